/*
 * My-posts screen shell: it provides only the fragment_mine_dynamic layout and BR._all as its
 * variable id, so its behaviour comes from BaseFragment and the layout.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.velrania.base.BaseFragment;
import com.velrania.base.BaseViewModel;

/**
 * 我的动态
 */
public class MineDynamicFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_dynamic;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }
}
