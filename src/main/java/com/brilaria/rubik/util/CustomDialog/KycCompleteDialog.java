/*
 * Shows a prompt asking the user to finish identity verification, with complete-now, remind-later
 * and close controls. initView binds all three to this dialog's onClick, which either opens
 * UpdateKycBasicActivity or cancels the dialog. Complete-now is refused when the hosting activity
 * was started for a result by a different package; in that case the dialog stays open and no page
 * is opened.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.user.UpdateKycBasicActivity;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class KycCompleteDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tvRemindLater, tvComplete;
    private ImageView ivClose;

    public KycCompleteDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_kyc_complete_view;
    }

    @Override
    public void initView() {
        tvRemindLater = findViewById(R.id.tv_remind_later);
        tvComplete = findViewById(R.id.tv_complete_now);
        ivClose = findViewById(R.id.view_close_windows_icon);

        ivClose.setOnClickListener(this);
        tvRemindLater.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

        initTouchView(tvRemindLater, tvComplete, ivClose);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // On the complete-now path the caller is checked first, then the event is logged, the
        // verification page is opened and the dialog is cancelled, so the dialog only closes once
        // the page has been requested.
        if (id == R.id.tv_complete_now) {
            try {
                if (getContext() instanceof Activity) {
                    Activity activity = ((Activity) getContext());
                    // getCallingActivity is non-null only when the activity was started with
                    // startActivityForResult, so a plain launch skips the package check and
                    // proceeds to open the page.
                    ComponentName callingActivity = activity.getCallingActivity();
                    if (callingActivity != null) {
                        // started by another app: do not open the verification page
                        if (!callingActivity.getPackageName().equals(activity.getPackageName())) {
                            // The click is tracked here because the early return skips the
                            // tracking call at the end of onClick, so each click is reported once
                            // on every path.
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            return;
                        }
                    }
                }
            } catch (Exception  e) {
                // treated as started from this app
            }
            EventMG.getInstance().eventsComplete("complete_now", "main_kyc_dialog", "click", "to_verification", null);
            Intent intent = new Intent(getContext(), UpdateKycBasicActivity.class);
            // The receiving activity reads sourceFlag, and this dialog always sends 1.
            intent.putExtra("sourceFlag", 1);
            getContext().startActivity(intent);
            // Cancel runs only after startActivity returns, so if the launch throws, the dialog
            // stays on screen.
            this.cancel();
        } else if (id == R.id.view_close_windows_icon || id == R.id.tv_remind_later) {
            this.cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
