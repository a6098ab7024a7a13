/*
 * Handles the order-detail response for the withdrawal screen. It stores the fetched order on the
 * activity, then decides whether to request the balance, since that callback is the one that
 * redraws the screen. Every response ends with a redraw request or with needRefresh set for the
 * poller.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.util.AppHelper;

class WithDrawProcessActivity$5 implements CommonDataResultCallback {
   public final WithDrawProcessActivity activity;
   public final boolean isLoading;

   public WithDrawProcessActivity$5(WithDrawProcessActivity activity, boolean isLoading) {
      this.activity = activity;
      this.isLoading = isLoading;
   }

   @Override
   public final void onDataResultFailure(Object result) {
      // Marks a refresh as pending so the next poller tick fetches again. The error layout appears
      // only for a loading request, so silent polls fail quietly.
      this.activity.needRefresh = true;
      if (this.isLoading) {
         this.activity.binding.viewLayoutError.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onDataResultSuccess(Object result) {
      if (result instanceof OrderDetailBean) {
         OrderDetailBean orderDetail = (OrderDetailBean)result;
         this.activity.orderDetail = orderDetail;
         String status = orderDetail.getOrderStatus();
         String isAbnormal = orderDetail.getAbnormal();
         // An abnormal order in India always triggers a redraw, even when its status has not
         // changed.
         if ("1".equals(isAbnormal) && CountryConstant.INDIA.getCountry().equals(AppHelper.getCountry())) {
            this.activity.requestBalance(this.isLoading);
            return;
         }

         // lastOrderStatus is written only by the balance callback after a redraw. The first
         // detail (null last status) with a non-empty status therefore always redraws, and later
         // ones redraw only when the status moves, e.g. "0" to "01".
         if (!TextUtils.isEmpty(status) && !status.equals(this.activity.lastOrderStatus)) {
            this.activity.requestBalance(this.isLoading);
            return;
         }

         // Status unchanged or empty: nothing is redrawn and the poller is told to fetch again.
         this.activity.needRefresh = true;
      }

   }
}
