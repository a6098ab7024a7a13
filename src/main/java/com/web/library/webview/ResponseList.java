/*
 * A handler whose handle method ignores its input, so dispatching to it has no effect.
 */
package com.web.library.webview;

import com.brilaria.rubik.activity.webview.BaseWVActivity;

public class ResponseList extends JSNativeCall {

    public ResponseList(BaseWVActivity activity) {
        super(activity);
    }

    @Override
    public final void handle(String info) {
    }
}
