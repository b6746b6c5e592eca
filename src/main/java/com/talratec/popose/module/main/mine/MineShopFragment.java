/*
 * Shop page with two tab pages, one built for each ShopTabEnum kind. The title bar's right button
 * opens the owned-items page.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.ShopTabEnum;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.databinding.FragmentMineShopBinding;
import com.velrania.base.BaseFragment;
import com.velrania.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城：头像框、坐骑两个选项卡
 */
public class MineShopFragment extends BaseFragment<FragmentMineShopBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_shop;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public void initView() {
        super.initView();
        // The order of pages must match the order of titles in mine_shop_tab: avatar frames first,
        // then mounts.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new MineShopTabFragment(ShopTabEnum.avatar));
        pages.add(new MineShopTabFragment(ShopTabEnum.mounts));
        // initData pairs each title with the page at the same index and hosts them in the view
        // pager.
        binding.tabLayout.initData(this, binding.viewPager, getResources().getStringArray(R.array.mine_shop_tab), pages);
        // 右上角进入我的装扮（已拥有）
        binding.getRoot().findViewById(R.id.title_bar_right).setOnClickListener(v -> YActivityUtil.getInstance().jumpMineShopMy(viewModel));
    }
}
