/*
 * Plays one voice clip at a time from a URL through a single shared MediaPlayer; play always
 * releases the previous player first, and completion or a setup error releases it too.
 */
package com.talratec.popose.common.utils;

import android.media.MediaPlayer;

/**
 * 语音签名播放器，同时只播放一条
 */
public class YVoiceUtil {
    private static YVoiceUtil instance;
    private MediaPlayer player;
    private String playingUrl;

    public static synchronized YVoiceUtil getInstance() {
        if (instance == null) {
            instance = new YVoiceUtil();
        }
        return instance;
    }

    public void play(String url) {
        stopPlay();
        player = new MediaPlayer();
        // isPlaying reports true from here, during preparation as well as playback, until
        // stopPlay.
        playingUrl = url;
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepareAsync();
        } catch (Exception e) {
            stopPlay();
        }
    }

    public boolean isPlaying(String url) {
        // A null url never counts as playing.
        return player != null && url != null && url.equals(playingUrl);
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingUrl = null;
    }
}
