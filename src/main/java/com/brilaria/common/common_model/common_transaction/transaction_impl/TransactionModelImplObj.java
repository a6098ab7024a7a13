/*
 * Exposes a CommonTransactionApi made once per instance, at construction, through
 * OKHttpManage.getInstance().create; each new object makes its own create call.
 */
package com.brilaria.common.common_model.common_transaction.transaction_impl;

import com.brilaria.common.common_api.CommonTransactionApi;
import com.brilaria.common.common_model.common_transaction.TransactionModel;
import com.brilaria.common.okhttp3.OKHttpManage;

public class TransactionModelImplObj implements TransactionModel {

    public final CommonTransactionApi transactionApi = OKHttpManage.getInstance()
            .create(CommonTransactionApi.class);
}
