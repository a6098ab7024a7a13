/*
 * Binds each FAQBean to a row from the layout id given to the constructor. The title comes from
 * type, the icon from the drawable resource id in typeSource, and ViewTouch gives the row a fade
 * touch effect.
 */
package com.brilaria.rubik.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_user.FAQBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;

import java.util.List;

/**
 * 交易帮助
 */
public class FaqAdapter extends BaseQuickAdapter<FAQBean, BaseViewHolder> {
    public FaqAdapter(int layoutResId, @Nullable List<FAQBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, FAQBean item) {
        helper.setText(R.id.tv_faq_title, item.type);
        ((ImageView) helper.getView(R.id.icon_faq)).setImageDrawable(mContext.getResources().getDrawable(item.typeSource));
        // Item views are reused across rows, so the previous ViewTouch listener is removed before
        // the fade touch is bound again.
        ViewTouch.getInstance().removeTouchListener(helper.itemView);
        ViewTouch.getInstance().bindFadeTouch(helper.itemView);
    }
}
