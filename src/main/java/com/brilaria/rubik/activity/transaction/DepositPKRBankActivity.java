/*
 * Shows a bank-transfer deposit screen for one trade passed in the launching intent. It displays
 * the amount, bank name and bank account with copy buttons, a six-page image banner that advances
 * itself every four seconds, and a dialog listing which of the configured banking apps are
 * installed so the user can open one. Once that app dialog has been shown, each later onResume
 * closes it and opens the bank-account input dialog. The account entered there is posted through
 * the presenter together with the order number. On success, or when the user confirms leaving, the
 * screen either opens DepositPKRActivity or sets result 305, and then finishes.
 */
package com.brilaria.rubik.activity.transaction;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.user.PagerTransformer;
import com.brilaria.rubik.adapter.PkrDepositBannerAdapter;
import com.brilaria.rubik.databinding.ActivityDepositPkrBankBinding;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.DepositPkrLeaveDialog;
import com.brilaria.rubik.util.CustomDialog.PkrBankInputDialog;
import com.brilaria.rubik.util.CustomDialog.PkrInstallAppDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Serves as its own presenter exception callback and as the input dialog's callback, so the
 * dialog's complete and back actions come back into the methods below.
 */
public class DepositPKRBankActivity extends BaseDepositActivity implements CommonDataResultCallback, PkrBankInputDialog.PkrBankDialogCallBack {

    public ActivityDepositPkrBankBinding binding;
    public PkrBankInputDialog bankInputDialog;
    public PkrDepositBannerAdapter bannerAdapter;
    /**
     * Stays null when the intent has no "obj" extra; initData then sets up nothing past the title,
     * so the presenter, the input dialog and the handler also stay null.
     */
    public PTMTradeInfoModel tradeInfo = null;
    /**
     * Copied from tradeInfo.orderId; it is sent as "orderNo" with the entered account and
     * forwarded as the "orderId" extra.
     */
    public String orderNo;
    /**
     * Read from the intent with a default of false; it decides whether leaving or completing opens
     * DepositPKRActivity or only returns result 305.
     */
    public boolean isActive;
    public UIViewTopUpDataPresenter presenter;

    // App 配置
    public final String[] upiPackageNames = {
            "pk.com.telenor.phoenix",
            "com.techlogix.mobilinkcustomer",
            "com.hbl.android.hblmobilebanking",
            "invo8.meezan.mb",
            "com.paysys.nbpdigital",
            "com.mcb.mcblive"
    };

    /**
     * Matched to upiPackageNames by index: the icon at position i is shown for the package at
     * position i, so both arrays must keep the same order and length, or the loop in
     * showUpiAppDialog reads past the end of this one.
     */
    public final int[] upiAppIcons = {
            R.mipmap.iv_easy_paisa,
            R.mipmap.iv_jazz_cash,
            R.mipmap.iv_hbl,
            R.mipmap.iv_meezan_bank,
            R.mipmap.iv_pkr_nbp,
            R.mipmap.iv_mcp,
    };

    /**
     * Built lazily by the first showUpiAppDialog call and reused afterwards.
     */
    public PkrInstallAppDialog installAppDialog;
    /**
     * Holds the installed package names, each followed by a comma, or "no app" when none is found,
     * and is sent with the loadComplete event. It is filled only when the dialog is first built.
     */
    private final StringBuilder installedApplets = new StringBuilder();

    /**
     * Set by the first showUpiAppDialog call and never cleared, so every later onResume swaps the
     * app dialog for the input dialog.
     */
    public boolean upiDialogShown;
    public Handler handler;
    public DepositPkrLeaveDialog leaveDialog;

    /**
     * Index of the indicator dot that is currently selected; it starts at 0 to match the dot
     * selected in initData.
     */
    public int currentBannerIndex = 0;
    /**
     * Highest page the user reached by dragging; automatic scrolling does not raise it. It is
     * reported in onDestroy.
     */
    public int maxScrolledIndex = 0;

    // 显示已安装的银行 App 弹窗
    public final void showUpiAppDialog() {
        // Set before anything else so that coming back from a launched banking app triggers the
        // input dialog in onResume.
        upiDialogShown = true;
        StringBuilder applets = installedApplets;
        // The installed list is checked only on the first call, so an app installed later does not
        // appear until the activity is recreated.
        if (installAppDialog == null) {
            ArrayList<UPIPriorityAppBean> upiData = new ArrayList<>();
            installAppDialog = new PkrInstallAppDialog(this);
            PackageManager packageManager = getPackageManager();

            for (int i = 0; i < upiPackageNames.length; i++) {
                try {
                    String pkgName = upiPackageNames[i];
                    // For an app that is not installed this throws NameNotFoundException, which
                    // the catch below logs before the loop moves to the next package.
                    PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
                    if (Objects.nonNull(packageInfo)) {
                        UPIPriorityAppBean upiApp = new UPIPriorityAppBean();
                        upiApp.setSourceId(upiAppIcons[i]);
                        upiApp.setAppId(pkgName);
                        upiData.add(upiApp);
                        // For example, if only the first and third packages are installed, the
                        // string becomes "first,third," with a trailing comma.
                        applets.append(pkgName).append(",");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if (upiData.size() == 0) {
                applets.append("no app");
            }

            EventMG.getInstance().trackEvent("upi_app", "deposit_bank", "loadStart", null, null);
            installAppDialog.setUpiData(upiData);
            // Click callback for a listed app; getLaunchIntentForPackage returns null for a
            // package with no launcher entry, in which case nothing opens, but the click is still
            // tracked.
            installAppDialog.setUpiAppItemClickCallBack(new PkrInstallAppDialog.UpiAppItemClickCallBack() {
                @Override
                public void onUpiAppClick(String appId) {
                    try {
                        PackageManager pm = getPackageManager();
                        Intent intent = pm.getLaunchIntentForPackage(appId);
                        if (intent != null) {
                            startActivity(intent);
                        }
                        EventMG.getInstance().trackEvent("upi_app", "deposit", "click", appId, null);
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onDialogCancel() {

                }

            });
        }

        // Several buttons call this method, so the isShowing check avoids showing the dialog twice
        // and logging a duplicate loadComplete event.
        if (!installAppDialog.isShowing()) {
            installAppDialog.showDialog();
            EventMG.getInstance().trackEvent("upi_app", "deposit_bank", "loadComplete", applets.toString(), null);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().trackEvent("deposit_bank", "deposit_bank", "loadStart", null, null);

        // 初始化页面元素
        binding = (ActivityDepositPkrBankBinding) baseBinding;
        binding.viewBack.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_low));

        Intent intent = getIntent();
        if (intent != null) {
            tradeInfo = (PTMTradeInfoModel) intent.getSerializableExtra("obj");
            isActive = intent.getBooleanExtra("isActive", false);
        }

        // Everything below needs the trade data; without it the screen keeps only its title and
        // the back-bar listener is never attached.
        if (Objects.nonNull(tradeInfo)) {
            orderNo = tradeInfo.orderId;

            presenter = new UIViewTopUpDataPresenter(this);
            // Failures reported through the exception interface arrive at this activity's empty
            // onDataResultSuccess and onDataResultFailure methods.
            presenter.setExceptionInterface(this);

            binding.viewBack.layoutBack.setOnClickListener(this);
            binding.imgAmountCopy.setOnClickListener(this);
            binding.imgBankAccountCopy.setOnClickListener(this);
            binding.imgBankNameCopy.setOnClickListener(this);
            binding.tvGoTransfer.setOnClickListener(this);

            initViewTouch(binding.viewBack.layoutBack, binding.imgAmountCopy, binding.imgBankAccountCopy);
            initViewTouch(binding.imgBankNameCopy, binding.tvGoTransfer);

            // 充值信息填充
            MyTextView tvAmount = binding.tvAmount;
            // Shows the currency, a space, and then the raw amount; the copy button copies the
            // amount alone.
            tvAmount.setText(WidgetManage.getInstance().getCurrency() + " " + tradeInfo.amount);
            binding.tvBankName.setText(tradeInfo.paymentBankName);
            binding.tvBankAccount.setText(tradeInfo.paymentBankAccount);

            // 提交充值信息弹窗
            bankInputDialog = new PkrBankInputDialog(this);
            bankInputDialog.isBankPkrDeposit(true);
            bankInputDialog.setDepositInfo(tradeInfo.paymentBankName, tradeInfo.paymentBankAccount);
            bankInputDialog.setPkrBankDialogCallBack(this);
            String bankAccount = tradeInfo.inputBankAccount; // 优先取输入的账号
            String readBankAccount = tradeInfo.readBankAccount; // 后续为读取的账号
            // A typed account wins over a read one: if the input is empty and the read value is
            // "123", then "123" is shown; if both are empty, the field is left untouched.
            String showBank = TextUtils.isEmpty(bankAccount) ? readBankAccount : bankAccount;
            if (!TextUtils.isEmpty(showBank)) {
                bankInputDialog.setEditBankShow(showBank);
            }

            // 填充ViewPager
            ArrayList<View> viewContentList = new ArrayList<>();
            ArrayList<ImageView> allSelectedImg = new ArrayList<>();
            // The length of this array sets both the number of banner pages and the number of
            // indicator dots.
            int[] pkrBankIcons = new int[]{R.mipmap.icon_pkr_bank_b_one, R.mipmap.icon_pkr_bank_b_two, R.mipmap.icon_pkr_bank_b_three, R.mipmap.icon_pkr_bank_b_four, R.mipmap.icon_pkr_bank_b_five, R.mipmap.icon_pkr_bank_b_six};
            for (int i = 0; i < pkrBankIcons.length; i++) {
                int pkrIcon = pkrBankIcons[i];
                // 设置页面View
                ImageView imgPager = new ImageView(this);
                // These sizes are raw pixels, not dp, as are the 12 px dots and 20 px margins
                // below.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(316, 300);
                imgPager.setLayoutParams(layoutParams);
                imgPager.setImageResource(pkrIcon);
                viewContentList.add(imgPager);

                // 设置选中图片
                ImageView imgSelected = new ImageView(this);
                imgSelected.setImageResource(R.drawable.shape_circle_pkr_banner_selected);
                LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(12, 12);
                selectedParams.leftMargin = 20;
                imgSelected.setLayoutParams(selectedParams);
                allSelectedImg.add(imgSelected);
                // Selecting the first dot matches the starting value 0 of currentBannerIndex,
                // which onPageSelected uses to clear the old dot.
                if (i == 0) {
                    imgSelected.setSelected(true);
                }
                binding.layoutIndicator.addView(imgSelected);
            }

            // With six pages the limit is 5, so every page stays attached and none is rebuilt
            // during automatic scrolling.
            binding.viewPager.setOffscreenPageLimit(viewContentList.size() - 1);
            bannerAdapter = new PkrDepositBannerAdapter(viewContentList);

            PagerTransformer pagerTransformer = new PagerTransformer();
            binding.viewPager.setPageTransformer(true, pagerTransformer);
            int pagerWidthDp = 10;
            // Converts 10 dp to pixels for the gap between pages.
            int screenPageWidth = CommonTools.dip2px(this, pagerWidthDp);
            binding.viewPager.setPageMargin(screenPageWidth);
            binding.viewPager.setAdapter(bannerAdapter);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                private boolean userDragging;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // 取消上一张被选中图片
                        if (currentBannerIndex != position) {
                            allSelectedImg.get(currentBannerIndex).setSelected(false);
                            allSelectedImg.get(position).setSelected(true);
                            currentBannerIndex = position;
                            // The handler is created after this listener is registered, so it can
                            // still be null here.
                            if (handler != null) {
                                // 移除已有消息并重新发送
                                handler.removeCallbacksAndMessages(null);
                                handler.sendEmptyMessageDelayed(1, 4000);
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Tells a user drag apart from setCurrentItem calls, so that only a drag that
                    // settles to idle can raise maxScrolledIndex.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        userDragging = true;
                    } else if (state == ViewPager.SCROLL_STATE_IDLE && userDragging) {
                        userDragging = false;
                        // 记录滑动到的最大位置
                        int scrolledIndex = binding.viewPager.getCurrentItem();
                        if (maxScrolledIndex < scrolledIndex) {
                            maxScrolledIndex = scrolledIndex;
                        }
                    }
                }
            });

            // 自动滚动ViewPager
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    try {
                        int currentIndex = binding.viewPager.getCurrentItem();
                        // On the last page, index 5 of 6, it jumps back to 0 without animation;
                        // otherwise it scrolls forward by one page with animation.
                        if (currentIndex >= viewContentList.size() - 1) {
                            binding.viewPager.setCurrentItem(0, false);
                        } else {
                            binding.viewPager.setCurrentItem(currentIndex + 1, true);
                        }
                    } catch (Exception ignore) {
                    }
                    return false;
                }
            });
            // Starts the automatic scrolling; the first advance happens four seconds after setup.
            handler.sendEmptyMessageDelayed(1, 4000);

            // 设置 combo view 按下状态
            ViewBackBarBinding backBar = binding.viewBack;
            initComboViewTouch(backBar.viewBack, backBar.layoutBack);

            EventMG.getInstance().trackEvent("deposit_bank", "deposit_bank", "loadComplete", null, null);
        }
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_pkr_bank;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The back bar uses the same path as system back, which opens the input dialog instead of
        // closing the screen.
        if (id == R.id.layout_back) {
            onHandleOnBackPressed();
        } else if (id == R.id.img_amount_copy) { // 复制金额
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("rubikTrade amount", tradeInfo.amount));
                String copyHint = getResources().getString(R.string.tv_copy_email_success);
                ToastUtils.getInstance().showSuccess(copyHint);
            } catch (Exception e) {
                // A copy failure is recorded to Crashlytics, and the click event below is still
                // tracked.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            EventMG.getInstance().trackEvent("copyAmount", "deposit_bank", "click", null, null);
        } else if (id == R.id.img_bank_account_copy) { // 复制银行账号
            try {
                // Opens the app dialog first so that, while it is showing, the copy toast is
                // placed inside that dialog's window instead of the activity's window.
                showUpiAppDialog();
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("rubikTrade account", tradeInfo.paymentBankAccount));
                String copyHint = getResources().getString(R.string.tv_copy_email_success);
                if (Objects.nonNull(installAppDialog) && installAppDialog.isShowing()) {
                    ToastUtils.getInstance().showSuccessInGroup(copyHint, (ViewGroup) installAppDialog.getWindow().getDecorView());
                } else {
                    ToastUtils.getInstance().showSuccess(copyHint);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            EventMG.getInstance().trackEvent("copyBankNumber", "deposit_bank", "click", null, null);
        } else if (id == R.id.img_bank_name_copy) { // 复制银行户主名
            try {
                showUpiAppDialog();
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bank name field, the value the layout comment calls the account
                // holder's name.
                cmb.setPrimaryClip(ClipData.newPlainText("rubikTrade name", tradeInfo.paymentBankName));
                String copyHint = getResources().getString(R.string.tv_copy_email_success);
                if (Objects.nonNull(installAppDialog) && installAppDialog.isShowing()) {
                    ToastUtils.getInstance().showSuccessInGroup(copyHint, (ViewGroup) installAppDialog.getWindow().getDecorView());
                } else {
                    ToastUtils.getInstance().showSuccess(copyHint);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            EventMG.getInstance().trackEvent("copyBankName", "deposit_bank", "click", null, null);
        } else if (id == R.id.tv_go_transfer) { // 显示银行 App 弹窗
            EventMG.getInstance().trackEvent("go_transfer", "deposit_bank", "click", null, null);
            showUpiAppDialog();
        }
    }

    @Override
    public final void onDataResultSuccess(Object obj) {

    }

    @Override
    public final void onDataResultFailure(Object obj) {

    }

    @Override
    public final void onDestroy() {
        // Clears pending messages so the handler cannot change banner pages after the activity is
        // destroyed.
        super.onDestroy();
        if (Objects.nonNull(handler)) {
            handler.removeCallbacksAndMessages(null);
        }
        /*
         * 记录返回时最大滚动个数
         * */
        EventMG.getInstance().trackEvent("banner_scroll", "deposit", "loadComplete", maxScrolledIndex + "", null);
    }

    @Override
    public final void onBankCompleteClick(String bankAccount) {
        // Starts from the shared device parameters and adds the entered account, the order number,
        // and submitOrderType "0".
        HashMap paramsMap = RubikApp.instance.buildDeviceParams();
        paramsMap.put("userBankAccount", bankAccount);
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("submitOrderType", "0");

        // 用户点击complete
        EventMG.getInstance().trackEvent("complete", "deposit_bank", "click", ("bank:" + bankAccount + ", orderNo:" + orderNo), null);

        presenter.sendPkrDepositInfo(paramsMap, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object obj) {
                // The response can arrive after the activity is gone; this guard skips updating
                // dialogs or starting screens in that case.
                if (isDestroyed()) {
                    return;
                }

                EventMG.getInstance().trackEvent("complete", "deposit_bank", "response", null, null);

                // 更新输入银行信息弹窗状态
                if (Objects.nonNull(bankInputDialog) && bankInputDialog.isShowing()) {
                    // Marks the input dialog as successful with an empty message before the
                    // activity leaves.
                    bankInputDialog.updateBankInfoState(true, "");
                }

                if (isActive) {
                    Intent intent = new Intent(DepositPKRBankActivity.this, DepositPKRActivity.class);
                    intent.putExtra("isActive", true);
                    intent.putExtra("orderId", orderNo);
                    startActivity(intent);
                } else {
                    // Without the active flag, the caller gets result code 305 instead of a new
                    // screen.
                    setResult(305);
                }
                finish();
            }

            @Override
            public void onDataResultFailure(Object obj) {
                if (isDestroyed()) {
                    return;
                }

                // 接口调用失败
                if (Objects.nonNull(bankInputDialog) && bankInputDialog.isShowing()) {
                    // On failure the activity stays open and the dialog shows the network-error
                    // text, so the user can submit again.
                    bankInputDialog.updateBankInfoState(false, getResources().getString(R.string.tv_net_error));
                }

                // complete 接口调用失败
                EventMG.getInstance().trackEvent("complete", "deposit_bank", "response", "error", null);
            }
        });
    }

    @Override
    public final void onWalletCompleteClick(String walletNo) {

    }

    @Override
    public final void onDialogBack() {
        // 二次弹窗提醒
        EventMG.getInstance().trackEvent("leave_dialog", "deposit_bank", "loadStart", null, null);
        if (leaveDialog == null) {
            leaveDialog = new DepositPkrLeaveDialog(DepositPKRBankActivity.this);
            leaveDialog.setOnDialogSureClick(new DepositPkrLeaveDialog.OnDialogSureClick() {
                @Override
                public void onLeavePayment() {
                    // Closes the input dialog first so it is not left open on the finishing
                    // activity.
                    if (bankInputDialog != null && bankInputDialog.isShowing()) {
                        bankInputDialog.cancel();
                    }
                    leaveDialog.cancel();
                    // Uses the same exit as a successful submit: activity entries open
                    // DepositPKRActivity with the order, and other entries return 305.
                    if (isActive) {
                        // 活动进来的跳转到充值页
                        Intent intent = new Intent(DepositPKRBankActivity.this, DepositPKRActivity.class);
                        intent.putExtra("isActive", true);
                        intent.putExtra("orderId", orderNo);
                        startActivity(intent);
                    } else {
                        setResult(305);
                    }
                    EventMG.getInstance().trackEvent("leavePayBtn", "deposit_bank", "click", null, null);
                    finish();
                }

                @Override
                public void onSureClick() {
                    leaveDialog.cancel();
                    EventMG.getInstance().trackEvent("keepPayBtn", "deposit_bank", "click", null, null);
                }
            });
        }

        if (!leaveDialog.isShowing()) {
            leaveDialog.showDialog();
            EventMG.getInstance().trackEvent("leave_dialog", "deposit_bank", "loadComplete", null, null);
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        // 显示输入银行信息弹窗
        EventMG.getInstance().trackEvent("backBtn", "deposit_bank", "click", null, null);
        // When there was no trade data the dialog is null, so back only logs the click and the
        // screen stays open.
        if (Objects.nonNull(bankInputDialog) && !bankInputDialog.isShowing()) {
            bankInputDialog.showDialog();
            EventMG.getInstance().trackEvent("input_dialog", "deposit_bank", "loadComplete", null, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only after the app dialog has been shown, for example when the user returns from a
        // banking app, so the user is moved on to entering the account used for the transfer.
        if (upiDialogShown) {
            if (Objects.nonNull(installAppDialog) && installAppDialog.isShowing()) {
                installAppDialog.cancel();
            }
            if (Objects.nonNull(bankInputDialog) && !bankInputDialog.isShowing()) {
                bankInputDialog.showDialog();
                EventMG.getInstance().trackEvent("input_dialog", "deposit_bank", "loadComplete", "onResume", null);
            }
        }
    }
}
