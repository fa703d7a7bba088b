/*
 * Opens the static url in a full-screen WebView and shows the static title as the screen's title.
 * Both must be set before the activity starts.
 */
package com.ixnorex.drtasnimjara;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Shows url in a web view, with title as the screen's title. */
public class WebBrowser extends AppCompatActivity {
    public static String url;
    public static String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page follows load inside this view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
