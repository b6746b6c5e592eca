/*
 * Abstract typed access to the password-reset layout. It exposes the send-code countdown view and
 * a slot for PasswordForgetVM. The static inflate and bind methods create or attach the
 * activity_password_forget view tree through the default binding component and return the matching
 * concrete binding. Storing the view model and scheduling a rebind are left to the subclass's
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
import com.talratec.popose.module.base.password.vm.PasswordForgetVM;
import com.velrania.widget.textview.CountDownTextView;

/**
 * Typed handle for R.layout.activity_password_forget: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class ActivityPasswordForgetBinding extends ViewDataBinding {
  /**
   * Filled in once by the constructor; the subclass passes the view at index 3 of its mapped
   * bindings.
   */
  @NonNull
  public final CountDownTextView tvSendCode;

  @Bindable
  protected PasswordForgetVM mViewModel;

  /**
   * _localFieldCount sizes the observable registration table; the subclass passes 4, one slot for
   * each field it watches.
   */
  protected ActivityPasswordForgetBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable PasswordForgetVM viewModel);

  @NonNull
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPasswordForgetBinding>inflateInternal(inflater, R.layout.activity_password_forget, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityPasswordForgetBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_password_forget layout.
    return (ActivityPasswordForgetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_password_forget);
  }
}
