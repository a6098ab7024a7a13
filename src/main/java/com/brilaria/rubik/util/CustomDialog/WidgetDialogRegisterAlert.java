/*
 * Shows a registration prompt dialog. Its main text can put a caller string in front of a fixed
 * not-registered message, and its sub text links to the service agreement and privacy policy
 * pages. initView binds every view and builds the agreement text, so init, setOkClick and the
 * loading and error helpers all work on views it has set. The checkbox image's selected state is
 * the only state the OK button reads: setOkClick sends a tap to sureClick when the box is selected
 * and to cancelClick otherwise. The caller toggles the loading and error overlays around its own
 * request.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class WidgetDialogRegisterAlert extends WidgetDialogNormalBase {

    /**
     * Main message, filled by init; it is assigned only in initView, so init must run after that.
     */
    private TextView viewContent;
    private TextView viewContentSub;
    private TextView viewOk;
    private TextView viewCancel;
    /**
     * Agreement checkbox: its selected flag is flipped on each tap in initView and decides which
     * callback the OK button fires.
     */
    private ImageView imgSelect;
    private RelativeLayout layoutLoading;
    private LottieAnimationView loadingView;
    private TextView viewError;

    /**
     * setCancelable(true) lets the back key cancel the dialog.
     */
    public WidgetDialogRegisterAlert(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_register_notice_layout;
    }

    /**
     * Shorthand for init with the normal, non-error colour.
     */
    public void init(String content) {
        init(content, false);
    }

    /**
     * Null or empty content shows only the not-registered string. Otherwise the content, a space
     * and the wrapped string are joined, and the leading part is coloured.
     */
    public void init(String content, boolean isError) {
        String strRegister = context.getResources().getString(R.string.tv_has_not_register);

        if (TextUtils.isEmpty(content)) {
            viewContent.setText(strRegister);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(content);
            builder.append(" ");
            // unicodeWrap isolates the message's text direction, so a right-to-left prefix and a
            // left-to-right message (or the reverse) are not reordered into each other.
            String unicodeString = BidiFormatter.getInstance().unicodeWrap(strRegister);
            builder.append(unicodeString);

            // Drawn without an underline, so the coloured prefix does not look like a link.
            ClickableSpan clickableSpanContent = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            // The range 0 to content.length()+1 covers the content and the space after it. For
            // content "abc" it is 0..4, which leaves the wrapped message outside.
            // EXCLUSIVE_INCLUSIVE extends the span over text inserted at its end.
            builder.setSpan(clickableSpanContent, 0, content.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Highlight the leading content in the error or normal color
            if (isError) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_B92323)), 0, content.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_00A6F0)), 0, content.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            viewContent.setText(builder);
        }
    }

    /**
     * The views are bound and the cancel and checkbox listeners attached before the context check,
     * so those taps work even when context is null. Only the touch setup and the agreement text
     * are skipped in that case.
     */
    @Override
    public void initView() {
        viewContent = findViewById(R.id.tv_content);
        viewOk = findViewById(R.id.tv_to_register);
        viewCancel = findViewById(R.id.tv_cancel);
        viewContentSub = findViewById(R.id.tv_agree_content);
        imgSelect = findViewById(R.id.view_check_img);
        layoutLoading = findViewById(R.id.layout_loading);
        loadingView = findViewById(R.id.view_lottie_loading);
        viewError = findViewById(R.id.tv_error);

        viewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() is used rather than dismiss(), so a registered OnCancelListener also
                // fires.
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgSelect.setSelected(!imgSelect.isSelected());
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        if(context == null) {
            return;
        }

        initTouchView(viewCancel, imgSelect, viewOk);

        String strContentSub = context.getResources().getString(R.string.tv_deal_agree_des);
        String strService = context.getResources().getString(R.string.tv_service_agreement);
        String strAnd = context.getResources().getString(R.string.tv_and);
        String strPrivacy = context.getResources().getString(R.string.tv_privacy_policy);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // The text is laid out as sub, space, service, space, and, space, privacy. The span
        // offsets below rely on exactly this order and on one-character separators.
        builder.append(strContentSub);
        builder.append(" ");
        builder.append(strService);
        builder.append(" ");
        builder.append(strAnd);
        builder.append(" ");
        builder.append(strPrivacy);

        ClickableSpan clickableSpanService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Ignores a rapid repeat tap, so one gesture does not open the web page twice.
                if (ButtonClickTools.isFastDoubleClick()) {
                    return;
                }
                EventMG.getInstance().trackEvent("service_agreement","login","click","dialog",null);
                CountryDefaultUtils.getInstance().getClass();
                String url = CountryDefaultUtils.getServiceAgreementUrl();
                intentToWeb(url, context.getResources().getString(R.string.tv_service_agreement));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.colorTextBlue));
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ButtonClickTools.isFastDoubleClick()) {
                    return;
                }
                EventMG.getInstance().trackEvent("privacy_policy","login","click","dialog",null);
                CountryDefaultUtils.getInstance().getClass();
                String url = CountryDefaultUtils.getPrivacyPolicyUrl();
                intentToWeb(url, context.getResources().getString(R.string.tv_privacy_policy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.colorTextBlue));
                ds.setUnderlineText(true);
            }
        };

        // With lengths 10, 7, 3 and 6 for sub, service, and, privacy, the service span is 11..18
        // and the privacy span 23..29. 29 is the end of the 29-character text, so the separators
        // stay unlinked.
        builder.setSpan(clickableSpanService, strContentSub.length() + 1, strContentSub.length() + 1 + strService.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpanPrivacy, strContentSub.length() + 1 + strService.length() + 1 + strAnd.length() + 1,
                strContentSub.length() + 1 + strService.length() + 1 + strAnd.length() + 1 + strPrivacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewContentSub.setText(builder);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        viewContentSub.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens WVComActivity from the dialog's context, passing the page title and URL under the
     * "title" and "url" extras.
     */
    private void intentToWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        Intent intent = new Intent(context, WVComActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void avoidHintColor(View view) {
        if (view instanceof TextView){
            ((TextView) view).setHighlightColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Each call replaces the OK listener, so only the last callback is used, and it must run after
     * initView has bound viewOk. With a null callback the tap still hides the error and is
     * tracked.
     */
    public void setOkClick(IDialogCallback dialogCallback) {
        viewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any previous error before the callback runs, so a retry starts without
                // the old message.
                hideError();
                if (!imgSelect.isSelected()) {
                    if (dialogCallback != null) {
                        dialogCallback.cancelClick();
                    }
                } else {
                    if (dialogCallback != null) {
                        dialogCallback.sureClick("");
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * Both overlay helpers do nothing until initView has bound layoutLoading. The animation plays
     * only when the overlay exists.
     */
    public void showLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.VISIBLE);

            if(loadingView != null) {
                loadingView.playAnimation();
            }
        }
    }

    public void cancelLoading() {
        if (layoutLoading != null) {
            layoutLoading.setVisibility(View.GONE);

            if(loadingView != null) {
                // cancelAnimation stops the Lottie playback, and clearAnimation also removes any
                // View animation.
                loadingView.cancelAnimation();
                loadingView.clearAnimation();
            }
        }
    }

    /**
     * The message stays visible until hideError, which every OK tap calls.
     */
    public void showError(String errorMsg) {
        if (viewError != null) {
            viewError.setVisibility(View.VISIBLE);
            viewError.setText(errorMsg);
        }
    }

    public void hideError() {
        if (viewError != null) {
            viewError.setVisibility(View.GONE);
        }
    }
}
