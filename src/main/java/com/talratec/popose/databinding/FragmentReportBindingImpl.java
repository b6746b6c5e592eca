/*
 * Keeps the report layout in step with a ReportVM: viewModel.input fills the EditText, edits flow
 * back into viewModel.input, and the view model's close and save commands go to the title bar.
 * Setters and the observable-field callback only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the lock and reruns only the branches
 * whose bits are set. Bit 0x1 marks the input field's contents, 0x2 the view model and 0x4 a full
 * invalidate.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.velrania.widget.layout.YLayout;

public class FragmentReportBindingImpl extends FragmentReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // flowlayout has no bound attributes, so it is found by id and stored at index 3; slots 0 to 2
    // hold the root, title bar and input field.
    sViewsWithIds.put(R.id.flowlayout, 3);
  }
  // views
  @NonNull
  private final YLayout mboundView0;

  public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved; slot 0 is the one updateRegistration uses for
    // viewModel.input.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (com.velrania.widget.flow.TagFlowLayout) bindings[3]
        , (com.velrania.widget.title.YTitleBar) bindings[1]
        );
    this.etInput.setTag(null);
    this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply everything, including the text watcher, which is only
    // attached on bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x4 alone already passes every mask executeBindings
        // tests (0x7, 0x6 and 0x4).
        mDirtyFlags = 0x4L;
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
    // Any other id returns false, so the caller knows this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.talratec.popose.module.main.report.vm.ReportVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talratec.popose.module.main.report.vm.ReportVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Example: only 0x2 is set, so the 0x7 and 0x6 branches rerun the text and title-bar
        // commands while the 0x4 watcher branch is skipped.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is viewModel.input, registered in executeBindings; any other slot reports no
        // change.
        return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
    // fieldId 0 is what ObservableField reports when its value is set. Only then is 0x1 marked,
    // which reruns the text branch without touching the title bar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one locked step means a change arriving mid-pass sets new bits and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talratec.popose.module.main.report.vm.ReportVM viewModel = mViewModel;
    java.lang.String viewModelInputGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
    com.velrania.binding.command.BindingCommand viewModelOnSaveCommand = null;
    com.velrania.binding.command.BindingCommand viewModelOnCloseCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.input
            viewModelInput = viewModel.input;
        }
        // Runs even when viewModelInput is null, so a previous view model's field is unregistered
        // and stops marking this binding dirty.
        updateRegistration(0, viewModelInput);

        if (viewModelInput != null) {
            // read viewModel.input.get()
            viewModelInputGet = viewModelInput.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read viewModel.onSaveCommand
            viewModelOnSaveCommand = viewModel.onSaveCommand;
            // read viewModel.onCloseCommand
            viewModelOnCloseCommand = viewModel.onCloseCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model or field gives null text. The adapter skips the call when the text
        // already matches, so the inverse listener's write-back does not loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelInputGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener reads mViewModel each time it fires, so it only needs attaching on full
        // invalidation, not on each view model change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Both commands are null when the view model is null.
        com.velrania.binding.viewadapter.TitleBarViewAdapter.setTitleClick(this.titleBar, viewModelOnCloseCommand, null, viewModelOnSaveCommand);
    }
  }

    // writes the edited text back into viewModel.input
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is written only if both the view model and its input field exist;
            // otherwise the edit stays in the view alone.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talratec.popose.module.main.report.vm.ReportVM viewModel = mViewModel;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel.input
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInput = viewModel.input;
                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {

                    viewModelInput.set(callbackArg_0);
                }
            }
        }
    };
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.input
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
