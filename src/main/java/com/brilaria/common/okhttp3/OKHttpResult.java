package com.brilaria.common.okhttp3;

/**
 * The server's response envelope {status, message, data}. Status 0 is success and 2 an invalid
 * user token; any other status is an error code, which callers also read as text through getCode.
 */
public class OKHttpResult<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The status as text, for the callers that compare it with codes such as "10315".
     */
    public String getCode() {
        return String.valueOf(status);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
