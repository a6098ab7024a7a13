/*
 * Displays one pending deposit order read from the starting Intent: its amount, the account to
 * transfer to, an optional mobile hint, a countdown built from the order's minute limit, and an
 * auto-advancing pager of guide images. Tapping the transfer button lists the installed wallet
 * packages from the package table, with the last chosen app first, and launches the one picked.
 * When the screen resumes after that tap, onResume closes the chooser and reveals the go-trade
 * button. onStop and onRestart set and clear isPause, and together with finishDelayed they let a
 * timeout that fires while the screen is stopped close it once the user comes back. The go-trade,
 * leave, timeout and mobile-submit paths each set a result code before finishing.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.PkrDepositBannerAdapter;
import com.brilaria.rubik.databinding.ActivityDepositEgyptWalletLayoutBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.DepositEgpMobileInputDialog;
import com.brilaria.rubik.util.CustomDialog.DepositPkrLeaveDialog;
import com.brilaria.rubik.util.CustomDialog.EgpInstallAppDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;

/**
 * Shows the transfer details of an Egyptian wallet deposit order.
 */
public class DepositEgptWalletActivity extends BaseDepositActivity implements DepositEgpMobileInputDialog.OnDialogSureClick, CommonDataResultCallback {

    /**
     * Order being shown, read from the "obj" extra in initData. When it is null, initData returns
     * before any views, the timer or the pager are set up.
     */
    public PTMTradeInfoModel tradeInfo;
    /**
     * Cast from baseBinding in initData. The timer, pager and dialog callbacks all reach their
     * views through this field.
     */
    public ActivityDepositEgyptWalletLayoutBinding binding;
    /**
     * Counts down the order's time limit. onDestroy cancels it so that no tick or finish runs
     * after the screen is destroyed.
     */
    public CountDownTimer countDownTimer;
    /**
     * Drives the pager's auto-advance. handleMessage moves one page but does not repost itself.
     * The next message comes from onPageSelected, which runs when setCurrentItem changes the page,
     * so each move schedules the next one 4000 ms later.
     */
    public Handler handler;
    public UIViewTopUpDataPresenter presenter;
    /**
     * Highest page index seen when a drag starts. onPageScrollStateChanged only ever raises it.
     */
    public int selectIndex = 0;
    /**
     * Page whose indicator dot is currently selected. onPageSelected uses it to deselect the old
     * dot before selecting the new one.
     */
    public int showIndex = 0;

    /**
     * package names of the wallet apps offered for the transfer
     */
    public final String[] pkgNames = new String[]{"com.emeint.android.myservices", "com.orange.eg.money",
            "com.emeint.android.mwallet", "com.etisalat.flous", "paymob.cib.smartwallet",
            "com.emeint.android.mwallet.qnb", "com.emeint.android.mwallet.bm", "com.emeint.android.mwallet.alexbank",
            "paymob.bdc.qahera", "paymob.com.abkwallet", "com.emeint.android.mwallet.tub", "com.adib.wallet",
            "paymob.saib.cashati", "com.CA.Wallet", "com.AUB.Wallet", "com.nbk.eg.wallet", "com.TE.WEWallet"};

    /**
     * Icons and the names below line up with pkgNames by index. onClick reads icons[j] and
     * names[j] for each index j of pkgNames, so an entry added to one array needs the same
     * position in the other two.
     */
    public final int[] icons = {
            R.mipmap.icon_app_vodafone,            // "com.emeint.android.myservices"
            R.mipmap.icon_app_orange_egypt,        // "com.orange.eg.money"
            R.mipmap.icon_app_nbe_phone,           // "com.emeint.android.mwallet"
            R.mipmap.icon_app_etisalat,            // "com.etisalat.flous"
            R.mipmap.icon_app_cib_smart,           // "paymob.cib.smartwallet"
            R.mipmap.icon_app_qnb,                 // "com.emeint.android.mwallet.qnb"
            R.mipmap.icon_app_bm_wallet,           // "com.emeint.android.mwallet.bm"
            R.mipmap.icon_app_ma7fazty,            // "com.emeint.android.mwallet.alexbank"
            R.mipmap.icon_app_qahera_cash,         // "paymob.bdc.qahera"
            R.mipmap.icon_app_abk_wallet,          // "paymob.com.abkwallet"
            R.mipmap.icon_app_ub_digital_wallet,   // "com.emeint.android.mwallet.tub"
            R.mipmap.icon_app_masarify_3altayer,   // "com.adib.wallet"
            R.mipmap.icon_app_saib_wallet,         // "paymob.saib.cashati"
            R.mipmap.icon_app_banki_walle,         // "com.CA.Wallet"
            R.mipmap.icon_app_aube_mobile_wallet,  // "com.AUB.Wallet"
            R.mipmap.icon_app_nbk_eg_wallet,       // "com.nbk.eg.wallet"
            R.mipmap.icon_app_we_pay_eg            // "com.TE.WEWallet"
    };

    /**
     * Labels shown in the app chooser, by the same index as pkgNames.
     */
    public final String[] names = {
            "Ana Vodafone",            // "com.emeint.android.myservices"
            "Orange Egypt",            // "com.orange.eg.money"
            "NBE-PhoneCash",           // "com.emeint.android.mwallet"
            "Etisalat Cash",           // "com.etisalat.flous"
            "CIB Smart Wallet",        // "paymob.cib.smartwallet"
            "QNB ALAHLI E-Wallet",     // "com.emeint.android.mwallet.qnb"
            "BM Wallet",               // "com.emeint.android.mwallet.bm"
            "Ma7fazty",                // "com.emeint.android.mwallet.alexbank"
            "Qahera Cash",             // "paymob.bdc.qahera"
            "ABK Wallet",              // "paymob.com.abkwallet"
            "UB Digital Wallet",       // "com.emeint.android.mwallet.tub"
            "Masarify 3altayer",       // "com.adib.wallet"
            "saib wallet",             // "paymob.saib.cashati"
            "banki Wallet",            // "com.CA.Wallet"
            "AUBE Mobile Wallet",      // "com.AUB.Wallet"
            "NBK EG Wallet",           // "com.nbk.eg.wallet"
            "WE Pay EG"                // "com.TE.WEWallet"
    };
    /**
     * Built anew on each transfer tap. onResume cancels it if it is still showing.
     */
    public EgpInstallAppDialog installAppDialog;
    /**
     * Created on the first back press and reused after that, so its callbacks are only registered
     * once.
     */
    public DepositPkrLeaveDialog leaveDialog;
    /**
     * Set when the timeout, or its delayed finish, runs while the screen is stopped. onRestart
     * then finishes the activity. initData resets it before starting a new timer.
     */
    public boolean finishDelayed;
    /**
     * True from onStop until onRestart.
     */
    public boolean isPause;
    /**
     * Set by the transfer tap and not reset anywhere in this class. From then on every onResume
     * hides the loading view, closes the chooser and shows the go-trade button.
     */
    public boolean jumpPkg;

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_egypt_wallet_layout;
    }

    /**
     * Shows a number as two digits in two TextViews, padding a single digit with a leading zero
     */
    public static void setDigits(TextView minView, TextView sencondView, String data) {
        // Empty or null input leaves both views unchanged. For example, "7" shows "0" and "7", and
        // "42" shows "4" and "2". Only the first two characters of a longer string are shown.
        if (!TextUtils.isEmpty(data)) {
            if (data.length() >= 2) {
                minView.setText(data.substring(0, 1));
                sencondView.setText(data.substring(1, 2));
            } else {
                minView.setText("0");
                sencondView.setText(data);
            }
        }
    }

    /**
     * Dispatches on the tapped view's id and then reports the click to the ThinkingData
     * auto-tracker.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.layout_back) {//点击返回 ，跟系统返回键效果一样
            onHandleOnBackPressed();
        } else if (id == R.id.tv_copy_icon) {//点击复制账号
            // A null group makes copyAccountNumber show an ordinary toast instead of one inside a
            // dialog window.
            copyAccountNumber(null);
            EventMG.getInstance().logEvent("copyBankNumber", "deposit_egp_wallet", "click", null, null);

        } else if (id == R.id.tv_go_transfer) {//跳转app
            EventMG.getInstance().logEvent("go_transfer", "deposit_egp_wallet", "click", null, null);
            // Tells onResume that the user went off to pick a wallet app, so returning clears the
            // loading view and shows the go-trade button.
            jumpPkg = true;

            // Holds a comma-terminated list of the installed table packages for the analytics
            // events, e.g. "a,b,". The saved app is not added to it, and the list becomes "no app"
            // when nothing was found.
            StringBuilder stringBuilder = new StringBuilder();

            ArrayList<UPIPriorityAppBean> upiAppBeans = new ArrayList<>();
            installAppDialog = new EgpInstallAppDialog(this);
            final PackageManager pm = getPackageManager();//获得PackageManager对象
            // JSON of the app the user last picked, stored by onUpiAppClick. It is listed first
            // only if getPackageInfo still finds it installed.
            String upiAppStr = SharePTools.get("", "choose_app");
            UPIPriorityAppBean upiAppBean_index = null;

            if (!TextUtils.isEmpty(upiAppStr)) {
                UPIPriorityAppBean upiAppBean = (UPIPriorityAppBean) GsonUtil.fromJson(upiAppStr, UPIPriorityAppBean.class);
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, so that entry is skipped. The broader catch absorbs any other
                    // failure while reading the saved bean.
                    PackageInfo localPackageInfo = pm.getPackageInfo(upiAppBean.getAppId(), 0);
                    if (localPackageInfo != null) {
                        upiAppBeans.add(upiAppBean);
                        upiAppBean_index = upiAppBean;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            UPIPriorityAppBean upiAppBean_index1 = upiAppBean_index;
            for (int j = 0; j < pkgNames.length; j++) {
                try {
                    String pkgName = pkgNames[j];
                    // Skips the saved app so it is not listed twice. When no app is saved, every
                    // package in the table is checked.
                    if (upiAppBean_index1 == null || !pkgName.equals(upiAppBean_index1.getAppId())) {
                        PackageInfo localPackageInfo = pm.getPackageInfo(pkgName, 0);
                        if (localPackageInfo != null) {
                            UPIPriorityAppBean upiAppBean = new UPIPriorityAppBean();
                            // Only the icon lookup is bounds-checked. The name at index j is read
                            // without a check.
                            if (j < icons.length) {
                                upiAppBean.setSourceId(icons[j]);
                            }
                            upiAppBean.setAppId(pkgName);
                            upiAppBean.setDisplayName(names[j]);
                            upiAppBeans.add(upiAppBean);
                            stringBuilder.append(pkgName).append(",");
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // With no installed app the dialog is still shown, just with an empty list.
            if (upiAppBeans.size() == 0) {
                stringBuilder.append("no app");
            }
            EventMG.getInstance().logEvent("upi_app", "deposit_egp_wallet", "loadStart", stringBuilder.toString(), null);
            installAppDialog.setUpiData(upiAppBeans);
            installAppDialog.setUpiAppItemClickCallBack(new EgpInstallAppDialog.UpiAppItemClickCallBack() {
                @Override
                public void onDialogCancel() {
                    // Cancelling the chooser removes any loading view left from an earlier launch
                    // attempt.
                    cancelLoadingWithView(binding.layoutLoading);
                }

                @Override
                public void onUpiAppClick(UPIPriorityAppBean upiAppBean) {
                    try {
                        //保存选择的 app 信息
                        SharePTools.put(GsonUtil.toJson(upiAppBean), "choose_app");
                        showLoadingWithView(binding.layoutLoading);
                        // A null launch intent means the package has no launcher activity, so the
                        // loading view is removed instead of waiting for onResume.
                        Intent intent = getPackageManager().getLaunchIntentForPackage(upiAppBean.getAppId());
                        if (intent != null) {
                            startActivity(intent);
                        } else {
                            cancelLoadingWithView(binding.layoutLoading);
                        }

                        EventMG.getInstance().logEvent("upi_app", "deposit_egp_wallet", "click", upiAppBean.getAppId(), null);
                    } catch (Exception e) {
                        cancelLoadingWithView(binding.layoutLoading);
                    }
                }
            });
            if (!installAppDialog.isShowing()) {
                installAppDialog.showDialog();
                EventMG.getInstance().logEvent("upi_app", "deposit_egp_wallet", "loadComplete", stringBuilder.toString(), null);
            }
            if (installAppDialog != null) {
                Window window = installAppDialog.getWindow();
                View decorView = window.getDecorView();
                // Copies the account again as the chooser opens and passes the dialog's decor
                // view, so the confirmation toast is placed in the dialog's window.
                copyAccountNumber((ViewGroup) decorView);
            }
        } else if (id == R.id.tv_go_trade) {//go trade
            EventMG.getInstance().logEvent("go_trade", "deposit_egp_wallet", "click", null, null);
            // Result code 306, the same one onSureClick sets after a mobile number is accepted,
            // returned with the original Intent.
            setResult(306, getIntent());
            finish();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");

    }

    /**
     * 复制 email
     */
    public void copyAccountNumber(ViewGroup viewGroup) {
        // Puts tradeInfo.account on the clipboard as plain text and shows the success string. Any
        // exception, such as a null order, is recorded to Crashlytics instead of crashing the
        // screen.
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
            //创建一个新的文本clip对象
            ClipData clipData = ClipData.newPlainText("rubikTrade account", tradeInfo.account);
            //把clip对象放在剪贴板中
            cmb.setPrimaryClip(clipData);
            String strCopySuccess = getResources().getString(R.string.tv_copy_email_success);
            // A non-null group shows the toast inside that view hierarchy, as used for the open
            // chooser dialog.
            if (viewGroup != null) {
                ToastUtils.getInstance().showSuccessInGroup(strCopySuccess, viewGroup);
            } else {
                ToastUtils.getInstance().showSuccess(strCopySuccess);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Binds the order to the views, then starts the countdown and the guide pager. The loadStart
     * and loadComplete events bracket this setup, and the second is not logged when there is no
     * order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventMG.getInstance().logEvent("deposit_egp_wallet", "deposit_egp_wallet", "loadStart", null, null);
        binding = ((ActivityDepositEgyptWalletLayoutBinding) baseBinding);
        //获得传递过来的参数
        Intent intent = getIntent();
        if (intent != null) {
            tradeInfo = (PTMTradeInfoModel) intent.getSerializableExtra("obj");
        }
        if (tradeInfo == null) {
            return;
        }
        presenter = new UIViewTopUpDataPresenter(this);
        presenter.setExceptionInterface(this);
        binding.viewBackBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.viewBackBar.layoutBack.setOnClickListener(this);
        binding.tvGoTransfer.setOnClickListener(this);
        binding.tvCopyIcon.setOnClickListener(this);
        binding.tvGoTrade.setOnClickListener(this);
        initViewTouch(binding.viewBackBar.layoutBack, binding.tvGoTransfer, binding.tvCopyIcon, binding.tvGoTrade);
        //金额
        String money = FormatStringTools.decimalFormat(tradeInfo.amount).toString();
        MyTextView tvMoney = binding.tvAmount;
        RubikHelpers.setConcatText(WidgetManage.getInstance().getCurrency(), " ", money, tvMoney);
        //转账账号
        binding.tvCopyContent.setText("" + tradeInfo.account);

        String mobile = tradeInfo.mobile;
        // The tip is only set when the order carries a mobile number. setSpannable receives the
        // mobile substring and a color for it.
        if (!TextUtils.isEmpty(mobile)) {
            String strTran = getAppSource().getString(R.string.tv_transfer_fund_mobile);
            String content = strTran + " " + mobile;
            FormatStringTools.setSpannable(content, mobile, getAppSource().getColor(R.color.color_333333), binding.tvTransferTip);
        }

        // Converts the limit to milliseconds, e.g. 15 minutes gives 900000 ms. Zero or a negative
        // limit starts no timer.
        long countdown = tradeInfo.defaultMin * 60000L;
        finishDelayed = false;
        if (countdown > 0) {
            // Cancels any earlier timer so that two timers never write into the same digit views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(countdown, 1000) {
                @Override
                public void onTick(long millisLeft) {
                    // Worked example: with 125000 ms left, min = 2 and sec = 5, which setDigits
                    // shows as 0 2 and 0 5.
                    long min = millisLeft % (60 * 60 * 1000) / (60 * 1000);
                    long sec = millisLeft % (60 * 1000) / 1000;
                    String minStr = String.valueOf(min);
                    String secStr = String.valueOf(sec);
                    if (binding != null) {
                        setDigits(binding.tvMinuteFirst, binding.tvMinuteSecond, minStr);
                        setDigits(binding.tvSecondFirst, binding.tvSecondSecond, secStr);

                    }
                }

                @Override
                public void onFinish() {
                    try {
                        EventMG.getInstance().logEvent("time_finish", "deposit_egp_wallet", "response", null, null);
                        // If the screen is stopped, the rest of the timeout is skipped and
                        // onRestart finishes the activity instead.
                        if (isPause) {
                            finishDelayed = true;
                            return;
                        }
                        // On time-out the digits turn grey, the loading view covers the screen and
                        // a toast appears. The activity closes 2000 ms later.
                        int color = getAppSource().getColor(R.color.color_808080);
                        binding.tvMinuteFirst.setTextColor(color);
                        binding.tvMinuteSecond.setTextColor(color);
                        binding.tvSecondFirst.setTextColor(color);
                        binding.tvSecondSecond.setTextColor(color);
                        showLoadingWithView(binding.layoutLoading);
                        ToastUtils.getInstance().showAlertObject(getAppSource().getString(R.string.tv_order_timed_out));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Does nothing when isActivityIsRecycling reports true.
                                if (isActivityIsRecycling()) return;
                                // The user may leave during the 2-second wait, so the same
                                // deferral to onRestart applies here.
                                if (isPause) {
                                    finishDelayed = true;
                                    return;
                                }
                                // Result code 308, the same one the leave dialog sets.
                                setResult(308, getIntent());
                                finish();
                            }
                        }, 2000);
                    } catch (Exception e) {
                    }
                }
            }.start();
        }
        // Builds one full-size image page and one 12 by 12 px dot per guide drawable. A dot's
        // index in pointViews matches its page index.
        ArrayList<View> pointViews = new ArrayList<>();
        ArrayList<View> mImageViews = new ArrayList<>();
        int[] drawables;
        String language = UserInfoManager.getInstance().getUserInfo().getLanguage();
        // Uses the _ar image set when the user's language equals the Egypt country constant's
        // language, and the other set otherwise.
        if (CountryConstant.EGYPT.getLanguage().equals(language)) {
            drawables = new int[]{R.mipmap.icon_deposit_guide_vadafone_ar_1, R.mipmap.icon_deposit_guide_vadafone_ar_2, R.mipmap.icon_deposit_guide_vadafone_ar_3, R.mipmap.icon_deposit_guide_vadafone_ar_4};
        } else {
            drawables = new int[]{R.mipmap.icon_deposit_guide_vadafone_1, R.mipmap.icon_deposit_guide_vadafone_2, R.mipmap.icon_deposit_guide_vadafone_3, R.mipmap.icon_deposit_guide_vadafone_4};
        }
        for (int i = 0; i < drawables.length; i++) {
            int imgId = drawables[i];
            //封装好的View
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setImageResource(imgId);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageViews.add(imageView);

            //点
            ImageView pointView = new ImageView(this);
            pointView.setImageResource(R.drawable.shape_circle_pkr_banner_selected);
            //设置点的间距以及点大小 解释：距离左侧的间距为20px 宽度和高度为12*12 单位:px
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(12, 12);
            layoutParams.leftMargin = 20;
            pointView.setLayoutParams(layoutParams);
            pointViews.add(pointView);

            // Selecting the first dot matches showIndex starting at 0.
            if (i == 0) {
                pointView.setSelected(true);//设置默认第一个点被选中
            }

            //添加到指示点容器中
            binding.layoutPoints.addView(pointView);
        }
        // With four images the limit is 3, so every page stays alive and none is rebuilt while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(mImageViews.size() - 1);
        PkrDepositBannerAdapter mAdapter = new PkrDepositBannerAdapter(mImageViews);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Re-selecting the current page changes nothing. Moving from page 1 to page 2
                    // deselects dot 1, selects dot 2, sets showIndex to 2 and restarts the 4000 ms
                    // wait.
                    if (showIndex != position) {
                        pointViews.get(showIndex).setSelected(false);
                        pointViews.get(position).setSelected(true);
                        showIndex = position;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessageDelayed(1, 4000);
                        }
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 手指按住拖动时记录最远的页
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    int index = binding.viewPager.getCurrentItem();
                    if (selectIndex < index) {
                        selectIndex = index;
                    }
                }
            }
        });
        //这里的handler主要用来处理自动轮播切换
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                //实现自动轮播
                try {
                    // The last page jumps back to page 0 without animation, and any other page
                    // slides to the next one. With four pages, index 3 goes to 0.
                    int index = binding.viewPager.getCurrentItem();
                    if (index >= mImageViews.size() - 1) {
                        binding.viewPager.setCurrentItem(0, false);
                    } else {
                        binding.viewPager.setCurrentItem(index + 1, true);
                    }
                } catch (Exception e) {

                }
                return false;
            }
        });
        // Schedules the first auto-advance; later ones are chained through onPageSelected.
        handler.sendEmptyMessageDelayed(1, 4000);
        initComboViewTouch(binding.viewBackBar.viewBack, binding.viewBackBar.layoutBack);
        EventMG.getInstance().logEvent("deposit_egp_wallet", "deposit_egp_wallet", "loadComplete", null, null);
    }


    /**
     * Called by the mobile input dialog with the number the user typed. It submits the number with
     * the order id, sets 306 and finishes on success. A failure leaves the screen unchanged.
     */
    @Override
    public void onSureClick(String mobile) {
        EventMG.getInstance().logEvent("sure", "deposit_egp_wallet", "click", null, null);
        // presenter is only null if initData returned early. tradeInfo is then null too, so
        // nothing is submitted.
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter(this);
        }
        PTMTradeInfoModel info = tradeInfo;
        if (info != null) {
            String orderNo = info.orderId;
            EventMG.getInstance().logEvent("submit_mobile", "deposit_egp_wallet", "request", "mobile:" + mobile + ", orderNo:" + orderNo, null);
            presenter.submitEgpMobile(orderNo, mobile, "0", new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    EventMG.getInstance().logEvent("submit_mobile", "deposit_egp_wallet", "response", null, null);
                    Intent i = new Intent();
                    setResult(306, i);
                    finish();
                }

                @Override
                public void onDataResultFailure(Object result) {

                }
            });
        }
    }

    /**
     * Runs on every return to the screen, including the return from a launched wallet app.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (jumpPkg) {
            cancelLoadingWithView(binding.layoutLoading);
            if (installAppDialog != null && installAppDialog.isShowing()) {
                installAppDialog.cancel();
            }
            binding.tvGoTrade.setVisibility(View.VISIBLE);
            EventMG.getInstance().logEvent("go_trade", "deposit_egp_wallet", "loadComplete", "onResume", null);
        }
    }

    /**
     * Marks the screen as stopped so the timeout defers its finish.
     */
    @Override
    public void onStop() {
        super.onStop();
        isPause = true;
    }

    /**
     * Clears the stopped flag. If the timeout ran while the screen was stopped, the activity
     * finishes now.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        isPause = false;
        if (finishDelayed) {
            finish();
        }
    }

    /**
     * Stops the countdown and drops any pending auto-advance message so neither runs after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The system back press takes the same path as the layout_back button: it opens the leave
     * dialog.
     */
    @Override
    public void onHandleOnBackPressed() {
        EventMG.getInstance().logEvent("backBtn", "deposit_egp_wallet", "click", null, null);
        onDialogBack();
    }

    /**
     * The leave choice closes the dialog, returns 308 and finishes. The keep choice only closes
     * the dialog.
     */
    @Override
    public void onDialogBack() {
        EventMG.getInstance().logEvent("leave_dialog", "deposit_egp_wallet", "loadStart", null, null);
        if (leaveDialog == null) {
            leaveDialog = new DepositPkrLeaveDialog(this);
            leaveDialog.showIsWhiteStyle(true);
            leaveDialog.setOnDialogSureClick(new DepositPkrLeaveDialog.OnDialogSureClick() {
                @Override
                public void onLeavePayment() {
                    leaveDialog.cancel();
                    setResult(308, getIntent());
                    EventMG.getInstance().logEvent("leavePayBtn", "deposit_egp_wallet", "click", null, null);
                    finish();
                }

                @Override
                public void onSureClick() {
                    leaveDialog.cancel();
                    EventMG.getInstance().logEvent("keepPayBtn", "deposit_egp_wallet", "click", null, null);
                }
            });
        }
        // The isShowing check keeps repeated back presses from showing the dialog again or logging
        // loadComplete twice.
        if (!leaveDialog.isShowing()) {
            leaveDialog.showDialog();
            EventMG.getInstance().logEvent("leave_dialog", "deposit_egp_wallet", "loadComplete", null, null);
        }
    }

    /**
     * This activity is passed to presenter.setExceptionInterface in initData, and both of these
     * callbacks are empty. The mobile submission reports through its own anonymous callback
     * instead.
     */
    @Override
    public void onDataResultSuccess(Object result) {

    }

    @Override
    public void onDataResultFailure(Object result) {

    }
}
