/*
 * Scrolls the deposit page to its bottom; 130 is View.FOCUS_DOWN for fullScroll.
 */
package com.brilaria.rubik.activity.transaction;

class DepositActivity$16 implements Runnable {
	public final DepositActivity activity;

	public DepositActivity$16(DepositActivity depositActivity) {
		this.activity = depositActivity;
	}

	@Override
	public final void run() {
		this.activity.binding.viewScroll.fullScroll(130);
	}
}
