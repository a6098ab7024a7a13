/*
 * Routes a click to one of several targets, chosen by type, and casts the stored callback to the
 * class that type expects. Types 0 to 3 forward to the target's own onClick. Type 4 toggles an
 * AutoIconTextView between full and limited lines. Any other type clears a MixInputView's input.
 * Each type must be paired with a target of the matching class, or the cast throws
 * ClassCastException.
 */
package com.brilaria.rubik.activity.main;

import android.view.KeyEvent;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;
import com.brilaria.rubik.activity.user.LoginActivity;
import com.brilaria.rubik.util.CustomDialog.WithdrawSelectBankListDialog;
import com.brilaria.rubik.view.AutoIconTextView;
import com.brilaria.rubik.view.MixInputView;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Typed as KeyEvent.Callback so activities, dialogs and views can share one field; each branch
     * recovers the real class by casting.
     */
    public final KeyEvent.Callback target;
    public final int type;

    public SwitchClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((GuideInfoActivity) target).onClick(view);
                return;
            case 1:
                ((DepositInniNewPaymentActivity) target).onClick(view);
                return;
            case 2:
                ((LoginActivity) target).onClick(view);
                return;
            case 3:
                ((WithdrawSelectBankListDialog)target).onClick(view);
                return;
            case 4:
                {
                    // Toggle between expanded and collapsed text
                    AutoIconTextView textView = (AutoIconTextView) target;
                    // Only truncated text reacts; otherwise the click is just tracked.
                    if (textView.truncated) {
                        // The flag is flipped before the listener is called, so it gets the new
                        // state. For example, collapsed text reports true, then its line limit is
                        // lifted.
                        boolean expanded = textView.expanded ^= true;
                        AutoIconTextView.IExpandListener listener = textView.expandListener;
                        if (listener != null) {
                            listener.onTruncationChanged(expanded);
                        }
                        if (textView.expanded) {
                            textView.setMaxLines(Integer.MAX_VALUE);
                        } else {
                            // Collapsing restores the view's own stored maxLines, not a fixed
                            // count.
                            textView.setMaxLines(textView.maxLines);
                        }
                        textView.requestLayout();
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                MixInputView mixInputView = ((MixInputView) target);
                // Setting an empty string runs any TextWatchers attached to the input, as a normal
                // edit would.
                mixInputView.inputEdt.setText("");
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
