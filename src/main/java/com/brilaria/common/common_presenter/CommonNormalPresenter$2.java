package com.brilaria.common.common_presenter;

import com.brilaria.common.common_bean.common_other.IpRiskBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.functions.Function;

/**
 * Unwraps the response and keeps its message on the presenter for later failure reporting.
 */
class CommonNormalPresenter$2 implements Function<OKHttpResult<IpRiskBean>, IpRiskBean> {
    /** Stands for a response without data, as RxJava 2 passes no null on from a map step. */
    static final IpRiskBean NO_DATA = new IpRiskBean();

    public final CommonNormalPresenter presenter;
    
    public CommonNormalPresenter$2(CommonNormalPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final IpRiskBean apply(OKHttpResult<IpRiskBean> result) {
        IpRiskBean data = result.getData();
        // Set before returning, so the message is in place when onNext runs.
        CommonNormalPresenter.setResultMessage(this.presenter, result.getMessage());
        // Under RxJava 2, a null return here would make the stream signal onError instead of
        // onNext, so a response without data goes on as NO_DATA.
        return data != null ? data : NO_DATA;
    }
}
