/*
 * Declares the abstract binding for the task row. It holds two bindable fields, the task entity
 * and the view model, and declares abstract setters for them. Its static factories inflate or bind
 * the item_mine_task layout, and the overloads that take no component fall back to
 * DataBindingUtil's default component. The concrete subclass supplies the setters and the binding
 * pass.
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
 * Binding for item_mine_task: one task with its name, reward and action button.
 */
public abstract class ItemMineTaskBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it fills the name, reward and button, and again when the button is
     * clicked.
     */
    @Bindable
    protected com.velrania.http.data.entity.mine.TaskEntity mEntity;

    /**
     * Read only when the button is clicked, to forward the entity to onCompleteClick.
     */
    @Bindable
    protected com.talratec.popose.module.main.mine.vm.MineTaskVM mViewModel;

    protected ItemMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntity(@Nullable com.velrania.http.data.entity.mine.TaskEntity entity);

    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineTaskVM viewModel);

    @NonNull
    public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only for layout parameters and the row is
        // returned unattached.
        return ViewDataBinding.<ItemMineTaskBinding>inflateInternal(inflater, R.layout.item_mine_task, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row gets no layout parameters from a container.
        return ViewDataBinding.<ItemMineTaskBinding>inflateInternal(inflater, R.layout.item_mine_task, null, false, component);
    }
    public static ItemMineTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_mine_task, looked up by that layout id, and
        // casts the result to this type.
        return (ItemMineTaskBinding)bind(component, view, R.layout.item_mine_task);
    }
}
