/*
 * Implements the empty WithdrawalBankModel interface and holds just a public WithdrawalBankApi
 * reference.
 */
package com.brilaria.common.withdrawal;

public class WithdrawalBankImpl implements WithdrawalBankModel {

    public WithdrawalBankApi api;
}
