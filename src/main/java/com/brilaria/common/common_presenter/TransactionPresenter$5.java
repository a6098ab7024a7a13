/*
 * An RxJava map Function that unwraps a funding history response into its list. apply reads the
 * wrapper's data and message before the throw noted below.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.FundingHistoryBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

import java.util.List;

class TransactionPresenter$5 implements Function<OKHttpResult<List<FundingHistoryBean>>, List<FundingHistoryBean>> {
    @Override
    public List<FundingHistoryBean> apply(OKHttpResult<List<FundingHistoryBean>> result) throws Exception {
        result.getData();
        result.getMessage();
        // Always fails with a NullPointerException
        throw null;
    }
}
