/*
 * Click listener for the continue-asking button on a reply row. If the outer adapter has a
 * listener, it logs a click event and opens FeedbackEditActivity for the thread; with no listener,
 * only the tracking call runs.
 */
package com.brilaria.rubik.activity.user;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_other.FeedbackData;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.BaseControllerActivity;

class FeedbackHistoryListAdapter$1$5 implements View.OnClickListener {
   public final FeedbackHistoryListAdapter$1 itemAdapter;

   public FeedbackHistoryListAdapter$1$5(FeedbackHistoryListAdapter$1 itemAdapter) {
      this.itemAdapter = itemAdapter;
   }

   @Override
   public final void onClick(View v) {
      FeedbackHistoryListAdapter.IFeedbackListener listener = this.itemAdapter.adapter.listener;
      if (listener != null) {
         // The cast requires the listener to be a FeedbackActivity$5; any other IFeedbackListener
         // implementation would throw ClassCastException here.
         FeedbackActivity$5 feedbackListener = (FeedbackActivity$5) listener;
         EventMG eventMG = EventMG.getInstance();
         FeedbackData feedbackData = this.itemAdapter.feedbackData;
         // The event and the Bundle's "feedbackId" entry both carry the id of the thread this
         // nested adapter was built for, not the id of the clicked message.
         eventMG.click("continue_asking", "feedback", "click", "item id:" + feedbackData.getFeedbackIdStr(), null);
         // 进入继续提问的编辑页
         BaseControllerActivity activity = feedbackListener.activity;
         Bundle bundle = new Bundle();
         bundle.putString("feedbackId", feedbackData.getFeedbackIdStr());
         activity.startActivity(FeedbackEditActivity.class, bundle);
      }
       ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
   }
}
