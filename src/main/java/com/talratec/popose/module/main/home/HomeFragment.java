/*
 * Builds the home screen: two mirrored radio-button tab bars switch among up to five list pages
 * held in one child container, and one outer refresh layout drives whichever page is current.
 * Selecting a tab in either bar runs showFragment, which swaps the visible page and restores that
 * tab's no-more-data flag from HomeVM. Pull-to-refresh and load-more are forwarded through
 * YBusUtil together with the current tabEnum, and HomeVM's onRefreshEvent ends the refresh. At
 * data start HomeVM fetches a random user list, and its arrival opens a dialog whose confirm
 * checks the wallet against the price before requesting the accost.
 */
package com.talratec.popose.module.main.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.HomeTabEnum;
import com.talratec.popose.common.utils.YBusUtil;
import com.talratec.popose.databinding.FragmentHomeBinding;
import com.talratec.popose.module.main.home.vm.HomeVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.user.UserResult;
import com.velrania.utils.YChannelUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.dialog.AccostDialog;

import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeVM> {
    /**
     * Each page field stays null until its tab is first selected and is then kept and reused, so
     * showFragment treats null as "not yet added to the container".
     */
    private HomeTabFragment cityFragment;
    private HomeTabFragment nearFragment;
    private HomeTabFragment onlineFragment;
    private HomeTabFragment accountFragment;
    private HomeTabOtherFragment otherFragment;
    //当前显示的Fragment的枚举值
    private HomeTabEnum tabEnum;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeVM initViewModel() {
        // The view model is scoped to this fragment and built by the application-wide factory, so
        // it survives configuration changes of this fragment only.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeVM.class);
    }

    @Override
    public void initView() {
        super.initView();
        // initTab runs last because it ends by showing the city page, which is what first sets
        // tabEnum; before that tabEnum is null.
        initScrollListener();
        initTab();
        // Only the beta channel reveals the extra tabs and test views, in both bars at once so the
        // two stay in step; otherwise their visibility comes from the layout.
        if (YChannelUtil.getInstance().beta()) {
            binding.rbOnline2.setVisibility(View.VISIBLE);
            binding.rbAccount2.setVisibility(View.VISIBLE);
            binding.rbOther2.setVisibility(View.VISIBLE);
            binding.viewTest2.setVisibility(View.VISIBLE);

            binding.rbOnline.setVisibility(View.VISIBLE);
            binding.rbAccount.setVisibility(View.VISIBLE);
            binding.rbOther.setVisibility(View.VISIBLE);
            binding.viewTest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示要关注的Tab内容
     */
    public void showFragment(HomeTabEnum tabEnum) {
        // Stored first so the refresh and load-more listeners, which read tabEnum when they fire,
        // address the page shown here.
        this.tabEnum = tabEnum;
        // Every page already created is hidden first, so at most one is visible after the commit.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (cityFragment != null) {
            transaction.hide(cityFragment);
        }
        if (nearFragment != null) {
            transaction.hide(nearFragment);
        }
        if (onlineFragment != null) {
            transaction.hide(onlineFragment);
        }
        if (accountFragment != null) {
            transaction.hide(accountFragment);
        }
        if (otherFragment != null) {
            transaction.hide(otherFragment);
        }
        // A page is created and added only on its first selection and shown on later ones; for
        // example city, then near, then city adds city, hides city and adds near, then hides both
        // and shows city again.
        switch (tabEnum) {
            case city:
                if (cityFragment == null) {
                    cityFragment = new HomeTabFragment(tabEnum);
                    transaction.add(R.id.fragmentManager, cityFragment);
                } else {
                    transaction.show(cityFragment);
                }
                break;
            case near:
                if (nearFragment == null) {
                    nearFragment = new HomeTabFragment(tabEnum);
                    transaction.add(R.id.fragmentManager, nearFragment);
                } else {
                    transaction.show(nearFragment);
                }
                break;
            case online:
                if (onlineFragment == null) {
                    onlineFragment = new HomeTabFragment(tabEnum);
                    transaction.add(R.id.fragmentManager, onlineFragment);
                } else {
                    transaction.show(onlineFragment);
                }
                break;
            case account:
                if (accountFragment == null) {
                    accountFragment = new HomeTabFragment(tabEnum);
                    transaction.add(R.id.fragmentManager, accountFragment);
                } else {
                    transaction.show(accountFragment);
                }
                break;
            case other:
                if (otherFragment == null) {
                    otherFragment = new HomeTabOtherFragment(tabEnum);
                    transaction.add(R.id.fragmentManager, otherFragment);
                } else {
                    transaction.show(otherFragment);
                }
                break;
        }
        //提交事务
        transaction.commit();
        //更新 刷新列表
        setNoMoreData(tabEnum);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the random-user request whose result reaches showDialogRandom through
        // onRandomUserEvent.
        viewModel.requestRandomUserList();
    }

    @Override
    public void initViewObservable() {
        //获取当前搭讪对象
        viewModel.uc.onRandomUserEvent.observe(this, usersResult -> {
            showDialogRandom(usersResult);
        });

        // The boolean result becomes the refresh layout's no-more-data flag in onRefreshFinish.
        viewModel.uc.onRefreshEvent.observe(this, result -> {
            onRefreshFinish(result);
        });
    }

    @Override
    public void initAdapter() {
        // true asks for a refresh and false for the next page, each for the tab current at the
        // moment of the gesture.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> YBusUtil.refreshHomeTab(true, tabEnum));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> YBusUtil.refreshHomeTab(false, tabEnum));
    }

    /**
     * 显示这回"眼缘",支付搭讪费的对话框
     */
    private void showDialogRandom(List<UserResult> list) {
        // The listener closes the dialog only after a successful balance check; in every other
        // case it stays open.
        AccostDialog dialog = YDialogUtil.getInstance().showRandomUser(getContext(), list);
        dialog.setOnConfirmListener(new AccostDialog.OnConfirmListener() {
            @Override
            public void onConfirmClick(String accostId, double accostPrice) {
                // With no wallet loaded yet, a confirm tap does nothing.
                if (viewModel.walletEntity != null) {
                    try {
                        // The balance string is parsed on each tap; with a balance of "50", a
                        // price of 30 sends the request and dismisses, while a price of 80 shows
                        // the no-diamond toast, and a non-numeric balance throws and is caught
                        // here.
                        if (Double.valueOf(viewModel.walletEntity.getZuanshi()) >= accostPrice) {
                            //请求支付以及搭讪结果
                            viewModel.requestSelectAccost(accostId);
                            dialog.dismiss();
                        } else {
                            YToastUtil.showShort(R.string.tip_no_diamond);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void onRefreshFinish(boolean result) {
        // Both animations are finished whichever gesture started the request, so one event ends
        // either kind.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setNoMoreData(result);
    }

    private void setNoMoreData(HomeTabEnum tabEnum) {
        // Re-applies the remembered flag of the newly shown tab, so switching tabs does not carry
        // over the previous tab's end-of-list state.
        switch (tabEnum) {
            case city:
                //更新 刷新列表
                binding.refreshLayout.setNoMoreData(viewModel.noMoreCity);
                break;
            case near:
                //更新 刷新列表
                binding.refreshLayout.setNoMoreData(viewModel.noMoreNear);
                break;
            case online:
                //更新 刷新列表
                binding.refreshLayout.setNoMoreData(viewModel.noMoreOnline);
                break;
            case account:
                //更新 刷新列表
                binding.refreshLayout.setNoMoreData(viewModel.noMoreAccount);
                break;
            case other:
                //更新 刷新列表
                binding.refreshLayout.setNoMoreData(false);
                break;
        }
    }

    /**
     * Tab标签页切换监听
     */
    private void initTab() {
        // The two bars mirror each other: checking a button in one checks the matching button in
        // the other, whose listener then calls showFragment again for the same tab; by then the
        // page field is set, so that second pass only hides and shows.
        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any id not matched below, including the city button, falls through to the city
                // tab.
                if (id == R.id.rbNear) {
                    //附近
                    showFragment(HomeTabEnum.near);
                    binding.rbNear2.setChecked(true);
                } else if (id == R.id.rbOnline) {
                    //同城约聊
                    showFragment(HomeTabEnum.online);
                    binding.rbOnline2.setChecked(true);
                } else if (id == R.id.rbAccount) {
                    //认证大V
                    showFragment(HomeTabEnum.account);
                    binding.rbAccount2.setChecked(true);
                } else if (id == R.id.rbOther) {
                    //女神交友-其他
                    showFragment(HomeTabEnum.other);
                    binding.rbOther2.setChecked(true);
                } else {
                    //同城
                    showFragment(HomeTabEnum.city);
                    binding.rbCity2.setChecked(true);
                }
            }
        });
        binding.rgTab2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rbNear2) {
                    //附近
                    showFragment(HomeTabEnum.near);
                    binding.rbNear.setChecked(true);
                } else if (id == R.id.rbOnline2) {
                    //同城约聊
                    showFragment(HomeTabEnum.online);
                    binding.rbOnline.setChecked(true);
                } else if (id == R.id.rbAccount2) {
                    //认证大V
                    showFragment(HomeTabEnum.account);
                    binding.rbAccount.setChecked(true);
                } else if (id == R.id.rbOther2) {
                    //女神交友-其他
                    showFragment(HomeTabEnum.other);
                    binding.rbOther.setChecked(true);
                } else {
                    //同城
                    showFragment(HomeTabEnum.city);
                    binding.rbCity.setChecked(true);
                }
            }
        });
        // Shows the city page at startup without waiting for a check event.
        showFragment(HomeTabEnum.city);
    }

    /**
     * 列表滚动监听
     */
    private void initScrollListener() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("scrollY", scrollY + "");
                Log.e("viewScroll", binding.viewScroll.getHeight() + "");
                // viewHide appears only once the scroll offset passes viewScroll's current height;
                // with a height of 400, scrollY 401 shows it and 400 hides it.
                if (scrollY > binding.viewScroll.getHeight()) {
                    binding.viewHide.setVisibility(View.VISIBLE);
                } else {
                    binding.viewHide.setVisibility(View.GONE);
                }
            }
        });
    }
}
