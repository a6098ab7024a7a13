/*
 * Shows the deposit result page for an order that ran into a problem, and routes the user on from
 * it. initData reads the optional orderStatus extra for its log text, logs load start and
 * completion around setup, binds views through initView, registers on EventBus and picks status
 * bar and title bar colours by theme. Most clicks leave through onHandleOnBackPressed, which sets
 * the notification manager's pending-show flag and then finishes. The payment button instead opens
 * HomeActivity on tab 3. The EventBus registration made in initData is undone in onDestroy.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.os.Bundle;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityDepositProblemBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositProblemActivity extends BaseTradeActivity {
    public ActivityDepositProblemBinding binding;

    /**
     * 初始化view相关
     */
    public final void initView() {
        // When baseBinding is null the method returns before any listener is set.
        binding = (ActivityDepositProblemBinding) baseBinding;
        if (binding == null) return;
        // 设置点击事件
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        binding.goToTradeButton.setOnClickListener(this);
        binding.repaySubmitButton.setOnClickListener(this);
        binding.paymentSubmitButton.setOnClickListener(this);
        initViewTouch(binding.goToTradeButton, binding.repaySubmitButton, binding.paymentSubmitButton);
        initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);
    }

    /**
     * 初始化数据相关
     *
     * @param savedInstanceState
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        // status stays empty when the intent has no extras, and becomes null when the orderStatus
        // key is missing, so the log then reads "null"; it is only used in log text.
        String status = "";
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                status = extras.getString("orderStatus");
            }

            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + status, null);
            initView();
            // EventBus accepts this registration because updateView is annotated with @Subscribe;
            // onDestroy removes it.
            EventBus.getDefault().register(this);
            // 动态修改样式
            if (ThemeManager.getTheme() == 2) {
                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
                binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
            } else {
                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
                binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
            }
            binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_big));
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + status, null);
        } catch (Exception e) {
            // Any exception during setup is logged as a loadComplete event that carries the
            // exception message instead of the status, and the page is not closed.
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed:" + e.getMessage(), null);
        }
    }

    /**
     * 设置布局ID
     *
     * @return R.layout.xxxx
     */
    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_problem;
    }

    /**
     * 全局点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.view_back || viewId == R.id.view_back_text) { // 返回
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_go_to_trade) { // 跳转到trade
            // A quick repeat click, as ButtonClickTools judges it for this button's id, is
            // ignored.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {
                return;
            }
            // Posts event code 2000 to EventBus subscribers before this page closes.
            EventBus.getDefault().post(new EventControllerMessage(2000));
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_Repaysubmit) { // 重新下单
            if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {
                return;
            }
            RubikNotificationManager.getInstance().setPendingShow(true);
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_paymentsubmit) { // 跳转到主页 tab 3
            if (ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit)) {
                return;
            }
            // Opens HomeActivity in a new task with tab_position 3; this branch neither finishes
            // the page nor sets the pending-show flag itself.
            Bundle bundle = new Bundle();
            bundle.putInt("tab_position", 3);
            startNewTaskActivity(HomeActivity.class, bundle);
        }
    }

    /**
     * 处理返回监听事件
     */
    @Override
    public final void onHandleOnBackPressed() {
        RubikNotificationManager.getInstance().setPendingShow(true);
        finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage controllerMessage) {

    }
}
