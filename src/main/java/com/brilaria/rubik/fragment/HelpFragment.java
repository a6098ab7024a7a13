/*
 * Help screen shown as a tab of HomeActivity: it lists support contacts by country, opens online
 * chat, the FAQ and education pages, and copies the support email. initData wires the click
 * listeners, picks the online-section visibility from AppHelper.getCountry() and the email from
 * the stored user's country, then, for logged-in users in India, fetches chat info into the
 * chatInfo cache. requestChatInfo fills that cache, and updateChatVisibility turns its grade into
 * either the common-user text or the super-user layout. An EventBus subscription, registered in
 * initData and removed in onDestroy, clears the cache on two event codes. onHiddenChanged then
 * re-requests or re-renders when the tab is shown again.
 */
package com.brilaria.rubik.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.ChatInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.EducationListActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.user.FAQActivity;
import com.brilaria.rubik.activity.user.OnLineServiceActivity;
import com.brilaria.rubik.databinding.FragmentHelpBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.EdgeToEdgeUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpFragment extends MyViewTreeBaseFragment {
    /**
     * Typed view binding, cast from the base class binding in initData; it is null before that,
     * which the open_kefu branch checks for.
     */
    public FragmentHelpBinding binding;
    /**
     * Support address chosen in initData from the user's country; it is shown in tvEmail, passed
     * to FAQActivity and copied to the clipboard.
     */
    public String email;
    /**
     * 缓存客服信息
     */
    public ChatInfoBean chatInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help;
    }


    @Override
    public void onTabPaused() {

    }

    /**
     * Resets the status bar when this tab returns while visible, using the same choice as
     * onHiddenChanged: black in landscape; otherwise color_common_bg_light with a false flag when
     * ThemeManager.getTheme() returns 2, and the dark gradient with a true flag for any other
     * theme.
     */
    @Override
    public void onTabResumed() {
        if (!isHidden()) {
            if (isLandscape) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), this.getResources().getColor(R.color.colorBlack), true);
            }else{
                if (ThemeManager.getTheme() == 2) {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), this.getResources().getColor(R.color.color_common_bg_light), false);
                }else {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), this.getResources().getColor(R.color.color_home_top_gradient_dark), true);
                }
            }
        }
    }

    @Override
    public void onTabStarted() {

    }

    /**
     * Dispatches clicks by view id and casts the host to HomeActivity. Every return path, early or
     * at the end, reports the click to ThinkingDataAutoTrackHelper with the "2_" tag; a null
     * activity skips all branches but still reaches that final report.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() != null) {
            HomeActivity home = ((HomeActivity) getActivity());
            // A finishing or destroyed host ends the click here, before onFragmentClick runs.
            if (home.isFinishing() || home.isDestroyed()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");
                return;
            }
            home.onFragmentClick();
            if (v.getId() == R.id.open_kefu) {
                // A repeat tap that isFastDoubleClick flags for this view id is dropped before any
                // event is reported or request sent.
                if (ButtonClickTools.isFastDoubleClick(R.id.open_kefu)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");
                    return;
                }
                //统计点击在线客服
                EventMG.getInstance().report("online_support", "help", "click", null, null);
                // Logged-out users are sent to login instead of chat; a logged-in user whose
                // profile is not loaded has the click ignored.
                if (!UserInfoManager.getInstance().isLoggedIn()) {
                    AppHelper.logEvent("toLogin", "help", "click", "online support", null);
                    startLoginOrRegister(null);
                } else {
                    if (UserInfoManager.getInstance().getUserInfo() == null) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");
                        return;
                    }
                    EventMG.getInstance();
                    // Unlike requestChatInfo, this request runs for every country and its result
                    // is not stored in chatInfo; it is used once to open OnLineServiceActivity.
                    if (binding != null) {
                        showLoading(binding.layoutContainer);
                        UserPresenter userPresenter = new UserPresenter();
                        HashMap<String, String> params = RubikApp.instance.buildDeviceParams();
                        EventMG.getInstance().report("chat_info1", "help", "request", null, null);
                        userPresenter.getVipLiveChat(params, new CommonDataResultCallback() {

                            @Override
                            public void onDataResultSuccess(Object o) {
                                // The request may finish after the activity has gone; the callback
                                // then does nothing, including not hiding the loading view.
                                if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                                    return;
                                }
                                hideLoading(binding.layoutContainer);
                                // Only a ChatInfoBean result opens the chat screen, carrying
                                // grade, group and value as extras; any other success payload just
                                // hides the loading view and logs success.
                                if (o instanceof ChatInfoBean) {
                                    ChatInfoBean chatInfoBean = (ChatInfoBean) o;
                                    Intent intent = new Intent();
                                    intent.setClass(requireActivity(), OnLineServiceActivity.class);
                                    intent.putExtra("grade", chatInfoBean.getGrade());
                                    intent.putExtra("group", chatInfoBean.getGroup());
                                    intent.putExtra("value", chatInfoBean.getValue());
                                    startActivity(intent);
                                }
                                AppHelper.logEvent("chat_info1", "help", "response", "success", null);
                            }

                            @Override
                            public void onDataResultFailure(Object o) {
                                if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed()) {
                                    return;
                                }
                                hideLoading(binding.layoutContainer);
                                // A String failure payload is shown as the message: as a toast
                                // alert in landscape, which returns before the error event is
                                // logged, or as an app alert in portrait.
                                if (o instanceof String) {
                                    String msg = (String) o;
                                    if (isLandscape) {
                                        ToastUtils.getInstance().showAlert(msg);
                                        return;
                                    } else {
                                        AppHelper.showAlert(msg);
                                    }
                                }
                                AppHelper.logEvent("chat_info1", "help", "response", "error", null);
                            }
                        });
                    }

                }


            } else if (v.getId() == R.id.layout_faq) {
                if (ButtonClickTools.isFastDoubleClick(R.id.layout_faq)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");
                    return;
                }
                // FAQActivity receives the country email chosen in initData under the "email"
                // extra.
                Intent intent = new Intent(getContext(), FAQActivity.class);
                intent.putExtra("email", email);
                startAppActivity(intent);
            } else if (v.getId() == R.id.tv_email) {
                // Copies the email with the label "helpDesk email"; any exception in this block is
                // swallowed, so no toast appears on failure.
                try {
                    ClipboardManager cm = (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("helpDesk email", email);
                    cm.setPrimaryClip(mClipData);
                    String res = this.getResources().getString(R.string.tv_copy_email_success);
                    if (isLandscape) {
                        ToastUtils.getInstance().showAlert(res);
                    } else {
                        ToastUtils.getInstance().showSuccess(res);
                    }
                } catch (Exception e) {
                }
            } else if (v.getId() == R.id.layout_education) {
                if (ButtonClickTools.isFastDoubleClick(R.id.layout_education)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");
                    return;
                }
                AppHelper.logEvent("education", "help", "click", null, null);
                startActivity(EducationListActivity.class);
            }else if (v.getId() == R.id.img_full) {
                // Opens the full-screen copy of this page; initData attaches the img_full listener
                // only in landscape.
                startActivity(HelpFullActivity.class);

            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "2_");

    }

    /**
     * Removes the subscriber registered in initData, so updateView receives no further events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On show, refreshes the status bar as onTabResumed does. It then fetches chat info when the
     * cache is empty and the user is logged in; otherwise it re-renders from whatever is cached.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isLandscape) {
                EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), this.getResources().getColor(R.color.colorBlack), true);
            }else {
                if (ThemeManager.getTheme() == 2) {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), this.getResources().getColor(R.color.color_common_bg_light), false);
                }else {
                    EdgeToEdgeUtils.setStatusBarColorCompat(getActivity(), this.getResources().getColor(R.color.color_home_top_gradient_dark), true);
                }
            }
            
            // 检查是否需要加载客服信息
            if (chatInfo == null && UserInfoManager.getInstance().isLoggedIn()) {
                // Outside India, requestChatInfo returns without touching the views, so the layout
                // keeps what initData set.
                requestChatInfo();
            } else {
                updateChatVisibility();
            }
        }
    }

    /**
     * Runs once to set up the views: it registers for events, wires listeners, fills the
     * country-dependent content, then decides whether to request chat info.
     */
    @Override
    public void initData() {
         // This registration is paired with the unregister in onDestroy.
         EventBus.getDefault().register(this);
         EventMG.getInstance().report(TAG, TAG, "loadStart", null, null);
        // The base class owns the inflated binding; the cast matches the fragment_help layout
        // returned by getLayoutId.
        binding = (FragmentHelpBinding) super.binding;
        binding.openKefu.setOnClickListener(this);
        enableViews(binding.openKefu);
        binding.layoutFaq.setOnClickListener(this);
        binding.tvEmail.setOnClickListener(this);
        enableViews(binding.layoutFaq,binding.tvEmail);
        
        // 获取国家代码
        String countryCode = AppHelper.getCountry();

        // Default hint text; only the Indonesia branch below replaces it.
        binding.tvCommonUser.setText(getLocalizedResources().getString(R.string.tv_ask_question_time));
        
        // 使用CountryConstant枚举比较
        if (CountryConstant.INDONESIA.getCountry().equals(countryCode)) {
            binding. linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
            binding.tvCommonUser.setText(getLocalizedResources().getString(R.string.tv_ask_question_time_indonesia));
        } else if (CountryConstant.BRAZIL.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.GONE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.GONE);
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.GONE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.GONE);
        } else if (CountryConstant.PAKISTAN.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
        } else if (CountryConstant.NIGERIA.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
        } else if (CountryConstant.EGYPT.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
        } else if (CountryConstant.THAILAND.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
        } else if (CountryConstant.MEXICO.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
        } else {
            // India或其他
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
        }


        //对应国家地区的客服邮箱
        CountryDefaultUtils.getInstance();
        // The email is keyed on the stored user's country instead, and this line requires
        // UserInfoManager to hold a user info object. The two choices can differ: with
        // AppHelper.getCountry() giving India and a user country of Brazil, the online section
        // shows but tvEmail holds the Brazil address.
        String countryTag = UserInfoManager.getInstance().getUserInfo().getCountry();
        
        if (CountryConstant.INDONESIA.getCountry().equals(countryTag)) {
            //印度尼西亚客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_indonesia_email);
        } else if (CountryConstant.BRAZIL.getCountry().equals(countryTag)) {
            //巴西客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_brazil_email);
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(countryTag)) {
            //菲律宾客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_php_email);
        } else if (CountryConstant.PAKISTAN.getCountry().equals(countryTag)) {
            //巴基斯坦客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_pkr_email);
        } else if (CountryConstant.NIGERIA.getCountry().equals(countryTag)) {
            //尼日利亚客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_ngn_email);
        } else if (CountryConstant.EGYPT.getCountry().equals(countryTag)) {
            //埃及客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_egp_email);
        } else if (CountryConstant.THAILAND.getCountry().equals(countryTag)) {
            //泰国客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_tha_email);
        } else if (CountryConstant.MEXICO.getCountry().equals(countryTag)) {
            //墨西哥客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_mex_email);
        }  else {
            //印度或其他国家客服信息
            this.email = RubikApp.instance.getResources().getString(R.string.tv_rubik_trade_email);
        }
        binding.tvEmail.setText(this.email);
        binding.layoutEducation.setOnClickListener(this);
        enableViews(binding.layoutEducation);
        // The full-screen entry is wired only in landscape; when imgFull is absent from the
        // binding, a load event is reported instead.
        if (isLandscape) {
            if (binding != null&&binding.imgFull != null) {
                binding.imgFull.setOnClickListener(this);
                enableViews(binding.imgFull);
            }else {
                EventMG.getInstance().report("img_full", TAG, "loadComplete", null, null);
            }
        }
        // 如果用户已登录但没有缓存客服信息，则请求并缓存
        if (chatInfo == null) {
            if (UserInfoManager.getInstance().isLoggedIn()) {
                if (CountryConstant.INDIA.getCountry().equals(countryCode)) {
                    requestChatInfo();
                } else {
                    binding.tvCommonUser.setVisibility(View.VISIBLE);
                    binding.layoutSuperUser.setVisibility(View.GONE);
                }
            }else {
                binding.tvCommonUser.setVisibility(View.VISIBLE);
                binding.layoutSuperUser.setVisibility(View.GONE);
            }
        }

        enableViews(binding.tvEmail);
    }

    /**
     * Main-thread EventBus handler: event codes 10000 and 10003 drop the cached chat info, so the
     * next time onHiddenChanged shows the tab it fetches again; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        if (event.getEventCode() == 10000||event.getEventCode() == 10003) {
            chatInfo = null;
        }
    }

    /**
     * 请求客服信息
     */
    public void requestChatInfo() {
        // Fetches only for logged-in users whose AppHelper.getCountry() is India; every other case
        // returns without changing the views.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            return;
        }
        
        // 使用CountryConstant枚举判断
        String countryCode = AppHelper.getCountry();
        if (!CountryConstant.INDIA.getCountry().equals(countryCode)) {
            return; // 非印度用户不请求客服信息
        }
        
        // VIP客服信息请求
        EventMG.getInstance().report("chat_info2", "help", "request", null, null);

        UserPresenter userPresenter = new UserPresenter();
        HashMap<String, String> params = RubikApp.instance.buildDeviceParams();
        // On success, stores the bean in chatInfo and renders from it; a payload that is not a
        // bean leaves the cache null. On failure it only logs, so the views keep their state and
        // the next show of the tab retries.
        userPresenter.getVipLiveChat(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                // Callbacks that arrive after the activity has gone are ignored.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                if (o instanceof ChatInfoBean) {
                    chatInfo = (ChatInfoBean) o;
                    // 请求成功后根据状态更新UI
                    updateChatVisibility();
                    EventMG.getInstance().report("chat_info2", "help", "response", "success", null);
                }
            }

            @Override
            public void onDataResultFailure(Object o) {
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }
                AppHelper.logEvent("chat_info2", "help", "response", "error", null);
            }
        });
    }

    /**
     * 根据客服信息更新UI显示状态
     */
    public void updateChatVisibility() {
        // 未登录用户
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            // Logged-out users always get the common-user text.
            binding.tvCommonUser.setVisibility(View.VISIBLE);
            binding.layoutSuperUser.setVisibility(View.GONE);
            return;
        }
        
        // 使用CountryConstant枚举判断
        String countryCode = AppHelper.getCountry();
        // Outside India the super-user layout is never shown, whatever is cached.
        if (!CountryConstant.INDIA.getCountry().equals(countryCode)) {
            binding.tvCommonUser.setVisibility(View.VISIBLE);
            binding.layoutSuperUser.setVisibility(View.GONE);
            return;
        }
        
        // 根据缓存的客服信息显示
        if (chatInfo == null) {
            // With nothing cached the views stay as they are; requestChatInfo calls back here once
            // data arrives.
            return;
        }
        
        String grade = chatInfo.getGrade();
        // A null or empty grade counts as a common user.
        if (TextUtils.isEmpty(grade)) {
            binding.tvCommonUser.setVisibility(View.VISIBLE);
            binding.layoutSuperUser.setVisibility(View.GONE);
            return;
        }
        
        // 根据grade显示不同内容
        if ("3".equals(grade)) {
            // Only the exact string "3" shows layoutSuperUser; a grade of "2" or "03", for
            // example, falls to the else branch and shows tvCommonUser.
            binding.tvCommonUser.setVisibility(View.GONE);
            binding.layoutSuperUser.setVisibility(View.VISIBLE);
        } else {
            binding.tvCommonUser.setVisibility(View.VISIBLE);
            binding.layoutSuperUser.setVisibility(View.GONE);
        }
    }

}
