/*
 * Listener with two no-argument hooks, onStart and onFinish, around a task.
 */
package com.brilaria.rubik.IListener;

public interface IDownListener {

    void onStart();

    void onFinish();
}
