/*
 * Reloads the whole ticket list through the activity whenever the user pulls down to refresh.
 */
package com.brilaria.rubik.activity.transaction.item;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class TicketRefreshListener implements OnRefreshListener {
    private final TransTicketListActivity activity;//activity

    TicketRefreshListener(TransTicketListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {//下拉刷新
        int mCurrentPageIndex = TransTicketListActivity.INITIAL_PAGE;
        // This runs the same request as the first load, so it shows the loading view again and
        // replaces the full list.
        activity.loadTicketList();
    }
}
