/*
 * Decides from values kept in SharePTools whether a fetched instance id must be passed on. When
 * the saved event version matches, the id is passed on only if it differs from the saved
 * AppGPInstanceId. Otherwise the version is rewritten and both saved ids are removed, so the id is
 * passed on.
 */
package com.brilaria.rubik.firebase;

import android.text.TextUtils;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.IListener.AppIdUpdateCallBack;
import com.brilaria.rubik.IListener.FirebaseInstanceIdCall;
import com.brilaria.rubik.util.event.EventMG;

class GPEventManager$3 implements FirebaseInstanceIdCall {
   public final AppIdUpdateCallBack callBack;

   public GPEventManager$3(AppIdUpdateCallBack callBack) {
      this.callBack = callBack;
   }

   public final void handleInstanceId(String currentId) {
      // An empty id is dropped without a callback or a log entry.
      if (TextUtils.isEmpty(currentId)) {
         return;
      }
      String lastId = SharePTools.get("", "AppGPInstanceId");
      String appFlyerId = SharePTools.get("", "AppFlyerId");
      boolean sameVersion = "3.8.4".equals(SharePTools.get("", "AppSaveEventVersion"));
      boolean isNeedUpdate = true;
      if (sameVersion) {
         // An empty saved id counts as a change; for example, with no AppGPInstanceId stored yet,
         // the id is passed on.
         if (!TextUtils.isEmpty(lastId) && currentId.equals(lastId)) {
            isNeedUpdate = false;
         }
      } else {
         // another saved version: store this one and clear the saved ids
         SharePTools.put("3.8.4", "AppSaveEventVersion");
         SharePTools.remove("AppGPInstanceId");
         SharePTools.remove("AppFlyerId");
      }
      if (isNeedUpdate) {
         callBack.onAppIdUpdate(currentId);
         // isNeedUpdate is true in this branch, so the text always ends in firebase:true.
         EventMG.getInstance().logEventWithData("check_instanceId", "main", "response", "need update,id:" + currentId + ",firebase:" + isNeedUpdate, null);
      } else {
         EventMG.getInstance().logEventWithData("check_instanceId", "main", "response", "not need update,id:" + currentId, null);
      }
   }
}
