package com.pay.sdk.callback.deposit;

/**
 * Extends IDeposit with deposit outcomes. Only onDepositError also carries a code.
 */
public interface IDepositIndian extends IDeposit {

    /**
     * verify payment
     */
    void onPaymentVerify(String msg);

    /**
     * deposit success
     */
    void onDepositSuccess(String msg);

    /**
     * deposit cancel
     */
    void onDepositCancel(String msg);

    /**
     * deposit failure
     */
    void onDepositError(String code, String msg);
}
