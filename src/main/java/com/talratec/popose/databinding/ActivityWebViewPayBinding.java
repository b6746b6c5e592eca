/*
 * Base type for the web pay page's binding, holding the title bar and web view as public final
 * fields that the subclass constructor fills from the mapped views. The inflate methods inflate
 * R.layout.activity_web_view_pay with the default binding component and return the binding the
 * library builds for that layout. bind wraps a view tree that is already inflated.
 */
package com.talratec.popose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talratec.popose.R;
import com.velrania.widget.title.YTitleBar;

/**
 * Typed handle for R.layout.activity_web_view_pay: its views with ids.
 */
@SuppressWarnings("unused")
public abstract class ActivityWebViewPayBinding extends ViewDataBinding {
  @NonNull
  public final YTitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the pay page
   * passes 0.
   */
  protected ActivityWebViewPayBinding(Object _bindingComponent, View _root, int _localFieldCount, YTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebViewPayBinding>inflateInternal(inflater, R.layout.activity_web_view_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned detached and its layout params
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewPayBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_web_view_pay layout.
    return (ActivityWebViewPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view_pay);
  }
}
