/*
 * Shows a deposit promotion popup with a close button and a button that leads to the deposit flow,
 * and hands each choice to a callback the caller sets through setPkrDepositActiveCallBack.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DepositPkrActiveDialog extends WidgetDialogNormalBase {

    /**
     * Optional listener that stays null until it is set; each click handler checks for null before
     * calling it.
     */
    private PkrDepositActiveCallBack pkrDepositActiveCallBack;

    public DepositPkrActiveDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_pkr_active_layout;
    }

    @Override
    public void initView() {
        View ivDelete = findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pkrDepositActiveCallBack != null) {
                    pkrDepositActiveCallBack.cancelClick();
                }
                // The close path cancels the dialog whether or not a listener is set.
                cancel();
				ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
			}
        });

        View ivToTrade = findViewById(R.id.iv_to_trade);
        ivToTrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pkrDepositActiveCallBack != null) {
                    pkrDepositActiveCallBack.toPkrDeposit();
                    // Cancel sits inside the null check, so without a listener a tap on this
                    // button leaves the dialog open.
                    cancel();
                }
				ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
			}
        });

        initTouchView(ivDelete, ivToTrade);
    }

    public interface PkrDepositActiveCallBack {
        void cancelClick();

        void toPkrDeposit();
    }

    public void setPkrDepositActiveCallBack(PkrDepositActiveCallBack pkrDepositActiveCallBack) {
        this.pkrDepositActiveCallBack = pkrDepositActiveCallBack;
    }
}
