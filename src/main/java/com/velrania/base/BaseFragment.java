/*
 * Base for data-bound fragments, following BaseActivity's steps but split over the view's life.
 * onCreateView inflates the binding without attaching it to the container. onViewCreated gets the
 * view model, binds it, registers the uc observers and runs the hooks. onDestroyView ends the bus
 * registration and unbinds, so these steps repeat each time the view is recreated. Unlike the
 * activity it has no initStatusBar hook.
 */
package com.velrania.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velrania.http.data.AppViewModelFactory;

/**
 * Fragment base, with the same start as BaseActivity once its view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        // This is the view's lifecycle owner, not the fragment, so observers stop when the view is
        // destroyed even though the fragment may live on in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        registerUIChangeLiveDataCallBack();
        initParam();
        initView();
        initAdapter();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
        viewModel.requestUploadAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            // This runs on each view destruction while the view model is kept, so registerRxBus
            // runs again on the next view.
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // The view model is scoped to this fragment, so it survives view recreation and keeps its
        // state between onDestroyView and the next onViewCreated.
        return (VM) ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(BaseViewModel.typeArgument(getClass()));
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.startActivityEvent.observe(getViewLifecycleOwner(), params -> startActivity(ContainerActivity.intentFor(requireContext(), params, false)));
        uc.startContainerActivityEvent.observe(getViewLifecycleOwner(), params -> startActivity(ContainerActivity.intentFor(requireContext(), params, true)));
        // finish closes the hosting activity, because a fragment cannot finish itself.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initView() {
    }

    public void initAdapter() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
