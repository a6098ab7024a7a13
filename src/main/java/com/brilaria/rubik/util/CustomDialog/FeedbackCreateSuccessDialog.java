/*
 * Shows a dialog confirming that feedback was created, with two ways to close it. A tap on the
 * root layout and a tap on the close icon each log a click event under this dialog's tag and then
 * cancel the dialog. Back-press and outside-touch behaviour are whatever the base class and style
 * set up, since this constructor does not change them.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class FeedbackCreateSuccessDialog extends WidgetDialogNormalBase {
	private static final String TAG = "feedback_create_success_dialog";
	private ConstraintLayout layout_2;
	private ImageView ivClose;

	public FeedbackCreateSuccessDialog(Context context) {
		super(context, R.style.style_dialog);
	}

	@Override
	public int getLayout() {
		return R.layout.dialog_feedback_create_success;
	}

	@Override
	public void initView() {

		ivClose = (ImageView) findViewById(R.id.iv_feedback_success_close);
		layout_2 = (ConstraintLayout) findViewById(R.id.layout);
		// A tap on the whole layout that no child consumes closes the dialog, so the user does not
		// have to hit the small close icon.
		layout_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppHelper.logEvent("layout", TAG, "click", null, null);
				cancel();
				ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
			}
		});
		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The close icon is logged as "close", unlike "layout" for background taps, which
				// keeps the two ways of closing apart in the events.
				AppHelper.logEvent("close", TAG, "click", null, null);
				cancel();
				ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
			}
		});
	}
}
