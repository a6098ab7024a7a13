/*
 * Delayed task that smoothly scrolls the list to the notification's target news item. It is
 * skipped if the list has since shrunk and the index no longer fits.
 */
package com.brilaria.rubik.fragment;

class NewsFullActivity$4$1 implements Runnable {

    public final NewsFullActivity$4 listCallback;

    public final int currentIndex;

    public NewsFullActivity$4$1(NewsFullActivity$4 listCallback, int currentIndex) {
        this.listCallback = listCallback;
        this.currentIndex = currentIndex;
    }

    @Override
    public final void run() {
        if (this.currentIndex < this.listCallback.activity.newsList.size()) {
            this.listCallback.activity.binding.recyclerView.smoothScrollToPosition(this.currentIndex);
        }
    }
}
