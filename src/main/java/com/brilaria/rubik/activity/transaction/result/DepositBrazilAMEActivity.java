/*
 * Shows a pending deposit page for one order: it reads the PTMTradeInfoModel passed under "obj",
 * shows its amount and order number, and 500 ms later downloads a QR image from the order's apiUrl
 * into ivQrCode. downListener hides the spinner, and on failure it shows an error layout whose
 * retry button repeats the download. backReason starts as "phone_back". The back-bar buttons
 * change it, and so does an EventBus socket message that matches this order. onHandleOnBackPressed
 * logs the reason, sets result 289 and finishes. EventBus is registered in initData and
 * unregistered in onDestroy.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.bean.DepositOrderBean;
import com.brilaria.rubik.databinding.ActivityDepositLayoutAmeBinding;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositBrazilAMEActivity extends BaseDepositActivity {
    /**
     * Set in initData by casting baseBinding; downListener and the click handlers use it, so they
     * rely on initData having run.
     */
    public ActivityDepositLayoutAmeBinding binding;
    public PTMTradeInfoModel tradeInfo;
    public final String sceneCode = "deposit_ame";
    /**
     * Read by onHandleOnBackPressed: "socket_call_back" and "time_limit_back" are logged as
     * loadComplete, and every other value as click.
     */
    public String backReason = "phone_back";


    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_layout_ame;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().logEvent(sceneCode, sceneCode, "loadStart", null,null);
        // Paired with the unregister in onDestroy; without it updateView never receives socket
        // messages.
        EventBus.getDefault().register(this);
        binding = (ActivityDepositLayoutAmeBinding) this.baseBinding;
        binding.backBarBinding.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.backBarBinding.layoutBack.setOnClickListener(this);
        binding.backBarBinding.viewRightText.setText(getAppSource().getString(R.string.tv_complete));
        initViewTouch(binding.backBarBinding.viewRightText);
        binding.backBarBinding.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        binding.backBarBinding.layoutRight.setOnClickListener(this);
        initViewTouch(binding.backBarBinding.layoutRight);
        binding.viewLoading.setImageResource(R.mipmap.icon_deposit_loading);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only a PTMTradeInfoModel under "obj" is taken; any other value leaves tradeInfo
            // unchanged.
            Serializable serializable = bundle.getSerializable("obj");
            if (serializable instanceof PTMTradeInfoModel) {
                tradeInfo = ((PTMTradeInfoModel) serializable);
            }
            bundle.getString("channelCode");
        }
        // Captured as finals so the retry lambda and the delayed task download the same URL.
        final String payUrl = tradeInfo.apiUrl;
        final String orderNo = tradeInfo.orderId;
        final String amount = tradeInfo.amount;

        // The amount label is built by RubikHelpers from the currency string resource, a space
        // separator and the raw amount text.
        binding.tvAmount.setText(RubikHelpers.appendResourceString(getAppSource(), R.string.tv_brazil_currency, new StringBuilder(), " ", amount));
        binding.tvOrderNo.setText(orderNo);
        // The spinner is shown before any download starts; only downListener hides it again.
        binding.viewLoading.setVisibility(View.VISIBLE);
        initViewTouch(binding.tvRetryNow);
        binding.tvRetryNow.setOnClickListener(view -> {
            // With an empty URL, a retry click does nothing beyond the click tracking below.
            if (!TextUtils.isEmpty(payUrl)) {
                EventMG.getInstance().logEvent("retry now", sceneCode, "click", null, null);
                binding.viewLoading.setVisibility(View.VISIBLE);
                binding.layoutError.setVisibility(View.GONE);
                // Uses the same downListener, so a retry that fails shows the error layout again.
                downloadQrImage(payUrl, binding.ivQrCode, sceneCode, downListener);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        });


        // The loadComplete event is logged when this delayed task runs, not when the image
        // arrives.
        new Handler().postDelayed(() -> {
            downloadQrImage(payUrl, binding.ivQrCode, sceneCode, downListener);
            EventMG.getInstance().logEvent(sceneCode, sceneCode, "loadComplete", null,null);
        }, 500);
    }

    /**
     * Both callbacks hide the spinner; onFailure also shows the error layout so the retry button
     * can be reached.
     */
    public final DownListener downListener = new DownListener() {
        @Override
        public void onSuccess(Object result) {
            binding.viewLoading.setVisibility(View.GONE);
        }

        @Override
        public void onFailure() {
            binding.viewLoading.setVisibility(View.GONE);
            binding.layoutError.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.layout_back) {
            backReason = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.layout_right) {
            backReason = "complete_back";
            onHandleOnBackPressed();
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        if ("socket_call_back".equals(backReason)  || "time_limit_back".equals(backReason)) {
            EventMG.getInstance().logEvent("back", sceneCode, "loadComplete",backReason,null);
        } else  {
            EventMG.getInstance().logEvent("back", sceneCode, "click",backReason,null);
        }
       // The result code is set before finish so the calling screen receives it.
       setResult(289);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Closes the page once the socket reports this order as paid.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // Only messages with event code 300006 are handled; all others are ignored.
        if (message.getEventCode() == 300006) {
            try {
                String data = message.getData().toString();
                JSONObject object = new JSONObject(data);
                // getString throws JSONException if "data" or "status" is missing; the catch below
                // leaves the page open.
                String orderJson = object.getString("data");
                String status = object.getString("status");
                if (TextUtils.isEmpty(status)) {
                    return;
                }
                // Only status "0" goes on; for example, "1" returns without closing.
                if (!"0".equals(status)) {
                    return;
                }
                if (!TextUtils.isEmpty(orderJson)) {
                    DepositOrderBean orderBean = GsonTools.fromJson(DepositOrderBean.class, orderJson);
                    // Compared with this page's order id so that payment messages for other orders
                    // are ignored.
                    if (orderBean.getOrderNo().equals(tradeInfo.orderId)) {
                        backReason = "socket_call_back";
                        onHandleOnBackPressed();
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
