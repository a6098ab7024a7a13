/*
 * Builds the custom date-picker layout that the picker library passes to customLayout. It looks up
 * the three wheels and the confirm and cancel buttons in the inflated view, stores the wheels on
 * the activity and attaches listeners to all five views.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;
import com.brilaria.rubik.R;

class WithDrawPhpActivity$23 implements CustomListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$23(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    // Wires the custom date picker layout: the three wheels and the confirm/cancel buttons.
    @Override
    public final void customLayout(View v) {
        TextView tvFinish = (TextView) v.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        // The wheels are stored in activity fields, so they stay reachable from the activity after
        // this method returns.
        this.activity.wheelViewFirst = (WheelView) v.findViewById(R.id.year);
        this.activity.wheelViewSecond = (WheelView) v.findViewById(R.id.month);
        this.activity.wheelViewThird = (WheelView) v.findViewById(R.id.day);
        // Each wheel gets its own WithDrawPhpTouchListener, told apart by the index 0, 1 or 2 in
        // wheel order.
        this.activity.wheelViewFirst.setOnTouchListener(new WithDrawPhpTouchListener(this, 0));
        this.activity.wheelViewSecond.setOnTouchListener(new WithDrawPhpTouchListener(this, 1));
        this.activity.wheelViewThird.setOnTouchListener(new WithDrawPhpTouchListener(this, 2));
        // initViewTouch is applied to each button before its ActivityClickListener, which marks
        // confirm as 0 and cancel as 1.
        this.activity.initViewTouch(tvFinish);
        tvFinish.setOnClickListener(new ActivityClickListener(this, 0));
        this.activity.initViewTouch(tvCancel);
        tvCancel.setOnClickListener(new ActivityClickListener(this, 1));
    }
}
