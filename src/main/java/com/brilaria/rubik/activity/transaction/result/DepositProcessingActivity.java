/*
 * Shows the deposit result page for an order that is still being processed. initData reads
 * orderStatus only for its log text, then logs load start and completion around view binding and
 * the title setup. The OK button reads the serialized order from the transationModel extra and
 * opens one of three transaction detail pages for its order number, then finishes. The back
 * controls set the notification pending-show flag and finish.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.os.Bundle;
import android.view.View;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityDepositProcessingBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ButtonClickTools;

/**
 * 正在处理订单，点击 ok 查看订单详情
 */
public class DepositProcessingActivity extends BaseTradeActivity {

    public ActivityDepositProcessingBinding binding;

    /**
     * 初始化view相关
     */
    public final void initView() {
        binding = (ActivityDepositProcessingBinding) baseBinding;
        // When baseBinding is null the method returns before any listener is set.
        if (binding == null) return;
        // 设置点击事件
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        initViewTouch(binding.submitButton);
        initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);
    }

    /**
     * 初始化数据相关
     *
     * @param savedInstanceState
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        String status = "";
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                status = extras.getString("orderStatus");
            }
            // With no extras the status is logged as an empty string, and with no orderStatus key
            // it is logged as null.
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadStart", "processing_page, order_status:" + status, null);
            initView();
            binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_big));
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "processing_page, order_status:" + status, null);
        } catch (Exception e) {
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "processing_page failed:" + e.getMessage(), null);
        }
    }

    /**
     * 设置布局ID
     *
     * @return R.layout.xxxx
     */
    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_processing;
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
        } else if (viewId == R.id.view_Oksubmit) { //  ok key
            if (ButtonClickTools.isFastDoubleClick(R.id.view_Oksubmit)) {
                return;
            }
            // The launching intent must carry extras for this line to run; if transationModel is
            // absent the model is null, and the click then does nothing and the page stays open.
            RechargeOrderDetailBean model = (RechargeOrderDetailBean) getIntent().getExtras().getSerializable("transationModel");
            if (null != model) {
                RubikNotificationManager.getInstance().setPendingShow(true);
                Bundle bundle = new Bundle();
                String payType = model.getPayChannelType();
                bundle.putString("OrderNo", model.getOrderNo());
                // Every detail page receives OrderType 1 along with the order number.
                bundle.putInt("OrderType", 1);
                // The pix check comes first, so a pix order opens the PIX page whatever the user's
                // country. Otherwise a user from the Philippines gets the PHP page and all other
                // users get the default page. For example, payType "card" and a Philippines user
                // open TranDetailPhpActivity. A null payType fails the pix check without an error.
                if ("pix".equals(payType)) {
                    startActivity(TranDetailPIXActivity.class, bundle);
                } else if (CountryConstant.PHILIPPINES.getCountry().equals(UserInfoManager.getInstance().getUserInfo().getCountry())) {
                    startActivity(TranDetailPhpActivity.class, bundle);
                } else {
                    startActivity(TranDetailNActivity.class, bundle);
                }
                // Finishing after the detail page starts removes this page, so going back from the
                // details does not return here.
                finish();
            }
        }
    }

    /**
     * 处理keyCode_back
     */
    @Override
    public final void onHandleOnBackPressed() {
        RubikNotificationManager.getInstance().setPendingShow(true);
        finish();
    }
}
