/*
 * Abstract base for item_game row bindings. It keeps the four bindable variables as protected
 * fields for the concrete subclass to read and leaves their setters abstract. Instances are built
 * through inflate or bind with the default binding component.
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
import com.talratec.popose.module.main.game.adapter.GameAdapter;
import com.talratec.popose.module.main.game.vm.GameVM;
import com.velrania.http.data.entity.game.GameEntity;

/**
 * Typed handle for one R.layout.item_game row and its four variables: position, entity, presenter
 * and viewModel.
 */
@SuppressWarnings("unused")
public abstract class ItemGameBinding extends ViewDataBinding {
  /**
   * ItemGameBindingImpl stores this without dirtying anything, so changing it redraws nothing.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected GameEntity mEntity;

  @Bindable
  protected GameAdapter.Presenter mPresenter;

  @Bindable
  protected GameVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. ItemGameBindingImpl
   * passes 0.
   */
  protected ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setEntity(@Nullable GameEntity entity);

  public abstract void setPresenter(@Nullable GameAdapter.Presenter presenter);

  public abstract void setViewModel(@Nullable GameVM viewModel);

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is not added to root, and root is only used for layout
    // parameters.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemGameBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_game layout.
    return (ItemGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game);
  }
}
