/*
 * Concrete binding for the agreement screen: mapBindings fills four slots, the root YLayout, two
 * YRowItem rows and the version TextView. setViewModel stores the MineAgreementVM and sets dirty
 * bit 0x1; executeBindings then reads the model's agreement and privacy commands and installs them
 * as click commands on the two rows. invalidateAll sets bit 0x2, which passes the same 0x3 test,
 * so a full rebind also reinstalls the commands.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

/**
 * Wires the agreement and privacy rows to their commands; tvVersion is found by id.
 */
public class FragmentMineAgreementBindingImpl extends FragmentMineAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvVersion has an id, so it gets slot 3; slots 0 to 2 hold the root and the two rows
        // found through their binding tags.
        sViewsWithIds.put(R.id.tvVersion, 3);
    }
    // views
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView1;
    @NonNull
    private final com.velrania.widget.row.YRowItem mboundView2;

    public FragmentMineAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the highest index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for both rows.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velrania.widget.row.YRowItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velrania.widget.row.YRowItem) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2; executeBindings treats it like a model change
                // because it tests the mask 0x3.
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
            // Only BR.viewModel is handled; other ids return false, and a value that is not a
            // MineAgreementVM throws ClassCastException at this cast.
            setViewModel((com.talratec.popose.module.main.mine.vm.MineAgreementVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineAgreementVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests the pending bindings rather than running them now.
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
            // Flags are copied and cleared under the lock, so a setViewModel that lands during
            // binding sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        com.velrania.binding.command.BindingCommand viewModelOnAgreementCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnPrivacyCommand = null;
        com.talratec.popose.module.main.mine.vm.MineAgreementVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both commands stay null and are still passed to the rows
                // below.
                if (viewModel != null) {
                    viewModelOnAgreementCommand = viewModel.onAgreementCommand;
                    viewModelOnPrivacyCommand = viewModel.onPrivacyCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel(vm) leaves flags at 0x1; 0x1 & 0x3 is nonzero, so
            // vm.onAgreementCommand goes to row 1 and vm.onPrivacyCommand to row 2.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAgreementCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnPrivacyCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
