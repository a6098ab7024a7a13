/*
 * Shows a boleto deposit page built from the PTMTradeInfoModel passed under "obj", filling in
 * amount, order number and barcode when they are not empty. onClick sends every tap to one place.
 * The back-bar buttons exit with a reason. The PDF row opens DepositBrazilBoletoPDFActivity. The
 * copy button copies the barcode. The description text opens a dialog with payment steps. EventBus
 * is registered in initData and unregistered in onDestroy. While registered, updateView closes the
 * page when a status "0" socket message names this order. onHandleOnBackPressed logs backReason,
 * sets result 289 and finishes.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.bean.DepositOrderBean;
import com.brilaria.rubik.databinding.ActivityDepositLayoutBoletoBinding;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogBrazilBoletoAlert;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositBrazilBoletoActivity extends BaseDepositActivity {

    /**
     * Set by casting baseBinding in initData, which must run before any click handler touches it.
     */
    public ActivityDepositLayoutBoletoBinding binding;
    public PTMTradeInfoModel tradeInfo;
    public final String sceneCode = "deposit_boleto";
    /**
     * Starts as "phone_back" and is overwritten by the back-bar buttons or a matching socket
     * message before onHandleOnBackPressed logs it.
     */
    public String backReason = "phone_back";

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_layout_boleto;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().logEvent(sceneCode, sceneCode, "loadStart", null,null);
        // Must stay paired with the unregister in onDestroy, or updateView never receives payment
        // messages.
        EventBus.getDefault().register(this);
        binding = (ActivityDepositLayoutBoletoBinding) this.baseBinding;
        binding.backBarBinding.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.backBarBinding.layoutBack.setOnClickListener(this);
        initViewTouch(binding.backBarBinding.layoutBack);
        binding.backBarBinding.viewRightText.setText(getAppSource().getString(R.string.tv_complete));
        binding.backBarBinding.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        binding.backBarBinding.layoutRight.setOnClickListener(this);
        initViewTouch(binding.backBarBinding.layoutRight);
        initViewTouch(binding.backBarBinding.viewRightText);

        binding.tvCopy.setOnClickListener(this);
        binding.layoutPdf.setOnClickListener(this);
        binding.tvDes.setOnClickListener(this);
        // One call gives the touch effect to all three clickable views that were given listeners
        // above.
        initViewTouch(binding.tvCopy, binding.layoutPdf, binding.tvDes);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("obj");
            // Any other value under "obj" leaves tradeInfo unchanged.
            if (serializable instanceof PTMTradeInfoModel) {
                tradeInfo = ((PTMTradeInfoModel) serializable);
            }
            bundle.getString("channelCode");
        }
        String orderNo = tradeInfo.orderId;
        String amount = tradeInfo.amount;
        String barcode = tradeInfo.barcode;

        // An empty amount, order number or barcode leaves that view with its layout default
        // instead of a blank.
        if (!TextUtils.isEmpty(amount)) {
            binding.tvValue.setText(RubikHelpers.appendResourceString(getAppSource(), R.string.tv_brazil_currency, new StringBuilder(), " ", amount));
        }
        if (!TextUtils.isEmpty(orderNo)) {
            binding.tvOrderNo.setText(orderNo);
        }
        if (!TextUtils.isEmpty(barcode)) {
            binding.tvBarcode.setText(barcode);
        }
        // Sends the three fields as one detail string, for example "orderId:A1, amount:10,
        // barcode:123".
        EventMG.getInstance().logEvent(sceneCode, sceneCode, "loadStart", "orderId:" + orderNo + ", amount:" + amount + ", barcode:" + barcode, null);


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.layout_back) {
            backReason = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.layout_right) {
            backReason = "complete_back";
            onHandleOnBackPressed();
        } else if (id == R.id.layout_pdf) {
            EventMG.getInstance().logEvent("pdf", sceneCode, "click", null, null);
            // The same apiUrl is passed as both pdf_url and img_url, together with the order id.
            String pdfUrl = tradeInfo.apiUrl;
            String orderId = tradeInfo.orderId;
            Bundle bundle = new Bundle();
            bundle.putString("pdf_url", pdfUrl);
            bundle.putString("img_url", pdfUrl);
            bundle.putString("order_id", orderId);
            startActivity(DepositBrazilBoletoPDFActivity.class, bundle);
        } else if (id == R.id.tv_copy) {
            // A rapid second tap is dropped so the barcode is not copied twice.
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            // Without an order there is no barcode to copy, so the tap is ignored.
            if (tradeInfo == null) {
                return;
            }
            // Copies the order's barcode; sceneCode is passed along with it.
            copyAccountNumber(tradeInfo.barcode, sceneCode);
        } else if (id == R.id.tv_des) {
            EventMG.getInstance().logEvent("dialog", sceneCode, "click", null, null);
            // Skips showing the dialog while the activity is finishing or destroyed, since its
            // window is going away.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            WidgetDialogBrazilBoletoAlert alert = new WidgetDialogBrazilBoletoAlert(this);
            // The dialog texts are fixed Portuguese strings, passed to init in this order.
            alert.init(
                    "Boleto online facilita e encerra pagamento com o mesmo celular com Código de Barras",
                    "Por app que suporte Boleto:",
                    "OK",
                    "Procure pela opção “pagamentos”. No menu seguinte, procure “pagamentos com Código de Barras”.",
                    "Cole o Código de Barras copiado no Nimbus Invest.",
                    "Confirme com os dados do pagamento—valor, quem vai receber etc.",
                    "Confirme o pagamento e conclui."
            );
            alert.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops delivery to updateView after the page is gone.
        EventBus.getDefault().unregister(this);
    }


    // Closes the page once the socket reports this order as paid.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // Only event code 300006 is handled.
        if (message.getEventCode() == 300006) {
            try {
                String data = message.getData().toString();
                JSONObject object = new JSONObject(data);
                // A missing "data" or "status" key throws JSONException, which is caught below and
                // leaves the page open.
                String orderJson = object.getString("data");
                String status = object.getString("status");
                if (TextUtils.isEmpty(status)) {
                    return;
                }
                // Only status "0" goes on; any other value, such as "2", is ignored.
                if (!"0".equals(status)) {
                    return;
                }
                if (!TextUtils.isEmpty(orderJson)) {
                    DepositOrderBean orderBean = GsonTools.fromJson(DepositOrderBean.class, orderJson);
                    // Matching on tradeInfo.orderId means that messages for other orders do not
                    // close this page.
                    if (orderBean.getOrderNo().equals(tradeInfo.orderId)) {
                        backReason = "socket_call_back";
                        onHandleOnBackPressed();
                        return;
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only printed; the page stays open.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Exits set by a socket message or a time limit are logged as loadComplete; button or
        // phone exits are logged as click.
        if ("socket_call_back".equals(backReason) || "time_limit_back".equals(backReason)) {
            EventMG.getInstance().logEvent("back", sceneCode, "loadComplete",backReason,null);
        } else {
            EventMG.getInstance().logEvent("back", sceneCode, "click",backReason,null);
        }
       // The result is set before finish so that the caller receives code 289.
       setResult(289);
        finish();
    }
}
