/*
 * The voice and video flags come separately, both as Strings, from videoAudioIsEnough.
 */
package com.velrania.http.data.entity.im;

import lombok.Getter;
import lombok.Setter;

/**
 * 钻石是否够通话
 */
@Getter
@Setter
public class ChatDiamondEnoughEntity {
    private String isEnoughVoice;
    private String isEnoughVideo;
}
