/*
 * Saves one feedback entry when run; FeedbackActivity and FeedbackImageUploadCallback post it to
 * the UI thread. It reads the description from the form at run time and sends it with the device
 * parameters, feedbackType and, only when non-empty, the collected proofUrls. On success it hides
 * the loader, resets the form, reloads the history list and shows the success dialog; on failure
 * it hides the loader and shows the server's message or the network-error text.
 */
package com.brilaria.rubik.activity.user;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.FeedbackCreateSuccessDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

class FeedbackSaveTask implements Runnable {
    private final FeedbackActivity activity;
    /**
     * True only for a direct submit without pictures; after uploads the loader is already showing.
     */
    private final boolean showLoading;

    FeedbackSaveTask(FeedbackActivity activity, final boolean showLoading) {
        this.activity = activity;
        this.showLoading = showLoading;
    }

    @Override
    public void run() {
        if (showLoading) {
            activity.showLoadingWithView(activity.binding.relativeLayout);
        }
        String error = "";
        if (TextUtils.isEmpty(error)) {
            HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
            String desc = activity.headBinding.etDescription.getText().toString();
            params.put("type", activity.feedbackType);
            params.put("description", desc);
            if (activity.proofUrls != null && !activity.proofUrls.isEmpty()) {
                // The whole URL list goes under the single "proofUrl" key.
                params.put("proofUrl", activity.proofUrls);
            }
            if (activity.presenter == null) {
                activity.presenter = new OtherPresenter();
            }

            EventMG.getInstance().trackEvent("question_save", "feedback", "request", null, null);

            activity.presenter.saveFeedback(params, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    if (activity.isActivityIsRecycling()) return;

                    activity.cancelLoadingWithView(activity.binding.relativeLayout);
                    EventMG.getInstance().trackEvent("question_save", "feedback", "response", null, null);
                    // The form is reset first, then autoRefresh reloads page 1 so the new entry
                    // appears in the history.
                    activity.resetForm();
                    activity.binding.refreshLayout.autoRefresh();
                    new FeedbackCreateSuccessDialog(activity).showDialog();
                }

                @Override
                public void onDataResultFailure(Object object) {
                    if (activity.isActivityIsRecycling()) return;

                    activity.cancelLoadingWithView(activity.binding.relativeLayout);
                    // A String payload replaces the default network-error text.
                    String error = activity.getResources().getString(R.string.tv_net_error);
                    if (object instanceof String) {
                        error = (String) object;
                    }
                    EventMG.getInstance().trackEvent("question_save", "feedback", "response", "failed:" + error, null);
                    ToastUtils.getInstance().showAlert(error);
                }
            });
        }
    }
}
