package androidx.core.view.accessibility;

import android.Manifest;
import android.content.Context;

/**
 * API 23 permission check used when saving images (an app class, not part of androidx).
 */
public final class b {

    public static int f(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
