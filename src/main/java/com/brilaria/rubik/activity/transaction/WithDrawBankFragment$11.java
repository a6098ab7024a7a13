/*
 * Item-click handler for the bank-name list that copies the chosen bank's name into the label and
 * its code into the fragment's bankCode, then hides the list.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;

class WithDrawBankFragment$11 implements BaseQuickAdapter.OnItemClickListener {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$11(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // An empty bankList returns early so the click never indexes into it; otherwise the
        // position must be in range.
        if(fragment.bankList.size()==0)
            return;

        IFSCCodeBean iFSCCodeBean=fragment.bankList.get(i);

        fragment.bankBinding.tvSelectBankName.setText(iFSCCodeBean.getBankName());
        fragment.bankCode=iFSCCodeBean.getBankCode();
        fragment.bankBinding.recyclerBankNameList.setVisibility(View.GONE);

        // The arrow's rotation is reset together with hiding the list.
        fragment.bankBinding.ivArrowBank.setRotation(0);
    }
}
