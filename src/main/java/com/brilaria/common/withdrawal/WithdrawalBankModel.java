/*
 * Interface with no methods; WithdrawalBankImpl implements it.
 */
package com.brilaria.common.withdrawal;

public interface WithdrawalBankModel {
}
