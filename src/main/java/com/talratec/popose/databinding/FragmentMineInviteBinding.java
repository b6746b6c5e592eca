/*
 * Abstract binding type for the fragment_mine_invite layout. It exposes that layout's views as
 * public final fields and holds a MineInviteVM. The subclass locates the views and passes them to
 * the constructor, which only stores them. The static inflate and bind methods create or attach
 * instances through ViewDataBinding with DataBindingUtil's default component unless one is given,
 * and setViewModel is left to the implementation.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentMineInviteBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is set once in the constructor. The subclass attaches click commands only to
     * tvCopy, tvIncome, tvInvite, tvInvitePeople and tvRewardRank. The other views, including the
     * three RecyclerView and YStateLayout pairs, are reached only through these fields.
     */
    @NonNull
    public final android.widget.LinearLayout llRecycler;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerIncome;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPerson;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRank;
    @NonNull
    public final com.velrania.widget.title.YTitleBar titleBar;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvGiftInvite;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvInvitePeople;
    @NonNull
    public final TextView tvRechargeInvite;
    @NonNull
    public final TextView tvRewardRank;
    @NonNull
    public final TextView tvZhuanshi;
    @NonNull
    public final com.velrania.widget.layout.YStateLayout viewIncome;
    @NonNull
    public final com.velrania.widget.layout.YStateLayout viewPerson;
    @NonNull
    public final com.velrania.widget.layout.YStateLayout viewRank;

    // variables
    @Bindable
    protected com.talratec.popose.module.main.mine.vm.MineInviteVM mViewModel;

    /**
     * The arguments are positional. The subclass passes each view from its own bindings slot, so
     * reordering these parameters would put views in the wrong fields.
     */
    protected FragmentMineInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRecycler
        , android.widget.LinearLayout llTab
        , androidx.recyclerview.widget.RecyclerView recyclerIncome
        , androidx.recyclerview.widget.RecyclerView recyclerPerson
        , androidx.recyclerview.widget.RecyclerView recyclerRank
        , com.velrania.widget.title.YTitleBar titleBar
        , TextView tvCopy
        , TextView tvGiftInvite
        , TextView tvIncome
        , TextView tvInvite
        , TextView tvInviteCode
        , TextView tvInvitePeople
        , TextView tvRechargeInvite
        , TextView tvRewardRank
        , TextView tvZhuanshi
        , com.velrania.widget.layout.YStateLayout viewIncome
        , com.velrania.widget.layout.YStateLayout viewPerson
        , com.velrania.widget.layout.YStateLayout viewRank
        ) {
        // The superclass receives the local field count, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRecycler = llRecycler;
        this.llTab = llTab;
        this.recyclerIncome = recyclerIncome;
        this.recyclerPerson = recyclerPerson;
        this.recyclerRank = recyclerRank;
        this.titleBar = titleBar;
        this.tvCopy = tvCopy;
        this.tvGiftInvite = tvGiftInvite;
        this.tvIncome = tvIncome;
        this.tvInvite = tvInvite;
        this.tvInviteCode = tvInviteCode;
        this.tvInvitePeople = tvInvitePeople;
        this.tvRechargeInvite = tvRechargeInvite;
        this.tvRewardRank = tvRewardRank;
        this.tvZhuanshi = tvZhuanshi;
        this.viewIncome = viewIncome;
        this.viewPerson = viewPerson;
        this.viewRank = viewRank;
    }
    /**
     * This is abstract so the implementation can set its dirty bit and request a rebind when the
     * view model changes.
     */
    public abstract void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineInviteVM ViewModel);
    @Nullable
    public com.talratec.popose.module.main.mine.vm.MineInviteVM getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
    @NonNull
    public static FragmentMineInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters, following
        // LayoutInflater's rules.
        return androidx.databinding.ViewDataBinding.<FragmentMineInviteBinding>inflateInternal(inflater, com.talratec.popose.R.layout.fragment_mine_invite, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent.
        return androidx.databinding.ViewDataBinding.<FragmentMineInviteBinding>inflateInternal(inflater, com.talratec.popose.R.layout.fragment_mine_invite, null, false, component);
    }
    @NonNull
    public static FragmentMineInviteBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a fragment_mine_invite layout.
        return (FragmentMineInviteBinding)bind(component, view, com.talratec.popose.R.layout.fragment_mine_invite);
    }
}
