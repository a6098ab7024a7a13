/*
 * Lets the user switch the chart drawing style among four codes, 1 to 4, held in mLineType. Each
 * option is a container view paired with a label, and both share the selected state. A tap on a
 * different option stores the new code, reports it through OnDialogBtnClick and moves the
 * highlight with setLineType; a tap on the current option only records the click. A tap on mView
 * cancels the dialog, while picking a style leaves it open.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class LineTypeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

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
     * Starts at 1, the code for the viewLineType option, until setLineType or a tap changes it.
     */
    private int mLineType = 1;

    public LineTypeDialog(Context context) {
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
        return R.layout.dialog_line_type;
    }

    @Override
    public void initView() {
        viewLineType = findViewById(R.id.view_line_type);
        viewCandleType = findViewById(R.id.view_candle_type);
        viewBarsType = findViewById(R.id.view_bars_type);
        viewHAType = findViewById(R.id.view_hekin_ashi_type);

        tvLineType = findViewById(R.id.tv_line_type);
        tvCandleType = findViewById(R.id.tv_candle_type);
        tvBarsType = findViewById(R.id.tv_bars_type);
        tvHAType = findViewById(R.id.tv_hekin_ashi_type);

        viewLineType.setOnClickListener(this);
        viewCandleType.setOnClickListener(this);
        viewBarsType.setOnClickListener(this);
        viewHAType.setOnClickListener(this);

        ViewTouch.getInstance().bindGroupFadeTouch(viewLineType, tvLineType);
        ViewTouch.getInstance().bindGroupFadeTouch(viewCandleType, tvCandleType);
        ViewTouch.getInstance().bindGroupFadeTouch(viewBarsType, tvBarsType);
        ViewTouch.getInstance().bindGroupFadeTouch(viewHAType, tvHAType);
        if (mView != null) {
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
        setUpYAnimalView(mView);
    }

    /**
     * Unselects every container and label so that setLineType can then highlight exactly one pair.
     */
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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_line_type) {
            // Tapping the current style again returns early, so the listener is never called with
            // an unchanged code.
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
        // Without a listener the code still changes but the highlight stays where it was. For
        // example, starting from 1, tapping bars sets mLineType to 3 while the line option remains
        // highlighted.
        if (onDialogBtnClick != null) {
            onDialogBtnClick.onSureClick(mLineType);
            setLineType(mLineType);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Stores the code and highlights the matching container and label, and needs initView to have
     * run so the views exist. A code outside 1 to 4 leaves no option highlighted, while mLineType
     * keeps that value.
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

    /**
     * Receives the new code, 1 to 4, after a tap on a style different from the current one.
     */
    public interface OnDialogBtnClick {
        void onSureClick(int lineType);
    }

    public void setOnDialogBtnClick(OnDialogBtnClick onDialogBtnClick) {
        this.onDialogBtnClick = onDialogBtnClick;
    }

}
