/*
 * Shows a non-cancelable Indonesia deposit bonus popup made of a top image and a bottom image that
 * acts as the deposit button. Both images are chosen by the user's language. A deposit tap goes to
 * a ToDepositClickListener without closing the dialog, while the close image cancels it, and both
 * taps are reported to ThinkingData analytics.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;

public class DepositIndonesiaBonusDialog extends WidgetDialogLevelBase {

    private ImageView img_top, img_bottom, img_close;

    /**
     * Can be set directly or through setToDepositClickListener; when it is null, the deposit tap
     * is only tracked.
     */
    public ToDepositClickListener toDepositClickListener;

    public DepositIndonesiaBonusDialog(Context context) {
        super(context, R.style.style_dialog);
        // Back presses and outside touches do not dismiss it; only the close image does.
        setCancelable(false);
    }

    @Override
    public int getLayout() {
        return R.layout.bonus_indonesia_deposit_dialog_layout;
    }

    @Override
    public void initView() {
        img_top = findViewById(R.id.img_top);
        img_bottom = findViewById(R.id.img_bottom);
        img_close = findViewById(R.id.img_close);
        // Needs img_top and img_bottom to be bound, so it runs after the lookups above.
        setBonusBg();

        img_bottom.setOnClickListener(this::onToDepositClick);

        img_close.setOnClickListener(this::onCloseClick);
        initTouchView(img_bottom, img_close);
    }

    void onToDepositClick(View view) {
        if (toDepositClickListener != null) {
            toDepositClickListener.toDeposit();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    void onCloseClick(View view) {
        cancel();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getCurrentDialogName() {
        return DepositBonusDialog.class.getSimpleName();
    }

    public void setToDepositClickListener(ToDepositClickListener toDepositClickListener) {
        this.toDepositClickListener = toDepositClickListener;
    }

    /**
     * 设置BonusImg
     */
    public void setBonusBg() {
        // Any exception is swallowed, leaving the images the layout already set.
        try {
            UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
            if (userInfo == null) {
                return;
            }
            String language = userInfo.getLanguage();
            // Comparing from the constant's side means a null language falls through to the _en
            // images instead of throwing.
            if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                img_top.setImageResource(R.mipmap.indonesia_activity_dialog_img_in);
                img_bottom.setImageResource(R.mipmap.indonesia_activity_dialog_btn_in);
            } else {
                img_top.setImageResource(R.mipmap.indonesia_activity_dialog_img_en);
                img_bottom.setImageResource(R.mipmap.indonesia_activity_dialog_btn_en);
            }
        } catch (Exception ignored) {
        }
    }

    public interface ToDepositClickListener {
        void toDeposit();
    }
}
