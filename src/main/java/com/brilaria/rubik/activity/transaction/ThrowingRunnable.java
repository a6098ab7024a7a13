/*
 * Runnable whose run always throws a NullPointerException, so whoever runs it must catch that.
 */
package com.brilaria.rubik.activity.transaction;

class ThrowingRunnable implements Runnable {

    @Override
    public final void run() {
        throw new NullPointerException();
    }
}
