package com.sellanor.inappchat;

import android.net.Uri;

/**
 * Events of the chat window, implemented by the screen that shows it.
 */
public interface ChatWindowEventsListener {

    /**
     * Called when the chat page has loaded.
     */
    void onWindowInitialized();

    void onChatWindowVisibilityChanged(boolean visible);

    /**
     * The page asks for these permissions; the answer goes to the waiting
     * {@link ChatWindowViewImpl#permissionRequest}.
     */
    void onRequestPermissions(String[] permissions);

    /**
     * Returns true when the listener handled the error, so the window shows no error view.
     */
    boolean onError(ChatWindowErrorType errorType, int errorCode);

    /**
     * Returns true when the listener opened a link that leads away from the chat page.
     */
    boolean handleUri(Uri uri);

    /**
     * No app could pick the file the page asked for.
     */
    void onFilePickerActivityNotFound();
}
