/*
 * Handles a request returning a WithdrawalBean, taking its success and failure callbacks from the
 * presenter through the access$ methods. The presenter stores the Disposable on subscribe, and
 * ondisposable is called both on completion and on error.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_config.CommonNetCode;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class TransactionPresenter$28 implements Observer<OKHttpResult<WithdrawalBean>> {
   public TransactionPresenter$28(TransactionPresenter presenter) {
      this.presenter = presenter;
   }

   public final TransactionPresenter presenter;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   public void onNext(OKHttpResult<WithdrawalBean> withdrawalBeanOKHttpResult) {
      // Status 2 calls no callback. The presenter's exception handler receives a null Throwable,
      // the code 2 and a tag naming this step.
      if (withdrawalBeanOKHttpResult.getStatus() == 2) {
         this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:deduction");
      } else if (withdrawalBeanOKHttpResult.getStatus() == 0) {
         WithdrawalBean data = withdrawalBeanOKHttpResult.getData();
         TransactionPresenter.access$1800(this.presenter).onDataResultSuccess(data);
      } else {
         // Other non-zero statuses send a two-item list to the failure callback from access$1900:
         // index 0 holds ONCLICK_FAILURE_RESULT_STATE and index 1 holds the server message.
         ArrayList list = new ArrayList();
         list.add(CommonNetCode.ONCLICK_FAILURE_RESULT_STATE);
         list.add(withdrawalBeanOKHttpResult.getMessage());
         TransactionPresenter.access$1900(this.presenter).onDataResultFailure(list);
      }

   }

   /**
    * ondisposable runs first, then the callback from access$2000 gets the Throwable. Last, the
    * error is recorded under this request's endpoint path.
    */
   public void onError(Throwable throwable) {
      this.presenter.ondisposable();
      TransactionPresenter.access$2000(this.presenter).onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("ou/fundtrade/withdraw/trial", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
