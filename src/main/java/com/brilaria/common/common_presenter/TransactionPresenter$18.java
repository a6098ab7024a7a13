/*
 * Receives a charge-account lookup as an RxJava Observer and relays the outcome to an optional
 * CommonDataResultCallback. The presenter gets the Disposable on subscribe, and its ondisposable
 * is called on completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$18 implements Observer<OKHttpResult<ChargeAccountBean>> {
   public TransactionPresenter$18(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * With a callback set, each emitted item produces exactly one callback call. A null result
    * becomes a failure carrying an empty string, status 0 passes the data, and any other status
    * passes the server message.
    */
   public void onNext(OKHttpResult<ChargeAccountBean> chargeAccountBeanOKHttpResult) {
      if (this.callback != null) {
         if (chargeAccountBeanOKHttpResult == null) {
            this.callback.onDataResultFailure("");
         } else if (chargeAccountBeanOKHttpResult.getStatus() == 0) {
            this.callback.onDataResultSuccess(chargeAccountBeanOKHttpResult.getData());
         } else {
            this.callback.onDataResultFailure(chargeAccountBeanOKHttpResult.getMessage());
         }
      }

   }

   /**
    * The callback, if set, receives the Throwable itself. The presenter then records the error
    * tagged with the endpoint path of this request.
    */
   public void onError(Throwable throwable) {
      if (this.callback != null) {
         this.callback.onDataResultFailure(throwable);
      }
      this.presenter.onExceptionInformation("ou/user/deposit/getAccount/auth", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
