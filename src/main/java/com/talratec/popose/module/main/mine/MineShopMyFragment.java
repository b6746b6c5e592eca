/*
 * Owned-items page that reuses MineShopTabFragment with the two "_my" tab kinds.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.ShopTabEnum;
import com.talratec.popose.databinding.FragmentMineShopMyBinding;
import com.velrania.base.BaseFragment;
import com.velrania.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的装扮：头像框、坐骑两个选项卡
 */
public class MineShopMyFragment extends BaseFragment<FragmentMineShopMyBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_shop_my;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public void initView() {
        super.initView();
        List<Fragment> pages = new ArrayList<>();
        // The avatar page comes first, so the mine_shop_tab titles line up by index, just as they
        // do in the shop page.
        pages.add(new MineShopTabFragment(ShopTabEnum.avatar_my));
        pages.add(new MineShopTabFragment(ShopTabEnum.mounts_my));
        // The same title array as the shop page, so both screens show the same tab names.
        binding.tabLayout.initData(this, binding.viewPager, getResources().getStringArray(R.array.mine_shop_tab), pages);
    }
}
