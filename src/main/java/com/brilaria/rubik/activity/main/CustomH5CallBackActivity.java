/*
 * Trampoline for a web callback link. When the data URI is the deposit prefix followed by exactly
 * "1", it opens whichever activity DepositActivityControl resolves, clears activities above an
 * existing copy, then finishes. Any other link, or no link at all, just finishes.
 */
package com.brilaria.rubik.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.brilaria.rubik.activity.transaction.deposit.DepositActivityControl;

public class CustomH5CallBackActivity extends AppCompatActivity {
    /**
     * Must match the start of the incoming data string exactly, including the '=' before the flag.
     */
    public final String depositCallbackPrefix = "rweb://callback.sampleapp.example?isdeposit=";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        Intent targetIntent = getIntent();
        if (targetIntent != null) {
            String url = targetIntent.getDataString();
            if (!TextUtils.isEmpty(url)
                    && url.startsWith(depositCallbackPrefix)) {
                // replace strips every occurrence of the prefix, leaving only the flag text.
                url = url.replace(depositCallbackPrefix, "");
                // Strict comparison: "1" opens the deposit screen, while "0", "true" or "1&x" fall
                // through to the plain finish.
                boolean deposit = url.equals("1");
                if (deposit) {
                    Class targetActivityClass = DepositActivityControl.getInstance().resolveTargetActivity();
                    Intent intent = new Intent(CustomH5CallBackActivity.this, targetActivityClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    // This path closes this activity after opening the deposit screen; every
                    // other path closes it without opening anything.
                    return;
                }
            }
        }
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
