/*
 * Binds a TicketDialogVM to activity_ticket_dialog. The price text shows "￥" followed by payPrice,
 * and the Alipay and WeChat views run their pay commands on click. mDirtyFlags records what has
 * changed: 0x1 for payPrice's value, 0x2 for the view model reference and 0x4 for a full refresh.
 * Observer callbacks and setViewModel set bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers on payPrice and updates only the views those bits
 * require.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class ActivityTicketDialogBindingImpl extends ActivityTicketDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvFree has an id but no expression, so mapBindings places it at index 4 by its id; the
        // other views are indexed by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFree, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTicketDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the price, 2 WeChat, 3 Alipay and 4 the free text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by payPrice.
        super(bindingComponent, root, 1
            , (com.velrania.widget.textview.YTopBottomText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.velrania.widget.textview.YTopBottomText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlipay.setTag(null);
        this.tvPrice.setTag(null);
        this.tvWechat.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.ticket.vm.TicketDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talratec.popose.module.main.ticket.vm.TicketDialogVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is payPrice. A change to it marks 0x1 and returns true, so a rebind is
                // requested.
                return onChangeViewModelPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPayPrice, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; any other
        // property id is ignored.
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
            mDirtyFlags = 0;
        }
        com.talratec.popose.module.main.ticket.vm.TicketDialogVM viewModel = mViewModel;
        java.lang.String viewModelPayPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayPrice = null;
        com.velrania.binding.command.BindingCommand onAliPayCommand = null;
        com.velrania.binding.command.BindingCommand onWechatPayCommand = null;
        java.lang.String viewModelPayPriceGetJavaLangStringViewModelPayPriceGet = null;

        // Any of the three bits (0x7) recomputes the price text. updateRegistration moves slot 0
        // to the current payPrice, or clears the slot when the view model or the field is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.payPrice
                    viewModelPayPrice = viewModel.payPrice;
                }
                updateRegistration(0, viewModelPayPrice);


                // If payPrice or its value is null, viewModelPayPriceGet stays null and the text
                // becomes "￥null" through string concatenation; a value of "9.9" shows "￥9.9".
                if (viewModelPayPrice != null) {
                    // read viewModel.payPrice.get()
                    viewModelPayPriceGet = viewModelPayPrice.get();
                }


                // read ("￥") + (viewModel.payPrice.get())
                viewModelPayPriceGetJavaLangStringViewModelPayPriceGet = ("￥") + (viewModelPayPriceGet);
        }
        // The commands are reread only when the view model changes or on a full refresh (0x6). A
        // payPrice update alone (0x1) leaves the click handlers as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onAliPayCommand
                    onAliPayCommand = viewModel.onAliPayCommand;
                    // read viewModel.onWechatPayCommand
                    onWechatPayCommand = viewModel.onWechatPayCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvAlipay, onAliPayCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.tvWechat, onWechatPayCommand, false);
        }
        // The text is set whenever any bit is present, including a plain price change.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPayPriceGetJavaLangStringViewModelPayPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payPrice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
