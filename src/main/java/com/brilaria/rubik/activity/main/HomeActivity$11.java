/*
 * Callback that stores advertising-id data. A String result is decoded with QtUtils.decodeText,
 * parsed by Gson into a UserGAIDBean and kept in RubikApp.instance.gaidBean; results of other
 * types and failures are ignored.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.QtUtils;

class HomeActivity$11 implements CommonDataResultCallback {
    public HomeActivity$11(){
    }

    @Override
    public final void onDataResultSuccess(Object o) {
        if (o instanceof String) {
            UserGAIDBean userGAIDBean = GsonTools.fromJson(UserGAIDBean.class, QtUtils.decodeText(o.toString()));
            RubikApp.instance.gaidBean = userGAIDBean;
        }
    }

    @Override
    public final void onDataResultFailure(Object o) {
    }
}
