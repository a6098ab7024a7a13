/*
 * Base for handlers bound to one web view activity at construction; subclasses implement handle to
 * act on a string payload.
 */
package com.web.library.webview;

import com.brilaria.rubik.activity.webview.BaseWVActivity;
import com.web.library.bean.BaseBean;

public abstract class JSNativeCall extends BaseBean {

    public final BaseWVActivity activity;

    public JSNativeCall(BaseWVActivity activity) {
        this.activity = activity;
    }

    public abstract void handle(String info);
}
