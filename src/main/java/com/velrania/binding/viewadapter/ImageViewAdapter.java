package com.velrania.binding.viewadapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.velrania.utils.YImageUtil;

public class ImageViewAdapter {

    /**
     * Loads url into the view; placeholderRes (0 = none) shows while it loads or when it fails.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "errorRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes) {
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
        YImageUtil.show(imageView, url);
    }
}
