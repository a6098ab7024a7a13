/*
 * Callback for the product-detail request made when a news item's product is tapped. It always
 * clears the loading view first. On a ProductBean answer it posts the product on the EventBus,
 * sets result code 333 and closes the activity. Any other answer keeps the activity open, and a
 * failure also shows the network error alert.
 */
package com.brilaria.rubik.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class NewsFullActivity$1$2 implements CommonDataResultCallback {

    public final NewsFullActivity$1 itemClick;

    public final NewsBean bean;

    public NewsFullActivity$1$2(NewsFullActivity$1 itemClick, NewsBean bean) {
        this.itemClick = itemClick;
        this.bean = bean;
    }

    @Override
    public final void onDataResultFailure(Object data) {
        NewsFullActivity activity = this.itemClick.activity;
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        ToastUtils toastUtils = ToastUtils.getInstance();
        AppHelper.showAlert(activity.getResources(), R.string.tv_net_error, toastUtils);
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        NewsFullActivity activity = this.itemClick.activity;
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        if (data instanceof ProductBean) {
            ProductBean productBean = (ProductBean) data;
            // A product without a show name takes the news item's product name, for both its show
            // name and its name.
            if (TextUtils.isEmpty(productBean.getShowName())) {
                productBean.setShowName(this.bean.getProductName());
                productBean.setName(this.bean.getProductName());
            }
            // Event code 4 is posted for a product that is neither closed nor in a limit period;
            // code 5 is posted otherwise.
            if (!productBean.isClosed() && !productBean.isLimitPeriod()) {
                EventBus.getDefault().post(new EventControllerMessage<>(4, productBean));
            } else {
                EventBus.getDefault().post(new EventControllerMessage<>(5, productBean));
            }
            Intent intent = new Intent();
            activity.setResult(333, intent);
            activity.finish();
        }
    }
}
