/*
 * Click handler for the split-order hint icon. It shows a full-width popup under the list header
 * that explains the activity's payment mode. Modes 1 to 4 each pick their own hint strings, and
 * mode 1 also hides the second explanation line. Any other mode shows no popup. The popup's
 * triangle gets a computed left margin so it lines up with the icon. Any failure while inflating
 * or showing the popup is recorded to Crashlytics instead of crashing, and the click is reported
 * to analytics either way.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.DetailPop;

class TranDetailNActivity$7 implements View.OnClickListener {
    public final TranDetailNActivity activity;

    public TranDetailNActivity$7(TranDetailNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 4dp converted to pixels and truncated, then subtracted in the offset below. For example,
        // at density 2.0 it is 8 px, so a 200 px title, 16 px padding and a 24 px icon give 200 +
        // 16 + 12 - 8 = 220 px.
        int extraX = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, this.activity.getResources().getDisplayMetrics()));
        // Offset that points the popup's triangle at the centre of the hint icon
        int xoff = ((this.activity.binding.tvListTitle.getWidth() + this.activity.binding.lltListTitle.getPaddingLeft()) + (this.activity.binding.imgSplitOrderHint.getWidth() / 2)) - extraX;
        MyLinearLayout anchor = this.activity.binding.lltList;
        // The labelled block lets an unknown payment mode jump past all popup code straight to the
        // analytics call.
        showPop:
        {
            try {
                View contentView = LayoutInflater.from(this.activity).inflate(R.layout.view_explain_spilt_order, null);
                TextView tvHint = (TextView) contentView.findViewById(R.id.tv_split_order_hint);
                TextView tvExplain = (TextView) contentView.findViewById(R.id.tv_split_order_ex);
                int splitOrderType = this.activity.paymentMode;
                if (splitOrderType == 1) {
                    tvHint.setVisibility(View.VISIBLE);
                    tvExplain.setVisibility(View.GONE);
                    tvHint.setText(this.activity.getResources().getString(R.string.tv_split_order_hint_1));
                } else if (splitOrderType == 2) {
                    tvHint.setVisibility(View.VISIBLE);
                    tvExplain.setVisibility(View.VISIBLE);
                    tvHint.setText(this.activity.getResources().getString(R.string.tv_split_order_hint_2));
                    tvExplain.setText(this.activity.getResources().getString(R.string.tv_split_order_hint_3));
                } else if (splitOrderType == 3) {
                    tvHint.setVisibility(View.VISIBLE);
                    tvExplain.setVisibility(View.VISIBLE);
                    tvHint.setText(this.activity.getResources().getString(R.string.tv_split_order_hint_4));
                    tvExplain.setText(this.activity.getResources().getString(R.string.tv_split_order_hint_5));
                } else if (splitOrderType == 4) {
                    tvHint.setVisibility(View.VISIBLE);
                    tvExplain.setVisibility(View.VISIBLE);
                    tvHint.setText(this.activity.getResources().getString(R.string.tv_split_order_hint_6));
                    tvExplain.setText(this.activity.getResources().getString(R.string.tv_split_order_hint_7));
                } else {
                    break showPop;
                }
                // The triangle's left margin takes the offset computed above. The cast requires
                // the triangle's parent in this layout to be a LinearLayout.
                ImageView imgTriangle = (ImageView) contentView.findViewById(R.id.img_inverted_triangle);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgTriangle.getLayoutParams();
                layoutParams.leftMargin = xoff;
                imgTriangle.setLayoutParams(layoutParams);
                DetailPop pop = new DetailPop(this.activity);
                pop.setContentView(contentView);
                // -1 is the MATCH_PARENT value, so the popup spans the full width and only the
                // margin moves the triangle horizontally.
                pop.setWidth(-1);
                pop.setFocusable(true);
                pop.setOutsideTouchable(true);
                // Colour 0 is fully transparent, so only the inflated layout is visible.
                pop.setBackgroundDrawable(new ColorDrawable(0));
                // The anchor is the list layout rather than the icon, which is why the horizontal
                // alignment comes from the triangle's margin.
                pop.showOnAnchor(anchor, 1, 0, false);
            } catch (Exception e) {
                // Errors are recorded rather than rethrown, so the click still reaches the
                // analytics call below.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
