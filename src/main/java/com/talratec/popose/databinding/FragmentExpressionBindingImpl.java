/*
 * Binds an ExpressionVM to fragment_expression with two-way text. The EditText shows
 * viewModel.input and writes user edits back to it, and the title bar's left and right clicks run
 * onCloseCommand and onSaveCommand. mDirtyFlags uses 0x1 for input's value, 0x2 for the view model
 * reference and 0x4 for a full refresh. setViewModel, field callbacks and invalidateAll set bits
 * and request a rebind. executeBindings clears the bits under the lock and updates only what they
 * mark, attaching the text watcher only on a full refresh.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class FragmentExpressionBindingImpl extends FragmentExpressionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 3);
    }
    // views
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * On each text change, copies the EditText's current string into viewModel.input, and does
     * nothing when the view model or input is null. mViewModel is read once, so the null check and
     * the write apply to the same object even if setViewModel runs in between.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.get()
            //         is viewModel.input.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.talratec.popose.module.main.expression.vm.ExpressionVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input != null
            boolean viewModelInputJavaLangObjectNull = false;
            // viewModel.input
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInput = viewModel.input;

                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // Setting input notifies observers, which marks 0x1 and rebinds.
                    // TextViewBindingAdapter.setText then skips text that already matches, so an
                    // edit does not loop back into the EditText.
                    viewModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentExpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title bar, 2 the EditText and 3 the refresh view, found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.velrania.widget.refresh.YRefreshView) bindings[3]
            , (com.velrania.widget.title.YTitleBar) bindings[1]
            );
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first pass also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.talratec.popose.module.main.expression.vm.ExpressionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.expression.vm.ExpressionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is input. A value change marks 0x1 and returns true, so the EditText is
        // refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talratec.popose.module.main.expression.vm.ExpressionVM viewModel = mViewModel;
        java.lang.String viewModelInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        com.velrania.binding.command.BindingCommand onCloseCommand = null;
        com.velrania.binding.command.BindingCommand onSaveCommand = null;

        // All three bits reread input and both commands together, and updateRegistration moves
        // slot 0 to the current input field, or clears it on null. A change to input alone still
        // rereads the commands here, but they are applied only under 0x6.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.input;
                    // read viewModel.onCloseCommand
                    onCloseCommand = viewModel.onCloseCommand;
                    // read viewModel.onSaveCommand
                    onSaveCommand = viewModel.onSaveCommand;
                }
                updateRegistration(0, viewModelInput);


                // With a null view model or null input, the EditText is set to null text.
                if (viewModelInput != null) {
                    // read viewModel.input.get()
                    viewModelInputGet = viewModelInput.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInputGet);
        }
        // The watcher is attached only on the 0x4 full refresh. It still works after a view model
        // swap because the listener reads mViewModel on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The middle action gets a null command, so only the left and right title actions are
            // bound.
            com.velrania.binding.viewadapter.TitleBarViewAdapter.setTitleClick(this.titleBar, onCloseCommand, (com.velrania.binding.command.BindingCommand)null, onSaveCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.input
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
