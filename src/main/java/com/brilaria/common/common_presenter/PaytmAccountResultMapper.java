/*
 * Typed as an RxJava Function from OKHttpResult<AccountPaytmBean> to AccountPaytmBean; apply reads
 * the data and message, discards both, then throws a NullPointerException, so it never returns.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_paytm.AccountPaytmBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class PaytmAccountResultMapper implements Function<OKHttpResult<AccountPaytmBean>, AccountPaytmBean> {

    @Override
    public final AccountPaytmBean apply(OKHttpResult<AccountPaytmBean> result) {
        result.getData();
        result.getMessage();
        throw null;
    }
}
