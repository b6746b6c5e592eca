/*
 * Loads a payment page in a WebView and forwards wallet links to the installed payment app. The
 * title shows the method that "pay_type" selects. The page url goes through
 * WebViewActivity.serverUrl. JavaScript and DOM storage are enabled by the shared initWebView.
 */
package com.talratec.popose.module.base.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityWebViewPayBinding;
import com.velrania.base.BaseActivity;
import com.velrania.base.BaseViewModel;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;

/**
 * 网页支付，地址在 "url"，"pay_type" 为 "2" 时是微信，否则是支付宝
 */
public class WebViewPayActivity extends BaseActivity<ActivityWebViewPayBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view_pay;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public void initView() {
        // Only the string "2" selects the WeChat title; any other value, or a missing extra, shows
        // the Alipay one.
        binding.titleBar.setTitle(YStringUtil.eq("2", getIntent().getStringExtra("pay_type")) ? "微信支付" : "支付宝支付");
        WebViewActivity.initWebView(binding.webView);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //支付宝、微信的支付地址交给对应的应用
                if (url.startsWith("alipays://") || url.startsWith("weixin://")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles the scheme, so a short toast tells the user
                        // instead of a failed page.
                        YToastUtil.showShort(R.string.pay_app_missing);
                    }
                    // True stops the WebView from trying to load the scheme itself; the false
                    // below lets ordinary pages load in place.
                    return true;
                }
                return false;
            }
        });
        binding.webView.loadUrl(WebViewActivity.serverUrl(getIntent().getStringExtra("url")));
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
