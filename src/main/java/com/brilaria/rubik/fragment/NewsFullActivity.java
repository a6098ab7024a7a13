/*
 * News list screen with pull-to-refresh and paged load-more, built from the numbered helper
 * classes in this package. initData wires the adapter, click handler, listeners and price refresh
 * task, then starts the first load. NewsFullActivity$4 fills newsList and productIds, and
 * NewsFullActivity$5 polls prices for those ids until onPause. A news id from a notification is
 * kept in targetNewsId so the first page can scroll to it. The helpers read and write this
 * activity's public fields directly.
 */
package com.brilaria.rubik.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.NewsAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.FragmentHomeNewsLayoutBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFullActivity extends BaseTradeActivity {

    public static final int INITIAL_INDEX = 0;
    /**
     * Page to request next; 1 means a full reload that replaces the list.
     */
    public int pageNum = 1;
    public FragmentHomeNewsLayoutBinding binding;
    public NewsAdapter adapter;
    public OtherPresenter presenter;
    public ArrayList<NewsBean> newsList;
    /**
     * Set once a later page returns 10 items or fewer; cleared by pull-to-refresh.
     */
    public boolean noMoreData = false;
    public LinearLayoutManager layoutManager;
    public BrowserOpenUtils browserOpenUtils;
    /**
     * Language sent when fetching a news item's original text; initData also compares it with the
     * user's locale.
     */
    public final String language = "en";
    public String minutesAgoText, hourAgoText, dayAgoText, hoursAgoText, daysAgoText;
    /**
     * News id from a notification, to scroll to on the next first page; NewsFullActivity$4 clears
     * it after searching.
     */
    public String targetNewsId;
    public final long refreshIntervalMs = 60000;
    /**
     * Distinct product ids of the loaded news, rebuilt on each first page and polled for prices.
     */
    public final ArrayList<String> productIds = new ArrayList<>();
    /**
     * Set once initData has started the first load, so onRestart and notification events reload
     * only after that.
     */
    public boolean dataLoaded = false;
    public Handler handler;
    public Runnable refreshTask;

    @Override
    public final int layoutResID() {
        return R.layout.fragment_home_news_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        binding = ((FragmentHomeNewsLayoutBinding) baseBinding);
        newsList = new ArrayList<>();
        // True when the user's locale language is not "en", and forced to false for the Egypt
        // country; the adapter receives it.
        boolean lngIsComplete = !language.equals(UserInfoManager.getInstance().getLocale().getLanguage());
        if (CountryConstant.EGYPT.getCountry().equals(UserInfoManager.getInstance().getLocale().getCountry())) {
            lngIsComplete = false;
        }
        minutesAgoText = getResources().getString(R.string.tv_minutes_ago);
        hourAgoText = getResources().getString(R.string.tv_hour_ago);
        hoursAgoText = getResources().getString(R.string.tv_hours_ago);
        dayAgoText = getResources().getString(R.string.tv_day_ago);
        daysAgoText = getResources().getString(R.string.tv_days_ago);
        // 用 StringBuilder 拼接商品 id
        StringBuilder idBuilder = new StringBuilder();
        // The handler and task exist before autoRefresh is called, so the first page's success can
        // schedule the price refresh.
        refreshTask = new NewsFullActivity$5(this, idBuilder);
        if (handler == null)
            handler = new Handler();
        targetNewsId = NotificationInfoUtils.getInstance().msgId;
        adapter = new NewsAdapter(this, newsList, lngIsComplete);
        layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.layoutNetError.messageText.setText(getResources().getString(R.string.tv_net_error));
        presenter = new OtherPresenter();
        adapter.itemClickListener = new NewsFullActivity$1(this);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new NewsFullActivity$2(this));
        refreshLayout.setOnLoadMoreListener(new NewsFullActivity$3(this));
        binding.layoutNetError.titleText.setOnClickListener(this);
        // autoRefresh fires the refresh listener, which loads page 1.
        binding.refreshLayout.autoRefresh();
        dataLoaded = true;
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.imgBack.setOnClickListener(this);
        initViewTouch(binding.layoutNetError.titleText, binding.imgBack);
    }

    /**
     * The first page asks for 40 items instead of 20 while a notification target is pending, so
     * the target is searched among more items. Once shown, that page counts as pages 1 and 2
     * (NewsFullActivity$4), so the next load-more asks page 3 of 20.
     */
    public static void loadPage(NewsFullActivity activity) {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("pageNum", activity.pageNum);
        if (activity.pageNum == 1 && !TextUtils.isEmpty(activity.targetNewsId)) {
            map.put("pageSize", "40");
        } else {
            map.put("pageSize", "20");
        }
        activity.presenter.getNewsList(map, new NewsFullActivity$4(activity));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The retry button reloads page 1 and hides the error layout that a failed first page
        // shows.
        if (id == R.id.tv_retry_now) {
            binding.refreshLayout.autoRefresh();
            binding.layoutNetError.errorLayout.setVisibility(View.GONE);
        } else if (id == R.id.img_back) {
            onHandleOnBackPressed();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        RubikNotificationManager.getInstance().showNotificationDialog(this);
        // Returning to the activity reloads page 1, which also restarts the price refresh stopped
        // in onPause.
        if (dataLoaded)
            binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the price polling while the activity is not in front.
        if (handler != null && refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null && refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        // Event code 2013 re-reads the notification's news id and reloads page 1. That page is
        // then requested at 40 items and scrolls to the new target.
        if (2013 == event.getEventCode()) {
            if (!isDestroyed() && !isFinishing()) {
                targetNewsId = NotificationInfoUtils.getInstance().msgId;
                if (dataLoaded)
                    binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        AppHelper.logEvent("back", "news", "click", null, null);
        finish();
    }
}
