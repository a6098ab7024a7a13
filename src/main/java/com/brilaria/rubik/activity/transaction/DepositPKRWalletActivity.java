/*
 * Shows a wallet deposit screen for the trade passed in the starting intent under the key "obj":
 * the amount with a copy button, a decoded QR image that can be saved, and an auto-scrolling
 * banner of six guide images with dot indicators. Saving the QR leads to a dialog listing
 * whichever of two wallet apps are installed. After that dialog has been requested, returning to
 * the screen or pressing back opens the input dialog where the user enters a mobile number.
 * Submitting that number sends it with the order number through the presenter, and on success the
 * activity sets result 305 and finishes. Most steps emit analytics events through AppHelper and
 * EventMG.
 */
package com.brilaria.rubik.activity.transaction;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import helper.DecimalJoiner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.user.PagerTransformer;
import com.brilaria.rubik.adapter.PkrDepositBannerAdapter;
import com.brilaria.rubik.databinding.ActivityDepositPkrWalletBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositPkrLeaveDialog;
import com.brilaria.rubik.util.CustomDialog.PkrBankInputDialog;
import com.brilaria.rubik.util.CustomDialog.PkrInstallAppDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogPermisson;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.permission.PermissionHelper;
import com.brilaria.rubik.util.permission.PermissionSucceed;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own click listener, as the presenter's exception interface and as the bank dialog
 * callback; of the callback methods, only onWalletCompleteClick does real work, and the data and
 * bank completion callbacks are empty.
 */
public class DepositPKRWalletActivity extends BaseDepositActivity implements CommonDataResultCallback , PkrBankInputDialog.PkrBankDialogCallBack{

    /**
     * Assigned from baseBinding at the start of initData, before the trade check, so it is set
     * even when initData returns early.
     */
    public ActivityDepositPkrWalletBinding binding;

    public static final int zeroValue =0;

    /**
     * When the intent carries no trade, initData returns before any listener, presenter, dialog or
     * handler is created, so the fields below stay null.
     */
    public PTMTradeInfoModel tradeInfo = null;

    /**
     * Created once in initData. Back presses show it, and so does onResume after the wallet-app
     * dialog has been requested. It reports the entered mobile through onWalletCompleteClick.
     */
    public PkrBankInputDialog bankInputDialog;

    /**
     * Built on the first onDialogBack call and reused on later calls.
     */
    public DepositPkrLeaveDialog leaveDialog;

    public UIViewTopUpDataPresenter presenter;

    /**
     * Index of the banner page whose dot is currently selected; onPageSelected reads it to clear
     * the old dot before marking the new one.
     */
    public int currentPage = zeroValue;
    /**
     * Drives the banner auto-scroll with message 1 every 4000 ms. It is created after the page
     * listener is registered, so page changes before that point do not reschedule it. onDestroy
     * clears its queue.
     */
    public Handler autoScrollHandler;

    /**
     * Built on the first showUpiAppDialog call, so the installed-app list is gathered only once
     * per activity and is not refreshed on later calls.
     */
    public PkrInstallAppDialog installAppDialog;

    /**
     * Set when the wallet-app dialog is first requested and never cleared, so every later onResume
     * swaps that dialog for the input dialog.
     */
    public boolean upiDialogShown;

    /**
     * Decoded QR image, or null when the trade has no QR string or decoding fails; the save button
     * returns early while it is null.
     */
    public Bitmap qrBitmap;

    /**
     * Highest page index seen at the start of a drag, sent as an event label when the activity is
     * destroyed.
     */
    public int maxPageReached =zeroValue;

    // Easy Paisa 和 Mobilink Jazz Cash
    public final String[] upiPackageNames = new String[]{
            "pk.com.telenor.phoenix", "com.techlogix.mobilinkcustomer"
    };
    /**
     * Pairs with upiPackageNames by index (icon i belongs to package i), so both arrays must keep
     * the same length and order.
     */
    public final int[] upiAppIcons = new int[]{
            R.mipmap.iv_easy_paisa, R.mipmap.iv_jazz_cash
    };

    /**
     * Copied from the trade's orderId and sent with the mobile number when the user submits.
     */
    public String orderNo;


    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_pkr_wallet;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        AppHelper.logEvent("deposit_wallet","deposit_wallet","loadStart",null,null);
        binding = (ActivityDepositPkrWalletBinding)baseBinding;

        Intent inThis = getIntent();
        if (inThis != null) {
            tradeInfo = (PTMTradeInfoModel) inThis.getSerializableExtra("obj");
        }
        // Without a trade nothing else is set up: no listeners, presenter, dialogs, QR image or
        // banner.
        if (tradeInfo == null) {
            return;
        }
        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_low));
        binding.backBar.layoutBack.setOnClickListener(this);
        binding.imgAmountCopy.setOnClickListener(this);
        binding.tvSaveQrToTransfer.setOnClickListener(this);
        initViewTouch(binding.imgAmountCopy, binding.tvSaveQrToTransfer);
        initComboViewTouch(binding.backBar.viewBack, binding.backBar.layoutBack);

        // The activity serves as both the presenter's view and its exception interface, and that
        // interface's callbacks do nothing here.
        presenter = new UIViewTopUpDataPresenter(this);
        presenter.setExceptionInterface(this);

        orderNo = tradeInfo.orderId;

        // Joins the currency and amount with a single space; for example, currency C and amount
        // 500 give "C 500".
        String showPayAmount = WidgetManage.getInstance().getCurrency() + " " + tradeInfo.amount;
        binding.tvAmount.setText(showPayAmount);

        bankInputDialog = new PkrBankInputDialog(this);
        bankInputDialog.isBankPkrDeposit(false);
        bankInputDialog.setPkrBankDialogCallBack(this);

        String mobile = tradeInfo.mobile;
        // The dialog's mobile field is prefilled only when the trade already carries a non-empty
        // mobile number.
        if (!TextUtils.isEmpty(mobile)) {
            bankInputDialog.setEditMobileShow(mobile);
        }

        // Pages and dots are built in the same loop, so index i of dotViews always matches banner
        // page i.
        ArrayList listView = new ArrayList<>();
        final ArrayList<ImageView> dotViews = new ArrayList<>();

        int[] mDrawableId = {R.mipmap.icon_pkr_wallet_b_one, R.mipmap.icon_pkr_wallet_b_two, R.mipmap.icon_pkr_wallet_b_three
                , R.mipmap.icon_pkr_wallet_b_four, R.mipmap.icon_pkr_wallet_b_five, R.mipmap.icon_pkr_wallet_b_six};
        for (int index = zeroValue; index < mDrawableId.length; index++) {
            int drawableId = mDrawableId[index];
            ImageView imageView = new ImageView(this);
            // 设置新的大小
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    316,300 // 宽度和高度
            );

            // ViewGroup.LayoutParams takes raw pixels, so each page is 316 by 300 pixels whatever
            // the screen density, unlike the page margin below, which is converted from dp.
            imageView.setLayoutParams(params);
            imageView.setImageResource(drawableId);
            listView.add(imageView);

            ImageView dot = new ImageView(this);
            // Every dot gets the same drawable; only setSelected tells the current page apart from
            // the others.
            dot.setImageResource(R.drawable.shape_circle_pkr_banner_selected);
            // Each dot is 12 by 12 pixels with a 20 pixel left margin, all in raw pixels.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(12,12);
            lp.leftMargin = 20;
            dot.setLayoutParams(lp);

            dotViews.add(dot);
            // The first dot starts selected to match currentPage 0.
            if (index == zeroValue) {
                dot.setSelected(true);
            }
            binding.layoutIndicator.addView(dot);
        }

        // With six pages the limit is 5, so every page stays attached and none is rebuilt while
        // swiping or auto-scrolling.
        binding.viewPager.setOffscreenPageLimit(listView.size() -1);
        //设置切换动画
        PagerTransformer pagerTransformer = new PagerTransformer();
        binding.viewPager.setPageTransformer(true,pagerTransformer);

        // Converts 10 dp to pixels for the gap between neighbouring pages.
        int pagerWidth = CommonTools.dip2px(this,10);

        binding.viewPager.setPageMargin(pagerWidth);

        PkrDepositBannerAdapter adapter = new PkrDepositBannerAdapter(listView);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so the item recorded is the one
                // shown when a drag starts. For example, a drag from page 2 to page 3 records 2;
                // the next drag, starting on page 3, records 3.
                if (state == 1) {
                    int currentItem = binding.viewPager.getCurrentItem();
                    if (maxPageReached < currentItem) {
                        maxPageReached = currentItem;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Moves the selected dot from the old page to the new one and restarts the
                    // 4000 ms timer. Clearing the queue first means a manual swipe delays the next
                    // auto-scroll instead of leaving two messages pending.
                    if (currentPage != position) {
                        dotViews.get(currentPage).setSelected(false);
                        dotViews.get(position).setSelected(true);
                        currentPage = position;
                        if (autoScrollHandler != null) {
                            autoScrollHandler.removeCallbacksAndMessages(null);
                            autoScrollHandler.sendEmptyMessageDelayed(1, 4000);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });

        showLoading();
        String qrDataBase64 = tradeInfo.qrCode;
        if (!TextUtils.isEmpty(qrDataBase64)) {
            // Strips a PNG data-URI prefix so that only the base64 body is decoded; a string
            // without the prefix passes through unchanged.
            String base64SourceData = qrDataBase64.replace("data:image/png;base64,","");
            // This local shadows the field and is copied into it below, so the field ends up null
            // when Base64.decode throws on bad input or BitmapFactory returns null for bytes it
            // cannot decode.
            Bitmap qrBitmap = null;
            try {
                byte[] decodeString = Base64.decode(base64SourceData, Base64.DEFAULT);
                qrBitmap = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
            } catch (Exception ignored) {
            }

            this.qrBitmap = qrBitmap;

            if (qrBitmap != null) {
                binding.imgQr.setImageBitmap(this.qrBitmap);
            } else {
                binding.imgQr.setImageResource(R.mipmap.icon_qr_error);
                binding.tvSaveQrToTransfer.setBackgroundResource(R.drawable.btn_shape_gray);
                binding.tvSaveQrToTransfer.setClickable(false);
                EventMG.getInstance()
                        .trackEvent("qrCode","deposit_wallet","loadComplete","error",null);
            }
        } else {
            // With no QR string, the error image is shown but the save button keeps its look and
            // stays clickable; onClick then returns early because qrBitmap is null.
            binding.imgQr.setImageResource(R.mipmap.icon_qr_error);
            EventMG.getInstance()
                    .trackEvent("qrCode","deposit_wallet","loadComplete","error",null);
        }
        cancelLoading();
        // Each message advances one page with animation and jumps from the last page back to page
        // 0 without animation; with six pages, item 4 goes to 5 and item 5 goes to 0. No new
        // message is queued here. The loop continues because setCurrentItem to a different page
        // fires onPageSelected, which schedules the next tick.
        autoScrollHandler = new Handler(new android.os.Handler.Callback(){
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    int currentPosition = binding.viewPager.getCurrentItem();
                    if(currentPosition >= listView.size() -1) {
                        binding.viewPager.setCurrentItem(zeroValue,false);
                    }else {
                        binding.viewPager.setCurrentItem(currentPosition+1,true);
                    }
                } catch (Exception ignored) {
                }
                return false;
            }
        });
        // Queues the first tick, 4000 ms after setup.
        autoScrollHandler.sendEmptyMessageDelayed(1,4000);

        EventMG.getInstance()
                .trackEvent("deposit_wallet","deposit_wallet","loadComplete",null,null);
    }

    // 处理 “返回” 事件
    @Override
    public final void onHandleOnBackPressed() {
        // Back does not finish the activity here. It shows the input dialog when that dialog is
        // hidden and does nothing when it is already showing.
        AppHelper.logEvent("backBtn","deposit_wallet","click",null,null);
        // 输入框展示银行信息时 返回 先弹输入框 通过确认按钮 填写账户信息
        if (bankInputDialog != null) {
            if (!bankInputDialog.isShowing()) {
                bankInputDialog.showDialog();
                EventMG.getInstance()
                        .trackEvent("input_dialog","deposit_wallet","loadComplete",null,null);
            }
        }
    }

    /**
     * Static helper that takes the activity explicitly. On the first call it probes each package
     * with PackageManager and keeps an icon and package entry for each installed app; a missing
     * app throws NameNotFoundException and is skipped. The list and the click callback are set
     * only when the dialog is built. On later calls installedApp stays empty, so the loadComplete
     * event then carries an empty label.
     */
    public static void showUpiAppDialog(DepositPKRWalletActivity activity) {

        // Set before anything else, so the next onResume (for example, after the user comes back
        // from a wallet app) replaces this dialog with the input dialog.
        activity.upiDialogShown = true;

        StringBuilder installedApp = new StringBuilder();

        if (activity.installAppDialog == null) {
            ArrayList<UPIPriorityAppBean> appData = new ArrayList<>();

            activity.installAppDialog = new PkrInstallAppDialog(activity);
            PackageManager pm = activity.getPackageManager();

            for (int i = zeroValue; i < activity.upiPackageNames.length; i++) {
                try {
                    String packageName = activity.upiPackageNames[i];
                    PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        UPIPriorityAppBean appItem = new UPIPriorityAppBean();
                        appItem.setSourceId(activity.upiAppIcons[i]);
                        appItem.setAppId(packageName);

                        appData.add(appItem);

                        // Builds a label such as "a,b," with a trailing comma; "no app" is
                        // appended instead when nothing is installed.
                        installedApp.append(packageName).append(",");

                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if (appData.size() == zeroValue) {
                installedApp.append("no app");
            }

            AppHelper.logEvent(
                    "upi_app",
                    "deposit_wallet",
                    "loadStart",
                    null,
                    null
            );

            activity.installAppDialog.setUpiData(appData);
            // Tapping an entry starts that package's launch intent; a package without a launch
            // intent, or a failed start, is silently ignored.
            activity.installAppDialog.setUpiAppItemClickCallBack(new PkrInstallAppDialog.UpiAppItemClickCallBack() {
                @Override
                public void onUpiAppClick(String packageName) {
                    try {
                        Intent launchIntent = activity.getPackageManager()
                                .getLaunchIntentForPackage(packageName);
                        if (launchIntent != null) {
                            activity.startActivity(launchIntent);
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onDialogCancel() { }
            });
        }

        // Shows the dialog only when it is hidden, so repeated saves do not stack dialogs or
        // repeat the event.
        if (!activity.installAppDialog.isShowing()) {
            activity.installAppDialog.showDialog();

            try {
                String toastMsg = activity.getAppSource().getString(R.string.tv_qrcode_save_success_des);
                // The success toast is attached to the dialog window's decor view rather than the
                // activity's; any exception there is swallowed.
                ToastUtils.getInstance().showSuccessInGroup(
                        toastMsg,
                        (ViewGroup) activity.installAppDialog.getWindow().getDecorView()
                );
            } catch (Exception ignored) {
            }

            EventMG.getInstance()
                    .trackEvent(
                            "upi_app",
                            "deposit_wallet",
                            "loadComplete",
                            installedApp.toString(),
                            null
                    );
        }
    }

    // 处理 Widget 点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.layout_back) {
            onHandleOnBackPressed();
        }else if (v.getId() == R.id.img_amount_copy) {
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                // Copies the raw amount, without the currency prefix shown on screen.
                ClipData clip = ClipData.newPlainText("rubikTrade amount", tradeInfo.amount);
                clipboard.setPrimaryClip(clip);
                ToastUtils.getInstance().showSuccess(getResources().getString(R.string.tv_copy_email_success));

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            AppHelper.logEvent("copyAmount","deposit_wallet","click",null,null);
        } else if (v.getId() == R.id.tv_save_qr_to_transfer) {
            // Without a decoded QR the click is only tracked, and none of the save paths run.
            if(qrBitmap == null){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            AppHelper.logEvent("saveQrcode","deposit_wallet","click",null,null);
            // On API 30 and above, all-files access allows a direct save through saveQrCode;
            // otherwise saveQrToGallery is used, and its success opens the wallet-app dialog. On
            // API 23 to 29, WRITE_EXTERNAL_STORAGE is requested with code 1002 and the save
            // happens after the grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(Environment.isExternalStorageManager()){
                    saveQrCode(qrBitmap);
                } else {
                    saveQrToGallery(DepositPKRWalletActivity.this, qrBitmap, new DownListener() {
                        @Override
                        public void onSuccess(Object t) {
                            showUpiAppDialog(DepositPKRWalletActivity.this);
                            EventMG.getInstance().trackEvent("saveQrcode", "deposit_wallet", "response", null, null);
                        }

                        @Override
                        public void onFailure() {
                            EventMG.getInstance().trackEvent("saveQrcode", "deposit_wallet", "response", "error", null);
                            ToastUtils utils = ToastUtils.getInstance();
                            AppHelper.showAlert(getAppSource(), R.string.download_fail, utils);
                        }
                    });
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionHelper.with(this)
                        .executeObj(this)
                        .requestCode(1002)
                        .requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
        }
        // Runs for every click except the null-QR case, which tracks and returns on its own.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Shows the loader, then saves under a timestamped name such as pkrqr_1700000000000.jpg. Both
     * results are posted with runOnUiThread, and each first checks isDestroyed or isFinishing;
     * when either is true, no event, toast or dialog follows and the loader is not cancelled.
     */
    public final void saveQrCode(Bitmap qrBitmap) {
        showLoading();
        saveBitmapAsync(qrBitmap, "pkrqr_" + System.currentTimeMillis() + ".jpg", new DownListener() {
            @Override
            public void onSuccess(Object t) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        AppHelper.logEvent(
                                "saveQrcode",
                                "deposit_wallet",
                                "response",
                                null,
                                null
                        );

                        cancelLoading();

                        String toastMsg = getAppSource().getString(R.string.tv_qrcode_save_success_des);
                        ToastUtils.getInstance().showSuccess(toastMsg);

                        // A successful save leads straight to the wallet-app dialog, the same as
                        // the gallery path in onClick.
                        showUpiAppDialog(DepositPKRWalletActivity.this);
                    }
                };
                runOnUiThread(runnable);
            }

            @Override
            public void onFailure() {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }

                        AppHelper.logEvent(
                                "saveQrcode",
                                "deposit_wallet",
                                "response",
                                "save image fail",
                                null
                        );

                        cancelLoading();
                        ToastUtils utils = ToastUtils.getInstance();
                        AppHelper.showAlert(getResources(), R.string.tv_net_error, utils);
                    }
                };
                runOnUiThread(runnable);
            }
        });
    }

    // 申请 存储权限 结果处理 1002
    @PermissionSucceed(requestCode = 1002)
    private void callStorageWrite() {
        // Marked for request code 1002, the code that onRequestPermissionsResult forwards to
        // PermissionHelper when no result was denied.
        saveQrCode(qrBitmap);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once the wallet-app dialog has been requested, every return to this screen cancels that
        // dialog and shows the input dialog if it is hidden.
        if(upiDialogShown){
            if(installAppDialog != null && installAppDialog.isShowing()){
                installAppDialog.cancel();
            }
            if (bankInputDialog != null) {
                if (!bankInputDialog.isShowing()) {
                    bankInputDialog.showDialog();
                    EventMG.getInstance()
                            .trackEvent("input_dialog","deposit_wallet","loadComplete","resume",null);
                }
            }
        }
    }

    // 请求权限回调(需要自行处理)
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied result (-1, PackageManager.PERMISSION_DENIED) ends handling, so the save is
        // skipped. When shouldShowRequestPermissionRationale returns false for that permission, a
        // custom dialog offers to open the app's settings page.
        for ( int i = zeroValue; i < grantResults.length; i ++ ) {
            if (grantResults[i] == -1) {
                AppHelper.logEvent("permission","deposit_wallet","response","has DENIED",null);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    EventMG.getInstance()
                            .trackEvent("permission","deposit_wallet","response","has Rationale, show self permission dialog",null);
                    WidgetDialogPermisson permisson = new WidgetDialogPermisson(this);
                    permisson.setOkClick(new View.OnClickListener() {
                        // 跳转到系统选项
                        @Override
                        public void onClick(View v) {
                            AppHelper.logEvent("permission","deposit_wallet","response","go to setting",null);
                            permisson.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A package URI built from this app's own package name makes the
                            // intent open this app's details page in system settings.
                            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        }
                    });
                    permisson.show();
                }
                return;
            }
        }
        // 授权成功
        AppHelper.logEvent("permission","deposit_wallet","response","has Granted",null);
        switch (requestCode) {
            case 1002:
                PermissionHelper.requestPermissionsResult(this, requestCode, permissions);
                break;
            default:
                break;
        }
    }

    // PkrBankDialog 完成所有相应信息的填写开始提交相应的信息
    @Override
    public final void onWalletCompleteClick(String mobile) {

        // The request starts from the device-parameter map and adds the entered mobile, the order
        // number and submitOrderType "0".
        HashMap parmsMap = RubikApp.instance.buildDeviceParams();

        parmsMap.put("userMobile", mobile);
        parmsMap.put("orderNo", orderNo);
        parmsMap.put("submitOrderType","0");

        EventMG eventMG = EventMG.getInstance();
        // The event label combines the mobile and the order number, starting from "mobile:"
        // followed by the number and ", orderNo:".
        eventMG.trackEvent("complete","deposit_wallet","click",RubikHelpers.appendAndGet(DecimalJoiner.newBuilder("mobile:", mobile).append(", orderNo:"),orderNo, eventMG),null);
        // Uses its own anonymous callback, so the activity's empty onDataResult methods play no
        // part in the submit flow.
        presenter.sendPkrDepositInfo(parmsMap, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                // Both results do nothing if the activity was destroyed while the request was in
                // flight.
                if (isDestroyed()){
                    return;
                }
                AppHelper.logEvent("complete","deposit_wallet","response",null,null);
                if (bankInputDialog != null && bankInputDialog.isShowing()) {
                    bankInputDialog.updateBankInfoState(true,"");
                }
                // On success, the dialog state is updated if the dialog is showing, then the
                // activity finishes with result 305, the same code used when leaving through the
                // leave dialog.
                setResult(305);
                finish();
            }

            @Override
            public void onDataResultFailure(Object o) {
                if (isDestroyed()){
                    return;
                }
                // On failure the activity stays open, and a showing dialog displays the
                // network-error text.
                if(bankInputDialog != null && bankInputDialog.isShowing()){
                    bankInputDialog.updateBankInfoState(false,getResources().getString(R.string.tv_net_error));
                }
                AppHelper.logEvent("complete","deposit_wallet","response","error",null);
            }
        });
    }

    @Override
    public final void onBankCompleteClick(String str) {
        // do nothing
    }
    @Override
    public final void onDataResultFailure(Object o) {
        // do nothing
    }
    @Override
    public final void onDataResultSuccess(Object o) {
        // do nothing
    }

    // Leave Dialog
    @Override
    public final void onDialogBack() {
        // Keeping payment only closes the leave dialog; leaving closes the input dialog as well
        // and then finishes with result 305.
        AppHelper.logEvent("leave_dialog","deposit_wallet","loadStart",null,null);

        if (leaveDialog == null) {
            leaveDialog = new DepositPkrLeaveDialog(DepositPKRWalletActivity.this);
            leaveDialog.setOnDialogSureClick(new DepositPkrLeaveDialog.OnDialogSureClick() {
                @Override
                public void onSureClick() {
                    leaveDialog.cancel();
                    EventMG.getInstance().trackEvent("keepPayBtn","deposit_wallet","click",null,null);
                }

                @Override
                public void onLeavePayment() {
                    // The input dialog is cancelled before finish so that it is not left attached
                    // to a finishing activity's window.
                    if (bankInputDialog != null && bankInputDialog.isShowing()) {
                        bankInputDialog.cancel();
                    }
                    leaveDialog.cancel();
                    setResult(305);
                    finish();
                    EventMG.getInstance().trackEvent("leavePayBtn","deposit_wallet","click",null,null);
                }
            });
        }

        // Shows the leave dialog only when it is hidden, so repeated calls do not repeat the
        // event.
        if (!leaveDialog.isShowing()) {
            leaveDialog.showDialog();
            EventMG.getInstance()
                    .trackEvent("input_dialog","deposit_wallet","loadComplete",null,null);
        }
    }

    @Override
    public final void onDestroy() {
        // Pending scroll messages are dropped before super.onDestroy, so no queued tick touches
        // the pager after destruction.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // Sends the highest dragged-from page index as a string label.
        EventMG.getInstance()
                .trackEvent("banner_scroll","deposit","loadComplete",maxPageReached+"",null);
    }
}
