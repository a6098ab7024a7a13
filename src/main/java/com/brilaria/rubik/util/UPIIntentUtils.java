/*
 * Finds installed apps that can open a UPI payment URI, caches them in appList, and launches a
 * chosen one. Both loaders run the package-manager query on an io thread and answer on the main
 * thread through OnUpiAppCallBack, with an empty list on any failure. Call setPriorityApps before
 * the first load, because once appList is non-empty both loaders return it without querying again.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.util.event.EventMG;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UPIIntentUtils {
    /**
     * URI used to find handler apps; a load restores this value if it was emptied.
     */
    public String upiUri = "upi://pay";

    /**
     * Shared cache filled by the success consumers; while it is non-empty it short-circuits both
     * loaders.
     */
    public ArrayList appList = new ArrayList();

    public ArrayList priorityApps = new ArrayList();

    public ArrayList priorityAppIds = new ArrayList();

    public ArrayList prioritySourceIds;

    public UPIIntentUtils() {
        new ArrayList<>();
        prioritySourceIds = new ArrayList<>();
    }

    public void loadUpiApps(Context context, OnUpiAppCallBack callBack) {
        try {
            // On a cache hit, the callback runs synchronously on the caller's thread with the
            // shared list.
            if (appList.size() > 0) {
                callBack.onAppsLoaded(appList);
                return;
            }
            if (TextUtils.isEmpty(upiUri)) {
                upiUri = "upi://pay";
            }
            // Otherwise the callback fires later on the main thread, either with the results or,
            // through onLoadError, with an empty list.
            Observable.create(new UPIIntentUtils$2(this, context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UPIIntentUtils$1(this, callBack), onLoadError(callBack));
        } catch (Exception e) {
            e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
            // A failed setup still ends in one callback, with a new empty list.
            callBack.onAppsLoaded(new ArrayList());
        }
    }

    public void loadUpiAppsForDeposit(BaseDepositActivity activity, OnUpiAppCallBack callBack) {
        try {
            if (appList.size() > 0) {
                callBack.onAppsLoaded(appList);
                return;
            }
            clearAppList();
            if (TextUtils.isEmpty(upiUri)) {
                upiUri = "upi://pay";
            }
            Observable.create(new UPIIntentUtils$4(this, activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UPIIntentUtils$3(this, callBack), onLoadError(callBack));
        } catch (Exception e) {
            e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
            callBack.onAppsLoaded(new ArrayList());
        }
    }

    /**
     * Records the throwable and answers with a new empty list, leaving appList unchanged.
     */
    private static Consumer<Throwable> onLoadError(final OnUpiAppCallBack callBack) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                callBack.onAppsLoaded(new ArrayList());
            }
        };
    }

    public void clearAppList() {
        if (appList != null) {
            appList.clear();
        } else {
            appList = new ArrayList();
        }
    }

    /**
     * The three lists are read by the same index, so sources and names need at least as many
     * entries as ids or this throws; the first two lists are kept by reference. Example: ids [x],
     * sources [5] and names [X] give one bean with x, 5 and X, disabled and with query set to
     * false.
     */
    public void setPriorityApps(ArrayList priorityAppIds, ArrayList prioritySourceIds, ArrayList displayNames) {
        this.priorityAppIds = priorityAppIds;
        this.prioritySourceIds = prioritySourceIds;
        if (priorityApps == null) {
            priorityApps = new ArrayList();
        } else {
            priorityApps.clear();
        }
        for (int i = 0; i < priorityAppIds.size(); i++) {
            UPIPriorityAppBean bean = new UPIPriorityAppBean();
            bean.setAppId((String)priorityAppIds.get(i));
            bean.setSourceId((Integer)prioritySourceIds.get(i));
            bean.setDisplayName((String)displayNames.get(i));
            bean.setDisable(true);
            bean.setQuery(false);
            priorityApps.add(bean);
        }
    }

    public interface OnUpiAppCallBack {
        void onAppsLoaded(List<UPIPriorityAppBean> appList);
    }

    /**
     * Draws the drawable at its intrinsic size into a bitmap, PNG-encodes it, and returns Base64
     * ASCII bytes without line breaks. Bitmap.createBitmap rejects a size of zero or less, which a
     * drawable with no intrinsic size reports, so such a drawable throws.
     */
    public static byte[] drawableToBase64(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        ByteArrayOutputStream outs = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outs);
        byte[] bytes = outs.toByteArray();
        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    public static boolean openUpiApp(Activity activity, String packageName, String activityName, String upiUrl) {
        if ((activity == null) || (TextUtils.isEmpty(upiUrl))) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(upiUrl);
        intent.setData(uri);
        // Without an activity name, the first handler of the URI from the given package is used.
        if (TextUtils.isEmpty(activityName)) {
            PackageManager packageManager = activity.getPackageManager();
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            for (ResolveInfo info : resolveInfoList) {
                String pn = info.activityInfo.packageName;
                if (pn.equals(packageName)) {
                    activityName = info.activityInfo.name;
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(activityName)) {
            try {
                intent.setClassName(packageName, activityName);
                // A failed start is recorded and returns false; the event is logged only after a
                // successful start.
                activity.startActivity(intent);
                EventMG.getInstance().logEvent("upi_pay_class", "deposit", "click", packageName + "," + activityName, null);
                return true;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return false;
    }
}
