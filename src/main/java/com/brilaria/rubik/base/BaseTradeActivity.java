/*
 * Base activity for the app's screens. Before super.onCreate it applies the theme, can drop saved
 * fragment state, records whether landscape was requested and rescales the display density. It
 * then inflates the subclass layout through data binding. It calls initData only when there is no
 * calling activity or the caller is in this package, the app status is 1, and any requested
 * landscape orientation is already in effect. onResume and onPause attach and detach a
 * touch-tracking view tree, and dispatchTouchEvent feeds that tracker before hiding the keyboard
 * on taps outside the focused input. Singletons such as RubikApp, UserInfoManager, SocketManage
 * and ProductManager carry login, locale and density state between activities. The class also
 * provides loading overlays, login or register routing, simulated login, country and language
 * checks that relaunch the task, and VPN or proxy checks.
 */
package com.brilaria.rubik.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brilaria.common.CommonSocket.MyWebSocketClient;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.RemarkBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.IndexActivity;
import com.brilaria.rubik.activity.main.WelcomeActivity;
import com.brilaria.rubik.activity.user.LoginActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppFrontBackUtils;
import com.brilaria.rubik.util.AppStatusManager;
import com.brilaria.rubik.util.CountryConfigUtils;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogBrazil;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogLoading;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ServiceUpgradeUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.network.NetWorkStateReceiver;
import com.brilaria.rubik.view.CustEditView;
import com.brilaria.rubik.view.EditFlowHintPView;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.EdtInputView;
import com.brilaria.rubik.view.IfscEditView;
import com.brilaria.rubik.view.SearchEditView;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.tree.DiffViewDetector;
import com.brilaria.rubik.view.tree.VTouchAction;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.tools.SystemUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Subclasses supply layoutResID and initData. The onClick here only reports the click to
 * analytics, so an override that wants that report must call super.
 */
public abstract class BaseTradeActivity extends BaseControllerActivity implements ErrorInformation.ExceptionInformationInterface, View.OnClickListener {
    protected ViewDataBinding baseBinding = null;
    protected View rootView;
    /**
     * When true, which is the default, onCreate clears the saved fragment state. A subclass that
     * wants its fragments restored sets it to false before super.onCreate runs.
     */
    protected boolean isRemoveFragmentManager = true;
    /**
     * Set true when landscape was requested but the configuration is still portrait. onCreate then
     * skips initData and onStart skips rescaling.
     */
    public boolean isReturnRecreate = false;
    private NetWorkStateReceiver netWorkChangReceiver;
    protected VTouchAction vTouchAction;
    /**
     * Captured once in onCreate from the requested orientation, before the density is scaled.
     * isLand returns this field, so it reads false until onCreate has run.
     */
    private boolean isLandResult;
    private BasePresenter basePresenter;

    public int ADIDLimitCount;
    /**
     * When false, attachBaseContext passes the incoming context through without any locale change.
     */
    boolean icChangeLanguage = true;

    /**
     * Both toast helpers call the same app-level toast and pass the orientation so it can lay
     * itself out.
     */
    public void showWithdrawSuccessToast(String content) {
        RubikApp.getInstance().showWithdrawToast(content, isLand());
    }

    public void showWithdrawFailedToast(String content) {
        RubikApp.getInstance().showWithdrawToast(content, isLand());
    }

    @Override
    public void onClick(View v) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A WidgetDialogBrazil keeps the theme it was declared with. Every other activity takes
        // the theme id that ThemeManager resolves, and this must happen before views are inflated.
        if (!(this instanceof WidgetDialogBrazil)) {
            setTheme(ThemeManager.getThemeResId());
        }
        // Drop saved fragment state so fragments are not restored with the activity
        if (null != savedInstanceState && isRemoveFragmentManager) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        // Must come before checkAndChangeDensity, because isLand reads this value to choose
        // between width and height scaling.
        isLandResult = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // Runs before super.onCreate and setContentView, so the layout inflated below already uses
        // the rescaled density.
        checkAndChangeDensity();
        super.onCreate(savedInstanceState);
        try {
            // These are static fields on the refresh header and footer classes, so every refresh
            // view in the process shows the strings of the last activity created. A missing
            // resource is swallowed so that creation goes on.
            ClassicsHeader.REFRESH_HEADER_PULLING = getResources().getString(R.string.tv_refresh_pull);
            ClassicsHeader.REFRESH_HEADER_REFRESHING = getResources().getString(R.string.tv_refresh_ing);
            ClassicsHeader.REFRESH_HEADER_LOADING = getResources().getString(R.string.tv_refresh_loading);
            ClassicsHeader.REFRESH_HEADER_RELEASE = getResources().getString(R.string.tv_fresh_release);
            ClassicsHeader.REFRESH_HEADER_FINISH = getResources().getString(R.string.tv_refresh_done);
            ClassicsHeader.REFRESH_HEADER_FAILED = getResources().getString(R.string.tv_refresh_fail);
            // A fixed date pattern for the last-update line; it is not taken from resources.
            ClassicsHeader.REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm";
            ClassicsFooter.REFRESH_FOOTER_PULLING = getResources().getString(R.string.tv_refresh_pull);
            ClassicsFooter.REFRESH_FOOTER_RELEASE = getResources().getString(R.string.tv_fresh_release);
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = getResources().getString(R.string.tv_refresh_ing);
            ClassicsFooter.REFRESH_FOOTER_LOADING = getResources().getString(R.string.tv_refresh_loading);
            ClassicsFooter.REFRESH_FOOTER_FINISH = getResources().getString(R.string.tv_refresh_done);
            ClassicsFooter.REFRESH_FOOTER_NOTHING = getResources().getString(R.string.tv_refresh_no_more);
            ClassicsFooter.REFRESH_FOOTER_FAILED = getResources().getString(R.string.tv_refresh_load_fail);
        } catch (Exception e) {
        }
        try {
            // If layoutResID is not a data-binding layout, baseBinding stays null and rootView
            // stays null, so subclasses must check before using them.
            baseBinding = DataBindingUtil.setContentView(this, layoutResID());
            if (null != baseBinding) {
                rootView = baseBinding.getRoot();
            }
            // getCallingActivity is non-null only for a start-for-result. The package pair is
            // logged, and a caller from another package makes onCreate return with the layout
            // shown but no initData.
            ComponentName componentName = this.getCallingActivity();
            if (componentName != null) {
                String callingApplicationPackage = componentName.getPackageName();
                String currentPackageName = getPackageName();
                String jsonData = "callingApplicationPackage:" + callingApplicationPackage + ", currentPackageName:" + currentPackageName;
                EventMG.getInstance().track("Intent", "Intent", "loadComplete", jsonData, null);
                if (!callingApplicationPackage.equals(getPackageName())) {
                    return;
                }
            }
            // Any status other than 1 relaunches through IndexActivity with save true and finishes
            // every activity, so initData never runs on that pass.
            if (1 != AppStatusManager.getInstance().status) {
                relaunchTask(true);
                return;
            }
            // Landscape was requested but the current configuration is still portrait. The flag is
            // set, the checkLandScreenChangeSuccess hook runs, and status bar setup and initData
            // are both skipped.
            if (isLandResult && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                isReturnRecreate = true;
                checkLandScreenChangeSuccess();
                EventMG.getInstance().track("stop_recreate_activity", "main", "loadStart", "request is land,but orientation is portrait", null);
                return;
            }
            isReturnRecreate = false;
            initStatusBarColor();
            initData(savedInstanceState);
        } catch (Exception exception) {
            exception.getMessage();
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Layout resource passed to DataBindingUtil.setContentView in onCreate.
     */
    public abstract int layoutResID();

    /**
     * Called at most once per creation, from onCreate, after the calling-package, app-status and
     * orientation checks have all passed.
     */
    public abstract void initData(Bundle savedInstanceState);


    /**
     * Hook called when a landscape start finds a portrait configuration; it does nothing by
     * default.
     */
    public void checkLandScreenChangeSuccess() {
    }

    /**
     * A portrait screen 1080 px wide gives 1080 / 400 = 2.7 as its density. A landscape screen
     * 1080 px high gives 1080 / 404 ≈ 2.67.
     */
    public void checkAndChangeDensity() {
        if (isLand()) {
            // Landscape: scale to the design height
            scaleDensityToDesign(this, 404, false);
        } else {
            // Portrait: scale to the design width
            scaleDensityToDesign(this, 400, true);
        }
    }

    public boolean isLand() {
        return isLandResult;
    }

    /**
     * Rescales the activity and application display metrics so that the design size
     * (width or height in dp) fills the screen.
     */
    public static void scaleDensityToDesign(BaseTradeActivity activity, int designSize, boolean isWidth) {
        // System metrics give the user's font scale. The application and activity metrics are both
        // overwritten so that inflation through either context agrees.
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics applicationDisplayMetrics = RubikApp.getInstance().getResources().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        // RubikApp.scale holds the last density applied by any activity. A computed value equal to
        // it, when this activity's density already matches, returns early without touching any
        // metrics.
        float scale = RubikApp.getInstance().scale;
        // Example: widthPixels 1440 with designSize 400 gives nowScale 3.6. If RubikApp.scale is
        // already 3.6 and this activity's density is 3.6, nothing is written.
        if (isWidth) {
            float nowScale = (float) activityDisplayMetrics.widthPixels / designSize;
            if (scale == nowScale && activityDisplayMetrics.density == nowScale) {
                return;
            }

            activityDisplayMetrics.density = nowScale;
            RubikApp.getInstance().scale = nowScale;
        } else {
            float nowScale = (float) activityDisplayMetrics.heightPixels / designSize;
            if (scale == nowScale && activityDisplayMetrics.density == nowScale) {
                return;
            }
            activityDisplayMetrics.density = nowScale;
            RubikApp.getInstance().scale = nowScale;
        }

        // Keeps the system font scale. With system scaledDensity 3.3 and density 3.0 the ratio is
        // 1.1, so a density of 2.7 gives a scaledDensity of 2.97.
        float scaledDensity = activityDisplayMetrics.density * (systemDisplayMetrics.scaledDensity / systemDisplayMetrics.density);
        activityDisplayMetrics.scaledDensity = scaledDensity;
        // 160 dpi corresponds to density 1.0, so density 2.7 gives (int) 432. The cast truncates
        // any fraction.
        int targetDensityDpi = (int) (160 * activityDisplayMetrics.density);
        activityDisplayMetrics.densityDpi = targetDensityDpi;

        // The application metrics are shared by every activity, so the last activity to scale sets
        // them for everyone.
        applicationDisplayMetrics.density = activityDisplayMetrics.density;
        applicationDisplayMetrics.scaledDensity = activityDisplayMetrics.scaledDensity;
        applicationDisplayMetrics.densityDpi = activityDisplayMetrics.densityDpi;
    }


    @Override
    public void onStart() {
        super.onStart();
        // While waiting for the landscape configuration, onCreate skipped initialisation, and
        // rescaling here is skipped too.
        if (isReturnRecreate) {
            return;
        }
        // Landscape screens rescale again on each start because another activity may have written
        // different values into RubikApp.scale and the shared metrics in the meantime.
        if (isLand()) {
            scaleDensityToDesign(this, 404, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume; onPause removes the detector's listeners, so the tree is
        // tracked only while this activity is in front.
        registerViewTreeActivity();
    }

    /**
     * One VTouchAction is created per activity and reused. Each call re-registers the current
     * decor root under getTreeName.
     */
    public void registerViewTreeActivity() {
        if (vTouchAction == null) {
            vTouchAction = new VTouchAction();
        }
        View rootView = getWindow().getDecorView().getRootView();
        vTouchAction.registerActivityView(rootView, this, getTreeName());
    }

    /**
     * The simple class name serves as the tree name, so two instances of the same activity class
     * share a name unless a subclass overrides this.
     */
    public String getTreeName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the detector's listeners are removed. vTouchAction itself is kept so that the next
        // onResume reuses the same instance.
        if (vTouchAction != null) {
            Log.v("action_buried", "unRegisterViewTreeActivity:" + vTouchAction.pageId);
            DiffViewDetector detector = vTouchAction.detector;
            if (detector != null) {
                detector.removeListeners();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver exists only if initNetWorkReceiver was called. It is nulled after
        // unregistering so that no second unregister is attempted.
        if (netWorkChangReceiver != null) {
            unregisterReceiver(netWorkChangReceiver);
            netWorkChangReceiver = null;
        }
    }

    /**
     * A null view does nothing. The keyboard is hidden through the view's window token.
     */
    public void hideKeyboard(View view) {
        if (null == view) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void exceptionInformationResult(Throwable e, String code) {
        // Only code "2" leads to the login reset, and the flag blocks repeats for one second. For
        // example, two failures arriving within 1000 ms open HomeActivity only once, with code 2
        // and tab 0.
        if ("2".equals(code) && !isTokenInvolidCall) {
            isTokenInvolidCall = true;
            RubikApp.getInstance().clearLoginBalance();
            // FLAG_ACTIVITY_NEW_TASK is set on this intent before it is started.
            Intent intentLogin = new Intent(this, HomeActivity.class);
            intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putInt("code", 2);
            bundle.putInt("tab_position", 0);
            intentLogin.putExtras(bundle);
            startAppActivity(intentLogin);
            // new Handler() posts to the looper of the calling thread, which clears the flag one
            // second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTokenInvolidCall = false;
                }
            }, 1000);
        }
        // Runs for every reported error code, not only "2".
        ServiceUpgradeUtils.getInstance(this).checkServiceUpgrade();
    }

    /**
     * Guard shared by exceptionInformationResult and its delayed reset; it is true only during the
     * one-second window.
     */
    boolean isTokenInvolidCall = false;

    @Override
    public void attachBaseContext(Context newBase) {
        if (!icChangeLanguage) {
            super.attachBaseContext(newBase);
            return;
        }
        String country = UserInfoManager.getInstance().getUserInfo().getLanguage();
        // From API 26 the base context is replaced by a locale-configured one. The older change
        // call also runs if the loaded tv_locale_language string still differs from the stored
        // language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.attachBaseContext(SystemUtils.getConfigLocaleContextApiO(newBase, country));
            if (!TextUtils.isEmpty(country) && !getResources().getString(R.string.tv_locale_language).equals(country)) {
                String countryCode = CountryConfigUtils.getInstance().mapCountryCode(country);
                SystemUtils.changeLanguageApiLowO(this, countryCode);
            }
        } else {
            // Below API 26 the incoming context is attached unchanged, and the mapped country code
            // is always applied through the older API.
            super.attachBaseContext(newBase);
            String countryCode = CountryConfigUtils.getInstance().mapCountryCode(country);
            SystemUtils.changeLanguageApiLowO(this, countryCode);
        }
    }

    /**
     * Rebuilds the tracker's detector after a view tree changes; it does nothing before the first
     * onResume.
     */
    public void autoRefreshTreeView() {
        if (vTouchAction != null) {
            vTouchAction.resetDetector();
        }
    }

    /**
     * Created lazily on the first showLoading and reused for the rest of this activity's life.
     */
    private WidgetDialogLoading mDialogLoading;

    /**
     * Repeated calls while the dialog is already showing do nothing, so nested callers never stack
     * dialogs.
     */
    public void showLoading() {
        if (null == mDialogLoading) {
            mDialogLoading = new WidgetDialogLoading(this);
        }
        if (mDialogLoading.isShowing()) {
            return;
        }
        mDialogLoading.showLoading();
    }

    /**
     * Safe to call before any showLoading, because it returns while the dialog is null or hidden.
     */
    public void cancelLoading() {
        if (null == mDialogLoading) {
            return;
        }
        if (mDialogLoading.isShowing()) {
            mDialogLoading.cancelLoading();
        }
    }

    /**
     * A single overlay view and its animation are inflated once and moved between containers on
     * demand.
     */
    private View animalView;
    private LottieAnimationView loadingAnimal;

    public void showLoadingWithView(RelativeLayout container) {
        if (container == null) {
            return;
        }
        try {
            // Adding views to a finishing or destroyed activity is skipped. isDestroyed exists
            // only from API 17, hence the version check.
            if (isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            }
            if (animalView == null) {
                animalView = LayoutInflater.from(this).inflate(R.layout.view_loading_layout, null);
                loadingAnimal = animalView.findViewById(R.id.view_lottie_loading);
            }
            // A clickable overlay consumes touches, so the content underneath cannot be tapped
            // while loading shows.
            animalView.setClickable(true);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Removing the overlay from this container first means repeated calls with the same
            // container add it only once.
            container.removeView(animalView);
            container.addView(animalView, params);
            if (loadingAnimal != null) {
                loadingAnimal.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionUtil.recordException2(e);
        }
    }

    /**
     * Does nothing if no overlay was ever inflated. The animation is paused rather than cancelled,
     * so the next show resumes it.
     */
    public void cancelLoadingWithView(RelativeLayout container) {
        if (container == null) {
            return;
        }
        try {
            if (isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isDestroyed()) {
                    return;
                }
            }
            if (animalView == null) {
                return;
            }
            if (loadingAnimal != null) {
                loadingAnimal.pauseAnimation();
            }
            container.removeView(animalView);
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionUtil.recordException2(e);
        }
    }

    /**
     * Hides the bottom menu before dismissing the popup. A failed dismiss, such as on a window
     * that is already gone, is ignored.
     */
    public void closepopupWindow(PopupWindow window) {
        hideBottomMenu();
        if (window != null) {
            try {
                window.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (vTouchAction != null) {
            vTouchAction.handleTouch(ev);
        }
        return coverDispatchTouchEvent(ev);
    }

    /**
     * Hides the soft keyboard when touching outside the focused input view.
     */
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. The loop walks up from the focused view's parent to the
        // first of the six compound input types, and touches inside that wrapper keep the keyboard
        // open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            View target = null;

            if (v != null) {
                ViewParent view = v.getParent();
                while (view != null && view instanceof View) {
                    View parentView = (View) view;
                    if (view instanceof EdtInputView) {
                        target = parentView;
                        break;
                    } else if (view instanceof EditFlowHintView) {
                        target = parentView;
                        break;
                    } else if (view instanceof EditFlowHintPView) {
                        target = parentView;
                        break;
                    } else if (view instanceof SearchEditView) {
                        target = parentView;
                        break;
                    } else if (view instanceof CustEditView) {
                        target = parentView;
                        break;
                    } else if (view instanceof IfscEditView) {
                        target = parentView;
                        break;
                    } else {
                        view = parentView.getParent();
                    }
                }
            }
            // With no focused view, or no matching wrapper, target is null and the touch counts as
            // outside.
            boolean touchView = isTouchInView(target, ev);
            LogUtil.log("isTouchInView......" + touchView);
            if (!touchView) {
                // isShouldHideInput decides, from the focused view and the event, whether the
                // keyboard should close on an outside touch.
                if (isShouldHideInput(v, ev)) {
                    hideKeyboard(v);
                    if (LogUtil.isDebug) {
                        LogUtil.logDebug("isShouldHideInput......");
                    }
                }
                // An outside touch goes through the parent class's dispatch, which does not call
                // this class's override again.
                return super.dispatchTouchEvent(ev);
            }
        }
        // Touches inside the wrapper, and all non-down events, follow the default order: the
        // window first, then onTouchEvent if the window did not consume them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Whether the touch event lies within the view's bounds on screen.
     */
    public boolean isTouchInView(View view, MotionEvent ev) {
        // A null view counts as not touched. Bounds are inclusive and in raw screen coordinates: a
        // view at (100, 200) sized 300×50 accepts x from 100 to 400 and y from 200 to 250.
        if (view == null) {
            return false;
        }
        int[] leftTop = {0, 0};
        view.getLocationOnScreen(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        boolean selfTouch = ev.getRawX() >= left && ev.getRawX() <= right
                && ev.getRawY() >= top && ev.getRawY() <= bottom;
        return selfTouch;
    }

    /**
     * save true starts IndexActivity and logs a restart event; save false starts WelcomeActivity.
     * In both cases finishAll closes the existing activities afterwards.
     */
    public final void relaunchTask(boolean save) {
        if (save) {
            startNewTaskActivity(IndexActivity.class, null, true);
            EventMG.getInstance().track("restartApp", "restartApp", "loadStart", "recycling", null);
        } else {
            startNewTaskActivity(WelcomeActivity.class, null, false);
        }
        finishAll();
    }

    /**
     * An app status of -1 counts as recycling even while this activity is alive.
     */
    public boolean isActivityIsRecycling() {
        return isDestroyed() || isFinishing() || AppStatusManager.getInstance().status == -1;
    }

    /**
     * Stores the theme in memory and in preferences, resets the front/back tracker's started flag,
     * then recreates the activity so that onCreate applies the new theme id.
     */
    public void changeAppTheme(int theme) {
        ThemeManager.themeValue = theme;
        SharePTools.put(theme, "appTheme");
        int themeResId = ThemeManager.getThemeResId();
        setTheme(themeResId);
        AppFrontBackUtils frontBackUtils = RubikApp.getInstance().frontBackUtils;
        if (frontBackUtils != null) {
            frontBackUtils.hasStarted = false;
        }
        recreate();
    }

    /**
     * Links the fade touch effect of the two views so that touching either one affects both.
     */
    public void initComboViewTouch(View view, View linkedView) {
        initViewTouchLink(view, linkedView);
    }

    /**
     * Each view gets its own fade effect, while initViewTouchLink binds the whole group together.
     */
    public void initViewTouch(View... v) {
        for (View view : v) {
            ViewTouch.getInstance().bindFadeTouch(view);
        }
    }

    public void removeTouch(View v) {
        ViewTouch.getInstance().removeTouchListener(v);
    }

    public void initViewTouchLink(View... v) {
        ViewTouch.getInstance().bindGroupFadeTouch(v);
    }

    public void initViewScaleTouch(View v) {
        ViewTouch.getInstance().bindScaleTouch(v);
    }

    /**
     * Repeated calls reuse the same receiver instance but register it again. onDestroy unregisters
     * it once.
     */
    public void initNetWorkReceiver() {
        if (netWorkChangReceiver == null) {
            netWorkChangReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        // Raw action strings cover ethernet broadcasts that have no constant in the imported
        // classes.
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // From API 33 a receiver registered at runtime must state an export flag, and this one is
        // registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(netWorkChangReceiver, filter, Context.RECEIVER_EXPORTED);

        } else {
            registerReceiver(netWorkChangReceiver, filter);
        }
    }

    /**
     * Opens login when a GAID and its source are known, otherwise registration.
     */
    public void intentToLoginOrRegister(Bundle bundle) {
        UserGAIDBean gaidBean = RubikApp.getInstance().getUserGAIDBean();
        // Type 1 opens registration. It becomes 2, which opens login, only when both GAID and
        // source are non-empty. A null bean keeps type 1.
        int type = 1;
        if (gaidBean != null) {
            String gaid = gaidBean.getGaid();
            String source = gaidBean.getSource();
            if (!TextUtils.isEmpty(gaid) && !TextUtils.isEmpty(source)) {
                type = 2;
            }
        }
        startActivity(type != 2 ? RegisterActivity.class : LoginActivity.class, bundle);
    }

    /**
     * Same routing rule as intentToLoginOrRegister, but the result comes back under requestCode.
     */
    public void intentToLoginOrRegisterForResult(Bundle bundle, int requestCode) {
        UserGAIDBean gaidBean = RubikApp.getInstance().getUserGAIDBean();
        int type = 1;
        if (gaidBean != null) {
            String gaid = gaidBean.getGaid();
            String source = gaidBean.getSource();
            if (!TextUtils.isEmpty(gaid) && !TextUtils.isEmpty(source)) {
                type = 2;
            }
        }
        startActivityForResult(type != 2 ? RegisterActivity.class : LoginActivity.class, bundle, requestCode);
    }

    /**
     * Blocks overlapping simulation logins. Both callbacks clear it through
     * resetSimulationRequest.
     */
    private boolean isSimulationRequestLogin;

    /**
     * The token only gates the request: it must be non-empty and, if a stored simulation user can
     * be parsed, equal to that user's token. The request itself sends the push token.
     */
    public void loginSimulation(String token) {
        if (isSimulationRequestLogin) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String oldSett = SharePTools.get("", "simulation_user_info_data");
        if (!TextUtils.isEmpty(oldSett)) {
            UserInfoBean oldUser = (UserInfoBean) GsonUtil.fromJson(oldSett, UserInfoBean.class);
            if (null != oldUser) {
                if (!token.equals(oldUser.getToken())) {
                    return;
                }
            }
        }

        isSimulationRequestLogin = true;
        UIViewHomeDataPresenter presenter = new UIViewHomeDataPresenter();
        presenter.simulationLogin(GPManager.getInstance().getPushToken(), new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                if (data instanceof UserInfoBean) {
                    UserInfoBean userInfoBean = (UserInfoBean) data;
                    // The returned user is marked as simulated and installed as the current user
                    // before the country check runs, which may restart the app.
                    userInfoBean.setSimulation(true);
                    UserInfoManager.getInstance().setUserInfo(userInfoBean);

                    checkUserInfoCountry(userInfoBean);
                    EventMG.getInstance().track("simulaTokenInvalid", "baseTradeFragment", "response",
                            "userId:" + userInfoBean.getUserId() + ";country:" + userInfoBean.getCountry(), null);
                }
                resetSimulationRequest(BaseTradeActivity.this);
            }

            @Override
            public void onDataResultFailure(Object msg) {
                resetSimulationRequest(BaseTradeActivity.this);
            }
        });


    }

    /**
     * Static so that the anonymous callback can clear the private flag on the activity that
     * started the request.
     */
    public static void resetSimulationRequest(BaseTradeActivity activity) {
        activity.isSimulationRequestLogin = false;
    }

    private boolean isCheckedCountry = false;

    /**
     * The flag stays true after a country restart or a language switch, so later calls on this
     * activity return at once. It is cleared only when both country and language already match.
     */
    public void checkUserInfoCountry(UserInfoBean userInfo) {
        if (isCheckedCountry) {
            return;
        }
        isCheckedCountry = true;
        String country = userInfo.getCountry();
        String oldCountry = WidgetManage.getInstance().getCurrentCountry();
        // An empty country never triggers a restart. A non-empty country that differs from the
        // widget layer's current country clears state and relaunches through WelcomeActivity.
        if (!TextUtils.isEmpty(country) && !country.equals(oldCountry)) {
            EventMG.getInstance().track("restartApp", "baseTradeFragment", "loadStart", "oldC:" + oldCountry + "newC:" + country, null);
            restartApp();
            return;
        }
        String lang = SystemUtils.getLocale(BaseTradeActivity.this).getLanguage();
        // A language mismatch is applied to both this activity and the application context, then
        // HomeActivity opens in a new task with changeCountryLanguage set.
        if (!lang.equals(userInfo.getLanguage())) {
            SystemUtils.changeLanguageApiLowO(this, userInfo.getLanguage());
            SystemUtils.changeLanguageApiLowO(RubikApp.getInstance().getApplicationContext(), userInfo.getLanguage());
            Bundle bundle = new Bundle();
            bundle.putBoolean("changeCountryLanguage", true);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            startActivity(intent);
            EventMG.getInstance().track("toHome", "baseTradeFragment", "loadStart", null, null);
            return;
        }
        isCheckedCountry = false;

    }

    /**
     * Returns resources forced to the stored user language, built through this activity and the
     * application context.
     */
    public Resources getAppSource() {
        String language = UserInfoManager.getInstance().getUserInfo().getLanguage();
        RubikApp app = RubikApp.getInstance();

        Resources res = SystemUtils.forceChangeLanguageByContext(this, app.getApplicationContext(), language);
        return res;
    }


    /**
     * Clears cached transaction limits, the recharge amount and the current product. The socket
     * callbacks are detached before "restart_app" is sent, so no reply reaches the old listeners.
     * The HTTPS country is then set from the user before relaunching.
     */
    public void restartApp() {
        TmpCache.getInstance().transactionRestrictions = null;
        TmpCache.getInstance().rechargeAmount = null;
        ProductManager productManager = ProductManager.getInstance();
        productManager.currentSet = false;
        productManager.currentProduct = null;
        MyWebSocketClient wbc = SocketManage.getInstance().webSocketClient;
        if (wbc != null) {
            wbc.callback = null;
        }
        SocketManage.getInstance().setCallback(null);
        SocketManage.getInstance().sendMessage("restart_app");
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        CommonConfig.getInstance().setHttpsCountry(userInfoBean.getCountry());

        relaunchTask(false);
    }

    /**
     * The start time is stamped in epoch milliseconds when the bean is created.
     */
    public RemarkBean initMarkBean() {
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setStartTime(System.currentTimeMillis());
        return remarkBean;
    }

    /**
     * The overlay counts as shown while it is attached to any parent.
     */
    public boolean loadShadowIsShow() {
        return animalView != null && animalView.getParent() != null;
    }

    /**
     * References are resolved, so a color attribute returns the final color int in data.
     */
    public int getAttrColor(int attr) {
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }


    public void initStatusBarColor() {
        // Theme 2 uses the light background with false as the last argument. Every other theme
        // uses the dark background with true.
        if (ThemeManager.getTheme() == 2) {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
        } else {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
        }
    }

    public boolean isContainsVpn() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isVpnNetwork = false;
        // Below API 23 the check is skipped and returns false. The network counts as VPN when it
        // uses the VPN transport and lacks the NOT_VPN capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (nc != null) {
                EventMG.getInstance().track("check_networkCapabilities", "checkVpn", "response", "networkCapabilities:" + nc.toString(), null);
                isVpnNetwork = nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
            }
        }
        return isVpnNetwork;
    }

    public boolean isProxy() {
        // Reads JVM proxy properties. A missing port becomes -1, which makes the result false, and
        // a non-numeric port throws NumberFormatException.
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        EventMG.getInstance().track("check_is_proxy", "checkVpn", "response", "proxyAddress:" + proxyAddress + ",portStr:" + portStr, null);
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    public boolean isOpenVpn() {
        boolean isVpn = false;
        try {
            // Scans the interface names for tun0 or ppp0 and stops at the first match. An
            // enumeration error leaves the result false.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface ni : Collections.list(niList)) {
                    if (ni.getName().equals("tun0") || ni.getName().equals("ppp0")) {
                        EventMG.getInstance().track("check_vpn_name", "checkVpn", "response", "vpn name:" + ni.getName(), null);
                        isVpn = true;
                        break;
                    }
                }
            }
        } catch (SocketException e) {
        }
        return isVpn;
    }

    public boolean isIpRestriction() {
        try {
            // Short-circuits in order: proxy, then interface names, then capabilities, so later
            // checks and their tracking events are skipped once one is true. Any exception, such
            // as a bad proxy port, is recorded and returns false.
            return isProxy() || this.isOpenVpn() || this.isContainsVpn();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }
}
