package com.sellanor.inappchat;

import android.view.View;

/**
 * A change of the chat window posted to its thread. kind 0: load the chat page; 3: loading ended,
 * hide the progress bar; 4: show the error view in place of the page.
 */
class ViewEventRunnable implements Runnable {
    public final ChatWindowViewImpl view;
    public final int kind;

    public ViewEventRunnable(ChatWindowViewImpl view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.errorView.setVisibility(View.GONE);
                view.webView.setVisibility(View.VISIBLE);
                view.webView.loadUrl(view.chatUrl);
                break;
            case 3:
                view.progressBar.setVisibility(View.GONE);
                break;
            case 4:
                view.webView.setVisibility(View.GONE);
                view.errorView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
