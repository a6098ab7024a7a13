/*
 * Shows a list of pending withdrawal orders and lets the user choose between two options:
 * cancelling the selected orders, which keeps the list visible, or continuing, which hides the
 * list. The adapter and the dialog share one dataList instance. Row taps change each bean's select
 * flag and then re-total the selected amounts and fees into the description text. The confirm
 * button's callback is attached by initListener(IDialogCallback), and notifyList fills the list.
 * Both depend on initView having found the views and built the adapter first.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.OrderCancelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.widget.WidgetManage;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

// 提现全部取消列表弹窗，显示未完成订单列表
public class WidgetDialogWithdrawalList extends DialogSourceBase implements View.OnClickListener {

    private TextView tvCancelTitle, tvCancelDes, tvCancelWithdrawal;
    private LinearLayout layoutContinue;
    private ImageView imgCancel, imgContinue, iv_cancel;
    private LinearLayout layoutParent, layoutList;
    private RelativeLayout layoutLoading;
    private LottieAnimationView loadingView;

    private RecyclerView recyclerWithdrawal;
    private QuickAdapter<OrderCancelBean> quickAdapter;

    /**
     * Starts at CANCEL_ITEM and is changed by the option taps or reset by notifyList; the confirm
     * button reads it to decide which callback method to call.
     */
    private int currentSelectItem = CANCEL_ITEM;

    private static final int CONTINUE_ITEM = 1;
    private static final int CANCEL_ITEM = 2;

    /**
     * The adapter holds this same list, so it must be refilled in place rather than replaced.
     */
    private List<OrderCancelBean> dataList;
    /**
     * Prefix glued in front of every amount and fee shown; if it is empty here, each row bind
     * tries to read it again.
     */
    private String currency;

    public WidgetDialogWithdrawalList(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdrawal_list;
    }

    @Override
    public void initView() {
        // Without a context nothing is looked up, so every view field and the adapter stay null.
        if (context == null) return;
        layoutParent = findViewById(R.id.layout_parent);
        currency = WidgetManage.getInstance().getCurrency();
        recyclerWithdrawal = findViewById(R.id.recycle_withdrawal);
        tvCancelDes = findViewById(R.id.tv_cancel_des);
        tvCancelWithdrawal = findViewById(R.id.tv_cancel_withdrawal);
        tvCancelTitle = findViewById(R.id.tv_cancel_title);
        layoutContinue = findViewById(R.id.layout_continue);
        imgCancel = findViewById(R.id.img_cancel);
        imgContinue = findViewById(R.id.img_continue);
        iv_cancel = findViewById(R.id.iv_cancel);
        layoutLoading = findViewById(R.id.layout_loading);
        loadingView = findViewById(R.id.view_lottie_loading);
        layoutList = findViewById(R.id.layout_list);
        dataList = new ArrayList<>();

        quickAdapter = new QuickAdapter<OrderCancelBean>(dataList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.dialog_withdrawal_item;
            }

            @Override
            public void convert(VH holder, OrderCancelBean o, int position) {
                if (null == o) return;
                String id = o.getOrderNo();
                String amount = o.getAmount();
                String serviceFee = o.getServiceFee();
                boolean isSelect = o.isSelect();
                if (TextUtils.isEmpty(currency)) {
                    currency = WidgetManage.getInstance().getCurrency();
                }
                if (!TextUtils.isEmpty(id)) {
                    // The row shows its 1-based position, not the order number, and only when the
                    // order number is non-empty; position 0 shows "1".
                    holder.setText(R.id.tv_order_id, position + 1 + "");
                }

                if (!TextUtils.isEmpty(amount)) {
                    holder.setText(R.id.tv_amount, currency + amount);
                }

                if (!TextUtils.isEmpty(serviceFee)) {
                    holder.setText(R.id.tv_fee, currency + serviceFee);
                }

                // Hides the divider under the last row only; with 3 items, position 2 gets
                // INVISIBLE.
                if (position == dataList.size() - 1) {
                    holder.findView(R.id.view_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.findView(R.id.view_line).setVisibility(View.VISIBLE);
                }

                if (isSelect) {
                    holder.setImageRes(R.id.img_icon, R.mipmap.icon_dialog_list_item_select);
                } else {
                    holder.setImageRes(R.id.img_icon, R.mipmap.icon_dialog_list_item_unselect);
                }
            }

            @Override
            public void itemClick(OrderCancelBean data, int position) {
                // Selecting an unselected row is always allowed. Deselecting is allowed only while
                // two or more rows are selected, so the last selected row cannot be turned off.
                if (data != null) {
                    if (!data.isSelect()) {
                        data.setSelect(true);
                        refreshHeadInfo(dataList);
                        notifyDataSetChanged();
                    } else {
                        if (canUnSelectItem()) {
                            data.setSelect(!data.isSelect());
                            notifyDataSetChanged();
                            refreshHeadInfo(dataList);
                        }
                    }
                }
            }
        };
        recyclerWithdrawal.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerWithdrawal.setAdapter(quickAdapter);
        initListener();
    }

    /**
     * Builds a new list of the order numbers of all selected beans, skipping empty ones; the
     * result is empty when nothing is selected.
     */
    public List<String> getSelectItems() {
        List<String> selectDataList = new ArrayList<>();
        for (OrderCancelBean bean : dataList) {
            if (bean.isSelect()) {
                String orderNo = bean.getOrderNo();
                if (!TextUtils.isEmpty(orderNo)) {
                    selectDataList.add(orderNo);
                }
            }
        }
        return selectDataList;
    }

    //判断是否有多个计入
    private boolean canUnSelectItem() {
        int selectCount = 0;
        for (OrderCancelBean bean : dataList) {
            if (bean.isSelect()) {
                selectCount++;
            }
        }
        return selectCount > 1;
    }

    private void initListener() {
        // Tapping the outer layout or the close icon cancels the dialog.
        layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // Picks the continue option, which marks its icon and hides the order list.
        layoutContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentSelectItem = CONTINUE_ITEM;
                refreshItemView();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // The cancel title, description and icon all pick the cancel option through this class's
        // onClick.
        tvCancelTitle.setOnClickListener(this);
        tvCancelDes.setOnClickListener(this);
        imgCancel.setOnClickListener(this);

        initTouchView(iv_cancel, layoutContinue, tvCancelTitle, tvCancelDes, imgCancel);
    }

    //刷新头信息
    private void refreshHeadInfo(List<OrderCancelBean> dataList) {
        // Adds up amount and service fee of the selected beans with BigDecimal, e.g. "10.50" and
        // "2.5" give "13.00". A value that fails to parse is sent to Crashlytics and the rest of
        // that bean is skipped, but an amount added before the fee failed stays counted.
        BigDecimal totalMoney = new BigDecimal(BigInteger.ZERO);
        BigDecimal totalFee = new BigDecimal(BigInteger.ZERO);
        for (OrderCancelBean bean : dataList) {
            if (bean == null || !bean.isSelect()) continue;
            String amount = bean.getAmount();
            String serviceFee = bean.getServiceFee();
            try {
                if (!TextUtils.isEmpty(amount)) {
                    totalMoney = totalMoney.add(new BigDecimal(amount));
                }
                if (!TextUtils.isEmpty(serviceFee)) {
                    totalFee = totalFee.add(new BigDecimal(serviceFee));
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        String showMoney = totalMoney.toString();
        String showFee = totalFee.toString();
        // The totals are computed first, but text is only written when a context exists.
        if (null == context) return;
        if (tvCancelDes != null) {
            String content = String.format(getAppSource().getString(R.string.tv_no_payment_required), currency + showMoney, currency + showFee);
            tvCancelDes.setText(content);
        }
    }

    /**
     * Clears both option icons before selecting one, so exactly one ends up selected, and shows or
     * hides the list to match.
     */
    private void refreshItemView() {
        imgCancel.setSelected(false);
        imgContinue.setSelected(false);
        if (CONTINUE_ITEM == currentSelectItem) {
            imgContinue.setSelected(true);
            if (layoutList != null) {
                layoutList.setVisibility(View.GONE);
            }
        } else {
            imgCancel.setSelected(true);
            if (layoutList != null) {
                layoutList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Continue mode reports sureClick with an empty string; cancel mode reports cancelClick. If
     * initView has not run, the button is null and no listener is attached.
     */
    public void initListener(final IDialogCallback iDialogCallback) {
        if (tvCancelWithdrawal != null) {
            tvCancelWithdrawal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CONTINUE_ITEM == currentSelectItem) {
                        if (iDialogCallback != null) {
                            iDialogCallback.sureClick("");
                        }
                    } else {
                        if (iDialogCallback != null) {
                            iDialogCallback.cancelClick();
                        }
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
    }

    /**
     * Resets to cancel mode and refills the list; a null list leaves the current data untouched.
     * Selection flags are used as the beans carry them.
     */
    public void notifyList(List<OrderCancelBean> dataList) {
        if (context == null) return;
        if (layoutList != null) layoutList.setVisibility(View.VISIBLE);
        if (imgCancel != null) {
            currentSelectItem = CANCEL_ITEM;
            imgCancel.setSelected(true);
        }

        if (dataList != null) {
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            // Clearing and refilling keeps the adapter's list reference valid.
            this.dataList.clear();
            this.dataList.addAll(dataList);
            quickAdapter.notifyDataSetChanged();
            // The header totals are computed from the list passed in, whose contents now match
            // dataList.
            refreshHeadInfo(dataList);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_cancel || id == R.id.tv_cancel_des || id == R.id.tv_cancel_title) {
            currentSelectItem = CANCEL_ITEM;
            refreshItemView();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Attaching a dismiss listener also hides the loading overlay and stops its animation.
        super.setOnDismissListener(listener);
        cancelLoading();
    }

    /**
     * Shows the overlay and plays the Lottie animation; it does nothing if the overlay was not
     * found.
     */
    public void showLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.VISIBLE);
            if (loadingView != null) loadingView.playAnimation();
        }
    }

    /**
     * Hides the overlay, then cancels and clears the animation.
     */
    public void cancelLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);
            if (loadingView != null) {
                loadingView.cancelAnimation();
                loadingView.clearAnimation();
            }
        }
    }
}
