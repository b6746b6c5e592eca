/*
 * Shows the saved text entries in a list and lets a long press delete one. The view model loads
 * the list in initData. Every load, including those after a save or delete, arrives through the
 * view model's onRefreshEvent and goes into the adapter through setAdapter. A long press opens a
 * confirm dialog whose confirm action asks the view model to delete that entry, which then reloads
 * the list.
 */
package com.talratec.popose.module.main.expression;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.FragmentExpressionBinding;
import com.talratec.popose.module.main.expression.adapter.ExpressionAdapter;
import com.talratec.popose.module.main.expression.vm.ExpressionVM;
import com.velrania.base.BaseFragment;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.expression.ExpressionEntity;
import com.velrania.utils.YDialogUtil;

import java.util.List;

public class ExpressionFragment extends BaseFragment<FragmentExpressionBinding, ExpressionVM> {

    private ExpressionAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_expression;
    }

    @Override
    public ExpressionVM initViewModel() {
        // ExpressionVM's constructor takes an Application and a CommonRepository, so it is built
        // through the app factory rather than a default one; scoping it to this fragment gives the
        // fragment its own instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ExpressionVM.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestExpression();
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        adapter = new ExpressionAdapter();
        binding.refreshView.initAdapter(adapter);
        // The entity is read from the adapter's data at the pressed position, which is the list
        // last passed to setAdapter; returning true marks the long press as handled.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                ExpressionEntity entity = (ExpressionEntity) baseQuickAdapter.getData().get(position);
                showDialogDel(entity);
                return true;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event carries the raw list that ExpressionVM.requestExpression posts, hence the
        // unchecked cast.
        viewModel.uc.onRefreshEvent.observe(this, v -> {
            setAdapter((List<ExpressionEntity>) v);
        });
    }

    private void setAdapter(List<ExpressionEntity> list) {
        binding.refreshView.setAdapterUI(adapter, list, true);
    }

    private void showDialogDel(ExpressionEntity entity) {
        // Deletion runs only from the confirm listener, so dismissing the dialog keeps the entry;
        // the view model then reloads and the new list comes back through onRefreshEvent.
        YDialogUtil.getInstance().showConfirm(getContext(), "确定要删除吗？").setOnConfirmListener(() -> viewModel.requestExpressionDel(entity));
    }
}
