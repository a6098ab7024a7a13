/*
 * Fills the list with a single fixed method whose account type is "04", drawn with the spei icon
 * pair and strings, and keeps the bankInfo parsed from the "withdrawalInfo" extra. Tapping that
 * method serializes bankInfo into a new bundle and opens WithdrawChangeSpeiActivity. The screen
 * finishes itself when event code 7000012 arrives on the main thread.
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

public class WithdrawSelectMethodForMexicoActivity extends WithdrawSelectMethodActivity {

    @Override
    public final void loadMethods() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String dataJson = bundle.getString("withdrawalInfo");
            // With no extras, bankInfo stays null and that value is still forwarded when the
            // method is tapped.
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(dataJson, WithdrawalBankInfoBean.class);
        }
        if (methodList == null) {
            methodList = new ArrayList<>();
        }
        WithdrawMethodBean bean = new WithdrawMethodBean();
        if (ThemeManager.getTheme() == 1) {
            bean.setIconId(R.mipmap.icon_method_spei);
        } else {
            bean.setIconId(R.mipmap.icon_method_spei_light);
        }
        bean.setMethodName(getAppSource().getString(R.string.tv_ru_spei_uppercase));
        bean.setMethodDesc(getAppSource().getString(R.string.tv_ru_withdraw_to_bank_account));
        // Must match the "04" check in onMethodSelected, or a tap on this row would open nothing.
        bean.setAccountType("04");
        methodList.add(bean);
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
        if ("04".equals(accountType)) {
            Bundle bundle = new Bundle();
            bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
            startActivity(WithdrawChangeSpeiActivity.class, bundle);
        }
    }

    @Override
    public final String getMethodListTitle() {
        return getAppSource().getString(R.string.tv_recommend);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage event) {
        // Only 7000012 is handled; every other code is ignored.
        switch (event.getEventCode()) {
            case 7000012:
                finish();
                break;
        }
    }
}
