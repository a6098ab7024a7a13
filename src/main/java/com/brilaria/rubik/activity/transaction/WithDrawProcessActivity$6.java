/*
 * Handles the real-balance response and redraws the whole withdrawal progress screen from the
 * activity's current orderDetail. On success it caches the balance. Then, if an order is loaded
 * and the activity is alive, it fills the balance panel, amounts, fee and bonus, picks the
 * payout-method row from the user's country, and maps the order status to one of three progress
 * stages. Each stage sets the animation width and file, the texts, the tips and the bottom button.
 * It records orderNo and lastOrderStatus for the order-detail callback to compare against, and
 * sets showDetail, which decides what the bottom button does.
 */
package com.brilaria.rubik.activity.transaction;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.util.List;

import helper.DecimalJoiner;

class WithDrawProcessActivity$6 implements CommonDataResultCallback {
   public final WithDrawProcessActivity activity;
   /**
    * True for a user-visible request. It controls the spinner, the error layout and whether this
    * response starts the poller.
    */
   public final boolean isLoading;

   public WithDrawProcessActivity$6(WithDrawProcessActivity activity, boolean isLoading) {
      this.activity = activity;
      this.isLoading = isLoading;
   }

   /**
    * Mirrors the detail failure: a refresh is flagged for the poller, and the error layout shows
    * only for a loading request.
    */
   @Override
   public final void onDataResultFailure(Object result) {
      this.activity.needRefresh = true;
      if (this.isLoading) {
         this.activity.binding.viewLayoutError.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public final void onDataResultSuccess(Object result) {
      // Only a loading request hides the spinner and posts refreshRunnable. The runnable then
      // reposts itself every refreshInterval, so this is where polling starts.
      if (this.isLoading) {
         this.activity.cancelLoadingWithView(this.activity.binding.layoutContainer);
         this.activity.handler.postDelayed(this.activity.refreshRunnable, this.activity.refreshInterval);
      }

      // Flagged before the type check, so the poller refreshes on its next tick whatever the
      // result type.
      this.activity.needRefresh = true;
      if (result instanceof BalanceBean) {
         BalanceBean balance = (BalanceBean)result;
         // Cached before the order check, so the balance is stored even when nothing is drawn.
         TmpCache.getInstance().setBalance(balance);
         // Redraws only with an order loaded and the activity alive. The handler message and event
         // log at the end still run otherwise.
         if (this.activity.orderDetail != null && !this.activity.isDestroyed() && !this.activity.isFinishing()) {
            this.activity.orderNo = this.activity.orderDetail.getOrderNo();
            // Remembering the drawn status lets the order-detail callback skip redraws until the
            // status changes.
            this.activity.lastOrderStatus = this.activity.orderDetail.getOrderStatus();
            // The panel values are read back from TmpCache, just set above, and each is shown as
            // the activity currency, a space and the formatted amount.
            BalanceBean cachedBalance = TmpCache.getInstance().balance;
            String withdrawAmount = this.activity.orderDetail.getApplyAmount();
            this.activity.binding.layoutBalance.tvTotalAmount.setText(this.activity.currency + " " + FormatStringTools.decimalFormat(cachedBalance.getTotalAmount()));
            this.activity.binding.layoutBalance.tvBalcance.setText(this.activity.currency + " " + FormatStringTools.decimalFormat(cachedBalance.getBalance()));
            this.activity.binding.layoutBalance.tvBonus.setText(this.activity.currency + " " + FormatStringTools.decimalFormat(cachedBalance.getBonus()));
            this.activity.binding.layoutBalance.layoutWithdrawAmount.setVisibility(View.VISIBLE);
            this.activity.binding.layoutBalance.tvWithdrawAmount.setVisibility(View.VISIBLE);
            // The apply amount is shown twice: in the balance panel and in the main amount line.
            this.activity.binding.layoutBalance.tvWithdrawAmount.setText(this.activity.currency + " " + FormatStringTools.decimalFormat(withdrawAmount));
            this.activity.binding.tvApplyAmount.setText(this.activity.currency + " " + FormatStringTools.decimalFormat(withdrawAmount));
            String serviceFee = this.activity.orderDetail.getServiceFee();
            // The fee and received-amount lines appear only when the order carries a service fee.
            // INVISIBLE rather than GONE keeps their space in the layout when hidden.
            if (!TextUtils.isEmpty(serviceFee)) {
               this.activity.binding.tvServiceFee.setVisibility(View.VISIBLE);
               this.activity.binding.tvReceivedAmount.setVisibility(View.VISIBLE);
               // The fee string resource is formatted with the currency first and the formatted
               // fee second.
               this.activity.binding.tvServiceFee.setText(String.format(this.activity.getResources().getString(R.string.tv_withdraw_show_fee), this.activity.currency, FormatStringTools.decimalFormat(serviceFee)));
               // The received amount is the apply amount minus the fee, computed in BigDecimal so
               // the decimal digits stay exact, e.g. "100.50" - "2.25" = "98.25". A non-numeric
               // amount or fee makes the constructor throw NumberFormatException.
               BigDecimal withdrawDecimal = new BigDecimal(withdrawAmount);
               BigDecimal feeDecimal = new BigDecimal(serviceFee);
               BigDecimal receivedAmount = withdrawDecimal.subtract(feeDecimal);
               this.activity.binding.tvReceivedAmount.setText(String.format(this.activity.getResources().getString(R.string.tv_withdraw_show_received), this.activity.currency, FormatStringTools.decimalFormat(receivedAmount.toString())));
            } else {
               this.activity.binding.tvServiceFee.setVisibility(View.INVISIBLE);
               this.activity.binding.tvReceivedAmount.setVisibility(View.INVISIBLE);
            }

            String bonus = this.activity.orderDetail.getBonus();
            // The bonus row shows only for a positive parsed value: "5" shows it, while "0.00" or
            // "-1" hides it. An empty bonus is caught before parseDouble, which would throw on it.
            if (!TextUtils.isEmpty(bonus) && !(Double.parseDouble(bonus) <= 0)) {
               this.activity.binding.linearBonus.setVisibility(View.VISIBLE);
               this.activity.binding.tvBonusAmount.setText(this.activity.currency + " " + FormatStringTools.decimalFormat(bonus));
            } else {
               this.activity.binding.linearBonus.setVisibility(View.GONE);
            }

            // The payout row below is chosen from the country in the stored user info. The
            // abnormal check in the order-detail callback uses AppHelper.getCountry() instead.
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            String withdrawWay = this.activity.orderDetail.getOrderType();
            String country = userInfoBean.getCountry();
            String abnormal = this.activity.orderDetail.getAbnormal();
            // Nothing in this callback hides these tips again, so once shown they stay through
            // later redraws.
            if (CountryConstant.INDIA.getCountry().equals(country) && "1".equals(abnormal)) {
               this.activity.binding.layoutAbnormalTips.setVisibility(View.VISIBLE);
            }

            if (CountryConstant.BRAZIL.getCountry().equals(country)) {
               // Brazil separates payout type "03" (pix icon and label) from "01" (bank card). Any
               // other type leaves the payout row untouched.
               if ("03".equals(withdrawWay)) {
                  // Theme value 2 selects the light variant of the pix icon.
                  if (ThemeManager.getTheme() == 2) {
                     this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_pix_detail_light);
                  } else {
                     this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_pix_detail);
                  }

                  this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_deposit_pix));
                  String pixType = this.activity.orderDetail.getPixType();
                  String pixNo = this.activity.orderDetail.getDocumentId();
                  // Both strings start empty, so an unrecognised or null pixType clears both text
                  // views.
                  String titleString = "";
                  String contentString = "";
                  if ("CPF".equals(pixType)) {
                     titleString = this.activity.getString(R.string.tv_cpf);
                     // CPF shows the formatted document id. PHONE, EVP and EMAIL all show the pix
                     // key under a different title.
                     contentString = FormatStringTools.compareCPF(pixNo).toString();
                  } else if ("PHONE".equals(pixType)) {
                     titleString = this.activity.getString(R.string.tv_telephone_number);
                     contentString = this.activity.orderDetail.getPixKey();
                  } else if ("EVP".equals(pixType)) {
                     titleString = this.activity.getString(R.string.tv_copy_des_title);
                     contentString = this.activity.orderDetail.getPixKey();
                  } else if ("EMAIL".equals(pixType)) {
                     titleString = this.activity.getString(R.string.tv_withdraw_email);
                     contentString = this.activity.orderDetail.getPixKey();
                  }

                  this.activity.binding.tvAccountTitle.setText(titleString);
                  this.activity.binding.tvAccountNo.setText(contentString);
               } else if ("01".equals(withdrawWay)) {
                  // Brazilian bank payouts show the bank name as the title and the paytmNo value
                  // as the account number.
                  this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_redict_card_2);
                  this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_bank_card_big));
                  this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getBankName());
                  this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getPaytmNo());
               }
            } else if (CountryConstant.INDIA.getCountry().equals(country)) {
               // India always shows the bank-card row, with the IFSC as the title and paytmNo as
               // the number.
               this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_redict_card_2);
               this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_bank_card_big));
               this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getIfsc());
               this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getPaytmNo());
            } else if (CountryConstant.INDONESIA.getCountry().equals(country)) {
               // Indonesia uses the bank name and bankNum.
               this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_redict_card_2);
               this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_bank_card_big));
               this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getBankName());
               this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getBankNum());
            } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
               String withdrawTool = this.activity.orderDetail.getWalletAccountType();
               String mobile = this.activity.orderDetail.getMobile();
               // The wallet type selects one of the two named wallets or a bank fallback. For the
               // wallets, the number is set only when mobile is non-empty; otherwise the view
               // keeps its previous text.
               if ("EASYPAISA".equals(withdrawTool)) {
                  this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_easy_item);
                  RubikHelpers.setConcatText(this.activity.getAppSource().getString(R.string.tv_easypaisa), " ", this.activity.getAppSource().getString(R.string.tv_wallet), this.activity.binding.tvWithdrawType);
                  this.activity.binding.tvAccountTitle.setText(this.activity.getAppSource().getString(R.string.tv_easypaisa) + " " + this.activity.getAppSource().getString(R.string.tv_account_no));
                  if (!TextUtils.isEmpty(mobile)) {
                     RubikHelpers.setConcatText(this.activity.countryName, " ", this.activity.orderDetail.getMobile(), this.activity.binding.tvAccountNo);
                  }
               } else if ("JAZZCASH".equals(withdrawTool)) {
                  this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_jazz_item);
                  RubikHelpers.setConcatText(this.activity.getResources().getString(R.string.tv_jazzcash), " ", this.activity.getAppSource().getString(R.string.tv_wallet), this.activity.binding.tvWithdrawType);
                  this.activity.binding.tvAccountTitle.setText(this.activity.getAppSource().getString(R.string.tv_jazzcash) + " " + this.activity.getAppSource().getString(R.string.tv_account_no));
                  if (!TextUtils.isEmpty(mobile)) {
                     this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getMobile());
                  }
               } else {
                  // Any other Pakistani wallet type, including null, falls back to the bank name
                  // and number.
                  this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_redict_card_2);
                  this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_bank_card_big));
                  this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getBankName());
                  this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getBankNum());
               }
            } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
               this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_redict_card_2);
               this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_bank_card_big));
               this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getBankName());
               this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getBankNum());
            } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
               this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_wallet_2);
               this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_e_wallet));
               // Egypt sets only the title, start-aligned, to the wallet number. tvAccountNo is
               // not written.
               this.activity.binding.tvAccountTitle.setGravity(Gravity.START);
               this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getPaytmNo());
            } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
               this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_redict_card_2);
               this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_bank_card_big));
               this.activity.binding.tvAccountTitle.setGravity(Gravity.START);
               this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getBankName());
               String realCardNum = this.activity.orderDetail.getPaytmNo();
               // Inserts a space after every 4 characters, e.g. "12345678" becomes "1234 5678 "
               // (with a trailing space) and "123456" becomes "1234 56". Empty or null shows "".
               this.activity.binding.tvAccountNo.setText(TextUtils.isEmpty(realCardNum) ? "" : realCardNum.replaceAll("(.{4})", "$1 "));
            } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
               // Payout type "02" is shown as a wallet: name as title, number prefixed with
               // countryName. Every other type uses the bank name and number.
               if ("02".equals(withdrawWay)) {
                  this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_php_wallet);
                  this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_wallet_big));
                  this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getPaytmName());
                  String bankNume = this.activity.countryName + " " + this.activity.orderDetail.getPaytmNo();
                  this.activity.binding.tvAccountNo.setText(bankNume);
               } else {
                  this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_php_bank);
                  this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_bank_card_big));
                  this.activity.binding.tvAccountTitle.setText(this.activity.orderDetail.getBankName());
                  this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getBankNum());
               }
            } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
               // Mexico always shows the SPEI row with the CLABE. A country outside this chain
               // leaves the payout row as it was.
               this.activity.binding.ivWithdrawType.setImageResource(R.mipmap.icon_withdraw_process_spei);
               this.activity.binding.tvWithdrawType.setText(this.activity.getResources().getString(R.string.tv_ru_spei_uppercase));
               this.activity.binding.tvAccountTitle.setText(this.activity.getResources().getString(R.string.tv_ru_clabe));
               this.activity.binding.tvAccountNo.setText(this.activity.orderDetail.getClabe());
            }

            String status = this.activity.orderDetail.getOrderStatus();
            if (this.activity.binding.lottieView.getVisibility() != View.VISIBLE) {
               this.activity.binding.lottieView.setVisibility(View.VISIBLE);
            }

            // Progress is drawn by resizing the animation view to a share of the progress
            // background width: one third for status "0", full width for the final group, two
            // thirds otherwise. With integer division, a 1000-pixel background gives 333, 1000 and
            // 666 (333 * 2).
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.activity.binding.lottieView.getLayoutParams();
            int width = this.activity.binding.viewProgressBg.getWidth();
            // The button label defaults to the transaction-detail text. Only status "0" replaces
            // it with the cancel label.
            String opDes = this.activity.getResources().getString(R.string.tv_change_trans_detail);
            String statusDes = "";
            String msg = "";
            // When set, processMsg takes precedence over msg, so two-part coloured messages can
            // replace the plain one.
            SpannableString processMsg = null;
            // Status "0" is the only stage with showDetail false and a visible button, so a tap
            // opens the cancel dialog. It also re-fetches the locked amount into TmpCache.
            if ("0".equals(status)) {
               this.activity.showDetail = false;
               UIViewTopUpDataPresenter newPresenter;
               if (this.activity.presenter == null) {
                  newPresenter = new UIViewTopUpDataPresenter();
                  this.activity.presenter = newPresenter;
               }

               this.activity.presenter.requestLockAmount(new WithDrawProcessActivity$1());
               layoutParams.width = width / 3;
               // Posted so the animation change runs on the view's queue after the width set
               // above.
               this.activity.binding.lottieView.post(new WithDrawProcessActivity$2(this.activity));

               statusDes = this.activity.getResources().getString(R.string.tv_state_requested);
               msg = this.activity.getResources().getString(R.string.tv_in_review_msg);
               opDes = this.activity.getResources().getString(R.string.tv_cancel_request_upper);
               this.activity.binding.tvSendRequest.setVisibility(View.VISIBLE);
               // India never shows the tips box at this stage; other countries do.
               if (CountryConstant.INDIA.getCountry().equals(country)) {
                  this.activity.binding.relativeTips.setVisibility(View.GONE);
               } else {
                  this.activity.binding.relativeTips.setVisibility(View.VISIBLE);
               }

            } else if ("01".equals(status) || "02".equals(status) || "03".equals(status) || "08".equals(status)) {
               TmpCache.getInstance().lockAmount = "";
               this.activity.showDetail = true;
               layoutParams.width = width;
               this.activity.binding.tvSendRequest.setVisibility(View.VISIBLE);
               this.activity.binding.relativeTips.setVisibility(View.GONE);
               this.activity.binding.lottieView.post(new WithDrawProcessActivity$3(this.activity));

               if ("02".equals(status)) {
                  statusDes = this.activity.getResources().getString(R.string.tv_failed);
                  List<OrderDetailBean.ProcessStatus> processStatusList = this.activity.orderDetail.getProcessStatus();
                  String title;
                  String subContent;
                  // Two or fewer process steps choose the balance-lock message pair. A null list
                  // or more than two steps chooses the process pair.
                  if (processStatusList != null && processStatusList.size() <= 2) {
                     title = this.activity.getResources().getString(R.string.tv_withdraw_balance_lock_msg);
                     subContent = this.activity.getResources().getString(R.string.tv_withdraw_balance_lock_sub_msg);
                  } else {
                     title = this.activity.getResources().getString(R.string.tv_withdraw_process_msg);
                     subContent = this.activity.getResources().getString(R.string.tv_withdraw_process_sub_msg);
                  }

                  String contentText = DecimalJoiner.join(title, subContent);
                  processMsg = new SpannableString(contentText);
                  ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                  // The colour span starts at title.length() and covers subContent.length()
                  // characters, e.g. a 12-char title and 30-char sub text colour indices 12 to 42
                  // of the joined string.
                  processMsg.setSpan(foregroundColorSpan, title.length(), title.length() + subContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                  // Only "02" sets the status text colour in this callback.
                  this.activity.binding.tvStatus.setTextColor(this.activity.getResources().getColor(R.color.color_FF0000));
               } else if ("03".equals(status)) {
                  statusDes = this.activity.getResources().getString(R.string.tv_state_cancelled);
                  // "03" and "08" use a single plain message, so processMsg stays null for them.
                  msg = this.activity.getResources().getString(R.string.tv_canceled_msg);
               } else if ("08".equals(status)) {
                  statusDes = this.activity.getResources().getString(R.string.tv_state_partial_success);
                  msg = this.activity.getResources().getString(R.string.tv_part_success_process_msg);
               } else if ("01".equals(status)) {
                  statusDes = this.activity.getResources().getString(R.string.tv_success);
                  String title = this.activity.getResources().getString(R.string.tv_success_msg);
                  String subContent = this.activity.getResources().getString(R.string.tv_success_sub_msg);
                  // "01" builds the same two-part coloured message as "02", using the success
                  // strings.
                  String contentText = DecimalJoiner.join(title, subContent);
                  processMsg = new SpannableString(contentText);
                  ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                  processMsg.setSpan(foregroundColorSpan, title.length(), title.length() + subContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               }
            } else {
               TmpCache.getInstance().lockAmount = "";
               this.activity.showDetail = false;
               layoutParams.width = width / 3 * 2;
               // Lock amount cleared and showDetail false, so the hidden button would open the
               // cancel dialog if it were visible.
               this.activity.binding.lottieView.post(new WithDrawProcessActivity$4(this.activity));
               statusDes = this.activity.getResources().getString(R.string.tv_withdraw_payout_process);
               msg = this.activity.getResources().getString(R.string.tv_withdraw_payout_msg);
               this.activity.binding.tvSendRequest.setVisibility(View.GONE);
               this.activity.binding.relativeTips.setVisibility(View.GONE);
            }

            // For "02" and "01", msg stays empty because processMsg carries their text.
            this.activity.binding.tvStatus.setText(statusDes);

            if (processMsg != null) {
               this.activity.binding.tvStatusMsg.setText(processMsg);
            } else {
               this.activity.binding.tvStatusMsg.setText(msg);
            }

            // Set for every stage, even when the button is hidden.
            this.activity.binding.tvSendRequest.setText(opDes);
         }

         // Runs for every BalanceBean, whether or not the screen was redrawn. The logged event
         // carries the balance value.
         this.activity.handler.sendEmptyMessage(1);
         EventMG.getInstance().logEvent("balance", "withdraw_process", "loadComplete",
                 "balance:" + balance.getBalance(), null);
      }

   }
}
