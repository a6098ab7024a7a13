/*
 * Observes an already unwrapped RechargeAmountBean, not an OKHttpResult, and reports it to a
 * CommonDataResultCallback. The presenter holds the Disposable and is told through ondisposable
 * when the stream completes.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$26 implements Observer<RechargeAmountBean> {
   public TransactionPresenter$26(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * A null bean becomes a failure whose argument is the value that
    * TransactionPresenter.access$1500 returns for this presenter. A non-null bean is passed to
    * success unchanged.
    */
   public void onNext(RechargeAmountBean rechargeAmountBean) {
      if (rechargeAmountBean == null) {
         this.callback.onDataResultFailure(TransactionPresenter.access$1500(this.presenter));
      } else {
         this.callback.onDataResultSuccess(rechargeAmountBean);
      }

   }

   /**
    * The Throwable goes to the callback and is then recorded under this request's endpoint path.
    */
   public void onError(Throwable throwable) {
      this.callback.onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("ou/fundtrade/deposit/amountList", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
