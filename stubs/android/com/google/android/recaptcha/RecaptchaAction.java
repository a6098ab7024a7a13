/* Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves: the action a token is
 * requested for. */
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
