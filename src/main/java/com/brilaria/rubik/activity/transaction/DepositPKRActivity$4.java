/*
 * A Runnable whose run method is empty, so running it does nothing.
 */
package com.brilaria.rubik.activity.transaction;

class DepositPKRActivity$4 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
