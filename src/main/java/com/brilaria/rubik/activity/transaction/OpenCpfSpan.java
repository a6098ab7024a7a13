/*
 * Clickable span that, when its text is tapped, logs an open_cpf click event and opens the
 * personal data screen from the deposit activity. The bundle marks deposit as the origin but,
 * unlike the check callback, carries no check order.
 */
package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.util.event.EventMG;

class OpenCpfSpan extends ClickableSpan {
    private final DepositBrazilActivity activity;

    public OpenCpfSpan(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        EventMG.getInstance().trackEvent("open_cpf", "deposit", "click", null,null);
        Bundle bundle = new Bundle();
        bundle.putString("from_activity", "deposit");
        CountryDefaultUtils.getInstance().startPersonalData(activity, bundle);
    }
}
