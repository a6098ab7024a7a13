/* Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves: a failed client setup or
 * token request. */
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
    private final RecaptchaErrorCode errorCode;

    public RecaptchaException(RecaptchaErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public RecaptchaErrorCode getErrorCode() {
        return errorCode;
    }
}
