/*
 * Immutable marquee row: the text and image URL are set once in the constructor and read through
 * Lombok-generated getters.
 */
package com.talratec.popose.module.test.entity;

import lombok.Getter;

/**
 * 跑马灯的一行：文字和图片地址
 */
@Getter
public class MarqueeItem {
    private final String text;
    private final String imageUrl;

    public MarqueeItem(String text, String imageUrl) {
        this.text = text;
        this.imageUrl = imageUrl;
    }
}
