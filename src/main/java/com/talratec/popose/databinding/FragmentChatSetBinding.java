/*
 * Base binding for the chat settings layout, exposing the user and follow rows as fields and
 * declaring setViewModel for a ChatSetVM. The subclass constructor passes both rows from its
 * mapped view array, and the other rows are held only by the subclass. The inflate and bind entry
 * points resolve R.layout.fragment_chat_set. They use the default component, or the one passed to
 * the deprecated overloads, and return the binding the library builds for that layout.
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
 * Binding for fragment_chat_set: the chat settings rows; tvFollow shows the follow state.
 */
public abstract class FragmentChatSetBinding extends ViewDataBinding {

    @NonNull
    public final com.velrania.widget.row.YRowItem tvFollow;

    @NonNull
    public final com.velrania.widget.row.YRowItem tvUser;

    /**
     * Set by the subclass's setViewModel, which then sets flag 0 so the row commands are read
     * again on the next rebind.
     */
    @Bindable
    protected com.talratec.popose.module.chat.page.vm.ChatSetVM mViewModel;

    /**
     * The arguments arrive as tvFollow and then tvUser, in field order, even though their slots
     * are 2 and 1.
     */
    protected FragmentChatSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velrania.widget.row.YRowItem tvFollow
        , com.velrania.widget.row.YRowItem tvUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFollow = tvFollow;
        this.tvUser = tvUser;
    }

    public abstract void setViewModel(@Nullable com.talratec.popose.module.chat.page.vm.ChatSetVM viewModel);

    @NonNull
    public static FragmentChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the null-parent form below, always with
        // R.layout.fragment_chat_set.
        return ViewDataBinding.<FragmentChatSetBinding>inflateInternal(inflater, R.layout.fragment_chat_set, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatSetBinding>inflateInternal(inflater, R.layout.fragment_chat_set, null, false, component);
    }
    public static FragmentChatSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatSetBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_chat_set layout for this cast to hold.
        return (FragmentChatSetBinding)bind(component, view, R.layout.fragment_chat_set);
    }
}
