/*
 * Shows a plain deposit failure page. It reads an "orderStatus" extra only for tracking and a
 * "fail" extra as the message, falling back to a default string when that extra is missing or
 * empty. initData binds the views, picks the bar colors by theme and brackets setup with loadStart
 * and loadComplete events. Any exception during setup is logged as a failed load instead of
 * propagating. Every clickable view leads to onHandleOnBackPressed.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityFailureBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;

public class DepositFailedActivity extends BaseTradeActivity {
    public ActivityFailureBinding binding;

    @Override
    public final int layoutResID() {
        return R.layout.activity_failure;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Stays empty when there are no extras, so the tracking text then ends in "order_status:".
        String fail_tag = "";
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                fail_tag =  bundle.getString("orderStatus");
            }
            EventMG.getInstance().trackEvent("Deposit_Result", "deposit","loadStart","fail_page, order_status:"+fail_tag,null);
            bindViews();
            // Theme 2 gets the light background with the status-bar flag false; any other value
            // gets the dark background with it true.
            if(ThemeManager.getTheme()==2) {
                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
                binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
            } else {
                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
                binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
            }
            binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_big));

            // The two-argument getString returns "" for a missing key; an extra stored as empty
            // text also falls back to the default message.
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

    /**
     * If baseBinding is not set, binding stays null and the next binding access in initData
     * throws, which that method's catch logs.
     */
    public final void bindViews() {
        binding = (ActivityFailureBinding)baseBinding;
        if(binding==null) {
            return;
        }
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.repaySubmit.setOnClickListener(this);
        initViewTouch(binding.repaySubmit);
        initComboViewTouch(binding.viewBackBar.viewBackText,
                binding.viewBackBar.viewBack);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.view_back) {
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_back_text) {
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_Repaysubmit) {
            onHandleOnBackPressed();
        } 
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Sets the notification manager's pending-show flag before closing, on every exit from
        // this page.
        RubikNotificationManager.getInstance().setPendingShow(true);
        finish();
    }
}
