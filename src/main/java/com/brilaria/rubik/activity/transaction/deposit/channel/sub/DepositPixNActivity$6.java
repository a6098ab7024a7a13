/*
 * Callable that builds the Pix app candidate list. It pairs the activity's appIds, appNames and
 * packageNames arrays by index into UPIPriorityAppBeans, keeps only those whose package is
 * installed, and moves the last clicked package from "pix_app_click_record" to the front. It
 * returns null when the activity is recycling.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.content.Context;
import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.lang.SharePTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;

class DepositPixNActivity$6 implements Callable {
    public final DepositPixNActivity activity;
    public final DepositPixNActivity context;

    public DepositPixNActivity$6(DepositPixNActivity depositPixNActivity, DepositPixNActivity context) {
        this.activity = depositPixNActivity;
        this.context = context;
    }

    @Override
    public final Object call() {
        boolean isEmpty;
        if (this.activity.isActivityIsRecycling()) {
            return null;
        }
        ArrayList allApps = new ArrayList();
        int i = 0;
        while (true) {
            String[] names = this.activity.appNames;
            // The loop length comes from appNames, so appIds and packageNames need at least as
            // many entries or the indexing below throws.
            if (i >= names.length) {
                break;
            }
            UPIPriorityAppBean appBean = new UPIPriorityAppBean();
            appBean.setSourceId(this.activity.appIds[i]);
            appBean.setDisplayName(names[i]);
            appBean.setPackageName(this.activity.packageNames[i]);
            allApps.add(appBean);
            i++;
        }
        // Keep only the apps installed on this device
        ArrayList installedApps = new ArrayList();
        Iterator it = allApps.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Context context = this.context;
            if (!hasNext) {
                break;
            }
            UPIPriorityAppBean appBean = (UPIPriorityAppBean) it.next();
            String packageName = appBean.getPackageName();
            isEmpty = TextUtils.isEmpty(packageName);
            // Beans with a null or empty package name are dropped without a lookup.
            if (!isEmpty) {
                try {
                    // getPackageInfo throws when the package is not installed; the catch then
                    // skips the add, so only packages that resolve are kept.
                    context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (Exception e) {
                    continue;
                }
                installedApps.add(appBean);
            }
        }
        String lastPackage = SharePTools.get("", "pix_app_click_record");
        if (!TextUtils.isEmpty(lastPackage)) {
            // The reorder needs two or more installed apps and a stored package that is not
            // already first; a stored package that is not installed leaves the order unchanged.
            if (installedApps.size() > 1) {
                if (!lastPackage.equals(((UPIPriorityAppBean) installedApps.get(0)).getPackageName())) {
                    for (int j = 0; j < installedApps.size(); j++) {
                        UPIPriorityAppBean appBean = (UPIPriorityAppBean) installedApps.get(j);
                        if (appBean != null && lastPackage.equals(appBean.getPackageName())) {
                            Collections.swap(installedApps, 0, j);
                            break;
                        }
                    }
                }
            }
        }
        return installedApps;
    }
}
