/*
 * Abstract binding type for the game fragment layout: it holds the refresh view found by id and a
 * GameVM slot marked @Bindable. Its static factories inflate or attach the layout through the
 * default DataBindingComponent, and the concrete subclass supplies setViewModel and the binding
 * pass.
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
import com.talratec.popose.module.main.game.vm.GameVM;
import com.velrania.widget.refresh.YRefreshView;

/**
 * Typed handle for R.layout.fragment_game: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final YRefreshView refreshView;

  @Bindable
  protected GameVM mViewModel;

  /**
   * FragmentGameBindingImpl passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount, YRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
  }

  public abstract void setViewModel(@Nullable GameVM viewModel);

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_game and returns the binding made for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the inflated view is attached nowhere.
    return inflate(inflater, null, false);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_game layout.
    return (FragmentGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game);
  }
}
