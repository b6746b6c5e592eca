/*
 * Task center activity driven by MineTaskVM. initAdapter sets up two lists that share one view
 * model, initData requests the tasks, and the view model fills each list through its own event.
 * The sign-in event opens a dialog whose confirm sends the sign request.
 */
package com.talratec.popose.module.main.mine;

import android.os.Bundle;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentMineTaskBinding;
import com.talratec.popose.module.main.mine.adapter.MineTaskAdapter;
import com.talratec.popose.module.main.mine.vm.MineTaskVM;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.entity.mine.SignResult;
import com.velrania.http.data.entity.mine.TaskEntity;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YRecyclerViewUtil;

import java.util.List;

/**
 * 任务中心（Activity，由 startActivity 打开）：新手任务和日常任务两个列表
 */
public class MineTaskFragment extends BaseActivity<FragmentMineTaskBinding, MineTaskVM> {
    /**
     * Each adapter is fed only by its matching event, new-user tasks or daily tasks.
     */
    private MineTaskAdapter newAdapter;
    private MineTaskAdapter dayAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_mine_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        newAdapter = new MineTaskAdapter(viewModel);
        dayAdapter = new MineTaskAdapter(viewModel);
        // Adapters are created and attached here, before the observers that fill them are
        // registered.
        YRecyclerViewUtil.init(this, binding.recyclerNew, newAdapter);
        YRecyclerViewUtil.init(this, binding.recyclerDay, dayAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestTaskList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Events carry untyped objects, so each is cast to a task list before it replaces the
        // adapter's whole content.
        viewModel.uc.onRefreshNewEvent.observe(this, o -> newAdapter.setList((List<TaskEntity>) o));
        viewModel.uc.onRefreshDayEvent.observe(this, o -> dayAdapter.setList((List<TaskEntity>) o));
        // The activity itself is the dialog context, and confirming the dialog sends the sign
        // request.
        viewModel.uc.onSignEvent.observe(this, o -> YDialogUtil.getInstance()
                .showSign(this, (SignResult) o)
                .setOnSignListener(() -> viewModel.requestSignAdd()));
    }
}
