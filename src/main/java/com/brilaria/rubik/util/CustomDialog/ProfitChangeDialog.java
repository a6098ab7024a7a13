/*
 * Shows a popup about the floating profit or loss of a held product, and decides on each update
 * whether to show it, refresh it or hide it. updateProductProfit compares the new value with the
 * last one kept for the same symbol. That value is mirrored into
 * RubikApp.instance.homeDialogControl, so it outlives this dialog instance. Values above
 * LIMIT_PROFIT hide the popup, rises only refresh text already on screen, and falls bring the
 * popup up. showDialog then asks the listener to load the icon for the kept symbol.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.bean.HomeDialogControlBean;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

/**
 * 持仓 浮亏或浮盈变化弹窗
 */
public class ProfitChangeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Views are looked up right after the base constructor, and initView stays empty.
     * updateProductProfit writes text before calling showDialog, so it relies on these lookups.
     */
    public ProfitChangeDialog(Context context) {
        super(context, R.style.style_dialog);
        iv_delete = findViewById(R.id.iv_delete);
        iv_product_icon = findViewById(R.id.iv_product_icon);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_product_profit = findViewById(R.id.tv_product_profit);
        tv_know = findViewById(R.id.tv_know);

        iv_delete.setOnClickListener(this);
        tv_know.setOnClickListener(this);
    }

    private String lastSymbol;
    /**
     * Raw threshold compared with the parsed profit; any value above 0.5 hides the popup.
     */
    private final double LIMIT_PROFIT = 0.5;
    /**
     * Zero doubles as "nothing known yet": while it is zero, the value is reloaded from
     * homeDialogControl.
     */
    private double lastProfit = 0;
    private String showSymbol;
    private OnProfitChangeListener onProfitChangeListener;


    /**
     * Keeps the value locally and, with the symbol, in homeDialogControl, so a later instance
     * resumes from it.
     */
    private void setLastProfit(double lastProfit, String lastSymbol) {
        this.lastProfit = lastProfit;
        RubikApp.instance.homeDialogControl.setLastProfit(lastProfit);
        RubikApp.instance.homeDialogControl.setLastSymbol(lastSymbol);
    }

    /**
     * 更新 symbol 提示信息
     *
     * @param showSymbol profit 的显示
     * @param symbol     用于获取 ICON
     * @param profit     文字部分
     * @param profitVal  数值部分
     */
    public void updateProductProfit(String showSymbol, String symbol, String profit, String profitVal) {
        // An empty profitVal counts as 0; an unparsable one is reported to Crashlytics and the
        // update is dropped without touching the dialog.
        double val = 0;
        if (!TextUtils.isEmpty(profitVal)) {
            try {
                val = Double.parseDouble(profitVal);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return;
            }
        }

        // Restores the kept symbol and value when nothing is held locally, for example in a
        // freshly created dialog.
        if (lastProfit == 0) {
            HomeDialogControlBean homeDialogControlBean = RubikApp.instance.homeDialogControl;
            lastSymbol = homeDialogControlBean.getLastSymbol();
            lastProfit = homeDialogControlBean.getLastProfit();
        }

        //更新 lastsymbol
        if (TextUtils.isEmpty(lastSymbol) || !lastSymbol.equals(symbol))
            lastProfit = 0;
        // The check just above resets the baseline to 0 when the symbol changed or none was kept;
        // from here on the new symbol is the kept one.
        lastSymbol = symbol;
        this.showSymbol = showSymbol;
        // An unchanged value needs no UI work; with a 0 baseline, a value of 0 also stops here.
        if (lastProfit == val)
            return;

        //缓存上次数值
        if (lastProfit == 0)
            lastProfit = val;

        // Suppose a first value of -0.3 arrives with no baseline: it becomes the baseline, is not
        // above it, and falls to the last branch, which shows the popup. With a baseline of 0.2, a
        // value of 0.6 hides the popup, 0.3 only refreshes visible text, and -0.1 shows it.
        if (val > LIMIT_PROFIT) {//超过阈值不显示弹窗
            setLastProfit(val, symbol);
            RubikApp.instance.homeDialogControl.setLastProfit(lastProfit);
            RubikApp.instance.homeDialogControl.setLastSymbol(symbol);
            if (isShowing())
                cancel();
        } else if (val > lastProfit) {
            setLastProfit(val, symbol);
            if (isShowing()) {
                if (tv_product_name != null)
                    tv_product_name.setText(this.showSymbol);
                tv_product_profit.setText(profit);
            }
        } else {
            // Reached when the value fell or equals a freshly set baseline: text is refreshed and
            // the popup shown if hidden.
            setLastProfit(val, symbol);
            if (tv_product_name != null)
                tv_product_name.setText(this.showSymbol);
            tv_product_profit.setText(profit);
            if (!isShowing())
                showDialog();
        }
    }

    public ImageView iv_delete;
    public ImageView iv_product_icon;

    public TextView tv_product_name;
    public TextView tv_product_profit;
    public TextView tv_know;

    @Override
    public int getLayout() {
        return R.layout.dialog_profit_change;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        // Both buttons close the popup and log their own event name; the click is tracked for any
        // view.
        int id = v.getId();
        if (id == R.id.iv_delete) {
            cancel();
            EventMG.getInstance().sendEvent("close", "profitDialog", "click", null, null);
        } else if (id == R.id.tv_know) {
            cancel();
            EventMG.getInstance().sendEvent("i_Know", "profitDialog", "click", null, null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    /**
     * 设置变化监听
     */
    public void setOnProfitChangeListener(OnProfitChangeListener onProfitChangeListener) {
        this.onProfitChangeListener = onProfitChangeListener;
    }

    public interface OnProfitChangeListener {
        void updateProductSymbol(String symbol, ImageView iv_product_icon);
    }

    @Override
    public void showDialog() {
        // After showing, the listener gets the kept symbol and the icon view to fill in.
        super.showDialog();
        if (onProfitChangeListener != null)
            onProfitChangeListener.updateProductSymbol(lastSymbol, iv_product_icon);
    }

    @Override
    public String getBuriedRemark() {
        // Reports the kept value, for example "profit:-0.3".
        return "profit:" + lastProfit;
    }
}
