/*
 * Declares the binding for fragment_user_edit_content: the title bar as a final field, the bound
 * UserEditContentVM in a protected field, and static inflate and bind entry points. Each entry
 * point without a component argument passes the default binding component to a deprecated
 * overload. That overload calls inflateInternal or the base bind with the component it receives.
 * The concrete subclass fills the title bar and stores the model through setViewModel.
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
 * Binding for fragment_user_edit_content: a title bar with close and save, and the text input.
 */
public abstract class FragmentUserEditContentBinding extends ViewDataBinding {

    @NonNull
    public final com.velrania.widget.title.YTitleBar titleBar;

    @Bindable
    protected com.talratec.popose.module.main.user.vm.UserEditContentVM mViewModel;

    protected FragmentUserEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velrania.widget.title.YTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, which re-reads input
     * and the close and save commands.
     */
    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.user.vm.UserEditContentVM viewModel);

    @NonNull
    public static FragmentUserEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserEditContentBinding>inflateInternal(inflater, R.layout.fragment_user_edit_content, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserEditContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is never attached and the caller must add its root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserEditContentBinding>inflateInternal(inflater, R.layout.fragment_user_edit_content, null, false, component);
    }
    public static FragmentUserEditContentBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component, the one the other entry points
        // use too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserEditContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserEditContentBinding)bind(component, view, R.layout.fragment_user_edit_content);
    }
}
