/*
 * An interface with no methods, used as the type of the resource interception fields.
 */
package com.web.library.webview.client;

public interface WebResourceIntercept {

}
