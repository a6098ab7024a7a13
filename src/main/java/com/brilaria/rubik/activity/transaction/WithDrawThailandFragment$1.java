/*
 * Handles a tap on a row of the bank-name dropdown. It reads the tapped bank from the fragment's
 * filteredBankList and shows its trimmed name. It stores the bank's code in the fragment's
 * bankCode, which the send step later copies into the withdrawal info. It then closes the dropdown
 * by hiding the list, restoring the send button, resetting the arrow and the themed background,
 * and clearing input focus.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawThailandFragment$1 implements BaseQuickAdapter.OnItemClickListener {

    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$1(WithDrawThailandFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The adapter's list is cleared and refilled when each bank list response arrives, so a
        // stale position past the end returns with nothing changed.
        if (this.fragment.filteredBankList.size() == 0 || i >= this.fragment.filteredBankList.size()) {
            return;
        }
        IFSCCodeBean bean = (IFSCCodeBean) this.fragment.filteredBankList.get(i);
        if (bean == null) {
            return;
        }
        if (bean.getBankName() != null) {
            this.fragment.viewBinding.tvSelectBankName.setText(bean.getBankName().trim());
            this.fragment.viewBinding.tvBankNameHint.setVisibility(View.VISIBLE);
            this.fragment.bankCode = bean.getBankCode();
            if (ThemeManager.getTheme() == 2) {
                this.fragment.viewBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.fragment.viewBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
            }
            this.fragment.viewBinding.recyclerBankNameList.setVisibility(View.GONE);
            this.fragment.viewBinding.tvSendRequest.setVisibility(View.VISIBLE);
            this.fragment.viewBinding.ivBankArrow.setRotation(0.0f);
            this.fragment.clearAllFocus();
        }
    }
}
