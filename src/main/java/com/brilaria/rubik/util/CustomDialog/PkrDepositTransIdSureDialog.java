/*
 * Confirmation dialog shown before a transaction-ID deposit step goes on. The notice text is
 * chosen once, from the channel code given to the constructor. The continue button shows a loading
 * animation and calls the listener, and the host ends the flow with updateBankInfoState, which
 * stops the animation and closes the dialog. The close icon and the back button both just cancel.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class PkrDepositTransIdSureDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    
    private ImageView iv_delete;
    private TextView tv_back_to_complete, tv_continue, tv_notice_content, tv_lottie_bg;
    private LottieAnimationView view_lottie_loading;
    // 当前选择channelCode
    private String mCurrentChannelCode;

    public PkrDepositTransIdSureDialog(Context context, String channelCode) {
        super(context, R.style.style_dialog);
        mCurrentChannelCode = channelCode;
        // Runs after mCurrentChannelCode is assigned, so isJazzCash sees the code; the views are
        // looked up here, and initView is left empty.
        initViewLogic();
    }

    private void initViewLogic() {
        iv_delete = findViewById(R.id.iv_delete);
        tv_back_to_complete = findViewById(R.id.tv_back_to_complete);
        tv_continue = findViewById(R.id.tv_continue);
        tv_lottie_bg = findViewById(R.id.tv_bg_animation);
        tv_notice_content = findViewById(R.id.tv_notice_content);
        view_lottie_loading = findViewById(R.id.view_lottie_loading);

        iv_delete.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        tv_back_to_complete.setOnClickListener(this);

        initTouchView(iv_delete, tv_continue, tv_back_to_complete);

        // 设置提示内容
        int id = isJazzCash(mCurrentChannelCode) ? R.string.tv_pkr_id_ztpay_notice_content : R.string.tv_pkr_id_notice_content;
        tv_notice_content.setText(id);
    }

    private boolean isJazzCash(String channelCode) {
        // Null or empty codes give false, and the prefix match is case-sensitive: "jazz-cash-01"
        // matches but "Jazz-Cash" does not.
        return !TextUtils.isEmpty(channelCode) && channelCode.startsWith("jazz-cash");
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_pkr_deposit_trans_id_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_delete || id == R.id.tv_back_to_complete){
            cancel();
        } else if (id == R.id.tv_continue) {
            // 继续操作
            if (onDepositTransIdClick != null) {
                tv_lottie_bg.setVisibility(View.VISIBLE);
                view_lottie_loading.setVisibility(View.VISIBLE);
                // The check avoids calling playAnimation again on repeated taps while the
                // animation is already running.
                if (!view_lottie_loading.isAnimating()) {
                    view_lottie_loading.playAnimation();
                }
                
                onDepositTransIdClick.onContinueClick();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    private OnDepositTransIdClick onDepositTransIdClick;

    public void setOnDepositTransIdClick(OnDepositTransIdClick onDepositTransIdClick) {
        this.onDepositTransIdClick = onDepositTransIdClick;
    }

    public interface OnDepositTransIdClick {
        // 点击继续
        void onContinueClick();
    }

    // 更新在页面的绑定操作是否成功
    public void updateBankInfoState(boolean success) {
        // The overlay and animation are reset before the dialog closes, whatever the value of
        // success.
        tv_lottie_bg.setVisibility(View.GONE);
        view_lottie_loading.setVisibility(View.GONE);
        if (view_lottie_loading.isAnimating()) {
            view_lottie_loading.cancelAnimation();
        }
        cancel();
    }
}
