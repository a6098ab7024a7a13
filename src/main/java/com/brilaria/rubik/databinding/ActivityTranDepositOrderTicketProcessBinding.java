package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_tran_deposit_order_ticket_process, mapped by ActivityTranDepositOrderTicketProcessBindingImpl.
 */
public abstract class ActivityTranDepositOrderTicketProcessBinding extends ViewDataBinding {
  public final MyImageView imgResult;

  public final ViewBackBarBinding backBar;

  public final MyRelativeLayout layoutLoading;

  public final MyLinearLayout layoutProcessButton;

  public final MyLinearLayout layoutSuccess;

  public final MyRecyclerView recycleProgress;

  public final MyTextView tvButtonSubContent;

  public final MyTextView tvCommendContent;

  public final MyTextView tvCompleteDate;

  public final MyTextView tvEmail;

  public final MyTextView tvMobileNo;

  public final MyTextView tvModifyInfo;

  public final MyTextView tvOrderAmount;

  public final MyTextView tvOrderDate;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderState;

  public final MyTextView tvPayDate;

  public final MyTextView tvProcessButton;

  protected ActivityTranDepositOrderTicketProcessBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgResult, ViewBackBarBinding backBar, MyRelativeLayout layoutLoading,
      MyLinearLayout layoutProcessButton, MyLinearLayout layoutSuccess,
      MyRecyclerView recycleProgress, MyTextView tvButtonSubContent, MyTextView tvCommendContent,
      MyTextView tvCompleteDate, MyTextView tvEmail, MyTextView tvMobileNo, MyTextView tvModifyInfo,
      MyTextView tvOrderAmount, MyTextView tvOrderDate, MyTextView tvOrderNo,
      MyTextView tvOrderState, MyTextView tvPayDate, MyTextView tvProcessButton) {
    super((Object) _bindingComponent, _root, 1);
    this.imgResult = imgResult;
    this.backBar = backBar;
    this.layoutLoading = layoutLoading;
    this.layoutProcessButton = layoutProcessButton;
    this.layoutSuccess = layoutSuccess;
    this.recycleProgress = recycleProgress;
    this.tvButtonSubContent = tvButtonSubContent;
    this.tvCommendContent = tvCommendContent;
    this.tvCompleteDate = tvCompleteDate;
    this.tvEmail = tvEmail;
    this.tvMobileNo = tvMobileNo;
    this.tvModifyInfo = tvModifyInfo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPayDate = tvPayDate;
    this.tvProcessButton = tvProcessButton;
  }
}
