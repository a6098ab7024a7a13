/*
 * Carries a public CommonTransactionOVOApi field with no initializer, so it stays null until other
 * code assigns it.
 */
package com.brilaria.common.common_model.common_transaction.transaction_impl;

import com.brilaria.common.common_api.CommonTransactionOVOApi;
import com.brilaria.common.common_model.common_transaction.TransactionOVOModel;

public class TransactionModelImplOVOObj implements TransactionOVOModel {

    public CommonTransactionOVOApi transactionOVOApi;
}
