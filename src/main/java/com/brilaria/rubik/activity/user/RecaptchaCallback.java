/*
 * Routes the results of reCAPTCHA tasks back into LoginActivity by writing its public fields and
 * calling its methods. In onSuccess, mode 0 stores the delivered RecaptchaTasksClient, marks
 * reCAPTCHA enabled and at once calls executeRecaptcha. Any other mode treats the result as a
 * token string and hands it, encoded, to doLogin. In onFailure, mode 1 disables reCAPTCHA and
 * shows an error, while any other mode counts a failure and then either logs in with the encoded
 * error code or shows an error.
 */
package com.brilaria.rubik.activity.user;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.recaptcha.RecaptchaErrorCode;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.QtUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.Objects;

public final class RecaptchaCallback implements OnSuccessListener, OnFailureListener {
  /**
   * Selects the branch in both callbacks. Only 0 is special in onSuccess and only 1 in onFailure.
   * Every other value takes the token branch of each.
   */
  public final int mode;
  public final LoginActivity loginActivity;

  public RecaptchaCallback(LoginActivity loginActivity, int mode) {
    this.mode = mode;
    this.loginActivity = loginActivity;
  }

  @Override
  public void onFailure(Exception e) {
    LoginActivity loginActivity = this.loginActivity;
    switch (mode) {
      case 1:
        e.printStackTrace();
        // Loading is hidden before the error text appears, so the spinner does not stay up over
        // the message.
        loginActivity.setLoadingVisible(false);
        // While recaptchaEnabled is false, the error text shown here is all the user gets about the
        // setup failure.
        loginActivity.recaptchaEnabled = false;
        loginActivity.binding.viewLoginErrorMsg.setText(loginActivity.getString(R.string.tv_failed_recaptcha_server));
        loginActivity.binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
        EventMG.getInstance().logEvent("sk", "login", "response", "sdk init failed", null);
        return;
      default:
        loginActivity.setLoadingVisible(false);
        // Each counter holds a current streak, because it is incremented while the other is
        // zeroed. For example, two failures after a success give fail=2 and success=0.
        loginActivity.recaptchaFailCount++;
        loginActivity.recaptchaSuccessCount = 0;
        e.getLocalizedMessage();
        if (e instanceof RecaptchaException) {
          RecaptchaErrorCode errorCode = ((RecaptchaException) e).getErrorCode();
          // For these five codes the login still goes ahead. The code's name is encoded and passed
          // to doLogin in place of a token, and the log line records the current failure streak.
          if (errorCode == RecaptchaErrorCode.INTERNAL_ERROR || errorCode == RecaptchaErrorCode.INVALID_ACTION || errorCode == RecaptchaErrorCode.INVALID_SITEKEY || errorCode == RecaptchaErrorCode.INVALID_KEYTYPE || errorCode == RecaptchaErrorCode.INVALID_PACKAGE_NAME) {
            Objects.toString(errorCode);
            EventMG eventMG = EventMG.getInstance();
            eventMG.logEvent("recaptcha", "login", "response", "code:" + errorCode + ", callReCAPTCHACountFail:" + loginActivity.recaptchaFailCount, null);
            loginActivity.doLogin(QtUtils.encodeText("" + errorCode));
            return;
          }
          // Every other reCAPTCHA error code ends here. The user sees the server error text and no
          // login call is made.
          EventMG eventMG = EventMG.getInstance();
          eventMG.logEvent("recaptcha", "login", "response", "error:" + e.getLocalizedMessage() + ", callReCAPTCHACountFail:" + loginActivity.recaptchaFailCount, null);
          loginActivity.binding.viewLoginErrorMsg.setText(loginActivity.getString(R.string.tv_failed_recaptcha_server));
          loginActivity.binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
          return;
        }
        // Exceptions that are not RecaptchaException hide loading, count as a failure and show the
        // error text.
        e.printStackTrace();
        EventMG.getInstance().logEvent("recaptcha", "login", "response", "error:" + e.getLocalizedMessage() + ", callReCAPTCHACountFail:" + loginActivity.recaptchaFailCount, null);
        loginActivity.binding.viewLoginErrorMsg.setText(loginActivity.getString(R.string.tv_failed_recaptcha_server));
        loginActivity.binding.viewLoginErrorMsg.setVisibility(View.VISIBLE);
        return;
    }
  }

  @Override
  public void onSuccess(Object obj) {
    LoginActivity loginActivity = this.loginActivity;
    switch (mode) {
      case 0:
        RecaptchaTasksClient recaptchaTasksClient = (RecaptchaTasksClient) obj;
        loginActivity.recaptchaClient = recaptchaTasksClient;
        loginActivity.recaptchaEnabled = true;
        AppHelper.logEvent("sk", "login", "response", "sdk init successful", null);
        // Running executeRecaptcha straight after storing the client chains setup and token
        // request into one flow.
        loginActivity.executeRecaptcha();
        return;
      default:
        String str = (String) obj;
        // The success streak grows and the failure streak resets. For example, a success after
        // three failures gives success=1 and fail=0.
        loginActivity.recaptchaSuccessCount++;
        loginActivity.recaptchaFailCount = 0;
        EventMG.getInstance().logEvent("recaptcha", "login", "request", "callReCAPTCHACountSuccess:" + loginActivity.recaptchaSuccessCount, null);
        // The token is encoded with QtUtils.encodeText, the same way the error-code fallback is
        // before doLogin.
        loginActivity.doLogin(QtUtils.encodeText(str));
        return;
    }
  }
}
