/*
 * Click listener for the third preview image: it opens the captured URL in the outer adapter's
 * big-image dialog through showBigImage, then reports the click to ThinkingData auto-tracking.
 */
package com.brilaria.rubik.activity.user;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class FeedbackHistoryListAdapter$1$4 implements View.OnClickListener {
   public final FeedbackHistoryListAdapter$1 itemAdapter;
   public final String url;

   public FeedbackHistoryListAdapter$1$4(FeedbackHistoryListAdapter$1 itemAdapter, String url) {
      this.itemAdapter = itemAdapter;
      this.url = url;
   }

   @Override
   public final void onClick(View v) {
      FeedbackHistoryListAdapter.showBigImage(this.itemAdapter.adapter, this.url);
       ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
   }
}
