/*
 * Abstract binding for the activity_real_dialog layout that holds a RealDialogVM view model; the
 * concrete subclass implements setViewModel and applies the view updates. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this same layout id. When no
 * component is passed, they use DataBindingUtil's default component.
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
import com.talratec.popose.module.main.ticket.vm.RealDialogVM;

public abstract class ActivityRealDialogBinding extends ViewDataBinding {
    /**
     * The current view model, which the subclass reads each time bindings run. It stays null until
     * setViewModel is called.
     */
    @Bindable
    protected RealDialogVM mViewModel;

    protected ActivityRealDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable RealDialogVM vm);

    @Nullable
    public RealDialogVM getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates and binds in one step. With attachToRoot true the layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRealDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityRealDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_dialog, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must come from activity_real_dialog, because
     * the result is cast to this type.
     */
    public static ActivityRealDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRealDialogBinding) bind(component, view, R.layout.activity_real_dialog);
    }
}
