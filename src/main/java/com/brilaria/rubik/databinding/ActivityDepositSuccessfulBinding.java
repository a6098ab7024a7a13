package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_successful, mapped by ActivityDepositSuccessfulBindingImpl.
 */
public abstract class ActivityDepositSuccessfulBinding extends ViewDataBinding {
  public final MyImageView imgTriangle;

  public final MyLinearLayout linearPid;

  public final MyRelativeLayout rltDetails;

  public final MyTextView tvDepositAmount;

  public final MyTextView tvDepositAmountTitle;

  public final MyTextView tvDepositBonus;

  public final MyTextView tvTotalAmountHint;

  public final MyTextView viewAmountTxt;

  public final ViewBackBarBinding backBar;

  public final MyTextView viewBalanceTxt;

  public final MyTextView viewOrdernoTxt;

  public final MyTextView viewPidAmount;

  public final MyButton viewSubmit;

  public final MyTextView viewTimeTxt;

  protected ActivityDepositSuccessfulBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgTriangle, MyLinearLayout linearPid, MyRelativeLayout rltDetails,
      MyTextView tvDepositAmount, MyTextView tvDepositAmountTitle, MyTextView tvDepositBonus,
      MyTextView tvTotalAmountHint, MyTextView viewAmountTxt, ViewBackBarBinding backBar,
      MyTextView viewBalanceTxt, MyTextView viewOrdernoTxt, MyTextView viewPidAmount,
      MyButton viewSubmit, MyTextView viewTimeTxt) {
    super((Object) _bindingComponent, _root, 1);
    this.imgTriangle = imgTriangle;
    this.linearPid = linearPid;
    this.rltDetails = rltDetails;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.tvDepositBonus = tvDepositBonus;
    this.tvTotalAmountHint = tvTotalAmountHint;
    this.viewAmountTxt = viewAmountTxt;
    this.backBar = backBar;
    this.viewBalanceTxt = viewBalanceTxt;
    this.viewOrdernoTxt = viewOrdernoTxt;
    this.viewPidAmount = viewPidAmount;
    this.viewSubmit = viewSubmit;
    this.viewTimeTxt = viewTimeTxt;
  }
}
