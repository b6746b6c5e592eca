/*
 * Two-option sheet, audio first and video second, that sends the tapped position through call to
 * the matching OnCallListener method.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;

/**
 * 选择语音或视频通话
 */
public class CallDialog extends SheetDialog {
    private OnCallListener listener;

    public CallDialog(Context context) {
        super(context, new String[]{context.getString(R.string.dialog_call_audio), context.getString(R.string.dialog_call_video)});
    }

    public void setOnCallListener(OnCallListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemClick(int position) {
        call(listener, position);
    }

    /**
     * 第 0 项语音，其余视频
     */
    static void call(OnCallListener listener, int position) {
        if (listener == null) return;
        if (position == 0) listener.onAudioClick();
        else listener.onVideoClick();
    }

    public interface OnCallListener {
        void onAudioClick();

        void onVideoClick();
    }
}
