/*
 * Pull-to-refresh listener: it restarts paging at page 1, clears the end-of-list mark and loads
 * the first page again.
 */
package com.brilaria.rubik.fragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class NewsFullActivity$2 implements OnRefreshListener {

    public final NewsFullActivity activity;

    public NewsFullActivity$2(NewsFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.pageNum = 1;
        this.activity.noMoreData = false;
        NewsFullActivity.loadPage(this.activity);
    }
}
