/*
 * Toggles whether order results are shown each time its view is clicked. It flips the resultShown
 * flag of OrderResultPopManager, logs the new value as an event, saves it and refreshes the given
 * icon.
 */
package com.brilaria.rubik.util;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.event.EventMG;

public final class OrderResultCheckListener implements View.OnClickListener {
    public final PopupWindowUtil popupWindowUtil;
    public final ImageView imageView;
    public OrderResultCheckListener(PopupWindowUtil target, ImageView imageView) {
        this.popupWindowUtil = target;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The new value is the negation of the flag read before saving, so two clicks return to
        // the starting state.
        boolean resultFlag = !OrderResultPopManager.getInstance().resultShown;
        EventMG.getInstance().sendEvent("img_flash_result_check", "main", "click","isShowResult:"+resultFlag,null);
        OrderResultPopManager.getInstance().saveResultShown(resultFlag);
        PopupWindowUtil.updateShowResultIcon(imageView);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
