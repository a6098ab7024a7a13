/*
 * Callback for the request that fetches the host for product icons. On success it may replace the
 * app-wide assets base URL. Both outcomes send a prodcut_icon_host event, and the success event
 * carries whichever host is in use afterwards.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductHostBean;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$26
implements CommonDataResultCallback {
    public HomeActivity$26() {
    }

    @Override
    public void onDataResultFailure(Object object) {
        // Only String failures are reported in detail; any other failure object produces the bare
        // text "error:".
        String message = "";
        if (object instanceof String) {
            message = (String)object;
        }
        EventMG eventMG = EventMG.getInstance();
        StringBuilder stringBuilder = new StringBuilder("error:");
        stringBuilder.append(message);
        eventMG.getClass();
        EventMG.sendEvent("prodcut_icon_host", "welcome", "response", stringBuilder.toString(), null);
    }

    @Override
    public void onDataResultSuccess(Object object) {
        if (object instanceof ProductHostBean) {
            String url = ((ProductHostBean)object).getUrl();
            // Only https URLs replace the base; any other URL is ignored and the earlier value
            // stays in place.
            if (url.startsWith("https")) {
                RubikApp.instance.assetsBaseUrl = url;
            }
        }
        EventMG eventMG = EventMG.getInstance();
        // Reports the host actually in effect, so the event shows the old value whenever the
        // returned URL was rejected.
        StringBuilder stringBuilder = new StringBuilder("host:");
        stringBuilder.append(RubikApp.instance.assetsBaseUrl);
        String host = stringBuilder.toString();
        eventMG.getClass();
        EventMG.sendEvent("prodcut_icon_host", "welcome", "response", host, null);
    }
}
