/*
 * Base class for the sign-in and registration screens. It builds the request parameters, sends
 * them through UserPresenter, and turns the presenter's success or failure callbacks into saved
 * user state, navigation and analytics events. Subclasses supply the UI reactions through abstract
 * hooks. A Facebook SDK login feeds submitLoginRequest. When the server reports the account as
 * unverified, onDataResultSuccess opens an OAuth page in a Custom Tab, copies loginParams into
 * TmpCache and sets awaitingWebVerify. The browser callback intent then reaches initData or
 * onNewIntent, which resend those parameters with the access token through verifyFacebookToken,
 * while onResume treats a return without that intent as a cancellation.
 */
package com.brilaria.rubik.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.CallbackManagerImpl;
import com.fb.sdk.login.FBController;
import com.fb.sdk.login.IFBInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.FunctionGroupBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.RSAUtils;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.firebase.GPEventManager;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.FunctionManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * description：登录的基类 <br>
 */
public abstract class LoginBaseActivity extends BaseTradeActivity implements CommonDataResultCallback {
    /**
     * Created in initData. Its callbackManager gets every activity result so the SDK can finish
     * its flow, and its listener is cleared in onDestroy.
     */
    public FBController facebookController;
    /**
     * Label logged by onHandleOnBackPressed. Subclasses can overwrite it so the back event tells
     * which screen was left.
     */
    public String backEventName = "phone_back";
    /**
     * Besides choosing event names, 0 makes a normal finished sign-in also open the personal-data
     * page through navigateToRegister.
     */
    public int loginMode = 0; // 0 是注册 1是登录
    /**
     * Created in initData with this activity as the result callback. getUserPresenter returns it,
     * and callers substitute a fresh presenter if it is still null.
     */
    public UserPresenter userPresenter;
    /**
     * Packages accepted when picking a browser for the verification Custom Tab. The first resolved
     * service whose package is in this set wins, so the order here does not matter.
     */
    public static final String[] CHROME_PACKAGES = new String[] {"com.android.chrome", "com.chrome.beta", "com.chrome.dev"};
    public final String []emailSuffixes = new String[] {"@gmail.com","@hotmail.com","@yahoo.com","@outlook.com","@live.com","@rediffmail.com","@rocketmail.com"};
    public QuickAdapter quickAdapter;
    public ArrayList savedItems;
    public MultiThread multiThread;
    /**
     * Set whenever a request is built with a non-empty instance id, and saved to preferences under
     * AppGPInstanceId after a successful sign-in.
     */
    public String appInstanceId;
    /**
     * Logs a recaptcha event at most once per day. RECAPTCHA_TIMES holds the earliest time of the
     * next log, and a missing value reads as 0, so the first call ever logs. Example: a log at
     * time T stores T+86,400,000 ms, so every call before then does nothing.
     */
    public static void checkRecaptchaQuota(){
        long currentTimes = System.currentTimeMillis();
        long localTimes = (long)SharePTools.getValue(0L,"RECAPTCHA_TIMES") ;
        if(currentTimes > localTimes){
            EventMG.getInstance().
                    logEvent("recaptcha","login","response","recaptcha_times:"+currentTimes, null);
            SharePTools.putValue(System.currentTimeMillis()+24*60*60*1000L,"RECAPTCHA_TIMES");//一天一次
        }
    }
    /**
     * Counts wrong-password responses (code 10202) for this activity instance only. Any
     * UserInfoBean success and onDestroy reset it, unlike the persisted LOGIN_PSW_ERROR_TIMES.
     */
    public int pwdErrorCount = 0;
    @Override
    public void onDestroy() {
        super.onDestroy();
        pwdErrorCount = 0;
        if(null != facebookController){
            // Detaches the SDK listener so a late SDK callback cannot call into this destroyed
            // activity.
            facebookController.listener = null;
        }
        // While a web verification is pending, the cached parameters are kept so
        // verifyFacebookToken can recover them in a recreated activity. Otherwise they are
        // dropped.
        if(!awaitingWebVerify){
            TmpCache.getInstance().extraMap = null;
        }
        // Pairs with the register call in initData, so a destroyed screen no longer gets
        // updateView events.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent event) {
        // 点击空白处时，隐藏软键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            // Only the down event is checked, so one tap hides the keyboard once. The event is
            // still passed to super, so the tap is not swallowed.
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.coverDispatchTouchEvent(event);
    }
    /**
     * The map last returned by submitLoginRequest for a Facebook login. verifyFacebookToken
     * resends it with the access token, and it is copied into TmpCache before the browser opens.
     */
    public HashMap loginParams;
    /**
     * True from opening the verification Custom Tab until the callback intent arrives or the
     * activity resumes. It also decides in onDestroy whether TmpCache keeps the parameters.
     */
    public boolean awaitingWebVerify;
    /**
     * Shared cancel path for an SDK cancel, a return from the browser without a token, and an
     * empty token. The source is appended straight after the account, e.g. "canceled:" + account +
     * "verify". The loading view is hidden even when logging or the form reset throws.
     */
    public final void cancelLogin(String source){
        EventMG.getInstance().
                trackEvent(this,"FB_login_cancel");
        try {
            String email = StringInfoTools.getDefaultAccount();
            if(loginMode == 0){
                EventMG.getInstance().
                        logEvent("facebook_register_sdk" ,"login","response","canceled:"+email+source, null);
            }else {
                EventMG.getInstance().
                        logEvent("facebook_login_sdk" ,"login","response","canceled:"+email+source, null);
            }
            resetLoginForm();
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
        setLoadingVisible(false);
    }
    @Override
    public void initData(Bundle savedInstanceState) {

        // Setup failures are caught and logged as a ui init error, so the rest of initData still
        // runs. userPresenter or facebookController may then stay null, and later code checks both
        // before use.
        try{
            EventBus.getDefault().register(this);
            Bundle extras = getIntent().getExtras();
            if(extras != null){
                // Only the exact value "depositAction" changes the flow. A successful sign-in then
                // returns RESULT_OK to the caller, and the registration page is skipped.
                depositAction = extras.getString("depositAction");
            }
            userPresenter = new UserPresenter(this);
            userPresenter.setBaseExceptionInterface(this);
            facebookController = new FBController();
            facebookController.init(new IFBInterface() {
                @Override
                public void onLoginSuccess(String pwd,String name,String email,String account,String headIconUrl) {
                    EventMG.getInstance().
                            trackEvent(LoginBaseActivity.this, "FB_login_success");
                    showFacebookLoading();
                    if(loginMode == 0){
                        EventMG.getInstance().
                                logEvent("facebook_register_sdk" ,"login","response",account, null);
                    }else {
                        EventMG.getInstance().
                                logEvent("facebook_login_sdk" ,"login","response",account, null);
                    }
                    // The returned map is kept because an unverified account needs it again for
                    // the web verification request.
                    loginParams = submitLoginRequest(account,pwd,"facebook",email,name,headIconUrl,"",1);
                }

                @Override
                public void onLoginError(String msg) {
                    try {
                        setLoadingVisible(false);
                        FBController.logOutIfExpired();
                        onFacebookFailedUi();
                        if(loginMode == 0){
                            EventMG.getInstance().
                                    logEvent("facebook_register_sdk" ,"login","response","failed:"+msg, null);
                        }else {
                            EventMG.getInstance().
                                    logEvent("facebook_login_sdk" ,"login","response","failed:"+msg, null);
                        }
                    } catch (Exception e) {
                        ExceptionUtil.recordException2(e);
                    }
                    EventMG.getInstance().
                            trackEvent(LoginBaseActivity.this, "FB_login_fail");


                }

                @Override
                public void onLoginStart() {
                    if(loginMode == 0){
                        EventMG.getInstance().
                                logEvent("register_open_fb" ,"login","request",null, null);
                    }else {
                        EventMG.getInstance().
                                logEvent("login_open_fb" ,"login","request",null, null);
                    }
                }

                @Override
                public void onCancel() {
                    cancelLogin("");
                }
            });
        }catch (Exception e){
            EventMG.getInstance().
                    logEvent("login","login","loadComplete", "ui init error:"+e.getLocalizedMessage(), null);
        }

        // Starts fetching the instance id that the request builders read with getInstanceId.
        // Requests built before it arrives are sent without appInstanceId.
        GPEventManager.getInstance().fetchInstanceId(RubikApp.instance.getApplicationContext(),null);
        EventMG.getInstance().
                trackEvent(this, "register_open");
        Intent intent = getIntent();
        // A cold start from the browser callback lands here rather than in onNewIntent.
        // loginParams is null then, so verifyFacebookToken reads the parameters back from
        // TmpCache.
        if(intent != null && "CustomerTabWebCallBack".equals(intent.getAction())){
            //开始facebook校验
            awaitingWebVerify = false;
            String accessToken = intent.getStringExtra("access_token");
            verifyFacebookToken(accessToken);
            EventMG.getInstance().
                    logEvent("facebookVerify" ,"login","request",null, null);
        }
    }
    /**
     * Only records analytics. Mode 0 logs and tracks register_success, and any other mode logs
     * login_success. Facebook sign-ins pass the server-derived mode, and other sign-ins pass
     * loginMode.
     */
    public final void onLoginSuccess(int mode,String email) {
        try {
            if(mode == 0){
                EventMG.getInstance().
                        logEvent("register_success","GPEvent","request",email, null);
                EventMG.getInstance().
                        trackEvent(this, "register_success");
            }else {
                EventMG.getInstance().
                        logEvent("login_success","GPEvent","request",email, null);
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }

    /**
     * Called when the SDK reports success, just before the sign-in request is built and sent.
     */
    public abstract void showFacebookLoading();

    /**
     * Called after an SDK login error, once the loading view has been hidden.
     */
    public abstract void onFacebookFailedUi();
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK callback manager sees every result before the activity handles request 294. A
        // successful 294 returns RESULT_OK to the caller with an empty intent and closes this
        // screen.
        if (facebookController != null) {
            CallbackManagerImpl callbackManager = facebookController.callbackManager;
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        //处理SMS验证成功回调
        if(requestCode == 294){
            if(resultCode == RESULT_OK){
                Intent info = new Intent();
                setResult(RESULT_OK,info);
                finish();
            }
        }

    }
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing awaitingWebVerify here, before onResume runs for the same return, stops
        // onResume from treating the callback as a cancelled login.
        if("CustomerTabWebCallBack".equals(intent.getAction())){
            //开始facebook校验
            awaitingWebVerify = false;
            String accessToken = intent.getStringExtra("access_token");
            verifyFacebookToken(accessToken);
        }
    }
    @Override
    public final void onDataResultSuccess(Object resultObject) {
        if (resultObject instanceof UserInfoBean) {
            pwdErrorCount = 0;
            UserInfoBean userInfoBean = (UserInfoBean) resultObject;
            String source = userInfoBean.getSource();
            UserGAIDBean userGAIDBean = RubikApp.instance.getGaidBean();
            if(userGAIDBean != null){
                userGAIDBean.setAccountNumber(userInfoBean.getAccountNumber());
                userGAIDBean.setSource(source);
                userGAIDBean.setUserName(userInfoBean.getName());
                userGAIDBean.setHeadIconUrl(userInfoBean.getHeadIconUrl());
            }
            String fbLoginType = userInfoBean.getFbLoginType();
            String email = userInfoBean.getAccountNumber();
            if ("facebook".equals(source)) {
                String isVerifyed = userInfoBean.getIsVerifyed();
                if (loginMode == 0) {
                    EventMG.getInstance().logEvent("facebook_register", "login", "response", null, null);
                } else {
                    EventMG.getInstance().logEvent("facebook_login", "login", "response", null, null);
                }
                // 未校验的facebook账号需要走网页授权
                if ("0".equals(isVerifyed)) {
                    if (loginMode == 0) {
                        EventMG.getInstance().logEvent("facebook_register_web", "login", "request", email, null);
                    } else {
                        EventMG.getInstance().logEvent("facebook_login_web", "login", "request", email, null);
                    }
                    // Kept for verifyFacebookToken, which uses it to choose the regional base URL
                    // for the verification request.
                    userCountry = userInfoBean.getCountry();
                    int mode = loginMode;
                    String appId = getResources().getString(com.fb.sdk.R.string.facebook_app_id_old);
                    String redirectUrl = "";
                    // The redirect page language follows the current user's language. Indonesian
                    // and Brazilian users get their own variant, and any other language or a
                    // missing current user gets English.
                    UserInfoBean currentUser = UserInfoManager.getInstance().getCurrentUser();
                    if(currentUser != null ){
                        if(CountryConstant.INDONESIA.getLanguage().equals(currentUser.getLanguage())){
                            redirectUrl = "https://www.sampleapp.example/facebook.html?lng=id";
                        }else if(CountryConstant.BRAZIL.getLanguage().equals(currentUser.getLanguage())){
                            redirectUrl = "https://www.sampleapp.example/facebook.html?lng=pt";
                        }else{
                            redirectUrl = "https://www.sampleapp.example/facebook.html?lng=en";
                        }
                    }else {
                        redirectUrl = "https://www.sampleapp.example/facebook.html?lng=en";
                    }
                    // response_type=token asks the OAuth dialog to hand back an access token
                    // directly rather than an authorization code.
                    String url =  "https://www.facebook.com/v12.0/dialog/oauth?client_id="+appId+"&redirect_uri="+redirectUrl+"&response_type=token";
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    if(mode == 0){
                        EventMG.getInstance().logEvent("facebook_register_open_web", "login", "request", url, null);
                    }else {
                        EventMG.getInstance().logEvent("facebook_login_open_web", "login", "request", url, null);
                    }
                    if(facebookController != null){
                        // Set before the tab opens, so that coming back without the callback
                        // intent is caught in onResume.
                        awaitingWebVerify = true;
                        Context context = RubikApp.instance.getApplicationContext();
                        String packageNameToUse = null;
                        Intent activityIntent = new Intent(
                                "android.support.customtabs.action.CustomTabsService");
                        // Lists services answering the Custom Tabs service action and keeps the
                        // first Chrome build among them. If none matches or the list is null,
                        // packageNameToUse stays null and is passed to openCustomTab as such.
                        List<ResolveInfo> resolvedActivityList =
                                context.getPackageManager().queryIntentServices(activityIntent, 0);
                        if (resolvedActivityList != null) {
                            // 取第一个支持Custom Tabs的Chrome
                            HashSet<String> chromePackages = new HashSet<>(Arrays.asList(CHROME_PACKAGES));
                            for (ResolveInfo info : resolvedActivityList) {
                                ServiceInfo serviceInfo = info.serviceInfo;
                                if (serviceInfo != null && chromePackages.contains(serviceInfo.packageName)) {
                                    packageNameToUse = serviceInfo.packageName;
                                    break;
                                }
                            }
                        }

                        facebookController.openCustomTab(this,packageNameToUse,url);
                        EventMG.getInstance().
                                logEvent("facebook_verify" ,"login","request",url + "\uff0cbrow:"+packageNameToUse, null);
                    }else{
                        finish();
                    }
                    // Copied so a recreated activity can still find the parameters. onDestroy
                    // leaves this value in place while awaitingWebVerify is true.
                    TmpCache.getInstance().extraMap = loginParams;
                    // Returning here skips saving the user and all navigation for this response.
                    return;
                } else {
                    // Any value other than "1", including an empty or null one, is counted as a
                    // login of an existing account.
                    String fbLoginFlag = userInfoBean.getFbLoginType();
                    //fb_login_type 1 新注册,0 老注册
                    if(!TextUtils.isEmpty(fbLoginFlag) && "1".equals(fbLoginFlag)){
                        onLoginSuccess(0, email);
                    }else {
                        onLoginSuccess(1, email);
                    }
                }
            }else{
                onLoginSuccess(loginMode,email);
                if (loginMode == 0) {
                    EventMG.getInstance().logEvent("email_register", "login", "response", null, null);
                } else {
                    EventMG.getInstance().logEvent("email_login", "login", "response", null, null);
                }
            }
            if (!TextUtils.isEmpty(null)) {
                SharePTools.putValue(null,"AppFlyerId");

            }
            if (!TextUtils.isEmpty(appInstanceId)) {
                SharePTools.putValue(appInstanceId,"AppGPInstanceId");

            }
            SharePTools.putValue("3.8.4","AppSaveEventVersion");
            // The demo user's country and language are the baseline for deciding whether this
            // account needs a restart or a language switch. Both are null when there is no demo
            // user, so any non-empty new country counts as a change.
            UserInfoBean userInfoBeanOld = UserInfoManager.getInstance().getDemoUserInfo();
            String oldCountry = userInfoBeanOld != null ? userInfoBeanOld.getCountry() : null;
            String oldLanguage = userInfoBeanOld != null ? userInfoBeanOld.getLanguage() : null;
            String newCountry = userInfoBean.getCountry();
            String newLanguage = userInfoBean.getLanguage();
            // An account without a country falls back to India, both for the currency lookup and
            // for the country comparison below.
            if(TextUtils.isEmpty(newCountry)){
                newCountry = CountryConstant.INDIA.getCountry();
            }
            String currencyRes = getResources().getString(CountryDefaultUtils.getInstance().getCountryCurrencyRes(newCountry));
            boolean isChn = CountryConstant.valueOfCountry(newCountry).isNeedTranslateFormat();
            //saveInfo
            userInfoBean.setSimulation(false);
            UserInfoManager.getInstance().saveUserInfo(userInfoBean);
            List<FunctionGroupBean> groupTypeList = userInfoBean.getGroupTypeList();
            // 存储当前账号权限信息
            FunctionManager.getInstance().saveFunctions(groupTypeList);
            WidgetManage.getInstance().setCurrency(currencyRes, newCountry, isChn);
            //switch_account_type 1：真实
            SharePTools.putValue(1,"switch_account_type");
            // newCountry cannot be empty here because of the fallback above. Only an empty
            // newLanguage skips both switch checks and falls through to the normal navigation.
            if (!TextUtils.isEmpty(newCountry) && !TextUtils.isEmpty(newLanguage)) {
                //切换国家
                if (!newCountry.equals(oldCountry)) {

                    //如果国家地区变了，采用重启app
                    EventMG.getInstance().
                            logEvent("restartApp","login","loadStart","oldC:"+oldCountry+";newC:"+newCountry, null);
                    // Six stored selection keys are removed before restartApp, so the restarted
                    // app reads none of them. The return means nothing below runs for this
                    // response.
                    SharePTools.remove("user_select_line_type");
                    SharePTools.remove("user_select_line_type_new");
                    SharePTools.remove("user_select_chart_type");
                    SharePTools.remove("user_select_time_limit_type");
                    SharePTools.remove("time_limit_type_bean");
                    SharePTools.remove("user_select_input_amount");
                    restartApp();
                    return;
                }
                if (!newLanguage.equals(oldLanguage)) {
                    //如果国家一致，语言切换
                    try{
                        //通知服务器切语言
                        if(SocketManage.getInstance().isConnected()){
                            //发送socket消息
                            JSONObject jsonObject = new JSONObject();
                            UserInfoBean currentUser = UserInfoManager.getInstance().getCurrentUser();
                            String en = StringInfoTools.getDefaultAccount();
                            // Token and account number each fall back to the default account
                            // string when empty.
                            String token = currentUser.getToken();
                            if(TextUtils.isEmpty(token)){
                                token = en;
                            }
                            String account = currentUser.getAccountNumber();
                            if(TextUtils.isEmpty(account)){
                                account = en;
                            }
                            String uid = currentUser.getUserId() + "";

                            String s = "token=" + token + "&" + "accountNumber=" + account;
                            String sign = RSAUtils.sign(s, RSAUtils.getSignKey());
                            UserInfoBean userB = UserInfoManager.getInstance().getDemoUserInfo();
                            // clientId is the demo user's id, or an empty string when there is no
                            // demo user. isActual is the account type turned into a string.
                            String clientId = "";
                            if (userB != null) {
                                clientId = String.valueOf(userB.getUserId());
                            }
                            String isActual = RubikApp.getAccountType() + "";
                            jsonObject.put("accountNumber", account);
                            jsonObject.put("userId", uid);
                            jsonObject.put("businessType", "USER_CHANGE");
                            jsonObject.put("mark", System.currentTimeMillis());
                            JSONObject dataObject = new JSONObject();
                            dataObject.put("userId", uid);
                            dataObject.put("accountNumber", account);
                            dataObject.put("sign", sign);
                            dataObject.put("clientId", clientId);
                            dataObject.put("isActual", isActual);
                            jsonObject.put("data", dataObject);
                            SocketManage.getInstance().send(jsonObject);
                        }
                    }catch (Exception e){
                        // 通知失败不影响切换语言
                    }
                    // The new language is applied to this activity and to the application context
                    // before HomeActivity starts in a new task with changeCountryLanguage set.
                    // This screen then finishes and returns, skipping the normal navigation.
                    SystemUtils.changeLanguageApiLowO(LoginBaseActivity.this, userInfoBean.getLanguage());
                    SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), userInfoBean.getLanguage());
                    TmpCache.getInstance().balanceFlagB = true;
                    Bundle bundleTraining = new Bundle();
                    bundleTraining.putBoolean("changeCountryLanguage",true);
                    startNewTaskActivity(HomeActivity.class, bundleTraining);
                    EventBus.getDefault().post(
                            new EventControllerMessage<String>(10000));
                    LoginBaseActivity.this.finish();
                    EventMG.getInstance().
                            logEvent("toHome","login","loadStart","oldL:"+oldLanguage+";newL:"+newLanguage, null);
                    return;
                }
            }
            //国家、语言都一致，不需要重启
            Bundle extras = new Bundle();
            extras.putInt("tab_position",0);
            // In the deposit flow the caller gets RESULT_OK and this screen closes. Home is not
            // started and the registration page is skipped.
            if(!TextUtils.isEmpty(depositAction) && depositAction.equals("depositAction")){
                EventBus.getDefault().post(
                        new EventControllerMessage<String>(10001));
                setResult(RESULT_OK,new Intent());
                this.finish();
            }else{

                // In the normal flow the notification manager gets setPendingShow(true), event
                // 10000 is posted, and home opens on tab 0. A registration (loginMode 0) then also
                // opens the personal-data page.
                RubikNotificationManager.getInstance().setPendingShow(true);

                EventBus.getDefault().post(
                        new EventControllerMessage<String>(10000));
                startNewTaskActivity(HomeActivity.class, extras);
                //打开个人登记信息页面
                if(0 == loginMode){
                    navigateToRegister();
                }
            }

        }
    }

    /**
     * Opens the personal-data page marked as coming from register, unless the deposit flow is
     * active. That guard also covers callers other than onDataResultSuccess.
     */
    public final void navigateToRegister() {
        if(!TextUtils.isEmpty(depositAction) && depositAction.equals("depositAction")){
            //需要充值时，走充值流程，这边不走注册流程
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("from_activity","register");
        CountryDefaultUtils.getInstance().startPersonalData(this,extras);
    }

    @Override
    public final void onDataResultFailure(Object o) {
        // Loading is hidden before anything else, so every failure path leaves the form usable.
        setLoadingVisible(false);
        try {
            if (o instanceof BaseTypeBean) {
                BaseTypeBean e = ((BaseTypeBean) o);
                // Each wrong password raises both the in-memory count and the persisted
                // LOGIN_PSW_ERROR_TIMES. Example: the first and second errors fall through to
                // showErrorMessage. The third makes pwdErrorCount 3 > 2, shows the captcha and
                // returns, and so does every later error until a success resets the count.
                if (10202 == e.getCodeType()) {
                pwdErrorCount ++ ;
                checkRecaptchaQuota();
                //查询上次密码错误次数
                int localTimes = (int)SharePTools.getValue(0,"LOGIN_PSW_ERROR_TIMES") ;
                localTimes = localTimes + 1;//次数记录加一
                EventMG.getInstance().
                        logEvent("recaptcha","login","response","recordErrorTimes:"+localTimes, null);
                SharePTools.putValue(localTimes,"LOGIN_PSW_ERROR_TIMES");//记住错误次数
                EventMG.getInstance().
                        logEvent("login","login","response","pwdErrorCount:"+pwdErrorCount, null);
                if(pwdErrorCount > 2){
                    showCaptchaVerification();
                    return;
                }
                } else if (10201 == e.getCodeType()) {
                    showAccountNotFound();
                    return;
                } else if (10205 == e.getCodeType()) {
                    ToastUtils.getInstance().showAlertObject(e.getMessage());
                    return;
                } else if(4002 == e.getCodeType()){
                    // The toast is posted 500 ms later on a Handler bound to the current thread's
                    // looper rather than shown at once. e is captured by the runnable.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RubikApp.instance.showToast(null, R.drawable.icon_toast_alert,e.getMessage());
                        }
                    },500);
                    return;
                }else if(10001 == e.getCodeType()){
                    //校验成功
                    EventMG.getInstance().
                            logEvent("login","login","response","code:"+e.getCodeType(), null);
                    // Verification outcomes arrive through this failure callback. Codes 10001 and
                    // 10002 are therefore mapped to onVerifyResult instead of reaching
                    // showErrorMessage.
                    onVerifyResult(true);
                    return;
                }else if(10002 == e.getCodeType()){
                    //校验失败
                    EventMG.getInstance().
                            logEvent("login","login","response","code:"+e.getCodeType(), null);
                    onVerifyResult(false);
                    return;
                }
                // Every BaseTypeBean code not returned above, including 10202 below the captcha
                // threshold, shows the server message.
                showErrorMessage(e.getMessage());
            } else {
                // Any failure object that is not a BaseTypeBean, including null, is shown as the
                // network error text.
                String text = getResources().getString(R.string.tv_net_error);
                if(loginMode == 0){//注册
                    text = getResources().getString(R.string.tv_net_error);
                }else {//登录
                    text = getResources().getString(R.string.tv_net_error);
                }
                showNetworkError(text);
            }
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        hideBottomMenu();
        // Still true here means the user came back from the Custom Tab without the callback
        // intent. With parameters pending, that is treated as a cancelled login. The flag is
        // cleared first, so this fires only once per tab.
        if(awaitingWebVerify){
            awaitingWebVerify = false;
            if(loginParams != null && !loginParams.isEmpty()){
                //验证中，执行到这里，说明fb没有验证成功
                cancelLogin("verify");
            }
        }
    }

    public abstract void showAccountNotFound();

    public abstract void showErrorMessage(String msg);

    public abstract void showNetworkError(String msg);

    public abstract void resetLoginForm();

    public abstract void onVerifyResult(boolean result);
    /**
     * @param isLoading true：正在加载   false：隐藏正在加载框
     */
    public abstract void setLoadingVisible(boolean isLoading);
    /**
     * Shown once pwdErrorCount exceeds 2 for a wrong-password response.
     */
    public abstract void showCaptchaVerification();

    /**
     * Receives the data of a 2009 event, only when that data is not null.
     */
    public abstract void onEventPayload(Object message);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage msg) {
        switch (msg.getEventCode()) {
            case 2009:
                Object obj = msg.getData();
                if(obj != null){
                    onEventPayload(obj);
                }
                break;
            case 2011:
                this.finish();
                break;
        }
    }

    /**
     * Completes web verification. The stored parameters get access_token in place of token, plus
     * the current GAID, and go to the regional ou/user/fb/update endpoint for userCountry. The
     * reply returns through onDataResultSuccess or onDataResultFailure. An empty token cancels the
     * login. If no parameters can be found, nothing is sent.
     */
    public final void verifyFacebookToken(String accessToken){
        if(!TextUtils.isEmpty(accessToken)){
            //更新用户fb名字和头像
            if(null == loginParams){//在app重启后，会丢loginParams，从tmpCache取回
                loginParams = TmpCache.getInstance().extraMap;
            }
            if(loginParams != null){
                loginParams.remove("token");
                loginParams.put("access_token",accessToken);
                // params is the same map object as loginParams, and possibly the one held by
                // TmpCache, so every edit is made in place.
                HashMap params = loginParams;
                EventMG.getInstance().
                        logEvent("/ou/user/fb/update","login","request","", null);
                String googleADId = StringInfoTools.getGaid();
                //设置广告id
                if (!TextUtils.isEmpty(googleADId)) {
                    params.put("gaid",googleADId);
                }
                UserPresenter userPresenter = getUserPresenter();
                // A missing presenter is replaced by a new one that is not stored. Unlike the
                // presenter from initData, it gets no setBaseExceptionInterface call.
                if (userPresenter == null) {
                    userPresenter = new UserPresenter(LoginBaseActivity.this);
                }
                userPresenter.getUserInfo(CountryDefaultUtils.getInstance().getRegionalAppUrl(userCountry) + "ou/user/fb/update",params);
            }
        }else {
            cancelLogin("verify:access_token=null");
        }
    }

    public UserPresenter getUserPresenter() {
        return userPresenter;
    }

    @Override
    public final void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Country of the account that needs web verification. It is set in onDataResultSuccess and
     * read by verifyFacebookToken.
     */
    public String userCountry;

    public String depositAction;
    /**
     * Builds the sign-in map on top of the device parameters, adding optional fields only when
     * non-empty. It sends the map as a login when mode is 1 and as a registration for any other
     * mode, then returns the map to the caller.
     */
    public final HashMap submitLoginRequest(String account, String pwd, String channel, String email,
                                       String name, String headIconUrl, String token,int mode) {
        //去掉账号的空格
        account = account.trim().replace(" ","");
        HashMap params = RubikApp.instance.buildDeviceParams();
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getDemoUserInfo();
        params.put("accountNumber",account);
        params.put("password",pwd);
        params.put("source",channel);
        long demoUserId = 0;
        if(userInfoBean != null){
            demoUserId = userInfoBean.getUserId();
        }
        // Sent as 0 when there is no demo user.
        params.put("demoUserId",demoUserId);
        String googleToken = GPManager.getInstance().getPushToken();
        String googleADId = StringInfoTools.getGaid();
        //设置广告id
        if (!TextUtils.isEmpty(googleADId)) {
            params.put("gaid",googleADId);
        }
        if(!TextUtils.isEmpty(email)){
            params.put("email",email);
        }
        if(!TextUtils.isEmpty(name)){
            params.put("name",name);
        }
        if(!TextUtils.isEmpty(headIconUrl)){
            params.put("headIconUrl",headIconUrl);
        }

        if(!TextUtils.isEmpty(googleToken)){
            params.put("googleToken",googleToken);
        }
        //设置设备号
        String aid_ = SharePTools.getValue("","APP_A_ID");
        if(TextUtils.isEmpty(aid_)){
            aid_ = SystemUtils.getNewSSID(this);
            SharePTools.putValue(aid_,"APP_A_ID");
        }
        params.put("aid",aid_);
        Object source_ = SharePTools.getValue(null,"ad_source");
        Object source_link = SharePTools.getValue(null,"AD_Link");
        //用户推广渠道
        if(source_ != null){
            params.put("userSource",source_.toString());
        }
        if(source_link != null){
            params.put("userAdsChannel",source_link.toString());
        }
       String instanceId =  GPEventManager.getInstance().getInstanceId();
       if(!TextUtils.isEmpty(instanceId)){
           params.put("appInstanceId",instanceId);
           appInstanceId = instanceId;
       }
        UserPresenter userPresenter = getUserPresenter();
        if (userPresenter == null) {
            userPresenter = new UserPresenter(LoginBaseActivity.this);
        }
        // Only logins log a request event and may carry googleSecretToken. Registrations send the
        // map unchanged.
        if(mode == 1){
            //登录
            try {
                if("facebook".equals(channel)){
                    if(loginMode == 0){
                        EventMG.getInstance().
                                logEvent("facebook_register_send" ,"login","request",account, null);
                    }else {
                        EventMG.getInstance().
                                logEvent("facebook_login_send" ,"login","request",account, null);
                    }
                }else {
                    EventMG.getInstance().
                            logEvent("log_in" ,"login","request",account, null);
                }
            } catch (Exception e) {
                ExceptionUtil.recordException2(e);
            }

            if (!TextUtils.isEmpty(token)) {
                params.put("googleSecretToken",token);
            }

            userPresenter.userLogin(params);
        }else {
            userPresenter.userRegist(params);
        }
        return  params;
    }

    /**
     * Returns the message for the first rule that fails, or an empty string when the address
     * passes. Spaces are removed before any check, and the checks run in a fixed order, so the
     * user sees the earliest matching message. The length must be between 5 and 60 characters
     * inclusive after space removal.
     */
    public final String validateEmail(String editTextEmailAddress) {
        editTextEmailAddress = editTextEmailAddress.replace(" ","");
        if (null == editTextEmailAddress || "".equals(editTextEmailAddress)) {
            return getAppSource().getString(R.string.tv_email_input);
        } else if (FormatStringTools.isCharSpecial(editTextEmailAddress)) {
            return getAppSource().getString(R.string.tv_email_format_invalid_2);
        } else if (editTextEmailAddress.length() > 0 && !FormatStringTools.isEmailByRegister2(editTextEmailAddress)) {
            return getAppSource().getString(R.string.tv_email_first_chart_invalid);
        }else if (!editTextEmailAddress.contains("@")) {
            //必须包含@
            return  getAppSource().getString(R.string.tv_email_format_no_tag);
        }else if (!FormatStringTools.isEmailByRegister3(editTextEmailAddress)) {
            // 该邮箱格式无效
            return getAppSource().getString(R.string.tv_email_format_invalid_3);
        } else if (!FormatStringTools.isEmailByRegister4(editTextEmailAddress)) {
            return getAppSource().getString(R.string.tv_email_format_invalid);
        } else if (editTextEmailAddress.length() < 5 || editTextEmailAddress.length() > 60) {
            //"账号需要5~60个字符"
            return getAppSource().getString(R.string.tv_email_length_error);
        }else if(!FormatStringTools.isEmailByRegister(editTextEmailAddress)){
            //该邮箱格式无效
            return getAppSource().getString(R.string.tv_email_format_invalid_3);
        }
        return "";
    }

    /**
     * Builds an email-source map much like submitLoginRequest, but without aid, googleSecretToken
     * or request logging. It passes the given callback to userRegistWithCallback together with the
     * map.
     */
    public final void sendEmailRequest(String userName, String editTextPassword,
                                       CommonDataResultCallback callback){
        //去掉邮箱的空格
        userName = userName.trim().replace(" ","");
        HashMap params = RubikApp.instance.buildDeviceParams();
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getDemoUserInfo();
        params.put("accountNumber",userName);
        params.put("password",editTextPassword);
        params.put("source","email");
        long demoUserId = 0;
        if(userInfoBean != null){
            demoUserId = userInfoBean.getUserId();
        }
        params.put("demoUserId",demoUserId);

        String googleToken = GPManager.getInstance().getPushToken();
        String googleADId = StringInfoTools.getGaid();
        //设置广告id
        if (!TextUtils.isEmpty(googleADId)) {
            params.put("gaid",googleADId);
        }
        if(!TextUtils.isEmpty(null)){
            params.put("email",null);
        }
        if(!TextUtils.isEmpty(null)){
            params.put("name",null);
        }
        if(!TextUtils.isEmpty(null)){
            params.put("headIconUrl",null);
        }
        if(!TextUtils.isEmpty(googleToken)){
            params.put("googleToken",googleToken);
        }
        //用户推广渠道
        Object source_ = SharePTools.getValue(null,"ad_source");
        Object source_link = SharePTools.getValue(null,"AD_Link");
        if(source_ != null){
            params.put("userSource",source_.toString());
        }
        if(source_link != null){
            params.put("userAdsChannel",source_link.toString());
        }
        // Also updates appInstanceId, which a later successful sign-in saves to preferences.
        String instanceId =  GPEventManager.getInstance().getInstanceId();
        if(!TextUtils.isEmpty(instanceId)){
            params.put("appInstanceId",instanceId);
            this.appInstanceId = instanceId;
        }
        UserPresenter presenter = getUserPresenter();
        if (presenter == null) {
            presenter = new UserPresenter(LoginBaseActivity.this);
        }
        presenter.userRegistWithCallback(params,callback);
    }
    @Override
    public final void onHandleOnBackPressed(){
        EventMG.getInstance().
                logEvent("back","login","click",backEventName, null);
        finish();
    }

}
