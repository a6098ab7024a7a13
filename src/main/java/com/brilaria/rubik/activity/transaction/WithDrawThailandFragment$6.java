/*
 * Posted one second after initData when the arguments set isShowDialog. When it runs, it tests
 * whether the fragment is detached or has lost its context or its host activity.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawThailandFragment$6 implements Runnable {

    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$6(WithDrawThailandFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void run() {
        if (this.fragment.isDetached() || this.fragment.getContext() == null || WithDrawThailandFragment.getHostActivity(this.fragment) == null || WithDrawThailandFragment.getHostActivity(this.fragment).isFinishing() || WithDrawThailandFragment.getHostActivity(this.fragment).isDestroyed()) {
        }
        // Only the state checks run here; nothing follows them.
    }
}
