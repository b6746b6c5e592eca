package com.tencent.qcloud.tuikit.tuichat.zhiyu.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * Payload of a one-to-one gift message, sent as JSON in a custom message; type "@@@@@***" marks a
 * gift.
 */
@Getter
@Setter
public class SendGifts1v1Bean {
    private String type;
    private String img;
    private String giftsName;
    private String giftsNum;
    private String giftsId;
    private String giftsPrice;
    private String svgaUrl;
    private String text;
    private String uuid;
}
