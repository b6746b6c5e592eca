/*
 * Reuses the ImageDialog layout to show one gift: the URL goes to the image view and its last path
 * segment becomes the title, while the content text is emptied and the confirm button is hidden.
 */
package com.velrania.widget.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.velrania.R;
import com.velrania.utils.YImageUtil;

/**
 * 礼物特效：没有 SVGA 播放器，显示礼物图片和文件名，片刻后或点一下自动关闭
 */
public class SVGADialog extends ImageDialog {
    private final String svgaUrl;

    public SVGADialog(Context context, String svgaUrl) {
        super(context);
        this.svgaUrl = svgaUrl;
    }

    @Override
    public void initData() {
        YImageUtil.show(ivImage, svgaUrl);
        // For example, a URL ending in /gift/rose.svga gives the title rose.svga, and a null URL
        // leaves the title null.
        setText(tvTitle, svgaUrl == null ? null : Uri.parse(svgaUrl).getLastPathSegment());
        setText(tvContent, null);
        tvConfirm.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        View root = findViewById(R.id.llRoot);
        root.setOnClickListener(v -> dismiss());
        // A tap on the root closes the dialog at once; otherwise the delayed call closes it 2500
        // ms after the listeners are set.
        root.postDelayed(this::dismiss, 2500);
    }
}
