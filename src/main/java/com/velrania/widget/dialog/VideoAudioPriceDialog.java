/*
 * Lists the audio and video call prices as two rows, index 0 for audio and 1 for video, and passes
 * the tapped index together with the listener to CallDialog.call.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.R;
import com.velrania.utils.YStringUtil;

/**
 * 对方的通话价格，点一种价格即选择该通话方式
 */
public class VideoAudioPriceDialog extends ListDialog {
    private OnPriceListener listener;

    public VideoAudioPriceDialog(Context context, String audioPrice, String videoPrice, String level) {
        super(context, context.getString(R.string.dialog_price_title), new String[]{context.getString(R.string.dialog_price_audio, audioPrice),
                context.getString(R.string.dialog_price_video, videoPrice)});
        // The level line is set only when YStringUtil.isNotEmpty accepts the level; otherwise
        // message keeps its inherited value.
        if (YStringUtil.isNotEmpty(level)) message = context.getString(R.string.dialog_price_level, level);
    }

    public void setOnPriceListener(OnPriceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemClick(int position) {
        CallDialog.call(listener, position);
    }

    /**
     * onAudioClick、onVideoClick
     */
    public interface OnPriceListener extends CallDialog.OnCallListener {
    }
}
