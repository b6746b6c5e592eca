/*
 * Abstract typed access to the registration layout: the send-code countdown view plus a RegisterVM
 * slot. The static inflate and bind methods build or attach the activity_register view tree
 * through the default binding component and return its concrete binding. The subclass implements
 * setViewModel.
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
import com.talratec.popose.module.base.register.vm.RegisterVM;
import com.velrania.widget.textview.CountDownTextView;

/**
 * Typed handle for R.layout.activity_register: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass supplies the view at index 3 of its mapped
   * bindings.
   */
  @NonNull
  public final CountDownTextView tvSendCode;

  @Bindable
  protected RegisterVM mViewModel;

  /**
   * The subclass passes 5 here, one registration slot for each observable field it watches.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable RegisterVM viewModel);

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_register layout.
    return (ActivityRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
