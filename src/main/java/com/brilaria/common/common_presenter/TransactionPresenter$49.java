/*
 * Handles the reply listing withdrawals that can still be cancelled. onSubscribe hands the
 * Disposable to the presenter, but onComplete does nothing, so the presenter is never asked to
 * release it here. A server-side failure is wrapped in a BaseTypeBean carrying the message. A
 * transport error is sent as its localized message string. Callers therefore receive two different
 * failure shapes.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.OrderCancelBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class TransactionPresenter$49 implements Observer<OKHttpResult<List<OrderCancelBean>>> {
    public final TransactionPresenter presenter;
    public final CommonDataResultCallback callback;

    public TransactionPresenter$49(TransactionPresenter transactionPresenter, CommonDataResultCallback commonDataResultCallback) {
        this.presenter = transactionPresenter;
        this.callback = commonDataResultCallback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.setdisposable(disposable);
    }

    @Override
    public void onNext(OKHttpResult<List<OrderCancelBean>> dataResult) {
        // With a null callback the whole reply is ignored, and nothing is logged for non-zero
        // statuses.
        if (this.callback != null) {
            if (dataResult.getStatus() == 0) {
                this.callback.onDataResultSuccess(dataResult.getData());
                // The return keeps a successful reply from also falling into the failure wrapping
                // below.
                return;
            }
            // Wrapping the message in a BaseTypeBean lets the callback tell a server refusal apart
            // from the plain string sent by onError.
            BaseTypeBean baseTyp = new BaseTypeBean();
            baseTyp.setMessage(dataResult.getMessage());
            this.callback.onDataResultFailure(baseTyp);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.callback != null) {
            // The localized message may differ from the raw message, and may be null if the
            // Throwable carries none.
            this.callback.onDataResultFailure(e.getLocalizedMessage());
        }
        this.presenter.onExceptionInformation("ou/fundtrade/getCancellableWithdrawList", e);
    }

    @Override
    public void onComplete() {
    }
}
