/*
 * Connects the home screen's clickable images to commands of a HomeVM and makes the other
 * fragment_home views available through the base class fields. It registers no observable fields,
 * so executeBindings runs only after setViewModel or invalidateAll, each of which sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads five commands from the view model
 * and attaches all of them as click handlers in a single pass.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 6 to 25. Slots 0 to 5 hold the
        // root layout and the five images whose click commands are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.viewHide, 8);
        sViewsWithIds.put(R.id.rgTab2, 9);
        sViewsWithIds.put(R.id.rbCity2, 10);
        sViewsWithIds.put(R.id.rbNear2, 11);
        sViewsWithIds.put(R.id.rbOnline2, 12);
        sViewsWithIds.put(R.id.rbAccount2, 13);
        sViewsWithIds.put(R.id.rbOther2, 14);
        sViewsWithIds.put(R.id.viewTest2, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.viewScroll, 17);
        sViewsWithIds.put(R.id.rgTab, 18);
        sViewsWithIds.put(R.id.rbCity, 19);
        sViewsWithIds.put(R.id.rbNear, 20);
        sViewsWithIds.put(R.id.rbOnline, 21);
        sViewsWithIds.put(R.id.rbAccount, 22);
        sViewsWithIds.put(R.id.rbOther, 23);
        sViewsWithIds.put(R.id.viewTest, 24);
        sViewsWithIds.put(R.id.fragmentManager, 25);
    }
    /**
     * The root layout and three of the clickable images, kept privately by slot number.
     */
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 0 observable slots. Nothing here calls updateRegistration, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Tags are cleared on the root and on all five clickable images once they are stored.
        this.ivRealVideo.setTag(null);
        this.ivVoiceMatch.setTag(null);
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // The first pass attaches all five click targets even before a view model exists, passing
        // null commands in that case.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit; together with bit 0 (0x1) for viewModel
                // it forms the mask 0x3 that both blocks of executeBindings test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.home.vm.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talratec.popose.module.main.home.vm.HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 so the next pass re-reads every command from the new view model, or
            // resets them all to null if the new value is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since this binding registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set during the pass start
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrania.binding.command.BindingCommand mboundView4OnClickCommand = null;
        com.velrania.binding.command.BindingCommand mboundView5OnClickCommand = null;
        com.velrania.binding.command.BindingCommand mboundView1OnClickCommand = null;
        com.velrania.binding.command.BindingCommand ivRealVideoOnClickCommand = null;
        com.velrania.binding.command.BindingCommand ivVoiceMatchOnClickCommand = null;
        com.talratec.popose.module.main.home.vm.HomeVM viewModel = mViewModel;

        // Both blocks test mask 0x3, so any pending bit causes all five commands to be re-read and
        // re-attached together.
        if ((dirtyFlags & 0x3L) != 0) {



                // onSearchCommand is read twice, so the images in slots 1 and 5 fire the same
                // command.
                if (viewModel != null) {
                    // read viewModel.onSearchCommand
                    mboundView5OnClickCommand = viewModel.onSearchCommand;
                    // read viewModel.onVideoMatchCommand
                    ivRealVideoOnClickCommand = viewModel.onVideoMatchCommand;
                    // read viewModel.onAudioMatchCommand
                    ivVoiceMatchOnClickCommand = viewModel.onAudioMatchCommand;
                    // read viewModel.onRankCommand
                    mboundView4OnClickCommand = viewModel.onRankCommand;
                    // read viewModel.onSearchCommand
                    mboundView1OnClickCommand = viewModel.onSearchCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image gets its command through ViewAdapter.onClickCommand; with a null view
            // model, null is passed for every image.
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.ivRealVideo, ivRealVideoOnClickCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.ivVoiceMatch, ivVoiceMatchOnClickCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, mboundView1OnClickCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView4, mboundView4OnClickCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView5, mboundView5OnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
