/*
 * Keeps the post form in step with a DynamicReleaseVM in both directions. executeBindings pushes
 * viewModel.content into etContent and the submit command onto the button, while
 * etContentandroidTextAttrChanged writes edits back into the same field. Three dirty bits decide
 * what a rebind touches: a content change arrives through onFieldChange, a new model through
 * setViewModel, and invalidateAll through its own bit, which also installs the text watcher. The
 * observed field is registered in slot 0 on each rebind that reads it, so replacing the model or
 * its field moves the listener along.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.module.main.dynamic.vm.DynamicReleaseVM;
import com.velrania.binding.command.BindingCommand;
import com.velrania.binding.viewadapter.ViewAdapter;
import com.velrania.widget.button.YButton;
import com.velrania.widget.layout.YLayout;

/**
 * Post a dynamic: etContent two-way with viewModel.content, the submit command on the button.
 */
public class FragmentDynamicReleaseBindingImpl extends FragmentDynamicReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvNum and recyclerView carry no expression, so they are found by id into slots 3 and 4,
    // while etContent and the button get slots 1 and 2 from their tags.
    sViewsWithIds.put(R.id.tvNum, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final YLayout mboundView0;
  @NonNull
  private final YButton mboundView2;

  public FragmentDynamicReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDynamicReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, which updateRegistration uses for viewModel.content.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.etContent.setTag(null);
    this.mboundView0 = (YLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (YButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit is set, and 0x4 & 0x7 and 0x4 & 0x6 are both nonzero, so the
        // first pass sets the text, the watcher and the click command.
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
    if (BR.viewModel == variableId) {
      setViewModel((DynamicReleaseVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DynamicReleaseVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 1 makes the next rebind read both the text and the command again, but the watcher
        // behind 0x4 is not reinstalled.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot of viewModel.content; fieldId 0 means that the
    // whole value changed.
    switch (localFieldId) {
      case 0 :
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
    DynamicReleaseVM viewModel = mViewModel;
    ObservableField<String> viewModelContent = null;
    String viewModelContentGet = null;
    BindingCommand viewModelOnSubmitCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {
        viewModelContent = (viewModel != null) ? viewModel.content : null;
        // Registers this field in slot 0 and drops any earlier one, so its changes arrive in
        // onFieldChange. A null field only unregisters.
        updateRegistration(0, viewModelContent);
        viewModelContentGet = (viewModelContent != null) ? viewModelContent.get() : null;
    }
    // The commands depend only on the view model, so a field change alone leaves them.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            viewModelOnSubmitCommand = viewModel.onSubmitCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // For example, content.set("hi") sets 0x1; 0x1 & 0x7 is nonzero, so the text is set, but
        // 0x1 & 0x6 is zero, so the button keeps its command. setText leaves the view alone when
        // the text already matches, so an edit echoed back from the listener is not set again.
        TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
    }
    // The inverse listeners read mViewModel themselves, so they are installed once.
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSubmitCommand, false);
    }
  }

  // writes the edited text back into viewModel.content
  private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change once the watcher is installed, and reads the current text as a
      // String.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
      DynamicReleaseVM viewModel = mViewModel;
      // The value is dropped while the view model or its field is null.
      if (viewModel != null && viewModel.content != null) {
        viewModel.content.set(callbackArg_0);
      }
    }
  };

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
