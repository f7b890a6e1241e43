/*
 * Builds a WebView in code, makes it the whole content view, and loads the URL the intent carries.
 */
package com.test.hftq.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.helpers.BaseActivity;

/**
 * The app's web page screen: shows the page given under "KEY_URL" (the billing screen's links, the
 * settings' privacy policy, help and about pages) in a WebView; Back closes it.
 */
public final class WebActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps links opening in this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("KEY_URL");
        // With no URL, or an empty one, the page stays blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }
}
