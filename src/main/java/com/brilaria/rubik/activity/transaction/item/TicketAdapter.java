/*
 * Binds each TicketDetailBean to a row of view_tran_deposit_ticket_item, showing the update time
 * over its date, the amount after the currency, the creation time, and a status label and color
 * chosen from the status code. The adapter reads the activity's currency field and fills it in
 * when empty, and it gets status colors and touch effects from the activity. Tapping a row that
 * has a non-empty apply number opens TranTicketStatusActivity with that number under "applyNo".
 */
package com.brilaria.rubik.activity.transaction.item;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.detail.TranTicketStatusActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.widget.WidgetManage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TicketAdapter extends QuickAdapter<TicketDetailBean> {

    private final TransTicketListActivity activity;//activity

    TicketAdapter(TransTicketListActivity activity, ArrayList ticketList) {
        // The raw list is cast without a check, so its elements are expected to be
        // TicketDetailBean instances.
        super((List<TicketDetailBean>) ticketList);
        this.activity = activity;
    }

    @Override
    public final int getLayoutId(int itemType) {
        return R.layout.view_tran_deposit_ticket_item;
    }

    @Override
    public final void convert(VH holder, TicketDetailBean ticketDetail, int position) {
        //日期
        long updateTime = ticketDetail.getUpdateTime();
        // The time uses "HH:mm:ss" in the default locale and goes above the date, separated by "
        // \n ", so the cell shows two lines.
        String timeStr = AppHelper.formatTime(updateTime, new SimpleDateFormat("HH:mm:ss"));
        String dateStr = DataTimeFormat.formatDayMonthYear(updateTime);
        ((TextView) holder.findView(R.id.tv_date)).setText(timeStr + " \n " + dateStr);

        String amount = ticketDetail.getAmount();
        // When the currency is empty at bind time, it is fetched from WidgetManage and stored back
        // on the activity, so later rows reuse it instead of fetching it again.
        if (TextUtils.isEmpty(activity.currency)) {
            activity.currency = WidgetManage.getInstance().getCurrency();
        }
        ((TextView) holder.findView(R.id.tv_amount)).setText(activity.currency + " " + amount);

        // Locale.US keeps the month abbreviation in English whatever the device language is.
        String createTime = AppHelper.formatTime(ticketDetail.getCreateTime(), new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US));
        ((TextView) holder.findView(R.id.tv_create_time)).setText(createTime);

        //状态
        String state = ticketDetail.getStatus();
        int color = activity.getStatusColor(state);
        ((TextView) holder.findView(R.id.tv_status)).setTextColor(color);

        // Codes not matched below, such as "05" or a null status, leave the label empty, while the
        // color from getStatusColor is still applied.
        String statusTip = "";
        if ("0".equals(state)) {//已提交
            statusTip = activity.getAppSource().getString(R.string.tv_submitted);//status
        } else if ("00".equals(state)) {//待审核
            statusTip = activity.getAppSource().getString(R.string.tv_payment_info_review);//status
        } else if ("01".equals(state)) {//处理完毕
            statusTip = activity.getAppSource().getString(R.string.tv_order_processing_completed);//status
        } else if ("02".equals(state)) {//已完结
            statusTip = activity.getAppSource().getString(R.string.tv_ticket_closed);//status
        } else if ("04".equals(state)) {//支付校验不通过
            statusTip = activity.getAppSource().getString(R.string.tv_payment_verification_failed);//status
        } else if ("07".equals(state)) {//后台审核未通过
            statusTip = activity.getAppSource().getString(R.string.tv_bank_review_not_pass);//status
        } else if ("09".equals(state)) {//废单
            statusTip = activity.getAppSource().getString(R.string.tv_ticket_rejected);//status
        } else if ("03".equals(state)) {//用户取消
            statusTip = activity.getAppSource().getString(R.string.tv_ticket_cancelled_by_user);//status
        } else if ("06".equals(state) || "08".equals(state)) {//后台审核中
            statusTip = activity.getAppSource().getString(R.string.tv_bank_review_in_process);//status
        }

        ((TextView) holder.findView(R.id.tv_status)).setText(statusTip);

        View itemView = holder.rootView;
        // Both branches set the arrow visibility and the touch behaviour, so a recycled row never
        // keeps the state of the ticket it showed before. Rows cancelled by the user ("03") hide
        // the arrow and lose the touch scaling.
        if ("03".equals(state)) {//用户取消
            holder.findView(R.id.img_arrow).setVisibility(View.INVISIBLE);//设置隐藏
            activity.removeTouch(itemView);
        } else {
            activity.initViewScaleTouch(itemView);
            holder.findView(R.id.img_arrow).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void itemClick(TicketDetailBean itemBean, int position) {
        // A null bean or an empty apply number makes the tap do nothing, because the status screen
        // needs that number.
        if (itemBean != null) {
            String applyNo = itemBean.getApplyNo();
            if (!TextUtils.isEmpty(applyNo)) {
                Bundle args = AppHelper.bundleOf("applyNo",
                        applyNo);
                activity.startActivity(TranTicketStatusActivity.class, args);
            }
        }
    }
}
