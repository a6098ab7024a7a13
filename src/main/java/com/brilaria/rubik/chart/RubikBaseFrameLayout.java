/*
 * Base FrameLayout whose constructor inflates getLayoutId into itself when non-zero, then calls
 * initViews and then initData.
 */
package com.brilaria.rubik.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class RubikBaseFrameLayout extends FrameLayout {

	public View contentView;

	public final Context context;

	public RubikBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

		if (getLayoutId() != 0) {
			contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
		// These hooks run inside the super constructor, before a subclass's own field
		// initializers.
		initViews();
		initData();
    }

	public void initViews() {

    }

	public void initData() {

    }

	public abstract int getLayoutId();

}
