/*
 * Relays the raw OKHttpResult of a single request to an optional CommonDataResultCallback. The
 * presenter keeps the subscription's Disposable, and ondisposable is called on completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$19 implements Observer<OKHttpResult> {
   public TransactionPresenter$19(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * Because the result type is raw, getData is forwarded as whatever object it holds. A null
    * result gives an empty-string failure, status 0 gives success, and other statuses give the
    * server message.
    */
   public void onNext(OKHttpResult okHttpResult) {
      if (this.callback != null) {
         if (okHttpResult == null) {
            this.callback.onDataResultFailure("");
         } else if (okHttpResult.getStatus() == 0) {
            this.callback.onDataResultSuccess(okHttpResult.getData());
         } else {
            this.callback.onDataResultFailure(okHttpResult.getMessage());
         }
      }

   }

   /**
    * The callback, when present, gets the Throwable first. The presenter then records it under
    * this request's endpoint path.
    */
   public void onError(Throwable throwable) {
      if (this.callback != null) {
         this.callback.onDataResultFailure(throwable);
      }
      this.presenter.onExceptionInformation("py/paytm/brazilDeposit/getBoletoPic", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
