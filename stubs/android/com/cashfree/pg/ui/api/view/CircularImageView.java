/* Stand-in for the Cashfree PG SDK (ui), which no registry here serves: the base of the SDK's
 * round image views, here a plain image view. */
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {
    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
