/*
 * Callback for each news page request. It closes the refresh and load-more indicators, formats
 * each received item and collects their distinct product ids for the price refresh. It then either
 * replaces the list with a first page or appends a later one. On the first page it also looks for
 * the news item named by a notification, scrolls to it after a delay and clears the target. A
 * failure on page 1 shows the error layout, and a failure on a later page steps pageNum back.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.rubik.R;

import java.util.List;

import org.json.JSONArray;

class NewsFullActivity$4 implements CommonDataResultCallback {

    public final NewsFullActivity activity;

    public NewsFullActivity$4(NewsFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultFailure(Object data) {
        this.activity.binding.refreshLayout.finishRefresh();
        this.activity.binding.refreshLayout.finishLoadMore();
        // Example: a failed load of page 3 sets pageNum back to 2, so the next load-more asks for
        // page 3 again.
        if (this.activity.pageNum == 1) {
            this.activity.binding.layoutNetError.errorLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.pageNum--;
        }
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        NewsFullActivity activity = this.activity;
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        if (data instanceof List) {
            List<NewsBean> rsList = (List<NewsBean>) data;
            // The request asked 40 items, two pages of 20, for this case (NewsFullActivity.loadPage).
            boolean doublePage = activity.pageNum == 1 && !TextUtils.isEmpty(activity.targetNewsId);
            int currentIndex = -1;
            if (rsList.size() > 0) {
                try {
                    StringBuilder builder = new StringBuilder();
                    // 第一页且有通知指定的新闻时，需要定位到该新闻
                    boolean isOffLineShow = activity.pageNum == 1 && !TextUtils.isEmpty(activity.targetNewsId);
                    // A first page starts a new product id set and restarts the price refresh one
                    // interval from now. Removing the pending run first keeps only one copy of the
                    // task queued.
                    if (activity.pageNum == 1) {
                        activity.productIds.clear();
                        if (activity.handler != null && activity.refreshTask != null) {
                            activity.handler.removeCallbacks(activity.refreshTask);
                            activity.handler.postDelayed(activity.refreshTask, activity.refreshIntervalMs);
                        }
                    }
                    for (int i = 0; i < rsList.size(); i++) {
                        NewsBean bean = rsList.get(i);
                        // Only the first match is kept, because the flag is cleared at once.
                        if (isOffLineShow && activity.targetNewsId.equals(bean.getNewsId())) {
                            currentIndex = i;
                            isOffLineShow = false;
                        }
                        formatItem(bean, builder, activity.minutesAgoText, activity.hourAgoText, activity.hoursAgoText,
                                activity.dayAgoText, activity.daysAgoText);
                        String productId = bean.getProductId();
                        if (!TextUtils.isEmpty(productId) && !activity.productIds.contains(productId)) {
                            activity.productIds.add(productId);
                        }
                    }
                    // The target is cleared after one search, found or not. An exception from
                    // formatItem skips the rest of the loop and this line, so the target stays set
                    // for the next first page.
                    activity.targetNewsId = "";
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // An empty list is treated as a first page even when pageNum is higher, and pageNum is
            // reset to 1, or to 2 once a first page of 40 is shown.
            if (activity.pageNum == 1 || activity.newsList.size() == 0) {
                activity.pageNum = 1;
                if (rsList.size() == 0) {
                    activity.binding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.layoutEmpty.setVisibility(View.GONE);
                    activity.newsList.clear();
                    activity.newsList.addAll(rsList);
                    if (doublePage)
                        activity.pageNum = 2;
                    activity.adapter.notifyDataSetChanged();
                    // A target at index 0 is not scrolled to. For any other index the scroll runs
                    // 500 ms later through NewsFullActivity$4$1.
                    if (currentIndex > 0) {
                        activity.binding.recyclerView.postDelayed(new NewsFullActivity$4$1(this, currentIndex), 500L);
                    }
                }
            } else {
                // Example: a later page of 20 keeps load-more open. A page of 10 or fewer marks
                // the end, but its items are still appended.
                if (rsList.size() <= 10)
                    activity.noMoreData = true;
                int startIndex = activity.newsList.size();
                activity.newsList.addAll(rsList);
                activity.adapter.notifyItemRangeInserted(startIndex, rsList.size());
            }
        }
    }

    /**
     * Formats one news item: its time text, shown counts, source logo and topic tags. Also used
     * by NewsFragment.
     */
    static void formatItem(NewsBean bean, StringBuilder builder, String minutesAgoText, String hourAgoText,
                           String hoursAgoText, String dayAgoText, String daysAgoText) throws Exception {
        String newsDate = bean.getNewsDate();
        // The builder is shared across all items, so it is emptied before each one.
        builder.setLength(0);
        if (!TextUtils.isEmpty(newsDate)) {
            long dateTime = Long.parseLong(newsDate);
            // Examples: passedSec 30 gives minute 0, raised to 1, so "1 " + minutesAgoText. 5400
            // seconds gives hour 1 with hourAgoText. 200000 seconds gives 2 days with daysAgoText.
            // A date that is now or in the future gives an empty time, and a non-numeric date
            // throws out of formatItem.
            long passedSec = (System.currentTimeMillis() - dateTime) / 1000;
            if (passedSec <= 0) {
                builder.append("");
            } else if (passedSec < 60 * 60) {
                long minute = passedSec / 60;
                if (minute <= 0) {
                    minute = 1;
                }
                builder.append(minute).append(" ").append(minutesAgoText);
            } else if (passedSec < 60 * 60 * 24) {
                int hour = (int) (passedSec / (60 * 60));
                builder.append(hour);
                if (hour > 1) {
                    builder.append(" ").append(hoursAgoText);
                } else {
                    builder.append(" ").append(hourAgoText);
                }
            } else {
                int day = (int) (passedSec / (60 * 60 * 24));
                builder.append(day);
                if (day > 1) {
                    builder.append(" ").append(daysAgoText);
                } else {
                    builder.append(" ").append(dayAgoText);
                }
            }
            bean.setShowTime(builder.toString());
        }
        try {
            String likesShowCount = bean.getLikesShowCount();
            String readsCount = bean.getReadsCount();
            // Counts longer than four digits are shown in thousands, so "12345" becomes "12k". A
            // non-numeric value leaves the shown counts as they were, and shorter read counts are
            // not set here.
            if (!TextUtils.isEmpty(bean.getLikesCount()) && likesShowCount.length() > 4) {
                bean.setLikesShowCount(Integer.parseInt(likesShowCount) / 1000 + "k");
            }
            if (!TextUtils.isEmpty(readsCount) && readsCount.length() > 4) {
                bean.setReadsShowCount(Integer.parseInt(readsCount) / 1000 + "k");
            }
        } catch (Exception e) {
        }
        String sourceName = bean.getSourceName();
        // An empty or unlisted source name keeps the default logo.
        int resourceId = R.mipmap.news_default;
        if (!TextUtils.isEmpty(sourceName)) {
            if ("FX Street".equals(sourceName)) {
                resourceId = R.mipmap.fx_street;
            } else if ("FXEmpire".equals(sourceName)) {
                resourceId = R.mipmap.fx_empire;
            } else if ("Orbex".equals(sourceName)) {
                resourceId = R.mipmap.orbex;
            } else if ("ExchangeRates".equals(sourceName)) {
                resourceId = R.mipmap.exchange_rates;
            } else if ("Action Forex".equals(sourceName)) {
                resourceId = R.mipmap.action_forex;
            } else if ("Babypips".equals(sourceName)) {
                resourceId = R.mipmap.babypips;
            } else if ("DailyFX".equals(sourceName)) {
                resourceId = R.mipmap.daily_fx;
            } else if ("Forexcom".equals(sourceName)) {
                resourceId = R.mipmap.forex_com;
            } else if ("Invezz".equals(sourceName)) {
                resourceId = R.mipmap.invezz;
            } else if ("CFD Trading".equals(sourceName)) {
                resourceId = R.mipmap.cfd_trading;
            } else if ("Forex Live".equals(sourceName)) {
                resourceId = R.mipmap.forex_live;
            } else if ("FP Markets".equals(sourceName)) {
                resourceId = R.mipmap.fp_markets;
            } else if ("InvestingCube".equals(sourceName)) {
                resourceId = R.mipmap.investing_cube;
            } else if ("MarcToMarket".equals(sourceName)) {
                resourceId = R.mipmap.marc_to_market;
            } else if ("MonetaMarkets".equals(sourceName)) {
                resourceId = R.mipmap.moneta_markets;
            } else if ("Reuters".equals(sourceName)) {
                resourceId = R.mipmap.reuters;
            } else if ("The Economic Times".equals(sourceName)) {
                resourceId = R.mipmap.economic_times;
            } else if ("XM".equals(sourceName)) {
                resourceId = R.mipmap.xm_com;
            }
        }
        bean.setResourceId(resourceId);
        String topics;
        if (!TextUtils.isEmpty(topics = bean.getTopics())) {
            JSONArray jsonArray = new JSONArray(topics);
            if (jsonArray.length() >= 2) {
                String tagOne = jsonArray.optString(0);
                String tagTwo = jsonArray.optString(1);
                bean.setTagOne(tagOne);
                bean.setTagTwo(tagTwo);
                // Example: four topics give tags one and two plus "+2". A malformed topics string
                // is not caught here; it throws out of formatItem.
                int moreTags = jsonArray.length() - 2;
                if (moreTags > 0) {
                    bean.setTagMore("+" + moreTags);
                }
            } else if (jsonArray.length() == 1) {
                bean.setTagOne(jsonArray.optString(0));
            }
        }
    }
}
