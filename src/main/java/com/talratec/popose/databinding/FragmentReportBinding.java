/*
 * Holds the views and view model of the report fragment layout. The input field, tag flow layout
 * and title bar are final fields, assigned once through the protected constructor. mViewModel
 * keeps the ReportVM for the implementing subclass, which must supply setViewModel. Every static
 * inflate and bind overload resolves R.layout.fragment_report, and each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart
 * that takes one.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.R;
import com.talratec.popose.module.main.report.vm.ReportVM;
import com.velrania.widget.flow.TagFlowLayout;
import com.velrania.widget.title.YTitleBar;

@SuppressWarnings("unused")
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final YTitleBar titleBar;

  @Bindable
  protected ReportVM mViewModel;

  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TagFlowLayout flowlayout, YTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flowlayout = flowlayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ReportVM viewModel);

  @Nullable
  public ReportVM getViewModel() {
    // Null until setViewModel has stored a value; reading it does not trigger any binding.
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_report layout for the result to be this
    // type.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
