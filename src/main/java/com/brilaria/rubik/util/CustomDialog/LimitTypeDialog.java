/*
 * Presents trade time limit options in a three-column grid and returns the one the user picks.
 * setList copies the caller's beans into list and builds the adapter, so it must run after
 * initView has found the RecyclerView. A tap on a row marks it as the only selected row and
 * records it in selectLimitTradeTimeBean. Apply hands that bean to OnDialogBtnClick and cancels,
 * while the cancel button and a tap on mView close the dialog without reporting.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.LimitItemAdapter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.List;

public class LimitTypeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private TextView tv_cancel;
    private TextView tv_apply;
    private RecyclerView rlv;
    private LimitItemAdapter adapter;
    /**
     * Holds the rows shown by the adapter; these are the dialog's own copies, so toggling select
     * here does not change the caller's beans.
     */
    List<LimitTradeTimeBean> list = new ArrayList<>();
    private OnDialogBtnClick onDialogBtnClick;
    /**
     * The current pick, which stays null until setList finds a selected bean or the user taps a
     * row.
     */
    LimitTradeTimeBean selectLimitTradeTimeBean;

    public LimitTypeDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_limit_type;
    }

    public void initAdapter() {
        adapter = new LimitItemAdapter(R.layout.item_limit_time, null);
        // Three spans in a vertical grid means seven options lay out as rows of 3, 3 and 1.
        rlv.setLayoutManager(new GridLayoutManager(rlv.getContext(), 3));
        adapter.setNewData(list);
        rlv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position > list.size()){
                    AppHelper.logEvent("onItemClick","time_area_type_dialog", "click","position>list.size()", null);
                    return;
                }
                // Every flag is cleared before the tapped row is set, so one row is selected
                // afterwards; for example, tapping position 2 of five rows leaves only row 2 true.
                for (LimitTradeTimeBean bean:list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                selectLimitTradeTimeBean = list.get(position);
                // All rows are redrawn because both the old and the new selection change
                // appearance.
                adapter.notifyDataSetChanged();
                EventMG.eventsComplete("onItemClick", "time_area_type_dialog", "click", RubikHelpers.concatWithInt("position:", position, EventMG.getInstance()), null);
            }
        });
    }

    @Override
    public void initView() {
        rlv = (RecyclerView) findViewById(R.id.rlv);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_apply = findViewById(R.id.tv_apply);
        tv_apply.setOnClickListener(this);
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        setUpYAnimalView(mView);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_apply) {
            // With no listener registered, Apply only tracks the click and the dialog stays open.
            if (null != onDialogBtnClick){
                if (selectLimitTradeTimeBean != null){
                    onDialogBtnClick.onSureClick(selectLimitTradeTimeBean);
                    EventMG.getInstance().eventsComplete("apply","time_area_type_dialog", "click","timeUnit:" + selectLimitTradeTimeBean.getTimeUnit() + ",timeUnitType:" + selectLimitTradeTimeBean.getTimeUnitType(), null);

                }else {
                    // A missing selection is logged, but the dialog is still cancelled below.
                    AppHelper.logEvent("apply","time_area_type_dialog", "click","selectLimitTradeTimeBean is null", null);
                }
                cancel();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }



    /**
     * Copies limitType, timeUnit, timeUnitType and select from each source bean, appends the
     * copies to list and rebuilds the adapter; a null list returns with no adapter built. When
     * several source beans are marked selected, the last one becomes the preselection. That
     * preselection keeps the caller's own bean, whereas a later tap stores the copy from list.
     */
    public void setList(List<LimitTradeTimeBean> sourceList) {
        if (sourceList == null){
            return;
        }
        for (int i = 0; i < sourceList.size(); i++) {
            LimitTradeTimeBean limitTradeTimeBean = new LimitTradeTimeBean();
            LimitTradeTimeBean bean = sourceList.get(i);
            limitTradeTimeBean.setLimitType(bean.getLimitType());
            limitTradeTimeBean.setTimeUnit(bean.getTimeUnit());
            limitTradeTimeBean.setTimeUnitType(bean.getTimeUnitType());
            limitTradeTimeBean.setSelect(bean.isSelect());
            if (bean.isSelect()){
                selectLimitTradeTimeBean = bean;
            }
            list.add(limitTradeTimeBean);
        }
        initAdapter();
    }
    /**
     * Receives the chosen bean when Apply is pressed with a selection present.
     */
    public interface OnDialogBtnClick {
        void onSureClick(LimitTradeTimeBean limitTradeTimeBean);
    }

    public void setOnDialogBtnClick(OnDialogBtnClick onDialogBtnClick) {
        this.onDialogBtnClick = onDialogBtnClick;
    }

}
