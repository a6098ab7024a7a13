/*
 * Callback for the periodic price request. It copies each received price onto every news item with
 * the same product id, then redraws only the rows currently on screen, with the "price" payload. A
 * failure does nothing, and the next scheduled run asks again.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.common_bean.common_other.ProductPriceBean;

import java.util.ArrayList;
import java.util.List;

class NewsFullActivity$5$1 implements CommonDataResultCallback {

    public final NewsFullActivity$5 priceTask;

    public NewsFullActivity$5$1(NewsFullActivity$5 priceTask) {
        this.priceTask = priceTask;
    }

    @Override
    public final void onDataResultFailure(Object data) {
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        if (data instanceof List) {
            List<ProductPriceBean> productPriceList = (List<ProductPriceBean>) data;
            NewsFullActivity activity = this.priceTask.activity;
            ArrayList<NewsBean> newsList = activity.newsList;
            if (newsList != null && newsList.size() > 0 && productPriceList.size() > 0) {
                for (NewsBean information : activity.newsList) {
                    String productId = information.getProductId();
                    if (TextUtils.isEmpty(productId))
                        continue;
                    // For each news item, the first price with a matching product id wins. Items
                    // without a product id, or without a match, keep their old price.
                    for (ProductPriceBean priceBean : productPriceList) {
                        if (productId.equals(priceBean.getProductId())) {
                            information.setPrice(priceBean.getPrice());
                            break;
                        }
                    }
                }
                try {
                    int firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = activity.layoutManager.findLastVisibleItemPosition();
                    // 只刷新当前可见的 item 的价格
                    if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0) {
                        activity.adapter.notifyItemRangeChanged(firstVisibleItemPosition,
                                lastVisibleItemPosition - firstVisibleItemPosition + 1, "price");
                    }
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            }
        }
    }
}
