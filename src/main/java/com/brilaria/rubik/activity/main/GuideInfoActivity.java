/*
 * Runs a first-launch trading tutorial as a series of Lottie-animated steps: the user taps next,
 * picks down or up, waits for a countdown, then taps done to see a result card with a demo amount.
 * initData picks result icons and animation asset names from the stored user's country and
 * language, routes every button to onClick, and plays the first animation while
 * loadLottieCompositions fetches the later ones in the background. onClick moves between steps by
 * the tapped view id and swaps compositions into the shared lottieGuide view. Each step falls back
 * to loading the asset by name when its preloaded composition has not arrived yet. The countdown's
 * end callback and the skip/go-trade path both clear the new-user preference flags, and the back
 * key needs a second press within two seconds to exit.
 */
package com.brilaria.rubik.activity.main;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieTask;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.webview.WebVideoActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityGuideInfoBinding;
import com.brilaria.rubik.databinding.GuideResultLayoutBinding;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.view.GuideTradeCircleView;

public class GuideInfoActivity extends BaseTradeActivity {

    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always prompts.
     */
    private long lastBackPressTime;

    /**
     * Cast from baseBinding in initData and null before that, which is why stopLottieAnimation
     * checks it.
     */
    private ActivityGuideInfoBinding guideInfoBinding;

    /**
     * Assigned only when showResultView inflates the result stub.
     */
    private GuideResultLayoutBinding resultBinding;

    /**
     * Asset names set in initData. The third and fourth are chosen by country, the rest by
     * language, and each is used both for preloading and as the by-name fallback when preloading
     * has not finished.
     */
    private String thirdAnimFile;
    private String fourthAnimFile;
    private String nextAnimFile;
    private String doneAnimFile;
    private String upAnimFile;
    private String downAnimFile;

    /**
     * Drawable ids for ivTradeResult. They stay 0 if initData throws before assigning them, and
     * the down/up handlers then replace 0 with a default icon.
     */
    int upResultIcon;
    int downResultIcon;

    /**
     * Filled asynchronously by the listeners in loadLottieCompositions and null until each asset
     * has loaded, so every use checks for null first.
     */
    private LottieComposition secondComposition;
    private LottieComposition thirdComposition;
    private LottieComposition fourthComposition;
    private LottieComposition downComposition;
    private LottieComposition upComposition;
    private LottieComposition doneComposition;

    @Override
    public int layoutResID() {
        return R.layout.activity_guide_info;
    }

    @Override
    public void initData(Bundle bundle) {
        try {
            // The same load-start event is sent under two different tags.
            EventMG.getInstance().trackEvent("tag_guide", "guide", "loadStart", null, null);
            EventMG.getInstance().trackEvent("guide", "guide", "loadStart", null, null);
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
            guideInfoBinding = (ActivityGuideInfoBinding) baseBinding;

            // If this returns null, the getCountry call below throws. The outer catch then logs it
            // and the rest of the setup, including preloading, is skipped.
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            // Result icons depend on the user's country and language
            if (CountryConstant.INDONESIA.getCountry().equals(userInfoBean.getCountry())) {
                // Indonesia with Indonesia's language gets the local icons, and any other language
                // gets the _en pair. Brazil, Egypt and Mexico below follow the same pattern.
                if (CountryConstant.INDONESIA.getLanguage().equals(userInfoBean.getLanguage())) {
                    downResultIcon = R.mipmap.icon_trade_down_result_rp;
                    upResultIcon = R.mipmap.icon_trade_up_result_rp;
                } else {
                    downResultIcon = R.mipmap.icon_trade_down_result_rp_en;
                    upResultIcon = R.mipmap.icon_trade_up_result_rp_en;
                }
            } else if (CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
                if (CountryConstant.BRAZIL.getLanguage().equals(userInfoBean.getLanguage())) {
                    downResultIcon = R.mipmap.icon_trade_down_result_brl;
                    upResultIcon = R.mipmap.icon_trade_up_result_brl;
                } else {
                    downResultIcon = R.mipmap.icon_trade_down_result_brl_en;
                    upResultIcon = R.mipmap.icon_trade_up_result_brl_en;
                }
            } else if (CountryConstant.PHILIPPINES.getCountry().equals(userInfoBean.getCountry())) {
                // Philippines, Pakistan, Nigeria and Thailand get one icon pair whatever the
                // language.
                downResultIcon = R.mipmap.icon_trade_down_result_php;
                upResultIcon = R.mipmap.icon_trade_up_result_php;
            } else if (CountryConstant.PAKISTAN.getCountry().equals(userInfoBean.getCountry())) {
                downResultIcon = R.mipmap.icon_trade_down_result_pk;
                upResultIcon = R.mipmap.icon_trade_up_result_pk;
            }else if (CountryConstant.NIGERIA.getCountry().equals(userInfoBean.getCountry())) {
                downResultIcon = R.mipmap.icon_trade_down_result_ngn;
                upResultIcon = R.mipmap.icon_trade_up_result_ngn;
            }else if (CountryConstant.EGYPT.getCountry().equals(userInfoBean.getCountry())) {
                if (CountryConstant.EGYPT.getLanguage().equals(userInfoBean.getLanguage())) {
                    downResultIcon = R.mipmap.icon_trade_down_result_ar;
                    upResultIcon = R.mipmap.icon_trade_up_result_ar;
                }else{
                    downResultIcon = R.mipmap.icon_trade_down_result_ar_en;
                    upResultIcon = R.mipmap.icon_trade_up_result_ar_en;
                }
            }else if (CountryConstant.THAILAND.getCountry().equals(userInfoBean.getCountry())) {
                downResultIcon = R.mipmap.icon_trade_down_result_tha;
                upResultIcon = R.mipmap.icon_trade_up_result_tha;
            }else if (CountryConstant.MEXICO.getCountry().equals(userInfoBean.getCountry())) {
                if (CountryConstant.MEXICO.getLanguage().equals(userInfoBean.getLanguage())) {
                    downResultIcon = R.mipmap.icon_trade_down_result_es;
                    upResultIcon = R.mipmap.icon_trade_up_result_es;
                }else {
                    downResultIcon = R.mipmap.icon_trade_down_result_es_en;
                    upResultIcon = R.mipmap.icon_trade_up_result_es_en;
                }
            }else {
                // Any country not matched above gets the generic icons.
                downResultIcon = R.mipmap.icon_trade_down_result;
                upResultIcon = R.mipmap.icon_trade_up_result;
            }

            // Country specific trade animations
            if (CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
                thirdAnimFile="guide_third_pt.json";
                fourthAnimFile="guide_fourths_pt.json";
            } else if (CountryConstant.INDONESIA.getCountry().equals(userInfoBean.getCountry())) {
                thirdAnimFile="guide_third_in.json";
                fourthAnimFile="guide_fourths_in.json";
            } else if (CountryConstant.EGYPT.getCountry().equals(userInfoBean.getCountry())) {
                thirdAnimFile="guide_third_ar.json";
                fourthAnimFile="guide_fourths_ar.json";
            }else if (CountryConstant.THAILAND.getCountry().equals(userInfoBean.getCountry())) {
                thirdAnimFile="guide_third_tha.json";
                fourthAnimFile="guide_fourths_tha.json";
            } else if (CountryConstant.PAKISTAN.getCountry().equals(userInfoBean.getCountry())) {
                thirdAnimFile="guide_third_pkr.json";
                fourthAnimFile="guide_fourths_pkr.json";
            } else if (CountryConstant.NIGERIA.getCountry().equals(userInfoBean.getCountry())) {
                thirdAnimFile="guide_third_ngn.json";
                fourthAnimFile="guide_fourths_ngn.json";
            }else if (CountryConstant.MEXICO.getCountry().equals(userInfoBean.getCountry())) {
                thirdAnimFile="guide_third_es.json";
                fourthAnimFile="guide_fourths_es.json";
            } else {
                // Philippines has no branch here, so it gets these generic trade animations even
                // though it has its own result icons.
                thirdAnimFile="guide_third.json";
                fourthAnimFile="guide_fourths.json";
            }

            // Language specific button animations
            if (CountryConstant.BRAZIL.getLanguage().equals(userInfoBean.getLanguage())) {
                // Keyed on language alone. A user whose language matches BRAZIL's gets the _pt
                // buttons regardless of country.
                nextAnimFile = "guide_next_pt.json";
                doneAnimFile="guide_done_pt.json";
                upAnimFile="guide_up_pt.json";
                downAnimFile="guide_down_pt.json";
            } else if (CountryConstant.INDONESIA.getLanguage().equals(userInfoBean.getLanguage())) {
                nextAnimFile = "guide_next_in.json";
                doneAnimFile="guide_done_in.json";
                upAnimFile="guide_up_in.json";
                downAnimFile="guide_down_in.json";
            } else if (CountryConstant.EGYPT.getLanguage().equals(userInfoBean.getLanguage())) {
                nextAnimFile = "guide_next_ar.json";
                doneAnimFile="guide_done_ar.json";
                upAnimFile="guide_up_ar.json";
                downAnimFile="guide_down_ar.json";
            } else if (CountryConstant.MEXICO.getLanguage().equals(userInfoBean.getLanguage())) {
                nextAnimFile = "guide_next_es.json";
                doneAnimFile="guide_done_es.json";
                upAnimFile="guide_up_es.json";
                downAnimFile="guide_down_es.json";
            } else {
                nextAnimFile = "guide_next_en.json";
                doneAnimFile="guide_done_en.json";
                // The default up/down files have no language suffix, unlike the default next/done
                // files.
                upAnimFile="guide_up.json";
                downAnimFile="guide_down.json";
            }
            // Both the text views and the Lottie views of each button share onClick, which checks
            // for either id.
            guideInfoBinding.tvSkip.setOnClickListener(this::onClick);
            guideInfoBinding.tvNext.setOnClickListener(this::onClick);
            guideInfoBinding.tvDone.setOnClickListener(this::onClick);
            guideInfoBinding.tabDown.setOnClickListener(this::onClick);
            guideInfoBinding.tabUp.setOnClickListener(this::onClick);
            initViewTouch(guideInfoBinding.tvSkip, guideInfoBinding.tvNext, guideInfoBinding.tvDone);
            initViewTouch(guideInfoBinding.tabDown, guideInfoBinding.tabUp);
            // The loading view stays up until the first composition loads or its animation starts;
            // both listeners below hide it.
            guideInfoBinding.guideContent.setVisibility(View.VISIBLE);

            guideInfoBinding.loadingView.setVisibility(View.VISIBLE);

            // The first animation is loaded straight from its asset and is not part of the
            // preloaded set.
            guideInfoBinding.lottieGuide.setAnimation("guide_first.json");
            guideInfoBinding.lottieGuide.playAnimation();

            guideInfoBinding.viewLottieNext.setOnClickListener(this::onClick);
            guideInfoBinding.viewLottieNext.setAnimation(nextAnimFile);
            guideInfoBinding.viewLottieNext.playAnimation();
            guideInfoBinding.viewLottieTabDown.setOnClickListener(this::onClick);
            guideInfoBinding.viewLottieTabUp.setOnClickListener(this::onClick);
            guideInfoBinding.viewLottieDone.setOnClickListener(this::onClick);
            // Logged once play has been requested, not when the composition has finished loading.
            EventMG.getInstance().trackEvent("guide_first", "guide", "loadComplete", null, null);

            // The anonymous listeners below read the binding through this local copy.
            ActivityGuideInfoBinding finalGuideInfoBinding = guideInfoBinding;
            guideInfoBinding.lottieGuide.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    finalGuideInfoBinding.loadingView.setVisibility(View.GONE);

                }
            });

            // Attached once, this listener fires each time any later composition set on
            // lottieGuide starts playing, not just the first.
            guideInfoBinding.lottieGuide.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    try {
                        finalGuideInfoBinding.loadingView.setVisibility(View.GONE);
                        String imageAssetsFolder = finalGuideInfoBinding.lottieGuide.getImageAssetsFolder();
                        // The countdown only runs for the trade animations
                        if ("guide/image2/".equals(imageAssetsFolder) || "guide/image3/".equals(imageAssetsFolder)) {
                            // The down/up handlers set these folders before playing, and null or
                            // guide/image1/ fail both checks. So the countdown starts only in the
                            // trade step.
                            finalGuideInfoBinding.guideCircleView.startTimer();
                        }
                    }catch (Exception e){
                        // Failures are only logged, and the step stays as it was.
                        EventMG.getInstance().trackEvent("start_animal", "guide", "response", "error:" + e, null);

                    }
                }

                // End, cancel and repeat need no handling; the next step is driven by clicks and
                // the countdown instead.
                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // Fired by the countdown view when its timer ends, which moves the tutorial from the
            // trade step to the done step.
            guideInfoBinding.guideCircleView.setOnAnimationTimeListener(new GuideTradeCircleView.OnAnimationTimeListener() {
                @Override
                public void onTimerEnd() {
                    try {
                        EventMG.getInstance().trackEvent("time_finish", "guide", "response", "guide_third", null);
                        // The user is no longer treated as new
                        SharePTools.putValue(false, "user_is_new");
                        SharePTools.putValue(false, "first_open_app");

                        finalGuideInfoBinding.tvGuideInfo.setText(R.string.tv_trade_complete);
                        // Hides the trade animation and reveals the result icon that the down or
                        // up handler already set.
                        finalGuideInfoBinding.lottieGuide.setVisibility(View.GONE);
                        finalGuideInfoBinding.ivTradeResult.setVisibility(View.VISIBLE);
                        finalGuideInfoBinding.guideCircleView.setVisibility(View.GONE);

                        // Uses the preloaded done button when it is ready, otherwise loads it by
                        // name.
                        if (doneComposition != null) {
                            finalGuideInfoBinding.viewLottieDone.setComposition(doneComposition);
                        } else {
                            finalGuideInfoBinding.viewLottieDone.setAnimation(doneAnimFile);
                        }
                        finalGuideInfoBinding.viewLottieDone.playAnimation();
                        EventMG.getInstance().trackEvent("guide_forth", "guide", "loadComplete", null, null);
                    }catch (Exception e){
                        EventMG.getInstance().trackEvent("time_animal", "guide", "response", "error:" + e, null);
                    }
                }
            });
            // Called last so that every asset-name field is already set. If anything above throws,
            // no preloading happens and every later step uses the by-name fallback.
            loadLottieCompositions();
        } catch (Exception e) {
            // Any setup failure is only logged, leaving the screen in whatever state was reached.
            EventMG.getInstance().trackEvent("guide_first", "guide", "response", "error:" + e, null);
        }
    }

    /**
     * Cancels only the main guide animation; the button animations are cancelled separately by the
     * click handlers. The null check covers onDestroy running when initData never assigned the
     * binding.
     */
    private void stopLottieAnimation() {
        if (guideInfoBinding != null) {
            if (guideInfoBinding.lottieGuide.isAnimating()) {
                guideInfoBinding.lottieGuide.cancelAnimation();
            }
        }
    }

    // Preloads the later animations so they can be shown without delay
    private void loadLottieCompositions() {
        // Each task parses its asset off the main thread. No failure listener is added, so an
        // asset that fails leaves its field null and its step loads the file by name instead.
        LottieTask<LottieComposition> secondTask =
                LottieCompositionFactory.fromAsset(this, "guide_second.json");
        LottieTask<LottieComposition> thirdTask =
                LottieCompositionFactory.fromAsset(this, thirdAnimFile);
        LottieTask<LottieComposition> fourthTask =
                LottieCompositionFactory.fromAsset(this, fourthAnimFile);
        LottieTask<LottieComposition> downTask =
                LottieCompositionFactory.fromAsset(this, downAnimFile);
        LottieTask<LottieComposition> upTask =
                LottieCompositionFactory.fromAsset(this, upAnimFile);
        LottieTask<LottieComposition> doneTask =
                LottieCompositionFactory.fromAsset(this, doneAnimFile);

        // Each success listener stores its composition in the matching field for the click
        // handlers to pick up.
        secondTask.addListener(composition -> secondComposition = composition);
        thirdTask.addListener(composition -> thirdComposition = composition);
        fourthTask.addListener(composition -> fourthComposition = composition);
        downTask.addListener(composition -> downComposition = composition);
        upTask.addListener(composition -> upComposition = composition);
        doneTask.addListener(composition -> doneComposition = composition);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // A too-quick repeat click is still reported to analytics but otherwise ignored.
        if (ButtonClickTools.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // tv_go_trade sits on the result card, so skipping and finishing the tutorial share one
        // exit path.
        if(id == R.id.tv_skip || id==R.id.tv_go_trade){
            String eventName="skip";
            if(id==R.id.tv_go_trade){
                eventName="go_trade";
            }
            try {
                // The user is no longer treated as new
                SharePTools.putValue(false, "user_is_new");
                SharePTools.putValue(false, "first_open_app");
                EventMG.getInstance().trackEvent("ToMain", "guide", "click", eventName, null);
                Bundle bundle=new Bundle();
                // Tells HomeActivity it was opened from this onboarding flow.
                bundle.putBoolean("isComeFromWel",true);
                startActivity(HomeActivity.class,bundle);
                // Finished after starting HomeActivity, so back from home does not return to the
                // guide.
                GuideInfoActivity.this.finish();
            }catch (Exception e){
                EventMG.getInstance().trackEvent("ToMain", "guide", "response", eventName + ",error:" + e, null);
            }
        } else if (id == R.id.tab_down || id == R.id.view_lottie_tab_down) {
            try {
                EventMG.getInstance().trackEvent("down", "guide", "click", null, null);
                // Stops the choice-step animation before the trade animation replaces it in the
                // same view.
                stopLottieAnimation();
                guideInfoBinding.layoutTradeTab.setVisibility(View.GONE);
                guideInfoBinding.viewLottieTabDown.cancelAnimation();
                guideInfoBinding.viewLottieTabUp.cancelAnimation();
                guideInfoBinding.guideCircleView.setVisibility(View.VISIBLE);
                // Plays the trade animation once while the countdown view runs alongside it.
                guideInfoBinding.lottieGuide.setRepeatCount(0);
                // Must be set before playAnimation, because the animator listener reads this
                // folder at start to decide whether to start the countdown.
                guideInfoBinding.lottieGuide.setImageAssetsFolder("guide/image2/");

                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();

                if (thirdComposition != null) {
                    guideInfoBinding.lottieGuide.setComposition(thirdComposition);
                } else {
                    guideInfoBinding.lottieGuide.setAnimation(thirdAnimFile);
                }
                guideInfoBinding.lottieGuide.playAnimation();

                // Covers the case where initData failed before assigning the icon.
                if(downResultIcon==0){
                    downResultIcon= R.mipmap.icon_trade_down_result;
                }

                // Set now but hidden until onTimerEnd makes ivTradeResult visible.
                guideInfoBinding.ivTradeResult.setImageResource(downResultIcon);

                guideInfoBinding.tvGuideInfo.setText(R.string.tv_guide_trade_progress);

                EventMG.getInstance().trackEvent("guide_third", "guide", "loadComplete", null, null);
            }catch (Exception e){
                EventMG.getInstance().trackEvent("guide_third", "guide", "response", "down error:" + e, null);

            }

        } else if (id == R.id.tab_up || id == R.id.view_lottie_tab_up) {
            // Same sequence as the down branch, using guide/image3/, the fourth composition and
            // the up icon.
            try {
                EventMG.getInstance().trackEvent("up", "guide", "click", null, null);
                stopLottieAnimation();
                guideInfoBinding.layoutTradeTab.setVisibility(View.GONE);
                guideInfoBinding.guideCircleView.setVisibility(View.VISIBLE);
                guideInfoBinding.viewLottieTabDown.cancelAnimation();
                guideInfoBinding.viewLottieTabUp.cancelAnimation();
                guideInfoBinding.lottieGuide.setRepeatCount(0);
                // Also one of the two folders that start the countdown.
                guideInfoBinding.lottieGuide.setImageAssetsFolder("guide/image3/");

                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();

                if (fourthComposition != null) {
                    guideInfoBinding.lottieGuide.setComposition(fourthComposition);
                } else {
                    guideInfoBinding.lottieGuide.setAnimation(fourthAnimFile);
                }
                guideInfoBinding.lottieGuide.playAnimation();

                if(upResultIcon==0){
                    upResultIcon= R.mipmap.icon_trade_up_result;
                }

                guideInfoBinding.ivTradeResult.setImageResource(upResultIcon);

                guideInfoBinding.tvGuideInfo.setText(R.string.tv_guide_trade_progress);

                EventMG.getInstance().trackEvent("guide_third", "guide", "loadComplete", null, null);

            }catch (Exception e){
                EventMG.getInstance().trackEvent("guide_third", "guide", "response", "up error:" + e, null);
            }

        }  else if (id == R.id.tv_next || id == R.id.view_lottie_next) {
            // Leaves the first screen: hides the next button, shows the down/up choice and plays
            // the second animation with the two choice buttons.
            try {
                EventMG.getInstance().trackEvent("next", "guide", "click", null, null);
                stopLottieAnimation();
                guideInfoBinding.tvNext.setVisibility(View.GONE);
                guideInfoBinding.viewLottieNext.setVisibility(View.GONE);
                guideInfoBinding.layoutTradeTab.setVisibility(View.VISIBLE);
                // guide/image1/ is not one of the countdown folders, so no timer starts in this
                // step.
                guideInfoBinding.lottieGuide.setImageAssetsFolder("guide/image1/");

                if (secondComposition != null) {
                    guideInfoBinding.lottieGuide.setComposition(secondComposition);
                } else {
                    guideInfoBinding.lottieGuide.setAnimation("guide_second.json");
                }
                guideInfoBinding.lottieGuide.playAnimation();

                // The next button is hidden above; cancelling also stops its animation from
                // looping.
                guideInfoBinding.viewLottieNext.cancelAnimation();

                // The down and up buttons use their preloaded compositions when ready, otherwise
                // their files by name.
                if (downComposition != null) {
                    guideInfoBinding.viewLottieTabDown.setComposition(downComposition);
                } else {
                    guideInfoBinding.viewLottieTabDown.setAnimation(downAnimFile);
                }
                guideInfoBinding.viewLottieTabDown.playAnimation();

                if (upComposition != null) {
                    guideInfoBinding.viewLottieTabUp.setComposition(upComposition);
                } else {
                    guideInfoBinding.viewLottieTabUp.setAnimation(upAnimFile);
                }
                guideInfoBinding.viewLottieTabUp.playAnimation();

                guideInfoBinding.tvGuideInfo.setText(R.string.tv_guide_trade_rate_des);

                EventMG.getInstance().trackEvent("guide_second", "guide", "loadComplete", null, null);
            }catch (Exception e){
                EventMG.getInstance().trackEvent("guide_second", "guide", "response", "error:" + e, null);

            }
        } else if (id == R.id.tv_done || id == R.id.view_lottie_done) {
            try {
                // Reached from the done button that onTimerEnd reveals.
                EventMG.getInstance().trackEvent("done button", "guide", "click", "guide_forth", null);
                // Hides the tutorial content before the result card is inflated in its place.
                guideInfoBinding.guideContent.setVisibility(View.GONE);
                showResultView();
                guideInfoBinding.viewLottieDone.cancelAnimation();
                EventMG.getInstance().trackEvent("guide_fifth", "guide", "loadComplete", null, null);
            }catch (Exception e){
                EventMG.getInstance().trackEvent("guide_fifth", "guide", "response", "error:" + e, null);
            }

        } else if (id == R.id.relative_video) {
            // Ignore the click when the screen was started by another app
            boolean isLink=false;
            try {
                // getCallingActivity is non-null only when this screen was started for a result. A
                // caller from another package marks the click as coming from a link, and any
                // exception leaves isLink false.
                ComponentName callingActivity = this.getCallingActivity();
                if (callingActivity!=null&& !callingActivity.getPackageName().equals(this.getPackageName())) {
                    isLink=true;
                }
            }catch (Exception k){

            }
            // Clicks from a linked launch are reported but do not open the video.
            if(isLink){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Opens the beginner trading video in WebVideoActivity, passing its URL, title text
            // and isBack=false as extras.
            Intent intent = new Intent(this, WebVideoActivity.class);
            intent.putExtra("video_url", "https://www.youtube.com/embed/GCLDmqtmLvw?rel=0&iv_load_policy=3&autoplay=1&fs=0");
            intent.putExtra("title", getResources().getString(R.string.tv_how_to_trade_for_begin));
            intent.putExtra("isBack", false);
            this.startActivity(intent);
            EventMG.getInstance().trackEvent("video", "guide", "click", null, null);
        }
        // Every branch that did not return early ends here, so each click is reported exactly
        // once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the null check in stopLottieAnimation covers a binding that
        // was never set.
        stopLottieAnimation();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {

                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.confirm_exit_app));
                lastBackPressTime = System.currentTimeMillis();
            } else if ((System.currentTimeMillis() - lastBackPressTime) > 0) {
                finishAll();
                System.exit(0);
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        // Keys other than a fresh back press keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inflates and fills the result card only while the stub is still available. It sets the
     * amount and description text per country, then wires the go-trade and video clicks.
     */
    private void showResultView() {
        ViewStub vsResult = guideInfoBinding.resultStub.getViewStub();
        if (vsResult != null) {
            vsResult.inflate();
            resultBinding = (GuideResultLayoutBinding) guideInfoBinding.resultStub.getBinding();
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            // The trade time shown on the card is a fixed text.
            resultBinding.tvTradeTime.setText("01:02");
            if (CountryConstant.INDONESIA.getCountry().equals(userInfoBean.getCountry())) {
                // The amount is the country's demo rate times 10000.0; a rate of 2.5, for example,
                // gives 25000.0, which is passed as the string "25000.0" to decimalFormat.
                // Pakistan, Nigeria, Egypt and Thailand use the same calculation.
                Double amount = CountryConstant.INDONESIA.getDemoAmountRate() * 10000.0;
                String amountStr = getResources().getString(R.string.tv_indonesia_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                // The formatted amount with its currency prefix is inserted into the localized
                // description through String.format.
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            } else if (CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
                // Brazil and Philippines use a fixed 10000.0 with no rate applied.
                Double amount = 10000.0;
                String amountStr = getResources().getString(R.string.tv_brazil_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            }else if (CountryConstant.PHILIPPINES.getCountry().equals(userInfoBean.getCountry())) {
                Double amount = 10000.0;
                String amountStr = getResources().getString(R.string.tv_philippine_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            } else if (CountryConstant.PAKISTAN.getCountry().equals(userInfoBean.getCountry())) {
                Double amount = CountryConstant.PAKISTAN.getDemoAmountRate() * 10000.0;
                String amountStr = getResources().getString(R.string.tv_pakistan_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            }else if (CountryConstant.NIGERIA.getCountry().equals(userInfoBean.getCountry())) {
                Double amount = CountryConstant.NIGERIA.getDemoAmountRate() * 10000.0;
                String amountStr = getResources().getString(R.string.tv_nigeria_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            }else if (CountryConstant.EGYPT.getCountry().equals(userInfoBean.getCountry())) {
                Double amount = CountryConstant.EGYPT.getDemoAmountRate() * 10000.0;
                String amountStr = getResources().getString(R.string.tv_egypt_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            }else if (CountryConstant.THAILAND.getCountry().equals(userInfoBean.getCountry())) {
                Double amount = CountryConstant.THAILAND.getDemoAmountRate() * 10000.0;
                String amountStr = getResources().getString(R.string.tv_thailand_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            }else if (CountryConstant.MEXICO.getCountry().equals(userInfoBean.getCountry())) {
                // Mexico's amount comes from AmountDefaultUtils, with 10000.0 passed as the
                // argument.
                Double amount = AmountDefaultUtils.getInstance().getDemoAmount(10000.0);
                String amountStr = getResources().getString(R.string.tv_mexico_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            }else {
                // Any country not matched above shows 10000.0 with the Indian currency prefix.
                Double amount = 10000.0;
                String amountStr = getResources().getString(R.string.tv_indian_currency) + FormatStringTools.decimalFormat(String.valueOf(amount));
                resultBinding.tvAmount.setText(amountStr);
                resultBinding.tvTradeInfo.setText(String.format(getResources().getString(R.string.tv_guide_trade_info), amountStr));
            }

            // Hides the video title and link for Philippines, Pakistan, Egypt and Thailand; other
            // countries keep them.
            if (CountryConstant.PHILIPPINES.getCountry().equals(userInfoBean.getCountry()) || CountryConstant.PAKISTAN.getCountry().equals(userInfoBean.getCountry())||CountryConstant.EGYPT.getCountry().equals(userInfoBean.getCountry())||CountryConstant.THAILAND.getCountry().equals(userInfoBean.getCountry())) {
                resultBinding.tvVideoTitle.setVisibility(View.GONE);
                resultBinding.relativeVideo.setVisibility(View.GONE);
            }
            // Both result-card actions go through onClick, which handles tv_go_trade with skip and
            // relative_video on its own.
            resultBinding.tvGoTrade.setOnClickListener(this::onClick);
            resultBinding.relativeVideo.setOnClickListener(this::onClick);
            initViewTouch(resultBinding.tvGoTrade, resultBinding.relativeVideo);
        }
    }
}
