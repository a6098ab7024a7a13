/*
 * Callback that asks the implementer to switch the app theme to an int value.
 */
package com.brilaria.rubik.IListener.tradefragment;

public interface IHomeMethodCall {

    void changeAppTheme(int theme);
}
