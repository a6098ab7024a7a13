/*
 * Serves as one Observer for results with differing payload types and dispatches each item by the
 * runtime class of its data. TransactionRestrictionsBean, RechargeAmountBean and DepositTypeBean
 * payloads each go to a success callback fetched from the presenter through its own access$
 * method. The Disposable is stored on subscribe, and ondisposable runs on completion or error.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.DepositTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$29 implements Observer<OKHttpResult<? extends Object>> {
   public TransactionPresenter$29(TransactionPresenter presenter) {
      this.presenter = presenter;
   }

   public final TransactionPresenter presenter;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   public void onNext(OKHttpResult<? extends Object> okHttpResult) {
      // Status 2 is the only status singled out. It goes to the exception handler with a null
      // Throwable and the code 2 and skips every callback.
      if (okHttpResult.getStatus() == 2) {
         this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:AmountLimitation");
      } else {
         // No status-0 check is made: any other status with a matching payload counts as success.
         // For example, status 1 carrying a RechargeAmountBean still reaches the success callback
         // from access$2200. A null or unmatched payload fails every instanceof test, so no
         // callback is called.
         if (okHttpResult.getData() instanceof TransactionRestrictionsBean) {
            TransactionRestrictionsBean data = (TransactionRestrictionsBean) okHttpResult.getData();
            TransactionPresenter.access$2100(this.presenter).onDataResultSuccess(data);
         } else if (okHttpResult.getData() instanceof RechargeAmountBean) {
            RechargeAmountBean data = (RechargeAmountBean) okHttpResult.getData();
            TransactionPresenter.access$2200(this.presenter).onDataResultSuccess(data);
         } else if (okHttpResult.getData() instanceof DepositTypeBean) {
            TransactionPresenter.access$2300(this.presenter).onDataResultSuccess(okHttpResult.getData());
         }

      }
   }

   /**
    * ondisposable runs before the callback from access$2400 gets the Throwable. The error is then
    * recorded under a tag naming the combined request.
    */
   public void onError(Throwable throwable) {
      this.presenter.ondisposable();
      TransactionPresenter.access$2400(this.presenter).onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("AmountLimitationAndTopUpAmountList", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
