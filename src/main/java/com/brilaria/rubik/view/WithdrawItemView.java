/*
 * Compound row with an icon, a name and a value, inflated from layout_withdraw_item_view through
 * data binding and attached to itself; callers fill it with setItemData and may recolor both texts
 * with setTextColor.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.LayoutWithdrawItemViewBinding;

public class WithdrawItemView extends MyConstraintLayout {

    public final LayoutWithdrawItemViewBinding binding;

    public WithdrawItemView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated layout becomes a child of this view and binding
        // refers to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_withdraw_item_view, this, true);
    }

    public WithdrawItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_withdraw_item_view, this, true);
    }


    public void setItemData(String title, String value, @DrawableRes int resId) {
        binding.tvItemName.setText(title);
        binding.tvItemValue.setText(value);
        // -1 marks no icon: the image is set to GONE so the row's layout collapses it, and any
        // other value is loaded as a drawable resource.
        if (resId == -1) {
            binding.ivItemIcon.setVisibility(GONE);
        } else {
            binding.ivItemIcon.setVisibility(VISIBLE);
            binding.ivItemIcon.setImageResource(resId);
        }
    }

    public void setTextColor(@ColorInt int color) {
        binding.tvItemName.setTextColor(color);
        binding.tvItemValue.setTextColor(color);
    }
}
