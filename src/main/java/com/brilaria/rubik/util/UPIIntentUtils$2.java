/*
 * Runs on an io thread when loadUpiApps subscribes, and builds the list of installed apps that can
 * handle a VIEW intent for upiUri. Each resolved activity becomes a UPIPriorityAppBean holding its
 * label, a Base64 PNG icon, its package name and its activity name. When priority ids are set, the
 * list is sorted with UpiAppComparator mode 0 and then tagged with source ids from the parallel
 * prioritySourceIds list. One list is emitted on success.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class UPIIntentUtils$2 implements ObservableOnSubscribe<List<UPIPriorityAppBean>> {
    public final UPIIntentUtils upiIntentUtils;
    public final Context context;

    public UPIIntentUtils$2(UPIIntentUtils upiIntentUtils, Context context) {
        this.upiIntentUtils = upiIntentUtils;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<List<UPIPriorityAppBean>> e) throws Exception {
        System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(this.upiIntentUtils.upiUri);
        intent.setData(uri);
        PackageManager packageManager = this.context.getPackageManager();
        // An empty result yields an empty list, not an error.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        List<UPIPriorityAppBean> appList = new ArrayList();
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            CharSequence name = packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo);
            Drawable drawable = resolveInfo.activityInfo.loadIcon(packageManager);
            // An exception here reaches the subscriber as an error, and the callback then gets an
            // empty list.
            byte[] base64 = UPIIntentUtils.drawableToBase64(drawable);
            String appId = resolveInfo.activityInfo.packageName;
            UPIPriorityAppBean bean = new UPIPriorityAppBean();
            bean.setAppId(appId);
            bean.setDisplayName(name.toString());
            bean.setBase64Icon(new String(base64));
            bean.setUpiActivityName(resolveInfo.activityInfo.name);
            appList.add(bean);
        }
        if ((this.upiIntentUtils.priorityAppIds != null) && (this.upiIntentUtils.priorityAppIds.size() > 0)) {
            Collections.sort(appList, new UpiAppComparator(this, 0));
            // Source ids are applied only when both lists have the same length, because they are
            // read by position.
            if ((this.upiIntentUtils.prioritySourceIds != null) && (this.upiIntentUtils.prioritySourceIds.size() == this.upiIntentUtils.priorityAppIds.size())) {
                for (int i = 0; i < appList.size(); i++) {
                    UPIPriorityAppBean bean = appList.get(i);
                    int priority = -1;
                    String appId = bean.getAppId();
                    int index = this.upiIntentUtils.priorityAppIds.indexOf(appId);
                    if ((index >= 0) && (index < this.upiIntentUtils.prioritySourceIds.size())) {
                        // The raw list must hold Integer values; anything else throws
                        // ClassCastException and takes the error path. Example: ids [a, b] with
                        // sources [3, 0] give app a source id 3. App b, and any app not in ids,
                        // keep whatever the bean already had, because 0 and the not-found -1 fail
                        // the check below.
                        priority = ((Integer)this.upiIntentUtils.prioritySourceIds.get(index)).intValue();
                    }
                    if (priority > 0) {
                        bean.setSourceId(priority);
                    }
                }
            }
        }
        e.onNext(appList);
    }
}
