/*
 * Concrete binding for the password-reset layout. It keeps the view model's phone, code, password
 * and passwordAgain fields in two-way sync with four EditTexts, and wires the send-code and submit
 * commands to clicks. setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then touches only the
 * views whose field bit, view-model bit 0x10 or invalidate bit 0x20 is set. Edits come back
 * through the inverse listeners, which write into the fields and so raise onFieldChange for the
 * next pass.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.talratec.popose.BR;

import com.talratec.popose.module.base.password.vm.PasswordForgetVM;
import com.velrania.binding.command.BindingCommand;
import com.velrania.binding.viewadapter.ViewAdapter;
import com.velrania.widget.button.YButton;

/**
 * Password reset: the four inputs two-way, send-code and submit on clicks.
 */
public class ActivityPasswordForgetBindingImpl extends ActivityPasswordForgetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because every view this class keeps is found through its binding tag, none through an id
   * alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final EditText mboundView1;
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final EditText mboundView4;
  @NonNull
  private final EditText mboundView5;
  @NonNull
  private final YButton mboundView6;

  /**
   * 7 is the number of tagged views, indices 0 to 6, which mapBindings returns in an array indexed
   * by tag number.
   */
  public ActivityPasswordForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPasswordForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 reserves one observable registration slot each for phone, code, password and
    // passwordAgain, the ids onFieldChange receives; index 3 is the countdown view handed to the
    // base.
    super(bindingComponent, root, 4
        , (com.velrania.widget.textview.CountDownTextView) bindings[3]
        );
    // Each setTag(null) clears the binding tag the layout put on the view once it has been mapped.
    this.tvSendCode.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (YButton) bindings[6];
    this.mboundView6.setTag(null);
    // Marks the root so bind and DataBindingUtil.getBinding can find this binding from the view
    // later.
    setRootTag(root);
    // Forces a full first pass so the views get their values and listeners before anything else
    // changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 alone satisfies every mask in executeBindings, for example
        // 0x20 & 0x31 = 0x20, so all field, command and listener blocks run.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set, whether from a field, the view model or an invalidate, means
        // executeBindings has work left.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; an object of the wrong type for that id fails at the cast, and
    // any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((PasswordForgetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PasswordForgetVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in every field mask and in the command mask, so a new view model, null
        // included, rereads all four fields and both commands but leaves the text watchers alone.
        mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding's own viewModel property; requestRebind then schedules
    // executeBindings rather than running it here.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot of viewModel.phone, .code, .password,
    // .passwordAgain; fieldId 0 means that the whole value changed.
    switch (localFieldId) {
      case 0 :
      case 1 :
      case 2 :
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
              // Shifting by the slot maps it to its flag: slot 2 (password) gives 1 << 2 = 0x4,
              // which the 0x34 mask in executeBindings picks up. A nonzero fieldId is ignored and
              // returns false.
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
      // Snapshot and reset under the lock, so a change arriving while views are updated sets a
      // fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every block in this pass uses the same view model, even if setViewModel runs
    // meanwhile.
    PasswordForgetVM viewModel = mViewModel;
    ObservableField<String> viewModelPhone = null;
    String viewModelPhoneGet = null;
    ObservableField<String> viewModelCode = null;
    String viewModelCodeGet = null;
    ObservableField<String> viewModelPassword = null;
    String viewModelPasswordGet = null;
    ObservableField<String> viewModelPasswordAgain = null;
    String viewModelPasswordAgainGet = null;
    BindingCommand viewModelOnSendCodeCommand = null;
    BindingCommand viewModelOnSubmitCommand = null;

    // 0x31 = phone 0x1 | viewModel 0x10 | invalidate 0x20. A null view model or field leaves the
    // value null, so the EditText is cleared.
    if ((dirtyFlags & 0x31L) != 0) {
        viewModelPhone = (viewModel != null) ? viewModel.phone : null;
        // Moves slot 0's listener to the current phone field and drops the one on any previous
        // field, so a replaced field no longer reaches this binding; a null field just
        // unregisters.
        updateRegistration(0, viewModelPhone);
        viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.get() : null;
    }
    if ((dirtyFlags & 0x32L) != 0) {
        viewModelCode = (viewModel != null) ? viewModel.code : null;
        updateRegistration(1, viewModelCode);
        viewModelCodeGet = (viewModelCode != null) ? viewModelCode.get() : null;
    }
    if ((dirtyFlags & 0x34L) != 0) {
        viewModelPassword = (viewModel != null) ? viewModel.password : null;
        updateRegistration(2, viewModelPassword);
        viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
    }
    if ((dirtyFlags & 0x38L) != 0) {
        viewModelPasswordAgain = (viewModel != null) ? viewModel.passwordAgain : null;
        updateRegistration(3, viewModelPasswordAgain);
        viewModelPasswordAgainGet = (viewModelPasswordAgain != null) ? viewModelPasswordAgain.get() : null;
    }
    // The commands depend only on the view model, so a field change alone leaves them.
    if ((dirtyFlags & 0x30L) != 0) {
        // With no view model both commands stay null and are passed as null to the click adapter
        // below.
        if (viewModel != null) {
            viewModelOnSendCodeCommand = viewModel.onSendCodeCommand;
            viewModelOnSubmitCommand = viewModel.onSubmitCommand;
        }
    }
    // All field values are read above before any view is touched, so the updates below work from
    // one snapshot.
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordAgainGet);
    }
    // The inverse listeners read mViewModel themselves, so they are installed once.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Redone for every new view model so clicks always reach the current model's commands.
        ViewAdapter.onClickCommand(this.tvSendCode, viewModelOnSendCodeCommand, false);
        ViewAdapter.onClickCommand(this.mboundView6, viewModelOnSubmitCommand, false);
    }
  }

  // writes the edited text back into viewModel.phone
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change in the phone box, including a change made by setText during a
      // binding pass.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      PasswordForgetVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.phone != null) {
        // The set notifies slot 0, so onFieldChange flags 0x1 and a later pass refreshes this box
        // from the field.
        viewModel.phone.set(callbackArg_0);
      }
    }
  };

  // writes the edited text back into viewModel.code
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for code: slot 1, flag 0x2.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      PasswordForgetVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.code != null) {
        viewModel.code.set(callbackArg_0);
      }
    }
  };

  // writes the edited text back into viewModel.password
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for password: slot 2, flag 0x4.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      PasswordForgetVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.password != null) {
        viewModel.password.set(callbackArg_0);
      }
    }
  };

  // writes the edited text back into viewModel.passwordAgain
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same path for passwordAgain: slot 3, flag 0x8.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
      PasswordForgetVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.passwordAgain != null) {
        viewModel.passwordAgain.set(callbackArg_0);
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordAgain
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
