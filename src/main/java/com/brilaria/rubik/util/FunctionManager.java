/*
 * Process-wide holder of the user's function groups. saveFunctions replaces the stored list, logs
 * it and copies each group's code and type into the analytics super properties. getFunctionType
 * reads one group's type back. The list lives on the lazily created singleton, so callers go
 * through getInstance.
 */
package com.brilaria.rubik.util;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_user.FunctionGroupBean;
import com.brilaria.rubik.bean.GTDSdkSuperProBean;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FunctionManager {
    public static FunctionManager instance;
    public ArrayList functions;

    public static FunctionManager getInstance() {
        if (instance == null) {
            FunctionManager functionManager = new FunctionManager();
            functionManager.functions = new ArrayList();
            instance = functionManager;
        }
        return instance;
    }

    /**
     * Returns the type of the first group whose code is 3001, or A when the list is empty or has
     * no such group.
     */
    public final String getFunctionType() {
        ArrayList arrayList = this.functions;
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = this.functions.iterator();
            while (it.hasNext()) {
                FunctionGroupBean functionGroupBean = (FunctionGroupBean) it.next();
                if ("3001".equals(functionGroupBean.getFunctionCode())) {
                    return functionGroupBean.getType();
                }
            }
        }
        return "A";
    }

    /**
     * Clears before adding, so a null or empty list leaves no groups stored.
     */
    public final void saveFunctions(List list) {
        this.functions.clear();
        if (list != null && !list.isEmpty()) {
            this.functions.addAll(list);
        }
        String json = GsonUtil.toJson(list);
        EventMG.getInstance();
        EventMG.logEvent("saveFunction", "group", "response", json, null);
        RTDSdkUtils rTDSdkUtils = RTDSdkUtils.getInstance();
        GTDSdkSuperProBean gTDSdkSuperProBean = rTDSdkUtils.superProBean;
        if (list != null && !list.isEmpty()) {
            // Each group becomes {activity_name: code, activity_version: type}. A group whose put
            // throws is skipped without stopping the rest.
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FunctionGroupBean functionGroupBean = (FunctionGroupBean) it.next();
                JSONObject functionJson = new JSONObject();
                try {
                    functionJson.put("activity_name", functionGroupBean.getFunctionCode());
                    functionJson.put("activity_version", functionGroupBean.getType());
                    jSONArray.put(functionJson);
                } catch (Exception unused) {
                }
            }
            gTDSdkSuperProBean.setFunctionArray(jSONArray);
            rTDSdkUtils.pushSuperProperties();
        } else if (gTDSdkSuperProBean.getFunctionArray() != null && gTDSdkSuperProBean.getFunctionArray().length() > 0) {
            gTDSdkSuperProBean.setFunctionArray(new JSONArray());
            rTDSdkUtils.pushSuperProperties();
        }
        LogUtil.log("saveFunction......" + GsonUtil.toJson(list));
    }
}
