/*
 * Text view that shows a voice clip's length and toggles its playback through the shared
 * YVoiceUtil player, keyed by URL.
 */
package com.talratec.popose.common.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.talratec.popose.common.utils.YVoiceUtil;

/**
 * 语音签名：显示时长，点击播放，再点停止
 */
public class VoiceView extends AppCompatTextView {
    private String url;
    private int seconds;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(v -> {
            // Checking by URL means only the view whose clip is current shows the stop mark.
            if (YVoiceUtil.getInstance().isPlaying(url)) {
                YVoiceUtil.getInstance().stopPlay();
            } else {
                YVoiceUtil.getInstance().play(url);
            }
            refresh();
        });
    }

    public void setData(String url, int seconds) {
        this.url = url;
        this.seconds = seconds;
        refresh();
    }

    private void refresh() {
        // For 12 seconds the text reads "▶ 12''" when idle and "■ 12''" while this clip plays.
        setText((YVoiceUtil.getInstance().isPlaying(url) ? "■ " : "▶ ") + seconds + "''");
    }
}
