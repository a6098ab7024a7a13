/*
 * Fills a numbered list of DepositHelpBean entries through BaseQuickAdapter, writing an index, a
 * title and an optional content text into the item layout passed to the constructor.
 */
package com.brilaria.rubik.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.rubik.R;
import com.brilaria.rubik.bean.DepositHelpBean;

import java.util.List;

public class PhpGuideListAdapter extends BaseQuickAdapter<DepositHelpBean, BaseViewHolder> {

    @Override
    public final void convert(@NonNull BaseViewHolder holder, DepositHelpBean item) {
        // Numbering starts at one from the layout position, so position 0 shows "1.".
        holder.setText(R.id.tv_index,(holder.getLayoutPosition() + 1) + ".");
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_content,item.getContent());
        // Visibility is set in both branches because rows are reused; empty content hides its
        // view.
        if(TextUtils.isEmpty(item.getContent())) {
            holder.getView(R.id.tv_content).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
    }

    public PhpGuideListAdapter(int layoutResId, @Nullable List<DepositHelpBean> data) {
        super(layoutResId, data);
    }
}
