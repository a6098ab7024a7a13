/*
 * Feeds a two-level expandable list of product categories. groups holds ProductParentBean entries,
 * and each entry's product list holds ProductAllBean children. Group headers are inflated but
 * hidden, so only child rows appear, each showing a localized category name and the number of
 * products in that category. selectedGroup, selectedChild and lightTheme are read on every child
 * bind to choose highlighted or muted styling. Every colour and string goes through
 * getLocalizedResources, which applies the user's language setting whenever an activity is set.
 */
package com.brilaria.rubik.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.common.common_bean.common_product.ProductAllBean;
import com.brilaria.common.common_bean.common_product.ProductParentBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;

public class ProductGroupAdapter extends BaseExpandableListAdapter {
    /**
     * A raw list whose elements are each cast to ProductParentBean, so any other element type
     * throws ClassCastException on access.
     */
    public ArrayList groups;
    public FragmentActivity activity;
    /**
     * Together with selectedChild, picks the single child row drawn as selected; the match is by
     * position, not by product.
     */
    public int selectedGroup;
    public int selectedChild;
    /**
     * Chooses light or dark colours for child rows. It is a plain field set by the owner, not read
     * from a theme manager here.
     */
    public boolean lightTheme;

    /**
     * Called for every colour and string lookup in getChildView, so the language setting is
     * re-applied on each lookup. With no activity, the app's default resources are used.
     */
    public final Resources getLocalizedResources() {
        if (activity != null) {
            String localizedResources = UserInfoManager.getInstance().getLanguageSetting().getLanguage();
            Resources res = SystemUtils.forceChangeLanguageByContext(activity, RubikApp.instance.getApplicationContext(), localizedResources);
            return res;
        } else {
            return RubikApp.instance.getResources();
        }
    }
    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPostion, int childPostion) {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // A recycled convertView already carries its holder as a tag; only a missing view is
        // inflated.
        if (null == convertView || convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_pop_product_group_item_land, parent, false);
            groupViewHolder = new GroupViewHolder();
            ImageView icon = (ImageView) convertView.findViewById(R.id.img_icon);
            TextView name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        ProductParentBean productParentBean = null;
        if(groupPosition < groups.size()){
            productParentBean = (ProductParentBean) groups.get(groupPosition);
        }

        //分组标题不显示
        convertView.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition,
                             int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // New child views cache their two TextViews in a ChildViewHolder tag, so recycled views
        // skip the lookups.
        if (null == convertView || convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.view_pop_product_child_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            childViewHolder.count = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Both branches set the background and both text colours, so a recycled view does not keep
        // the styling of the row it showed before.
        if(groupPosition == selectedGroup && childPosition == selectedChild){
            //默认选中二级列表
            if (lightTheme){
                convertView.setBackgroundResource(R.mipmap.icon_expand_child_light);
                childViewHolder.count.setTextColor(getLocalizedResources().getColor(R.color.color_333333));
                childViewHolder.name.setTextColor(getLocalizedResources().getColor(R.color.color_333333));
            }else {
                convertView.setBackgroundResource(R.mipmap.icon_expand_child);
                childViewHolder.count.setTextColor(getLocalizedResources().getColor(R.color.colorTextWhite));
                childViewHolder.name.setTextColor(getLocalizedResources().getColor(R.color.colorTextWhite));
            }
        }else{
            convertView.setBackgroundColor(getLocalizedResources().getColor(R.color.color_translate));
            if (lightTheme){
                childViewHolder.count.setTextColor(getLocalizedResources().getColor(R.color.color_909CA5));
                childViewHolder.name.setTextColor(getLocalizedResources().getColor(R.color.color_909CA5));
            }else {
                childViewHolder.count.setTextColor(getLocalizedResources().getColor(R.color.color_657685));
                childViewHolder.name.setTextColor(getLocalizedResources().getColor(R.color.color_657685));
            }
        }

        String productType = "";
        if(groupPosition < groups.size()) {
            // The child is cast to ProductAllBean. Its productType is an English key that the
            // chain below maps to a localized label.
            ProductAllBean bean = (ProductAllBean) ((ProductParentBean) groups.get(groupPosition)).getProductList().get(childPosition);
            if (null != bean) {
                productType = bean.getProductType();
                if ("Popular".equals(productType)) {
                    productType = getLocalizedResources().getString(R.string.tv_popular);
                } else if ("Currencies".equals(productType)) {
                    productType = getLocalizedResources().getString(R.string.tv_currencies);
                } else if ("Crypto".equals(productType)) {
                    productType = getLocalizedResources().getString(R.string.tv_crypto);
                } else if ("Stocks".equals(productType)) {
                    productType = getLocalizedResources().getString(R.string.tv_stocks);
                } else if ("Commodities".equals(productType)) {
                    productType = getLocalizedResources().getString(R.string.tv_commodities);
                } else if ("Indices".equals(productType)) {
                    productType = getLocalizedResources().getString(R.string.tv_indices);
                } else if ("Flash".equals(productType)) {
                    productType = getLocalizedResources().getString(R.string.tv_flash);
                    // The Flash colour is set after the selection colours above, so it overrides
                    // them even on the selected row.
                    childViewHolder.name.setTextColor(getLocalizedResources().getColor(R.color.color_CF25FF));
                } else {
                    // Keys not listed above show an empty name.
                    productType = "";
                }
                childViewHolder.name.setText(productType);

                // The count is the size of the category's own product list, passed to
                // AppHelper.join with an empty string.
                childViewHolder.count.setText(AppHelper.join(bean.getProductList().size(),""));
            }
        }
        //清除旧的触摸监听
        convertView.setOnTouchListener(null);
        ViewTouch.getInstance().bindScaleTouch(convertView);
        // Alpha is restored to full on every bind so a recycled view starts opaque.
        convertView.setAlpha(1.0f);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Returns zero children for null groups, an out-of-range group, or a group with no product
        // list.
        if (null != groups && groups.size() > groupPosition && ((ProductParentBean) groups.get(groupPosition)).getProductList() != null)
            return ((ProductParentBean) groups.get(groupPosition)).getProductList().size();
        else
            return 0;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        if (null != groups && groups.size() > groupPosition)
            return groups.get(groupPosition);
        else
            return null;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns null instead of throwing when either position is out of range or the product
        // list is null.
        if (null != groups && groups.size() > groupPosition && ((ProductParentBean) groups.get(groupPosition)).getProductList() != null && ((ProductParentBean) groups.get(groupPosition)).getProductList().size() > childPosition)
            return ((ProductParentBean) groups.get(groupPosition)).getProductList().get(childPosition);
        else
            return null;
    }

    @Override
    public final int getGroupCount() {
        // Null groups count as an empty list.
        if (null != groups)
            return groups.size();
        else
            return 0;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Group ids are just the group position.
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position alone, so the same id repeats across groups.
        return childPosition;
    }

    /**
     * An empty holder, used only as the tag of group views.
     */
    public class GroupViewHolder {
    }

    /**
     * Holds the cached views of one child row, filled when the row is inflated.
     */
    public class ChildViewHolder {
        public TextView name;
        public TextView count;
    }
}
