/*
 * Shows the deposit success page with the order's time, number, amounts, any bonus and the account
 * balance, and then routes the user on. initData binds views, registers on EventBus, fills the
 * order rows from the serialized obj extra through fillOrderDetail and the balance from the
 * balance extra. A later EventBus message with code 2001 replaces the balance. It also marks the
 * app's KYC info as having a pay order, and for a logged-in user it requests risk info and caches
 * any MembershipGradeBean it returns in TmpCache.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.user.UpdateKycBasicActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityDepositSuccessfulBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值成功
 */
public class DepositSuccessActivity extends BaseTradeActivity {

    public ActivityDepositSuccessfulBinding binding;
    /**
     * Set by SuccessPreDrawListener once it has placed the bonus marker, so later pre-draw passes
     * leave the margin alone.
     */
    public boolean marginApplied;
    /**
     * Currency prefix read from WidgetManage in fillOrderDetail and put in front of each amount
     * that method shows.
     */
    public String currency;
    /**
     * KYC info object fetched in initData; onClick reads its prompt and level-one state to choose
     * where the submit button goes.
     */
    public UserKycInfoBean kycInfo;

    /**
     * 更新订单信息
     */
    public final void fillOrderDetail(RechargeOrderDetailBean order) {
        try {
            currency = WidgetManage.getInstance().getCurrency();
            long applyTime = order.getApplyTime() * 1000L;
            String time;
            if (CountryConstant.EGYPT.getCountry().equals(WidgetManage.getInstance().getCurrentCountry())) {
                time = DataTimeFormat.formatTime(applyTime);
            } else {
                time = DataTimeFormat.formatTime(applyTime);
            }

            String orderId = order.getOrderNo();
            String depositAmount = order.getApplyAmount();
            String giftAmount = order.getBonusAmount();
            String realAmount = order.getRealAmount();
            // The total starts as the deposit amount and adds the bonus only when the bonus string
            // is present and parses above zero. For example, deposit "100" and bonus "20" give the
            // Double sum 120.0, turned into the string "120.0" by concatenation and formatted
            // further down.
            String totalRechargeAmount = depositAmount;
            // A deposit or bonus string that is not a number throws NumberFormatException, which
            // the surrounding catch absorbs, so the rows after the failing line stay unset.
            if (!TextUtils.isEmpty(giftAmount) && Double.parseDouble(giftAmount) > 0) {
                totalRechargeAmount = Double.parseDouble(depositAmount) + Double.parseDouble(giftAmount) + "";
            }
            // From here on depositAmount is formatted display text with the currency prefix, not a
            // number.
            depositAmount = FormatStringTools.decimalFormat(depositAmount).toString();
            depositAmount = currency+depositAmount;
            String totalRechargeText = currency + FormatStringTools.decimalFormat(totalRechargeAmount).toString();
            // Same bonus test as above: with a bonus the label shows the total text and the bonus
            // row shows the deposit and the bonus; without one the bonus row is hidden.
            if (!TextUtils.isEmpty(giftAmount) && Double.parseDouble(giftAmount) > 0) { // 有赠金
                binding.tvAmountLabel.setText(getResources().getString(R.string.tv_total));
                binding.layoutBonus.setVisibility(View.VISIBLE);
                binding.tvDepositAmount.setText(depositAmount);

                giftAmount = currency + FormatStringTools.decimalFormat(giftAmount).toString();
                binding.tvBonusAmount.setText(giftAmount);
                // One-element array shared with SuccessPreDrawListener, which stores half of the
                // label's measured width in it and uses that value as the bonus marker's left
                // margin.
                final int[] margin = new int[1];
                // The margin is worked out in a pre-draw listener because the label has a measured
                // width only once layout has run.
                binding.tvAmountLabel.getViewTreeObserver().addOnPreDrawListener(new SuccessPreDrawListener(this, margin));
            } else {
                binding.tvAmountLabel.setText(getResources().getString(R.string.tv_deposit_amount_low));
                binding.layoutBonus.setVisibility(View.GONE);
            }

            binding.tvTime.setText(time);
            binding.tvOrderNo.setText(orderId);
            binding.tvTotalAmount.setText(totalRechargeText);
            // The credited line first shows the deposit amount without the bonus; the country
            // check below may replace it with the real amount.
            binding.tvCreditedAmount.setText("+" + depositAmount);
            UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
            if (CountryConstant.PAKISTAN.getCountry().equals(userInfo.getCountry()) ||
                    CountryConstant.NIGERIA.getCountry().equals(userInfo.getCountry()) ||
                    CountryConstant.EGYPT.getCountry().equals(userInfo.getCountry()) ||
                    CountryConstant.THAILAND.getCountry().equals(userInfo.getCountry())) {
                // The real amount is shown only when present and when its value differs from the
                // total value. "120" and "120.0" therefore count as equal.
                if (!TextUtils.isEmpty(realAmount) && Double.compare(Double.parseDouble(realAmount), Double.parseDouble(totalRechargeAmount)) != 0) {
                    binding.layoutRealAmount.setVisibility(View.VISIBLE);
                    realAmount = currency+FormatStringTools.decimalFormat(realAmount);
                    binding.tvRealAmount.setText(realAmount);
                    // The real amount also replaces the credited line set above.
                    binding.tvCreditedAmount.setText("+" + realAmount);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * 初始化view相关
     */
    public final void initView() {
        binding = (ActivityDepositSuccessfulBinding) baseBinding;
        if (binding == null) return;
        // 设置点击事件
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        binding.viewSubmit.setOnClickListener(this);
        initViewTouch(binding.viewSubmit);
        initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);
    }

    /**
     * 初始化数据相关
     *
     * @param savedInstanceState
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        // status stays empty without extras and becomes null when orderStatus is missing; it only
        // feeds the log text.
        String status = "";
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                status = extras.getString("orderStatus");
            }
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadStart", "success_page, order_status:" + status, null);
            initView();
            EventBus.getDefault().register(this);
            binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_big));
            if (extras != null) {
                // fillOrderDetail runs only when the obj extra is a RechargeOrderDetailBean; any
                // other value, or none, leaves the order rows as the layout defines them.
                Object obj = extras.getSerializable("obj");
                if (obj instanceof RechargeOrderDetailBean) {
                    RechargeOrderDetailBean order = (RechargeOrderDetailBean) obj;
                    fillOrderDetail(order);
                }
                // An empty or missing balance leaves the balance view unchanged; updateView may
                // fill it in later.
                String balance = extras.getString("balance");
                if (!TextUtils.isEmpty(balance)) {
                    balance = WidgetManage.getInstance().getCurrency() + balance;
                    binding.tvBalance.setText(balance);
                }
            }
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "success_page, order_status:" + status, null);
        } catch (Exception e) {
            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "success_page failed:" + e.getMessage(), null);
        }
        // These KYC and grade steps sit outside the try, so they still run when the setup above
        // fails.
        kycInfo = RubikApp.instance.getKycInfo();
        kycInfo.setPayOrder(true);
        // Only a logged-in user triggers the grade request, and a successful result that is not a
        // MembershipGradeBean is neither cached nor logged.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            EventMG.getInstance().logEvent("getLevel", "deposit", "request", null, null);
            UserPresenter presenter = new UserPresenter(new CommonDataResultCallback() {
                @Override
                public void onDataResultFailure(Object o) {
                    EventMG.getInstance().logEvent("getLevel", "deposit", "response", "error", null);
                }

                @Override
                public void onDataResultSuccess(Object data) {
                    if (data instanceof MembershipGradeBean) {
                        MembershipGradeBean bean = (MembershipGradeBean) data;
                        TmpCache.getInstance().membershipGrade = bean;
                        EventMG.getInstance().logEvent("getLevel", "deposit", "response", null, null);
                    }
                }
            });
            // The activity is set as the presenter's exception handler before the request is sent.
            presenter.setBaseExceptionInterface(this);
            presenter.getRiskInfo(RubikApp.instance.buildDeviceParams());
        }
    }


    /**
     * 设置布局ID
     *
     * @return R.layout.xxxx
     */
    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_successful;
    }

    /**
     * 全局点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.view_back || viewId == R.id.view_back_text) { // 返回
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_submit) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                return;
            }
            EventMG.getInstance();
            UserInfoBean userBean = UserInfoManager.getInstance().getUserInfo();
            // 印度& prompt & level 1 empty
            if (CountryConstant.INDIA.getCountry().equals(userBean.getCountry()) &&
                    kycInfo.isPrompt() && kycInfo.levelOneIsEmpty()) {
                EventMG.getInstance().logEvent("go_to_trade", "deposit success", "click", "to_verification", null);
                // On the verification path this page is not finished, unlike the home path below.
                Intent intent = new Intent(this, UpdateKycBasicActivity.class);
                intent.putExtra("source", "depositSuccess");
                startAppActivity(intent);
            } else {
                // Home path: sets the pending-show flag, opens HomeActivity in a new task on tab 0
                // and finishes this page.
                RubikNotificationManager.getInstance().setPendingShow(true);
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 0);
                startNewTaskActivity(HomeActivity.class, bundle);
                finish();
            }
        }
    }

    /**
     * 处理keyCode_back
     */
    @Override
    public final void onHandleOnBackPressed() {
        RubikNotificationManager.getInstance().setPendingShow(true);
        finish();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage controllerMessage) {
        // Only event code 2001 is handled. Its data is cast to a String balance, and null or empty
        // data leaves the balance view unchanged.
        if (controllerMessage.getEventCode() == 2001) {
            if (controllerMessage.getData() == null) {
                return;
            }
            String balance = (String) controllerMessage.getData();
            if (!TextUtils.isEmpty(balance)) {
                balance = WidgetManage.getInstance().getCurrency() + balance;
                binding.tvBalance.setText(balance);
            }
        }
    }
}
