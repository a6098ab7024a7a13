/*
 * Shows the signed-in user's withdrawal history as a paged list with pull-to-refresh and
 * load-more. initData wires the binding, the row adapter, the refresh and load-more listeners and
 * the presenter, then requests the first page with order type "10". The presenter reports back
 * through onDataResultSuccess or onDataResultFailure, which update the shared items list and the
 * inherited pageIndex and noMoreData paging state. An EventBus subscription is registered in
 * initData and removed in onDestroy; event 2007 reloads page 1. Row text and the detail screen a
 * tap opens both depend on currency, collection account type and the user's country.
 */
package com.brilaria.rubik.activity.transaction.item;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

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
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.FragmentTransListItemBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AmountUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 出金记录
 */
public class WithdrawalHisFragment extends TranHisBaseTradeFragment implements CommonDataResultCallback {
    /**
     * Set in initData by casting the base class's binding; every view access in this fragment goes
     * through it.
     */
    public FragmentTransListItemBinding listBinding;
    /**
     * The same list instance is passed to the adapter's constructor, and the success callback
     * changes it before calling the matching notify method on the adapter.
     */
    public ArrayList items;
    public QuickAdapter adapter;
    /**
     * Computed once in initData from the user's country with getMobileHead2, and placed before the
     * account number in several wallet lines.
     */
    public String bankCountry;
    /**
     * Set to true in initData only when the user's language equals Egypt's language constant, and
     * never reset; it makes the Egypt wallet number align to the start.
     */
    public boolean isEgyptLanguage;

    /**
     * initData casts the binding created from this layout to FragmentTransListItemBinding.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trans_list_item;
    }

    /**
     * A click is only reported to ThinkingData tracking and triggers nothing else here.
     */
    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Both refresh and load-more are finished so neither spinner keeps running after an error, and
     * event 50001 is posted.
     */
    @Override
    public final void onDataResultFailure(Object o) {
        if (listBinding.refreshLayout != null) {
            listBinding.refreshLayout.finishRefresh();
            listBinding.refreshLayout.finishLoadMore();
        }
        EventBus.getDefault().post(new EventControllerMessage(50001));
        // Undoes the increment made by onLoadMore, so the next load-more asks for the same page
        // again: a failed page-3 request leaves pageIndex at 2. Page 1 is never stepped below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (!(o instanceof Throwable)) {
        }

    }

    @Override
    public final void onDataResultSuccess(Object o) {
        // Event 2008 is posted for every result, before the payload is checked; only a List
        // payload changes the list.
        EventBus.getDefault().post(new EventControllerMessage(2008));
        if (o instanceof List) {
            // Unchecked cast; each element is used as a RechargeOrderDetailBean.
            List<RechargeOrderDetailBean> v = (List<RechargeOrderDetailBean>) o;
            if (listBinding.refreshLayout != null) {
                listBinding.refreshLayout.finishRefresh();
                listBinding.refreshLayout.finishLoadMore();
            }

            // An empty page ends paging. Past page 1 the index steps back, so a page-3 request
            // that returns nothing leaves pageIndex at 2.
            if (v.size() <= 0) {
                noMoreData = true;
                // An empty first page clears rows left over from an earlier load, so a refresh
                // that now returns nothing does not keep showing them.
                if (pageIndex == 1 && items.size() > 0) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // The empty-state text is shown only while the fragment has a context, because
                // getLocalString needs one; a non-empty list hides it.
                if (items.size() <= 0) {
                    if (getContext() != null) {
                        listBinding.emptyTextView.setText(getLocalString(R.string.tv_no_data_transation_withdrawal));
                        listBinding.emptyTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    listBinding.emptyTextView.setVisibility(View.GONE);
                }

            } else {
                listBinding.emptyTextView.setVisibility(View.GONE);
                // A short page also ends paging: with pageSize 20 and 7 rows returned, noMoreData
                // becomes true and the next load-more just finishes.
                if (v.size() < pageSize) {
                    noMoreData = true;
                }
                // Page 1 replaces the contents through the base class's diff helper; later pages
                // are appended.
                if (pageIndex == 1) {
                    TranHisBaseTradeFragment.updateListWithDiff(items, v, adapter);
                    if (pageIndex == 1 && listBinding.listView != null) {
                        // After a first-page load the list scrolls back to the top, so the newest
                        // rows are visible.
                        listBinding.listView.scrollToPosition(0);
                    }
                } else {
                    // The start index is read before addAll: 20 existing rows plus 20 new ones
                    // notifies an insertion at positions 20 to 39.
                    int start = items.size();
                    items.addAll(v);
                    adapter.notifyItemRangeInserted(start, v.size());
                }
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep delivering 2007
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void initData() {
        listBinding = (FragmentTransListItemBinding) this.binding;
        // Read once, so a later change to the user's country is not reflected until initData runs
        // again.
        bankCountry = CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry());
        EventBus.getDefault().register(this);
        listBinding.listView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        items = new ArrayList();
        // Each row is a view_transaction_item filled from one RechargeOrderDetailBean taken from
        // items.
        adapter = new QuickAdapter<RechargeOrderDetailBean>((List<RechargeOrderDetailBean>) items) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.view_transaction_item;
            }

            @Override
            public void convert(VH holder, RechargeOrderDetailBean rechargeOrderDetailBean, int position) {
                if (rechargeOrderDetailBean != null) {
                    // Adds the scale touch effect to every bound row.
                    ViewTouch.getInstance().bindScaleTouch(holder.rootView);
                    holder.setText(R.id.tv_title, getOrderTypeTitle(rechargeOrderDetailBean.getOrderType()));
                    // The amount is shown with a leading " - " and the currency from WidgetManage,
                    // e.g. " - " + currency + formatted applyAmount.
                    holder.setText(R.id.tv_amount, " - " + WidgetManage.getInstance().getCurrency() + AmountUtils.formatAmount(rechargeOrderDetailBean.getApplyAmount()));
                    // A payType of "03" is passed as the fast-withdraw flag to the status text
                    // lookup.
                    boolean isFastWithdraw = "03".equals(rechargeOrderDetailBean.getPayType());
                    TextView status = holder.setText(R.id.tv_status, RubikApp.instance.getOrderStatusText(rechargeOrderDetailBean.getOrderStatus(), rechargeOrderDetailBean.getOrderType(), isFastWithdraw, false));
                    String bonusAmount = rechargeOrderDetailBean.getBonusAmount();
                    // The bonus line is shown only when bonusAmount is non-empty and parses to
                    // more than zero; otherwise it is hidden.
                    if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                        holder.findView(R.id.tv_bonus).setVisibility(View.VISIBLE);
                        String bonusSign = getSignByType(rechargeOrderDetailBean.getOrderType(), rechargeOrderDetailBean.getBonusType());
                        // The result looks like "<bonus label>:<sign><currency><amount>", with the
                        // sign taken from order type and bonus type.
                        holder.setText(R.id.tv_bonus, getResources().getString(R.string.tv_bonus) + ":" + bonusSign + WidgetManage.getInstance().getCurrency() + AmountUtils.formatAmount(bonusAmount));
                    } else {
                        holder.findView(R.id.tv_bonus).setVisibility(View.GONE);
                    }
                    // Status colour by order status: "01" uses color_00B154; "00", "04", "06",
                    // "07" and "09" use color_FF730F; "02" and "05" use color_FF4D4D; any other
                    // value uses the normal text colour, with the light variant when
                    // ThemeManager.getTheme() returns 2.
                    if ("01".equals(rechargeOrderDetailBean.getOrderStatus())) {
                        status.setTextColor(getLocalizedResources().getColor(R.color.color_00B154));
                    } else if ("00".equals(rechargeOrderDetailBean.getOrderStatus())
                            || "04".equals(rechargeOrderDetailBean.getOrderStatus())
                            || "06".equals(rechargeOrderDetailBean.getOrderStatus())
                            || "07".equals(rechargeOrderDetailBean.getOrderStatus())
                            || "09".equals(rechargeOrderDetailBean.getOrderStatus())) {
                        status.setTextColor(getLocalizedResources().getColor(R.color.color_FF730F));
                    } else if ("02".equals(rechargeOrderDetailBean.getOrderStatus()) || "05".equals(rechargeOrderDetailBean.getOrderStatus())) {
                        status.setTextColor(getLocalizedResources().getColor(R.color.color_FF4D4D));
                    } else {
                        if (ThemeManager.getTheme() == 2) {
                            status.setTextColor(getLocalizedResources().getColor(R.color.color_text_level_1_light));
                        } else {
                            status.setTextColor(getLocalizedResources().getColor(R.color.colorText1));
                        }
                    }
                    // The date is formatted by getTime2 for the current country from WidgetManage.
                    holder.setText(R.id.tv_date, rechargeOrderDetailBean.getTime2(WidgetManage.getInstance().getCurrentCountry()));


                    // Remains "" on any path that does not assign it, such as an Indonesian order
                    // whose account type is not "02", and is written as empty text.
                    String bankInfo = "";
                    TextView bankName = (TextView) holder.findView(R.id.tv_deposit_bank_name);
                    TextView bank_amount = (TextView) holder.findView(R.id.tv_deposit_amount);
                    // Hidden on every bind so a recycled row does not keep a name from another
                    // order; only the Brazil bank and Egypt wallet branches show it again.
                    bankName.setVisibility(View.GONE);
                    // Only order type "10" rows get an account line; for other types
                    // tv_deposit_amount is not written here.
                    if ("10".equals(rechargeOrderDetailBean.getOrderType())) {
                        if ("01".equals(rechargeOrderDetailBean.getCollectionAccountType())) {  //银行账户提现
                            String currentCurrency = rechargeOrderDetailBean.getCurrencyType();
                            if (CountryConstant.BRAZIL.getCurrency().equals(currentCurrency)) {
                                // Brazil bank account: number and check digit joined by "-", e.g.
                                // "12345-6"; the bank name gets the branch in parentheses when
                                // present, e.g. "Bank-(0001)".
                                bankInfo = rechargeOrderDetailBean.getPaytmNo()
                                        + "-" + rechargeOrderDetailBean.getBankAccountDigit();

                                bankName.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(rechargeOrderDetailBean.getBankBranchNumber())) {
                                    bankName.setText(rechargeOrderDetailBean.getBankName());
                                } else {
                                    bankName.setText(rechargeOrderDetailBean.getBankName() + "-" + "(" + rechargeOrderDetailBean.getBankBranchNumber() + ")");
                                }
                            } else if (CountryConstant.INDONESIA.getCurrency().equals(currentCurrency)) {
                                String bankNameInfo = rechargeOrderDetailBean.getBankName();
                                // Indonesian and Philippine bank accounts show the account number,
                                // then the bank name on the next line.
                                bankInfo = rechargeOrderDetailBean.getBankNum() + "\n" + bankNameInfo;
                            } else if (CountryConstant.PHILIPPINES.getCurrency().equals(currentCurrency)) {
                                String mName = rechargeOrderDetailBean.getBankName();
                                String mNum = rechargeOrderDetailBean.getBankNum();
                                bankInfo = mNum + "\n" + mName;
                            } else {
                                // Any other currency shows the bank account label, a line break,
                                // then either two spaces and the number, or the IFSC code, two
                                // spaces and the number.
                                String bank_account = getLocalizedResources().getString(R.string.tv_bank_account);
                                String IfscCode = rechargeOrderDetailBean.getIfscCode();
                                if (TextUtils.isEmpty(IfscCode)) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(bank_account).append("\n").append("  ");
                                    sb.append(rechargeOrderDetailBean.getBankNum());
                                    bankInfo = sb.toString();
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(bank_account).append("\n").append(IfscCode).append("  ").append(rechargeOrderDetailBean.getBankNum());
                                    bankInfo = sb.toString();
                                }
                            }
                        } else if ("03".equals(rechargeOrderDetailBean.getCollectionAccountType())) {  //pix 提现
                            String toBank = getLocalizedResources().getString(R.string.tv_to_bank);
                            // Known pix types replace the raw value with "<pix label>-<kind
                            // label>"; an unknown type keeps its raw string, and an empty one
                            // leaves only the to-bank label.
                            String pixType = rechargeOrderDetailBean.getPixType();
                            String bankV2 = pixType;
                            if ("EVP".equals(pixType)) {
                                String tv_copy_des = getLocalizedResources().getString(R.string.tv_copy_des_title);

                                StringBuilder sb = new StringBuilder();
                                sb.append(getLocalizedResources().getString(R.string.tv_deposit_pix)).append("-").append(tv_copy_des);
                                bankV2 = sb.toString();
                            } else if ("PHONE".equals(pixType)) {
                                String tv_telephone_number = getLocalizedResources().getString(R.string.tv_telephone_number);
                                StringBuilder sb = new StringBuilder();
                                sb.append(getLocalizedResources().getString(R.string.tv_deposit_pix)).append("-").append(tv_telephone_number);
                                bankV2 = sb.toString();
                            } else if ("CPF".equals(pixType)) {
                                String tv_cpf_value = getLocalizedResources().getString(R.string.tv_cpf);
                                StringBuilder sb = new StringBuilder();
                                sb.append(getLocalizedResources().getString(R.string.tv_deposit_pix)).append("-").append(tv_cpf_value);
                                bankV2 = sb.toString();
                            } else if ("EMAIL".equals(pixType)) {
                                String tv_email = getLocalizedResources().getString(R.string.tv_withdraw_email);
                                StringBuilder sb = new StringBuilder();
                                sb.append(getLocalizedResources().getString(R.string.tv_deposit_pix)).append("-").append(tv_email);
                                bankV2 = sb.toString();
                            }
                            if (TextUtils.isEmpty(bankV2)) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(toBank).append("\n");
                                sb.append(rechargeOrderDetailBean.getPixKey());
                                bankInfo = sb.toString();
                            } else {
                                StringBuilder sb = new StringBuilder();
                                // Example: pixType "CPF" gives to-bank label + pix label + "-" +
                                // CPF label, then a line break and the pix key.
                                sb.append(toBank).append(bankV2).append("\n");
                                sb.append(rechargeOrderDetailBean.getPixKey());
                                bankInfo = sb.toString();
                            }
                        } else if ("04".equals(rechargeOrderDetailBean.getCollectionAccountType())) {  //ru_clabe
                            // Account type "04" shows the to-bank label and the CLABE label, then
                            // paytmNo on the next line.
                            String toBank = getLocalizedResources().getString(R.string.tv_to_bank);
                            String ru_clabe = getLocalizedResources().getString(R.string.tv_ru_clabe);
                            StringBuilder sb = new StringBuilder();
                            sb.append(toBank).append(ru_clabe).append("\n");
                            sb.append(rechargeOrderDetailBean.getPaytmNo());
                            bankInfo = sb.toString();
                        } else {

                            if (CountryConstant.PHILIPPINES.getCurrency().equals(rechargeOrderDetailBean.getCurrencyType())) {
                                String withdrawChannelName = rechargeOrderDetailBean.getWithdrawChannelName();
                            }


                            String wallet = "";
                            // Egypt's label comes from getString on the fragment's own resources;
                            // every other currency uses tv_paytm_wallet from the localized
                            // resources.
                            if (CountryConstant.EGYPT.getCurrency().equals(rechargeOrderDetailBean.getCurrencyType())) {
                                wallet = getString(R.string.tv_wallet_account); //埃及不要加国家mobile
                            } else {
                                wallet = getLocalizedResources().getString(R.string.tv_paytm_wallet);
                            }

                            if (CountryConstant.INDONESIA.getCurrency().equals(rechargeOrderDetailBean.getCurrencyType())) {
                                // Indonesia fills the line only for account type "02": prefix,
                                // phone number formatted for Indonesia, then the bank name on a
                                // new line.
                                if ("02".equals(rechargeOrderDetailBean.getCollectionAccountType())) {
                                    String bankNameText = rechargeOrderDetailBean.getBankName();
                                    bankInfo = bankCountry + " " + FormatStringTools.formatPhoneNumberForInni(rechargeOrderDetailBean.getPaytmNo()) + "\n" + bankNameText;
                                }
                            } else if (CountryConstant.PHILIPPINES.getCurrency().equals(rechargeOrderDetailBean.getCurrencyType())) {
                                // Philippines: wallet label, line break, then prefix and paytmNo.
                                bankInfo = wallet + "\n" + bankCountry + " " + rechargeOrderDetailBean.getPaytmNo();
                            } else if (CountryConstant.EGYPT.getCurrency().equals(rechargeOrderDetailBean.getCurrencyType())) {
                                // Egypt splits the data: the number goes into the bank name view,
                                // which is made visible, and the amount view gets only the wallet
                                // label.
                                if (isEgyptLanguage) {
                                    bankName.setGravity(Gravity.START);
                                }
                                String paytmNo = rechargeOrderDetailBean.getPaytmNo();
                                bankName.setVisibility(View.VISIBLE);
                                bankName.setText(paytmNo);
                                bankInfo = wallet;
                            } else if (CountryConstant.PAKISTAN.getCurrency().equals(rechargeOrderDetailBean.getCurrencyType())) {
                                String walletAccountType = rechargeOrderDetailBean.getWalletAccountType();
                                // Pakistan picks the label by wallet type; EASYPAISA and other
                                // types put the prefix before the number, and JAZZCASH shows the
                                // number without it.
                                if ("EASYPAISA".equals(walletAccountType)) {
                                    String easy = getLocalizedResources().getString(R.string.tv_easypaisa);
                                    String walletV2 = getLocalizedResources().getString(R.string.tv_wallet);
                                    String s = easy + " " + walletV2;
                                    bankInfo = s + "\n" + bankCountry + " " + rechargeOrderDetailBean.getPaytmNo();
                                } else if ("JAZZCASH".equals(walletAccountType)) {
                                    String jazzcash = getLocalizedResources().getString(R.string.tv_jazzcash);
                                    String walletV2 = getLocalizedResources().getString(R.string.tv_wallet);
                                    String s = jazzcash + " " + walletV2;
                                    bankInfo = s + "\n" + rechargeOrderDetailBean.getPaytmNo();
                                } else {
                                    String account_number = getLocalizedResources().getString(R.string.tv_account_number);
                                    bankInfo = account_number + "\n" + bankCountry + " " + rechargeOrderDetailBean.getPaytmNo();
                                }

                            } else {
                                // Default wallet layout for all other currencies: wallet label,
                                // line break, prefix and number.
                                bankInfo = wallet + "\n" + bankCountry + " " + rechargeOrderDetailBean.getPaytmNo();
                            }
                        }
                        bank_amount.setText(bankInfo);
                    }
                }
            }

            @Override
            public void itemClick(RechargeOrderDetailBean data, int position) {
                // Opens the detail screen with OrderNo and OrderType 2. The route depends on the
                // user's country, read on each tap, not on the order's currency: Brazil with
                // collection type "03" or "01" goes to the PIX detail with that type added; the
                // Philippines goes to the Php detail; all other cases open TranDetailNActivity and
                // set the notification manager's pending-show flag.
                RechargeOrderDetailBean bean = data;
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", bean.getOrderNo());
                    bundle.putInt("OrderType", 2);
                    String country = UserInfoManager.getInstance().getUserInfo().getCountry();
                    if (CountryConstant.BRAZIL.getCountry().equals(country) && ("03".equals(bean.getCollectionAccountType()) || "01".equals(bean.getCollectionAccountType()))) {
                        bundle.putString("OrderCollectionType", bean.getCollectionAccountType());
                        startActivity(TranDetailPIXActivity.class, bundle);
                    } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) { // 菲律宾
                        startActivity(TranDetailPhpActivity.class, bundle);
                    } else {
                        startActivity(TranDetailNActivity.class, bundle);

                        RubikNotificationManager.getInstance().setPendingShow(true);
                    }
                }


            }
        };
        listBinding.listView.setAdapter(adapter);

        ((SimpleItemAnimator) listBinding.listView.getItemAnimator()).setSupportsChangeAnimations(false);//动画

        // A pull-to-refresh asks the base class to reload, restarts paging at page 1 and clears
        // noMoreData so load-more can fetch again.
        listBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadTransactions();
                pageIndex = 1;
                presenter.reqOrderHistory("10", pageIndex, pageSize);
                noMoreData = false;
            }
        });
        listBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once noMoreData is set, load-more only stops the spinner. Otherwise pageIndex is
                // advanced before the request, and the failure or empty-page paths step it back.
                if (noMoreData) {
                    refreshLayout.finishLoadMore();
                } else {
                    pageIndex++;
                    presenter.reqOrderHistory("10", pageIndex, pageSize);
                }
            }
        });
        // The presenter is created after the listeners; they read the presenter field only when
        // they fire. The first request uses the inherited pageIndex and pageSize.
        presenter = new UIViewTopUpDataPresenter(this);
        presenter.setExceptionInterface(this);
        presenter.reqOrderHistory("10", pageIndex, pageSize);

        // The language check runs on each initData call; a non-Egypt language leaves the flag as
        // it was.
        if (CountryConstant.EGYPT.getLanguage().equals(UserInfoManager.getInstance().getUserInfo().getLanguage())) {
            isEgyptLanguage = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // Event 2007 re-requests page 1, as a refresh does, and its
        // result goes through onDataResultSuccess like any other page.
        switch (message.getEventCode()) {
            case 2007:
                pageIndex = 1;
                noMoreData = false;
                presenter.reqOrderHistory("10", pageIndex, pageSize);
                break;
        }
    }
}
