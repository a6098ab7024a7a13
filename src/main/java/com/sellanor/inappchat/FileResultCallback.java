package com.sellanor.inappchat;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

/**
 * Result handler of the file pickers. kind 0: the single picker of a
 * {@link ChatWindowLifecycleObserver}, whose Uri goes to its selectedFiles; kind 1: the fallback
 * that tells a {@link ChatWindowEventsListener} no picker app exists; kind 2: the multiple picker,
 * whose list goes straight to the MutableLiveData.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class FileResultCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public FileResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            // A cancelled pick gives null, which is passed on as an empty selection.
            ((ChatWindowLifecycleObserver) target).selectedFiles.setValue(
                    result == null ? Collections.<Uri>emptyList() : Collections.singletonList((Uri) result));
        } else if (kind == 2) {
            ((MutableLiveData<List<Uri>>) target).setValue(
                    result == null ? Collections.<Uri>emptyList() : (List<Uri>) result);
        }
    }

    public void onActivityNotFound() {
        if (kind == 1 && target != null) {
            ((ChatWindowEventsListener) target).onFilePickerActivityNotFound();
        }
    }
}
