/*
 * Callback for the original-language request made by the translate button. It clears the loading
 * view first. When the answer is a NewsBean with the same news id as the tapped bean, it stores
 * the original title, text and tags on that bean and redraws its row. A failure shows the network
 * error alert, and an empty or different id changes nothing.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NewsBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;

class NewsFullActivity$1$3 implements CommonDataResultCallback {

    public final NewsFullActivity$1 itemClick;

    public final int position;

    public final NewsBean bean;

    public NewsFullActivity$1$3(NewsFullActivity$1 itemClick, int position, NewsBean bean) {
        this.itemClick = itemClick;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onDataResultFailure(Object data) {
        NewsFullActivity activity = this.itemClick.activity;
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        ToastUtils toastUtils = ToastUtils.getInstance();
        AppHelper.showAlert(activity.getResources(), R.string.tv_net_error, toastUtils);
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        NewsFullActivity activity = this.itemClick.activity;
        activity.cancelLoadingWithView(activity.binding.layoutLoading);
        if (data instanceof NewsBean) {

            // The list may have been reloaded while the request ran, so the position is checked
            // before the row is redrawn. The change itself goes to the captured bean, not to
            // whatever entry now sits at that position.
            if (this.position < activity.newsList.size() && activity.newsList.size() > 0) {
                NewsBean originalBean = (NewsBean) data;
                String newsId;
                if (!TextUtils.isEmpty(newsId = originalBean.getNewsId()) && newsId.equals(this.bean.getNewsId())) {
                    applyOrigin(this.bean, originalBean);
                    activity.adapter.notifyItemChanged(this.position);
                }
            }
        }
    }

    /**
     * Keeps the original-language title, text and first two tags on the bean and switches it to
     * show them. Also used by NewsFragment.
     */
    static void applyOrigin(NewsBean bean, NewsBean originalBean) {
        // The flag, title and text are set before the topics are parsed. A malformed topics string
        // therefore still leaves the bean switched to the original title and text.
        bean.setLngIsOrigin(true);
        bean.setNewsTitleOrigin(originalBean.getNewsTitle());
        bean.setNewsTextOrigin(originalBean.getNewsText());
        String topics;
        if (!TextUtils.isEmpty(topics = originalBean.getTopics())) {
            try {
                JSONArray jsonArray = new JSONArray(topics);
                // Example: topics ["a","b","c"] keep "a" and "b". A single-entry array keeps only
                // the first tag, and an empty array keeps none.
                if (jsonArray.length() >= 2) {
                    String tagOne = jsonArray.optString(0);
                    String tagTwo = jsonArray.optString(1);
                    bean.setTagOneOrigin(tagOne);
                    bean.setTagTwoOrigin(tagTwo);
                } else if (jsonArray.length() == 1) {
                    String tagOne = jsonArray.optString(0);
                    bean.setTagOneOrigin(tagOne);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
