/*
 * Shows a cancelable consent dialog whose body joins the accept text, a service agreement link, a
 * joining word and a privacy policy link, and each link opens WVComActivity with a URL from
 * CountryDefaultUtils. initView picks one of two ways to handle the links, based on the user's
 * locale. For Egypt's language it builds ClickableSpans driven by LinkMovementMethod. Otherwise it
 * renders the text as HTML, and initTouch hit-tests raw touch coordinates against link bounds
 * measured from the TextView's Layout. Those bounds live in the agree* and policy* fields, which
 * stay zero until the first touch after layout. Callers set texts through init and the OK callback
 * through setOkClick, and can toggle a Lottie loading overlay.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;

/**
 * 同意服务协议与隐私政策的对话框
 */
public class WidgetDialogRegisterAccept extends WidgetDialogNormalBase {

    /**
     * Link selectors passed to toWebActivity; any value other than TYPE_POLICY opens the service
     * agreement.
     */
    public static final int TYPE_AGREE = 0;
    public static final int TYPE_POLICY = 1;

    private TextView viewOk, viewContent, viewCancel, viewTitle;
    private IDialogCallback dialogCallback;
    private RelativeLayout layoutLoading;
    private LottieAnimationView loadingView;

    /**
     * Hit-test bounds of the service agreement link, in viewContent pixels. Left and right X come
     * from the link's first and last offsets, top and bottom Y from the first offset's line, and
     * EndBottomY from the line holding the last offset. Zero in both X values means the link is
     * not yet measured.
     */
    float agreeTopY, agreeBottomY, agreeEndBottomY, agreeLeftX, agreeRightX;
    /**
     * Same bounds for the privacy policy link, filled by the ...Axis2 methods.
     */
    float policyTopY, policyBottomY, policyEndBottomY, policyLeftX, policyRightX;

    /**
     * These initializers run after the superclass constructor returns and read context as it left
     * it; initView loads the same strings again before using them. Every offset in this class is a
     * sum of the lengths of these four strings and space, taken in this fixed order.
     */
    String acceptText = context.getResources().getString(R.string.tv_accept_1);
    String serviceAgreementText = context.getResources().getString(R.string.tv_service_agreement);
    String andText = context.getResources().getString(R.string.tv_and);
    String privacyPolicyText = context.getResources().getString(R.string.tv_privacy_policy);
    String space = " ";

    public WidgetDialogRegisterAccept(Context context) {
        super(context, R.style.style_dialog);
        // Zeroed bounds mark both links as unmeasured, so the first touch handled by initTouch
        // triggers measurement.
        agreeTopY = 0f;
        agreeBottomY = 0f;
        agreeEndBottomY = 0f;
        agreeLeftX = 0f;
        agreeRightX = 0f;
        policyTopY = 0f;
        policyBottomY = 0f;
        policyEndBottomY = 0f;
        policyLeftX = 0f;
        policyRightX = 0f;
        // Allows the dialog to be dismissed with the back key as well as the cancel button.
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_register_layout;
    }

    @Override
    public void initView() {
        viewContent = (TextView) findViewById(R.id.tv_content);
        viewOk = (TextView) findViewById(R.id.tv_ok);
        viewCancel = (TextView) findViewById(R.id.tv_cancel);
        viewTitle = (TextView) findViewById(R.id.view_title);
        layoutLoading = (RelativeLayout) findViewById(R.id.layout_loading);
        loadingView = findViewById(R.id.view_lottie_loading);

        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before cancel(), while the dialog is still showing;
                // dialogCallback is only set once setOkClick has been called.
                if (dialogCallback != null) {
                    dialogCallback.cancelClick();
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        initTouchView(viewCancel, viewOk);
        // With no context the body keeps the layout's own text and no link handling is attached.
        if (context == null) {
            return;
        }

        acceptText = context.getResources().getString(R.string.tv_accept_1);
        serviceAgreementText = context.getResources().getString(R.string.tv_service_agreement);
        andText = context.getResources().getString(R.string.tv_and);
        privacyPolicyText = context.getResources().getString(R.string.tv_privacy_policy);
        space = " ";

        // Compares the language code of the user's locale with Egypt's constant; the branch is
        // chosen each time initView runs.
        if (CountryConstant.EGYPT.getLanguage().equals(UserInfoManager.getInstance().getLocale().getLanguage())) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(acceptText);
            builder.append(space);
            builder.append(serviceAgreementText);
            builder.append(space);
            builder.append(andText);
            builder.append(space);
            builder.append(privacyPolicyText);
            ClickableSpan spanToService = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    toWebActivity(TYPE_AGREE);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(context, R.color.colorTextBlue));
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan spanToPolicy = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    toWebActivity(TYPE_POLICY);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(context, R.color.colorTextBlue));
                    ds.setUnderlineText(false);
                }
            };
            // Offsets are cumulative lengths. For example, if acceptText has 10 chars,
            // serviceAgreementText 12 and andText 3, the service span covers [11, 23) and the
            // policy span starts at 23 + 1 + 3 + 1 = 28.
            builder.setSpan(spanToService, acceptText.length() + space.length(), acceptText.length() + space.length() + serviceAgreementText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(spanToPolicy, acceptText.length() + space.length() + serviceAgreementText.length() + space.length() + andText.length() + space.length(), acceptText.length() + space.length() + serviceAgreementText.length() + space.length() + andText.length() + space.length() + privacyPolicyText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            viewContent.setText(builder);
            // LinkMovementMethod routes taps on the spans to their onClick; without it the spans
            // would draw blue but ignore taps.
            viewContent.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            // This listener only tracks the click. It still fires in this mode because the touch
            // listener returns false.
            viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
            // initService paints both links in the default color before initTouch installs the
            // coordinate hit-testing.
            initService();
            initTouch();
        }
    }

    public void initTouch() {
        viewContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 首次触摸时计算两段链接文字的位置
                if (agreeLeftX == 0 && agreeRightX == 0){
                    // The Axis methods return without writing while getLayout is null, so
                    // measurement is retried on every touch until the view has been laid out.
                    geTvLeftSelectionAxis1(viewContent, acceptText.length() + space.length());
                    geTvRightSelectionAxis1(viewContent, acceptText.length() + space.length() + serviceAgreementText.length());
                }
                if (policyLeftX == 0 && policyRightX == 0){
                    geTvLeftSelectionAxis2(viewContent, acceptText.length() + space.length() + serviceAgreementText.length() + space.length() + andText.length() + space.length());
                    geTvRightSelectionAxis2(viewContent, acceptText.length() + space.length() + serviceAgreementText.length() + space.length() + andText.length() + space.length() + privacyPolicyText.length());
                }

                // DOWN and MOVE repaint whichever link is under the finger in its pressed color.
                // The two links are tested independently.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE){
                    try {
                        float x = event.getX();
                        float y = event.getY();

                        // When LeftX is greater than RightX the link wraps onto a second line. It
                        // is then hit either right of LeftX between TopY and BottomY, or left of
                        // RightX between BottomY and EndBottomY. Example: a link that starts at
                        // x=600 on one line and ends at x=200 on the next gives a padded left near
                        // 600 and right near 200, so this two-band test applies. The test assumes
                        // a link spans at most two lines.
                        if (agreeLeftX > agreeRightX) {
                            if (x > agreeLeftX && y > agreeTopY && y < agreeBottomY){
                                initAgreePress();
                            }else if (x < agreeRightX && y > agreeBottomY && y < agreeEndBottomY){
                                initAgreePress();
                            }
                        }else {
                            // When the link sits on one line, the hit area is a single rectangle
                            // between the padded X edges within that line's height.
                            if (x > agreeLeftX && x < agreeRightX && y > agreeTopY && y < agreeBottomY) {
                                initAgreePress();
                            }
                        }

                        if (policyLeftX > policyRightX) {
                            if (x > policyLeftX && y > policyTopY && y < policyBottomY){
                                initPolicyPress();
                            }else if (x < policyRightX && y > policyBottomY && y < policyEndBottomY){
                                initPolicyPress();
                            }
                        }else {
                            if (x > policyLeftX && x < policyRightX && y > policyTopY && y < policyBottomY) {
                                initPolicyPress();
                            }
                        }
                    }catch (Exception e){
                    }
                }else if (event.getAction() == MotionEvent.ACTION_UP){
                    // On UP a hit opens the matching page. initService then restores the default
                    // colors whether or not a link was hit, including when the hit test throws.
                    try {
                        float x = event.getX();
                        float y = event.getY();

                        if (agreeLeftX > agreeRightX) {
                            if (x > agreeLeftX && y > agreeTopY && y < agreeBottomY){
                                toWebActivity(TYPE_AGREE);
                            }else if (x < agreeRightX && y > agreeBottomY && y < agreeEndBottomY){
                                toWebActivity(TYPE_AGREE);
                            }
                        }else {
                            if (x > agreeLeftX && x < agreeRightX && y > agreeTopY && y < agreeBottomY) {
                                toWebActivity(TYPE_AGREE);
                            }
                        }

                        if (policyLeftX > policyRightX) {
                            if (x > policyLeftX && y > policyTopY && y < policyBottomY) {
                                toWebActivity(TYPE_POLICY);
                            }else if (x < policyRightX && y > policyBottomY && y < policyEndBottomY){
                                toWebActivity(TYPE_POLICY);
                            }
                        }else {
                            if (x > policyLeftX && x < policyRightX && y > policyTopY && y < policyBottomY) {
                                toWebActivity(TYPE_POLICY);
                            }
                        }

                        initService();
                    }catch (Exception e){
                        initService();
                    }
                }else {
                    // Any other action, such as ACTION_CANCEL, also restores the default colors,
                    // so a pressed link does not stay highlighted.
                    initService();
                }
                // Returning false leaves the event to the TextView's own handling, which is what
                // lets the click listener set in initView fire.
                return false;
            }
        });
    }

    /**
     * getPrimaryHorizontal gives the x just before the link's first character. That x is pushed
     * left by 35 converted through CommonTools.dip2px to widen the touch target. Top and bottom
     * come from the line containing that offset.
     */
    private void geTvLeftSelectionAxis1(TextView textView, int index) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }
        Rect bounds = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, bounds);
        agreeLeftX = layout.getPrimaryHorizontal(index) - CommonTools.dip2px(context, 35);
        agreeBottomY = bounds.bottom;
        agreeTopY = bounds.top;
    }

    /**
     * Same measurement as geTvLeftSelectionAxis1, written to the policy fields.
     */
    private void geTvLeftSelectionAxis2(TextView textView, int index) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }
        Rect bounds = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, bounds);
        policyLeftX = layout.getPrimaryHorizontal(index) - CommonTools.dip2px(context, 35);
        policyBottomY = bounds.bottom;
        policyTopY = bounds.top;
    }

    /**
     * getSecondaryHorizontal at the link's end offset, widened right by the same 35 through
     * dip2px. EndBottomY is the bottom of the end offset's line, so it equals agreeBottomY when
     * the link fits on one line.
     */
    private void geTvRightSelectionAxis1(TextView textView, int index){
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }
        Rect bounds = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, bounds);
        agreeRightX = (layout.getSecondaryHorizontal(index) + CommonTools.dip2px(context, 35));
        agreeEndBottomY = bounds.bottom;
    }

    /**
     * Same measurement as geTvRightSelectionAxis1, written to the policy fields.
     */
    private void geTvRightSelectionAxis2(TextView textView, int index){
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }
        Rect bounds = new Rect();
        int line = layout.getLineForOffset(index);
        layout.getLineBounds(line, bounds);
        policyRightX = (layout.getSecondaryHorizontal(index) + CommonTools.dip2px(context, 35));
        policyEndBottomY = bounds.bottom;
    }

    /**
     * Rebuilds the body as HTML with the service link in agreementColor and the policy link in
     * #008DCC; theme 2 swaps in a different service color. Exceptions are reported to Crashlytics
     * instead of propagating, so a failed repaint leaves the previous text.
     */
    private void initAgreePress() {

        try {
            String agreementColor = "#215a85";
            if (ThemeManager.getTheme() == 2) {
                agreementColor = "#92CDFA";
            }

            String agree = acceptText + space + "<font color='" + agreementColor + "'>" + serviceAgreementText + "</font>" + space +
                    andText + space + "<font color='#008DCC'>" + privacyPolicyText + "</font>";


            viewContent.setText(Html.fromHtml(agree));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mirror of initAgreePress: the policy link gets privacyColor and the service link keeps
     * #008DCC.
     */
    private void initPolicyPress(){

        try {
            String privacyColor = "#215a85";
            if (ThemeManager.getTheme() == 2) {
                privacyColor = "#92CDFA";
            }

            String policy = acceptText + space + "<font color='#008DCC'>" + serviceAgreementText + "</font>" + space +
                    andText + space + "<font color='"+ privacyColor + "'>" + privacyPolicyText + "</font>";


            viewContent.setText(Html.fromHtml(policy));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Resting state, with both links in #008DCC. It runs once during setup and again after every
     * gesture that is not DOWN or MOVE.
     */
    private void initService() {

        try {
            String service = acceptText + space + "<font color='#008DCC'>" + serviceAgreementText + "</font>" + space +
                    andText + space + "<font color='#008DCC'>" + privacyPolicyText + "</font>";

            viewContent.setText(Html.fromHtml(service));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sets a fully transparent highlight on TextViews so a tap leaves no highlight drawn behind
     * the text; other view types are ignored.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(Color.parseColor("#00000000"));
        }
    }

    public void toWebActivity(int type){
        // Returns early when ButtonClickTools reports a fast repeat click, so back-to-back calls
        // do not open the page twice.
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }

        //跳转到打开网页
        if (type == TYPE_POLICY) {
            // Logs an analytics event named after the chosen document before opening it, with the
            // localized title passed along for the page.
            EventMG.getInstance().trackEvent("privacy_policy", "login", "click", "dialog", null);
            String privacyPolicyUrl = CountryDefaultUtils.getInstance().getPrivacyPolicyUrl();
            intentToWeb(privacyPolicyUrl, context.getResources().getString(R.string.tv_privacy_policy));
        }else {
            EventMG.getInstance().trackEvent("service_agreement", "login", "click", "dialog", null);
            String serviceAgreementUrl = CountryDefaultUtils.getInstance().getServiceAgreementUrl();
            intentToWeb(serviceAgreementUrl, context.getResources().getString(R.string.tv_service_agreement));
        }
    }

    private void intentToWeb(String url, String title){
        // Title and URL travel in a Bundle under the keys "title" and "url"; the page is started
        // from the dialog's context.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        Intent intent = new Intent(context, WVComActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void init(String title, String content, String okStr, String canceLStr) {

        // Null or empty arguments keep the current text. Setting content replaces the link text.
        // In the non-Egypt mode, the next gesture's initService call writes the link text back
        // over it.
        if (!TextUtils.isEmpty(title)) {
            viewTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            viewContent.setText(content);
        }
        if (!TextUtils.isEmpty(okStr)) {
            viewOk.setText(okStr);
        }
        if (!TextUtils.isEmpty(canceLStr)) {
            viewCancel.setText(canceLStr);
        }
    }

    public void init(String content, String okStr, String canceLStr) {
        // Same as the four-argument init, without touching the title.
        if (!TextUtils.isEmpty(content)) {
            viewContent.setText(content);
        }
        if (!TextUtils.isEmpty(okStr)) {
            viewOk.setText(okStr);
        }
        if (!TextUtils.isEmpty(canceLStr)) {
            viewCancel.setText(canceLStr);
        }
    }

    public void setOkClick(IDialogCallback color) {
        // The callback is also stored so the cancel button can report cancelClick. Tapping OK does
        // not dismiss the dialog; it only calls sureClick with an empty string. Call this after
        // initView, because viewOk is assigned there.
        dialogCallback = color;
        viewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(color != null){
                    color.sureClick("");
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    public void showLoading() {
        // Both views are null-checked, so the call does nothing until initView has assigned them.
        if(layoutLoading != null){
            layoutLoading.setVisibility(View.VISIBLE);
            if(loadingView != null){
                loadingView.playAnimation();
            }
        }
    }

    public void cancelLoading() {
        if(layoutLoading != null){
            layoutLoading.setVisibility(View.GONE);
            if(loadingView != null){
                // Stops the Lottie playback and also clears any View animation attached to the
                // loading view.
                loadingView.cancelAnimation();
                loadingView.clearAnimation();
            }
        }
    }
}
