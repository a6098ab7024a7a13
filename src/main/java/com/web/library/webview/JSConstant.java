/*
 * Declares no constants or methods; it is an empty interface.
 */
package com.web.library.webview;

public interface JSConstant {
}
