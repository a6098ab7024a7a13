package com.brilaria.rubik.activity.transaction.item;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class TicketLoadMoreListener implements OnLoadMoreListener {
    private final TransTicketListActivity activity;//activity

    TicketLoadMoreListener(TransTicketListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // No further page is requested, because the callback always replaces the whole list.
        SmartRefreshLayout layout = activity.binding.refreshLayout;
        // finish loading more, delayed so the footer stays open for up to 300 ms
        layout.finishLoadMore();
    }
}
