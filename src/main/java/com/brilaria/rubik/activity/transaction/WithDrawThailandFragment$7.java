/*
 * Posted 300 ms after the bank dropdown is toggled; it smooth-scrolls the page to y 3000, which
 * ScrollView clamps to its bottom edge.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawThailandFragment$7 implements Runnable {

    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$7(WithDrawThailandFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void run() {
        this.fragment.viewBinding.scrollView.smoothScrollTo(0, 3000);
    }
}
