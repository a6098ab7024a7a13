/*
 * Stores records in a local SQLite database with four tables: a main record table, a
 * symbol-to-content table, a tree action table keyed by session id, and a tree cache table unique
 * by tree name. One instance is built lazily through the holder class, and its constructor opens
 * the helper and a writable connection. Each public method reopens that shared connection if it
 * finds it closed, and returns a failure value (null, -1, "" or false) when it cannot. The read
 * methods cap how many rows they return; upload code later removes rows that were sent, by _id,
 * through delete.
 */
package com.org.trade_buried_point.util;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.org.trade_buried_point.TradeBuriedPointMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class DatabaseManage {
    /**
     * Resolved once, when this class is first loaded, so the name in effect at that moment is used
     * for the life of the process.
     */
    private static final String DATABASE_NAME = TradeBuriedPointMain.getInstance().getTradeBuriedPointDBName();
    private static final String DATABASE_TABLE = "tradeburiedpoint_tab";
    private static final String DATABASE_TABLE_IMG = "product_icon_tab";
    private static final String DATABASE_TABLE_T_ACTION = "tree_action_tab";
    private static final String DATABASE_TABLE_T_CACHE = "tree_cache_tab";
    /**
     * Passed to the helper; onUpgrade steps through versions 2 and 3 from whatever oldVersion the
     * device holds.
     */
    private static final int DATABASE_VERSION = 3;
    private static final int DATABASE_IMAGE_VERSION = 2;
    private static final int DATABASE_VERSION_T_ACTION = 3;
    private static final int DATABASE_VERSION_T_CACHE_ACTION = 3;

    /**
     * _id is the autoincrement key; query exposes it to callers as "rowid", and delete expects it
     * back as a string.
     */
    public static final String KEY_ROWID = "_id";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_SYMBOL = "symbol";
    public static final String KEY_CURRENT_SESSION_ID = "session_Id";
    public static final String KEY_CURRENT_TREE_NAME = "current_tree_name";
    public static final String KEY_CREATE_TIME = "create_time";
    /**
     * Type codes that delete(int, String) uses to pick a table.
     */
    public static final int TYPE_BURIED_INFO = 1;
    public static final int TYPE_TREE_ID_INFO = 2;
    public static final int TYPE_TREE_CACHE_INFO = 3;

    /**
     * Shared by every method and replaced with a fresh writable database whenever it is found
     * closed.
     */
    private SQLiteDatabase mDb;
    private DatabaseHelper mDbHelper;
    private static final String CREATE_TABLE =
            "create table "+DATABASE_TABLE+" (_id integer primary key autoincrement, "
                    + KEY_CONTENT + " text not null, "+KEY_CREATE_TIME+" integer not null);";

    private static final String CREATE_TABLE_IMG =
            "create table "+DATABASE_TABLE_IMG+" (_id integer primary key autoincrement, "
                    + KEY_SYMBOL + " text not null, "+KEY_CONTENT+" text not null, "+KEY_CREATE_TIME+" integer not null);";

    private static final String CREATE_TREE_T_ACTION_TABLE =
            "create table "+DATABASE_TABLE_T_ACTION+" (_id integer primary key autoincrement, "
                    + KEY_CONTENT + " text, "+KEY_CURRENT_SESSION_ID+" text);";
    /**
     * The UNIQUE tree name column is what lets insertUpdateTreeCache replace an existing row
     * instead of adding a second one.
     */
    private static final String CREATE_TREE_T_CACHE_TABLE =
            "create table "+DATABASE_TABLE_T_CACHE+" (_id integer primary key autoincrement, "
                    + KEY_CONTENT + " text, "+KEY_CURRENT_TREE_NAME+" text UNIQUE,"+KEY_CREATE_TIME+" integer not null);";

    /**
     * The JVM initializes this holder only on the first getDatabase call, so the private
     * constructor runs once, guarded by class initialization.
     */
    public static class DatabaseManageHolder{
        private static final DatabaseManage database = new DatabaseManage();
        private DatabaseManageHolder(){}
        public static DatabaseManage getDatabase(){
            return database;
        }
    }

    public static DatabaseManage getInstance() {
        return DatabaseManageHolder.getDatabase();
    }
    //-----通用-----

    public static String getDatabaseName() {
        return DATABASE_NAME;
    }

    /**
     * 获取数据库里的埋点数据(最多100条)
     * @return JSONArray
     */
    public JSONArray query(){
        JSONArray dataJson = new JSONArray();
        Cursor cursor = null;
        try {
            if(mDb==null||mDbHelper==null){return null;}
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return null;
            }
            String sql = null;
            String groupBy = null;
            String having = null;
            String order = null;
            // No selection and no ordering, so at most 100 rows come back in whatever order SQLite
            // returns them.
            String limit = "100";
            cursor = mDb.query(DATABASE_TABLE, null, sql, null, groupBy, having, order, limit);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String content = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
                    long dbRowId = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.put("rowid",dbRowId);
                    // A string is stored rather than the JSONObject, so consumers receive JSON
                    // text elements.
                    dataJson.put(jsonObject.toString());
                    cursor.moveToNext();
                }
            } else {
                // An empty table yields null rather than an empty array, so callers must check for
                // null.
                return null;
            }
        } catch (Exception e) {
            Objects.requireNonNull(TradeBuriedPointMain.getInstance());
            e.getMessage();
            return null;
        } finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return dataJson;
    }

    /**
     * 删除单条上传成功的买点数据
     * @param rowId 主键_id
     * @return 删除结果
     */
    public boolean delete(String rowId) {
        // Routes to the main record table through the TYPE_BURIED_INFO branch.
        return delete(TYPE_BURIED_INFO,rowId);
    }
    /**
     * The where clause " 1 " matches every row. Returns true only if at least one row was removed.
     * Unlike the other methods, this body is not wrapped in try, so SQLite exceptions reach the
     * caller.
     */
    public boolean deleteAll() {
        if(mDb==null||mDbHelper==null){return false;}
        if (!mDb.isOpen()) {
            mDb = mDbHelper.getWritableDatabase();
        }
        if(!mDb.isOpen()){return false;}
        int result = mDb.delete(DATABASE_TABLE, " 1 ", null);
        return result > 0;
    }
    /**
     * Returns the new row id, or -1; exceptions are also passed to the EventMsgUtils callback when
     * one is registered.
     */
    public long insert(String content) {
        try{
            if(mDb==null||mDbHelper==null){return -1;}
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return -1;
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put(KEY_CONTENT, content);
            initialValues.put(KEY_CREATE_TIME, System.currentTimeMillis() + "");
            return mDb.insert(DATABASE_TABLE, null, initialValues);
        }catch (Exception e){
            EventMsgCallBack listener = EventMsgUtils.getInstance().getEventMsgCallBack();
            if(listener!=null){
                listener.onCatchException(e);
            }
            return -1;
        }
    }

    /**
     * Closes the helper's connection; later calls see mDb closed and reopen it through the helper.
     */
    public void close() {
        mDbHelper.close();
    }

    //-----产品图片表-----
    //如果不存在,则插入数据;如果存在,则刷新数据
    public long insertProductSymbol(String symbol,String content) {
        try{
            if (mDb == null || mDbHelper == null) {
                return -1;
            }
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return -1;
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put(KEY_SYMBOL, symbol);
            initialValues.put(KEY_CONTENT, content);
            initialValues.put(KEY_CREATE_TIME, System.currentTimeMillis() + "");
            Cursor cursor = mDb.query(DATABASE_TABLE_IMG, null, "symbol=?", new String[]{symbol}, null, null, null);
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                return mDb.update(DATABASE_TABLE_IMG, initialValues, "symbol=?", new String[]{symbol});
            } else {
                return mDb.insert(DATABASE_TABLE_IMG, null, initialValues);
            }
        }catch (Exception e){
            EventMsgCallBack listener = EventMsgUtils.getInstance().getEventMsgCallBack();
            if(listener!=null){
                listener.onCatchException(e);
            }
            return -1;
        }
    }
    /**
     * 查询图片对应数据库表中的图片地址
     * @param symbol 产品标记
     * @return url地址
     */
    public String queryProductSymbol(String symbol){
        String productSymbolImg = "";
        try{
            if(mDb==null||mDbHelper==null){return "";}
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return "";
            }
            Cursor cursor = mDb.query(DATABASE_TABLE_IMG, null, "symbol=?", new String[]{symbol}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                productSymbolImg = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
            }
            cursor.close();
        }catch (Exception e){
            EventMsgCallBack listener = EventMsgUtils.getInstance().getEventMsgCallBack();
            if(listener!=null){
                listener.onCatchException(e);
            }
        }
        return productSymbolImg;
    }

    /**
     * Any failure here is swallowed, leaving the fields null, so every method then returns its
     * failure value.
     */
    private DatabaseManage(){
        try{
            if (mDbHelper == null) {
                mDbHelper = new DatabaseHelper(TradeBuriedPointMain.getInstance().getContext());
            }
            if (mDb == null) {
                mDb = mDbHelper.getWritableDatabase();
            }
        }catch (Exception e){}
    }

    //-----决策树表-----
    //插入决策树记录数据
    public long insertTree(String sessionId, String content) {
        try{
            if(mDb==null||mDbHelper==null){return -1;}
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return -1;
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put(KEY_CONTENT, content);
            initialValues.put(KEY_CURRENT_SESSION_ID, sessionId);
            return mDb.insert(DATABASE_TABLE_T_ACTION, null, initialValues);
        }catch (Exception e){
            return -1;
        }

    }
    @SuppressLint("Range")
    public void queryTreeInfoData(TreeDBQueryListener listener){
        // A null listener means nothing is read at all.
        if(listener==null){return;}
        Cursor cursor = null;
        try {
            if(mDb==null||mDbHelper==null){
                listener.queryDBFail();
                return;
            }
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                listener.queryDBFail();
                return;
            }
            String sql = null;
            String groupBy = null;
            String having = null;
            String order = null;
            String limit = "30";
            cursor = mDb.query(DATABASE_TABLE_T_ACTION, null, sql, null, groupBy, having, order, limit);
            List<String> contentList = new ArrayList<String>();
            List<Long> idList = new ArrayList<Long>();
            String currentSessionId = "";
            String errorSessionId = "";
            int rowCount = cursor.getCount();
            if (rowCount > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < rowCount; i++) {
                    String content = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
                    long dbRowId = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
                    String sessionId = cursor.getString(cursor.getColumnIndex(KEY_CURRENT_SESSION_ID));

                    if (i == 0) {
                        currentSessionId = sessionId;
                        idList.add(dbRowId);
                        contentList.add(content);
                    } else {
                        // While no session has been fixed yet (the first row's id was empty), each
                        // row is accepted and its id becomes the session to match. For sessions
                        // ["", B, C], rows 1 and 2 are taken and C is reported as the mismatch.
                        if (!TextUtils.isEmpty(currentSessionId)) {
                            if (currentSessionId.equals(sessionId)) {
                                idList.add(dbRowId);
                                contentList.add(content);
                            } else {
                                // Overwritten on each mismatch, so only the last mismatching
                                // session is reported. Mismatched rows are left out of the lists
                                // and so stay in the table.
                                errorSessionId = ",fir:" + currentSessionId + ",nex:" + sessionId;
                            }
                        } else {
                            idList.add(dbRowId);
                            contentList.add(content);
                            currentSessionId = sessionId;
                        }
                    }
                    cursor.moveToNext();
                }
                listener.queryDBCallBack(contentList,idList,currentSessionId,errorSessionId);
            } else {
                listener.queryDBFail();
            }
        }catch (Exception e){
            if(cursor==null){return;}
        }finally {
            if(cursor!=null){
                cursor.close();
            }
        }
    }

    //插入或更新决策树的缓存信息
    public long insertUpdateTreeCache(String jsonString, String treeName, long createTime) {
        try{
            if (mDb == null || mDbHelper == null) {
                return -1;
            }
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return -1;
            }
            ContentValues initialValues = new ContentValues();
            initialValues.put(KEY_CONTENT, jsonString);
            initialValues.put(KEY_CURRENT_TREE_NAME, treeName);
            initialValues.put(KEY_CREATE_TIME, createTime);
            //相同的treeName被插入，那么直接取代
            return mDb.insertWithOnConflict(DATABASE_TABLE_T_CACHE, null, initialValues, SQLiteDatabase.CONFLICT_REPLACE);
        }catch (Exception e){
            return -1;}
    }
    @SuppressLint("Range")
    public List<JSONObject> queryCacheTId(String requestParam){
        List<JSONObject> largeJsonList = null;
        Cursor cursor = null;
        try {
            if(mDb==null||mDbHelper==null){return null;}
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return null;
            }
            String sql = null;
            String groupBy = null;
            String having = null;
            String order = null;
            String limit = "100";
            cursor = mDb.query(DATABASE_TABLE_T_CACHE, null, sql, null, groupBy, having, order, limit);
            if (cursor.getCount() > 0) {
                largeJsonList = new ArrayList<>();
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String content = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
                    String treeName = cursor.getString(cursor.getColumnIndex(KEY_CURRENT_TREE_NAME));
                    String createTime = cursor.getString(cursor.getColumnIndex(KEY_CREATE_TIME));
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.put(requestParam,treeName);
                    jsonObject.put(KEY_CREATE_TIME,createTime);
                    largeJsonList.add(jsonObject);
                    cursor.moveToNext();
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        } finally {
            if(cursor!=null){
                cursor.close();
            }
        }
        return largeJsonList;
    }

    /**
     * TYPE_TREE_ID_INFO targets the action table; TYPE_TREE_CACHE_INFO returns false without
     * deleting; any other value targets the main table. Returns true only when a row was removed.
     */
    public boolean delete(int type, String rowId) {
        try{
            if(mDb==null||mDbHelper==null){return false;}
            if (!mDb.isOpen()) {
                mDb = mDbHelper.getWritableDatabase();
            }
            if (!mDb.isOpen()) {
                return false;
            }
            if(type==TYPE_TREE_ID_INFO){
                int resultCount=  mDb.delete(DATABASE_TABLE_T_ACTION, KEY_ROWID + "=?", new String[]{rowId});
                return resultCount>0;
            }else if(type==TYPE_TREE_CACHE_INFO){
                return false;
            }else{
                int resultCount=  mDb.delete(DATABASE_TABLE, KEY_ROWID + "=?", new String[]{rowId});
                return resultCount>0;
            }
        }catch (Exception e){
            return false;
        }
    }
    public class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try{
                Objects.requireNonNull(TradeBuriedPointMain.getInstance());
                db.execSQL(CREATE_TABLE);
                db.execSQL(CREATE_TABLE_IMG);
                db.execSQL(CREATE_TREE_T_ACTION_TABLE);
                db.execSQL(CREATE_TREE_T_CACHE_TABLE);
            }catch (Exception e){}
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Objects.requireNonNull(TradeBuriedPointMain.getInstance());
            if(oldVersion<2){
                db.execSQL(CREATE_TABLE_IMG);
            }
            if(oldVersion<3){
                db.execSQL(CREATE_TREE_T_ACTION_TABLE);
            }
            if(oldVersion<3){
                db.execSQL(CREATE_TREE_T_CACHE_TABLE);
            }
        }
    }
}
