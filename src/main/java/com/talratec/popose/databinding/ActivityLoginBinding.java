/*
 * Declares the typed binding for the activity_login layout. Callers get an instance from either
 * inflate overload or from bind on an existing root. The concrete subclass supplies setViewModel,
 * which stores the view model in mViewModel for its binding pass.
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
import com.talratec.popose.module.base.login.vm.LoginVM;

/**
 * Typed handle for R.layout.activity_login: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Holds the current view model. The subclass setter writes it, and the binding pass and the
   * inverse listeners read it.
   */
  @Bindable
  protected LoginVM mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
