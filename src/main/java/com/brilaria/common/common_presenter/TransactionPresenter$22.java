/*
 * Observes a request yielding a QFChannelBean list and reports its outcome to an optional
 * CommonDataResultCallback. The subscription's Disposable is stored on the presenter, and
 * ondisposable is called on completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$22 implements Observer<OKHttpResult<List<QFChannelBean>>> {
   public TransactionPresenter$22(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * Each item is checked in order: null first, which gives a failure with an empty string; then
    * status 0, which passes the data; then any other status, which passes getMessage. A missing
    * callback skips all three.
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
    * The error reaches the callback as the Throwable itself. It is then logged by the presenter
    * under the request's endpoint path.
    */
   public void onError(Throwable throwable) {
      this.callback.onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("py/paytm/getIndonesiaChannelList", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
