/*
 * Wires TripReleaseVM to the trip-release form: four text views show the model's name, setOutTime,
 * reachTime and travel fields, each of those views and the button get a click command, and the
 * recycler view is only exposed. setViewModel and onFieldChange record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then re-reads and re-registers only the affected fields. A field bit refreshes one text view,
 * while the model and invalidate-all bits refresh every text and every command.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.module.main.trip.vm.TripReleaseVM;
import com.velrania.binding.command.BindingCommand;
import com.velrania.binding.viewadapter.ViewAdapter;
import com.velrania.widget.button.YButton;
import com.velrania.widget.layout.YLayout;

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
    // Only the recycler view has an id and gets slot 6. Slots 1 to 5 hold the bound views without
    // ids and slot 0 the root, giving the 7 slots requested below.
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  // views
  @NonNull
  private final YLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final YButton mboundView5;

  public FragmentTripReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTripReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable slots, one for each model field registered in executeBindings.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (YLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (YButton) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone hits every mask in executeBindings, so the first bind reads all fields and
        // sets all commands even before a model is set.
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
    // BR.viewModel is the only id handled. Any other id returns false, so callers can tell that
    // the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((TripReleaseVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TripReleaseVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in every mask, so a new model re-reads all four fields, moves their
        // registrations and rebinds all five commands.
        mDirtyFlags |= 0x10L;
    }
    // Informs callbacks registered on this binding that the viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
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
        // fieldId 0 is the whole-value notification that ObservableField.set sends. Other ids fall
        // through to false and cause no rebind.
        if (fieldId == 0) {
          synchronized(this) {
              // Slot n sets bit n. A change in setOutTime (slot 1) sets 0x2, which matches only
              // the 0x32 mask, so only mboundView2 is re-read and refreshed.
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
      // Copying and clearing under the lock means a change that arrives during the bind sets fresh
      // bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TripReleaseVM viewModel = mViewModel;
    ObservableField<String> viewModelName = null;
    String viewModelNameGet = null;
    ObservableField<String> viewModelSetOutTime = null;
    String viewModelSetOutTimeGet = null;
    ObservableField<String> viewModelReachTime = null;
    String viewModelReachTimeGet = null;
    ObservableField<String> viewModelTravel = null;
    String viewModelTravelGet = null;
    BindingCommand viewModelOnNameCommand = null;
    BindingCommand viewModelOnSetOutTimeCommand = null;
    BindingCommand viewModelOnReachTimeCommand = null;
    BindingCommand viewModelOnTravelCommand = null;
    BindingCommand viewModelOnSubmitCommand = null;

    // 0x31 combines name (0x1), model (0x10) and invalidate-all (0x20). The next three blocks
    // follow the same pattern with 0x2, 0x4 and 0x8.
    if ((dirtyFlags & 0x31L) != 0) {
        viewModelName = (viewModel != null) ? viewModel.name : null;
        // Registering in slot 0 replaces any field observed there earlier, so only the current
        // model's name reaches onFieldChange. A null value leaves the slot unregistered.
        updateRegistration(0, viewModelName);
        // A null model or a null field yields null text.
        viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
    }
    if ((dirtyFlags & 0x32L) != 0) {
        viewModelSetOutTime = (viewModel != null) ? viewModel.setOutTime : null;
        updateRegistration(1, viewModelSetOutTime);
        viewModelSetOutTimeGet = (viewModelSetOutTime != null) ? viewModelSetOutTime.get() : null;
    }
    if ((dirtyFlags & 0x34L) != 0) {
        viewModelReachTime = (viewModel != null) ? viewModel.reachTime : null;
        updateRegistration(2, viewModelReachTime);
        viewModelReachTimeGet = (viewModelReachTime != null) ? viewModelReachTime.get() : null;
    }
    if ((dirtyFlags & 0x38L) != 0) {
        viewModelTravel = (viewModel != null) ? viewModel.travel : null;
        updateRegistration(3, viewModelTravel);
        viewModelTravelGet = (viewModelTravel != null) ? viewModelTravel.get() : null;
    }
    // The commands depend only on the view model, so a field change alone leaves them.
    if ((dirtyFlags & 0x30L) != 0) {
        // With a null model all five commands stay null and are still passed to the views below.
        if (viewModel != null) {
            viewModelOnNameCommand = viewModel.onNameCommand;
            viewModelOnSetOutTimeCommand = viewModel.onSetOutTimeCommand;
            viewModelOnReachTimeCommand = viewModel.onReachTimeCommand;
            viewModelOnTravelCommand = viewModel.onTravelCommand;
            viewModelOnSubmitCommand = viewModel.onSubmitCommand;
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // Each text write uses the same mask as its read above, so a value is only pushed after it
        // was read in this pass.
        TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelSetOutTimeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelReachTimeGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, viewModelTravelGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Each text row gets its own command and the button gets onSubmitCommand, all with the
        // same final argument false.
        ViewAdapter.onClickCommand(this.mboundView1, viewModelOnNameCommand, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSetOutTimeCommand, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModelOnReachTimeCommand, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelOnTravelCommand, false);
        ViewAdapter.onClickCommand(this.mboundView5, viewModelOnSubmitCommand, false);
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
