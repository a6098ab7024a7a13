/*
 * Shows the result screen for a deposit order passed in through the "orderBean" intent extra. The
 * order's channelCode picks the logo, colors, copy icons and button background, and decides
 * between a Code 128 barcode view (for "7-11-BarCode") and a company, account and guide-list view.
 * The guide list is parsed from an XML resource on a background thread and handed back to the main
 * thread. A countdown built from the order's minute limit runs on screen, and an EventBus
 * subscriber watches for a pushed success message for the same order. Timeout, a matching push,
 * the back controls and the complete button all leave through onHandleOnBackPressed, which logs
 * backReason, sets the result and finishes.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.QRUtil;
import com.brilaria.rubik.Constant.PhpConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.adapter.PhpGuideListAdapter;
import com.brilaria.rubik.bean.DepositHelpBean;
import com.brilaria.rubik.bean.DepositOrderBean;
import com.brilaria.rubik.databinding.ActivityDepositPhpResultBinding;
import com.brilaria.rubik.databinding.ViewDepositPhpLayoutBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DepositPhpGuideDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Relies on the inherited baseBinding, getAppSource, initViewTouch and toastDiyWord. initData must
 * run before any click or event handler, because those read the bindings and tradeInfo that it
 * fills in.
 */
public class DepositPhpResultActivity extends BaseDepositActivity {

    /**
     * Cast from baseBinding in initData, so it only works while layoutResID returns the matching
     * layout.
     */
    public ActivityDepositPhpResultBinding resultBinding;
    /**
     * Binding of the layout inflated from the ViewStub; it stays null until initData inflates it,
     * which is why onTick checks it.
     */
    public ViewDepositPhpLayoutBinding layoutBinding;
    public PhpGuideListAdapter guideAdapter;
    /**
     * The same list instance is given to guideAdapter, so it is only filled in place on the main
     * thread and then followed by notifyDataSetChanged.
     */
    public ArrayList<DepositHelpBean> guideItems;
    //顶部上一个界面传递过来的bean
    public PTMTradeInfoModel tradeInfo;
    public String currency;
    /**
     * Logged by onHandleOnBackPressed. Each automatic or back-control exit overwrites it first,
     * but the complete button leaves whatever value is current, which is "phone_back" unless
     * something changed it.
     */
    public String backReason = "phone_back";
    /**
     * Kept so a later initData run and onDestroy can cancel it; otherwise onFinish could fire
     * after the screen is gone.
     */
    public CountDownTimer countDownTimer;
    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_php_result;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        AppHelper.logEvent("Deposit_php_result_activity", "Deposit_php_result_activity", "loadStart",
                null, null);
        resultBinding = (ActivityDepositPhpResultBinding) baseBinding;
        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        currency = WidgetManage.getInstance().getCurrency();
        // A ViewStub can be inflated only once; a second inflate throws IllegalStateException.
        // findBinding works here because the stub's layout is a data-binding layout.
        View viewById = resultBinding.viewStub.getViewStub().inflate();
        layoutBinding = DataBindingUtil.findBinding(viewById);
        guideItems = new ArrayList<>();
        resultBinding.viewBack.viewBack.setOnClickListener(this);
        initViewTouch(resultBinding.viewBack.viewBack);
        resultBinding.viewBack.viewBackText.setOnClickListener(this);
        resultBinding.viewBack.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        resultBinding.viewBack.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        initViewTouch(resultBinding.viewBack.viewRightText);
        guideAdapter = new PhpGuideListAdapter(R.layout.php_guide_list_item, guideItems);
        RubikHelpers.setupLinearLayout(layoutBinding.guideRlv);
        layoutBinding.guideRlv.setAdapter(guideAdapter);
        resultBinding.btnComplete.setOnClickListener(this);
        initViewTouch(resultBinding.btnComplete);
        layoutBinding.tvClickToGuide.setOnClickListener(this);
        layoutBinding.iconCopyCompanyName.setOnClickListener(this);
        layoutBinding.iconCopyAccountNumber.setOnClickListener(this);
        initViewTouch(resultBinding.btnComplete, layoutBinding.tvClickToGuide, layoutBinding.iconCopyCompanyName, layoutBinding.iconCopyAccountNumber);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable serializable = extras.getSerializable("orderBean");
            // A missing or wrong-typed extra leaves tradeInfo null, which skips the whole setup
            // block and the guide parsing at the early return below.
            if (serializable instanceof PTMTradeInfoModel) {
                tradeInfo = (PTMTradeInfoModel) serializable;
            }
        }
        if (tradeInfo != null) {
            // channelCode must be non-null here, because switching on a null String throws
            // NullPointerException. An unknown code leaves the image set in the layout.
            switch (tradeInfo.channelCode) {
                case "GCash":
                    layoutBinding.imgPayLogo.setImageResource(R.mipmap.icon_result_g_cash);
                    break;
                case "PayMaya":
                    layoutBinding.imgPayLogo.setImageResource(R.mipmap.icon_result_paymaya);
                    break;
                case "ShopeePay":
                    layoutBinding.imgPayLogo.setImageResource(R.mipmap.icon_result_shopee_pay);
                    break;
                case "CliqqKiosk":
                    layoutBinding.imgPayLogo.setImageResource(R.mipmap.icon_result_cliqq_kiosk);
                    break;
                case "7-11-BarCode":
                    layoutBinding.imgPayLogo.setImageResource(R.mipmap.icon_result_7_11);
                    break;
                case "CliqqApp":
                    layoutBinding.imgPayLogo.setImageResource(R.mipmap.icon_result_cliqq);
                    break;
            }
            // channel doubles as the company name and apiUrl as the account number; onClick copies
            // these same two fields.
            layoutBinding.tvCompanyName.setText(tradeInfo.channel);
            layoutBinding.tvAccountNumber.setText(tradeInfo.apiUrl);
            layoutBinding.tvAmount.setTextColor(getResources().getColor(getResultAmountColor()));
            layoutBinding.iconCopyCompanyName.setImageResource(getCompanyLogoIcon());
            layoutBinding.iconCopyAccountNumber.setImageResource(getAccountIcon());
            layoutBinding.tvClickToGuide.setTextColor(getResources().getColor(getLabColor()));
            layoutBinding.tvHourTens.setTextColor(getResources().getColor(getBrandColorRes()));
            layoutBinding.tvHourOnes.setTextColor(getResources().getColor(getBrandColorRes()));
            layoutBinding.tvMinuteTens.setTextColor(getResources().getColor(getBrandColorRes()));
            layoutBinding.tvMinuteOnes.setTextColor(getResources().getColor(getBrandColorRes()));
            layoutBinding.tvSecondTens.setTextColor(getResources().getColor(getBrandColorRes()));
            layoutBinding.tvSecondOnes.setTextColor(getResources().getColor(getBrandColorRes()));
            resultBinding.btnComplete.setBackgroundResource(getButtonRes());
            // Minutes become milliseconds in long arithmetic, so large values do not overflow int.
            // Example: defaultMin 30 gives 30 × 60,000 = 1,800,000 ms. Zero or negative starts no
            // timer, and the digit views keep their layout text.
            long timestamp = tradeInfo.defaultMin;
            timestamp *= 60 * 1000L;
            if (timestamp > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Ticks once per second. Each tick splits the remaining milliseconds into
                // two-character hour, minute and second pairs.
                countDownTimer = new CountDownTimer(timestamp, 1000) {

                    @Override
                    public void onTick(long l) {
                        // Example: l = 3,725,000 gives hours 1, minutes 125,000 / 60,000 = 2 and
                        // seconds 5,000 / 1,000 = 5, shown as 01:02:05.
                        long hours = l / (60 * 60 * 1000);
                        long minutes = (l % (60 * 60 * 1000)) / (60 * 1000);
                        long seconds = (l % (60 * 1000)) / 1000;
                        String strHours = String.valueOf(hours);
                        String strMinutes = String.valueOf(minutes);
                        String strSeconds = String.valueOf(seconds);
                        if (null != layoutBinding) {
                            setSplitText(layoutBinding.tvHourTens, layoutBinding.tvHourOnes, strHours);
                            setSplitText(layoutBinding.tvMinuteTens, layoutBinding.tvMinuteOnes, strMinutes);
                            setSplitText(layoutBinding.tvSecondTens, layoutBinding.tvSecondOnes, strSeconds);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Set before the exit so onHandleOnBackPressed logs the timeout as an
                        // automatic exit.
                        backReason = "time_limit_back";
                        onHandleOnBackPressed();
                    }
                }.start();
            }
            // Barcode orders hide the company and account rows and the guide, and encode apiUrl as
            // a barcode instead.
            if (tradeInfo.channelCode.equals("7-11-BarCode")) {
                layoutBinding.layoutCompanyInfo.setVisibility(View.GONE);
                layoutBinding.layoutAccountInfo.setVisibility(View.GONE);
                layoutBinding.imgBarcode.setVisibility(View.VISIBLE);
                String token = tradeInfo.apiUrl;
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                // A 300 × 100 dp size converted to pixels for the current density. Example: at
                // density 3.0 the bitmap is 900 × 300 px.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, metrics);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, metrics);
                Bitmap bitmap = QRUtil.createCode128Bitmap(width, height, token);
                layoutBinding.imgBarcode.setImageBitmap(bitmap);
                layoutBinding.imgBarcode.setVisibility(View.VISIBLE);
                // Barcode orders take the amount from tradeInfo.amount, while the other branch
                // reads the "amount" key of tradeInfo.param, which must be present there because
                // toString is called on it.
                layoutBinding.tvAmount.setText(currency + " " + FormatStringTools.decimalFormat(tradeInfo.amount));
                layoutBinding.tvClickToGuide.setVisibility(View.GONE);
                layoutBinding.guideRlv.setVisibility(View.GONE);
                layoutBinding.tvBarcodeNo.setVisibility(View.VISIBLE);
                layoutBinding.tvBarcodeNo.setText(tradeInfo.apiUrl);
            } else {
                layoutBinding.layoutCompanyInfo.setVisibility(View.VISIBLE);
                layoutBinding.layoutAccountInfo.setVisibility(View.VISIBLE);
                layoutBinding.imgBarcode.setVisibility(View.GONE);
                layoutBinding.imgBarcode.setVisibility(View.GONE);
                layoutBinding.tvClickToGuide.setVisibility(View.VISIBLE);
                layoutBinding.guideRlv.setVisibility(View.VISIBLE);
                layoutBinding.tvBarcodeNo.setVisibility(View.GONE);
                layoutBinding.tvAmount.setText(currency + " " + FormatStringTools.decimalFormat(tradeInfo.param.get("amount").toString()));
            }
        }
        // Without an order, the guide XML is not parsed, so guideItems stays empty.
        if (tradeInfo == null) return;
        // Captured as a final local so the background thread compares against a fixed value and
        // does not read tradeInfo.
        final String paymentStatus = tradeInfo.channelCode;
        // Parses the bundled guide XML off the main thread. Only the finished list reaches the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                XmlResourceParser xrp = getResources().getXml(R.xml.deposit_help_list_php);
                final ArrayList<DepositHelpBean> parsedItems = new ArrayList<>();
                DepositHelpBean itemBean = null;
                try {
                    int eventType = xrp.getEventType();
                    boolean isShow = false;
                    // Each channel start tag sets isShow to whether that channel equals the
                    // order's channelCode, and the flag holds until the next channel start tag. An
                    // "item" start creates a bean only while isShow is true, "q" and "a" fill its
                    // title and content, and the "item" end tag adds it.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        String vl = xrp.getName();
                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                if ("GCASH".equals(vl)) {
                                    isShow = isPaymentTypeShow("GCash", paymentStatus);
                                } else if ("PAYMAYA".equals(vl)) {
                                    isShow = isPaymentTypeShow("PayMaya", paymentStatus);
                                } else if ("SHOPEEPAY".equals(vl)) {
                                    isShow = isPaymentTypeShow("ShopeePay", paymentStatus);
                                } else if ("BARCODE".equals(vl)) {
                                    isShow = isPaymentTypeShow("7-11-BarCode", paymentStatus);
                                } else if ("CLIQQKIOSK".equals(vl)) {
                                    isShow = isPaymentTypeShow("CliqqKiosk", paymentStatus);
                                } else if ("CLIQQAPP".equals(vl)) {
                                    isShow = isPaymentTypeShow("CliqqApp", paymentStatus);
                                } else if ("item".equals(vl)) {
                                    if (isShow) {
                                        itemBean = new DepositHelpBean();
                                    }
                                } else if ("q".equals(vl)) {
                                    if (isShow && null != itemBean) {
                                        // nextText reads the element's text and leaves the parser
                                        // on the matching END_TAG, so the following next() moves
                                        // past it.
                                        itemBean.setTitle(xrp.nextText());
                                    }
                                } else if ("a".equals(vl)) {
                                    if (isShow && null != itemBean) {
                                        itemBean.setContent(xrp.nextText());
                                    }
                                }
                                break;

                            case XmlPullParser.END_TAG:
                                // Only an item under the matching channel is added. itemBean is
                                // not cleared after adding, so the same bean would be reused if a
                                // later item start were skipped.
                                if ("item".equals(vl) && isShow && null != itemBean) {
                                    parsedItems.add(itemBean);
                                }
                                break;

                        }
                        eventType = xrp.next();
                    }
                    // new Handler() is created inside the runOnUiThread block, so it binds to the
                    // main looper. The list update and scroll reset then run as a later
                    // main-thread message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    guideItems.addAll(parsedItems);
                                    guideAdapter.notifyDataSetChanged();
                                    // Scrolls back to the top after the list grows, so the screen
                                    // opens at its header.
                                    resultBinding.scrollview.scrollTo(0, 0);
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on failure, so the resource parser is always released.
                    xrp.close();
                }

            }
        }).start();
    }
    /**
     * Delivered on the main thread, so it can touch views and backReason directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        // Only event code 300006 is handled. Its payload is JSON text with "data" and "status"
        // strings; a missing key throws JSONException, which the catch below swallows.
        if (event.getEventCode() == 300006) {
            try {
                String socketData = event.getData().toString();
                JSONObject socketJson = new JSONObject(socketData);
                String jsonData = socketJson.getString("data");
                String status = socketJson.getString("status");
                if (TextUtils.isEmpty(status)) return;
                // Only status "0" can close the screen; any other status is ignored.
                if (!"0".equals(status)) return;
                if (!TextUtils.isEmpty(jsonData)) {
                    DepositOrderBean orderBean = GsonTools.fromJson(DepositOrderBean.class, jsonData);
                    // The screen closes only when the pushed order number equals
                    // tradeInfo.orderId. Events for other orders are ignored.
                    if (orderBean.getOrderNo().equals(tradeInfo.orderId)) {
                        backReason = "socket_call_back";
                        onHandleOnBackPressed();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty value logs "code is null" and shows the not-found toast without touching the
     * clipboard. Otherwise the trimmed text is stored as plain text with an empty label, a success
     * toast is shown, and the copied value is posted to EventMG. Any exception from the clipboard
     * calls is posted as an "error:" event instead of being thrown.
     */
    public final void copyToClipboard(final String result, String eventID) {
        if (TextUtils.isEmpty(result)) {
            AppHelper.logEvent("copy", "Deposit_php_result_activity", "click", "code is null", null);
            final String toastError = getAppSource().getString(R.string.tv_can_not_find_account_number_en);
            if (!TextUtils.isEmpty(toastError)) {
                // runOnUiThread runs the toast at once on the main thread and queues it from any
                // other thread, so the method works from either.
                runOnUiThread(() -> toastDiyWord(toastError));
            }
            return;
        }
        try {
            //剪贴板
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            //复制的内容
            ClipData clipData = ClipData.newPlainText("", result.trim());
            //监听
            ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {

                }
            };
            // The listener is added just before setPrimaryClip and removed right after, so it
            // stays registered only around this one copy.
            clip.addPrimaryClipChangedListener(clipListener);
            //将ClipData内容放到系统剪贴板里
            clip.setPrimaryClip(clipData);
            clip.removePrimaryClipChangedListener(clipListener);
            final String toastError = getAppSource().getString(R.string.tv_copy_success);
            if (!TextUtils.isEmpty(toastError)) {
                runOnUiThread(() -> toastDiyWord(toastError));
            }
            // The logged detail includes the full copied text, untrimmed.
            EventMG.getInstance().postEvent("copy", "Deposit_php_result_activity", "click", "code:" + result, null);
        } catch (Exception e) {
            EventMG mg = EventMG.getInstance();
            mg.postEvent("copy", "Deposit_php_result_activity", "click",
                    AppHelper.appendMessage(e, new StringBuilder("error:"), mg), null);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; this override then dispatches on the view id.
        super.onClick(v);
        int id = v.getId();
        // Both the back icon and the back text count as a user exit with reason "app_back".
        if (id == R.id.view_back || id == R.id.view_back_text) {
            backReason = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.icon_copy_company_name) {
            if (tradeInfo == null) return;
            copyToClipboard(tradeInfo.channel, "Deposit_php_result_activity");
        } else if (id == R.id.icon_copy_account_number) {
            if (tradeInfo == null) return;
            copyToClipboard(tradeInfo.apiUrl, "Deposit_php_result_activity");
        } else if (id == R.id.btn_complete) {
            // Leaves without changing backReason, so it logs whatever reason is already set.
            onHandleOnBackPressed();
        } else if (id == R.id.tv_click_to_guide) {
            // Fast repeat taps are dropped, so two guide dialogs cannot open at once.
            if (ButtonClickTools.isFastDoubleClick(R.id.tv_click_to_guide)) return;
            if (tradeInfo == null) return;
            try {
                DepositPhpGuideDialog dialog = new DepositPhpGuideDialog(this);
                // The dialog images come from PhpConstant for this channelCode, and its button
                // reuses the channel's background from getButtonRes.
                dialog.initImg(PhpConstant.guideImagesFor(tradeInfo.channelCode));
                int btnImg = getButtonRes();
                dialog.setBtnBg(btnImg);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Fills a two-view digit pair from a number string. Example: "7" shows "0" and "7", and "45"
     * shows "4" and "5". A longer string keeps only its first two characters, so "123" shows "1"
     * and "2". An empty string changes nothing.
     */
    public static void setSplitText(TextView tensTV, TextView onesTV, String strNumber) {
        if (TextUtils.isEmpty(strNumber)) return;
        if (strNumber.length() >= 2) {
            tensTV.setText(strNumber.substring(0, 1));
            onesTV.setText(strNumber.substring(1, 2));
        } else {
            tensTV.setText("0");
            onesTV.setText(strNumber);
        }
    }

    /**
     * Color for the amount text. A null order or unknown channel falls back to color_00B1E9, the
     * same as GCash, and the three Cliqq and 7-11 codes share one color.
     */
    private int getResultAmountColor() {
        if (tradeInfo == null) return R.color.color_00B1E9;
        switch (tradeInfo.channelCode) {
            case "GCash":
                return R.color.color_00B1E9;
            case "PayMaya":
                return R.color.color_0083C9;
            case "ShopeePay":
                return R.color.color_16B39E;
            case "CliqqKiosk":
            case "7-11-BarCode":
            case "CliqqApp":
                return R.color.color_00835F;
            default:
                return R.color.color_00B1E9;
        }
    }

    /**
     * Same mapping as getResultAmountColor, used for the guide link text.
     */
    private int getLabColor() {
        if (tradeInfo == null) return R.color.color_00B1E9;
        switch (tradeInfo.channelCode) {
            case "GCash":
                return R.color.color_00B1E9;
            case "PayMaya":
                return R.color.color_0083C9;
            case "ShopeePay":
                return R.color.color_16B39E;
            case "CliqqKiosk":
            case "7-11-BarCode":
            case "CliqqApp":
                return R.color.color_00835F;
            default:
                return R.color.color_00B1E9;
        }
    }

    /**
     * Color for all six countdown digits. Its per-channel values differ from the amount and link
     * colors, except for PayMaya and the fallback.
     */
    public final int getBrandColorRes() {
        if (tradeInfo == null) return R.color.color_00B1E9;
        switch (tradeInfo.channelCode) {
            case "GCash":
                return R.color.color_0329C4;
            case "PayMaya":
                return R.color.color_0083C9;
            case "ShopeePay":
                return R.color.color_F1572D;
            case "CliqqKiosk":
            case "7-11-BarCode":
            case "CliqqApp":
                return R.color.color_FF0006;
            default:
                return R.color.color_00B1E9;
        }
    }


    /**
     * Icon for the company-name copy button. GCash uses a drawable resource, while every other
     * case uses a mipmap.
     */
    private int getCompanyLogoIcon() {
        if (tradeInfo == null) return R.mipmap.icon_php_deep_green_copy;
        switch (tradeInfo.channelCode) {
            case "GCash":
                return R.drawable.icon_php_copy;
            case "PayMaya":
                return R.mipmap.icon_php_deep_blue_copy;
            case "ShopeePay":
                return R.mipmap.icon_php_green_copy;
            case "CliqqKiosk":
            case "7-11-BarCode":
            case "CliqqApp":
                return R.mipmap.icon_php_deep_green_copy;
            default:
                return R.mipmap.icon_php_deep_green_copy;
        }
    }

    /**
     * Same mapping as getCompanyLogoIcon, used for the account-number copy button.
     */
    private int getAccountIcon() {
        if (tradeInfo == null) return R.mipmap.icon_php_deep_green_copy;
        switch (tradeInfo.channelCode) {
            case "GCash":
                return R.drawable.icon_php_copy;
            case "PayMaya":
                return R.mipmap.icon_php_deep_blue_copy;
            case "ShopeePay":
                return R.mipmap.icon_php_green_copy;
            case "CliqqKiosk":
            case "7-11-BarCode":
            case "CliqqApp":
                return R.mipmap.icon_php_deep_green_copy;
            default:
                return R.mipmap.icon_php_deep_green_copy;
        }
    }

    /**
     * Background for the complete button and for the guide dialog's button. Null or unknown
     * channels get the GCash blue style.
     */
    private int getButtonRes() {
        if (tradeInfo == null) return R.drawable.blue_radius_3_btn;
        switch (tradeInfo.channelCode) {
            case "GCash":
                return R.drawable.blue_radius_3_btn;
            case "PayMaya":
                return R.drawable.blue_deep_radius_3_btn;
            case "ShopeePay":
                return R.drawable.green_radius_3_btn;
            case "CliqqKiosk":
            case "7-11-BarCode":
            case "CliqqApp":
                return R.drawable.green_deep_radius_3_btn;
            default:
                return R.drawable.blue_radius_3_btn;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from calling onHandleOnBackPressed on a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Timeout and socket exits are logged as "loadComplete" and every other reason as "click",
        // each with the reason as its detail.
        if ("socket_call_back".equals(backReason) || "time_limit_back".equals(backReason)) {
            EventMG.getInstance().postEvent("back", "Deposit_php_result_activity", "loadComplete", backReason, null);
        } else {
            EventMG.getInstance().postEvent("back", "Deposit_php_result_activity", "click", backReason, null);
        }
        // Every exit reports the same result code with an empty Intent, so the caller cannot tell
        // the exit reason from the result.
        setResult(293, new Intent());
        finish();
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * An exact, case-sensitive match. The XML tag names are upper case, so each is mapped to its
     * mixed-case channelCode before this check.
     */
    private boolean isPaymentTypeShow(String payment, String paymentType) {
        return payment.equals(paymentType);
    }
}
