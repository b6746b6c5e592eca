/*
 * Base binding for the post-a-dynamic form. It holds the text input, the count label and the list
 * as fields set by the subclass constructor, plus a DynamicReleaseVM that subclasses receive
 * through setViewModel. inflate inflates R.layout.fragment_dynamic_release with the default
 * component and returns the binding the library creates for it, and the one-argument form inflates
 * detached. bind wraps an existing root of that layout.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talratec.popose.R;
import com.talratec.popose.module.main.dynamic.vm.DynamicReleaseVM;

/**
 * Typed handle for R.layout.fragment_dynamic_release: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class FragmentDynamicReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  /**
   * Written by the subclass's setViewModel, which also sets a dirty flag and schedules a rebind.
   */
  @Bindable
  protected DynamicReleaseVM mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the slot it uses to watch viewModel.content.
   */
  protected FragmentDynamicReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RecyclerView recyclerView, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  public abstract void setViewModel(@Nullable DynamicReleaseVM viewModel);

  @NonNull
  public static FragmentDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only takes its layout params.
    return ViewDataBinding.<FragmentDynamicReleaseBinding>inflateInternal(inflater, R.layout.fragment_dynamic_release, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDynamicReleaseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_dynamic_release layout.
    return (FragmentDynamicReleaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dynamic_release);
  }
}
