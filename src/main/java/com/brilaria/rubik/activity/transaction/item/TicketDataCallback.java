/*
 * Receives the presenter's ticket list response for TransTicketListActivity. On success it logs,
 * hides the loading view, replaces the activity's ticketList contents and notifies the adapter. On
 * failure it logs, ends the refresh indicators, hides the loading view, shows the error layout and
 * toasts a network error.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.List;

class TicketDataCallback implements CommonDataResultCallback {
    private final TransTicketListActivity activity;//activity

    TicketDataCallback(TransTicketListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResultSuccess(Object result) {
        /*电子数据上报*/
        AppHelper.logEvent("drop_list", "deposit_drop_list", "response", null, null);
        activity.cancelLoadingWithView(activity.binding.layoutLoading);

        // A result that is not a List leaves the list as it was, and the refresh indicators are
        // not finished here.
        if (result instanceof List) {
            List ticketResultPage = ((List) result);

            if (ticketResultPage != null) {
                //展示列表
                if (activity.ticketList == null) {
                    activity.ticketList = new ArrayList();
                }

                // The contents are replaced in place instead of assigning a new list, which keeps
                // the object the activity handed to TicketAdapter. Each response replaces the
                // whole list; nothing is appended.
                activity.ticketList.clear();
                activity.ticketList.addAll(ticketResultPage);

                if (activity.ticketAdapter != null) {
                    activity.ticketAdapter.notifyDataSetChanged();
                }

                // Both indicators are finished so that neither a pull-down nor a pull-up gesture
                // is left spinning.
                if (activity.binding.refreshLayout != null) {
                    activity.binding.refreshLayout.finishRefresh();
                    activity.binding.refreshLayout.finishLoadMore();
                }

            }
        }
    }

    @Override
    public void onDataResultFailure(Object failureStr) {
        /*电子数据上报*/
        EventMG.getInstance().uploadBaseEvent("drop_list", "deposit_drop_list", "response", "failed:" + failureStr,
                null);
        if (activity.binding.refreshLayout != null) {
            activity.binding.refreshLayout.finishRefresh();
            activity.binding.refreshLayout.finishLoadMore();
        }

        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        String message = activity.getResources().getString(R.string.tv_net_error);
        // The error layout stays visible until the retry click in the activity hides it.
        activity.binding.layoutError.setVisibility(View.VISIBLE);
        ToastUtils.getInstance().showAlertObject(message);
    }
}
