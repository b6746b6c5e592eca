/*
 * Binds a list of image URLs to item_chat_user_pic rows and shows each in ivAvatar. Tapping an
 * image hands the whole URL list and the tapped row to YPicUtils so the zoom view opens on that
 * image.
 */
package com.tencent.qcloud.tuikit.tuichat.zhiyu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.velrania.utils.YImageUtil;
import com.velrania.widget.pic.YPicUtils;

public class UserPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserPicAdapter() {
        super(R.layout.item_chat_user_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView ivAvatar = holder.getView(R.id.ivAvatar);
        YImageUtil.show(ivAvatar, url);
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so it
                // stays right after rows shift.
                YPicUtils.getInstance().zoomPic(getContext(), getData(), holder.getAbsoluteAdapterPosition());
            }
        });
    }
}
