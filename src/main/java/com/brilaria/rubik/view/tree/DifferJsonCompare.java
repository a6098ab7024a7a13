/*
 * Computes a JSON Patch between two tree snapshots with zjsonpatch, drops deltas already returned
 * for the same index, and compacts the rest. For each index, hashCache keeps the String hash of
 * the last delta returned, so a repeated delta yields -1 unless the caller forces it. Replace
 * operations that share a parent path are folded into one entry. hashCache is not created here and
 * must be set before diffJson runs.
 */
package com.brilaria.rubik.view.tree;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.flipkart.zjsonpatch.JsonDiff;
import com.brilaria.rubik.view.treeupload.ActionUploadController;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DifferJsonCompare {

    /**
     * Re-parses the Jackson array from its JSON text into an org.json array, returning null if
     * that parse fails.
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
     * -1 means nothing new, and null means an empty delta on a forced call or with a stored hash;
     * any other result is a JSONArray. A true isDifferent clears this index's stored hash first.
     */
    public final Object diffJson(boolean isDifferent, JsonNode oldNode, int index, JsonNode newNode) {
        HashMap mergedByParent;
        ArrayNode diff = (ArrayNode) JsonDiff.asJson(oldNode, newNode); // 生成差异
        HashMap hashes = this.hashCache;
        if (isDifferent) {
            if (hashes.containsKey(index)) {
                hashes.remove(index);
            }
            this.lastHash = 0;
        } else if (hashes.containsKey(index)) {
            this.lastHash = ((Integer) hashes.get(index)).intValue();
        } else {
            this.lastHash = 0;
        }
        // Example: an empty delta with no stored hash and isDifferent false returns -1; with
        // isDifferent true it returns null.
        if (diff.isEmpty()) { // 检查差异是否为空
            if (!isDifferent && this.lastHash == 0) {
                return -1;
            }
            return null;
        }
        String arrayDelta = diff.toString();
        // A delta whose hash equals the stored one is dropped as -1 unless forced; any other
        // delta's hash is stored before it is returned.
        if (this.lastHash == 0) {
            this.lastHash = arrayDelta.hashCode();
            hashes.put(index, this.lastHash);
        } else if (!isDifferent && this.lastHash == arrayDelta.hashCode()) {
            return -1;
        }
        this.lastHash = arrayDelta.hashCode();
        hashes.put(index, this.lastHash);

        mergedByParent = new HashMap();
        JSONArray merged = new JSONArray();

        try {
            JSONArray ops = new JSONArray(arrayDelta);
            for (int i = 0; i < ops.length(); i++) {
                JSONObject opObject = ops.getJSONObject(i);
                String op = opObject.optString("op");
                String path = opObject.optString("path");
                Object opt = opObject.opt("value");

                // Example: replaces at "/a/b" with 1 and "/a/c" with 2 split at the last slash
                // into parent "/a", giving one entry
                // {"op":"replace","path":"/a","l":{"b":1,"c":2}} where the first stood.
                if ("replace".equals(op)) {
                    // A root replace has path "", so lastIndexOf gives -1, substring throws, and
                    // the catch returns the unmerged delta.
                    int lastSlash = path.lastIndexOf("/");
                    String parentPath = path.substring(0, lastSlash);
                    String pathTo = path.substring(lastSlash + 1);
                    JSONObject existing = (JSONObject) mergedByParent.get(parentPath);
                    if (existing != null) {
                        existing.optJSONObject("l").put(pathTo, opt);
                    } else {
                        JSONObject mergedOp = new JSONObject();
                        merged.put(mergedOp); // 将新创建的 JSON 对象添加到 JSON 数组中
                        mergedByParent.put(parentPath, mergedOp);
                        JSONObject values = new JSONObject();
                        values.put(pathTo, opt);
                        mergedOp.put("l", values);
                        mergedOp.put("path", parentPath);
                        mergedOp.put("op", op);
                    }
                } else {
                    merged.put(opObject); // 将非替换操作添加到 JSON 数组中
                }
            }
        } catch (Exception e) {
            ActionUploadController.getInstance().sendTException(e);
            return toJsonArray(diff);
        }
        if (merged.length() > 0) {
            return merged; // 返回优化后的差异数组
        } else {
            return toJsonArray(diff);
        }
    }
}
