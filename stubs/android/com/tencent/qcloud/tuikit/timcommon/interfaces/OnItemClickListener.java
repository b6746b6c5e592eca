// Stand-in for TIMCommon's message click listener (com.tencent.qcloud.tuikit.timcommon.interfaces).
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, int position, TUIMessageBean messageBean) { }

    default void onMessageLongClick(View view, int position, TUIMessageBean messageBean) { }

    default void onTextSelected(View view, int position, TUIMessageBean messageBean) { }

    default void onUserIconClick(View view, int position, TUIMessageBean messageBean) { }

    default void onRecallClick(View view, int position, TUIMessageBean messageBean) { }

    default void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) { }

    default void onMessageReadStatusClick(View view, TUIMessageBean messageBean) { }
}
