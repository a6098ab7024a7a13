/*
 * Lets a prompt-handling client ask whether to capture a page message, and then deliver that
 * message.
 */
package com.web.library.webview.client;

public interface WebJSIntercept {
    boolean shouldIntercept();

    void onJsMessage(String message);
}
