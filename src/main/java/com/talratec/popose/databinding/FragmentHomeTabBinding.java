/*
 * Declares the binding type for the fragment_home_tab layout. It exposes a YRefreshView and a
 * LinearLayout as fields, holds a HomeTabVM variable, and offers static inflate and bind methods
 * that resolve the layout through ViewDataBinding. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated ones, and implementing setViewModel is
 * left to a subclass.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.R;
import com.talratec.popose.module.main.home.vm.HomeTabVM;
import com.velrania.widget.refresh.YRefreshView;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final YRefreshView refreshView;

  @NonNull
  public final LinearLayout viewLoadAccount;

  @Bindable
  protected HomeTabVM mViewModel;

  protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YRefreshView refreshView, LinearLayout viewLoadAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.viewLoadAccount = viewLoadAccount;
  }

  public abstract void setViewModel(@Nullable HomeTabVM viewModel);

  @Nullable
  public HomeTabVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_tab with the given parent and attach choice and returns its binding.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the root view.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
  }

  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_home_tab; the cast relies on that layout id
    // producing this binding type.
    return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
  }
}
