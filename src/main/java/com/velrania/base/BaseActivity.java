/*
 * Base for data-bound screens. onCreate inflates the layout through DataBindingUtil and gets the
 * view model, either the subclass's own or one built from the class's second type argument. It
 * puts the view model into the binding, wires its uc events to start and finish calls, then runs
 * the init hooks in a fixed order. onDestroy ends the bus registration and unbinds.
 */
package com.velrania.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.velrania.http.data.AppViewModelFactory;

/**
 * Screen base: binds the layout to the view model, then runs initParam, initView, initStatusBar,
 * initAdapter, initData and initViewObservable, and registers the view model's bus events.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContentView runs before the view model exists, so it can only pick the layout id.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        // A subclass that returns its own instance from initViewModel skips the factory lookup.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        // initVariableId must name the layout variable that takes the view model.
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // Observing with this activity as owner stops the observation when the activity is
        // destroyed.
        registerUIChangeLiveDataCallBack();
        initParam();
        initView();
        initStatusBar();
        initAdapter();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
        viewModel.requestUploadAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // The factory builds the class named by the screen's second type argument, e.g.
        // LoginViewModel for BaseActivity<ActivityLoginBinding, LoginViewModel>.
        return (VM) ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BaseViewModel.typeArgument(getClass()));
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // A plain start opens the class itself; the container form wraps a Fragment class in
        // ContainerActivity.
        uc.startActivityEvent.observe(this, params -> startActivity(ContainerActivity.intentFor(this, params, false)));
        uc.startContainerActivityEvent.observe(this, params -> startActivity(ContainerActivity.intentFor(this, params, true)));
        uc.finishEvent.observe(this, v -> finish());
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initView() {
    }

    public void initStatusBar() {
    }

    public void initAdapter() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
