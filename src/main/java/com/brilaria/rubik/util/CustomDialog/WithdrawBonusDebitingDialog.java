/*
 * Shows a prompt saying a bonus amount will be debited if the withdrawal goes ahead, with cancel
 * and send-request buttons and an underlined "why" link. All three taps are forwarded, with the
 * tapped view, to one OnWithdrawDialogClickListener, which decides what each does; the dialog
 * never closes itself on these taps. setDebitingAmount fills the message with the amount
 * highlighted, and it needs initView to have run because it writes to a view bound there.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * 提现 分红 正在扣除
 */

public class WithdrawBonusDebitingDialog extends WidgetDialogNormalBase {

    private TextView tvWhyBonusDebiting, tvBonusDebitingAmountDesc, tvCancel, tvSendRequest;


    /**
     * Callers tell the buttons apart by comparing the passed view with the dialog's own TextView
     * objects, which are the same objects that were clicked.
     */
    public interface OnWithdrawDialogClickListener {
        void onViewClick(View view);
    }

    public OnWithdrawDialogClickListener onWithdrawDialogClickListener;

    public void setOnWithdrawDialogClickListener(OnWithdrawDialogClickListener onWithdrawDialogClickListener) {
        this.onWithdrawDialogClickListener = onWithdrawDialogClickListener;
    }

    public WithdrawBonusDebitingDialog(Context context) {
        super(context, R.style.style_dialog);
        // A back press closes the dialog without notifying the listener.
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_bonus_debiting_hint_dialog;
    }

    @Override
    public void initView() {
        tvWhyBonusDebiting = findViewById(R.id.tv_why_bonus_debiting);
        tvBonusDebitingAmountDesc = findViewById(R.id.tv_bonus_debiting_amount_desc);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSendRequest = findViewById(R.id.tv_send_request);

        // Underline is added to the paint's existing flags, so anti-aliasing stays.
        tvWhyBonusDebiting.getPaint().setFlags(tvWhyBonusDebiting.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onWithdrawDialogClickListener != null) {
                    onWithdrawDialogClickListener.onViewClick(tvCancel);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });
        tvSendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onWithdrawDialogClickListener != null) {
                    onWithdrawDialogClickListener.onViewClick(tvSendRequest);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        tvWhyBonusDebiting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onWithdrawDialogClickListener != null) {
                    onWithdrawDialogClickListener.onViewClick(tvWhyBonusDebiting);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });
        initTouchView(tvCancel, tvWhyBonusDebiting, tvSendRequest);
        setUpYAnimalView(mView);
    }

    /**
     * An empty or null amount leaves the text unchanged. The text is label, space, amount, space,
     * suffix. The span starts just after the first space and ends one past the amount, so it
     * colors the amount and the space after it. For a 5-character label and "10.00", it covers
     * indices 6 to 11. EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the color
     * too.
     */
    public void setDebitingAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            String bonus = context.getResources().getString(R.string.tv_bonus);
            String willBeDebiting = context.getResources().getString(R.string.tv_will_be_debiting);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(bonus).append(" ").append(amount).append(" ").append(willBeDebiting);
            ForegroundColorSpan span;
            // Theme 2 uses one text color resource and other themes use white, so the amount
            // stands out from the rest of the message.
            if (2 == ThemeManager.getTheme()) {
                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_common_text_light));
            } else {
                span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white));
            }
            spannableStringBuilder.setSpan(span, bonus.length() + 1,
                    bonus.length() + 2 + amount.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvBonusDebitingAmountDesc.setText(spannableStringBuilder);


        }

    }
}
