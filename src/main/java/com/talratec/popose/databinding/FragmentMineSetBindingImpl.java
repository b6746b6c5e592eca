/*
 * Attaches six commands of a MineSetVM to the settings screen. Five are click commands, on the
 * account row (mboundView2), the cache, price and version rows, and the logout button
 * (mboundView6); the sixth is a switch-change command on the push row. No observable fields are
 * watched, so only setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and, if either bit is set, re-reads and
 * re-applies all six commands together.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class FragmentMineSetBindingImpl extends FragmentMineSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only titleBar has an id without binding expressions; it takes slot 7, after the bound
        // views in slots 0 to 6.
        sViewsWithIds.put(R.id.titleBar, 7);
    }
    // views
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView2;
    @NonNull
    private final com.velrania.widget.button.YButton mboundView6;
    private long mDirtyFlags = -1L;
    public FragmentMineSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven bound views plus titleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMineSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The base fields
        // come from slots 7 (titleBar), 3 (tvCache), 1 (tvPriceSet), 5 (tvPush) and 4 (tvVersion).
        super(bindingComponent, root, 0
            , (com.velrania.widget.title.YTitleBar) bindings[7]
            , (com.velrania.widget.row.YRowItem) bindings[3]
            , (com.velrania.widget.row.YRowItem) bindings[1]
            , (com.velrania.widget.row.YRowItem) bindings[5]
            , (com.velrania.widget.row.YRowItem) bindings[4]
            );
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.velrania.widget.row.YRowItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.velrania.widget.button.YButton) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCache.setTag(null);
        this.tvPriceSet.setTag(null);
        this.tvPush.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Only schedules the first bind; no commands are attached until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) is the full-refresh mark. It falls inside the 0x3 mask, so the
                // same work runs as after setViewModel.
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
        // Any other id leaves the view model untouched and reports false. A non-null value of
        // another type under this id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.mine.vm.MineSetVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineSetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1L) marks the view model as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during the pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnPushCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnAccountCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnPriceCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnLogoutCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnClearCacheCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnUpdateVersionCommand = null;
        // viewModel
        com.talratec.popose.module.main.mine.vm.MineSetVM viewModel = mViewModel;


        // Example: setViewModel(null) sets 0x1 and this test passes. The inner null check then
        // fails, so the 445 block hands all six views null commands.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onPushCommand
                    viewModelOnPushCommand = viewModel.onPushCommand;
                    // read viewModel.onAccountCommand
                    viewModelOnAccountCommand = viewModel.onAccountCommand;
                    // read viewModel.onPriceCommand
                    viewModelOnPriceCommand = viewModel.onPriceCommand;
                    // read viewModel.onLogoutCommand
                    viewModelOnLogoutCommand = viewModel.onLogoutCommand;
                    // read viewModel.onClearCacheCommand
                    viewModelOnClearCacheCommand = viewModel.onClearCacheCommand;
                    // read viewModel.onUpdateVersionCommand
                    viewModelOnUpdateVersionCommand = viewModel.onUpdateVersionCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The account row and the logout button have no public fields, so they are reached
            // only through these private references.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnAccountCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnLogoutCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvCache, viewModelOnClearCacheCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvPriceSet, viewModelOnPriceCommand, false);
            // The push row is given a switch-change command through RowItemAdapter instead of a
            // click command.
            com.velrania.binding.viewadapter.RowItemAdapter.onSwitchChangeCommand(this.tvPush, viewModelOnPushCommand);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvVersion, viewModelOnUpdateVersionCommand, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
