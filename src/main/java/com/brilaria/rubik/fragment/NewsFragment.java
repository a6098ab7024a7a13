/*
 * Shows a paged, pull-to-refresh news feed in a RecyclerView and keeps the product prices in it
 * current. initData wires the adapter and refresh layout, then autoRefresh drives loadPage, whose
 * answer showPage merges into newsList while collecting product ids. A first page also restarts
 * refreshTask, which fetches prices for those ids each minute and passes them to updatePrices.
 * Adapter callbacks open links, like, translate or send a product to the trade tab through server
 * calls whose answers are dropped once the fragment is detached. Pausing, hiding and destruction
 * stop the price timer; resuming, showing and EventBus messages reload the list.
 */
package com.brilaria.rubik.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.common_bean.common_other.ProductPriceBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.NewsAdapter;
import com.brilaria.rubik.databinding.FragmentHomeNewsLayoutBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.EdgeToEdgeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * News tab hosted by HomeActivity (tab 2). It shows the same list as NewsFullActivity, which it
 * opens from img_full in landscape; a product chosen there or here is loaded on the trade tab.
 */
public class NewsFragment extends MyViewTreeBaseFragment implements NewsAdapter.OnNewAdapterItemClick {
    public FragmentHomeNewsLayoutBinding binding;
    public NewsAdapter adapter;
    public OtherPresenter presenter;
    /**
     * The adapter is built on this same instance, so it is only changed in place and never
     * replaced.
     */
    public final ArrayList<NewsBean> newsList = new ArrayList<>();
    /**
     * One-based page of the current request; a failed later page rolls it back, and a doubled
     * first page moves it to 2.
     */
    public int pageNum = 1;
    /**
     * Set when a later page brings 10 or fewer items; pull-to-refresh clears it.
     */
    public boolean noMoreData = false;
    public LinearLayoutManager layoutManager;
    public BrowserOpenUtils browserOpenUtils;
    public final String language = "en";
    public String minutesAgoText, hourAgoText, dayAgoText, hoursAgoText, daysAgoText;
    /**
     * News id from a notification; cleared after a load that formats all of its items.
     */
    public String targetNewsId;
    /**
     * Distinct product ids of the loaded news, rebuilt on each first page and extended by later
     * pages; refreshTask sends them comma-joined, e.g. "A,B".
     */
    public final ArrayList<String> productIds = new ArrayList<>();
    /**
     * One minute between price fetches.
     */
    public final long refreshIntervalMs = 60000;
    public final Handler handler = new Handler();
    public Runnable refreshTask;
    /**
     * Set when the host pauses, so the next resume refreshes the list as NewsFullActivity.onRestart does.
     */
    public boolean refreshOnResume = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_news_layout;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        binding = (FragmentHomeNewsLayoutBinding) super.binding;
        // As in NewsFullActivity: the adapter offers the original text when the locale is not
        // "en", except in Egypt.
        boolean lngIsComplete = !language.equals(UserInfoManager.getInstance().getLocale().getLanguage());
        if (CountryConstant.EGYPT.getCountry().equals(UserInfoManager.getInstance().getLocale().getCountry())) {
            lngIsComplete = false;
        }
        // Relative-time labels are read once here and handed to formatItem for every news item.
        minutesAgoText = getResources().getString(R.string.tv_minutes_ago);
        hourAgoText = getResources().getString(R.string.tv_hour_ago);
        hoursAgoText = getResources().getString(R.string.tv_hours_ago);
        dayAgoText = getResources().getString(R.string.tv_day_ago);
        daysAgoText = getResources().getString(R.string.tv_days_ago);
        refreshTask = new Runnable() {
            @Override
            public void run() {
                // Returning before postDelayed ends the polling chain; it starts again only when
                // showPage loads a first page.
                if (!isAdded() || productIds.isEmpty()) return;
                HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
                map.put("productIds", TextUtils.join(",", productIds));
                presenter.getProductPriceList(map, new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object data) {
                        if (data instanceof List && binding != null) updatePrices((List<ProductPriceBean>) data);
                    }

                    @Override
                    public void onDataResultFailure(Object data) {
                    }
                });
                // The task reposts itself right after sending the request, not after the answer,
                // so a failing request does not stop the one-minute cycle.
                handler.postDelayed(this, refreshIntervalMs);
            }
        };
        // Read before the first autoRefresh so that load already asks for 40 items and can find
        // the target.
        targetNewsId = NotificationInfoUtils.getInstance().msgId;
        adapter = new NewsAdapter(getContext(), newsList, lngIsComplete);
        layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.layoutNetError.messageText.setText(getResources().getString(R.string.tv_net_error));
        // The presenter exists before autoRefresh at the end, because the refresh listener calls
        // loadPage, which uses it.
        presenter = new OtherPresenter();
        adapter.itemClickListener = this;
        // Pull-to-refresh always restarts from page 1 and lets load-more fetch again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            noMoreData = false;
            loadPage();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With nothing left to fetch, only the load-more spinner is ended and no request is
            // sent.
            if (noMoreData) {
                binding.refreshLayout.finishLoadMore();
            } else {
                pageNum++;
                loadPage();
            }
        });
        binding.layoutNetError.titleText.setOnClickListener(this);
        enableViews(binding.layoutNetError.titleText);
        // The full-screen button exists only in layouts that declare img_full, so the binding
        // field can be null; it is wired only in landscape.
        if (isLandscape && binding.imgFull != null) {
            binding.imgFull.setOnClickListener(this);
            enableViews(binding.imgFull);
        }
        // Starts the first load once every listener is set, through the refresh listener above.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Same paging as NewsFullActivity.loadPage: 40 items on a first page while a notification
     * target is pending, 20 otherwise. Such a first page of 40, once shown, counts as pages 1 and
     * 2, so the next load-more asks page 3.
     */
    public final void loadPage() {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageNum == 1 && !TextUtils.isEmpty(targetNewsId) ? "40" : "20");
        presenter.getNewsList(map, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (binding != null && isAdded()) showPage(data);
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (binding == null || !isAdded()) return;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A failed first page shows the error layout. A failed later page steps pageNum
                // back, so the next load-more asks the same page again: 3 fails, back to 2, the
                // retry asks 3.
                if (pageNum == 1) {
                    binding.layoutNetError.errorLayout.setVisibility(View.VISIBLE);
                } else {
                    pageNum--;
                }
            }
        });
    }

    /**
     * One page of news, handled as NewsFullActivity$4 does.
     */
    public final void showPage(Object data) {
        // Both spinners are ended, since either a refresh or a load-more may have started this
        // load.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A non-list answer leaves the list and page number as they are.
        if (!(data instanceof List)) return;
        List<NewsBean> rsList = (List<NewsBean>) data;
        // Computed before the loop, because the loop clears targetNewsId and this flag must still
        // describe the request that was sent.
        boolean doublePage = pageNum == 1 && !TextUtils.isEmpty(targetNewsId);
        int currentIndex = -1;
        if (rsList.size() > 0) {
            try {
                StringBuilder builder = new StringBuilder();
                boolean isOffLineShow = pageNum == 1 && !TextUtils.isEmpty(targetNewsId);
                if (pageNum == 1) {
                    // A first page rebuilds the id list and restarts the timer; removing any
                    // pending run first keeps a single polling chain after repeated refreshes.
                    productIds.clear();
                    handler.removeCallbacks(refreshTask);
                    handler.postDelayed(refreshTask, refreshIntervalMs);
                }
                for (int i = 0; i < rsList.size(); i++) {
                    NewsBean bean = rsList.get(i);
                    // Only the first item with the target id is recorded, because the flag is
                    // turned off once it matches.
                    if (isOffLineShow && targetNewsId.equals(bean.getNewsId())) {
                        currentIndex = i;
                        isOffLineShow = false;
                    }
                    NewsFullActivity$4.formatItem(bean, builder, minutesAgoText, hourAgoText, hoursAgoText, dayAgoText, daysAgoText);
                    String productId = bean.getProductId();
                    if (!TextUtils.isEmpty(productId) && !productIds.contains(productId)) {
                        productIds.add(productId);
                    }
                }
                targetNewsId = "";
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // A load-more that lands on an empty list is handled as a first page, and pageNum is reset
        // to 1.
        if (pageNum == 1 || newsList.size() == 0) {
            pageNum = 1;
            if (rsList.size() == 0) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.setVisibility(View.GONE);
                newsList.clear();
                newsList.addAll(rsList);
                // After a 40-item first page, pageNum becomes 2, so the next load-more asks page
                // 3.
                if (doublePage) pageNum = 2;
                adapter.notifyDataSetChanged();
                final int index = currentIndex;
                // Index 0 is already at the top and -1 means the target was not found, so only
                // positive indexes scroll; a target at 5 is scrolled to after 500 ms.
                if (index > 0) {
                    binding.recyclerView.postDelayed(() -> {
                        // The list may have changed during the delay, so the binding and the index
                        // are checked again.
                        if (binding != null && index < newsList.size()) binding.recyclerView.smoothScrollToPosition(index);
                    }, 500L);
                }
            }
        } else {
            // With a page size of 20, a later page of 10 or fewer items ends paging.
            if (rsList.size() <= 10) noMoreData = true;
            int startIndex = newsList.size();
            newsList.addAll(rsList);
            // New rows are inserted after the old ones: 20 items plus 15 new gives positions 20 to
            // 34.
            adapter.notifyItemRangeInserted(startIndex, rsList.size());
        }
    }

    /**
     * Applies fetched prices by product id and rebinds the visible items, as NewsFullActivity$5$1.
     */
    public final void updatePrices(List<ProductPriceBean> prices) {
        // With no items or no prices there is nothing to match, and no rebind is sent.
        if (newsList.isEmpty() || prices.isEmpty()) return;
        for (NewsBean information : newsList) {
            String productId = information.getProductId();
            if (TextUtils.isEmpty(productId)) continue;
            // Linear search per item; the first price with an equal product id wins, and items
            // without a match keep their old price.
            for (ProductPriceBean priceBean : prices) {
                if (productId.equals(priceBean.getProductId())) {
                    information.setPrice(priceBean.getPrice());
                    break;
                }
            }
        }
        // Only the rows on screen are rebound; rows off screen pick up the new price when they are
        // bound again.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Both positions are -1 when no row is laid out, and then no rebind is sent.
        if (first >= 0 && last >= 0) {
            // The "price" payload lets the adapter rebind only the price: first 3 and last 7 give
            // 5 rows from position 3.
            adapter.notifyItemRangeChanged(first, last - first + 1, "price");
        }
    }

    @Override
    public final void onNewsClick(NewsBean bean) {
        // Created on the first news click and reused afterwards.
        if (browserOpenUtils == null) browserOpenUtils = new BrowserOpenUtils();
        // The notification manager is told that a show is pending before the custom tab opens.
        RubikNotificationManager.getInstance().setPendingShow(true);
        browserOpenUtils.openCustomTab(getActivity(), bean.getNewsUrl());
        EventMG.getInstance().logEvent("news_detail", "news", "click", bean.getNewsId() + "," + bean.getNewsTitle(), null);
    }

    /**
     * Loads the product, hands it to the trade tab by event (4 open, 5 closed or limit period) and
     * switches to that tab.
     */
    @Override
    public final void onProductClick(NewsBean bean, String likeOrUnlike) {
        // A finishing or missing activity gets no request, since the answer would switch its tab.
        if (getActivity() == null || getActivity().isFinishing()) return;
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("productId", bean.getProductId());
        showLoading(binding.layoutLoading);
        presenter.getProductDetail(map, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (!isAdded()) return;
                hideLoading(binding.layoutLoading);
                if (data instanceof ProductBean) {
                    ProductBean productBean = (ProductBean) data;
                    // When the detail has no show name, the news item's product name fills both
                    // the show name and the name.
                    if (TextUtils.isEmpty(productBean.getShowName())) {
                        productBean.setShowName(bean.getProductName());
                        productBean.setName(bean.getProductName());
                    }
                    boolean open = !productBean.isClosed() && !productBean.isLimitPeriod();
                    EventBus.getDefault().post(new EventControllerMessage<>(open ? 4 : 5, productBean));
                    ((HomeActivity) getActivity()).checkTab(0);
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (!isAdded()) return;
                hideLoading(binding.layoutLoading);
                ToastUtils.getInstance().showAlert(getResources().getString(R.string.tv_net_error));
            }
        });
        // The click is logged when the request is sent, whatever its answer.
        EventMG.getInstance().logEvent("to_product_trade", "news", "click", likeOrUnlike + "," + bean.getNewsId() + "," + bean.getNewsTitle(), null);
    }

    @Override
    public final void onLikeClick(int position, NewsBean bean, boolean isLiked) {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("newsId", bean.getNewsId());
        // The server gets "1" to like and "0" to unlike.
        map.put("likes", isLiked ? "1" : "0");
        presenter.likeNewsList(map, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // The like is applied to the item only after the server accepts it and only while
                // the position is still inside the list; the "like" payload limits the rebind.
                if (isAdded() && position < newsList.size()) {
                    NewsFullActivity$1$1.applyLike(bean, isLiked);
                    adapter.notifyItemChanged(position, "like");
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (isAdded()) ToastUtils.getInstance().showAlert(getResources().getString(R.string.tv_net_error));
            }
        });
        EventMG.getInstance().logEvent(isLiked ? "like" : "unlike", "news", "click", bean.getNewsId() + "," + bean.getNewsTitle(), null);
    }

    /**
     * Toggles between the translated and the original text; the original is fetched once.
     */
    @Override
    public final void onTranslateClick(int position, NewsBean bean) {
        // When the original is on screen or already fetched, only the flag flips and no request is
        // sent.
        if (bean.isLngIsOrigin() || !TextUtils.isEmpty(bean.getNewsTitleOrigin())) {
            bean.setLngIsOrigin(!bean.isLngIsOrigin());
            adapter.notifyItemChanged(position);
            return;
        }
        showLoading(binding.layoutLoading);
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        // The original text is asked for in the fixed language "en".
        map.put("language", language);
        map.put("newsId", bean.getNewsId());
        presenter.getNewsOriginal(map, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (!isAdded()) return;
                hideLoading(binding.layoutLoading);
                // The answer is applied only when its news id equals the clicked item's, so the
                // fetched original lands on the item it belongs to.
                if (data instanceof NewsBean && position < newsList.size()
                        && bean.getNewsId() != null && bean.getNewsId().equals(((NewsBean) data).getNewsId())) {
                    NewsFullActivity$1$3.applyOrigin(bean, (NewsBean) data);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (!isAdded()) return;
                hideLoading(binding.layoutLoading);
                ToastUtils.getInstance().showAlert(getResources().getString(R.string.tv_net_error));
            }
        });
        EventMG.getInstance().logEvent("showOriginLng", "news", "click", bean.getNewsId() + "," + bean.getNewsTitle(), null);
    }

    @Override
    public void onClick(View v) {
        // Retry hides the error layout and reloads from page 1 through autoRefresh.
        if (v.getId() == R.id.tv_retry_now) {
            binding.layoutNetError.errorLayout.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        } else if (v.getId() == R.id.img_full) {
            startActivityForResult(new Intent(getContext(), NewsFullActivity.class), 0);
        }
        // Every click is passed to ThinkingData tracking with the "2_" tag.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");
    }

    /**
     * NewsFullActivity ends with result 333 after it handed a product to the trade tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The instanceof check also returns false when the fragment is detached and getActivity is
        // null, so the cast cannot fail.
        if (resultCode == 333 && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).checkTab(0);
        }
    }

    @Override
    public void onTabStarted() {
    }

    @Override
    public void onTabPaused() {
        // Polling stops while the host is paused; the reload on resume restarts it through
        // showPage.
        refreshOnResume = true;
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onTabResumed() {
        // A hidden tab neither changes the status bar nor reloads.
        if (isHidden()) return;
        setStatusBar();
        RubikNotificationManager.getInstance().showNotificationDialog(getActivity());
        // The flag is cleared after every visible resume, so only the first resume after a pause
        // reloads.
        if (refreshOnResume && binding != null) binding.refreshLayout.autoRefresh();
        refreshOnResume = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (binding == null) return;
        // Hiding stops polling; showing reloads from page 1, which restarts it.
        if (hidden) {
            handler.removeCallbacks(refreshTask);
        } else {
            setStatusBar();
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Status bar as on the other tabs: black in landscape, else by theme.
     */
    public final void setStatusBar() {
        if (isLandscape) {
            EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.colorBlack), true);
        } else if (ThemeManager.getTheme() == 2) {
            EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_common_bg_light), false);
        } else {
            EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), getResources().getColor(R.color.color_home_top_gradient_dark), true);
        }
    }

    /**
     * 2013 re-reads the notification target and reloads; a news push (300012) reloads while the
     * tab is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        if (binding == null) return;
        // The target id is read before the reload so loadPage asks for 40 items and showPage can
        // scroll to it.
        if (event.getEventCode() == 2013) {
            targetNewsId = NotificationInfoUtils.getInstance().msgId;
            binding.refreshLayout.autoRefresh();
        } else if (event.getEventCode() == 300012 && !isHidden()) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending price run and ends the EventBus registration made in initData.
        handler.removeCallbacks(refreshTask);
        EventBus.getDefault().unregister(this);
    }
}
