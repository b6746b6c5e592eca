/*
 * Base binding for R.layout.fragment_chat, exposing its ChatView and declaring setViewModel for a
 * ChatVM. Callers get an instance either from inflate, which inflates the layout and returns the
 * binding made for it, or from bind on a root that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * As a result every path ends in inflateInternal or the base bind with the same layout id.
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
 * Binding for fragment_chat: the chat view that ChatFragment sets up.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView chatView;

    /**
     * Written only through the subclass's setViewModel, and no getter is declared here.
     */
    @Bindable
    protected com.talratec.popose.module.chat.page.vm.ChatVM mViewModel;

    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView chatView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatView = chatView;
    }

    public abstract void setViewModel(@Nullable com.talratec.popose.module.chat.page.vm.ChatVM viewModel);

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root, and with false it only takes
        // root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the view detached.
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_chat layout for this cast to hold.
        return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
    }
}
