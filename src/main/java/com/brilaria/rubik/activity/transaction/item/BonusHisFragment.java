/*
 * Shows a paged, pull-to-refresh list of bonus order records, which it asks the presenter for with
 * the code "02". initData binds the layout, registers on EventBus, builds an adapter over the
 * shared items list, wires the refresh and load-more listeners, and then requests the first page.
 * Each response comes back through onDataResultSuccess or onDataResultFailure. The inherited
 * pageIndex and noMoreData are shared by the listeners, the callbacks and the EventBus handler:
 * listeners move pageIndex before requesting, and the callbacks step it back when a later page is
 * empty or fails.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.FragmentTransListItemBinding;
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

public class BonusHisFragment extends TranHisBaseTradeFragment implements CommonDataResultCallback {

    /**
     * Cast from the base class's binding in initData, so it stays null until initData has run, and
     * every method that touches views depends on that order.
     */
    public FragmentTransListItemBinding listBinding;
    /**
     * The adapter reads this list directly, so each change to it below is followed by a notify
     * call on the adapter.
     */
    public ArrayList<RechargeOrderDetailBean> items;
    public QuickAdapter<RechargeOrderDetailBean> adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trans_list_item;
    }

    /**
     * Both animations are finished because a response may answer either a pull-to-refresh or a
     * load-more, and the callback cannot tell which.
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
        // Posted on every success, including payloads that are not a List and are otherwise
        // ignored.
        AppHelper.postControllerMessage(2008, EventBus.getDefault());
        // A payload that is not a List only stops the spinners and changes neither the rows nor
        // the paging state.
        if (data instanceof List) {
            List<RechargeOrderDetailBean> list = (List<RechargeOrderDetailBean>) data;
            stopRefreshing();
            // An empty page marks the end, so load-more stops requesting until a refresh or event
            // 2007 clears noMoreData.
            if (list.size() <= 0) {
                noMoreData = true;
                // An empty first page also removes rows left over from an earlier load, so the
                // list matches the server.
                if (pageIndex == 1 && items.size() > 0) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // Undoes the increment made by load-more; for example, an empty page 3 leaves
                // pageIndex at 2, the last page that returned rows.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                try {
                    // The empty message is shown only when no rows remain, so an empty later page
                    // keeps the rows already loaded.
                    if (items.size() <= 0) {
                        listBinding.emptyTextView.setText(getLocalString(R.string.tv_no_data_transaction));
                        listBinding.emptyTextView.setVisibility(View.VISIBLE);
                    } else {
                        listBinding.emptyTextView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                }
            } else {
                listBinding.emptyTextView.setVisibility(View.GONE);
                // A short page is shown but also ends paging; with pageSize 10, a page of 7 rows
                // sets noMoreData.
                if (list.size() < pageSize) {
                    noMoreData = true;
                }
                // Page 1 replaces the whole list with a full redraw, and later pages are appended.
                if (pageIndex == 1) {
                    items.clear();
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // The start index is read before addAll so the inserted range covers only the
                    // new rows; 10 existing plus 10 new gives notifyItemRangeInserted(10, 10).
                    int startIndex = items.size();
                    items.addAll(list);
                    adapter.notifyItemRangeInserted(startIndex, list.size());
                }
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object data) {
        // A failure on a later page rolls pageIndex back, so the next load-more asks for the same
        // page again; page 1 stays at 1.
        stopRefreshing();
        AppHelper.postControllerMessage(50001, EventBus.getDefault());
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        if (data instanceof Throwable) {

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the destroyed fragment stops receiving
        // updateView events.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void initData() {

        listBinding = (FragmentTransListItemBinding) binding;

        // Registered before the first request so a 2007 event sent while it loads is not missed.
        EventBus.getDefault().register(this);

        listBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));

        items = new ArrayList<>();
        adapter = new QuickAdapter<RechargeOrderDetailBean>(items) {
            @Override
            public int getLayoutId(int layoutId) {
                return R.layout.view_transaction_item;
            }

            @Override
            public void itemClick(RechargeOrderDetailBean item, int position) {

            }

            @Override
            public void convert(VH holder, RechargeOrderDetailBean item, int position) {
                if (item != null) {

                    // getOrderTypeName gives an empty title for any code other than "01", "10" and
                    // "02".
                    holder.setText(R.id.tv_title, getOrderTypeName(item.getOrderType()));

                    String amount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(item.getBonusAmount());
                    // The sign comes from both codes; orderType "02" with bonusType "03" gives "+"
                    // and the currency before the formatted bonus amount.
                    String amountText = getSignByType(item.getOrderType(), item.getBonusType()) + amount;
                    holder.setText(R.id.tv_amount, amountText);

                    TextView tvStatus = holder.setText(R.id.tv_status, RubikApp.instance.getOrderStatusText(item.getOrderStatus(), item.getOrderType(), false, false));
                    // Status "0" is a different string from "00", so it takes this theme-dependent
                    // colour and not the orange one below.
                    if ("0".equals(item.getOrderStatus())) {
                        if (ThemeManager.getTheme() == 0x02) {
                            tvStatus.setTextColor(getLocalizedResources().getColor(R.color.color_text_level_1_light));
                        } else {
                            tvStatus.setTextColor(getLocalizedResources().getColor(R.color.color_AFC9F1));
                        }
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
                        if (ThemeManager.getTheme() == 0x02) {
                            tvStatus.setTextColor(getLocalizedResources().getColor(R.color.color_text_level_1_light));
                        } else {
                            tvStatus.setTextColor(getLocalizedResources().getColor(R.color.colorText1));
                        }
                    }

                    holder.setText(R.id.tv_date, item.getTime2(WidgetManage.getInstance().getCurrentCountry()));
                    TextView tv_receive = (TextView) holder.findView(R.id.tv_deposit_amount);
                    // Order type "2" shows the deposit amount, and "02" shows the bonus type
                    // label; for any other type the view is INVISIBLE, so it keeps its space in
                    // the row.
                    if ("2".equals(item.getOrderType())) {
                        String deposit_amount = getResources().getString(R.string.tv_deposit_amount_title) +
                                WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(item.getDepositAmount());
                        tv_receive.setText(deposit_amount);
                        tv_receive.setVisibility(View.VISIBLE);
                    } else if ("02".equals(item.getOrderType())) {
                        tv_receive.setText(getTypeLabel(item.getBonusType()));
                        tv_receive.setVisibility(View.VISIBLE);
                    } else {
                        tv_receive.setVisibility(View.INVISIBLE);
                    }
                    // The arrow is hidden because itemClick here does nothing, so rows open no
                    // detail screen.
                    holder.findView(R.id.tv_arrow).setVisibility(View.INVISIBLE);

                    ViewTouch.getInstance().bindScaleTouch(holder.rootView);

                }
            }
        };
        listBinding.listView.setAdapter(adapter);
        ((SimpleItemAnimator) listBinding.listView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The refresh reloads the host activity's balance first and then restarts paging from page
        // 1.
        listBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadTransactions();
                pageIndex = 1;
                presenter.reqOrderHistory("02", pageIndex, pageSize);
                noMoreData = false;
            }
        });
        listBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once noMoreData is set, the spinner is closed at once and no request is sent, so
                // pageIndex does not move.
                if (noMoreData) {
                    refreshLayout.finishLoadMore();
                } else {
                    pageIndex += 1;
                    presenter.reqOrderHistory("02", pageIndex, pageSize);
                }
            }
        });
        // Created after the listeners are set; they read the presenter field only when they fire,
        // and the first request just below is what sets it in motion.
        presenter = new UIViewTopUpDataPresenter(this);
        presenter.setExceptionInterface(this);
        presenter.reqOrderHistory("02", pageIndex, pageSize);

    }

    /**
     * Delivered on the main thread, so the presenter call and the later list updates run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        // Event 2007 reloads from page 1, so the response replaces the list.
        if (event.getEventCode() == 2007) {
            pageIndex = 1;
            noMoreData = false;
            presenter.reqOrderHistory("02", pageIndex, pageSize);
        }
    }

}
