/*
 * Handles taps on rows in the trade history list. Rows with item type 1 or 2 are ignored. Any
 * other trade first opens a result popup and then requests that position's time line. The detail
 * chart is drawn into the popup only if the request succeeds, reports a true result and the popup
 * is still showing.
 */
package com.brilaria.rubik.fragment.deals;

import android.app.Activity;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

public class DealsHistoryFragment extends DealsActiveFragment {

    /**
     * 点击历史订单时弹出结果窗口，并加载该订单的走势数据
     */
    @Override
    public final void onItemClick(Object object) {
        //处理item点击事件
        if (getContext() == null) {
            // Without a context the popup cannot be built, and the Activity cast below needs one.
            return;
        }
        if (object instanceof TradesBean) {
            TradesBean orderTimeBean = (TradesBean) object;
            int itemType = orderTimeBean.getItemType();
            if (itemType == 2 || itemType == 1) {
                return;
            }
            // The popup is anchored to the activity's content root, so getContext() must be an
            // Activity or this cast throws.
            WidgetCommonPopupWindow popupWindow = PopupWindowUtil.getInstance().showTradeResultPopup(getContext(), ((Activity) getContext()).findViewById(android.R.id.content), (TradesBean) object, isLandscape);
            new UIViewHomeDataPresenter(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    if (object instanceof CurrentTimeLineBean) {
                        CurrentTimeLineBean currentTimeLineBean = (CurrentTimeLineBean) object;
                        if (currentTimeLineBean.isResult()) {
                            // The request is asynchronous, so if the user closed the popup before
                            // the data arrived, drawing is skipped.
                            if (popupWindow.isShowing()) {
                                PopupWindowUtil.getInstance().drawDetailChart(popupWindow.getContentView(), currentTimeLineBean, orderTimeBean, isLandscape);
                            }
                        }
                    }
                }

                // Failures are ignored, and the popup then stays open without a chart.
                @Override
                public void onDataResultFailure(Object object) {
                }
            }).getDemoResultTimeLine(String.valueOf(orderTimeBean.getPositionId()));
        }
    }
}
