/*
 * Hosts the five-tab home screen (trade, deals, news, help, more) and runs a series of start-up
 * requests whose results show dialogs or fill shared caches. initData builds the paired fragment
 * and tag lists with setupTabs, shows trade with setupFirstTab, and then fires the version, alert,
 * GAID, IP-risk and config requests. Tab clicks reach RadioCheckListener, which calls switchTab.
 * In portrait, tabs are hidden and shown inside frame_container. In landscape, the trade fragment
 * stays put and the other tabs slide into frame_container_pop through showTabWithTransition. The
 * fields fragments, tags, currentIndex and tagSuffix are shared by these methods, so
 * clearFragments has to run before setupTabs rebuilds them, as onNewIntent does after a country
 * change. EventBus messages drive the badges, red points and analytics login, and onDestroy
 * releases the registered callbacks and empties shared singletons.
 */
package com.brilaria.rubik.activity.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sellanor.inappchat.ChatWindowUtils;
import com.brilaria.common.callback.EventMsgLibCallBack;
import com.brilaria.common.callback.IBaseView;
import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.common.common_bean.common_other.AlertBeanList;
import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.RemarkBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.common.common_presenter.DeleteAccountInfoPresenter;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.common_view.MyRadioGroup;
import com.brilaria.common.error.EventMsgLibSendUtils;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.IListener.NotificationCallBack;
import com.brilaria.rubik.IListener.tradefragment.IHomeMethodCall;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.base.BaseLandActivity;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.ActivityHomeBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.fragment.DealsFragment;
import com.brilaria.rubik.fragment.HelpFragment;
import com.brilaria.rubik.fragment.MoreFragment;
import com.brilaria.rubik.fragment.NewsFragment;
import com.brilaria.rubik.fragment.TradeFragment;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.CountryConfigUtils;
import com.brilaria.rubik.util.CustomDialog.AccountDialogProcessDialog;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogHomeNetError;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogSafeDepositAlert;
import com.brilaria.rubik.util.NotificationFactory;
import com.brilaria.rubik.util.NotificationInfoUtils;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ServiceUpgradeUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.MyHomeTabTreeFrameLayout;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.rubik.view.widget_dialog.WidgetMainDialogManger;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.DialogBuriedEventCallBack;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseLandActivity implements EventMsgLibCallBack, DialogBuriedEventCallBack, NotificationCallBack, IHomeMethodCall {
    /**
     * Index of the trade tab in fragments and tags. The other tabs use the literal indices 1 to 4,
     * in the order setupTabs adds them: deals, news, help, more.
     */
    public static final int TAB_TRADE = 0;
    public ActivityHomeBinding binding;
    /**
     * Filled by setupTabs. fragments holds the five tab fragments and tags holds their tags at the
     * same positions, so fragments.get(i) always pairs with tags.get(i). onDestroy clears and
     * nulls both lists, which is why checkTab and switchTab test fragments for null first.
     */
    public ArrayList fragments;
    public ArrayList tags;
    public RadioCheckListener radioListener;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    public long lastBackPressTime;
    public AppVersionDialog versionDialog;
    /**
     * Timing record built in initData. buildRemarkJson rewrites and serialises it for the logged
     * events.
     */
    public RemarkBean remarkBean;
    public DeleteAccountInfoPresenter deleteAccountPresenter;
    public AccountDialogProcessDialog processDialog;
    /**
     * Position of the visible tab in fragments. switchTab and showTabWithTransition do nothing
     * when asked for this same index, so setupFirstTab and toggleOrientation reset it to 0
     * whenever the tabs are rebuilt or cleared.
     */
    public int currentIndex = 0;
    /**
     * Appended to every tag and incremented by clearFragments. Example: the first build tags Trade
     * as "com.brilaria.rubik.fragment.TradeFragment0", and after one clear the tag becomes
     * "...TradeFragment1". That way findFragmentByTag never returns an instance from before the
     * rebuild.
     */
    public int tagSuffix = 0;
    public boolean focusPending = true;
    /**
     * Shared trace of fragment operations for the showTabPop event. switchTab empties it before a
     * change, and showTabWithTransition appends to it, so its text describes a single change.
     */
    public final StringBuilder logBuilder = new StringBuilder();

    /**
     * Must be called on a thread that has a Looper, since the Handler is bound to
     * Looper.myLooper(). The thread checks for a proxy or VPN (HomeActivity$17) and the handler
     * shows the restriction dialog when it finds one (HomeActivity$16).
     */
    public static void startWorkerThread(HomeActivity activity) {
        Handler handler = new Handler(Looper.myLooper(), new HomeActivity$16(activity));
        new Thread(new HomeActivity$17(activity, handler)).start();
    }

    /**
     * Returns the given id unchanged unless it is empty, null (TextUtils.isEmpty treats null as
     * empty) or the placeholder value. In those cases the fallback id from StringInfoTools is
     * returned and a limit_gaid event is logged.
     */
    public static String normalizeGaid(String gaid) {
        // 全零的广告ID视为无效
        if ("00000000-0000-0000-0000-000000000000".equals(gaid) || TextUtils.isEmpty(gaid)) {
            gaid = StringInfoTools.getFallbackId();
            EventMG.getInstance().logEvent("limit_gaid", "welcome", "response", null, null);
        }
        return gaid;
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_home;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        //非横屏模式默认进入竖屏，如果记录没进入竖屏则恢复为横屏
        boolean land = SharePTools.get(Boolean.FALSE, "system_land");
        // Returns right after requesting the orientation, before binding, EventBus registration or
        // any tab exists. Because fragments is still null at this point, the clearFragments call
        // inside toggleOrientation does nothing beyond its null checks.
        if (!isLand() && land) {
            toggleOrientation(true);
            return;
        }

        if (isLand()) {
            setStatusBarColor(HomeActivity.this, getResources().getColor(R.color.colorBlack), true);
        }
        // Applies the user's stored language to the application context before the tabs and their
        // labels are built.
        SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().getLanguage());
        // Registers updateView for EventBus messages. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        remarkBean = initMarkBean();
        // baseBinding comes from the base class, inflated from layoutResID. Every method below
        // reaches its views through this cast copy.
        binding = (ActivityHomeBinding) baseBinding;
        EventMG.getInstance().logEvent("main_container", "main", "loadStart", null, null);

        radioListener = new RadioCheckListener();

        // 准备Fragment和Tag
        setupTabs();

        // 初始化Tab加载
        setupFirstTab(savedInstanceState);

        //升级检测
        ServiceUpgradeUtils.getInstance(this).checkServiceUpgrade();

        EventMsgLibSendUtils.getInstance().setEventMsgLibCallBack(this);
        DialogBuriedInfoUtils.getInstance().setBuriedInfoCallBack(this);

        // 读取弹窗的缓存
        if (!TmpCache.getInstance().balanceFlagA) {
            if (TmpCache.getInstance().versionInfo != null) {
                showVersionDialog(TmpCache.getInstance().versionInfo);
            } else {
                //更新检测
                EventMG.getInstance().logEvent("version_check", "main", "request", null, null);
                UIViewHomeDataPresenter mUIViewHomeDataPresenter = new UIViewHomeDataPresenter();
                mUIViewHomeDataPresenter.update(RubikApp.baseUrl + "ou/version/check", new IBaseView<VersionBean>() {
                    @Override
                    public void success(VersionBean bean) {
                        EventMG.getInstance().logEvent("version_check", "main", "response", null, null);
                        if (bean != null) {
                            TmpCache.getInstance().versionInfo = bean;
                            showVersionDialog(bean);
                        }
                    }

                    @Override
                    public void failure(Throwable throwable) {
                        EventMG.getInstance().logEvent("version_check", "main", "response", null, null);
                    }
                });
            }
        }

        RubikApp app = RubikApp.instance;
        // The ready flag lets the alert-list request run only for the first home creation in the
        // lifetime of the RubikApp instance. The flag is set before the request, so a failed
        // request is not retried.
        if (!app.ready) {
            app.ready = true;
            new UIViewHomeDataPresenter().resAlertListInfo(new IBaseView<AlertBeanList>() {
                @Override
                public void success(AlertBeanList alertBeanList) {
                    if (alertBeanList != null && alertBeanList.getAlertList() != null && !alertBeanList.getAlertList().isEmpty()) {
                        // Only the first enabled alert of type risk_deposit is passed on, and
                        // showSafeDepositAlert may still skip it because of its interval.
                        for (AlertBean alert : alertBeanList.getAlertList()) {
                            if (alert.isEnable() && "risk_deposit".equals(alert.getType())) {
                                showSafeDepositAlert(HomeActivity.this, alert);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void failure(Throwable throwable) {
                }
            });
        }

        //校验gaid
        String gaid = StringInfoTools.getGaid();
        // An empty GAID skips both branches. With a stored local user record, the GAID bean is
        // built locally from that record and kept on RubikApp. Otherwise the server is asked
        // through checkGaid, and HomeActivity$11 receives the answer.
        if (!TextUtils.isEmpty(gaid)) {
            if (SharePTools.contains("user_info_data_nearby")) {
                UserInfoBean infoBean = UserInfoManager.getLocalUserInfo();
                UserGAIDBean gaidBean = new UserGAIDBean();
                gaidBean.setAccountNumber(infoBean.getAccountNumber());
                gaidBean.setGaid(gaid);
                gaidBean.setSource(infoBean.getSource());
                gaidBean.setUserName(infoBean.getName());
                gaidBean.setHeadIconUrl(infoBean.getHeadIconUrl());
                RubikApp.instance.gaidBean = gaidBean;
            } else {
                UserPresenter presenter = new UserPresenter();
                HashMap map = RubikApp.instance.getBaseParams();
                map.put("gaid", gaid);
                presenter.checkGaid(map, new HomeActivity$11());
            }
        }
        //通知跳转逻辑处理
        processNotificationIntent(2000);

        // now is captured before the request, so the logged ipTime is the elapsed time in ms.
        // Flag "1" opens a dialog whose action finishes all activities, "2" leaves the home
        // usable, and any other flag or a failure goes on to the proxy/VPN check
        // (startWorkerThread).
        if (TmpCache.getInstance().balanceFlagC) {
            long now = System.currentTimeMillis();
            EventMG.getInstance().logEvent("country_limit", "main", "request", buildRemarkJson(), null);
            new UIViewHomeDataPresenter().riskCheckIp(CommonConfig.getInstance().getHttpServiceUrl() + "ou/ipSecurity/check",
                    new HomeActivity$15(this, now));
        }
        //productHost
        EventMG.getInstance().logEvent("prodcut_icon_host", "welcome", "request", null, null);
        // The product icon host request is answered in HomeActivity$26.
        new UIViewHomeDataPresenter().getProductIconHost(new HomeActivity$26());
        // the quick amounts of the trade screen's amount keypad (RubikApp.pendingList)
        new OtherPresenter().getRevealAmountList(RubikApp.instance.buildDeviceParams(), new HomeActivity$2());
        // check-gaid
        String blackListGaid = StringInfoTools.getGaid();
        HashMap gaidParams = RubikApp.instance.getBaseParams();
        gaidParams.put("gaid", blackListGaid);
        UIViewHomeDataPresenter blackListPresenter = new UIViewHomeDataPresenter();
        long checkTime = System.currentTimeMillis();
        blackListPresenter.checkGaidBlackList(gaidParams, new HomeActivity$14(this, checkTime));
        // 添加通知刷新监听器
        NotificationFactory factory = NotificationFactory.getInstance();
        if (factory.notifications == null) {
            factory.notifications = new ArrayList<>();
        }
        factory.notifications.add(this);
        // loadComplete is logged on a fixed 5000 ms delay after setup, not when any tab actually
        // finishes loading.
        binding.rbTrade.postDelayed(() -> {
            EventMG.getInstance().logEvent("main_container", "main", "loadComplete", null, null);
        }, 5000);

        //横屏隐藏导航栏
        if (isLand()) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Auto tracking is switched on from a one-shot background thread. shutdown lets the queued
        // task finish and then ends the thread, and any exception is only reported to Crashlytics.
        ExecutorService trackExecutor = Executors.newSingleThreadExecutor();
        trackExecutor.execute(() -> {
            try {
                TDAnalytics.enableAutoTrack(TDAnalytics.TDAutoTrackEventType.APP_CLICK | TDAnalytics.TDAutoTrackEventType.APP_START | TDAnalytics.TDAutoTrackEventType.APP_END | TDAnalytics.TDAutoTrackEventType.APP_VIEW_SCREEN);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
        trackExecutor.shutdown();

        EventMG.getInstance().logEvent("home_init", "main", "loadComplete", buildRemarkJson(), null);
    }

    /**
     * Creates new instances of all five tab fragments on every call and replaces both lists, so
     * when tabs are rebuilt it must run after clearFragments. Only TradeFragment receives a back
     * reference to this activity. Each tag is the class name plus tagSuffix, so tags from a later
     * build differ from those of fragments the manager may still hold.
     */
    public final void setupTabs() {
        fragments = new ArrayList<Fragment>();

        tags = new ArrayList<String>();

        TradeFragment t = new TradeFragment();
        Fragment dFragment = new DealsFragment();
        Fragment nFragment = new NewsFragment();
        Fragment hFragment = new HelpFragment();
        Fragment dMore = new MoreFragment();
        if (fragments != null && tags != null) {
            Objects.toString(this);
            t.homeActivity = this;
            fragments.add(t);
            fragments.add(dFragment);
            fragments.add(nFragment);
            fragments.add(hFragment);
            fragments.add(dMore);

            // Tags are added in the same order as the fragments above, because every lookup pairs
            // fragments.get(i) with tags.get(i).
            tags.add(TradeFragment.class.getName() + tagSuffix);
            tags.add(DealsFragment.class.getName() + tagSuffix);
            tags.add(NewsFragment.class.getName() + tagSuffix);
            tags.add(HelpFragment.class.getName() + tagSuffix);
            tags.add(MoreFragment.class.getName() + tagSuffix);
            // In portrait the tab labels are replaced with the _big strings. Landscape keeps the
            // labels from the layout.
            if (!isLand()) {
                binding.rbTrade.setText(getResources().getString(R.string.tv_trade_big));
                binding.rbDetails.setText(getResources().getString(R.string.tv_deals_big));
                binding.rbNews.setText(getResources().getString(R.string.tv_news_big));
                binding.rbHelp.setText(getResources().getString(R.string.tv_help_big));
                binding.rbMore.setText(getResources().getString(R.string.tv_more_big));
            }
            initViewTouchLink(binding.viewTouch, binding.viewLink);

            binding.viewTouch.setOnClickListener(new HomeClickListener(HomeActivity.this, 1));
            binding.rbTrade.setOnTouchListener(new HomeTouchListener(this, 2));
            binding.rbDetails.setOnTouchListener(new HomeTouchListener(this, 3));
            binding.rbNews.setOnTouchListener(new HomeTouchListener(this, 4));
            binding.rbHelp.setOnTouchListener(new HomeTouchListener(this, 0));
            binding.rbMore.setOnTouchListener(new HomeTouchListener(this, 1));
            EventMG mg = EventMG.getInstance();
            // Logs Fragment.toString of the new trade and deals instances under test_fragment_id,
            // so log entries can tell one build's instances from another's.
            StringBuilder b = new StringBuilder();
            b.append("trade:").append(t.toString());
            b.append("his:").append(dFragment.toString());
            mg.logEvent("test_fragment_id", "main", "loadStart", b.toString(), null);
        }
    }

    /**
     * Shows the trade tab and attaches the tab listener, which requires setupTabs to have filled
     * fragments and tags already. The marketCategoryRecord callback ignores both success and
     * failure. onNewIntent passes null for savedInstanceState, which skips the bundle step.
     */
    public final void setupFirstTab(Bundle savedInstanceState) {

        OtherPresenter record = new OtherPresenter();
        record.marketCategoryRecord(RubikApp.instance.getBaseParams(), new IBaseView() {
            @Override
            public void success(Object result) {

            }

            @Override
            public void failure(Throwable t) {

            }
        });


        // Drops the support fragments entry from the saved bundle, so the freshly built tab
        // fragments from setupTabs are the ones used.
        if (null != savedInstanceState) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        try {
            currentIndex = 0;
            // The container's tag records the orientation at the latest tab change, and switchTab
            // sets it the same way.
            binding.frameContainer.setTag(isLand());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = (Fragment) fragments.get(0);
            String tag = (String) tags.get(0);
            // replace removes every fragment already added to frame_container, so only the new
            // trade fragment remains in it.
            transaction.replace(R.id.frame_container, fragment, tag);
            // The commit is skipped while finishing. commitAllowingStateLoss doesn't throw after
            // state is saved, and executePendingTransactions applies the change at once, so the
            // isAdded checks in switchTab see the trade fragment.
            if (!isFinishing()) {
                transaction.commitAllowingStateLoss();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.executePendingTransactions();
            }
            // The group is checked before the listener is attached, so this initial check doesn't
            // reach switchTab. currentIndex is already 0 to match it.
            binding.tabGroup.check(R.id.rb_trade);
            updateTabBackgrounds(currentIndex);
            if (radioListener == null) radioListener = new RadioCheckListener();
            binding.tabGroup.setOnCheckedChangeListener(radioListener);
            if (!isLand()) {
                View view = binding.frameContainer;
                // In portrait the container is told which fragment is on show, and switchTab
                // updates it after each portrait change.
                if (view instanceof MyHomeTabTreeFrameLayout) {
                    ((MyHomeTabTreeFrameLayout) view).setViewTreeFragment(fragment);
                }
            }
        } catch (Exception e) {
            {
                // A failure here is only logged as a main_container response.
                EventMG mg = EventMG.getInstance();
                StringBuilder b = new StringBuilder();
                b.append("error:").append(e);
                mg.logEvent("main_container", "main", "response", b.toString(), null);
            }
        }
        if (isLand()) {
            binding.landClickView.setOnClickListener(new HomeClickListener(HomeActivity.this, 0));
        }
    }

    /**
     * Maps each radio id to its tab index (trade 0, deals 1, news 2, help 3, more 4), logs the
     * click and calls switchTab, which ignores a click on the current tab. Choosing news logs
     * whether its red point was visible and then hides the point.
     */
    public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            HomeActivity activity = HomeActivity.this;
            if (checkedId == R.id.rb_trade) {
                EventMG.getInstance().logEvent("tab", "main", "click", "trade", null);
                ButtonClickTools.isFastDoubleClick(R.id.rb_trade);
                if (activity.isLand())
                    activity.binding.rbTrade.setChecked(true);
                HomeActivity.switchTab(activity, 0);
            } else if (checkedId == R.id.rb_details) {
                EventMG.getInstance().logEvent("tab", "main", "click", "detail", null);
                ButtonClickTools.isFastDoubleClick(R.id.rb_details);
                HomeActivity.switchTab(activity, 1);
            } else if (checkedId == R.id.rb_news) {
                if (activity.binding.newsRedPoint.getVisibility() == View.VISIBLE) {
                    EventMG.getInstance().logEvent("tab", "main", "click", "news", "has red point");
                } else
                    EventMG.getInstance().logEvent("tab", "main", "click", "news", null);
                ButtonClickTools.isFastDoubleClick(R.id.rb_news);
                HomeActivity.switchTab(activity, 2);
                activity.binding.newsRedPoint.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_help) {
                EventMG.getInstance().logEvent("tab", "main", "click", "help", null);
                ButtonClickTools.isFastDoubleClick(R.id.rb_help);
                HomeActivity.switchTab(activity, 3);
            } else if (checkedId == R.id.rb_more) {
                EventMG.getInstance().logEvent("tab", "main", "click", "more", null);
                ButtonClickTools.isFastDoubleClick(R.id.rb_more);
                HomeActivity.switchTab(activity, 4);
            }

            // Every check change is reported to the analytics auto-track helper, including ids
            // that match no tab.
            ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId, "");
        }
    }


    /**
     * Returns an empty string when there is no remark bean. Otherwise it zeroes the step, code and
     * interface times, sets subTime to the milliseconds since startTime, and serialises the bean.
     * Example: startTime 1000 and now 4500 give subTime 3500. The bean itself is changed on every
     * call.
     */
    public final String buildRemarkJson() {
        if (remarkBean == null) return "";
        remarkBean.setStepTime(0L);
        remarkBean.setCodeTime(0L);
        remarkBean.setInterFaceTime(0L);
        if (remarkBean != null) {
            long now = System.currentTimeMillis();
            remarkBean.setSubTime(now - remarkBean.getStartTime());
        }
        return GsonUtil.toJson(remarkBean);
    }

    /**
     * Moves from currentIndex to position, and does nothing for the current tab or a position past
     * the end of the list. In landscape, position 0 only hides the pop container, because trade
     * never leaves frame_container, while any other tab goes to showTabWithTransition. In
     * portrait, one transaction hides the outgoing fragment and shows or adds the target in
     * frame_container. Errors are only logged.
     */
    public static void switchTab(HomeActivity activity, int position) {
        StringBuilder s = activity.logBuilder;
        if (activity.currentIndex != position) {
            if (activity.fragments != null && activity.fragments.size() > position) {
                //刷新tab
                activity.updateTabBackgrounds(position);
                try {

                    activity.binding.frameContainer.setTag(activity.isLand());
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // These are the outgoing tab's fragment and tag, read while currentIndex still
                    // points at it.
                    Fragment fragment = (Fragment) activity.fragments.get(activity.currentIndex);
                    String tag = (String) activity.tags.get(activity.currentIndex);
                    s.setLength(0);
                    if (activity.isLand()) {
                        s.append("land:");
                        // In landscape, position 0 needs no transaction. The deals fragment
                        // receives onHiddenChanged(true), and the pop container over trade is
                        // hidden.
                        if (position <= 0) {
                            activity.setDealsHidden(true);
                            activity.binding.frameContainerPop.setVisibility(View.GONE);
                            activity.currentIndex = position;
                        } else {
                            // For any other tab, deals receives onHiddenChanged(false) and the pop
                            // container is shown. showTabWithTransition is called while
                            // currentIndex still holds the old index, because it returns early
                            // when the two are equal.
                            activity.setDealsHidden(false);
                            activity.binding.frameContainerPop.setVisibility(View.VISIBLE);
                            Fragment targetFragment = (Fragment) activity.fragments.get(position);
                            String targetTag = (String) activity.tags.get(position);
                            MyRadioGroup n = activity.binding.tabGroup;
                            activity.showTabWithTransition(position, fragment, tag, targetFragment, targetTag);
                            activity.currentIndex = position;
                        }
                    } else {
                        s.append("pro:");
                        // A fragment registered under the outgoing tag that isn't the instance in
                        // fragments is removed, so only the current instance uses that tag.
                        Fragment product = activity.getSupportFragmentManager().findFragmentByTag(tag);
                        if (product != null) {
                            if (product != fragment) {
                                //移除
                                transaction.remove(product);
                                s.append("removeFragment:").append(product.toString());
                            }
                        }
                        // Only an added fragment is hidden. An outgoing tab that was never added
                        // is skipped.
                        if (fragment.isAdded()) {
                            transaction.hide(fragment);
                            s.append("hide,");
                        }
                        Fragment targetFragment = (Fragment) activity.fragments.get(position);
                        String targetTag = (String) activity.tags.get(position);
                        Fragment existingTarget = activity.getSupportFragmentManager().findFragmentByTag(targetTag);
                        if (existingTarget != null) {
                            if (existingTarget != targetFragment) {
                                //移除
                                transaction.remove(existingTarget);
                                s.append("removeFragmentShow,").append(existingTarget.toString());
                            }

                        }
                        // A new target is added to frame_container and shown, while one already
                        // added is just shown and keeps its state. An exception from add is
                        // swallowed, and the transaction still commits whatever was queued.
                        if (!targetFragment.isAdded()) {
                            try {
                                transaction.add(R.id.frame_container, targetFragment, targetTag);
                                transaction.show(targetFragment);
                                s.append("add,");
                            } catch (Exception ee) {
                            }
                        } else {
                            transaction.show(targetFragment);
                            s.append("show,");
                        }
                        // executePendingTransactions applies the change now, so the isAdded check
                        // below reflects the committed state.
                        if (!activity.isFinishing()) {
                            transaction.commitAllowingStateLoss();
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            fragmentManager.executePendingTransactions();
                        }
                        activity.currentIndex = position;
                        // When the deals tab becomes current, event 2004 is posted, but only once
                        // its fragment is attached.
                        if (position == 1) {
                            if (targetFragment.isAdded()) {
                                EventBus.getDefault().post(new EventControllerMessage<>(2004));
                            }
                        }
                        if (!activity.isLand()) {
                            View view = activity.binding.frameContainer;
                            if (view instanceof MyHomeTabTreeFrameLayout) {
                                ((MyHomeTabTreeFrameLayout) view).setViewTreeFragment(targetFragment);
                            }
                        }
                        // Example trace for a first visit to a tab: "pro:hide,add,". If a stale
                        // fragment under the target tag was found, a "removeFragmentShow," entry
                        // precedes "add,".
                        EventMG.getInstance().logEvent("showTabPop", "main", "loadComplete", s.toString(), null);
                    }
                } catch (Exception e) {
                    EventMG.getInstance().logEvent("main_container", "main", "response", "tab change error:" + e, null);
                }
            }
        }
    }

    // 在弹出容器中以动画显示目标Tab，交易页保持显示
    public final void showTabWithTransition(int index, Fragment currentFragment, String currentTag,
                                            Fragment targetFragment, String targetTag) {
        // Returns at once for the current index. Otherwise a single animated transaction hides the
        // outgoing fragment unless it is the trade fragment, removes a stale fragment under the
        // target tag, hides every other non-trade fragment, and adds or shows the target in
        // frame_container_pop.
        if (currentIndex == index) return;

        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment product = getSupportFragmentManager().findFragmentByTag(currentTag);
            // Only enter and exit animations are set. The pop animations are 0, and no transaction
            // here uses the back stack.
            transaction.setCustomAnimations(R.anim.left_enter_in, R.anim.left_exit_out, 0, 0);
            // The trade fragment is never hidden here. When the outgoing tag finds nothing, the
            // passed fragment is hidden instead, provided it is added.
            if (!(product instanceof TradeFragment)) {
                if (product != null) {
                    transaction.hide(product);
                } else {
                    if (currentFragment.isAdded()) {
                        transaction.hide(currentFragment);
                    }
                }
            }
            Fragment existingTarget = getSupportFragmentManager().findFragmentByTag(targetTag);
            if (existingTarget != null) {
                if (existingTarget != targetFragment) {
                    //移除
                    transaction.remove(existingTarget);
                    logBuilder.append("removeFragment:").append(existingTarget.toString());
                }
            }
            Fragment fragmentsTemp;
            // Sweeps every fragment the manager holds, so a tab left visible by an earlier path is
            // hidden too. Only trade and the target are spared, which leaves one visible tab in
            // the pop container.
            for (Object obj : getSupportFragmentManager().getFragments()) {
                if (obj instanceof Fragment) {
                    fragmentsTemp = (Fragment) obj;
                    if (fragmentsTemp != targetFragment) {
                        if (!(fragmentsTemp instanceof TradeFragment)) {
                            transaction.hide(fragmentsTemp);
                        }
                    }
                }
            }
            // A first visit adds the target to frame_container_pop. Later visits only show it, so
            // it keeps its state.
            if (!targetFragment.isAdded()) {
                transaction.add(R.id.frame_container_pop, targetFragment, targetTag);
                logBuilder.append("add,");
            } else {
                transaction.show(targetFragment); // 显示
                logBuilder.append("show,");
            }
            if (!isFinishing()) { // 检查Activity状态
                transaction.commitAllowingStateLoss();
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.executePendingTransactions();
            }
            // currentIndex changes even when the commit was skipped because the activity is
            // finishing.
            currentIndex = index;
            if (currentIndex == 1) {
                if (targetFragment.isAdded()) {
                    EventBus.getDefault().post(new EventControllerMessage<>(2004));
                }
            }
            EventMG.getInstance().logEvent("showTabPop", "main", "loadComplete", logBuilder.toString(), null);
        } catch (Exception e) {
            EventMG.getInstance().logEvent("main_container", "main", "response", "tab change error:" + e, null);
        }
    }

    /**
     * Calls onHiddenChanged directly on the first DealsFragment the manager holds, and only if it
     * is added. No hide or show transaction is made.
     */
    public final void setDealsHidden(boolean hidden) {
        Fragment fragmentsTemp;
        for (Object obj : getSupportFragmentManager().getFragments()) {
            if (obj instanceof Fragment) {
                fragmentsTemp = (Fragment) obj;
                if (fragmentsTemp instanceof DealsFragment) {
                    if (((DealsFragment) fragmentsTemp).isAdded()) {
                        ((DealsFragment) fragmentsTemp).onHiddenChanged(hidden);
                    }
                    break;
                }
            }

        }
    }

    /**
     * Returns true when the first TradeFragment the manager holds reports isHiddenState(). It
     * returns false when that fragment reports otherwise or when no TradeFragment is held.
     */
    public final boolean isTradeVisible() {
        boolean isHidden = false;
        Fragment fragmentsTemp;
        for (Object obj : getSupportFragmentManager().getFragments()) {
            if (obj instanceof Fragment) {
                fragmentsTemp = (Fragment) obj;
                if (fragmentsTemp instanceof TradeFragment) {
                    if (((TradeFragment) fragmentsTemp).isHiddenState()) {
                        isHidden = true;
                    } else {
                        isHidden = false;
                    }
                    break;
                }
            }

        }
        return isHidden;
    }

    /**
     * Theme 1 gets the dark ripple and any other theme the light one. The selected tab then has
     * its background removed. A currentTab outside 0 to 4 leaves a ripple on every button.
     */
    public final void updateTabBackgrounds(int currentTab) {
        if (ThemeManager.getTheme() == 1) {
            binding.rbTrade.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_dark);
            binding.rbDetails.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_dark);
            binding.rbNews.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_dark);
            binding.rbHelp.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_dark);
            binding.rbMore.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_dark);
        } else {
            binding.rbTrade.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_light);
            binding.rbDetails.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_light);
            binding.rbNews.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_light);
            binding.rbHelp.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_light);
            binding.rbMore.setBackgroundResource(com.brilaria.widget.R.drawable.ripple_radio_button_light);
        }
        if (currentTab == TAB_TRADE) binding.rbTrade.setBackground(null);
        if (currentTab == 1) binding.rbDetails.setBackground(null);
        if (currentTab == 2) binding.rbNews.setBackground(null);
        if (currentTab == 3) binding.rbHelp.setBackground(null);
        if (currentTab == 4) binding.rbMore.setBackground(null);
    }

    /**
     * The result goes to HomeActivity$27. This request runs on every onResume and whenever event
     * 7000006 arrives.
     */
    public final void loadFeedbackReadStatus() {
        HashMap map = RubikApp.instance.getBaseParams();
        EventMG.getInstance().logEvent("feedback_read_status", TAG, "request", null, null);
        new OtherPresenter().getFeedbackReadStatus(map, new HomeActivity$27(this));
    }

    /** Set by a tab while one of its popups (account, product type) shows over the home screen. */
    public boolean popupShowing;

    public final void setPopupShowing(boolean showing) {
        popupShowing = showing;
    }

    /**
     * A click in a tab's page closes the order result popup that stands over it. Any Throwable is
     * swallowed, as in refreshPopupWindow.
     */
    public final void onFragmentClick() {
        try {
            WidgetCommonPopupWindow popupWindow = PopupWindowUtil.getInstance().resultWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing unless the popup exists and is showing. Its result cards are then refreshed
     * for the orientation, or it is dismissed when there are no cards. Any Throwable is swallowed.
     */
    public final void refreshPopupWindow() {
        try {
            WidgetCommonPopupWindow popupWindow = PopupWindowUtil.getInstance().resultWindow;
            ArrayList anchorViews = PopupWindowUtil.getInstance().resultViews;
            if (popupWindow == null) {
                return;
            }
            if (popupWindow.isShowing()) {
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                // Android 7.0 上不调用 update()
                if (Build.VERSION.SDK_INT != 24) {
                    popupWindow.update();
                }
                if (anchorViews != null && anchorViews.size() > 0) {
                    PopupWindowUtil.getInstance().updateDeleteIcons(isLand());
                } else {
                    popupWindow.dismiss();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Converts a tab index to its radio id and checks it, and the group's listener then switches
     * the tab through switchTab. Indices outside the list, and a null list after onDestroy, are
     * ignored.
     */
    public final void checkTab(int currentTab) {
        if (fragments == null) return;
        if (currentTab >= 0 && currentTab < fragments.size()) {
            int select = R.id.rb_trade;
            if (currentTab == TAB_TRADE) select = R.id.rb_trade;
            else if (currentTab == 1) select = R.id.rb_details;
            else if (currentTab == 2) select = R.id.rb_news;
            else if (currentTab == 3) select = R.id.rb_help;
            else if (currentTab == 4) select = R.id.rb_more;
            binding.tabGroup.check(select);
        }
    }

    /**
     * 设置红点可见
     */
    public final void setRedPointVisible(boolean isVisible) {
        // A null badge view returns early, and any exception is reported to Crashlytics.
        try {
            if (binding.tvFeedbackRed == null) return;
            if (binding.tvFeedbackRed.getVisibility() == View.VISIBLE) {
                binding.tvFeedbackRed.setVisibility(View.GONE);
            }
            binding.tvFeedbackRed.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isDestroyed() && !isFinishing()) {
            RubikNotificationManager.getInstance().onSettingsResult(requestCode);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventMG.getInstance().logEvent("onNewIntent", "main", "loadComplete", null, null);
        if (intent != null) {
            String uriData = intent.getDataString();
            if (!TextUtils.isEmpty(uriData) && uriData.startsWith("rm://rb.m.call")) {
                checkTab(0);
                return;
            } else {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // A missing tab_position reads as -1, so only an explicit index selects a tab.
                    int position = bundle.getInt("tab_position", -1);
                    if (position >= 0) {
                        if (position == 0) {
                            EventBus.getDefault().post(new EventControllerMessage<>(30001, intent));
                        } else if (position == 2) {
                            if (!TextUtils.isEmpty(bundle.getString("msgId"))) {
                                EventBus.getDefault().post(new EventControllerMessage<>(2013));
                            }
                        }
                        checkTab(position);
                        return;
                    }
                    boolean isChange = bundle.getBoolean("changeCountryLanguage", false);
                    if (isChange) {
                        //切换国家
                        UserInfoBean userinfo = UserInfoManager.getInstance().getUserInfo();
                        String language = userinfo.getLanguage();
                        // In landscape both the activity and application contexts are switched. In
                        // portrait only the activity context is switched, and only when its locale
                        // string differs from the user's language.
                        if (isLand()) {
                            SystemUtils.changeLanguageApiLowO(HomeActivity.this, CountryConfigUtils.getInstance().mapCountryCode(userinfo.getLanguage()));
                            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), CountryConfigUtils.getInstance().mapCountryCode(userinfo.getLanguage()));
                        } else {
                            String localLanguage = getResources().getString(R.string.tv_locale_language);
                            if (!localLanguage.equals(language)) {
                                //语言不同的时候
                                SystemUtils.changeLanguageApiLowO(HomeActivity.this, CountryConfigUtils.getInstance().mapCountryCode(userinfo.getLanguage()));
                            }
                        }
                        Locale currentLocale = SystemUtils.getLocale(HomeActivity.this);
                        Locale applicationLocale = SystemUtils.getLocale(RubikApp.instance.getApplicationContext());
                        currentLocale.getLanguage();
                        applicationLocale.getLanguage();

                        // 重置密度并重新计算
                        RubikApp.instance.density = 0f;
                        checkAndChangeDensity();
                        bundle.remove("changeCountryLanguage");
                        // The order matters. clearFragments removes the old tabs and increments
                        // tagSuffix before setupTabs creates new instances with new tags.
                        // setupFirstTab(null) then shows trade and reattaches the listener that
                        // clearFragments detached.
                        clearFragments();
                        setupTabs();
                        setupFirstTab(null);
                    }
                }
            }
        }
        EventBus.getDefault().post(new EventControllerMessage<>(30001, intent));
    }

    /**
     * Shows count on the tips badge and copies it to TmpCache and to the trade fragment, where
     * isDeals picks lastIndex or pointCount. The call returns unchanged when the visible deals
     * fragment is on a page other than the count's: for deals counts any page but 0, for other
     * counts page 0. Example: isDeals true while deals shows page 1 changes nothing. In landscape
     * with the pop container gone, this check is skipped.
     */
    public final void updateBadge(int count, boolean isDeals) {
        {
            Fragment fragmentsTemp;
            for (Object obj : getSupportFragmentManager().getFragments()) {
                if (isLand()) {
                    if (binding.frameContainerPop.getVisibility() == View.GONE) {
                        break;
                    }
                }
                if (obj instanceof Fragment) {
                    fragmentsTemp = (Fragment) obj;
                    if (fragmentsTemp instanceof DealsFragment) {//交易
                        if (((DealsFragment) fragmentsTemp).isAdded() && (!((DealsFragment) fragmentsTemp).isHidden())) {
                            if (isDeals) {
                                if (((DealsFragment) fragmentsTemp).currentIndex != 0) {
                                    return;
                                }
                            } else {
                                if (((DealsFragment) fragmentsTemp).currentIndex == 0) {
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        // The tag records whether the badge now holds a deals count.
        binding.tvTips.setTag(isDeals);
        // A count of 0 or less hides the badge and is stored as 0.
        if (count > 0) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText(count + "");
        } else {
            binding.tvTips.setText("");
            binding.tvTips.setVisibility(View.GONE);
            count = 0;
        }
        //保存红点数量
        TmpCache.getInstance().counter = count;
        {
            Fragment f1Temp;
            for (Object obj : getSupportFragmentManager().getFragments()) {
                if (obj instanceof Fragment) {
                    f1Temp = (Fragment) obj;
                    if (f1Temp instanceof TradeFragment) {
                        if (isDeals) {
                            ((TradeFragment) f1Temp).lastIndex = count;
                        } else {
                            ((TradeFragment) f1Temp).pointCount = count;
                        }
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage messageEvent) {
        if (messageEvent.getEventCode() == 2005) {
            if (messageEvent.getData() instanceof Integer) {
                updateBadge((Integer) messageEvent.getData(), true);
            }
        } else if (messageEvent.getEventCode() == 2014) {
            if (messageEvent.getData() instanceof Integer) {
                updateBadge((Integer) messageEvent.getData(), false);
            }
        } else if (messageEvent.getEventCode() == 300012) {
            if (currentIndex != 2) {
                binding.newsRedPoint.setVisibility(View.VISIBLE);
            }
        } else if (messageEvent.getEventCode() == 6000002) {
            // 不处理
        } else if (messageEvent.getEventCode() == 10003) {
            RubikApp.instance.personalData = null;
            RTDSdkUtils.getInstance();
            TDAnalytics.logout();
            ChatWindowUtils.clearSession();
        } else if (messageEvent.getEventCode() == 10000) {
            if (UserInfoManager.getInstance().isLogin()) {
                RTDSdkUtils.getInstance();
                TDAnalytics.login("RT" + UserInfoManager.getInstance().getUserInfo().getUserId());
            }
        } else if (messageEvent.getEventCode() == 7000006) {
            loadFeedbackReadStatus();
        }
    }

    /**
     * The flag is set before the version comparison, so the check counts as done even when no
     * dialog is shown. Update now opens the store page (HomeActivity$8), later closes the dialog
     * (HomeActivity$9, hidden for a forced update) and back runs the home's back handling
     * (HomeActivity$10): a forced update can't be closed.
     */
    public final void showVersionDialog(VersionBean versionInfo) {
        TmpCache.getInstance().balanceFlagA = true;
        if (FormatStringTools.compareVersions(versionInfo.getVersion(), "3.8.4")) {
            versionDialog = new AppVersionDialog(this);
            versionDialog.setVersionBean(versionInfo, new HomeActivity$8(this, versionInfo), new HomeActivity$9(this),
                    new HomeActivity$10(this));
            versionDialog.showDialog();
            EventMG.getInstance().logEvent("show_update_dialog", "main", "loadComplete", null, null);
        }
    }

    @Override
    public final void onEventMessage(String type) {
        EventMG.getInstance().logEvent("logOut", "main", "loadComplete", "https:" + type, null);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two presses within 2000 ms exit the app. The first shows the exit toast and stores the time,
     * and the second logs exitApp, finishes all activities and exits the app. Example: presses at
     * 10000 and 11500 ms exit, while presses at 10000 and 12500 show the toast again. A second
     * press in the same millisecond does nothing.
     */
    public final void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            if (isLand()) {
                ToastUtils.getInstance().showAlert(getResources().getString(R.string.confirm_exit_app));
            } else {
                ToastUtils.getInstance().showAlert(getResources().getString(R.string.confirm_exit_app));
            }
            lastBackPressTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - lastBackPressTime > 0) {
            EventMG.getInstance().logEvent("exitApp", "main", "loadComplete", "twoBack", null);
            finishAll();
            RubikApp.instance.exitApp(HomeActivity.this);
        }
    }

    /*****************以下页面状态的处理*************************/


    /**
     * 释放fragment数组
     */
    public final void clearFragments() {
        if (binding != null) {
            if (binding.frameContainerPop != null) {
                binding.frameContainerPop.setVisibility(View.GONE);
            }
        }
        if (fragments != null && fragments.size() > 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fm;
            String tm;
            for (int i = 0; i < fragments.size(); i++) {
                fm = (Fragment) fragments.get(i);
                if (fm != null) {
                    tm = (String) tags.get(i);
                    Fragment attached = getSupportFragmentManager().findFragmentByTag(tm);
                    if (attached != null) {
                        if (attached instanceof BaseTradeFragment) {
                            EventBus bus = EventBus.getDefault();
                            boolean registered;
                            synchronized (bus) {
                                registered = bus.isRegistered(attached);
                            }
                            if (registered) {
                                EventBus.getDefault().unregister(attached);
                            }
                        }
                        if (!attached.isDetached()) {
                            attached.onDetach();
                        }
                        if (attached.isAdded()) {
                            transaction.remove(attached);
                        }
                    }
                }
            }
            binding.tabGroup.setOnCheckedChangeListener(null);
            tagSuffix++;
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 切换屏幕的横竖屏
     */
    public final void toggleOrientation(boolean isFirst) {
        if (RubikApp.instance.frontBackUtils != null) {
            RubikApp.instance.frontBackUtils.hasStarted = false;
        }
        String type = null;
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            SharePTools.put(false, "system_land");
            type = "land-port";
        } else {
            SharePTools.put(true, "system_land");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            type = "port-land";
        }
        if (isFirst)
            EventMG.getInstance().logEvent("roll", "main", "loadStart", type, null);
        else
            EventMG.getInstance().logEvent("roll", "main", "click", type, null);
        currentIndex = 0;
        clearFragments();
    }

    @Override
    public final void restoreLandscape() {
        SharePTools.put(true, "system_land");
        clearFragments();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        EventMG.getInstance().logEvent("force_roll", "main", "request", "port-land,id:" + toString(), null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventMsgLibSendUtils.getInstance().setEventMsgLibCallBack(null);
        DialogBuriedInfoUtils.getInstance().releaseBuriedInfoCallBack();
        WidgetMainDialogManger dialogManger = WidgetMainDialogManger.getInstance();
        if (dialogManger.dialogs != null && dialogManger.dialogs.size() > 0) {
            dialogManger.dialogs.clear();
        } else {
            dialogManger.dialogs = new ArrayList<>();
        }
        PopupWindowUtil popupWindowUtil = PopupWindowUtil.getInstance();
        popupWindowUtil.resultWindow = null;
        if (popupWindowUtil.resultViews != null) {
            popupWindowUtil.resultViews.clear();
        }
        NotificationFactory factory = NotificationFactory.getInstance();
        if (factory.notifications != null && factory.notifications.size() != 0) {
            factory.notifications.remove(this);
        }
        if (this.fragments != null) {
            this.fragments.clear();
            this.fragments = null;
        }
        if (this.tags != null) {
            this.tags.clear();
            this.tags = null;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        //如果后台重建过，不处理问题
        if (isReturnRecreate) return;
        SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().getLanguage());
        EventBus.getDefault().post(new EventControllerMessage<>(30000));
    }

    @Override
    public final void onResume() {
        super.onResume();
        //如果后台重建过，不处理问题
        if (isReturnRecreate) return;
        if (UserInfoManager.getInstance().isLogin()) {
            UserInfoManager manager = UserInfoManager.getInstance();
            if ("-1".equals(manager.deleteAccountState)) {
                manager.deleteAccountState = SharePTools.get("1", "DeleteAccountInfo");
            }
            if ("1".equals(manager.deleteAccountState)) {
                if (deleteAccountPresenter == null) {
                    deleteAccountPresenter = new DeleteAccountInfoPresenter(new HomeActivity$13(this));
                    deleteAccountPresenter.setBaseExceptionInterface(this);
                }
                deleteAccountPresenter.queryAccountDeletion(RubikApp.instance.getBaseParams());
            }
        } else {
            if (processDialog != null && processDialog.isShowing()) {
                processDialog.cancel();
            }
        }
        loadFeedbackReadStatus();
    }

    @Override
    public final void onPause() {
        super.onPause();
        focusPending = false;
        // In landscape the density is zeroed on every pause, as onNewIntent also does before a
        // rebuild.
        if (isLand()) {
            RubikApp.instance.density = 0f;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && focusPending) {
            focusPending = false;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!isDestroyed() && !isFinishing()) {
            RubikNotificationManager.getInstance().onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onNotify() {
        if (isDestroyed() || isFinishing()) return;
        //处理推送跳转逻辑
        processNotificationIntent(0);

    }

    public final void processNotificationIntent(int delayTime) {
        // Reads the pending direction. toMsgList (only when logged in) and toNewsList select tab
        // 2, and toFeedbackList selects tab 3, each after delayTime ms on a Handler of the calling
        // thread's looper. Other values select nothing. The click is logged whenever the
        // notification info serialises to a non-empty string.
        String direction = NotificationInfoUtils.getInstance().direction;
        if (!TextUtils.isEmpty(direction)) {
            if ("toMsgList".equals(direction) && UserInfoManager.getInstance().isLogin()) {
                new Handler().postDelayed(() -> checkTab(2), delayTime);
            } else if ("toNewsList".equals(direction)) {
                new Handler().postDelayed(() -> checkTab(2), delayTime);
            } else if ("toFeedbackList".equals(direction)) {
                new Handler().postDelayed(() -> checkTab(3), delayTime);
            }
        }

        // 上报用户点击通知的行为
        String notificationInfo = NotificationInfoUtils.getInstance().toJsonString();
        if (!TextUtils.isEmpty(notificationInfo)) {
            EventMG.getInstance().logEvent("click_notification", "main", "click", notificationInfo, null);
        }
    }

    @Override
    public final void onDialogCancelCallBack(String name) {
        EventMG.getInstance().logEvent("dialog_cancel", "main", "loadComplete", name, null);
    }

    @Override
    public final void onDialogShowCallBack(String pageName) {
        EventMG.getInstance().logEvent("dialog_show", "main", "request", pageName, null);
    }

    @Override
    public final void onDialogEventException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Shows the alert unless its interval says it appeared too recently. With an empty, zero,
     * negative or unparsable interval, or no stored show time, it shows. Otherwise
     * secondsSinceLastShow decides: 0 skips the dialog, and a positive value skips it until one
     * full interval has passed. Example: interval 3600 with 1800 elapsed gives 1800 / 3600 = 0, so
     * nothing shows, while 7200 elapsed gives 2 and the dialog shows.
     */
    public static void showSafeDepositAlert(HomeActivity activity, AlertBean alert) {
        String interval = alert.getInterval();

        if (!TextUtils.isEmpty(interval)) {
            try {
                int intervalSeconds = Integer.parseInt(interval);
                if (intervalSeconds != 0) {
                    if (SharePTools.contains("user_show_risk_deposit")) {
                        long lastShowTime = SharePTools.get(0L, "user_show_risk_deposit");
                        long currentTime = System.currentTimeMillis();

                        int secondsSinceLastShow = FormatStringTools.subTime(lastShowTime, currentTime);
                        if (secondsSinceLastShow == 0) {
                            return;
                        }
                        // 如果上次显示时间存在且间隔秒数大于0，则检查是否超过间隔
                        if (secondsSinceLastShow > 0 && intervalSeconds > 0) {
                            int intervalsPassed = secondsSinceLastShow / intervalSeconds;
                            if (intervalsPassed <= 0) {
                                //说明时间不够
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // 如果解析失败，忽略这个错误，继续显示弹框
            }
        }

        // The alert's title, subtitle, content and button text fill the dialog, with -1 as its
        // last argument.
        WidgetDialogSafeDepositAlert dialogSafeDepositAlert = new WidgetDialogSafeDepositAlert(activity);
        dialogSafeDepositAlert.initData(alert.getTitle(), alert.getSubtitle(), alert.getContent(), alert.getButtonText(), -1);
        dialogSafeDepositAlert.showDialog();
    }

    public static void showNetErrorDialog(HomeActivity activity) {
        // Both the confirm button and a back press on this dialog finish all activities, so the
        // home screen can't be used after it appears. Any exception while building or showing it
        // is reported to Crashlytics.
        try {
            WidgetDialogHomeNetError netError = new WidgetDialogHomeNetError(activity);
            netError.initValues(new com.brilaria.rubik.util.CustomDialog.WidgetBlackGaidDialog.OnDialogClick() {
                @Override
                public void onSureClick() {
                    activity.finishAll();
                }

                @Override
                public void onDialogBackPress() {
                    activity.finishAll();
                }
            });
            netError.showDialog();
            // Logs showLimitDialog with the remark JSON only after showDialog has returned without
            // throwing.
            EventMG.getInstance().logEvent("showLimitDialog", "main", "loadComplete", activity.buildRemarkJson(), null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

}
