/*
 * Handles the main button under the account panel, whose action depends on its current label. It
 * closes the popup first. It then sends the user to login or registration when the label reads the
 * log-in or open-account text, and to deposit otherwise.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.tools.ButtonClickTools;

    class TradeFragment$23 implements View.OnClickListener {
        public final TradeFragment fragment;
        public final TextView openButtonText;

        public TradeFragment$23(TradeFragment fragment, TextView openButtonText) {
            this.fragment = fragment;
            this.openButtonText = openButtonText;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_open_registere)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            PopupWindowUtil.getInstance();
            WidgetCommonPopupWindow popupWindow = this.fragment.secondCommonPopupWindow;
            // dismiss is wrapped so that a failure while closing the popup cannot stop the
            // navigation below.
            if (popupWindow != null) {
                try {
                    popupWindow.dismiss();
                } catch (Exception e) {
                    // the popup may already be detached
                }
            }
            // The label is compared with strings from getLocalString, so a label in any other text
            // falls to the deposit branch. Two "main" click events are tracked before
            // startLoginOrRegister runs.
            if (this.openButtonText.getText().toString().equals(this.fragment.getLocalString(R.string.tv_log_in)) || this.openButtonText.getText().toString().equals(this.fragment.getLocalString(R.string.tv_open_account))) {
                EventMG.getInstance().trackEvent("create", "main", "click", null, null);
                EventMG.getInstance().trackEvent("toLogin", "main", "click", "create", null);
                this.fragment.startLoginOrRegister(null);
            } else {
                this.fragment.goToDeposit();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
