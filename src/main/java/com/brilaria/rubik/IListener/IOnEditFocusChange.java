/*
 * Single-method callback that is passed the new focus state as a boolean.
 */
package com.brilaria.rubik.IListener;

public interface IOnEditFocusChange {

    /**
     * 当输入框焦点变化时调用
     */
    public void onFocusChange(boolean isFocus);

}
