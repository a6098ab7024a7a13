/*
 * Delivers a CreditListBean result to an optional CommonDataResultCallback as an RxJava Observer.
 * The presenter holds the subscription's Disposable and is told through ondisposable on
 * completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.CreditListBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$20 implements Observer<OKHttpResult<CreditListBean>> {
   public TransactionPresenter$20(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * Null, success and failure results each map to one callback call: an empty-string failure, the
    * data on status 0, or the server message otherwise. With no callback set, the item is ignored.
    */
   public void onNext(OKHttpResult<CreditListBean> creditListBeanOKHttpResult) {
      if (this.callback != null) {
         if (creditListBeanOKHttpResult == null) {
            this.callback.onDataResultFailure("");
         } else if (creditListBeanOKHttpResult.getStatus() == 0) {
            this.callback.onDataResultSuccess(creditListBeanOKHttpResult.getData());
         } else {
            this.callback.onDataResultFailure(creditListBeanOKHttpResult.getMessage());
         }
      }

   }

   /**
    * The Throwable goes straight to the callback. It is then reported to the presenter under this
    * request's endpoint path.
    */
   public void onError(Throwable throwable) {
      this.callback.onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("py/paytm/brazilDeposit/getInstallments", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
