/*
 * Scrolls the deposit page to bring a view into sight: the withdrawal value field jumps the page
 * to the top, since 33 is View.FOCUS_UP, and any other view scrolls to its bottom edge. A null
 * view does nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;

class DepositActivity$10 implements Runnable {
	public final DepositActivity activity;

	public final View view;

	public DepositActivity$10(DepositActivity depositActivity, View view) {
		this.activity = depositActivity;
		this.view = view;
	}

	@Override
	public final void run() {
		if (this.view == null) {
			return;
		}
		if (this.view.getId() == R.id.edit_withdrawal_value) {
			this.activity.binding.viewScroll.fullScroll(33);
		} else {
			this.activity.binding.viewScroll.scrollTo(0, this.view.getBottom());
		}
	}
}
