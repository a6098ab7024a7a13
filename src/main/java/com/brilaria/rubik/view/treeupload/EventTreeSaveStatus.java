package com.brilaria.rubik.view.treeupload;

/**
 * 树形结构保存数据
 */
public class EventTreeSaveStatus {
    public String jsonData;//树形数据
    /**
     * This hash is an int, while ActionCacheTreeBean keeps its hash as a String.
     */
    public int treeRHashCode;//树形值HASH值
    public long treeRTime;//树形数据时间戳

    public boolean saveDB;//是否需要保存在本地
    public boolean isSaveDBSuccess;//是否保存数据库成功

}
