/*
 * Wraps a list of Data entries, each holding an id and an int num that GiftNumAdapter shows.
 */
package com.velrania.widget.dialog.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 礼物赠送数量
 */
@Getter
@Setter
public class GiftNumResult {
    private List<Data> list;

    @Getter
    @Setter
    public static class Data {
        private String id;
        private int num;
    }
}
