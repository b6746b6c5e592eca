/*
 * Binding adapter for the ImageView attributes url, placeholderRes and errorRes; the image is
 * loaded by passing the url to YImageUtil.show.
 */
package com.velrania.binding.viewadapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.velrania.utils.YImageUtil;

public class ImageViewAdapter {

    /**
     * Loads url into the view.
     */
    @BindingAdapter(value = {"url", "placeholderRes", "errorRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes) {
        YImageUtil.show(imageView, url);
    }
}
