/*
 * A bottom sheet with four fixed share labels; onItemClick turns a tap on a row into one
 * OnShareListener call, chosen by the row index.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;

/**
 * 分享到：微信、朋友圈、QQ、二维码
 */
public class ShareDialog extends SheetDialog {
    private OnShareListener listener;

    /**
     * The order of these labels defines the indices that onItemClick switches on, so the labels
     * and the switch must change together.
     */
    public ShareDialog(Context context) {
        super(context, new String[]{context.getString(R.string.dialog_share_wechat), context.getString(R.string.dialog_share_moments),
                context.getString(R.string.dialog_share_qq), context.getString(R.string.dialog_share_qrcode)});
    }

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemClick(int position) {
        // With no listener set, taps are ignored; index 3 and any unexpected index both go to
        // onQrcodeClick.
        if (listener == null) return;
        switch (position) {
            case 0:
                listener.onWechatClick();
                break;
            case 1:
                listener.onWechatFriendsClick();
                break;
            case 2:
                listener.onQQClick();
                break;
            default:
                listener.onQrcodeClick();
                break;
        }
    }

    public interface OnShareListener {
        void onWechatClick();

        void onWechatFriendsClick();

        void onQQClick();

        void onQrcodeClick();
    }
}
