/*
 * Binds each QFChannelBean into a pay-icon cell for a list adapter. A selected channel marks its
 * item layout as selected and shows the selection label and the spacers above and below it, while
 * an unselected one hides them. The icon comes from the activity's channel-icon lookup. Item
 * clicks do nothing here, so selection is changed elsewhere by setting the bean's select flag and
 * refreshing the adapter.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.TextView;

import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;

import java.util.ArrayList;

class DepositINNIActivity$6 extends QuickAdapter<QFChannelBean> {
    /**
     * Kept so convert can ask the activity for each channel's icon.
     */
    public final DepositINNIActivity activity;

    public DepositINNIActivity$6(DepositINNIActivity activity, ArrayList arrayList) {
        super(arrayList);
        this.activity = activity;
    }

    @Override
    public final void itemClick(QFChannelBean data, int position) {

    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.view_deposit_pay_icon_fill_layout;
    }

    @Override
    public final void convert(VH holder, QFChannelBean item, int position) {
        QFChannelBean bean = item;
        // A null item leaves the reused view untouched, so it keeps whatever state it last showed.
        if (bean != null) {
            View view = holder.findView(R.id.layout_item);
            TextView textView = (TextView) holder.findView(R.id.tv_select);
            View topSpace = holder.findView(R.id.tv_space_top);
            View bottomSpace = holder.findView(R.id.tv_space_bottom);
            // Both branches set every view explicitly because holders are reused; setting only one
            // state would leave a recycled cell showing an earlier selection.
            if (bean.isSelect()) {
                if (view != null) {
                    view.setSelected(true);
                }
                if (textView != null) textView.setVisibility(View.VISIBLE);
                topSpace.setVisibility(View.VISIBLE);
                bottomSpace.setVisibility(View.VISIBLE);
            } else {
                if (view != null) {
                    view.setSelected(false);
                }
                if (textView != null) textView.setVisibility(View.GONE);
                topSpace.setVisibility(View.GONE);
                bottomSpace.setVisibility(View.GONE);
            }
            int drawableRes = DepositINNIActivity.getChannelIcon(activity, bean);
            // -1 means no icon was found for this bean, and the image view then keeps its current
            // drawable.
            if (drawableRes != -1) {
                holder.setImageRes(R.id.img_icon, drawableRes);
            }
        }
    }
}
