/*
 * Collects a UPI id for a deposit whose amount, channel code and pay channel arrive in the intent,
 * along with an optional prefilled id. Each edit hides the error and computes suggestions on a
 * worker through multiThread; the list shows only when there are results. Submit checks the id's
 * format, creates the order, requests its time status, then opens CompleteUpiDialog and starts its
 * countdown. Once an order exists, back returns result 304 with it, as does onResume when
 * timeFinished is set. onDestroy detaches the worker listeners and cancels the countdown.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.ActivityAddUpiBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.CompleteUpiDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.AsyncCallback;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;

/**
 * India "sabpay" deposit: the user enters a UPI id (with suggestions of the usual UPI handles), the
 * order is created with it, and the complete-UPI dialog counts down while the request is paid in
 * the UPI app. The page returns result 304 with the "orderBean" extra; the channel screen then
 * checks the order.
 */
public class AddUpiActivity extends BaseDepositActivity {
    public ActivityAddUpiBinding binding;
    /**
     * Created only after an order succeeds; null before that, so onDestroy checks it.
     */
    public CompleteUpiDialog completeUpiDialog;
    /**
     * Null until creation succeeds; decides whether leaving the screen returns a result.
     */
    public RechargeCreateOrderBean orderBean;
    public String amountValue, channelCode, payChannel;
    /**
     * inBackground is true from onPause to onResume; timeFinished is read in onResume.
     */
    public boolean inBackground, timeFinished;
    /**
     * The handles offered as suggestions.
     */
    public final String[] upiDomains = {"@ybl", "@ibl", "@axl", "@okaxis", "@oksbi", "@okhdfcbank", "@okicici", "@paytm", "@apl", "@upi"};
    /**
     * The adapter's backing list; it is refilled in place so the adapter keeps the same list
     * object.
     */
    public final ArrayList<String> upiSuggestions = new ArrayList<>();
    public BaseQuickAdapter<String, BaseViewHolder> suggestionAdapter;
    /**
     * Runs the suggestion work; its listeners are cleared in onDestroy.
     */
    public final MultiThread multiThread = new MultiThread();

    @Override
    public final int layoutResID() {
        return R.layout.activity_add_upi;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The base class inflates the layout from layoutResID; here it is cast to this screen's
        // binding.
        binding = (ActivityAddUpiBinding) baseBinding;
        Intent intent = getIntent();
        amountValue = intent.getStringExtra("amountValue");
        channelCode = intent.getStringExtra("channelCode");
        payChannel = intent.getStringExtra("payChannel");
        binding.tvAmount.setText(FormatStringTools.decimalFormat(amountValue).toString());
        String upiId = intent.getStringExtra("upiId");
        if (!TextUtils.isEmpty(upiId)) {
            binding.edtUpiId.setText(upiId);
        }
        // Each row is a simple_list_item_1 with the suggestion placed in text1.
        suggestionAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, upiSuggestions) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        suggestionAdapter.setOnItemClickListener(new AddUpiActivity$3(this));
        binding.rlvUipSuffix.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvUipSuffix.setAdapter(suggestionAdapter);
        binding.edtUpiId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hidden on every edit, so the error only ever describes the text last submitted.
                binding.tvErrorMsg.setVisibility(View.GONE);
                // The trimmed text goes to the worker, and the results arrive on onSuccess.
                multiThread.execute(new AddUpiActivity$9(AddUpiActivity.this, s.toString().trim()), new AsyncCallback<ArrayList<String>>() {
                    @Override
                    public void onSuccess(ArrayList<String> result) {
                        // Results that arrive after the screen starts recycling are dropped, so
                        // dead views are never touched.
                        if (isActivityIsRecycling()) return;
                        upiSuggestions.clear();
                        upiSuggestions.addAll(result);
                        suggestionAdapter.notifyDataSetChanged();
                        // INVISIBLE, not GONE, so the list keeps its space when empty.
                        binding.rlvUipSuffix.setVisibility(upiSuggestions.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
            }
        });
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        initViewTouch(binding.viewBackBar.viewBack, binding.tvSubmit);
        EventMG.logEvent("add_upi", "deposit", "loadComplete", "channel code:" + channelCode + ",pay channel:" + payChannel, null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.view_back) {
            onHandleOnBackPressed();
        } else if (v.getId() == R.id.tv_submit && !ButtonClickTools.isFastDoubleClick(R.id.tv_submit)) {
            String upiId = binding.edtUpiId.getText().toString().trim();
            // A UPI id is a name and a handle, e.g. "name@okaxis".
            if (!upiId.matches("[\\w.\\-]+@[A-Za-z]+")) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                EventMG.logEvent("submit_upi", "deposit", "click", "error upi:" + upiId, null);
                return;
            }
            createOrder(upiId);
        }
    }

    public final void createOrder(final String upiId) {
        showLoading();
        EventMG.logEvent("create_order", "deposit", "request", "amount:" + amountValue + ", channel:" + payChannel + ", channel code:" + channelCode, null);
        // The id is sent with the amount, channel code and pay channel.
        new UIViewTopUpDataPresenter().CreateOrder(amountValue, upiId, "02", channelCode, payChannel, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // Results that arrive once the screen is closing do nothing.
                if (isDestroyed() || isFinishing()) return;
                // Posted before the type check, so it runs even when the data is not an order.
                binding.edtUpiId.postDelayed(new AddUpiActivity$4(AddUpiActivity.this), 300L);
                if (!(data instanceof RechargeCreateOrderBean)) return;
                orderBean = (RechargeCreateOrderBean) data;
                orderBean.setFirstCall(true);
                EventMG.logEvent("create_order", "deposit", "response", "order no:" + orderBean.getOrderid(), null);
                // The time status is requested before the dialog appears.
                new UIViewTopUpDataPresenter().reqOrderTimeStatus(orderBean.getOrderid(), new AddUpiActivity$8(AddUpiActivity.this));
                completeUpiDialog = new CompleteUpiDialog(AddUpiActivity.this);
                completeUpiDialog.setTvEnterId(upiId);
                completeUpiDialog.setOnBackListener(new AddUpiActivity$5(AddUpiActivity.this));
                completeUpiDialog.setOnDismissListener(new AddUpiActivity$6(AddUpiActivity.this));
                completeUpiDialog.showDialog();
                // The countdown starts after the dialog is shown; onDestroy cancels it.
                completeUpiDialog.startTime();
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (isDestroyed() || isFinishing()) return;
                cancelLoading();
                // Non-String failure data gives an empty message, and the error view then keeps
                // its default text.
                String message = data instanceof String ? (String) data : "";
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(message)) {
                    // The deposit-failure prefix is followed by the server's message.
                    binding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + message);
                }
                EventMG.logEvent("create_order", "deposit", "response", "failed:" + message, null);
            }
        });
    }

    /**
     * Back to the channel screen with the order, which checks its status.
     */
    public final void finishPage() {
        Intent data = new Intent();
        data.putExtra("orderBean", orderBean);
        // 304 is the result code the channel screen reads, together with "orderBean".
        setResult(304, data);
        finish();
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Without an order, the screen finishes with no result set.
        if (orderBean != null) {
            finishPage();
        } else {
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Set while another app, such as the UPI app, is in front.
        inBackground = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        inBackground = false;
        // The countdown ended while the UPI app was in front.
        if (timeFinished) {
            // Returning the result here means it is sent once the user comes back.
            finishPage();
        }
    }

    @Override
    public final void onDestroy() {
        // Listeners are cleared before teardown so late suggestion results never reach destroyed
        // views.
        multiThread.setListeners(null, null);
        if (completeUpiDialog != null) {
            completeUpiDialog.cancelTime();
        }
        super.onDestroy();
    }
}
