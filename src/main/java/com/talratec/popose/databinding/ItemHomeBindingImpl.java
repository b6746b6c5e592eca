/*
 * Binds one home list row. From the entity it fills the avatar, nickname and two status icons, and
 * it wires the row layout and ivSayHello to the presenter. Setters OR a bit into mDirtyFlags and
 * request a rebind; executeBindings takes and clears the mask under the lock and reruns only the
 * branches whose bits are set. Bits 0x2, 0x4, 0x8 and 0x10 mark entity, presenter, viewModel and
 * full invalidation. Bits 0x20 to 0x1000 are set only on the local copy during a pass, to record
 * branch results and decide which later status checks run. Clicks arrive through
 * _internalCallbackOnClick, which reads the current fields.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talratec.popose.BR;
import com.talratec.popose.R;

public class ItemHomeBindingImpl extends ItemHomeBinding implements com.talratec.popose.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvInfo, 7);
    sViewsWithIds.put(R.id.tvSignature, 8);
    sViewsWithIds.put(R.id.voiceView, 9);
    sViewsWithIds.put(R.id.tvCurrentAccount, 10);
    // These five views carry no bound attributes, so they are found by id at indexes 7 to 11;
    // indexes 0 to 6 are the tagged views set up below.
    sViewsWithIds.put(R.id.blurView, 11);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover indexes 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.center.blurview.ShapeBlurView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (com.talratec.popose.common.weiget.VoiceView) bindings[9]
        );
    this.ivAvatar.setTag(null);
    this.ivOnline.setTag(null);
    this.ivSayHello.setTag(null);
    this.ivZhenren.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvNick.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.talratec.popose.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.talratec.popose.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes both the 0x12 and 0x10 masks, so one pass redoes every binding.
        mDirtyFlags = 0x10L;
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
    // Any other id returns false.
    if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.entity == variableId) {
      setEntity((com.velrania.http.data.entity.home.HomeResult) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.talratec.popose.module.main.home.adapter.HomeAdapter.Presenter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.talratec.popose.module.main.home.vm.HomeTabVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable java.lang.Integer Position) {
    // Only stored: no bit, notification or rebind follows, and neither executeBindings nor the
    // click handler reads it.
    this.mPosition = Position;
  }
  public void setEntity(@Nullable com.velrania.http.data.entity.home.HomeResult Entity) {
    this.mEntity = Entity;
    synchronized(this) {
        // 0x2 makes the next pass rerun the 0x12 branch that fills the row from the entity.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }
  public void setPresenter(@Nullable com.talratec.popose.module.main.home.adapter.HomeAdapter.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // No branch of executeBindings tests 0x4, so the pass changes nothing visible; the click
        // handler reads mPresenter when a click happens.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.talratec.popose.module.main.home.vm.HomeTabVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // As with the presenter, 0x8 reaches no branch; the view model is read only at click time.
        mDirtyFlags |= 0x8L;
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing together under the lock keeps changes made during the pass as new bits
      // for a later pass.
      mDirtyFlags = 0;
    }
    com.velrania.http.data.entity.home.HomeResult entity = mEntity;
    com.talratec.popose.module.main.home.adapter.HomeAdapter.Presenter presenter = mPresenter;
    com.talratec.popose.module.main.home.vm.HomeTabVM viewModel = mViewModel;
    java.lang.String entityNick = null;
    java.lang.String entityIcon = null;
    int entityStatus = 0;
    int entityOnlinestatus = 0;
    boolean stringEq2EntityStatus = false;
    boolean stringEq1EntityOnlinestatus = false;
    boolean stringEq0EntityOnlinestatus = false;
    boolean stringEqNeg1EntityOnlinestatus = false;
    boolean entityOnlinestatusEq1Or0 = false;
    boolean entityOnlinestatusEq1Or0OrNeg1 = false;
    int entityZhenrenVisible = 0;
    int entityOnlineVisible = 0;

    // A null entity leaves nick and icon null and both status numbers at 0, and the eq checks then
    // run on those zeros.
    if ((dirtyFlags & 0x12L) != 0) {

                    if (entity != null) {
                        // read entity.usernick
                        entityNick = entity.getUsernick();
                        // read entity.usericon
                        entityIcon = entity.getUsericon();
                        // read entity.status
                        entityStatus = entity.getStatus();
                        // read entity.onlinestatus
                        entityOnlinestatus = entity.getOnlinestatus();
                    }

                    // read YStringUtil.eq(2,entity.status)
                    stringEq2EntityStatus = com.velrania.utils.YStringUtil.eq(2, entityStatus);
                    // read YStringUtil.eq(1,entity.onlinestatus)
                    stringEq1EntityOnlinestatus = com.velrania.utils.YStringUtil.eq(1, entityOnlinestatus);
                if((dirtyFlags & 0x12L) != 0) {
                    if(stringEq2EntityStatus) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x800 is set only when eq(1, onlinestatus) is false, so the eq(0, …) check below
                // runs only then; a true eq(1) already decides the result.
                if((dirtyFlags & 0x12L) != 0) {
                    if(stringEq1EntityOnlinestatus) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read YStringUtil.eq(2,entity.status) ? View.VISIBLE : View.GONE
                    entityZhenrenVisible = ((stringEq2EntityStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Skipped when 0x800 is clear, which leaves stringEq0EntityOnlinestatus false. That does
        // no harm, because the ternary below then takes its true branch.
        if ((dirtyFlags & 0x800L) != 0) {

                // read YStringUtil.eq(0,entity.onlinestatus)
                stringEq0EntityOnlinestatus = com.velrania.utils.YStringUtil.eq(0, entityOnlinestatus);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read YStringUtil.eq(1,entity.onlinestatus) ? true : YStringUtil.eq(0,entity.onlinestatus)
                entityOnlinestatusEq1Or0 = ((stringEq1EntityOnlinestatus) ? (true) : (stringEq0EntityOnlinestatus));
            // 0x20 is set only when neither eq(1) nor eq(0) was true, which is the sole case where
            // eq(-1) must be checked.
            if((dirtyFlags & 0x12L) != 0) {
                if(entityOnlinestatusEq1Or0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: eq(1) false sets 0x800, then eq(0) true sets 0x40, so 0x20 stays clear, this
        // check is skipped and ivOnline ends VISIBLE; if all three checks are false it ends GONE.
        if ((dirtyFlags & 0x20L) != 0) {

                // read YStringUtil.eq(-1,entity.onlinestatus)
                stringEqNeg1EntityOnlinestatus = com.velrania.utils.YStringUtil.eq(java.lang.Integer.valueOf(-1), java.lang.Integer.valueOf(entityOnlinestatus));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // online icon is shown for onlinestatus 1, 0 or -1
                entityOnlinestatusEq1Or0OrNeg1 = ((entityOnlinestatusEq1Or0) ? (true) : (stringEqNeg1EntityOnlinestatus));
            if((dirtyFlags & 0x12L) != 0) {
                if(entityOnlinestatusEq1Or0OrNeg1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // VISIBLE if any of the three eq checks was true, otherwise GONE.
                entityOnlineVisible = ((entityOnlinestatusEq1Or0OrNeg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are touched only when the entity changed or on full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            com.velrania.binding.viewadapter.ImageViewAdapter.setImageUri(this.ivAvatar, entityIcon, 0, 0);
            this.ivOnline.setVisibility(entityOnlineVisible);
            this.ivZhenren.setVisibility(entityZhenrenVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, entityNick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are fixed objects that read fields at click time, so they are attached
            // only on full invalidation.
            this.ivSayHello.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each listener in the constructor: 1 for the row layout, 2 for
    // ivSayHello.
    switch(sourceId) {
      case 1: {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.velrania.http.data.entity.home.HomeResult item = mEntity;
        // viewModel
        com.talratec.popose.module.main.home.vm.HomeTabVM viewModel = mViewModel;
        // presenter
        com.talratec.popose.module.main.home.adapter.HomeAdapter.Presenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the click do nothing. The current mEntity and mViewModel are
        // passed even if a rebind is still pending, and either may be null.
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(viewModel, item);
        }
        break;
      }
      case 2: {
        // item
        com.velrania.http.data.entity.home.HomeResult item = mEntity;
        // viewModel
        com.talratec.popose.module.main.home.vm.HomeTabVM viewModel = mViewModel;
        // presenter
        com.talratec.popose.module.main.home.adapter.HomeAdapter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Same null check as case 1, but the presenter's onChatClick is called.
        if (presenterJavaLangObjectNull) {

            presenter.onChatClick(viewModel, item);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 1 (0x2L): entity
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flags 5-12 (0x20L-0x1000L): branches of the entity status checks
    flag mapping end*/
}
