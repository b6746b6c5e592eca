/*
 * Abstract binding for the fragment_expression layout. It exposes the refresh view and the title
 * bar as public fields and holds an ExpressionVM view model. The concrete subclass maps the views
 * and implements setViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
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
import com.talratec.popose.module.main.expression.vm.ExpressionVM;

public abstract class FragmentExpressionBinding extends ViewDataBinding {

    /**
     * refreshView has an id but no binding expression, so the view model never configures it; only
     * the caller does.
     */
    @NonNull
    public final com.velrania.widget.refresh.YRefreshView refreshView;

    /**
     * The title bar receives the view model's close and save commands as its left and right
     * clicks.
     */
    @NonNull
    public final com.velrania.widget.title.YTitleBar titleBar;

    /**
     * View model read when bindings run; it is null until setViewModel is called.
     */
    @Bindable
    protected ExpressionVM mViewModel;

    /**
     * The concrete class passes 1 for _localFieldCount, for the observed input field.
     */
    protected FragmentExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velrania.widget.refresh.YRefreshView refreshView
        , com.velrania.widget.title.YTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable ExpressionVM vm);

    @Nullable
    public ExpressionVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpressionBinding>inflateInternal(inflater, R.layout.fragment_expression, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpressionBinding>inflateInternal(inflater, R.layout.fragment_expression, null, false, component);
    }
    /**
     * For a view already inflated from fragment_expression; a view from any other layout fails the
     * cast.
     */
    public static FragmentExpressionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExpressionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExpressionBinding)bind(component, view, R.layout.fragment_expression);
    }
}
