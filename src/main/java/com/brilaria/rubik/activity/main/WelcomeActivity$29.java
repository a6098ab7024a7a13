/*
 * Holds six request paths under /ou and tests whether a local url is one of them. The matching
 * branch is the only other work, so run otherwise ends without side effects.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.EventBuriedBean;

import java.util.ArrayList;
import java.util.List;

    class WelcomeActivity$29 implements Runnable {

        WelcomeActivity$29() {
        }

        @Override
        public final void run() {
            // No url is ever set here, so the check below never matches
            String url = null;
            List<String> pzList =  new ArrayList<String>();
            pzList.add("/ou/version/check");
            pzList.add("/ou/simulation/getBalance/auth");
            pzList.add("/ou/user/getBalance/auth");
            pzList.add("/ou/ipSecurity/check");
            pzList.add("/ou/user/queryUserCountry");
            pzList.add("/ou/user/userLogin");
            // List.contains compares with equals, so only an exact path such as
            // "/ou/user/userLogin" would count; a full URL or a query string would not.
            if (pzList.contains(url)) {
                new EventBuriedBean();
                String requestId = null;
                if (!TextUtils.isEmpty(requestId)) {
                    throw null;
                }
                throw null;
            }
        }
    }
