/*
 * Abstract binding type for the agreement screen of the mine module: it keeps the version TextView
 * and a MineAgreementVM slot and offers inflate and bind factories. Each non-deprecated factory
 * forwards to a deprecated overload with DataBindingUtil.getDefaultComponent(), which then calls
 * inflateInternal or bind with R.layout.fragment_mine_agreement.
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
 * Binding for fragment_mine_agreement: the version label and the agreement and privacy rows.
 */
public abstract class FragmentMineAgreementBinding extends ViewDataBinding {

    /**
     * Only the version label is exposed here; the two row views stay private to
     * FragmentMineAgreementBindingImpl.
     */
    @NonNull
    public final android.widget.TextView tvVersion;

    @Bindable
    protected com.talratec.popose.module.main.mine.vm.MineAgreementVM mViewModel;

    protected FragmentMineAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
    }

    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineAgreementVM viewModel);

    @NonNull
    public static FragmentMineAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts any component object, or null, and passes it straight to inflateInternal; the
     * overloads without a component are the usual entry points.
     */
    @NonNull
    @Deprecated
    public static FragmentMineAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineAgreementBinding>inflateInternal(inflater, R.layout.fragment_mine_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineAgreementBinding>inflateInternal(inflater, R.layout.fragment_mine_agreement, null, false, component);
    }
    public static FragmentMineAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both bind overloads end here; the view must be the root of an inflated
     * fragment_mine_agreement layout.
     */
    @Deprecated
    public static FragmentMineAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineAgreementBinding)bind(component, view, R.layout.fragment_mine_agreement);
    }
}
