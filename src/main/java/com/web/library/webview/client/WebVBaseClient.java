package com.web.library.webview.client;

import android.webkit.WebViewClient;

/**
 * Base of the bridge's page clients; loadPage, when set, hears page start and finish.
 */
public class WebVBaseClient extends WebViewClient {

    public WebLoadPage loadPage;
}
