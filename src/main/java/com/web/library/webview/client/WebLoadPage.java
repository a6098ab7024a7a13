/*
 * A listener that is given the URL when a page starts loading and when it finishes.
 */
package com.web.library.webview.client;

public interface WebLoadPage {

    void onPageStarted(String url);

    void onPageFinished(String url);
}
