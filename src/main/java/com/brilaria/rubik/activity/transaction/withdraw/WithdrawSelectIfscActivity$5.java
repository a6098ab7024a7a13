/*
 * A Runnable whose run body is empty, so running it has no effect.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

class WithdrawSelectIfscActivity$5 implements Runnable {

    @Override
    public final void run() {
        // Does nothing.
    }
}
