/*
 * Popup form of the trade time limit picker, built on DetailPop, where a tap on an option reports
 * it at once instead of waiting for Apply. setContentView finds the list and buttons and must come
 * before setList, which copies the caller's beans and builds the adapter. initAdapter picks a
 * single-column list for three or fewer options and a horizontal three-row grid for more. The
 * cancel and apply buttons only record the click, and no code here dismisses the popup.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.LimitItemLandAdapter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.List;

public class LimitTypePop extends DetailPop implements View.OnClickListener {

    /**
     * Holds the context passed to the constructor; getAppResources falls back to the application's
     * resources when it is null.
     */
    private Context mContext;
    private TextView tv_cancel;
    private TextView tv_apply;
    private RecyclerView rlv;
    private LimitItemLandAdapter adapter;
    List<LimitTradeTimeBean> list = new ArrayList<>();
    private OnDialogBtnClick onDialogBtnClick;
    LimitTradeTimeBean selectLimitTradeTimeBean;

    public LimitTypePop(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * The item-click listener uses this to read the enclosing popup's listener at tap time, so a
     * listener set after setList still receives taps.
     */
    public static OnDialogBtnClick getOnDialogBtnClick(LimitTypePop pop) {
        return pop.onDialogBtnClick;
    }

    public Resources getAppResources() {
        if (mContext != null) {
            return mContext.getResources();
        }
        return RubikApp.instance.getApplicationContext().getResources();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void initAdapter() {
        // Three or fewer options use the single-item layout in a vertical list. For example, two
        // options show as two stacked rows, and an empty list also takes this branch.
        if (list.size() <= 3){
            adapter = new LimitItemLandAdapter(R.layout.item_limit_time_single, null);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rlv.getContext());
            rlv.setLayoutManager(linearLayoutManager);

        }else {
            adapter = new LimitItemLandAdapter(R.layout.item_limit_time, null);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(rlv.getContext(), 3);
            // In a horizontal grid the span count fixes the number of rows, so seven options fill
            // three rows across three columns and scroll sideways.
            gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            rlv.setLayoutManager(gridLayoutManager);
        }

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
                // Clearing every flag first leaves a single selected row after the tap.
                for (LimitTradeTimeBean bean:list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                selectLimitTradeTimeBean = list.get(position);
                adapter.notifyDataSetChanged();

                // The listener is called on every tap, even a repeated tap on the row that is
                // already selected, and the popup stays open afterwards.
                if (null != getOnDialogBtnClick(LimitTypePop.this)){
                    if (selectLimitTradeTimeBean != null){
                        getOnDialogBtnClick(LimitTypePop.this).onSureClick(selectLimitTradeTimeBean);
                        EventMG.getInstance().eventsComplete("apply","time_area_type_dialog", "click","timeUnit:" + selectLimitTradeTimeBean.getTimeUnit() + ",timeUnitType:" + selectLimitTradeTimeBean.getTimeUnitType(), null);

                    }else {
                        AppHelper.logEvent("apply","time_area_type_dialog", "click","selectLimitTradeTimeBean is null", null);
                    }
                }
                EventMG.eventsComplete("onItemClick", "time_area_type_dialog", "click", RubikHelpers.concatWithInt("position:", position, EventMG.getInstance()), null);

            }
        });
    }

    public void initView(View view) {
        setRightToLeftAnimalView(view);
    }

    /**
     * Both the cancel and apply buttons route here, and this handler only reports the click to the
     * tracking helper.
     */
    @Override
    public void onClick(View v) {
        v.getId();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initView(view);
        // rlv must be assigned here before setList is called, because initAdapter sets its layout
        // manager and adapter.
        rlv = (RecyclerView) view.findViewById(R.id.rlv);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_apply = view.findViewById(R.id.tv_apply);
        tv_cancel.setOnClickListener(this);
        tv_apply.setOnClickListener(this);
    }

    /**
     * Copies each bean into list, replacing the rows of any earlier call. A null list returns with
     * no adapter built.
     */
    public void setList(List<LimitTradeTimeBean> sourceList) {
        if (sourceList == null){
            return;
        }
        list.clear();
        for (int i = 0; i < sourceList.size(); i++) {
            LimitTradeTimeBean limitTradeTimeBean = new LimitTradeTimeBean();
            LimitTradeTimeBean bean = sourceList.get(i);
            limitTradeTimeBean.setLimitType(bean.getLimitType());
            limitTradeTimeBean.setTimeUnit(bean.getTimeUnit());
            limitTradeTimeBean.setTimeUnitType(bean.getTimeUnitType());
            limitTradeTimeBean.setSelect(bean.isSelect());
            // The preselection keeps the caller's bean rather than its copy; a later tap replaces
            // it with the copy from list.
            if (bean.isSelect()){
                selectLimitTradeTimeBean = bean;
            }
            list.add(limitTradeTimeBean);
        }
        initAdapter();
    }
    public interface OnDialogBtnClick {
        void onSureClick(LimitTradeTimeBean limitTradeTimeBean);
    }

    public void setOnDialogBtnClick(OnDialogBtnClick onDialogBtnClick) {
        this.onDialogBtnClick = onDialogBtnClick;
    }

}
