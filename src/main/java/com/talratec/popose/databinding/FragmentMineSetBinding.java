/*
 * Declares the binding for the fragment_mine_set layout. It holds the title bar and four row-item
 * views passed in by a subclass constructor, the bindable MineSetVM, and static methods that
 * either inflate that layout or bind an existing view to it. setViewModel is left to the subclass,
 * which decides how the view model reaches the views.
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
import com.talratec.popose.module.main.mine.vm.MineSetVM;
import com.velrania.widget.row.YRowItem;
import com.velrania.widget.title.YTitleBar;

public abstract class FragmentMineSetBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; the subclass supplies them from its
   * mapped views.
   */
  public final YTitleBar titleBar;

  public final YRowItem tvCache;

  public final YRowItem tvPriceSet;

  public final YRowItem tvPush;

  public final YRowItem tvVersion;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, which is null until one
   * is set.
   */
  @Bindable
  protected MineSetVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentMineSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
       YTitleBar titleBar, YRowItem tvCache, YRowItem tvPriceSet, YRowItem tvPush,
      YRowItem tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCache = tvCache;
    this.tvPriceSet = tvPriceSet;
    this.tvPush = tvPush;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable MineSetVM viewModel);

  @Nullable
  public MineSetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The undeprecated overloads pass DataBindingUtil's default component to the deprecated ones
    // that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineSetBinding>inflateInternal(inflater, R.layout.fragment_mine_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentMineSetBinding>inflateInternal(inflater, R.layout.fragment_mine_set, null, false, component);
  }

  @NonNull
  public static FragmentMineSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (FragmentMineSetBinding)bind(component, view, R.layout.fragment_mine_set);
  }
}
