/*
 * Collects the payer details for a deposit and passes them to a listener. The host calls
 * setTextContent to choose bank or mobile mode and prefill the fields, then shows the dialog. On
 * submit, onClick checks the one input that is visible and calls onSendDepositPkrInfo with the
 * mode, the entered value and pictureUrl. Image upload is handled outside the dialog: a tap on the
 * upload image asks the listener to upload, and the host reports back through uploadPicSuccess,
 * which stores the URL that the next submit sends. One loading overlay is shown on submit or by
 * showLoading, and is cleared by closeLoading, showDialog or a successful upload.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class PkrDepositPidInfoDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    
    private TextView tv_icon_close, tv_error, tv_sure, tv_pic_link, tv_not_upload;
    private EditFlowHintView edit_mobile, edit_name, edit_bank_account;
    private ImageView iv_delete_upload, iv_upload, iv_big_bitmap, iv_close_big_bitmap;
    private LottieAnimationView view_lottie_loading;
    private RelativeLayout relative_bit_bitmap, relative_loading;
    // 上传成功的图片url
    private String pictureUrl;
    // 是否是Bank渠道
    private boolean isBank;

    public PkrDepositPidInfoDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pkr_deposit_pid_info_layout;
    }

    @Override
    public void initView() {
        edit_mobile = findViewById(R.id.edit_mobile);
        edit_bank_account = findViewById(R.id.edit_bank_account);
        edit_name = findViewById(R.id.edit_name);

        tv_icon_close = findViewById(R.id.tv_icon_close);
        tv_error = findViewById(R.id.tv_error);
        tv_sure = findViewById(R.id.tv_sure);
        tv_pic_link = findViewById(R.id.tv_pic_link);
        tv_not_upload = findViewById(R.id.tv_not_upload);
        iv_delete_upload = findViewById(R.id.iv_delete_upload);
        iv_upload = findViewById(R.id.iv_upload);
        relative_loading = findViewById(R.id.relative_loading);
        view_lottie_loading = findViewById(R.id.view_lottie_loading);
        relative_bit_bitmap = findViewById(R.id.relative_bit_bitmap);
        iv_big_bitmap = findViewById(R.id.iv_big_bitmap);
        iv_close_big_bitmap = findViewById(R.id.iv_close_big_bitmap);

        iv_close_big_bitmap.setOnClickListener(this);
        tv_icon_close.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        iv_delete_upload.setOnClickListener(this);
        iv_upload.setOnClickListener(this);
        tv_pic_link.setOnClickListener(this);

        // The same views that got this click listener above are passed here; tv_not_upload and the
        // input fields are not among them.
        initTouchView(iv_close_big_bitmap, tv_icon_close, tv_sure,
            iv_delete_upload, iv_upload, tv_pic_link);

        String from_bank_account = getContext().getString(R.string.tv_from_bank_account);
        edit_bank_account.setDefaultValue(from_bank_account, from_bank_account, 144, -1, true);
        String from_name = getContext().getString(R.string.tv_from_account_hold_name);
        edit_name.setDefaultValue(from_name, from_name, 1, -1, true);
        // Each of the three clear-error listeners only hides the shared error line, so editing any
        // field also clears a message raised for another field.
        edit_name.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                tv_error.setVisibility(View.GONE);
            }
        });
        edit_bank_account.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                tv_error.setVisibility(View.GONE);
            }
        });
        String reg = getContext().getString(R.string.tv_phone_hint);
        edit_mobile.setDefaultValue(reg, reg, 3, 11, true);
        edit_mobile.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                tv_error.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every branch that returns early calls trackViewOnClick itself, because a return skips
        // the call at the end of the method; any new early exit needs the same call.
        int id = v.getId();
        if (id == R.id.tv_icon_close) {
            // 关闭
            cancel();
        } else if (id == R.id.tv_sure) {
            // A second tap on submit inside the helper's double-click window is dropped before any
            // check or listener call.
            if (ButtonClickTools.isFastDoubleClick(id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // 提交
            String account = "";
            String mobile = "";

            // Only the field for the current mode is read and checked; the other value stays an
            // empty string in the listener call.
            if (isBank) {
                account = edit_bank_account.getEditTextStr();
                if (TextUtils.isEmpty(account)) {
                    tv_error.setVisibility(View.VISIBLE);
                    // A failed field gets a red background here; the clear-error listeners only
                    // hide tv_error and leave this background as it is.
                    edit_bank_account.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.logEvent("submit", "pkrPidDialog", "click", "empty bank account", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The bank account must have at least 11 characters: a 10-character entry fails,
                // while 11 or 20 characters pass.
                if (account.length() < 11) {
                    tv_error.setVisibility(View.VISIBLE);
                    edit_bank_account.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.logEvent("submit", "pkrPidDialog", "click", "account format:" + account, null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
            } else {
                mobile = edit_mobile.getEditTextStr();
                if (TextUtils.isEmpty(mobile)) {
                    tv_error.setVisibility(View.VISIBLE);
                    edit_mobile.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.logEvent("submit", "pkrPidDialog", "click", "mobile empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The mobile number must have exactly 11 characters, so 10 and 12 are both
                // rejected, with the same message as an empty field.
                if (mobile.length() != 11) {
                    tv_error.setVisibility(View.VISIBLE);
                    edit_mobile.setBackgroundResource(R.drawable.red_input_bd);
                    tv_error.setText(R.string.tv_valid_infomation_order_fail);
                    EventMG.logEvent("submit", "pkrPidDialog", "click", "mobile format:" + mobile, null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
            }
            // With no listener, input that passes the checks is simply ignored; with one, the
            // overlay stays up until the host calls closeLoading or showDialog.
            if (onPkrDepositListener != null) {
                relative_loading.setVisibility(View.VISIBLE);
                view_lottie_loading.playAnimation();
                // The smsCode argument is always sent as an empty string.
                onPkrDepositListener.onSendDepositPkrInfo(isBank, "", mobile, account, pictureUrl);
                AppHelper.logEvent("submit", "pkrPidDialog", "click", null, null);
            }
        } else if (id == R.id.tv_pic_link) {
            // 显示上传图片简单页
            relative_bit_bitmap.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_delete_upload) {
            // 删除上传
            relative_bit_bitmap.setVisibility(View.GONE);
            tv_pic_link.setVisibility(View.GONE);
            tv_not_upload.setVisibility(View.VISIBLE);
            iv_delete_upload.setVisibility(View.GONE);
            // After this, a later submit sends an empty string instead of the URL of the deleted
            // picture.
            pictureUrl = "";
        } else if (id == R.id.iv_upload) {
            // 上传图片
            if (onPkrDepositListener != null) {
                onPkrDepositListener.uploadPayMethodPic();
            }
            AppHelper.logEvent("upload_pic", "pkrPidDialog", "click", null, null);
        } else if (id == R.id.iv_close_big_bitmap) {
            relative_bit_bitmap.setVisibility(View.GONE);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    private OnPkrDepositListener onPkrDepositListener;

    public void setOnPkrDepositListener(OnPkrDepositListener onPkrDepositListener) {
        this.onPkrDepositListener = onPkrDepositListener;
    }

    /**
     * Implemented by the host: onSendDepositPkrInfo gets the checked input, and uploadPayMethodPic
     * gets the request to upload an image.
     */
    public interface OnPkrDepositListener {
        // 提交充值
        void onSendDepositPkrInfo(boolean isBank, String smsCode, String mobile,
                                String bankAccountNumber, String pictureUrl);

        // 上传支付方式的图片
        void uploadPayMethodPic();
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // Hiding the overlay on every show clears a spinner left running by a submit made before
        // the dialog was last dismissed.
        relative_loading.setVisibility(View.GONE);
        view_lottie_loading.cancelAnimation();
    }

    /**
     * 设置输入框提示文本
     *
     * @param mobile    手机号码
     * @param account   银行账号
     * @param name      用户的名称
     */
    public void setTextContent(boolean isBank, String mobile, String account, String name) {
        this.isBank = isBank;
        // Each mode hides the other mode's field; nothing here makes a hidden field visible again.
        if (isBank) {
            edit_mobile.setVisibility(View.GONE);
        } else {
            edit_bank_account.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mobile))
            edit_mobile.setEditText(mobile);

        // 银行账号为空时用手机号填充
        if (!TextUtils.isEmpty(account)) {
            // Example: mobile "12345678901" with an empty account puts the mobile into both
            // fields; if account is "ABC123", the bank field gets "ABC123" instead.
            mobile = account;
        }
        if (!TextUtils.isEmpty(mobile)) {
            edit_bank_account.setEditText(mobile);
        }
        if (!TextUtils.isEmpty(name)) {
            edit_name.setEditText(name);
        }
    }

    /**
     * 图片上传成功，显示出图片
     *
     * @param bitmap     显示的bitmap
     * @param url        上传成功返回的url
     * @param bankRemark 后台返回的提示文字
     */
    public void uploadPicSuccess(Bitmap bitmap, String url, String bankRemark) {
        // A null bitmap is ignored entirely: no URL is stored and the loading overlay is left as
        // it was.
        if (bitmap != null) {
            relative_loading.setVisibility(View.GONE);
            view_lottie_loading.cancelAnimation();
            tv_not_upload.setVisibility(View.GONE);
            tv_pic_link.setVisibility(View.VISIBLE);
            iv_delete_upload.setVisibility(View.VISIBLE);
            iv_big_bitmap.setImageBitmap(bitmap);
            // Without a remark, tv_pic_link keeps the text it already had.
            if (!TextUtils.isEmpty(bankRemark)) {
                tv_pic_link.setText(bankRemark);
            }
            pictureUrl = url;
        }
    }

    public void showLoading() {
        relative_loading.setVisibility(View.VISIBLE);
        view_lottie_loading.playAnimation();
    }

    /**
     * Pass true to close the dialog after stopping the spinner, or false to leave it open.
     */
    public void closeLoading(boolean isDissmis) {
        view_lottie_loading.cancelAnimation();
        relative_loading.setVisibility(View.GONE);
        if (isDissmis)
            cancel();
    }
}
