/*
 * Drives Facebook login and two related helpers. init registers a login callback on a new
 * CallbackManagerImpl. login then starts the email-permission flow, and the result comes back
 * through that callback. On success, a Graph /me request is chained through LoginUserResponse,
 * GetUserCallback and GraphUserCallback, so the profile reaches the listener stored here.
 * fetchDeferredLink reads deferred app link data, and openCustomTab opens a URL in a Custom Tab,
 * reporting any failure as a login error.
 */
package com.fb.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.applinks.AppLinkData;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.fb.sdk.link.DeepLinkParentModel;
import com.fb.sdk.link.IFBLinkInterface;
import com.fb.sdk.tools.GsonUtil;
import com.brilaria.rubik.base.BaseTradeActivity;

import java.util.Arrays;
import java.util.Objects;

/**
 * 主要處置FB登入的流程
 * FB登入失敗或成功、取消等等流程處置都會塞在FBController內、註冊CallbackManagerImpl間接回到主程式
 */
public class FBController {

    /**
     * Holds the login callback registered by init, and stays null until init runs.
     */
    public CallbackManagerImpl callbackManager;
    public IFBInterface listener;
    /**
     * Set by fetchDeferredLink to the most recent link listener.
     */
    public IFBLinkInterface linkListener;

    //FB登入流程初始化
    public void init(IFBInterface listener) {
        // GraphUserCallback later reads this field through the controller, so success goes to the
        // field's current value, while errors and cancels go to the init argument captured below.
        this.listener = listener;
        this.callbackManager = new CallbackManagerImpl();
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManagerImpl callbackManager = this.callbackManager;

        FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {

            //登入失敗流程
            @Override
            public void onError(FacebookException e) {
                // Uses the init argument rather than the field, so a null listener makes onError
                // and onCancel throw NullPointerException.
                listener.onLoginError(e.getMessage());
            }
            //登入取消流程
            @Override
            public void onCancel() {
                listener.onCancel();
            }
            //登入成功流程
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Keeps the user id of the login token for the success callback, separate from the
                // Graph id returned later.
                LoginUserResponse responseHandler = new LoginUserResponse(FBController.this, loginResult.getAccessToken().getUserId());
                GetUserCallback userCallback = new GetUserCallback();
                userCallback.responseHandler = responseHandler;
                GraphUserCallback graphCallback = new GraphUserCallback(userCallback);
                Bundle bundle = new Bundle();
                // parseUser requires picture, name, id and permissions in this response; only
                // email may be absent.
                bundle.putString("fields", "picture,name,id,email,permissions");
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                new GraphRequest(accessToken, "/me", bundle, HttpMethod.GET, graphCallback).executeAsync();
            }
        };

        if (callbackManager instanceof CallbackManagerImpl) {
            int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            // Routes results that carry the login request code to LoginManager, which decodes them
            // and calls loginCallback.
            callbackManager.registerCallback(requestCode, (resultCode, data) -> loginManager.onActivityResult(resultCode, data, loginCallback));
        } else {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
    }

    //開始FB登入
    public void login(Activity activity) {
        if (listener != null) listener.onLoginStart();
        logOutIfExpired();
        //以email權限登入
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
    }

    //依目前AccessToken的狀態先登出
    public static void logOutIfExpired() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            LoginManager.getInstance().logOut();
        }
    }

    /**
     * 取得延遲深度鏈接
     */
    public void fetchDeferredLink(Context ctx, IFBLinkInterface iLinkInterface) {
        linkListener = iLinkInterface;
        FacebookSdk.fullyInitialize();
        // If the SDK is still not initialized after fullyInitialize, the listener is called at
        // once and no fetch starts.
        if (!FacebookSdk.isInitialized()) {
            iLinkInterface.onLinkReady();
            return;
        }
        AppLinkData.fetchDeferredAppLinkData(ctx, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                Objects.toString(appLinkData);
                // A null result is ignored.
                if (appLinkData != null) {
                    try {
                        // Round-trips the link data through JSON into DeepLinkParentModel; any
                        // exception is printed, not rethrown.
                        DeepLinkParentModel excludeParent = (DeepLinkParentModel) GsonUtil.fromJson(GsonUtil.toJson(appLinkData), DeepLinkParentModel.class);
                        if (excludeParent != null) {
                            TextUtils.isEmpty(null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            throw null;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 使用Custom Tabs打開指定的URL
     */
    public void openCustomTab(BaseTradeActivity activity, String customTabPackageName,String Url) {

        // Failures such as a null Url, or no activity able to handle the intent, are reported
        // through onLoginError when a listener is set.
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            Intent intent = customTabsIntent.intent;
            // A null or empty package name leaves the choice of browser to the system.
            if (!TextUtils.isEmpty(customTabPackageName)) {
                intent.setPackage(customTabPackageName);
            }
            intent.setData(Uri.parse(Url));
            ContextCompat.startActivity(activity, intent, customTabsIntent.startAnimationBundle);
            return;
        } catch (Exception ex) {
            if (listener != null) listener.onLoginError(ex.getMessage());
        }
    }
}
