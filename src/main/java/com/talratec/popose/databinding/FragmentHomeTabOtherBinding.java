/*
 * Abstract binding type for the fragment_home_tab_other layout that holds a HomeTabOtherVM for its
 * subclass to bind. The static inflate and bind entry points produce instances through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. The concrete
 * subclass implements setViewModel.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentHomeTabOtherBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.talratec.popose.module.main.home.vm.HomeTabOtherVM mViewModel;

    /**
     * No views are exposed as fields. The subclass supplies the local field count.
     */
    protected FragmentHomeTabOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * This is abstract so the implementation can mark its dirty bits and request a rebind along
     * with storing the value.
     */
    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.home.vm.HomeTabOtherVM ViewModel);
    @Nullable
    public com.talratec.popose.module.main.home.vm.HomeTabOtherVM getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeTabOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout parameters, as with
        // LayoutInflater.
        return androidx.databinding.ViewDataBinding.<FragmentHomeTabOtherBinding>inflateInternal(inflater, com.talratec.popose.R.layout.fragment_home_tab_other, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeTabOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<FragmentHomeTabOtherBinding>inflateInternal(inflater, com.talratec.popose.R.layout.fragment_home_tab_other, null, false, component);
    }
    @NonNull
    public static FragmentHomeTabOtherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeTabOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_home_tab_other layout for the cast to hold.
        return (FragmentHomeTabOtherBinding)bind(component, view, com.talratec.popose.R.layout.fragment_home_tab_other);
    }
}
