/*
 * Holds the paging state and label helpers shared by the transaction history list fragments.
 * pageIndex starts at 1 and pageSize is fixed at 10; subclasses change pageIndex and noMoreData
 * from their listeners and response callbacks. The four type constants feed getTypeLabel and
 * getSignByType, and updateListWithDiff merges a refreshed first page into an adapter's list.
 * reloadTransactions asks the host activity to reload its balance.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.TransactionListDiffCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class TranHisBaseTradeFragment extends BaseTradeFragment {

    public int pageIndex = 1;
    public final int pageSize = 10;
    public UIViewTopUpDataPresenter presenter;
    public boolean noMoreData = false;
    public final String typeDeposit = "01";
    public final String typeWithdrawal = "02";
    public final String typeWithdrawCanceled = "03";
    public final String typeWithdrawFailed = "04";

    /**
     * The diff is worked out before oldList is cleared, while it still holds the old rows; oldList
     * is then refilled in place so the adapter keeps the same list object.
     */
    public static void updateListWithDiff(ArrayList oldList, List newList, QuickAdapter adapter) {
        try {
            // 创建DiffUtil回调
            TransactionListDiffCallback diffCallback = new TransactionListDiffCallback(oldList, newList);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

            // 更新列表
            oldList.clear();
            oldList.addAll(newList);

            // 应用差异更新
            diffResult.dispatchUpdatesTo(adapter);
        } catch (Exception e) {
            // If anything fails, the exception is logged to Crashlytics and the list is still
            // replaced, using a full notifyDataSetChanged in place of the diff.
            FirebaseCrashlytics.getInstance().recordException(e);
            oldList.clear();
            oldList.addAll(newList);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns an empty string for a null, empty or unknown code; the four codes are distinct, so
     * at most one of the checks below matches.
     */
    public final String getTypeLabel(String bonusType) {
        String text = "";
        if (!TextUtils.isEmpty(bonusType)) {
            if (bonusType.equals(typeDeposit)) {
                text = getResources().getString(R.string.tv_deposit_low);
            }

            if (bonusType.equals(typeWithdrawal)) {
                text = getResources().getString(R.string.tv_withdrawal);
            }

            if (bonusType.equals(typeWithdrawCanceled)) {
                text = getResources().getString(R.string.tv_withdraw_canceled);
            }

            if (bonusType.equals(typeWithdrawFailed)) {
                text = getResources().getString(R.string.tv_withdraw_failed);
            }

            return text;
        }
        return "";
    }

    /**
     * "10" and "-1" give "-" and "01" gives "+"; for "02" the sign depends on bonusType, so "02"
     * with "01" gives "+" and "02" with "02" gives "-"; any unknown or null order type gives "-".
     */
    public final String getSignByType(String orderType, String bonusType) {
        if ("10".equals(orderType) || "-1".equals(orderType)) {
            return "-";
        } else if ("01".equals(orderType)) {
            return "+";
        } else if ("02".equals(orderType)) {

            if (typeDeposit.equals(bonusType) || typeWithdrawCanceled.equals(bonusType) || typeWithdrawFailed.equals(bonusType)) {
                return "+";
            }

            return "-";

        }
        return "-";
    }

    /**
     * Only "01", "10" and "02" produce a title; "1", "2", "-1", null and any other code return an
     * empty string.
     */
    public final String getOrderTypeTitle(String orderType) {
        String text = "";
        if ("01".equals(orderType)) {
            text = getString(R.string.tv_deposit_low);
        } else if ("10".equals(orderType)) {
            text = getString(R.string.tv_withdrawal_low);
        } else if ("02".equals(orderType)) {
            text = getString(R.string.tv_bonus);
        } else if ("1".equals(orderType)) {

        } else if ("2".equals(orderType)) {

        } else if ("-1".equals(orderType)) {

        }
        return text;
    }

    /**
     * Uses the same mapping as getOrderTypeTitle, so for an unlisted code a row title is empty.
     */
    public final String getOrderTypeName(String orderType) {
        String text = "";
        if ("01".equals(orderType)) {
            text = getString(R.string.tv_deposit_low);
        } else if ("10".equals(orderType)) {
            text = getString(R.string.tv_withdrawal_low);
        } else if ("02".equals(orderType)) {
            text = getString(R.string.tv_bonus);
        } else if ("1".equals(orderType)) {

        } else if ("2".equals(orderType)) {

        } else if ("-1".equals(orderType)) {

        }
        return text;
    }

    public final void reloadTransactions() {
        // Assumes the host is TransListActivity; a detached fragment gets null, and a finishing or
        // destroyed host is skipped.
        TransListActivity activity = (TransListActivity) getActivity();
        if (activity != null &&
                !activity.isDestroyed() &&
                !activity.isFinishing()) {
            activity.loadBalance();
        }
    }

}
