/*
 * Shows the profile settings screen: account name, user id, registration date and the state of the
 * basic KYC and PAN card sections. Data comes from the app-wide user and KYC caches in initData,
 * and refreshKycViews turns the current kycInfo into view visibility and styling. The update
 * buttons open KYC editing screens for a result. When one returns OK, onActivityResult fetches KYC
 * again, stores it in both the activity and RubikApp, and redraws. The screen also handles account
 * deletion through a lazily built dialog and presenter, and logout through a confirm popup.
 */
package com.brilaria.rubik.activity.transaction.kyc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.login.FBController;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.DeleteAccountInfoPresenter;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.user.UpdateKycBasicActivity;
import com.brilaria.rubik.activity.user.UpdatePanInfoActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityProfileSettingLayoutBinding;
import com.brilaria.rubik.presenter.KycInfoDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.AccountDeleteDialog;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen controller: it is its own click listener for every button bound in initData, so onClick
 * dispatches on the view id.
 */
public class ProfileSetActivity extends BaseTradeActivity implements View.OnClickListener {
    /**
     * Created on the first delete-account click and reused after that, so its button listener is
     * attached only once.
     */
    public AccountDeleteDialog deleteDialog;
    /**
     * Built lazily inside the dialog's confirm handler, so repeated confirms reuse one presenter
     * and its callback.
     */
    public DeleteAccountInfoPresenter deletePresenter;
    public ActivityProfileSettingLayoutBinding binding;
    /**
     * Dialing prefix for the user's current country, filled in initData and shown before the
     * mobile number in the basic KYC section.
     */
    public String countryCode;
    /**
     * KYC snapshot drawn by refreshKycViews, replaced after each successful fetch in
     * onActivityResult.
     */
    public UserKycInfoBean kycInfo;

    @Override
    public final int layoutResID() {
        return R.layout.activity_profile_setting_layout;
    }


    /**
     * Callers only reach this after checking that kycInfo is non-null, because it reads kycInfo's
     * nested basic and PAN objects directly. The basic section and the PAN section are decided
     * independently, so one can show its empty state while the other is filled.
     */
    public final void refreshKycViews() {
        String kycName = kycInfo.getKycInfo().getName();
        String kycMobile = kycInfo.getKycInfo().getMobile();
        String kycAadhar = kycInfo.getKycInfo().getAadHeadNumber();
        String kycPancard = kycInfo.getKycPanInfo().getPanNum();

        // True when at least one of name, mobile or Aadhaar is non-empty. Example: only a mobile
        // is stored, so the filled card shows with just the mobile row, and the name and Aadhaar
        // rows are GONE.
        boolean basicIsUpdate = !(TextUtils.isEmpty(kycName) && TextUtils.isEmpty(kycMobile) && TextUtils.isEmpty(kycAadhar));
        if (!basicIsUpdate) {
            binding.relativeBasicKycEmpty.setVisibility(View.VISIBLE);
            binding.relativeBasicKyc.setVisibility(View.GONE);
        } else {
            binding.relativeBasicKycEmpty.setVisibility(View.GONE);
            binding.relativeBasicKyc.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(kycMobile)) {
                binding.layoutMobile.setVisibility(View.VISIBLE);
                RubikHelpers.setConcatText(countryCode, " ", kycMobile, binding.tvBasicMobilePhone);
            } else {
                binding.layoutMobile.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(kycName)) {
                binding.layoutName.setVisibility(View.VISIBLE);
                binding.tvBasicFullName.setText(kycName);
            } else {
                binding.layoutName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(kycAadhar)) {
                binding.layoutAadhaar.setVisibility(View.VISIBLE);
                binding.tvBasicAadHead.setText(kycAadhar);
            } else {
                binding.layoutAadhaar.setVisibility(View.GONE);
            }

            // The green "complete" versus blue "go to complete" styling depends only on
            // levelOneIsEmpty(), not on which rows are visible above. A card with some fields can
            // therefore still show the incomplete status.
            if (!kycInfo.levelOneIsEmpty()) {
                binding.tvBasicKycUpdate.setText(getResources().getString(R.string.tv_update));
                binding.tvBasicKycUpdate.setBackgroundResource(R.drawable.shape_stroke_cornor_20b972);
                binding.tvBasicKycUpdate.setTextColor(ContextCompat.getColor(this, R.color.color_20B972));
                binding.tvBasicKycStatus.setTextColor(ContextCompat.getColor(this, R.color.color_20B972));
                binding.tvBasicKycStatus.setText(getResources().getString(R.string.tv_have_complete_kyc_status));
                binding.imgKycStatus.setImageResource(R.mipmap.icon_kyc_info_warn_green);
                binding.imgBasicPerson.setImageResource(R.mipmap.icon_full_name_green);
            } else {
                binding.tvBasicKycStatus.setTextColor(ContextCompat.getColor(this, R.color.color_008DCC));
                binding.tvBasicKycStatus.setText(getResources().getString(R.string.tv_not_complete_kyc));
                binding.tvBasicKycUpdate.setText(getResources().getString(R.string.tv_go_to_complete));
                binding.tvBasicKycUpdate.setBackgroundResource(R.drawable.button_click_blue);
                binding.tvBasicKycUpdate.setTextColor(ContextCompat.getColor(this, R.color.white));

                binding.imgKycStatus.setImageResource(R.mipmap.icon_kyc_info_warn);
                binding.imgBasicPerson.setImageResource(R.mipmap.icon_full_name_yellow);
            }
        }


        // The PAN section counts as filled only when a PAN number string is present; no other PAN
        // field is checked.
        boolean pancardIsUpdate = !TextUtils.isEmpty(kycPancard);
        if (!pancardIsUpdate) {
            binding.relativePanCardEmpty.setVisibility(View.VISIBLE);
            binding.relativePanCard.setVisibility(View.GONE);
        } else {
            binding.relativePanCardEmpty.setVisibility(View.GONE);
            binding.relativePanCard.setVisibility(View.VISIBLE);
            binding.tvPanCardName.setText(kycPancard);
        }
    }


    /**
     * Casts the base class's baseBinding to this screen's binding type. Every later view access
     * goes through binding, so this cast must come first.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        binding = (ActivityProfileSettingLayoutBinding) baseBinding;
        binding.viewBackBar.viewTitleText.setText(getAppSource().getString(R.string.tv_profile_setting));
        // Without a cached user, the name, id and date views stay as laid out and countryCode is
        // not set.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            binding.viewUserName.setText(userInfoBean.getAccountNumber());
            binding.viewUserId.setText(String.valueOf(userInfoBean.getUserId()));
            String userCountry = WidgetManage.getInstance().getCurrentCountry();
            String formatDate;
            // Egypt gets ISO date formatting; every other country gets day-month-year.
            if (CountryConstant.EGYPT.getCountry().equals(userCountry)) {
                // The timestamp is treated as seconds and scaled to milliseconds. The long literal
                // keeps the product in long, so 1,700,000,000 becomes 1,700,000,000,000 without
                // int overflow.
                formatDate = DataTimeFormat.formatIsoDate(userInfoBean.getRegistTimestamp() * 1000L);
            } else {
                formatDate = DataTimeFormat.formatDayMonthYear(userInfoBean.getRegistTimestamp() * 1000L);
            }
            // Must run before refreshKycViews below, since the mobile row is built from this
            // prefix.
            countryCode = CountryDefaultUtils.getInstance().getMobileHead2(userCountry);
            binding.viewRegisteredTime.setText(formatDate);
        }

        // Reads the cached KYC instead of requesting it, so the screen shows whatever was last
        // stored app-wide. A missing cache shows both empty cards.
        kycInfo = RubikApp.instance.getKycInfo();
        if (kycInfo == null) {
            binding.relativeBasicKycEmpty.setVisibility(View.VISIBLE);
            binding.relativeBasicKyc.setVisibility(View.GONE);
            binding.relativePanCardEmpty.setVisibility(View.VISIBLE);
            binding.relativePanCard.setVisibility(View.GONE);
        } else {
            refreshKycViews();
        }

        binding.tvVersionName.setText("v3.8.4");
        binding.tvBasicKycUpdate.setOnClickListener(this);
        binding.tvPanCardUpdate.setOnClickListener(this);
        binding.tvGoComplete.setOnClickListener(this);
        binding.tvPanCardGoComplete.setOnClickListener(this);
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.tvLogOut.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);

        // Passes the clickable buttons and back-bar views to base-class touch helpers, with the
        // back-bar views going through the link variant.
        initViewTouch(binding.tvBasicKycUpdate, binding.tvPanCardUpdate, binding.tvSend, binding.tvLogOut, binding.tvGoComplete, binding.tvPanCardGoComplete);
        initViewTouchLink(binding.viewBackBar.viewBack, binding.viewBackBar.viewBackText);
        AppHelper.logEvent("profile setting", "profile setting", "loadComplete", null, null);
    }

    /**
     * Only request code 17 is handled. Both the basic KYC and PAN editors are launched with it, so
     * either one returning RESULT_OK triggers the same full KYC refresh. Any other result code
     * leaves the screen unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
                    new KycInfoDataPresenter().requestKycInfo(params, new CommonDataResultCallback() {
                        @Override
                        public void onDataResultFailure(Object object) {
                            // A network-error string is the default; it is replaced only when the
                            // failure object is a BaseTypeBean carrying a server message.
                            String errorMsg = getResources().getString(R.string.tv_net_error);
                            cancelLoading();
                            if (object instanceof BaseTypeBean) {
                                errorMsg = ((BaseTypeBean) object).getMessage();
                            }
                            ToastUtils.getInstance().showAlertObject(errorMsg);
                            EventMG.getInstance().sendEvent("kyc_info", TAG, "response", "error:" + errorMsg, null);
                            // After a failed fetch, the screen is redrawn from the app cache. The
                            // activity field is overwritten only when the cache is non-null,
                            // otherwise both sections fall back to their empty cards.
                            UserKycInfoBean kycInfo = RubikApp.instance.getKycInfo();
                            if (kycInfo == null) {
                                binding.relativeBasicKycEmpty.setVisibility(View.VISIBLE);
                                binding.relativeBasicKyc.setVisibility(View.GONE);
                                binding.relativePanCardEmpty.setVisibility(View.VISIBLE);
                                binding.relativePanCard.setVisibility(View.GONE);
                            } else {
                                ProfileSetActivity.this.kycInfo = kycInfo;
                                refreshKycViews();
                            }
                        }

                        @Override
                        public void onDataResultSuccess(Object object) {
                            cancelLoading();
                            EventMG.getInstance().sendEvent("kyc_info", TAG, "response", null, null);
                            // Updates the activity field and the app-wide cache together, so this
                            // screen and later readers of RubikApp see the same freshly fetched
                            // KYC.
                            kycInfo = (UserKycInfoBean) object;
                            RubikApp.instance.kycInfo = (UserKycInfoBean) object;
                            refreshKycViews();
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both basic KYC buttons open the same editor; they differ only in the first label of
            // the logged event.
            case R.id.tv_basic_kyc_update:
            case R.id.tv_go_complete:
                Intent intent = new Intent(this, UpdateKycBasicActivity.class);
                intent.putExtra("sourceFlag", 1);
                startActivityForResult(intent, 17);
                if (v.getId() == R.id.tv_basic_kyc_update) {
                    AppHelper.logEvent("update", "profileSetting", "click", "to_verification", null);
                } else {
                    AppHelper.logEvent("complete", "profileSetting", "click", "to_verification", null);
                }
                break;
            case R.id.tv_pan_card_go_complete:
            case R.id.tv_pan_card_update:
                // The PAN buttons open a different editor with sourceFlag 3 instead of 1, but
                // reuse request code 17 so the result path is shared.
                Intent intentPanCard = new Intent(this, UpdatePanInfoActivity.class);
                intentPanCard.putExtra("sourceFlag", 3);
                startActivityForResult(intentPanCard, 17);

                if (v.getId() == R.id.tv_pan_card_update) {
                    AppHelper.logEvent("update", "profileSetting", "click", "to_verification", null);
                } else {
                    AppHelper.logEvent("complete", "profileSetting", "click", "to_verification", null);
                }
                break;

            case R.id.tv_send:
                // The null check makes the dialog and its confirm handler one-time setup;
                // showDialog below runs on every click.
                if (deleteDialog == null) {
                    deleteDialog = new AccountDeleteDialog(this);
                    deleteDialog.setOnDialogBtnClick(new AccountDeleteDialog.OnDialogBtnClick() {
                        @Override
                        public void onSureClick() {
                            // The dialog's loading state is shown before the request and cleared
                            // in whichever callback fires.
                            deleteDialog.showLoading();
                            if (deletePresenter == null) {
                                deletePresenter = new DeleteAccountInfoPresenter(new CommonDataResultCallback() {
                                    @Override
                                    public void onDataResultFailure(Object object) {
                                        // Failures are reported only while the dialog is still
                                        // open. A dismissed dialog gets no alert, and its loading
                                        // state is not cleared here.
                                        if (deleteDialog != null && deleteDialog.isShowing()) {
                                            deleteDialog.cancelLoading();
                                            String commonNetError = getResources().getString(R.string.tv_internet_error);
                                            // A String failure object is shown as-is; any other
                                            // type falls back to the generic internet error text.
                                            if (object instanceof String) {
                                                commonNetError = (String) object;
                                            }
                                            AppHelper.showAlert(commonNetError);
                                        }
                                    }

                                    @Override
                                    public void onDataResultSuccess(Object object) {
                                        // The deletion flag is stored both persistently and in
                                        // UserInfoManager before the dialog check. The state is
                                        // therefore recorded even if the dialog was closed, though
                                        // navigation happens only when it is still showing.
                                        SharePTools.saveValue("1", "DeleteAccountInfo");
                                        UserInfoManager.getInstance().deleteAccountState = "1";
                                        if (deleteDialog != null && deleteDialog.isShowing()) {
                                            deleteDialog.cancelLoading();
                                            deleteDialog.dismiss();
                                            // Navigates to HomeActivity with tab_position 0 after
                                            // a successful deletion request.
                                            Intent intent = new Intent(ProfileSetActivity.this, HomeActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("tab_position", 0);
                                            intent.putExtras(bundle);
                                            startAppActivity(intent);
                                        }
                                    }
                                });
                            }
                            // Device parameters are rebuilt on every confirm, so each request
                            // carries current values.
                            HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();

                            deletePresenter.cancelAccountDeletionRequest(params);
                        }
                    });
                }
                deleteDialog.showDialog();
                break;
            case R.id.tv_log_out:
                // Logout only happens through the popup's confirm callback; closing the popup any
                // other way does nothing.
                PopupWindowDialogTools.showAlertConfirmWindow(this, getResources().getString(com.brilaria.widget.R.string.tv_log_out), getResources().getString(com.brilaria.widget.R.string.tv_log_out_msg), new PopupWindowDialogTools.OnClickListenerCallBack() {
                    @Override
                    public void onConfirm() {
                        AppHelper.logEvent("logout", "more", "click", "", null);
                        // Clears login data in RubikApp, posts an EventControllerMessage with code
                        // 10003 on the default EventBus for subscribers elsewhere, calls
                        // FBController.logOutIfExpired, and closes this screen.
                        RubikApp.instance.clearLoginBalance();
                        EventBus.getDefault().post(new EventControllerMessage<>(10003));
                        FBController.logOutIfExpired();
                        finish();
                    }
                });
                break;
            case R.id.view_back_text:
            case R.id.view_back:
                finish();
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including ids that fall to default, so each tap
        // on a bound view is tracked once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
