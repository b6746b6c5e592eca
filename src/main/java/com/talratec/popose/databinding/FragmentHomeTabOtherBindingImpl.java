/*
 * Binds the other home-tab layout so that clicks on one YRowItem run
 * HomeTabOtherVM.onExpressionCommand. It keeps a two-bit dirty mask, 0x1 for a new view model and
 * 0x2 for full invalidation, and both lead to the same single binding step. No observable fields
 * are registered, so changes made inside the view model never trigger a rebind here; only
 * setViewModel or invalidateAll do.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talratec.popose.BR;

public class FragmentHomeTabOtherBindingImpl extends FragmentHomeTabOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither included layouts nor id-only views exist, so every mapped view is bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView1;

    public FragmentHomeTabOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 for the root LinearLayout and slot 1 for the row item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, meaning nothing is observed for changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velrania.widget.row.YRowItem) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so a full
                // invalidation rebinds the click command.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.home.vm.HomeTabOtherVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.talratec.popose.module.main.home.vm.HomeTabOtherVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setViewModel sets 0x1, and 0x1 & 0x3 is non-zero, so the next pass re-reads
            // onExpressionCommand.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock, so bits set during the pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.talratec.popose.module.main.home.vm.HomeTabOtherVM viewModel = mViewModel;
        com.velrania.binding.command.BindingCommand viewModelOnExpressionCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the command stays null and is passed on as null.
                if (viewModel != null) {
                    // read viewModel.onExpressionCommand
                    viewModelOnExpressionCommand = viewModel.onExpressionCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnExpressionCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
