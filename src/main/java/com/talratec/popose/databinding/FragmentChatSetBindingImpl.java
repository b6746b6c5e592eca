/*
 * Binds the chat settings screen to a ChatSetVM by handing each row one of the view model's six
 * BindingCommand fields. Every row carries an expression, so mapBindings fills all seven slots
 * from layout tags rather than ids. setViewModel stores the model, sets flag 0 and schedules a
 * rebind. executeBindings then reads the commands once and passes five of them to
 * ViewAdapter.onClickCommand and the top command to RowItemAdapter.onSwitchChangeCommand. The
 * setters and the rebind share only the dirty flags, which are guarded by synchronizing on the
 * binding.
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
 * Wires the six ChatSetVM commands to the rows; the top row goes through its switch.
 */
public class FragmentChatSetBindingImpl extends FragmentChatSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, because each bound view is located through the tag the
        // layout gives it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView3;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView4;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView5;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView6;

    public FragmentChatSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, tvUser 1, tvFollow 2, and the four unnamed rows 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvFollow takes slot 2 and tvUser slot 1. Swapping the two casts would put the follow
        // command on the user row and the user-detail command on the follow row.
        super(bindingComponent, root, 0
            , (com.velrania.widget.row.YRowItem) bindings[2]
            , (com.velrania.widget.row.YRowItem) bindings[1]
            );
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.velrania.widget.row.YRowItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velrania.widget.row.YRowItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velrania.widget.row.YRowItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.velrania.widget.row.YRowItem) bindings[6];
        this.mboundView6.setTag(null);
        // The named rows are cleared as well, so every mapped view loses its layout tag once it is
        // held in a field.
        this.tvFollow.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, and together with 0x1L for viewModel the mask
                // 0x3L in executeBindings covers both.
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
            // A value that is not a ChatSetVM throws ClassCastException here, while null is
            // accepted and leaves all six commands null on the next rebind.
            setViewModel((com.talratec.popose.module.chat.page.vm.ChatSetVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.chat.page.vm.ChatSetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is still pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that viewModel changed, before the rebind is
        // scheduled.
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
            // The flags are copied and reset under the lock, so a setter that runs during the
            // rebind sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.velrania.binding.command.BindingCommand viewModelOnUserDetailCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnFollowCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnTopCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnClearChatCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnReportCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnBlackCommand = null;
        // mViewModel is read once into a local, so all six commands below come from the same model
        // even if setViewModel runs meanwhile.
        com.talratec.popose.module.chat.page.vm.ChatSetVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all six locals stay null and each row is handed null.
                if (viewModel != null) {
                    viewModelOnUserDetailCommand = viewModel.onUserDetailCommand;
                    viewModelOnFollowCommand = viewModel.onFollowCommand;
                    viewModelOnTopCommand = viewModel.onTopCommand;
                    viewModelOnClearChatCommand = viewModel.onClearChatCommand;
                    viewModelOnReportCommand = viewModel.onReportCommand;
                    viewModelOnBlackCommand = viewModel.onBlackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The top row gets its command as a switch-change listener, not a click. For example,
            // invalidateAll leaves flags 0x2, and 0x2 & 0x3 is nonzero, so all six rows are
            // rewired.
            com.velrania.binding.viewadapter.RowItemAdapter.onSwitchChangeCommand(this.mboundView3, viewModelOnTopCommand);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClearChatCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnReportCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnBlackCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvFollow, viewModelOnFollowCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvUser, viewModelOnUserDetailCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
