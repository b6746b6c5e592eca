/*
 * Abstract base for item_home_account row bindings. The protected fields hold the last values set,
 * and the abstract setters are where the subclass marks dirty bits. The static inflate and bind
 * helpers create the binding or attach it to an existing view, using the default component.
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
import com.talratec.popose.module.main.home.adapter.HomeAccountAdapter;
import com.talratec.popose.module.main.home.vm.HomeVM;
import com.velrania.http.data.entity.home.HomeAccountEntity;

/**
 * Typed handle for one R.layout.item_home_account row and its four variables: position, entity, presenter
 * and viewModel.
 */
@SuppressWarnings("unused")
public abstract class ItemHomeAccountBinding extends ViewDataBinding {
  /**
   * ItemHomeAccountBindingImpl only stores this value, and no view of the row reads it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HomeAccountEntity mEntity;

  @Bindable
  protected HomeAccountAdapter.Presenter mPresenter;

  @Bindable
  protected HomeVM mViewModel;

  /**
   * ItemHomeAccountBindingImpl passes 0 observable fields, so changes inside the entity are not
   * watched, and only setEntity updates the phone text.
   */
  protected ItemHomeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setEntity(@Nullable HomeAccountEntity entity);

  public abstract void setPresenter(@Nullable HomeAccountAdapter.Presenter presenter);

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @NonNull
  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding returned is already constructed, and its constructor has called invalidateAll.
    return ViewDataBinding.<ItemHomeAccountBinding>inflateInternal(inflater, R.layout.item_home_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ItemHomeAccountBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_account layout.
    return (ItemHomeAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_account);
  }
}
