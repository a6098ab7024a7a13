/*
 * Keeps a per-user, per-day flag recording whether a result has been shown, persisted through
 * SharePTools under keys suffixed with the user id. The constructor resets the flag when the
 * stored date differs from today's and otherwise reloads it, while saveResultShown writes both the
 * flag and today's date.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OrderResultPopManager {
    public static volatile OrderResultPopManager instance;
    public boolean resultShown=false;
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Double-checked locking on the class, with instance volatile, lazily creates one shared
     * manager.
     */
    public static OrderResultPopManager getInstance(){
        if(instance==null){
            synchronized (OrderResultPopManager.class){
                if(instance==null){
                    instance = new OrderResultPopManager();
                }
            }
        }
        return instance;
    }
    public OrderResultPopManager(){
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (UserInfoManager.getInstance().getUserInfo()!=null){
            long userId = UserInfoManager.getInstance().getUserInfo().getUserId();
            //是否是同一天
            if(!dateFormat.format(new Date()).equals(SharePTools.get("","FLASH_SHOW_RESULT_RECORD_TIME"+userId))){
                resultShown = false;
                saveResultShown(resultShown);
            }else{
                try{
                    // A stored value that is not a boolean, or fails to load, falls back to false
                    // through the catch.
                    resultShown = (boolean) SharePTools.get(false,"FLASH_SHOW_RESULT"+userId);
                }catch (Exception e){
                    e.printStackTrace();
                    resultShown = false;
                }

            }

        }
    }

    /**
     * Needs UserInfoManager to hold user info, since the id is read from it directly; the date
     * written here is what the constructor compares against.
     */
    public final void saveResultShown(boolean resultShown){
        this.resultShown = resultShown;
        long userId = UserInfoManager.getInstance().getUserInfo().getUserId();
        SharePTools.put(resultShown,"FLASH_SHOW_RESULT"+userId);
        SharePTools.put(dateFormat.format(new Date()),"FLASH_SHOW_RESULT_RECORD_TIME"+userId);
    }

}
