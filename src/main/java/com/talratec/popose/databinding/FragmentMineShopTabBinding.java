/*
 * Abstract typed handle for fragment_mine_shop_tab. It exposes six views by id (the bottom bar,
 * the list, the refresh and state layouts, and two text views) and holds the bindable
 * MineShopTabVM. The subclass supplies those views through the constructor and implements
 * setViewModel. The static inflate and bind overloads all resolve to the base class with this
 * layout id; those without a component use DataBindingUtil's default one.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineShopTabVM;
import com.velrania.widget.layout.YStateLayout;

/**
 * Typed handle for R.layout.fragment_mine_shop_tab: the paged grid inside its refresh and state
 * layouts, and the bottom bar with the price, the days and the buy button.
 */
@SuppressWarnings("unused")
public abstract class FragmentMineShopTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final YStateLayout stateLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiamond;

  /**
   * Set this through setViewModel. The implementation also marks it dirty and requests a rebind,
   * which a direct write to the field would skip.
   */
  @Bindable
  protected MineShopTabVM mViewModel;

  /**
   * The subclass passes views in this parameter order from its own slot table. For example,
   * llBottom comes from slot 5 and tvDiamond from slot 6, so reordering parameters here means
   * reordering those casts too.
   */
  protected FragmentMineShopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      YStateLayout stateLayout, TextView tvDay, TextView tvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvDay = tvDay;
    this.tvDiamond = tvDiamond;
  }

  /**
   * Null is accepted. The implementation then binds a null click command to the buy button on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable MineShopTabVM viewModel);

  @NonNull
  public static FragmentMineShopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineShopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineShopTabBinding>inflateInternal(inflater, R.layout.fragment_mine_shop_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineShopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineShopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays unattached because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentMineShopTabBinding>inflateInternal(inflater, R.layout.fragment_mine_shop_tab, null, false, component);
  }

  public static FragmentMineShopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineShopTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_mine_shop_tab instead of inflating one.
    return (FragmentMineShopTabBinding)bind(component, view, R.layout.fragment_mine_shop_tab);
  }
}
