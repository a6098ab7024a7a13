/*
 * Callback for a like or unlike request. On success it updates the tapped news bean's like count,
 * shown count and like flag, then redraws that row with the "like" payload. On failure it only
 * shows the network error alert. The bean is not touched until the server answers, so a failed
 * request leaves the row as it was.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;

class NewsFullActivity$1$1 implements CommonDataResultCallback {

    /**
     * The click handler that created this callback; through its activity the callback reaches the
     * list and the adapter.
     */
    public final NewsFullActivity$1 itemClick;

    public final int position;

    public final NewsBean bean;

    public final boolean isLiked;

    public NewsFullActivity$1$1(NewsFullActivity$1 itemClick, int position, NewsBean bean, boolean isLiked) {
        this.itemClick = itemClick;
        this.position = position;
        this.bean = bean;
        this.isLiked = isLiked;
    }

    @Override
    public final void onDataResultFailure(Object data) {
        ToastUtils toastUtils = ToastUtils.getInstance();
        AppHelper.showAlert(this.itemClick.activity.getResources(), R.string.tv_net_error, toastUtils);
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        NewsFullActivity activity = this.itemClick.activity;
        // The list may have been replaced by a refresh while the request ran. If the position no
        // longer fits, nothing is changed or redrawn.
        if (this.position < activity.newsList.size() && activity.newsList.size() > 0) {
            applyLike(this.bean, this.isLiked);
            activity.adapter.notifyItemChanged(this.position, "like");
        }
    }

    /**
     * Counts the like or unlike on the bean and sets its like flag. Also used by NewsFragment.
     */
    static void applyLike(NewsBean bean, boolean isLiked) {
        String likesCount = bean.getLikesCount();
        if (!TextUtils.isEmpty(likesCount)) {
            try {
                // Example: "9999" liked becomes 10000, shown as "10k". "10500" unliked becomes
                // 10499, still shown as "10k" because 10499 / 1000 is 10.
                int count = Integer.parseInt(likesCount);
                int limit = 10000;
                if (isLiked) {
                    count++;
                    bean.setLikesCount(String.valueOf(count));
                    if (count >= limit) {
                        bean.setLikesShowCount(count / 1000 + "k");
                    } else {
                        bean.setLikesShowCount(String.valueOf(count));
                    }
                } else {
                    count--;
                    bean.setLikesCount(String.valueOf(count));
                    if (count < limit) {
                        bean.setLikesShowCount(String.valueOf(count));
                    } else {
                        bean.setLikesShowCount(count / 1000 + "k");
                    }
                }
            } catch (Exception ex) {
            }
        }
        // A missing or non-numeric count leaves both counts unchanged, but the like flag below is
        // still set.
        if (isLiked) {
            bean.setUserLikes("1");
        } else {
            bean.setUserLikes("0");
        }
    }
}
