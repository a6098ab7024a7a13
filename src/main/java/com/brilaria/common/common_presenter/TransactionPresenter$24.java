/*
 * Reports the outcome of a QFChannelBean list request to an optional CommonDataResultCallback. The
 * presenter receives the Disposable at subscription and ondisposable at completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$24 implements Observer<OKHttpResult<List<QFChannelBean>>> {
   public TransactionPresenter$24(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * Without a callback this does nothing. Otherwise a null result gives an empty-string failure,
    * status 0 gives the data, and another status such as 3 gives that result's message.
    */
   public void onNext(OKHttpResult<List<QFChannelBean>> listOKHttpResult) {
      if (this.callback != null) {
         if (listOKHttpResult == null) {
            this.callback.onDataResultFailure("");
         } else if (listOKHttpResult.getStatus() == 0) {
            this.callback.onDataResultSuccess(listOKHttpResult.getData());
         } else {
            this.callback.onDataResultFailure(listOKHttpResult.getMessage());
         }
      }

   }

   /**
    * The callback receives the Throwable. The presenter then records the error under the endpoint
    * path given here.
    */
   public void onError(Throwable throwable) {
      this.callback.onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("/ou/philippines/getChannelList", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
