/*
 * Deposit screen on BaseDepositActivity whose initData does no setup and whose layoutResID returns
 * 0.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.os.Bundle;

import com.brilaria.rubik.activity.transaction.BaseDepositActivity;

public class DepositInNPaymentActivity extends BaseDepositActivity {

    @Override
    public void initData(Bundle icicle) {
    }

    @Override
    public int layoutResID() {
        return 0;
    }

}
