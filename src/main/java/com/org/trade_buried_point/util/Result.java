package com.org.trade_buried_point.util;

/**
 *    @desc 上传接口的返回结果: status 0 为成功, data 为已保存的记录 rowid
 */
public class Result<T> {

    private int status;

    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }
}
