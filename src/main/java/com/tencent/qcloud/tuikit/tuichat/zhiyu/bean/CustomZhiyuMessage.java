package com.tencent.qcloud.tuikit.tuichat.zhiyu.bean;

/**
 * The fields of a custom message's JSON that CustomZhiyuMessageBean reads.
 */
public class CustomZhiyuMessage {
    public String text;
    public String type;
}
