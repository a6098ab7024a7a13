/*
 * A tab item that inflates a layout holding a title text and an indicator view. Selecting the tab
 * shows the indicator; unselecting hides it.
 */
package com.view.lib.chart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.view.lib.kchartlib.R;

public class TabView extends RelativeLayout {
	public final TextView titleView;
	public final View indicatorView;

	public TabView(Context context) {
		this(context, null);
	}

	public TabView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflated with no parent, so the layout's root gets no parent layout params and is added
		// with default ones.
		this.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null));
		titleView = findViewById(R.id.tab_text);
		indicatorView = findViewById(R.id.indicator);
	}

	public void setTextColor(ColorStateList colorStateList) {
		// Null is ignored, keeping the current colors.
		if (colorStateList!=null){
			titleView.setTextColor(colorStateList);
		}
	}

	public void setIndicatorColor(int color) {
		indicatorView.setBackgroundColor(color);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// INVISIBLE rather than GONE keeps the indicator's space, so the title does not shift.
		indicatorView.setVisibility(selected ? VISIBLE : INVISIBLE);
	}

	public void setText(String text) {
		titleView.setText(text);
	}
}
