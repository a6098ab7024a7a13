/*
 * Serializable request bean holding an aid and a list of tree ids; setTreeIds stores the list it
 * is given, not a copy.
 */
package com.brilaria.rubik.view.treeupload;

import java.io.Serializable;
import java.util.List;

public class ActionCacheReqBean implements Serializable{

    public String aid;
    private List<String> treeIds;

    public String getAid() {
        return aid;
    }

    public List<String> getTreeIds() {
        return treeIds;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setTreeIds(List<String> treeIds) {
        this.treeIds = treeIds;
    }
}
