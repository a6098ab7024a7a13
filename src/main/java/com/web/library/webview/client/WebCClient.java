package com.web.library.webview.client;

import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebCClient extends WebChromeClient {


    public WebJSIntercept intercept;

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true takes over the file chooser; no chooser is shown, so the request is
        // answered with no files to keep later file inputs working.
        filePathCallback.onReceiveValue(null);
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // An intercepted prompt is cancelled, so the page's prompt() returns null, and its message
        // goes to the interceptor.
        if (intercept != null && intercept.shouldIntercept()) {
            result.cancel();
            intercept.onJsMessage(message);
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
