/*
 * Collects a nine-digit mobile number for a deposit, checks it locally and passes it, prefixed
 * with "01", to an OnDialogSureClick while a Lottie loading overlay plays. The caller reports the
 * outcome through updateBankInfoState, which stops the overlay and then either closes the dialog
 * or shows the error under the field. setMobile prefills the field by stripping the same prefix.
 * showTime and showUpgradingDialog drive a minutes-and-seconds countdown shown as four
 * single-digit cells. The setters use views bound in initView, so initView must have run first.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;

import java.util.Objects;

public class DepositEgpMobileInputDialog extends DialogSourceBase implements View.OnClickListener {
    private ImageView ivClose;
    private ClearEditInputText editMobile;
    private TextView tvGoComplete, tv_title_detail, tv_error, tv_lottie_bg, tv_time_title;
    private LottieAnimationView view_lottie_loading;
    private LinearLayout layoutMobile;
    /**
     * Four cells, each showing one digit of the mm:ss countdown.
     */
    private TextView tvMinLeft;
    private TextView tvMinRight;
    private TextView tvSecondLeft;
    private TextView tvSecondRight;
    private ConstraintLayout layout_time;

    private OnDialogSureClick onDialogSureClick;

    public DepositEgpMobileInputDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_egpt_mobile_input_layout;
    }

    @Override
    public void initView() {
        ivClose = findViewById(R.id.iv_close);
        editMobile = findViewById(R.id.edit_mobile);
        tvGoComplete = findViewById(R.id.tv_go_complete);
        layoutMobile = findViewById(R.id.layout_edit_input);
        tvMinLeft = findViewById(R.id.tv_min_left);
        tvMinRight = findViewById(R.id.tv_min_right);
        tvSecondLeft = findViewById(R.id.tv_second_left);
        tvSecondRight = findViewById(R.id.tv_second_right);
        tv_title_detail = findViewById(R.id.tv_title_detail);
        tv_error = findViewById(R.id.tv_error);
        view_lottie_loading = findViewById(R.id.view_lottie_loading);
        tv_lottie_bg = findViewById(R.id.tv_bg_animation);
        layout_time = findViewById(R.id.layout_time);
        tv_time_title = findViewById(R.id.tv_time_title);
        ivClose.setOnClickListener(this);
        // Starts dimmed because nothing is entered yet; it stays clickable, so empty input is
        // rejected in onClick instead.
        tvGoComplete.setAlpha(0.4f);
        tvGoComplete.setOnClickListener(this);
        editMobile.setClearIcon(R.mipmap.icon_edit_clear_2);
        initTouchView(ivClose, tvGoComplete);
        editMobile.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean haveFocus) {
                if (haveFocus) {
                    // Gaining focus clears any earlier error, puts the cursor at the end of the
                    // current text and switches the field to its focused background.
                    if (tv_error.getVisibility() != View.GONE) {
                        tv_error.setVisibility(View.GONE);
                    }
                    editMobile.setSelection(Objects.requireNonNull(editMobile.getText()).length());
                    layoutMobile.setBackgroundResource(R.drawable.edittext_bd_new_tran);
                } else {
                    layoutMobile.setBackgroundResource(R.drawable.bg_edittext_transaction);
                }
            }
        });
        editMobile.setOnEditTextChange(new ClearEditInputText.OnEditTextChange() {
            @Override
            public void afterTextChange(String s) {
                // Any edit hides the error; the button brightens once the text is non-empty and
                // dims back to 0.4 when it is cleared.
                if (tv_error.getVisibility() != View.GONE) {
                    tv_error.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(s)) {
                    tvGoComplete.setAlpha(1.0f);
                } else {
                    tvGoComplete.setAlpha(0.4f);
                }
            }
        });
    }

    public void setOnDialogSureClick(OnDialogSureClick onDialogSureClick) {
        this.onDialogSureClick = onDialogSureClick;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            // The caller is told before the dialog cancels, so it can react to the user backing
            // out.
            if (onDialogSureClick != null) {
                onDialogSureClick.onDialogBack();
            }
            cancel();
        } else if (view.getId() == R.id.tv_go_complete) {
            String mobile = editMobile.getEditText();
            // Each rejected case reports the click itself, because the return skips the tracking
            // call at the end.
            if (TextUtils.isEmpty(mobile)) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(getAppSource().getString(R.string.tv_please_enter_mobile_number));
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            } else if (mobile.length() != 9) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(getAppSource().getString(R.string.tv_invalid_mobile_number));
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // The overlay stays up until updateBankInfoState is called.
            tv_lottie_bg.setVisibility(View.VISIBLE);
            view_lottie_loading.setVisibility(View.VISIBLE);
            if (!view_lottie_loading.isAnimating()) {
                view_lottie_loading.playAnimation();
            }
            if (onDialogSureClick != null) {
                // For input 123456789 the callback receives 01123456789.
                onDialogSureClick.onSureClick("01" + mobile);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public void setMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        String mobileContent = mobile;
        // Reverses the prefix added on submit: "01123456789" fills the field with "123456789", and
        // a value without the prefix is shown unchanged.
        if (mobileContent.startsWith("01")) {
            mobileContent = mobileContent.substring(2);
        }
        editMobile.setText(mobileContent);
    }


    /**
     * Shows either the title or the close icon, never both; while the title is shown, the icon
     * cannot be used to close.
     */
    public void isShowTitle(boolean isShow) {
        if (isShow) {
            tv_title_detail.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
        } else {
            tv_title_detail.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    public void showTime(boolean isShow) {
        // Passing false leaves the countdown as it is; nothing here hides it.
        if (isShow) {
            layout_time.setVisibility(View.VISIBLE);
            tv_time_title.setVisibility(View.VISIBLE);
        }
    }

    private void updateView(TextView left, TextView right, String time) {
        if (left == null || right == null || TextUtils.isEmpty(time)) {
            return;
        }
        // Only the first two characters are used: "05" gives 0 and 5, and "123" gives 1 and 2.
        if (time.length() >= 2) {
            left.setText(time.substring(0, 1));
            right.setText(time.substring(1, 2));
        } else {
            // A single character is padded with a leading zero, so "7" shows as 0 and 7.
            left.setText("0");
            right.setText(time);
        }
    }

    /**
     * Renders one countdown tick; an empty min or sec leaves its pair of cells unchanged.
     */
    public void showUpgradingDialog(String min, String sec) {
        updateView(tvMinLeft, tvMinRight, min);
        updateView(tvSecondLeft, tvSecondRight, sec);
    }

    public void updateBankInfoState(boolean isSuccess, String errorMsg) {
        // Both branches stop the loading overlay. Success then closes the dialog, while failure
        // keeps it open so the number can be corrected and resubmitted.
        if (isSuccess) {
            tv_lottie_bg.setVisibility(View.GONE);
            view_lottie_loading.setVisibility(View.GONE);
            if (view_lottie_loading.isAnimating()) {
                view_lottie_loading.cancelAnimation();
            }
            cancel();
        } else {
            tv_lottie_bg.setVisibility(View.GONE);
            view_lottie_loading.setVisibility(View.GONE);
            if (view_lottie_loading.isAnimating()) {
                view_lottie_loading.cancelAnimation();
            }
            // An empty errorMsg still stops the loading but shows no message.
            if (!TextUtils.isEmpty(errorMsg)) {
                tv_error.setVisibility(View.VISIBLE);
                tv_error.setText(errorMsg);
            }
        }
    }

    public interface OnDialogSureClick {
        void onSureClick(String mobile);

        void onDialogBack();
    }
}
