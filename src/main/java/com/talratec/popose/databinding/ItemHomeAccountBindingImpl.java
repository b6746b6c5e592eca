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
import com.talratec.popose.BR;

import com.talratec.popose.generated.callback.OnClickListener;
import com.talratec.popose.module.main.home.adapter.HomeAccountAdapter;
import com.talratec.popose.module.main.home.vm.HomeVM;
import com.velrania.http.data.entity.home.HomeAccountEntity;

/**
 * Binds one test-account row: the phone is shown and a row click goes to the presenter with the
 * view model and the entity.
 */
public class ItemHomeAccountBindingImpl extends ItemHomeAccountBinding implements OnClickListener.Listener {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemHomeAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHomeAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners: source id 1 is the row click
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setEntity((HomeAccountEntity) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((HomeAccountAdapter.Presenter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeVM) variable);
    }
    else {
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
  public void setEntity(@Nullable HomeAccountEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.entity);
    super.requestRebind();
  }
  /**
   * The presenter and viewModel bits (0x2 and 0x4) appear in no executeBindings mask: the click
   * reads the fields when it happens.
   */
  public void setPresenter(@Nullable HomeAccountAdapter.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public void setViewModel(@Nullable HomeVM ViewModel) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeAccountEntity entity = mEntity;
    String entityPhone = null;

    // 0x9 is the entity bit 0x1 OR the invalidate-all bit 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
        if (entity != null) {
            // read entity.phone
            entityPhone = entity.getPhone();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, entityPhone);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // item
    HomeAccountEntity item = mEntity;
    // viewModel
    HomeVM viewModel = mViewModel;
    // presenter
    HomeAccountAdapter.Presenter presenter = mPresenter;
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
