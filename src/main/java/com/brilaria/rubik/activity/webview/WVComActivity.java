/*
 * Shows a web page inside a title-bar layout, configured entirely from intent extras, and logs
 * load events to analytics when a deposit channel type is given. initData reads the extras, calls
 * the base initWebView, and loads the URL by GET or POST. It also installs clients that hide the
 * loading views at 80% progress and, for deposit pages, forward page start and finish here.
 * onPageStarted arms a 30-second timer that logs a load event unless onPageFinished cancels it
 * first. onPageFinished closes the activity with a result on the FACEBOOK_URL page or on a
 * channel's callback URL. finishWithResult maps the channel type to a result code.
 */
package com.brilaria.rubik.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.view.WidgetProgressView;
import com.web.library.webview.client.WebViewBridge;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WVComActivity extends BaseWVActivity implements View.OnClickListener {

    public TextView titleText;
    public WidgetProgressView loadingView;
    public String url;
    public String webLoadType; //web_get, web_post
    public String webPostData; //web_post data
    public String depositOrderId; // 订单id，webview 用
    public String depositChannelType; // 支付服务商名称 ,webview 用
    public String depositWebChannelCode;
    /**
     * Sent as the payload of event 900001 in onCheckDepositResult.
     */
    public Serializable webObj;
    /**
     * Used as the callback URL for each of the three channel types that onPageFinished checks.
     */
    public String myepayCallbackUrl;
    public String depositChannel;

    public String backSource = "phone_back";//back按钮点击来源
    /**
     * Built once in initData and attached to every pay_web analytics event.
     */
    public String trackingInfo;
    /**
     * Created on the first deposit page start, then reused; cancelled on page finish and in
     * onDestroy so it cannot log after close.
     */
    public CountDownTimer timeoutTimer;
    public TextView shadowView;

    @Override
    public final int layoutResID() {

        return R.layout.activity_webview_common;

    }

    @Override
    public final void initData(Bundle bundle) {
        // Registration is needed for updateView to receive event 900002; onDestroy unregisters.
        EventBus.getDefault().register(this);
        View headView = findViewById(R.id.layout_top_bar);
        RelativeLayout mRlBack = (RelativeLayout) headView.findViewById(R.id.view_back);
        mRlBack.setOnClickListener(this);
        TextView mTvBack = (TextView) headView.findViewById(R.id.view_back_text);
        mTvBack.setOnClickListener(this);
        titleText = (TextView) headView.findViewById(R.id.view_title_text);
        initComboViewTouch(mTvBack, mRlBack);

        // Any exception during setup is printed, and the remaining setup steps are skipped.
        try {
            Bundle extra = getIntent().getExtras();

            if (null != extra) {

                // A missing url stays null, and the null check below then skips loading entirely.
                this.url = extra.getString("url", null);

                boolean hideTitle = extra.getBoolean("hideTitle", false);
                String title = extra.getString("title", "");
                titleText.setText(title);


                // Missing extras default to GET and to empty strings, so the TextUtils checks
                // below treat them as absent.
                this.webLoadType = extra.getString("web_load_type", "web_get");
                this.webPostData = extra.getString("web_post_data", "");
                this.depositChannelType = extra.getString("deposit_channel_type", "");
                this.depositOrderId = extra.getString("deposit_order_id", "");
                this.myepayCallbackUrl = extra.getString("myepay_call_back_url", "");
                this.depositWebChannelCode = extra.getString("deposit_web_channel_code", "");
                this.depositChannel = extra.getString("deposit_channel", "");
                this.webObj = extra.getSerializable("web_obj");

                if (hideTitle) {
                    findViewById(R.id.layout_top_bar).setVisibility(View.GONE);
                }
            }

            loadingView = (WidgetProgressView) findViewById(R.id.view_loading);
            shadowView = (TextView) findViewById(R.id.tv_shadow);

            // The bridge must be assigned before initWebView, which calls setLayerType and
            // addJavascriptInterface on it.
            webViewBridge = (WebViewBridge) findViewById(R.id.webview_common);

            initWebView();

            // With order id A1, channel code C, channel P and url u, this gives "order
            // no:A1,channel code:P..." exactly as "order no:A1,channel code:C,pay
            // channel:P,url:u".
            trackingInfo = "order no:" + this.depositOrderId + ",channel code:" + this.depositWebChannelCode + ",pay channel:" + this.depositChannel + ",url:" + this.url;

            if (null != url) {
                // Runs after the extras are read, because the colour choice depends on
                // depositChannelType.
                applyTopBarColor(url);
                if (!TextUtils.isEmpty(url)) {
                    if ("web_post".equals(webLoadType)) {
                        if (TextUtils.isEmpty(webPostData)) {
                            webViewBridge.loadUrl(url);
                        } else {
                            // POST is used only when the type is web_post and there is body data;
                            // the body bytes use the platform default charset.
                            webViewBridge.postUrl(url, webPostData.getBytes());
                        }
                    } else {
                        webViewBridge.loadUrl(url);
                    }
                }
            }

            UserInfoManager.getInstance().getUserInfo();

            if (!TextUtils.isEmpty(depositChannelType)) {

                // Only deposit pages show the shadow and get this client, which forwards each page
                // start and finish to the tracking handlers below.
                shadowView.setVisibility(View.VISIBLE);
                //需要记录 h5加载监听
                webViewBridge.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        WVComActivity.this.onPageFinished(url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                        super.onPageStarted(view, url, bitmap);
                        WVComActivity.this.onPageStarted(url);
                    }
                });
            }
            webViewBridge.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress of 80 or more counts as loaded; hiding both overlays again on later
                    // callbacks has no further effect.
                    if (newProgress >= 80) {
                        loadingView.setVisibility(View.GONE);
                        shadowView.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView webView,
                                                 ValueCallback filePathCallback,
                                                 FileChooserParams fileChooserParams) {
                    if (!TextUtils.isEmpty(url)) {
                        // Only the change-login-email page gets the native image picker; other
                        // pages defer to the default WebChromeClient behaviour.
                        if (url.startsWith(RubikApp.tradeWebUrl + "changeLoginEmail/index.html#/")) {
                            fileChooserCallback = filePathCallback;
                            try {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                // Request code 2 is the one BaseWVActivity.onActivityResult
                                // answers.
                                startActivityForResult(intent, 2);
                            } catch (Exception e) {
                                EventMG.getInstance().sendEvent("choose_pic", "change_withdraw_account", "response", e.getLocalizedMessage(), null);
                                // When no picker can start, the callback is completed with null
                                // and cleared, so the page is not left waiting for a file.
                                filePathCallback.onReceiveValue(null);
                                fileChooserCallback = null;
                                ToastUtils toastUtils = ToastUtils.getInstance();
                                AppHelper.showAlert(getResources(), R.string.tv_can_not_find_photo, toastUtils);
                            }
                            // Returning true means this activity now owns the callback and must
                            // complete it.
                            return true;
                        }
                    }
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        // Both back views set backSource to app_back, which finishWithResult then logs as the back
        // source.
        switch (view.getId()) {

            case R.id.view_back_text:
            case R.id.view_back:
                backSource = "app_back";
                onHandleOnBackPressed();
                break;
        }
        // Runs for every click, whatever the view.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already destroyed the WebView; unregistering and cancelling the
        // timer stop late events and timeout logs.
        EventBus.getDefault().unregister(this);
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
        }
    }

    @Override
    public final void onCheckDepositResult() {
        EventMG mg = EventMG.getInstance();
        mg.sendEvent("pay_url", "pay_web", "response",
                RubikHelpers.appendAndGet(new StringBuilder("h5 call app,check order state,"), trackingInfo, mg), null);
        EventBus.getDefault().post(new EventControllerMessage<>(900001, webObj));
    }

    public final void finishWithResult() {

        // Each of the three recognised channel types gets its own result code; any other type
        // finishes without setting one.
        if ("myepay".equals(depositChannelType)) {
            setResult(147);
        } else if ("Dokypay".equals(depositChannelType)) {
            setResult(149);
        } else if ("QFPAY".equals(depositChannelType)) {
            setResult(151);
        }

        if (!TextUtils.isEmpty(depositChannelType)) {

            String funName = "click";
            // The analytics function name is loadComplete only for the callback_url_back source
            // and click for every other source; backSource itself is sent as the value.
            if ("callback_url_back".equals(backSource)) {
                funName = "loadComplete";
            }
            EventMG.getInstance().sendEvent("back", "pay_web", funName, backSource, null);
        }

        finish();
    }

    @Override
    public final void onHandleOnBackPressed() {

        // On the change-login-email page, back steps through WebView history first and only
        // finishes once there is no history left.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(RubikApp.tradeWebUrl + "changeLoginEmail/index.html#/")) {
                if (webViewBridge.canGoBack()) {
                    webViewBridge.goBack();
                    return;
                }
            }
        }

        finishWithResult();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage msg) {
        int eventCode = msg.getEventCode();
        // Only event 900002 is handled; it finishes the page directly, without a result code or
        // back logging.
        switch (eventCode) {

            case 900002:
                AppHelper.logEvent("back", "pay_web", "request", "deposit call finish webview", null);
                finish();
                break;

            default:
                break;

        }
    }

    /**
     * Despite its name, this sets the WebView background. The agreement and policy pages and one
     * channel type get white; otherwise theme 2 gets the deep-light colour and other themes get
     * the title-bar colour.
     */
    public final void applyTopBarColor(String url) {

        //服务协议等 h5 设置为白色
        if (url.contains(WebCommonUrl.SERVICE_AGREEMENT_URL)
                || url.contains(WebCommonUrl.PRIVACY_POLICY_URL)
                || "QFPAY".equals(depositChannelType)) {
            webViewBridge.setBackgroundColor(getResources().getColor(R.color.colorTextWhite));
        } else {

            if (ThemeManager.getTheme() == 2){
                webViewBridge.setBackgroundColor(getResources().getColor(R.color.color_main_deep_light));
            }else {
                webViewBridge.setBackgroundColor(getResources().getColor(R.color.colortitleBar));
            }
        }
    }

    @Override
    public final void onPageStarted(String url) {

        // An empty URL is logged as "url is null" for deposit pages, and the timer is left
        // untouched.
        if (TextUtils.isEmpty(url)) {

            if (!TextUtils.isEmpty(this.depositChannelType)) {
                EventMG mg = EventMG.getInstance();
                mg.sendEvent("pay_url", "pay_web", "loadStart",
                        RubikHelpers.appendTwoAndGet(new StringBuilder(), this.trackingInfo, "url is null", mg), null);
            }
            return;
        }

        if (!TextUtils.isEmpty(this.depositChannelType)) {

            EventMG.getInstance().sendEvent("pay_url", "pay_web", "loadStart", this.trackingInfo, null);

            // One timer is reused, and cancel then start restarts the countdown on each page
            // start. For example, if pages start at 0s and 10s with no finish, the log fires at
            // 40s.
            if (timeoutTimer == null) {
                // 30 * 1000L is 30000 ms; the 1000 ms ticks do nothing.
                timeoutTimer = new CountDownTimer(30 * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        EventMG mg = EventMG.getInstance();
                        // The url used here is the onPageStarted parameter captured when the timer
                        // was created, so later restarts still report that first URL.
                        mg.sendEvent("pay_url", "pay_web", "loadComplete",
                                RubikHelpers.appendAndGet(new StringBuilder("order no:").append(depositOrderId).append(",")
                                        .append(depositWebChannelCode).append("load time: 30s, url:"), url, mg), null);
                    }
                };
            }
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            timeoutTimer.start();
        } else {
            // Non-deposit pages only cancel any running timer.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
        }

    }

    @Override
    public final void onPageFinished(String url) {

        if (TextUtils.isEmpty(url)) {

            if (!TextUtils.isEmpty(this.depositChannelType)) {
                EventMG mg = EventMG.getInstance();
                mg.sendEvent("pay_url", "pay_web", "loadComplete",
                        RubikHelpers.appendTwoAndGet(new StringBuilder(), this.trackingInfo, "url is null", mg), null);
            }

            return;
        }

        // Cancelling before any branch means every finished non-empty page stops the pending load
        // log.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        if (!TextUtils.isEmpty(this.depositChannelType)) {

            EventMG.getInstance().sendEvent("pay_url", "pay_web", "loadComplete", this.trackingInfo, null);
        }

        // Extracts the token between '#' and the first '&'. For example,
        // "...#access_token=abc&x=1" gives "abc". With no '&', or with a '&' before the '#', the
        // token stays empty but result 132 is still returned.
        if (url.startsWith(WebCommonUrl.FACEBOOK_URL + "?lng=en")) {

            String token = "";
            if (url.contains("access_token")) {
                int indexStart = url.indexOf("#");
                int indexEnd = url.indexOf("&");
                token = "";
                if (indexStart + 1 < indexEnd) {
                    String part = url.substring(indexStart + 1, indexEnd);
                    if (part != null && part.contains("access_token")) {
                        String[] tokens = part.split("=");
                        token = tokens != null && tokens.length > 1 ? tokens[1] : "";
                    }
                }
            }

            Intent intent = new Intent();
            intent.putExtra("access_token", token);
            this.setResult(132, intent);
            finish();
            return;
        } else if ("myepay".equals(depositChannelType)) {

            // This channel needs an exact match with about:blank or the callback URL. The two
            // channels below use startsWith, so a query after the callback URL still matches.
            if (url.equals("about:blank") || (!TextUtils.isEmpty(myepayCallbackUrl) && url.equals(this.myepayCallbackUrl))) {
                backSource = "web_callback_back";
                finishWithResult();
                return;
            }
        } else if ("Dokypay".equals(depositChannelType)) {
            if (url.startsWith("about:blank") || (!TextUtils.isEmpty(myepayCallbackUrl) && url.startsWith(this.myepayCallbackUrl))) {
                backSource = "dokypay_callback_back";
                finishWithResult();
                return;
            }
        } else if ("QFPAY".equals(depositChannelType)) {
            if (url.startsWith("about:blank") || (!TextUtils.isEmpty(myepayCallbackUrl) && url.startsWith(this.myepayCallbackUrl))) {
                backSource = "qf_callback_back";
                finishWithResult();
                return;
            }
        }
    }

}
