/*
 * One class serves two owners, cast on each call. As a warning-dialog callback it treats the owner
 * as a WithDrawEGPFragment and opens its bank dialog. As a list item listener it treats the owner
 * as a DepositPhilippineActivity and keeps one selected channel. Wiring it to the method that does
 * not match its owner throws ClassCastException.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.util.CustomDialog.WithDrawEgpWarnDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawEgpBankDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelSelectListener implements BaseQuickAdapter.OnItemClickListener, WithDrawEgpWarnDialog.OnWarnDialogCallBack {
    public final Object owner;

    public ChannelSelectListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onContinueClick() {
        WithdrawEgpBankDialog bankDialog = ((WithDrawEGPFragment) this.owner).bankDialog;
        // The bank dialog may not have been created yet, and then continuing does nothing.
        if (bankDialog != null) {
            bankDialog.showDialog();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DepositPhilippineActivity depositPhilippineActivity = (DepositPhilippineActivity) this.owner;
        ArrayList channels = depositPhilippineActivity.channelList;
        // Rows with item type 0 are left as they are. Any other row clears every channel's flag,
        // marks row i and redraws the whole list, so the tapped row ends up the only one selected.
        if (((DepositChannelBean) channels.get(i)).getItemType() != 0) {
            if (!(channels == null || channels.size() <= 0 || channels == null)) {
                Iterator it = channels.iterator();
                while (it.hasNext()) {
                    ((DepositChannelBean) it.next()).setSelect(false);
                }
            }
            ((DepositChannelBean) channels.get(i)).setSelect(true);
            baseQuickAdapter.notifyDataSetChanged();
        }
    }
}
