/*
 * Callback interface that a withdrawal flow uses to report outcomes, binder availability and
 * loaded parameters back to its caller.
 */
package com.brilaria.common.withdrawal;

import android.os.IBinder;

import java.util.HashMap;

public interface OnWithdrawalListener {

    void onResult(Object res);

    void onError(String res);

    void onCancel();

    void onBinderReady(IBinder iBinder);

    void onParamsLoaded(HashMap result);
}
