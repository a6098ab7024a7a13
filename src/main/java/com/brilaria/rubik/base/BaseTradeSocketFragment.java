/*
 * An abstract fragment base that runs the app's shared WebSocket session for a trading screen: it
 * builds a signed connect URL, times each connect attempt with a one-second tick that gives up
 * after 15 ticks, and turns server messages into EventBus EventControllerMessage codes chosen by
 * their businessType. After a LOGIN_SUCCESS message it starts a heartbeat sender on a 5-second
 * schedule and a liveness checker on a 1-second schedule, and both read timestamps that onMessage
 * writes. Close and error callbacks stop the checker, post events and report to analytics; onClose
 * itself never reconnects. Subclasses supply the symbol, interval, product id and chart type that
 * drive the product subscription and history request sent after login.
 */
package com.brilaria.rubik.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.CommonSocket.MyWebSocketClient;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.callback.SocketServerCallback;
import com.brilaria.common.callback.TestSocketServerCallBack;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.fragment.MyViewTreeBaseFragment;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.QtUtils;
import com.brilaria.rubik.util.SocketSignUtils;
import com.brilaria.rubik.util.SocketTimeUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.network.NetWorkUtil;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.SystemUtils;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the SocketManage callback in onCreate and detached in onDestroy, so only the most
 * recently created instance receives socket callbacks.
 */
public abstract class BaseTradeSocketFragment extends MyViewTreeBaseFragment implements SocketServerCallback, TestSocketServerCallBack, ErrorInformation.ExceptionInformationInterface {
    /**
     * Incremented on each onError and cleared by a HEARTBEAT message, by resetConnectState and
     * when connectSocket starts a new timing window.
     */
    public int connectErrorCount = 0;
    /**
     * The token last used to sign a connect URL; it falls back to the device id when the user has
     * no token.
     */
    public String loginToken;
    /**
     * When true, onClose resets the timer and returns without posting a close event, and the
     * liveness checker skips its ticks.
     */
    public boolean isBackground = false;
    public long lastCloseTime;//最后一次连接关闭时间
    public int rapidCloseCount = 0;//短时间内连接关闭的次数


    /**
     * Built with the constructor that takes only a callback, so it runs on the looper of the
     * thread that constructs the fragment; it is the route for delayed connects and for
     * disconnects requested off the main thread.
     */
    @SuppressLint("HandlerLeak")
    public final Handler connectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // what 1 comes from connectSocket with a delay or from off the main thread, and
            // re-enters it with delay 0; what 2 comes from disconnectSocket and reads the log text
            // stored in pendingLogMessage at handling time.
            if (msg.what == 1) {
                connectSocket("handler", 0);
            } else if (msg.what == 2) {
                SocketManage.getInstance().disconnect("handler:" + pendingLogMessage);
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    public long lastChartRequestTime;
    public long reconnectTime;
    public int heartbeatSkipCount = 2;//heart心跳跳过次数
    public String pendingLogMessage = ""; // 存储即将调用的 disConLog 消息

    public long connectStartTime = 0;// 开始连接时间
    public boolean isManualClose = false;// 是否手动关闭
    public long lastCrashReportTime = 0;// 最后一次上报崩溃时间
    //连接超时参数
    public long socketConnectTimeout = 15;// 连接最大时间
    /**
     * Counts one-second ticks of the current connect attempt; 0 means no window is open, and
     * connectSocket opens one by setting it to 1.
     */
    public int connectUseTime = 0;// 已连接时间
    public String lastMessage;
    public long lastQuotationTime;//最后推送行情的时间
    /**
     * Used only for the once-per-gap "no quotation" report; the checker does not move it forward
     * the way it moves lastQuotationTime.
     */
    public long lastQuotationPushTime;//最后推送行情的时间
    public long lastHeartbeatTime;//最后推送心跳的时间
    public HeartRunnable heartRunnable;
    public CheckHeartRunnable checkHeartRunnable;
    /**
     * A fresh single-thread executor is created on each startCheckHeart, so fields read by
     * CheckHeartRunnable are read off the thread that posts the connect ticks.
     */
    public ScheduledExecutorService checkHeartExecutor;

    // 连接超时检测定时器
    @SuppressLint("HandlerLeak")
    public final Handler connectTimeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Each tick adds one to connectUseTime. Starting from 1, the tenth-second event
                // 3000407 fires once after 9 ticks, and the timeout branch fires after 14 ticks,
                // when the count reaches 15.
                case 20001:
                    connectUseTime += 1;
                    LogUtil.log("handle connectSocketUseTime:" + connectUseTime + "-----socketConnectTimeOut:" + socketConnectTimeout);
                    if (connectUseTime == 10) {
                        EventBus.getDefault().post(new EventControllerMessage(3000407));
                    }
                    //如果超过
                    if (connectUseTime >= socketConnectTimeout) {
                        //已连接时间超过最大时间
                        EventBus.getDefault().post(new EventControllerMessage(3000404, "connect 15sec"));
                        //重置时间
                        resetConnectState();
                        connectUseTime = 0;
                        // Marks the attempt as given up, so a later onClose posts 3000404 instead
                        // of a close event; connectSocket clears this flag when it is called
                        // again.
                        noReconnectAuto = true;
                        if (connectHandler != null) {
                            connectHandler.removeCallbacksAndMessages(null);//确定不连接了 移除所有消息
                        }
                    } else {
                        // 未连接才继续计时
                        if (!isSocketConnected()) {
                            scheduleConnectCheck();
                        }
                    }
                    break;
                default:
                    // Only what 20001 is ever posted to this handler by scheduleConnectCheck; any
                    // other value throws on the handler's thread.
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
            return false;
        }
    });
    /**
     * Set by onError when the exception is a SocketTimeoutException and cleared by
     * isNormalConnect; connectSocket passes it, ORed with isManualClose, as the first argument to
     * SocketManage.connect.
     */
    public boolean isTimeout = false;// 连接失败是否为连接超时
    /**
     * Set when the 15-tick window runs out; while true, onClose posts 3000404 and returns before
     * the rapid-close count.
     */
    public boolean noReconnectAuto;//是否不自动重连
    /**
     * Guards checkSimulationLogin against starting a second request before the first one's
     * callback clears it.
     */
    public boolean isSimulationLoggingIn = false;

    /**
     * 接收信息
     *
     * @param text
     */
    @Override
    public final void onMessage(final String text) {
        // Any parse failure, including a message that has businessType but no status key
        // (getString throws), is only recorded to Crashlytics and the message is dropped.
        try {
            JSONObject jsObject = new JSONObject(text);
            if (!jsObject.has("businessType")) return;
            // Messages that arrive after the hosting activity is finishing, destroyed or detached
            // are ignored before any event is posted.
            if (isActivityGone()) return;

            String businessType = jsObject.getString("businessType");
            String status = jsObject.getString("status");
            if ("LOGIN_SUCCESS".equals(businessType)) {//登录
                LogUtil.log("------socket connect success--------");
                EventMG.getInstance().report("socketMsg", "main", "loadComplete", "login_success", null);
                // Login ends the connect attempt: this stops the one-second tick so the 15-tick
                // timeout cannot fire on a live session, and clears the error counts.
                resetConnectState();
                // The checker starts before the heartbeat and zeroes both timestamps, so it waits
                // for a fresh quotation and a fresh heartbeat reply before judging liveness.
                startCheckHeart();
                startHeartbeat();
                // With a symbol, the product is subscribed, its chart history requested and a
                // USER_CHANGE sent; without one, the subclass decides in onNoSymbol.
                String product_symbol = getSymbol();
                if (!TextUtils.isEmpty(product_symbol)) {
                    int interval = getInterval();
                    String productId = getProductId2();
                    subscribeProductChoose(product_symbol, productId);
                    requestChartHistory(interval, product_symbol, productId);
                    sendUserChange();
                } else {
                    onNoSymbol();
                }
                //埋点
                sendBuryPoint();
                // Restores the 15-tick limit in case it was changed during the attempt.
                socketConnectTimeout = 15;
                long loginTimeBegin = System.currentTimeMillis();
                //登录成功事件
                EventBus.getDefault().post(new EventControllerMessage(300010, text));
            } else if ("HEARTBEAT".equals(businessType)) {
                // A heartbeat reply proves the link is alive, so the error count is cleared and
                // the checker's heartbeat clock is refreshed.
                connectErrorCount = 0;
                lastHeartbeatTime = System.currentTimeMillis();
            } else if ("PRODUCT_CHOOSE".equals(businessType)) {//自选商品
                EventMG.getInstance().report("productChoose", "main", "response", null, null);
            } else if ("QUOTATION_HIS".equals(businessType)) {
                //如果返回成功  返回历史数据
                if ("0".equals(status)) {
                    long endTime = System.currentTimeMillis();
                    // 历史数据
                    EventBus.getDefault().post(new EventControllerMessage(300005, text));
                }
            } else if ("QUOTATION_K_HIS".equals(businessType)) {
                if ("0".equals(status)) {
                    long endTime = System.currentTimeMillis();
                    // 历史数据
                    EventBus.getDefault().post(new EventControllerMessage(300014, text));
                }
            } else if ("USER_CHANGE".equals(businessType)) {
                // 无需处理
            } else if ("CONNECT_ERROR".equals(businessType)) {
                LogUtil.log("CONNECT_ERROR。。。。。。");
                if (isSocketConnected()) {
                    disconnectSocket("msg:connect error");
                }
            } else if ("QUOTATION".equals(businessType)) {//行情推送
                // Both clocks move on every QUOTATION message before status is checked, so a
                // message with a non-zero status still counts as proof of liveness.
                lastQuotationTime = System.currentTimeMillis();
                lastQuotationPushTime = System.currentTimeMillis();
                // 行情推送
                String data = jsObject.getString("data");
                if ("0".equals(status)) {
                    // The data field is first passed through QtUtils.decodeText and then parsed by
                    // Gson into a TimeLineBean, which is posted as the event payload.
                    TimeLineBean timeLineBean = GsonTools.fromJson(TimeLineBean.class, QtUtils.decodeText(data));
                    EventBus.getDefault().post(new EventControllerMessage(300002, timeLineBean));
                }
            } else if ("SETTLEMENT".equals(businessType)) {//结算通知信息
                // 结算通知信息
                EventBus.getDefault().post(new EventControllerMessage(300001, text));
            } else if ("ANOTHER_LOGIN".equals(businessType) || "LOGIN_FAIL".equals(businessType)) {
                if ("LOGIN_FAIL".equals(businessType)) {
                    EventMG.getInstance().report("socketMsg", "main", "loadComplete", "loginFail", null);
                } else {
                    EventMG.getInstance().report("socketMsg", "main", "loadComplete", "anotherLogin", null);
                }
                //被踢掉线
                handleErrorCode("2");
                // Posted after handleErrorCode has already started the re-login or the return to
                // HomeActivity.
                EventBus.getDefault().post(new EventControllerMessage(4002, text));
            } else if ("DEPOSIT_RESULT".equals(businessType)) {//充值结果
                // Event 300007 and its analytics report fire only for a successful deposit, while
                // 300006 below is posted for every DEPOSIT_RESULT.
                if (status.equals("0")) {
                    EventBus.getDefault().post(new EventControllerMessage(300007, text));//充值通知结果
                    EventMG.getInstance().report("socketMsg", "main", "response", "deposit:" + text, null);
                }
                EventBus.getDefault().post(new EventControllerMessage(300006, text));
            } else if ("DEPOSIT_PUSH".equals(businessType)) {//已经充值
                EventBus.getDefault().post(new EventControllerMessage(300008, text));
            } else if ("PRODUCT_PUSH".equals(businessType)) {
                EventBus.getDefault().post(new EventControllerMessage(300009, text));
            } else if ("WITHDRAWAL_RESULT".equals(businessType)) {//提现通知结果
                EventBus.getDefault().post(new EventControllerMessage(300011, text));
            } else if ("NEWS_PUSH".equals(businessType)) {//新消息推送
                EventBus.getDefault().post(new EventControllerMessage(300012, text));
            } else if ("ORDER_PROPORTION_PUSH".equals(businessType)) {//买卖方向比例推送
                EventBus.getDefault().post(new EventControllerMessage(300013, text));
            } else if ("AF_INFO_CHANGE".equals(businessType)) {
                EventBus.getDefault().post(new EventControllerMessage(300015, text));
            }
        } catch (Exception e) {
            // Exceptions from the handlers above, such as a missing data field on QUOTATION, end
            // up here as well.
            FirebaseCrashlytics.getInstance().recordException(e);

        }

    }

    /**
     * getActivity() is called separately for each check, so a fragment detached between the calls
     * ends on the isAdded() test.
     */
    public final boolean isActivityGone() {
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded();
    }

    public final boolean isSocketConnected() {
        return SocketManage.getInstance().isConnected();
    }


    /**
     * 服务端建立连接
     */
    @Override
    public final void isNormalConnect() {
        // Starting a new connection clears both failure flags and stamps the start time that
        // onOpen and onError turn into a duration.
        isManualClose = false;
        isTimeout = false;
        connectStartTime = System.currentTimeMillis();
    }

    /**
     * 服务端关闭连接
     *
     * @param code
     * @param reason
     * @param remote
     */
    @Override
    public final void onClose(int code, String reason, boolean remote) {
        // The checker and the heartbeat stop first, so neither sends or disconnects while the
        // close is handled.
        stopCheckHeart();
        SocketTimeUtils.getInstance();
        SocketManage.getInstance().stopHeartbeat();
        // SocketManage can still report a connection after this callback, so it is told to
        // disconnect.
        if (SocketManage.getInstance().isConnected()) {
            disconnectSocket("onClose callback");
        }
        EventMG.getInstance().report("socketClose", "main", "loadComplete", "isFront:" + !isBackground + ",timeout:" + isTimeout + ",connectErrorCount:" + connectErrorCount
                + ",connectUseTime:" + connectUseTime + ",code:" + code + ",remote:" + remote + ",reason:" + reason, null);

        //身份认证失败
        if (code == 1002 && !TextUtils.isEmpty(reason) && reason.contains("401 Status line")) {
            // A handshake rejected with a 401 status line is treated like being logged out
            // elsewhere: re-login or the return to HomeActivity, then event 4002.
            handleErrorCode("2");
            EventBus.getDefault().post(new EventControllerMessage(4002, reason));
        }
        //超过连接时间或不自动重连时直接提示连接断开
        if (connectUseTime >= socketConnectTimeout || noReconnectAuto) {
            // Covers both a close after the 15-tick window ran out and a close after the attempt
            // was given up; the timer is reset and no rapid-close counting happens.
            EventBus.getDefault().post(new EventControllerMessage(3000404, "onCloseTime: " + connectUseTime + "isNoReconnectAuto:" + noReconnectAuto));
            //重置时间
            resetConnectState();
            return;
        }

        // In the background the close is only reported and the timer reset, with no close event
        // posted.
        if (isBackground) {
            resetConnectState();
            EventMG.getInstance().report("noReconnect", "main", "loadComplete", "isFront:" + !isBackground + ",connectErrorCount:" + connectErrorCount, null);
            return;
        }
        // 统计短时间内关闭的次数
        if (lastCloseTime <= 0) {
            // On the very first close the time is set to now, so the gap below is about 0 and the
            // count starts at 1.
            lastCloseTime = System.currentTimeMillis();
        }
        // Closes less than a second apart keep the run going; a longer gap resets it to 0.
        // lastCloseTime survives resetConnectState, so gaps are measured across attempts.
        if (lastCloseTime > 0 && (System.currentTimeMillis() - lastCloseTime <= 1000)) {
            rapidCloseCount++;
        } else {
            rapidCloseCount = 0;//判断时间 如果不是为清零
        }
        lastCloseTime = System.currentTimeMillis();
        // Example: closes at 0, 0.4, 0.8, 1.2, 1.6 and 2.0 seconds give counts 1 through 6, so the
        // sixth posts 3000409 and the earlier ones post 3000408.
        if (rapidCloseCount > 5) {
            EventBus.getDefault().post(new EventControllerMessage(3000409, "socket is close:" + code));
        } else {
            EventBus.getDefault().post(new EventControllerMessage(3000408, "socket is close:" + code));
        }
        //针对上报崩溃  增加限制 2分钟上报一次
        if (!(code == -1 || code == 1000 || code == 1006 || code == -2 || code == 1002)) {
            // Close codes outside the excluded set are recorded to Crashlytics at most once every
            // 120000 ms; closes within that window are still posted above but not recorded.
            if (System.currentTimeMillis() - lastCrashReportTime > (2 * 60 * 1000L)) {
                lastCrashReportTime = System.currentTimeMillis();
                String error_code = "code:" + code + ";" + "msg:" + reason + ";remote:" + remote;

                //记录异常
                FirebaseCrashlytics.getInstance().recordException(new Exception(error_code));
            }
        }

    }


    /**
     * Order matters here: the fragment registers with EventBus and takes over the socket callbacks
     * before it reuses a live connection or starts a new one.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus needs the subscriber to declare at least one @Subscribe method, so a subclass
        // must supply one.
        EventBus.getDefault().register(this);
        // An existing client keeps a direct callback reference, so it is pointed at this fragment
        // as well as the manager.
        MyWebSocketClient myWebSocketClient = SocketManage.getInstance().webSocketClient;
        if (myWebSocketClient != null) {
            myWebSocketClient.callback = this;
        }
        SocketManage.getInstance().setCallback(this);
        // A connection left by an earlier screen is reused: only the checker and heartbeat
        // restart, and no LOGIN_SUCCESS is expected for it.
        if (SocketManage.getInstance().isConnected()) {
            startCheckHeart();
            startHeartbeat();
        } else {
            connectSocket("init", 0);
        }

    }


    /**
     * Tears down in reverse: queued reconnects and disconnects are dropped, the checker stops, and
     * both socket callback references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除Handler消息
        if (connectHandler != null) {
            connectHandler.removeCallbacksAndMessages(null);
        }
        stopCheckHeart();
        EventBus.getDefault().unregister(this);
        MyWebSocketClient myWebSocketClient = SocketManage.getInstance().webSocketClient;
        if (myWebSocketClient != null) {
            myWebSocketClient.callback = null;
        }
        SocketManage.getInstance().setCallback(null);
    }

    @Override
    public final void onForceCloseSocket(String text) {
        EventMG.getInstance().report("preCloseSocket", "main", "response", text, null);
    }

    /**
     * Socket 连接测试信息回调
     *
     * @param msg
     */
    @Override
    public final void onTestMessage(String msg) {
        EventMG.getInstance().report("old_socket", "main", "response", msg, null);
    }

    /**
     * 服务器WebSocket 异常
     *
     * @param exception
     */
    @Override
    public final void onExceptionStr(String exception) {
        EventMG.getInstance().report("socketException", "main", "response", exception, null);
    }

    /**
     * 预连接
     *
     * @param sb
     */
    @Override
    public final void onStartConnect(String sb) {
        EventMG.getInstance().report("socketPreConnect", "main", "response", sb, null);
    }

    /**
     * WebSocket连接成功
     *
     * @param address
     */
    @Override
    public final void onOpen(String address, int status) {
        // A duration is reported only once per isNormalConnect; a second onOpen or onError without
        // a new start reports 0.
        long useTime = 0;
        if (connectStartTime > 0) {
            useTime = System.currentTimeMillis() - connectStartTime;
            connectStartTime = 0;
        }
        EventMG.getInstance().report("socketOpen", "main", "loadComplete", address + status + ",time:" + useTime, null);
    }


    @Override
    public final void onError(Exception exception) {
        LogUtil.log("socket_onError:" + exception.getLocalizedMessage());
        // This flag survives until the next isNormalConnect and changes the first argument of the
        // next SocketManage.connect call.
        if (exception instanceof SocketTimeoutException) {
            isTimeout = true;
        } else {
            isTimeout = false;
        }

        //连接时间
        long useTime = 0;
        if (connectStartTime > 0) {
            useTime = System.currentTimeMillis() - connectStartTime;
            connectStartTime = 0;
        }
        //连接检测
        connectErrorCount += 1;
        // The analytics text joins the timeout flag directly to the exception message with no
        // separator.
        EventMG.getInstance().report("socketError", "main", "loadComplete", "isTimeOut:" + isTimeout + exception.getLocalizedMessage() + ";time:" + useTime, null);
        // Runs from the socket's callback thread, so off the main thread this goes through
        // connectHandler what 2.
        disconnectSocket("callback:onError,isTimeOut:" + isTimeout);
    }


    /**
     * Symbol for the subscription and history request after login; an empty value sends neither
     * and calls onNoSymbol instead.
     */
    public abstract String getSymbol();

    public abstract int getInterval();


    /**
     * 获取自选商品
     */
    public abstract String getProductId2();

    /**
     * A value of 1 selects QUOTATION_HIS; any other value selects QUOTATION_K_HIS in
     * requestChartHistory.
     */
    public abstract int getChartType();

    public abstract void onNoSymbol();

    // 开启检查
    public class CheckHeartRunnable implements Runnable {
        @Override
        public void run() {
            // Runs once a second on checkHeartExecutor; when disconnected or in the background the
            // tick does nothing and the schedule keeps going.
            if (!isSocketConnected()) {
                return;
            }
            if (isBackground) {
                return;
            }
            // Once the page is gone, the checker shuts its own executor down from inside its task.
            if (isActivityGone()) {
                stopCheckHeart();
            } else {
                //如果heartbeat跳过次数
                if (!(heartbeatSkipCount >= 2)) {
                    // With heartbeatSkipCount below 2 a tick only counts up, so setting it to 0
                    // skips the next two ticks' checks.
                    heartbeatSkipCount += 1;
                    return;
                }
                // Both clocks are 0 after startCheckHeart, so no judgment is made until at least
                // one quotation and one heartbeat reply have arrived.
                if (lastQuotationTime > 0 && lastHeartbeatTime > 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long subQuotation = currentTimeMillis - lastQuotationTime;
                    long subHeart = currentTimeMillis - lastHeartbeatTime;

                    // Example: quotation 3 s old and heartbeat 11 s old means the link is dead, so
                    // it is disconnected and ping diagnostics are reported.
                    if (subQuotation > 2000 && subHeart > 10000) {
                        if (isSocketConnected()) {
                            disconnectSocket("limit subQuotation:" + subQuotation + ",subHeart:" + subHeart);
                            // The ping commands run on a new thread because each one can block for
                            // up to 5 seconds.
                            new Thread(new Runnable() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void run() {
                                    for (String command : pingCommands) {
                                        String results = SystemUtils.getPingMessage(command);
                                        String reportStr = "ping:" + command + "; result:" + results;
                                        if (!TextUtils.isEmpty(reportStr)) {
                                            EventMG.getInstance().report("net_check", "main", "request", reportStr, null);
                                        }
                                    }
                                }
                            }).start();
                        }
                    } else if (subQuotation > 2000 && subHeart <= 10000) {
                        // Example: quotation 3 s old and heartbeat 4 s old sends an extra
                        // heartbeat and moves the quotation clock to now, so this branch fires
                        // again at most every 2 seconds while quotations stay quiet.
                        lastQuotationTime = System.currentTimeMillis();
                        sendHeartbeat();
                    }
                }

                //10s收不到行情
                if (lastQuotationPushTime > 0 && (System.currentTimeMillis() - lastQuotationPushTime > 10 * 1000)) {
                    // After 10 seconds without any QUOTATION message, this reports the gap in
                    // milliseconds, appended straight after the "no quotation:" text.
                    EventMG.getInstance().report("HeartCheck", "main", "loadComplete", "no quotation:" + ",dexTime:" + (System.currentTimeMillis() - lastQuotationPushTime), null);
                    // Zeroing stops the report from repeating every second until the next
                    // QUOTATION message sets the clock again.
                    lastQuotationPushTime = 0;//避免重复发送
                }


            }
        }
    }

    /**
     * The heartbeat task run by the executor that startHeartbeat stores in SocketManage.
     */
    public class HeartRunnable implements Runnable {
        @Override
        public void run() {
            sendHeartbeat();
        }
    }

    /**
     * Any earlier heartbeat executor held by SocketManage is stopped before a new one replaces it,
     * so only one sender runs at a time.
     */
    public final void startHeartbeat() {
        SocketManage.getInstance().stopHeartbeat();
        if (heartRunnable == null) {
            heartRunnable = new HeartRunnable();
        }
        SocketManage socketManage = SocketManage.getInstance();
        HeartRunnable runnable = heartRunnable;
        if (runnable != null) {
            // 每5秒发送一次心跳
            socketManage.stopHeartbeat();
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            socketManage.heartbeatExecutor = executor;
            if (executor != null) {
                try {
                    // The first heartbeat goes out at once, then 5 seconds after each one
                    // finishes; a scheduling failure is swallowed and no heartbeat runs.
                    executor.scheduleWithFixedDelay(runnable, 0, 5, TimeUnit.SECONDS);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Safe to call again: any previous checker executor is shut down and replaced, and the
     * liveness clocks start from zero.
     */
    public final void startCheckHeart() {
        //开启Heart检查
        try {
            if (checkHeartExecutor != null) {
                if (!checkHeartExecutor.isShutdown()) checkHeartExecutor.shutdownNow();
                checkHeartExecutor = null;
            }
            checkHeartExecutor = Executors.newSingleThreadScheduledExecutor();
            lastQuotationTime = 0;//重置行情时间
            lastQuotationPushTime = 0;//重置行情时间
            lastHeartbeatTime = 0;//重置心跳时间
            if (checkHeartRunnable == null) checkHeartRunnable = new CheckHeartRunnable();
            EventMG.getInstance().report("startCheckHeart", "main", "loadComplete", null, null);
            // The first check runs right away, then once a second after each check ends.
            checkHeartExecutor.scheduleWithFixedDelay(checkHeartRunnable, 0, 1, TimeUnit.SECONDS);
        } catch (Exception e) {
            EventMG.getInstance().report("startCheckHeart", "main", "loadComplete", "error:" + e.getLocalizedMessage(), null);
        }
    }

    public final void stopCheckHeart() {

        EventMG.getInstance().report("stopCheckHeart", "main", "loadComplete", null, null);
        try {
            lastQuotationTime = 0;//重置行情时间
            lastQuotationPushTime = 0;//重置行情时间
            lastHeartbeatTime = 0;//重置心跳时间

            // shutdownNow also interrupts a check that is running, which is what happens when a
            // check stops its own executor.
            if (checkHeartExecutor != null && !checkHeartExecutor.isShutdown())
                checkHeartExecutor.shutdownNow();
            checkHeartExecutor = null;
        } catch (Exception e) {
            EventMG.getInstance().report("stopCheckHeart", "main", "loadComplete", "error:" + e.getLocalizedMessage(), null);
        }
    }

    // 连接Socket
    public final void connectSocket(String from, long delayTime) {
        // Only an immediate request made on the main thread runs here; a delay, or a call from
        // another thread, is queued as connectHandler what 1 and comes back with delay 0.
        if (delayTime == 0 && (connectHandler == null || Looper.getMainLooper() == Looper.myLooper())) {
            //页面退出
            if (isActivityGone()) {
                return;
            }
            // Without network nothing is attempted and no timer starts; only an analytics report
            // is sent.
            boolean isNetworkAvailable = NetWorkUtil.netEnabled;
            LogUtil.log("connectSocket isNetworkAvailable。。。。。。" + isNetworkAvailable);
            if (!isNetworkAvailable) {
                EventMG.getInstance().report("socketCheck", "main", "request", "return:not network", null);
                return;
            }
            LogUtil.log("connectSocket connectSocketUseTime。。。。。。" + connectUseTime);
            //重新连接时重置noReconnectAuto
            noReconnectAuto = false;
            //未计时或已超时时重新开始计时
            if (connectUseTime == 0) {
                // Opens a new 15-tick window when none is running or the last one expired; calls
                // made while a window runs (ticks 1 to 14) share it, so retries do not extend the
                // limit.
                connectUseTime = 1;
                scheduleConnectCheck();
                // 重置连接错误次数
                connectErrorCount = 0;
                rapidCloseCount = 0;
            } else if (connectUseTime >= socketConnectTimeout) {
                // Same restart as above for a window that has already reached the limit.
                connectUseTime = 1;
                scheduleConnectCheck();
                // 重置连接错误次数
                connectErrorCount = 0;
                rapidCloseCount = 0;
            }
            // An already connected socket is left alone; the timer still runs until LOGIN_SUCCESS
            // resets it.
            if (!isSocketConnected()) {
                String connectLog = "connect:false," + from + ",time:" + connectUseTime + ",maxTime:" + socketConnectTimeout;
                String socketUrl = "";
                try {
                    UserInfoBean cachingUserInfo = UserInfoManager.getInstance().getCachingUserInfo();
                    UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                    String clientId = null;
                    if (cachingUserInfo != null) {
                        clientId = String.valueOf(cachingUserInfo.getUserId());
                    }
                    // The caching user supplies only the optional clientId; token, account number
                    // and userId come from the current user.
                    String token = userInfoBean.getToken();
                    String accountNumber = StringInfoTools.getDeviceId();
                    if (TextUtils.isEmpty(token)) {
                        token = accountNumber;
                    }
                    // The account number defaults to the device id and is replaced by the user's
                    // own whenever that is non-empty.
                    String userAccountNumber = userInfoBean.getAccountNumber();
                    if (!TextUtils.isEmpty(userAccountNumber)) {
                        accountNumber = userAccountNumber;
                    }
                    String userId = String.valueOf(userInfoBean.getUserId());
                    loginToken = token;
                    String sign = SocketSignUtils.getInstance().getSign(loginToken, accountNumber);
                    // isActual is "1" for the real account (account type 1).
                    boolean isActual = RubikApp.getAccountType() == 1;
                    String testName = isActual ? "1" : "0";

                    StringBuilder sb = new StringBuilder();
                    UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
                    String country = userInfo.getCountry();
                    // The base URL is chosen by the user's country, and the query parameters are
                    // appended straight after it with no separator added.
                    String socketUrls = CountryDefaultUtils.getInstance().isBrazilOrMexico(country) ? RubikApp.SOCKET_URL_BR : RubikApp.SOCKET_URL_IN;
                    sb.append(socketUrls);
                    sb.append("userId=").append(userId);
                    sb.append("&");
                    sb.append("sign=").append(sign);
                    sb.append("&");
                    sb.append("accountNumber=").append(accountNumber);
                    if (!TextUtils.isEmpty(clientId)) {
                        sb.append("&clientId=").append(clientId);
                    }
                    sb.append("&isActual=").append(testName).append("&authVersion=2");
                    socketUrl = sb.toString();
                } catch (Exception e) {
                    // If building the URL fails, for example when there is no current user info,
                    // connect is still called, with an empty URL.
                    socketUrl = "";
                }
                // The first argument is true after a timeout error or a manual close.
                SocketManage.getInstance().connect(isTimeout || isManualClose, connectLog, loginToken, socketUrl, this);
            }
        } else {
            // 延迟或非主线程时交给Handler连接
            connectHandler.sendEmptyMessageDelayed(1, delayTime);
        }
    }

    //每秒计时一次，检测连接是否超时
    public final void scheduleConnectCheck() {
        // With no network the window is closed instead of ticked, so the 15-tick timeout never
        // fires while offline.
        if (!NetWorkUtil.netEnabled) {
            //无网不开启定时器
            //重置时间
            resetConnectState();
            return;
        }
        Message message = Message.obtain();//首先创建message对象
        // Any pending tick is removed first, so at most one 20001 message is ever queued.
        if (connectTimeoutHandler != null && connectTimeoutHandler.hasMessages(20001)) {
            connectTimeoutHandler.removeMessages(20001);
        }
        message.what = 20001;//设置message的区分自定义变量
        connectTimeoutHandler.sendMessageDelayed(message, 1000);
    }

    //重置连接状态
    public final void resetConnectState() {
        // Stops the tick; a later connectSocket opens a new window because connectUseTime becomes
        // 0.
        if (connectTimeoutHandler != null && connectTimeoutHandler.hasMessages(20001)) {
            connectTimeoutHandler.removeMessages(20001);
        }

        socketConnectTimeout = 15;
        connectUseTime = 0;
        connectErrorCount = 0;
        rapidCloseCount = 0;//短时间内连接关闭的次数
        // This also drops any queued reconnect (what 1) or pending disconnect (what 2).
        if (connectHandler != null) {
            connectHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 断开socket
     *
     * @param disConLog 断开log
     */
    public final void disconnectSocket(String disConLog) {
        // Off the main thread the log text goes into a single field before the message is sent, so
        // two such calls before it is handled both log the later text.
        if (connectHandler != null && Looper.getMainLooper() != Looper.myLooper()) {
            pendingLogMessage = disConLog; // 存储 disConLog 消息
            connectHandler.sendEmptyMessage(2); // 发送即将调用 disconnect 的消息
        } else {
            SocketManage.getInstance().disconnect(disConLog);
        }
    }

    /**
     * 构建请求
     */
    public static JSONObject buildRequest(String businessType, JSONObject data, long mark) throws JSONException {
        // Every outgoing request shares this envelope; mark is the current time for most requests
        // and -1 for chart history.
        JSONObject request = new JSONObject();
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        request.put("accountNumber", userInfo.getAccountNumber());
        request.put("userId", userInfo.getUserId());
        request.put("businessType", businessType);
        request.put("mark", mark);
        // The data key is left out entirely for null or empty data, as for HEARTBEAT.
        if (data != null && data.length() != 0) {
            request.put("data", data);
        }
        return request;
    }


    /**
     * 订阅商品
     *
     * @param productSymbol
     * @param productId
     */
    public static void subscribeProductChoose(String productSymbol, String productId) {
        // Static, so it works with no fragment instance, but only while the shared socket is
        // connected.
        if (!SocketManage.getInstance().isConnected()) {
            return;
        }
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("symbol", productSymbol);
            dataObject.put("productId", productId);
            dataObject.put("isAllQuotation", "1");
            long mark = System.currentTimeMillis();
            JSONObject object = buildRequest("PRODUCT_CHOOSE", dataObject, mark);
            SocketManage.getInstance().send(object);
            EventMG.getInstance().report("productChoose", "main", "request", productSymbol + "," + productId, null);
        } catch (Exception e) {
        }
    }


    public final void requestChartHistory(int interval, String productName, String productId) {
        if (!SocketManage.getInstance().isConnected()) {
            return;
        }
        // Replies are matched only by businessType in onMessage, which posts 300005 for
        // QUOTATION_HIS and 300014 for QUOTATION_K_HIS.
        long mark = -1;
        try {
            long startTime = System.currentTimeMillis();
            JSONObject o = new JSONObject();
            o.put("symbol", productName);
            o.put("interval", interval);
            o.put("productId", productId);
            o.put("version", "4.0");
            JSONObject object;
            int chartTypeOld = 1;//旧版，拉全量历史
            if (chartTypeOld != getChartType()) {
                object = buildRequest("QUOTATION_K_HIS", o, mark);
            } else {
                object = buildRequest("QUOTATION_HIS", o, mark);
            }
            object.toString();
            SocketManage.getInstance().send(object);
            EventMG.getInstance().report("chart_data", "main", "request", productName, null);
            // Cleared after each send, including when the try block fails before reaching here.
            lastChartRequestTime = 0;
        } catch (Exception e) {
        }
    }


    /**
     * Called every 5 seconds by HeartRunnable and early by the checker; it does nothing while
     * disconnected, and the HEARTBEAT reply refreshes lastHeartbeatTime.
     */
    public final void sendHeartbeat() {
        try {
            if (!SocketManage.getInstance().isConnected()) {
                return;
            }
            JSONObject object = buildRequest("HEARTBEAT", null, System.currentTimeMillis());
            SocketManage.getInstance().send(object);
        } catch (Exception e) {
        }
    }


    // 处理错误码
    @Override
    public final void handleErrorCode(String code) {
        // Only code "2" is handled; it comes from ANOTHER_LOGIN, LOGIN_FAIL and the 401 handshake
        // close.
        if ("2".equals(code)) {
            if (getContext() == null) return;
            // When clearLoginBalance returns false the user is logged in again as a simulation
            // user with the current token instead of being sent to HomeActivity.
            if (!RubikApp.clearLoginBalance()) {
                // 创建新的登录
                String token = UserInfoManager.getInstance().getUserInfo().getToken();
                if (!TextUtils.isEmpty(token)) {
                    checkSimulationLogin(token);
                }
                return;
            }
            // getCallingActivity is non-null only for an activity started for a result; when that
            // caller is in another package, HomeActivity is not opened.
            boolean isNeedIntent = true;
            try {
                if (getContext() instanceof Activity) {
                    Activity thisActivity = (Activity) getContext();
                    ComponentName callingActivity = thisActivity.getCallingActivity();
                    if (callingActivity != null && !callingActivity.getPackageName().equals(thisActivity.getPackageName())) {
                        isNeedIntent = false;
                    }
                }
            } catch (Exception e) {
            }
            if (isNeedIntent) {
                Intent intent = new Intent(getContext(), HomeActivity.class);
                // The new-task flag is set because the activity may be started from a non-activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("code", 2);
                bundle.putInt("tab_position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }


    @Override
    public final void checkSimulationLogin(String token) {
        // One simulation login runs at a time, and only while the fragment is attached to a
        // context.
        if (isSimulationLoggingIn || !isAdded() || getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // Stored simulation data that parses to a user with a different token blocks the login;
        // missing or unparsable data lets it go ahead.
        String simulationUserInfo = SharePTools.getValue("", "simulation_user_info_data");
        if (!TextUtils.isEmpty(simulationUserInfo)) {
            UserInfoBean simulationBean = (UserInfoBean) GsonUtil.fromJson(simulationUserInfo, UserInfoBean.class);
            if (simulationBean != null) {
                if (!token.equals(simulationBean.getToken())) {
                    return;
                }
            }
        }
        isSimulationLoggingIn = true;
        new UIViewHomeDataPresenter().simulationLogin(GPManager.getInstance().getPushToken(), new CommonDataResultCallback() {

            @Override
            public void onDataResultSuccess(Object data) {
                if (data instanceof UserInfoBean) {
                    UserInfoBean userInfoBean = (UserInfoBean) data;
                    // The returned user is marked as a simulation user and becomes the current
                    // user, so the reconnect below signs its URL with this user's token.
                    userInfoBean.setSimulation(true);
                    UserInfoManager.getInstance().setUserInfo(userInfoBean);
                    if (!isSocketConnected()) {
                        connectSocket("demoLogin", 0);//自动重连
                    }
                    checkCountryLanguage(userInfoBean);
                }
                // The flag is cleared on both success and failure, including when the data is not
                // a UserInfoBean.
                isSimulationLoggingIn = false;
            }

            @Override
            public void onDataResultFailure(Object o) {
                isSimulationLoggingIn = false;
            }
        });

    }

    /**
     * Sends the same credentials as the connect URL, but clientId is the empty string when there
     * is no caching user, and there is no authVersion field.
     */
    public final void sendUserChange() {
        try {
            if (!SocketManage.getInstance().isConnected()) {
                return;
            }
            JSONObject object = new JSONObject();
            UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
            String accountNumber = StringInfoTools.getDeviceId();
            String token = userInfo.getToken();
            if (TextUtils.isEmpty(token)) {
                token = accountNumber;
            }
            String userAccountNumber = userInfo.getAccountNumber();
            if (!TextUtils.isEmpty(userAccountNumber)) {
                accountNumber = userAccountNumber;
            }
            String userId = userInfo.getUserId() + "";
            String sign = SocketSignUtils.getInstance().getSign(token, accountNumber);
            UserInfoBean cachingUserInfo = UserInfoManager.getInstance().getCachingUserInfo();
            String clientId = "";
            if (cachingUserInfo != null) {
                clientId = String.valueOf(cachingUserInfo.getUserId());
            }
            boolean isActual = RubikApp.getAccountType() == 1;
            String testName = isActual ? "1" : "0";
            object.put("accountNumber", accountNumber);
            object.put("userId", userId);
            object.put("businessType", "USER_CHANGE");
            object.put("mark", System.currentTimeMillis());
            JSONObject data = new JSONObject();
            data.put("userId", userId);
            data.put("accountNumber", accountNumber);
            data.put("sign", sign);
            data.put("clientId", clientId);
            data.put("isActual", testName);
            object.put("data", data);
            SocketManage.getInstance().send(object);
        } catch (Exception e) {
        }
    }

    public static String getDeviceInfoJson() {
        try {
            RubikApp appInstance = RubikApp.instance;
            if (appInstance == null) {
                return null;
            }
            // Session parameters from the application are extended with device fields, each text
            // run through cutString with limits of 50, 50 and 600.
            HashMap params = appInstance.buildSessionParams();
            String systemVersion = Build.VERSION.RELEASE;
            String deviceBrand = Build.BRAND;
            if (!TextUtils.isEmpty(deviceBrand)) {
                params.put("sh", StringInfoTools.cutString(deviceBrand, 50));
            }
            String screenInfo = StringInfoTools.getScreenInfo();
            if (!TextUtils.isEmpty(screenInfo)) {
                params.put("sw", StringInfoTools.cutString(screenInfo, 50));
            }
            params.put("systemVersion", systemVersion);
            String deviceModel = StringInfoTools.getDeviceModel();
            //登录状态
            params.put("loginStatue", UserInfoManager.getInstance().getLoginStatus());
            // Screen info is appended after a comma whatever cutString returns for the model.
            params.put("deviceModel", StringInfoTools.cutString(deviceModel, 600) + "," + CommonTools.screenInfo);
            return GsonTools.toJson(params);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 埋点
     */
    public final void sendBuryPoint() {
        if (!SocketManage.getInstance().isConnected()) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            String dataJson = getDeviceInfoJson();
            // Nothing is sent when the device info could not be built, because getDeviceInfoJson
            // returns null on any failure.
            if (TextUtils.isEmpty(dataJson)) {
                return;
            }
            json.put("buriedInfo", dataJson);
            // The device info goes in as a JSON string under buriedInfo, not as a nested object.
            JSONObject object = buildRequest("BURY_POINT", json, System.currentTimeMillis());
            SocketManage.getInstance().send(object);
        } catch (Exception e) {
        }
    }


    /**
     * Run one after another by the liveness checker after it drops a stalled link; -w 5 ends each
     * ping after 5 seconds.
     */
    public final String[] pingCommands = new String[]{
            "ping -w 5 google.com",
            "ping6 -w 5 ipv6.google.com"
    };

}
