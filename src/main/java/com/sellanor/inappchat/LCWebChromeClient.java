package com.sellanor.inappchat;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * Web chrome client of the chat window.
 * It passes permission requests on to the {@link ChatWindowEventsListener} and
 * opens the file chooser of the {@link ChatWindowLifecycleObserver}.
 */
class LCWebChromeClient extends WebChromeClient {
    @NonNull
    public final ChatWindowViewImpl view;
    @NonNull
    public final ChatWindowPresenter presenter;

    public LCWebChromeClient(
            @NonNull final ChatWindowViewImpl view,
            @NonNull final ChatWindowPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onPermissionRequest(@NonNull final PermissionRequest request) {
        // These three are always requested, whatever resources the page actually asked for.
        // eventsListener must be set before any page asks for permissions.
        final String[] permissionsToRequest = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
        };
        // The request is only stored here; nothing in this method grants or denies it.
        view.permissionRequest = request;
        presenter.eventsListener.onRequestPermissions(permissionsToRequest);
    }

    @Override
    public final boolean onShowFileChooser(final WebView webView,
                                           final ValueCallback<Uri[]> filePathCallback,
                                           @NonNull final FileChooserParams fileChooserParams) {
        final FileChooserMode mode;
        // Every mode other than MODE_OPEN_MULTIPLE is treated as a single pick.
        if (fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
            mode = FileChooserMode.MULTIPLE;
        } else {
            mode = FileChooserMode.SINGLE;
        }

        // WebView expects exactly one answer per callback, so any chooser still pending is
        // cancelled with null before the new callback replaces it.
        if (view.filePathCallback != null) {
            view.filePathCallback.onReceiveValue(null);
            view.filePathCallback = null;
        }
        view.filePathCallback = filePathCallback;
        // Without an observer the new callback is answered with null. The toast appears only when
        // the listener does not claim the error (a missing listener counts as not claimed), and -1
        // stands in for the HTTP code because no request was made.
        if (view.lifecycleObserver == null) {
            final ChatWindowPresenter viewPresenter = view.presenter;
            final boolean canDisplaySystemError = viewPresenter.eventsListener == null
                    || !viewPresenter.eventsListener.onError(ChatWindowErrorType.NoFileSharingSupport, -1);
            if (canDisplaySystemError) {
                final Context context = viewPresenter.view.getContext();
                Toast.makeText(context, R.string.cant_share_files, Toast.LENGTH_SHORT).show();
            }
            view.filePathCallback = null;
            filePathCallback.onReceiveValue(null);
        } else {
            switch (mode) {
                case SINGLE: {
                    final ChatWindowLifecycleObserver observer = view.lifecycleObserver;
                    try {
                        observer.getContentLauncher.launch("*/*");
                    } catch (ActivityNotFoundException exception) {
                        // no app can pick files: report it and deliver an empty selection
                        observer.fallbackHandler.onActivityNotFound();
                        observer.selectedFiles.setValue(Collections.emptyList());
                    }
                    break;
                }
                case MULTIPLE: {
                    final ChatWindowLifecycleObserver observer = view.lifecycleObserver;
                    try {
                        observer.getMultipleContentsLauncher.launch("*/*");
                    } catch (ActivityNotFoundException exception) {
                        // no app can pick files: report it and deliver an empty selection
                        observer.fallbackHandler.onActivityNotFound();
                        observer.selectedFiles.setValue(Collections.emptyList());
                    }
                    break;
                }
            }
        }
        // Returning true tells WebView that this client owns filePathCallback and will answer it.
        return true;
    }
}
