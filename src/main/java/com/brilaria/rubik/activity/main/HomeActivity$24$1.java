/*
 * Runnable that sends changed device ids to the server once the advertising id is known. It
 * compares adId with the value stored under "user_device_ad_id", and the id from
 * SystemUtils.getNewSSID with the value stored under "APP_A_ID". If either differs, it adds them
 * to the RubikApp device parameters as "gaid" and "aid", logs an "updateId" event and calls
 * updateAboutId with a HomeActivity$25 callback that carries both ids. It does nothing when adId
 * is empty or the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.SystemUtils;

import java.util.HashMap;

class HomeActivity$24$1 implements Runnable {

	public final HomeActivity$24 parent;
    public final String adId;

    public HomeActivity$24$1(HomeActivity$24 parent, String adId) {
		this.parent=parent;
        this.adId = adId;
    }

	@Override
    public final void run() {
        HomeActivity homeActivity = parent.activity;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            String gaid = adId;
            if (!TextUtils.isEmpty(gaid)) {
                String savedAdId = SharePTools.getValue("", "user_device_ad_id");
                String newSSID = SystemUtils.getNewSSID(homeActivity);
                String savedAid = SharePTools.getValue("", "APP_A_ID");
                HashMap allParamsH = RubikApp.instance.buildDeviceParams();
                boolean adIdChanged = false;
                // A stored value of null counts as unchanged here; only a stored value that is
                // present and different marks a change.
                if (savedAdId != null && !savedAdId.equals(gaid)) {
                    adIdChanged = true;
                }
                boolean aidChanged = false;
                if (savedAid != null && !savedAid.equals(newSSID)) {
                    aidChanged = true;
                }
                // Report the ids to the server only when one of them differs from the stored value
                if (adIdChanged || aidChanged) {
                    // gaid is already known to be non-empty from the outer check, so only aid can
                    // be left out of the parameters.
                    if (!TextUtils.isEmpty(gaid)) {
                        allParamsH.put("gaid", gaid);
                    }
                    if (!TextUtils.isEmpty(newSSID)) {
                        allParamsH.put("aid", newSSID);
                    }
                    EventMG.logEvent("updateId", "main", "request",
                            AppHelper.join("gaid:", gaid, ",aid:", newSSID, EventMG.getInstance()), null);
                    new UIViewHomeDataPresenter().updateAboutId(allParamsH, new HomeActivity$25(gaid, newSSID));
                }
            }
        }
    }
}
