/*
 * Lets a caller register a KeyboardResetViewCallback and trigger toDeposit.
 */
package com.brilaria.rubik.IListener;

public interface KeyboardCall {

    void setResetViewCallback(KeyboardResetViewCallback mResetViewCallback);

    void toDeposit();
}
