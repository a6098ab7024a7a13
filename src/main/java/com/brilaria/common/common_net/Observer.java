package com.brilaria.common.common_net;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.BaseBean;

import java.util.HashMap;

/**
 * A result callback that hands the result on wrapped in a BaseBean: success with the data and
 * status 0, failure with status 1 and the failure's text. params are the request's parameters.
 */
public abstract class Observer<T extends BaseBean<?>> implements CommonDataResultCallback {
    protected final HashMap<String, String> params;

    public Observer(HashMap<String, String> params) {
        this.params = params;
    }

    public abstract void onHandleSuccess(T t);

    public abstract void onHandleError(T t);

    @SuppressWarnings("unchecked")
    private T wrap(int status, Object data) {
        BaseBean<Object> bean = new BaseBean<>();
        bean.status = status;
        if (status == 0) {
            bean.data = data;
        } else {
            bean.message = String.valueOf(data);
        }
        return (T) bean;
    }

    @Override
    public void onDataResultSuccess(Object data) {
        onHandleSuccess(wrap(0, data));
    }

    @Override
    public void onDataResultFailure(Object data) {
        onHandleError(wrap(1, data));
    }
}
