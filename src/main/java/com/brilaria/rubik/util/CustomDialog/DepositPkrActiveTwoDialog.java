/*
 * Shows the second stage of a deposit promotion. setActiveBean fills in the amounts, title, text
 * and countdown visibility, and the caller pushes countdown text through updateLeftTimer. A claim
 * button asks the caller to send a bonus order. The isClick flag guards that request: a tap clears
 * it and starts a loading animation, and updateStatus, dismiss or showDialog sets it back. The
 * caller must call updateStatus when its order request ends, or later claim taps are ignored until
 * the dialog is shown again.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_transaction.PkrFDepositActiveBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class DepositPkrActiveTwoDialog extends WidgetDialogLevelBase {

    private TextView tv_deposit_active_value;
    private TextView tv_deposit_bonus_value;
    private TextView tv_title;
    private TextView tv_sub_title;
    private TextView tv_left_time;
    private TextView tv_left_time_title;
    private LottieAnimationView view_call_animal;

    private PkrDepositActiveTwoCallBack pkrDepositActiveCallBack;
    /**
     * True when a claim tap may start a new request, false while a request started by this dialog
     * is pending.
     */
    private boolean isClick = true;

    public DepositPkrActiveTwoDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public String getCurrentDialogName() {
        return "DepositActiveTwoDialog";
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_pkr_active_two_layout;
    }

    @Override
    public void initView() {
        View ivDelete = findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pkrDepositActiveCallBack != null) {
                    // Passes the countdown label's current text, so the caller learns how much
                    // time was shown when the user closed the dialog.
                    pkrDepositActiveCallBack.cancelActiveTwoDialog(tv_left_time.getText().toString());
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        view_call_animal = findViewById(R.id.view_call_animal);

        View ivToTrade = findViewById(R.id.iv_to_trade);
        ivToTrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

				if (ButtonClickTools.isFastDoubleClick()){
					ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
					return;
				}

                if (!isClick) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                    return;
                }

                // The loading animation starts even when no listener is set, and playAnimation is
                // skipped if it is already running.
                view_call_animal.setVisibility(View.VISIBLE);
                if (!view_call_animal.isAnimating()){
                    view_call_animal.playAnimation();
                }

                if (pkrDepositActiveCallBack != null) {
                    // The flag is cleared only when a listener exists, so with no listener later
                    // taps still get through.
                    isClick = false;
                    pkrDepositActiveCallBack.toSendBonusOrder();
                }

                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
			}
        });

        initTouchView(ivDelete, ivToTrade);

        tv_title = findViewById(R.id.tv_title);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        tv_deposit_active_value = findViewById(R.id.tv_deposit_active_value);
        tv_deposit_bonus_value = findViewById(R.id.tv_deposit_bonus_value);
        tv_left_time = findViewById(R.id.tv_left_time);
        tv_left_time_title = findViewById(R.id.tv_left_time_title);
    }

    public interface PkrDepositActiveTwoCallBack {
        void cancelActiveTwoDialog(String leftTime);

        void toSendBonusOrder();
    }

    public void setPkrDepositActiveCallBack(PkrDepositActiveTwoCallBack pkrDepositActiveCallBack) {
        this.pkrDepositActiveCallBack = pkrDepositActiveCallBack;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only a visible animation is stopped and hidden, but the flag is reset on every dismiss
        // so a reopened dialog accepts taps.
        if (view_call_animal != null && view_call_animal.getVisibility() == View.VISIBLE) {
            view_call_animal.cancelAnimation();
            view_call_animal.setVisibility(View.GONE);
        }
        isClick = true;
    }

    @Override
    public void onBackPressed() {
        // After the base handling, the listener gets the same countdown text that the close icon
        // sends.
        super.onBackPressed();
        if (pkrDepositActiveCallBack != null) {
            pkrDepositActiveCallBack.cancelActiveTwoDialog(tv_left_time.getText().toString());
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
        isClick = true;
    }

    /**
     * activeBean must not be null, and this must run after initView because the labels are looked
     * up there. For example, active2min "500" gives "Deposit Rs.500" and active2bonusTotal "100"
     * gives "Get Rs. 100"; an empty amount hides its label. An empty title or content leaves the
     * current text in place. The countdown value only decides whether the timer labels are
     * visible; their text comes from updateLeftTimer.
     */
    public void setActiveBean(PkrFDepositActiveBean activeBean) {

        String active2min = activeBean.getActive2min();
        if (!TextUtils.isEmpty(active2min)) {
            tv_deposit_active_value.setVisibility(View.VISIBLE);
            tv_deposit_active_value.setText("Deposit Rs."+active2min);
        }else {
            tv_deposit_active_value.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(activeBean.getActive2bonusTotal())) {
            tv_deposit_bonus_value.setVisibility(View.VISIBLE);
            tv_deposit_bonus_value.setText("Get Rs. " + activeBean.getActive2bonusTotal());
        }else {
            tv_deposit_bonus_value.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(activeBean.getActive2title())) {
            tv_title.setText(activeBean.getActive2title());
        }

        if (!TextUtils.isEmpty(activeBean.getActive2content())) {
            tv_sub_title.setText(activeBean.getActive2content());
        }

        if (TextUtils.isEmpty(activeBean.getActive2countDown())) {
            tv_left_time.setVisibility(View.GONE);
            tv_left_time_title.setVisibility(View.GONE);
        }else {
            tv_left_time.setVisibility(View.VISIBLE);
            tv_left_time_title.setVisibility(View.VISIBLE);
        }
    }

    public void updateLeftTimer(String timer) {
        tv_left_time.setText(timer);
    }

    public void updateStatus(boolean isSuccess) {
        // Stops the animation only if it is still running, then re-enables the claim button
        // whether or not the request succeeded; only a failure shows the network error toast.
        if (view_call_animal != null && view_call_animal.isAnimating()) {
            view_call_animal.cancelAnimation();
            view_call_animal.setVisibility(View.GONE);
        }
        isClick = true;

        if (!isSuccess) {
            ToastUtils.getInstance().showAlert(getContext().getResources().getString(R.string.tv_net_error));
        }
    }
}
