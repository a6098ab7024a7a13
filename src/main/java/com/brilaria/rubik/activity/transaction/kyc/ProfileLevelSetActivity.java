/*
 * Shows the signed-in user's account profile: account number, registration date, user ID, country,
 * a membership-level progress track and, for Brazil and Mexico only, a personal-data card.
 * initData fills the fields from the user cached in UserInfoManager. For those two countries it
 * also starts a personal-data sync, whose result is stored in RubikApp.instance.personalData and
 * drawn by refreshPersonalDataView. It then registers with EventBus and calls requestUserData,
 * whose UserPresenter reports back through this activity's own onDataResultSuccess and
 * onDataResultFailure. onClick handles copying, logout, the account-deletion dialog and
 * navigation, and the EventBus registration made in initData is undone in onDestroy.
 */
package com.brilaria.rubik.activity.transaction.kyc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.fb.sdk.login.FBController;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.DeleteAccountInfoPresenter;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.user.LeverCommonActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityProfileLevelSetLayoutBinding;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.util.CustomDialog.AccountDeleteDialog;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileLevelSetActivity  extends BaseTradeActivity implements CommonDataResultCallback {
    /**
     * Filled by casting baseBinding at the start of initData, so it is null before initData runs
     * and every view access in this class depends on that call.
     */
    public ActivityProfileLevelSetLayoutBinding binding;

    /**
     * Created on the first confirm in the deletion dialog and reused afterwards, so its callback
     * is built once and always refers to the deleteDialog field.
     */
    public DeleteAccountInfoPresenter deleteAccountPresenter;

    /**
     * Built on the first tap of tvSend and kept, so the button listener is attached once and later
     * taps only show the same dialog again.
     */
    public AccountDeleteDialog deleteDialog;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int layoutResID() {
        return R.layout.activity_profile_level_set_layout;
    }

    @Override
    public void initData(Bundle bundle) {
        // The base class's binding must be an ActivityProfileLevelSetLayoutBinding for this
        // layout; any other type throws ClassCastException here.
        binding = (ActivityProfileLevelSetLayoutBinding) this.baseBinding;
        binding.viewBackBar.viewTitleText.setText(getAppSource().getString(R.string.tv_profile_setting));
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.tvLogOut.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.viewRetrynNow.setOnClickListener(this);
        binding.tvLevelStatus.setOnClickListener(this);
        binding.tvPersonalComplete.setOnClickListener(this);
        binding.tvPersonalUpdate.setOnClickListener(this);
        initViewTouch(binding.tvSend,binding.tvLogOut,binding.viewRetrynNow,binding.tvLevelStatus,binding.tvUserId,binding.tvPersonalComplete,binding.tvPersonalUpdate);
        initViewTouchLink(binding.viewBackBar.viewBackText,binding.viewBackBar.viewBack);
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        // The personal-data card starts hidden and only the Brazil and Mexico branches below show
        // it, so a null user or any other country never sees it.
        binding.clPersonalData.setVisibility(View.GONE);
        if (userInfoBean != null) {
            binding.tvEmail.setText(userInfoBean.getAccountNumber());
            String date;
            String country = userInfoBean.getCountry();
            // The stored registration time is multiplied by 1000L, so it is treated as seconds and
            // turned into milliseconds as a long, e.g. 1,700,000,000 becomes 1,700,000,000,000
            // with no int overflow; Egypt gets the ISO date format, every other country the
            // day-month-year format.
            if (CountryConstant.EGYPT.getCountry().equals(country)) {
                date = DataTimeFormat.formatIsoDate(userInfoBean.getRegistTimestamp() * 1000L);
            } else {
                date = DataTimeFormat.formatDayMonthYear(userInfoBean.getRegistTimestamp() * 1000L);
            }
            binding.tvRegisterData.setText(date);
            binding.tvUserId.setText(String.valueOf(userInfoBean.getUserId()));
            binding.tvUserId.setOnClickListener(this);
            // The country code is matched against fixed constants; a value that matches none of
            // them leaves tvCountry with whatever the layout set.
            if (CountryConstant.INDIA.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_india_low));
            } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_php_low));
            } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_brazil_low));
                binding.clPersonalData.setVisibility(View.VISIBLE);
                //request data
                showLoading();
                EventMG.getInstance().event("get_personal_data","more","request",null,null);
                // Created lazily and shared with the Mexico branch; only one country branch runs
                // per initData, so at most one sync starts here.
                if (personalDataPresenter == null) {
                    personalDataPresenter = new UIViewPersonalDataPresenter();
                }
                // Device parameters are rebuilt for each request rather than cached.
                HashMap<String, Object> hashMap = RubikApp.instance.buildDeviceParams();
                personalDataPresenter.syncPersonalData(hashMap, new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object result) {
                        // The response can arrive after the screen starts closing; returning here
                        // leaves the views alone and skips cancelLoading.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        cancelLoading();
                        // A result of any other type does not overwrite the cached data, but
                        // refreshPersonalDataView still runs and redraws from whatever was cached
                        // earlier, or returns at once if nothing was.
                        if (result instanceof PersonalDataBean) {
                            EventMG.getInstance().event("get_personal_data","more","response",null,null);
                            RubikApp.instance.personalData = (PersonalDataBean) result;
                        }
                        refreshPersonalDataView();
                    }

                    @Override
                    public void onDataResultFailure(Object object) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        cancelLoading();
                        // Builds the text for the analytics event: a thrown exception or an empty
                        // server message gives the generic network-error string, a non-empty
                        // server message is used as is, any other object uses its toString, and a
                        // null failure leaves the text empty, so only "failed:" is logged.
                        String tmpError = "";
                        if (object != null) {
                            if (object instanceof BaseFailureBean) {
                                BaseFailureBean errorObj = (BaseFailureBean) object;
                                //接口处理
                                String message = errorObj.getMessage();
                                if (errorObj.isThrowException()){
                                    tmpError = getAppSource().getString(R.string.tv_internet_error);
                                } else {
                                    if (!TextUtils.isEmpty(message)) {
                                        tmpError = message;
                                    } else {
                                        tmpError = getAppSource().getString(R.string.tv_internet_error);
                                    }
                                }
                            } else {
                                tmpError = object.toString();
                            }
                        }
                        // A failure is only logged; no message is shown and the personal-data card
                        // keeps its previous state.
                        EventMG.getInstance().event(
                                "get_personal_data","more","response",
                                "failed:" + tmpError, null);
                    }
                });

            } else if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_indonesia_low));
            } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_pakistan_low));
            } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_nigeria_low));
            } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_egypt_low));
            } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
                binding.tvCountry.setText(getResources().getString(R.string.tv_thailand_low));
            } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
                // Same flow as the Brazil branch, except that the data comes from
                // syncMexicoPersonalData; refreshPersonalDataView later switches the labels for
                // Mexico.
                binding.tvCountry.setText(getResources().getString(R.string.tv_mexico_low));
                binding.clPersonalData.setVisibility(View.VISIBLE);
                //request data
                showLoading();
                EventMG.getInstance().event("get_personal_data","more","request",null,null);
                if (personalDataPresenter == null) {
                    personalDataPresenter = new UIViewPersonalDataPresenter();
                }
                // As in the Brazil branch, fresh device parameters go with the Mexico request.
                HashMap<String, Object> hashMap = RubikApp.instance.buildDeviceParams();
                personalDataPresenter.syncMexicoPersonalData(hashMap, new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object result) {
                        // Same guard as in the Brazil callback: a late response on a closing
                        // screen is ignored and the loading indicator is left as is.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        cancelLoading();
                        if (result instanceof PersonalDataBean) {
                            EventMG.getInstance().event("get_personal_data","more","response",null,null);
                            RubikApp.instance.personalData = (PersonalDataBean) result;
                        }
                        refreshPersonalDataView();
                    }

                    @Override
                    public void onDataResultFailure(Object object) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        cancelLoading();
                        // Same message resolution as in the Brazil branch: generic error for a
                        // thrown exception or an empty message, otherwise the server message or
                        // the object's toString.
                        String tmpError = "";
                        if (object != null) {
                            if (object instanceof BaseFailureBean) {
                                BaseFailureBean errorObj = (BaseFailureBean) object;
                                //接口处理
                                String message = errorObj.getMessage();
                                if (errorObj.isThrowException()){
                                    tmpError = getAppSource().getString(R.string.tv_internet_error);
                                } else {
                                    if (!TextUtils.isEmpty(message)) {
                                        tmpError = message;
                                    } else {
                                        tmpError = getAppSource().getString(R.string.tv_internet_error);
                                    }
                                }
                            } else {
                                tmpError = object.toString();
                            }
                        }
                        EventMG.getInstance().event(
                                "get_personal_data","more","response",
                                "failed:" + tmpError, null);
                    }
                });

            }
        }
        // The version label is a fixed literal here, not read from the installed package.
        binding.tvVersionName.setText("v3.8.4");
        // Registration is what lets updateView receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // The level request runs for every user, including when no cached user was found above.
        requestUserData();
    }

    /**
     * Hides any earlier error view, shows loading and sends the risk-info request with this
     * activity as the result callback, so the answer lands in onDataResultSuccess or
     * onDataResultFailure below. A new UserPresenter is created on each call, including retries.
     */
    public void requestUserData() {
        binding.viewLayoutError.setVisibility(View.GONE);
        showLoading();
        UserPresenter userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        HashMap<String, Object> buildParams = RubikApp.instance.buildDeviceParams();
        userPresenter.getRiskInfo(buildParams);
    }


    @Override
    public void onClick(View view) {
        // The base class sees every click first; the branches below only add to its handling.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {
            finish();
        } else if (id == R.id.tv_user_id) {
            // Any exception while copying is swallowed, and in that case no success toast is
            // shown.
            try {
                ClipboardManager clipboard =
                        (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown in tvUserId, which initData set from the user
                // ID, under a fixed clip label.
                ClipData clip = ClipData.newPlainText("rubikTrade userId", binding.tvUserId.getText());
                clipboard.setPrimaryClip(clip);
                ToastUtils.getInstance().showSuccess(
                        getResources().getString(R.string.tv_copy_clipboard));
            } catch (Exception exception) {
                //do nothing
            }
        } else if (id == R.id.tv_log_out) {
            // Nothing happens until the user confirms in the popup.
            PopupWindowDialogTools.showAlertConfirmWindow(this,
                    getResources().getString(com.brilaria.widget.R.string.tv_log_out),
                    getResources().getString(com.brilaria.widget.R.string.tv_log_out_msg),
                    new PopupWindowDialogTools.OnClickListenerCallBack() {
                        @Override
                        public void onConfirm() {
                            // On confirm the steps run in order: log the analytics event, clear
                            // the login balance, post EventControllerMessage 10003 to other
                            // EventBus subscribers, call FBController.logOutIfExpired, then close
                            // this screen.
                            EventMG.getInstance().event("logout","more","click","",null);
                            RubikApp.instance.clearLoginBalance();
                            EventBus.getDefault().post(new EventControllerMessage(10003));
                            FBController.logOutIfExpired();
                            ProfileLevelSetActivity.this.finish();
                        }
                    });
        } else if (id == R.id.view_retryn_now) {
            // Hidden here as well as in requestUserData, so the error view goes away even before
            // the new request starts.
            binding.viewLayoutError.setVisibility(View.GONE);
            requestUserData();
        } else if (id == R.id.tv_level_status) {
            // Opens LeverCommonActivity without extras and keeps this screen on the back stack.
            startActivity(new Intent(ProfileLevelSetActivity.this, LeverCommonActivity.class));
        }else if (id == R.id.tv_send){
            if(deleteDialog==null){
                deleteDialog=new AccountDeleteDialog(ProfileLevelSetActivity.this);
                deleteDialog.setOnDialogBtnClick(new AccountDeleteDialog.OnDialogBtnClick() {
                    @Override
                    public void onSureClick() {
                        deleteDialog.showLoading();
                        if (deleteAccountPresenter == null) {
                            // The callback reads the deleteDialog field each time, so it keeps
                            // working with the same dialog instance that created it.
                            deleteAccountPresenter =new DeleteAccountInfoPresenter(new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object object) {
                                    // The deletion state is written to SharePTools and to
                                    // UserInfoManager before the dialog check below, so it is
                                    // recorded even when the dialog has already been closed.
                                    SharePTools.saveString("1","DeleteAccountInfo");
                                    UserInfoManager.getInstance().deleteAccountState="1";
                                    // If the dialog was dismissed while the request was in flight,
                                    // the loading state and navigation are skipped.
                                    if(deleteDialog==null || !deleteDialog.isShowing()){
                                        return;
                                    }
                                    deleteDialog.cancelLoading();
                                    deleteDialog.dismiss();
                                    // Goes to HomeActivity with tab_position 0, through
                                    // startAppActivity rather than startActivity.
                                    Intent intent=new Intent(ProfileLevelSetActivity.this, HomeActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tab_position", 0);
                                    intent.putExtras(bundle);
                                    startAppActivity(intent);
                                }
                                @Override
                                public void onDataResultFailure(Object object) {
                                    if(deleteDialog==null || !deleteDialog.isShowing()){
                                        return;
                                    }
                                    deleteDialog.cancelLoading();
                                    // A String failure is shown as the message as is; anything
                                    // else, including null, shows the generic network-error text.
                                    String tmpError = getResources().getString(R.string.tv_internet_error);
                                    if(object instanceof String) {
                                        tmpError=(String)object;
                                    }
                                    ToastUtils.getInstance().showAlertObject(tmpError);
                                }
                            });
                        }
                        // Each confirm sends a new request with fresh device parameters; the
                        // presenter is reused.
                        HashMap<String, Object> buildParams = RubikApp.instance.buildDeviceParams();
                        deleteAccountPresenter.cancelAccountDeletionRequest(buildParams);
                    }
                });
            }
            // Shown on every tap, whether the dialog was just built or reused.
            deleteDialog.showDialog();

        } else if (id == R.id.tv_personal_complete) {
            // This button and tvPersonalUpdate open the same personal-data screen with the same
            // from_activity extra; only the analytics event name differs.
            EventMG.getInstance().event("personal_complete","more","click","",null);
            Bundle extras = new Bundle();
            extras.putString("from_activity", "account");
            CountryDefaultUtils.getInstance().startPersonalData(this, extras);
        } else if (id == R.id.tv_personal_update) {
            EventMG.getInstance().event("personal_update","more","click","",null);
            Bundle extras = new Bundle();
            extras.putString("from_activity", "account");
            CountryDefaultUtils.getInstance().startPersonalData(this, extras);
        }
    }

    /**
     * Failure path of requestUserData: shows the error layout whose retry button calls
     * requestUserData again.
     */
    @Override
    public void onDataResultFailure(Object object) {
        cancelLoading();
        binding.viewLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataResultSuccess(Object object) {
        cancelLoading();
        binding.viewLayoutError.setVisibility(View.GONE);
        // Converts dp to pixels; the int cast truncates, so at density 2.0 titleSize is 26,
        // dotSize 36 and baseStart 40.
        int titleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
        int dotSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        int baseStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        // The track is split into five equal gaps for the six stops. If tvLevelDefaultBg has not
        // been measured yet, getWidth() returns 0, so step is 0 and every marker sits at
        // baseStart.
        int step = binding.tvLevelDefaultBg.getWidth() / 5;
        // Any other result type only hides the error view and cancels loading, leaving the track
        // untouched.
        if (object instanceof MembershipGradeBean) {
            MembershipGradeBean membershipGradeBean = (MembershipGradeBean) object;
            // Only levels 0 to 5 are handled; any other value leaves every marker and the progress
            // line as they were.
            int index = membershipGradeBean.getUserLevel();
            // These params are changed in place on the views' own layout objects rather than on
            // copies.
            RelativeLayout.LayoutParams newDotLayoutParams = (RelativeLayout.LayoutParams) binding.ivNoLevel.getLayoutParams();
            RelativeLayout.LayoutParams basicDotLayoutParams = (RelativeLayout.LayoutParams) binding.ivBasic.getLayoutParams();
            RelativeLayout.LayoutParams sliverDotLayoutParams = (RelativeLayout.LayoutParams) binding.ivSilver.getLayoutParams();
            RelativeLayout.LayoutParams goldDotLayoutParams = (RelativeLayout.LayoutParams) binding.ivGold.getLayoutParams();
            RelativeLayout.LayoutParams platinumDotLayoutParams = (RelativeLayout.LayoutParams) binding.ivPlat.getLayoutParams();
            RelativeLayout.LayoutParams diamondDotLayoutParams = (RelativeLayout.LayoutParams) binding.ivDiamond.getLayoutParams();
            RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) binding.tvLevelHasBg.getLayoutParams();
            // Level 0 only enlarges and centres the no-level marker; the progress line width is
            // not touched.
            if (index == 0) {
                binding.ivNoLevel.setVisibility(View.VISIBLE);
                binding.ivNoLevel.setImageResource(R.mipmap.icon_level_new);
                binding.tvLevelValue.setText(getResources().getString(R.string.tv_new_low));

                newDotLayoutParams.width = dotSize;
                newDotLayoutParams.height = dotSize;
                // Centres the marker on the first stop, e.g. 40 - 36/2 = 22 with the density-2.0
                // sizes above.
                newDotLayoutParams.leftMargin = baseStart - (dotSize/2);
            } else if (index == 1) {
                binding.ivNoLevel.setVisibility(View.INVISIBLE);
                binding.ivBasic.setVisibility(View.VISIBLE);
                // For levels 1 to 5, iconLevel shows the badge of the current level.
                binding.iconLevel.setImageResource(R.mipmap.basic_y);
                binding.tvLevelValue.setText(getResources().getString(R.string.tv_basic));
                binding.ivBasic.setImageResource(R.mipmap.icon_level_new);

                basicDotLayoutParams.width = dotSize;
                basicDotLayoutParams.height = dotSize;
                // Worked example with baseStart 40, step 100 and dotSize 36: the basic marker's
                // left margin is 40 + 100 - 18 = 122.
                basicDotLayoutParams.leftMargin = baseStart + step - dotSize/2;

                // The filled line reaches the current stop plus 4 pixels, e.g. 104 for step 100.
                lineLayoutParams.width = step + 4;
            } else if (index == 2) {
                binding.ivNoLevel.setVisibility(View.INVISIBLE);
                binding.ivBasic.setVisibility(View.VISIBLE);
                binding.ivBasic.setImageResource(R.mipmap.icon_level_has);
                binding.ivSilver.setVisibility(View.VISIBLE);
                binding.ivSilver.setImageResource(R.mipmap.icon_level_new);
                binding.iconLevel.setImageResource(R.mipmap.sliver_y);
                binding.tvLevelValue.setText(getResources().getString(R.string.tv_silver));
                // The level already passed shrinks to titleSize and gets the "has" icon. With step
                // 100 its margin is 40 + 100 - 13 = 127, while silver gets 40 + 200 - 18 = 222.
                basicDotLayoutParams.width = titleSize;
                basicDotLayoutParams.height = titleSize;
                basicDotLayoutParams.leftMargin = baseStart + step - titleSize/2;

                sliverDotLayoutParams.width = dotSize;
                sliverDotLayoutParams.height = dotSize;
                sliverDotLayoutParams.leftMargin = baseStart + step*2 - dotSize/2;

                // With step 100 the line becomes 204 pixels, ending just past the silver stop.
                lineLayoutParams.width = step*2 + 4;
            } else if (index == 3) {
                binding.ivNoLevel.setVisibility(View.INVISIBLE);
                binding.ivBasic.setVisibility(View.VISIBLE);
                binding.ivBasic.setImageResource(R.mipmap.icon_level_has);
                binding.ivSilver.setVisibility(View.VISIBLE);
                binding.ivSilver.setImageResource(R.mipmap.icon_level_has);
                binding.ivGold.setVisibility(View.VISIBLE);
                binding.ivGold.setImageResource(R.mipmap.icon_level_new);
                binding.iconLevel.setImageResource(R.mipmap.gold_y);
                binding.tvLevelValue.setText(getResources().getString(R.string.tv_gold));

                // Levels 3 and up repeat the same pattern: every stop below the current one is
                // sized and centred as a passed level.
                basicDotLayoutParams.width = titleSize;
                basicDotLayoutParams.height = titleSize;
                basicDotLayoutParams.leftMargin = baseStart + step - titleSize/2;

                sliverDotLayoutParams.width = titleSize;
                sliverDotLayoutParams.height = titleSize;
                sliverDotLayoutParams.leftMargin = baseStart + step*2 - titleSize/2;

                goldDotLayoutParams.width = dotSize;
                goldDotLayoutParams.height = dotSize;
                goldDotLayoutParams.leftMargin = baseStart + step*3 - dotSize/2;

                // For step 100 this gives 304, just past the gold stop.
                lineLayoutParams.width = step*3+4;
            } else if (index == 4) {
                binding.ivNoLevel.setVisibility(View.INVISIBLE);
                binding.ivBasic.setVisibility(View.VISIBLE);
                binding.ivBasic.setImageResource(R.mipmap.icon_level_has);
                binding.ivSilver.setVisibility(View.VISIBLE);
                binding.ivSilver.setImageResource(R.mipmap.icon_level_has);
                binding.ivGold.setVisibility(View.VISIBLE);
                binding.ivGold.setImageResource(R.mipmap.icon_level_has);
                binding.ivPlat.setVisibility(View.VISIBLE);
                binding.ivPlat.setImageResource(R.mipmap.icon_level_new);
                binding.iconLevel.setImageResource(R.mipmap.platimun_y);
                binding.tvLevelValue.setText(getResources().getString(R.string.tv_platinum));


                basicDotLayoutParams.width = titleSize;
                basicDotLayoutParams.height = titleSize;
                basicDotLayoutParams.leftMargin = baseStart + step - titleSize/2;

                sliverDotLayoutParams.width = titleSize;
                sliverDotLayoutParams.height = titleSize;
                sliverDotLayoutParams.leftMargin = baseStart + step*2 - titleSize/2;

                goldDotLayoutParams.width = titleSize;
                goldDotLayoutParams.height = titleSize;
                goldDotLayoutParams.leftMargin = baseStart + step*3 - titleSize/2;

                // Platinum is the current level here, so only its marker uses dotSize.
                platinumDotLayoutParams.width = dotSize;
                platinumDotLayoutParams.height = dotSize;
                platinumDotLayoutParams.leftMargin = baseStart + step*4 - dotSize/2;

                // For step 100 this gives 404.
                lineLayoutParams.width = step*4+4;
            } else if (index == 5) {
                binding.ivNoLevel.setVisibility(View.INVISIBLE);
                binding.ivBasic.setImageResource(R.mipmap.icon_level_has);
                binding.ivBasic.setVisibility(View.VISIBLE);
                binding.ivSilver.setVisibility(View.VISIBLE);
                binding.ivSilver.setImageResource(R.mipmap.icon_level_has);
                binding.ivGold.setVisibility(View.VISIBLE);
                binding.ivGold.setImageResource(R.mipmap.icon_level_has);
                binding.ivPlat.setVisibility(View.VISIBLE);
                binding.ivPlat.setImageResource(R.mipmap.icon_level_has);
                binding.ivDiamond.setVisibility(View.VISIBLE);
                binding.ivDiamond.setImageResource(R.mipmap.icon_level_new);
                binding.iconLevel.setImageResource(R.mipmap.diamond_y);
                binding.tvLevelValue.setText(getResources().getString(R.string.tv_diamond));

                // Only level 5 also shrinks and recentres the no-level marker; levels 1 to 4 just
                // make it invisible and leave its size alone.
                newDotLayoutParams.width = titleSize;
                newDotLayoutParams.height = titleSize;
                newDotLayoutParams.leftMargin = baseStart - titleSize / 2;

                basicDotLayoutParams.width = titleSize;
                basicDotLayoutParams.height = titleSize;
                basicDotLayoutParams.leftMargin = baseStart + step - titleSize/2;

                sliverDotLayoutParams.width = titleSize;
                sliverDotLayoutParams.height = titleSize;
                sliverDotLayoutParams.leftMargin = baseStart + step*2 - titleSize/2;

                goldDotLayoutParams.width = titleSize;
                goldDotLayoutParams.height = titleSize;
                goldDotLayoutParams.leftMargin = baseStart + step*3 - titleSize/2;

                platinumDotLayoutParams.width = titleSize;
                platinumDotLayoutParams.height = titleSize;
                platinumDotLayoutParams.leftMargin = baseStart + step*4 - titleSize/2;

                diamondDotLayoutParams.width = dotSize;
                diamondDotLayoutParams.height = dotSize;
                // The diamond marker sits on the last stop at baseStart + step*5, the right end of
                // the measured track, e.g. 40 + 500 - 18 = 522.
                diamondDotLayoutParams.leftMargin = baseStart + step*5 - dotSize/2;

                // For step 100 this gives 504, so the line covers the whole track.
                lineLayoutParams.width = step*5+4;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus stops delivering to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set lazily by initData only in the Brazil or Mexico branch; it stays null for other
     * countries.
     */
    public UIViewPersonalDataPresenter personalDataPresenter;
    /**
     * Draws the personal-data card from the data cached in RubikApp.instance.personalData, not
     * from a request result, so it can be called both after a sync and on an EventBus refresh. It
     * returns with no change while nothing is cached.
     */
    public void refreshPersonalDataView() {
        PersonalDataBean tmpBean = RubikApp.instance.personalData;
        if (null == tmpBean) {
            return;
        }
        // hasData picks between the finished view and the not-finished view; canEdit below is
        // checked separately, so all four combinations can appear.
        if (tmpBean.hasData()) {
            binding.tvPersonalDataContent.setText(getResources().getString(R.string.txt_have_completeed_personal_data));
            binding.tvPersonalDataContent.setTextColor(getResources().getColor(R.color.color_1FB971));
            binding.llPersonalNotFinish.setVisibility(View.GONE);
            binding.clPersonalFinished.setVisibility(View.VISIBLE);
            binding.tvPersonalFullName.setText(tmpBean.getUserName());
            String userCpf = tmpBean.getUserCpf();
            // The CPF value is passed through FormatStringTools.compareCPF before display.
            String userCpfStr = FormatStringTools.compareCPF(userCpf).toString();
            binding.tvPersonalCpf.setText(userCpfStr);
            binding.ivPersonalStatus.setImageResource(R.mipmap.icon_profile_personal_finished);
            // Only for Mexico the label becomes the CURP or the RFC text, depending on the
            // document type, and the raw value returned by getUserCpf replaces the formatted one
            // set just above.
            String country = UserInfoManager.getInstance().getUserInfo().getCountry();
            if (CountryConstant.MEXICO.getCountry().equals(country)){
                if (tmpBean.getDocumentType().equals("CURP")) {
                    binding.txtPersonalCpf.setText(getAppSource().getString(R.string.tv_ru_curp));
                } else {
                    binding.txtPersonalCpf.setText(getAppSource().getString(R.string.tv_ru_rfc));
                }
                binding.tvPersonalCpf.setText(tmpBean.getUserCpf());
            }
        } else {
            binding.tvPersonalDataContent.setText(getResources().getString(R.string.txt_not_complete_personal_data));
            binding.tvPersonalDataContent.setTextColor(getResources().getColor(R.color.color_E35728));
            binding.llPersonalNotFinish.setVisibility(View.VISIBLE);
            binding.clPersonalFinished.setVisibility(View.GONE);
            binding.ivPersonalStatus.setImageResource(R.mipmap.icon_profile_personal_not_finish);
        }

        // When editing is not allowed, the alert text below is rebuilt on every refresh.
        if (tmpBean.canEdit()) {
            binding.clCanEdit.setVisibility(View.VISIBLE);
            binding.clUnEdit.setVisibility(View.GONE);
        } else {
            binding.clCanEdit.setVisibility(View.GONE);
            binding.clUnEdit.setVisibility(View.VISIBLE);
            String tmpContent_1 = getResources().getString(R.string.txt_personal_data_not_edit_content_1);
            String tmpContent_2 = getResources().getString(R.string.txt_personal_data_not_edit_content_2);
            // The two parts are joined with a single space, so the second part starts at total
            // length minus its own length. If part one has 10 characters and part two 8, the total
            // is 19, the orange span covers 0 to 10 and the link covers 11 to 19.
            String tmpAllContent = String.format("%s %s", tmpContent_1, tmpContent_2);
            int firsttextLength =tmpAllContent.length();
            int secondTextStart = firsttextLength - tmpContent_2.length();
            SpannableString spannableString = new SpannableString(tmpAllContent);
            ClickableSpan spanPhone = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Tapping the link logs an event, opens HomeActivity on tab_position 3 and
                    // closes this screen.
                    EventMG.getInstance().event("open_help","profile","click", null, null);
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab_position", 3);
                    startActivity(HomeActivity.class, bundle);
                    finish();
                }
            };
            // All three spans over the second part share the same range, so the clickable area,
            // the blue colour and the underline line up exactly.
            spannableString.setSpan(spanPhone, secondTextStart, firsttextLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_F4A946));
            spannableString.setSpan(colorSpan,0,tmpContent_1.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan phoneColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_4393DE));
            spannableString.setSpan(phoneColorSpan,secondTextStart, firsttextLength,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            UnderlineSpan linkUnderlineSpan = new UnderlineSpan();
            spannableString.setSpan(linkUnderlineSpan, secondTextStart,firsttextLength,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // The transparent highlight stops a coloured background from flashing on tap, and
            // LinkMovementMethod is needed for the ClickableSpan to receive clicks at all.
            binding.tvAlert.setHighlightColor(Color.TRANSPARENT);
            binding.tvAlert.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvAlert.setText(spannableString);
        }
    }

    /**
     * Delivered on the main thread because it touches views; only event code 7000002 causes a
     * redraw, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        if (event.getEventCode() == 7000002) {
            refreshPersonalDataView();
        }
    }
}
