/*
 * Shows a paged list of trades split into open ones and closed ones, and runs a once-per-second
 * countdown on the open ones. Pull-to-refresh and load-more call requestPage, which asks the
 * presenter for one page and passes the reply to the static handleTradesResult. That method sorts
 * trades into activeTrades and historyTrades and adds header and placeholder rows. It then joins
 * both lists into allTrades for the adapter, starts the shared refreshTimer and posts the
 * open-trade count on EventBus. The timer reads and changes activeTrades on the UI thread and can
 * reload page 1 when a countdown runs out; tapping a trade opens a popup and fetches its chart.
 */
package com.brilaria.rubik.fragment.deals;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.IListener.RecycleItemClickListener;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.FragmentDealsHistoryBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.network.NetWorkUtil;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Row types used across the lists: 0 closed trade, 1 section header, 2 empty-history placeholder,
 * 3 open trade. When the instance is a DealsHistoryFragment, requestPage and handleTradesResult
 * switch endpoint and event type.
 */
public class DealsActiveFragment extends BaseTradeFragment implements CommonDataResultCallback, RecycleItemClickListener {
    public FragmentDealsHistoryBinding binding;
    public UIViewHomeDataPresenter presenter;
    /**
     * 1-based number of the last requested page; requestPage sets it and a failed load-more rolls
     * it back.
     */
    public int page = 1;
    public final int pageSize = 30;
    /**
     * Set once a page returns fewer than pageSize trades or no history rows exist; load-more then
     * closes at once, and refresh or a timer reload clears it.
     */
    public boolean noMoreData;
    public DealsHistoryAdapter adapter;
    /**
     * Single per-second countdown timer; null whenever no countdown runs, which is how
     * handleTradesResult knows to start one.
     */
    public Timer refreshTimer;
    /**
     * Open trades (result 0) plus the 'Active' header; the timer uses indexes in this list as
     * adapter positions, which holds because allTrades starts with it.
     */
    public ArrayList activeTrades;
    /**
     * Closed trades, preceded by the 'History' header and, when there are none, the placeholder
     * row.
     */
    public ArrayList historyTrades;
    /**
     * activeTrades followed by historyTrades; the list handed to the adapter.
     */
    public ArrayList allTrades;
    /**
     * Day string of the last closed trade placed, kept across pages so a day split over two pages
     * gets only one date header.
     */
    public String lastDate;
    /**
     * Set to this in initData; the static handleTradesResult reads it to choose the event type.
     */
    public DealsActiveFragment self;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_deals_history;
    }

    @Override
    public final void initData() {
        binding = (FragmentDealsHistoryBinding) super.binding;
        // Everything below needs a context, so without one the fragment is left unwired.
        if (getContext() == null) {
            return;
        }
        self = this;
        // Must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new UIViewHomeDataPresenter(this);
        presenter.setExceptionInterface(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        activeTrades = new ArrayList<>();
        historyTrades = new ArrayList<>();
        allTrades = new ArrayList<>();
        // The adapter starts empty because allTrades was just created.
        adapter = new DealsHistoryAdapter<>();
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.items.clear();
        adapter.items.addAll(allTrades);
        adapter.context = getContext();
        adapter.itemClickListener = this;
        adapter.landscape = isLandscape;
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1; handleTradesResult clears the lists when
                // page is 1.
                page = 1;
                noMoreData = false;
                requestPage(page);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (noMoreData) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // Increments the field before the request; the failure path in requestPage undoes
                // this increment.
                requestPage(++page);
            }
        });
        // Clicks go to onClick, which reacts only to the tv_retry id.
        binding.textView.setOnClickListener(this);
        enableViews(binding.textView);
        // Starts the first load half a second after setup through the refresh layout, which calls
        // onRefresh and so requestPage(1).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.autoRefresh();
            }
        }, 500);
    }

    /**
     * Add 'Active' and 'History' headers to lists
     */
    public final void addHeaderItems() {
        // Inserts a header at index 0 only when one is not already there, so calling it again adds
        // nothing. Example: active [A, B] and history [C] become [Active, A, B] and [History, C];
        // an empty activeTrades gets no header, while historyTrades gets one even when empty.
        if (activeTrades != null && historyTrades != null) {
            if (activeTrades.size() > 0) {
                TradesBean firstItem = (TradesBean) activeTrades.get(0);
                if (firstItem == null || firstItem.getItemType() != 1) {
                    TradesBean header = new TradesBean();
                    header.setItemType(1);
                    header.setSymbol(getLocalString(R.string.tv_active));
                    activeTrades.add(0, header);
                }
            }
            if (historyTrades.size() > 0) {
                TradesBean firstItem = (TradesBean) historyTrades.get(0);
                if (firstItem != null && firstItem.getItemType() == 1) {
                    return;
                }
            }
            TradesBean header = new TradesBean();
            header.setItemType(1);
            header.setSymbol(getLocalString(R.string.tv_history));
            historyTrades.add(0, header);
        }
    }

    /**
     * Refresh data
     */
    public final void restartRefresh() {
        if (binding != null && binding.refreshLayout != null) {
            // Ends any running refresh or load-more first so the layout is idle when autoRefresh
            // is asked for.
            finishRefreshing();
            binding.refreshLayout.autoRefresh();
        }
    }

    public final void requestPage(final int page) {
        // Records the page being asked for; the failure callbacks compare against it.
        this.page = page;
        // If this is DealsHistoryFragment
        boolean realAccountOrDemo = this instanceof DealsHistoryFragment;
        if (!realAccountOrDemo) {
            presenter.orderHistoryReal(page, pageSize, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    finishRefreshing();
                    if (object instanceof List) {
                        List list = (List) object;
                        handleTradesResult(DealsActiveFragment.this, list, page);
                    }
                }

                @Override
                public void onDataResultFailure(Object data) {
                    finishRefreshing();
                    // Rolls back a failed load-more only when no newer request has changed page
                    // since. Example: page 3 fails while page is still 3, so page becomes 2 and
                    // the next load-more asks for 3 again; a refresh in between would have set
                    // page to 1 and is left alone.
                    if (page > 1 && DealsActiveFragment.this.page == page) {
                        DealsActiveFragment.this.page = page - 1;
                    }
                    // Shows the error view; a tap on tv_retry hides it and restarts the refresh.
                    binding.linearLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            presenter.orderHistoryDemo(page, pageSize, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    finishRefreshing();
                    if (object instanceof List) {
                        List list = (List) object;
                        handleTradesResult(DealsActiveFragment.this, list, page);
                    }
                }

                @Override
                public void onDataResultFailure(Object data) {
                    finishRefreshing();
                    // Same rollback and error view as the other branch.
                    if (page > 1 && DealsActiveFragment.this.page == page) {
                        DealsActiveFragment.this.page = page - 1;
                    }
                    binding.linearLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Handle request result
     *
     * @param fragment DealsHistoryFragment or DealsActiveFragment
     * @param list     trades from api
     * @param page     loaded page, the first page or not
     */
    public static void handleTradesResult(DealsActiveFragment fragment, List list, int page) {
        // Stops the indicators and hides the error view for any reply, even one that is not a
        // list.
        fragment.finishRefreshing();
        fragment.binding.linearLayout.setVisibility(View.GONE);
        if (!(list instanceof List) || list == null) {
            return;
        }

        DealsActiveFragment self = fragment.self;
        // Clear old and expired data, as refreshing all records
        if (page == 1) {
            fragment.activeTrades.clear();
            fragment.historyTrades.clear();
            fragment.allTrades.clear();
            fragment.lastDate = "";
        }
        for (Object object : list) {
            TradesBean trade = (TradesBean) object;
            // Result 0 marks an open trade; any other result goes to history, grouped by close
            // day.
            if (trade.getResult() == 0) {
                trade.setItemType(3);
                fragment.activeTrades.add(trade);
            } else {
                long date = trade.getClosePositionTimestamp();
                SimpleDateFormat defaultFormat = DataTimeFormat.monthNameDateTimeFormat;
                // Day key of the close timestamp, formatted with a fixed US locale so keys compare
                // the same on every device.
                String dayStr = AppHelper.formatTime(date, new SimpleDateFormat("MMM.dd.yyyy", Locale.US));
                // Add headers
                if (TextUtils.isEmpty(fragment.lastDate) || !fragment.lastDate.equals(dayStr)) {
                    trade.setFirstItem(true);
                    fragment.lastDate = dayStr;
                } else {
                    trade.setFirstItem(false);
                }
                trade.setItemType(0);
                fragment.historyTrades.add(trade);
            }
        }

        // Count active orders
        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()
                && !fragment.getActivity().isFinishing()) {
            // Runs on the UI thread because the timer start and the count below touch fragment
            // state and views.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts a timer only when none is running, so repeated loads share one
                    // countdown that fires at once and then every second.
                    if (fragment.refreshTimer == null) {
                        if (fragment.refreshTimer == null) {
                            fragment.refreshTimer = new Timer();
                        }
                        // Tick the countdown of the active orders every second
                        fragment.refreshTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer thread; a detached fragment has no context, so
                                // the timer stops itself here.
                                if (fragment.getContext() == null) {
                                    if (fragment.refreshTimer != null) {
                                        fragment.refreshTimer.cancel();
                                        fragment.refreshTimer = null;
                                    }
                                    return;
                                }
                                ((Activity) fragment.getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The tick body runs on the UI thread so activeTrades and
                                        // the adapter are only touched there.
                                        ArrayList<TradesBean> trades = fragment.activeTrades;
                                        // Nothing left to count down: stop the timer so
                                        // handleTradesResult can start a new one later.
                                        if (trades == null || trades.size() == 0) {
                                            if (fragment.refreshTimer != null) {
                                                fragment.refreshTimer.cancel();
                                                fragment.refreshTimer = null;
                                            }
                                            return;
                                        }

                                        for (TradesBean tradesBean : trades) {
                                            // The countdown pass runs only while some entry is not
                                            // complete; otherwise the list is cleared and the
                                            // timer stopped below.
                                            if (tradesBean != null && !tradesBean.isComplete()) {
                                                for (int i = 0; i < trades.size(); i++) {
                                                    if (trades.get(i) instanceof TradesBean) {
                                                        TradesBean trade = trades.get(i);
                                                        // Skips the header, the placeholder and any entry
                                                        // whose result is no longer 0.
                                                        if (trade.getItemType() == 1 || trade.getItemType() == 2 || trade.getResult() != 0) {
                                                            continue;
                                                        }
                                                        int interval = trade.getInterval();
                                                        // An expired countdown ends this tick. At index 0,
                                                        // or after an entry whose result is 0, it reloads
                                                        // page 1 unless NetWorkUtil.netEnabled is false, in
                                                        // which case a later tick tries again; after any
                                                        // other entry it just returns.
                                                        if (interval <= 0) {
                                                            if (i <= 0 || trades.get(i - 1).getResult() == 0) {
                                                                if (!NetWorkUtil.netEnabled) {
                                                                    return;
                                                                }
                                                            } else {
                                                                return;
                                                            }
                                                            fragment.noMoreData = false;
                                                            // Reloading page 1 replaces the lists with fresh
                                                            // server data.
                                                            fragment.requestPage(1);
                                                            return;
                                                        }
                                                        // Refresh active trade view
                                                        if (interval <= 0) {
                                                            trades.get(i).setInterval(0);
                                                        } else {
                                                            // Counts the remaining seconds down by one per tick.
                                                            // Example: an interval of 3 reaches 0 after three
                                                            // ticks, and the fourth tick takes the expired path
                                                            // above.
                                                            trades.get(i).setInterval(interval - 1);
                                                        }
                                                        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager();
                                                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                                                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                                                        // Skips the redraw while the list shows no rows.
                                                        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                                                            // Index i in activeTrades equals the adapter
                                                            // position because allTrades starts with
                                                            // activeTrades; the range runs to the end of the
                                                            // open trades. Example: 4 entries and i = 1 notify
                                                            // positions 1 to 3 with the 'time' payload.
                                                            int size = trades.size() - i >= 0 ? trades.size() - i : 0;
                                                            fragment.adapter.notifyItemRangeChanged(i, size, "time");
                                                        }
                                                    }
                                                }
                                                // One incomplete entry is enough to trigger the full
                                                // pass over the list, so the for-each stops here.
                                                return;
                                            }
                                        }

                                        // Every entry was complete: drop them and stop the
                                        // countdown.
                                        trades.clear();
                                        if (fragment.refreshTimer != null) {
                                            fragment.refreshTimer.cancel();
                                            fragment.refreshTimer = null;
                                        }
                                    }
                                });
                            }
                        }, 0, 1 * 1000);
                    }
                    // Update active order count
                    int currentTotalOrder = 0;
                    // Counts open trades, leaving out header and placeholder rows.
                    for (TradesBean tradesBean : (ArrayList<TradesBean>) fragment.activeTrades) {
                        if (tradesBean.getItemType() != 1 && tradesBean.getItemType() != 2) {
                            currentTotalOrder++;
                        }
                    }
                    if (currentTotalOrder < 0) {
                        currentTotalOrder = 0;
                    }
                    // Skip the update while the deals are shown but the landscape deals view is not visible
                    if (fragment.isLandscape && fragment.getActivity() instanceof HomeActivity) {
                        boolean active = (((HomeActivity) fragment.getActivity()).currentIndex == 1);
                        boolean isLandscape = false;
                        if (((HomeActivity) fragment.getActivity()).isLand()) {
                            try {
                                if (((HomeActivity) fragment.getActivity()).binding.frameContainer.getVisibility() == View.VISIBLE) {
                                    isLandscape = true;
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                        if (active && !isLandscape) {
                            return;
                        }
                    }
                    // Skip the update while the parent fragment is hidden
                    if (fragment.getParentFragment() != null && fragment.getParentFragment().isHidden()
                            && fragment.getActivity() instanceof HomeActivity && (((HomeActivity) fragment.getActivity()).currentIndex == 1)) {
                        return;
                    }
                    // A DealsHistoryFragment posts with 2014, anything else with 2005; the payload
                    // is the open-trade count.
                    int type = 2005;
                    if (self instanceof DealsHistoryFragment) {
                        type = 2014;
                    }
                    EventBus.getDefault().post(new EventControllerMessage<>(type, currentTotalOrder));
                }
            });
        }

        // refresh data(only for the first page)
        if (page == 1) {
            // First page: compute countdown end times and icons, then add the placeholder before
            // the headers so the History header lands above it, and hand the adapter the joined
            // list.
            updateTradeStates(fragment.activeTrades);
            updateTradeStates(fragment.historyTrades);
            fragment.addEmptyPlaceholder();
            fragment.addHeaderItems();
            fragment.allTrades.clear();
            fragment.allTrades.addAll(fragment.activeTrades);
            fragment.allTrades.addAll(fragment.historyTrades);
            fragment.adapter.updateItems(fragment.allTrades, fragment.getActivity(), page, new DealsLoadListener(fragment, 0));
        } else {
            // Later pages: a page shorter than pageSize is the last one. Example: with pageSize 30
            // a reply of 12 trades sets noMoreData, and the next load-more just closes its
            // indicator.
            if (fragment.historyTrades.size() > 0) {
                if (list.size() < fragment.pageSize) {
                    fragment.noMoreData = true;
                }
                updateTradeStates(fragment.activeTrades);
                updateTradeStates(fragment.historyTrades);
                fragment.allTrades.clear();
                fragment.allTrades.addAll(fragment.activeTrades);
                fragment.allTrades.addAll(fragment.historyTrades);
                fragment.adapter.updateItems(fragment.allTrades, fragment.getActivity(), page, null);
            } else {
                // No history rows at all, so further load-more is stopped.
                fragment.noMoreData = true;
                if (page == 1) {
                    fragment.addEmptyPlaceholder();
                    fragment.addHeaderItems();
                    fragment.allTrades.clear();
                    fragment.allTrades.addAll(fragment.activeTrades);
                    fragment.allTrades.addAll(fragment.historyTrades);
                    fragment.adapter.updateItems(fragment.allTrades, fragment.getActivity(), page, new DealsLoadListener(fragment, 1));
                }
            }
        }
    }

    /**
     * Add "No closed trade..." on empty lists
     */
    public final void addEmptyPlaceholder() {
        // Runs before addHeaderItems, so the check sees only real closed trades.
        if (historyTrades.size() <= 0) {
            TradesBean trade = new TradesBean();
            trade.setItemType(2);
            trade.setSymbol(getLocalString(R.string.tv_no_closed_trades_on_this_account));
            historyTrades.add(trade);
        }
    }

    /**
     * Scroll to top
     */
    public final void scrollToTop() {
        // Scrolls only when there are open trades to show at the top, and only while the activity
        // is alive.
        if (activeTrades != null && activeTrades.size() > 0) {
            if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerView.scrollToPosition(0);
                }
            });
        }
    }

    @Override
    public void onItemClick(Object o) {
        if (getContext() == null) {
            return;
        }
        if (o instanceof TradesBean) {
            TradesBean bean = (TradesBean) o;

            // If header
            if (bean.getItemType() == 2 || bean.getItemType() == 1) {
                return;
            }

            // Show popup window
            PopupWindowUtil popupWindowUtil = PopupWindowUtil.getInstance();
            // Shows the popup first, then requests the timeline that fills it.
            final WidgetCommonPopupWindow window = popupWindowUtil.showTradeResultPopup(getContext(), ((Activity) getContext()).findViewById(android.R.id.content), bean, isLandscape);

            // Request the result timeline
            final TradesBean finalBean = bean;
            // Uses its own presenter and callback so the timeline reply is handled here and not by
            // the fragment's own callbacks.
            UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    if (object instanceof CurrentTimeLineBean) {
                        CurrentTimeLineBean resp = (CurrentTimeLineBean) object;
                        // Draws the chart only for a positive response and only if the popup has
                        // not been closed in the meantime.
                        if (resp.isResult() && window.isShowing()) {
                            PopupWindowUtil.getInstance().drawDetailChart(window.getContentView(), resp, finalBean, isLandscape);
                        }
                    }
                }

                // A failed timeline request leaves the popup open without a chart.
                @Override
                public void onDataResultFailure(Object data) {

                }
            });
            presenter.getRealResultTimeLine(String.valueOf(bean.getPositionId()));
        }
    }

    /**
     * Calculate the remaining time for active order
     */
    public static void updateTradeStates(ArrayList list) {
        // Two passes over the list; null entries are skipped in both.
        if (list != null && list.size() > 0) {
            long curTime = System.currentTimeMillis();
            for (Object object : list) {
                TradesBean trade = (TradesBean) object;
                // Turns the remaining seconds into an absolute end time. Example: interval 90 at
                // time T gives endTime T + 90000 ms.
                if (trade != null && trade.isRunning()) {
                    long endTime = trade.getInterval() * 1000 + curTime;
                    trade.setEndTime(endTime);
                }
            }

            for (int i=0;i<list.size();i++) {
                TradesBean trade = (TradesBean)list.get(i);
                // Open trades also get the milliseconds left until endTime, read against a fresh
                // clock, so the 90-second example gives about 90000.
                if (trade != null && trade.getResult() == 0) {
                    // only for active orders
                    long totalTime = trade.getEndTime() - System.currentTimeMillis();
                    ((TradesBean)list.get(i)).setTimeToal(totalTime);
                }

                if (trade != null) {
                    // Looks up an icon by symbol; -1 means none is known and the trade keeps its
                    // current one.
                    int imgId = ProductManager.getInstance().getIconRes(trade.getSymbol());
                    if (imgId != -1) {
                        trade.setImgId(imgId);
                    }
                }
            }
        }
    }

    /**
     * Callbacks for the presenter built in initData; they only stop the refresh indicators.
     */
    @Override
    public final void onDataResultSuccess(Object object) {
        finishRefreshing();
    }

    @Override
    public final void onDataResultFailure(Object data) {
        finishRefreshing();
    }

    /**
     * Handles nothing; it gives this class a main-thread subscriber method for the EventBus
     * registration in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {

    }

    @Override
    public final void onClick(View v) {
        // Only the retry view reacts: it restarts loading and hides the error view shown by a
        // failed request.
        if (v.getId() == R.id.tv_retry) {
            restartRefresh();
            binding.linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Remove refresh icon
     */
    public final void finishRefreshing() {
        // Called from every result path, so whichever of the refresh and load-more indicators was
        // running stops.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clear timer
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        EventBus.getDefault().unregister(this); // Unregister EventBus
    }
}
