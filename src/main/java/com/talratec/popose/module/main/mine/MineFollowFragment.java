/*
 * Follow and fans screen sharing one layout. It differs only in its title, which it switches to
 * the fans text when the "tab" argument matches the fans tab name.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.MineFollowTabEnum;
import com.velrania.base.BaseFragment;
import com.velrania.base.BaseViewModel;
import com.velrania.widget.title.YTitleBar;

/**
 * 关注、粉丝：标题随传入的 tab
 */
public class MineFollowFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_follow;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // The enum name goes first in equals, so a missing "tab" string simply fails the check.
        // Any other value, or no arguments at all, keeps the layout's own title.
        if (bundle != null && MineFollowTabEnum.fans.getName().equals(bundle.getString("tab"))) {
            ((YTitleBar) binding.getRoot().findViewById(R.id.titleBar)).setTitle("粉丝");
        }
    }
}
