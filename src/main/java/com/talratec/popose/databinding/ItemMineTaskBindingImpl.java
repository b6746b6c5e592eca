/*
 * Turns a task entity and a view model into the row's views. Each setter stores its input, ORs its
 * bit into mDirtyFlags and requests a rebind. executeBindings copies and clears those bits, then
 * redraws the three texts and the button's enabled state only when the entity bit or the
 * full-invalidate bit is pending. The click listener is installed once, on the full pass, and
 * looks up both fields when the button is tapped.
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
 * Binds one task row: name, reward and a button whose text and enabled state follow
 * entity.state ("1" done); a click calls viewModel.onCompleteClick(entity).
 */
public class ItemMineTaskBindingImpl extends ItemMineTaskBinding implements com.talratec.popose.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.velrania.widget.button.YButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMineTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three child views that carry bindings, in the order they
        // are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.velrania.widget.button.YButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talratec.popose.generated.callback.OnClickListener(this, 1);
        // Called after every view and mCallback1 are assigned, so the first pass, flagged 0x4,
        // finds them all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in; 0x4 alone is enough because both
                // tests in executeBindings include it.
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
        // An unknown id returns false, and a known id given an object of the wrong type fails at
        // the cast.
        if (BR.entity == variableId) {
            setEntity((com.velrania.http.data.entity.mine.TaskEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.mine.vm.MineTaskVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.velrania.http.data.entity.mine.TaskEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORed in so that a bit set by the other setter before the pass still counts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Only the click reads the view model, so no view is redrawn for it.
     */
    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineTaskVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: if only this setter ran since the last pass, the flags are 0x2. Both 0x2 &
            // 0x5 and 0x2 & 0x4 are zero, so the pass touches nothing.
            mDirtyFlags |= 0x2L;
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
            // Copies and clears under the lock, so a setter that runs while the views are updated
            // sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrania.http.data.entity.mine.TaskEntity entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entityReward = null;
        java.lang.String entityState = null;
        java.lang.String entityRewardText = null;
        boolean stringEq1EntityState = false;
        java.lang.String entityStateText = null;

        // 0x5 is the entity bit 0x1 OR the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null entity leaves name, reward and state null, yet the reward text and the
                // button text below are still computed from those nulls.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.reward
                    entityReward = entity.getReward();
                    // read entity.state
                    entityState = entity.getState();
                }
                // read @string/mine_task_reward(entity.reward)
                entityRewardText = mboundView2.getResources().getString(R.string.mine_task_reward, entityReward);
                // read YStringUtil.eq(1, entity.state)
                stringEq1EntityState = com.velrania.utils.YStringUtil.eq(1, entityState);
                // read YStringUtil.eq(1, entity.state) ? @string/mine_task_done : @string/mine_task_go
                entityStateText = ((stringEq1EntityState) ? (mboundView3.getResources().getString(R.string.mine_task_done)) : (mboundView3.getResources().getString(R.string.mine_task_go)));
        }
        // Example: after setEntity alone the flags are 0x1, so 0x1 & 0x5 = 1 and all three texts
        // and the enabled state are rewritten, while 0x1 & 0x4 = 0 leaves the listener as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityRewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityStateText);
            // The button is disabled exactly when it shows the done text, and enabled with the go
            // text otherwise.
            this.mboundView3.setEnabled(!stringEq1EntityState);
        }
        // The listener reads mEntity and mViewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // entity
        com.velrania.http.data.entity.mine.TaskEntity entity = mEntity;
        // viewModel
        com.talratec.popose.module.main.mine.vm.MineTaskVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the tap does nothing; the entity is passed on even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCompleteClick(entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
