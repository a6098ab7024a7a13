/*
 * Load-more listener: once the end of the list was reached it just closes the loading footer;
 * otherwise it asks for the next page. If that request fails, NewsFullActivity$4 lowers pageNum
 * again, so the next attempt repeats the same page.
 */
package com.brilaria.rubik.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class NewsFullActivity$3 implements OnLoadMoreListener {

    public final NewsFullActivity activity;

    public NewsFullActivity$3(NewsFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (this.activity.noMoreData) {
            this.activity.binding.refreshLayout.finishLoadMore();
        } else {
            this.activity.pageNum++;
            NewsFullActivity.loadPage(this.activity);
        }
    }
}
