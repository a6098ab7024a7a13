/*
 * Callbacks that take raw string data for credit icon and token requests.
 */
package com.web.library.webview;

public interface JSCall {

    void callCreditIcon(String data);

    void callToken(String data);
}
