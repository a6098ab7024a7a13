/*
 * Deep-link entry that always forwards to LoginActivity with the action "CustomerTabWebCallBack".
 * It adds an "access_token" extra only when the link starts with the expected prefix followed by
 * one of three language pages. The token is cut from the URL fragment. Single-top plus clear-top
 * means an existing LoginActivity on the stack receives the intent.
 */
package com.brilaria.rubik.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.brilaria.rubik.activity.user.LoginActivity;

public class CustomFBActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TAPushTrackHelper.onCreateIntent(this);
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setAction("CustomerTabWebCallBack");

        String url = getIntent().getDataString();

        if (!TextUtils.isEmpty(url) && url.startsWith("samplefb://fb.sampleapp.example?access_token=")
        ) {
            String ft = "";
            url = url.replace("samplefb://fb.sampleapp.example?access_token=", "");
            if (url.startsWith("https://www.sampleapp.example/facebook.html?lng=en")
                    || url.startsWith("https://www.sampleapp.example/facebook.html?lng=id")
                    || url.startsWith("https://www.sampleapp.example/facebook.html?lng=pt")) {
                if (url.contains("access_token")) {
                    // the token sits between '#' and the first '&'
                    int tokenStart = url.indexOf("#") + 1;
                    int tokenEnd = url.indexOf("&");
                    String token = "";
                    // The segment runs from just after '#' to the first '&', so a tail
                    // "#access_token=ABC&exp=1" yields "access_token=ABC". A missing '#' starts at
                    // 0, and a missing '&' (-1) or an '&' before '#' fails this check, which
                    // leaves token empty.
                    if (tokenStart < tokenEnd) {
                        token = url.substring(tokenStart, tokenEnd);
                    }
                    if (token != null && token.contains("access_token")) {
                        String[] tokenArr = token.split("=");
                        if (tokenArr != null && tokenArr.length > 1) {
                            // The second piece of the split is kept, so "access_token=ABC" gives
                            // ft "ABC". An empty ft is still put as the extra.
                            ft = tokenArr[1];
                        }
                    }
                }
                intent.putExtra("access_token", ft);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
