/*
 * Shows a deposit payment page for the trade passed in the launching intent. It displays the
 * amount and receiving account, lets the user copy the account or open the matching wallet app,
 * and runs an auto-advancing banner of instruction images. The channel code decides the analytics
 * page name, the logo, the texts, the banner images and the target package. After a copy or
 * transfer tap, onResume opens the transaction-id input dialog. needShowTransIdSureDialog shows a
 * confirm dialog whose click calls onTransIdClick, which posts the id through the presenter and
 * finishes with result 305 on success.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.PkrDepositBannerAdapter;
import com.brilaria.rubik.databinding.ActivityDepositPkrPayKassLayoutBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.DepositPkrLeaveDialog;
import com.brilaria.rubik.util.CustomDialog.PkrDepositTransIdSureDialog;
import com.brilaria.rubik.util.CustomDialog.PkrInstallAppDialog;
import com.brilaria.rubik.util.CustomDialog.PkrPayKassInputDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;

import java.util.ArrayList;
import java.util.HashMap;

public class DepositPkrPayKassMaActivity extends BaseDepositActivity implements PkrPayKassInputDialog.PkrBankDialogCallBack, CommonDataResultCallback {
    public ActivityDepositPkrPayKassLayoutBinding binding;

    /**
     * Read from the "obj" extra in initData; when it is null, initData returns before any view
     * setup.
     */
    public PTMTradeInfoModel tradeInfo;

    public UIViewTopUpDataPresenter presenter;

    /**
     * Built on the first transfer tap that finds the app missing, then reused for later taps.
     */
    public PkrInstallAppDialog upiInstallDialog;

    public PkrPayKassInputDialog pkrPayKassInputDialog;
    public PkrDepositTransIdSureDialog transIdSureDialog;

    /**
     * Set to true by the copy and transfer taps; onResume checks it to reopen the input dialog
     * after the user comes back from the wallet app.
     */
    public boolean awaitingReturn;//等待返回应用
    public DepositPkrLeaveDialog leaveDialog;

    /**
     * Replaced in initData by the channel-specific name; every later event is logged under it
     * except banner_scroll in onDestroy.
     */
    public String eventPage = "deposit_pay_kass";

    /**
     * Index of the indicator dot that is currently selected; onPageSelected keeps it in step with
     * the pager.
     */
    public int currentBannerIndex = 0;
    /**
     * Highest page that was current when a drag began; automatic advances do not raise it. It is
     * logged when the page is destroyed.
     */
    public int maxBannerPosition = 0;
    /**
     * Stays null until initData builds it, so onPageSelected and onDestroy check for null first.
     */
    public Handler handler;

    public String payChannel;
    public String payChannelName;

    /**
     * Returns true only for a non-empty code with the "jazz-cash" prefix, so null or "" give false
     * and any suffix after the prefix still matches.
     */
    public static boolean isJazzCashChannel(String channel) {
        return !TextUtils.isEmpty(channel) && channel.startsWith("jazz-cash");
    }


    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_pkr_pay_kass_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        binding = (ActivityDepositPkrPayKassLayoutBinding) baseBinding;

        Intent intent = getIntent();
        if (intent != null) {
            tradeInfo = (PTMTradeInfoModel) intent.getSerializableExtra("obj");
        }

        // Without trade info no listeners, banner, handler or input dialog are set up, which is
        // why later code null-checks those fields.
        if (tradeInfo == null) return;

        payChannel = tradeInfo.channelCode;
        payChannelName = tradeInfo.channel;

        // Chosen once here, so every later event of this page carries the same name.
        eventPage = isJazzCashChannel(payChannel) ? "deposit_jazz_cash" : "deposit_pay_kass";

        EventMG.getInstance().logEvent(eventPage, eventPage, "loadStart", null, null);

        // The two prefixes cannot both match, so at most one of these two checks replaces the
        // layout's default logo.
        if (!TextUtils.isEmpty(payChannel) && payChannel.startsWith("easy-paisa")) {
            binding.ivPayLogo.setImageResource(R.mipmap.icon_easy_pass_big);
        }

        if (!TextUtils.isEmpty(payChannel) && payChannel.startsWith("jazz-cash")) {
            binding.ivPayLogo.setImageResource(R.mipmap.icon_jazz_cash_logo_big);
        }
        presenter = new UIViewTopUpDataPresenter(this);
        presenter.setExceptionInterface(this);
        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_low));
        binding.backBar.layoutBack.setOnClickListener(this);
        binding.tvGoTransfer.setOnClickListener(this);
        binding.tvCopyIcon.setOnClickListener(this);
        initViewTouch(binding.backBar.layoutBack, binding.tvGoTransfer, binding.tvCopyIcon);

        // Shows the amount as the currency, a space and the trade amount.
        RubikHelpers.setConcatText(WidgetManage.getInstance().getCurrency(), " ", tradeInfo.amount, binding.tvAmount);
        String title = getAppSource().getString(R.string.tv_easy_pass_account_number);

        // The account title and the copy tip below both default to the easy-paisa strings and
        // switch only for the jazz-cash prefix.
        if (isJazzCashChannel(payChannel)) {
            title = getAppSource().getString(R.string.tv_jazz_cash_account_number);
        }

        binding.tvAccountTitle.setText(title);

        binding.tvCopyContent.setText(tradeInfo.account);

        String undertintTitle =  getAppSource().getString(R.string.tv_pkr_copy_receive_account_content);

        if (isJazzCashChannel(payChannel)) {
            undertintTitle = getAppSource().getString(R.string.tv_pkr_copy_receive_account_jazz_cash_content);
        }
        binding.tvCopyTip.setText(undertintTitle);

        // One input dialog serves the whole page, with the amount field hidden. Its callbacks come
        // back to this activity.
        pkrPayKassInputDialog = new PkrPayKassInputDialog(this, payChannel);
        pkrPayKassInputDialog.isNeedShowAmount(false);
        pkrPayKassInputDialog.setPkrBankDialogCallBack(this);

        ArrayList<View> bannerList = new ArrayList<>();
        ArrayList<ImageView> indicatorList = new ArrayList<>();// 存放引导小圆点（即viewpager下方的小圆点）

        // Six default images, or five for the jazz-cash prefix; the pages and the indicator dots
        // both follow the chosen array.
        int[] bannerResArr = {R.mipmap.icon_pkr_pay_kass_one, R.mipmap.icon_pkr_pay_kass_two,
                R.mipmap.icon_pkr_pay_kass_three, R.mipmap.icon_pkr_pay_kass_four, R.mipmap.icon_pkr_pay_kass_five,
                R.mipmap.icon_pkr_pay_kass_six};

        int[] ztBannerResArr = {R.mipmap.icon_pkr_zt_pay_one, R.mipmap.icon_pkr_zt_pay_two,
                R.mipmap.icon_pkr_zt_pay_three, R.mipmap.icon_pkr_zt_pay_four, R.mipmap.icon_pkr_zt_pay_five};

        if (isJazzCashChannel(payChannel)) {
            bannerResArr = ztBannerResArr;
        }

        // Each image adds one full-size page and one dot, so the dots stay index-aligned with the
        // pages.
        for (int resId : bannerResArr) {
            ImageView imageView = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(resId);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            bannerList.add(imageView);

            //给ViewPager添加下方小圆点
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_circle_pkr_banner_white_selected);//设置为白色
            // Sizes are raw pixels: a 12 by 12 dot with a 20 pixel left gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(12, 12);
            params.leftMargin = 20;
            point.setLayoutParams(params);

            indicatorList.add(point);// 把点点加入到ArrayList中
            // Only the first dot starts selected, matching page 0 and currentBannerIndex 0.
            if (indicatorList.size() == 1) {
                point.setSelected(true);
            }
            binding.layoutIndicator.addView(point);
        }

        // A limit of size - 1 keeps every page alive. For example, six images give a limit of 5.
        binding.viewPager.setOffscreenPageLimit(bannerList.size() - 1);
        PkrDepositBannerAdapter adapter = new PkrDepositBannerAdapter(bannerList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // A real page change moves the selected dot and restarts the 4-second timer. A
                    // manual swipe therefore gets a full delay before the next automatic advance,
                    // and that restart is also what keeps the auto-advance loop going.
                    if (currentBannerIndex != position) {
                        indicatorList.get(currentBannerIndex).setSelected(false);
                        indicatorList.get(position).setSelected(true);
                        currentBannerIndex = position;

                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessageDelayed(1, 4000);
                        }
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // Records the page that is current when a drag starts. For example, dragging away
                // from page 3 raises maxBannerPosition to 3 if it was lower.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    //拖拽
                    int currentItem = binding.viewPager.getCurrentItem();
                    if (maxBannerPosition < currentItem) {
                        maxBannerPosition = currentItem;
                    }
                }
            }
        });

        //轮播图自动切换
        handler = new Handler(msg -> {

            try {
                int currentItem = binding.viewPager.getCurrentItem();
                if (currentItem >= bannerList.size() - 1) {
                    binding.viewPager.setCurrentItem(0, false);
                } else {
                    binding.viewPager.setCurrentItem(currentItem + 1, true);
                }
            } catch (Exception ex) {
            }
            // Returning false leaves the message to the handler's own handleMessage as well.
            return false;
        });
        // Starts the loop; after this first tick, each page change schedules the next one.
        handler.sendEmptyMessageDelayed(1, 4000);

        initComboViewTouch(binding.backBar.viewBack, binding.backBar.layoutBack);

        EventMG.getInstance().logEvent(eventPage, eventPage, "loadComplete", null, null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        // The toolbar back button takes the same path as a system back press.
        if (id == R.id.layout_back) {
            onHandleOnBackPressed();
        } else if (id == R.id.tv_copy_icon) {
            //复制账号
            try {
                // Set before copying, so onResume reopens the input dialog even when the copy
                // fails.
                awaitingReturn = true;
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the receiving account; the label is only the clip's
                // description.
                ClipData mClipData = ClipData.newPlainText("demoBroker account", tradeInfo.account);
                cmb.setPrimaryClip(mClipData);
                String string = getResources().getString(R.string.tv_copy_email_success);
                ToastUtils.getInstance().showSuccess(string);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

            // Logged after the try block, so it is sent whether or not the copy succeeded.
            EventMG.getInstance().logEvent("copyTransactionId", eventPage, "click", null, null);

        } else if (id == R.id.tv_go_transfer) {

            EventMG.getInstance().logEvent("go_transfer", eventPage, "click", null, null);

            // Set before the launch attempt, so returning from the wallet app, or from the install
            // prompt, brings up the input dialog in onResume.
            awaitingReturn = true;

            PackageManager packageManager = getPackageManager();

            String packageName = "pk.com.telenor.phoenix";

            if (isJazzCashChannel(payChannel)) {
                packageName = "com.techlogix.mobilinkcustomer";
            }

            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which sends control to the catch branch. An installed package with no launch
                // intent does nothing.
                if (packageManager.getPackageInfo(packageName, 0) != null) {
                    // app已经安装
                    Intent resolveIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                    if (resolveIntent != null) startActivity(resolveIntent);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // app未安装
                e.printStackTrace();
                EventMG.getInstance().logEvent("upi_app", eventPage, "loadStart", null, null);

                // The install prompt is styled for the current channel and given an empty app
                // list. A tap on an app entry launches that package if it has a launch intent.
                if (upiInstallDialog == null) {
                    upiInstallDialog = new PkrInstallAppDialog(this);
                    upiInstallDialog.setWhiteStyle(true, isJazzCashChannel(payChannel));
                    upiInstallDialog.setUpiData(new ArrayList<>());
                    upiInstallDialog.setUpiAppItemClickCallBack(new PkrInstallAppDialog.UpiAppItemClickCallBack() {
                        @Override
                        public void onUpiAppClick(String packageName) {
                            try {
                                Intent resolveIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                                if (resolveIntent != null) startActivity(resolveIntent);

                                EventMG.getInstance().logEvent("upi_app", eventPage, "click", packageName, null);
                            } catch (Exception ex) {

                            }
                        }

                        @Override
                        public void onDialogCancel() {

                        }
                    });
                }
                // The guard avoids showing an already open dialog twice and logging a duplicate
                // loadComplete.
                if (!upiInstallDialog.isShowing()) {
                    upiInstallDialog.showDialog();
                    EventMG.getInstance().logEvent("upi_app", eventPage, "loadComplete", "", null);
                }

                // The account is still copied when the app is missing. The success toast goes into
                // the dialog's decor view so it shows above the open dialog.
                try {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("demoBroker account", tradeInfo.account);
                    cmb.setPrimaryClip(mClipData);
                    String string = getResources().getString(R.string.tv_copy_email_success);

                    if (upiInstallDialog != null && upiInstallDialog.isShowing()) {
                        View dialogView = upiInstallDialog.getWindow().getDecorView();
                        ToastUtils.getInstance().showSuccessInGroup(string, (ViewGroup) dialogView);

                    } else {
                        ToastUtils.getInstance().showSuccess(string);
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
        // Reached for every click, whatever the view id.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void needShowTransIdSureDialog(String transactionId, boolean isCustomAmount, String realAmount) {
        // Each call builds a fresh confirm dialog and replaces the field. Its click passes the
        // same three values on to onTransIdClick.
        EventMG.getInstance().logEvent("transaction_id_sure_dialog", eventPage, "loadStart", null, null);
        transIdSureDialog = new PkrDepositTransIdSureDialog(this, payChannel);
        transIdSureDialog.setOnDepositTransIdClick(() -> onTransIdClick(transactionId, isCustomAmount, realAmount));
        transIdSureDialog.showDialog();
        EventMG.getInstance().logEvent("transaction_id_sure_dialog", eventPage, "loadComplete", null, null);
    }

    /**
     * 确认提交transactionId
     */
    @Override
    public final void onTransIdClick(String transactionId, boolean isCustomAmount, String realAmount) {

        // The request carries the device parameters plus the id, the order number, the channel
        // display name and the amount. With isCustomAmount true and realAmount "500", "500" is
        // sent; otherwise the trade's own amount is sent.
        HashMap<String, Object> topParams = RubikApp.instance.buildDeviceParams();
        topParams.put("transactionId", transactionId);//TransactionId
        topParams.put("orderNo", tradeInfo.orderId);
        topParams.put("payChannel", payChannelName);
        topParams.put("realAmount", isCustomAmount ? realAmount : tradeInfo.amount);

        EventMG.getInstance().logEvent("complete", eventPage, "click", null, null);
        presenter.sendPkrTransactionId(topParams, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                // The response can arrive after the page is gone, so callbacks on a destroyed
                // activity are dropped.
                if (isDestroyed()) return;

                EventMG.getInstance().logEvent("complete", eventPage, "response", null, null);

                // Both dialogs get the success state only if they are still showing.
                if (pkrPayKassInputDialog != null && pkrPayKassInputDialog.isShowing()) {
                    pkrPayKassInputDialog.updateBankInfoState(true, "");
                }

                if (transIdSureDialog != null && transIdSureDialog.isShowing()) {
                    transIdSureDialog.updateBankInfoState(true);
                }

                // Result 305 tells the launching activity that the transaction id was accepted
                // before this page closes.
                setResult(305);
                finish();
            }

            @Override
            public void onDataResultFailure(Object data) {
                if (isDestroyed()) return;

                // A non-empty String from the failure callback is shown as is. Anything else,
                // including null, falls back to the generic network error text.
                String error = getResources().getString(R.string.tv_net_error);
                if (data instanceof String && !TextUtils.isEmpty((String) data)) {
                    //错误返回
                    error = (String) data;
                }

                if (pkrPayKassInputDialog != null && pkrPayKassInputDialog.isShowing()) {
                    pkrPayKassInputDialog.updateBankInfoState(false, error);
                }

                if (transIdSureDialog != null && transIdSureDialog.isShowing()) {
                    transIdSureDialog.updateBankInfoState(false);
                }

                EventMG.getInstance().logEvent("complete", eventPage, "response", "error:" + error, null);
            }
        });
    }

    /**
     * Empty; the outcome of a submission is handled by the callback passed in onTransIdClick.
     */
    @Override
    public final void onDataResultSuccess(Object data) {

    }

    @Override
    public final void onDataResultFailure(Object data) {

    }


    @Override
    public final void onDestroy() {
        // Clearing the queue ends the auto-advance loop, so no message reaches the pager after the
        // page is destroyed.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // Logged under "deposit" rather than eventPage, with the deepest dragged-to page as text.
        EventMG.getInstance().logEvent("banner_scroll", "deposit", "loadComplete", maxBannerPosition + "", null);
    }


    /**
     * 返回时弹框
     */
    @Override
    public final void onHandleOnBackPressed() {

        EventMG.getInstance().logEvent("backBtn", eventPage, "click", null, null);

        // Back never closes the page directly. It opens the input dialog if that dialog is not
        // already showing, and otherwise only logs the click.
        if (pkrPayKassInputDialog != null && !pkrPayKassInputDialog.isShowing()) {
            pkrPayKassInputDialog.showDialog();
            EventMG.getInstance().logEvent("input_dialog", eventPage, "loadComplete", "back pressed", null);

        }
    }

    @Override
    public final void onDialogBack() {

        // The leave dialog is built once and reused. "Keep paying" only closes it, while "leave"
        // closes the input dialog too and finishes without setting a result.
        EventMG.getInstance().logEvent("leave_dialog", eventPage, "loadStart", null, null);

        if (leaveDialog == null) {
            leaveDialog = new DepositPkrLeaveDialog(this);
            leaveDialog.showIsWhiteStyle(true);
            leaveDialog.setOnDialogSureClick(new DepositPkrLeaveDialog.OnDialogSureClick() {
                @Override
                public void onSureClick() {
                    leaveDialog.cancel();

                    EventMG.getInstance().logEvent("keepPayBtn", eventPage, "click", null, null);
                }

                @Override
                public void onLeavePayment() {
                    if(pkrPayKassInputDialog != null && pkrPayKassInputDialog.isShowing()){
                        pkrPayKassInputDialog.cancel();
                    }

                    leaveDialog.cancel();

                    EventMG.getInstance().logEvent("leavePayBtn", eventPage, "click", null, null);

                    finish();
                }
            });
        }
        // The guard stops a second showDialog call and a duplicate loadComplete while the dialog
        // is already open.
        if (!leaveDialog.isShowing()) {
            leaveDialog.showDialog();
            EventMG.getInstance().logEvent("leave_dialog", eventPage, "loadComplete", null, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After the user returns from the wallet app, the install prompt is closed and the input
        // dialog is shown so the transaction id can be entered.
        if (awaitingReturn) {
            if (upiInstallDialog != null && upiInstallDialog.isShowing()) {
                upiInstallDialog.cancel();
            }

            if (pkrPayKassInputDialog != null && !pkrPayKassInputDialog.isShowing()) {
                pkrPayKassInputDialog.showDialog();
                EventMG.getInstance().logEvent("input_dialog", eventPage, "loadComplete", "resume", null);
            }
        }
    }
}
