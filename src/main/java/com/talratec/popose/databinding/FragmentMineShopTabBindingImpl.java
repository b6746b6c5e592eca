/*
 * Concrete binding for fragment_mine_shop_tab whose only expression is the buy button's click
 * command, taken from MineShopTabVM.onBuyCommand. Six views are found by id and handed to the
 * parent, while the root and the button are found by binding tag. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears these bits and rebinds the click
 * command when either is set. No observable is registered, so replacing onBuyCommand inside the
 * same view model takes effect only after the view model is set again or everything is
 * invalidated.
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
 * Binds the buy button of fragment_mine_shop_tab to viewModel.onBuyCommand; the other views are
 * only exposed by id.
 */
public class FragmentMineShopTabBindingImpl extends FragmentMineShopTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are the root and the buy button; the id-only views follow from slot 2.
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.stateLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.llBottom, 5);
    sViewsWithIds.put(R.id.tvDiamond, 6);
    sViewsWithIds.put(R.id.tvDay, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentMineShopTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots in total: the root, the button, and then the six id-only views in slots 2 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMineShopTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. llBottom is slot 5,
    // recyclerView slot 4, the refresh layout slot 2, the state layout slot 3, tvDay slot 7 and
    // tvDiamond slot 6.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.velrania.widget.layout.YStateLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // The button's lookup tag is dropped once it is held in mboundView1.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first executeBindings attaches the click command even before any view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the view model, 0x2 a full rebind.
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
    // Only BR.viewModel is handled. Any other id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.talratec.popose.module.main.mine.vm.MineShopTabVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.talratec.popose.module.main.mine.vm.MineShopTabVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property-change callbacks on this binding before the rebind is requested.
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
      // The copy and the clear happen under one lock, so a setViewModel racing with this pass
      // leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.talratec.popose.module.main.mine.vm.MineShopTabVM viewModel = mViewModel;
    com.velrania.binding.command.BindingCommand viewModelOnBuyCommand = null;

    // 0x3 covers both bits. For example, after setViewModel(null) the flags are 0x1, the branch
    // runs, and the button receives a null command.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.onBuyCommand
            viewModelOnBuyCommand = viewModel.onBuyCommand;
        }
        com.velrania.binding.viewadapter.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBuyCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
