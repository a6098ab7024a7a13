/*
 * Handles the country picker's result on the welcome screen. onCheck logs the chosen country and
 * language, fetches a push token and sends a simulated login to that country's regional server.
 * choiceSuccess restores the screen texts and moves startup on to its next step.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.util.CustomDialog.ChooseCountryDialog;
import com.brilaria.rubik.util.event.EventMG;

    // --- 20. 国家选择器 ---
    class WelcomeActivity$20 implements ChooseCountryDialog.OnChooseClickListener {

        public final WelcomeActivity activity;

        public WelcomeActivity$20(WelcomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onCheck(String country, String language) {
            String eventId = "changeCountryLang";
            // The click event carries the choice as "country:language", for example "BR:pt".
            EventMG.getInstance().track(eventId, "welcome", "click", country + ":" + language, (String) null);
            String pushToken = GPManager.getInstance().fetchPushToken(new WelcomeActivity$20$1());
            // Taken just before the login request is sent and handed to the WelcomeActivity$20$2
            // callback together with this listener.
            long requestTime = System.currentTimeMillis();
            // The login URL is the regional base URL with "ou/user/userLogin" appended;
            // String.valueOf turns a null base into the text "null" rather than throwing.
            activity.homePresenter.simulationSelectedCountry(String.valueOf(CountryDefaultUtils.getInstance().getRegionalAppUrl(country)).concat("ou/user/userLogin"), pushToken, country, language, new WelcomeActivity$20$2(this, requestTime));
            EventMG.getInstance().track(eventId, "welcome", "request", country + ":" + language, (String) null);
        }

        @Override
        public final void choiceSuccess() {
            // Both labels are reset to their default strings before navigating.
            activity.binding.reconnect.setText(activity.getResources().getString(R.string.tv_reconnect));
            activity.binding.bottomDes.setText(activity.getResources().getString(R.string.tv_start_des));
            activity.navigateToNext();
        }
    }
