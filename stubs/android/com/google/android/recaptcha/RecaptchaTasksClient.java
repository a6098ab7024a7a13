/* Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves: hands back a token that
 * proves nothing by itself. The token is "standin." + action + "." + the hex SHA-256 of
 * (siteKey + ":" + action); only the stand-in server, which knows the site key it gave out, can
 * accept it. */
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class RecaptchaTasksClient {
    private final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        if (action == null) {
            return Tasks.forException(new RecaptchaException(RecaptchaErrorCode.INVALID_ACTION, "no action"));
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((siteKey + ":" + action.getAction()).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return Tasks.forResult("standin." + action.getAction() + "." + hex);
        } catch (Exception e) {
            return Tasks.forException(new RecaptchaException(RecaptchaErrorCode.INTERNAL_ERROR, e.getMessage()));
        }
    }
}
