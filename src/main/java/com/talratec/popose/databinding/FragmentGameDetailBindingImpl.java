/*
 * Binds a game detail screen's views to a GameDetailVM. The view model's entity observable feeds
 * the avatar, title bar, subtitle, title and several text rows, its count observable feeds one
 * comment-count text, and its two commands become click handlers. A new view model arrives through
 * setViewModel, and changes to the two observable fields arrive through onFieldChange; both only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and rewrites only the view groups whose mask matches, so every view write happens
 * in that one method. The constructor must run mapBindings first, because every view field is read
 * from the array it returns.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class FragmentGameDetailBindingImpl extends FragmentGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression their slots, 18 to 22, in the
        // array mapBindings fills; slots 0 to 17 hold the root and the views that binding
        // expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.ratingBar1, 19);
        sViewsWithIds.put(R.id.ratingBar2, 20);
        sViewsWithIds.put(R.id.ratingBar3, 21);
        sViewsWithIds.put(R.id.flowlayout, 22);
    }
    /**
     * Views that executeBindings writes to but that are kept private here; the number in each name
     * is the view's slot in the bindings array.
     */
    @NonNull
    private final com.velrania.widget.layout.YLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.velrania.widget.button.YButton mboundView17;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots, covering indexes 0 to 22, and passes the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for viewModel.entity and slot 1 for
        // viewModel.count, the same ids that updateRegistration and onFieldChange use. Each cast
        // must match the view type at that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.stx.xhb.xbanner.XBanner) bindings[18]
            , (com.velrania.widget.flow.TagFlowLayout) bindings[22]
            , (com.velrania.widget.image.TrapezoidImageView) bindings[2]
            , (com.willy.ratingbar.BaseRatingBar) bindings[19]
            , (com.willy.ratingbar.BaseRatingBar) bindings[20]
            , (com.willy.ratingbar.BaseRatingBar) bindings[21]
            , (com.velrania.widget.title.YTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Every view that executeBindings writes to has its tag cleared once its reference is
        // stored in a field.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.velrania.widget.layout.YLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.velrania.widget.button.YButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleBar.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full pass. If no view model is set yet, that pass writes null values to every
        // bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, using bit 3 (0x8). Every mask
                // in executeBindings includes 0x8, so the next pass rewrites all views whatever
                // other bits were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.talratec.popose.module.main.game.vm.GameDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talratec.popose.module.main.game.vm.GameDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is part of masks 0xd, 0xe and 0xc, so a new view model refreshes the
            // entity views, the count text and both click commands.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the @Bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of binding inline, so several setter calls in a row
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the entity observable and 1
        // for the count observable. Any other slot returns false and rebinds nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.velrania.http.data.entity.game.GameEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change sets bit 0 (0x1) and returns true; any other fieldId returns false
     * and leaves the flags as they were.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.velrania.http.data.entity.game.GameEntity> ViewModelEntity, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the entity handler but sets bit 1 (0x2), which only the count text
     * depends on.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change recorded while views are being
        // written therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityArea = null;
        java.lang.String viewModelEntityGenius = null;
        java.lang.String viewModelEntityScore = null;
        java.lang.String viewModelEntityNick = null;
        com.velrania.binding.command.BindingCommand viewModelOnChatCommand = null;
        com.velrania.binding.command.BindingCommand viewModelOnCommentCommand = null;
        com.velrania.http.data.entity.game.GameEntity viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        com.talratec.popose.module.main.game.vm.GameDetailVM viewModel = mViewModel;
        java.lang.String viewModelCountGet = null;
        java.lang.String viewModelEntityVoice = null;
        java.lang.String viewModelCountViewModelCountGet = null;
        java.lang.String viewModelEntityTag = null;
        java.lang.String viewModelEntityPrice = null;
        java.lang.String viewModelEntityPic = null;
        java.lang.String viewModelEntitySing = null;
        androidx.databinding.ObservableField<com.velrania.http.data.entity.game.GameEntity> viewModelEntity1 = null;
        java.lang.String viewModelEntityPriceViewModelEntityGetGetPrice = null;

        // Mask 0xd covers entity (0x1), viewModel (0x4) and invalidate-all (0x8). For example, a
        // count change alone sets only 0x2, so this block is skipped and the entity views keep
        // their current values.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }
                // Runs even when the observable is null, so slot 0 follows the entity field of the
                // current view model, and a later set() on that field reaches
                // onChangeViewModelEntity.
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity1.get();
                }


                // With no view model or an empty entity, every entity string stays null, and those
                // nulls are what the writes below put into the views.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get().nick
                    viewModelEntityNick = viewModelEntity.getNick();
                    // read viewModel.entity.get().tag
                    viewModelEntityTag = viewModelEntity.getTag();
                    // read viewModel.entity.get().score
                    viewModelEntityScore = viewModelEntity.getScore();
                    // read viewModel.entity.get().price
                    viewModelEntityPrice = viewModelEntity.getPrice();
                    // read viewModel.entity.get().genius
                    viewModelEntityGenius = viewModelEntity.getGenius();
                    // read viewModel.entity.get().area
                    viewModelEntityArea = viewModelEntity.getArea();
                    // read viewModel.entity.get().voice
                    viewModelEntityVoice = viewModelEntity.getVoice();
                    // read viewModel.entity.get().pic
                    viewModelEntityPic = viewModelEntity.getPic();
                    // read viewModel.entity.get().sing
                    viewModelEntitySing = viewModelEntity.getSing();
                }


                // read YStringUtil.removeZero(viewModel.entity.get().getPrice())
                viewModelEntityPriceViewModelEntityGetGetPrice = com.velrania.utils.YStringUtil.removeZero(viewModelEntityPrice);
        }
        // Mask 0xe covers count (0x2), viewModel and invalidate-all; a change to the entity alone
        // (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }


                // Commands are re-read only when the view model itself changed or everything was
                // invalidated (mask 0xc), so a count change leaves them alone.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onChatCommand
                            viewModelOnChatCommand = viewModel.onChatCommand;
                            // read viewModel.onCommentCommand
                            viewModelOnCommentCommand = viewModel.onCommentCommand;
                        }
                }
                // Registers slot 1 on the current count observable, even when it is null, so later
                // set() calls reach onChangeViewModelCount.
                updateRegistration(1, viewModelCount);


                // The displayed text is the count placed between a fixed prefix and a fixed
                // suffix; for example, a count of "12" gives the prefix, then 12, then the suffix.
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountViewModelCountGet = viewModelCount.get();
                }


                // read ("共" + viewModel.count.get())
                viewModelCountGet = ("共" + viewModelCountViewModelCountGet);


                // read (("共" + viewModel.count.get()) + "条评论")
                viewModelCountGet = (viewModelCountGet + "条评论");
        }
        // Writes the entity values read above under the same 0xd mask. The score goes into five
        // text views, and only the price passes through YStringUtil.removeZero before display.
        if ((dirtyFlags & 0xdL) != 0) {

            com.velrania.binding.viewadapter.ImageViewAdapter.setImageUri(this.ivAvatar, viewModelEntityPic, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEntityScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelEntityScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelEntityScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityPriceViewModelEntityGetGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityVoice);
                    // The nick becomes the title bar's title rather than the text of a text view.
                    this.titleBar.setTitle(viewModelEntityNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelEntitySing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityGenius);
        }
        // Uses the same 0xc mask as the block that reads the commands, so the null command locals
        // are never written when only an observable changed.
        if ((dirtyFlags & 0xcL) != 0) {

            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnCommentCommand, false);
            com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnChatCommand, false);
        }
        // The comment-count text is the only view that depends on count.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
