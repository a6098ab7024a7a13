/*
 * Shows the user's current language and lets them change country and language through
 * ChooseLanguageDialog. A change is sent with UserPresenter.choiceCountry, and on success the app
 * restarts at HomeActivity in a new task. onClick creates the dialog once, then reseeds it with
 * the current country, language and a fresh listener each time it opens. Presenter results come
 * back to onDataResultSuccess and onDataResultFailure. Those either update the label and tell the
 * dialog the outcome, or toggle the country views, or show an error toast. The presenter is
 * disposed each time the dialog is dismissed and again in onDestroy.
 */
package com.brilaria.rubik.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.UserDepositStatus;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityRegionsLanguageBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.ChoiceCountryLanguageDialog;
import com.brilaria.rubik.util.CustomDialog.ChooseLanguageDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

public class RegionsLanguageActivity extends BaseTradeActivity implements ChoiceCountryLanguageDialog.OnChoiceCountryListener, CommonDataResultCallback, DialogInterface.OnDismissListener {

    /**
     * Created in initData and used for every change request. Dialog dismissal and onDestroy
     * dispose it; later requests still go through this same instance.
     */
    public UserPresenter presenter;

    /**
     * Created on the first country or language tap and kept afterwards. Until then it is null,
     * which is why every use checks it.
     */
    public ChooseLanguageDialog languageDialog;

    /**
     * The user taken in initData. Its source is sent with each change request. Later label updates
     * come from result beans, so this field is never replaced.
     */
    public UserInfoBean userInfo;

    public ActivityRegionsLanguageBinding binding;

    @Override
    public int layoutResID() {
        return R.layout.activity_regions_language;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.view_back_text || v.getId() == R.id.view_back) {
            // The dialog is cancelled before finishing so its window does not outlive the
            // activity.
            if (languageDialog != null && languageDialog.isShowing()) {
                languageDialog.cancel();
            }
            finish();
        } else if (v.getId() == R.id.tv_change_country || v.getId() == R.id.tv_change_language) {
            if (languageDialog == null) {
                languageDialog = new ChooseLanguageDialog(this);
            }
            // Both values are reread on every open, so the dialog starts from the latest stored
            // country and language.
            String curCountry = AppHelper.getCountry();
            String curLanguage = UserInfoManager.getInstance().getUserInfo().getLanguage();
            languageDialog.setCurrentLocation(curCountry, curLanguage);
            // Set again on every open, replacing the previous listener.
            languageDialog.setOnChooseClickListener(new ChooseLanguageDialog.OnChooseClickListener() {
                @Override
                public void onCheck(String lang, String coutry) {
                    // Starts the request map from newMapWithPairs with these pairs. It then adds
                    // the user's source and, for demo accounts, demoUserId, which is 0 when no
                    // demo user info exists.
                    HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance, "language", coutry, "country", lang);
                    map.put("source", userInfo.getSource());
                    if (UserInfoManager.getInstance().isDemoAccount()) {
                        UserInfoBean demoUser = UserInfoManager.getInstance().getDemoUserInfo();
                        map.put("demoUserId", demoUser != null ? demoUser.getUserId() : 0L);
                    }
                    // The answer comes back through onDataResultSuccess or onDataResultFailure.
                    presenter.choiceCountry(map);
                    EventMG.getInstance().logEvent("changeCountryLang", "region_language", "request", lang + ":" + coutry, null);
                }

                @Override
                public void choiceSuccess() {
                    if (languageDialog == null) {
                        return;
                    }
                    if (languageDialog.isShowing()) {
                        languageDialog.cancel();
                    }
                    // These refresh labels are static, so every refresh header and footer made
                    // afterwards uses them. Reloading them from resources gives those controls the
                    // new language. Any exception is ignored so the restart below still runs.
                    try {
                        ClassicsHeader.REFRESH_HEADER_PULLING = getResources().getString(R.string.tv_refresh_pull);
                        ClassicsHeader.REFRESH_HEADER_REFRESHING = getResources().getString(R.string.tv_refresh_ing);
                        ClassicsHeader.REFRESH_HEADER_LOADING = getResources().getString(R.string.tv_refresh_loading);
                        ClassicsHeader.REFRESH_HEADER_RELEASE = getResources().getString(R.string.tv_fresh_release);
                        ClassicsHeader.REFRESH_HEADER_FINISH = getResources().getString(R.string.tv_refresh_done);
                        ClassicsHeader.REFRESH_HEADER_FAILED = getResources().getString(R.string.tv_refresh_fail);
                        // The update-time pattern is a fixed literal and is not taken from
                        // resources.
                        ClassicsHeader.REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm";

                        ClassicsFooter.REFRESH_FOOTER_PULLING = getResources().getString(R.string.tv_refresh_pull);
                        ClassicsFooter.REFRESH_FOOTER_RELEASE = getResources().getString(R.string.tv_fresh_release);
                        ClassicsFooter.REFRESH_FOOTER_REFRESHING = getResources().getString(R.string.tv_refresh_ing);
                        ClassicsFooter.REFRESH_FOOTER_LOADING = getResources().getString(R.string.tv_refresh_loading);
                        ClassicsFooter.REFRESH_FOOTER_FINISH = getResources().getString(R.string.tv_refresh_done);
                        ClassicsFooter.REFRESH_FOOTER_NOTHING = getResources().getString(R.string.tv_refresh_no_more);
                        ClassicsFooter.REFRESH_FOOTER_FAILED = getResources().getString(R.string.tv_refresh_load_fail);
                    } catch (Exception ignored) {
                    }
                    EventMG.getInstance().logEvent("changeCountryLang", "region_language", "response", "changeLanguageSuccess", null);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("changeCountryLanguage", true);
                    // HomeActivity starts in a new task with changeCountryLanguage set to true,
                    // and this activity then finishes.
                    startNewTaskActivity(HomeActivity.class, bundle);
                    finish();
                }
            });
            languageDialog.setOnDismissListener(this);
            languageDialog.showDialog();
            EventMG.getInstance().logEvent("change_language", "region_language", "click", null, null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (ActivityRegionsLanguageBinding) baseBinding;
        presenter = new UserPresenter(this);
        userInfo = UserInfoManager.getInstance().getUserInfo();
        updateLanguageText(userInfo);
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_language));
        binding.viewBackBar.viewBack.setOnClickListener(this);
        binding.viewBackBar.viewBackText.setOnClickListener(this);
        binding.tvChangeCountry.setOnClickListener(this);
        binding.tvChangeLanguage.setOnClickListener(this);
        initViewTouch(binding.tvChangeCountry, binding.tvChangeLanguage);
        initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        EventMG.getInstance().logEvent("region_language", "region_language", "loadComplete", null, null);
    }

    @Override
    public void onDataResultSuccess(Object result) {
        // Results that arrive while the activity is finishing or destroyed are dropped so no views
        // are touched.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (result instanceof UserInfoBean) {
            UserInfoBean userBean = (UserInfoBean) result;
            updateLanguageText(userBean);
            if (languageDialog != null) {
                languageDialog.changeCountryLanguage(userBean, true);
            }
        } else if (result instanceof UserDepositStatus) {
            UserDepositStatus depositStatus = (UserDepositStatus) result;
            // "0".equals also copes with a null value. Only "0" hides the country button and the
            // warning; any other value, null included, shows them.
            if ("0".equals(depositStatus.getIsActive())) {
                binding.tvChangeCountry.setVisibility(View.GONE);
                binding.linearWarnDes.setVisibility(View.GONE);
            } else {
                binding.tvChangeCountry.setVisibility(View.VISIBLE);
                binding.linearWarnDes.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the bean's language onto one of five label strings. Indonesia, Brazil, Egypt and Mexico
     * are compared in that order. Any other value, including null, gets the India label; a Brazil
     * language value, for example, gets tv_brazil_language. A null bean leaves the label
     * unchanged.
     */
    public void updateLanguageText(UserInfoBean userBean) {
        if (userBean == null) {
            return;
        }
        String currentLang = userBean.getLanguage();
        if (CountryConstant.INDONESIA.getLanguage().equals(currentLang)) {
            binding.tvLanguage.setText(getResources().getString(R.string.tv_indonsia_language));
        } else if (CountryConstant.BRAZIL.getLanguage().equals(currentLang)) {
            binding.tvLanguage.setText(getResources().getString(R.string.tv_brazil_language));
        } else if (CountryConstant.EGYPT.getLanguage().equals(currentLang)) {
            binding.tvLanguage.setText(getResources().getString(R.string.tv_egypt_language));
        } else if (CountryConstant.MEXICO.getLanguage().equals(currentLang)) {
            binding.tvLanguage.setText(getResources().getString(R.string.tv_mexico_language));
        } else {
            binding.tvLanguage.setText(getResources().getString(R.string.tv_india_language));
        }
    }

    @Override
    public void onDataResultFailure(Object result) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (result instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = ((BaseTypeBean) result);
            // Code type 1 tells the dialog the change failed and hands it the stored user info.
            if (baseTypeBean.getCodeType() == 1) {
                if (languageDialog != null) {
                    languageDialog.changeCountryLanguage(UserInfoManager.getInstance().getUserInfo(), false);
                }
            }
            if (baseTypeBean.isThrowException()) {
                // The message is overwritten on the bean itself, so both toast paths below show
                // the network-error text.
                baseTypeBean.setMessage(getAppSource().getString(R.string.tv_net_error));
            }
            if (languageDialog != null && languageDialog.isShowing()) {
                // show the toast on top of the dialog's window
                ViewGroup decorView = (ViewGroup) languageDialog.getWindow().getDecorView();
                String message = baseTypeBean.getMessage();
                try {
                    // Theme value 2 selects the icon_toast_alert_light drawable instead.
                    int iconRes = R.drawable.icon_toast_alert;
                    if (ThemeManager.getTheme() == 2) {
                        iconRes = R.drawable.icon_toast_alert_light;
                    }
                    if (decorView != null) {
                        RubikApp.instance.showCustomToast(decorView, iconRes, message);
                    } else {
                        RubikApp.instance.showCustomToast(null, iconRes, message);
                    }
                } catch (Exception e) {
                    // A failure to show the custom toast is recorded to Crashlytics rather than
                    // thrown.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // With no dialog showing, the app-wide alert toast is used.
                ToastUtils.getInstance().showAlertObject(baseTypeBean.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is disposed, and the dialog's listeners are removed before it is
        // cancelled.
        if (presenter != null) {
            presenter.ondisposable();
        }
        if (languageDialog != null) {
            languageDialog.removeListener();
            languageDialog.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dialog dismissal, including the cancel in choiceSuccess and the cancel in
        // the back branch. Presenter clean-up therefore happens each time the dialog closes.
        presenter.ondisposable();
    }

    @Override
    public void onCheck(String lang, String country) {
        // Builds the same request map as the dialog listener in onClick, with language and country
        // under their own keys. Demo accounts again get demoUserId, or 0 when there is no demo
        // user info.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance, "language", lang, "country", country);
        map.put("source", userInfo.getSource());
        if (UserInfoManager.getInstance().isDemoAccount()) {
            UserInfoBean demoUser = UserInfoManager.getInstance().getDemoUserInfo();
            map.put("demoUserId", demoUser != null ? demoUser.getUserId() : 0L);
        }
        presenter.choiceCountry(map);
        EventMG.getInstance().logEvent("changeCountryLang", "region_language", "request", country + ":" + lang, null);
    }

    @Override
    public void choiceSuccess() {

    }

}
