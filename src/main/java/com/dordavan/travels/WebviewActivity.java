/*
 * Opens a WebView on a URL taken from one of three intent extras, with JavaScript enabled, and
 * hides the progress bar each time a page finishes loading.
 */
package com.dordavan.travels;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import b.b.k.i;

/**
 * Shows the page whose URL MainActivity passes under "social", "vehicle" or "website".
 */
public class WebviewActivity extends i {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        webView = findViewById(R.id.web);
        progressBar = findViewById(R.id.progressBar);
        String url = null;
        // Keys are checked in array order and a later hit overwrites an earlier one. With both
        // social and website present, the website URL loads; with none present, url stays null.
        for (String key : new String[]{"social", "vehicle", "website"}) {
            if (getIntent().hasExtra(key)) {
                url = getIntent().getStringExtra(key);
            }
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
