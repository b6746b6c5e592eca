/*
 * Shows a web page in a WebView, with each received page title copied into the title bar. The page
 * address comes from the "url" extra and is rewritten onto the configured server by serverUrl. It
 * is loaded after JavaScript and DOM storage are switched on. Back walks the page history first,
 * and the WebView is destroyed with the activity.
 */
package com.talratec.popose.module.base.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.databinding.ActivityWebViewBinding;
import com.velrania.base.BaseActivity;
import com.velrania.base.BaseViewModel;
import com.velrania.http.HttpUtils;
import com.velrania.http.data.ApiService;
import com.velrania.utils.YStringUtil;

/**
 * 网页（协议、隐私、客服等），地址在 "url"
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public void initView() {
        initWebView(binding.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titleBar.setTitle(title);
            }
        });
        binding.webView.loadUrl(serverUrl(getIntent().getStringExtra("url")));
    }

    @SuppressLint("SetJavaScriptEnabled")
    static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * Pages on the default server address are loaded from the configured one (the baseUrl setting).
     */
    static String serverUrl(String url) {
        // Example: BASE_URL + "agree.html" becomes getBaseUrl() + "agree.html"; a url that does
        // not start with BASE_URL is returned unchanged.
        if (YStringUtil.isNotEmpty(url) && url.startsWith(ApiService.BASE_URL)) {
            return HttpUtils.getInstance().getBaseUrl() + url.substring(ApiService.BASE_URL.length());
        }
        return url;
    }

    @Override
    public void onBackPressed() {
        // While the WebView has history, back returns to the previous page; only from the first
        // page does it close the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
