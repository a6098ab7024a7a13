package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;

import com.brilaria.rubik.activity.webview.WVComActivity;

/**
 * The Egypt PTM_SDK_ENABLED channel's payment page: the in-app web view on the channel's
 * "redirect_url". Its result is not used; the deposit screen learns the outcome from the order
 * status.
 */
public class DepositUPITransaction extends WVComActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("redirect_url"));
        super.onCreate(savedInstanceState);
    }
}
