// Stand-in for TIMCommon's message holder (com.tencent.qcloud.tuikit.timcommon.classicui.widget.
// message): the subclass's content layout is inflated into the item view before its own
// constructor looks up its views.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    /** Font size and colours set for the chat; 0 means the layout's own. */
    protected final Properties properties = new Properties();

    public MessageContentHolder(View itemView) {
        super(itemView);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) itemView, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public static class Properties {
        public int getChatContextFontSize() { return 0; }

        public int getRightChatContentFontColor() { return 0; }

        public int getLeftChatContentFontColor() { return 0; }
    }
}
