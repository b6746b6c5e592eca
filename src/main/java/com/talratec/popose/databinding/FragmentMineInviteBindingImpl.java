/*
 * Binds the invite screen so that five TextViews run MineInviteVM commands on click. A two-bit
 * dirty mask, 0x1 for a new view model and 0x2 for full invalidation, is guarded by
 * synchronized(this). setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask, then reads all five commands and reattaches every
 * click handler in a single step. No observable fields are registered, so only those two calls
 * cause rebinding.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class FragmentMineInviteBindingImpl extends FragmentMineInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 18 hold views that have ids and no expressions. Slots 1 to 5 are the
        // clickable TextViews, and slot 0 is the root.
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tvInviteCode, 7);
        sViewsWithIds.put(R.id.tvZhuanshi, 8);
        sViewsWithIds.put(R.id.tvGiftInvite, 9);
        sViewsWithIds.put(R.id.tvRechargeInvite, 10);
        sViewsWithIds.put(R.id.llTab, 11);
        sViewsWithIds.put(R.id.llRecycler, 12);
        sViewsWithIds.put(R.id.viewIncome, 13);
        sViewsWithIds.put(R.id.recyclerIncome, 14);
        sViewsWithIds.put(R.id.viewPerson, 15);
        sViewsWithIds.put(R.id.recyclerPerson, 16);
        sViewsWithIds.put(R.id.viewRank, 17);
        sViewsWithIds.put(R.id.recyclerRank, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMineInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots in total: 0 to 5 are bound, and 6 to 18 are mapped through ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument positions follow the superclass parameters. For example, tvCopy comes from
        // bindings[1], tvInvite from 2, tvIncome from 3, tvInvitePeople from 4 and tvRewardRank
        // from 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.velrania.widget.title.YTitleBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.velrania.widget.layout.YStateLayout) bindings[13]
            , (com.velrania.widget.layout.YStateLayout) bindings[15]
            , (com.velrania.widget.layout.YStateLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the five bound TextViews have their tags cleared; the id-mapped views
        // are left as they are.
        this.tvCopy.setTag(null);
        this.tvIncome.setTag(null);
        this.tvInvite.setTag(null);
        this.tvInvitePeople.setTag(null);
        this.tvRewardRank.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass attaches every click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that both branches of executeBindings test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.mine.vm.MineInviteVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineInviteVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model sets 0x1, and 0x1 & 0x3 is non-zero, so all five commands
            // are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talratec.popose.module.main.mine.vm.MineInviteVM viewModel = mViewModel;
        com.velrania.binding.command.BindingCommand viewModelOnShareCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnRankCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnCopyCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnInvitePeopleCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnIncomeCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all five commands stay null and are passed to the click
                // adapter as null.
                if (viewModel != null) {
                    // read viewModel.onShareCommand
                    viewModelOnShareCommand = viewModel.onShareCommand;
                    // read viewModel.onRankCommand
                    viewModelOnRankCommand = viewModel.onRankCommand;
                    // read viewModel.onCopyCommand
                    viewModelOnCopyCommand = viewModel.onCopyCommand;
                    // read viewModel.onInvitePeopleCommand
                    viewModelOnInvitePeopleCommand = viewModel.onInvitePeopleCommand;
                    // read viewModel.onIncomeCommand
                    viewModelOnIncomeCommand = viewModel.onIncomeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view is paired with a specific command. Note that tvInvite gets onShareCommand,
            // so renaming a command means changing the right line here.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvCopy, viewModelOnCopyCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvIncome, viewModelOnIncomeCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvInvite, viewModelOnShareCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvInvitePeople, viewModelOnInvitePeopleCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvRewardRank, viewModelOnRankCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
