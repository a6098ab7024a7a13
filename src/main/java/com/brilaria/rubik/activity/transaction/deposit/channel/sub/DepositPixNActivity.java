/*
 * Shows the PIX payment for the order passed in the "obj" extra, then waits for the user to pay in
 * another app and confirm. When the extra holds a PTMTradeInfoModel, its qrCode fills both code
 * text views and is drawn as the QR image. Copying that code opens the installed-app picker. The
 * completed button asks the server for the order status, and only a final status leaves the page.
 * The guide video plays on a TextureView; when it fails, an error view is inflated from a
 * ViewStub, and its reload button restarts playback on the existing surface.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.deposit.DepositBeginActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositBrazilNActivity;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.databinding.ActivityDepositPixNLayoutBinding;
import com.brilaria.rubik.databinding.ViewPixVedioErrorBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.BrazilPixAppDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;


/**
 * PIX payment page of the Brazil channel screen: the order's PIX code as text and QR, copy, the
 * installed PIX apps to paste it into, and the guide video. The "completed" button checks the
 * order and opens the success or failure screen here; leaving returns result 289, on which the
 * channel screen checks the order itself.
 */
public class DepositPixNActivity extends DepositVideoActivity {
    public final String pageTag = "deposit_pix";
    public ActivityDepositPixNLayoutBinding binding;
    public ViewPixVedioErrorBinding videoHolder;
    public PTMTradeInfoModel tradeInfo;
    public String balance = "";
    /**
     * showPixApps does nothing while this is null or empty.
     */
    public ArrayList<UPIPriorityAppBean> upiApps;
    public MultiThread multiThread;
    /**
     * The PIX apps looked for on the device, as parallel arrays.
     */
    public final String[] appNames = {"Nubank", "PicPay", "Mercado Pago", "Banco do Brasil", "Itaú", "Bradesco", "Caixa", "Inter"};
    /**
     * The same index in appNames, appIds and packageNames describes one app, so adding or removing
     * an app needs a matching entry at the same position in all three arrays.
     */
    public final int[] appIds = {1, 2, 3, 4, 5, 6, 7, 8};
    public final String[] packageNames = {"com.nu.production", "com.picpay", "com.mercadopago.wallet", "br.com.bb.android", "com.itau", "com.bradesco", "br.com.gabba.Caixa", "br.com.intermedium"};

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_pix_n_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.logEvent(pageTag, pageTag, "loadStart", null, null);
        // The cast holds only because layoutResID returns this page's own layout.
        binding = (ActivityDepositPixNLayoutBinding) baseBinding;
        Bundle bundle = getIntent().getExtras();
        // When the extras are missing or "obj" is not a PTMTradeInfoModel, tradeInfo stays null.
        // The page then draws no QR, and the copy and completed buttons do nothing.
        if (bundle != null) {
            Serializable obj = bundle.getSerializable("obj");
            if (obj instanceof PTMTradeInfoModel) {
                tradeInfo = (PTMTradeInfoModel) obj;
            }
        }
        binding.viewBack.layoutBack.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvCopyIcon.setOnClickListener(this);
        binding.tvCompletePayment.setOnClickListener(this);
        initViewTouch(binding.viewBack.layoutBack, binding.tvCopy, binding.tvCopyIcon, binding.tvCompletePayment);
        if (tradeInfo != null) {
            binding.tvPaymentCode.setText(tradeInfo.qrCode);
            binding.tvCopyContent.setText(tradeInfo.qrCode);
            showQrCode(tradeInfo.qrCode, binding.imgQr, pageTag, null);
        }
        // This activity is the surface listener, so the video starts when the surface becomes
        // available; reloadVideo calls the same callback again.
        binding.pixSurfaceView.setSurfaceTextureListener(this);
        multiThread = new MultiThread();
        multiThread.execute(new DepositPixNActivity$6(this, this), new DepositPixNActivity$7(this));
        EventMG.logEvent(pageTag, pageTag, "loadComplete", tradeInfo != null ? "order_no:" + tradeInfo.orderId : null, null);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The double-tap guard runs before every branch, so a fast second tap cannot start a
        // second status request or a second copy.
        if (ButtonClickTools.isFastDoubleClick(id)) return;
        if (id == R.id.layout_back) {
            onHandleOnBackPressed();
        } else if ((id == R.id.tv_copy || id == R.id.tv_copy_icon) && tradeInfo != null) {
            EventMG.logEvent("copy", pageTag, "click", null, null);
            if (copyText(tradeInfo.qrCode)) {
                String message = getAppSource().getString(R.string.tv_copy_success);
                // The confirmation is posted to layoutContainer to run after the current layout
                // pass, with a different runnable for the text button and for the icon.
                binding.layoutContainer.post(id == R.id.tv_copy ? new DepositPixNActivity$4(this, binding.layoutContainer, message) : new DepositPixNActivity$5(this, binding.layoutContainer, message));
                // The app picker opens only after copyText reports success, so the user has the
                // code on the clipboard to paste.
                showPixApps();
            }
        } else if (id == R.id.tv_complete_payment) {
            EventMG.logEvent("complete_payment", pageTag, "click", null, null);
            checkOrderStatus();
        }
    }

    /**
     * After a copy the installed PIX apps are offered, the last one used first.
     */
    public final void showPixApps() {
        if (upiApps == null || upiApps.isEmpty() || isActivityIsRecycling()) return;
        BrazilPixAppDialog dialog = new BrazilPixAppDialog(this);
        dialog.setResolveInfoList(upiApps);
        dialog.setUpiAppItemClickCallBack(new DepositPixNActivity$2(this, "app:"));
        dialog.showDialog();
    }

    public final void checkOrderStatus() {
        // An order without an id gets no request and no loading indicator.
        if (tradeInfo == null || TextUtils.isEmpty(tradeInfo.orderId)) return;
        showLoading();
        EventMG.logEvent("back_check_order", pageTag, "request", null, null);
        new UIViewTopUpDataPresenter().CheckOrderStatus(tradeInfo.orderId, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // The answer can arrive after the page has begun closing, so it returns before
                // touching any view.
                if (isActivityIsRecycling()) return;
                cancelLoading();
                // An unexpected payload only removes the loading indicator and leaves the page as
                // it was.
                if (!(data instanceof RechargeOrderDetailBean)) return;
                RechargeOrderDetailBean bean = (RechargeOrderDetailBean) data;
                // The code is compared as text, so a numeric 0 becomes "0" and matches the success
                // branch.
                String code = String.valueOf(bean.getCode());
                EventMG.logEvent("back_check_order", pageTag, "response", bean.getOrderNo() + ",status:" + code, null);
                // Status "0" opens the success screen. Statuses "1", "3" and "4" keep the user on
                // this page to check again later. Any other status, for example "2", opens the
                // failure screen with the review text.
                if ("0".equals(code)) {
                    new UIViewTopUpDataPresenter().checkFirstOrder(bean.getOrderNo(), new DepositPixNActivity$13());
                    Bundle bundle = new Bundle();
                    bundle.putString("balance", balance);
                    bundle.putSerializable("obj", bean);
                    bundle.putString("orderStatus", code);
                    // The success screen is not started again when it is already on top, for
                    // example after an earlier check opened it.
                    Activity top = ActivityManageTools.getTopActivity();
                    if (!(top instanceof DepositSuccessActivity)) {
                        startActivity(DepositSuccessActivity.class, bundle);
                    }
                    // The balance refresh sends the device parameters with "source" set to
                    // "email".
                    HashMap params = RubikApp.instance.buildDeviceParams();
                    params.put("source", "email");
                    new UserPresenter().getBalanceWithCallback(params, new DepositPixNActivity$14(DepositPixNActivity.this));
                    // The begin and Brazil channel screens are closed as well, so going back from
                    // the success screen does not return into the deposit flow.
                    ActivityManageTools.finishActivity(DepositBeginActivity.class);
                    ActivityManageTools.finishActivity(DepositBrazilNActivity.class);
                    finish();
                } else if (!"1".equals(code) && !"3".equals(code) && !"4".equals(code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fail", bean.getReviewDesc());
                    bundle.putString("orderStatus", code);
                    startActivity(DepositFailedActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onDataResultFailure(Object data) {
                // A failed request is only logged, so the user can tap completed again.
                if (isActivityIsRecycling()) return;
                cancelLoading();
                EventMG.logEvent("back_check_order", pageTag, "response", "failed:" + data, null);
            }
        });
    }

    /**
     * The video failed: the error view is shown with its reload button.
     */
    @Override
    public final void handleVideoError() {
        // The error view is inflated on the first failure only; later failures reuse videoHolder
        // and just make it visible. A missing stub or binding returns without showing anything.
        if (videoHolder == null) {
            ViewStub stub = binding.viewError.getViewStub();
            if (stub == null) return;
            stub.inflate();
            videoHolder = (ViewPixVedioErrorBinding) binding.viewError.getBinding();
            if (videoHolder == null) return;
            videoHolder.layoutReload.setOnClickListener(new DepositPixNActivity$8(this));
            videoHolder.tvClose.setOnClickListener(new DepositPixNActivity$16(this));
        }
        videoHolder.getRoot().setVisibility(View.VISIBLE);
    }

    public final void reloadVideo() {
        if (isActivityIsRecycling()) return;
        if (videoHolder != null) {
            videoHolder.getRoot().setVisibility(View.GONE);
        }
        try {
            // The callback is called by hand because an existing surface does not trigger it
            // again. Any exception is reported to Crashlytics and the error view is shown again.
            if (binding.pixSurfaceView.isAvailable()) {
                onSurfaceTextureAvailable(binding.pixSurfaceView.getSurfaceTexture(), binding.pixSurfaceView.getWidth(), binding.pixSurfaceView.getHeight());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            handleVideoError();
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        EventMG.logEvent("back", pageTag, "click", null, null);
        // The caller reads 289 as the user leaving without a result, and checks the order itself.
        setResult(289);
        finish();
    }
}
