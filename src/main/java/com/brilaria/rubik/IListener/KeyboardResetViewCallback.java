/*
 * Single-method callback that receives a height value through onResize.
 */
package com.brilaria.rubik.IListener;

public interface KeyboardResetViewCallback {

    void onResize(int height);
}
