/*
 * Generic result callback: onSuccess carries an untyped object, while onError carries nothing.
 */
package com.brilaria.rubik.IListener;

public interface IOnCallback {

    void onSuccess(Object object);

    void onError();
}
