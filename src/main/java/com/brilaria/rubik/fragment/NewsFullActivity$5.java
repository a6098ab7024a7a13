/*
 * Repeating price refresh task. While the activity is alive and product ids are known, it joins
 * the ids with commas, requests their latest prices and schedules itself again one refresh
 * interval later. It stops rescheduling when there are no product ids; the next first-page load in
 * NewsFullActivity$4 starts it again.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.RubikApp;

import java.util.ArrayList;
import java.util.HashMap;

class NewsFullActivity$5 implements Runnable {

    public final NewsFullActivity activity;

    public final StringBuilder builder;

    public NewsFullActivity$5(NewsFullActivity activity, StringBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void run() {
        NewsFullActivity activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ArrayList<String> productIds = activity.productIds;
            if (productIds != null && productIds.size() > 0) {
                // The builder is reused on every run, so it is cleared first; ids "a", "b" and "c"
                // give "a,b,c".
                this.builder.setLength(0);
                for (int i = 0; i < activity.productIds.size(); i++) {
                    this.builder.append(activity.productIds.get(i));
                    if (i != activity.productIds.size() - 1) {
                        this.builder.append(",");
                    }
                }
                // 获取最新的商品价格
                HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
                map.put("productIds", this.builder.toString());
                activity.presenter.getProductPriceList(map, new NewsFullActivity$5$1(this));
                // The next run is scheduled straight after the request is sent, not when its
                // answer arrives.
                activity.handler.postDelayed(this, activity.refreshIntervalMs);
            }
        }
    }
}
