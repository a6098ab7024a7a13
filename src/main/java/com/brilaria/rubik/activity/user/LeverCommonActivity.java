/*
 * Shows the user's membership level screen: a header with the current level icon, a progress bar
 * and a description sentence, above a ViewPager of five LeverFragment pages, one per level from 1
 * to 5. initData builds the pager and asks UserPresenter for the data, passing this activity,
 * which implements CommonDataResultCallback. onDataResultSuccess fills the header and every
 * resumed page from a MembershipGradeBean. onDataResultFailure shows an error panel whose retry
 * button sends the request again. A loading view covers binding.layoutContainer while a request is
 * pending, and the dots in binding.layoutPageDot follow the selected page through updateIndicator.
 */
package com.brilaria.rubik.activity.user;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.TransactionPageAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityLeverCommonLayoutBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.List;

public class LeverCommonActivity extends BaseTradeActivity implements CommonDataResultCallback {
    /**
     * Cast from baseBinding in initData, and every method that touches a view reads it through
     * this field, so initData has to run before any of them.
     */
    public ActivityLeverCommonLayoutBinding binding;
    /**
     * Raw list holding the five LeverFragment pages in level order, where index 0 is the level 1
     * page. onDataResultSuccess casts each entry back to LeverFragment.
     */
    public ArrayList fragments;
    /**
     * Currency prefix read once in initData and put in front of both formatted amounts in
     * setLevelDescription.
     */
    public String currency;
    public static final int homeTabPosition = 0; //首页底部tabBar的下标

    /**
     * Gives every child of binding.layoutPageDot the enabled state except the one at position, which is
     * disabled, so the selected indicator is the single disabled child. A position past the end is
     * clamped to the last child (count 5, position 7 gives 4). With no children, or a negative
     * position, getChildAt returns null and nothing is disabled.
     */
    public static void updateIndicator(LeverCommonActivity context, int position) {
        int count = context.binding.layoutPageDot.getChildCount();
        if (position > count - 1) {
            position = count - 1;
        }
        for (int i = 0; i < count; i++) {
            View indicator = context.binding.layoutPageDot.getChildAt(i);
            if (indicator != null) {
                indicator.setEnabled(true);
            }
        }
        View current = context.binding.layoutPageDot.getChildAt(position);
        if (current != null) {
            current.setEnabled(false);
        }
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_lever_common_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        AppHelper.logEvent("statuses", "statuses", "loadStart", null, null);
        binding = (ActivityLeverCommonLayoutBinding) baseBinding;
        currency = WidgetManage.getInstance().getCurrency();
        // Five pages, one per level from 1 to 5. onDataResultSuccess maps grade list entry i to
        // page i, which shows level i + 1.
        fragments = new ArrayList();
        for (int i = 0; i < 5; i++) {
            LeverFragment leverFragment = new LeverFragment();
            fragments.add(leverFragment);
        }
        TransactionPageAdapter pageAdapter = new TransactionPageAdapter(getSupportFragmentManager(), fragments);
        binding.viewLeverPage.setAdapter(pageAdapter);

        PagerTransformer pagerTransformer = new PagerTransformer();
        // Passing true as reverseDrawingOrder makes ViewPager draw the pages from last to first
        // while the transformer runs.
        binding.viewLeverPage.setPageTransformer(true, pagerTransformer);

        // 20dp is converted to pixels and used as the gap between neighbouring pages.
        int margin = CommonTools.dip2px(LeverCommonActivity.this, 20);
        binding.viewLeverPage.setPageMargin(margin);
        // The limit equals the page count, so ViewPager keeps the view of every page instead of
        // destroying the pages far from the current one. onDataResultSuccess writes straight into
        // the page bindings and skips any page that is not resumed.
        binding.viewLeverPage.setOffscreenPageLimit(fragments.size());
        binding.viewLeverPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot row in step when the user swipes, so the dot of the selected page
                // is the disabled one.
                updateIndicator(LeverCommonActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The loading view covers layoutContainer until a result handler calls hideLoading.
        // onClick repeats this presenter setup and request for the retry button.
        showLoading();
        UserPresenter userPresenter = new UserPresenter(LeverCommonActivity.this);
        userPresenter.setBaseExceptionInterface(LeverCommonActivity.this);
        userPresenter.getRiskInfo(RubikApp.instance.buildDeviceParams());
        // The retry button and the back layout both go to onClick, which tells them apart by view
        // id.
        binding.viewRetrynNow.setOnClickListener(this);
        initViewTouch(binding.viewRetrynNow);
        binding.viewBackBar.layoutBack.setOnClickListener(this);
        initComboViewTouch(binding.viewBackBar.viewBack, binding.viewBackBar.layoutBack);
        EventMG.getInstance().trackEvent("statuses", "statuses", "loadComplete", null, null);
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_statues));
    }

    /**
     * 隐藏数据请求加载框
     */
    public final void hideLoading() {
        cancelLoadingWithView(binding.layoutContainer);
    }


    /**
     * 创建icon
     */
    public final void setLevelIcon(int userLevel) {
        // Writes the level name to tvCurrentLevel, then picks the small icon for levels 1 to 5.
        // Any other value, including 0, keeps the middle-size level 0 icon.
        String levelCode = getLevelName(userLevel);
        binding.tvCurrentLevel.setText(levelCode);
        int imgId = R.mipmap.icon_lever_0_middle;
        switch (userLevel) {
            case 1:
                imgId = R.mipmap.icon_lever_1_small;
                break;
            case 2:
                imgId = R.mipmap.icon_lever_2_small;
                break;
            case 3:
                imgId = R.mipmap.icon_lever_3_small;
                break;
            case 4:
                imgId = R.mipmap.icon_lever_4_small;
                break;
            case 5:
                imgId = R.mipmap.icon_lever_5_small_light;
                // Only level 5 hides imgMaxLever, and nothing in this class makes it visible
                // again.
                binding.imgMaxLever.setVisibility(View.INVISIBLE);
                break;
        }
        binding.imgCurrentLever.setImageResource(imgId);
    }


    /**
     * 设置链接文字下方的内容
     */
    public final void setTradeNowLink(String currentLevel) {
        // Builds before + " " + currentLevel + next + " " + noSpan, where next already begins with
        // ", ". The level name gets the link color, and noSpan becomes a clickable link with the
        // same color.
        String before = getAppSource().getString(R.string.your_current_level);
        String next = ", " + getAppSource().getString(R.string.lv5_content);
        String noSpan = getAppSource().getString(R.string.tv_level5_trade_now);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(before).append(" ").append(currentLevel).append(next).append(" ").append(noSpan);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A second tap that comes too soon is ignored, the same way onClick handles one.
                if (ButtonClickTools.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Opens the home screen on bottom tab homeTabPosition, then closes this screen.
                bundle.putInt("tab_position", homeTabPosition);
                startNewTaskActivity(HomeActivity.class, bundle);
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces ClickableSpan's default drawing, which would also apply the link color.
                // Only the underline comes from here, and the color comes from the
                // ForegroundColorSpan set below.
                ds.setUnderlineText(true);
            }
        };
        // The offsets follow the append order: the level name starts after before and one space.
        // Example: before of length 18 and a level name of length 4 give a color span from 19 to
        // 23.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_008DCC)), before.length() + 1, before.length() + 1 + currentLevel.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The link starts after the name, next and one more space. With the numbers above and next
        // of length 30, it starts at 19 + 4 + 30 + 1 = 54 and runs for noSpan.length() characters.
        spannableString.setSpan(span, before.length() + 1 + currentLevel.length() + next.length() + 1, before.length() + 1 + currentLevel.length() + next.length() + 1 + noSpan.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_008DCC)), before.length() + 1 + currentLevel.length() + next.length() + 1, before.length() + 1 + currentLevel.length() + next.length() + 1 + noSpan.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.tvDes.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDes.setText(spannableString);
    }

    /**
     * 根据用户等级显示对应的等级名称
     */
    public final String getLevelName(int userLevel) {
        // A level outside 0 to 5 returns an empty string. onDataResultSuccess asks for level + 1,
        // which is 6 at level 5, and gets blank text rather than an exception.
        String levelName = "";
        switch (userLevel) {
            case 0:
                levelName = getAppSource().getString(R.string.tv_new_low);
                break;
            case 1:
                levelName = getAppSource().getString(R.string.tv_basic);
                break;
            case 2:
                levelName = getAppSource().getString(R.string.tv_silver);
                break;
            case 3:
                levelName = getAppSource().getString(R.string.tv_gold);
                break;
            case 4:
                levelName = getAppSource().getString(R.string.tv_platinum);
                break;
            case 5:
                levelName = getAppSource().getString(R.string.tv_diamond);
                break;
        }
        return levelName;
    }

    /**
     * 设置文字下方的内容
     */
    public final void setLevelDescription(String amount, String needAmount, String currentLevel, String nextLevel) {
        String descriptionChinese = "";
        // Both amounts carry the currency prefix before their lengths are used below, so each
        // colored range covers the prefix and the number.
        amount = currency + FormatStringTools.decimalFormat(amount);
        needAmount = currency + FormatStringTools.decimalFormat(needAmount);
        descriptionChinese = getAppSource().getString(R.string.your_current_level);
        // The pieces are joined with " " and ", ". Every offset below adds 1 for each space and 2
        // for each ", ", so changing the order or a separator here means changing all four spans.
        String text = descriptionChinese + " " + currentLevel + ", " + getAppSource().getString(R.string.you_have_recharged) + " " + amount + ", " + getAppSource().getString(R.string.but_still) + " " + needAmount + "" + ", " + getAppSource().getString(R.string.you_can_upgrade_to) + " " + nextLevel;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan css = new ForegroundColorSpan(getAppSource().getColor(R.color.color_008DCC));
        // The first colored range is currentLevel, starting one character after
        // descriptionChinese.
        spannableString.setSpan(css, descriptionChinese.length() + 1, descriptionChinese.length() + 1 + currentLevel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Range for the recharged amount. Example: descriptionChinese of length 10, currentLevel
        // of length 4 and you_have_recharged of length 12 give a start of 10 + 1 + 4 + 2 + 12 + 1
        // = 30.
        spannableString.setSpan(new ForegroundColorSpan(getAppSource().getColor(R.color.color_008DCC)), descriptionChinese.length() + 1 + currentLevel.length() + 2 + getAppSource().getString(R.string.you_have_recharged).length() + 1, descriptionChinese.length() + 1 + currentLevel.length() + 2 + getAppSource().getString(R.string.you_have_recharged).length() + 1 + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Range for the needed amount: it starts at the end of the first amount, plus 2 for ", ",
        // the but_still text, and 1 for the space.
        spannableString.setSpan(new ForegroundColorSpan(getAppSource().getColor(R.color.color_008DCC)), descriptionChinese.length() + 1 + currentLevel.length() + 2 + getAppSource().getString(R.string.you_have_recharged).length() + 1 + amount.length() + 2 + getAppSource().getString(R.string.but_still).length() + 1, descriptionChinese.length() + 1 + currentLevel.length() + 2 + getAppSource().getString(R.string.you_have_recharged).length() + 1 + amount.length() + 2 + getAppSource().getString(R.string.but_still).length() + 1 + needAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Range for nextLevel, which runs to the end of the text. An empty nextLevel gives an
        // empty span.
        spannableString.setSpan(new ForegroundColorSpan(getAppSource().getColor(R.color.color_008DCC)), descriptionChinese.length() + 1 + currentLevel.length() + 2 + getAppSource().getString(R.string.you_have_recharged).length() + 1 + amount.length() + 2 + getAppSource().getString(R.string.but_still).length() + 1 + needAmount.length() + 2 + getAppSource().getString(R.string.you_can_upgrade_to).length() + 1, descriptionChinese.length() + 1 + currentLevel.length() + 2 + getAppSource().getString(R.string.you_have_recharged).length() + 1 + amount.length() + 2 + getAppSource().getString(R.string.but_still).length() + 1 + needAmount.length() + 2 + getAppSource().getString(R.string.you_can_upgrade_to).length() + 1 + nextLevel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDes.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is dropped. It is still reported to
        // ThinkingData, as every other path does at the end.
        if (ButtonClickTools.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.view_retryn_now) {
            // Retry hides the error panel and sends the same request as initData, with a new
            // UserPresenter each time.
            showErrorState(false);
            showLoading();
            UserPresenter userPresenter = new UserPresenter(LeverCommonActivity.this);
            userPresenter.setBaseExceptionInterface(LeverCommonActivity.this);
            userPresenter.getRiskInfo(RubikApp.instance.buildDeviceParams());
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onHandleOnBackPressed() {
        finish();
    }

    /**
     * onDataResultFailure calls this with true. Success and retry call it with false.
     */
    public final void showErrorState(boolean show) {
        if (show) {
            binding.viewError.setText(getAppSource().getString(R.string.tv_statuses_page_error));
            binding.viewLayoutError.setVisibility(View.VISIBLE);
        } else {
            binding.viewLayoutError.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDataResultSuccess(Object mode) {
        // Any successful result, whatever its type, removes the loading view and the error panel.
        // Only a MembershipGradeBean fills the screen.
        hideLoading();
        showErrorState(false);
        if(mode instanceof MembershipGradeBean){
            MembershipGradeBean membershipGradeBean = (MembershipGradeBean) mode;
            if (membershipGradeBean != null) {
               try {
                   // The header text and icon are set only when the grade list has at least one
                   // entry.
                   List<MembershipGradeBean.MembershipGrade> list = membershipGradeBean.getMembershipGradeList();
                   if (list != null && list.size() > 0) {
                       int levelNumber = membershipGradeBean.getUserLevel();
                       setLevelIcon(levelNumber);
                       String needText, needNextText;
                       String currentAmount, needAmount;
                       if (levelNumber >= 1) {
                           //是V1-V5
                           needText = "";
                           needNextText = "";
                           currentAmount = "";
                           needAmount = "";
                           // Names and amounts are read only when the list has more entries than
                           // the level, and otherwise they stay empty. Example: level 3 with five
                           // grades reads them. Level 5 with five grades does not, and the level 5
                           // branch below works out its name on its own.
                           if (list.size() > levelNumber) {
                               needText = getLevelName(levelNumber);
                               needNextText = getLevelName(levelNumber + 1);
                               currentAmount = membershipGradeBean.getTotalDepositAmount();
                               needAmount = membershipGradeBean.getUpgradeAmount();
                           }
                           if (levelNumber == 5) {
                               //5级 展示最后那句话
                               List<String> datas = new ArrayList<>();
                               needText = this.getLevelName(levelNumber);
                               datas.add(needText);
                               setTradeNowLink(needText);
                           } else {
                               // Only the exact string "0" hides the text. The description is
                               // still written into binding.tvDes.
                               if ("0".equals(membershipGradeBean.getUpgradeAmount())) {
                                   binding.tvDes.setVisibility(View.GONE);
                               }
                               setLevelDescription(currentAmount, needAmount, needText, needNextText);
                           }
                       } else {
                           //V0
                           needText = getLevelName(membershipGradeBean.getUserLevel());
                           // Level 0 skips the list-size check and always uses level 1 as the next
                           // level.
                           needNextText = getLevelName(membershipGradeBean.getUserLevel() + 1);
                           currentAmount = membershipGradeBean.getTotalDepositAmount();
                           needAmount = membershipGradeBean.getUpgradeAmount();
                           setLevelDescription(currentAmount, needAmount, needText, needNextText);
                       }
                   }
               }catch (Exception e){
                   // A failure here is recorded, and the method still goes on to the progress bar
                   // and the pages.
                   FirebaseCrashlytics.getInstance().recordException(e);
                   e.printStackTrace();
               }
                // binding.tvLevelDefaultBg's width is split into five equal parts, one per level. Example: width
                // 500, level 3 gives a bar of 300, and the dot moves right by 300 minus half its
                // own width. Before layout, getWidth returns 0 and every width here is 0.
                try {
                    //设置进度条的宽度
                    int unreadWidth = binding.tvLevelDefaultBg.getWidth();
                    int partWidth = unreadWidth / 5;
                    RelativeLayout.LayoutParams unReadParams = (RelativeLayout.LayoutParams) binding.tvCurrentLevelBg.getLayoutParams();
                    RelativeLayout.LayoutParams dotParams = (RelativeLayout.LayoutParams) binding.tvCurrentLevelStep.getLayoutParams();
                    int levelNumber = membershipGradeBean.getUserLevel();
                    // Half the dot's width, so that the dot's center, not its left edge, lands on
                    // the end of the bar.
                    int widthDivider = binding.tvCurrentLevelStep.getWidth() / 2;
                    if (levelNumber == 0) {
                        // Level 0 only centers the dot on the start of the track and leaves the
                        // filled bar hidden.
                        dotParams.leftMargin = dotParams.leftMargin - widthDivider;
                        hideLoading();
                        //v0为空时，不显示进度条
                    } else {
                        if (levelNumber == 5) {
                            binding.tvCurrentLevelStep.setVisibility(View.GONE);
                            // Level 5 fills the whole track and hides the dot.
                            unReadParams.width = unreadWidth;
                        } else {
                            unReadParams.width = partWidth * (levelNumber);
                            dotParams.leftMargin = dotParams.leftMargin + unReadParams.width - widthDivider;
                        }
                        binding.tvCurrentLevelBg.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    // On failure the bar is left as it was and the loading view is removed.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    hideLoading();
                }
            }
            //设置V1-v5
            if (membershipGradeBean != null && membershipGradeBean.getMembershipGradeList() != null) {
                // Grade list entry i fills page i, which shows level i + 1. Entries beyond the
                // page count are skipped.
                for (int i = 0; i < membershipGradeBean.getMembershipGradeList().size(); i++) {
                    MembershipGradeBean.MembershipGrade levelBean = membershipGradeBean.getMembershipGradeList().get(i);
                    if (fragments != null && fragments.size() > i) {
                        LeverFragment leverFragment = (LeverFragment) fragments.get(i);
                        int userLevel = membershipGradeBean.getUserLevel();
                        int position = i + 1;
                        // A page that is not resumed when the data arrives keeps its layout
                        // defaults for this load.
                        if (leverFragment.isResumed() && levelBean != null) {
                            String levelTitle = "";
                            switch (position) {
                                case 0:
                                    levelTitle = leverFragment.getLocalizedResources().getString(R.string.tv_new_low);
                                    break;
                                case 1:
                                    levelTitle = leverFragment.getLocalizedResources().getString(R.string.tv_basic);
                                    break;
                                case 2:
                                    levelTitle = leverFragment.getLocalizedResources().getString(R.string.tv_silver);
                                    break;
                                case 3:
                                    levelTitle = leverFragment.getLocalizedResources().getString(R.string.tv_gold);
                                    break;
                                case 4:
                                    levelTitle = leverFragment.getLocalizedResources().getString(R.string.tv_platinum);
                                    break;
                                case 5:
                                    levelTitle = leverFragment.getLocalizedResources().getString(R.string.tv_diamond);
                                    break;
                            }
                            String levelLowTxt = levelBean.getMinInputAmount();
                            leverFragment.binding.tvLever.setText(levelTitle);
                            // Each amount field keeps its earlier text when the server value is
                            // empty or null.
                            if (!TextUtils.isEmpty(levelLowTxt)) {
                                leverFragment.binding.tvLeverAmount.setText("/" + leverFragment.getLocalizedResources().getString(R.string.tv_from) + " " + leverFragment.currency + FormatStringTools.decimalFormat2(levelLowTxt));
                            }
                            String maxTxt = levelBean.getMaxInvestmentAmount();
                            if (!TextUtils.isEmpty(maxTxt)) {
                                leverFragment.binding.tvAmount.setText(leverFragment.currency + FormatStringTools.decimalFormat2(maxTxt));
                            }
                            String openTxt = levelBean.getMaxOpenPositions();
                            if (!TextUtils.isEmpty(openTxt)) {
                                leverFragment.binding.tvPositionNumber.setText(openTxt);
                            }
                            String maxWithDrawTxt = levelBean.getMaxWithdrawAmount();
                            if (!TextUtils.isEmpty(maxWithDrawTxt)) {
                                leverFragment.binding.tvAmountWithdrawal.setText(leverFragment.currency + FormatStringTools.decimalFormat2(maxWithDrawTxt));
                            }
                            // Position 1 keeps the level 1 middle icon set here. A position above
                            // 5 would get empty texts with that same icon.
                            int iconRes = R.mipmap.icon_lever_1_middle;
                            String levelIcon;
                            String timing;
                            switch (position) {
                                case 0:
                                case 1:
                                    levelIcon = leverFragment.getLocalizedResources().getString(R.string.tv_normal_priority);
                                    timing = leverFragment.getLocalizedResources().getString(R.string.tv_receive_24_hours);
                                    break;
                                case 2:
                                    levelIcon = leverFragment.getLocalizedResources().getString(R.string.tv_medium_priority);
                                    timing = leverFragment.getLocalizedResources().getString(R.string.tv_receive_fast);
                                    iconRes = R.mipmap.icon_lever_2_middle;
                                    break;
                                case 3:
                                    levelIcon = leverFragment.getLocalizedResources().getString(R.string.tv_major_priority);
                                    timing = leverFragment.getLocalizedResources().getString(R.string.tv_fast_previlige);
                                    iconRes = R.mipmap.icon_lever_3_middle;
                                    break;
                                case 4:
                                    levelIcon = leverFragment.getLocalizedResources().getString(R.string.tv_high_priority);
                                    timing = leverFragment.getLocalizedResources().getString(R.string.tv_faster_approval);
                                    iconRes = R.mipmap.icon_lever_4_middle;
                                    break;
                                case 5:
                                    levelIcon = leverFragment.getLocalizedResources().getString(R.string.tv_top_priority);
                                    timing = leverFragment.getLocalizedResources().getString(R.string.tv_receive_in_few);
                                    iconRes = R.mipmap.icon_lever_5_middle;
                                    break;
                                default:
                                    levelIcon = "";
                                    timing = "";
                                    break;
                            }
                            leverFragment.binding.tvDesByLever.setText(levelIcon);
                            leverFragment.binding.tvDesBellow.setText(timing);
                            leverFragment.binding.imgLever.setImageResource(iconRes);
                            // Reached levels are fully opaque and the others are half transparent.
                            // Example: userLevel 3 gives full opacity on the pages for levels 1 to
                            // 3 and 0.5 on 4 and 5. userLevel 0 dims every page.
                            if (userLevel >= position && userLevel != 0) {
                                leverFragment.binding.tvLever.setAlpha(1);
                                leverFragment.binding.tvLeverAmount.setAlpha(1);
                                leverFragment.binding.layoutContent.setAlpha(1);
                                leverFragment.binding.imgLever.setAlpha(1);
                            } else {
                                leverFragment.binding.tvLever.setAlpha(0.5f);
                                leverFragment.binding.tvLeverAmount.setAlpha(0.5f);
                                leverFragment.binding.layoutContent.setAlpha(0.5f);
                                leverFragment.binding.imgLever.setAlpha(0.5f);
                            }
                            // The minimum amount goes through decimalFormat2 only when it is not
                            // empty.
                            String buttonText = levelBean.getMinInputAmount();
                            if (!TextUtils.isEmpty(buttonText)) {
                                buttonText = FormatStringTools.decimalFormat2(buttonText).toString();
                            }
                            // Reset on every pass because the current-level branch below removes
                            // the background. A later load with a different level needs the
                            // background back on this page.
                            leverFragment.binding.tvDeposit.setBackgroundResource(R.drawable.button_click_blue_bottom);
                            // Pages above the user's level get the gray upgrade tag and an enabled
                            // deposit button. The user's own level shows current with a disabled
                            // button, and lower levels show achieved. Example: userLevel 2 gives
                            // achieved on page 1, current on page 2, and upgrade on pages 3 to 5.
                            if (position > userLevel) {
                                //没有完成 灰色
                                leverFragment.binding.tvTag.setBackgroundResource(R.drawable.view_lever_item_tag_gray);
                                leverFragment.binding.tvTag.setText(leverFragment.getLocalizedResources().getString(R.string.tv_upgrade));
                                leverFragment.binding.tvDeposit.setEnabled(true);
                                leverFragment.binding.tvDeposit.setText(String.format("%s %s%s", leverFragment.getLocalizedResources().getText(R.string.tv_deposit_low), leverFragment.currency, buttonText));
                                leverFragment.binding.tvDeposit.setTextColor(ContextCompat.getColor(leverFragment.getContext(), R.color.color_common_text_dark));
                            } else if (position == userLevel) {
                                //符合当前自己的身份
                                leverFragment.binding.tvTag.setBackgroundResource(R.drawable.view_lever_item_tag);
                                leverFragment.binding.tvTag.setText(leverFragment.getLocalizedResources().getString(R.string.tv_current));
                                leverFragment.binding.tvDeposit.setEnabled(false);
                                leverFragment.binding.tvDeposit.setText(leverFragment.getLocalizedResources().getString(R.string.tv_active_low));
                                // Theme value 2 selects the light text color, and every other
                                // value uses the dark one.
                                if (ThemeManager.getTheme() == 2) {
                                    leverFragment.binding.tvDeposit.setTextColor(ContextCompat.getColor(leverFragment.getContext(), R.color.color_common_text_light));
                                } else {
                                    leverFragment.binding.tvDeposit.setTextColor(ContextCompat.getColor(leverFragment.getContext(), R.color.color_common_text_dark));
                                }

                                leverFragment.binding.tvDeposit.setBackground(null);
                            } else {
                                //高过自己的身份
                                leverFragment.binding.tvTag.setBackgroundResource(R.drawable.view_lever_item_tag);
                                leverFragment.binding.tvTag.setText(leverFragment.getLocalizedResources().getString(R.string.tv_achieved));
                                leverFragment.binding.tvDeposit.setEnabled(true);
                                leverFragment.binding.tvDeposit.setText(String.format("%s %s%s", leverFragment.getLocalizedResources().getText(R.string.tv_deposit_low), leverFragment.currency, buttonText));
                                leverFragment.binding.tvDeposit.setTextColor(ContextCompat.getColor(leverFragment.getContext(), R.color.color_common_text_dark));
                            }
                        }
                    }
                }
                int userLevel = membershipGradeBean.getUserLevel();
                // With five pages, a level above 5 skips page selection and only removes the
                // loading view.
                if (fragments != null && fragments.size() >= userLevel) {
                    if (fragments.size() > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewLeverPage.getLayoutParams();
                        String code = AppHelper.getCountry();
                        // 458dp when AppHelper.getCountry() matches India's country code, otherwise 538dp. The
                        // same check in LeverFragment hides binding.layoutTime.
                        layoutParams.height = CommonTools.dip2px(LeverCommonActivity.this, CountryConstant.INDIA.getCountry().equals(code) ? 458 : 538);
                        binding.viewLeverPage.setLayoutParams(layoutParams);
                    }
                    // Runs later on the pager's message queue, after the height change above has
                    // been requested. The isActivityIsRecycling check skips the work if the screen
                    // is going away by then.
                    binding.viewLeverPage.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityIsRecycling()) return;
                            binding.layoutPageDot.setVisibility(View.VISIBLE);

                            // Example: level 3 selects page index 2 and disables dot 2. Level 0 or
                            // below selects the first page.
                            if (userLevel > 0) {
                                //viewpager 切换的指示标,需要用户等级-1
                                LeverCommonActivity.updateIndicator(LeverCommonActivity.this, userLevel - 1);
                                binding.viewLeverPage.setCurrentItem(userLevel - 1);
                            } else {
                                LeverCommonActivity.updateIndicator(LeverCommonActivity.this, 0);
                                binding.viewLeverPage.setCurrentItem(0);
                            }
                            hideLoading();
                        }
                    });
                } else {
                    hideLoading();
                }
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object exception) {
        // Removes the loading view and shows the error panel. The retry button in onClick sends
        // the request again.
        hideLoading();
        showErrorState(true);
    }

    @Override
    public final void showLoading() {
        // Shown over layoutContainer, the same view that hideLoading clears.
        showLoadingWithView(binding.layoutContainer);
    }
}
