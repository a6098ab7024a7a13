package com.sellanor.inappchat;

/**
 * What went wrong in the chat window, as passed to {@link ChatWindowEventsListener#onError}.
 */
public enum ChatWindowErrorType {
    /** The chat urls could not be fetched or read. */
    InitialConfiguration,
    /** The chat page failed to load; the code is the WebViewClient error code. */
    WebViewClient,
    /** The page asked for a file but file sharing was not set up. */
    NoFileSharingSupport
}
