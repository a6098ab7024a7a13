/*
 * QuickAdapter subclass that renders each payment detail of an order as one
 * layout_transaction_bottom_item row and opens a nested detail screen when a row is tapped.
 * convert fills the title, two text lines, the amount and a coloured status label. It chooses the
 * text by the row's type, order type and status codes. itemClick starts another
 * TranDetailNActivity for the row's own serial number. The countryPrefix and currencySymbol are
 * read from the activity each time a row is bound, so a row shows the values those fields hold at
 * that moment.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.AmountUtils;

import java.util.ArrayList;

/**
 * Lists the payout and refund details of an order in the transaction detail
 *
 */
class TranDetailNActivity$2 extends QuickAdapter<OrderDetailBean.PaymentDetails> {
    /**
     * The activity supplies string and colour lookups, the countryPrefix and currencySymbol
     * fields, and the context used to start the next screen.
     */
    public final TranDetailNActivity activity;

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.layout_transaction_bottom_item;
    }

    /**
     * A null row sets nothing. Otherwise the title and the two text lines are written first, then
     * the amount, then the status text and colour.
     */
    @Override
    public final void convert(QuickAdapter.VH holder, OrderDetailBean.PaymentDetails originData, int pos) {
        OrderDetailBean.PaymentDetails paymentDetail = originData;
        if (paymentDetail != null) {
            // Type "11" rows are refunds: the title names the original payment method, and tv_date
            // and tv_ifsc are cleared.
            if ("11".equals(paymentDetail.getType())) {
                holder.setText(R.id.tv_title, this.activity.getAppSource().getString(R.string.tv_orginal_payment_method_noline));
                holder.setText(R.id.tv_date, "");
                holder.setText(R.id.tv_ifsc, "");
            } else {
                String noNumber = paymentDetail.getNoNumber();

                String bankname = paymentDetail.getPaytmNo();
                // For order type "02", tv_ifsc becomes countryPrefix, a space and the getPaytmNo
                // value; for example, prefix "+12" and number "345" give "+12 345". tv_date then
                // shows getPaytmName. Other order types show getPaytmNo in tv_date and getNoNumber
                // in tv_ifsc.
                if ("02".equals(paymentDetail.getOrderType())) {
                    noNumber = this.activity.countryPrefix + " " + bankname;
                    bankname = paymentDetail.getPaytmName();
                    holder.setText(R.id.tv_title, this.activity.getAppSource().getString(R.string.tv_transfer_to_paytm_account));
                } else {
                    holder.setText(R.id.tv_title, this.activity.getAppSource().getString(R.string.tv_transfer_to_bank_account));
                }

                // Empty values clear the view's text.
                if (!TextUtils.isEmpty(bankname)) {
                    holder.setText(R.id.tv_date, bankname);
                } else {
                    holder.setText(R.id.tv_date, "");
                }

                if (!TextUtils.isEmpty(noNumber)) {
                    holder.setText(R.id.tv_ifsc, noNumber);
                } else {
                    holder.setText(R.id.tv_ifsc, "");
                }
            }

            String realAmount = paymentDetail.getRealAmount();
            String status;
            // The amount is written only when realAmount is non-empty. An empty value leaves
            // tv_amount as it was. A value such as "100" becomes currencySymbol followed by
            // AmountUtils.formatAmount("100").
            if (!TextUtils.isEmpty(realAmount)) {
                status = this.activity.currencySymbol + AmountUtils.formatAmount(realAmount);
                holder.setText(R.id.tv_amount, status);
            }

            // status reuses the variable that held the amount text; from here on it holds the
            // status code.
            status = paymentDetail.getStatus();
            // An empty status code leaves both the status text and its colour untouched.
            if (!TextUtils.isEmpty(status)) {
                String resultStr = "";
                String type = paymentDetail.getType();
                int zeroValue = TranDetailNActivity.ZERO_VALUE;
                boolean isRefundType = "11".equals(type);
                // Codes "00", "06" and "07" show an in-process label, using refund wording when
                // the type is "11" and payout wording otherwise. "01" shows success, "02" and "05"
                // show failed, and any other code writes an empty string.
                if ("00".equals(status)) {
                    if (isRefundType) {
                        resultStr = this.activity.getResources().getString(R.string.tv_withdraw_refund_process);
                    } else {
                        resultStr = this.activity.getResources().getString(R.string.tv_withdraw_payout_process);
                    }
                } else if ("01".equals(status)) {
                    resultStr = this.activity.getAppSource().getString(R.string.tv_success);
                } else if ("02".equals(status)) {
                    resultStr = this.activity.getAppSource().getString(R.string.tv_failed);
                } else if ("05".equals(status)) {
                    resultStr = this.activity.getAppSource().getString(R.string.tv_failed);
                } else if ("06".equals(status)) {
                    if (isRefundType) {
                        resultStr = this.activity.getResources().getString(R.string.tv_withdraw_refund_process);
                    } else {
                        resultStr = this.activity.getResources().getString(R.string.tv_withdraw_payout_process);
                    }
                } else if ("07".equals(status)) {
                    if (isRefundType) {
                        resultStr = this.activity.getResources().getString(R.string.tv_withdraw_refund_process);
                    } else {
                        resultStr = this.activity.getResources().getString(R.string.tv_withdraw_payout_process);
                    }
                }

                holder.setText(R.id.tv_status, resultStr);
                // The view is cast to TextView, so tv_status in the row layout must be a TextView.
                TextView mtextview = (TextView) holder.findView(R.id.tv_status);
                // The colour follows the same grouping as the text. "00", "06" and "07" use
                // color_FF7700, and "02" and "05" use color_FF4D4D. "01" and any unlisted code
                // keep the default color_AFC9F1.
                int textColor = this.activity.getAppSource().getColor(R.color.color_AFC9F1);
                if ("00".equals(status)) {
                    textColor = this.activity.getAppSource().getColor(R.color.color_FF7700);
                } else if ("01".equals(status)) {
                    textColor = this.activity.getAppSource().getColor(R.color.color_AFC9F1);
                } else if ("02".equals(status)) {
                    textColor = this.activity.getAppSource().getColor(R.color.color_FF4D4D);
                } else if ("05".equals(status)) {
                    textColor = this.activity.getAppSource().getColor(R.color.color_FF4D4D);
                } else if ("06".equals(status)) {
                    textColor = this.activity.getAppSource().getColor(R.color.color_FF7700);
                } else if ("07".equals(status)) {
                    textColor = this.activity.getAppSource().getColor(R.color.color_FF7700);
                }

                mtextview.setTextColor(textColor);
            }
        }

    }

    //用于转接 至提现订单界面
    @Override
    public final void itemClick(OrderDetailBean.PaymentDetails object, int pos) {
        OrderDetailBean.PaymentDetails paymentDetail = object;
        // A null row does nothing. Otherwise the row's serial number, not the parent's orderNo,
        // becomes OrderNo for the new screen.
        if (paymentDetail != null) {
            //继续跳转至提现的订单详情中
            Intent intent = new Intent(this.activity, TranDetailNActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", paymentDetail.getSerialNo());
            // OrderType is fixed at 3 for every row. refund_type carries the row's own type, for
            // example "11" for a refund row.
            bundle.putInt("OrderType", 3);
            bundle.putString("refund_type", paymentDetail.getType());
            intent.putExtras(bundle);
            this.activity.startAppActivity(intent);
        }

    }

    /**
     * The list is handed straight to QuickAdapter as the row data.
     */
    public TranDetailNActivity$2(TranDetailNActivity activity, ArrayList list) {
        super(list);
        this.activity = activity;
    }
}
