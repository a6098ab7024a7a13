/*
 * Serializable holder pairing an int hash with a Jackson JsonNode tree; updateData replaces both
 * in one call, and the accessors store and return the node as given.
 */
package com.brilaria.rubik.view.treeupload;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.Serializable;

/*
 * 树形结构相关数据
 */
public class ActionTreeRData implements Serializable{

    private int hashCode;
    private JsonNode jsonObject;

    public int getHashCode() {
        return hashCode;
    }

    public JsonNode getJsonObject() {
        return jsonObject;
    }

    public void setHashCode(int hashCode) {
        this.hashCode = hashCode;
    }

    public void setJsonObject(JsonNode jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void updateData(int hashCode, JsonNode jsonObject) {
        this.hashCode = hashCode;
        this.jsonObject = jsonObject;
    }
}
