/*
 * Checks that the fragment is not detached and still has a context and an attached, unfinished
 * activity. When all of these pass, it only queries isDestroyed and changes no state.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawBrazilFragment$2 implements Runnable {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$2(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Short-circuiting ensures the host activity is dereferenced only after
        // getAttachedActivity returned non-null.
        if (!this.fragment.isDetached() && this.fragment.getContext() != null && WithDrawBrazilFragment.getAttachedActivity(this.fragment) != null && !WithDrawBrazilFragment.getHostActivity(this.fragment).isFinishing()) {
            WithDrawBrazilFragment.getOwnerActivity(this.fragment).isDestroyed();
        }
    }
}
