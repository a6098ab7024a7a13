/*
 * Handles a request returning a RechargeOrderDetailBean and holds no callback of its own: the
 * success and failure callbacks come from the presenter through access$300, access$800 and
 * access$900. The presenter stores the Disposable when the subscription starts, and ondisposable
 * is called on completion.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_config.CommonNetCode;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class TransactionPresenter$3 implements Observer<OKHttpResult<RechargeOrderDetailBean>> {
   public TransactionPresenter$3(TransactionPresenter presenter) {
      this.presenter = presenter;
   }

   public final TransactionPresenter presenter;

   public void onSubscribe(Disposable disposable) {
      this.presenter.setdisposable(disposable);
   }

   public void onNext(OKHttpResult<RechargeOrderDetailBean> rechargeOrderDetailBeanOKHttpResult) {
      // Status 2 is reported with a null Throwable and the code 2 and notifies no callback. Status
      // 0 passes the data to the success callback.
      if (rechargeOrderDetailBeanOKHttpResult.getStatus() == 2) {
         this.presenter.onExceptionInformation((Throwable) null, 2, "TransactionPresenter:withdraw");
      } else if (rechargeOrderDetailBeanOKHttpResult.getStatus() == 0) {
         RechargeOrderDetailBean data = rechargeOrderDetailBeanOKHttpResult.getData();
         TransactionPresenter.access$300(this.presenter).onDataResultSuccess(data);
      } else {
         // For any other status, the failure callback gets a two-item list with
         // ONCLICK_FAILURE_RESULT_STATE at index 0 and the server message at index 1. For example,
         // status 4 with message "denied" gives [ONCLICK_FAILURE_RESULT_STATE, "denied"].
         ArrayList list = new ArrayList();
         list.add(CommonNetCode.ONCLICK_FAILURE_RESULT_STATE);
         list.add(rechargeOrderDetailBeanOKHttpResult.getMessage());
         TransactionPresenter.access$800(this.presenter).onDataResultFailure(list);
      }

   }

   /**
    * The Throwable reaches the callback from access$900 and is then recorded under this request's
    * endpoint path.
    */
   public void onError(Throwable throwable) {
      TransactionPresenter.access$900(this.presenter).onDataResultFailure(throwable);
      this.presenter.onExceptionInformation("ou/fundtrade/v3/withdraw", throwable);
   }

   public void onComplete() {
      this.presenter.ondisposable();
   }
}
