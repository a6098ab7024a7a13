/*
 * Deposit variant of the app query on the io thread. It resolves the VIEW intent for upiUri with
 * the deposit activity's package manager and turns each handler into a bean with a label, a Base64
 * PNG icon, a package name and an activity name. Unlike the general query, each bean is flagged
 * with setQuery(true), sorting uses UpiAppComparator mode 1, and no source ids are assigned.
 */
package com.brilaria.rubik.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class UPIIntentUtils$4 implements ObservableOnSubscribe<List<UPIPriorityAppBean>> {
    public final UPIIntentUtils upiIntentUtils;
    public final BaseDepositActivity depositActivity;

    public UPIIntentUtils$4(UPIIntentUtils upiIntentUtils, BaseDepositActivity baseDepositActivity) {
        this.upiIntentUtils = upiIntentUtils;
        this.depositActivity = baseDepositActivity;
    }

    @Override
    public void subscribe(ObservableEmitter<List<UPIPriorityAppBean>> e) throws Exception {
        System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(this.upiIntentUtils.upiUri);
        intent.setData(uri);
        PackageManager packageManager = this.depositActivity.getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        List<UPIPriorityAppBean> appList = new ArrayList();
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            CharSequence name = packageManager.getApplicationLabel(resolveInfo.activityInfo.applicationInfo);
            Drawable drawable = resolveInfo.activityInfo.loadIcon(packageManager);
            // An icon that cannot be rendered throws out of subscribe, so the subscriber's error
            // consumer delivers an empty list instead of any apps.
            byte[] base64 = UPIIntentUtils.drawableToBase64(drawable);
            String appId = resolveInfo.activityInfo.packageName;
            String activity = resolveInfo.activityInfo.name;
            UPIPriorityAppBean bean = new UPIPriorityAppBean();
            bean.setAppId(appId);
            bean.setDisplayName(name.toString());
            bean.setBase64Icon(new String(base64));
            bean.setUpiActivityName(activity);
            bean.setQuery(true);
            appList.add(bean);
        }
        // Without priority ids, the apps keep the package manager's order.
        if ((this.upiIntentUtils.priorityAppIds != null) && (this.upiIntentUtils.priorityAppIds.size() > 0)) {
            Collections.sort(appList, new UpiAppComparator(this, 1));
        }
        // The list is emitted once, and the consumer on the main thread copies it into the shared
        // cache.
        e.onNext(appList);
    }
}
