/*
 * Exposes the two id-carrying views of the fragment_popo layout, a tab strip and a view pager, as
 * final fields, and offers static entry points that inflate the layout or attach to a root that is
 * already inflated. Inflation goes through ViewDataBinding.inflateInternal with the default
 * binding component, which returns the concrete subclass whose constructor fills these fields.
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
 * Typed handle for R.layout.fragment_popo: its views with ids.
 */
@SuppressWarnings("unused")
public abstract class FragmentPopoBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentPopoBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPopoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPopoBinding>inflateInternal(inflater, R.layout.fragment_popo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPopoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentPopoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_popo layout.
    return (FragmentPopoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_popo);
  }
}
