/*
 * Shows a two-way split as two percentage labels and two bars whose layout weights follow the
 * split.
 */
package com.brilaria.rubik.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;

import java.text.NumberFormat;
import java.util.Locale;

public class PercentView extends MyLinearLayout {

    public final TextView topPercentView;
    public final TextView bottomPercentView;
    public final View redBar;
    public final View greenBar;
    public NumberFormat percentFormat;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_percent_bar, this, true);
        topPercentView = view.findViewById(R.id.tv_top_percent);
        bottomPercentView = view.findViewById(R.id.tv_bottom_percent);
        redBar = view.findViewById(R.id.view_red_bar);
        greenBar = view.findViewById(R.id.view_green_bar);
    }

    @SuppressLint("DefaultLocale")
    public void setPercent(float percent) {
        // Values above 1 are capped at 1; the second share is 1 minus the first.
        if (percent > 1f) {
            percent = 1f;
        }
        float otherPercent = 1F - percent;
        // The formatter is created once, for the English language with no country, and then
        // reused.
        if(percentFormat == null){
            percentFormat = NumberFormat.getPercentInstance(new Locale(Locale.US.getLanguage()));
        }
        // A percent instance multiplies by 100 and rounds to a whole number. For example, 0.256
        // gives 26%, and the remainder 0.744 gives 74%.
        String topStr = percentFormat.format(percent);
        String bottomStr = percentFormat.format(otherPercent);

        if (topPercentView != null) {
            topPercentView.setText(topStr);
        }
        if (bottomPercentView != null) {
            bottomPercentView.setText(bottomStr);
        }
        if (redBar != null){
            // Each bar is 7 px wide with 0 height and a weight equal to its share, so along a
            // vertical parent the bars divide the space in that ratio, for example 0.3 to 0.7. The
            // 2 px margins leave a gap between the bars.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(7, 0, percent);
            lp.bottomMargin = 2;
            redBar.setLayoutParams(lp);
        }
        if (greenBar != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(7, 0, otherPercent);
            lp.topMargin = 2;
            greenBar.setLayoutParams(lp);
        }
    }
}
