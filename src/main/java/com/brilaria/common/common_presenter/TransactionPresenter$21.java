/*
 * Relays a list of QFChannelBean entries from one request to an optional callback. The presenter
 * keeps the Disposable from onSubscribe and gets ondisposable when the stream completes.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$21 implements Observer<OKHttpResult<List<QFChannelBean>>> {
   public TransactionPresenter$21(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * A null wrapper yields an empty-string failure. Status 0 hands over the list exactly as
    * returned, and any other status hands over the server message.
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
    * Passes the Throwable to the callback, then records it in the presenter under the request's
    * endpoint path.
    */
   public void onError(Throwable throwable) {
      this.callback.onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("py/paytm/getIndonesiaChannelList", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
