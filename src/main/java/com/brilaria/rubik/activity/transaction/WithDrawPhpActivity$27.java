/*
 * Callback for the withdrawal channel list request. Both outcomes return at once if the activity
 * is destroyed or finishing, so a late response touches no views. On failure the channel
 * RecyclerView is hidden. On success the response is logged through EventMG, and a List result
 * replaces the activity's channel data and refreshes its adapter.
 */
package com.brilaria.rubik.activity.transaction;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.databinding.ActivityWithDrawPhpBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

class WithDrawPhpActivity$27 implements CommonDataResultCallback {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$27(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object result) {
        WithDrawPhpActivity withDrawPhpActivity = this.activity;
        if (withDrawPhpActivity.isDestroyed() || withDrawPhpActivity.isFinishing()) {
            return;
        }
        ActivityWithDrawPhpBinding activityWithDrawPhpBinding = withDrawPhpActivity.binding;
        if (activityWithDrawPhpBinding != null) {
            activityWithDrawPhpBinding.withdrawInputInfo.rlvWithdrawChannelList.setVisibility(View.GONE);
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object result) {
        WithDrawPhpActivity withDrawPhpActivity = this.activity;
        if (withDrawPhpActivity.isDestroyed() || withDrawPhpActivity.isFinishing()) {
            return;
        }
        EventMG eventMG = EventMG.getInstance();
        EventMG.reportEvent("response", withDrawPhpActivity.pageTag, "click", AppHelper.append(result, new StringBuilder("WithdrawChannelList:"), eventMG), null);
        // A result that is not a List leaves the previous channels in place. An empty list clears
        // them.
        if (result instanceof List) {
            List list = (List) result;
            // Clear then addAll updates channelList in place instead of replacing the reference
            // held by the activity.
            withDrawPhpActivity.channelList.clear();
            withDrawPhpActivity.channelList.addAll(list);
            RecyclerView.Adapter adapter = withDrawPhpActivity.withdrawChannelAdapter;
            // If the adapter has not been created yet, the new data still lands in channelList.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
