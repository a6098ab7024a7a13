/*
 * Connects the adapter's load-finished event to the fragment, which is scrolled back to the top
 * once a load completes. The page type is stored at construction.
 */
package com.brilaria.rubik.fragment.deals;

/**
 * 实现加载监听器用于处理加载完成事件
 * 该类用于监听DealsHistoryAdapter的加载事件根据不同的页面类型执行相应的操作
 */
public final class DealsLoadListener implements DealsHistoryAdapter.LoadListener {
    private final int pageType;

    private final DealsActiveFragment fragment;

    /**
     * 构造方法
     *
     * @param fragment 活动片段的引用
     * @param pageType 页面类型用于区分不同页面的加载行为
     */
    public DealsLoadListener(DealsActiveFragment fragment, int pageType) {
        this.pageType = pageType;
        this.fragment = fragment;
    }

    /**
     * 当加载完成时调用此方法
     * 根据页面类型执行滚动到顶部的操作
     */
    @Override
    public void onLoadFinished() {
        //处理加载完成后的滚动行为
        //页面类型为0或其他值时都滚动到顶部
        switch (pageType) {
            // Page type 0 and every other value take the same action, so the stored page type does
            // not change the outcome.
            case 0:
                //滚动到顶部
                fragment.scrollToTop();
                break;
            default:
                //滚动到顶部
                fragment.scrollToTop();
                break;
        }
    }
}
