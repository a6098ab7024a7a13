/*
 * Runnable whose run method has an empty body and has no effect.
 */
package com.brilaria.rubik.activity.transaction;

class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
