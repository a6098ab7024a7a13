/*
 * Click handler for a toggle in the result views. It flips the selected state and stores the new
 * value per user, under a key built from "result_dialog_show_tag" plus the user id. It then
 * applies that value to the img_button of every result view and passes the old state and checkAll
 * to bindShowUpStatus.
 */
package com.brilaria.rubik.util;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;

class PopupWindowUtil$3 implements View.OnClickListener {
    public final PopupWindowUtil popupUtil;
    public final boolean checkAll;

    public PopupWindowUtil$3(PopupWindowUtil popupUtil, boolean checkAll) {
        this.popupUtil = popupUtil;
        this.checkAll = checkAll;
    }

    @Override
    public void onClick(View v) {
        // This is the state before the click. The stored and displayed value is its negation,
        // while bindShowUpStatus receives the old value.
        boolean isSelected = v.isSelected();
        SharePTools.saveBoolean(!isSelected, "result_dialog_show_tag" + UserInfoManager.getInstance().getUserInfo().getUserId());
        for (View resultView : popupUtil.resultViews) {
            ImageView img_button = resultView.findViewById(R.id.img_button);
            img_button.setSelected(!isSelected);
            PopupWindowUtil.bindShowUpStatus(resultView, isSelected, checkAll);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
