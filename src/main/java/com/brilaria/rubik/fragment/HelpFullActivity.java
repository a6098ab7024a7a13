/*
 * Standalone activity version of the help page: it inflates fragment_help, fills it in initData
 * and handles the clicks in onClick. Visibility, hint text and email are all set in one country
 * pass. The open_kefu request opens OnLineServiceActivity without caching anything, and the back
 * icon, made visible only here, routes to onHandleOnBackPressed. Unlike the fragment, it keeps no
 * chat-info cache, subscribes to no events and sends no per-click tracking.
 */
package com.brilaria.rubik.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.ChatInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.EducationListActivity;
import com.brilaria.rubik.activity.user.FAQActivity;
import com.brilaria.rubik.activity.user.OnLineServiceActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.FragmentHelpBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.HashMap;

/**
 * Full-screen activity that reuses fragment_help and is opened from the fragment's img_full click.
 * Unlike the fragment, AppHelper.getCountry() decides both visibility and email here. Thailand and Mexico have no
 * branch, so they get the default email.
 */
public class HelpFullActivity extends BaseTradeActivity {

    /**
     * Cast from baseBinding in initData; it is checked for null before the chat request.
     */
    public FragmentHelpBinding binding;
    /**
     * Country email set in initData; both the FAQ extra and the clipboard copy read it.
     */
    public String email;

    /**
     * Only openKefu, layoutFaq, tvEmail, layoutEducation and imgBack get this activity as their
     * click listener.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (FragmentHelpBinding) baseBinding;
        binding.openKefu.setOnClickListener(this);
        initViewTouch(binding.openKefu);
        binding.layoutFaq.setOnClickListener(this);
        binding.tvEmail.setOnClickListener(this);
        initViewTouch(binding.layoutFaq,binding.tvEmail);

        // 获取国家代码
        String countryCode = AppHelper.getCountry();

        // Default hint; only the Indonesia branch replaces it.
        binding.tvCommonUser.setText(getAppSource().getString(R.string.tv_ask_question_time));

        // 使用CountryConstant枚举比较
        if (CountryConstant.INDONESIA.getCountry().equals(countryCode)) {
            binding. linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
            this.email = this.getResources().getString(R.string.tv_rubik_trade_indonesia_email);
            binding.tvCommonUser.setText(getAppSource().getString(R.string.tv_ask_question_time_indonesia));
        } else if (CountryConstant.BRAZIL.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.GONE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.GONE);
            this.email = this.getResources().getString(R.string.tv_rubik_trade_brazil_email);

        } else if (CountryConstant.PHILIPPINES.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.GONE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.GONE);
            this.email = this.getResources().getString(R.string.tv_rubik_trade_php_email);
        } else if (CountryConstant.PAKISTAN.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
            this.email = this.getResources().getString(R.string.tv_rubik_trade_pkr_email);
        } else if (CountryConstant.NIGERIA.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
            this.email = this.getResources().getString(R.string.tv_rubik_trade_ngn_email);
        } else if (CountryConstant.EGYPT.getCountry().equals(countryCode)) {
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
            this.email = this.getResources().getString(R.string.tv_rubik_trade_egp_email);
        }else {
            // India或其他
            binding.linearOnline.setVisibility(View.VISIBLE);
            binding.vvSplitOnlineAndEmail.setVisibility(View.VISIBLE);
            this.email = this.getResources().getString(R.string.tv_rubik_trade_email);
        }


        binding.tvEmail.setText(this.email);
        binding.layoutEducation.setOnClickListener(this);

        // The back icon is made visible only in this activity; the fragment leaves it as the
        // layout defines it.
        binding.imgBack.setVisibility(View.VISIBLE);
        binding.imgBack.setOnClickListener(this);
        initViewTouch(binding.layoutEducation,binding.imgBack);
    }

    @Override
    public int layoutResID() {
        return R.layout.fragment_help;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive while the activity is finishing or destroyed are dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.open_kefu) {
            // A tap that isFastDoubleClick flags for this id is dropped before the event report.
            if (ButtonClickTools.isFastDoubleClick(R.id.open_kefu)) {
                return;
            }
            //统计点击在线客服
            EventMG.getInstance().report("online_support", "help", "click", null, null);
            // Logged-out users go to login; logged-in users without a loaded profile have the
            // click ignored.
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                AppHelper.logEvent("toLogin", "help", "click", "online support", null);
                intentToLoginOrRegister(null);
            } else {
                if (UserInfoManager.getInstance().getUserInfo() == null) {
                    return;
                }
                EventMG.getInstance();
                if (binding == null) {
                    return;
                }
                // The loading view covers layoutContainer until a callback cancels it; both
                // callbacks skip that step if the activity has finished meanwhile.
                showLoadingWithView(binding.layoutContainer);
                UserPresenter userPresenter = new UserPresenter();
                HashMap<String, String> params = RubikApp.instance.buildDeviceParams();
                userPresenter.getVipLiveChat(params, new CommonDataResultCallback() {

                    @Override
                    public void onDataResultSuccess(Object o) {

                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        cancelLoadingWithView(binding.layoutContainer);
                        // Only grade and group are passed to OnLineServiceActivity here; the
                        // fragment's version of this request also sends value.
                        if (o instanceof ChatInfoBean) {
                            ChatInfoBean chatInfoBean = (ChatInfoBean) o;
                            Intent intent = new Intent();
                            intent.setClass(HelpFullActivity.this, OnLineServiceActivity.class);
                            intent.putExtra("grade", chatInfoBean.getGrade());
                            intent.putExtra("group", chatInfoBean.getGroup());
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onDataResultFailure(Object o) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        cancelLoadingWithView(binding.layoutContainer);
                        // A String failure is shown with AppHelper.showAlert in every orientation;
                        // other payloads only clear the loading view.
                        if (o instanceof String) {
                            String msg = (String) o;
                                AppHelper.showAlert(msg);
                        }
                    }
                });

            }


        } else if (id == R.id.layout_faq) {
            if (ButtonClickTools.isFastDoubleClick(R.id.layout_faq)) {
                return;
            }
            Intent intent = new Intent(this, FAQActivity.class);
            intent.putExtra("email", email);
            startAppActivity(intent);
        } else if (id == R.id.tv_email) {
            // Copies the email and shows a success toast; any exception skips the toast without a
            // message.
            try {
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("helpDesk email", email);
                cm.setPrimaryClip(mClipData);
                String res = this.getResources().getString(R.string.tv_copy_email_success);
                    ToastUtils.getInstance().showSuccess(res);
            } catch (Exception e) {
            }
        } else if (id == R.id.layout_education) {
            if (ButtonClickTools.isFastDoubleClick(R.id.layout_education)) {
                return;
            }
            AppHelper.logEvent("education", "help", "click", null, null);
            startActivity(EducationListActivity.class);
        }else if (id == R.id.img_back) {
            onHandleOnBackPressed();
        }
    }

    @Override
    public void onHandleOnBackPressed() {
        AppHelper.logEvent("back", "help", "click", null, null);
        finish();
    }

}
