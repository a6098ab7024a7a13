/*
 * Asks the server for the user's withdrawal account and routes to the matching withdrawal UI once
 * the answer arrives. initData wires the views and calls loadWithdrawalInfo, whose request goes
 * through WithdrawalBankPresenter. The answer comes back to onDataResultSuccess or
 * onDataResultFailure, and both can lead to handleWithdrawalInfo. That method opens the progress
 * screen when an order is pending, and otherwise adds a fragment picked by country or account type
 * to frame_withdrawal. The activity stays registered with EventBus from initData to onDestroy, so
 * an event with code 2010 can show the error layout.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.user.UpdatePanInfoActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithDrawableTypeBinding;
import com.brilaria.rubik.databinding.FragmentWithdrawNgnLayoutBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelSuccessDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawableTypeActivity extends BaseTradeActivity implements CommonDataResultCallback {


    public ActivityWithDrawableTypeBinding binding;
    /**
     * Read from the launch extras, false when the extra is missing, and passed on under the same
     * key to every route except WithdrawActivity.
     */
    public boolean isShowDialog = false;
    /**
     * Created in initData with this activity as both result and exception callback; it must exist
     * before loadWithdrawalInfo runs.
     */
    public WithdrawalBankPresenter presenter;
    /**
     * Set only on the Nigeria route. coverDispatchTouchEvent uses it to reach that fragment's
     * spacer and scroll view, and skips that work while it is null.
     */
    public WithDrawNGNFragment ngnFragment;


    @Override
    public int layoutResID() {
        return R.layout.activity_with_drawable_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered first so showErrorView can receive events; unregistered in onDestroy.
        EventBus.getDefault().register(WithDrawableTypeActivity.this);

        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                isShowDialog = bundle.getBoolean("isShowDialog", false);
                // When the launch extras ask for it, the cancel-success dialog opens on top of
                // this screen before the account request starts.
                boolean status = bundle.getBoolean("cancel_withdraw", false);
                if (status) {
                    WithdrawCancelSuccessDialog withdrawCancelSuccessDialog = new WithdrawCancelSuccessDialog(this);
                    withdrawCancelSuccessDialog.showDialog();
                }
            }
        }

        binding = (ActivityWithDrawableTypeBinding) baseBinding;
        presenter = new WithdrawalBankPresenter(this);
        presenter.setBaseExceptionInterface(this);

        binding.viewBackBarBinding.viewBack.setOnClickListener(this);
        binding.viewBackBarBinding.viewBackText.setOnClickListener(this);
        binding.layoutNo.setOnClickListener(this);
        binding.depositNowView.setOnClickListener(this);
        binding.viewBackBarBinding.viewTitleText.setText(getResources().getString(R.string.tv_withdrawal_funds));

        binding.retryNowView.setOnClickListener(this);

        initViewTouch(binding.retryNowView, binding.layoutNo, binding.depositNowView);

        // The loading overlay on relativeContain stays until a callback cancels it or the activity
        // finishes for a pending order.
        showLoadingWithView(binding.relativeContain);
        loadWithdrawalInfo();

        initComboViewTouch(binding.viewBackBarBinding.viewBackText, binding.viewBackBarBinding.viewBack);
    }

    /**
     * 加载提现账户信息
     */
    public void loadWithdrawalInfo() {
        // Brazil sends withdrawVersion "1.0" and Pakistan "2.0"; other countries send none. The
        // country here comes from AppHelper.getCountry(), while handleWithdrawalInfo routes by the logged-in
        // user's country.
        HashMap parameters = RubikApp.instance.buildDeviceParams();
        String country = AppHelper.getCountry();
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            parameters.put("withdrawVersion", "1.0");
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            parameters.put("withdrawVersion", "2.0");
        }
        // The result arrives later through onDataResultSuccess or onDataResultFailure.
        presenter.requestAccount(parameters);
    }

    @Override
    public void onClick(View view) {
        // The base-class handling runs first for every view, before the id checks below.
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.view_deposit_now) {
            CountryDefaultUtils.getInstance().startDepositActivity(this);
            finish();
        } else if (viewId == R.id.view_retryn_now) {
            // Retry shows the overlay again and repeats the same request, whose result goes
            // through the same callbacks.
            showLoadingWithView(binding.relativeContain);
            loadWithdrawalInfo();
        } else if (viewId == R.id.view_back || viewId == R.id.view_back_text) {
            finish();
        }

        // Every click is reported to ThinkingData, including ids not handled above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Delivered on the main thread because it changes a view; only code 2010 has an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showErrorView(EventControllerMessage message) {
        if (2010 == message.getEventCode()) {
            binding.layoutError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载失败回调
     */
    @Override
    public void onDataResultFailure(Object obj) {
        // A callback can arrive after the user has left; a destroyed or finishing activity ignores
        // it.
        if (!isDestroyed() && !isFinishing()) {
            cancelLoadingWithView(binding.relativeContain);
            // Only a BaseTypeBean is examined; for any other failure object the overlay is
            // cancelled and neither layout changes.
            if (obj instanceof BaseTypeBean) {
                BaseTypeBean baseTypeBean = (BaseTypeBean) obj;
                // Code type 3 does not show the error screen. The flow goes on with noDeposit set,
                // using the failure's WithdrawalBankInfoBean when it carries one, or an empty bean
                // otherwise.
                if (3 == baseTypeBean.getCodeType()) {
                    binding.layoutNo.setVisibility(View.VISIBLE);
                    binding.layoutError.setVisibility(View.GONE);
                    WithdrawalBankInfoBean infoBean = null;
                    Object bean = baseTypeBean.getData();
                    if (null != bean && bean instanceof WithdrawalBankInfoBean) {
                        infoBean = (WithdrawalBankInfoBean) bean;
                    }
                    if (null == infoBean) {
                        infoBean = new WithdrawalBankInfoBean();
                    }
                    infoBean.setNoDeposit(true);
                    // handleWithdrawalInfo hides layoutNo and layoutError again at its start, so
                    // what stays on screen is decided by the route it picks.
                    handleWithdrawalInfo(infoBean);
                } else {
                    binding.layoutNo.setVisibility(View.GONE);
                    binding.layoutError.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 加载成功回调
     */
    @Override
    public void onDataResultSuccess(Object obj) {
        if (!isDestroyed() && !isFinishing()) {
            String country = AppHelper.getCountry();
            //印度需要跳转到上传pan卡界面
            if (CountryConstant.INDIA.getCountry().equals(country)) {
                // For India, a KYC prompt with an empty level two sends the user to
                // UpdatePanInfoActivity with source "withdraw" and verification_type "2". This
                // screen then finishes without routing.
                UserKycInfoBean kycInfo = RubikApp.instance.getKycInfo();
                if (kycInfo.isPrompt() && kycInfo.levelTwoIsEmpty()) {
                    EventMG.getInstance().trackEvent("check_kyc", "withdraw", "response", "to_verification", null);
                    Intent intent = new Intent(this, UpdatePanInfoActivity.class);
                    intent.putExtra("source", "withdraw");
                    intent.putExtra("verification_type", "2");
                    startAppActivity(intent);
                    finish();
                    return;
                }
            }
            binding.layoutNo.setVisibility(View.GONE);
            binding.layoutError.setVisibility(View.GONE);
            // Only a WithdrawalBankInfoBean is routed; the non-order branch of
            // handleWithdrawalInfo is what cancels the overlay.
            if (obj instanceof WithdrawalBankInfoBean) {
                handleWithdrawalInfo((WithdrawalBankInfoBean) obj);
            }
        }
    }

    /**
     * 处理提现账户信息,跳转不同的提现页面
     */
    public void handleWithdrawalInfo(WithdrawalBankInfoBean data) {
        // Null data returns before any view change.
        if (null == data) {
            return;
        }
        binding.layoutNo.setVisibility(View.GONE);
        binding.layoutError.setVisibility(View.GONE);
        String country = UserInfoManager.getInstance().getUserInfo().getCountry();
        OrderDetailBean orderDetailBean = data.getOrderDetails();

        //有提现记录
        if (null != orderDetailBean && !TextUtils.isEmpty(orderDetailBean.getOrderNo())) {
            // A non-empty order number sends the order details as JSON to WithDrawProcessActivity
            // and finishes this screen, so none of the fragment routes below run.
            Intent processIntent = new Intent(WithDrawableTypeActivity.this, WithDrawProcessActivity.class);
            //墨西哥根据外面的clabe填充提现详情的clabe
            if (CountryConstant.MEXICO.getCountry().equals(country)) {
                if (TextUtils.isEmpty(orderDetailBean.getClabe())) {
                    orderDetailBean.setClabe(data.getClabe());
                }
            }
            processIntent.putExtra("withdraw_process", GsonUtil.toJson(orderDetailBean));
            startActivity(processIntent);
            finish();

        } else {
            // Only this branch cancels the overlay, because the order branch leaves the screen.
            cancelLoadingWithView(binding.relativeContain);

            // Pakistan, Nigeria and Egypt each get their own fragment with the JSON account data
            // and isShowDialog, then return early; every other country falls through to the
            // account-type check.
            if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
                String withdrawalInfo = GsonUtil.toJson(data);
                boolean isShowDialog = this.isShowDialog;
                Bundle bundle = new Bundle();//传值到fragment
                bundle.putString("withdrawalInfo", withdrawalInfo);
                bundle.putBoolean("isShowDialog", isShowDialog);

                //跳转到WithDrawPKRFragment
                Fragment fragment = new WithDrawPKRFragment();
                fragment.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction t = fm.beginTransaction();
                t.add(R.id.frame_withdrawal, fragment, null);
                // commitAllowingStateLoss lets the commit go through even if the activity state
                // was saved while the request was pending. add puts the fragment into
                // frame_withdrawal without removing one already there, so a repeated call adds
                // another.
                t.commitAllowingStateLoss();
                return;

            } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
                String withdrawalInfo = GsonUtil.toJson(data);
                boolean isShowDialog = this.isShowDialog;
                Bundle bundle = new Bundle();//传值到fragment
                bundle.putString("withdrawalInfo", withdrawalInfo);
                bundle.putBoolean("isShowDialog", isShowDialog);

                //跳转到WithDrawNGNFragment
                ngnFragment = new WithDrawNGNFragment();
                ngnFragment.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction t = fm.beginTransaction();
                t.add(R.id.frame_withdrawal, ngnFragment, null);
                t.commitAllowingStateLoss();
                return;

            } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
                String withdrawalInfo = GsonUtil.toJson(data);
                boolean isShowDialog = this.isShowDialog;
                Bundle bundle = new Bundle();//传值到fragment
                bundle.putString("withdrawalInfo", withdrawalInfo);
                bundle.putBoolean("isShowDialog", isShowDialog);

                //跳转到WithDrawEGPFragment
                Fragment fragment = new WithDrawEGPFragment();
                fragment.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction t = fm.beginTransaction();
                t.add(R.id.frame_withdrawal, fragment, null);
                t.commitAllowingStateLoss();
                return;
            }

            //判断是否银行提现  01-银行账户
            if ("01".equals(data.getCollectionAccountType())) {
                // Any collection account type other than "01", null included, takes the
                // WithdrawActivity route in the else branch.
                String withdrawalInfo = GsonUtil.toJson(data);
                boolean isShowDialog = this.isShowDialog;
                Bundle bundle = new Bundle();//传值到fragment
                bundle.putString("withdrawalInfo", withdrawalInfo);
                bundle.putBoolean("isShowDialog", isShowDialog);

                //跳转到WithDrawBankFragment
                Fragment fragment = new WithDrawBankFragment();
                fragment.setArguments(bundle);

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction t = fm.beginTransaction();
                t.add(R.id.frame_withdrawal, fragment, null);
                t.commitAllowingStateLoss();
                binding.viewBackBarBinding.viewTitleText.setText(R.string.tv_withdrawal_funds);

            } else {
                String withdrawalInfo = GsonUtil.toJson(data);
                // This route gets the JSON under pay_info only; isShowDialog is not passed.
                Bundle bundle = AppHelper.bundleOf("pay_info", withdrawalInfo);

                //跳转到WithdrawActivity
                WithdrawActivity fragment = new WithdrawActivity();
                // WithdrawActivity is used as a fragment here and added to the same container.
                fragment.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.frame_withdrawal, fragment, null);
                transaction.commitAllowingStateLoss();

                binding.viewBackBarBinding.viewTitleText.setText(R.string.tv_withdrawal_funds);
            }
        }
    }

    /**
     * 点击空白消失软键盘
     */
    @Override
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN goes through the base class's coverDispatchTouchEvent; every other
        // action bypasses it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View view = getCurrentFocus();
                // isShouldHideInput decides from the focused view and the touch whether to close
                // the keyboard; when it does, the NGN spacer is hidden too.
                if (isShouldHideInput(view, ev)) {
                    if (null != ngnFragment) {
                        FragmentWithdrawNgnLayoutBinding ngnBinding = ngnFragment.ngnBinding;
                        if (null != ngnBinding && null != ngnBinding.viewListSpace) {
                            ngnBinding.viewListSpace.setVisibility(View.GONE);
                        }
                    }

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    if (null != ngnFragment) {
                        FragmentWithdrawNgnLayoutBinding ngnBinding = ngnFragment.ngnBinding;
                        if (null != ngnBinding && null != ngnBinding.viewListSpace) {
                            // When the keyboard stays and the NGN amount field has focus, the
                            // spacer is shown and the form is scrolled to its bottom 300 ms later.
                            if (ngnBinding.editWithdrawalValue.hasFocus()) {
                                ngnBinding.viewListSpace.setVisibility(View.VISIBLE);
                                ngnBinding.scrollView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ngnBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                }, 300);
                            }
                        }
                    }
                }
                return super.coverDispatchTouchEvent(ev);
            default:
                // The window's views get the event directly, and onTouchEvent only sees events
                // that none of them consumed.
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
        }
    }
}
