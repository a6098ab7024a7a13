/*
 * Keeps one shared instance that holds the context, upload address and database name given to
 * init, and passes saving and deleting of buried-point records to the DatabaseManage singleton.
 * Each save method turns the insert result into a boolean. synCallback and onDestroy reach the two
 * upload service singletons: a successful request unlocks the tree upload service, and onDestroy
 * tears down the trade upload service.
 */
package com.org.trade_buried_point;

import android.content.Context;

import com.org.trade_buried_point.util.DatabaseManage;
import com.org.trade_buried_point.util.UploadTradeBuriedPointService;
import com.org.trade_buried_point.util.UploadTreePointService;

/**
 *    @desc 埋点库模块
 */
public class TradeBuriedPointMain {

    private Context context;

    private String uploadReqUrl;

    private String tradeBuriedPointDBName;

    public final String TAG = "TradeBuriedPointMain";

    private TradeBuriedPointMain() {}

    // 单例对象
    public static class TradeBuriedPointMainHolder{
        /**
         * Created when the holder class is first loaded, on the first getInstance call; class
         * initialization makes this one instance shared by every caller.
         */
        private static final TradeBuriedPointMain trade_buried_point=new TradeBuriedPointMain();
        private TradeBuriedPointMainHolder(){}
        public static TradeBuriedPointMain getInstance(){
            return trade_buried_point;
        }
    }

    // 单例模式
    public static TradeBuriedPointMain getInstance(){
        return TradeBuriedPointMainHolder.getInstance();
    }

    /**
     * 删除
     * @param id
     */
    public boolean delete(int id, String method){
        return DatabaseManage.getInstance().delete(id, method);
    }

    public Context getContext() {
        return context;
    }

    public String getTradeBuriedPointDBName() {
        return tradeBuriedPointDBName;
    }

    public String getUploadReqUrl() {
        return uploadReqUrl;
    }

    /**
     * 保存上下文、上传地址和数据库名
     */
    public void init(Context context, String uploadReqUrl, String tradeBuriedPointDBName){
        // A null argument returns before any field is set, so the values from an earlier init stay
        // unchanged.
        if (null == context) return;
        if (null == uploadReqUrl) return;
        if (null == tradeBuriedPointDBName) return;
        this.context = context;
        this.uploadReqUrl = uploadReqUrl;
        this.tradeBuriedPointDBName = tradeBuriedPointDBName;
    }

    /**
     * 销毁上传服务
     */
    public void onDestroy(){
        UploadTradeBuriedPointService.getInstance().onDestroy();
        getInstance().getContext();
    }

    /**
     * 保存
     * @param tradeBuriedPointContent
     */
    public boolean save(String tradeBuriedPointContent){
        long result = DatabaseManage.getInstance().insert( tradeBuriedPointContent);
        // Only a negative insert result counts as failure; zero and above count as success.
        return result >= 0;
    }

    /**
     * 保存或更新缓存树的基础信息
     * @param userId
     * @return
     */
    public boolean saveCacheTree(String userId, String method, long time){
        long result = DatabaseManage.getInstance().insertUpdateTreeCache(userId, method, time);
        return result >= 0;
    }

    /**
     * 保存树的基础信息
     * @param userId
     * @param content
     * @return
     */
    public boolean saveTree(String userId, String content){
        long result = DatabaseManage.getInstance().insertTree(userId, content);
        return result >= 0;
    }

    /**
     * 网络请求完成后的回调，成功时解除锁定
     */
    public void synCallback(boolean isSuccess){
        // A failed request leaves the tree upload service locked; only success calls
        // setLocked(false).
        if(isSuccess){
            UploadTreePointService.getInstance().setLocked(false);
        }
    }
}
