/*
 * Base fragment for trade screens on top of BeseControllerFragment. onCreateView inflates the
 * data-binding layout once and later returns that same view after detaching it; it times inflation
 * and initData into timingInfo, which onStart reports once, and skips initData when landscape is
 * requested but the configuration is still portrait. Server error code "2" leads either to
 * clearing the login and reopening HomeActivity or to a simulation re-login, whose callback may
 * restart the app when the user's country or language changed. Helpers cover the Lottie loading
 * overlay, localized strings, login or register routing and order detail screens.
 */
package com.brilaria.rubik.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.WelcomeActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.activity.user.LoginActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.ServiceUpgradeUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.BeseControllerFragment;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局fragment处理类
 */
public abstract class BaseTradeFragment extends BeseControllerFragment implements ErrorInformation.ExceptionInformationInterface, View.OnClickListener {

    /**
     * Set only when onCreateView inflates a new view; a reused view keeps the earlier binding.
     */
    public ViewDataBinding binding = null;

    @LayoutRes
    public abstract int getLayoutId();

    public boolean firstStart;

    /**
     * Load timings in milliseconds from startTime: layout_init_time, init_data_time and pageT,
     * plus sdkInt.
     */
    public JSONObject timingInfo;

    public long startTime = 0;

    public boolean isLandscape;

    /**
     * True when the activity asks for landscape but the configuration is not yet landscape;
     * initData is then skipped and onStart reports nothing.
     */
    public boolean orientationMismatch = false;

    /**
     * Inflated once by showLoading and reused; hideLoading only detaches it.
     */
    public LottieAnimationView lottieLoading;
    public View loadingLayout;

    public abstract void initData();

    /**
     * Guards checkCountryLanguage against re-entry; it is cleared only when neither country nor
     * language differs, so it stays set after a restart starts or a caller from another package
     * stops one.
     */
    public boolean loginHandling = false;

    @Override
    public final void init() {
        initData();
    }

    @Override
    public final int loadLayout() {
        return getLayoutId();
    }

    @Override
    public final void bindView(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        this.firstStart = true;
    }

    @NonNull
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        isLandscape = getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        orientationMismatch = false;

        long layoutInitTime = 0L;

        // A view kept from an earlier call must leave its old parent before it is returned, since
        // an Android view can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);

            // With startTime 1000 and inflation done at 1120, layout_init_time is 120; if initData
            // ends at 1300, init_data_time below is 1300 - 1000 - 120 = 180.
            layoutInitTime = (System.currentTimeMillis() - startTime);
            try {
                if (this.timingInfo == null) {
                    this.timingInfo = new JSONObject();
                }
                this.timingInfo.put("layout_init_time", layoutInitTime);
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            this.view = binding.getRoot();
            if (isLandscape && getContext() != null &&
                    getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                orientationMismatch = true;
                AppHelper.logEvent("stop_recreate_fragment", "main", "loadStart", "request is land,but orientation is portrait", null);
            }
            if (!orientationMismatch) {
                initData();

            }
        }

        try {
            // On the reuse path layoutInitTime stays 0, so this records the whole time since
            // startTime.
            long initDateTime = (System.currentTimeMillis() - startTime) - layoutInitTime;
            this.timingInfo.put("init_data_time", initDateTime);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Returning before firstStart is cleared leaves the load report for a later start.
        if (orientationMismatch) {
            return;
        }

        if (firstStart) {
            try {
                if (this.timingInfo == null) {
                    this.timingInfo = new JSONObject();
                }
                if (timingInfo != null) {
                    int mobileAndroidVersion = Build.VERSION.SDK_INT;
                    long pageCompleteTime = (System.currentTimeMillis() - startTime);

                    timingInfo.put("pageT", pageCompleteTime);
                    timingInfo.put("sdkInt", mobileAndroidVersion);

                    String timingJson = timingInfo.toString();

                    // The class name is both tag and page, so each subclass reports on its own.
                    EventMG.getInstance().logEvent(getClass().getName(), getClass().getName(), "loadComplete", timingJson, null);
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }

        firstStart = false;
    }


    /**
     * Starts at most one simulation login at a time and needs an attached fragment and a non-empty
     * token.
     */
    public void checkSimulationLogin(String token) {
        if (simulating) return;
        if (!isAdded() || getContext() == null) return;
        if (TextUtils.isEmpty(token)) return;
        // If stored simulation user data parses and its token differs from the one given, nothing
        // is done; with no stored data or equal tokens the login goes ahead.
        String userInfoData = SharePTools.getValue("", "simulation_user_info_data");
        if (!TextUtils.isEmpty(userInfoData)) {
            UserInfoBean userInfoBean = (UserInfoBean) GsonUtil.fromJson(userInfoData, UserInfoBean.class);
            if (userInfoBean != null && !token.equals(userInfoBean.getToken())) {
                return;
            }
        }
        // Set before the request; the callback clears it on success and on failure.
        simulating = true;
        new UIViewHomeDataPresenter().simulationLogin(GPManager.getInstance().getPushToken(), new BaseTradeFragment$1(this));
    }

    public boolean simulating = false;

    /**
     * 页面通用的错误code回调
     * <p>
     * Common error code callback function of page
     */
    public void handleErrorCode(String code) {
        // Only code "2" gets special handling, and a null code just fails to match; every path
        // that does not return early ends with the service upgrade check.
        if ("2".equals(code)) {
            if (getContext() == null) {
                return;
            }
            // A true result reopens HomeActivity on tab 0 with code 2; false logs the user and
            // retries a simulation login with the current token.
            if (RubikApp.clearLoginBalance()) {
                try {
                    // When another package's activity started this one for a result, the method
                    // returns here and skips both the jump and the upgrade check; an exception in
                    // this check is recorded and the jump goes ahead.
                    if ((getContext() instanceof Activity)) {
                        Activity activity = (Activity) getContext();
                        ComponentName callingActivity = activity.getCallingActivity();
                        if (callingActivity != null) {
                            String packageName = callingActivity.getPackageName();
                            if (!packageName.equals(activity.getPackageName())) {
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                Intent jumpIntent = new Intent(getContext(), HomeActivity.class);
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("code", 2);
                bundle.putInt("tab_position", 0);
                jumpIntent.putExtras(bundle);
                startActivity(jumpIntent);
            } else {
                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                long userId = userInfoBean.getUserId();
                String country = userInfoBean.getCountry();
                EventMG.getInstance().logEvent("simulaTokenInvalid", "baseTradeFragment", "request", "userId:" + userId + ";country:" + country, null);
                String token = userInfoBean.getToken();
                if (!TextUtils.isEmpty(token)) {
                    checkSimulationLogin(token);
                }
            }
        }
        ServiceUpgradeUtils.getInstance(getContext()).checkServiceUpgrade();
    }

    /**
     * With an activity it builds resources for the saved user language through SystemUtils; when
     * detached it falls back to the application's resources.
     */
    public final Resources getLocalizedResources() {
        if (getActivity() != null) {
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            String language = userInfoBean.getLanguage();

            Resources resources = SystemUtils.forceChangeLanguageByContext(getActivity(), RubikApp.instance.getApplicationContext(), language);
            return resources;
        } else {
            return RubikApp.instance.getResources();
        }
    }

    /**
     * Any failure, such as an unknown resource id, is recorded and gives an empty string.
     */
    public final String getLocalString(int resID) {
        try {
            Resources resources = getLocalizedResources();
            return resources.getString(resID);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return "";
        }
    }

    public final void enableViews(View... views) {
        for (View view : views) {
            ViewTouch.getInstance().bindFadeTouch(view);
        }
    }

    public static void disableViews(View... views) {
        for (View view : views) {
            ViewTouch.getInstance().removeTouchListener(view);
        }
    }

    /**
     * The throwable is ignored; only the error code is handled.
     */
    @Override
    public final void exceptionInformationResult(Throwable throwable, String errorCode) {
        handleErrorCode(errorCode);
    }

    /**
     * Opens RegisterActivity unless the app's GAID bean has both a gaid and a source, in which
     * case LoginActivity opens; extras are passed either way.
     */
    public final void startLoginOrRegister(Bundle extras) {

        UserGAIDBean userGAIDBean = RubikApp.instance.getGaidBean();
        Class jumpClz = RegisterActivity.class;
        if (null != userGAIDBean) {
            String gaid = userGAIDBean.getGaid();
            String source = userGAIDBean.getSource();
            if (!TextUtils.isEmpty(gaid) && !TextUtils.isEmpty(source)) {
                jumpClz = LoginActivity.class;
            }
        }

        startActivity(jumpClz, extras);
    }

    /**
     * Does nothing if the overlay was never built; the animation is paused and the overlay
     * detached but kept for reuse.
     */
    public final void hideLoading(RelativeLayout motherLayout) {
        try {
            if (motherLayout == null) {
                return;
            }
            if (loadingLayout == null) {
                return;
            }
            if (lottieLoading != null) {
                lottieLoading.pauseAnimation();
            }
            motherLayout.removeView(loadingLayout);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionUtil.recordException2(e);
        }
    }

    public final void showLoading(RelativeLayout motherLayout) {
        try {
            if (motherLayout == null) {
                return;
            }
            if (loadingLayout == null) {
                // Inflated with no parent, so the XML root's layout params are dropped and the
                // MATCH_PARENT params below are supplied instead.
                loadingLayout = LayoutInflater.from(getContext()).inflate(R.layout.view_loading_layout, null);
                lottieLoading = loadingLayout.findViewById(R.id.view_lottie_loading);
            }
            // A clickable overlay takes the taps, so views underneath cannot be pressed while
            // loading.
            loadingLayout.setClickable(true);
            RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Removing first lets a second call on the same layout add the overlay again on top,
            // instead of failing because it already has a parent.
            motherLayout.removeView(loadingLayout);
            motherLayout.addView(loadingLayout, loadParams);
            if (lottieLoading != null) {
                lottieLoading.playAnimation();
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * In Brazil an order type of "01" or "03" opens the PIX detail with OrderCollectionType added,
     * and any other Brazilian type opens nothing; the Philippines gets the PHP detail and every
     * other country the generic one. OrderType is always 2, and data must not be null.
     */
    public final void openOrderDetail(RechargeOrderDetailBean data, String rechrageId) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderNo", rechrageId);
        bundle.putInt("OrderType", 2);
        String orderCollectionType = data.getOrderType();
        String country = AppHelper.getCountry();
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            if ("03".equals(orderCollectionType) ||
                    "01".equals(orderCollectionType)) {
                bundle.putString("OrderCollectionType", orderCollectionType);
                startActivity(TranDetailPIXActivity.class, bundle);
            }
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            startActivity(TranDetailPhpActivity.class, bundle);
        } else {
            startActivity(TranDetailNActivity.class, bundle);
        }
    }

    public final void checkCountryLanguage(UserInfoBean userInfoBean) {
        if (getContext() == null || !isAdded()) {
            return;
        }
        if (loginHandling) {
            return;
        }
        loginHandling = true;
        String newCountry = userInfoBean.getCountry();
        String oldCountry = WidgetManage.getInstance().getCurrentCountry();
        // An empty new country skips the restart and falls through to the language check; a
        // different one restarts from WelcomeActivity in a new task and then calls finishAll.
        if (!TextUtils.isEmpty(newCountry) && !newCountry.equals(oldCountry)) {
            EventMG.logEvent("restartApp", "baseTradeFragment", "loadStart",
                    AppHelper.join("oldC:", oldCountry, "newC:", newCountry, EventMG.getInstance()), null);

            try {
                // As in handleErrorCode, a caller from another package stops the restart;
                // exceptions here are recorded and the restart goes on.
                if ((getContext() instanceof Activity)) {
                    Activity activity = (Activity) getContext();
                    ComponentName callingActivity = activity.getCallingActivity();
                    if (callingActivity != null) {
                        String packageName = callingActivity.getPackageName();
                        if (!packageName.equals(activity.getPackageName())) {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            Intent welcomeIntent = new Intent(getContext(), WelcomeActivity.class);
            welcomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(welcomeIntent);
            ActivityManageTools.finishAll();
            return;
        }
        // The current language comes from this context's locale and is compared with the user's
        // language as an exact string.
        String oldLanguage = SystemUtils.getLocale(getContext()).getLanguage();
        String newLanguage = userInfoBean.getLanguage();
        if (!oldLanguage.equals(newLanguage)) {
            try {
                if ((getContext() instanceof Activity)) {
                    Activity activity = (Activity) getContext();
                    ComponentName callingActivity = activity.getCallingActivity();
                    if (callingActivity != null) {
                        String packageName = callingActivity.getPackageName();
                        if (!packageName.equals(activity.getPackageName())) {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // The new language is applied to this context and to the application context before
            // HomeActivity reopens with changeCountryLanguage set.
            SystemUtils.changeLanguageApiLowO(getContext(), newLanguage);
            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), newLanguage);
            Bundle bundle = new Bundle();
            bundle.putBoolean("changeCountryLanguage", true);
            Intent changeIntent = new Intent(getContext(), HomeActivity.class);
            changeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            changeIntent.putExtras(bundle);
            startActivity(changeIntent);
            EventMG.getInstance().logEvent("toHome", "baseTradeFragment", "loadStart", null, null);
        } else {
            loginHandling = false;
        }
    }

}
