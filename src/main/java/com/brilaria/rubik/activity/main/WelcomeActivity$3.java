/*
 * Link callback from the Facebook SDK whose only action is to report an "error_invalidated" event
 * under "AD_Link".
 */
package com.brilaria.rubik.activity.main;

import com.fb.sdk.link.IFBLinkInterface;
import com.brilaria.rubik.util.event.EventMG;

    // --- 3. Facebook广告来源获取 ---
    class WelcomeActivity$3 implements IFBLinkInterface {


        public WelcomeActivity$3() {
        }

        @Override
        public final void onLinkReady() {
            EventMG.getInstance().track("error_invalidated", "AD_Link", "response", "facebook has not initialized", (String) null);
        }
    }
