/*
 * Drives a periodic read of tree-shaped tracking records and passes each batch to the app.
 * startService stores a DBDateUpdateCall and schedules a task every 3 seconds. Each run asks
 * DatabaseManage for pending rows and forwards their uuids, ids, content and td to that callback.
 * isLocked and lastUploadRequestTime keep a new batch from starting while the last one is still in
 * progress. The public isLocked/setLocked let the receiver of a batch release the lock once it is
 * done. stopService shuts the pool down until startService builds a new one.
 */
package com.org.trade_buried_point.util;

import com.org.trade_buried_point.TradeBuriedPointMain;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/*
* 上传树形埋点
* */
public class UploadTreePointService {
    private UploadRXJManage uploadRXJManage;
    private ScheduledExecutorService scheduledExecutorService;
    private volatile boolean isLocked = false;
    private long lastUploadRequestTime = 0L;

    public static UploadTreePointService getInstance() {
        return UploadTradeBuriedPointServiceHolder.getInstance3();
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Setting false lets the next 3-second tick read the next batch without waiting for the
     * 20-second expiry.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public static class UploadTradeBuriedPointServiceHolder {
        private static final UploadTreePointService instance = new UploadTreePointService();

        private UploadTradeBuriedPointServiceHolder() {
        }

        public static UploadTreePointService getInstance3() {
            return instance;
        }

    }

    private DBDateUpdateCall mDbUpdateCall;
    /**
     * The callback is replaced on every call, and each call also adds another 3-second schedule of
     * the runnable.
     */
    public void startService(DBDateUpdateCall mDbUpdateCall) {
        this.mDbUpdateCall = mDbUpdateCall;
        TradeBuriedPointMain.getInstance();

        if(scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            scheduledExecutorService = Executors.newScheduledThreadPool(10);
        }

        scheduledExecutorService.scheduleAtFixedRate(runnable, 0L, 3L, TimeUnit.SECONDS);
    }

    public void stopService() {
        if(scheduledExecutorService == null) return;

        scheduledExecutorService.shutdownNow();
        scheduledExecutorService = null;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try{
                // 上传中且距上次请求不足20秒则跳过
                synchronized (UploadTreePointService.this) {
                    // A lock older than 20 seconds is ignored. If a batch was handed out at 0 s
                    // and never released, ticks up to 18 s skip and the one at 21 s reads again.
                    if(isLocked) {
                        long lockTime = System.currentTimeMillis() - lastUploadRequestTime;
                        if(lockTime < 20000L) return;
                    }

                    isLocked = true;
                    lastUploadRequestTime = System.currentTimeMillis();
                }

                DatabaseManage.getInstance().queryTreeInfoData(new TreeDBQueryListener() {
                    @Override
                    public void queryDBCallBack(List<String> uuids, List<Long> ids, String content, String td) {
                        // An empty result releases the lock at once. A non-empty one keeps it set,
                        // because the batch is now with mDbUpdateCall; with no callback set, it
                        // stays set until the 20-second expiry.
                        if(uuids == null || uuids.isEmpty()) {
                            isLocked = false;
                            return;
                        }

                        if(mDbUpdateCall != null) {
                            mDbUpdateCall.synTreeBuriedList(uuids, ids, content, td);
                        }
                    }

                    @Override
                    public void queryDBFail() {
                        isLocked = false;
                    }
                });
            }catch (Exception e) {
                // Exceptions release the lock and go to the app's EventMsgCallBack when one is
                // registered.
                isLocked = false;
                EventMsgCallBack msgCallBack = EventMsgUtils.getInstance().getEventMsgCallBack();
                if(msgCallBack != null) {
                    msgCallBack.onCatchException(e);
                }
            }
        }
    };

    private UploadTreePointService() {
        TradeBuriedPointMain.getInstance();
        uploadRXJManage = new UploadRXJManage();
        scheduledExecutorService = Executors.newScheduledThreadPool(10);
    }


    public interface DBDateUpdateCall {
        void synTreeBuriedList(List<String> uuids, List<Long> ids, String content, String td);
    }
}
