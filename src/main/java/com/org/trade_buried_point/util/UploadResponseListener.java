/*
 * Declares generic success and failure callbacks, each with its own type parameter.
 */
package com.org.trade_buried_point.util;

interface UploadResponseListener {
    <T> void onResponseSuccess(T data);
    <T> void onResponseFailure(T data);
}
