/*
 * Turns the owner's creation into two registered file-picker launchers that the chat's web chrome
 * client launches later, one for a single file and one for several. The launcher fields are
 * assigned only in onCreate, so they stay null until the owner has been created. selectedFiles is
 * the LiveData that picked URIs feed into, and fallbackHandler is what callers notify when no
 * picker app exists.
 */
package com.sellanor.inappchat;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Registers both file pickers in onCreate and hands results on through FileResultCallback; the
 * other lifecycle callbacks do nothing.
 */
class ChatWindowLifecycleObserver implements DefaultLifecycleObserver {
    @NonNull
    public final ActivityResultRegistry activityResultRegistry;
    @NonNull
    public final FileResultCallback fallbackHandler;
    @SuppressWarnings("unchecked")
    public ActivityResultLauncher<String> getContentLauncher, getMultipleContentsLauncher;
    @NonNull
    public final MutableLiveData<List<Uri>> selectedFiles = new MutableLiveData<>();

    public ChatWindowLifecycleObserver(@NonNull final ActivityResultRegistry activityResultRegistry,
                                       @NonNull final FileResultCallback fallbackHandler) {
        this.activityResultRegistry = activityResultRegistry;
        this.fallbackHandler = fallbackHandler;
    }

    @Override
    public final void onStart(@NonNull final LifecycleOwner owner) {
        // No-op
    }

    @Override
    public final void onCreate(@NonNull final LifecycleOwner owner) {
        // Registering against a lifecycle owner has to happen before it reaches STARTED, which is
        // why this runs in onCreate, and the registry unregisters the launcher when the owner is
        // destroyed.
        getContentLauncher = activityResultRegistry.register("chatWindowFileResultRegisterKey",
                owner,
                new ActivityResultContracts.GetContent(),
                new FileResultCallback(this, 0)
        );
        // This callback gets selectedFiles, the same LiveData that LCWebChromeClient sets to an
        // empty list when no picker app is found.
        getMultipleContentsLauncher = activityResultRegistry.register("chatWindowMultipleFilesResultRegisterKey",
                owner,
                new ActivityResultContracts.GetMultipleContents(),
                new FileResultCallback(selectedFiles, 2)
        );
    }

    @Override
    public final void onResume(@NonNull final LifecycleOwner owner) {
        // No-op
    }

    @Override
    public final void onPause(@NonNull final LifecycleOwner owner) {
        // No-op
    }

    @Override
    public final void onStop(@NonNull final LifecycleOwner owner) {
        // No-op
    }

    @Override
    public final void onDestroy(@NonNull final LifecycleOwner owner) {
        // No-op
    }
}
