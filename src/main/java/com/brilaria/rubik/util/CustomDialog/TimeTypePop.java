/*
 * Offers the same five minute intervals (1, 3, 5, 15, 30) as a pop-up built on DetailPop. Its
 * views are bound when setContentView is called, because that override passes the content view on
 * to initView. Selection then follows the same steps as the dialog version: a click on a new
 * option updates mSelectTimeType, calls OnDialogBtnClick and moves the highlight through
 * setCurrentSelectType.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;

/**
 * 分钟时间间隔选择弹窗
 */
public class TimeTypePop extends DetailPop implements View.OnClickListener {


    private TextView tv_type_1;
    private View view_type_1;
    private TextView tv_type_3;
    private View view_type_3;
    private TextView tv_type_5;
    private View view_type_5;
    private TextView tv_type_15;
    private View view_type_15;
    private TextView tv_type_30;
    private View view_type_30;
    private OnDialogBtnClick onDialogBtnClick;
    /**
     * Minute value of the highlighted option; 0 until a click or setCurrentSelectType sets it.
     */
    int mSelectTimeType;

    public TimeTypePop(Context context) {
        super(context);
    }

    public interface OnDialogBtnClick {
        public void onSureClick(int select);
    }


    /**
     * Looks the rows up inside the given content view rather than a window. It then makes this pop
     * the click listener of all five rows.
     */
    public void initView(View showView) {

        view_type_1 = showView.findViewById(R.id.view_type_1);
        view_type_3 = showView.findViewById(R.id.view_type_3);
        view_type_5 = showView.findViewById(R.id.view_type_5);
        view_type_15 = showView.findViewById(R.id.view_type_15);
        view_type_30 = showView.findViewById(R.id.view_type_30);
        tv_type_1 = (TextView) showView.findViewById(R.id.tv_type_1);
        tv_type_3 = (TextView) showView.findViewById(R.id.tv_type_3);
        tv_type_5 = (TextView) showView.findViewById(R.id.tv_type_5);
        tv_type_15 = (TextView) showView.findViewById(R.id.tv_type_15);
        tv_type_30 = (TextView) showView.findViewById(R.id.tv_type_30);

        view_type_1.setOnClickListener(this);
        view_type_3.setOnClickListener(this);
        view_type_5.setOnClickListener(this);
        view_type_15.setOnClickListener(this);
        view_type_30.setOnClickListener(this);

        ViewTouch.getInstance().bindGroupFadeTouch(view_type_1, tv_type_1);
        ViewTouch.getInstance().bindGroupFadeTouch(view_type_3, tv_type_3);
        ViewTouch.getInstance().bindGroupFadeTouch(view_type_5, tv_type_5);
        ViewTouch.getInstance().bindGroupFadeTouch(tv_type_15, view_type_15);
        ViewTouch.getInstance().bindGroupFadeTouch(view_type_30, tv_type_30);


        setDropYAnimalView(showView);
    }


    private void clearSelect() {
        view_type_1.setSelected(false);
        tv_type_1.setSelected(false);
        view_type_3.setSelected(false);
        tv_type_3.setSelected(false);
        view_type_5.setSelected(false);
        tv_type_5.setSelected(false);
        view_type_15.setSelected(false);
        tv_type_15.setSelected(false);
        view_type_30.setSelected(false);
        tv_type_30.setSelected(false);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_type_1) {
            if (mSelectTimeType == 1) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mSelectTimeType = 1;
        } else if (id == R.id.view_type_3) {
            if (mSelectTimeType == 3) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mSelectTimeType = 3;
        } else if (id == R.id.view_type_5) {
            if (mSelectTimeType == 5) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mSelectTimeType = 5;
        } else if (id == R.id.view_type_15) {
            if (mSelectTimeType == 15) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mSelectTimeType = 15;
        } else if (id == R.id.view_type_30) {
            if (mSelectTimeType == 30) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mSelectTimeType = 30;
        }
        // The listener gets the clicked view's id rather than the minute value. The highlight is
        // redrawn only when a listener is set.
        if (onDialogBtnClick != null) {
            onDialogBtnClick.onSureClick(v.getId());
            setCurrentSelectType(mSelectTimeType);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Clears all rows and then highlights the one matching select. Any other value, such as 0, is
     * stored with nothing highlighted.
     */
    public void setCurrentSelectType(int select) {
        mSelectTimeType = select;
        clearSelect();
        switch (select) {
            case 1:
                view_type_1.setSelected(true);
                tv_type_1.setSelected(true);
                break;
            case 3:
                view_type_3.setSelected(true);
                tv_type_3.setSelected(true);
                break;
            case 5:
                view_type_5.setSelected(true);
                tv_type_5.setSelected(true);
                break;
            case 15:
                view_type_15.setSelected(true);
                tv_type_15.setSelected(true);
                break;
            case 30:
                view_type_30.setSelected(true);
                tv_type_30.setSelected(true);
                break;
        }
    }


    public void setOnDialogBtnClick(OnDialogBtnClick onDialogBtnClick) {
        this.onDialogBtnClick = onDialogBtnClick;
    }


    @Override
    public void setContentView(View showView) {
        super.setContentView(showView);
        initView(showView);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * true shows the 1-minute option and removes the 3-minute one with GONE; false does the
     * reverse.
     */
    public void setProductType(boolean is1min) {
        if (is1min) {
            view_type_1.setVisibility(View.VISIBLE);
            tv_type_1.setVisibility(View.VISIBLE);
            view_type_3.setVisibility(View.GONE);
            tv_type_3.setVisibility(View.GONE);
        } else {
            view_type_1.setVisibility(View.GONE);
            tv_type_1.setVisibility(View.GONE);
            view_type_3.setVisibility(View.VISIBLE);
            tv_type_3.setVisibility(View.VISIBLE);
        }
    }
}
