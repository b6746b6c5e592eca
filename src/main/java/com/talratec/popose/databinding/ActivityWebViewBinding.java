/*
 * Abstract typed access to the web-view layout: the title bar and WebView by id, with no view
 * model. The static inflate and bind methods build or attach activity_web_view through the default
 * binding component and return its concrete binding.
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
 * Typed handle for R.layout.activity_web_view: its views with ids.
 */
@SuppressWarnings("unused")
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the views the concrete binding
   * maps.
   */
  @NonNull
  public final YTitleBar titleBar;

  @NonNull
  public final WebView webView;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, YTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back unattached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_web_view layout.
    return (ActivityWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_view);
  }
}
