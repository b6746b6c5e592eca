// Stand-in for TUIChat's message list (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message):
// a vertical list, own messages to the right, the peer's to the left behind their avatar; text as
// text, custom messages through the app's CustomZhiyuMessageHolder.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.bean.CustomZhiyuMessageBean;
import com.tencent.qcloud.tuikit.tuichat.zhiyu.viewholder.CustomZhiyuMessageHolder;
import com.velrania.utils.YImageUtil;

import java.util.List;

public class MessageLayout extends LinearLayout {
    private final int dp;
    private OnItemClickListener listener;

    public MessageLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** A menu over the message with "复制", which copies its text. */
    public void showItemPopMenu(int position, TUIMessageBean messageBean, View anchor) {
        // Only copy is offered; TUIChat's own message menu also holds actions such as delete and
        // recall.
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        menu.getMenu().add("复制").setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", messageBean.onGetDisplayString()));
            return true;
        });
        menu.show();
    }

    /** Shows the messages; positions count from 1, as the callers expect a header row first. */
    public void setMessages(List<TUIMessageBean> messages, String peerFaceUrl) {
        // Drops and rebuilds a row view for every message on each call, unlike TUIChat's
        // MessageLayout, a RecyclerView whose adapter recycles rows.
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) addView(row(messages.get(i), i + 1, peerFaceUrl));
    }

    private View row(TUIMessageBean bean, int position, String peerFaceUrl) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(bean.isSelf() ? Gravity.END : Gravity.START);
        row.setPadding(10 * dp, 5 * dp, 10 * dp, 5 * dp);
        if (!bean.isSelf()) {
            ImageView icon = new ImageView(getContext());
            YImageUtil.show(icon, peerFaceUrl);
            icon.setOnClickListener(v -> {
                if (listener != null) listener.onUserIconClick(v, position, bean);
            });
            row.addView(icon, new LayoutParams(40 * dp, 40 * dp));
        }
        View content;
        if (bean instanceof CustomZhiyuMessageBean) {
            content = new FrameLayout(getContext());
            new CustomZhiyuMessageHolder(content).layoutVariableViews(bean, position);
        } else {
            TextView text = new TextView(getContext());
            text.setText(bean.onGetDisplayString());
            text.setTextColor(bean.isSelf() ? Color.WHITE : Color.parseColor("#333333"));
            text.setBackgroundColor(bean.isSelf() ? Color.parseColor("#FF4F8B") : Color.WHITE);
            text.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
            content = text;
        }
        content.setOnClickListener(v -> {
            if (listener != null) listener.onMessageClick(v, position, bean);
        });
        content.setOnLongClickListener(v -> {
            if (listener != null) listener.onMessageLongClick(v, position, bean);
            return true;
        });
        row.addView(content);
        return row;
    }
}
