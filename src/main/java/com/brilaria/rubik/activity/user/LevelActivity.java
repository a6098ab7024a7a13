/*
 * Shows the user's membership level screen: it lays out a five-step level bar, a description
 * sentence and a five-row table of per-level limits. initData wires the click handlers, groups
 * each level's four views into a list, applies the theme colours and starts loadMembershipGrades.
 * That method asks a UserPresenter, which has this activity as its callback, to fetch data; the
 * answer comes back through onDataResultSuccess or onDataResultFailure. On success the bean is
 * cached in TmpCache and drives the text, the bar width, the highlighted views and the table. On
 * failure an error layout with a retry button appears, and the retry button, like an EventBus
 * message with code 5000, runs the load again.
 */
package com.brilaria.rubik.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityLevelBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Takes data results from the presenter through CommonDataResultCallback and clicks through the
 * View.OnClickListener wiring set up in initData.
 */
public class LevelActivity extends BaseTradeActivity implements CommonDataResultCallback {
    /**
     * Cast from baseBinding in initData and null before that; most methods below use it without a
     * null check, so they depend on initData having run.
     */
    public ActivityLevelBinding binding;

    /**
     * Currency prefix read once in initData; it is prepended to the deposit and upgrade amounts
     * and written into all ten unit labels, and stays empty until initData runs.
     */
    public String currency = "";

    /**
     * Each of these five lists holds the four views of one level row. onDataResultSuccess sets
     * alpha 1.0 only on the list matching the user's level and leaves the other lists unchanged.
     */
    public ArrayList<View> levelOneViews;
    public ArrayList<View> levelTwoViews;
    public ArrayList<View> levelThreeViews;
    public ArrayList<View> levelFourViews;
    public ArrayList<View> levelFiveViews;

    /**
     * Called from initData, from the retry button and from event code 5000. It hides the error
     * layout first, so a reload after a failure starts from the loading state rather than the
     * error state.
     */
    public void loadMembershipGrades() {
        binding.viewLayoutError.setVisibility(View.GONE);
        showLoading();
        // A new presenter is built on every call; passing this activity in is what routes the
        // result to onDataResultSuccess or onDataResultFailure.
        UserPresenter mUserPresenter = new UserPresenter(this);
        mUserPresenter.setBaseExceptionInterface(this);
        mUserPresenter.getRiskInfo(RubikApp.instance.buildDeviceParams());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (ActivityLevelBinding) baseBinding;
        if (binding!=null){
            binding.viewBackBar.viewBack.setOnClickListener(this);
            binding.viewBackBar.viewBackText.setOnClickListener(this);
            binding.tvDeposit.setOnClickListener(this);
            binding.viewRetrynNow.setOnClickListener(this);
            currency = WidgetManage.getInstance().getCurrency();

            // Each list is created if missing and then cleared before the four adds, so running
            // initData again does not leave duplicate views in a list.
            if (levelOneViews == null) levelOneViews = new ArrayList<>();
            levelOneViews.clear();
            if (levelTwoViews == null) levelTwoViews = new ArrayList<>();
            levelTwoViews.clear();
            if (levelThreeViews == null) levelThreeViews = new ArrayList<>();
            levelThreeViews.clear();
            if (levelFourViews == null) levelFourViews = new ArrayList<>();
            levelFourViews.clear();
            if (levelFiveViews == null) levelFiveViews = new ArrayList<>();
            levelFiveViews.clear();

            // Views are added in suffix order 1 to 4; only the list as a whole is used later, so
            // the order does not change the result.
            levelOneViews.add(binding.tvLever11);
            levelOneViews.add(binding.tvLever12);
            levelOneViews.add(binding.tvLever13);
            levelOneViews.add(binding.tvLever14);

            levelTwoViews.add(binding.tvLever21);
            levelTwoViews.add(binding.tvLever22);
            levelTwoViews.add(binding.tvLever23);
            levelTwoViews.add(binding.tvLever24);

            levelThreeViews.add(binding.tvLever31);
            levelThreeViews.add(binding.tvLever32);
            levelThreeViews.add(binding.tvLever33);
            levelThreeViews.add(binding.tvLever34);

            levelFourViews.add(binding.tvLever41);
            levelFourViews.add(binding.tvLever42);
            levelFourViews.add(binding.tvLever43);
            levelFourViews.add(binding.tvLever44);

            levelFiveViews.add(binding.tvLever51);
            levelFiveViews.add(binding.tvLever52);
            levelFiveViews.add(binding.tvLever53);
            levelFiveViews.add(binding.tvLever54);

            initViewTouch(binding.viewRetrynNow, binding.tvDeposit);
            initComboViewTouch(binding.viewBackBar.viewBackText, binding.viewBackBar.viewBack);
        }
        // Registration lets updateView receive EventControllerMessage posts; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // Theme value 2 picks the light background for the status bar and title bar, and any other
        // value picks the dark one. The boolean passed to setStatusBarColor is flipped between the
        // two branches.
        if (ThemeManager.getTheme() == 2) {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
            binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
        } else {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
            binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
        }

        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_statuses_big));

        // The data request starts before the loadComplete event is tracked; the tracking call does
        // not wait for the result.
        loadMembershipGrades();
        EventMG.getInstance().trackEvent("statuses", "statuses", "loadComplete", null, null);
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_level;
    }

    /**
     * Back arrow and back text both close the screen. Retry hides the error layout and reloads.
     * Deposit is ignored on a fast repeat tap and otherwise tracked and opens the deposit screen.
     * Every path reports the click to ThinkingData exactly once, and the early return in the
     * repeat-tap branch does its own report because it skips the final line.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_back || view.getId() == R.id.view_back_text)
            finish();
        else if (view.getId() == R.id.view_retryn_now){
            binding.viewLayoutError.setVisibility(View.GONE);
            loadMembershipGrades();
        }else if (view.getId() == R.id.tv_deposit){
            // On a fast repeat tap the handler reports the click and returns, so the deposit
            // screen is not opened a second time.
            if (ButtonClickTools.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            EventMG.getInstance().trackEvent("deposit_diamond", "statuses", "click", null, null);
            CountryDefaultUtils.getInstance().startDepositActivity(this);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly; every event code
     * except 5000 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage eventControllerMessage) {
        if (eventControllerMessage.getEventCode() == 5000) {
            loadMembershipGrades();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initData, so events are not sent to a
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void cancelLoading() {
        // The loading overlay is scoped to layoutContainer, not the whole window; showLoading
        // below uses the same container, so the two calls must stay paired.
        cancelLoadingWithView(binding.layoutContainer);
    }

    @Override
    public void showLoading() {
        showLoadingWithView(binding.layoutContainer);
    }

    /**
     * Restores the normal state that onDataResultFailure changes: error layout hidden, deposit
     * button shown, loading removed. Data of any other type stops here with only that state
     * restored.
     */
    @Override
    public void onDataResultSuccess(Object data) {
        binding.viewLayoutError.setVisibility(View.GONE);
        binding.tvDeposit.setVisibility(View.VISIBLE);
        cancelLoading();
        if (data instanceof MembershipGradeBean) {
            MembershipGradeBean membershipGradeBean = (MembershipGradeBean) data;
            // The bean is cached before any checks on its list, so the cache is updated even when
            // the list is empty.
            TmpCache.getInstance().membershipGrade = membershipGradeBean;
            // Name of the current level and of the next one
            String current = getResources().getString(R.string.tv_new_low);
            String next = getResources().getString(R.string.tv_basic);
            if (membershipGradeBean!=null){
                // Any exception while building the text is discarded, and the bar, icon and table
                // code after the try still runs.
                try {
                    // Level text is only rewritten when the grade list has entries. Otherwise
                    // tvCurrentLevel and tvDes keep what they showed before.
                    if (membershipGradeBean.getMembershipGradeList()!=null && membershipGradeBean.getMembershipGradeList().size()>0){
                        // Levels 1 to 4 map to their own name and the next one, and level 5 uses
                        // the diamond name for both. Any other value, such as 0, keeps the
                        // defaults new_low and basic set above.
                        int userLevel = membershipGradeBean.getUserLevel();
                        if (userLevel ==1){
                            current = getResources().getString(R.string.tv_basic);
                            next = getResources().getString(R.string.tv_silver);
                        } else if (userLevel ==2){
                            current = getResources().getString(R.string.tv_silver);
                            next = getResources().getString(R.string.tv_gold);
                        } else if (userLevel ==3){
                            current = getResources().getString(R.string.tv_gold);
                            next = getResources().getString(R.string.tv_platinum);
                        } else if (userLevel ==4){
                            current = getResources().getString(R.string.tv_platinum);
                            next = getResources().getString(R.string.tv_diamond);
                        } else if (userLevel ==5){
                            current = getResources().getString(R.string.tv_diamond);
                            next = getResources().getString(R.string.tv_diamond);
                        }
                        binding.tvCurrentLevel.setText(current);
                        // Level 5 has no next level, so it gets a different sentence ending in a
                        // tappable trade-now phrase instead of the deposit and upgrade amounts.
                        if (userLevel ==5){
                            String your_current_level = getResources().getString(R.string.your_current_level)+" ";
                            String lv5_content = getResources().getString(R.string.lv5_content);
                            String tv_level5_trade_now = getResources().getString(R.string.tv_level5_trade_now);

                            String upgrade_text = your_current_level
                                    +current
                                    +" "
                                    +lv5_content
                                    +" "
                                    +tv_level5_trade_now;

                            final SpannableStringBuilder style = new SpannableStringBuilder(upgrade_text);

                            // The colour span starts right after the prefix, which includes its
                            // trailing space. For example, a prefix of 11 characters and a name of
                            // 4 characters colour the range [11, 15).
                            style.setSpan(
                                    new ForegroundColorSpan(getResources().getColor(R.color.color_008DCC)),
                                    your_current_level.length(),
                                    your_current_level.length()+current.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ClickableSpan trade_now = new ClickableSpan() {
                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    ds.setUnderlineText(true);
                                }
                                @Override
                                public void onClick(@NonNull View widget) {
                                    Intent tabIntent = new Intent(LevelActivity.this, HomeActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("tab_position", 0);
                                    tabIntent.putExtras(bundle);
                                    startAppActivity(tabIntent);
                                }
                            };
                            // The trade-now phrase is appended last, so its span runs from the
                            // total length minus its own length to the end of the text.
                            style.setSpan(
                                    trade_now,
                                    upgrade_text.length()-tv_level5_trade_now.length(),
                                    upgrade_text.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            style.setSpan(
                                    new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_008DCC)),
                                    upgrade_text.length()-tv_level5_trade_now.length(),
                                    upgrade_text.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // LinkMovementMethod is what makes the ClickableSpan respond to taps;
                            // the other branch below does not set it because its spans only add
                            // colour.
                            binding.tvDes.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.tvDes.setText(style);
                        }else {
                            // Each joining piece carries its own ", " and trailing space, so the
                            // span offsets below are plain sums of the piece lengths.
                            String your_current_level = getResources().getString(R.string.your_current_level)+" ";
                            String you_have_recharged = ", "+getResources().getString(R.string.you_have_recharged)+" ";
                            String but_still = ", "+getResources().getString(R.string.but_still)+" ";
                            String you_can_upgrade_to = ", "+getResources().getString(R.string.you_can_upgrade_to)+" ";

                            // Both amounts are currency followed by the decimalFormat output, so
                            // the coloured ranges include the currency prefix.
                            String amountDeposit = currency+FormatStringTools.decimalFormat(membershipGradeBean.getTotalDepositAmount()).toString();
                            String upgrade = currency+FormatStringTools.decimalFormat(membershipGradeBean.getUpgradeAmount()).toString();

                            String upgrade_text = your_current_level
                                    +current
                                    +you_have_recharged
                                    +amountDeposit
                                    +but_still
                                    +upgrade
                                    +you_can_upgrade_to
                                    +next;

                            final SpannableStringBuilder style = new SpannableStringBuilder(upgrade_text);

                            // Four ranges are coloured: the current level, the deposit amount, the
                            // remaining upgrade amount and the next level. Each start is the sum
                            // of the lengths of all pieces before it. For example, piece lengths
                            // of 11, 5, 17 and 6 put the deposit amount at [33, 39).
                            style.setSpan(
                                    new ForegroundColorSpan(getResources().getColor(R.color.color_008DCC)),
                                    your_current_level.length(),
                                    your_current_level.length() + current.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(
                                    new ForegroundColorSpan(getResources().getColor(R.color.color_008DCC)),
                                    your_current_level.length() + current.length() + you_have_recharged.length(),
                                    your_current_level.length() + current.length() + you_have_recharged.length() + amountDeposit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(
                                    new ForegroundColorSpan(getResources().getColor(R.color.color_008DCC)),
                                    your_current_level.length() + current.length() + you_have_recharged.length() + amountDeposit.length() + but_still.length(),
                                    your_current_level.length() + current.length() + you_have_recharged.length() + amountDeposit.length() + but_still.length() + upgrade.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            style.setSpan(
                                    new ForegroundColorSpan(getResources().getColor(R.color.color_008DCC)),
                                    your_current_level.length() + current.length() + you_have_recharged.length() + amountDeposit.length() + but_still.length() + upgrade.length() + you_can_upgrade_to.length(),
                                    your_current_level.length() + current.length() + you_have_recharged.length() + amountDeposit.length() + but_still.length() + upgrade.length() + you_can_upgrade_to.length() + next.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.tvDes.setText(style);
                        }
                    }
                }catch (Exception e){}
            }

            // Each of the five levels takes a fifth of the level bar
            int levelWidth = binding.tvLevelDefaultBg.getWidth()/5;
            // The level is read again outside the try, so the bar code runs even when the text
            // code failed. getWidth returns 0 until the views have been laid out, which makes
            // every width and margin below 0 as well.
            int userLevel = membershipGradeBean.getUserLevel();
            // The label's own width is halved so that the label is centred over the end of the
            // filled bar.
            int levelCurrentWidth = binding.tvCurrentLevel.getWidth();
            RelativeLayout.LayoutParams levelBgParams = (RelativeLayout.LayoutParams) binding.tvCurrentLevelBg.getLayoutParams();
            RelativeLayout.LayoutParams levelLabelParams = (RelativeLayout.LayoutParams) binding.tvCurrentLevel.getLayoutParams();
            // Level 0 only sets the empty icon; the bar width, label position and highlighted
            // views are left unchanged.
            if (userLevel ==0) binding.imgIconTitle.setImageResource(R.mipmap.basic_empty_level_big);
            else {

                // For example, a 500 px bar gives 100 px per level, so level 3 fills 300 px. With
                // an 80 px label and density 2, the label margin is 300 - 40 + 16 = 276 px.
                levelBgParams.width = levelWidth*userLevel;
                if (userLevel ==5){
                    levelLabelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // Level 5 fills the full width instead of five times levelWidth, because the
                    // integer division could leave a gap: a 503 px bar gives 100 * 5 = 500.
                    levelBgParams.width = binding.tvLevelDefaultBg.getWidth();
                }else if (userLevel ==4){
                    // Level 4 offsets the label by 3 dp instead of the 8 dp used for levels 1 to 3
                    // and any value above 5; the + 0.5f rounds the pixel count.
                    levelLabelParams.leftMargin = levelBgParams.width-levelCurrentWidth/2+(int) (3.0f*getResources().getDisplayMetrics().density+0.5f);
                }else {
                    levelLabelParams.leftMargin = levelBgParams.width-levelCurrentWidth/2+(int) (8.0f*getResources().getDisplayMetrics().density+0.5f);
                }

                // Only the user's own level row is set to full opacity, and its large icon is
                // shown; values outside 1 to 5 change neither.
                if (userLevel ==1){
                    for (View view:levelOneViews)
                        view.setAlpha(1.0f);
                    binding.imgIconTitle.setImageResource(R.mipmap.level_one_big);
                }else if (userLevel ==2){
                    for (View view:levelTwoViews)
                        view.setAlpha(1.0f);
                    binding.imgIconTitle.setImageResource(R.mipmap.level_two_big);
                }else if (userLevel ==3){
                    for (View view:levelThreeViews)
                        view.setAlpha(1.0f);
                    binding.imgIconTitle.setImageResource(R.mipmap.level_three_big);
                }else if (userLevel ==4){
                    for (View view:levelFourViews)
                        view.setAlpha(1.0f);
                    binding.imgIconTitle.setImageResource(R.mipmap.level_four_big);
                }else if (userLevel ==5){
                    for (View view:levelFiveViews)
                        view.setAlpha(1.0f);
                    binding.imgIconTitle.setImageResource(R.mipmap.level_five_big);
                }
            }

            List<MembershipGradeBean.MembershipGrade> item = membershipGradeBean.getMembershipGradeList();

            // All ten unit labels get the currency whatever the list contains, including when the
            // list is null or empty.
            binding.viewDepositUnitText01.setText(currency);
            binding.viewDepositUnitText02.setText(currency);
            binding.viewDepositUnitText03.setText(currency);
            binding.viewDepositUnitText04.setText(currency);
            binding.viewDepositUnitText05.setText(currency);

            binding.viewUnitAmount01.setText(currency);
            binding.viewUnitAmount02.setText(currency);
            binding.viewUnitAmount03.setText(currency);
            binding.viewUnitAmount04.setText(currency);
            binding.viewUnitAmount05.setText(currency);

            // The loop also checks for a null list. List positions 0 to 4 fill table rows 01 to
            // 05: extra entries are ignored, and a shorter list leaves the remaining rows as they
            // were.
            for (int i=0;item!=null && i<item.size();i++){
                // The entry is read from the bean again rather than from item; both refer to the
                // list obtained from getMembershipGradeList.
                MembershipGradeBean.MembershipGrade mldx = membershipGradeBean.getMembershipGradeList().get(i);

                if (i ==0){
                    binding.viewAmount01.setText(FormatStringTools.decimalFormat(mldx.getMaxInvestmentAmount()));
                    binding.viewPositions01.setText(mldx.getMaxOpenPositions());
                    binding.viewDepositText01.setText(FormatStringTools.decimalFormat(mldx.getMinInputAmount()));
                }
                if (i ==1){
                    binding.viewAmount02.setText(FormatStringTools.decimalFormat(mldx.getMaxInvestmentAmount()));
                    binding.viewPositions02.setText(mldx.getMaxOpenPositions());
                    binding.viewDepositText02.setText(FormatStringTools.decimalFormat(mldx.getMinInputAmount()));
                }
                if (i ==2){
                    binding.viewAmount03.setText(FormatStringTools.decimalFormat(mldx.getMaxInvestmentAmount()));
                    binding.viewPositions03.setText(mldx.getMaxOpenPositions());
                    binding.viewDepositText03.setText(FormatStringTools.decimalFormat(mldx.getMinInputAmount()));
                }
                if (i ==3){
                    binding.viewAmount04.setText(FormatStringTools.decimalFormat(mldx.getMaxInvestmentAmount()));
                    binding.viewPositions04.setText(mldx.getMaxOpenPositions());
                    binding.viewDepositText04.setText(FormatStringTools.decimalFormat(mldx.getMinInputAmount()));
                }
                if (i ==4){
                    binding.viewAmount05.setText(FormatStringTools.decimalFormat(mldx.getMaxInvestmentAmount()));
                    binding.viewPositions05.setText(mldx.getMaxOpenPositions());
                    binding.viewDepositText05.setText(FormatStringTools.decimalFormat(mldx.getMinInputAmount()));
                }
            }
        }
    }

    /**
     * Swaps the deposit button for the error layout and its retry button; onDataResultSuccess
     * reverses both changes.
     */
    @Override
    public void onDataResultFailure(Object data) {
        cancelLoading();
        binding.viewLayoutError.setVisibility(View.VISIBLE);
        binding.tvDeposit.setVisibility(View.GONE);
    }
}
