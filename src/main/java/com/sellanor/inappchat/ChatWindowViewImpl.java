package com.sellanor.inappchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.util.List;

/**
 * The chat window the layouts inflate: a WebView showing the chat page, a progress bar while it
 * loads and an error text when it fails. Set up with a configuration through
 * {@link #init(ChatWindowConfiguration)}; the presenter then fetches the urls and the page loads.
 */
public class ChatWindowViewImpl extends FrameLayout {
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TextView errorView;
    public final ChatWindowPresenter presenter;
    /**
     * The page's pending file chooser answer; null when none waits.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * The page's pending permission request; the screen grants it once the user allows.
     */
    public PermissionRequest permissionRequest;
    /**
     * Null until {@link #supportFileSharing} runs, and then file choosers are answered.
     */
    public ChatWindowLifecycleObserver lifecycleObserver;
    public String chatUrl;
    /**
     * One request queue shared by every chat window, started once.
     */
    private static RequestQueue sharedQueue;

    public ChatWindowViewImpl(Context context) {
        this(context, null);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(context);
        errorView.setText(R.string.tv_refresh_load_fail);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The queue Volley.newRequestQueue builds, made in getSharedQueue: the Volley class also
        // links the Apache HTTP stack, which a JVM without org.apache.http cannot load.
        RequestQueue queue = getSharedQueue(context);
        presenter = new ChatWindowPresenter(this, queue);
        webView.setWebChromeClient(new LCWebChromeClient(this, presenter));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(GONE);
                if (presenter.eventsListener != null) {
                    presenter.eventsListener.onWindowInitialized();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the chat page itself counts; a failed image or script does not.
                if (request.isForMainFrame()) {
                    presenter.handleError(ChatWindowErrorType.WebViewClient, error.getErrorCode(),
                            String.valueOf(error.getDescription()));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Pages of the chat's own host stay in the window; other links go to the listener.
                Uri uri = request.getUrl();
                if (chatUrl != null && String.valueOf(uri.getHost()).equals(Uri.parse(chatUrl).getHost())) {
                    return false;
                }
                return presenter.eventsListener != null && presenter.eventsListener.handleUri(uri);
            }
        });
    }

    /**
     * Lets the page pick files: the pickers are registered when the lifecycle is created, and a
     * listener hears when no picker app exists.
     */
    public void supportFileSharing(ActivityResultRegistry registry, Lifecycle lifecycle, ChatWindowEventsListener listener) {
        lifecycleObserver = new ChatWindowLifecycleObserver(registry, new FileResultCallback(listener, 1));
        lifecycle.addObserver(lifecycleObserver);
        lifecycleObserver.selectedFiles.observeForever(this::onFilesSelected);
    }

    public final void onFilesSelected(List<Uri> files) {
        // An empty selection answers null, which tells the page the pick was cancelled.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(files == null || files.isEmpty() ? null : files.toArray(new Uri[0]));
            filePathCallback = null;
        }
    }

    private static synchronized RequestQueue getSharedQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = new RequestQueue(new DiskBasedCache(new java.io.File(context.getApplicationContext().getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            sharedQueue.start();
        }
        return sharedQueue;
    }

    public boolean isInitialized() {
        return presenter.initialized;
    }

    public void setEventsListener(ChatWindowEventsListener listener) {
        presenter.eventsListener = listener;
    }

    /**
     * Keeps the configuration and starts fetching the chat urls.
     */
    public void init(ChatWindowConfiguration configuration) {
        presenter.configuration = configuration;
        presenter.fetchUrls();
    }

    public void showChatWindow() {
        setVisibility(VISIBLE);
        if (presenter.eventsListener != null) {
            presenter.eventsListener.onChatWindowVisibilityChanged(true);
        }
    }
}
