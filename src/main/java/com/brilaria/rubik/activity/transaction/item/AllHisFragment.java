/*
 * Shows the user's order history as a paged list with pull-to-refresh, and opens a detail screen
 * chosen by country and order data when an "01" or "10" row is tapped. initData builds a
 * QuickAdapter whose convert formats each RechargeOrderDetailBean into a row. It also wires the
 * refresh and load-more listeners, creates the presenter and requests the page held in pageIndex.
 * Results arrive in onDataResultSuccess or onDataResultFailure, which share pageIndex and
 * noMoreData with the listeners: page 1 replaces orderList, later pages are appended, and an empty
 * or failed later page rolls pageIndex back. An EventBus subscription, registered in initData and
 * removed in onDestroy, reloads page 1 on event code 2007.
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
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.FragmentTransListItemBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AmountUtils;
import com.brilaria.rubik.util.AppHelper;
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

public class AllHisFragment extends TranHisBaseTradeFragment implements CommonDataResultCallback {
  /**
   * Typed view of the base class binding; it is assigned at the start of initData, so the result
   * callbacks must not run before initData.
   */
  public FragmentTransListItemBinding binding;
  /**
   * The same list object is handed to the adapter, so it is only mutated in place and every change
   * is followed by a notify call.
   */
  public ArrayList orderList;
  public QuickAdapter adapter;
  /**
   * Set at the end of initData when the user's language equals Egypt's language; it is read only
   * while binding Egypt-currency rows of order type "10".
   */
  public boolean isEgypt;
  /**
   * Value returned by getMobileHead2 for the user's country; convert puts it, followed by a space,
   * in front of wallet numbers.
   */
  public String country;

  /**
   * pageIndex is stored before the request so that onDataResultSuccess can tell a first page
   * (replace the list) from a later one (append).
   */
  public final void loadPage(int page) {
    pageIndex = page;
    presenter.reqOrderHistory(null, page, pageSize);
  }

  @Override public final int getLayoutId() {
    return R.layout.fragment_trans_list_item;
  }

  @Override public final void initData() {
    binding = (FragmentTransListItemBinding) super.binding;
    country = CountryDefaultUtils.getInstance().getMobileHead2(UserInfoManager.getInstance().getUserInfo().getCountry());
    // Must stay paired with the unregister in onDestroy; from here on, updateView can trigger
    // reloads.
    EventBus.getDefault().register(this);
    binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
    orderList = new ArrayList<RechargeOrderDetailBean>();
    adapter = new QuickAdapter(orderList) {
      @Override public void convert(VH h, Object data, int position) {
        RechargeOrderDetailBean bean = (RechargeOrderDetailBean) data;
        if (bean != null) {
          // Deposit type "2" replaces the title whatever the order type is.
          if ("2".equals(bean.getDepositType())){
            h.setText(R.id.tv_title, getLocalizedResources().getString(R.string.tv_deposit_compensation));
          }else {
            h.setText(R.id.tv_title, getOrderTypeName(bean.getOrderType()));
          }
          String amount = WidgetManage.getInstance().getCurrency() + AmountUtils.formatAmount(bean.getApplyAmount());

          // For these three countries and order type "01", realAmount replaces applyAmount when it
          // is non-empty and differs as a string, so apply "100" with real "98" shows 98.
          if ((RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry()) || RubikHelpers.isCurrentCountry(CountryConstant.NIGERIA.getCountry()) || RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())) && "01".equals(bean.getOrderType())) {
            if (!TextUtils.isEmpty(bean.getRealAmount()) && !bean.getRealAmount().equals(bean.getApplyAmount())) {
              amount = WidgetManage.getInstance().getCurrency() + AmountUtils.formatAmount(bean.getRealAmount());
            }
          }

          // The prefix from getSignByType goes in front of the currency symbol, and is applied
          // after the real-amount swap above.
          amount = getSignByType(bean.getOrderType(), bean.getBonusType()) + amount;

          h.setText(R.id.tv_amount, amount);
          boolean is03Type = "03".equals(bean.getPayType());
          boolean isPakistanSupplement = RubikHelpers.isCurrentCountry(CountryConstant.PAKISTAN.getCountry()) && "1".equals(bean.getSupplement());
          // setText returns the status TextView, which the colour branches below reuse. The text
          // depends on status, order type, pay type "03" and the Pakistan supplement flag "1".
          TextView statusTextView = h.setText(R.id.tv_status, RubikApp.instance.getOrderStatusText(bean.getOrderStatus(), bean.getOrderType(), is03Type,isPakistanSupplement));


          String bonusAmount =  bean.getBonusAmount();

          // An empty bonus, "0" or a negative value hides the bonus line; "1.5" shows it with the
          // same sign prefix as the amount.
          if (TextUtils.isEmpty(bonusAmount) || !(Double.parseDouble(bonusAmount) > 0)) {
            h.setText(R.id.tv_bonus, "");
            h.findView(R.id.tv_bonus).setVisibility(View.GONE);
          } else {
            h.findView(R.id.tv_bonus).setVisibility(View.VISIBLE);
            h.setText(R.id.tv_bonus, getResources().getString(R.string.tv_bonus) + ":" + getSignByType(bean.getOrderType(), bean.getBonusType())  + WidgetManage.getInstance().getCurrency() + AmountUtils.formatAmount(bonusAmount));
          }
          ViewTouch.getInstance().bindScaleTouch(h.rootView);
          // Every branch sets a colour, because recycled view holders would otherwise keep the
          // colour of the row they showed before.
          if ("01".equals(bean.getOrderStatus())) {
            statusTextView.setTextColor(getLocalizedResources().getColor(R.color.color_00B154));
          } else if ("00".equals(bean.getOrderStatus()) || "04".equals(bean.getOrderStatus()) || "06".equals(bean.getOrderStatus()) || "07".equals(bean.getOrderStatus()) || "09".equals(bean.getOrderStatus())) {
          statusTextView.setTextColor(getLocalizedResources().getColor(R.color.color_FF730F));
          } else if ("02".equals(bean.getOrderStatus()) || "05".equals(bean.getOrderStatus())) {
            statusTextView.setTextColor(getLocalizedResources().getColor(R.color.color_FF4D4D));
          } else {
            // Statuses not listed above use the theme's primary text colour, and theme 2 uses the
            // light variant.
            if (ThemeManager.getTheme() == 2) {
              statusTextView.setTextColor(getLocalizedResources().getColor(R.color.color_text_level_1_light));
            } else {
              statusTextView.setTextColor(getLocalizedResources().getColor(R.color.colorText1));
            }
          }
          h.setText(R.id.tv_date, bean.getTime2(WidgetManage.getInstance().getCurrentCountry()));
          TextView bankAndtvNumaber = (TextView) h.findView(R.id.tv_deposit_amount);
          TextView tvBank = (TextView) h.findView(R.id.tv_deposit_bank_name);
          // Hidden first so a recycled row does not keep a previous bank name; only the Brazil
          // bank branch and the Egypt wallet branch show it again.
          tvBank.setVisibility(View.GONE);
          // Order type "2" is a one-character code, different from "02" handled further down.
          if ("2".equals(bean.getOrderType())) {
            bankAndtvNumaber.setText(getResources().getString(R.string.tv_deposit_amount_title)+WidgetManage.getInstance().getCurrency()  + AmountUtils.formatAmount(bean.getDepositAmount()));
            bankAndtvNumaber.setVisibility(View.VISIBLE);

          } else if ("10".equals(bean.getOrderType())) {

            String accountDesc = "";

            // 1 是银行卡， 03 PIX
            if("01".equals(bean.getCollectionAccountType())) {

              // accountDesc is built per currency; a currency not matched below falls into the
              // generic bank-account text.
              String currencyType = bean.getCurrencyType();

              // Brazil shows the account as "paytmNo-digit" and puts the bank on tvBank; bank "X"
              // with branch "0001" shows "X-(0001)".
              if(CountryConstant.BRAZIL.getCurrency().equals(currencyType)){
                accountDesc = bean.getPaytmNo() +"-"+bean.getBankAccountDigit();
                tvBank.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getBankBranchNumber())) {
                  tvBank.setText(bean.getBankName());
                } else {
                  tvBank.setText(bean.getBankName() + "-(" + bean.getBankBranchNumber() + ")");
                }
              }else if(CountryConstant.INDONESIA.getCurrency().equals(currencyType)) {
                String bankName =  bean.getBankName();
                accountDesc = bean.getBankNum() +"\n"+bankName;

              }else if(CountryConstant.PHILIPPINES.getCurrency().equals(currencyType)) {
                String bankName =  bean.getBankName() ;
                accountDesc = bean.getBankNum() +"\n"+bankName;

              }else {
                // With an IFSC code the number follows it after two spaces; without one, the
                // number follows a newline and two spaces.
                String titleText =   getLocalizedResources().getString(R.string.tv_bank_account);

                if(TextUtils.isEmpty(bean.getIfscCode())){
                  accountDesc =  titleText +"\n  "+bean.getBankNum();
                }else{
                  accountDesc =  titleText +"\n"+ bean.getIfscCode() +"  "+bean.getBankNum();
                }
              }

            }else if("03".equals(bean.getCollectionAccountType())){
              String titleText =  getLocalizedResources().getString(R.string.tv_to_bank);
              // Four PIX key types map to localized labels; any other value is shown unchanged
              // after the title, and an empty one leaves out the label.
              String pialTp = bean.getPixType();
              if("EVP".equals(pialTp)) {
                pialTp = getLocalizedResources().getString(R.string.tv_deposit_pix)+ "-" + getLocalizedResources().getString(R.string.tv_copy_des_title);
              }else if("PHONE".equals(pialTp)) {
                pialTp = getLocalizedResources().getString(R.string.tv_deposit_pix)+ "-" + getLocalizedResources().getString(R.string.tv_telephone_number);
              }else if("CPF".equals(pialTp)) {
                pialTp = getLocalizedResources().getString(R.string.tv_deposit_pix)+ "-" + getLocalizedResources().getString(R.string.tv_cpf);
              }else if("EMAIL".equals(pialTp)) {
                pialTp = getLocalizedResources().getString(R.string.tv_deposit_pix)+ "-" + getLocalizedResources().getString(R.string.tv_withdraw_email);
              }
              if(TextUtils.isEmpty(pialTp)){
                accountDesc =  titleText +"\n"+ bean.getPixKey();
              }else{
                accountDesc =  titleText + pialTp +"\n"+ bean.getPixKey();
              }

            }else if ("04".equals(bean.getCollectionAccountType())) {
              // Collection type "04" reads the CLABE number from paytmNo.
              String titleText = getLocalizedResources().getString(R.string.tv_to_bank) + getLocalizedResources().getString(R.string.tv_ru_clabe);
              String cardNo = bean.getPaytmNo();
              accountDesc = titleText + "\n" + cardNo;

            } else {
              if (CountryConstant.PHILIPPINES.getCurrency().equals(bean.getCurrencyType())) {
                  String channelName = bean.getWithdrawChannelName();
              }
              // Egypt takes its title from getString, while other currencies use
              // getLocalizedResources.
              String titleText = "";
              if (CountryConstant.EGYPT.getCurrency().equals(bean.getCurrencyType())){
                titleText = getString(R.string.tv_wallet_account);
              } else {
                titleText = getLocalizedResources().getString(R.string.tv_paytm_wallet);
              }

              // For Indonesia, only collection type "02" fills accountDesc; otherwise it stays ""
              // and shows as empty text.
              if (CountryConstant.INDONESIA.getCurrency().equals(bean.getCurrencyType())) {
                if("02".equals(bean.getCollectionAccountType())) {
                  String paytmNo =  FormatStringTools.formatPhoneNumberForInni(bean.getPaytmNo()).toString();
                  String bankName =  bean.getBankName()  ;
                  accountDesc =  country +" "+ paytmNo +"\n"+bankName;
                }
              }else if(CountryConstant.PHILIPPINES.getCurrency().equals(bean.getCurrencyType())) {
                String paytmNo =  bean.getPaytmNo();
                accountDesc =  titleText +"\n"+ country +" "+ paytmNo;
              }else if(CountryConstant.EGYPT.getCurrency().equals(bean.getCurrencyType())) {
                // Egypt puts the wallet number on tvBank and keeps only the title in accountDesc.
                if(isEgypt){
                  tvBank.setGravity(Gravity.START);
                }
                String paytmNo =  bean.getPaytmNo();
                accountDesc = titleText;
                tvBank.setVisibility(View.VISIBLE);
                tvBank.setText(paytmNo);
              }else if(CountryConstant.PAKISTAN.getCurrency().equals(bean.getCurrencyType())) {
                String walletAccountType =  bean.getWalletAccountType();
                String paytmNo =  bean.getPaytmNo();
                // A JAZZCASH number is shown without the country prefix; EASYPAISA and other types
                // include it.
                if("EASYPAISA".equals(walletAccountType)){
                  String title =  getLocalizedResources().getString(R.string.tv_easypaisa) +" "+getLocalizedResources().getString(R.string.tv_wallet);
                  accountDesc =  title +"\n"+ country +" "+ paytmNo ;
                }else if("JAZZCASH".equals(walletAccountType)){
                  String title =  getLocalizedResources().getString(R.string.tv_jazzcash) +" "+ getLocalizedResources().getString(R.string.tv_wallet);
                  accountDesc =  title +"\n"+ paytmNo ;
                }else{
                  String title =  getLocalizedResources().getString(R.string.tv_account_number);
                  accountDesc =  title +"\n"+ country +" "+ paytmNo ;
                }

              }else {
                String paytmNo =  bean.getPaytmNo();
                accountDesc =  titleText +"\n"+ country +" "+ paytmNo;
              }

            }

            // For order type "10" the line is made visible even when accountDesc is empty.
            bankAndtvNumaber.setText(accountDesc);
            bankAndtvNumaber.setVisibility(View.VISIBLE);
          } else if ("02".equals(bean.getOrderType())) {
            // Order type "02" shows the bonus-type label here and hides the bonus line that may
            // have been set above.
            bankAndtvNumaber.setText(getTypeLabel(bean.getBonusType()));
            bankAndtvNumaber.setVisibility(View.VISIBLE);

            h.setText(R.id.tv_bonus, "");
            h.findView(R.id.tv_bonus).setVisibility(View.GONE);
          } else {
            // Other types clear both lines; tvBank becomes INVISIBLE rather than GONE, so it keeps
            // its space in the layout.
            bankAndtvNumaber.setText("");
            bankAndtvNumaber.setVisibility(View.GONE);

            tvBank.setText("");
            tvBank.setVisibility(View.INVISIBLE);
          }
          // The arrow is hidden for "02" rows, which itemClick does not open.
          if ("02".equals(bean.getOrderType())) {
            h.findView(R.id.tv_arrow).setVisibility(View.INVISIBLE);
          } else {
            h.findView(R.id.tv_arrow).setVisibility(View.VISIBLE);
          }
        }
      }

      @Override public int getLayoutId(int layoutType) {
        return R.layout.view_transaction_item;
      }

      // Only order types "10" and "01" open a detail screen; "01" is sent as OrderType 1 and "10"
      // as 2.
      @Override public void itemClick(Object data, int position) {
        RechargeOrderDetailBean bean = (RechargeOrderDetailBean) data;
        if (bean != null && ("10".equals(bean.getOrderType()) || "01".equals(bean.getOrderType()))) {
          Bundle bundle = new Bundle();
          bundle.putString("OrderNo", bean.getOrderNo());
          String orderType = bean.getOrderType();
          int orderTypeCode = 0;
          switch (orderType) {
            case "01":
              orderTypeCode = 1;
              break;
            case "02":
              orderTypeCode = 3;
              break;
            case "10":
              orderTypeCode = 2;
              break;
            default:
              break;
          }
          bundle.putInt("OrderType", orderTypeCode);
          bundle.putString("deposit_type_name", bean.getDepositType());
          String payType = bean.getPayChannelType();
          // The country here comes from AppHelper.getCountry, not from the RubikHelpers check used
          // in convert.
          String contry = AppHelper.getCountry();
          //巴西方式跳转
          if (CountryConstant.BRAZIL.getCountry().equals(contry) && (orderTypeCode==2) && ("03".equals(bean.getCollectionAccountType()) || "01".equals(bean.getCollectionAccountType()) )) {
            // In Brazil, an order of code 2 with collection type "03" or "01" opens the PIX detail
            // screen and passes the collection type.
            bundle.putString("OrderCollectionType",bean.getCollectionAccountType());
            startActivity(TranDetailPIXActivity.class, bundle);
          } else if (CountryConstant.PHILIPPINES.getCountry().equals(contry)) {
            startActivity(TranDetailPhpActivity.class, bundle);
          } else {
            // Elsewhere a pay channel type of "pix" selects the PIX screen; any other value
            // selects TranDetailNActivity.
            if ("pix".equals(payType)) {
              startActivity(TranDetailPIXActivity.class, bundle);
            } else {
              startActivity(TranDetailNActivity.class, bundle);
            }
            // The pending-show flag is set only on this last branch.
            RubikNotificationManager.getInstance().setPendingShow(true);
          }
        }
      }
    };
    binding.listView.setAdapter(adapter);

    //关闭闪烁动画
    ((SimpleItemAnimator) binding.listView.getItemAnimator()).setSupportsChangeAnimations(false);

    // When noMoreData is set, the spinner is stopped without a request; otherwise the next page is
    // asked for, and a failure or empty result rolls pageIndex back.
    binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        if (noMoreData) {
          refreshLayout.finishLoadMore();
        } else {
          pageIndex++;
          loadPage(pageIndex);
        }
      }
    });
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1, so the result replaces the list, and clears noMoreData so load-more
        // works again.
        reloadTransactions();
        pageIndex = 1;
        loadPage(pageIndex);
        noMoreData = false;
      }
    });
    // loadPage goes through the presenter, so the presenter must be created before the first
    // loadPage call.
    presenter = new UIViewTopUpDataPresenter(this);
    presenter.setExceptionInterface(this);
    // The first request uses whatever value pageIndex already holds.
    loadPage(pageIndex);

    if(CountryConstant.EGYPT.getLanguage().equals(UserInfoManager.getInstance().getUserInfo().getLanguage())) {
      isEgypt = true;
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN) public void updateView(EventControllerMessage eventMessage) {
    // Reloads from the first page, so the result replaces the list instead of being appended.
    if (eventMessage.getEventCode() == 2007) {
      // Clears noMoreData so load-more works again after the list is replaced.
      noMoreData = false;
      loadPage(1);
    }
  }

  @Override public final void onClick(View view) {
    // Only reports the click for tracking and does nothing else.
    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
  }

  @Override public final void onDataResultSuccess(Object obj) {
    // Event 2008 is posted on every success, before the result is checked.
    AppHelper.postControllerMessage(2008, EventBus.getDefault());
    if (obj instanceof List) {
      List<RechargeOrderDetailBean> list = (List<RechargeOrderDetailBean>) obj;
      for(int i= 0; i<list.size();i++){
        RechargeOrderDetailBean item = list.get(i);
        item.toString();
      }
      // Both spinners are stopped, because either pull-to-refresh or load-more may have started
      // the request.
      if (binding.refreshLayout != null) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
      }
      // An empty result ends paging, clears a stale list only on page 1, and moves a later page
      // back one; an empty page 3 sets pageIndex to 2.
      if (list.size() <= 0) {
        noMoreData = true;
        if (pageIndex == 1 && orderList.size() > 0) {
          orderList.clear();
          adapter.notifyDataSetChanged();
        }
        if (pageIndex > 1) {
          pageIndex--;
        }
         // The empty view reflects orderList after the clear, so an empty later page keeps it
         // hidden while rows remain.
         if(orderList.size()<=0) {
           if(binding.emptyTextView!=null)
           binding.emptyTextView.setVisibility(View.VISIBLE);
         }
         else {
           if(binding.emptyTextView!=null)
           binding.emptyTextView.setVisibility(View.GONE);
         }
      } else {
        binding.emptyTextView.setVisibility(View.GONE);
        // A short page ends paging; with pageSize 20, a page of 7 items sets noMoreData.
        if (list.size() < pageSize) {
          noMoreData = true;
        }
        if(pageIndex == 1){
          // Page 1 is merged into orderList by updateListWithDiff and the list is scrolled to the
          // top.
          updateListWithDiff(orderList,list,adapter);
          if (pageIndex == 1 && binding.listView != null) {
            binding.listView.scrollToPosition(0);
          }
        }
        else {
          // Later pages are appended; 20 existing rows plus 20 new ones notify an insert starting
          // at position 20 with count 20.
          int curSize = orderList.size();
          orderList.addAll(list);
          adapter.notifyItemRangeInserted(curSize, list.size());
        }
      }
    }
  }

  /**
   * Stops both spinners and posts event 50001 whatever the failure object is.
   */
  @Override public final void onDataResultFailure(Object obj) {
    if (binding.refreshLayout != null) {
      binding.refreshLayout.finishRefresh();
      binding.refreshLayout.finishLoadMore();
    }
    AppHelper.postControllerMessage(50001, EventBus.getDefault());
    // Moving a later page back lets the next load-more ask for the same page again; page 1 stays
    // at 1.
    if (pageIndex > 1) {
      pageIndex--;
    }
  }


  @Override public final void onDestroy() {
    super.onDestroy();
    // Unregistering stops updateView from reaching this fragment after it is destroyed.
    EventBus.getDefault().unregister(this);
  }
}
