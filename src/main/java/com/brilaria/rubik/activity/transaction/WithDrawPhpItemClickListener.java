/*
 * Handles taps on the drop-down lists of WithDrawPhpActivity, with the list chosen by the
 * caseIndex fixed at construction. Each case reads the tapped row from one of the activity's lists
 * by position and copies its code and name into activity fields. It then shows the name in the
 * form, hides the list and resets the arrow icon. The province and city picker works in two steps:
 * a province tap stores the province and requests its cities, and a city tap completes the choice
 * and closes the picker. The activity's lists and fields are shared state that other activity code
 * reads.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

public final class WithDrawPhpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int caseIndex;
    /**
     * Every case reads and writes this activity's fields directly, so the lists must already hold
     * the rows the adapter is showing.
     */
    public final WithDrawPhpActivity activity;

    public WithDrawPhpItemClickListener(WithDrawPhpActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        // Cases 0 to 3 write into the editable form (withdrawInputInfo) and cases 4 and default
        // into the bound-account view (layoutAccountDone); any index other than 0 to 4 gets the
        // bound-account view's channel handling.
        switch (this.caseIndex) {
            case 0: 
                {
                    activity.binding.withdrawInputInfo.tvStateCityLabel.setVisibility(View.VISIBLE);
                    int cityType = activity.cityListType;
                    // A cityListType of 1 means stateCityList holds provinces and 2 means it holds
                    // cities; any other value only shows the label.
                    if (cityType == 1) {
                        // Loading is shown because requestStateCityList is about to replace the
                        // list contents with the province's cities.
                        activity.showLoadingWithView(activity.binding.relativeContain);
                        // 选择为 province
                        activity.provinceName = activity.stateCityList.get(pos).getProvinceName();
                        // The picker title changes to the city prompt, since the next tap is
                        // expected to pick a city.
                        activity.binding.withdrawInputInfo.tvSelectTitle.setText(activity.getResources().getString(R.string.tv_select_php_city));
                        activity.binding.withdrawInputInfo.tvStateCity.setText(activity.provinceName);
                        // Theme 2 gets the light common text colour; every other theme gets white.
                        if (ThemeManager.getTheme() == 2) {
                            activity.binding.withdrawInputInfo.tvStateCity.setTextColor(activity.getResources().getColor(R.color.color_common_text_light));
                        } else {
                            activity.binding.withdrawInputInfo.tvStateCity.setTextColor(activity.getResources().getColor(R.color.white));
                        }
                        activity.binding.withdrawInputInfo.tvStateCity.setText(activity.provinceName);
                        if (ThemeManager.getTheme() == 2) {
                            activity.binding.withdrawInputInfo.tvStateCity.setTextColor(activity.getResources().getColor(R.color.color_common_text_light));
                        } else {
                            activity.binding.withdrawInputInfo.tvStateCity.setTextColor(activity.getResources().getColor(R.color.white));
                        }
                        activity.binding.withdrawInputInfo.topDot.setBackgroundResource(R.drawable.gray_dot_bg);
                        // Clearing cityName drops any city chosen under an earlier province before
                        // the new province's cities load.
                        activity.cityName = "";
                        activity.provinceCode = activity.stateCityList.get(pos).getProvinceCode();
                        activity.binding.withdrawInputInfo.tvStateCity.setText(activity.provinceName);
                        // The code is read from the row again, not from provinceCode, and gives
                        // the same value because both come from row pos.
                        activity.requestStateCityList(activity.stateCityList.get(pos).getProvinceCode());
                    } else if (cityType == 2) {
                        activity.cityName = activity.stateCityList.get(pos).getCityName();
                        activity.cityCode = activity.stateCityList.get(pos).getCityCode();
                        // The label stacks the two names; for provinceName "A" and cityName "B"
                        // the text is "A-", a line break, then "B".
                        String str = activity.provinceName + "-\n" + activity.cityName;
                        activity.binding.withdrawInputInfo.tvStateCity.setText(str);
                        // Only a city tap closes the picker and clears isStateCityExpanded, which
                        // ends the two-step choice.
                        activity.binding.withdrawInputInfo.lltStateCity.setVisibility(View.GONE);
                        activity.isStateCityExpanded = false;
                        activity.binding.withdrawInputInfo.imgStateCityExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                    }
                    return;
                }
            case 1: 
                {
                    // The document type string is both stored and displayed as is, with no
                    // separate code.
                    activity.documentType = activity.documentIdList.get(pos).getDocumentType();
                    activity.binding.withdrawInputInfo.tvIdType.setText(activity.documentType);
                    activity.binding.withdrawInputInfo.rlvId.setVisibility(View.GONE);
                    activity.binding.withdrawInputInfo.imgIdTypeExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                    return;
                }
            case 2: 
                {
                    activity.binding.withdrawInputInfo.tvBankNameHint.setVisibility(View.VISIBLE);
                    // The code and the name come from the same row, so they always match each
                    // other.
                    activity.bankCode = activity.bankNameList.get(pos).getBankCode();
                    activity.bankName = activity.bankNameList.get(pos).getBankName();
                    activity.binding.withdrawInputInfo.tvBankName.setText(activity.bankName);
                    activity.binding.withdrawInputInfo.rlvBankList.setVisibility(View.GONE);
                    activity.binding.withdrawInputInfo.imgBankNameExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                    return;
                }
            case 3: 
                {
                    activity.binding.withdrawInputInfo.tvPaymentMethodHint.setVisibility(View.VISIBLE);
                    // The stored value is the channel code, while the text view shows the
                    // channel's display name.
                    activity.withdrawChannel = activity.channelList.get(pos).getWithdrawChannel();
                    activity.binding.withdrawInputInfo.tvPaymentMethod.setText(activity.channelList.get(pos).getWithdrawChannelName());
                    activity.binding.withdrawInputInfo.rlvWithdrawChannelList.setVisibility(View.GONE);
                    activity.binding.withdrawInputInfo.imgPaymentMethodExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                    return;
                }
            case 4: 
                {
                    // This case writes the same bankCode and bankName fields as case 2, so the two
                    // views share one bank selection and the latest tap wins.
                    activity.binding.layoutAccountDone.tvBankNameLabel.setVisibility(View.VISIBLE);
                    activity.bankCode = activity.bankNameList.get(pos).getBankCode();
                    activity.bankName = activity.bankNameList.get(pos).getBankName();
                    activity.binding.layoutAccountDone.tvBankNameValue.setText(activity.bankName);
                    activity.binding.layoutAccountDone.rvBankList.setVisibility(View.GONE);
                    activity.binding.layoutAccountDone.imgBankNameArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                    return;
                }
            default: 
                {
                    // Like case 3, this stores the channel code in withdrawChannel, but it updates
                    // the bound-account view's widgets.
                    activity.binding.layoutAccountDone.tvPaymentMethodLabel.setVisibility(View.VISIBLE);
                    activity.withdrawChannel = activity.channelList.get(pos).getWithdrawChannel();
                    activity.binding.layoutAccountDone.tvPaymentMethod.setText(activity.channelList.get(pos).getWithdrawChannelName());
                    activity.binding.layoutAccountDone.rvChannelList.setVisibility(View.GONE);
                    activity.binding.layoutAccountDone.imgChannelArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
                }
        }
    }
}
