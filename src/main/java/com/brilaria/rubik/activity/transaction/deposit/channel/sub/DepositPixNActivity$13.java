/*
 * Handles the result of a first-order check. When the result is a CheckFirstOrderBean whose first
 * flag equals "1", it marks the first deposit, logs a "first_deposit" event and passes the current
 * user id to SharePTools with the "first_deposit" key; any other result, and every failure, does
 * nothing.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.util.event.EventMG;

class DepositPixNActivity$13 implements CommonDataResultCallback {
    @Override
    public final void onDataResultSuccess(Object obj) {
        // The comparison is a string equality against "1", so a null flag or any other value skips
        // all of the recording.
        if ((obj instanceof CheckFirstOrderBean) && "1".equals(((CheckFirstOrderBean) obj).getIsFirst())) {
            EventMG.getInstance().getClass();
            EventMG.markFirstDeposit();
            EventMG.getInstance().getClass();
            EventMG.getInstance().getClass();
            EventMG.trackEvent("first_deposit", "deposit", "response", null, null);
            // Appending "" turns the id into text whatever its type; by Java string concatenation,
            // a null id becomes the text "null".
            String userId = UserInfoManager.getInstance().getUserInfo().getUserId() + "";
            SharePTools.put(userId, "first_deposit");
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object obj) {
    }

    public DepositPixNActivity$13() {
    }
}
