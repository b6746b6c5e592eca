/*
 * Abstract binding type for the game detail layout: it exposes nine views found by id, from the
 * banner and tag flow layout to three rating bars, the title bar and two text views, plus a
 * GameDetailVM slot. The static factories inflate or attach the layout with the default
 * DataBindingComponent, and a subclass supplies setViewModel and the binding pass.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.xbanner.XBanner;
import com.talratec.popose.R;
import com.talratec.popose.module.main.game.vm.GameDetailVM;
import com.velrania.widget.flow.TagFlowLayout;
import com.velrania.widget.image.TrapezoidImageView;
import com.velrania.widget.title.YTitleBar;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Typed handle for R.layout.fragment_game_detail: its views with ids and the bound GameDetailVM.
 * The binding work is done in FragmentGameDetailBindingImpl.
 */
@SuppressWarnings("unused")
public abstract class FragmentGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TrapezoidImageView ivAvatar;

  /**
   * ratingBar1 to ratingBar3 are three separate BaseRatingBar views, each with its own id in the
   * layout.
   */
  @NonNull
  public final BaseRatingBar ratingBar1;

  @NonNull
  public final BaseRatingBar ratingBar2;

  @NonNull
  public final BaseRatingBar ratingBar3;

  @NonNull
  public final YTitleBar titleBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GameDetailVM mViewModel;

  /**
   * Each view argument is stored as-is in the matching final field, so callers must keep this
   * parameter order; swapping two views of the same type, such as the rating bars or the text
   * views, would compile but point fields at the wrong views.
   */
  protected FragmentGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, TagFlowLayout flowlayout, TrapezoidImageView ivAvatar, BaseRatingBar ratingBar1,
      BaseRatingBar ratingBar2, BaseRatingBar ratingBar3, YTitleBar titleBar, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flowlayout = flowlayout;
    this.ivAvatar = ivAvatar;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.titleBar = titleBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable GameDetailVM viewModel);

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through inflateInternal with R.layout.fragment_game_detail, so the result is the
    // binding the default component builds for that layout.
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGameDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_game_detail layout.
    return (FragmentGameDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_detail);
  }
}
