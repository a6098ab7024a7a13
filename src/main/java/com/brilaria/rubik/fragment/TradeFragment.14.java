package com.brilaria.rubik.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brilaria.common.callback.BaseResponseCallback;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.util.CustomDialog.ProfitChangeDialog;
import com.brilaria.rubik.util.DepositPkrActiveManager;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;
import org.json.JSONObject;

public class TradeFragment extends TradeFragmentController {
    public ImageView arrowIcon;
    public DepositPkrActiveManager depositPkrActiveManager;
    public TextView balanceText2;
    public HorizontalScrollView tabScrollView;
    public View contentView;
    public FragmentTradeBinding binding16;
    public ProfitChangeDialog profitChangeDialog;
    public FragmentTradePercentStubBinding percentStubBinding;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;
    public boolean initialized = false;
    public int retryCount2 = 0;
    public int animDelayTime = 0;

    /**
     * 切换K线类型，并保存用户的选择
     * @param newLineType 新的K线类型
     */
    public final void selectLineType(int newLineType) {
        LogUtil.i("time lineType:" + this.lineType + "-----lineType:" + newLineType);
        // Reselecting the current type returns here, so the chart is not reset and no kline data
        // is requested again.
        if (this.lineType == newLineType) {
            return;
        }
        // applyLineType and resetChart run while this.lineType still holds the old type; the field
        // is assigned only after both.
        applyLineType(newLineType);
        resetChart();
        this.lineType = newLineType;
        SharePTools.putInt(newLineType, "user_select_line_type_new");
        updateChart();
        requestKlineData();
        refreshChartSettings();
    }

    /**
     * 获取交易时长的显示文字（默认1分钟）
     */
    public final String getTradeTimeText() {
        String minText = getLocalizedResources().getString(R.string.tv_min);
        String secText = getLocalizedResources().getString(R.string.tv_sec);
        LimitTradeTimeBean timeBean = limitTradeTimeBean;
        String text;
        // With no limit bean the text defaults to 1 minute.
        if (timeBean == null) {
            text = "1" + minText;
        } else {
            int timeUnit = timeBean.getTimeUnit();
            // Only the exact unit type "s" shows seconds, and any other value, null included,
            // shows minutes. For example, unit 30 with "s" gives "30" followed by the seconds
            // text.
            text = "s".equals(limitTradeTimeBean.getTimeUnitType()) ? timeUnit + secText : timeUnit + minText;
        }
        return text;
    }

    /**
     * 请求锁定金额
     */
    public final void refreshLockAmount() {
        if (UserInfoManager.getInstance().isLogin()) {
            // Per-user value, -1 when never stored. The request below runs for any value except 1.
            selectedIndex = SharePTools.getInt(UserInfoManager.getInstance().getUserInfo().getUserId() + "never_show_downTips_dialog", -1);
            // Cleared before each request, so it stays empty unless a response carries a data
            // object. A data object without an amount stores "--".
            TmpCache.getInstance().lTypeModel = "";
            if (selectedIndex != 1) {
                if (topUpDataPresenter != null) {
                    topUpDataPresenter.requestLockAmount(new BaseResponseCallback() {
                        @Override
                        public void getData(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                var data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    var amount = data.optString("amount", "--");
                                    LogUtil.i("getLockAmount getData amount : " + amount);
                                    // 保存lTypeModel
                                    TmpCache.getInstance().lTypeModel = amount;
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    public final void updateAccountView(BalanceBean b) {
        LogUtil.i("initAccount");
        // A null balance only refreshes the account state background, and labels and amounts stay
        // as they were.
        if (b == null) {
            updateAccountStateBackground();
            return;
        }

        // Logged-out users always get the demo account with its simulation amount.
        if (!UserInfoManager.getInstance().isLogin()) {
            isPaused = false;
            var amount = b.getSimulation();
            LogUtil.i("initDemoAccountView");
            showDemoAccountLabel();
            applyTradeState(amount, true);
        }
        else {
            // A stored value of 1 selects the real account. isPaused is set true only in this
            // branch, and both the label below and getMaxAmount read it.
            if (SharePTools.getInt("switch_account_type", 0) == 1) {
                isPaused = true;
                var amount = b.getTotalAmount();
                LogUtil.i("initRealAccountView:" + amount);
                showRealAccountLabel();
                applyTradeState(amount, false);
            }
            else {
                sendUserChange();
                isPaused = false;
                var amount = b.getSimulation();
                LogUtil.i("initDemoAccountView");
                showDemoAccountLabel();
                applyTradeState(amount, true);
            }

            // 刷新 PKR Deposit
            if (depositPkrActiveManager != null) {
                // Only logged-in users reach this, and the PKR manager gets getBalance rather than
                // the amount shown above.
                depositPkrActiveManager.updateBalance(b.getBalance());
            }
        }

        if (isPaused) {
            binding16.textE.setText(getLocalizedResources().getString(R.string.tv_deposit_low));
            binding16.textE.setBackgroundResource(R.drawable.state_bg_green);

            // Width is forced to WRAP_CONTENT only in portrait, and landscape keeps its layout
            // width.
            if (!isLandscape) {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding16.textE.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding16.textE.setLayoutParams(layoutParams);
            }
        }
        else {
            binding16.textE.setText(getLocalizedResources().getString(R.string.tv_deposit_real_money));
            binding16.textE.setBackgroundResource(R.drawable.state_bg);
        }
    }

    /**
     * 获取实盘账户的最大投资金额
     * @return 游客或模拟账户返回null
     */
    public final String getMaxAmount() {
        boolean e = UserInfoManager.getInstance().isLogin();
        if (!e) return null;

        int param = SharePTools.getInt("switch_account_type", 0);
        // Guests and demo mode (0, also the default) return null.
        if (param == 0) return null;
        MembershipGradeBean gradeInfo = TmpCache.getInstance().gradeInfo;
        // Without grade info the limit comes from the product: getMax when isPaused, otherwise
        // getDemoMax.
        if (gradeInfo == null) {
            return this.secondaryProduct == null ? null :
                    (isPaused ? this.secondaryProduct.getMax() : this.secondaryProduct.getDemoMax());
        } else if (gradeInfo.getMembershipGradeList() != null && gradeInfo.getMembershipGradeList().size() > 0) {
            // Users below level 1 get the first grade's max investment amount, while level 1 and
            // above use the product limits.
            if (gradeInfo.getUserLevel() < 1 && gradeInfo.getMembershipGradeList().size() > 0) {
                // 使用第一个元素
                return gradeInfo.getMembershipGradeList().size() > 0 ?
                        gradeInfo.getMembershipGradeList().get(0).getMaxInvestmentAmount() : null;
            } else {
                if (this.secondaryProduct != null) {
                    return isPaused ? this.secondaryProduct.getMax() : this.secondaryProduct.getDemoMax();
                }
                return null;
            }
        }
        // Grade info with a null or empty grade list also yields null.
        return null;
    }

    /**
     * 以当前币种显示金额
     */
    public class NumberRunnalbe implements Runnable {
        public String amount;

        @Override
        public final void run() {
            // A null or empty amount is shown as "0.00".
            if (TextUtils.isEmpty(amount)) amount = "0.00";
            var currency = WidgetManage.getInstance().getCurrency();
            // This sets a view, so the runnable must run on the main thread. The text is the
            // currency, a space, then the formatted amount.
            TradeFragment.this.binding16.autofitText.setText(currency + " " + FormatStringTools.decimalFormat(amount));
        }
    }
}
