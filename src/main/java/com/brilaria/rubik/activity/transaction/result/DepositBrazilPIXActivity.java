/*
 * Shows a pending deposit for the order passed as a PTMTradeInfoModel in the "obj" extra: its
 * amount with the Brazilian currency label, its order number, its payment code as text and as a QR
 * image, and a countdown to the payment deadline. initData wires the views, renders the QR through
 * the base class, and starts a CountDownTimer whose ticks fill six digit views through
 * setDigitPair. The screen closes through onHandleOnBackPressed from the back button, the complete
 * button, timer expiry, or an EventBus message saying this order was paid. Each of those routes
 * first sets backReason so the exit event records why. onDestroy undoes the EventBus registration
 * made in initData and cancels the timer.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.QRUtil;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.bean.DepositOrderBean;
import com.brilaria.rubik.databinding.ActivityDepositLayoutPixBinding;
import com.brilaria.rubik.util.CustomDialog.BigQrcodeImgDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogBrazilAlert;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositBrazilPIXActivity extends BaseDepositActivity {

    /**
     * Cast from the base class binding in initData; every view access below goes through it.
     */
    public ActivityDepositLayoutPixBinding binding;

    /**
     * Used as the page name in every tracking event here and passed to the QR and copy helpers.
     */
    public final String pageTag = "deposit_pix";
    /**
     * Stays null unless the "obj" extra is a PTMTradeInfoModel; initData reads its fields right
     * after that check.
     */
    public PTMTradeInfoModel tradeInfo;
    /**
     * Created on the first QR tap and reused for later taps.
     */
    public BigQrcodeImgDialog qrDialog;
    public CountDownTimer countDownTimer;
    /**
     * Reason logged on exit; it stays "phone_back" unless a button, the timer or a paid-order
     * event overwrites it before onHandleOnBackPressed reads it.
     */
    public String backReason = "phone_back";

    /**
     * Handed to showQrCode as its result callback: success hides the error layout, failure shows
     * it together with its retry button.
     */
    public final DownListener downListener = new DownListener() {
        @Override
        public void onSuccess(Object data) {
            binding.layoutError.setVisibility(View.GONE);
        }

        @Override
        public void onFailure() {
            binding.layoutError.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_layout_pix;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Paired with the loadComplete event at the end of initData; both use pageTag as event
        // name and page.
        EventMG.getInstance().trackEvent(pageTag, pageTag,"loadStart",null,null);
        // Needed for updateView to receive payment updates; onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding = (ActivityDepositLayoutPixBinding) baseBinding;
        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        // The back bar doubles as the exit controls: layoutBack and layoutRight both reach
        // onClick, which sets different backReason values for each.
        binding.backBar.layoutBack.setOnClickListener(this);
        initViewTouch(binding.backBar.layoutBack);
        binding.backBar.viewRightText.setText(getAppSource().getString(R.string.tv_complete));
        binding.backBar.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        binding.backBar.layoutRight.setOnClickListener(this);
        initViewTouch(binding.backBar.viewRightText);
        initViewTouch(binding.backBar.layoutRight);

        // Both copy views copy tradeInfo.qrCode, and tvDes opens the instructions dialog.
        binding.tvCopyIcon.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvDes.setOnClickListener(this);
        initViewTouch(binding.tvCopyIcon, binding.tvCopy, binding.tvDes);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("obj");
            if(serializable instanceof PTMTradeInfoModel) {
                tradeInfo = (PTMTradeInfoModel) serializable;
            }
        }
        // This one qrCode string is shown as text, copied, rendered as the small QR and enlarged
        // on tap.
        String depositCode = tradeInfo.qrCode;
        String orderNo = tradeInfo.orderId;
        String amount = FormatStringTools.decimalFormat(tradeInfo.amount).toString();

        binding.tvAmount.setText(getAppSource().getString(R.string.tv_brazil_currency) + " " + amount);
        binding.tvOrderNo.setText(orderNo);
        binding.tvPaymentCode.setText(depositCode);

        // Retry hides the error layout before re-rendering, so the layout only comes back if
        // downListener reports another failure; nothing is rendered when the code is empty.
        binding.tvRetryNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventMG.getInstance().trackEvent("retry_now", pageTag,"click",null,null);
                binding.layoutError.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(depositCode)) {
                    showQrCode(depositCode, binding.imgQr, pageTag, downListener);
                }
            }
        });
        initViewTouch(binding.tvRetryNow);

        // The first render runs without an emptiness check; downListener reports the outcome.
        showQrCode(depositCode, binding.imgQr, pageTag, downListener);
        binding.imgQr.setOnClickListener(this);
        initViewTouch(binding.imgQr);

        // defaultMin is in minutes, so 15 becomes 900,000 ms; zero or a negative value starts no
        // timer and leaves the digit views untouched.
        long timeLong = tradeInfo.defaultMin * 60000L;
        if(timeLong > 0) {
            // Cancels any earlier timer so two never update the same digits.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Ticks every second; the 60000L literal keeps the multiplication in long arithmetic.
            countDownTimer = new CountDownTimer(timeLong, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 3,725,000 ms left gives hour 1, minute 2 and second 5, which
                    // setDigitPair shows as 01:02:05.
                    long hour = millisUntilFinished / (1000 * 60 * 60);
                    long minute = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                    long second = (millisUntilFinished % (1000 * 60)) / 1000;
                    String hString = String.valueOf(hour);
                    String mString = String.valueOf(minute);
                    String sString = String.valueOf(second);
                    if(binding != null) {
                        setDigitPair(binding.tvHourTens, binding.tvHourUnits, hString);
                        setDigitPair(binding.tvMinuteTens, binding.tvMinuteUnits, mString);
                        setDigitPair(binding.tvSecondTens, binding.tvSecondUnits, sString);
                    }
                }
                @Override
                public void onFinish() {
                    // backReason is set first so the exit is logged as a timeout; the try keeps a
                    // styling failure from blocking the exit call after it.
                    try {
                        backReason = "time_limit_back";
                        binding.tvHourTens.setTextColor(getAppSource().getColor(R.color.color_808080));
                        binding.tvHourUnits.setTextColor(getAppSource().getColor(R.color.color_808080));
                        binding.tvMinuteTens.setTextColor(getAppSource().getColor(R.color.color_808080));
                        binding.tvMinuteUnits.setTextColor(getAppSource().getColor(R.color.color_808080));
                        binding.tvSecondTens.setTextColor(getAppSource().getColor(R.color.color_808080));
                        binding.tvSecondUnits.setTextColor(getAppSource().getColor(R.color.color_808080));
                        binding.tvTimeTip.setText(getAppSource().getString(R.string.tv_time_down_over));
                    }catch (Exception ignored) {
                    }
                    onHandleOnBackPressed();
                }
            }.start();
        }
        // Logs the order, code and timer length in milliseconds.
        EventMG.getInstance().trackEvent(pageTag, pageTag,"loadComplete","order_no:" + orderNo + ", deposit code:" + depositCode + ", time:" + timeLong,null);
    }

    // Shows a number as two digits, padding a single digit with a leading zero.
    public static void setDigitPair(TextView tensTextView, TextView unitsTextView, String s) {
        // Empty or null input leaves both views unchanged. For "42" the views get "4" and "2"; for
        // "7" they get "0" and "7".
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (s.length() >= 2) {
            tensTextView.setText(s.substring(0, 1));
            unitsTextView.setText(s.substring(1, 2));
        } else {
            tensTextView.setText("0");
            unitsTextView.setText(s);
        }
    }

    @Override
    public void onClick(View v) {
        // super runs before the double-click guard, so base handling is not throttled but every
        // branch below is.
        super.onClick(v);
        if (ButtonClickTools.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        // Each exit branch sets backReason before onHandleOnBackPressed reads it.
        if(id == R.id.layout_back) {
            backReason = "app_back";
            onHandleOnBackPressed();
        } else if(id == R.id.layout_right) {
            backReason = "complete_back";
            onHandleOnBackPressed();
        } else if(id == R.id.tv_copy_icon || id == R.id.tv_copy) {
            if(tradeInfo == null) {
                return;
            }
            copyAccountNumber(tradeInfo.qrCode, pageTag);
        } else if(id == R.id.tv_des) {
            EventMG.getInstance().trackEvent("dialog", pageTag,"click",null,null);
            // Skips the dialog when the activity is finishing or destroyed, so it is never shown
            // over a window that is going away.
            if(!this.isFinishing() && !this.isDestroyed()) {
                WidgetDialogBrazilAlert dialogBrazilAlert = new WidgetDialogBrazilAlert(this);
                dialogBrazilAlert.init("PIX Código facilita pagamento com o mesmo celular sem scan QR Código.", "", "OK",
                        "No app do banco ou app de wallet que suporte PIX, dentro da área PIX, vá em “Pagar”.",
                        "Selecione a opção “PIX Copia e Cola”.",
                        "Insira o Código copiado no ExampleApp.",
                        "A tela seguinte, confirme com os dados do pagamento—valor, quem vai receber etc.",
                        "Confirme o pagamento e conclui.");
                dialogBrazilAlert.show();
            }
        } else if(id == R.id.img_qr) {
            try {
                if(qrDialog==null) {
                    qrDialog = new BigQrcodeImgDialog(this);
                }
                // Builds a fresh 200 dp square bitmap on each tap, with unit 1 converting dp to
                // pixels; if this throws, the trace is printed and the dialog is not shown.
                Bitmap qrBitmap = QRUtil.createCroppedQRCodeBitmap(tradeInfo.qrCode, null, (int)TypedValue.applyDimension(1, 200, getResources().getDisplayMetrics()), (int)TypedValue.applyDimension(1, 200, getResources().getDisplayMetrics()));
                qrDialog.setImgQrcode(qrBitmap);
                qrDialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing later and running the exit path on a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Automatic exits (paid-order event, timeout) are logged as loadComplete, and user exits
        // as click.
        if("socket_call_back".equals(backReason) || "time_limit_back".equals(backReason)) {
            EventMG.getInstance().trackEvent("back", pageTag,"loadComplete",backReason,null);
        } else {
            EventMG.getInstance().trackEvent("back", pageTag,"click",backReason,null);
        }
        // Every exit route sets result 289 before finishing.
        this.setResult(289);
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(final EventControllerMessage eventMsg) {
        // Only code 300006 is handled; any other code passes through with no effect.
        switch (eventMsg.getEventCode()) {
            case 300006:
                // 充值信息更新
                try {
                    String returnStr = eventMsg.getData().toString();
                    // getString throws JSONException when "data" or "status" is missing, and the
                    // catch below prints it.
                    JSONObject json_obj = new JSONObject(returnStr);
                    String data = json_obj.getString("data");
                    String status = json_obj.getString("status");
                    if (TextUtils.isEmpty(status)) {
                        return;
                    }
                    // Only status "0" continues; "1", for example, is ignored and the timer keeps
                    // running.
                    if (!"0".equals(status)) {
                        return;
                    }
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    DepositOrderBean depositOrderBean = GsonTools.fromJson(DepositOrderBean.class, data);
                    // Updates for other orders are ignored, so only the order shown here closes
                    // the screen.
                    if(depositOrderBean.getOrderNo().equals(tradeInfo.orderId)) {
                        // Cancelled before exiting so onFinish cannot later log and run a second
                        // exit.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        backReason = "socket_call_back";
                        onHandleOnBackPressed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
