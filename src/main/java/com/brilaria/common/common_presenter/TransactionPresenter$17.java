/*
 * Receives the result of a user-mobile lookup as an RxJava Observer and forwards it to an optional
 * CommonDataResultCallback. The presenter gets the Disposable when the subscription starts, and
 * its ondisposable is called when the stream completes or fails.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.UserMobileBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$17 implements Observer<OKHttpResult<UserMobileBean>> {
   public TransactionPresenter$17(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * Status 0 hands the payload to onDataResultSuccess. Any other status is passed to
    * onDataResultFailure as the status value itself rather than a message, so a status of 5
    * arrives as 5. With no callback set, nothing is reported.
    */
   public void onNext(OKHttpResult<UserMobileBean> userMobileBeanOKHttpResult) {
      if (userMobileBeanOKHttpResult.getStatus() == 0) {
         if (this.callback != null) {
            this.callback.onDataResultSuccess(userMobileBeanOKHttpResult.getData());
         }
      } else if (this.callback != null) {
         this.callback.onDataResultFailure(userMobileBeanOKHttpResult.getStatus());
      }
   }

   /**
    * ondisposable runs before the callback is told. The callback, if set, then gets the Throwable,
    * and the error is recorded through onExceptionInformation under this request's endpoint path.
    */
   public void onError(Throwable throwable) {
      this.presenter.ondisposable();
      if (this.callback != null) {
         this.callback.onDataResultFailure(throwable);
      }

      this.presenter.onExceptionInformation("py/paytm/indonesia/getDepositAccount", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
