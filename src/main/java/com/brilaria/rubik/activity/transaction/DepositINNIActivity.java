/*
 * Runs an Indonesian deposit screen: it loads payment channels into three grids (wallet,
 * virtual-account code, store), preset amounts, bonus rules and limits, validates the typed
 * amount, creates an order and hands it to DepositTrade for payment. Payment SDK callbacks,
 * returning screens and several EventBus codes all funnel into checkOrderStatus, and only the
 * server's answer, routed in onDataResultSuccess, picks the success, processing or failure page or
 * the inline problem view. Fields such as createOrder, selectedChannel, amountInput and
 * pendingSubmit carry state between a submit and its asynchronous answers. initData fixes the
 * set-up order that the loaders and listeners depend on.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDeposit;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositQFActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityDepositInniBinding;
import com.brilaria.rubik.databinding.DepositBonusLayoutBinding;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.LayoutErrorBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositChoose;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositDana;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.SpaceItemRightDecoration;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 印尼存款页面
 */
public class DepositINNIActivity extends ExpandBaseDepositActivity implements CommonDataResultCallback, IDeposit {

    /**
     * Tiered bonus rules, replaced wholesale by BonusRuleCallback. updateBonusPreview expects them
     * sorted by ascending range, because it reads the first entry's min and the last entry's max
     * as the overall bounds. The list object itself is final, so the callback and the preview
     * always share the same instance.
     */
    public final ArrayList<BonusRuleBean.RuleListBean> bonusRules = new ArrayList<>();
    /**
     * Created lazily in submitDeposit for the R_DANA channel, and dismissed and set back to null
     * by onOpenUrl and onDataResultFailure, so null means no DANA dialog is pending.
     */
    public WidgetDialogDepositDana danaDialog;

    /**
     * Order from the last create-order answer, or adopted from an activity result or an EventBus
     * message. checkOrderStatus does nothing while it is null, and its firstCall flag chooses
     * between the inline problem view and the processing page.
     */
    public RechargeCreateOrderBean createOrder;
    public DepositItemAdapter amountAdapter;
    /**
     * Last preset amount picked in the grid or sent with EventBus code 1; onResume writes its
     * amount back into an empty input.
     */
    public RechargeAmountBean.AmountBean selectedAmount;
    public ActivityDepositInniBinding depositBinding;
    public LayoutErrorBinding errorBinding;
    public LayoutDepositHintBinding hintBinding;
    public DepositBonusLayoutBinding bonusBinding;
    public View problemView, errorView;

    /**
     * Formatted total from the most recent BalanceBean; handed to the success page and then
     * cleared.
     */
    public String balanceText;
    /**
     * Copy of the flag passed to submitDeposit, read later when the created order arrives and
     * passed as the last argument of startPayment.
     */
    public boolean pendingSubmit;
    /**
     * True when the loaded amount list has activity equal to 1; gates bonus preview updates from
     * the text watcher.
     */
    public boolean isBonusActive = false;

    public UserPresenter userPresenter;
    /**
     * Sent unchanged as the trade type of every create-order request.
     */
    public final String tradeType = "02";
    public DepositTrade depositTrade;
    /**
     * Amount text captured at submit time with commas and currency removed; used when the created
     * order comes back without an amount.
     */
    public String amountInput;
    /**
     * Channel picked in the dialog. It is reset to null on every channel reload, so validateAmount
     * fails until the user picks again.
     */
    public QFChannelBean selectedChannel;

    public UIViewTopUpDataPresenter orderPresenter;
    public UIViewTopUpDataPresenter listPresenter;
    public String currency;
    /**
     * Server limits from getDepositMin; while this is null validateAmount falls back to the
     * country defaults.
     */
    public TransactionRestrictionsBean restrictions;

    /**
     * One adapter per channel group, each bound to the matching items list below.
     */
    public BaseQuickAdapter walletAdapter, virtualAdapter, storeAdapter;
    /**
     * Lists handed to the adapters. They are refilled from the grouped channel lists after each
     * load and hold the same bean objects, so a selection flag set on a channel shows in its grid
     * after a notify.
     */
    public ArrayList walletItems, virtualItems, storeItems;
    /**
     * Channels grouped by type from the server list; used for selection, for the picker dialogs
     * and for the lookup in onOpenSelfPage.
     */
    public ArrayList walletChannels, virtualChannels, storeChannels;
    public static final int DEFAULT_CODE = 0;

    /**
     * Logged on back navigation; the back-bar click switches it from this system-back default to
     * app_back.
     */
    public String backSource = "phone_back";
    /**
     * Set when payment opens outside the app; onResume consumes it once to show the success hint
     * and stop the loading view.
     */
    public boolean returnedFromBrowser = false;
    public BrowserOpenUtils browserUtils;
    public ViewStub bonusStub;

    /**
     * Resets the select flag of every channel in the list; each element must be a QFChannelBean or
     * the cast throws.
     */
    public static void clearSelection(ArrayList list) {
        for (Object o : list) {
            QFChannelBean bean = (QFChannelBean) o;
            bean.setSelect(false);
        }
    }

    /**
     * Sorts in place by channel code, treating a null code as the empty string so such channels
     * come first; e.g. R_OVO, null, R_DANA becomes null, R_DANA, R_OVO.
     */
    public static void sortChannels(List list) {
        Collections.sort(list, new Comparator<QFChannelBean>() {
            @Override
            public int compare(QFChannelBean l, QFChannelBean r) {
                String leftCode = l.getChannelCode() == null ? "" : l.getChannelCode();
                String rightCode = r.getChannelCode() == null ? "" : r.getChannelCode();
                return leftCode.compareTo(rightCode);
            }
        });
    }

    /**
     * Maps channel type and code to a selector drawable; the VIRTUAL and VIRTUALCODE groups share
     * the same first three bank icons. Any pair not listed returns -1, which the adapters read as
     * leave the image alone.
     */
    public static int getChannelIcon(DepositINNIActivity activity, QFChannelBean item) {
        if ("WALLET".equals(item.getChannelType())) {
            if ("R_DANA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_dana;
            } else if ("R_OVO".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_ovo;
            } else if ("R_QRCODE".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_wallet;
            }
        } else if ("VIRTUAL".equals(item.getChannelType())) {
            if ("R_BNIVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_bni;
            } else if ("R_CIMBVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_cimb;
            } else if ("R_PERMATAVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_permata;
            }
        } else if ("VIRTUALCODE".equals(item.getChannelType())) {
            if ("R_BNIVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_bni;
            } else if ("R_CIMBVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_cimb;
            } else if ("R_PERMATAVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_permata;
            } else if ("R_MANDIRIVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_mandiri;
            } else if ("R_BCAVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_bca;
            } else if ("R_MAYBANKVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_mybank;
            } else if ("R_BRIVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_bri;
            } else if ("R_DANAMONVA".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_danamon;
            }
        } else if ("STOR".equals(item.getChannelType())) {
            if ("R_ALFARMART".equals(item.getChannelCode())) {
                return R.drawable.selector_deposit_alfamart;
            }
        }
        return -1;
    }

    /**
     * Checks the typed amount and the channel choice, showing the first error it finds and
     * scrolling toward it. Returns true only when the amount is non-empty, inside the limits and a
     * channel is selected. It may also rewrite the input to carry two decimals, which fires the
     * text watchers.
     */
    public final boolean validateAmount() {
        // The input carries thousand separators and may carry the currency text; both are stripped
        // before parsing, so '50,000' with the currency prefix becomes '50000'.
        String depositText = depositBinding.edtAmount.getText().toString().replace(",", "");
        depositText = depositText.replace(currency, "");
        if (depositText == null || "".equals(depositText)) {
            depositBinding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            depositBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            depositBinding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_alert_enter_amount));
            scrollToInput();
            EventMG.getInstance().logEvent("submit_button", "deposit", "click", RubikApp.instance.getResources().getString(R.string.tv_alert_enter_amount), null);
            return false;
        }

        // 补齐两位小数
        if (depositText.endsWith(".")) {
            // A trailing point is padded, so '500.' becomes '500.00'; the padded text is written
            // back so the field shows what was validated.
            depositText = depositText + "00";
            depositBinding.edtAmount.setText(depositText);
        } else {
            String[] split = depositText.split("\\.");
            if (split.length > 1) {
                String separator = split[1];
                // Pads the fraction to two digits: '500.5' becomes '500.50', while '500.25' stays
                // as it is.
                depositText = separator.length() == 0 ? depositText + "00" : separator.length() == 1 ? depositText + "0" : depositText;
                depositBinding.edtAmount.setText(depositText);
            }
        }

        double max;
        double min;
        String country = AppHelper.getCountry();
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            // Default limits are 100 and 100000 scaled by the country rate; any other country uses
            // them unscaled.
            max = 100000 * CountryConstant.INDONESIA.getRate();
            min = 100 * CountryConstant.INDONESIA.getRate();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            max = 100000 * CountryConstant.BRAZIL.getRate();
            min = 100 * CountryConstant.BRAZIL.getRate();
        } else {
            max = 100000;
            min = 100;
        }

        // Server limits, once loaded, replace the defaults completely.
        if (restrictions != null) {
            max = restrictions.getMaxAmount();
            min = restrictions.getMinAmount();
        }

        double text;
  /*
  检测最大输入值
   */
        try {
            text = Double.parseDouble(depositText);
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // Unparseable text is treated as the minimum, which passes both range checks, so only
            // the channel check can still reject it.
            text = min;
        }
        // Example: with a max of 100000, an input of 150000.00 shows the max message followed by
        // the formatted limit, marks the field red and returns false.
        if (text > max) {
            depositBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            String unitPrice = FormatStringTools.decimalFormat2("" + max).toString();
            depositBinding.tvErrorMsg.setText(String.format(getResources().getString(R.string.tv_deposit_max_alert), currency) + unitPrice);
            EventMG.getInstance().logEvent("submit_button", "deposit", "click", RubikApp.instance.getResources().getString(R.string.tv_deposit_max_alert) + unitPrice, null);
            depositBinding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            scrollToInput();
            return false;
        } else if (text < min) {
            /*
           检测最小输入值
             */
            depositBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            String unitPrice = FormatStringTools.decimalFormat2("" + min).toString();
            depositBinding.tvErrorMsg.setText(String.format(getResources().getString(R.string.tv_deposit_min_alert), currency) + unitPrice);
            EventMG.getInstance().logEvent("submit_button", "deposit", "click", RubikApp.instance.getResources().getString(R.string.tv_deposit_min_alert) + unitPrice, null);
            depositBinding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            scrollToInput();
            return false;
        }

  /*
  检测是否选择了存款渠道
   */
        if (selectedChannel == null) {
            // 没有选择渠道，提示
            depositBinding.tvPaymentError.setVisibility(View.VISIBLE);
            depositBinding.tvPaymentError.setText(getAppSource().getString(R.string.tv_alert_payment_error));
            // All three group checkboxes get the error icon because no group has been chosen.
            depositBinding.cbWallet.setButtonDrawable(R.mipmap.icon_box_check_error);
            depositBinding.cbBank.setButtonDrawable(R.mipmap.icon_box_check_error);
            depositBinding.cbStores.setButtonDrawable(R.mipmap.icon_box_check_error);
            View scrollView = depositBinding.viewScroll;
            if (scrollView != null) {
                // Posted so the scroll runs after pending layout; the page moves down by a fixed
                // 130 pixels.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollBy(0, 130);
                    }
                });
            }
            return false;
        }
        return true;
    }

    /**
     * Makes the chosen channel's group the only checked box and clears selection flags in the
     * other two groups, so only that group can keep a selected channel. Any type other than WALLET
     * or VIRTUALCODE is treated as the store group.
     */
    public final void selectChannelGroup(String type) {
        depositBinding.cbWallet.setChecked(false);
        depositBinding.cbBank.setChecked(false);
        depositBinding.cbStores.setChecked(false);
        if ("WALLET".equals(type)) {
            depositBinding.cbWallet.setChecked(true);
            clearSelection(storeChannels);
            clearSelection(virtualChannels);
        } else if ("VIRTUALCODE".equals(type)) {
            depositBinding.cbBank.setChecked(true);
            clearSelection(storeChannels);
            clearSelection(walletChannels);
        } else {
            depositBinding.cbStores.setChecked(true);
            clearSelection(walletChannels);
            clearSelection(virtualChannels);
        }
    }

    /**
     * Sends the create-order request for the current amount and channel; the answer arrives later
     * in onDataResultSuccess as a RechargeCreateOrderBean, or in onDataResultFailure. isTop is
     * kept in pendingSubmit for startPayment. Callers normally run validateAmount first; this
     * method only repeats the channel check.
     */
    public final void submitDeposit(boolean isTop) {
        pendingSubmit = isTop;
        String depositText = depositBinding.edtAmount.getText().toString().replace(",", "");
        depositText = depositText.replace(currency, "");
        final QFChannelBean channelBean = selectedChannel;
        // Same channel error display as validateAmount, for paths that reach here without
        // validating.
        if (channelBean == null) {
            depositBinding.tvPaymentError.setVisibility(View.VISIBLE);
            depositBinding.tvPaymentError.setText(getAppSource().getString(R.string.tv_alert_payment_error));
            depositBinding.cbWallet.setButtonDrawable(R.mipmap.icon_box_check_error);
            depositBinding.cbBank.setButtonDrawable(R.mipmap.icon_box_check_error);
            depositBinding.cbStores.setButtonDrawable(R.mipmap.icon_box_check_error);
            View scrollView = depositBinding.viewScroll;
            if (scrollView != null) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollBy(0, 130);
                    }
                });
            }
            return;
        }
        depositText = depositText.replaceAll(",", "");
        showLoading();
        // Saved for the order response, which may come back without an amount.
        amountInput = depositText;

        EventMG.getInstance().logEvent("create_order", "deposit", "request", "amount:" + amountInput + ", channel:" + channelBean.getChannelCode(), null);
        String channel = channelBean.getChannelCode();
        // Channels flagged 1 need a pay channel from the server first; the order is created only
        // inside that callback, and a failure there just stops the loading view without creating
        // an order.
        if ("1".equals(channelBean.getPayChannelFlag())) {
            final String channelCode = channelBean.getChannelCode();
            final String amount = depositText;
            orderPresenter.reqPayChannelInni(channelCode, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object object) {
                    // A null result is passed on as a null pay channel rather than the text
                    // 'null'.
                    String payChannel = object == null ? null : String.valueOf(object);
                    UIViewTopUpDataPresenter x = orderPresenter;
                    String isSupplementary = channelBean.getIsSupplementary();
                    x.CreateOrderInni(amount, tradeType, payChannel, null, channelCode, isSupplementary, null);
                }

                @Override
                public void onDataResultFailure(Object object) {
                    cancelLoading();
                }
            });
        } else {
            UIViewTopUpDataPresenter x = orderPresenter;
            String isSupplementary = channelBean.getIsSupplementary();
            // Other channels create the order at once, with no pay channel.
            x.CreateOrderInni(depositText, tradeType, null, null, channel, isSupplementary, null);
        }
        // The create-order request is already on its way here. For R_DANA the loading view is
        // replaced by a dialog, but only when the package id.dana is installed; otherwise the
        // method returns without showing it.
        if (!TextUtils.isEmpty(channel) && "R_DANA".equals(channel)) {
            try {
                getPackageManager().getPackageInfo("id.dana", 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return;
            }
            cancelLoading();
            // Reused while it exists, and shown only if not already showing, so repeated submits
            // do not stack dialogs.
            if (danaDialog == null) {
                danaDialog = new WidgetDialogDepositDana(this);
            }
            if (!danaDialog.isShowing()) {
                danaDialog.showDialog();
            }
        }
    }


    /**
     * Hides or shows the load-failure overlay. The ViewStub is inflated on first show; after
     * inflation getViewStub returns null, so later calls reuse errorView and errorBinding. Hiding
     * before the first show does nothing.
     */
    public final void showErrorView(boolean show) {
        if (!show) {
            if (errorBinding != null) {
                errorBinding.layoutRoot.setVisibility(View.GONE);
            }
            return;
        }
  /*
  显示错误提示，加载数据失败
   */
        if (errorView == null || !depositBinding.layoutError.isInflated()) {
            ViewStub view_error = depositBinding.layoutError.getViewStub();
            if (view_error != null) {
                errorView = view_error.inflate();
                errorBinding = (LayoutErrorBinding) depositBinding.layoutError.getBinding();
            }
        }
        if (errorView == null) return;
        if (errorBinding == null) return;
        errorBinding.layoutRoot.setVisibility(View.VISIBLE);
        errorBinding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Re-runs channel and amount loading; the channel callback hides this overlay
                // again on success.
                loadChannelList();
                loadAmountList();
            }
        });
        initViewTouch(errorBinding.tvRetry);
    }

    /**
     * Wires the amount field. MoneyTextWatcher is registered first, so it runs before the second
     * watcher on every change; the second one strips the currency, mirrors the text into
     * viewAmountValue, toggles the clear button and refreshes the bonus preview when bonuses are
     * active. The three group rows and the login button are also routed to onClick.
     */
    public final void setupAmountInput() {
        MoneyTextWatcher watcher = new MoneyTextWatcher(depositBinding.edtAmount);
        depositBinding.edtAmount.addTextChangedListener(watcher);
        depositBinding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().replace(currency, "").trim();
                depositBinding.viewAmountValue.setText(text);
                if (text.length() > 0) {
                    depositBinding.viewClear.setVisibility(View.VISIBLE);
                } else {
                    depositBinding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
                    depositBinding.viewClear.setVisibility(View.GONE);
                }
                if (isBonusActive) {
                    // Commas are removed because the preview parses the text as a number.
                    updateBonusPreview(text.replace(",", ""));
                }
            }
        });
        depositBinding.tvActivityBonusHint.setText(getResources().getString(R.string.tv_bonus_get));
        depositBinding.layoutWollet.setOnClickListener(this);
        depositBinding.layoutVitual.setOnClickListener(this);
        depositBinding.layoutStores.setOnClickListener(this);
        depositBinding.lltDepositNotLogin.setOnClickListener(this);
        initViewTouch(depositBinding.layoutWollet, depositBinding.layoutVitual, depositBinding.layoutStores, depositBinding.lltDepositNotLogin);
    }

    /**
     * Creates the grouped channel lists and the three four-column grids that show them. The three
     * adapters render the same item layout, highlighting a selected channel and swapping its
     * corner icon. Must run before loadChannelList, whose callback fills these lists and notifies
     * these adapters.
     */
    public final void initRecyclerViews() {
        walletChannels = new ArrayList<>();
        virtualChannels = new ArrayList<>();
        storeChannels = new ArrayList<>();
        walletItems = new ArrayList<>();
        virtualItems = new ArrayList<>();
        storeItems = new ArrayList<>();

        depositBinding.rvWallet.setLayoutManager(new GridLayoutManager(this, 4));
        depositBinding.rvVirtual.setLayoutManager(new GridLayoutManager(this, 4));
        depositBinding.storesRecycle.setLayoutManager(new GridLayoutManager(this, 4));

        int dp = getResources().getDimensionPixelSize(com.brilaria.widget.R.dimen.dp_10);
        depositBinding.rvWallet.addItemDecoration(new SpaceItemRightDecoration(dp));
        depositBinding.rvVirtual.addItemDecoration(new SpaceItemRightDecoration(dp));
        depositBinding.storesRecycle.addItemDecoration(new SpaceItemRightDecoration(dp));

        depositBinding.tvWalletTop.setOnClickListener(this);
        depositBinding.tvVitualTop.setOnClickListener(this);
        depositBinding.tvStoresTop.setOnClickListener(this);
        initViewTouch(depositBinding.tvWalletTop, depositBinding.tvVitualTop, depositBinding.tvStoresTop);

        walletAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_wallets_inni, walletItems) {
            @Override
            public void convert(BaseViewHolder holder, Object o) {
                QFChannelBean bean = (QFChannelBean) o;
                TextView name = holder.getView(R.id.tv_wollet_name);
                // DANA items show only the logo; every other wallet also shows its name.
                if ("R_DANA".equals(bean.getChannelCode())) {
                    name.setVisibility(View.GONE);
                } else {
                    name.setVisibility(View.VISIBLE);
                }
                RelativeLayout itemLayout = holder.getView(R.id.layout_wollet);
                ImageView rightIcon = holder.getView(R.id.iv_wollet_right);
                int iconRes = getChannelIcon(DepositINNIActivity.this, bean);
                // getChannelIcon returns -1 for unmapped channels; such items keep whatever image
                // the view already holds.
                if (iconRes > 0) {
                    holder.setImageResource(R.id.iv_wollet, iconRes);
                }
                holder.setText(R.id.tv_wollet_name, bean.getShowName());
                if (bean.isSelect()) {
                    itemLayout.setBackgroundResource(R.drawable.deposit_bank_highlighted_bg);
                    rightIcon.setImageResource(R.mipmap.icon_item_right_bottom);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.deposit_bank_bg);
                    rightIcon.setImageResource(R.mipmap.icon_item_right_disable);
                }
            }
        };

        virtualAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_wallets_inni, virtualItems) {
            @Override
            public void convert(BaseViewHolder holder, Object o) {
                QFChannelBean bean = (QFChannelBean) o;
                TextView name = holder.getView(R.id.tv_wollet_name);
                name.setVisibility(View.VISIBLE);
                RelativeLayout itemLayout = holder.getView(R.id.layout_wollet);
                ImageView rightIcon = holder.getView(R.id.iv_wollet_right);
                int iconRes = getChannelIcon(DepositINNIActivity.this, bean);
                if (iconRes > 0) {
                    holder.setImageResource(R.id.iv_wollet, iconRes);
                }
                holder.setText(R.id.tv_wollet_name, bean.getShowName());
                if (bean.isSelect()) {
                    itemLayout.setBackgroundResource(R.drawable.deposit_bank_highlighted_bg);
                    rightIcon.setImageResource(R.mipmap.icon_item_right_bottom);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.deposit_bank_bg);
                    rightIcon.setImageResource(R.mipmap.icon_item_right_disable);
                }
            }
        };

        storeAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_wallets_inni, storeItems) {
            @Override
            public void convert(BaseViewHolder holder, Object o) {
                QFChannelBean bean = (QFChannelBean) o;
                TextView name = holder.getView(R.id.tv_wollet_name);
                name.setVisibility(View.VISIBLE);
                RelativeLayout itemLayout = holder.getView(R.id.layout_wollet);
                ImageView rightIcon = holder.getView(R.id.iv_wollet_right);
                int iconRes = getChannelIcon(DepositINNIActivity.this, bean);
                if (iconRes > 0) {
                    holder.setImageResource(R.id.iv_wollet, iconRes);
                }
                holder.setText(R.id.tv_wollet_name, bean.getShowName());
                if (bean.isSelect()) {
                    itemLayout.setBackgroundResource(R.drawable.deposit_bank_highlighted_bg);
                    rightIcon.setImageResource(R.mipmap.icon_item_right_bottom);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.deposit_bank_bg);
                    rightIcon.setImageResource(R.mipmap.icon_item_right_disable);
                }
            }
        };

        /*设置数据*/
        depositBinding.rvWallet.setAdapter(walletAdapter);
        depositBinding.rvVirtual.setAdapter(virtualAdapter);
        depositBinding.storesRecycle.setAdapter(storeAdapter);
        ((SimpleItemAnimator) depositBinding.rvWallet.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) depositBinding.rvVirtual.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) depositBinding.storesRecycle.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Takes the binding created by the base class, wires the back and submit clicks and reads the
     * currency text. Every later step that strips or adds the currency depends on this having run;
     * without a binding it stops before reading the currency.
     */
    public final void initBinding() {
        depositBinding = (ActivityDepositInniBinding) this.baseBinding;
        if (depositBinding == null) return;
        depositBinding.backBarBinding.viewBack.setOnClickListener(this);
        depositBinding.backBarBinding.viewBackText.setOnClickListener(this);
        depositBinding.viewSubmit.setOnClickListener(this);
        currency = WidgetManage.getInstance().getCurrency();
        initComboViewTouch(depositBinding.backBarBinding.viewBackText, depositBinding.backBarBinding.viewBack);
        initViewTouch(depositBinding.viewSubmit);
    }

    /**
     * Shows the cached amount list at once, then refreshes it from the server and re-renders only
     * when the amounts changed. It also fetches deposit limits into restrictions and bonus rules
     * into bonusRules. orderPresenter must already exist; initData creates it before the first
     * call. Exceptions thrown while setting up are recorded, not rethrown.
     */
    public final void loadAmountList() {
        try {
            // A cached list with entries is shown immediately; an empty cached list hides the
            // grid.
            if (TmpCache.getInstance().rechargeAmount != null) {
                RechargeAmountBean cacheAmountBean = TmpCache.getInstance().rechargeAmount;
                if (cacheAmountBean != null) {
                    if (cacheAmountBean.getAmountModelBeanList() != null && cacheAmountBean.getAmountModelBeanList().size() > 0) {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "loadStart", "amount count:" + cacheAmountBean.getAmountModelBeanList().size(), null);

                        depositBinding.viewTopUpList.setVisibility(View.VISIBLE);
                        applyAmountList(cacheAmountBean);
                        EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count:" + cacheAmountBean.getAmountModelBeanList().size(), null);
                    } else {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                        depositBinding.viewTopUpList.setVisibility(View.GONE);
                    }
                } else {
                    EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount obj is null", null);
                    depositBinding.viewTopUpList.setVisibility(View.GONE);
                }
            }

            // Created lazily; loadChannelList does the same, so either loader may run first.
            if (listPresenter == null) {
                listPresenter = new UIViewTopUpDataPresenter();
            }
            EventMG.getInstance().logEvent("amount_list", "deposit", "request", null, null);
            listPresenter.rechargeAmountList(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object baseBean) {
                    RechargeAmountBean bean = (RechargeAmountBean) baseBean;
                    RechargeAmountBean cacheBean = TmpCache.getInstance().rechargeAmount;
         /*
          判断当前的存入金额数列表是否有改变
         */
                    boolean hasUpdate = false;
                    // Change detection compares amounts position by position as strings, so
                    // '50000' and '50000.00' count as a change; a different length or no cache
                    // also counts. A null response never triggers a re-render.
                    if (bean != null && bean.getAmountModelBeanList() != null) {
                        if (cacheBean != null && cacheBean.getAmountModelBeanList() != null
                                && cacheBean.getAmountModelBeanList().size() == bean.getAmountModelBeanList().size()) {
                            for (int j = 0; j < cacheBean.getAmountModelBeanList().size(); j++) {
                                String cacheData = cacheBean.getAmountModelBeanList().get(j).getAmount();
                                String requestData = bean.getAmountModelBeanList().get(j).getAmount();
                                if (cacheData == null || !cacheData.equals(requestData)) {
                                    hasUpdate = true;
                                    break;
                                }
                            }
                        } else {
                            hasUpdate = true;
                        }
                    }
                    if (hasUpdate) {
                        depositBinding.viewTopUpList.setVisibility(View.VISIBLE);
                        applyAmountList(bean);
                    }
                    // The response replaces the cache even when nothing was re-rendered, and a
                    // null response clears it.
                    TmpCache.getInstance().rechargeAmount = bean;
                    if (bean != null && bean.getAmountModelBeanList() != null) {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "response", "amount count:" + bean.getAmountModelBeanList().size(), null);
                    } else {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "response", "amount obj is null", null);
                    }
                }

                @Override
                public void onDataResultFailure(Object o) {
                    if (o instanceof Throwable) {
                        FirebaseCrashlytics.getInstance().recordException((Throwable) o);
                    }
                    EventMG.getInstance().logEvent("amount_list", "deposit", "response", "failed:" + o, null);
                }
            });

            UIViewTopUpDataPresenter amountPresenter = new UIViewTopUpDataPresenter();
            amountPresenter.getDepositMin(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object bean) {
                    // Stored for validateAmount; until this arrives the country defaults apply.
                    restrictions = (TransactionRestrictionsBean) bean;
                }

                @Override
                public void onDataResultFailure(Object o) {
                    if (o instanceof Throwable) {
                        FirebaseCrashlytics.getInstance().recordException((Throwable) o);
                    }
                }
            });
            // Rules arrive in BonusRuleCallback, which fills bonusRules.
            orderPresenter.reqRuleList(new BonusRuleCallback());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Asks the server for the status of createOrder; the answer comes back as a
     * RechargeOrderDetailBean in onDataResultSuccess. The loading view and grid refresh are posted
     * with runOnUiThread, so callers need not be on the main thread. Without an order it returns
     * before showing loading.
     */
    public final void checkOrderStatus() {
        if (createOrder == null) return;
        // Read before posting, so the request uses the order as it is at call time.
        final String orderId = createOrder.getOrderid();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
                if (walletAdapter != null) {
                    walletAdapter.notifyDataSetChanged();
                }
                if (virtualAdapter != null) {
                    virtualAdapter.notifyDataSetChanged();
                }
                if (storeAdapter != null) {
                    storeAdapter.notifyDataSetChanged();
                }
            }
        });

        EventMG.getInstance().logEvent("back_check_order", "deposit", "request", null, null);
        orderPresenter.CheckOrderStatus(orderId);
    }

    /**
     * Fetches channels, sorts them into the three groups by type and refreshes the grids. Null
     * entries and types other than WALLET, VIRTUALCODE and STOR are dropped. A success hides the
     * error overlay; a failure shows it with its retry button.
     */
    public final void loadChannelList() {
        if (listPresenter == null) {
            listPresenter = new UIViewTopUpDataPresenter();
        }
        showLoading();
        EventMG.getInstance().logEvent("channel_list", "deposit", "request", null, null);
        listPresenter.qfChannelList(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                cancelLoading();
                List channels = (List) o;
                walletChannels.clear();
                virtualChannels.clear();
                storeChannels.clear();
                // Clearing the choice means validateAmount requires a fresh pick after every
                // reload.
                selectedChannel = null;
                if (channels != null) {
                    for (Object object : channels) {
                        QFChannelBean bean = (QFChannelBean) object;
                        if (bean == null || bean.getChannelType() == null) {
                            continue;
                        }
                        switch (bean.getChannelType()) {
                            case "WALLET":
                                walletChannels.add(bean);
                                break;
                            case "VIRTUALCODE":
                                virtualChannels.add(bean);
                                break;
                            case "STOR":
                                storeChannels.add(bean);
                                break;
                        }
                    }
                }
                // Sorted before copying, so each grid shows its channels in code order.
                sortChannels(walletChannels);
                sortChannels(virtualChannels);
                sortChannels(storeChannels);
                walletItems.clear();
                walletItems.addAll(walletChannels);
                virtualItems.clear();
                virtualItems.addAll(virtualChannels);
                storeItems.clear();
                storeItems.addAll(storeChannels);
                walletAdapter.notifyDataSetChanged();
                virtualAdapter.notifyDataSetChanged();
                storeAdapter.notifyDataSetChanged();
                showErrorView(false);
                EventMG.getInstance().logEvent("channel_list", "deposit", "response", null, null);
            }

            @Override
            public void onDataResultFailure(Object o) {
                cancelLoading();
                showErrorView(true);
                if (o instanceof Throwable) {
                    FirebaseCrashlytics.getInstance().recordException((Throwable) o);
                }
                EventMG.getInstance().logEvent("channel_list", "deposit", "response", "failed:" + o, null);
            }
        });
    }

    /**
     * Scrolls the page down by a fixed 130 pixels after pending layout; used after each error
     * message.
     */
    public final void scrollToInput() {
        View scrollView = depositBinding.viewScroll;
        if (scrollView != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollBy(0, 130);
                }
            });
        }
    }

    /**
     * Opens the picker for one group with the current choice preselected. The picked bean becomes
     * selectedChannel, its group is checked, the other groups are cleared and all grids redrawn.
     * If the activity is finishing or the list is null nothing opens; exceptions, such as a
     * current choice with a null code, are logged and swallowed.
     */
    public final void showChannelDialog(ArrayList list, QFChannelBean selected, String type) {
        if (isFinishing() || isDestroyed()) {
            EventMG.getInstance().logEvent("show_pay_type_dialog", "deposit", "loadComplete", "group:" + type + ", activity is finish", null);
            return;
        }
        try {
            if (list == null) {
                EventMG.getInstance().logEvent("show_pay_type_dialog", "deposit", "loadComplete", "group:" + type + ", list is null", null);
                return;
            }
            // Flags are cleared so only the current choice, if it belongs to this group, is
            // marked; selectedIndex stays 0 when it does not.
            clearSelection(list);
            int selectedIndex = 0;
            /*
            每次选择子项都恢复默认选择的渠道
             */
            for (int i = 0; i < list.size(); i++) {
                QFChannelBean item = (QFChannelBean) list.get(i);
                if (selected != null) {
                    if (selected.getChannelCode().equals(item.getChannelCode())) {
                        item.setSelect(true);
                        selectedIndex = i;
                        break;
                    }
                }
            }
            final WidgetDialogDepositChoose dialog = new WidgetDialogDepositChoose(this);
            // selectChannelGroup runs before setSelect because it clears flags in the other groups
            // only, leaving the picked bean's flag to be set after.
            dialog.setItemSelectListener((selectType, currentSelectBean) -> {
                QFChannelBean bean = currentSelectBean;
                selectedChannel = bean;
                selectChannelGroup(bean.getChannelType());
                bean.setSelect(true);
                depositBinding.tvPaymentError.setVisibility(View.GONE);
                walletAdapter.notifyDataSetChanged();
                virtualAdapter.notifyDataSetChanged();
                storeAdapter.notifyDataSetChanged();
            });
            dialog.show();
            // Data and preselected index are handed to the dialog after it is shown.
            dialog.refreshData(list, selectedIndex, type);
            EventMG.getInstance().logEvent("show_pay_type_dialog", "deposit", "loadComplete", "group:" + type + ", list size:" + list.size(), null);

            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exception);
            EventMG.getInstance().logEvent("show_pay_type_dialog", "deposit", "loadComplete", "error:" + exception.getMessage(), null);
        }
    }

    /**
     * Toggles the inline problem view; does nothing before that view is inflated.
     */
    public final void setProblemViewVisible(boolean visible) {
        if (problemView == null) return;
        try {
            if (visible) {
                problemView.setVisibility(View.VISIBLE);
            } else {
                problemView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Normalizes every amount, and every non-empty bonus when the activity flag is 1, with
     * BigDecimal, changing the beans in place; then pushes the list into the grid, selects the
     * first entry, writes it into the input and inflates the bonus panel once when bonuses are
     * active. A null bean is ignored; a null amount list or an unparseable amount throws.
     */
    public final void applyAmountList(RechargeAmountBean bean) {
        if (bean == null) {
            return;
        }
        for (int j = 0; j < bean.getAmountModelBeanList().size(); j++) {
            String source = bean.getAmountModelBeanList().get(j).getAmount();
            BigDecimal decimal = new BigDecimal(source);
            // Zero is handled on its own so it always prints as '0'.
            if (decimal.signum() == 0) {
                decimal = new BigDecimal(BigInteger.ZERO, 0);
            } else {
                decimal = decimal.stripTrailingZeros();
            }
            // toPlainString avoids the exponent form stripTrailingZeros can produce: '50000.00'
            // strips to 5E+4, which prints here as '50000'.
            source = decimal.toPlainString();
            bean.getAmountModelBeanList().get(j).setAmount(source);
            if (bean.getActivity() == 1) {
                String bonus = bean.getAmountModelBeanList().get(j).getBonus();
                if (!TextUtils.isEmpty(bonus)) {
                    BigDecimal bonusDecimal = new BigDecimal(bonus);
                    if (bonusDecimal.signum() == 0) {
                        bonusDecimal = new BigDecimal(BigInteger.ZERO, 0);
                    } else {
                        bonusDecimal = bonusDecimal.stripTrailingZeros();
                    }
                    bonus = bonusDecimal.toPlainString();
                    bean.getAmountModelBeanList().get(j).setBonus(bonus);
                }
            }
        }
        /*
    设置存入金额列表
         */
        if (amountAdapter != null) {
            // isBonusActive is set before the input text changes below, so the text watcher sees
            // the current flag.
            final boolean hasBonus = bean.getActivity() == 1;
            isBonusActive = hasBonus;
            amountAdapter.showBonus = hasBonus;
            amountAdapter.currency = currency;
            amountAdapter.notifyDataSetChanged();

            amountAdapter.updateData(bean.getAmountModelBeanList());
            amountAdapter.setSelectedPosition(0);
        }

        // Setting the first amount into the input also runs the text watchers once they are
        // attached.
        if (bean.getAmountModelBeanList().size() > 0) {
            String source = bean.getAmountModelBeanList().get(0).getAmount();
            BigDecimal decimal = new BigDecimal(source);
            if (decimal.signum() == 0) {
                decimal = new BigDecimal(BigInteger.ZERO, 0);
            } else {
                decimal = decimal.stripTrailingZeros();
            }
            source = decimal.toPlainString();
            depositBinding.edtAmount.setText(source);
        }
        if (isBonusActive) {
            // 只在需要的时候加载bonus资源
            if (depositBinding != null) {
                // getViewStub returns null once inflated, so the bonus panel is inflated at most
                // once.
                ViewStub viewStub = depositBinding.layoutDepositBonus.getViewStub();
                if (viewStub != null) {
                    viewStub.inflate();
                    bonusBinding = (DepositBonusLayoutBinding) depositBinding.layoutDepositBonus.getBinding();
                    if (bonusBinding != null) {
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (hintBinding != null) {
                                    hintBinding.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                        };
                        bonusBinding.firstText.setOnClickListener(listener);
                        initViewTouch(bonusBinding.firstText);
                    }
                }
            }
        }
    }

    /**
     * Each payment SDK outcome in this group only logs and re-checks the order on the server, so
     * the result page depends on the server status, not on which callback fired.
     */
    @Override
    public final void onPayCancel() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", "onBackPressedCancelTransaction", null);
        checkOrderStatus();
    }

    @Override
    public final void onPayFailure() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", "someUIErrorOccurred", null);
        checkOrderStatus();
    }

    @Override
    public final void onPayPending() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", "onTransactionCancel", null);
        checkOrderStatus();
    }

    /**
     * The loading overlay is tied to layoutContainer; showLoading uses the same container.
     */
    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(depositBinding.layoutContainer);
    }

    /**
     * On a touch down outside the focused input, as judged by isShouldHideInput, hides the
     * keyboard and clears the amount field's focus, then lets the base class dispatch. Other
     * actions go to the window first and fall back to onTouchEvent, the usual Activity dispatch
     * order.
     */
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (depositBinding != null) {
                        depositBinding.edtAmount.clearFocus();
                    }
                }
            }
            return super.coverDispatchTouchEvent(ev);
        }
        Window window = getWindow();
        if (window.superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public final void onNetworkUnavailable() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", "networkNotAvailable", null);
        checkOrderStatus();
    }

    @Override
    public final void onPaySuccess() {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", "onErrorProceed:Please retry with valid parameters", null);
        checkOrderStatus();
    }

    @Override
    public final void onPayPageOpened() {}

    /**
     * Skipped while the activity is being recycled, unlike the other outcome callbacks.
     */
    @Override
    public final void onPayResult(String response) {
        if (isActivityIsRecycling()) {
            return;
        }
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", "onTransactionResponse:" + response, null);
        checkOrderStatus();
    }

    @Override
    public final void onPayError(String message) {
        EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", "ptm_exception:" + message, null);
        checkOrderStatus();
    }

    /**
     * One handler for every clickable view. Each branch that returns early reports the click to
     * ThinkingData itself, and every other path reports it once at the end, so each click is
     * tracked once.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {
            cancelLoading();
            // Marks this back as app-initiated; a system back keeps the phone_back default.
            backSource = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.view_clear) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_clear)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            depositBinding.edtAmount.setText("");
            depositBinding.viewAmountValue.setText("");
            depositBinding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
            // -1 clears the grid selection.
            amountAdapter.setSelectedPosition(-1);
            depositBinding.viewClear.setVisibility(View.GONE);
        } else if (id == R.id.view_submit) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            String inputAmount = depositBinding.edtAmount.getText().toString().replace(",", "");
            inputAmount = inputAmount.replace(currency, "");

            if (selectedChannel != null) {
                EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + inputAmount + ", channel:" + selectedChannel.getChannelCode(), null);
            } else {
                EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + inputAmount + ", channel:is null", null);
            }

            EventMG.getInstance().trackEvent(this, "deposit_button_click");
            // submitDeposit runs only after validation passes; its false ends up as the last
            // argument of startPayment.
            if (validateAmount()) {
                showLoading();
                submitDeposit(false);
            }
        } else if (id == R.id.view_try) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_try)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            String inputAmount = depositBinding.edtAmount.getText().toString().replace(",", "");
            inputAmount = inputAmount.replace(currency, "");
            if (selectedChannel != null) {
                EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + inputAmount + ", channel:" + selectedChannel.getChannelCode(), null);
            } else {
                EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + inputAmount + ", channel:is null", null);
            }
            if (validateAmount()) {
                showLoading();
                // Goes through requestCancellableWithdrawList with isDefault true; both overrides
                // that receive its answer pass isDefault to submitDeposit, so this path submits
                // with pendingSubmit true.
                requestCancellableWithdrawList("", "", true);
            }
        } else if (id == R.id.tv_wallet_top || id == R.id.layout_wollet) {
            EventMG.getInstance().logEvent("E-Wallet", "deposit", "click", null, null);
            showChannelDialog(walletChannels, selectedChannel, "WALLET");
        } else if (id == R.id.tv_vitual_top || id == R.id.layout_vitual) {
            EventMG.getInstance().logEvent("Vitual_Bank_Transfer", "deposit", "click", null, null);
            showChannelDialog(virtualChannels, selectedChannel, "VIRTUALCODE");
        } else if (id == R.id.tv_stores_top || id == R.id.layout_stores) {
            EventMG.getInstance().logEvent("Stores", "deposit", "click", null, null);
            showChannelDialog(storeChannels, selectedChannel, "STOR");
        } else if (id == R.id.llt_deposit_not_login) {
            // 点击登录进行存款
            if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Amount and channel are validated before the user is sent to log in.
            if (!validateAmount()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            String inputAmount = depositBinding.edtAmount.getText().toString().replace(",", "");
            inputAmount = inputAmount.replace(currency, "");

            if (selectedChannel != null) {
                EventMG.getInstance().logEvent("toLogin", "deposit", "click", "inni deposit login, amount:" + inputAmount + ", channel:" + selectedChannel.getChannelCode(), null);
            } else {
                EventMG.getInstance().logEvent("toLogin", "deposit", "click", "inni deposit login, amount:" + inputAmount + ", channel:is null", null);
            }
            Bundle bundle = new Bundle();
            bundle.putString("depositAction", "depositAction");
            // Request code 294 is matched in onActivityResult, where a RESULT_OK return resumes
            // the deposit.
            intentToLoginOrRegisterForResult(bundle, 294);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Receives every presenter result and branches on its type: a created order starts payment, an
     * order detail routes to a result page, a balance is cached for the success page, and a
     * first-order check is recorded. Nothing is done once the activity is finishing or destroyed.
     */
    @Override
    public final void onDataResultSuccess(Object obj) {
        if (isDestroyed() || isFinishing()) return;
        depositBinding.tvErrorMsg.setVisibility(View.GONE);
        // Created order: the payment model is filled field by field from the server answer before
        // payment starts.
        if (obj instanceof RechargeCreateOrderBean) {
            createOrder = (RechargeCreateOrderBean) obj;
            if (createOrder != null) {
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "" + createOrder.getOrderid(), null);
                // Marks the order's first status check, which decides between the inline problem
                // view and the processing page.
                createOrder.setFirstCall(true);
                PTMTradeInfoModel paydata = new PTMTradeInfoModel();
                paydata.orderId = createOrder.getOrderid();
                paydata.mid = createOrder.getMid();
                paydata.txnToken = createOrder.getTxnToken();
                paydata.apiUrl = createOrder.getApiurl();
                paydata.param = createOrder.getParam();
                paydata.callbackUrl = createOrder.getCallbackurl();
                paydata.channel = createOrder.getChannel();
                paydata.defaultMin = createOrder.getDefaultMin();
                paydata.merchantName = createOrder.getMerchantName();
                paydata.vaNumberType = createOrder.getVaNumberType();
                paydata.amount = createOrder.getAmount();
                // When the server omits the amount, the amount captured at submit is used and
                // written back to the order; if that is empty too, the field error is shown and
                // payment does not start.
                if (TextUtils.isEmpty(createOrder.getAmount())) {
                    if (TextUtils.isEmpty(amountInput)) {
                        cancelLoading();
                        depositBinding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                        depositBinding.tvErrorMsg.setVisibility(View.VISIBLE);
                        depositBinding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_alert_enter_amount));
                        scrollToInput();
                        return;
                    } else {
                        String amount = amountInput;
                        amount = amount.replace(",", "");
                        amount = amount.replace(currency, "");
                        paydata.amount = amount;
                        createOrder.setAmount(amount);
                    }
                }
                RubikNotificationManager.getInstance().setPendingShow(true);
                final String openType = createOrder.getOpenType();
                final String chl = createOrder.getChannel();
                final boolean hasDateFromServer = pendingSubmit;
                EventMG.getInstance().trackEvent(this, "deposit_back_success");
                // The token is blanked only while the model is serialized for the log, and
                // restored in finally even if serialization throws.
                try {
                    // 日志中不记录交易token
                    String token = paydata.txnToken;
                    String orderParam;
                    paydata.txnToken = null;
                    try {
                        orderParam = "channel:" + chl + "," + GsonUtil.toJson(paydata);
                    } finally {
                        paydata.txnToken = token;
                    }
                    EventMG.getInstance().logEvent("call_ptm", "deposit", "request", orderParam, null);
                } catch (Exception e) {
                    ExceptionUtil.recordException2(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    EventMG.getInstance().logEvent("call_ptm", "deposit", "request", "error:" + e.getMessage(), null);
                }

                // pendingSubmit carries the flag from the submit that created this order.
                depositTrade.startPayment(openType, chl, paydata, hasDateFromServer);
                String param = "order id:" + paydata.orderId;
                EventMG.getInstance().logEvent("order_time_status", "deposit", "request", param, null);
                // Both callbacks are empty, so this request's outcome does not affect the flow.
                orderPresenter.reqOrderTimeStatus(paydata.orderId, new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object obj) {

                    }

                    @Override
                    public void onDataResultFailure(Object obj) {

                    }
                });
            } else {
                cancelLoading();
                if (danaDialog != null) {
                    danaDialog.dismiss();
                    danaDialog = null;
                }
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "order_obj_is_null", null);
            }
        } else if (obj instanceof RechargeOrderDetailBean) {
            cancelLoading();
            AppHelper.postControllerMessage(900002, EventBus.getDefault());
            final RechargeOrderDetailBean eventData = (RechargeOrderDetailBean) obj;
            if (eventData != null) {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "" + eventData.getOrderNo(), null);
                String status = String.valueOf(eventData.getCode());
                // Status 0 opens the success page; 1, 3 and 4 take the problem-view or processing
                // branch; any other value opens the failure page with the review description.
                if ("0".equals(status)) {
                    String uid = SharePTools.getParam("", "first_deposit");
                    String currentUid = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                    // 当前用户尚未记录首存时再检查
                    if (TextUtils.isEmpty(uid) || !currentUid.equals(uid)) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                EventMG.getInstance().logEvent("first_deposit", "deposit", "request", "" + eventData.getOrderNo(), null);
                            }
                        });
                    }

                    Bundle bundle = new Bundle();
                    // Uses the balance from the last BalanceBean, then clears it and requests a
                    // fresh one, whose reply arrives in the BalanceBean branch.
                    bundle.putString("balance", balanceText);
                    bundle.putSerializable("obj", eventData);
                    bundle.putString("orderStatus", status);
                    startActivity(DepositSuccessActivity.class, bundle);
                    balanceText = "";

                    /*存款成功，请求余额*/
                    HashMap<String, String> params = RubikApp.instance.buildDeviceParams();
                    params.put("source", "email");
                    userPresenter.getBalance(params);
                } else if ("1".equals(status) || "4".equals(status) || "3".equals(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStatus", status);
                    // On the first check of an order, or with no order, the inline problem view
                    // offers three actions; later checks of the same order open the processing
                    // page instead.
                    if (createOrder == null || createOrder.isFirstCall()) {
                        EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + status, null);
                        // Inflated from its ViewStub on first use; afterwards getViewStub returns
                        // null and the existing view is reused.
                        if (problemView == null || !depositBinding.problemView.isInflated()) {
                            ViewStub error_view = depositBinding.problemView.getViewStub();
                            if (error_view != null) {
                                problemView = error_view.inflate();
                            }
                        }
                        if (problemView == null) {
                            cancelLoading();
                            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + status, null);
                        } else {
                            setProblemViewVisible(true);
                            final Button pendingButton = (Button) problemView.findViewById(R.id.view_go_to_trade);
                            final Button repayButton = (Button) problemView.findViewById(R.id.view_Repaysubmit);
                            final Button paymentButton = (Button) problemView.findViewById(R.id.view_paymentsubmit);
                            pendingButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setProblemViewVisible(false);
                                    cancelLoading();
                                    // Closes the deposit screen.
                                    finish();
                                }
                            });

                            repayButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setProblemViewVisible(false);
                                }
                            });

                            paymentButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setProblemViewVisible(false);
                                    // Re-checks the same order; because firstCall is cleared at
                                    // the end of this branch, that check opens the processing page
                                    // instead of this view.
                                    checkOrderStatus();
                                }
                            });
                            initViewTouch(pendingButton, repayButton, paymentButton);
                            cancelLoading();
                            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + status, null);
                        }
                    } else {
                        eventData.setApplyTime(eventData.getApplyTime() * 1000L);
                        bundle.putSerializable("transationModel", eventData);
                        startActivity(DepositProcessingActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // The review description goes to the failure page under the key fail.
                    bundle.putString("fail", eventData.getReviewDesc());
                    bundle.putString("orderStatus", status);
                    startActivity(DepositFailedActivity.class, bundle);
                }
                /*
                更新订单状态，可以重复提交
                 */
                if (createOrder != null) {
                    // Any later check of this order skips the problem view, so the user can repeat
                    // the check and move on.
                    createOrder.setFirstCall(false);
                }
            } else {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);
            }
        } else if (obj instanceof BalanceBean) {
      /*
      计算存款总金额，用于支付成功后显示
       */
            BalanceBean bean = (BalanceBean) obj;
            EventMG.getInstance().logEvent("real_account_balance", "deposit", "response", "real account balance:" + bean.getBalance() + ", total:" + bean.getTotalAmount(), null);

            TmpCache.getInstance().setBalance(bean);
            // Kept formatted for the next success page.
            balanceText = bean.getTotalAmount();
            balanceText = FormatStringTools.decimalFormat(balanceText).toString();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cancelLoading();
                }
            }, 500L);
        } else if (obj instanceof CheckFirstOrderBean) {
            cancelLoading();
            final CheckFirstOrderBean bean = (CheckFirstOrderBean) obj;
            String first = bean.getIsFirst();
            // Only an isFirst value of '1' tracks the first deposit and stores the current user id
            // under first_deposit, which the order-status branch compares against.
            if ("1".equals(first)) {
                EventMG.getInstance().trackFirstDeposit();
                EventMG.getInstance().logEvent("first_deposit", "deposit", "response", null, null);

                String uid = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                SharePTools.putParam(uid, "first_deposit");
            }
        }
    }

    /**
     * Handles every presenter failure: stops loading and drops any DANA dialog. A Throwable shows
     * a generic toast; a String is shown after the failure text under the amount field.
     */
    @Override
    public final void onDataResultFailure(Object obj) {
        cancelLoading();
        if (danaDialog != null) {
            danaDialog.dismiss();
            danaDialog = null;
        }
        if (obj instanceof Throwable) {
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
            scrollToInput();
        } else if (obj instanceof String) {
            String msg = (String) obj;
            // The 14 characters removed are the length of 'errorCode:9000', so a message starting
            // with that prefix is shown without it, e.g. 'errorCode:9000timeout' becomes
            // 'timeout'. The two codes differ only in which request the log event names.
            if (msg.contains("errorCode:9000")) {
                if (msg.length() > 14) {
                    msg = msg.substring(14);
                }
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "failed:" + msg, null);
            } else if (msg.contains("errorCode:9001")) {
                if (msg.length() > 14) {
                    msg = msg.substring(14);
                }
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "failed:" + msg, null);
            }
            // Strings without either code are shown unchanged.
            depositBinding.tvErrorMsg.setVisibility(View.VISIBLE);
            depositBinding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + msg);
            scrollToInput();
        }
    }

    @Override
    public final void onRequestFinished() {
        cancelLoading();
    }

    /**
     * Runs set-up in a fixed order: leave for users of another country, bind views and currency,
     * register for EventBus, build the channel grids and start loading channels, install the
     * amount grid with eight blank placeholders, create the presenters, load amounts, create the
     * payment helper, apply the login state and finally wire the amount input. Any exception is
     * recorded and the screen stays as far as it got.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        try {
            EventMG.getInstance().trackEvent(this, "deposit_open");
            EventMG.getInstance().logEvent("deposit", "deposit", "loadStart", null, null);
            UserInfoManager userInfo = UserInfoManager.getInstance();
            // Without user info the country check is skipped and the screen opens.
            if (userInfo != null && userInfo.getUserInfo() != null) {
                String country = userInfo.getUserInfo().getCountry();
                if (!CountryConstant.INDONESIA.getCountry().equals(country)) {
                    EventMG.getInstance().logEvent("deposit", "deposit", "loadComplete", "current country is not indonesia, country:" + country, null);
                    finish();
                    return;
                }
            }
        /*
        印尼存款页面
         */
            initBinding();
            EventBus.getDefault().register(this);
            depositBinding.backBarBinding.viewTitleText.setText(getResources().getString(R.string.tv_deposit_low));
            depositBinding.viewAmountType.setText(getResources().getString(R.string.tv_withdrawal_indonesia_unit));
            initRecyclerViews();
            loadChannelList();
            selectedAmount = new RechargeAmountBean().new AmountBean();

      /*
      存款金额列表
       */
            amountAdapter = new DepositItemAdapter(this);
            depositBinding.viewTopUpList.setAdapter(amountAdapter);
            depositBinding.viewTopUpList.setVisibility(View.GONE);
            // Eight empty entries fill the grid while it is hidden, until applyAmountList replaces
            // them.
            ArrayList<RechargeAmountBean.AmountBean> mockData = new ArrayList<>();
            for (int j = 0; j < 8; j++) {
                RechargeAmountBean bean = new RechargeAmountBean();
                RechargeAmountBean.AmountBean amountModelBean = bean.new AmountBean("", "");
                mockData.add(amountModelBean);
            }
            amountAdapter.addData(mockData);
            // Setting the input text runs the watchers, which mirror the value and update the
            // bonus preview.
            depositBinding.viewTopUpList.setOnItemClickListener((adapter, view, position) -> {
                if (amountAdapter == null) {
                    return;
                }
                RechargeAmountBean.AmountBean bean = (RechargeAmountBean.AmountBean) amountAdapter.getItem(position);
                amountAdapter.setSelectedPosition(position);
                depositBinding.viewAmountValue.setText(bean.getAmount());
                selectedAmount = bean;
                depositBinding.edtAmount.setText(bean.getAmount());
            });

            // The presenter receives this activity as its callback, so its results reach
            // onDataResultSuccess and onDataResultFailure.
            orderPresenter = new UIViewTopUpDataPresenter(this);
            orderPresenter.setExceptionInterface(this);

            // Must follow the presenter's creation because loadAmountList requests bonus rules
            // through it.
            loadAmountList();

            userPresenter = new UserPresenter(this);
            userPresenter.setBaseExceptionInterface(this);

            /*支付*/
            depositTrade = new DepositTrade(DepositINNIActivity.this, this);
            proceedByLoginState();
            // Watchers are attached last; text set earlier, such as from a cached amount list,
            // does not trigger them.
            setupAmountInput();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Chooses where a payment page opens: a DANA deep link on the R_DANA channel, or an order
     * whose openUrlType is UPI_APP, goes to openBrowser; OUT_SIDE goes to a custom tab; anything
     * else opens the in-app web view with request code 148, whose 149 result triggers a status
     * check. Both outside paths set returnedFromBrowser for onResume. Any pending DANA dialog is
     * dismissed afterwards.
     */
    @Override
    public final void onOpenUrl(String url, String callbackUrl, String orderNo, String payChannel) {
        String channelCode = "";
        String openUrlType;
        if (createOrder != null) {
            openUrlType = createOrder.getOpenUrlType();
        } else {
            openUrlType = "";
        }
        // channelCode stays empty without a selection, which rules out the DANA deep-link path.
        if (selectedChannel != null) {
            channelCode = selectedChannel.getChannelCode();
        }
        // Example: channel R_DANA with a url containing the tested link prefix selects the
        // deep-link path; the same url under another channel does not.
        boolean danaDeepLink = !TextUtils.isEmpty(channelCode) && !TextUtils.isEmpty(url) && "R_DANA".equals(channelCode)
                && url.contains("https://m.dana.id/n/link");
        if (!danaDeepLink && !"UPI_APP".equals(openUrlType)) {
            if ("OUT_SIDE".equals(openUrlType)) {
                returnedFromBrowser = true;
                if (browserUtils == null) {
                    browserUtils = new BrowserOpenUtils();
                }
                browserUtils.openCustomTab(this, url);
                EventMG.getInstance().logEvent("pay_url", "pay_web", "loadStart",
                        "order no:" + orderNo + ",channel code:" + channelCode + ",pay channel:" + payChannel + ",url:" + url, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("web_load_type", "web_get");
                bundle.putString("url", url);
                bundle.putString("title", "Deposit");
                bundle.putString("deposit_channel_type", "Dokypay");
                bundle.putString("deposit_order_id", orderNo);
                bundle.putString("deposit_channel", payChannel);
                if (!TextUtils.isEmpty(channelCode)) {
                    bundle.putString("deposit_web_channel_code", channelCode);
                }
                bundle.putString("myepay_call_back_url", callbackUrl);
                startActivityForResult(WVComActivity.class, bundle, 148);
            }
        } else {
            returnedFromBrowser = true;
            if (browserUtils == null) {
                browserUtils = new BrowserOpenUtils();
            }
            // linkType tells openBrowser which of the two outside cases applies.
            String linkType = danaDeepLink ? "dana_deep_link" : "upi_app";
            browserUtils.openBrowser(this, linkType, url);
            EventMG.getInstance().logEvent("pay_url", "pay_web", "loadStart",
                    "order no:" + orderNo + ",channel code:" + channelCode + ",pay channel:" + payChannel + ",url:" + url, null);
        }
        if (danaDialog != null) {
            danaDialog.dismiss();
            danaDialog = null;
        }
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_inni;
    }

    /**
     * Opens DepositQFActivity for the order model with request code 150, adding the code of the
     * first selected channel found, searching wallet, then virtual, then store. A 151 result in
     * onActivityResult may hand back an order to check.
     */
    @Override
    public final void onOpenSelfPage(PTMTradeInfoModel obj) {
        if (obj instanceof PTMTradeInfoModel) {
            PTMTradeInfoModel model = obj;
            Bundle bundle = new Bundle();
            bundle.putSerializable("obj", model);
            // 依次在电子钱包、虚拟账户、便利店中查找已选渠道
            QFChannelBean bean = null;
            for (Object item : walletChannels) {
                if (((QFChannelBean) item).isSelect()) {
                    bean = (QFChannelBean) item;
                    break;
                }
            }
            if (bean == null) {
                for (Object item : virtualChannels) {
                    if (((QFChannelBean) item).isSelect()) {
                        bean = (QFChannelBean) item;
                        break;
                    }
                }
            }
            if (bean == null) {
                for (Object item : storeChannels) {
                    if (((QFChannelBean) item).isSelect()) {
                        bean = (QFChannelBean) item;
                        break;
                    }
                }
            }
            if (bean != null) {
                bundle.putString("channelCode", bean.getChannelCode());
                EventMG.getInstance().logEvent("open self page", "deposit", "request", "channel:" + bean.getChannelCode(), null);
            }
            startActivityForResult(DepositQFActivity.class, bundle, 150);
        }
    }

    /**
     * Forwards isDefault to submitDeposit, where it becomes pendingSubmit.
     */
    @Override
    public final void loadCancellableWithdrawList(String accountType, String subType, boolean isDefault) {
        submitDeposit(isDefault);
    }

    /**
     * Every returning screen first shows loading; each matched request and result pair then either
     * checks the order status or hides loading directly, and unmatched pairs only hide loading.
     * Nothing happens while the binding is missing or the activity is recycling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (depositBinding == null || isActivityIsRecycling()) {
            return;
        }
        showLoading();
        // Request code 257 checks the order whatever the result code.
        if (requestCode == 257) {
            if (data != null) {
                data.getStringExtra("nativeSdkForMerchantMessage");
                data.getStringExtra("response");
            }
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", null, null);
            checkOrderStatus();
        } else if (requestCode == 146 && resultCode == 147) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", null, null);
            checkOrderStatus();
        } else if (requestCode == 148 && resultCode == 149) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", null, null);
            checkOrderStatus();
        } else if (requestCode == 150 && resultCode == 151) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", null, null);
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Serializable serializable = extras.getSerializable("obj");
                    // With a non-empty tag, only an order object triggers a check, and anything
                    // else just hides loading; without a tag the current createOrder is checked.
                    if (!TextUtils.isEmpty(extras.getString("tag"))) {
                        if (serializable instanceof RechargeCreateOrderBean) {
                            createOrder = (RechargeCreateOrderBean) serializable;
                            checkOrderStatus();
                            return;
                        }
                        cancelLoading();
                        return;
                    }
                }
            }
            checkOrderStatus();
        } else if (requestCode == 290 && resultCode == 291) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", null, null);
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Serializable serializable = extras.getSerializable("obj");
                    // An order object replaces createOrder and is checked; anything else just
                    // hides loading.
                    if (serializable instanceof RechargeCreateOrderBean) {
                        createOrder = (RechargeCreateOrderBean) serializable;
                        checkOrderStatus();
                    } else {
                        cancelLoading();
                    }
                    return;
                }
            }
            cancelLoading();
        } else if (requestCode == 294 && resultCode == -1) {
            String inputAmount = depositBinding.edtAmount.getText().toString().replace(",", "").replace(currency, "");
            EventMG.getInstance().logEvent("deposit_request", "deposit", "request",
                    selectedChannel != null ? "amount:" + inputAmount + ", channel:" + selectedChannel.getChannelCode()
                            : "amount:" + inputAmount + ", channel:is null", null);
            proceedByLoginState();
            showLoading();
            requestCancellableWithdrawList("", "", false);
        } else {
            cancelLoading();
        }
    }

    /**
     * Unregisters from EventBus, pairing with the register in initData, and clears the view
     * callback held by PayTmViewCallBackUtils.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (lottieLoadingView != null) {
            lottieLoadingView.clearAnimation();
            lottieLoadingView = null;
        }
        EventBus.getDefault().unregister(this);
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
    }

    /**
     * A visible problem view is closed first; only a further back logs backSource and leaves the
     * screen.
     */
    @Override
    public final void onHandleOnBackPressed() {
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            problemView.setVisibility(View.GONE);
        } else {
            EventMG.getInstance().logEvent("back", "deposit", "click", backSource, null);
            finish();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links that reach the already running screen are passed to handleDeepLink with this
        // prefix.
        handleDeepLink(intent, "rd://rb.w.id.call?isdeposit=");
    }

    /**
     * Handles the return from an outside payment page once, then keeps the amount grid in step
     * with the input: a typed amount selects its matching preset, and an empty input selects the
     * first preset and restores selectedAmount's text.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (returnedFromBrowser) {
            showDepositSuccessHint();
            cancelLoading();
            returnedFromBrowser = false;
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", null, null);
        }

        if (amountAdapter == null) return;
        if (!TextUtils.isEmpty(depositBinding.edtAmount.getText())) {
            // setSelectedAmount receives the raw input text, including any formatting.
            amountAdapter.setSelectedAmount(depositBinding.edtAmount.getText().toString());
        } else {
            amountAdapter.setSelectedPosition(0);
            if (selectedAmount != null) {
                depositBinding.edtAmount.setText(selectedAmount.getAmount());
            }
        }
    }

    /**
     * Logged-in users see the submit button; onUserNotLoggedIn swaps in the login button instead.
     */
    @Override
    public final void onUserLoggedIn() {
        depositBinding.viewSubmit.setVisibility(View.VISIBLE);
        depositBinding.lltDepositNotLogin.setVisibility(View.GONE);
    }

    @Override
    public final void showLoading() {
        showLoadingWithView(depositBinding.layoutContainer);
    }

    /**
     * EventBus messages on the main thread, told apart by event code: several codes re-check the
     * order, others adjust the amount selection or reload limits. Unknown codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage msg) {
        if (msg.getEventCode() == 1) {
            if (msg.getData() instanceof RechargeAmountBean.AmountBean) {
                selectedAmount = (RechargeAmountBean.AmountBean) msg.getData();
            }
        } else if (msg.getEventCode() == 2000) {
            checkOrderStatus();
        } else if (msg.getEventCode() == 5000) {
            orderPresenter.AmountLimitationAndTopUpAmountList();
        } else if (msg.getEventCode() == 3000) {
            if (depositBinding.edtAmount.getText().toString().equals("")) {
                depositBinding.viewClear.setVisibility(View.GONE);
            }
        } else if (msg.getEventCode() == 300007) {
            checkOrderStatus();
        } else if (msg.getEventCode() == 3001) {
            String amount = (String) msg.getData();
            // Integer.parseInt drops leading zeros, e.g. '0500' becomes '500', before matching a
            // preset.
            if (FormatStringTools.type(amount) == 1) {
                amount = "" + Integer.parseInt(amount);
                amountAdapter.setSelectedAmount(amount);
            } else {
                amountAdapter.setSelectedAmount(amount);
            }
        } else if (msg.getEventCode() == 2006) {
            String data = (String) msg.getData();
            if (!TextUtils.isEmpty(data)) {
                boolean existed = false;
                // Matches by numeric value, so '50000' selects a preset stored as '50000.00'; no
                // match clears the selection.
                for (int i = 0; i < amountAdapter.getData().size(); i++) {
                    RechargeAmountBean.AmountBean bean = (RechargeAmountBean.AmountBean) amountAdapter.getItem(i);
                    if (Double.parseDouble(bean.getAmount()) == Double.parseDouble(data)) {
                        amountAdapter.setSelectedPosition(i);
                        existed = true;
                        break;
                    }
                }
                if (!existed) {
                    amountAdapter.setSelectedPosition(-1);
                }
            } else {
                amountAdapter.setSelectedPosition(-1);
            }
        } else if (msg.getEventCode() == 900001) {
            final Object obj = msg.getData();
            if (obj instanceof RechargeCreateOrderBean) {
                // A message carrying an order replaces createOrder; without one the current order
                // is checked.
                createOrder = (RechargeCreateOrderBean) obj;
            }
            checkOrderStatus();
        }
    }

    @Override
    public final void onUserNotLoggedIn() {
        depositBinding.viewSubmit.setVisibility(View.GONE);
        depositBinding.lltDepositNotLogin.setVisibility(View.VISIBLE);
        // The login button text depends on isFacebookOrEmailAccount.
        if (isFacebookOrEmailAccount()) {
            depositBinding.tvOpenAndLogin.setText(getString(R.string.tv_login_and_deposit));
        } else {
            depositBinding.tvOpenAndLogin.setText(getString(R.string.tv_open_account_deposit));
        }
    }

    @Override
    public final void onCancellableWithdrawListResult(String accountType, String subType, boolean isDefault) {
        submitDeposit(isDefault);
    }

    /**
     * 根据输入金额和bonus规则更新bonus预览
     */
    public final void updateBonusPreview(String inputAmount) {
        try {
            if (!isBonusActive) return;
            if (bonusRules == null) return;
            // Empty input counts as 0.
            if (TextUtils.isEmpty(inputAmount)) inputAmount = "0";
            // With no rules yet, rules are requested again and the preview waits for the next text
            // change.
            if (bonusRules.size() == 0) {
        /*
        规则列表为空时重新请求一次
         */
                orderPresenter.reqRuleList(new BonusRuleCallback());
                return;
            }
            if (bonusBinding == null) return;
            // getParseNumberValue yields the text that is parsed; a parse failure lands in the
            // catch and is recorded.
            double amount = Double.parseDouble(FormatStringTools.getParseNumberValue(inputAmount));
            // Defaults before the tier lookup: bonus 0 and total equal to the input. They stay
            // when no tier matches the amount.
            bonusBinding.thirdText.setText(MessageFormat.format("{0}{1}", "+" + currency, FormatStringTools.decimalFormat(inputAmount)));
            bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat("0"));
            bonusBinding.fourthText.setText(MessageFormat.format("{0}{1}", "+" + currency, FormatStringTools.decimalFormat(inputAmount)));

            if (bonusRules.size() == 0) {
                bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat("0"));
                bonusBinding.fourthText.setText(MessageFormat.format("{0}{1}", "+" + currency, FormatStringTools.decimalFormat(inputAmount)));
            } else {
                // 动态调整文本字体大小
                if (inputAmount.length() < 6) {
                    bonusBinding.thirdText.setTextSize(14);
                    bonusBinding.secondText.setTextSize(14);
                    bonusBinding.fourthText.setTextSize(14);
                } else if (inputAmount.length() >= 6 && inputAmount.length() <= 8) {
                    bonusBinding.thirdText.setTextSize(12);
                    bonusBinding.secondText.setTextSize(12);
                    bonusBinding.fourthText.setTextSize(12);
                } else if (inputAmount.length() >= 9 && inputAmount.length() <= 11) {
                    bonusBinding.thirdText.setTextSize(11);
                    bonusBinding.secondText.setTextSize(11);
                    bonusBinding.fourthText.setTextSize(11);
                } else if (inputAmount.length() >= 10) {
                    bonusBinding.thirdText.setTextSize(10);
                    bonusBinding.secondText.setTextSize(10);
                    bonusBinding.fourthText.setTextSize(10);
                }
                // 超出规则范围时没有bonus
                if (amount < bonusRules.get(0).getMin() || amount > bonusRules.get(bonusRules.size() - 1).getMax()) {
                    double bonus = 0.0;
                    bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat("" + bonus));
                    bonusBinding.fourthText.setText("+" + currency + FormatStringTools.decimalFormat("" + (amount + bonus)));
                    bonusBinding.firstText.setText(getResources().getString(R.string.tv_bonus));
                } else {
                    // Every tier except the last is half-open, min inclusive and max exclusive;
                    // the last includes its max. Example: tiers 100 to 1000 at ratio 0.1 and 1000
                    // to 5000 at 0.2; an input of 1000 falls in the second tier, showing a bonus
                    // of 200 and a total of 1200, and 5000 still matches the last tier.
                    for (int j = 0; j < bonusRules.size(); j++) {
                        BonusRuleBean.RuleListBean item = bonusRules.get(j);
                        if (j == bonusRules.size() - 1) {
                            if (amount >= item.getMin() && amount <= item.getMax()) {
                                double bonus = amount * item.getBonusRatio();
                                bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat("" + bonus));
                                bonusBinding.fourthText.setText("+" + currency + FormatStringTools.decimalFormat("" + (amount + bonus)));
                                // The label shows the tier's ratio times 100 followed by a percent
                                // sign.
                                bonusBinding.firstText.setText(MessageFormat.format("{0}{1}%", getResources().getString(R.string.tv_bonus), item.getBonusRatio() * 100));
                            }
                        } else {
                            if (amount >= item.getMin() && amount < item.getMax()) {
                                double bonus = amount * item.getBonusRatio();
                                bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat("" + bonus));
                                bonusBinding.fourthText.setText("+" + currency + FormatStringTools.decimalFormat("" + (amount + bonus)));
                                bonusBinding.firstText.setText(MessageFormat.format("{0}{1}%", getResources().getString(R.string.tv_bonus), item.getBonusRatio() * 100));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * bonus规则列表回调
     */
    private class BonusRuleCallback implements CommonDataResultCallback {
        @Override
        public void onDataResultSuccess(Object obj) {
            // Replaces all rules with the new list; a null bean or list keeps the current rules.
            BonusRuleBean bean = (BonusRuleBean) obj;
            if (bean == null || bean.getList() == null) return;
            bonusRules.clear();
            bonusRules.addAll(bean.getList());
        }

        /**
         * A failure keeps the current rules; if they are empty, the next preview update asks for
         * them again.
         */
        @Override
        public void onDataResultFailure(Object obj) {

        }
    }
}
