/*
 * Handles taps on a news row: opening the article in a custom tab, opening its product, liking or
 * unliking, and toggling the original language. Each network action builds device parameters from
 * RubikApp and adds its own keys. It then sends the request through the activity's presenter, with
 * a callback that holds the tapped bean and, where needed, the position, and logs an analytics
 * event. Rows change only inside those callbacks, except for translate toggles that need no
 * request.
 */
package com.brilaria.rubik.fragment;

import helper.DecimalJoiner;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.NewsAdapter;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

class NewsFullActivity$1 implements NewsAdapter.OnNewAdapterItemClick {

    public final NewsFullActivity activity;

    public NewsFullActivity$1(NewsFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNewsClick(NewsBean bean) {
        if (this.activity.browserOpenUtils == null) {
            this.activity.browserOpenUtils = new BrowserOpenUtils();
        }
        RubikNotificationManager.getInstance().setPendingShow(true);
        this.activity.browserOpenUtils.openCustomTab(this.activity, bean.getNewsUrl());
        EventMG.getInstance().logEvent("news_detail", "news", "click", bean.getNewsId() + "," + bean.getNewsTitle(), null);
    }

    @Override
    public final void onProductClick(NewsBean bean, String likeOrUnlike) {
        // A tap that arrives while the activity is closing sends no request and logs nothing.
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
            map.put("productId", bean.getProductId());
            // The loading view shown here is cleared by NewsFullActivity$1$2 on either outcome.
            this.activity.showLoadingWithView(this.activity.binding.layoutLoading);
            this.activity.presenter.getProductDetail(map, new NewsFullActivity$1$2(this, bean));
            EventMG.getInstance().logEvent("to_product_trade", "news", "click",
                    DecimalJoiner.builderOf(likeOrUnlike, ",").append(bean.getNewsId()).append(",").append(bean.getNewsTitle()).toString(), null);
        }
    }

    @Override
    public final void onLikeClick(int position, NewsBean bean, boolean isLiked) {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("newsId", bean.getNewsId());
        // The "likes" value sent is "1" to like and "0" to unlike. The bean changes only when the
        // server answers, in NewsFullActivity$1$1.
        if (isLiked) {
            map.put("likes", "1");
        } else {
            map.put("likes", "0");
        }
        this.activity.presenter.likeNewsList(map, new NewsFullActivity$1$1(this, position, bean, isLiked));
        if (isLiked) {
            EventMG.getInstance().logEvent("like",
                    "news", "click", bean.getNewsId() + "," + bean.getNewsTitle(), null);
        } else {
            EventMG.getInstance().logEvent("unlike",
                    "news", "click", bean.getNewsId() + "," + bean.getNewsTitle(), null);
        }
    }

    @Override
    public final void onTranslateClick(int position, NewsBean bean) {
        // There are three cases. If the translated text is showing and the original was already
        // fetched, the flag just flips. If the translated text is showing and the original was not
        // fetched, the original is requested first. If the original is showing, the flag flips
        // back without a request.
        if (!bean.isLngIsOrigin()) {
            // A non-empty original title marks that this bean's original was already fetched.
            if (!TextUtils.isEmpty(bean.getNewsTitleOrigin())) {
                bean.setLngIsOrigin(true);
                this.activity.adapter.notifyItemChanged(position);
                return;
            }

            this.activity.showLoadingWithView(this.activity.binding.layoutLoading);
            HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
            map.put("language", this.activity.language);
            map.put("newsId", bean.getNewsId());
            this.activity.presenter.getNewsOriginal(map, new NewsFullActivity$1$3(this, position, bean));
            EventMG.getInstance().logEvent("showOriginLng",
                    "news", "click", bean.getNewsId() + "," + bean.getNewsTitle(), null);
        } else {
            bean.setLngIsOrigin(false);
            this.activity.adapter.notifyItemChanged(position);
        }
    }
}
