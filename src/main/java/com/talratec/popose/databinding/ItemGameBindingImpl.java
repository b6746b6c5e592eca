/*
 * Fills one companion row and forwards row clicks. The entity, presenter and view-model setters
 * store the value, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and rewrites the picture and three texts when the entity bit or the
 * invalidate-all bit is set. It attaches the click listener only on an invalidate-all pass. The
 * click callback reads the entity, view model and presenter when the click happens, not when the
 * row is bound.
 */
package com.talratec.popose.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talratec.popose.BR;
import com.talratec.popose.generated.callback.OnClickListener;
import com.talratec.popose.module.main.game.adapter.GameAdapter;
import com.talratec.popose.module.main.game.vm.GameVM;
import com.velrania.binding.viewadapter.ImageViewAdapter;
import com.velrania.http.data.entity.game.GameEntity;
import com.velrania.utils.YStringUtil;

/**
 * Binds one companion row: picture, nick, skill and price from the entity; a row click goes to
 * the presenter with the view model and the entity.
 */
public class ItemGameBindingImpl extends ItemGameBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, mapBindings finds the five bound views by
    // their layout tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RoundedImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses five slots: index 0 is the root LinearLayout, and slots 1 to 4 are the picture and
    // three text views, each cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners: source id 1 is the row click
    mCallback1 = new OnClickListener(this, 1);
    // Called after mCallback1 exists, because the invalidate-all pass attaches that listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8, which executeBindings treats as refresh-everything because it passes
        // both the 0x9 and the 0x8 masks.
        mDirtyFlags = 0x8L;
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
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.entity == variableId) {
      setEntity((GameEntity) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((GameAdapter.Presenter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((GameVM) variable);
    }
    else {
      // Unknown ids return false, so the caller learns this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value: no view depends on it.
   */
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }
  public void setEntity(@Nullable GameEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Besides dirtying bit 0x1, this notifies the binding's property listeners that the entity
    // changed.
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }
  /**
   * The presenter and viewModel bits (0x2 and 0x4) appear in no executeBindings mask: the click
   * reads the fields when it happens.
   */
  public void setPresenter(@Nullable GameAdapter.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public void setViewModel(@Nullable GameVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    // Worked case: after the first pass, setEntity makes the flags 0x1. 0x1 & 0x9 is 0x1, so the
    // picture and texts are rewritten, while 0x1 & 0x8 is 0, so the listener is left as is.
    // setPresenter alone gives 0x2, which passes neither mask.
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing in one synchronized block means a setter running during the pass sets
      // a fresh bit and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameEntity entity = mEntity;
    String entityPic = null;
    String entityNick = null;
    String entityGenius = null;
    String entityPrice = null;

    // 0x9 is the entity bit 0x1 OR the invalidate-all bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
        // A null entity leaves all four strings null, so the views are bound with nulls rather
        // than skipped.
        if (entity != null) {
            // read entity.pic
            entityPic = entity.getPic();
            // read entity.nick
            entityNick = entity.getNick();
            // read entity.genius
            entityGenius = entity.getGenius();
            // read entity.price
            entityPrice = entity.getPrice();
        }
        // This call sits outside the null check, so with no entity removeZero is called with null.
        entityPrice = YStringUtil.removeZero(entityPrice);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        ImageViewAdapter.setImageUri(this.mboundView1, entityPic, 0, 0);
        TextViewBindingAdapter.setText(this.mboundView2, entityNick);
        TextViewBindingAdapter.setText(this.mboundView3, entityGenius);
        TextViewBindingAdapter.setText(this.mboundView4, entityPrice);
    }
    // The listener never changes, so it is set only on invalidate-all passes: after construction
    // and after each invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  /**
   * sourceId is not read, because 1 is the only source created in the constructor.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // item
    GameEntity item = mEntity;
    // viewModel
    GameVM viewModel = mViewModel;
    // presenter
    GameAdapter.Presenter presenter = mPresenter;
    // With no presenter the click is ignored.
    if (presenter != null) {
        presenter.onItemClick(viewModel, item);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
