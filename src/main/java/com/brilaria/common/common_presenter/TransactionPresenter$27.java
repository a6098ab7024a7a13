/*
 * Unwraps an OKHttpResult into its RechargeAmountBean as an RxJava Function, first handing the
 * server message to the presenter through access$1700.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

class TransactionPresenter$27 implements Function<OKHttpResult<RechargeAmountBean>, RechargeAmountBean> {
   public TransactionPresenter$27(TransactionPresenter presenter) {
      this.presenter = presenter;
   }

   public final TransactionPresenter presenter;

   /**
    * The message is handed over before the null check, so it is passed on for every result. A null
    * payload throws IllegalStateException carrying that message, which RxJava delivers downstream
    * as onError when the function is used in an operator such as map.
    */
   public RechargeAmountBean apply(OKHttpResult<RechargeAmountBean> rechargeAmountBeanOKHttpResult) {
      RechargeAmountBean data = rechargeAmountBeanOKHttpResult.getData();
      TransactionPresenter.access$1700(this.presenter, rechargeAmountBeanOKHttpResult.getMessage());
      if (data == null) {
         throw new IllegalStateException(rechargeAmountBeanOKHttpResult.getMessage());
      }
      return data;
   }
}
