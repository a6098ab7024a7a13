/*
 * Shows the signed-in user's deposit, withdrawal and bonus orders as a paged list, for a date
 * range and an optional order-type filter. initData sets the default range (three days ago to
 * today), builds the row adapter over the shared orders list and calls loadOrders. loadOrders
 * reads both dates back from their TextViews and asks the presenter for one page. The presenter
 * answers through onDataResultSuccess or onDataResultFailure, which replace the list on page 1 and
 * append on later pages. The inherited fields state (page number) and flag (last page reached) are
 * shared by pull-to-refresh, load-more, retry, the type popup and the date picker, and each of
 * these resets or advances them before loading.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import helper.DecimalJoiner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranTicketStatusActivity;
import com.brilaria.rubik.activity.transaction.detail.TranTicketSubmitActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityTransactionInLayoutBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TransactionListDiffCallback;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements CommonDataResultCallback so the presenter created in initData can hand back each page
 * of orders or a failure to this screen.
 */
public class TransInListActivity extends TransBaseActivity implements CommonDataResultCallback {

    /**
     * Cast from baseBinding in initData; it stays null before that, which is why showLoading and
     * cancelLoading check it.
     */
    private ActivityTransactionInLayoutBinding binding;

    private UIViewTopUpDataPresenter presenter;

    /**
     * 数据源
     */
    private ArrayList<RechargeOrderDetailBean> orders;
    /**
     * Built over the same orders list object, so every change to orders must be followed by a
     * matching notify call or DiffUtil dispatch.
     */
    private QuickAdapter<RechargeOrderDetailBean> adapter;

    /**
     * Created on the first showFilterPopup call and reused afterwards, together with the three
     * option views.
     */
    private WidgetCommonPopupWindow typePopup;
    private TextView allOption, depositOption, withdrawalOption;
    /**
     * Null means all order types; the popup sets it to "01" or "10", and every loadOrders call
     * passes it on.
     */
    private String typeFilter = null;
    /**
     * Value returned by getMobileHead2 for the user's country; withdrawal rows to a wallet place
     * it, then a space, before the wallet number.
     */
    private String defaultCurrency;

    /**
     * Tells onDatePicked which date view to overwrite; the two date clicks set it just before
     * opening the picker.
     */
    private boolean isStartDate;

    @Override
    public final int layoutResID() {
        return R.layout.activity_transaction_in_layout;
    }

    @Override
    public final void initData(Bundle saveStance) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Stores the current display density and re-applies it through checkAndChangeDensity only
        // when it differs from the stored one.
        if (RubikApp.instance.scale != metrics.density) {
            RubikApp.instance.scale = metrics.density;
            checkAndChangeDensity();
        }
        // Paired with the loadComplete event at the end of this method, which is logged once the
        // first request has been sent, not when its data arrives.
        EventMG.getInstance().logEvent("transation", "transation", "loadStart", null, null);
        binding = (ActivityTransactionInLayoutBinding) baseBinding;
        // Arms the pending notification prompt, so the first back press shows the notification
        // dialog (see onHandleOnBackPressed).
        RubikNotificationManager.getInstance().setPendingShow(true);

        // The presenter reports results to this activity and also uses it as its exception
        // interface.
        presenter = new UIViewTopUpDataPresenter(this);
        presenter.setExceptionInterface(this);

        //顶部标题栏
        binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_title_transaction));

        initComboViewTouch(binding.backBar.viewBack, binding.backBar.viewBackText);

        defaultCurrency = CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry());

        //初始化日期,默认时间为当前日期之前的3天
        long threeDaysAgo = System.currentTimeMillis() - (3 * 24 * 60 * 60 * 1000); // 3 days ago
        long currentTimestamp = System.currentTimeMillis();

        // Locale.US with the pattern dd.MM.yyyy produces text that loadOrders can parse back with
        // the same pattern and locale.
        String startDate = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(threeDaysAgo));
        String endDate = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date(currentTimestamp));

        binding.tvDateStart.setText(startDate);
        binding.tvDateEnd.setText(endDate);

        binding.backBar.layoutBack.setOnClickListener(this);

        //切换时间
        binding.tvDateEnd.setOnClickListener(this);
        binding.tvDateStart.setOnClickListener(this);

        //账单类型、重试
        binding.tvTransactionType.setOnClickListener(this);
        binding.tvRetry.setOnClickListener(this);

        initViewTouch(
                binding.backBar.layoutBack,
                binding.tvDateEnd,
                binding.tvDateStart
        );
        initViewTouch(
                binding.tvTransactionType,
                binding.tvRetry
        );

        //初始化列表
        binding.viewList.setLayoutManager(new LinearLayoutManager(binding.viewList.getContext()));
        orders = new ArrayList<>();

        // Row binding and row clicks for the order list; one item layout serves every order type.
        adapter = new QuickAdapter<RechargeOrderDetailBean>((List<RechargeOrderDetailBean>) orders) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.view_transaction_in_item;
            }

            @Override
            public void convert(VH holder, RechargeOrderDetailBean data, int position) {
                // Null entries are skipped, so their holder keeps whatever a previous bind put in
                // it.
                if (data == null) return;
                // Deposit type "2" always gets the compensation title, whatever the order type is.
                if ("2".equals(data.getDepositType())){
                    holder.setText(R.id.tv_title,getAppSource().getString(R.string.tv_deposit_compensation));
                }else {
                    String title = "";
                    String type = data.getOrderType();
                    if ("01".equals(type)) {
                        title = getString(R.string.tv_deposit_low);
                    } else if ("10".equals(type)) {
                        title = getString(R.string.tv_withdrawal_low);
                    } else if ("02".equals(type)) {
                        title = getString(R.string.tv_bonus);
                    }
                    holder.setText(R.id.tv_title, title);
                }

                // Default amount is currency plus the formatted applied amount; the sign from
                // getAmountSign is added in front further down.
                String orderAmount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(data.getApplyAmount());
                // For deposits ("01") in Pakistan, Nigeria or Egypt, the real amount replaces the
                // applied one, but only when it is present and differs; otherwise the applied
                // amount stays.
                boolean isListDollarShow = (RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry())
                        || RubikHelpers.isCurrentCountry(CountryConstant.NIGERIA.getCountry())
                        || RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())
                ) && "01".equals(data.getOrderType());
                if (isListDollarShow) {
                    String realAmount = data.getRealAmount();
                    // 如果获取不到的话显示原始下单金额
                    if (!TextUtils.isEmpty(realAmount) && !realAmount.equals(data.getApplyAmount())) {
                        orderAmount = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(realAmount);
                    }
                }

                // For example, a sign "+", currency "Rs" and formatted amount "500" give "+Rs500".
                orderAmount = getAmountSign(data.getOrderType(), data.getBonusType()) + orderAmount;
                holder.setText(R.id.tv_amount, orderAmount);
                // Both flags only adjust the status text that getOrderStatusText returns; the
                // upload flag needs Pakistan and supplement "1".
                boolean isIndiaPayU = "03".equals(data.getPayType());
                boolean isUploadShow = RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry()) && "1".equals(data.getSupplement());

                TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
                String depositStatus = RubikApp.instance.getOrderStatusText(data.getOrderStatus(), data.getOrderType(), isIndiaPayU, isUploadShow);
                tvStatus.setText(depositStatus);

                //赠送红包
                String bonusAmount = data.getBonusAmount();
                // The bonus line shows only for a positive numeric bonusAmount; text that is not a
                // number makes Double.parseDouble throw.
                if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                    //显示
                    holder.findView(R.id.tv_bonus).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_bonus, getResources().getString(R.string.tv_bonus) + ":" + getAmountSign(data.getOrderType(), data.getBonusType()) + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(bonusAmount));
                } else {
                    //隐藏
                    holder.setText(R.id.tv_bonus, "");
                    holder.findView(R.id.tv_bonus).setVisibility(View.GONE);
                }

                initViewScaleTouch(holder.rootView);

                //是否有未处理的工单
                TextView tvHavePaidIssues = (TextView) holder.findView(R.id.tv_have_issues);
                View viewLine = holder.findView(R.id.view_line);
                View viewClickSpace = holder.findView(R.id.view_click_space);
                // Holders are recycled, so the ticket hint, its line and its click area are hidden
                // first and shown again only if this row qualifies; listeners set by
                // bindTicketClick stay on the hidden views.
                if (tvHavePaidIssues.getVisibility() == View.VISIBLE) {
                    tvHavePaidIssues.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    viewClickSpace.setVisibility(View.GONE);
                }

                String orderStatus = data.getOrderStatus();
                String applyNoType = data.getApplyNoType();
                String orderType = data.getOrderType();

                // The ticket hint applies only to deposits with applyNoType "1"; status "01" shows
                // the resolved text, any other status shows the paid-issues text.
                if ("01".equals(orderType) && "1".equals(applyNoType)) {
                    if ("01".equals(orderStatus)) {
                        tvHavePaidIssues.setText(getAppSource().getString(R.string.tv_ticket_resolved));
                    } else {
                        tvHavePaidIssues.setText(getAppSource().getString(R.string.tv_have_paid_issues));
                    }
                    if (tvHavePaidIssues.getVisibility() == View.GONE) {
                        tvHavePaidIssues.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        viewClickSpace.setVisibility(View.VISIBLE);
                    }
                    bindTicketClick(tvHavePaidIssues, data);
                    bindTicketClick(viewLine, data);
                    bindTicketClick(viewClickSpace, data);
                }

                // Status colour: "01" green, "00"/"04"/"06"/"07"/"09" yellow, "02"/"05" red,
                // anything else the theme's default text colour.
                if ("01".equals(data.getOrderStatus())) {
                    //绿色
                    tvStatus.setTextColor(getAppSource().getColor(R.color.color_00B154));
                } else if ("00".equals(data.getOrderStatus()) || "04".equals(data.getOrderStatus()) || "06".equals(data.getOrderStatus()) || "07".equals(data.getOrderStatus()) || "09".equals(data.getOrderStatus())) {
                    //黄色
                    tvStatus.setTextColor(getAppSource().getColor(R.color.color_F4C17D));
                } else if ("02".equals(data.getOrderStatus()) || "05".equals(data.getOrderStatus())) {
                    //红色
                    tvStatus.setTextColor(getAppSource().getColor(R.color.color_FF0000));
                } else {
                    //默认
                    if (ThemeManager.getTheme() == 2) {
                        tvStatus.setTextColor(getAppSource().getColor(R.color.color_text_level_1_light));
                    } else {
                        tvStatus.setTextColor(getAppSource().getColor(R.color.colorText1));
                    }
                }

                // Date text comes from the bean, formatted for the current country.
                String dateText = data.getTime2(WidgetManage.getInstance().getCurrentCountry());
                holder.setText(R.id.tv_date, dateText);

                TextView tvDepositAmount = (TextView) holder.findView(R.id.tv_deposit_amount);
                TextView tvDepositBankName = (TextView) holder.findView(R.id.tv_deposit_bank_name);
                // Hidden on every bind; only the Brazil bank branch and the Egypt wallet branch
                // show it again.
                tvDepositBankName.setVisibility(View.GONE);

                // Order type "2" shows the deposit amount line.
                if ("2".equals(data.getOrderType())) {
                    String strAmount = getResources().getString(R.string.tv_deposit_amount_title) + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(data.getDepositAmount());
                    tvDepositAmount.setText(strAmount);
                    tvDepositAmount.setVisibility(View.VISIBLE);
                } else if ("10".equals(data.getOrderType())) {
                    String address = "";

                    String collectionAccountType = data.getCollectionAccountType();
                    if ("01".equals(collectionAccountType)) {
                        //收款方式为银行卡;
                        String bankAbbr = data.getCurrencyType();

                        // Brazil: the account reads paytmNo, "-", check digit (for example "12345"
                        // and "6" give "12345-6"), and the bank line adds "-(branch)" only when a
                        // branch number exists.
                        if (CountryConstant.BRAZIL.getCurrency().equals(bankAbbr)) {
                            //巴西
                            address = data.getPaytmNo() + "-" + data.getBankAccountDigit();

                            tvDepositBankName.setVisibility(View.VISIBLE);
                            //Bank Name + ”-(“+Bank branch number + “)”
                            if (TextUtils.isEmpty(data.getBankBranchNumber())) {
                                tvDepositBankName.setText(data.getBankName());
                            } else {
                                tvDepositBankName.setText(data.getBankName() + "-(" + data.getBankBranchNumber() + ")");
                            }
                        } else  if (CountryConstant.INDONESIA.getCurrency().equals(bankAbbr)) {
                            String firstAddressLine = data.getBankName();
                            address = data.getBankNum() + "\n" + firstAddressLine;
                        } else if (CountryConstant.PHILIPPINES.getCurrency().equals(bankAbbr)) {
                            String accoutnNamAddr = data.getBankName();
                            address = data.getBankNum() + "\n" + accoutnNamAddr;
                        }else {
                            // Other bank currencies: without an IFSC code the label and bank
                            // number go through DecimalJoiner; with one the text is label,
                            // newline, IFSC code, two spaces, bank number.
                            String text = getAppSource().getString(R.string.tv_bank_account);
                            String asString = data.getIfscCode();
                            if (TextUtils.isEmpty(asString)) {
                                asString = DecimalJoiner.newBuilder(text, "\n  ").append(data.getBankNum()).toString();
                            } else {
                                asString = text + "\n" + asString + "  " + data.getBankNum();
                            }

                            address = asString;
                        }
                    } else if ("03".equals(collectionAccountType)) {
                        //收款方式为PIX;
                        //巴西
                        String text = getAppSource().getString(R.string.tv_to_bank);
                        // The known PIX key types EVP, PHONE, CPF and EMAIL become a localised
                        // label joined to the PIX resource string with "-"; any other value is
                        // kept as given, so only an empty or null type takes the DecimalJoiner
                        // path.
                        String className = data.getPixType();
                        if ("EVP".equals(className)) {
                            className = getAppSource().getString(R.string.tv_copy_des_title);
                            className = RubikHelpers.appendResourceString(getAppSource(), R.string.tv_deposit_pix, new StringBuilder(), "-", className);
                        } else if ("PHONE".equals(className)) {
                            className = getAppSource().getString(R.string.tv_telephone_number);
                            className = RubikHelpers.appendResourceString(getAppSource(), R.string.tv_deposit_pix, new StringBuilder(), "-", className);
                        } else if ("CPF".equals(className)) {
                            className = getAppSource().getString(R.string.tv_cpf);
                            className = RubikHelpers.appendResourceString(getAppSource(), R.string.tv_deposit_pix, new StringBuilder(), "-", className);
                        } else if ("EMAIL".equals(className)) {
                            className = getAppSource().getString(R.string.tv_withdraw_email);
                            className = RubikHelpers.appendResourceString(getAppSource(), R.string.tv_deposit_pix, new StringBuilder(), "-", className);
                        }
                        if (TextUtils.isEmpty(className)) {
                            className = DecimalJoiner.newBuilder(text, "\n").append(data.getPixKey()).toString();
                        } else {
                            // Result is the "to bank" label, the type label, a newline and then
                            // the PIX key.
                            className = text + className + "\n" + data.getPixKey();
                        }
                        address = className;
                    } else {
                        // Egypt uses the wallet-account label and moves the wallet number to the
                        // bank-name line; every other currency shows the wallet label, a newline,
                        // defaultCurrency, a space and paytmNo.
                        String walletName = "";
                        if (CountryConstant.EGYPT.getCurrency().equals(data.getCurrencyType())) {
                            walletName = getString(R.string.tv_wallet_account);
                        } else {
                            walletName = getAppSource().getString(R.string.tv_paytm_wallet);
                        }
                        if (CountryConstant.INDONESIA.getCurrency().equals(data.getCurrencyType())) {
                            address = DecimalJoiner.newBuilder(walletName, "\n").append(defaultCurrency).append(" ").append(data.getPaytmNo()).toString();
                        } else if (CountryConstant.PHILIPPINES.getCurrency().equals(data.getCurrencyType())) {
                            address = DecimalJoiner.newBuilder(walletName, "\n").append(defaultCurrency).append(" ").append(data.getPaytmNo()).toString();
                        } else if (CountryConstant.EGYPT.getCurrency().equals(data.getCurrencyType())) {
                            address = walletName;
                            tvDepositBankName.setVisibility(View.VISIBLE);
                            tvDepositBankName.setText(data.getPaytmNo());
                        } else {
                            address = DecimalJoiner.newBuilder(walletName, "\n").append(defaultCurrency).append(" ").append(data.getPaytmNo()).toString();
                        }
                    }
                    tvDepositAmount.setText(address);
                    tvDepositAmount.setVisibility(View.VISIBLE);
                } else if ("02".equals(data.getOrderType())) {
                    //红包列表
                    String orderTypeName = data.getBonusType();
                    String strAmount = "";
                    if (!TextUtils.isEmpty(orderTypeName)) {
                        if (orderTypeName.equals(typeCode01)) {
                            strAmount = getResources().getString(R.string.tv_deposit_low);
                        }
                        if (orderTypeName.equals(typeCode02)) {
                            strAmount = getResources().getString(R.string.tv_withdrawal);
                        }
                        if (orderTypeName.equals(typeCode03)) {
                            strAmount = getResources().getString(R.string.tv_withdraw_canceled);
                        }
                        if (orderTypeName.equals(typeCode04)) {
                            strAmount = getResources().getString(R.string.tv_withdraw_failed);
                        }
                    }
                    tvDepositAmount.setText(strAmount);
                    tvDepositAmount.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_bonus, "");
                    holder.findView(R.id.tv_bonus).setVisibility(View.GONE);
                } else {
                    // Any other order type shows the order number, prefixed by its label, when one
                    // exists.
                    if (!TextUtils.isEmpty(data.getOrderNo())) {
                        String orderNo = getAppSource().getString(R.string.tv_order_no);
                        orderNo = orderNo + " " + data.getOrderNo();
                        tvDepositAmount.setText(orderNo);
                    }
                }
                // Bonus rows hide the arrow because itemClick opens details only for types "10"
                // and "01"; INVISIBLE keeps the arrow's space so rows stay aligned.
                if ("02".equals(data.getOrderType())) {
                    holder.findView(R.id.tv_arrow).setVisibility(View.INVISIBLE);
                } else {
                    holder.findView(R.id.tv_arrow).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void itemClick(RechargeOrderDetailBean itemData, int position) {
                if (itemData != null) {
                    // Detail screen receives the order number, the deposit type and a numeric
                    // order type: "10" gives 2 and "01" gives 1.
                    if ("10".equals(itemData.getOrderType()) || "01".equals(itemData.getOrderType())) {
                        Bundle bundle = new Bundle();
                        // 订单编号
                        bundle.putString("OrderNo", itemData.getOrderNo());
                        bundle.putString("deposit_type_name", itemData.getDepositType());
                        // 订单类型
                        bundle.putInt("OrderType", "10".equals(itemData.getOrderType()) ? 2 : "01".equals(itemData.getOrderType()) ? 1 : "02".equals(itemData.getOrderType()) ? 3 : 0);
                        startActivity(TranDetailNActivity.class, bundle);
                        // Re-arms the notification prompt so returning and pressing back shows the
                        // dialog again.
                        RubikNotificationManager.getInstance().setPendingShow(true);
                    }
                }
            }
        };
        //recycle adapter
        binding.viewList.setAdapter(adapter);
        ((SimpleItemAnimator) binding.viewList.getItemAnimator()).setSupportsChangeAnimations(false);

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 and clears the last-page flag so
                // load-more works again.
                state = 1;
                loadOrders(1, typeFilter);
                flag = false;
            }
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Flag set means the last page was already reached, so the spinner is closed
                // without sending a request.
                if (flag) {
                    refreshLayout.finishLoadMore();
                } else {
                    // Moves to the next page; if that page comes back empty, onDataResultSuccess
                    // moves state back one.
                    state = state + 1;
                    loadOrders(state, typeFilter);
                }
            }
        });
        //开始加载loading
        showLoading();
        // The first request uses the page number already held in the inherited state field.
        loadOrders(state, typeFilter);
        EventMG.getInstance().logEvent("transation", "transation", "loadComplete", null, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands settings results to the notification manager only while the activity is still
        // alive.
        if (!isDestroyed() && !isFinishing()) {
            RubikNotificationManager.getInstance().onSettingsResult(requestCode);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!isDestroyed() && !isFinishing()) {
            RubikNotificationManager.getInstance().onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 重新加载账单
     */
    private void reloadWithType(String type) {
        // Picking any option closes the popup first.
        if (typePopup!= null && typePopup.isShowing()) {
            typePopup.dismiss();
        }
        // Reload happens unless both the old and new filter are null; for example, choosing All
        // while already showing all does nothing, but choosing Deposit again still reloads page 1.
        if (typeFilter != null || type != null) {
            state = 1;
            flag = false;
            typeFilter = type;
            showLoading();
            loadOrders(state, type);
        }
    }

    /**
     * @param state 页码
     * @param type  筛选类型 01充值，10提现
     */
    private void loadOrders(int state, String type) {
        // Records the requested page so onDataResultSuccess can decide between replacing the list
        // (page 1) and appending.
        this.state = state;
        if (presenter == null) {
            presenter = new UIViewTopUpDataPresenter(this);
        }

        //开始日期
        String startDate = binding.tvDateStart.getText().toString();
        // parse with a ParsePosition returns null when the text does not match, so both date views
        // must hold dd.MM.yyyy text; each date becomes midnight at the start of that day in the
        // default time zone.
        long startTimestamp = new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(startDate, new ParsePosition(0)).getTime();

        //结束日期
        String endDate = binding.tvDateEnd.getText().toString();
        long endTimestamp = new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(endDate, new ParsePosition(0)).getTime();

        // limit is the inherited page size; onDataResultSuccess also compares it with the returned
        // count to detect the last page.
        presenter.reqOrderHistory(type, state, limit, startTimestamp,endTimestamp);
    }

    @Override
    public final void onRestart() {
        // Reloads the first page with the current filter, without showing the loading view.
        super.onRestart();
        //刷新账单
        flag = false;
        // Reloads page 1, so orders whose status changed on a detail or ticket screen are
        // refreshed through the DiffUtil path.
        loadOrders(1, typeFilter);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layout_back) {
            onHandleOnBackPressed();
        } else if (i == R.id.tv_retry) {
            // Retry uses a double-click check keyed to its own id; a rejected click is still
            // tracked before returning.
            if (ButtonClickTools.isFastDoubleClick(R.id.tv_retry)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            //开始加载loading
            binding.layoutError.setVisibility(View.GONE);
            showLoading();
            // Retries the page that failed, because state still holds that page number.
            loadOrders(state, typeFilter);

        } else if (i == R.id.tv_date_start) {
            if (ButtonClickTools.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventMG.getInstance().logEvent("date_start", "transation", "click", null, null);
            // Must be set before showDatePicker, because onDatePicked reads it to choose the view
            // to update.
            isStartDate = true;
            showDatePicker();

        } else if (i == R.id.tv_date_end) {
            if (ButtonClickTools.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventMG.getInstance().logEvent("date_end", "transation", "click", null, null);
            isStartDate = false;
            showDatePicker();

        } else if (i == R.id.tv_transaction_type) {
            if (ButtonClickTools.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventMG.getInstance().logEvent("transaction_type", "transation", "click", null, null);
            // Top-rounded background while the popup is open; the popup's dismiss listener
            // restores the theme background.
            binding.tvTransactionType.setBackgroundResource(R.drawable.view_tran_type_bg_top);
            binding.tvTransactionType.setSelected(true);
            showFilterPopup(binding.tvTransactionType);

        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onHandleOnBackPressed() {
        // If a notification prompt is pending, the first back press shows it and clears the flag;
        // a later back press goes home.
        if (RubikNotificationManager.getInstance().showPending) {
            RubikNotificationManager.getInstance().showNotificationDialog(this);
            RubikNotificationManager.getInstance().setPendingShow(false);
            return;
        }
        // Back always opens HomeActivity and then finishes this screen, instead of returning to
        // the previous one.
        startActivity(HomeActivity.class);
        finish();
    }

    /**
     * Attached on every bind, so the listener always refers to the bean currently shown in that
     * row; a non-empty applyNo opens the ticket status screen, otherwise the submit screen
     * receives the whole bean as JSON.
     */
    private void bindTicketClick(View view, final RechargeOrderDetailBean bean) {
        if (bean != null && view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String applyNo = bean.getApplyNo();
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(applyNo)) {
                        bundle.putString("applyNo", applyNo);
                        startActivity(TranTicketStatusActivity.class, bundle);
                    } else {
                        String json = GsonUtil.toJson(bean);
                        bundle.putString("detail", json);
                        startActivity(TranTicketSubmitActivity.class, bundle);
                    }
                    RubikNotificationManager.getInstance().setPendingShow(true);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            initViewTouch(view);
        }
    }

    private void showFilterPopup(View anchor) {
        if (anchor == null) {
            return;
        }
        EventMG.getInstance().logEvent("show_transaction_type_dialog", "transation", "loadStart", null, null);
        if (typePopup == null) {
            View popContent = LayoutInflater.from(this).inflate(R.layout.view_pop_transaction_type_item, null);
            // Width is taken from the anchor at first creation only; later openings reuse the same
            // popup and size.
            int itemWidth = anchor.getWidth();
            int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

            WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(this);
            builder.setView(popContent);
            builder.setSize(itemWidth, itemHeight);
            typePopup = builder.build();
            // On dismiss the arrow turns back, the selection is cleared and the background matches
            // the current theme again.
            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    anchor.setSelected(false);
                    binding.imgArrow.setRotation(0);
                    binding.tvTransactionType.setSelected(false);
                    //恢复背景
                    if (ThemeManager.getTheme() == 2) {
                        binding.tvTransactionType.setBackgroundResource(R.drawable.edt_bg_light);
                    } else {
                        binding.tvTransactionType.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                    }
                    binding.tvTransactionType.setSelected(false);
                }
            });

            allOption = (TextView) popContent.findViewById(R.id.tv_all);
            depositOption = (TextView) popContent.findViewById(R.id.tv_deposit);
            withdrawalOption = (TextView) popContent.findViewById(R.id.tv_withdrawal);
            initViewTouch(allOption, depositOption, withdrawalOption);

            allOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventMG.getInstance().logEvent("transaction_all", "transaction_dialog", "click", null, null);
                    binding.tvTransactionType.setText(getAppSource().getString(R.string.tv_all_transactions));
                    reloadWithType(null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });

            depositOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventMG.getInstance().logEvent("transaction_deposit", "transaction_dialog", "click", null, null);
                    binding.tvTransactionType.setText(getAppSource().getString(R.string.tv_deposit_low));
                    reloadWithType("01");
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });

            withdrawalOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventMG.getInstance().logEvent("transaction_withdrawal", "transaction_dialog", "click", null, null);
                    binding.tvTransactionType.setText(getAppSource().getString(R.string.tv_Withdrawal_low));
                    reloadWithType("10");
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }

        // Highlights the option matching the current filter: null selects All, otherwise the
        // Deposit or Withdrawal option.
        if (allOption != null && depositOption != null && withdrawalOption != null) {
            allOption.setSelected(false);
            depositOption.setSelected(false);
            withdrawalOption.setSelected(false);
            if (typeFilter == null) {
                allOption.setSelected(true);
            } else if (typeFilter == "01") {
                depositOption.setSelected(true);
            } else if (typeFilter == "10") {
                withdrawalOption.setSelected(true);
            }
        }

        anchor.setSelected(true);
        binding.imgArrow.setRotation(180);
        // Opens just under the anchor, shifted up by 2 pixels.
        typePopup.showAsDropDown(anchor, 0, -2);

        EventMG.getInstance().logEvent("show_transaction_type_dialog", "transation", "loadComplete", null, null);
    }

    @Override
    public final void onPhotoPickStart() {

    }

    @Override
    public final void onDataResultSuccess(Object result) {
        // Only List results are handled; any other result changes nothing, including the loading
        // view.
        if (result != null) {
            if (result instanceof List) {
                cancelLoading();
                List<RechargeOrderDetailBean> tmp = (List<RechargeOrderDetailBean>) result;
                for (int i = 0; i < tmp.size(); i++) {
                    String toString = tmp.get(i).toString();
                }
                // Both indicators are finished because this callback can answer either a refresh
                // or a load-more.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                //没有数据
                if (tmp.size() <= 0) {
                    flag = true;
                    if (state > 1) {
                        //回退一页
                        state = state - 1;
                    } else {
                        //空数据异常处理
                        adapter.notifyItemRangeRemoved(0, orders.size());
                        orders.clear();
                    }
                    if (orders.size() <= 0) {
                        if (binding.tvEmpty != null) {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (binding.tvEmpty != null) {
                            binding.tvEmpty.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.tvEmpty.setVisibility(View.GONE);
                    // A short page also marks the end; for example, with limit 20 a page of 12
                    // items sets flag so load-more stops.
                    if (tmp.size() < limit) {
                        flag = true;
                    }
                    // Page 1 replaces the list through a DiffUtil diff computed on the old and new
                    // contents; if that throws, the exception is recorded and the list is reloaded
                    // completely.
                    if (state == 1) {
                        try {
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TransactionListDiffCallback<>(orders, tmp));
                            orders.clear();
                            orders.addAll(tmp);
                            diffResult.dispatchUpdatesTo(adapter);
                        }catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            orders.clear();
                            orders.addAll(tmp);
                            adapter.notifyDataSetChanged();
                        }
                        if (state == 1) {
                            binding.viewList.scrollToPosition(0);
                        }
                    } else {
                        // Later pages are appended; for example, 20 shown items plus a page of 20
                        // notify an insert at position 20 with count 20.
                        int offsetPositionStart = orders.size();
                        orders.addAll(tmp);
                        adapter.notifyItemRangeInserted(offsetPositionStart, tmp.size());
                    }
                }
            }
        }
    }

    @Override
    public final void showLoading() {
        // Can be called before initData assigns binding; it does nothing in that case.
        if (binding == null) {
            return;
        }
        super.showLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void cancelLoading() {
        if (binding == null) {
            return;
        }
        super.cancelLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void onDataResultFailure(Object errInfo) {
        // On failure both indicators stop and the retry panel appears; the list and the page
        // number stay as they were.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
        cancelLoading();
        //失败,显示重试按钮
        binding.layoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDatePicked(int year, int month, int day) {
        // Month and day values below 10 are joined with "0" and others with an empty string, and
        // the text is written as day.month.year for loadOrders to parse.
        String yearText = "" + year;
        String monthText = month < 10 ? DecimalJoiner.join(month, "0") : DecimalJoiner.join(month, "");
        String dayText = day < 10 ? DecimalJoiner.join(day, "0") : DecimalJoiner.join(day, "");

        // 拼接并显示日期到 TextView
        if (isStartDate) {
            binding.tvDateStart.setText(dayText + "." + monthText + "." + yearText);
        } else {
            binding.tvDateEnd.setText(dayText + "." + monthText + "." + yearText);
        }
        // A new date restarts from page 1 and clears the last-page flag, then reloads with the
        // current type filter.
        state = 1;
        //开始加载loading
        showLoading();
        flag = false;
        loadOrders(state, typeFilter);
    }
}
