/*
 * Holds the page for the other tab, which keeps only its tab value: like HomeTabFragment it stores
 * the tab in the arguments so a recreated instance can read it back in initParam, and initData
 * passes it to HomeTabOtherVM. The class itself loads no list and observes no events.
 */
package com.talratec.popose.module.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.HomeTabEnum;
import com.talratec.popose.databinding.FragmentHomeTabOtherBinding;
import com.talratec.popose.module.main.home.vm.HomeTabOtherVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;

/**
 * 女神交友
 */
public class HomeTabOtherFragment extends BaseFragment<FragmentHomeTabOtherBinding, HomeTabOtherVM> {
    public HomeTabEnum tabEnum;

    /**
     * Needed for framework recreation; tabEnum then comes from the arguments, not from this
     * constructor.
     */
    public HomeTabOtherFragment() {
    }

    public HomeTabOtherFragment(HomeTabEnum tabEnum) {
        this.tabEnum = tabEnum;
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tabEnum);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Expects the "tab" argument set by the tab constructor.
        tabEnum = (HomeTabEnum) getArguments().getSerializable("tab");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_other;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeTabOtherVM initViewModel() {
        // Scoped to this fragment and built by the application-wide factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeTabOtherVM.class);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        // After base setup the tab value is copied to the view model, so it holds the tab once
        // initData has run.
        super.initData();
        //设置标签变量
        viewModel.tabEnum = tabEnum;
    }

    @Override
    public void initViewObservable() {

    }
}
