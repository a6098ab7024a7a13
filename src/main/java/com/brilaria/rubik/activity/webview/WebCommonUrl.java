/*
 * Holds page URLs the web activity compares loaded addresses against for background colour and
 * token capture.
 */
package com.brilaria.rubik.activity.webview;

public interface WebCommonUrl {

    String SERVICE_AGREEMENT_URL = "https://www.sample-broker.example/ServiceAgreement.html?lang=%s";
    String PRIVACY_POLICY_URL = "https://www.sample-broker.example/PrivacyPolicy.html?lang=%s";
    String FACEBOOK_URL = "https://www.sample-broker.example/facebook.html";
}
