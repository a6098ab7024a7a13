/*
 * Takes the ad source and channel resolved from a Google ad link. It saves both to preferences,
 * sends them to the server through UserPresenter and reports them.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.firebase.IGPLinkInterface;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

    // --- 4. 谷歌广告来源获取 ---
    class WelcomeActivity$4 implements IGPLinkInterface {


        public WelcomeActivity$4() {
        }

        @Override
        public final void onLinkResolved(String source, String userAdsChannel) {
            // SharePTools.put takes the value first and the key second, so source is stored under
            // "ad_source".
            SharePTools.put(source, "ad_source");
            SharePTools.put(userAdsChannel, "AD_Link");
            // The map is built from RubikApp.instance and the pairs userSource and userAdsChannel
            // for the channel update request.
            HashMap params = RubikHelpers.newMapWithPairs(RubikApp.instance, "userSource", source, "userAdsChannel", userAdsChannel);
            new UserPresenter().updateChannel(params);
            // The channel string itself is used as the event id, so each channel shows up as its
            // own event name.
            EventMG.getInstance().track(userAdsChannel, "AD_Link", "response", source, userAdsChannel);
        }
    }
