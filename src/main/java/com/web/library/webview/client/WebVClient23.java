/*
 * A page client for the request-based error callback: it forwards page start and finish to an
 * optional WebLoadPage listener, loads navigations in the same view, and treats only main-frame
 * errors as the end of loading.
 */
package com.web.library.webview.client;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebVClient23 extends WebVBaseClient {


    public WebResourceIntercept resourceIntercept;

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (loadPage != null) {
            loadPage.onPageStarted(url);
        }
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int progress = view.getProgress();
        if (loadPage != null) {
            loadPage.onPageFinished(url);
        }
    }

    /**
     * Delegates to the default behavior and does no extra work.
     */
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }

    /**
     * whatsapp: links are swallowed and all other URLs are loaded in this view; returning true
     * means the system never handles the navigation itself.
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
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // isForMainFrame limits this to failures of the page itself; otherwise a broken image or
        // script inside a loaded page would report a finished load early.
        if (loadPage != null && request.isForMainFrame()) {
            loadPage.onPageFinished("");
        }
        if ((view != null || view.getUrl() != null || !view.getUrl().equals("")) && request.getUrl() != null && !request.getUrl().toString().equals("")) {
            if (request.getUrl().toString().equals(view.getUrl())) {


            }
        }

    }


}
