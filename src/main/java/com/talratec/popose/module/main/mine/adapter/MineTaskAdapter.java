/*
 * Renders task rows through data binding. Each row's generated binding receives the task entity
 * and the one view model given at construction, and the item layout reads both through its binding
 * variables.
 */
package com.talratec.popose.module.main.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ItemMineTaskBinding;
import com.talratec.popose.module.main.mine.vm.MineTaskVM;
import com.velrania.http.data.entity.mine.TaskEntity;

/**
 * 任务列表（新手任务、日常任务共用）
 */
public class MineTaskAdapter extends BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<ItemMineTaskBinding>> {

    /**
     * Kept so that every row binds the same view model instance.
     */
    private final MineTaskVM viewModel;

    public MineTaskAdapter(MineTaskVM viewModel) {
        super(R.layout.item_mine_task);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineTaskBinding> holder, TaskEntity item) {
        ItemMineTaskBinding dataBinding = holder.getDataBinding();
        // A row whose binding is null is left unbound instead of throwing.
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            dataBinding.setViewModel(viewModel);
            // Applies the new values at once, so a recycled row shows this entity before it is
            // drawn rather than on a later frame.
            dataBinding.executePendingBindings();
        }
    }
}
