/*
 * Declares the binding for the fragment_mine_vip layout. It keeps the checkbox, head image, list,
 * title bar, open button and status text passed in by a subclass constructor, along with the
 * bindable MineVipVM. It also offers static methods that inflate this layout or bind an existing
 * view to it. The subclass implements setViewModel and decides which views the view model drives.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talratec.popose.R;
import com.talratec.popose.module.main.mine.vm.MineVipVM;
import com.velrania.widget.button.YButton;
import com.velrania.widget.title.YTitleBar;

public abstract class FragmentMineVipBinding extends ViewDataBinding {
  /**
   * Final view references, set once in the constructor from the subclass's mapped views.
   */
  public final CheckBox checkbox;

  public final RoundedImageView ivHead;

  public final RecyclerView recyclerView;

  public final YTitleBar titleBar;

  public final YButton tvOpen;

  public final TextView tvVipStatus;

  /**
   * Set by the subclass's setViewModel. getViewModel returns it unchanged, which is null before
   * any view model is given.
   */
  @Bindable
  protected MineVipVM mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass will register with the base class.
   */
  protected FragmentMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
       CheckBox checkbox, RoundedImageView ivHead, RecyclerView recyclerView, YTitleBar titleBar,
       YButton tvOpen, TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvOpen = tvOpen;
    this.tvVipStatus = tvVipStatus;
  }

  public abstract void setViewModel(@Nullable MineVipVM viewModel);

  @Nullable
  public MineVipVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineVipBinding>inflateInternal(inflater, R.layout.fragment_mine_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentMineVipBinding>inflateInternal(inflater, R.layout.fragment_mine_vip, null, false, component);
  }

  @NonNull
  public static FragmentMineVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return (FragmentMineVipBinding)bind(component, view, R.layout.fragment_mine_vip);
  }
}
