package com.brilaria.rubik.IListener;

import android.view.View;

/**
 * Result of a keypad input: the value entered, a failure or a finished step.
 */
public interface ICallBack {

    void backValue(View view, String content, String moneyPrecision);

    void onFail(String message);

    void onSuccess(int code, String msg);
}
