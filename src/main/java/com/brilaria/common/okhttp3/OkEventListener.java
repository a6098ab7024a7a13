/*
 * Records when each phase of one OkHttp call begins or ends, as seconds since the listener was
 * created, and reports the results once. FACTORY makes a new listener for each call, so calls
 * never share these fields. Each event writes a formatted time into its own OkEventBean field.
 * responseHeadersEnd keeps the status code and message, and requestHeadersEnd keeps the trace
 * header that the header interceptor added. callComplete sends the bean to the welcome activity
 * when the call fails or ends with a code other than 200.
 */
package com.brilaria.common.okhttp3;

import android.text.TextUtils;

import com.brilaria.common.CommonLibraryBridge;
import com.brilaria.common.callback.OkEventCallback;
import com.brilaria.common.common_bean.common_other.OkEventBean;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class OkEventListener extends EventListener {

    public static final Factory FACTORY = new Factory() {
        @Override
        public EventListener create(Call call) {
            // The start time is taken when OkHttp creates the listener, just before callStart, so
            // every step time is measured from this point.
            return new OkEventListener(System.nanoTime());
        }
    };

    private long callStartNanos;

    /**
     * Stays -1 when no response headers arrive, which callEnd counts as a non-200 result.
     */
    private int code = -1;

    private String message;

    OkEventCallback okEventCallback;

    private OkEventBean okEventBean = new OkEventBean();

    private String requestId;

    /**
     * Set after the first report, so callEnd and callFailed cannot both report the same call.
     */
    private boolean isUpload = false;

    @Override
    public void callStart(Call call) {
        okEventBean.cs = getStepTime();
    }

    @Override
    public void callEnd(Call call) {
        okEventBean.ce = getStepTime();
        // A call that ends with 200 is not reported; -1 and every other code are.
        if(code != 200){
            callComplete(call);
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        String msg = "";
        if (ioe != null) {
            msg = ioe.getLocalizedMessage();
        }
        okEventBean.cf = getStepTime();
        // TextUtils.isEmpty covers both a null and an empty message, so the bean's msg is only
        // overwritten by a non-empty one.
        if (!TextUtils.isEmpty(msg)) {
            okEventBean.msg = msg;
        }
        callComplete(call);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        okEventBean.ds = getStepTime();
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        okEventBean.de = getStepTime();
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        okEventBean.cts = getStepTime();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        okEventBean.ctf = getStepTime();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        okEventBean.cte = getStepTime();
    }

    @Override
    public void requestBodyStart(Call call) {
        okEventBean.rbs = getStepTime();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        okEventBean.rbe = getStepTime();
    }

    @Override
    public void requestFailed(Call call, IOException ioe) {
        okEventBean.rf = getStepTime();
    }

    @Override
    public void responseHeadersStart(Call call) {
        okEventBean.rphs = getStepTime();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        okEventBean.rphe = getStepTime();
        if(response != null){
            code = response.code();
            message = response.message();
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        okEventBean.rpbs = getStepTime();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        okEventBean.rpbe = getStepTime();
    }

    @Override
    public void responseFailed(Call call, IOException ioe) {
        okEventBean.rpf = getStepTime();
    }

    @Override
    public void secureConnectStart(Call call) {
        okEventBean.scs = getStepTime();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        okEventBean.sce = getStepTime();

    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        okEventBean.cad = getStepTime();
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        okEventBean.cre = getStepTime();
    }

    @Override
    public void requestHeadersStart(Call call) {
        okEventBean.rhs = getStepTime();
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        okEventBean.rhe = getStepTime();
        // Reads the value the header interceptor set, such as "yh=42", or null if the header is
        // absent; it is later sent as the request id.
        requestId = request.header("X-Amzn-Trace-Id");
    }

    private OkEventListener(long callStartNanos) {
        this.callStartNanos = callStartNanos;
    }

    /**
     * 每个步骤的相对时间
     */
    public String getStepTime() {
        // Elapsed nanoseconds divided by 1e9 give seconds, so 1,234,567,890 ns formats as
        // "1.23457". Locale.US keeps the decimal separator a dot whatever the device locale is.
        long nanos = System.nanoTime();
        double stepTime = (nanos - callStartNanos) / (1000.0 * 1000.0 *  1000.0);
        return String.format(Locale.US, "%.5f", stepTime);
    }

    /**
     * 上报请求每个环节的相应时间，每个请求只上报一次
     */
    public void callComplete(Call call) {
        // The callback is looked up lazily from the welcome activity. If none is registered,
        // nothing is sent and isUpload stays false, so a later call can still report.
        if(okEventCallback == null){
            okEventCallback = CommonLibraryBridge.getInstance().welcomeActivity;
        }
        if (okEventCallback != null) {
            if(!isUpload){
                String url =  call.request().url().encodedPath();
                okEventCallback.onOkEvent(requestId, url, code,message, okEventBean);
                isUpload = true;
            }
        }
    }

}
