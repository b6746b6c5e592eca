/*
 * A response model with two GiftBean lists, giftList and guizuList, and the diamonds and jinbi
 * strings; Lombok generates the accessors, and GiftPageAdapter.select writes GiftBean.selected.
 */
package com.velrania.widget.dialog.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 礼物列表（普通、贵族）和余额
 */
@Getter
@Setter
public class GiftListResult {
    private List<GiftBean> giftList;
    private List<GiftBean> guizuList;
    private String diamonds;
    private String jinbi;

    @Getter
    @Setter
    public static class GiftBean {
        private String id;
        private String giftname;
        private String picture;
        private int goldmoney;
        private String svgaaddress;
        //是否选中
        private boolean selected;
    }
}
