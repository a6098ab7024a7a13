/*
 * Handles a product request result by showing a suggestion on the close-product stub. On failure
 * the suggestion is hidden. On success it shows the product name, plus the profit as a percentage
 * when present, and becomes clickable. A click hides the stub, shows the chart with its loading
 * animation and posts an EventControllerMessage with code 4 and the product to EventBus.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;

class TradeFragment$61 implements CommonDataResultCallback {
    public final TradeFragment fragment;

    public TradeFragment$61(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataResultFailure(Object result) {
        // Each access checks productCloseStubBinding for null; when it is null, nothing is shown
        // or hidden.
        if (fragment.productCloseStubBinding != null) {
            fragment.productCloseStubBinding.closeSuggestView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDataResultSuccess(Object entity) {
        ProductBean bean = (ProductBean) entity;
        String profit = bean.getProfit();
        // An empty or null profit shows only the product name, with no percentage.
        if (TextUtils.isEmpty(profit)) {
            String productName = bean.getName();
            if (fragment.productCloseStubBinding != null) {
                fragment.productCloseStubBinding.closeSuggestView.setText(productName);
            }
        } else if (fragment.productCloseStubBinding != null) {
            BigDecimal percentage;
            BigDecimal valueBigDecimal = new BigDecimal(profit);
            BigDecimal multiplier = new BigDecimal(100);
            // Profit is taken as a fraction and multiplied by 100 at scale 2. For example, 0.1234
            // gives 12.34, and 0.12345 gives 12.345, which rounds HALF_DOWN to 12.34. A
            // non-numeric profit throws in the BigDecimal constructor.
            BigDecimal result = valueBigDecimal.multiply(multiplier).setScale(2, RoundingMode.HALF_DOWN);
            percentage = new BigDecimal(String.valueOf(result));
            // Trailing zeros are stripped and toPlainString avoids exponents, so 12.50 shows as
            // 12.5 and 10.00 as 10. A zero value prints as plain 0, giving text such as name(0%).
            String suggestText = bean.getName() + "(" + (percentage.signum() == 0 ? BigDecimal.ZERO : percentage.stripTrailingZeros()).toPlainString() + "%)";
            fragment.productCloseStubBinding.closeSuggestView.setText(suggestText);
        }
        if (fragment.productCloseStubBinding != null) {
            fragment.productCloseStubBinding.closeSuggestView.setVisibility(View.VISIBLE);
            fragment.productCloseStubBinding.closeSuggestView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment.productCloseStubBinding != null) {
                        fragment.productCloseStubBinding.closeSuggestView.setVisibility(View.GONE);
                        fragment.productCloseStubBinding.layout.setVisibility(View.GONE);
                        // Hiding the stub and showing chartFrame depend on the binding still
                        // existing; the loading check and the EventBus post run either way.
                        fragment.tradeBinding.chartFrame.setVisibility(View.VISIBLE);
                    }
                    // Loading starts only if it is not already visible, so the animation is not
                    // restarted.
                    if (fragment.tradeBinding.loadingView.getVisibility() == View.GONE) {
                        fragment.tradeBinding.loadingView.setVisibility(View.VISIBLE);
                        fragment.tradeBinding.loadingView.startAnimation();
                        LogUtil.log("viewChartLoading show。。。");
                    }
                    EventBus.getDefault().post(new EventControllerMessage<>(4, bean));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            fragment.enableViews(fragment.productCloseStubBinding.closeSuggestView);
        }
    }
}
