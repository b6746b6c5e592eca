/*
 * Binds a RealDialogVM to activity_real_dialog: a root LinearLayout and one YButton whose click
 * runs the view model's onRealCommand. mDirtyFlags holds the pending work, with bit 0x1 for a new
 * view model and 0x2 for a full refresh. setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock and reapplies the click
 * command.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.talratec.popose.BR;

public class ActivityRealDialogBindingImpl extends ActivityRealDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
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
    private final com.velrania.widget.button.YButton mboundView1;

    public ActivityRealDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns two views: index 0 is the root layout and index 1
        // is the button. There are no includes and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRealDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velrania.widget.button.YButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass applies the click command even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.ticket.vm.RealDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.ticket.vm.RealDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talratec.popose.module.main.ticket.vm.RealDialogVM viewModel = mViewModel;
        com.velrania.binding.command.BindingCommand onRealCommand = null;
        // Either bit (0x3) rereads onRealCommand. With a null view model, the command is null and
        // the button is given a null click command.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.onRealCommand
            onRealCommand = (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) ? viewModel.onRealCommand : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, onRealCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
