/*
 * Builds the chat page address from the configuration answer and starts the page load. It reads
 * the presenter's configuration and writes the address into the presenter's view. It then sets the
 * presenter's initialized flag and posts a load event to the view's thread. Both the missing-URL
 * case and network errors go to the presenter's handleError.
 */
package com.sellanor.inappchat;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.util.Map;

/**
 * Handles the urls.json answer: its "chat_url" template, with {%license%} and {%group%} filled in
 * from the configuration and the visitor's name, email and custom params added as query
 * parameters, becomes the chat page address. A failed or unreadable answer is an
 * {@link ChatWindowErrorType#InitialConfiguration} error.
 */
class UrlsResponseHandler implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final ChatWindowPresenter presenter;

    public UrlsResponseHandler(ChatWindowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        ChatWindowConfiguration configuration = presenter.configuration;
        String template = response.optString("chat_url");
        // optString gives "" for a missing key, so a missing key, an empty chat_url or a null
        // configuration all end here with code -1, and neither initialized nor chatUrl changes.
        if (configuration == null || template.isEmpty()) {
            presenter.handleError(ChatWindowErrorType.InitialConfiguration, -1, "no chat_url");
            return;
        }
        // The placeholders are replaced in the raw text before parsing, with Uri-encoded values. A
        // null groupId becomes "0", so {%group%} in the template turns into 0.
        Uri.Builder builder = Uri.parse(template
                .replace("{%license%}", Uri.encode(String.valueOf(configuration.licenceNumber)))
                .replace("{%group%}", Uri.encode(configuration.groupId == null ? "0" : configuration.groupId)))
                .buildUpon();
        if (configuration.visitorName != null) {
            builder.appendQueryParameter("name", configuration.visitorName);
        }
        if (configuration.visitorEmail != null) {
            builder.appendQueryParameter("email", configuration.visitorEmail);
        }
        // The pairs are encoded and joined by '&', and appendQueryParameter then encodes the whole
        // string again. For example, {a: "x y"} becomes a=x%20y and is sent as params=a%3Dx%2520y.
        if (configuration.customParams != null && !configuration.customParams.isEmpty()) {
            StringBuilder params = new StringBuilder();
            for (Map.Entry<String, String> entry : configuration.customParams.entrySet()) {
                if (params.length() > 0) {
                    params.append('&');
                }
                params.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
            }
            builder.appendQueryParameter("params", params.toString());
        }
        ChatWindowViewImpl view = presenter.view;
        view.chatUrl = builder.build().toString();
        // chatUrl is set before the post, because the kind 0 runnable reads it when it loads the
        // page.
        presenter.initialized = true;
        view.post(new ViewEventRunnable(view, 0));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // When there is no networkResponse, such as a timeout or no connection, the code is -1.
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        presenter.handleError(ChatWindowErrorType.InitialConfiguration, code, error.getMessage());
    }
}
