/*
 * Uploads stored trade tracking records on a timer. startService schedules a task every 3 seconds
 * on a thread pool. Each run reads all pending rows from DatabaseManage, wraps them as a
 * "buriedInfos" array in a JSON object and hands it to UploadRXJManage. The isLocked flag and
 * lastUploadRequestTime are shared between runs and keep a new upload from starting while one is
 * still waiting for its result. The single instance comes from a lazily loaded holder class, and
 * onDestroy stops the pool until startService builds a new one.
 */
package com.org.trade_buried_point.util;

import com.org.trade_buried_point.TradeBuriedPointMain;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/*
* 上传交易埋点
* */
public class UploadTradeBuriedPointService {
    private UploadRXJManage uploadRXJManage;
    private ScheduledExecutorService scheduledExecutorService;
    private volatile boolean isLocked = false;
    private long lastUploadRequestTime = 0L;
    /**
     * The upload configuration ("buriedUpload_2") last fetched by the app; kept as sent.
     */
    private String uploadInfo;

    public static UploadTradeBuriedPointService getInstance() {
        return UploadTradeBuriedPointServiceHolder.getInstance2();
    }

    /**
     * The JVM creates instance only once, when this holder class is first used, which happens on
     * the first getInstance call.
     */
    public static class UploadTradeBuriedPointServiceHolder {
        private static final UploadTradeBuriedPointService instance = new UploadTradeBuriedPointService();

        private UploadTradeBuriedPointServiceHolder() {
        }

        public static UploadTradeBuriedPointService getInstance2() {
            return instance;
        }

    }


    public void onDestroy() {
        if(scheduledExecutorService != null) {
            // shutdownNow cancels the periodic task and interrupts any running one; nulling the
            // field lets startService build a fresh pool.
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }

        TradeBuriedPointMain.getInstance();
    }

    /**
     * 上报埋点插件配置
     */
    public void setUploadInfo(String uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    public void startService() {
        TradeBuriedPointMain.getInstance();

        // A pool shut down by onDestroy cannot accept tasks, so it is replaced here.
        if(scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = Executors.newScheduledThreadPool(10);
        }

        // Each call adds another periodic schedule of the same runnable; the lock keeps these
        // copies from uploading at the same time.
        scheduledExecutorService.scheduleAtFixedRate(runnable, 0L, 3L, TimeUnit.SECONDS);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try{
                // 上传中且距上次请求不足20秒则跳过
                synchronized (UploadTradeBuriedPointService.this) {
                    // A lock counts as stale after 20 seconds. If an upload began at 0 s and never
                    // reported back, the ticks from 3 to 18 s skip and the tick at 21 s starts a
                    // new upload.
                    if(isLocked) {
                        long lockTime = System.currentTimeMillis() - lastUploadRequestTime;
                        if(lockTime < 20000L) return;
                    }

                    isLocked = true;
                    lastUploadRequestTime = System.currentTimeMillis();
                }
                JSONArray jsonArray = DatabaseManage.getInstance().query();
                // With nothing to send, the lock is released at once for the next tick.
                if(jsonArray == null || jsonArray.length() == 0) {
                    isLocked = false;
                    return;
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("buriedInfos", jsonArray);

                // The lock stays set until one of these listener methods runs, so ticks during an
                // upload are skipped.
                uploadRXJManage.executeUpload(jsonObject, new DataResultListener() {
                    @Override
                    public <T> void onDataResultSuccess(T data) {
                        isLocked = false;
                    }

                    @Override
                    public <T> void onDataResultFailure(T data) {
                        isLocked = false;
                    }
                });
            }catch (Exception e) {
                // Releasing the lock here keeps a failed read or build from blocking uploads for
                // 20 seconds; the exception goes to the app's EventMsgCallBack if one is set.
                isLocked = false;
                EventMsgCallBack msgCallBack = EventMsgUtils.getInstance().getEventMsgCallBack();
                if(msgCallBack != null) {
                    msgCallBack.onCatchException(e);
                }
            }
        }
    };

    private UploadTradeBuriedPointService() {
        TradeBuriedPointMain.getInstance();
        uploadRXJManage = new UploadRXJManage();
        scheduledExecutorService = Executors.newScheduledThreadPool(10);
    }

}
