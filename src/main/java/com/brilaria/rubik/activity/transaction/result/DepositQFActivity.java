/*
 * Shows a pending deposit's payment details for one channel and closes the screen when the user
 * leaves, the countdown ends, or an order event with a matching order number arrives. initData
 * reads the trade info and channel code from the intent, inflates one of three stubs, and
 * bindViews fills that stub, starts the countdown and builds the language list; a
 * DepositHelpLoader thread then fills the help list. The language popup relabels the active stub,
 * reloads the help text in the chosen language and sets languageIndex, which the copy toasts read.
 * The QR image, decoded, generated or downloaded, is kept in qrBitmap, which the save button and
 * the permission callbacks write to storage.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.QRUtil;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.bean.DepositHelpBean;
import com.brilaria.rubik.bean.DepositLanguageBean;
import com.brilaria.rubik.bean.DepositOrderBean;
import com.brilaria.rubik.databinding.ActivityDepositQfLayoutBinding;
import com.brilaria.rubik.databinding.ViewDepositLayoutCopyBinding;
import com.brilaria.rubik.databinding.ViewDepositLayoutMartBinding;
import com.brilaria.rubik.databinding.ViewDepositLayoutOcrBinding;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogPermisson;
import com.brilaria.rubik.util.CustomTypefaceSpan;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.permission.PermissionHelper;
import com.brilaria.rubik.util.permission.PermissionSucceed;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存款界面
 */
public class DepositQFActivity extends BaseDepositActivity {
    /**
     * Cast from baseBinding at the start of initData; updateChannelLayout returns early while it
     * is still null.
     */
    public ActivityDepositQfLayoutBinding binding;
    /**
     * Trade details from the "obj" extra. It stays null when the extra is missing or of another
     * type, and bindViews then only logs an error.
     */
    public PTMTradeInfoModel tradeInfo;
    /**
     * From the "channelCode" extra. It picks the stub in initData, the icon and name shown, and
     * the help section DepositHelpLoader keeps.
     */
    public String channelCode;
    /**
     * initData inflates one of these three: martLayout for the mart code, ocrLayout for R_QRCODE,
     * copyLayout for every other code including null. The others stay null, and later code tests
     * them to know which channel is shown.
     */
    public ViewDepositLayoutCopyBinding copyLayout;
    public ViewDepositLayoutMartBinding martLayout;
    public ViewDepositLayoutOcrBinding ocrLayout;

    /**
     * Built on the first language click and reused afterwards.
     */
    public WidgetCommonPopupWindow languagePopup;

    /**
     * Filled by initLanguageList with English at index 0 and Indonesian at index 1, the same order
     * languageIndex and the help loader use.
     */
    public ArrayList languageList;
    /**
     * Entries shown by the help adapter; DepositHelpLoader replaces them all at once on the UI
     * thread.
     */
    public ArrayList helpList;
    /**
     * At most one timer runs: startCountDown cancels the previous one and onDestroy cancels the
     * last.
     */
    public CountDownTimer countDownTimer;
    public static final int DEFAULT_INDEX = 0;
    /**
     * 0 means English and 1 Indonesian. bindViews sets it from the user's language, a popup choice
     * overwrites it, and the copy toasts read it to pick their text.
     */
    public int languageIndex = DEFAULT_INDEX;
    /**
     * Reason for leaving, logged by onHandleOnBackPressed. It stays phone_back unless a button,
     * the countdown or an order event sets another value first.
     */
    public String backType = "phone_back";

    /**
     * Has no methods; showLanguagePopup handles the selection itself.
     */
    public interface ItemSelectListener {
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_qf_layout;
    }

    /**
     * Runs setup in a fixed order: register for events, read the extras, inflate the channel stub,
     * bind the views (which need the stub and start the timer), then build the help list and start
     * the first help load. helpList has to exist before the loader starts, since the loader's UI
     * step clears and refills it.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().logEvent("qf_deposit", "qf_deposit", "loadStart", null, null);

        // Needed for updateView to receive order events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        binding = (ActivityDepositQfLayoutBinding) baseBinding;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("obj");
            // Only a PTMTradeInfoModel is accepted; anything else under "obj" leaves tradeInfo
            // null.
            if (serializable instanceof PTMTradeInfoModel) {
                tradeInfo = (PTMTradeInfoModel) serializable;
            }
            channelCode = bundle.getString("channelCode");
        }
        // The stub has to be inflated before bindViews, which fills whichever layout is non-null.
        String code = channelCode;
        if ("R_ALFARMART".equals(code)) {
            martLayout = DataBindingUtil.findBinding(binding.stubMart.getViewStub().inflate());
            updateChannelLayout(code);
        } else if ("R_QRCODE".equals(code)) {
            ocrLayout = DataBindingUtil.findBinding(binding.stubOcr.getViewStub().inflate());
            updateChannelLayout(code);
        } else {
            copyLayout = DataBindingUtil.findBinding(binding.stubCopy.getViewStub().inflate());
            updateChannelLayout(code);
        }

        // A failure while binding is only printed, so the help list below is still set up.
        try {
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loader thread reads the entries, and this list takes them on the UI thread, where the
        // adapter reads it.
        helpList = new ArrayList();
        // One row per help entry. With a single entry the answer is always shown and the arrow
        // hidden; with more, each entry's select flag decides whether its answer shows.
        adapter = new QuickAdapter<DepositHelpBean>(helpList) {
            @Override
            public void convert(QuickAdapter.VH holder, @Nullable DepositHelpBean item, int p) {
                if (item != null) {
                    String title = item.getTitle();
                    String des = item.getContent();
                    holder.setText(R.id.tv_title, title);
                    View viewDes = holder.setText(R.id.tv_des, des);
                    if(helpList.size() == 1){
                        viewDes.setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_line).setVisibility(View.GONE);
                        holder.setImageRes(R.id.img_arrow,R.mipmap.icon_arrow_up_w).setVisibility(View.INVISIBLE);
                    }else {
                        if (item.isSelect()) {
                            viewDes.setVisibility(View.VISIBLE);
                            holder.setImageRes(R.id.img_arrow, R.mipmap.icon_arrow_up_w);
                        } else {
                            viewDes.setVisibility(View.GONE);
                            holder.setImageRes(R.id.img_arrow, R.mipmap.icon_arrow_down_w);
                        }
                    }
                }
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.item_view_deposit_des_parent;
            }

            @Override
            public void itemClick(@Nullable DepositHelpBean item, int pos) {
                if (item != null) {
                    // Accordion behaviour: every other entry is closed, then the tapped one
                    // toggles, so tapping the open entry closes it and leaves all closed.
                    for (int i = 0; i < helpList.size(); i++) {
                        DepositHelpBean his = (DepositHelpBean) helpList.get(i);
                        if (item == his) {
                            continue;
                        }
                        his.setSelect(false);
                    }
                    item.setSelect(!item.isSelect());
                }
                // Redraws every row, since any row may have changed state.
                notifyDataSetChanged();

            }
        };
        binding.recycleHelp.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleHelp.setItemAnimator(new DefaultItemAnimator());
        binding.recycleHelp.setAdapter(adapter);
        binding.recycleHelp.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) binding.recycleHelp.getItemAnimator()).setSupportsChangeAnimations(false);
        //加载help数据
        new Thread(new DepositHelpLoader(this, true, DEFAULT_INDEX)).start();
    }

    /**
     * Replaces any running timer with one that ticks every second and, at zero, closes the screen
     * as time_limit_back. A time of zero or less starts nothing and leaves an existing timer
     * running.
     */
    public final void startCountDown(long time) {
        if (time > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millis) {
                    // Splits the remaining milliseconds: for 5,025,000 ms, hourUnit is 1,
                    // minuteUnit is 1,425,000 / 60,000 = 23 and secondUnit is 45,000 / 1,000 = 45,
                    // shown as 01 23 45.
                    long hour = 1000 * 60 * 60;
                    long minute = 1000 * 60;
                    long second = 1000;
                    long hourUnit = (millis) / hour;
                    long minuteUnit = (millis % hour) / minute;
                    long secondUnit = (millis % minute) / second;
                    String hourStr = String.valueOf(hourUnit);
                    String minuteStr = String.valueOf(minuteUnit);
                    String secondStr = String.valueOf(secondUnit);
                    // Every non-null channel layout gets the digits, so whichever stub was
                    // inflated shows them.
                    if (copyLayout != null) {
                        setTwoDigits(copyLayout.tvHour1, copyLayout.tvHour2, hourStr);
                        setTwoDigits(copyLayout.tvMinute1, copyLayout.tvMinute2, minuteStr);
                        setTwoDigits(copyLayout.tvSecond1, copyLayout.tvSecond2, secondStr);
                    }
                    if (martLayout != null) {
                        setTwoDigits(martLayout.tvHour1, martLayout.tvHour2, hourStr);
                        setTwoDigits(martLayout.tvMinute1, martLayout.tvMinute2, minuteStr);
                        setTwoDigits(martLayout.tvSecond1, martLayout.tvSecond2, secondStr);
                    }
                    if (ocrLayout != null) {
                        setTwoDigits(ocrLayout.tvHour1, ocrLayout.tvHour2, hourStr);
                        setTwoDigits(ocrLayout.tvMinute1, ocrLayout.tvMinute2, minuteStr);
                        setTwoDigits(ocrLayout.tvSecond1, ocrLayout.tvSecond2, secondStr);
                    }
                }

                @Override
                public void onFinish() {
                    // Set before the call so the exit is logged as a system time-out rather than a
                    // click.
                    backType = "time_limit_back";
                    onHandleOnBackPressed();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * The QR channel hides the help list and its margin, shows the save-QR area and uses the light
     * background; every other channel does the reverse. Returns at once while binding is null.
     */
    public final void updateChannelLayout(String code) {
        if (binding == null) {
            return;
        }
        if ("R_QRCODE".equals(code)) {
            binding.recycleHelp.setVisibility(View.GONE);
            binding.viewMargin.setVisibility(View.GONE);
            binding.layoutSaveQr.setVisibility(View.VISIBLE);
            binding.rootLayout.setBackgroundColor(getAppSource().getColor(R.color.color_F7F7F8));
        } else {
            binding.recycleHelp.setVisibility(View.VISIBLE);
            binding.viewMargin.setVisibility(View.VISIBLE);
            binding.layoutSaveQr.setVisibility(View.GONE);
            binding.rootLayout.setBackgroundColor(getAppSource().getColor(R.color.color_83796B));
        }
    }

    /**
     * Wires the title bar and language selector, then fills only the block whose layout initData
     * inflated. Each block needs tradeInfo: with it, the icon, amount and order number show, the
     * countdown starts and the language list is built; without it, only an error is logged, so no
     * timer runs and languageList stays null.
     */
    public final void bindViews() {
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        initComboViewTouch(binding.backBar.viewBack,binding.backBar.viewBackText);

        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.backBar.viewRightText.setText(getAppSource().getString(R.string.tv_complete));
        binding.backBar.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        // The complete button; onClick sets result code 151 before closing.
        binding.backBar.viewRightText.setOnClickListener(this);
        binding.backBar.viewRightText.setVisibility(View.VISIBLE);
        initViewTouch(binding.backBar.viewRightText);

        binding.layoutLanguage.setOnClickListener(this);
        initViewTouch(binding.layoutLanguage);

        // The header follows the user's language and languageIndex follows it too, the same rule
        // the loader's first run uses, so the label and the help text agree.
        String language = UserInfoManager.getInstance().getUserInfo().getLanguage();
        String languageTile;
        if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
            binding.imgLanguage.setImageResource(R.mipmap.icon_indonesia);
            languageTile = getAppSource().getString(R.string.tv_indonsia_language_2).toUpperCase();
            binding.tvLanguage.setText(languageTile);
            languageIndex = 1;
        } else {
            binding.imgLanguage.setImageResource(R.mipmap.icon_english);
            languageTile = getAppSource().getString(R.string.tv_india_language).toUpperCase();
            binding.tvLanguage.setText(languageTile);
            languageIndex = 0;
        }

        if (copyLayout != null) {
            copyLayout.tvCopy.setOnClickListener(this);
            initViewTouch(copyLayout.tvCopy);
            if (tradeInfo != null) {
                String depositCode = tradeInfo.depositCode;
                String orderNo = tradeInfo.orderId;
                String amount = tradeInfo.amount;
                // Channel Logo
                int deposidRes = getDepositIconRes(channelCode);
                // getDepositIconRes returns -1 for codes it does not know, so unknown channels
                // keep the layout's own image.
                if (deposidRes > 0) {
                    copyLayout.imgChannel.setImageResource(deposidRes);
                }
                // Channel Name
                String channelName = getChannelName(channelCode);
                copyLayout.tvChannelName.setText(channelName);
                // Amount
                if (!TextUtils.isEmpty(amount)) {
                    // The formatted amount gets the currency string and a space in front of it.
                    String tempAmount = FormatStringTools.decimalFormat(amount).toString();
                    copyLayout.tvAmount.setText(getAppSource().getString(R.string.tv_withdrawal_indonesia_unit) + " " + tempAmount);
                }
                // Virtual Account No.
                if (!TextUtils.isEmpty(depositCode)) {
                    // groups the account number in blocks of four, the remainder goes last
                    String displayCode = depositCode;
                    // For "1234567890" (length 10), lp is 2 and lastStr is "90", giving "1234 5678
                    // 90"; for a length of 8, lastStr is empty and the result ends with a space
                    // after "5678". Any exception keeps the ungrouped code.
                    try {
                        StringBuilder sb = new StringBuilder();
                        int length = depositCode.length();
                        int lp = length / 4;
                        String lastStr = depositCode.substring(length - (length % 4), length);
                        for (int i = 0; i < lp; i++) {
                            // end never reaches past length here, because i + 1 is at most lp.
                            int end = (i + 1) * 4 > length ? length : 4 * (i + 1);
                            sb.append(depositCode.substring(i * 4, end)).append(" ");
                        }
                        if (!TextUtils.isEmpty(lastStr)) {
                            sb.append(lastStr);
                        }
                        displayCode = sb.toString();
                    } catch (Exception e) {
                    }
                    copyLayout.tvAccountNumber.setText(displayCode);
                }
                // Order No.
                if (!TextUtils.isEmpty(orderNo)) {
                    copyLayout.tvOrderNo.setText(orderNo);
                }
                // Time
                long countDownTime = tradeInfo.defaultMin * 60 * 1000;
                startCountDown(countDownTime);

                // Built only when tradeInfo exists; the popup reads languageList.
                initLanguageList();

                EventMG.getInstance().logEvent("qf_deposit", "qf_deposit", "loadComplete",
                        "order_no:" + orderNo + ", deposit code:" + depositCode + ", channel:" + channelName + ", time:" + countDownTime, null);
            } else {
                EventMG.getInstance().logEvent("qf_deposit", "qf_deposit", "loadComplete", "error: deposit obj is null", null);
            }
        }

        if (martLayout != null) {
            if (tradeInfo != null) {
                String depositCode = tradeInfo.depositCode;
                String orderNo = tradeInfo.orderId;
                String amount = tradeInfo.amount;
                // Channel Logo
                int deposidRes = getDepositIconRes(channelCode);
                if (deposidRes > 0) {
                    martLayout.imgChannel.setImageResource(deposidRes);
                }
                // Merchant Name
                String shopName = tradeInfo.merchantName;
                // An empty merchant name hides the whole merchant row.
                if (TextUtils.isEmpty(shopName)) {
                    martLayout.layoutMerchant.setVisibility(View.GONE);
                } else {
                    martLayout.tvMerchantName.setText(shopName);
                }
                // Channel Name
                String channelName = getChannelName(channelCode);
                // Amount
                if (!TextUtils.isEmpty(amount)) {
                    String tempAmount = FormatStringTools.decimalFormat(amount).toString();
                    martLayout.tvAmount.setText(getAppSource().getString(R.string.tv_withdrawal_indonesia_unit) + " " + tempAmount);
                }
                // Order No.
                if (!TextUtils.isEmpty(orderNo)) {
                    martLayout.tvOrderNo.setText(orderNo);
                }
                // Time
                long countDownTime = tradeInfo.defaultMin * 60 * 1000;
                startCountDown(countDownTime);

                initLanguageList();

                // Both the printed code and the QR come from depositCode; an empty code leaves
                // both blank.
                if (!TextUtils.isEmpty(depositCode)) {
                    martLayout.tvPaymentCode.setText(depositCode);
                    createQrCode(depositCode);
                }
                // Retry
                martLayout.tvRetryNow.setOnClickListener(v -> {
                    EventMG.getInstance().logEvent("retry now", "qf_deposit", "click", null, null);
                    martLayout.layoutError.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(depositCode)) {
                        createQrCode(depositCode);
                    }
                });
                initViewTouch(martLayout.tvRetryNow);
                String logstr = "order_no:" + orderNo + ", deposit code:" + depositCode + ", channel:" + channelName + ", time:" + countDownTime + ", create QR view";
                EventMG.getInstance().logEvent("qf_deposit", "qf_deposit", "loadComplete", logstr, null);
            } else {
                EventMG.getInstance().logEvent("qf_deposit", "qf_deposit", "loadComplete", "error: deposit obj is null", null);
            }
        }

        if (ocrLayout != null) {
            if (tradeInfo != null) {
                // Both loading views get the same image; the visibility code below decides which
                // one shows.
                ocrLayout.viewLoading.setImageResource(R.mipmap.icon_deposit_loading);
                ocrLayout.loadingImage.setImageResource(R.mipmap.icon_deposit_loading);
                // The save button is wired only for the QR channel.
                binding.btnSaveImg.setOnClickListener(this);
                initViewTouch(binding.btnSaveImg);

                String payQr = getResources().getString(R.string.tv_sacn);
                String qris = getResources().getString(R.string.tv_qris);
                String screenshot = getResources().getString(R.string.tv_screenshot);
                // The tip reads payQr, a space, qris, a space, then screenshot.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                stringBuilder.append(payQr).append(" ").append(qris).append(" ").append(screenshot);
                Typeface boldType = Typeface.DEFAULT_BOLD;
                Typeface normalType = Typeface.DEFAULT;
                // If the app fonts fail to load, the system bold and regular faces are kept and
                // the error goes to Crashlytics.
                try {
                    boldType = AppTypeFace.getTypeface(this, 2);
                    normalType = AppTypeFace.getTypeface(this, 0);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                stringBuilder.setSpan(new CustomTypefaceSpan(boldType), 0, payQr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With payQr of length 4 and qris of length 5, bold covers [0,4), normal covers
                // [4,11), which spans both spaces and qris, and bold covers [11, end).
                stringBuilder.setSpan(new CustomTypefaceSpan(normalType), payQr.length(), payQr.length() + qris.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new CustomTypefaceSpan(boldType), payQr.length() + 2 + qris.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ocrLayout.tvScanTip.setText(stringBuilder);
                String depositCode = tradeInfo.depositCode;
                String orderNo = tradeInfo.orderId;
                String amount = tradeInfo.amount;
                // Channel Logo
                int deposidRes = getDepositIconRes(channelCode);
                if (deposidRes > 0) {
                    ocrLayout.imgChannel.setImageResource(deposidRes);
                }
                // Channel Name
                String channelName = getChannelName(channelCode);
                ocrLayout.tvChannelName.setText(channelName);
                // Amount
                if (!TextUtils.isEmpty(amount)) {
                    String tempAmount = FormatStringTools.decimalFormat(amount).toString();
                    ocrLayout.tvAmount.setText(getAppSource().getString(R.string.tv_withdrawal_indonesia_unit) + " " + tempAmount);
                    ocrLayout.tvDepositAmount.setText(getAppSource().getString(R.string.tv_withdrawal_indonesia_unit) + " " + tempAmount);
                }
                // Order No.
                if (!TextUtils.isEmpty(orderNo)) {
                    ocrLayout.tvOrderNo.setText(orderNo);
                }
                // Time
                long countDownTime = tradeInfo.defaultMin * 60 * 1000;
                startCountDown(countDownTime);

                initLanguageList();

                //ocr展示
                if(ocrLayout != null){
                    // qrType "qrUrl" is matched only here; showQrCode sends it down the download
                    // branch with the other unlisted types.
                    if(tradeInfo.channel.equals("FPAY")){
                        ocrLayout.viewLoading.setVisibility(View.VISIBLE);
                        ocrLayout.loadingImage.setVisibility(View.GONE);
                    }else{
                        String qrType = tradeInfo.qrType;
                        if(!TextUtils.isEmpty(qrType) && qrType.equals("qrUrl")){
                            ocrLayout.viewLoading.setVisibility(View.VISIBLE);
                            ocrLayout.loadingImage.setVisibility(View.GONE);
                        }else{
                            ocrLayout.viewLoading.setVisibility(View.GONE);
                            ocrLayout.loadingImage.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Loads the QR at once; the two retry buttons below call it again with the same
                // code.
                showQrCode(depositCode);
                initViewTouch(ocrLayout.tvRetryNow);
                // Retry for the download path: it restores viewLoading and hides layoutError, the
                // panel downloadQrImage shows when it fails.
                ocrLayout.tvRetryNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(depositCode)) {
                            EventMG.getInstance().logEvent("retry now", "qf_deposit", "click", null, null);
                            ocrLayout.viewLoading.setVisibility(View.VISIBLE);
                            ocrLayout.layoutError.setVisibility(View.GONE);
                            showQrCode(depositCode);
                        }
                    }
                });

                initViewTouch(ocrLayout.tvRetryImage);
                // Retry for the decode and generate paths, which show layoutImageRetry when they
                // fail.
                ocrLayout.tvRetryImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(depositCode)) {
                            EventMG.getInstance().logEvent("retry now", "qf_deposit", "click", null, null);
                            ocrLayout.loadingImage.setVisibility(View.VISIBLE);
                            ocrLayout.layoutImageRetry.setVisibility(View.GONE);
                            showQrCode(depositCode);
                        }
                    }
                });

                EventMG.getInstance().logEvent("qf_deposit", "qf_deposit", "loadComplete",
                        "order_no:" + orderNo + ", deposit code:" + depositCode + ", channel:" + channelName + ", time:" + countDownTime + ", down QR view", null);
            } else {
                EventMG.getInstance().logEvent("qf_deposit", "qf_deposit", "loadComplete", "error: deposit obj is null", null);
            }
        }
    }

    /**
     * Chooses how to obtain the QR image. For the channel value tested first, depositCode is
     * always downloaded as a URL; otherwise "imageCode" decodes it as Base64, "qrCode" draws a QR
     * from it, and any other qrType, empty or null included, downloads it. The decode and download
     * paths store their result in qrBitmap, null on failure; the generate path stores it only on
     * success.
     */
    public final void showQrCode(String depositCode){
        if(tradeInfo.channel.equals("FPAY")){
            ocrLayout.imgQrUrl.setVisibility(View.VISIBLE);
            ocrLayout.rltCreateQrCode.setVisibility(View.GONE);
            downloadQrImage(ocrLayout.imgQrUrl, depositCode);
        }else {
            String qrType = tradeInfo.qrType;
            if(!TextUtils.isEmpty(qrType) && qrType.equals("imageCode")){
                //ocr图片
                ocrLayout.imgQrUrl.setVisibility(View.GONE);
                ocrLayout.rltCreateQrCode.setVisibility(View.VISIBLE);
                ocrLayout.imgQrImage.setVisibility(View.VISIBLE);
                ocrLayout.imgQrcode.setVisibility(View.GONE);
                Bitmap bmp = null;
                try {
                    byte[] decode = null;
                    // Text before the first comma is dropped, so "header,payload" decodes only
                    // "payload". A code ending in a comma gives split a single element; the
                    // exception is caught and the retry panel shows.
                    if (depositCode.contains(",")) {
                        decode = Base64.decode(depositCode.split(",")[1], Base64.DEFAULT);
                    } else {
                        decode = Base64.decode(depositCode, Base64.DEFAULT);
                    }
                    // decodeByteArray returns null for bytes that are not an image, which leads to
                    // the retry branch below.
                    bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stored even when null, so after a failed decode the save button does nothing.
                qrBitmap = bmp;
                if(qrBitmap != null){
                    ocrLayout.imgQrImage.setImageBitmap(qrBitmap);
                    ocrLayout.viewLoading.setVisibility(View.GONE);
                    ocrLayout.loadingImage.setVisibility(View.GONE);
                    ocrLayout.layoutError.setVisibility(View.GONE);
                    ocrLayout.layoutImageRetry.setVisibility(View.GONE);
                }else{
                    ocrLayout.viewLoading.setVisibility(View.GONE);
                    ocrLayout.layoutError.setVisibility(View.GONE);
                    ocrLayout.loadingImage.setVisibility(View.GONE);
                    ocrLayout.layoutImageRetry.setVisibility(View.VISIBLE);
                }
            }else if(!TextUtils.isEmpty(qrType) && qrType.equals("qrCode")){
                //ocr qrCode
                ocrLayout.imgQrUrl.setVisibility(View.GONE);
                ocrLayout.rltCreateQrCode.setVisibility(View.VISIBLE);
                ocrLayout.imgQrImage.setVisibility(View.GONE);
                ocrLayout.imgQrcode.setVisibility(View.VISIBLE);
                // Both sides use the 146dp size, so the generated QR is square.
                int qrWidth = getAppSource().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_146);
                int qrHeight = getAppSource().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_146);
                Bitmap bitmap;
                try {
                    // Callers pass tradeInfo.depositCode, so this is the same value as the
                    // parameter.
                    bitmap = QRUtil.createQRCodeBitmap(qrWidth, qrHeight, tradeInfo.depositCode);
                    this.qrBitmap = bitmap;
                    ocrLayout.imgQrcode.setImageBitmap(bitmap);
                    ocrLayout.loadingImage.setVisibility(View.GONE);
                    ocrLayout.viewLoading.setVisibility(View.GONE);
                    ocrLayout.layoutError.setVisibility(View.GONE);
                    ocrLayout.layoutImageRetry.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    ocrLayout.viewLoading.setVisibility(View.GONE);
                    ocrLayout.loadingImage.setVisibility(View.GONE);
                    ocrLayout.layoutImageRetry.setVisibility(View.VISIBLE);
                }

            }
            else {
                ocrLayout.imgQrUrl.setVisibility(View.VISIBLE);
                ocrLayout.rltCreateQrCode.setVisibility(View.GONE);
                downloadQrImage(ocrLayout.imgQrUrl, depositCode);
            }
        }
    }

    /**
     * Draws the mart QR with the centre logo at 220dp by 181dp into imgQr, and does nothing unless
     * the mart layout is active. A null result is only logged; only an exception shows
     * layoutError, whose retry button calls this again.
     */
    public final void createQrCode(String depositCode) {
        if (martLayout == null) {
            return;
        }
        try {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qr_center);
            Bitmap bitmap = QRUtil.createCroppedQRCodeBitmap(depositCode, logo, getAppSource().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_220), getAppSource().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_181));
            if (bitmap != null) {
                martLayout.imgQr.setImageBitmap(bitmap);
                EventMG.getInstance().logEvent("QR_create", "qf_deposit", "loadComplete",
                        "qr create: width:" + bitmap.getWidth() + ", height:" + bitmap.getHeight(), null);
            } else {
                EventMG.getInstance().logEvent("QR_create", "qf_deposit", "loadComplete", "qr create is null", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            martLayout.layoutError.setVisibility(View.VISIBLE);
            EventMG.getInstance().logEvent("QR_create", "qf_deposit", "loadComplete", "qr create fail:" + e.getMessage(), null);
        }
    }

    /**
     * Replaced by a new single-thread executor on every download; onDestroy shuts down the last
     * one.
     */
    public ExecutorService qrDownloadExecutor;
    /**
     * Last QR image from showQrCode or downloadQrImage; each save path returns early while it is
     * null. The download writes it from its worker thread before posting the UI update.
     */
    public Bitmap qrBitmap;

    /**
     * Fetches url with HttpURLConnection on a background thread, decodes the body into a bitmap,
     * then on the UI thread either shows it in imageView and hides viewLoading, or shows
     * layoutError so the user can retry. Callers pass depositCode as url.
     */
    public final void downloadQrImage(final ImageView imageView, final String url) {
        EventMG.getInstance().logEvent("down QR", "qf_deposit", "request", null, null);
        if (qrDownloadExecutor == null) {
            qrDownloadExecutor = Executors.newSingleThreadExecutor();
        } else {
            // shutdown() stops the old executor from taking new tasks before a fresh one is
            // created for this download.
            if (!qrDownloadExecutor.isShutdown()) {
                qrDownloadExecutor.shutdown();
            }
            qrDownloadExecutor = Executors.newSingleThreadExecutor();
        }
        qrDownloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 网络请求操作
                Bitmap bitmap = null;
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try {
                    URL imageUrl = new URL(url);
                    connection = (HttpURLConnection) imageUrl.openConnection();
                    // The connect and read timeouts are both 10 s. Failures land in the catch
                    // block and leave bitmap null.
                    connection.setConnectTimeout(10 * 1000);
                    connection.setReadTimeout(10 * 1000);
                    inputStream = connection.getInputStream();
                    connection.getContentLength();
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies the body in 1 KB chunks until read returns -1 at the end of the
                    // stream.
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    byte[] imageData = outputStream.toByteArray();
                    bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                    // A bitmap with a zero side counts as a failure, the same as a null decode.
                    if (bitmap != null && (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0)) {
                        bitmap = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EventMG.getInstance().logEvent("down QR", "qf_deposit", "response", "down fail:" + e.getMessage(), null);
                } finally {
                    // The stream and the connection are released whether or not the read
                    // succeeded.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // The UI runnable reads this field rather than the local, so the field has to be
                // set before posting.
                qrBitmap = bitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程中更新 UI
                        if (qrBitmap != null) {
                            EventMG.getInstance().logEvent("down QR", "qf_deposit", "response", null, null);
                            ocrLayout.viewLoading.setVisibility(View.GONE);
                            imageView.setImageBitmap(qrBitmap);
                        } else {
                            if (ocrLayout != null) {
                                EventMG.getInstance().logEvent("down QR", "qf_deposit", "response", "down fail, show retry button", null);
                                ocrLayout.viewLoading.setVisibility(View.GONE);
                                ocrLayout.layoutError.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Rebuilt on every call with English first and Indonesian second; the popup's pos,
     * languageIndex and DepositHelpLoader all rely on index 0 being English and index 1
     * Indonesian.
     */
    public final void initLanguageList() {
        languageList = new ArrayList();
        DepositLanguageBean englishBean = new DepositLanguageBean();
        englishBean.setTitle(getAppSource().getString(R.string.tv_india_language).toUpperCase());
        englishBean.setImgId(R.mipmap.icon_english);
        languageList.add(englishBean);

        DepositLanguageBean indonesianBean = new DepositLanguageBean();
        indonesianBean.setTitle(getAppSource().getString(R.string.tv_indonsia_language_2).toUpperCase());
        indonesianBean.setImgId(R.mipmap.icon_indonesia);
        languageList.add(indonesianBean);
    }

    /**
     * Set once in initData; DepositHelpLoader calls notifyDataSetChanged on it after replacing
     * helpList.
     */
    public QuickAdapter adapter;

    /**
     * Handles every click that uses this activity as listener: back, complete, copy, language
     * selector and save. super.onClick runs first each time.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // app_back and complete_back are logged as clicks; complete also sets result code 151
        // before the screen closes.
        if (viewId == R.id.view_back || viewId == R.id.view_back_text) {
            backType = "app_back";
            onHandleOnBackPressed();
        } else if (viewId == R.id.view_right_text) {
            backType = "complete_back";
            setResult(151);
            onHandleOnBackPressed();
        } else if (viewId == R.id.tv_copy) {
            // With no deposit code, copy shows a not-found toast in the current language and
            // writes nothing to the clipboard.
            String code = "";
            if (tradeInfo != null) {
                code = tradeInfo.depositCode;
            }
            if (TextUtils.isEmpty(code)) {
                EventMG.getInstance().logEvent("copy", "qf_deposit", "click", "code is null", null);

                String toastMsg = "";
                if (languageIndex == DEFAULT_INDEX) {
                    toastMsg = getAppSource().getString(R.string.tv_can_not_find_account_number_en);
                } else {
                    toastMsg = getAppSource().getString(R.string.tv_can_not_find_account_number_in);
                }
                if (!TextUtils.isEmpty(toastMsg)) {
                    String finalStr = toastMsg;
                    // onClick already runs on the UI thread, so this runs at once; the guard drops
                    // the toast if the activity is finishing or destroyed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            ToastUtils.showAlert(finalStr);
                        }
                    });
                }
                return;
            }
            try {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is empty and the code is trimmed before copying.
                ClipData clipData = ClipData.newPlainText("", code.trim());
                // One-shot listener: it removes itself at the first clipboard change it sees.
                cm.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                    @Override
                    public void onPrimaryClipChanged() {
                        cm.removePrimaryClipChangedListener(this);
                    }
                });
                cm.setPrimaryClip(clipData);
                String toastMsg = "";
                if (languageIndex == DEFAULT_INDEX) {
                    toastMsg = getAppSource().getString(R.string.tv_copy_successful_en);
                } else {
                    toastMsg = getAppSource().getString(R.string.tv_copy_successful_in);
                }
                if (!TextUtils.isEmpty(toastMsg)) {
                    String finalStr = toastMsg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            ToastUtils.showAlert(finalStr);
                        }
                    });
                }
                // A clipboard failure falls to the catch below and is only logged; no toast
                // appears.
                EventMG.getInstance().logEvent("copy", "qf_deposit", "click", "code:" + code, null);
            } catch (Exception e) {
                EventMG.getInstance().logEvent("copy", "qf_deposit", "click", "error:" + e.getMessage(), null);
            }
        } else if (viewId == R.id.layout_language) {
            // Each call passes languageList, but the popup keeps the list it was built with on
            // first use.
            showLanguagePopup(binding.layoutLanguage, languageList, new ItemSelectListener() {
            });
        } else if (viewId == R.id.btn_save_img) {
            // Nothing is saved until a QR image exists.
            Bitmap tempQrBitmap = null;
            if(qrBitmap == null){
                return;
            }
            // For TPAY with qrType "qrUrl", or whenever the QR card view is hidden, the downloaded
            // image is saved as is. Every other QR-channel case saves a capture of the QR card view.
            if (ocrLayout != null && tradeInfo.channel.equals("TPAY")) {
                String qrType = tradeInfo.qrType;
                if ((!TextUtils.isEmpty(qrType) && qrType.equals("qrUrl")) || ocrLayout.rltCreateQrCode.getVisibility() != View.VISIBLE) {
                    tempQrBitmap = qrBitmap;
                } else {
                    tempQrBitmap = captureView(ocrLayout.rltCreateQrCode);
                }
            } else if (ocrLayout != null && ocrLayout.rltCreateQrCode.getVisibility() == View.VISIBLE) {
                tempQrBitmap = captureView(ocrLayout.rltCreateQrCode);
            } else {
                tempQrBitmap = qrBitmap;
            }
            // Saving depends on API level: from 30, all-files access saves directly and otherwise
            // saveQrToGallery is used; 29 always uses saveQrToGallery; 23 to 28 ask for
            // WRITE_EXTERNAL_STORAGE with code 1002 and save in callStorageWrite once it is
            // granted; older versions save directly.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if(Environment.isExternalStorageManager()){
                    saveBitmap(tempQrBitmap);
                }else{
                    saveQrToGallery(DepositQFActivity.this, tempQrBitmap, new DownListener() {
                        @Override
                        public void onSuccess(Object o) {
                            String toastMsg = getAppSource().getString(R.string.tv_save_to_ablum);
                            ToastUtils.getInstance().showSuccess(toastMsg);
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.showAlert(getAppSource().getString(R.string.download_fail));
                        }
                    });
                }
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                Bitmap finalTempQrBitmap = tempQrBitmap;
                saveQrToGallery(DepositQFActivity.this, finalTempQrBitmap, new DownListener() {
                    @Override
                    public void onSuccess(Object o) {
                        String toastMsg = getAppSource().getString(R.string.tv_save_to_ablum);
                        ToastUtils.getInstance().showSuccess(toastMsg);
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showAlert(getAppSource().getString(R.string.download_fail));
                    }
                });
            }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // This branch does not use tempQrBitmap; callStorageWrite makes the same choice
                // again after the grant.
                PermissionHelper.with(this).executeObj(this)
                        .requestCode(1002).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }else{
                saveBitmap(tempQrBitmap);
            }
        }
    }

    /**
     * 弹出语言选择列表弹框
     */
    protected void showLanguagePopup(View lowerTarget, ArrayList dataList, ItemSelectListener listener) {
        // Builds the popup on the first call only, taking its width from lowerTarget at that
        // moment and its rows from dataList; later calls just show it again. Any exception is
        // swallowed, so the popup simply does not appear.
        try {
            if (languagePopup == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.view_pop_list, null);
                int lowerTargetWidth = lowerTarget.getWidth();
                LinearLayout bgLayout = contentView.findViewById(R.id.layout_bg);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bgLayout.getLayoutParams();
                layoutParams.width = lowerTargetWidth;
                bgLayout.setLayoutParams(layoutParams);
                QuickAdapter popAdapterN = new QuickAdapter<DepositLanguageBean>(dataList) {
                    @Override
                    public void convert(QuickAdapter.VH holder, @Nullable DepositLanguageBean item, int pos) {
                        if (item != null) {
                            String title = item.getTitle();
                            holder.setText(R.id.tv_title, title);
                            holder.setImageRes(R.id.img_icon, item.getImgId());
                        }
                        // The divider under the last row is hidden.
                        View viewLine = holder.findView(R.id.view_line);
                        if (pos == dataList.size() - 1) {
                            viewLine.setVisibility(View.GONE);
                        } else {
                            viewLine.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public int getLayoutId(int type) {
                        return R.layout.view_pop_list_item;
                    }

                    @Override
                    public void itemClick(@Nullable DepositLanguageBean item, int pos) {
                        // The header label and flag come from languageList at pos, after checking
                        // that pos is inside the list.
                        if (languageList != null) {
                            if (languageList.size() > pos) {
                                DepositLanguageBean languageBean = (DepositLanguageBean) languageList.get(pos);
                                if (languageBean != null) {
                                    String title = languageBean.getTitle();
                                    if (!TextUtils.isEmpty(title)) {
                                        binding.tvLanguage.setText(title);
                                    }
                                    binding.imgLanguage.setImageResource(languageBean.getImgId());
                                }
                            }
                        }
                        // Relabels only the active channel layout; positions other than 0 and 1
                        // change no labels.
                        if (copyLayout != null) {
                            if (pos == 0) {
                                copyLayout.tvAccountNumberLabel.setText(getAppSource().getString(R.string.tv_account_number_en));

                                copyLayout.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_order_no_en));
                                copyLayout.tvTotalPaymentLabel.setText(getAppSource().getString(R.string.tv_total_payment_en));
                                copyLayout.tvCopy.setText(getAppSource().getString(R.string.tv_click_to_copy_account_number_en));
                                // The copy result text is relabeled only when it already shows
                                // something.
                                if (!TextUtils.isEmpty(copyLayout.tvCopyResult.getText().toString())) {
                                    copyLayout.tvCopyResult.setText(getAppSource().getString(R.string.tv_copy_successful_en));
                                }
                            } else if (pos == 1) {
                                copyLayout.tvAccountNumberLabel.setText(getAppSource().getString(R.string.tv_account_number_in));

                                copyLayout.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_order_no_in));
                                copyLayout.tvTotalPaymentLabel.setText(getAppSource().getString(R.string.tv_total_payment_in));
                                copyLayout.tvCopy.setText(getAppSource().getString(R.string.tv_click_to_copy_account_number_in));
                                if (!TextUtils.isEmpty(copyLayout.tvCopyResult.getText().toString())) {
                                    copyLayout.tvCopyResult.setText(getAppSource().getString(R.string.tv_copy_successful_in));
                                }
                            }
                        } else if (martLayout != null) {
                            if (pos == 0) {
                                martLayout.tvPayAtLabel.setText(getAppSource().getString(R.string.tv_pay_at_alfamart));
                                martLayout.tvPaymentCodeLabel.setText(getAppSource().getString(R.string.tv_payment_code));
                                martLayout.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_order_no_en));
                                martLayout.tvMerchantNameLabel.setText(getAppSource().getString(R.string.tv_merchant_name));
                                martLayout.tvTotalPaymentLabel.setText(getAppSource().getString(R.string.tv_total_payment_en));
                            } else if (pos == 1) {
                                martLayout.tvPayAtLabel.setText(getAppSource().getString(R.string.tv_pay_at_alfamart_in));
                                martLayout.tvPaymentCodeLabel.setText(getAppSource().getString(R.string.tv_payment_code_in));
                                martLayout.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_order_no_in));
                                martLayout.tvMerchantNameLabel.setText(getAppSource().getString(R.string.tv_merchant_name_in));
                                martLayout.tvTotalPaymentLabel.setText(getAppSource().getString(R.string.tv_total_payment_in));
                            }
                        } else if (ocrLayout != null) {
                            if (pos == 0) {
                                ocrLayout.tvRetryNow.setText(getAppSource().getString(R.string.tv_retry_now));
                                ocrLayout.tvLoadFail.setText(getAppSource().getString(R.string.tv_failed_to_load_ocr));
                                ocrLayout.tvPayWithApps.setText(getAppSource().getString(R.string.tv_pay_with_applications));
                                ocrLayout.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_order_no_en));
                                ocrLayout.tvTotalPaymentLabel.setText(getAppSource().getString(R.string.tv_total_payment_en));
                            } else if (pos == 1) {
                                ocrLayout.tvRetryNow.setText(getAppSource().getString(R.string.tv_retry_now_in));
                                ocrLayout.tvLoadFail.setText(getAppSource().getString(R.string.tv_failed_to_load_ocr_in));
                                ocrLayout.tvPayWithApps.setText(getAppSource().getString(R.string.tv_pay_with_applications_in));
                                ocrLayout.tvOrderNoTitle.setText(getAppSource().getString(R.string.tv_order_no_in));
                                ocrLayout.tvTotalPaymentLabel.setText(getAppSource().getString(R.string.tv_total_payment_in));
                            }
                        }
                        // The help list is reloaded in the chosen language. initialLoad is false,
                        // so the loader picks the XML by pos; its entries replace the list's.
                        new Thread(new DepositHelpLoader(DepositQFActivity.this, false, pos)).start();
                        // From here on the copy toasts use the chosen language.
                        languageIndex = pos;
                        languagePopup.dismiss();
                    }
                };
                RecyclerView recyclerView = contentView.findViewById(R.id.pop_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(popAdapterN);
                //实例化弹窗
                WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(this);
                builder.setView(contentView);
                builder.setSize(-1, -2);
                languagePopup = builder.build();
                languagePopup.setOutsideTouchable(true);
                // Dismissing, by an outside touch or a selection, turns the arrow back down.
                languagePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.imgLanguageArrow.setImageResource(R.drawable.icon_dow);
                    }
                });
            }
            // The arrow points up while the popup shows, and the popup drops 5 px below
            // lowerTarget.
            binding.imgLanguageArrow.setImageResource(R.mipmap.icon_up);
            languagePopup.showAsDropDown(lowerTarget, 0, 5);
        } catch (Exception e) {
        }
    }


    /**
     * Single exit path: logs backType, as loadComplete for socket_call_back and time_limit_back
     * and as click for the rest, then finishes. Callers set backType first.
     */
    @Override
    public final void onHandleOnBackPressed() {
        if ("socket_call_back".equals(backType) || "time_limit_back".equals(backType)) {
            //socket回调和超时，系统行为
            EventMG.getInstance().logEvent("back", "qf_deposit", "loadComplete", backType, null);
        } else {
            EventMG.getInstance().logEvent("back", "qf_deposit", "click", backType, null);
        }
        finish();
    }

    /**
     * Stops the timer, shuts down the download executor and unregisters from EventBus, undoing the
     * register in initData.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (qrDownloadExecutor != null) {
            qrDownloadExecutor.shutdown();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives EventBus messages on the main thread. Only code 300006 counts: its data must be
     * JSON with string fields "status" and "data", and status "0" with an order number equal to
     * tradeInfo.orderId stops the timer and closes the screen as socket_call_back. A missing key
     * throws JSONException, which is printed and ignored; any other status or order number is
     * ignored as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage msg) {
        if (msg.getEventCode() == 300006) {
            try {
                String data = msg.getData().toString();
                JSONObject json = new JSONObject(data);
                String reData = json.getString("data");
                String status = json.getString("status");
                if (TextUtils.isEmpty(status) || !"0".equals(status)) {
                    return;
                }
                if (!TextUtils.isEmpty(reData)) {
                    // "data" holds a second JSON string, parsed into DepositOrderBean.
                    DepositOrderBean orderData = GsonTools.fromJson(DepositOrderBean.class, reData);
                    if (orderData.getOrderNo().equals(tradeInfo.orderId)) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        backType = "socket_call_back";
                        onHandleOnBackPressed();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles only request 8888 on API 30 and above, the code used for the all-files-access
     * settings screens. If access is now granted, the QR is saved with the same bitmap choice as
     * the save button; otherwise a dialog offers the settings screen again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (requestCode == 8888) {
                if (Environment.isExternalStorageManager()) {
                    Bitmap tempQrBitmap = null;
                    // Without an image there is nothing to save, even with access granted.
                    if(qrBitmap == null){
                        return;
                    }
                    if (ocrLayout != null && tradeInfo.channel.equals("TPAY")) {
                        String qrType = tradeInfo.qrType;
                        if ((!TextUtils.isEmpty(qrType) && qrType.equals("qrUrl")) || ocrLayout.rltCreateQrCode.getVisibility() != View.VISIBLE) {
                            tempQrBitmap = qrBitmap;
                        } else {
                            tempQrBitmap = captureView(ocrLayout.rltCreateQrCode);
                        }
                    } else if (ocrLayout != null && ocrLayout.rltCreateQrCode.getVisibility() == View.VISIBLE) {
                        tempQrBitmap = captureView(ocrLayout.rltCreateQrCode);
                    } else {
                        tempQrBitmap = qrBitmap;
                    }
                    saveBitmap(tempQrBitmap);
                }else {
                    WidgetDialogPermisson dialogPermisson = new WidgetDialogPermisson(DepositQFActivity.this);
                    dialogPermisson.setOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogPermisson.cancel();
                            // Opens the all-files-access page for this package, falling back to
                            // the app details page if no activity handles it; both return here
                            // with 8888, so the check runs again.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            try {
                                startActivityForResult(intent, 8888);
                            }catch (ActivityNotFoundException e){
                                e.printStackTrace();
                                Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                appDetailsIntent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(appDetailsIntent, 8888);
                            }
                        }
                    });
                    dialogPermisson.show();
                }
            }
        }
    }

    /**
     * Stops at the first denied permission: if the system would not show a rationale again, a
     * dialog sends the user to the app details settings, and otherwise nothing more happens. Only
     * when no result is denied does request 1002 go on to PermissionHelper; an empty grantResults
     * array passes the loop and gets there too.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(DepositQFActivity.this, permissions[i])) {
                    WidgetDialogPermisson dialogPermisson = new WidgetDialogPermisson(DepositQFActivity.this);
                    dialogPermisson.setOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogPermisson.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                            startActivity(intent);
                        }
                    });
                    dialogPermisson.show();
                }
                return;
            }
        }
        if (requestCode == 1002) {
            PermissionHelper.requestPermissionsResult(this, requestCode, permissions);
        }
    }

    /**
     * Runs for request 1002, the code forwarded to PermissionHelper above; it repeats the save
     * button's bitmap choice and saves the result.
     */
    @PermissionSucceed(requestCode = 1002)
    private void callStorageWrite() {
        Bitmap tempQrBitmap = null;
        if(qrBitmap == null){
            return;
        }
        if (ocrLayout != null && tradeInfo.channel.equals("TPAY")) {
            String qrType = tradeInfo.qrType;
            if ((!TextUtils.isEmpty(qrType) && qrType.equals("qrUrl")) || ocrLayout.rltCreateQrCode.getVisibility() != View.VISIBLE) {
                tempQrBitmap = qrBitmap;
            } else {
                tempQrBitmap = captureView(ocrLayout.rltCreateQrCode);
            }
        } else if (ocrLayout != null && ocrLayout.rltCreateQrCode.getVisibility() == View.VISIBLE) {
            tempQrBitmap = captureView(ocrLayout.rltCreateQrCode);
        } else {
            tempQrBitmap = qrBitmap;
        }
        saveBitmap(tempQrBitmap);
    }

    /**
     * Icon for the virtual-account codes only; any other code, the mart and QR codes included,
     * yields -1, which callers test with > 0.
     */
    public static int getDepositIconRes(String code) {
        if ("R_BNIVA".equals(code)) {
            return R.mipmap.icon_deposit_bni_black;
        } else if ("R_CIMBVA".equals(code)) {
            return R.mipmap.icon_deposit_cimb_black;
        } else if ("R_PERMATAVA".equals(code)) {
            return R.mipmap.icon_deposit_permata_black;
        } else if ("R_MANDIRIVA".equals(code)) {
            return R.mipmap.icon_deposit_mandiri_black;
        } else if ("R_BCAVA".equals(code)) {
            return R.mipmap.icon_deposit_bca_select;
        } else if ("R_MAYBANKVA".equals(code)) {
            return R.mipmap.icon_deposit_maybank_select;
        } else if ("R_BRIVA".equals(code)) {
            return R.mipmap.icon_deposit_bri_select;
        } else if ("R_DANAMONVA".equals(code)) {
            return R.mipmap.icon_deposit_danamon_select;
        } else {
            return -1;
        }
    }

    /**
     * Display name for a channel code; an unknown or null code gives an empty string.
     */
    public static String getChannelName(String code) {
        if ("R_BNIVA".equals(code)) {
            return "BNI";
        } else if ("R_CIMBVA".equals(code)) {
            return "CIMB";
        } else if ("R_PERMATAVA".equals(code)) {
            return "Permata Bank";
        } else if ("R_MANDIRIVA".equals(code)) {
            return "mandiri";
        } else if ("R_BCAVA".equals(code)) {
            return "BCAVA";
        } else if ("R_MAYBANKVA".equals(code)) {
            return "Maybank";
        } else if ("R_BRIVA".equals(code)) {
            return "BRIVA";
        } else if ("R_DANAMONVA".equals(code)) {
            return "DANAMONVA";
        } else if ("R_ALFARMART".equals(code)) {
            return "Alfamart";
        } else if("R_DANA".equals(code)){
            return "DANA";
        }else if("R_OVO".equals(code)){
            return "OVO";
        }else if("R_QRCODE".equals(code)){
            return "DOKU Wallet";
        }
        return "";
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size over white, so transparent
     * parts come out white. The view needs a non-zero width and height, since Bitmap.createBitmap
     * rejects zero sizes, and layout() is called with its own size before drawing.
     */
    public static Bitmap captureView(View bmpView) {
        int width = bmpView.getWidth();
        int height = bmpView.getHeight();
        //1、生成bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //2、利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        //3、把view中的内容绘制在画布上
        canvas.drawColor(Color.WHITE);
        bmpView.layout(0, 0, width, height);
        bmpView.draw(canvas);
        return bitmap;
    }

    /**
     * A null bitmap shows the failure toast at once. Otherwise the PNG is named qris_ plus the
     * current time in milliseconds, and both callbacks post their toasts through runOnUiThread, so
     * they work whichever thread calls them.
     */
    public final void saveBitmap(Bitmap b) {
        if(b == null){
            ToastUtils.showAlert(getAppSource().getString(R.string.download_fail));
            return;
        }
        saveBitmapAsync(b, "qris_" + System.currentTimeMillis() + ".png", new DownListener() {
            @Override
            public void onSuccess(Object o) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String tempTitle = getAppSource().getString(R.string.tv_save_to_ablum);
                        ToastUtils.getInstance().showSuccess(tempTitle);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showAlert(getAppSource().getString(R.string.download_fail));
                    }
                });
            }
        });
    }

    /**
     * Puts the first two characters of number into the two views, padding a single character with
     * a leading "0": "7" shows 0 and 7, "45" shows 4 and 5, and "123" shows 1 and 2 and drops the
     * rest. Empty or null input leaves the views unchanged.
     */
    public static void setTwoDigits(TextView tensView, TextView unitsView, String number) {
        if (!TextUtils.isEmpty(number)) {
            String tensDigit;
            String unitsDigit;
            if (number.length() >= 2) {
                tensDigit = number.substring(0, 1);
                unitsDigit = number.substring(1, 2);
            } else {
                tensDigit = "0";
                unitsDigit = number;
            }
            tensView.setText(tensDigit);
            unitsView.setText(unitsDigit);
        }
    }
}
