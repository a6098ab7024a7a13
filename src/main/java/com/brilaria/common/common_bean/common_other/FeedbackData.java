/*
 * Holds one feedback record with its id, description, creation time, image URLs and a list of
 * FeedbackBean replies. The id is a long with a string view, and the reply list has both a plain
 * getter and one that creates it when absent.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackData extends BaseBean {

    private long feedbackId;//反馈Id

    private String description;

    private List<FeedbackBean> detailModels;

    private long createTime;

    private List<String> urls;


    /**
     * Concatenation turns the long into decimal text, so an id of 42 gives "42".
     */
    public String getFeedbackIdStr(){
        return feedbackId+"";
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(long feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<FeedbackBean> getDetailModels() {
        return detailModels;
    }

    public void setDetailModels(List<FeedbackBean> detailModels) {
        this.detailModels = detailModels;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    /**
     * Creates and stores an empty list when none is set, so this returns non-null and a later
     * getDetailModels returns that same list instead of null.
     */
    public List<FeedbackBean> getFeedbackList() {
        if (detailModels == null) {
            detailModels = new ArrayList<>();
        }
        return detailModels;
    }


}
