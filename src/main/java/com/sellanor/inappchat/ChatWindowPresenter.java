package com.sellanor.inappchat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.brilaria.rubik.RubikApp;

import java.util.Objects;

/**
 * Chat Window Presenter which operates on {@link ChatWindowViewImpl}.
 */
class ChatWindowPresenter {
    @NonNull
    public final ChatWindowViewImpl view;
    @NonNull
    public final RequestQueue requestQueue;
    public boolean initialized = false;
    @Nullable
    public ChatWindowConfiguration configuration;
    @Nullable
    public ChatWindowEventsListener eventsListener;

    /**
     * This presenter needs {@link ChatWindowViewImpl} and
     * {@link RequestQueue} to work.
     *
     * @param view         chatwindow view container
     * @param requestQueue queue the url request is sent through
     */
    public ChatWindowPresenter(
            @NonNull final ChatWindowViewImpl view,
            @NonNull final RequestQueue requestQueue) {
        this.view = view;
        this.requestQueue = requestQueue;
    }

    /**
     * This method requests the chat urls; the response is handled by
     * {@link UrlsResponseHandler}.
     *
     * @throws IllegalStateException if configuration is not set
     */
    public final void fetchUrls() {
        // Checked before anything is queued, so no request goes out without a configuration.
        if (configuration == null) {
            throw new IllegalStateException("Config must be provided before initialization");
        }
        // GET with no body, from the server address the app is set to; the same handler type
        // serves as both the success and the error listener.
        requestQueue.add(new JsonObjectRequest(
                Request.Method.GET,
                RubikApp.baseUrl + "app/mobile/urls.json",
                null,
                new UrlsResponseHandler(this),
                new UrlsResponseHandler(this)
        ));
    }

    /**
     * The view always gets event 3, but event 4 only when no listener claimed the error. A missing
     * listener counts as not claimed. Both are posted, so they run on the view's thread.
     */
    public final void handleError(@NonNull final ChatWindowErrorType error, final int httpErrorCode,
                                  @Nullable final String errorMessage) {
        Objects.toString(error);
        // the listener may handle the error itself, then the error view is not shown
        boolean intercepted = false;
        if (eventsListener != null) {
            intercepted = eventsListener.onError(error, httpErrorCode);
        }
        view.post(new ViewEventRunnable(view, 3));
        if (!intercepted) {
            view.post(new ViewEventRunnable(view, 4));
        }
    }
}
