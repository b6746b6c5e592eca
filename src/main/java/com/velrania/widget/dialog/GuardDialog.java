/*
 * ImageDialog filled in initData from the given avatar URL, name and description. A blank name or
 * description hides its text view, and the avatar loads in the background through YImageUtil.
 */
package com.velrania.widget.dialog;

import android.content.Context;

import com.velrania.utils.YImageUtil;

/**
 * 守护信息：头像、昵称、说明
 */
public class GuardDialog extends ImageDialog {
    private final String headPic;
    private final String name;
    private final String desc;

    public GuardDialog(Context context, String headPic, String name, String desc) {
        super(context);
        this.headPic = headPic;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void initData() {
        YImageUtil.show(ivImage, headPic);
        setText(tvTitle, name);
        setText(tvContent, desc);
    }
}
