/*
 * Shows the user a new email and a chosen picture for confirmation, then submits the change.
 * Clicks go through one onClick handler. The send button compresses the picture at bitmapPath off
 * the main path. On success it passes the bytes, the current user's details and the intent extras
 * to the presenter. The presenter is built with this activity as its callback. Its outcome comes
 * back through onDataResultSuccess or onDataResultFailure, which close the loading indicator.
 * initData must run first so that the binding, presenter and extras are set before any click.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_presenter.DeleteAccountInfoPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityInputContactSureEmailLayoutBinding;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ButtonClickTools;

public class InputContactSureEmailActivity extends BaseTradeActivity implements CommonDataResultCallback {


    public ActivityInputContactSureEmailLayoutBinding binding;
    public PictureCompressUtils pictureCompressUtils;

    /**
     * Compressed data must be longer than this, zero, to count as usable, so both null and empty
     * byte arrays are rejected.
     */
    public static final int DEFAULT_ERROR_CODE = 0;

    public String newEmail;
    public String bitmapPath;
    public String accountType;
    public String title;

    public DeleteAccountInfoPresenter presenter;

    @Override
    public final int layoutResID() {
        return R.layout.activity_input_contact_sure_email_layout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_back_text || id == R.id.view_back) {
            onHandleOnBackPressed();
        } else if (id == R.id.tv_payment) {
            // Opens the picture full screen from the same path that is later compressed and
            // uploaded.
            Intent intent = new Intent(this, CheckFullImgActivity.class);
            intent.putExtra("bitUrl", bitmapPath);
            //该页面没有删除功能，去除删除入口
            intent.putExtra("cancelDelete", true);
            startActivity(intent);
        } else if (id == R.id.tv_send) {
            // A fast repeat click is still tracked here, because the return skips the tracking
            // call at the end of the method.
            if (ButtonClickTools.isFastDoubleClick(v.getId())) {//防快速点击
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            UserInfoBean bean = UserInfoManager.getInstance().getUserInfo();
            // With no logged-in user nothing happens: no loading is shown and no request is made.
            if (bean != null) {
                showLoading();

                // The compressor is created lazily on the first send and reused on later sends.
                if (pictureCompressUtils == null) {
                    pictureCompressUtils = new PictureCompressUtils();
                }


                pictureCompressUtils.compressAsync(InputContactSureEmailActivity.this, bitmapPath, new PictureCompressUtils.OnBitmapCallBack() {
                    @Override
                    public void onSuccess(Bitmap bitmap, byte[] formData, String bitmapPath) {


                        // Non-empty compressed bytes go to the presenter while the loading
                        // indicator stays up until its callback ends it; otherwise loading is
                        // closed here with a network error message.
                        if (formData != null && formData.length > DEFAULT_ERROR_CODE) {

                            presenter.changeCollectionAccount(formData,
                                    bean.getUserId() + "",
                                    newEmail,
                                    bean.getToken(),
                                    bean.getAccountNumber(),
                                    accountType,
                                    bean.getCountry());
                        } else {
                            cancelLoading();
                            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_net_error));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {//压缩失败走该通道
                        // Compression failure is reported as a too-large picture and logged with
                        // the error text.
                        cancelLoading();
                        ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_upload_pic_too_large));
                        EventMG.logEvent("choose_pic", "change_withdraw_account", "response", "error:" + errorMsg + EventMG.getInstance(), null);
                    }
                });
            }
        }
        // Records the click for analytics on every branch that reaches the end of the handler.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // The base class inflates the layout from layoutResID; this cast assumes it is this
        // activity's binding type.
        binding = (ActivityInputContactSureEmailLayoutBinding) baseBinding;
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        presenter = new DeleteAccountInfoPresenter(this);
        presenter.setBaseExceptionInterface(this);

        Intent intent = getIntent();
        if (intent != null) {
            newEmail = intent.getStringExtra("newEmail");
            bitmapPath = intent.getStringExtra("bitmapPath");
            accountType = intent.getStringExtra("accountType");
            intent.getStringExtra("collectionAccountId");
            title = intent.getStringExtra("title");
        }
        // If the intent was null or lacked extras, title and newEmail stay null when set on the
        // views.
        binding.viewBackBar.viewTitleText.setText(title);
        binding.tvOldEmail.setText(newEmail);

        // ORs the underline flag into the existing paint flags so the other flags are kept.
        binding.tvPayment.getPaint().setFlags(binding.tvPayment.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPayment.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        initViewTouch(binding.tvPayment, binding.tvSend);

        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        cancelLoading();
        // Passes the same title on to the success screen.
        Intent intent = new Intent(InputContactSureEmailActivity.this, ChangeWDInfoSuccessActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public final void onDataResultFailure(Object data) {
        cancelLoading();
        String errorMsg = getResources().getString(R.string.tv_net_error);
        // Only String failure data is shown as the message; anything else keeps the generic
        // network error text.
        if (data instanceof String) {
            errorMsg = (String) data;
        }
        ToastUtils.getInstance().showAlertObject(errorMsg);
    }
}
