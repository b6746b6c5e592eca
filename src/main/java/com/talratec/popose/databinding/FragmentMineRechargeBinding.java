/*
 * Abstract binding type for the fragment_mine_recharge layout. It exposes a checkbox, a
 * RecyclerView and a title bar, and holds a MineRechargeVM. Instances come from the static inflate
 * and bind methods through ViewDataBinding, using DataBindingUtil's default component unless one
 * is given, while a subclass supplies the views to the constructor and implements setViewModel.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentMineRechargeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.velrania.widget.title.YTitleBar titleBar;

    // variables
    @Bindable
    protected com.talratec.popose.module.main.mine.vm.MineRechargeVM mViewModel;

    /**
     * The views are positional arguments from the subclass, stored once into the public final
     * fields.
     */
    protected FragmentMineRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkbox
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.velrania.widget.title.YTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
    /**
     * This is abstract so the implementation can record the change and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineRechargeVM ViewModel);
    @Nullable
    public com.talratec.popose.module.main.mine.vm.MineRechargeVM getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
    @NonNull
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentMineRechargeBinding>inflateInternal(inflater, com.talratec.popose.R.layout.fragment_mine_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent.
        return androidx.databinding.ViewDataBinding.<FragmentMineRechargeBinding>inflateInternal(inflater, com.talratec.popose.R.layout.fragment_mine_recharge, null, false, component);
    }
    @NonNull
    public static FragmentMineRechargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a fragment_mine_recharge layout.
        return (FragmentMineRechargeBinding)bind(component, view, com.talratec.popose.R.layout.fragment_mine_recharge);
    }
}
