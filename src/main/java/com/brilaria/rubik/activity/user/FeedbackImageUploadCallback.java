/*
 * Chains the picture uploads of one feedback submission, each instance handling the result for one
 * compressed picture. On success it appends the returned URL to activity.proofUrls, removes its
 * own bytes from activity.imageBytes, then either uploads the new first entry with a fresh
 * callback or, when none remain, posts FeedbackSaveTask without a second loader. On failure it
 * hides the loader and records the error; URLs already collected stay in proofUrls and the
 * remaining bytes stay queued.
 */
package com.brilaria.rubik.activity.user;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;

class FeedbackImageUploadCallback implements CommonDataResultCallback {
    private final FeedbackActivity activity;
    private final byte[] bytes;
    private final String desc;

    FeedbackImageUploadCallback(FeedbackActivity activity, byte[] bytes, String desc) {
        this.activity = activity;
        this.bytes = bytes;
        this.desc = desc;
    }

    @Override
    public void onDataResultSuccess(Object object) {
        if (activity.isActivityIsRecycling()) return;

        if (object instanceof UploadImageBean) {
            UploadImageBean imageBean = (UploadImageBean) object;
            EventMG.getInstance().trackEvent("up_load_img", "feedback", "response", null, null);
            String error = "";
            if (TextUtils.isEmpty(error)) {
                if (activity.proofUrls == null) {
                    activity.proofUrls = new ArrayList<>();
                }

                activity.proofUrls.add(imageBean.getData_url());
                if (!activity.imageBytes.isEmpty()) {
                    // remove(Object) matches arrays by identity, so exactly the uploaded array
                    // goes even if another picture has equal bytes.
                    activity.imageBytes.remove(bytes);
                }
                if (!activity.imageBytes.isEmpty()) {
                    byte[] next = activity.imageBytes.get(0);
                    EventMG.getInstance().trackEvent("up_load_img", "feedback", "request", null, null);
                    if (activity.presenter == null) {
                        activity.presenter = new OtherPresenter();
                    }
                    activity.presenter.uploadFeedbackImage(next, new FeedbackImageUploadCallback(activity, next, desc));
                } else {
                    // The loader from submit is still showing, so the save task is told not to
                    // show another.
                    activity.runOnUiThread(new FeedbackSaveTask(activity, false));
                }
            }
        }
    }

    @Override
    public void onDataResultFailure(Object object) {
        activity.cancelLoadingWithView(activity.binding.relativeLayout);
        EventMG.getInstance().trackEvent("up_load_img", "feedback", "response", object.toString(), null);
    }
}
