/*
 * A page client that relays page start, finish and error events to an optional WebLoadPage
 * listener, and loads every other navigation in the same view. Each callback checks that loadPage
 * is not null first.
 */
package com.web.library.webview.client;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class WebVClient extends WebVBaseClient {


    public WebResourceIntercept resourceIntercept;

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (loadPage != null) {
            loadPage.onPageStarted(url);
        }
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loadPage != null) {
            loadPage.onPageFinished(url);
        }
    }

    /**
     * Returning true in both branches stops the system from handling the URL: whatsapp: links are
     * dropped, and any other URL is loaded in this view, e.g. tapping an https link opens it here
     * rather than in another app.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("whatsapp:")) {
            return true;
        } else {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // An error also reports finish with an empty URL, so a listener showing progress can end
        // it when loading fails.
        if (loadPage != null) {
            loadPage.onPageFinished("");
        }
        if ((view != null || view.getUrl() != null || !view.getUrl().equals("")) && failingUrl != null && !failingUrl.equals("")) {
            if (failingUrl.equals(view.getUrl())) {


            }
        }

    }
}
