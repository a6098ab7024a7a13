/*
 * Binds the deposit pay-type list and handles taps on it. convert draws each bean's name, icon,
 * recommend badge, amount range and selected or unselected style. itemClick moves the single
 * selection to the tapped bean, saves it as the activity's payType and then refreshes amounts.
 * Selection state is stored on the beans in activity.allItems, while row refreshes use adapter
 * positions.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.view.ViewTouch;

import java.util.ArrayList;

  class DepositActivity$2 extends QuickAdapter<DepositPayTypeBean> {
      public final DepositActivity activity;

      public DepositActivity$2(DepositActivity depositActivity, ArrayList arrayList) {
          super(arrayList);
          this.activity = depositActivity;
      }

      @Override // com.brilaria.rubik.adapter.QuickAdapter
      public void convert(QuickAdapter.VH vh, DepositPayTypeBean depositPayTypeBean, int i) {
          if (depositPayTypeBean != null) {
              ((ImageView) vh.findView(R.id.iv_selected)).setSelected(depositPayTypeBean.isSeleccted());
              TextView textView = (TextView) vh.findView(R.id.tv_pay_name);
              if (!TextUtils.isEmpty(depositPayTypeBean.getShowName())) {
                  textView.setText(depositPayTypeBean.getShowName());
              } else {
                  textView.setText("");
              }
              int imgId = depositPayTypeBean.getImgId();
              ImageView imageView = (ImageView) vh.findView(R.id.pay_icon);
              // A non-positive id hides the icon. INVISIBLE keeps the icon's space in the layout.
              if (imgId > 0) {
                  imageView.setImageResource(imgId);
                  imageView.setVisibility(View.VISIBLE);
              } else {
                  imageView.setVisibility(View.INVISIBLE);
              }
              // Only the exact string "1" shows the badge. Null or any other value hides it.
              if ("1".equals(depositPayTypeBean.getRecommendFlag())) {
                  vh.findView(R.id.iv_recommend).setVisibility(View.VISIBLE);
              } else {
                  vh.findView(R.id.iv_recommend).setVisibility(View.INVISIBLE);
              }
              String minAmount = depositPayTypeBean.getMinAmount();
              String maxAmount = depositPayTypeBean.getMaxAmount();
              TextView amountRangeView = (TextView) vh.findView(R.id.tv_pay_amount_range);
              // The range appears only when both bounds are present. For example, min "100" and
              // max "5000" give the currency string, 100, " - ", the currency string again and
              // 5000.
              if (TextUtils.isEmpty(maxAmount) || TextUtils.isEmpty(minAmount)) {
                  amountRangeView.setVisibility(View.GONE);
              } else {
                  String string = this.activity.getResources().getString(R.string.tv_indian_currency);
                  amountRangeView.setVisibility(View.VISIBLE);
                  amountRangeView.setText(string + minAmount + " - " + string + maxAmount);
              }
              TextView selectView = (TextView) vh.findView(R.id.tv_select);
              ConstraintLayout constraintLayout = (ConstraintLayout) vh.findView(R.id.layout_content);
              // The touch listener is removed before choosing the style, because a holder bound
              // again in the selected state must not keep the fade effect. Only unselected rows
              // get it back.
              ViewTouch.getInstance().removeTouchListener(constraintLayout);
              if (depositPayTypeBean.isSeleccted()) {
                  selectView.setVisibility(View.VISIBLE);
                  constraintLayout.setBackgroundResource(R.drawable.india_select_channel_bg);
              } else {
                  selectView.setVisibility(View.GONE);
                  constraintLayout.setBackgroundResource(R.drawable.india_unselect_channel_bg);
                  ViewTouch.getInstance().bindFadeTouch(constraintLayout);
              }
          }
      }

      @Override // com.brilaria.rubik.adapter.QuickAdapter
      public int getLayoutId(int i) {
          return R.layout.new_view_deposit_pay_icon_layout;
      }

      @Override // com.brilaria.rubik.adapter.QuickAdapter
      public void itemClick(DepositPayTypeBean depositPayTypeBean, int i) {
          if (depositPayTypeBean != null) {
              int previousIndex = 0;
              // Unselects only the first selected item found in allItems; previousIndex stays -1 if none was
              // selected.
              while (true) {
                  DepositActivity depositActivity = this.activity;
                  if (previousIndex >= depositActivity.allItems.size()) {
                      previousIndex = -1;
                      break;
                  }
                  DepositPayTypeBean bean = depositActivity.allItems.get(previousIndex);
                  if (bean.isSeleccted()) {
                      bean.setSeleccted(false);
                      break;
                  }
                  previousIndex++;
              }
              // If the tapped bean was already the selected one, the loop cleared it first and it
              // is set again here.
              depositPayTypeBean.setSeleccted(true);
              DepositActivity depositActivity = this.activity;
              depositActivity.payType = depositPayTypeBean;
              notifyItemChanged(i);
              // previousIndex is an index into allItems but is used as an adapter position. It is
              // refreshed only when it also falls inside visibleItems.
              if (previousIndex != -1 && previousIndex < depositActivity.visibleItems.size()) {
                  notifyItemChanged(previousIndex);
              }
              // The amount list is rebuilt for the new payType before the typed amount is checked
              // again, and the amount adapter is redrawn last.
              depositActivity.rebuildAmountList();
              depositActivity.onAmountTextChanged(depositActivity.binding.edtAmount.getText().toString());
              if (depositActivity.amountAdapter != null) {
                  depositActivity.amountAdapter.notifyDataSetChanged();
              }
          }
      }
  }
