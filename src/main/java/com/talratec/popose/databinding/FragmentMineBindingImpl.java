/*
 * Keeps the mine screen's views in step with a MineVM. setViewModel, invalidateAll and a change to
 * viewModel.entity each set a bit in mDirtyFlags and request a rebind; executeBindings later
 * consumes those bits in one snapshot. The constructor takes its views from the 19 slots found by
 * mapBindings and starts with a full bind. An entity change alone refreshes only the avatar, nick
 * and id, while a new view model or a full bind also reattaches the fifteen click commands. Only
 * one observable is watched, local field 0, and each pass points it at the current entity field.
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
 * The user card follows viewModel.entity (avatar, nick, id); every other bound view runs one
 * MineVM command on click.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Both stay null: there are no included layouts and no views mapped by id alone, so every one
     * of the 19 slots is a view with a binding.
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
    private final android.widget.ScrollView mboundView0;
    /**
     * The user card container, whose click runs onUserDetailCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows entity.pic through setImageUri.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    /**
     * mboundView3 shows the nick and mboundView4 the id; 5, 6 and 7 run the follow, fans and look
     * commands.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slots 9 to 18 are rows, each wired to one command; slot 8 has no field here because it is
     * the parent's tvVip.
     */
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView9;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView10;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView11;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView12;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView13;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView14;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView15;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView16;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView17;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView18;

    /**
     * Maps 19 slots, indices 0 to 18, and the private constructor reads every one of them; a
     * smaller count would make one of those array reads throw.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, used for viewModel.entity, and
        // bindings[8] becomes tvVip.
        super(bindingComponent, root, 1
            , (com.velrania.widget.row.YRowItem) bindings[8]
            );
        // Each view's binding tag is cleared with setTag(null) once the view has been captured
        // from the array.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.velrania.widget.row.YRowItem) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.velrania.widget.row.YRowItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.velrania.widget.row.YRowItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.velrania.widget.row.YRowItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.velrania.widget.row.YRowItem) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.velrania.widget.row.YRowItem) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.velrania.widget.row.YRowItem) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.velrania.widget.row.YRowItem) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.velrania.widget.row.YRowItem) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.velrania.widget.row.YRowItem) bindings[18];
        this.mboundView18.setTag(null);
        // tvVip was assigned by the parent constructor, so its tag is cleared here along with the
        // rest.
        this.tvVip.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks a full bind (0x4) so the first executeBindings sets commands and texts even before
        // any view model arrives.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them: 0x4 lies inside both masks 0x6 and 0x7, so it
     * drives every part of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the view model's id is accepted, and the value is cast to MineVM, so a value of another
     * type throws. Any other id returns false and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.mine.vm.MineVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass that sees 0x2 reads the new model.
     * Passing null is allowed: the next pass hands null commands and null texts to the adapters.
     */
    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. Local field 0 is the entity field that
     * executeBindings registers; returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.velrania.http.data.entity.user.UserResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.velrania.http.data.entity.user.UserResult> ViewModelEntity, int fieldId) {
        // Only change id 0 marks the entity dirty; any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: viewModel.entity.set(user) alone gives dirtyFlags 0x1. Because 0x1 & 0x7 is
     * nonzero, the entity is re-read and the three texts are reset; because 0x1 & 0x6 is zero, the
     * click commands are left alone. setViewModel gives 0x2 and runs both parts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a bit set by a change after this point
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talratec.popose.module.main.mine.vm.MineVM viewModel = mViewModel;
        // Every local starts null, so any branch not taken hands null to the adapters below.
        androidx.databinding.ObservableField<com.velrania.http.data.entity.user.UserResult> viewModelEntity = null;
        com.velrania.http.data.entity.user.UserResult viewModelEntityGet = null;
        java.lang.String viewModelEntityPic = null;
        java.lang.String viewModelEntityNick = null;
        java.lang.String viewModelEntityId = null;
        com.velrania.binding.command.BindingCommand viewModelOnUserDetailCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnVipCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnFollowCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnFansCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnLookCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnWalletCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnDynamicCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnSignCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnTaskCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnRealCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnInviteCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnShopCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnCustomerServiceCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnAgreementCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnSetCommand = null;

        // Any of the three bits means the entity and its fields must be re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are read only when the view model changed (0x2) or on a full bind (0x4).
                if ((dirtyFlags & 0x6L) != 0) {
                    // With no view model, all fifteen commands stay null.
                    if (viewModel != null) {
                        viewModelOnUserDetailCommand = viewModel.onUserDetailCommand;
                        viewModelOnVipCommand = viewModel.onVipCommand;
                        viewModelOnFollowCommand = viewModel.onFollowCommand;
                        viewModelOnFansCommand = viewModel.onFansCommand;
                        viewModelOnLookCommand = viewModel.onLookCommand;
                        viewModelOnWalletCommand = viewModel.onWalletCommand;
                        viewModelOnDynamicCommand = viewModel.onDynamicCommand;
                        viewModelOnSignCommand = viewModel.onSignCommand;
                        viewModelOnTaskCommand = viewModel.onTaskCommand;
                        viewModelOnRealCommand = viewModel.onRealCommand;
                        viewModelOnInviteCommand = viewModel.onInviteCommand;
                        viewModelOnShopCommand = viewModel.onShopCommand;
                        viewModelOnCustomerServiceCommand = viewModel.onCustomerServiceCommand;
                        viewModelOnAgreementCommand = viewModel.onAgreementCommand;
                        viewModelOnSetCommand = viewModel.onSetCommand;
                    }
                }
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Runs on every pass that reads the entity, even when viewModelEntity is null.
                // This keeps slot 0's listener on whatever field the current view model holds and
                // removes it when there is none.
                updateRegistration(0, viewModelEntity);

                // A null field leaves viewModelEntityGet null, so pic, nick and id stay null as
                // well.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Before the user loads, the card stays empty.
                if (viewModelEntityGet != null) {
                    viewModelEntityPic = viewModelEntityGet.getPic();
                    viewModelEntityNick = viewModelEntityGet.getNick();
                    viewModelEntityId = viewModelEntityGet.getId();
                }
        }
        // Click bindings are redone only on 0x2 or 0x4, because the commands are fields of the
        // view model and an entity change sets only 0x1.
        if ((dirtyFlags & 0x6L) != 0) {

            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnUserDetailCommand, false);
            // tvVip, which comes from the parent class, receives the VIP command.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvVip, viewModelOnVipCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnFollowCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnFansCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnLookCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnWalletCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnDynamicCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnSignCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnTaskCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnRealCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnInviteCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView15, viewModelOnShopCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView16, viewModelOnCustomerServiceCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnAgreementCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView18, viewModelOnSetCommand, false);
        }
        // This uses the same 0x7 mask as the read block above, so the card is written whenever its
        // values were recomputed, including when they are null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.velrania.binding.viewadapter.ImageViewAdapter.setImageUri(this.mboundView2, viewModelEntityPic, 0, 0);
            // mboundView3 receives the nick and mboundView4 the id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
