package com.brilaria.common.common_bean;

import java.io.Serializable;

/**
 * A response in the server's envelope form {status, message, data}, with its fields open to the
 * callers.
 */
public class BaseBean<T> implements Serializable {
    public int status;
    public String message;
    public T data;
}
