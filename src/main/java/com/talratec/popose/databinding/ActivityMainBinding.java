/*
 * Declares the typed binding for the activity_main layout. It exposes the fragment container as
 * fragmentManager and the tab bar as tab, so callers can reach both directly. The view model is
 * kept in mViewModel through the subclass setter. Instances come from either inflate overload or
 * from bind on an existing root.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talratec.popose.R;
import com.talratec.popose.module.main.MainVM;
import com.velrania.widget.tab.CommonTabLayout;

/**
 * Typed handle for R.layout.activity_main: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A FrameLayout taken from the layout's fragmentManager id, set once by the constructor.
   */
  @NonNull
  public final FrameLayout fragmentManager;

  /**
   * The tab bar taken from the tab id, set once by the constructor.
   */
  @NonNull
  public final CommonTabLayout tab;

  @Bindable
  protected MainVM mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentManager, CommonTabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentManager = fragmentManager;
    this.tab = tab;
  }

  public abstract void setViewModel(@Nullable MainVM viewModel);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component with the activity_main layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
