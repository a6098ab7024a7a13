/*
 * Shows the list of deposit tickets. initData sets up the binding, presenter, adapter and refresh
 * listeners, then requests the list. Each loadTicketList call shows the loading view and passes a
 * new TicketDataCallback to the presenter, which fills ticketList in place. Reloads happen on
 * pull-to-refresh, on a retry click and in onRestart. The fields are public so the helper classes
 * in this package can read and write them.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityTranTickeListBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.ArrayList;

/**
 * 入金工单
 */
public class TransTicketListActivity extends TransBaseActivity {
    /**
     * Read by TicketRefreshListener as the first page index.
     */
    public static final int INITIAL_PAGE = 0;//初始化第一页码

    public ArrayList ticketList;//工单列表
    public QuickAdapter ticketAdapter;
    public UIViewTopUpDataPresenter presenter;

    public ActivityTranTickeListBinding binding;
    /**
     * Set from WidgetManage in initData, and filled again by TicketAdapter when it is empty at
     * bind time.
     */
    public String currency;

    @Override
    public final int layoutResID() {
        return R.layout.activity_tran_ticke_list;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        /*电子数据上报*/
        AppHelper.logEvent("deposit_drop_list", "deposit_drop_list", "loadStart", null, null);

        // baseBinding is expected to be the binding inflated from the layout returned by
        // layoutResID; otherwise this cast fails.
        binding = (ActivityTranTickeListBinding) baseBinding;
        presenter = new UIViewTopUpDataPresenter();
        currency = WidgetManage.getInstance().getCurrency();

        /*initView*/
        binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_tickets));
        binding.backBar.layoutBack.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.tv_retry).setOnClickListener(this);
        initViewTouchLink(binding.backBar.viewBack, binding.backBar.viewBackText);

        LinearLayoutManager linearLayout = new LinearLayoutManager(binding.recycleDrop.getContext());
        binding.recycleDrop.setLayoutManager(linearLayout);
        // The list is created before the adapter so that the adapter and the callback work on one
        // non-null list.
        if (ticketList == null) {
            ticketList = new ArrayList();
        }

        ticketAdapter = new TicketAdapter(this, ticketList);
        binding.recycleDrop.setAdapter(ticketAdapter);

        ((SimpleItemAnimator) binding.recycleDrop.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.refreshLayout.setOnRefreshListener(new TicketRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new TicketLoadMoreListener(this));

        loadTicketList();

        /*电子数据上报*/
        EventMG.getInstance().uploadBaseEvent("deposit_drop_list", "deposit_drop_list", "loadComplete", null,
                null);
    }

    public final void loadTicketList() {
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter();
        }

        // The loading view is shown before the request; TicketDataCallback hides it on both
        // success and failure.
        showLoadingWithView(binding.layoutLoading);
        presenter.getTicketList(new TicketDataCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_back) {//返回
            // Repeated fast taps are ignored for each view id, so only one back action or one
            // reload starts.
            if (ButtonClickTools.isFastDoubleClick(R.id.layout_back)) return;
            onHandleOnBackPressed();
        } else if (v.getId() == R.id.tv_retry) {//重试
            if (ButtonClickTools.isFastDoubleClick(R.id.tv_retry)) return;
            binding.layoutError.setVisibility(View.GONE);
            showLoading();//展示loading
            loadTicketList();
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        /*电子数据上报*/
        AppHelper.logEvent("back", "deposit_drop_list", "click", null, null);
        this.finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Reloading on restart picks up status changes made on a screen opened from this list,
        // such as TranTicketStatusActivity.
        loadTicketList();//刷新工单列表
    }

    @Override
    public final void onPhotoPickStart() {

    }
}
