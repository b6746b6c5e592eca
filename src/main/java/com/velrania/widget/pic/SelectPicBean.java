/*
 * Pairs pic with minPic; the adapter shows minPic and checks pic for video.
 */
package com.velrania.widget.pic;

import lombok.Getter;
import lombok.Setter;

/**
 * 选中的图片或视频：本地路径和缩略图路径
 */
@Getter
@Setter
public class SelectPicBean {
    private String pic;
    private String minPic;
}
