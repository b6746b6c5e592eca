/*
 * Abstract typed handle for fragment_mine_task that exposes the two task lists, recyclerNew and
 * recyclerDay, and holds a bindable MineTaskVM. Subclasses pass the lists in and implement
 * setViewModel. The inflate and bind overloads all go through the base class with this layout id,
 * filling in DataBindingUtil's default component when none is given.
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
 * Binding for fragment_mine_task: the new-user and daily task lists.
 */
public abstract class FragmentMineTaskBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDay;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerNew;

    /**
     * Written through setViewModel. In the implementation shown, storing it sets no dirty bit and
     * triggers no rebind.
     */
    @Bindable
    protected com.talratec.popose.module.main.mine.vm.MineTaskVM mViewModel;

    /**
     * The parameters come as recyclerDay then recyclerNew, and the subclass passes slot 2 then
     * slot 1 to match. Swapping one side without the other would swap the two lists.
     */
    protected FragmentMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerDay
        , androidx.recyclerview.widget.RecyclerView recyclerNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerDay = recyclerDay;
        this.recyclerNew = recyclerNew;
    }

    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineTaskVM viewModel);

    @NonNull
    public static FragmentMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineTaskBinding>inflateInternal(inflater, R.layout.fragment_mine_task, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root is left without a parent because root is null and attachToRoot is
        // false.
        return ViewDataBinding.<FragmentMineTaskBinding>inflateInternal(inflater, R.layout.fragment_mine_task, null, false, component);
    }
    public static FragmentMineTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_mine_task rather than creating a new one.
        return (FragmentMineTaskBinding)bind(component, view, R.layout.fragment_mine_task);
    }
}
