/* Stand-in for the reCAPTCHA Enterprise SDK, which no registry here serves: creates the client for a
 * site key (an empty key fails with INVALID_SITEKEY, as the real SDK does). */
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new RecaptchaException(RecaptchaErrorCode.INVALID_SITEKEY, "empty site key"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
