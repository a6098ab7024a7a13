/*
 * Handles taps in the PIX key type list. It takes the tapped entry from the fragment's
 * keyTypeList, applies it with selectKeyType and logs a pix_key_type_select click event.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.rubik.util.event.EventMG;

class WithDrawBrazilFragment$19 implements BaseQuickAdapter.OnItemClickListener {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$19(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty list is ignored. Otherwise position is used directly as the list index, so the
        // adapter's rows must follow keyTypeList order.
        if (this.fragment.keyTypeList.size() != 0) {
            IFSCCodeBean bean = this.fragment.keyTypeList.get(position);
            WithdrawalBrazilBankInfoBean bankInfo = this.fragment.bankInfoBean;
            if (bankInfo != null) {
                bankInfo.isActivate();
            }

            this.fragment.selectKeyType(bean);
            EventMG.getInstance();
            // The event's label is "key type:" followed by the bean's getBankName value, with the
            // fragment's pageName as the page.
            EventMG.logEvent("pix_key_type_select", this.fragment.pageName, "click", "key type:" + bean.getBankName(), null);
        }

    }
}
