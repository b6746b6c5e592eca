/*
 * Hosts the tab screen: initView loads the tab titles from a string array and binds them, the
 * ViewPager and the fragment list into the custom tab layout, then selects the first tab.
 */
package com.talratec.popose.module.main.popo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentPopoBinding;
import com.talratec.popose.module.main.game.GameFragment;
import com.velrania.base.BaseFragment;
import com.velrania.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class PopoFragment extends BaseFragment<FragmentPopoBinding, BaseViewModel> {

    //标题
    private String[] mTitles;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_popo;
    }

    @Override
    public int initVariableId() {
        // BR._all binds no single variable; the base ViewModel is left unbound to the layout.
        return BR._all;
    }

    @Override
    public void initView() {
        super.initView();
        mTitles = getResources().getStringArray(R.array.popo_tab);
        // getFragments builds new fragment instances on each call, and here it is called once per
        // initView.
        binding.tabLayout.initData(this, binding.viewPager, mTitles,  getFragments());
        binding.tabLayout.setCurrentTab(0);
    }


    /**
     * 关联viewpage
     */
    public List<Fragment> getFragments() {
        // The list order must match the order of the titles in R.array.popo_tab, because each tab
        // is shown with its title.
        List<Fragment> list = new ArrayList<>();
        list.add(new GameFragment());
        return list;
    }

}
