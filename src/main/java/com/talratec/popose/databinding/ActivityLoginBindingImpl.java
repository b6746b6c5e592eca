package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Password login: phone and password two-way, the privacy box two-way, and the screen's commands
 * on clicks.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.EditText mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final com.velrania.widget.button.YButton mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.CheckBox mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.velrania.widget.button.YButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.CheckBox) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
      setViewModel((com.talratec.popose.module.base.login.vm.LoginVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talratec.popose.module.base.login.vm.LoginVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot of viewModel.phone, .password, .privacyChecked;
    // fieldId 0 means that the whole value changed.
    switch (localFieldId) {
      case 0 :
      case 1 :
      case 2 :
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
    com.talratec.popose.module.base.login.vm.LoginVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    java.lang.String viewModelPhoneGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
    java.lang.String viewModelPasswordGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivacyChecked = null;
    java.lang.Boolean viewModelPrivacyCheckedGet = null;
    com.velrania.binding.command.BindingCommand viewModelOnLoginCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnSmsCodeCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnForgetPasswordCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnAgreementCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnPrivacyCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnTestCommand = null;

    if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
            // read viewModel.phone
            viewModelPhone = viewModel.phone;
        }
        updateRegistration(0, viewModelPhone);
        if (viewModelPhone != null) {
            // read viewModel.phone.get()
            viewModelPhoneGet = viewModelPhone.get();
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
            // read viewModel.password
            viewModelPassword = viewModel.password;
        }
        updateRegistration(1, viewModelPassword);
        if (viewModelPassword != null) {
            // read viewModel.password.get()
            viewModelPasswordGet = viewModelPassword.get();
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
            // read viewModel.privacyChecked
            viewModelPrivacyChecked = viewModel.privacyChecked;
        }
        updateRegistration(2, viewModelPrivacyChecked);
        if (viewModelPrivacyChecked != null) {
            // read viewModel.privacyChecked.get()
            viewModelPrivacyCheckedGet = viewModelPrivacyChecked.get();
        }
    }
    // The commands depend only on the view model, so a field change alone leaves them.
    if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
            viewModelOnLoginCommand = viewModel.onLoginCommand;
            viewModelOnSmsCodeCommand = viewModel.onSmsCodeCommand;
            viewModelOnForgetPasswordCommand = viewModel.onForgetPasswordCommand;
            viewModelOnAgreementCommand = viewModel.onAgreementCommand;
            viewModelOnPrivacyCommand = viewModel.onPrivacyCommand;
            viewModelOnTestCommand = viewModel.onTestCommand;
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyCheckedGet));
    }
    // The inverse listeners read mViewModel themselves, so they are installed once.
    if ((dirtyFlags & 0x10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, mboundView6androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnLoginCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSmsCodeCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnForgetPasswordCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnAgreementCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnPrivacyCommand, false);
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnTestCommand, false);
    }
  }

  // writes the edited text back into viewModel.phone
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
      com.talratec.popose.module.base.login.vm.LoginVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.phone != null) {
        viewModel.phone.set(callbackArg_0);
      }
    }
  };

  // writes the edited text back into viewModel.password
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      com.talratec.popose.module.base.login.vm.LoginVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.password != null) {
        viewModel.password.set(callbackArg_0);
      }
    }
  };

  // writes the checked state back into viewModel.privacyChecked
  private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg_0 = mboundView6.isChecked();
      com.talratec.popose.module.base.login.vm.LoginVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.privacyChecked != null) {
        viewModel.privacyChecked.set(callbackArg_0);
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.privacyChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
