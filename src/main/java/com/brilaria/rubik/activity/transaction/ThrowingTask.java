/*
 * Runnable whose run always throws a NullPointerException when executed.
 */
package com.brilaria.rubik.activity.transaction;

class ThrowingTask implements Runnable {
    @Override
    public void run() {
        throw new NullPointerException();
    }
}
