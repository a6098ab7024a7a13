/*
 * Decides whether a logged-in user in Pakistan with no positive balance qualifies for a deposit
 * promotion, and drives the dialogs, countdown and UI callbacks that follow. queryDepositActive
 * sends a type-1 check through depositActivePresenter, and onDataResultSuccess turns the reply
 * into either a first-deposit offer (cached label, dialog at most once per 24 hours) or a
 * second-tier offer whose countdown end time is persisted in SharePTools. The second-tier dialog's
 * toSendBonusOrder callback sends a type-2 check, whose reply shows an existing order, creates a
 * bank-transfer order or shows an end dialog. A created order opens DepositPKRBankActivity.
 * activeState, hasActiveMin and active2Showing are shared flags that onBalanceChanged clears once
 * the balance turns positive; context and depositActivePresenter are public fields the caller must
 * set before any query.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PkrFDepositActiveBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.DepositPKRActivity;
import com.brilaria.rubik.activity.transaction.DepositPKRBankActivity;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.DepositPkrActivePresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.DepositPkrActiveDialog;
import com.brilaria.rubik.util.CustomDialog.DepositPkrActiveEndDialog;
import com.brilaria.rubik.util.CustomDialog.DepositPkrActiveTwoDialog;
import com.brilaria.rubik.util.CustomDialog.UserIsHasActiveDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CountDownTimerUtils;

import java.util.Calendar;
import java.util.HashMap;

public class DepositPkrActiveManager implements CommonDataResultCallback,
        DepositPkrActiveDialog.PkrDepositActiveCallBack,
        DepositPkrActiveTwoDialog.PkrDepositActiveTwoCallBack, UserIsHasActiveDialog.UserIsHasActiveCallBack, DepositPkrActiveEndDialog.OnDialogSureClick {
    /**
     * Set only by a type-1 reply with a non-empty pkrActiveMin; onBalanceChanged checks it before
     * active2Showing, so a first-deposit offer is cleared in preference to a second-tier one.
     */
    public boolean hasActiveMin;//是否存在首充活动
    /**
     * Set when a type-1 reply has no pkrActiveMin but active2openFlag is "1"; both flags are reset
     * at the start of each type-1 reply, so at most one of them is true.
     */
    public boolean active2Showing;//是否存在二档活动
    /**
     * 0 means no known offer: queryDepositActive skips non-forced checks while it is 0, and
     * onBalanceChanged acts only while it is 1.
     */
    public int activeState;//1：pkr首充活动可用
    /**
     * Created on the first second-tier reply and then reused; later replies keep this instance and
     * the bean it was given.
     */
    public DepositPkrActiveTwoDialog activeTwoDialog;
    public DepositPkrActivePresenter depositActivePresenter;
    public UIViewTopUpDataPresenter topUpPresenter;
    public Context context;
    /**
     * Null while no countdown exists; creation is guarded by a null check, and onBalanceChanged
     * and onActiveEndClick set it back to null after cancelling.
     */
    public CountDownTimerUtils countDownTimer;
    /**
     * Every use is null-checked, so the manager runs without a UI listener.
     */
    public ActiveNotifyUIBack activeNotifyCallback;


    /**
     * force = true，马上调用检查活动的接口，false：余额为0才调用该接口
     */
    public void queryDepositActive(boolean force) {
        // The checks run in order: a zero state without force returns; then login; then country,
        // where a non-Pakistan country also resets activeState to 0; then balance. Any exception,
        // such as a balance string that does not parse, is caught and ignored.
        try {
            if (activeState == 0) {//当前不存在活动且非强制时不请求
                if (!force) {
                    return;
                }
            }
            if (!UserInfoManager.getInstance().isLogin()) {
                return;
            }
            if (!CountryConstant.PAKISTAN.getCountry().equals(WidgetManage.getInstance().getCurrentCountry())) {
                activeState = 0;
                return;
            }
            //非强制：余额不为0直接return,强制：马上请求
            BalanceBean balanceBean = TmpCache.getInstance().balance;
            if (balanceBean != null) {
                if (!force) {
                    String balance = balanceBean.getBalance();
                    //余额大于0不请求
                    if (!TextUtils.isEmpty(balance)) {
                        if (Double.parseDouble(balance) > 0) {
                            return;
                        }
                    }
                }
            }
            // Type 1 is the availability check handled by the checkActiveType 1 branch of
            // onDataResultSuccess; toSendBonusOrder sends type 2.
            checkActiveWithParams(1);
        } catch (Exception e) {
        }
    }

    /**
     * The app's shared request parameters go with every check; depositActivePresenter must already
     * be set or this throws.
     */
    private void checkActiveWithParams(int type) {
        HashMap params = RubikApp.getInstance().getCommonParams();
        depositActivePresenter.checkPkrDepositActive(params, type);
    }

    //余额大于0时：1.存在首充活动时，清空标签并通知界面刷新
    //2.存在二档活动时，关闭弹窗、隐藏倒计时并取消倒计时
    public void onBalanceChanged(String balance) {
        if (activeState == 1) {//两个活动都需要余额为0才有效
            try {
                if (!TextUtils.isEmpty(balance)) {
                    // Only a positive balance ends an offer. activeState drops to 0 in either
                    // case, so later non-forced queries are skipped until a forced one runs.
                    if (Double.parseDouble(balance) > 0) {
                        if (hasActiveMin) {//存在首次充值的活动时
                            // Clearing the cached label before onActiveAvailable lets the UI
                            // redraw without the first-deposit tag.
                            TmpCache.getInstance().label = "";
                            hasActiveMin = false;
                            if (activeNotifyCallback != null) {
                                activeNotifyCallback.onActiveAvailable();
                            }
                        } else {
                            if (active2Showing) {//存在充值活动时
                                if (activeTwoDialog != null && activeTwoDialog.isShowing()) {
                                    activeTwoDialog.cancel();
                                }
                                if (activeNotifyCallback != null) {
                                    activeNotifyCallback.updateActiveStatus("", false, false);
                                }
                                // Nulling the timer lets a later second-tier reply create a fresh
                                // countdown.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                active2Showing = false;
                            }
                        }
                        activeState = 0;
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles two reply types: PkrFDepositActiveBean from the check presenter and
     * RechargeCreateOrderBean from the order presenter; any other bean is ignored.
     */
    @Override
    public void onDataResultSuccess(Object bean) {
        if (bean instanceof PkrFDepositActiveBean) {
            PkrFDepositActiveBean activeBean = (PkrFDepositActiveBean) bean;
            int checkActiveType = activeBean.getCheckActiveType();
            if (1 == checkActiveType) {
                //pkrActiveMin不为空为首充活动，为空时判断二档活动
                String pkrActiveMin = activeBean.getPkrActiveMin();
                // Resetting both flags first makes each type-1 reply reflect only the latest
                // response.
                hasActiveMin = false;
                active2Showing = false;
                if (!TextUtils.isEmpty(pkrActiveMin)) {
                    activeState = 1;
                    hasActiveMin = true;
                    //类型一的弹窗24小时内只显示一次，pkr按钮要显示在界面上
                    TmpCache.getInstance().label = pkrActiveMin;
                    if (activeNotifyCallback != null) {
                        activeNotifyCallback.onActiveAvailable();
                    }
                    // The stored value is the last time the dialog was shown, defaulting to 0 so a
                    // first run shows it. It is shown only once 86,400,000 ms (24 hours) have
                    // passed; if it was shown 23 hours ago, 82,800,000 < 86,400,000 keeps it
                    // hidden, while the label and onActiveAvailable still update. Each showing
                    // stores the current time and reports an event.
                    Long aLong = SharePTools.getValue(0L, "pkr_firdeposit_active_show");
                    if (aLong != null) {
                        long timeDifference = System.currentTimeMillis() - aLong;
                        if (timeDifference < 86400000L) {

                        } else {
                            DepositPkrActiveDialog pkrActiveDialog = new DepositPkrActiveDialog(context);
                            pkrActiveDialog.setPkrDepositActiveCallBack(this);
                            pkrActiveDialog.showDialog();
                            SharePTools.putValue(System.currentTimeMillis(), "pkr_firdeposit_active_show");

                            EventMG.getInstance();
                            EventMG.reportEvent("pkr_active_dialog", "main", "loadComplete", null, null);
                        }
                    } else {
                        DepositPkrActiveDialog pkrActiveDialog = new DepositPkrActiveDialog(context);
                        pkrActiveDialog.setPkrDepositActiveCallBack(this);
                        pkrActiveDialog.showDialog();
                        SharePTools.putValue(System.currentTimeMillis(), "pkr_firdeposit_active_show");

                        EventMG.getInstance();
                        EventMG.reportEvent("pkr_active_dialog", "main", "loadComplete", null, null);
                    }
                } else {
                    if ("1".equals(activeBean.getActive2openFlag())) {
                        activeState = 1;
                        active2Showing = true;
                        // Stored as "dayOfYear_endMillis": with now at 1,000,000 ms and a server
                        // countdown of 3,600,000 ms on day 45, the value written is "45_4600000".
                        // Only the part after "_" is read back.
                        String strActiveTwoDialogTimerShow = SharePTools.getValue("", "pkr_firdeposit_active2_show");
                        long activeTwoDialogTimerShow = 0L;
                        long leftTimerTime = 0L;
                        Calendar calendar = Calendar.getInstance();
                        int day = calendar.get(Calendar.DAY_OF_YEAR);//一年中的第几天
                        boolean showDialog = true;
                        // First reply: the end time is now plus the server's countdown in
                        // milliseconds. An empty countdown leaves both values at 0, so no timer
                        // starts and "day_0" is stored.
                        if (TextUtils.isEmpty(strActiveTwoDialogTimerShow)) {//没有存储过倒计时时间
                            String active2countDownStr = activeBean.getActive2countDown();
                            if (!TextUtils.isEmpty(active2countDownStr)) {
                                leftTimerTime = Long.parseLong(active2countDownStr);
                                activeTwoDialogTimerShow = System.currentTimeMillis() + leftTimerTime;
                            }
                        } else {//存储了倒计时时间
                            // Later replies: remaining time is the stored end minus now. Once it
                            // is 0 or less the method returns before any dialog or timer.
                            // Otherwise the bean's countdown is replaced with the stored end time,
                            // and the dialog is not shown automatically. A value without exactly
                            // two parts leaves the remaining time at 0.
                            String[] active2DialogShowTimer = strActiveTwoDialogTimerShow.split("_");
                            if (active2DialogShowTimer.length == 2) {
                                String timeStr = active2DialogShowTimer[1];//保存倒计时结束的时间
                                if (!TextUtils.isEmpty(timeStr)) {
                                    activeTwoDialogTimerShow = Long.parseLong(timeStr);
                                    leftTimerTime = activeTwoDialogTimerShow - System.currentTimeMillis();
                                    if (leftTimerTime <= 0) {
                                        return;
                                    }
                                    activeBean.setActive2countDown(timeStr);
                                }
                            }
                            showDialog = false;
                        }
                        // The stored end time is written only when the dialog is first built, so
                        // later replies with the dialog present do not move the deadline.
                        if (activeTwoDialog == null) {
                            activeTwoDialog = new DepositPkrActiveTwoDialog(context);
                            activeTwoDialog.setPkrDepositActiveCallBack(this);
                            activeTwoDialog.setActiveBean(activeBean);
                            if (showDialog) {
                                if (!activeTwoDialog.isShowing()) {
                                    activeTwoDialog.showDialog();
                                }
                            }
                            SharePTools.putValue(day + "_" + activeTwoDialogTimerShow, "pkr_firdeposit_active2_show");
                        }
                        // A timer starts only when time is left and none exists yet.
                        if (leftTimerTime > 0) {
                            if (leftTimerTime > 0 && countDownTimer == null) {
                                StringBuilder stringBuilder = new StringBuilder();
                                if (countDownTimer == null) {
                                    countDownTimer = new CountDownTimerUtils();
                                    countDownTimer.setMillisInFuture(leftTimerTime);
                                    countDownTimer.setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // For 3,725,000 ms: hours 1, minutes 2, seconds 5,
                                            // giving "01:02:05". Under one hour the hours field is
                                            // dropped, so 65,000 ms gives "01:05". The shared
                                            // builder is emptied on each tick.
                                            long hours = millisUntilFinished / (1000 * 60 * 60);
                                            long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                                            long second = ((millisUntilFinished % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
                                            stringBuilder.delete(0, stringBuilder.length());
                                            if (hours > 0) {
                                                if (hours < 10) {
                                                    stringBuilder.append("0");
                                                }
                                                stringBuilder.append(hours);
                                                stringBuilder.append(":");
                                            }
                                            if (minutes < 10) {
                                                stringBuilder.append("0");
                                            }
                                            stringBuilder.append(minutes);
                                            stringBuilder.append(":");
                                            if (second < 10) {
                                                stringBuilder.append("0");
                                            }
                                            stringBuilder.append(second);
                                            // While the dialog is visible it gets the time;
                                            // otherwise the UI callback gets it with showTime and
                                            // isAnim true.
                                            if (activeTwoDialog != null && activeTwoDialog.isShowing()) {
                                                activeTwoDialog.updateLeftTimer(stringBuilder.toString());
                                            } else {
                                                if (activeNotifyCallback != null) {
                                                    activeNotifyCallback.updateActiveStatus(stringBuilder.toString(), true, true);
                                                }
                                            }
                                        }
                                    });
                                    countDownTimer.setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                                        @Override
                                        public void onFinish() {
                                            // At zero the dialog closes and the UI is told to hide
                                            // the time.
                                            if (activeTwoDialog != null && activeTwoDialog.isShowing()) {
                                                activeTwoDialog.cancel();
                                            }
                                            if (activeNotifyCallback != null) {
                                                activeNotifyCallback.updateActiveStatus("", false, false);
                                            }
                                        }
                                    });
                                }
                                countDownTimer.start();
                            }
                        }
                    } else {
                        //不再显示二档活动：删除缓存的二档活动数据
                        activeState = 0;
                        // Removing the stored end time means a later reopened offer starts again
                        // from the server's countdown.
                        SharePTools.remove("pkr_firdeposit_active2_show");
                    }
                }
            } else if (2 == checkActiveType) {
                //活动进行中：已存在订单号时弹窗提示，否则创建活动二的订单
                //活动已结束：弹出活动结束弹窗
                if ("1".equals(activeBean.getActive2openFlag())) {
                    // With an order number, the user is shown the existing order instead of a new
                    // one being created.
                    String active2orderNo = activeBean.getActive2orderNo();
                    if (!TextUtils.isEmpty(active2orderNo)) {
                        if (activeTwoDialog != null && activeTwoDialog.isShowing()) {
                            activeTwoDialog.cancel();
                        }
                        UserIsHasActiveDialog userIsHasActiveDialog = new UserIsHasActiveDialog(context);
                        userIsHasActiveDialog.setOrderId(active2orderNo);
                        userIsHasActiveDialog.setOnDialogSureClick(this);
                        userIsHasActiveDialog.showDialog();

                        activeTwoDialog.cancel();
                    } else {//创建订单
                        // The presenter is kept in the field because the RechargeCreateOrderBean
                        // branch uses it to request the order's status. The amount is the
                        // second-tier minimum from the reply.
                        topUpPresenter = new UIViewTopUpDataPresenter(this);
                        topUpPresenter.CreatePKROrder(activeBean.getActive2min(), "", "02", "bank-transfer", "", "2", null);//type创建活动二的时候为2
                    }
                } else {//活动结束
                    if (activeTwoDialog != null && activeTwoDialog.isShowing()) {
                        activeTwoDialog.cancel();
                    }
                    // The UI hides the time here; cancelling the countdown timer is left to
                    // onActiveEndClick.
                    DepositPkrActiveEndDialog depositPkrActiveEndDialog = new DepositPkrActiveEndDialog(context);
                    depositPkrActiveEndDialog.setOnDialogSureClick(this);
                    depositPkrActiveEndDialog.showDialog();

                    activeTwoDialog.cancel();
                    if (activeNotifyCallback != null) {
                        activeNotifyCallback.updateActiveStatus("", false, false);
                    }
                }
            }
        } else if (bean instanceof RechargeCreateOrderBean) {
            // Copies the created order into the payment model, enables pending notifications,
            // opens the bank-transfer screen with isActive true, then requests the order status
            // with this manager as the callback.
            RechargeCreateOrderBean mData = (RechargeCreateOrderBean) bean;
            PTMTradeInfoModel data = new PTMTradeInfoModel();
            data.orderId = mData.getOrderid();
            data.paymentBankAccount = mData.getPaymentBankAccount();
            data.paymentBankName = mData.getPaymentBankName();
            mData.getUserName();
            data.mobile = mData.getMobile();
            data.bankNum = mData.getBankNum();
            data.qrCode = mData.getQrCode();
            data.amount = mData.getAmount();
            RubikNotificationManager.getInstance().setPendingShow(true);//活动统一能够弹框显示

            Intent intent = new Intent(context, DepositPKRBankActivity.class);
            intent.putExtra("obj", data);
            intent.putExtra("isActive", true);
            context.startActivity(intent);
            topUpPresenter.reqOrderTimeStatus(mData.getOrderid(), this);

            if (activeTwoDialog != null && activeTwoDialog.isShowing()) {
                activeTwoDialog.cancel();
            }
        }
    }

    @Override
    public void onDataResultFailure(Object bean) {
        // On failure, a visible second-tier dialog gets updateStatus(false); no flag or timer
        // changes.
        if (activeTwoDialog != null && activeTwoDialog.isShowing()) {
            activeTwoDialog.updateStatus(false);
        }
    }

    @Override
    public void toPkrDeposit() {
        EventMG.getInstance();
        EventMG.reportEvent("pkr_toDeposit_click", "main", "click", null, null);
        // Opens the general deposit screen after reporting the click.
        Intent intent = new Intent(context, DepositPKRActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void cancelClick() {
        EventMG.getInstance();
        EventMG.reportEvent("pkr_cancel_click", "main", "click", null, null);
    }

    @Override
    public void toSendBonusOrder() {
        EventMG.getInstance();
        EventMG.reportEvent("active_toDeposit_click", "main", "click", null, null);
        // Sends type 2, so the reply goes through the existing-order, new-order or ended branches
        // of onDataResultSuccess.
        checkActiveWithParams(2);

    }

    @Override
    public void continuePay(String time) {
        // Passes the dialog's remaining time on to the UI.
        if (activeNotifyCallback != null) {
            activeNotifyCallback.onContinuePay(time);
        }
        EventMG.getInstance();
        EventMG.reportEvent("continuePay", "main", "click", null, null);
    }

    @Override
    public void cancelActiveTwoDialog(String time) {
        EventMG.getInstance();
        EventMG.reportEvent("active_cancel_click", "main", "click", null, null);
        if (activeNotifyCallback != null) {
            // An empty time shows the button without animation; a non-empty time sets both
            // showTime and isAnim to true.
            if (TextUtils.isEmpty(time)) {
                activeNotifyCallback.updateActiveStatus(time, true, false);
            } else {
                activeNotifyCallback.updateActiveStatus(time, true, true);
            }
        }
    }

    /**
     * Callbacks this manager sends to whatever is set as activeNotifyCallback.
     */
    public interface ActiveNotifyUIBack {
        void updateActiveStatus(String time, boolean showTime, boolean isAnim);//pkr按钮弹出动画

        void onContinuePay(String time);

        void onActiveAvailable();//首充活动状态变化，刷新pkr按钮
    }

    @Override
    public void onActiveEndClick() {
        // The timer is cancelled only when a callback is set; with no callback the countdown keeps
        // running.
        if (activeNotifyCallback != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            activeNotifyCallback.updateActiveStatus("", false, false);
        }
    }
}
