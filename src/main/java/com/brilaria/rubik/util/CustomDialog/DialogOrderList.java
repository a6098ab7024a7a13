/*
 * Lists recharge and withdrawal orders in a cancelable dialog backed by a RecyclerView. setList
 * copies the given orders into an internal list and builds a fresh adapter each time. The adapter
 * fills each row with title, date, order number, signed amount and a status coloured by status
 * code. Each row's send button reports its order to the listener, and a tap on the backdrop
 * dismisses the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.List;

public class DialogOrderList extends WidgetDialogNormalBase {
    private View view_pop_bg;
    private RecyclerView rlv;
    public DialogOrderList.OnItemViewClickListener onViewClickListener;
    private QuickAdapter<RechargeOrderDetailBean> adapter;
    /**
     * Created on the first setList call and reused afterwards; it is cleared and refilled, never
     * replaced.
     */
    private List<RechargeOrderDetailBean> dataList;

    public DialogOrderList(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_order_list_layout;
    }

    @Override
    public void initView() {
        view_pop_bg = findViewById(R.id.view_pop_bg);
        rlv = findViewById(R.id.rlv);

        view_pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

    }

    /**
     * Must run after initView, because initAdapter uses rlv; each call replaces the rows shown
     * with the contents of list.
     */
    public void setList(List<RechargeOrderDetailBean> list){
        if (this.dataList==null){
            this.dataList=new ArrayList<>();
        }else {
            dataList.clear();
        }
        dataList.addAll(list);
        if (dataList!=null){
            initAdapter();
        }

    }

    public void initAdapter() {
        // A new adapter is built on every setList call and replaces the previous one on the
        // RecyclerView.
        adapter = new QuickAdapter<RechargeOrderDetailBean>(dataList) {
            @Override
            public void convert(VH holder, RechargeOrderDetailBean data, int position) {
                TextView tv_order_title = (TextView) holder.findView(R.id.tv_order_title);
                TextView tv_order_date = (TextView) holder.findView(R.id.tv_order_date);
                TextView tv_order_no = (TextView) holder.findView(R.id.tv_order_no);
                TextView tv_deposit_amount = (TextView) holder.findView(R.id.tv_deposit_amount);
                TextView tv_order_status = (TextView) holder.findView(R.id.tv_order_status);
                TextView tv_send = (TextView) holder.findView(R.id.tv_send);


                // Only order type "01" is titled as a deposit; every other type, including "10"
                // and "-1", gets the withdrawal title.
                if ("01".equals(data.getOrderType())) {
                    tv_order_title.setText(DialogOrderList.this.context.getString(R.string.tv_deposit_str));
                } else {
                    tv_order_title.setText(DialogOrderList.this.context.getString(R.string.tv_withdraw_str));
                }
                tv_order_no.setText("Order ID:" + data.getOrderNo());
                tv_order_status.setText(RubikApp.instance.getOrderStatusText(data.getOrderStatus(), data.getOrderType(), false, false));

                String orderProcess = data.getOrderStatus();
                tv_order_status.setTextColor(getProcessColor(orderProcess));

                long createTime = data.getCreateTime();
                tv_order_date.setText(getTransactionTime(createTime));

                // The amount is the currency symbol followed by the formatted apply amount; the
                // sign is added below.
                String amount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(data.getApplyAmount());

                // Types "10" and "-1" show a minus sign and all others a plus sign; for type "10"
                // the result is " - " followed by the currency and amount.
                if ("10".equals(data.getOrderType()) || "-1".equals(data.getOrderType())) {
                    tv_deposit_amount.setText(" - " + amount);
                } else {
                    tv_deposit_amount.setText(" + " + amount);
                }


                // A new click listener is set on each bind and captures that row's order;
                // onViewClickListener is read at click time, so a listener set after binding still
                // receives the click.
                tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onViewClickListener!=null){
                            onViewClickListener.onViewClick(data);
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    }
                });
                initTouchView(tv_send);
            }

            @Override
            public void itemClick(RechargeOrderDetailBean o, int position) {
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.chat_order_list_item;
            }
        };

        // A vertical LinearLayoutManager is set again each time the adapter is rebuilt.
        rlv.setLayoutManager(new LinearLayoutManager(rlv.getContext()));
        rlv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public String getTransactionTime(long time) {
        String year = DataTimeFormat.formatTime(time);
        // The result joins DataTimeFormat.formatTime and formatDayMonth for the same timestamp,
        // with a single space between them.
        String transTime = year + " " + DataTimeFormat.formatDayMonth(time);
        return transTime;
    }

    /**
     * Status "01", "00", "06", "07" and "09" map to color_00B154, "02" and "05" map to
     * color_FF4D4D, and any other value, including null, maps to color_AFC9F1.
     */
    public int getProcessColor(String status) {
        if ("01".equals(status)) {
            return ContextCompat.getColor(context, R.color.color_00B154);
        } else if ("00".equals(status) ||
                "06".equals(status) ||
                "07".equals(status) ||
                "09".equals(status)) {
            return ContextCompat.getColor(context, R.color.color_00B154);
        } else if ("02".equals(status) || "05".equals(status)) {
            return ContextCompat.getColor(context, R.color.color_FF4D4D);
        } else {
            return ContextCompat.getColor(context, R.color.color_AFC9F1);
        }
    }

    public void setOnItemViewClickListener(DialogOrderList.OnItemViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }


    public interface OnItemViewClickListener {
        void onViewClick(RechargeOrderDetailBean detailBean);


    }
}
