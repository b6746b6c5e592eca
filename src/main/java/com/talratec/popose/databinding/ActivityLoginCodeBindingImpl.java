/*
 * Keeps the SMS-code login screen and its LoginCodeVM in step through a bit mask of pending
 * changes. Setting a view model, a change in phone, code or privacyChecked, or invalidateAll each
 * sets a bit and requests a rebind. executeBindings takes the mask, refreshes only the affected
 * views and re-registers the observed fields. Edits in the two text fields and the check box flow
 * back through inverse listeners into those fields. The countdown view is the superclass's
 * tvSendCode and gets onSendCodeCommand alongside the other clickable views.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.talratec.popose.BR;

import com.talratec.popose.module.base.login.vm.LoginCodeVM;
import com.velrania.binding.command.BindingCommand;
import com.velrania.binding.viewadapter.ViewAdapter;
import com.velrania.widget.button.YButton;

/**
 * SMS-code login: phone and code two-way, the privacy box two-way, and the screen's commands on
 * clicks.
 */
public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null: the layout includes no other layouts, and no view is looked up by id alone.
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
  private final YButton mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final CheckBox mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;
  @NonNull
  private final TextView mboundView10;

  public ActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, 0 to 10; slot 3 goes to tvSendCode in the superclass and the rest go to the
    // fields below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots, for phone, code and privacyChecked. The countdown view from slot 3
    // becomes tvSendCode.
    super(bindingComponent, root, 3
        , (com.velrania.widget.textview.CountDownTextView) bindings[3]
        );
    // Clears the marker tag on the send-code view, as on every other bound view.
    this.tvSendCode.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (YButton) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (CheckBox) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass fills all views and installs the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x10 alone passes every mask in executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one left by a field change during a pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
    // fails on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((LoginCodeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LoginCodeVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next pass reread and re-register all three fields and reload the
        // commands, but it leaves the listeners alone.
        mDirtyFlags |= 0x8L;
    }
    // Lets observers of this binding's own viewModel property see the change.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot of viewModel.phone, .code, .privacyChecked;
    // fieldId 0 means that the whole value changed.
    switch (localFieldId) {
      case 0 :
      case 1 :
      case 2 :
        // Any other fieldId returns false, so no rebind is requested. For example, slot 2 gives 1L
        // << 2 = 0x4, the privacyChecked bit.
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
      // Read and cleared under the lock, so a change during this pass sets fresh bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginCodeVM viewModel = mViewModel;
    ObservableField<String> viewModelPhone = null;
    String viewModelPhoneGet = null;
    ObservableField<String> viewModelCode = null;
    String viewModelCodeGet = null;
    ObservableField<Boolean> viewModelPrivacyChecked = null;
    Boolean viewModelPrivacyCheckedGet = null;
    BindingCommand viewModelOnSendCodeCommand = null;
    BindingCommand viewModelOnLoginCommand = null;
    BindingCommand viewModelOnAccountPasswordCommand = null;
    BindingCommand viewModelOnRegisterCommand = null;
    BindingCommand viewModelOnAgreementCommand = null;
    BindingCommand viewModelOnPrivacyCommand = null;
    BindingCommand viewModelOnTestCommand = null;

    // After setViewModel the mask is 0x8, which is in 0x19, 0x1a, 0x1c and 0x18. Every field block
    // and the command block run, while the listener block (0x10) is skipped.
    if ((dirtyFlags & 0x19L) != 0) {
        viewModelPhone = (viewModel != null) ? viewModel.phone : null;
        // Points slot 0 at the current phone field; a null field leaves the slot unobserved.
        updateRegistration(0, viewModelPhone);
        viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.get() : null;
    }
    // 0x1a covers code 0x2 plus the view-model and invalidate-all bits.
    if ((dirtyFlags & 0x1aL) != 0) {
        viewModelCode = (viewModel != null) ? viewModel.code : null;
        updateRegistration(1, viewModelCode);
        viewModelCodeGet = (viewModelCode != null) ? viewModelCode.get() : null;
    }
    // 0x1c covers privacyChecked 0x4 plus the view-model and invalidate-all bits.
    if ((dirtyFlags & 0x1cL) != 0) {
        viewModelPrivacyChecked = (viewModel != null) ? viewModel.privacyChecked : null;
        updateRegistration(2, viewModelPrivacyChecked);
        viewModelPrivacyCheckedGet = (viewModelPrivacyChecked != null) ? viewModelPrivacyChecked.get() : null;
    }
    // The commands depend only on the view model, so a field change alone leaves them.
    if ((dirtyFlags & 0x18L) != 0) {
        // With no view model, every command stays null and is still passed on below.
        if (viewModel != null) {
            viewModelOnSendCodeCommand = viewModel.onSendCodeCommand;
            viewModelOnLoginCommand = viewModel.onLoginCommand;
            viewModelOnAccountPasswordCommand = viewModel.onAccountPasswordCommand;
            viewModelOnRegisterCommand = viewModel.onRegisterCommand;
            viewModelOnAgreementCommand = viewModel.onAgreementCommand;
            viewModelOnPrivacyCommand = viewModel.onPrivacyCommand;
            viewModelOnTestCommand = viewModel.onTestCommand;
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // setText skips a value equal to the current text, so the echo of the user's own edit does
        // not re-apply it.
        TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // safeUnbox maps a null Boolean to false, leaving the box unchecked.
        CompoundButtonBindingAdapter.setChecked(this.mboundView7, safeUnbox(viewModelPrivacyCheckedGet));
    }
    // The inverse listeners read mViewModel themselves, so they are installed once.
    if ((dirtyFlags & 0x10L) != 0) {
        // The null arguments add no before, on or after text callbacks, only the inverse listener.
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // tvSendCode gets the send-code command; views 4, 5, 6, 8, 9 and 10 take the rest in the
        // order they were read.
        ViewAdapter.onClickCommand(this.tvSendCode, viewModelOnSendCodeCommand, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModelOnLoginCommand, false);
        ViewAdapter.onClickCommand(this.mboundView5, viewModelOnAccountPasswordCommand, false);
        ViewAdapter.onClickCommand(this.mboundView6, viewModelOnRegisterCommand, false);
        ViewAdapter.onClickCommand(this.mboundView8, viewModelOnAgreementCommand, false);
        ViewAdapter.onClickCommand(this.mboundView9, viewModelOnPrivacyCommand, false);
        ViewAdapter.onClickCommand(this.mboundView10, viewModelOnTestCommand, false);
    }
  }

  // writes the edited text back into viewModel.phone
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      LoginCodeVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.phone != null) {
        // Setting the field notifies this binding, which sets bit 0x1 and rebinds the phone view.
        viewModel.phone.set(callbackArg_0);
      }
    }
  };

  // writes the edited text back into viewModel.code
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      LoginCodeVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.code != null) {
        // The resulting change sets bit 0x2 and rebinds the code view.
        viewModel.code.set(callbackArg_0);
      }
    }
  };

  // writes the checked state back into viewModel.privacyChecked
  private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg_0 = mboundView7.isChecked();
      LoginCodeVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.privacyChecked != null) {
        // Boxes the primitive into the Boolean field, and the change sets bit 0x4.
        viewModel.privacyChecked.set(callbackArg_0);
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.privacyChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
