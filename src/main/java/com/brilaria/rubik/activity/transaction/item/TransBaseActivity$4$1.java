/*
 * Handles a tap on the photo item of the photo popup by opening the system picker for images.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class TransBaseActivity$4$1 implements View.OnClickListener {
    public final TransBaseActivity$4 popupViewInterface;

    public TransBaseActivity$4$1(TransBaseActivity$4 transBaseActivity$4) {
        this.popupViewInterface = transBaseActivity$4;
    }

    @Override
    public final void onClick(View view) {
        TransBaseActivity transBaseActivity = this.popupViewInterface.activity;
        String simpleName = transBaseActivity.simpleName;
        // The subclass hook runs before the picker is launched, so it fires even when the launch
        // fails.
        transBaseActivity.onPhotoPickStart();

        try {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Request code 2 marks this pick when the chosen image comes back to the activity's
            // onActivityResult.
            transBaseActivity.startActivityForResult(intent, 2);

            EventMG.instance().doAddMyPlan("choose_pic", simpleName, "click", null, null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException((Throwable) e);

            EventMG instance = EventMG.instance();
            String localizedMessage = e.getLocalizedMessage();
            instance.doAddMyPlan("choose_pic", simpleName, "click", localizedMessage, null);
            ToastUtils.getInstance().showAlertObject(transBaseActivity.getAppSource().getString(R.string.tv_can_not_find_photo));
        }
        // Click tracking runs after both the success path and the failure path.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
