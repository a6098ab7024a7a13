/*
 * Shows a paged, pull-to-refresh list of deposit orders, which it asks the presenter for with the
 * code "01", and opens a detail screen when a row is tapped. initData binds the layout, registers
 * on EventBus, builds the adapter over the shared items list, wires the refresh and load-more
 * listeners, and requests page 1. Responses arrive in onDataResultSuccess or onDataResultFailure
 * and update the inherited pageIndex and noMoreData. Page 1 results are merged through the base
 * class's updateListWithDiff, and later pages are appended. Row text depends on the current
 * country, the order, deposit and bonus types, and the order status.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.FragmentTransListItemBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositHisFragment extends TranHisBaseTradeFragment implements CommonDataResultCallback {

    /**
     * Set from the base class's binding in initData, and the other view methods rely on that
     * having run first.
     */
    public FragmentTransListItemBinding listBinding;
    /**
     * Backing list handed to the adapter; every change to it is paired with an adapter
     * notification.
     */
    public ArrayList<RechargeOrderDetailBean> items;
    public QuickAdapter<RechargeOrderDetailBean> adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trans_list_item;
    }

    /**
     * Ends both the refresh and the load-more animation, because either one may have started the
     * request.
     */
    public final void stopRefreshing() {
        if (listBinding.refreshLayout == null) {
            return;
        }
        listBinding.refreshLayout.finishRefresh();
        listBinding.refreshLayout.finishLoadMore();
    }


    @Override
    public final void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    @Override
    public final void onDataResultSuccess(Object data) {
        stopRefreshing();
        // Posted on every success, even when the payload is not a List.
        AppHelper.postControllerMessage(2008, EventBus.getDefault());
        if (data instanceof List) {
            List<RechargeOrderDetailBean> list = (List<RechargeOrderDetailBean>) data;
            stopRefreshing();
            // An empty page ends paging and, on page 1, clears the old rows so a list with no
            // deposits shows the empty message.
            if (list.size() <= 0) {
                noMoreData = true;
                if (pageIndex == 1 && items.size() > 0) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // Steps back the page that load-more advanced; an empty page 4 leaves pageIndex at
                // 3.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                try {
                    // The deposit-specific empty message appears only when no rows are left at
                    // all.
                    if (items.size() <= 0) {
                        listBinding.emptyTextView.setText(getLocalString(R.string.tv_no_data_transation_deposit));
                        listBinding.emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        listBinding.emptyTextView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                }
            } else {
                listBinding.emptyTextView.setVisibility(View.GONE);
                // Fewer rows than pageSize (10) means this was the last page, so later load-more
                // gestures send no request.
                if (list.size() < pageSize) {
                    noMoreData = true;
                }

                if (pageIndex == 1) {
                    // Page 1 is diffed against the current rows, so rows that did not change are
                    // not redrawn after a refresh.
                    TranHisBaseTradeFragment.updateListWithDiff(items, list, adapter);
                    // 滑动到顶部
                    RecyclerView recyclerView = listBinding.listView;
                    // After the merge the list jumps to the top, so a refreshed first page is
                    // shown from its first row.
                    if (pageIndex == 1 && recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                } else {
                    // The size is read before appending, so the notified range starts at the first
                    // new row; 20 rows plus 5 gives notifyItemRangeInserted(20, 5).
                    int startIndex = items.size();
                    items.addAll(list);
                    adapter.notifyItemRangeInserted(startIndex, list.size());
                }
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object data) {
        stopRefreshing();
        AppHelper.postControllerMessage(50001, EventBus.getDefault());
        // On failure the load-more increment is undone so the same page can be asked for again;
        // page 1 is left as it is.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        if (data instanceof Throwable) {

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters what initData registered, so updateView is not called after destroy.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void initData() {

        listBinding = (FragmentTransListItemBinding) binding;

        // Registered before the first request, so a 2007 reload sent during the first load still
        // arrives.
        EventBus.getDefault().register(this);

        listBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        items = new ArrayList<>();
        adapter = new QuickAdapter<RechargeOrderDetailBean>((List<RechargeOrderDetailBean>) items) {
            @Override
            public int getLayoutId(int layoutId) {
                return R.layout.view_transaction_item;
            }

            @Override
            public void itemClick(RechargeOrderDetailBean item, int position) {
                if (item != null) {
                    // The detail screens get the order number and a fixed OrderType of 1, plus the
                    // deposit type name on every route.
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", item.getOrderNo());
                    bundle.putInt("OrderType", 1);

                    // 处理 Pix 支付通道
                    if ("pix".equals(item.getPayChannelType())) {
                        bundle.putString("deposit_type_name", item.getDepositType());
                        startActivity(TranDetailPIXActivity.class, bundle);
                    } else {
                        // 处理其他通道
                        String countryCode = AppHelper.getCountry();

                        // For the Philippines the method returns at once, so setPendingShow below
                        // is not called on this route.
                        if (CountryConstant.PHILIPPINES.getCountry().equals(countryCode)) {
                            bundle.putString("deposit_type_name", item.getDepositType());
                            startActivity(TranDetailPhpActivity.class, bundle);
                            return;
                        } else {
                            bundle.putString("deposit_type_name", item.getDepositType());
                            startActivity(TranDetailNActivity.class, bundle);
                        }

                    }
                    // Reached after the PIX route and the route for countries other than the
                    // Philippines.
                    RubikNotificationManager.getInstance().setPendingShow(true);
                }
            }

            @Override
            public void convert(VH holder, RechargeOrderDetailBean item, int position) {
                if (item != null) {

                    // Deposit type "2" replaces the order-type title with the compensation title.
                    if ("2".equals(item.getDepositType())) {
                        holder.setText(R.id.tv_title, getLocalizedResources().getString(R.string.tv_deposit_compensation));
                    } else {
                        holder.setText(R.id.tv_title, getOrderTypeTitle(item.getOrderType()));
                    }

                    //申请金额
                    String amount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(item.getApplyAmount());
                    //巴基斯坦,尼日利亚，埃及总额显示为实际到账额
                    String currentCountry = WidgetManage.getInstance().getCurrentCountry();
                    // In these three countries the amount received is shown when it is set and
                    // differs from the applied amount as text; applied "100" with real "98.5"
                    // shows 98.5, and "100" with "100.00" also shows the real value, because the
                    // strings differ.
                    if (CountryConstant.PAKISTAN.getCountry().equals(currentCountry)
                            || CountryConstant.NIGERIA.getCountry().equals(currentCountry)
                            || CountryConstant.EGYPT.getCountry().equals(currentCountry)) {
                        String realAmount = item.getRealAmount();
                        if (!TextUtils.isEmpty(realAmount) && !realAmount.equals(item.getApplyAmount())) {
                            amount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(realAmount);
                        }
                    }

                    String amountText = getSignByType(item.getOrderType(), item.getBonusType()) + amount;

                    holder.setText(R.id.tv_amount, amountText);

                    // Holds the bonus amount despite its name; the bonus line is shown only when
                    // that amount parses to a number above zero, and an empty or "0" value hides
                    // it with GONE.
                    String realAmount = item.getBonusAmount();
                    if (!TextUtils.isEmpty(realAmount) && Double.parseDouble(realAmount) > 0) {
                        holder.findView(R.id.tv_bonus).setVisibility(View.VISIBLE);
                        String bon = getResources().getString(R.string.tv_bonus);
                        String bonus = bon + ":" + getSignByType(item.getOrderType(), item.getBonusType()) +
                                WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(realAmount);
                        holder.setText(R.id.tv_bonus, bonus);
                    } else {
                        holder.findView(R.id.tv_bonus).setVisibility(View.GONE);
                    }

                    ViewTouch.getInstance().bindScaleTouch(holder.rootView);

                    // The tip-money status text is asked for only in Pakistan, and only when the
                    // supplement flag is "1".
                    boolean showTipMoney = CountryConstant.PAKISTAN.getCountry().equals(currentCountry)
                            && "1".equals(item.getSupplement());

                    TextView tvStatus = holder.setText(R.id.tv_status, RubikApp.instance.getOrderStatusText(item.getOrderStatus(), item.getOrderType(), false, showTipMoney));
                    // 根据状态字符串匹配对应的颜色
                    if ("01".equals(item.getOrderStatus())) {
                        tvStatus.setTextColor(getLocalizedResources().getColor(R.color.color_00B154));
                    } else if ("00".equals(item.getOrderStatus()) ||
                            "04".equals(item.getOrderStatus()) ||
                            "06".equals(item.getOrderStatus()) ||
                            "07".equals(item.getOrderStatus()) ||
                            "09".equals(item.getOrderStatus())) {
                        tvStatus.setTextColor(getLocalizedResources().getColor(R.color.color_FF730F));
                    } else if ("02".equals(item.getOrderStatus()) ||
                            "05".equals(item.getOrderStatus())) {
                        tvStatus.setTextColor(getLocalizedResources().getColor(R.color.color_FF4D4D));
                    } else {
                        // When ThemeManager reports 0x02, the color_text_level_1_light resource is
                        // used; any other value uses colorText1.
                        if (ThemeManager.getTheme() == 0x02) {
                            tvStatus.setTextColor(getLocalizedResources().getColor(R.color.color_text_level_1_light));
                        } else {
                            tvStatus.setTextColor(getLocalizedResources().getColor(R.color.colorText1));
                        }
                    }

                    holder.setText(R.id.tv_date, item.getTime2(WidgetManage.getInstance().getCurrentCountry()));
                    TextView tvReceive = (TextView) holder.findView(R.id.tv_deposit_amount);
                    // Only order type "2" shows the deposit amount; for other types the view is
                    // GONE, so the row takes no space for it.
                    if ("2".equals(item.getOrderType())) {
                        String deposit_amount = getResources().getString(R.string.tv_deposit_amount_title) +
                                WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(item.getDepositAmount());
                        tvReceive.setText(deposit_amount);
                        tvReceive.setVisibility(View.VISIBLE);
                    } else {
                        tvReceive.setVisibility(View.GONE);
                    }
                }
            }
        };
        listBinding.listView.setAdapter(adapter);
        ((SimpleItemAnimator) listBinding.listView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The refresh reloads the host's balance, resets to page 1 and clears noMoreData so
        // load-more works again.
        listBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadTransactions();
                pageIndex = 1;
                presenter.reqOrderHistory("01", pageIndex, pageSize);
                noMoreData = false;
            }
        });
        listBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With noMoreData set, the spinner is closed at once and pageIndex stays where it
                // is.
                if (noMoreData) {
                    refreshLayout.finishLoadMore();
                } else {
                    pageIndex += 1;
                    presenter.reqOrderHistory("01", pageIndex, pageSize);
                }
            }
        });

        // The presenter reports back to this fragment through both callback interfaces, and the
        // first page is asked for right after it is set.
        presenter = new UIViewTopUpDataPresenter(this);
        presenter.setExceptionInterface(this);
        presenter.reqOrderHistory("01", pageIndex, pageSize);

    }

    /**
     * Runs on the main thread, so the presenter call is made from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        // Event 2007 reloads from page 1, which goes through the diff and scroll-to-top path.
        if (event.getEventCode() == 2007) {
            pageIndex = 1;
            noMoreData = false;
            presenter.reqOrderHistory("01", pageIndex, pageSize);
        }
    }

}
