/*
 * Shows a non-cancelable deposit bonus popup whose image depends on the logged-in user's language.
 * The deposit button forwards to a BonusClickListener without closing the dialog, and the close
 * icon cancels it. Both taps are reported to ThinkingData analytics.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;

public class DepositBonusDialog extends WidgetDialogLevelBase {

    private ImageView img_bonus, img_close;
    private TextView tv_to_deposit;

    private BonusClickListener bonusClickListener;

    public DepositBonusDialog(Context context) {
        super(context, R.style.style_dialog);
        // Back presses and outside touches do not dismiss it, so the close icon is the only
        // built-in way out.
        setCancelable(false);
    }

    @Override
    public int getLayout() {
        return R.layout.bonus_deposit_dialog_layout;
    }

    @Override
    public void initView() {
        img_bonus = findViewById(R.id.img_bonus);
        img_close = findViewById(R.id.img_close);
        tv_to_deposit = findViewById(R.id.tv_to_deposit);
        // Runs after the image view is bound, because setBonusImg writes to img_bonus.
        setBonusImg();
        tv_to_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss the dialog; the listener decides what happens next.
                if (bonusClickListener != null) {
                    bonusClickListener.onClick();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        initTouchView(tv_to_deposit, img_close);

    }

    @Override
    public String getCurrentDialogName() {
        return DepositBonusDialog.class.getSimpleName();
    }

    public void setBonusClickListener(BonusClickListener bonusClickListener) {
        this.bonusClickListener = bonusClickListener;
    }

    /**
     * 设置BonusImg
     */
    public void setBonusImg() {
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        // Without user info, the image set in the layout is kept.
        if (userInfo == null) {
            return;
        }
        // Users whose language matches the Brazil constant get img_bonus_dialog. Every other
        // language gets the _en variant.
        if (userInfo.getLanguage().equals(CountryConstant.BRAZIL.getLanguage())) {
            img_bonus.setImageResource(R.mipmap.img_bonus_dialog);
        } else {
            img_bonus.setImageResource(R.mipmap.img_bonus_dialog_en);
        }
    }

    public interface BonusClickListener {
        void onClick();
    }
}
