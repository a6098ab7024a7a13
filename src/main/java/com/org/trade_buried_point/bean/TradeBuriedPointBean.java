/*
 * Holds one buried-point record: its id, its content text and its creation time, with plain
 * getters and setters, and a toString that prints all three.
 */
package com.org.trade_buried_point.bean;

/**
 *    @desc 埋点的实体Bean
 */
public class TradeBuriedPointBean {

    /**
     * Read and written through the methods named with tradeBuriedPointContent, not content.
     */
    private String content;

    private long id;

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getTradeBuriedPointContent() {
        return content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTradeBuriedPointContent(String tradeBuriedPointContent) {
        this.content = tradeBuriedPointContent;
    }

    @Override
    public String toString() {
        return "TradeBuriedPointBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
