/*
 * Runnable holding a WithDrawPhpActivity. When run it returns if the activity is finishing, and
 * otherwise only queries isDestroyed, changing no state.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawPhpActivity$3 implements Runnable {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$3(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.isDestroyed();
    }
}
