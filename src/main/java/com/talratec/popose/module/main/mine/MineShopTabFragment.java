/*
 * One page of the avatar-frame and mount shop, set up by a ShopTabEnum passed in the arguments.
 * The avatar_my and mounts_my tabs list owned items in a three-column grid, with refresh, load
 * more and the bottom bar turned off. Every other tab pages through the catalogue with pull to
 * refresh and load more, and shows the picked item's price and days in the bottom bar. The buy
 * event asks for confirmation before calling requestShopBuy. The view model drives the screen
 * through its uc events and holds the selected item and position.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.ShopTabEnum;
import com.talratec.popose.databinding.FragmentMineShopTabBinding;
import com.talratec.popose.module.main.mine.adapter.MineShopAdapter;
import com.talratec.popose.module.main.mine.adapter.MineShopMyAdapter;
import com.talratec.popose.module.main.mine.vm.MineShopTabVM;
import com.velrania.base.BaseFragment;
import com.velrania.enums.NoDiamondEnum;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.mine.ShopEntity;
import com.velrania.http.data.entity.mine.ShopMyEntity;
import com.velrania.utils.YCollectionUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YRecyclerViewUtil;

import java.util.List;

/**
 * description:  头像框、坐骑  选项卡
 */

public class MineShopTabFragment extends BaseFragment<FragmentMineShopTabBinding, MineShopTabVM> {

    /**
     * Read back from the arguments in initParam, so the value is present even when the fragment
     * was created through the empty constructor.
     */
    private ShopTabEnum tab;
    private MineShopAdapter adapter;//未拥有
    private MineShopMyAdapter myAdapter;//已拥有

    /**
     * Needed when the system recreates the fragment; in that case the tab comes only from the
     * arguments.
     */
    public MineShopTabFragment() {
    }

    public MineShopTabFragment(ShopTabEnum tab) {
        this.tab = tab;
        Bundle bundle = new Bundle();
        // Stored in the arguments as well as the field, so initParam can read it after recreation.
        bundle.putSerializable("tab", tab);
        setArguments(bundle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_shop_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineShopTabVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MineShopTabVM.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // initData and initAdapter branch on viewModel.tabEnum, so the tab from the arguments has
        // to be copied here before they run.
        tab = (ShopTabEnum) getArguments().getSerializable("tab");
        viewModel.tabEnum = tab;
    }

    @Override
    public void initData() {
        super.initData();
        // Owned tabs load once through requestShopMy. Catalogue tabs make the same
        // requestShopList(true) call as pull to refresh, while load more passes false.
        if (viewModel.tabEnum == ShopTabEnum.avatar_my || viewModel.tabEnum == ShopTabEnum.mounts_my) {
            viewModel.requestShopMy();
        } else {
            viewModel.requestShopList(true);
        }
    }

    @Override
    public void initAdapter() {
        super.initAdapter();

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.requestShopList(true);

        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.requestShopList(false);
        });


        // For owned tabs only myAdapter is created and both paging gestures are switched off, so
        // the listeners above fire only on catalogue tabs.
        if (viewModel.tabEnum == ShopTabEnum.avatar_my || viewModel.tabEnum == ShopTabEnum.mounts_my) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            myAdapter = new MineShopMyAdapter(viewModel);
            YRecyclerViewUtil.initGrid(getContext(), binding.recyclerView, myAdapter, 3);
            binding.llBottom.setVisibility(View.GONE);
        } else {
            adapter = new MineShopAdapter(viewModel);
            YRecyclerViewUtil.initGrid(getContext(), binding.recyclerView, adapter, 3);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onRefreshEvent.observe(this, new Observer<List<ShopEntity>>() {
            @Override
            public void onChanged(List<ShopEntity> list) {
                setAdapterUI(list);
            }
        });

        viewModel.uc.onRefreshItemEvent.observe(this, obj -> {
            setAdapterItemUI();
        });

        viewModel.uc.onBottomEvent.observe(this, obj -> {
            setBottomUI();
        });

        viewModel.uc.onBuyEvent.observe(this, obj -> {
            showDialogBuy();
        });

        viewModel.uc.onRechargeEvent.observe(this, obj -> {
            showDialogRecharge();
        });

        viewModel.uc.onRefreshMyEvent.observe(this, new Observer<List<ShopMyEntity>>() {
            @Override
            public void onChanged(List<ShopMyEntity> list) {
                setAdapterMyUI(list);
            }
        });
    }

    private void setAdapterUI(List<ShopEntity> list) {
        // Both finishing calls run first, so the refresh or load-more indicator stops whatever the
        // result is.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // An empty page ends paging. The empty view is shown only on a refresh, so an empty later
        // page keeps the items already listed.
        if (YCollectionUtil.isEmpty(list)) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (viewModel.isRefresh()) {
                binding.stateLayout.showEmpty();
            }
            return;
        }

        binding.stateLayout.showContent();

        // A refresh replaces the list, and a later page is appended to the items already shown.
        if (viewModel.isRefresh()) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }


    private void setAdapterItemUI() {
        // Marks the selected cell first, then fills the bottom bar from the selected item.
        adapter.setCurrentPosition(viewModel.currentPosition);
        setBottomUI();
    }

    private void setBottomUI() {
        // Needs viewModel.currentItem to be set. The price becomes text by string concatenation,
        // and the day count fills the mine_shop_day format.
        binding.tvDiamond.setText(viewModel.currentItem.getMoney() + "");
        String day = String.format(getResources().getString(R.string.mine_shop_day), viewModel.currentItem.getDay());
        binding.tvDay.setText(day);
    }

    private void setAdapterMyUI(List<ShopMyEntity> list) {
        myAdapter.setList(list);
    }

    private void showDialogBuy() {
        String content = String.format(getResources().getString(R.string.dialog_buy_avatar_content), viewModel.currentItem.getName());
        YDialogUtil.getInstance().showConfirm(getContext(), content).setOnConfirmListener(() -> {
            // Runs only after the user confirms the dialog, whose text is built from the current
            // item's name.
            viewModel.requestShopBuy(); //未拥有购买
        });
    }

    private void showDialogRecharge() {
        // Opens the not-enough-diamonds dialog with the gift type and the flag true.
        YDialogUtil.getInstance().showNoDiamond(getContext(), NoDiamondEnum.gift, true);
    }
}
