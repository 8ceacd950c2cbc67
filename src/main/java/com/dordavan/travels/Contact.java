/*
 * Shows a contact page from the app's bundled assets in a WebView. If e_2.g returns false for this
 * activity, it shows a local error page and a short "No Internet!" toast instead. In the other
 * branch, JavaScript, DOM storage, database storage and pinch zoom are turned on before the page
 * loads. Both branches then install one client that sends tel: links to the phone dialer and hides
 * the progress bar once a page finishes.
 */
package com.dordavan.travels;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import b.b.k.i;

import c.f.a.c.e_2;

public class Contact extends i {

    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        webView = findViewById(R.id.web);

        progressBar = findViewById(R.id.progressBar);

        // This is a local class so the anonymous client below can extend it. Returning true tells
        // the WebView the URL was handled here and must not load. Returning false lets every other
        // scheme load in place.
        class TelLinkWebViewClient extends WebViewClient {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }

        }

        // e_2.g decides which page shows. On false, only the error page loads and none of the
        // WebView settings in the else branch are applied.
        if (!e_2.g(this)) {
            String url = "file:///android_asset/error.html";
            webView.loadUrl(url);
            CharSequence text = "No Internet!";

            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(getApplicationContext(), text, duration);
            toast.show();
        }
        else {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            // Passing false clears only in-memory cached resources and leaves cached files on
            // disk. clearHistory then empties the back and forward list.
            webView.clearCache(false);
            webView.clearHistory();

            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setAppCacheEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            String url = "file:///android_asset/contact.html";
            webView.loadUrl(url);
        }
        // Runs on both branches: the one client, which sends tel: links to the dialer, hides the
        // progress bar when a page finishes and stops loading on an error.
        webView.setWebViewClient(new TelLinkWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback receives the WebView as view but stops loading through the webView
                // field. Both refer to the same WebView here, because this client is only set on
                // that view.
                webView.stopLoading();

            }

        });
    }

}
