/*
 * Plays a video page in a WebView. initData configures the view and loads the URL from the
 * "video_url" extra with a Referer header. It also shows a loading overlay, which the chrome
 * client hides once progress reaches 90. Full-screen video from the page is moved into
 * frameContainer by onShowCustomView and removed by onHideCustomView, and the two share
 * customView. Orientation changes resize the container and switch the window's full-screen flags.
 * Back first walks the WebView history before leaving, and the lifecycle callbacks pause, resume
 * and destroy the WebView, clearing videoBinding on destroy.
 */
package com.brilaria.rubik.activity.webview;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWebVideoLayoutBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

public class WebVideoActivity extends BaseTradeActivity {
    /**
     * Set from baseBinding in initData and cleared in onDestroy; onConfigurationChanged, back
     * handling and the lifecycle methods return or skip their work when it is null.
     */
    public ActivityWebVideoLayoutBinding videoBinding;

    /**
     * Full-screen view supplied by the page and hosted in frameContainer, or null when none is
     * shown; onHideCustomView uses it to know what to remove.
     */
    public View customView;

    @Override
    public final int layoutResID() {
        return R.layout.activity_web_video_layout;
    }


    @Override
    public final void initData(Bundle savedInstanceState) {

        // The base class inflates layoutResID and exposes a generic binding, so this cast holds
        // only while layoutResID returns the video layout.
        videoBinding = (ActivityWebVideoLayoutBinding) baseBinding;
        WebSettings settings = videoBinding.webVideoView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // On SDK 35 and later the plugin setting is skipped and file access is turned off; below
        // that both are switched on.
        if (Build.VERSION.SDK_INT < 35) {
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setAllowFileAccess(true);
        } else {
            settings.setAllowFileAccess(false);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Both clients are installed before loadUrl, so the first page's progress and link
        // handling already go through them.
        videoBinding.webVideoView.setWebChromeClient(new InsideWebChromeClient());
        videoBinding.webVideoView.setWebViewClient(new InsideWebViewClient());
        // The overlay stays up until InsideWebChromeClient reports progress of at least 90.
        showLoadingWithView(videoBinding.relativeLoading);

        Intent intent = getIntent();
        String url = intent.getStringExtra("video_url");
        String title = intent.getStringExtra("title");


        // Only this first request carries the Referer header; loads started in
        // shouldOverrideUrlLoading call loadUrl without headers.
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Referer", "https://www.brokerage.example");
        videoBinding.webVideoView.loadUrl(url, headers);

        videoBinding.webVideoView.setBackgroundColor(getResources().getColor(R.color.colorBar));

        videoBinding.backBar.viewBack.setOnClickListener(this);
        videoBinding.backBar.viewBackText.setOnClickListener(this);
        videoBinding.backBar.viewTitleText.setText(title);
        // The Indonesian locale gets smaller 13sp text in the back bar, and other languages keep
        // the layout's sizes.
        String lang = UserInfoManager.getInstance().getLocale().getLanguage();
        if (CountryConstant.INDONESIA.getLanguage().equals(lang)) {
            videoBinding.backBar.viewBackText.setTextSize(13);
            videoBinding.backBar.viewTitleText.setTextSize(13);
        }
        // onConfigurationChanged only fires on later changes, so when the activity starts in
        // landscape the landscape layout is applied here by hand.
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onConfigurationChanged(configuration);
        }
        initComboViewTouch(videoBinding.backBar.viewBackText, videoBinding.backBar.viewBack);



        EventMG.getInstance().trackEvent("video", "video", "loadComplete", null, null);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        AppHelper.logEvent("back", "video", "click", null, null);
        // The event is logged for every click routed here. Both the arrow and the back text lead
        // to the same back handling, which may step back in WebView history instead of closing.
        if (v.getId() == R.id.view_back_text || v.getId() == R.id.view_back) {
            onHandleOnBackPressed();

        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This can run before initData sets the binding or after onDestroy clears it.
        if (videoBinding == null) {
            return;
        }
        int orientation = newConfig.orientation;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoBinding.frameContainer.getLayoutParams();

        switch (orientation) {
            // Portrait restores a fixed-height strip and clears full screen. For example, at
            // density 3.0 the height is 230 * 3.0 + 0.5 = 690.5, and the cast gives 690 px, so the
            // +0.5 rounds to the nearest pixel.
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                // 230dp converted to pixels
                lp.height = (int) (230.0f * getResources().getDisplayMetrics().density + 0.5f);
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.topMargin = 0;
                videoBinding.backBar.viewRoot.setVisibility(View.VISIBLE);
                videoBinding.frameContainer.setLayoutParams(lp);
                // The same params object is handed to both views, so the WebView takes the
                // container's size too.
                videoBinding.webVideoView.setLayoutParams(lp);
                break;
            // Landscape sets the full-screen window flag and stretches the container and WebView
            // to fill the parent; the back bar stays visible in both orientations.
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.topMargin = 0;
                videoBinding.backBar.viewRoot.setVisibility(View.VISIBLE);
                videoBinding.frameContainer.setLayoutParams(lp);
                videoBinding.webVideoView.setLayoutParams(lp);
                break;
        }


    }


    /**
     * Keeps YouTube embed pages and the check page inside the WebView, and hands every other
     * non-empty URL to the YouTube app.
     */
    public class InsideWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView handle the request itself.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            // YouTube embeds and Google's check page stay in the WebView, other links go to the YouTube app
            if (url.startsWith("https://www.youtube.com/embed/") || url.startsWith("https://www.google.com/sorry/index")) {
                view.loadUrl(url);
                return true;
            }
            // The intent names the YouTube app's UrlActivity explicitly. If starting it throws,
            // for example when that app is not installed, returning false lets the WebView load
            // the URL itself.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setClassName("com.google.android.youtube", "com.google.android.youtube.UrlActivity");
                startAppActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public class InsideWebChromeClient extends WebChromeClient {

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Hiding at 90 rather than 100 lets the overlay go before the last resources finish;
            // later calls at 95 or 100 call cancelLoadingWithView again.
            if (newProgress >= 90) {
                cancelLoadingWithView(videoBinding.relativeLoading);
            }

        }

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // The WebView is made invisible, not gone, so it keeps its layout while the page's
            // view is shown. removeAllViews drops any earlier custom view before the new one is
            // added.
            videoBinding.webVideoView.setVisibility(View.INVISIBLE);
            videoBinding.frameContainer.setVisibility(View.VISIBLE);
            videoBinding.frameContainer.removeAllViews();
            videoBinding.frameContainer.addView(view);


            customView = view;
        }

        @Override
        public final void onHideCustomView() {
            super.onHideCustomView();
            // With no stored view there is nothing to restore, so a hide call without a prior show
            // does nothing.
            if (customView != null) {
                videoBinding.webVideoView.setVisibility(View.VISIBLE);
                videoBinding.frameContainer.removeView(customView);
                videoBinding.frameContainer.setVisibility(View.INVISIBLE);
                customView = null;
            }
        }

    }

    @Override
    public final void onHandleOnBackPressed() {
        if (videoBinding == null) {
            return;
        }
        // Back steps through pages loaded in the WebView first; only when there is no history does
        // the base class handle it.
        if (videoBinding.webVideoView.canGoBack()) {
            videoBinding.webVideoView.goBack();
        } else {
            super.onHandleOnBackPressed();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        AppHelper.logEvent("video", "video", "response", "onPause", null);
        // Pausing the WebView with the activity suspends its processing; any exception is reported
        // to Crashlytics instead of propagating out of the lifecycle call.
        try {
            if (videoBinding != null) {
                videoBinding.webVideoView.onPause();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppHelper.logEvent("video", "video", "response", "onResume", null);
        // Resumes the WebView paused in onPause, with the same null check and Crashlytics
        // reporting.
        try {
            if (videoBinding != null) {
                videoBinding.webVideoView.onResume();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pauses and then destroys the WebView and nulls the binding, so later
        // onConfigurationChanged, back and lifecycle calls find null and do nothing.
        try {
            if (videoBinding != null) {
                videoBinding.webVideoView.onPause();
                videoBinding.webVideoView.destroy();
                videoBinding = null;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
