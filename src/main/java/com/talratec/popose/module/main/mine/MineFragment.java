/*
 * Profile page. onResume reloads the user and VIP data every time the page is shown. The observers
 * turn view-model events into UI: VIP status text, the sign-in dialog whose confirm triggers a
 * sign request, and the avatar dialog that leads to picking, cropping and uploading a new avatar.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.luck.picture.lib.entity.LocalMedia;
import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentMineBinding;
import com.talratec.popose.module.main.mine.vm.MineVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.http.data.entity.mine.VipUserEntity;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.widget.pic.YPicUtils;

/**
 * 我的：用户卡片、会员状态和各入口
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineVM> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到本页都刷新用户和会员信息
        viewModel.requestUser();
        // The VIP request answers through onVipEvent, which rebuilds the VIP line in setVipUI.
        viewModel.requestVip();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onVipEvent.observe(this, o -> setVipUI());
        // The event carries the sign-in result that the dialog shows; confirming in the dialog
        // sends the sign request through the view model.
        viewModel.uc.onSignEvent.observe(this, o -> YDialogUtil.getInstance()
                .showSign(getContext(), (SignResult) o)
                .setOnSignListener(() -> viewModel.requestSignAdd()));
        // Confirming the avatar dialog starts the picker flow in addAvatar.
        viewModel.uc.onAvatarEditEvent.observe(this, o -> YDialogUtil.getInstance()
                .showAvatarEdit(getContext())
                .setOnConfirmListener(this::addAvatar));
    }

    private void setVipUI() {
        // A missing vip result or user is treated the same as not being a member.
        VipUserEntity user = viewModel.vipResult == null ? null : viewModel.vipResult.getUser();
        // Only an isVip equal to 1 counts as active, and then the end date is filled into the
        // open-status text; any other value shows the not-opened text.
        if (user != null && YStringUtil.eq(1, user.getIsVip())) {//1开通中
            binding.tvVip.setContent(getString(R.string.mine_vip_status_open, user.getVipEndDate()));
        } else {
            binding.tvVip.setContent(getString(R.string.mine_vip_status_unopen));
        }
    }

    /**
     * 选择并裁剪头像，压缩后的图片优先
     */
    private void addAvatar() {
        YPicUtils.getInstance().addAvatar(getActivity(), result -> {
            // A cancelled or empty pick returns without any upload, and only the first selected
            // item is used.
            if (YCollectionUtil.isEmpty(result)) return;
            LocalMedia media = result.get(0);
            // Uses the compressed file when a compress path is present, and otherwise falls back
            // to the real path.
            viewModel.requestOosUploadPic(YStringUtil.isNotEmpty(media.getCompressPath())
                    ? media.getCompressPath() : media.getRealPath());
        });
    }
}
