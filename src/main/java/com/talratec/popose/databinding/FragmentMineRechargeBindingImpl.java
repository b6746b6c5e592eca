/*
 * Binds a MineRechargeVM to its fragment layout. The checkbox mirrors viewModel.privacyChecked in
 * both directions, and the pay button (mboundView1) and the text view mboundView3 receive the view
 * model's pay and recharge-agreement click commands. Each change source (setViewModel, a change of
 * the observed privacyChecked field, invalidateAll) only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock and pushes to
 * the views only what the set bits cover. User toggles of the checkbox travel back through
 * checkboxandroidCheckedAttrChanged into the same observable field.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class FragmentMineRechargeBindingImpl extends FragmentMineRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions still need a slot in the bindings array.
        // titleBar goes to slot 4 and recyclerView to slot 5, after the bound views in slots 0 to
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final com.velrania.widget.button.YButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Runs when the checkbox's checked state changes and copies that state into
     * viewModel.privacyChecked. If the view model or that field is null, the toggle is dropped and
     * only the view keeps it. The set fires the field's change callback, so onFieldChange marks
     * 0x1, and a later executeBindings calls setChecked with the value the box already shows.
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
            com.talratec.popose.module.main.mine.vm.MineRechargeVM viewModel = mViewModel;
            // viewModel.privacyChecked != null
            boolean viewModelPrivacyCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivacyChecked1 = viewModel.privacyChecked;

                viewModelPrivacyCheckedJavaLangObjectNull = (viewModelPrivacyChecked1) != (null);
                if (viewModelPrivacyCheckedJavaLangObjectNull) {




                    // The primitive is boxed to a Boolean here, so this path never stores null in
                    // the field.
                    viewModelPrivacyChecked1.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value. The bit meanings are in the flag mapping at the end of the
     * class.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array that mapBindings fills: four bound views in slots 0
        // to 3 plus the two id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches: privacyChecked, at local
        // id 0. The base fields take checkbox from slot 2, recyclerView from slot 5 and titleBar
        // from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velrania.widget.title.YTitleBar) bindings[4]
            );
        // The tags of the bound views are cleared once mapping has located them.
        this.checkbox.setTag(null);
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velrania.widget.button.YButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind. Until executeBindings runs, the checkbox has no
        // inverse listener and no click commands are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because flag 2 (0x4L) alone is the full-refresh mark. Traced
                // through executeBindings, 0x4 passes the 0x7, 0x4 and 0x6 tests, so the checkbox
                // value, the checkbox listener and both click commands are all applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no included
            // layouts to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a non-null object of another type under this
            // id; null is accepted and clears the view model.
            setViewModel((com.talratec.popose.module.main.mine.vm.MineRechargeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineRechargeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2L) makes the next pass re-read both commands and privacyChecked. It does
            // not reinstall the checkbox listener, which only flag 2 does.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's bindable viewModel property learn of the
        // replacement before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings fills with updateRegistration(0,
        // viewModel.privacyChecked). Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrivacyChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivacyChecked, int fieldId) {
        // ObservableField.set reports its change with field id 0, so a privacyChecked change lands
        // here and sets flag 0 (0x1L); other ids are ignored.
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
            // Copying and clearing under the lock means a change arriving while the views are
            // being updated sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnRechargeAgreementCommand = null;
        // Field
        com.velrania.binding.command.BindingCommand viewModelOnPayCommand = null;
        // Field
        java.lang.Boolean viewModelPrivacyChecked = null;
        // viewModel
        com.talratec.popose.module.main.mine.vm.MineRechargeVM viewModel = mViewModel;


        // viewModel.privacyChecked.get()
        boolean viewModelPrivacyCheckedGet = false;
        // viewModel.privacyChecked
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivacyChecked1 = null;

        // Example: if only privacyChecked changed, dirtyFlags is 0x1. This block runs, but the 0x6
        // test fails, so the command locals stay null. That is harmless because the 0x6 block that
        // applies them is skipped too.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onRechargeAgreementCommand
                    viewModelOnRechargeAgreementCommand = viewModel.onRechargeAgreementCommand;
                    // read viewModel.onPayCommand
                    viewModelOnPayCommand = viewModel.onPayCommand;
                }


                // read viewModel.privacyChecked
                viewModelPrivacyChecked1 = (viewModel != null) ? viewModel.privacyChecked : null;

                // Moves the observer for local id 0 to the current view model's privacyChecked.
                // After a view model change the old field is no longer watched, and with a null
                // view model nothing is watched.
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

            // Runs only on flag 2, so the inverse listener is installed once per full
            // invalidation. No plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the view model was replaced or on a full refresh; with a null view model
            // both views receive null commands.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnPayCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnRechargeAgreementCommand, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
