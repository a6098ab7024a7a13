package com.brilaria.rubik.util.CustomDialog;

/**
 * Choices of the deposit amount-range dialog: close it, or refill the amount with the minimum or
 * the maximum.
 */
public interface IDepositLimitCallBack {

    void onDeleteCallBack();

    void onReFillMin();

    void onReFillMax();
}
