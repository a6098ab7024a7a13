/*
 * Runnable for the deposit activity; running it throws a NullPointerException straight away.
 */
package com.brilaria.rubik.activity.transaction;

class AllBaseDepositActivity$12 implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}
