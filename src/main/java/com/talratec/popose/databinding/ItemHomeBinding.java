/*
 * Holds the views and variables of a home list item layout. Ten views are final fields, assigned
 * once through the protected constructor. Position, entity, presenter and viewModel are kept in
 * protected fields for the implementing subclass, which must supply every setter. Getters only
 * read those fields back and return null until a setter has run. Every static inflate and bind
 * overload resolves R.layout.item_home, and each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talratec.popose.R;
import com.talratec.popose.common.weiget.VoiceView;
import com.talratec.popose.module.main.home.adapter.HomeAdapter;
import com.talratec.popose.module.main.home.vm.HomeTabVM;
import com.velrania.http.data.entity.home.HomeResult;

import net.center.blurview.ShapeBlurView;

@SuppressWarnings("unused")
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSayHello;

  @NonNull
  public final ImageView ivZhenren;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final VoiceView voiceView;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HomeResult mEntity;

  @Bindable
  protected HomeAdapter.Presenter mPresenter;

  @Bindable
  protected HomeTabVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementing
   * subclass passes 0.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurView, RoundedImageView ivAvatar, ImageView ivOnline, ImageView ivSayHello,
      ImageView ivZhenren, TextView tvCurrentAccount, TextView tvInfo, TextView tvNick,
      TextView tvSignature, VoiceView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.ivSayHello = ivSayHello;
    this.ivZhenren = ivZhenren;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvInfo = tvInfo;
    this.tvNick = tvNick;
    this.tvSignature = tvSignature;
    this.voiceView = voiceView;
  }

  /**
   * In the implementing class this only stores the value; it marks nothing dirty and schedules no
   * rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * The implementing class rebinds the item's avatar, nickname and status icons from this value.
   */
  public abstract void setEntity(@Nullable HomeResult entity);

  @Nullable
  public HomeResult getEntity() {
    return mEntity;
  }

  /**
   * The implementing class marks a rebind, but clicks read the presenter at the moment they
   * happen.
   */
  public abstract void setPresenter(@Nullable HomeAdapter.Presenter presenter);

  @Nullable
  public HomeAdapter.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable HomeTabVM viewModel);

  @Nullable
  public HomeTabVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home layout.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
