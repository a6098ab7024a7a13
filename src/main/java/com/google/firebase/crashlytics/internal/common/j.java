package com.google.firebase.crashlytics.internal.common;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

/**
 * API 30 media-store clean-up used when saving images (an app class, not part of Crashlytics).
 */
public final class j {

    /** Deletes a row inserted earlier for a file that could not be written. */
    public static void h(ContentResolver resolver, Uri uri) {
        resolver.delete(uri, (Bundle) null);
    }
}
