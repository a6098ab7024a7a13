/*
 * Settings screen with a language entry and switches for the result dialog, one-click auto buy and
 * notifications, whose states are read from SharePTools and RubikNotificationManager in initData.
 * The result and auto-buy switches are not toggled on tap. A tap opens a SettingDialog whose
 * SettingDialogCallback writes the new value and updates the switch on confirm. The notification
 * switch hands the request to the shared RubikNotificationManager, registering a callback and a
 * weak reference to this activity. Permission and settings results are forwarded back to that
 * manager, and the callback is cleared in onDestroy.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivitySettingBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.SettingDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ButtonClickTools;

import java.lang.ref.WeakReference;

public class SettingActivity extends BaseTradeActivity {

    /**
     * Assigned in initData from baseBinding. showLoading, cancelLoading and SettingDialogCallback
     * all go through it, so none of them may run before initData.
     */
    public ActivitySettingBinding binding;

    @Override
    public final int layoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    public final void onHandleOnBackPressed() {
        AppHelper.logEvent("back", "setting", "click", null, null);
        finish();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        AppHelper.logEvent("setting", "setting", "loadStart", null, null);
        binding = (ActivitySettingBinding) baseBinding;
        binding.viewBackBarBinding.viewTitleText.setText(getAppSource().getString(R.string.tv_settings));
        binding.viewBackBarBinding.viewBack.setOnClickListener(this);
        binding.viewBackBarBinding.viewBackText.setOnClickListener(this);
        this.initComboViewTouch(binding.viewBackBarBinding.viewBackText, binding.viewBackBarBinding.viewBack);
        binding.tvLanguage.setOnClickListener(this);
        binding.imgResultKey.setOnClickListener(this);
        binding.imgOneClickKey.setOnClickListener(this);
        initViewTouch(binding.tvLanguage, binding.imgResultKey, binding.imgOneClickKey);
        binding.imgNotificationKey.setOnClickListener(this);
        initViewTouch(binding.imgNotificationKey);
        // The notification row appears only when the manager reports that permission is needed.
        // Its switch then reflects notifyEnabled as it stands at load time.
        if(RubikNotificationManager.getInstance().permissionNeeded) {
            if(RubikNotificationManager.getInstance().notifyEnabled) {
                binding.imgNotificationKey.setSelected(true);
            }else{
                binding.imgNotificationKey.setSelected(false);
            }
            binding.layoutNotification.setVisibility(View.VISIBLE);
        }else{
            binding.layoutNotification.setVisibility(View.GONE);
        }

        // The result-dialog flag is stored per user under a key built from a fixed prefix and the
        // user id. It defaults to true when nothing is stored, so the dialog is shown by default.
        long userId = UserInfoManager.getInstance().getUserInfo().getUserId();
        String showTag = AppHelper.join("result_dialog_show_tag", userId);
        boolean isShowResultDialog = (boolean) SharePTools.getValue(true, showTag);
        binding.imgResultKey.setSelected(isShowResultDialog);

        // Auto buy uses one key shared by all users and defaults to false.
        boolean isAutoBuy = (boolean) SharePTools.getValue(false, "is_auto_buy");
        binding.imgOneClickKey.setSelected(isAutoBuy);

        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        if(user == null){
            binding.tvLanguage.setVisibility(View.VISIBLE);
        }else {
            String country = user.getCountry();
            CountryDefaultUtils.getInstance();
            // An empty country or any of the five listed countries hides the language entry. Any
            // other country shows it, and so does a missing user.
            if (TextUtils.isEmpty(country) || CountryConstant.INDIA.getCountry().equals(country)
                || CountryConstant.PAKISTAN.getCountry().equals(country)
                || CountryConstant.PHILIPPINES.getCountry().equals(country)
                || CountryConstant.NIGERIA.getCountry().equals(country)
                || CountryConstant.THAILAND.getCountry().equals(country)) {
                // The platform heading is hidden only when the notification row is hidden as
                // well.
                if(!RubikNotificationManager.getInstance().permissionNeeded) {
                    binding.tvPlat.setVisibility(View.GONE);
                }
                binding.tvLanguage.setVisibility(View.GONE);
            } else {
                binding.tvLanguage.setVisibility(View.VISIBLE);
            }
        }
        AppHelper.logEvent("setting", "setting", "loadComplete", null, null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both back views go through onHandleOnBackPressed, so each tap logs the back event and
        // finishes the screen.
        if (v.getId() == R.id.view_back_text || v.getId() == R.id.view_back) {
            onHandleOnBackPressed();
        } else if (v.getId() == R.id.tv_language) {
            // A fast repeated tap returns before navigation or logging.
            if (ButtonClickTools.isFastDoubleClick(R.id.tv_language)) {
                return;
            }
            startActivity(RegionsLanguageActivity.class);
            EventMG.getInstance().logEvent("regionLanguage", "setting", "click",null,null);
        } else if (v.getId() == R.id.img_result_key) {
            if (ButtonClickTools.isFastDoubleClick(R.id.img_result_key)) {
                return;
            }
            // Type 1 opens the result-dialog confirmation. Type 2 falls into showSettingDialog's
            // non-1 branch, which is the auto-buy dialog.
            showSettingDialog(1);
            EventMG.getInstance().logEvent("result_pop", "setting", "click", null, null);
        } else if (v.getId() == R.id.img_one_click_key) {
            if (ButtonClickTools.isFastDoubleClick(R.id.img_one_click_key)) {
                return;
            }
            showSettingDialog(2);
            EventMG.getInstance().logEvent("one_click", "setting", "click",null,null);
        }else if (v.getId() == R.id.img_notification_key) {
            // Below Android 13 (TIRAMISU), a tap on the notification switch does nothing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The callback is installed before the request so the manager can report both
                // start and outcome. The switch takes the status the manager reports, not the
                // requested one, so it follows the real result even when success is false.
                RubikNotificationManager.getInstance().selectedCallBack = new RubikNotificationManager.UpdateSelectedCallBack() {
                    @Override
                    public void onRequestStart() {
                        showLoading();
                    }

                    @Override
                    public void onSelectionChanged(boolean success, boolean currentStatus) {
                        cancelLoading();
                        EventMG.getInstance().logEvent("notification","setting","response","current_status"+currentStatus+";success:"+success,null);
                        binding.imgNotificationKey.setSelected(currentStatus);
                    }
                };
                RubikNotificationManager manager = RubikNotificationManager.getInstance();
                manager.activityRef = new WeakReference<>(this);
                // The requested state is the inverse of the switch. For example, a selected switch
                // asks for notifications to be turned off.
                manager.requestNotificationPermission(!binding.imgNotificationKey.isSelected());
                // The switch is read again after the request. If the manager's callback already
                // ran synchronously, the logged value can differ from what was requested.
                EventMG.getInstance().logEvent("notification", "setting", "click","pre"+!binding.imgNotificationKey.isSelected(), null);
            }
        }
    }

    /**
     * Reads both stored flags fresh at tap time and picks the alert that describes moving away
     * from the current state. For example, with the result dialog currently on, type 1 shows the
     * close alert and confirming saves false.
     */
    public final void showSettingDialog(int type) {
        if(type == 1) {
            AppHelper.logEvent("result_dialog", "setting", "loadStart", null, null);
        }else{
            AppHelper.logEvent("one_click_dialog", "setting", "loadStart", null, null);
        }
        long userId = UserInfoManager.getInstance().getUserInfo().getUserId();
        String showTag = AppHelper.join("result_dialog_show_tag", userId);
        boolean isShowResultDialog = (boolean) SharePTools.getValue(true, showTag);
        boolean isAutoBuy = (boolean) SharePTools.getValue(false, "is_auto_buy");
        String content;
        if( type == 1) {
            content = getAppSource().getString(
                    isShowResultDialog ? R.string.tv_result_close_alert : R.string.tv_result_open_alert);
        }else{
            content = getAppSource().getString(
                    isAutoBuy?R.string.tv_one_click_auto_close:R.string.tv_one_click_auto_open);
        }
        // The flags are captured when the dialog opens. On confirm, the callback stores their
        // inverses without re-reading storage.
        SettingDialog dialog = new SettingDialog(this,
                new SettingDialogCallback(this, type, isShowResultDialog, userId, isAutoBuy));

        dialog.setContent(content);
        dialog.show();
        if(type == 1) {
            AppHelper.logEvent("result_dialog", "setting", "loadComplete", null, null);
        }else{
            AppHelper.logEvent("one_click_dialog", "setting", "loadComplete", null, null);
        }
    }

    @Override
    public final void showLoading() {
        // The loading overlay covers only layoutContainer. It is driven by the notification
        // callback around a permission request.
        showLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(binding.layoutContainer);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the screen is finishing or destroyed are not forwarded to the
        // manager.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Only the request code is passed on; the result code and data are not used here.
        RubikNotificationManager.getInstance().onSettingsResult(requestCode);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the shared callback stops the manager from keeping a reference to this screen's
        // binding after destruction.
        RubikNotificationManager.getInstance().selectedCallBack = null;
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same guard as onActivityResult keeps late permission results away from the manager.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        RubikNotificationManager.getInstance().onPermissionResult(requestCode, permissions, grantResults);
    }
}
