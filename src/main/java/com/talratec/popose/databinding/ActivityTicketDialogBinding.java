/*
 * Abstract binding for the activity_ticket_dialog layout. It exposes the price and free text views
 * and the Alipay and WeChat views as public fields, and holds a TicketDialogVM view model. The
 * concrete subclass passes these views in from its mapped array and implements setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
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
import com.talratec.popose.module.main.ticket.vm.TicketDialogVM;

public abstract class ActivityTicketDialogBinding extends ViewDataBinding {

    /**
     * These fields are final and set once in the constructor, so callers can use them directly
     * after inflating.
     */
    @NonNull
    public final com.velrania.widget.textview.YTopBottomText tvAlipay;

    /**
     * tvFree is found only by its id and receives no value from the view model, so any text it
     * shows comes from the layout or from the caller.
     */
    @NonNull
    public final android.widget.TextView tvFree;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final com.velrania.widget.textview.YTopBottomText tvWechat;

    /**
     * The current view model. The subclass reads payPrice and the two pay commands from it each
     * time bindings run.
     */
    @Bindable
    protected TicketDialogVM mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the concrete class
     * passes 1, for payPrice.
     */
    protected ActivityTicketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velrania.widget.textview.YTopBottomText tvAlipay
        , android.widget.TextView tvFree
        , android.widget.TextView tvPrice
        , com.velrania.widget.textview.YTopBottomText tvWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlipay = tvAlipay;
        this.tvFree = tvFree;
        this.tvPrice = tvPrice;
        this.tvWechat = tvWechat;
    }
    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.ticket.vm.TicketDialogVM vm);

    @Nullable
    public com.talratec.popose.module.main.ticket.vm.TicketDialogVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTicketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketDialogBinding>inflateInternal(inflater, R.layout.activity_ticket_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketDialogBinding>inflateInternal(inflater, R.layout.activity_ticket_dialog, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_ticket_dialog; a view from any other layout
     * fails the cast.
     */
    public static ActivityTicketDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTicketDialogBinding)bind(component, view, R.layout.activity_ticket_dialog);
    }
}
