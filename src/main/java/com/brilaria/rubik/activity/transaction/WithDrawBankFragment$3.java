/*
 * Runnable that reads the fragment's context only when isDetached() reports false, leaving a
 * detached fragment untouched.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawBankFragment$3 implements Runnable {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$3(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isDetached()) {
            fragment.getContext();
        }
    }
}
