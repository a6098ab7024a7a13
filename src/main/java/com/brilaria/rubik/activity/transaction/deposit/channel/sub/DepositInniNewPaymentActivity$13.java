/*
 * Click handler for the OK button of the storage permission dialog. onActivityResult and
 * onRequestPermissionsResult each create it with the dialog it must close.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.CustomDialog.WidgetDialogPermisson;

/**
 * Closes the dialog and opens the all-files access settings for this package. Devices without that
 * screen throw ActivityNotFoundException, so the app details page opens instead.
 */
class DepositInniNewPaymentActivity$13 implements View.OnClickListener {
   public final DepositInniNewPaymentActivity activity;
   public final WidgetDialogPermisson dialog;

   public DepositInniNewPaymentActivity$13(DepositInniNewPaymentActivity activity, WidgetDialogPermisson dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      this.dialog.cancel();
      Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
      // The "package:" URI points the settings screen at this app rather than at the list of all
      // apps.
      intent.setData(Uri.parse("package:" + this.activity.getPackageName()));

      try {
         this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         e.printStackTrace();
         // The fallback builds a fresh Intent with the same package URI, because the first one
         // carries the action that had no matching screen.
         intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
         this.activity.startActivity(intent);
      }

      // The click is tracked after either path, once the settings screen has been requested.
      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
   }
}
