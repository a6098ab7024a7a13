/*
 * Holds one news item for display, with its title, text and two tags each stored both as shown and
 * as an origin copy, plus counts, product data, dates and an image link. Every value except
 * resourceId and lngIsOrigin is a String, so counts and price are text and nothing here parses
 * them. The two show-count getters fall back to the raw counts when the show text is empty; the
 * other accessors return fields as stored.
 */
package com.brilaria.common.common_bean.common_other;

import android.text.TextUtils;

import com.brilaria.common.common_base.BaseBean;

public class NewsBean extends BaseBean {

    /**
     * Fields are declared in several places among the accessors; Java initializes them all before
     * any method runs, so their position has no effect.
     */
    private String imageUrl;
    /**
     * Raw like count as text; getLikesShowCount returns it when the show text is missing.
     */
    private String likesCount;
    private String likesShowCount;
    private String newsId;
    private String newsText;
    /**
     * Paired with newsText; the same pattern holds for newsTitleOrigin, tagOneOrigin and
     * tagTwoOrigin, and nothing in this class chooses between the two copies.
     */
    private String newsTextOrigin;
    private String newsTitle;
    private String newsTitleOrigin;
    private String newsUrl;
    private String readsCount;
    private String readsShowCount;
    private String sourceName;
    private String userLikes;
    private String topics;
    private String tagOne;
    private String tagOneOrigin;
    private String tagTwo;
    private String tagTwoOrigin;
    /**
     * Has no origin twin, unlike tagOne and tagTwo.
     */
    private String tagMore;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    private String productId;
    private String productName;
    /**
     * Stored as a String, so no rounding or currency formatting happens in this class.
     */
    private String price;
    private String sentiment;
    /**
     * Kept as text like showTime; nothing here parses or formats either date, so they show exactly
     * as set.
     */
    private String newsDate;
    private String showTime;


    /**
     * Plain flag read by callers; no getter here switches between text and origin text based on
     * it.
     */
    public boolean isLngIsOrigin() {
        return lngIsOrigin;
    }

    public void setLngIsOrigin(boolean lngIsOrigin) {
        this.lngIsOrigin = lngIsOrigin;
    }

    /**
     * 是否使用原文
     */
    private boolean lngIsOrigin;

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }



    public String getSentiment() {
        return sentiment;
    }

    public void setSentiment(String sentiment) {
        this.sentiment = sentiment;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    /**
     * Unlike the other product fields, this one is left out of toString, so logged output shows no
     * model.
     */
    private String productModel;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Primitive int, so an item never given a resource id reports 0.
     */
    private int resourceId;


    /**
     * Returns the display text when present, else the raw likesCount, so the caller gets one
     * string without its own check.
     */
    public String getLikesShowCount() {
        // TextUtils.isEmpty is true for both null and "", so likesShowCount "" with likesCount
        // "12" returns "12", while "1.2k" with "1200" returns "1.2k"; if likesCount is also null,
        // the result is null.
        if (TextUtils.isEmpty(likesShowCount)) {
            return likesCount;
        }
        return likesShowCount;
    }

    public void setLikesShowCount(String likesShowCount) {
        this.likesShowCount = likesShowCount;
    }

    /**
     * Same fallback as getLikesShowCount, using readsCount when readsShowCount is null or empty;
     * null comes back only when both are unset.
     */
    public String getReadsShowCount() {
        if (TextUtils.isEmpty(readsShowCount)) {
            return readsCount;
        }
        return readsShowCount;
    }

    public void setReadsShowCount(String readsShowCount) {
        this.readsShowCount = readsShowCount;
    }

    public String getNewsTextOrigin() {
        return newsTextOrigin;
    }

    public void setNewsTextOrigin(String newsTextOrigin) {
        this.newsTextOrigin = newsTextOrigin;
    }

    public String getNewsTitleOrigin() {
        return newsTitleOrigin;
    }

    public void setNewsTitleOrigin(String newsTitleOrigin) {
        this.newsTitleOrigin = newsTitleOrigin;
    }

    public String getTagOneOrigin() {
        return tagOneOrigin;
    }

    public void setTagOneOrigin(String tagOneOrigin) {
        this.tagOneOrigin = tagOneOrigin;
    }

    public String getTagTwoOrigin() {
        return tagTwoOrigin;
    }

    public void setTagTwoOrigin(String tagTwoOrigin) {
        this.tagTwoOrigin = tagTwoOrigin;
    }

    public String getTagOne() {
        return tagOne;
    }

    public void setTagOne(String tagOne) {
        this.tagOne = tagOne;
    }

    public String getTagTwo() {
        return tagTwo;
    }

    public void setTagTwo(String tagTwo) {
        this.tagTwo = tagTwo;
    }

    public String getTagMore() {
        return tagMore;
    }

    public void setTagMore(String tagMore) {
        this.tagMore = tagMore;
    }


    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsText() {
        return newsText;
    }

    public void setNewsText(String newsText) {
        this.newsText = newsText;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getReadsCount() {
        return readsCount;
    }

    public void setReadsCount(String readsCount) {
        this.readsCount = readsCount;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getUserLikes() {
        return userLikes;
    }

    public void setUserLikes(String userLikes) {
        this.userLikes = userLikes;
    }

    /**
     * Prints the stored likesShowCount and readsShowCount, not the fallback values the getters
     * return, so an empty show count appears as '' here even when getLikesShowCount gives a
     * number.
     */
    @Override
    public String toString() {
        return "NewsBean{" +
                "imageUrl='" + imageUrl + '\'' +
                ", likesCount='" + likesCount + '\'' +
                ", likesShowCount='" + likesShowCount + '\'' +
                ", newsId='" + newsId + '\'' +
                ", newsText='" + newsText + '\'' +
                ", newsTextOrigin='" + newsTextOrigin + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", newsTitleOrigin='" + newsTitleOrigin + '\'' +
                ", newsUrl='" + newsUrl + '\'' +
                ", readsCount='" + readsCount + '\'' +
                ", readsShowCount='" + readsShowCount + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", userLikes='" + userLikes + '\'' +
                ", topics='" + topics + '\'' +
                ", tagOne='" + tagOne + '\'' +
                ", tagOneOrigin='" + tagOneOrigin + '\'' +
                ", tagTwo='" + tagTwo + '\'' +
                ", tagTwoOrigin='" + tagTwoOrigin + '\'' +
                ", tagMore='" + tagMore + '\'' +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", price='" + price + '\'' +
                ", sentiment='" + sentiment + '\'' +
                ", newsDate='" + newsDate + '\'' +
                ", showTime='" + showTime + '\'' +
                ", resourceId=" + resourceId +
                ", lngIsOrigin=" + lngIsOrigin +
                '}';
    }
}
