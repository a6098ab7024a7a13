/*
 * Full-screen countdown shown while the service is being upgraded. It reads the upgrade info
 * passed as JSON in the intent, counts down to the end time, and restarts the app once the time
 * passes or the presenter reports the upgrade as finished. While the timer runs, it has the
 * presenter poll for status, and a later in-progress result restarts the countdown with the new
 * end time. The user can leave with the exit button or with two back presses within 2 seconds.
 */
package com.brilaria.rubik.activity.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_user.ServiceUpgradeModel;
import com.brilaria.common.common_presenter.ServiceUpgradePresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.Date;

public class ServiceUpgradingActivity extends BaseTradeActivity implements ServiceUpgradePresenter.OnServiceUpgradeCallBack {


    public TextView hourLeftView;
    public TextView hourRightView;
    public TextView minuteLeftView;
    public TextView minuteRightView;
    public TextView secondLeftView;
    public TextView secondRightView;
    public TextView exitView;


    public ServiceUpgradeModel upgradeModel;

    /**
     * Starts at 0, so the first back press is always treated as a first press.
     */
    public long lastBackPressTime;

    public ServiceUpgradePresenter presenter;

    /**
     * Set to the full duration when a countdown starts, then to the time left at each server
     * check. It is not updated on every tick.
     */
    public long remainingMillis; // 剩余的倒计时毫秒数

    /**
     * 60,000 ms, the minimum gap between status checks made by the timer.
     */
    public final long refreshInterval = 60 * 1000;

    /**
     * At most one timer is kept; a new countdown cancels the old one first.
     */
    public CountDownTimer countDownTimer;

    /**
     * Fills a pair of digit views from a number string. Two or more characters fill the pair from
     * the first two characters only, so "123" shows 1 and 2. A single character gets a leading
     * zero, so "7" shows 0 and 7. An empty or null string leaves both views unchanged.
     */
    public static void setDigits(TextView viewLeft,TextView viewRight,String number){
        if (!TextUtils.isEmpty(number)){
            if (number.length()>=2){
                viewLeft.setText(number.substring(0, 1));
                viewRight.setText(number.substring(1, 2));
            }else {
                viewLeft.setText("0");
                viewRight.setText(number);
            }
        }
    }

    public void startCountDown(ServiceUpgradeModel model) {
        long currentTime = new Date().getTime();
        // The end time is read as seconds and converted to milliseconds; a null or non-numeric
        // value throws here.
        long endTime = Long.parseLong(model.getEnd())*1000;
        long difference = endTime - currentTime;
        if (difference > 0) {
            // Cancels any running timer so that two timers never update the digits at once.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            remainingMillis = difference;
            countDownTimer = new ServiceUpgradingActivity$1(this, difference);
            countDownTimer.start();
        } else {
            // 如果差异为负数，表示当前时间已经超过了结束时间
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // An end time already in the past skips the countdown and restarts the app right away.
            restartApp();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String upgradingInfo = getIntent().getStringExtra("service_upgrading_info");
        if (!TextUtils.isEmpty(upgradingInfo)){
           // Without upgrade info nothing can be shown, so the screen closes at once.
           upgradeModel = (ServiceUpgradeModel) GsonUtil.fromJson(upgradingInfo, ServiceUpgradeModel.class);
        }else {
            finish();
            return;
        }
        // Created before the countdown starts, because the timer's ticks call the presenter.
        presenter = new ServiceUpgradePresenter(this);
        hourLeftView = findViewById(R.id.tv_hour_left);
        hourRightView = findViewById(R.id.tv_hour_right);
        minuteLeftView = findViewById(R.id.tv_min_left);
        minuteRightView = findViewById(R.id.tv_min_right);
        secondLeftView = findViewById(R.id.tv_second_left);
        secondRightView = findViewById(R.id.tv_second_right);
        exitView = findViewById(R.id.tv_exit);
        exitView.setOnClickListener(this);
        initViewTouch(exitView);

        // Starts only after all six digit views are bound, because the first tick writes to them.
        startCountDown(upgradeModel);

        EventMG.getInstance().getClass();
        EventMG.sendEvent("service_upgrading", "service_upgrading", "loadComplete", null, null);
    }

    @Override
    public int layoutResID() {
        return R.layout.view_service_upgrading_layout;
    }

    @Override
    public void onUpgradeSoon(ServiceUpgradeModel upgradeInfo) {

    }

    @Override
    public void onUpgradeInProgress(ServiceUpgradeModel upgradeInfo) {
        // Replaces the running countdown with one based on the newly reported end time.
        startCountDown(upgradeInfo);
    }

    @Override
    public void onUpgradeFinished() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        restartApp();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_exit) {
            // Exit closes every activity and then asks the app to quit.
            finishAll();
            RubikApp.instance.exitApp(this);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they do not update views or poll the server after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts; auto-repeats go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            long nowTime = System.currentTimeMillis();// 记录当前时间
            // A press more than 2 s after the previous one only shows the confirmation toast and
            // restarts the window.
            if (nowTime - lastBackPressTime > 2000) {// 判断两次点击的时间间隔（默认设置为2秒）
                ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.confirm_exit_app)); // 显示提示的信息
                lastBackPressTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastBackPressTime > 0) {// 当间隔符合时间则退出整个应用
                finishAll();
                RubikApp.instance.exitApp(this); // 退出整个应用程序
                return super.onKeyDown(keyCode, event);
            }
            // Returning true consumes the press, so back does not close this screen on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
