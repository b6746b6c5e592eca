/*
 * Keeps two EditText fields and a submit button in step with a MineRealVM. Setting the view model,
 * or a change in its name or code field, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a copy of those bits and clears them, re-reads the observable fields,
 * re-registers listeners on them, and pushes text and the submit command only to the views whose
 * bits were set. In the other direction, text watchers installed on the first full bind call the
 * inverse listeners, which copy each edit back into the view model. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talratec.popose.BR;

/**
 * Two-way name and code inputs (viewModel.name, viewModel.code) and the submit button.
 */
public class FragmentMineRealBindingImpl extends FragmentMineRealBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * reached only by id. Every view here is found through its binding tag.
     */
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
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final com.velrania.widget.button.YButton mboundView3;
    // Each edit is written back into viewModel.name.
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String. If mViewModel or its name field is null, the
            // edit is dropped rather than throwing.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.talratec.popose.module.main.mine.vm.MineRealVM viewModel = mViewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Each edit is written back into viewModel.code.
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The same null guard applies here, so an edit made before a view model with a code
            // field is set is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.talratec.popose.module.main.mine.vm.MineRealVM viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentMineRealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills four slots by tag: 0 is the root layout, 1 and 2 are
        // the two text fields, and 3 is the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineRealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 as the local field count reserves observer slots 0 and 1. updateRegistration
        // later uses those slots for name and code.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.velrania.widget.button.YButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x8. That bit lies inside the masks 0xf, 0xd, 0xe and 0xc, so
        // the first executeBindings takes every branch, and 0x8 alone also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value rather than adding to it, leaving
                // exactly the full-rebind bit.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.talratec.popose.module.main.mine.vm.MineRealVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineRealVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes the masks 0xf, 0xd, 0xe and 0xc but not 0x8. A new view model
            // therefore refreshes both texts and the submit command without reinstalling the
            // watchers.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change callbacks registered on this binding that viewModel changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.name, 1 is viewModel.code.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    // A name change sets 0x1, and a code change sets 0x2. Returning true tells the
                    // base class that a rebind is needed. Any other fieldId, or any other slot, is
                    // ignored.
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // binding runs therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talratec.popose.module.main.mine.vm.MineRealVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelCodeGet = null;
        com.velrania.binding.command.BindingCommand viewModelOnSubmitCommand = null;

        // 0xf is the union of all four bits. With a null view model the locals stay null, so both
        // registrations are dropped and the views receive null text and a null command.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.name;
                viewModelCode = viewModel.code;
                viewModelOnSubmitCommand = viewModel.onSubmitCommand;
            }
            // updateRegistration points observer slot 0 at the current name field. Swapping in a
            // new view model therefore stops listening to the old one's field.
            updateRegistration(0, viewModelName);
            updateRegistration(1, viewModelCode);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
        }
        // 0xd is name, viewModel and full rebind, leaving out code. For example, a code-only
        // change (0x2) gives 0x2 & 0xd = 0, so the name text is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // 0xe leaves out the name bit, so typing in the name field does not reset the code field's
        // text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        // The watchers are installed once; they read mViewModel at each edit.
        if ((dirtyFlags & 0x8L) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // 0xc is viewModel and full rebind only, so the click command is re-attached when the view
        // model changes, not when name or code changes.
        if ((dirtyFlags & 0xcL) != 0) {

            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnSubmitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
