/*
 * Offers a choice of minute intervals (1, 3, 5, 15, 30) as a dialog and keeps one option
 * highlighted. Each option is a row view paired with a label, and the two are always selected or
 * hidden together. initView binds the rows and registers this class as their click listener. A
 * click on a new option updates mSelectTimeType, notifies OnDialogBtnClick and moves the
 * highlight; the methods that touch the rows need initView to have run first.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * 设定分钟时间间隔
 */
public class TimeTypeDialog extends WidgetDialogNormalBase implements View.OnClickListener {


    /**
     * Each interval has a row view (view_type_N) and its label (tv_type_N), and every selection or
     * visibility change is applied to both.
     */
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
     * Holds the minute value of the current option. It starts at 0, so no option counts as chosen
     * until a click or setCurrentSelectType sets it.
     */
    int mSelectTimeType;

    public TimeTypeDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    public interface OnDialogBtnClick {
        public void onSureClick(int currentSelectTimeType);
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_time_type;
    }

    @Override
    public void initView() {

        // Looks up the rows and labels in dialog_time_type; every other method here dereferences
        // these fields.
        view_type_1 = findViewById(R.id.view_type_1);
        view_type_3 = findViewById(R.id.view_type_3);
        view_type_5 = findViewById(R.id.view_type_5);
        view_type_15 = findViewById(R.id.view_type_15);
        view_type_30 = findViewById(R.id.view_type_30);
        tv_type_1 = (TextView) findViewById(R.id.tv_type_1);
        tv_type_3 = (TextView) findViewById(R.id.tv_type_3);
        tv_type_5 = (TextView) findViewById(R.id.tv_type_5);
        tv_type_15 = (TextView) findViewById(R.id.tv_type_15);
        tv_type_30 = (TextView) findViewById(R.id.tv_type_30);

        view_type_1.setOnClickListener(this);
        view_type_3.setOnClickListener(this);
        view_type_5.setOnClickListener(this);
        view_type_15.setOnClickListener(this);
        view_type_30.setOnClickListener(this);

        ViewTouch.getInstance().bindGroupFadeTouch(view_type_1, tv_type_1);
        ViewTouch.getInstance().bindGroupFadeTouch(view_type_3, tv_type_3);
        ViewTouch.getInstance().bindGroupFadeTouch(view_type_5, tv_type_5);
        ViewTouch.getInstance().bindGroupFadeTouch(view_type_15, tv_type_15);
        ViewTouch.getInstance().bindGroupFadeTouch(view_type_30, tv_type_30);

        // A tap on mView itself cancels the dialog; the null check skips this when the base class
        // has no root view.
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
        }
        setUpYAnimalView(mView);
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
        // The listener receives the clicked view's resource id, not the minute value. The
        // highlight is moved only inside this branch, so with no listener mSelectTimeType changes
        // while the rows keep their old highlight.
        if (onDialogBtnClick != null) {
            onDialogBtnClick.onSureClick(v.getId());
            setCurrentSelectType(mSelectTimeType);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Clears every row first, so at most one option is highlighted. A value outside 1, 3, 5, 15,
     * 30 (e.g. 0) is stored but leaves every row cleared.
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

    /**
     * Shows exactly one of the 1-minute and 3-minute options; GONE removes the hidden one from the
     * layout. The 5, 15 and 30 rows are never changed here.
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

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }


}
