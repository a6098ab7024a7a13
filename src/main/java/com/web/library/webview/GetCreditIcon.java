/*
 * A native call handler that forwards the JSON string it receives, unchanged, to the web view
 * activity's callCreditIcon method.
 */
package com.web.library.webview;

import com.brilaria.rubik.activity.webview.BaseWVActivity;

public class GetCreditIcon extends JSNativeCall {


    public GetCreditIcon(BaseWVActivity activity) {
        super(activity);
    }

    @Override
    public final void handle(String json) {
        activity.callCreditIcon(json);
    }
}
