package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.R;

/**
 * Post a trip: the four picked values shown, each row opening its picker, the submit command on
 * the button.
 */
public class FragmentTripReleaseBindingImpl extends FragmentTripReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  // views
  @NonNull
  private final com.velrania.widget.layout.YLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.velrania.widget.button.YButton mboundView5;

  public FragmentTripReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTripReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.velrania.widget.button.YButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewModel((com.talratec.popose.module.main.trip.vm.TripReleaseVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talratec.popose.module.main.trip.vm.TripReleaseVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot of viewModel.name, .setOutTime, .reachTime,
    // .travel; fieldId 0 means that the whole value changed.
    switch (localFieldId) {
      case 0 :
      case 1 :
      case 2 :
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 1L << localFieldId;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talratec.popose.module.main.trip.vm.TripReleaseVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    java.lang.String viewModelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSetOutTime = null;
    java.lang.String viewModelSetOutTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelReachTime = null;
    java.lang.String viewModelReachTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTravel = null;
    java.lang.String viewModelTravelGet = null;
    com.velrania.binding.command.BindingCommand viewModelOnNameCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnSetOutTimeCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnReachTimeCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnTravelCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnSubmitCommand = null;

    if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.name;
        }
        updateRegistration(0, viewModelName);
        if (viewModelName != null) {
            // read viewModel.name.get()
            viewModelNameGet = viewModelName.get();
        }
    }
    if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
            // read viewModel.setOutTime
            viewModelSetOutTime = viewModel.setOutTime;
        }
        updateRegistration(1, viewModelSetOutTime);
        if (viewModelSetOutTime != null) {
            // read viewModel.setOutTime.get()
            viewModelSetOutTimeGet = viewModelSetOutTime.get();
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
            // read viewModel.reachTime
            viewModelReachTime = viewModel.reachTime;
        }
        updateRegistration(2, viewModelReachTime);
        if (viewModelReachTime != null) {
            // read viewModel.reachTime.get()
            viewModelReachTimeGet = viewModelReachTime.get();
        }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
            // read viewModel.travel
            viewModelTravel = viewModel.travel;
        }
        updateRegistration(3, viewModelTravel);
        if (viewModelTravel != null) {
            // read viewModel.travel.get()
            viewModelTravelGet = viewModelTravel.get();
        }
    }
    // The commands depend only on the view model, so a field change alone leaves them.
    if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
            viewModelOnNameCommand = viewModel.onNameCommand;
            viewModelOnSetOutTimeCommand = viewModel.onSetOutTimeCommand;
            viewModelOnReachTimeCommand = viewModel.onReachTimeCommand;
            viewModelOnTravelCommand = viewModel.onTravelCommand;
            viewModelOnSubmitCommand = viewModel.onSubmitCommand;
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSetOutTimeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReachTimeGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTravelGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnNameCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSetOutTimeCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnReachTimeCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnTravelCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnSubmitCommand, false);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.setOutTime
        flag 2 (0x4L): viewModel.reachTime
        flag 3 (0x8L): viewModel.travel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
