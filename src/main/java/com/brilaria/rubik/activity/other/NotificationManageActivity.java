/*
 * Shows a server-fed list of notifications, ten per page, with pull-to-refresh, load-more,
 * tap-to-expand items and a retry view when loading fails. initData builds the list and its
 * listeners, then calls loadNotifications. Refresh, retry and onNewIntent all reset pageNum to 1
 * and reload. loadNotifications tags each request with its page and ignores any response whose
 * page no longer matches pageNum. Page 1 replaces the list contents and later pages are appended.
 * When a page holds an item with sendStatus 0, a second request updates message status;
 * onLoadFinished then closes the loading indicators and shows the error view on failure.
 */
package com.brilaria.rubik.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NotificationBean;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityNotificationListBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.NotifyListDiffCallback;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public class NotificationManageActivity extends BaseTradeActivity {

    /**
     * 1-based index of the most recently requested page; load-more raises it, and a failed request
     * for a later page lowers it again.
     */
    public int pageNum = 1;
    public ActivityNotificationListBinding binding;

    /**
     * The adapter is built on this same list, so it is only changed in place and each change is
     * followed by a notify or diff dispatch.
     */
    public ArrayList<NotificationBean> notifications;
    public NotifyListAdapter adapter;
    // 标记是否有未读通知的标记
    public boolean hasUnreadNotifications;
    // 标记是否已成功加载过数据
    public boolean dataLoaded = false;

	@Override
	public final int layoutResID() {
		return R.layout.activity_notification_list;
	}

    @Override
    public final void initData(Bundle savedInstanceState) {
        AppHelper.logEvent("notification", "notification", "loadStart", null, null);
        // Stops before any view setup when the base class supplied no binding of this type.
        binding = (ActivityNotificationListBinding) baseBinding;
        if (binding == null){
            return;
        }
	    binding.viewBackBar.viewTitleText.setText(getResources().getText(R.string.title_notifications));
	    binding.viewBackBar.layoutBack.setOnClickListener(this);
        initComboViewTouch(binding.viewBackBar.viewBack, binding.viewBackBar.layoutBack);
        notifications = new ArrayList<>();
        adapter = new NotifyListAdapter(R.layout.view_notification_item, notifications);
        // Turning off change animations lets notifyItemChanged on expand or collapse redraw the
        // row without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        RubikHelpers.setupLinearLayout(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // Ends load-more after a 2000 ms delay, reported as unsuccessful, without marking that no
        // more data remains.
        binding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.layoutRefresh.finishLoadMore(2000, false, false);
            }
        });

        // 加载通知列表
        loadNotifications();

        if (binding != null) {
            // 设置item点击展开或者折叠
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores clicks whose position falls outside the backing list, such as a
                    // header or a stale position.
                    if (position < 0 || position >= notifications.size()){
                        return;
                    }
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    if (notifications.get(position).isFold()) {
                        try {
                            // A folded item only expands if its last shown line was cut off. If
                            // the text fits, ellipsisCount is 0 and the tap does nothing. If
                            // getLayout is not ready and this throws, the item still unfolds.
                            Layout layout = tvContent.getLayout();
                            int ellipsisCount = layout.getEllipsisCount(tvContent.getLineCount() - 1);
                            // 内容没有被省略时无需展开
                            if (ellipsisCount <= 0) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        notifications.get(position).setFold(false);
                    } else {
                        notifications.get(position).setFold(true);
                    }
                    adapter.notifyItemChanged(position);
                }
            });
            // 下拉刷新
            binding.layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always restarts from the first page.
                    pageNum = 1;
                    loadNotifications();
                }
            });
            // 上拉加载更多
            binding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // A page shorter than ten means the end was reached. For example, with pageNum
                    // 2 and 15 items, 20 > 15, so loading just finishes. With 20 items it goes on
                    // to page 3.
                    if (pageNum * 10 > notifications.size()){
                        if (binding != null) {
                            binding.layoutRefresh.finishRefresh();
                            binding.layoutRefresh.finishLoadMore();
                        }
                        return;
                    }
                    pageNum++;
                    loadNotifications();
                }
            });
        }
        AppHelper.logEvent("notification", "notification", "loadComplete", null, null);
    }

    // 加载通知列表
    public final void loadNotifications() {
        if (binding == null){
            return;
        }
        AppHelper.logEvent("requestNotification", "notification", "request", null, null);
        // The full-screen loading view is shown only until a non-empty load has succeeded; later
        // loads rely on the refresh header and footer.
        if (!dataLoaded){
            binding.contentLayout.setVisibility(View.VISIBLE);
            showLoadingWithView(binding.contentLayout);
        }
        OtherPresenter otherPresenter = new OtherPresenter();
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Captured so stale replies are dropped. For example, if a refresh sets pageNum to 1 while
        // page 3 is in flight, the page 3 reply is ignored.
        final int requestPage = pageNum;
        otherPresenter.getMessageList(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if (isActivityIsRecycling() || requestPage != pageNum){
                    return;
                }
                EventMG.getInstance().logEvent("requestNotification", "notification", "response", "pageNum:" + pageNum, null);
                if (result instanceof List) {
                    // The list type is not checked at runtime; a wrong element type would fail
                    // later and be caught below.
                    List<NotificationBean> pageNotifyList = (List<NotificationBean>) result;
                    try {
                        if (pageNum == 1) {
                            // The diff is computed before the list is changed, because the
                            // callback compares the current contents with the new page.
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NotifyListDiffCallback<>(notifications, pageNotifyList));
                            notifications.clear();
                            notifications.addAll(pageNotifyList);
                            diffResult.dispatchUpdatesTo(adapter);
                        }
                        // Any item with sendStatus 0 in this page counts as unread; this code only
                        // ever sets the flag to true.
                        for (NotificationBean pushNotification : pageNotifyList) {
                            if (pushNotification.getSendStatus() == 0) {
                                hasUnreadNotifications = true;
                                break;
                            }
                        }
                        if (pageNum != 1) {
                            // The insert range starts at the old size. For example, 10 existing
                            // items plus 10 new ones gives an insert at position 10 with count 10.
                            notifications.addAll(pageNotifyList);
                            adapter.notifyItemRangeInserted(notifications.size() - pageNotifyList.size(), pageNotifyList.size());
                        }
                        // An empty first page shows the empty text instead of the list and leaves
                        // dataLoaded unchanged.
                        if (pageNum == 1 && notifications.size() == 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            dataLoaded = true;
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.tvEmpty.setVisibility(View.GONE);
                            if (hasUnreadNotifications) {
                                EventMG.getInstance().logEvent("updateNotificationStatus", "notification", "request", null, null);
                                // The status update sends only the device params, and its result
                                // is only logged; the list is not reloaded.
                                OtherPresenter otherPresenter = new OtherPresenter();
                                otherPresenter.mergeMessageStatus(RubikApp.instance.buildDeviceParams(), new CommonDataResultCallback() {
                                    @Override
                                    public void onDataResultSuccess(Object result) {
                                        if (isActivityIsRecycling()){
                                            return;
                                        }
                                        AppHelper.logEvent("updateNotificationStatus", "notification", "request", "success", null);
                                    }

                                    @Override
                                    public void onDataResultFailure(Object error) {
                                        if (isActivityIsRecycling()){
                                            return;
                                        }
                                        String errorMsg = getResources().getString(R.string.tv_net_error);
                                        if (error instanceof String){
                                            errorMsg = (String) error;
                                        }
                                        AppHelper.logEvent("updateNotificationStatus", "notification", "request", errorMsg, null);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // Any error in processing is recorded, and onLoadFinished below still runs
                        // and closes the indicators.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                onLoadFinished(true);
            }

            @Override
            public void onDataResultFailure(Object error) {
                if (isActivityIsRecycling() || requestPage != pageNum){
                    return;
                }
                // Moves back to the page that last loaded, so the next load-more retries the same
                // page. For example, a failed page 3 sets pageNum back to 2.
                if (pageNum > 1){
                    pageNum--;
                }
                onLoadFinished(false);
                String errorMsg = getResources().getString(R.string.tv_net_error);
                if (error instanceof String){
                    errorMsg = (String) error;
                }
                AppHelper.logEvent("requestNotification", "notification", "response", errorMsg, null);
            }
        });
    }

    /**
     * Ends the loading view, refresh and load-more states, and on failure shows the error layout
     * with a retry action.
     */
    public final void onLoadFinished(boolean success){
        if (binding != null){
            cancelLoadingWithView(binding.contentLayout);
            binding.layoutRefresh.finishRefresh();
            binding.layoutRefresh.finishLoadMore();
        }
        if (!success) {
            if (binding != null){
                binding.viewLayoutError.errorLayout.setVisibility(View.VISIBLE);
                binding.viewLayoutError.messageText.setText(getResources().getString(R.string.tv_notifications_load_error));
                // Each failure installs a new retry listener; retry hides the error and reloads
                // from page 1.
                binding.viewLayoutError.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewLayoutError.errorLayout.setVisibility(View.GONE);
                        pageNum = 1;
                        loadNotifications();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
                initViewTouch(binding.viewLayoutError.titleText);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the back text and its surrounding layout close the screen.
        if (id == R.id.tv_back || id == R.id.layout_back) {
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppHelper.logEvent("onNewIntent", "notification", "request", null, null);
        // An intent reaching this already open activity reloads from the first page.
        pageNum = 1;
        loadNotifications();
    }
}
