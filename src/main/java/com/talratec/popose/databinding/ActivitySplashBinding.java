/*
 * Abstract typed access to the splash layout, which has no views with ids, only a SplashVM slot.
 * The static inflate and bind methods build or attach the activity_splash tree through the default
 * binding component and return its concrete binding, which implements setViewModel.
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
import com.talratec.popose.module.base.splash.vm.SplashVM;

/**
 * Typed handle for R.layout.activity_splash: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashVM mViewModel;

  /**
   * The subclass passes 0, since nothing in the layout is observed.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashVM viewModel);

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot true the inflated tree is added to that parent; the binding
    // is returned in either case.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_splash layout.
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
