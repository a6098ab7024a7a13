package com.brilaria.rubik.view.tree;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.flipkart.zjsonpatch.JsonDiff;
import com.brilaria.rubik.view.treeupload.ActionUploadController;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON patches between snapshots into upload payloads and skips repeated patches per index.
 */
public class DifferJsonCompare {

    /**
     * Returns null when the node's text does not parse as a JSON array.
     */
    public static Object toJsonArray(ArrayNode arrayNode) {
        try {
            return new JSONArray(arrayNode.toString());
        } catch (Exception e) {
            return null;
        }
    }
    public HashMap hashCache;
    public int lastHash;

    /**
     * Returns -1 when there is nothing new to send. Returns null when the diff is empty but
     * isDifferent is set or a hash was cached. Otherwise returns an array of ops. isDifferent
     * drops the cached hash so the patch is always sent. hashCache must be non-null.
     */
    public final Object diffJson(boolean isDifferent, JsonNode node1, int index, JsonNode node2) {
        HashMap hashMap;
        ArrayNode diff = (ArrayNode) JsonDiff.asJson(node1, node2); // 生成差异
        HashMap hashMap2 = this.hashCache;
        if (isDifferent) {
            if (hashMap2.containsKey(index)) {
                hashMap2.remove(index);
            }
            this.lastHash = 0;
        } else if (hashMap2.containsKey(index)) {
            this.lastHash = ((Integer) hashMap2.get(index)).intValue();
        } else {
            this.lastHash = 0;
        }
        if (diff.isEmpty()) { // 检查差异是否为空
            if (!isDifferent && this.lastHash == 0) {
                return -1;
            }
            return null;
        }
        String arrayDelta = diff.toString();
        // lastHash is 0 only for a new or cleared index, so the patch is cached and sent. A later
        // patch whose hash equals the cached one is skipped unless isDifferent is set.
        if (this.lastHash == 0) {
            this.lastHash = arrayDelta.hashCode();
            hashMap2.put(index, this.lastHash);
        } else if (!isDifferent && this.lastHash == arrayDelta.hashCode()) {
            return -1;
        }
        this.lastHash = arrayDelta.hashCode();
        hashMap2.put(index, this.lastHash);

        hashMap = new HashMap();
        JSONArray jSONArray = new JSONArray();

        try {
            JSONArray jSONArray2 = new JSONArray(arrayDelta);
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                JSONObject jSONObject = jSONArray2.getJSONObject(i2);
                String op = jSONObject.optString("op");
                String path = jSONObject.optString("path");
                Object opt = jSONObject.opt("value");

                // Replace ops that share a parent are merged into one entry. For example, "/a/0/t"
                // and "/a/0/c" become {op: replace, path: "/a/0", l: {t, c}}. Other ops are passed
                // through unchanged.
                if ("replace".equals(op)) {
                    int lastSlash = path.lastIndexOf("/");
                    String parentPath = path.substring(0, lastSlash);
                    String pathTo = path.substring(lastSlash + 1);
                    JSONObject existing = (JSONObject) hashMap.get(parentPath);
                    if (existing != null) {
                        existing.optJSONObject("l").put(pathTo, opt);
                    } else {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONArray.put(jSONObject2); // 将新创建的 JSON 对象添加到 JSON 数组中
                        hashMap.put(parentPath, jSONObject2);
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put(pathTo, opt);
                        jSONObject2.put("l", jSONObject3);
                        jSONObject2.put("path", parentPath);
                        jSONObject2.put("op", op);
                    }
                } else {
                    jSONArray.put(jSONObject); // 将非替换操作添加到 JSON 数组中
                }
            }
        } catch (Exception e) {
            ActionUploadController.getInstance().sendTException(e);
            return toJsonArray(diff);
        }
        if (jSONArray.length() > 0) {
            return jSONArray; // 返回优化后的差异数组
        } else {
            return toJsonArray(diff);
        }
    }
}
