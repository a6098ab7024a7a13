/*
 * Builds the list from the sortList of the bankInfo parsed from the "withdrawalInfo" extra instead
 * of adding fixed entries, then sets an icon, a name and a description on each bean in place
 * before the adapter is built. Account type "01" opens WithdrawChangeBankInfoActivity and "02"
 * opens WithdrawChangeWalletInfoActivity, and both receive bankInfo as JSON. Beans of any other
 * type are shown but open nothing when tapped. Event codes 7000008 and 7000009 finish the screen.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.os.Bundle;
import android.text.TextUtils;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_transaction.WithdrawMethodBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawSelectMethodForInniActivity extends WithdrawSelectMethodActivity {

    @Override
    public final void loadMethods() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String dataJson = bundle.getString("withdrawalInfo");
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(dataJson, WithdrawalBankInfoBean.class);
            if (bankInfo != null) {
                // The list returned by getSortList becomes methodList itself, so the loop below
                // edits the same beans that the adapter will show.
                methodList = bankInfo.getSortList();
            }
        }
        // No extras, a null bankInfo or a null sortList all end in an empty list, which shows no
        // rows.
        if (methodList == null) {
            methodList = new ArrayList<>();
        }

        if (!methodList.isEmpty()) {
            for (WithdrawMethodBean bean : methodList) {
                String accountType = bean.getAccountType();
                int iconId;
                boolean isLimit = bean.isLimit();
                // Any type other than "01" gets the ovo icons, even types that receive no text
                // below; a limited bean gets the unclick variant in both themes, to match the
                // greyed row drawn by convert.
                if ("01".equals(accountType)) {
                    if (isLimit) {
                        iconId = ThemeManager.getTheme() == 1 ? R.mipmap.icon_method_bank_unclick : R.mipmap.icon_method_bank_unclick_light;
                    } else {
                        iconId = ThemeManager.getTheme() == 1 ? R.mipmap.icon_method_bank : R.mipmap.icon_method_bank_light;
                    }
                } else {
                    if (isLimit) {
                        iconId = ThemeManager.getTheme() == 1 ? R.mipmap.icon_method_ovo_unclick : R.mipmap.icon_method_ovo_unclick_light;
                    } else {
                        iconId = ThemeManager.getTheme() == 1 ? R.mipmap.icon_method_ovo : R.mipmap.icon_method_ovo_light;
                    }
                }
                bean.setIconId(iconId);
                // Only "01" and "02" get text here; beans of other types keep whatever name and
                // description they were parsed with.
                if ("01".equals(accountType)) {
                    bean.setMethodName(getAppSource().getString(R.string.tv_ru_send_to_bank));
                    bean.setMethodDesc(getAppSource().getString(R.string.tv_ru_withdraw_to_bank_account));
                } else if ("02".equals(bean.getAccountType())) {
                    bean.setMethodName(getAppSource().getString(R.string.tv_ru_send_to_wallet));
                    bean.setMethodDesc(getAppSource().getString(R.string.tv_ru_withdraw_to_wallet_account));
                }
            }
        }
        initRecyclerView();
    }

    @Override
    public final void onMethodSelected(WithdrawMethodBean selectedMethod) {
        if (selectedMethod == null) {
            return;
        }
        String accountType = selectedMethod.getAccountType();
        // The log runs before the type check, so taps with an empty type are still recorded; it
        // serializes the field, which itemClick has just set to this same bean.
        EventMG.getInstance().logEvent("sendRequest", "withdraw_method", "click", "selectMethodBean=" + GsonUtil.toJson(this.selectedMethod), null);
        if (TextUtils.isEmpty(accountType)) {
            return;
        }
        // Both branches forward the same bankInfo JSON and differ only in the screen they open.
        if ("01".equals(accountType)) {
            Bundle bundle = new Bundle();
            bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
            startActivity(WithdrawChangeBankInfoActivity.class, bundle);
        } else if ("02".equals(accountType)) {
            Bundle bundle = new Bundle();
            bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
            startActivity(WithdrawChangeWalletInfoActivity.class, bundle);
        }
    }

    @Override
    public final String getMethodListTitle() {
        return getAppSource().getString(R.string.tv_ru_withdraw_method);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage event) {
        // Both codes finish the screen; every other code is ignored.
        switch (event.getEventCode()) {
            case 7000008:
                finish();
                break;
            case 7000009:
                finish();
                break;
        }
    }
}
