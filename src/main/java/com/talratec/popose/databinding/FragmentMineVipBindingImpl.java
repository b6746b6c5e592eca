/*
 * Binds a MineVipVM to the VIP screen. The checkbox mirrors viewModel.privacyChecked both ways,
 * and six option views (mboundView1 to mboundView6), the agreement text mboundView9 and tvOpen
 * receive click commands from the view model. setViewModel, a change in the observed
 * privacyChecked field and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock, then updates the checkbox
 * value, the checkbox listener and the commands according to which bits are set. User toggles flow
 * back into privacyChecked through checkboxandroidCheckedAttrChanged.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class FragmentMineVipBindingImpl extends FragmentMineVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views have ids but no binding expressions; they take slots 10 to 13, after the
        // bound views in slots 0 to 9.
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.ivHead, 11);
        sViewsWithIds.put(R.id.tvVipStatus, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final com.velrania.widget.textview.YTopBottomText mboundView1;
    @NonNull
    private final com.velrania.widget.textview.YTopBottomText mboundView2;
    @NonNull
    private final com.velrania.widget.textview.YTopBottomText mboundView3;
    @NonNull
    private final com.velrania.widget.textview.YTopBottomText mboundView4;
    @NonNull
    private final com.velrania.widget.textview.YTopBottomText mboundView5;
    @NonNull
    private final com.velrania.widget.textview.YTopBottomText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Copies the checkbox's new checked state into viewModel.privacyChecked when it changes. With
     * a null view model or a null field, the toggle stays only in the view. The set triggers
     * onFieldChange and flag 0x1, then a pass that calls setChecked with the value the box already
     * shows.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.privacyChecked.get()
            //         is viewModel.privacyChecked.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // viewModel.privacyChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivacyChecked1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talratec.popose.module.main.mine.vm.MineVipVM viewModel = mViewModel;
            // viewModel.privacyChecked != null
            boolean viewModelPrivacyCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivacyChecked1 = viewModel.privacyChecked;

                viewModelPrivacyCheckedJavaLangObjectNull = (viewModelPrivacyChecked1) != (null);
                if (viewModelPrivacyCheckedJavaLangObjectNull) {




                    // The value is boxed before the set, so this path never stores null in the
                    // field.
                    viewModelPrivacyChecked1.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set at first, so the binding counts as pending until invalidateAll assigns the
     * real starting value.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: ten bound views in slots 0 to 9 and the four id-only views in slots 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is watched: privacyChecked, at local id 0. The base fields come from
        // slots 8 (checkbox), 11 (ivHead), 13 (recyclerView), 10 (titleBar), 7 (tvOpen) and 12
        // (tvVipStatus).
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.velrania.widget.title.YTitleBar) bindings[10]
            , (com.velrania.widget.button.YButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // The tags of the bound views are cleared once mapping has located them.
        this.checkbox.setTag(null);
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velrania.widget.textview.YTopBottomText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velrania.widget.textview.YTopBottomText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.velrania.widget.textview.YTopBottomText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velrania.widget.textview.YTopBottomText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velrania.widget.textview.YTopBottomText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.velrania.widget.textview.YTopBottomText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind. Until it runs, the checkbox has no inverse listener
        // and no commands are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4L) is assigned as the full-refresh mark. It passes the 0x7, 0x4 and
                // 0x6 tests, so every update in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still owed; there are no included layouts to check.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are reported as not set.
        if (BR.viewModel == variableId) {
            // A non-null value of another type under this id throws ClassCastException; null
            // clears the view model.
            setViewModel((com.talratec.popose.module.main.mine.vm.MineVipVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineVipVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2L) makes the next pass re-read all eight commands and privacyChecked. The
            // checkbox listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the privacyChecked field registered in executeBindings. Returning
                // true tells the base class to schedule a rebind.
                return onChangeViewModelPrivacyChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivacyChecked, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks flag 0 (0x1L).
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
            // Clearing under the lock keeps bits set during the pass for the next pass.
            mDirtyFlags = 0;
        }
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnVip3Command = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnPayCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnVip6Command = null;
        // Field
        java.lang.Boolean viewModelPrivacyChecked = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnVip1Command = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnRechargeAgreementCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnVip4Command = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnVip5Command = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnVip2Command = null;
        // viewModel
        com.talratec.popose.module.main.mine.vm.MineVipVM viewModel = mViewModel;
        // viewModel.privacyChecked.get()
        boolean viewModelPrivacyCheckedGet = false;
        // viewModel.privacyChecked
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivacyChecked1 = null;

        // Example: a checkbox change alone gives dirtyFlags 0x1. The block re-reads
        // privacyChecked, and the 0x6 test fails, so the command locals stay null. They are not
        // applied, because the 0x6 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onVip3Command
                    viewModelOnVip3Command = viewModel.onVip3Command;
                    // read viewModel.onPayCommand
                    viewModelOnPayCommand = viewModel.onPayCommand;
                    // read viewModel.onVip6Command
                    viewModelOnVip6Command = viewModel.onVip6Command;
                    // read viewModel.onVip1Command
                    viewModelOnVip1Command = viewModel.onVip1Command;
                    // read viewModel.onRechargeAgreementCommand
                    viewModelOnRechargeAgreementCommand = viewModel.onRechargeAgreementCommand;
                    // read viewModel.onVip4Command
                    viewModelOnVip4Command = viewModel.onVip4Command;
                    // read viewModel.onVip5Command
                    viewModelOnVip5Command = viewModel.onVip5Command;
                    // read viewModel.onVip2Command
                    viewModelOnVip2Command = viewModel.onVip2Command;
                }


                // read viewModel.privacyChecked
                viewModelPrivacyChecked1 = (viewModel != null) ? viewModel.privacyChecked : null;

                // Switches the watched field to the current view model's privacyChecked, or to
                // none when the view model is null.
                updateRegistration(0, viewModelPrivacyChecked1);


                if (viewModelPrivacyChecked1 != null) {
                    // read viewModel.privacyChecked.get()
                    viewModelPrivacyChecked = viewModelPrivacyChecked1.get();
                }


                // read viewModel.privacyChecked.get()
                viewModelPrivacyCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyChecked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelPrivacyCheckedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only flag 2 installs the listener, so replacing the view model does not reinstall
            // it. No plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The option views are not matched to commands in numeric order: mboundView1 gets
            // onVip4Command, mboundView2 gets onVip2Command, mboundView3 gets onVip3Command,
            // mboundView4 gets onVip1Command, mboundView5 gets onVip5Command and mboundView6 gets
            // onVip6Command. With a null view model, all eight views in this block receive null.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnVip4Command, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnVip2Command, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnVip3Command, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnVip1Command, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnVip5Command, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnVip6Command, false);
            // The agreement text gets the recharge-agreement command, and the next line gives
            // tvOpen the pay command.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnRechargeAgreementCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvOpen, viewModelOnPayCommand, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
