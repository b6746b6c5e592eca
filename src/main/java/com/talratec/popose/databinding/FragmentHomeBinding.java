/*
 * Declares the view references and factory methods for the binding of the fragment_home layout,
 * whose one variable is a HomeVM. The static inflate and bind methods go through ViewDataBinding
 * with the fragment_home layout id. Since this type is abstract, the object they return is a
 * subclass that implements setViewModel; its constructor fills these fields once. The
 * non-deprecated overloads pass DataBindingUtil's default component to their deprecated
 * counterparts, which do the actual work.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.R;
import com.talratec.popose.module.main.home.vm.HomeVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor arguments. Paired names such as
   * rbCity and rbCity2, or rgTab and rgTab2, refer to separate views taken from different slots.
   */
  @NonNull
  public final FrameLayout fragmentManager;

  @NonNull
  public final ImageView ivRealVideo;

  @NonNull
  public final ImageView ivVoiceMatch;

  @NonNull
  public final RadioButton rbAccount;

  @NonNull
  public final RadioButton rbAccount2;

  @NonNull
  public final RadioButton rbCity;

  @NonNull
  public final RadioButton rbCity2;

  @NonNull
  public final RadioButton rbNear;

  @NonNull
  public final RadioButton rbNear2;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbOnline2;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbOther2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RadioGroup rgTab2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout viewHide;

  @NonNull
  public final LinearLayout viewScroll;

  @NonNull
  public final LinearLayout viewTest;

  @NonNull
  public final LinearLayout viewTest2;

  @NonNull
  public final LinearLayout viewTitle;

  @Bindable
  protected HomeVM mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the home
   * implementation passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentManager, ImageView ivRealVideo, ImageView ivVoiceMatch,
      RadioButton rbAccount, RadioButton rbAccount2, RadioButton rbCity, RadioButton rbCity2,
      RadioButton rbNear, RadioButton rbNear2, RadioButton rbOnline, RadioButton rbOnline2,
      RadioButton rbOther, RadioButton rbOther2, SmartRefreshLayout refreshLayout,
      RadioGroup rgTab, RadioGroup rgTab2, NestedScrollView scrollView, LinearLayout viewHide,
      LinearLayout viewScroll, LinearLayout viewTest, LinearLayout viewTest2,
      LinearLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentManager = fragmentManager;
    this.ivRealVideo = ivRealVideo;
    this.ivVoiceMatch = ivVoiceMatch;
    this.rbAccount = rbAccount;
    this.rbAccount2 = rbAccount2;
    this.rbCity = rbCity;
    this.rbCity2 = rbCity2;
    this.rbNear = rbNear;
    this.rbNear2 = rbNear2;
    this.rbOnline = rbOnline;
    this.rbOnline2 = rbOnline2;
    this.rbOther = rbOther;
    this.rbOther2 = rbOther2;
    this.refreshLayout = refreshLayout;
    this.rgTab = rgTab;
    this.rgTab2 = rgTab2;
    this.scrollView = scrollView;
    this.viewHide = viewHide;
    this.viewScroll = viewScroll;
    this.viewTest = viewTest;
    this.viewTest2 = viewTest2;
    this.viewTitle = viewTitle;
  }

  /**
   * The subclass implements this by storing the value, setting a dirty bit and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    // Returns the last value given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_home layout with the given parent and attach choice and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_home; the cast relies on that layout id
    // producing this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
