/*
 * Abstract typed handle that exposes the tab strip and pager of R.layout.fragment_mine_shop. Every
 * inflate and bind overload ends in the base class's inflateInternal or bind with this layout id,
 * which produces the concrete binding. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talratec.popose.R;
import com.velrania.widget.tab.SlidingTabLayout;

/**
 * Typed handle for R.layout.fragment_mine_shop: the tab strip and the pager of its shop tabs. The layout has
 * no variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentMineShopBinding extends ViewDataBinding {
  /**
   * The subclass constructor supplies both views, and the fields are final, so they never change
   * after construction.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many observable slots the subclass needs. The shop binding passes 0
   * because nothing here is observed.
   */
  protected FragmentMineShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineShopBinding>inflateInternal(inflater, R.layout.fragment_mine_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root is not attached to
    // any parent. The caller must add it.
    return ViewDataBinding.<FragmentMineShopBinding>inflateInternal(inflater, R.layout.fragment_mine_shop, null, false, component);
  }

  public static FragmentMineShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (FragmentMineShopBinding)bind(component, view, R.layout.fragment_mine_shop);
  }
}
