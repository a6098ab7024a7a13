package com.pay.sdk.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One deposit order as handed to DepositTrade and to the pay pages (as the "obj" or "orderBean"
 * extra). The deposit screens fill it from the create-order answer.
 */
public class PTMTradeInfoModel implements Serializable {
    public String orderId;
    public String amount;
    /** The pay channel name. */
    public String channel;
    public String channelCode;
    /** The pay page address (for OPEN_URL) or the Cashfree session. */
    public String apiUrl;
    public String callbackUrl;
    /** Extra pay parameters from the server. */
    public Map param;
    /** Paytm merchant id and transaction token. */
    public String mid;
    public String txnToken;
    public String webUrl;
    public String webFlag;
    /** Minutes the order stays payable. */
    public long defaultMin;
    public String mobile;
    public String walletMobile;
    /** The QR or pay code to show. */
    public String qrCode;
    public String barcode;
    public String merchantName;
    public String bankName;
    public String bankNum;
    public String paymentBankName;
    public String paymentBankAccount;
    public String clabe;
    public String beneficiaryName;
    public String vaNumberType;
    public List<String> disabledUpiApp;
    /** The UPI app picked to pay with. */
    public String upiAppPackage;
    public String account;
    public String depositCode;
    public String qrType;
    public String inputBankAccount;
    public String readBankAccount;
    /** The order came with PayU data. */
    public boolean payU;

    public void enablePayU() {
        payU = true;
    }
}
