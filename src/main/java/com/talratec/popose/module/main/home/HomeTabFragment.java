/*
 * Loads and shows the list of one home tab: initData hands the tab to HomeTabVM and asks for the
 * list from the start, and each onRefreshEvent result fills the refresh view through HomeAdapter.
 * After each result, YBusUtil.refreshHomeTabFinish is sent with whether the list was empty and
 * with this tab, so the host can end its refresh. Voice playback is stopped whenever the page
 * pauses.
 */
package com.talratec.popose.module.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.HomeTabEnum;
import com.talratec.popose.common.utils.YBusUtil;
import com.talratec.popose.common.utils.YVoiceUtil;
import com.talratec.popose.databinding.FragmentHomeTabBinding;
import com.talratec.popose.module.main.home.adapter.HomeAdapter;
import com.talratec.popose.module.main.home.vm.HomeTabVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.home.HomeResult;
import com.velrania.utils.YCollectionUtil;

import java.util.List;

/**
 * List page for one home tab. The tab is fixed by the constructor, kept in the arguments for a
 * recreated fragment, and passed on to the adapter and the view model.
 */
public class HomeTabFragment extends BaseFragment<FragmentHomeTabBinding, HomeTabVM> {
    public HomeTabEnum tabEnum;
    private HomeAdapter adapter;

    /**
     * The no-argument constructor lets the framework recreate the fragment; the tab is then read
     * back from the arguments in initParam.
     */
    public HomeTabFragment() {
    }

    public HomeTabFragment(HomeTabEnum tabEnum) {
        this.tabEnum = tabEnum;
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tabEnum);
        setArguments(bundle);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires the "tab" argument written by the tab constructor; it restores tabEnum after
        // recreation.
        tabEnum = (HomeTabEnum) getArguments().getSerializable("tab");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeTabVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeTabVM.class);
    }


    @Override
    public void onPause() {
        super.onPause();
        //停止播放语音
        YVoiceUtil.getInstance().stopPlay();
    }

    @Override
    public void initView() {
        super.initView();
        // Only the account tab shows its extra loading view.
        if (HomeTabEnum.account == tabEnum) {
            binding.viewLoadAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initAdapter() {
        adapter = new HomeAdapter(viewModel, tabEnum);
        binding.refreshView.initAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        //设置标签变量
        viewModel.tabEnum = tabEnum;
        // The view model gets the tab just above, so this first request, with true, is made for
        // the right tab.
        viewModel.requestList(true);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.onRefreshEvent.observe(this, result -> {
            setAdapterData(result);
        });
    }

    private void setAdapterData(List<HomeResult> list) {
        // The last argument is true on every load of the account tab, and for other tabs only when
        // viewModel.page is 1.
        binding.refreshView.setAdapterUI(adapter, list, HomeTabEnum.account == tabEnum ? true : viewModel.page == 1);
        // An empty result is reported as true, which the host can use as its no-more-data flag.
        YBusUtil.refreshHomeTabFinish(YCollectionUtil.isEmpty(list), tabEnum);
    }
}
