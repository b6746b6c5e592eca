/*
 * Binds each GameEntity to the item_game layout through data binding. Each row receives the item,
 * the shared GameVM, one Presenter and its position, and the layout routes clicks to Presenter,
 * which forwards them to the view model.
 */
package com.talratec.popose.module.main.game.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ItemGameBinding;
import com.talratec.popose.module.main.game.vm.GameVM;
import com.velrania.http.data.entity.game.GameEntity;

/**
 * 陪玩列表适配器
 */
public class GameAdapter extends BaseQuickAdapter<GameEntity, BaseDataBindingHolder<ItemGameBinding>> {

    /**
     * One stateless Presenter is shared by every row.
     */
    private Presenter mPresenter = new Presenter();
    private GameVM viewModel;

    public GameAdapter(GameVM viewModel) {
        super(R.layout.item_game);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGameBinding> baseDataBindingHolder, GameEntity item) {
        ItemGameBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            dataBinding.setViewModel(viewModel);
            dataBinding.setPresenter(mPresenter);
            // The position is read when the row is bound and is not refreshed if rows move later
            // without rebinding.
            dataBinding.setPosition(baseDataBindingHolder.getBindingAdapterPosition());
            // Applies the bindings at once, so a recycled row never shows the previous item's
            // values.
            dataBinding.executePendingBindings();
        }
    }

    public static class Presenter {
        // 列表项点击
        public void onItemClick(GameVM vm, GameEntity item) {
            // Navigation is left to the view model, which opens the detail page for this item.
            vm.jumpDetail(item);
        }
    }
}
