/*
 * Popup version of the chart style picker, built on DetailPop, with the same four codes 1 to 4 and
 * the same tap handling as the dialog form. setContentView finds the four option containers and
 * their labels through initView, so setLineType must not run before a content view is set. A tap
 * on a new option stores the code, calls OnDialogBtnClick and moves the highlight. No code here
 * closes the popup, and there is no tap-to-cancel area.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;

public class LineTypePop extends DetailPop implements View.OnClickListener {

    private TextView tvLineType;
    private TextView tvCandleType;
    private TextView tvBarsType;
    private TextView tvHAType;

    private View viewLineType;
    private View viewCandleType;
    private View viewBarsType;
    private View viewHAType;

    private OnDialogBtnClick onDialogBtnClick;
    /**
     * Defaults to 1 until setLineType or a tap changes it; a tap on the option matching this code
     * then only records the click.
     */
    private int mLineType = 1;

    public LineTypePop(Context context) {
        super(context);
    }


    public void initView(View view) {
        viewLineType = view.findViewById(R.id.view_line_type);
        viewCandleType = view.findViewById(R.id.view_candle_type);
        viewBarsType = view.findViewById(R.id.view_bars_type);
        viewHAType = view.findViewById(R.id.view_hekin_ashi_type);

        tvLineType = view.findViewById(R.id.tv_line_type);
        tvCandleType = view.findViewById(R.id.tv_candle_type);
        tvBarsType = view.findViewById(R.id.tv_bars_type);
        tvHAType = view.findViewById(R.id.tv_hekin_ashi_type);

        viewLineType.setOnClickListener(this);
        viewCandleType.setOnClickListener(this);
        viewBarsType.setOnClickListener(this);
        viewHAType.setOnClickListener(this);

        ViewTouch.getInstance().bindGroupFadeTouch(viewLineType, tvLineType);
        ViewTouch.getInstance().bindGroupFadeTouch(viewCandleType, tvCandleType);
        ViewTouch.getInstance().bindGroupFadeTouch(viewBarsType, tvBarsType);
        ViewTouch.getInstance().bindGroupFadeTouch(viewHAType, tvHAType);
        setDropYAnimalView(view);
    }

    private void clearSelect() {
        viewLineType.setSelected(false);
        tvLineType.setSelected(false);

        viewCandleType.setSelected(false);
        tvCandleType.setSelected(false);

        viewBarsType.setSelected(false);
        tvBarsType.setSelected(false);

        viewHAType.setSelected(false);
        tvHAType.setSelected(false);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Lookups use the view passed in, so each new content view rebinds every field and
        // listener.
        initView(view);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_line_type) {
            if (mLineType == 1){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mLineType = 1;
        } else if (id == R.id.view_candle_type) {
            if (mLineType == 2){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mLineType = 2;
        } else if (id == R.id.view_bars_type) {
            if (mLineType == 3){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mLineType = 3;
        } else if (id == R.id.view_hekin_ashi_type) {
            if (mLineType == 4){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            mLineType = 4;
        }
        // The highlight only moves when a listener is set; without one, mLineType changes but the
        // old option stays selected.
        if (onDialogBtnClick != null) {
            onDialogBtnClick.onSureClick(mLineType);
            setLineType(mLineType);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Clears all four pairs, then selects the one matching the code. For example, setLineType(4)
     * leaves only the hekin ashi pair selected, and any code outside 1 to 4 selects none.
     */
    public void setLineType(int lineType){
        mLineType = lineType;
        clearSelect();
        switch (mLineType){
            case 1:
                viewLineType.setSelected(true);
                tvLineType.setSelected(true);
                break;
            case 2:
                viewCandleType.setSelected(true);
                tvCandleType.setSelected(true);
                break;
            case 3:
                viewBarsType.setSelected(true);
                tvBarsType.setSelected(true);
                break;
            case 4:
                viewHAType.setSelected(true);
                tvHAType.setSelected(true);
                break;
        }
    }

    public interface OnDialogBtnClick {
        void onSureClick(int lineType);
    }

    public void setOnDialogBtnClick(OnDialogBtnClick onDialogBtnClick) {
        this.onDialogBtnClick = onDialogBtnClick;
    }

}
