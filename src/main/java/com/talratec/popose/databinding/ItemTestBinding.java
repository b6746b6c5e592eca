/*
 * Typed handle for item_test that exposes its picture and text views as fields. Both inflate
 * variants and bind pass the layout id and the default binding component to ViewDataBinding.
 * ViewDataBinding builds the concrete binding and checks the view against that layout.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talratec.popose.R;

/**
 * Typed handle for R.layout.item_test: its views with ids.
 */
@SuppressWarnings("unused")
public abstract class ItemTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the views the subclass found by id; _localFieldCount is how many observables the
   * binding tracks.
   */
  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_test layout.
    return (ItemTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_test);
  }
}
