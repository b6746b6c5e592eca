/*
 * Declares how callers obtain a binding for the fragment_mine_real layout, with a MineRealVM view
 * model that a subclass stores through setViewModel. The inflate overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.fragment_mine_real to the base class. bind does the same for a view that is already
 * inflated.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.R;

/**
 * Binding for fragment_mine_real: name and ID number inputs and the submit button.
 */
public abstract class FragmentMineRealBinding extends ViewDataBinding {

    @Bindable
    protected com.talratec.popose.module.main.mine.vm.MineRealVM mViewModel;

    /**
     * No view references are passed up, only the component, the root and the local field count.
     */
    protected FragmentMineRealBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass must store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineRealVM viewModel);

    @NonNull
    public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineRealBinding>inflateInternal(inflater, R.layout.fragment_mine_real, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root is not attached to anything.
     */
    @NonNull
    public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineRealBinding>inflateInternal(inflater, R.layout.fragment_mine_real, null, false, component);
    }
    /**
     * The view must be the root of a fragment_mine_real layout, because the base bind result is
     * cast to this type.
     */
    public static FragmentMineRealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineRealBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineRealBinding)bind(component, view, R.layout.fragment_mine_real);
    }
}
