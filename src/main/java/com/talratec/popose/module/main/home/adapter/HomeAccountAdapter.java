/*
 * Binds each HomeAccountEntity to the item_home_account layout through data binding, and every row
 * gets the same HomeVM and one shared Presenter. A row click calls Presenter.onItemClick, which
 * passes the entity to HomeVM.requestLogin, so tapping a stored account signs in with it.
 */
package com.talratec.popose.module.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ItemHomeAccountBinding;
import com.talratec.popose.module.main.home.vm.HomeVM;
import com.velrania.http.data.entity.home.HomeAccountEntity;

/**
 * 账号列表适配器
 *
 */
public class HomeAccountAdapter extends BaseQuickAdapter<HomeAccountEntity, BaseDataBindingHolder<ItemHomeAccountBinding>> {

    private Presenter mPresenter = new Presenter();
    private HomeVM viewModel;

    public HomeAccountAdapter(HomeVM viewModel) {
        super(R.layout.item_home_account);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeAccountBinding> baseDataBindingHolder, HomeAccountEntity item) {
        ItemHomeAccountBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            dataBinding.setViewModel(viewModel);
            dataBinding.setPresenter(mPresenter);
            // The adapter position is read when the row is bound, so the row keeps that index
            // until it is bound again.
            dataBinding.setPosition(baseDataBindingHolder.getBindingAdapterPosition());
            // Applies the new variables at once rather than on the next frame, so a recycled row
            // does not briefly show the previous entity.
            dataBinding.executePendingBindings();
        }
    }


    public static class Presenter {
        // 列表项点击
        public void onItemClick(HomeVM vm, HomeAccountEntity item) {
            // The view model comes from the layout's bound variables, so it is the HomeVM passed
            // to the adapter's constructor.
            vm.requestLogin(item);
        }
    }
}
