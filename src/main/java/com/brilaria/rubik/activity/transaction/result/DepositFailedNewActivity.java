/*
 * Shows a deposit failure page with order details. Like the simpler failure page, it reads
 * "orderStatus" for tracking and "fail" for the message, and it also fills the amount, time and
 * order number when the "obj" extra is a RechargeOrderDetailBean. Besides closing, it offers two
 * links into HomeActivity, one passing tab position 0 and one passing 3. All setup in initData
 * runs inside one try, so any failure is logged as a failed load event rather than thrown.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityFailureNewBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;

import helper.DecimalJoiner;

public class DepositFailedNewActivity extends BaseTradeActivity {
    public ActivityFailureNewBinding binding;

    @Override
    public final int layoutResID() {
        return R.layout.activity_failure_new;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        String fail_tag = "";
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                fail_tag =  bundle.getString("orderStatus");
            }
            EventMG.getInstance().trackEvent("Deposit_Result", "deposit","loadStart","fail_page, order_status:"+fail_tag,null);
            bindViews();
            if(bundle!=null) {
                // A missing extra, or one of another type, leaves the detail views with their
                // layout defaults.
                Serializable object = bundle.getSerializable("obj");
                if(object instanceof RechargeOrderDetailBean) {
                    fillOrderDetail((RechargeOrderDetailBean)object);
                }
            }
            // Theme 2 gets the light background with the status-bar flag false; any other value
            // gets the dark one with it true.
            if(ThemeManager.getTheme()==2) {
                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
                binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
            } else {
                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
                binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
            }
            binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_big));

            // Falls back to the default failure text when "fail" is missing or empty.
            String noteString = bundle != null ? bundle.getString("fail","") : "";
            if (TextUtils.isEmpty(noteString)) {
                noteString = getResources().getString(R.string.tv_pay_faied);
            }
            binding.failContent.setText(noteString);
            
            EventMG.getInstance().trackEvent("Deposit_Result", "deposit","loadComplete","fail_page, order_status:"+fail_tag,null);
        } catch (Exception e) {
            EventMG.getInstance().trackEvent("Deposit_Result", "deposit","loadComplete","fail_page failed:"+e.getMessage(),null);
        }
    }

    public final void fillOrderDetail(RechargeOrderDetailBean bean) {
        // The currency unit comes from the shared widget manager, not from the bean.
        String unit = WidgetManage.getInstance().getCurrency();
        // apply time is in seconds
        long applyTimeMillis = bean.getApplyTime() * 1000L;
        String time;
        if(RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())) {
            time = DataTimeFormat.formatTime(applyTimeMillis);
        }else {
            time = DataTimeFormat.formatTime(applyTimeMillis);
        }
        String orderNo = bean.getOrderNo();
        // DecimalJoiner joins the unit and the formatted apply amount into the single string shown
        // in tvAmount.
        String amount = DecimalJoiner.join(unit, FormatStringTools.decimalFormat(bean.getApplyAmount()).toString());
        binding.tvAmount.setText(amount);
        binding.tvTime.setText(time);
        binding.tvOrderNo.setText(orderNo);
    }

    public final void bindViews() {
        // A null binding returns early, and the later binding accesses in initData then throw into
        // its catch.
        binding = (ActivityFailureNewBinding)baseBinding;
        if(binding==null) {
            return;
        }
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.repaySubmit.setOnClickListener(this);
        binding.goToTrade.setOnClickListener(this);
        binding.haveProblem.setOnClickListener(this);
        // The three action views get touch feedback; the back text and icon share combined
        // feedback.
        initViewTouch(binding.repaySubmit, binding.goToTrade, binding.haveProblem);
        initComboViewTouch(binding.viewBackBar.viewBackText,
                binding.viewBackBar.viewBack);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // All three ids close the page through onHandleOnBackPressed.
        if (viewId == R.id.view_back || viewId == R.id.view_back_text || viewId == R.id.view_Repaysubmit) {
            onHandleOnBackPressed();
        } else if(viewId == R.id.view_go_to_trade) {
            // Only this branch is guarded against fast double taps.
            if(ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            // Sets the same pending-show flag that closing this page sets.
            RubikNotificationManager.getInstance().setPendingShow(true);
            Bundle bundle = new Bundle();
            // Opens HomeActivity with tab_position 0; the problem link below passes 3.
            bundle.putInt("tab_position", 0);
            startNewTaskActivity(HomeActivity.class, bundle);
        } else if(viewId == R.id.view_have_problem) {
            // This branch neither checks for double taps nor sets the pending-show flag.
            Bundle bundle = new Bundle();
            bundle.putInt("tab_position", 3);
            startNewTaskActivity(HomeActivity.class, bundle);
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Every close route sets the pending-show flag before finishing.
        RubikNotificationManager.getInstance().setPendingShow(true);
        finish();
    }
}
