/*
 * Relays a BonusRuleBean lookup to an optional CommonDataResultCallback as an RxJava Observer. The
 * presenter stores the Disposable on subscribe and is told through ondisposable when the stream
 * completes.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TransactionPresenter$25 implements Observer<OKHttpResult<BonusRuleBean>> {
   public TransactionPresenter$25(TransactionPresenter presenter, CommonDataResultCallback callback) {
      this.presenter = presenter;
      this.callback = callback;
   }

   public final TransactionPresenter presenter;
   public final CommonDataResultCallback callback;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   /**
    * Each item maps to a single callback call: an empty-string failure for a null result, the data
    * for status 0, or the server message for any other status.
    */
   public void onNext(OKHttpResult<BonusRuleBean> bonusRuleBeanOKHttpResult) {
      if (this.callback != null) {
         if (bonusRuleBeanOKHttpResult == null) {
            this.callback.onDataResultFailure("");
         } else if (bonusRuleBeanOKHttpResult.getStatus() == 0) {
            this.callback.onDataResultSuccess(bonusRuleBeanOKHttpResult.getData());
         } else {
            this.callback.onDataResultFailure(bonusRuleBeanOKHttpResult.getMessage());
         }
      }

   }

   /**
    * The callback is null-checked before it is given the Throwable. The presenter records the
    * error in either case, under this request's endpoint path.
    */
   public void onError(Throwable throwable) {
      if (this.callback != null) {
         this.callback.onDataResultFailure(throwable);
      }

      this.presenter.onExceptionInformation("ou/activity/getDepositRuleList", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
