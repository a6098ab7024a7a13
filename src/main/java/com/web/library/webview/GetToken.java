/*
 * A native call handler that passes its JSON string straight to the activity's callToken method,
 * with no parsing here.
 */
package com.web.library.webview;

import com.brilaria.rubik.activity.webview.BaseWVActivity;

public class GetToken extends JSNativeCall {

    public GetToken(BaseWVActivity activity) {
        super(activity);
    }

    @Override
    public final void handle(String json) {
        activity.callToken(json);
    }
}
