/*
 * Declares the fragment_trip_release binding: the recycler view, the only view with an id, as a
 * final field, the bound TripReleaseVM in a protected field, and static inflate and bind entry
 * points. The subclass fills the view through this constructor and stores the model through
 * setViewModel. setViewModel also schedules the rebind that copies model values to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.talratec.popose.R;
import com.talratec.popose.module.main.trip.vm.TripReleaseVM;

/**
 * Typed handle for R.layout.fragment_trip_release: its views with ids and its bound view model.
 */
@SuppressWarnings("unused")
public abstract class FragmentTripReleaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked Bindable so that a change of model is announced through notifyPropertyChanged. The
   * subclass reads it in executeBindings.
   */
  @Bindable
  protected TripReleaseVM mViewModel;

  protected FragmentTripReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Null is accepted. On the next bind the four text views then get null text and every click
   * command passed to the views is null.
   */
  public abstract void setViewModel(@Nullable TripReleaseVM viewModel);

  @NonNull
  public static FragmentTripReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTripReleaseBinding>inflateInternal(inflater, R.layout.fragment_trip_release, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTripReleaseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_trip_release layout.
    return (FragmentTripReleaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_trip_release);
  }
}
