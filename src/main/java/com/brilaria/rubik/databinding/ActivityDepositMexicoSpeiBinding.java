package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_mexico_spei, mapped by ActivityDepositMexicoSpeiBindingImpl.
 */
public abstract class ActivityDepositMexicoSpeiBinding extends ViewDataBinding {
  public final MyImageView ivCopyBecefi;

  public final MyImageView ivCopyClabe;

  public final MyLinearLayout layoutNoUpdate;

  public final MyLinearLayout relativeCopyBenefica;

  public final MyLinearLayout relativeCopyClabe;

  public final MyRelativeLayout relativeLoading;

  public final MyTextView tvBack;

  public final MyTextView tvBankValue;

  public final MyTextView tvBeneficaryValue;

  public final MyTextView tvClabeAccountValue;

  public final MyTextView tvInstructionsDesc;

  public final MyTextView tvPaySpei;

  public final MyTextView tvPaymentCode;

  public final MyTextView tvTitle;

  public final MyTextView tvUpdate;

  protected ActivityDepositMexicoSpeiBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivCopyBecefi, MyImageView ivCopyClabe, MyLinearLayout layoutNoUpdate,
      MyLinearLayout relativeCopyBenefica, MyLinearLayout relativeCopyClabe,
      MyRelativeLayout relativeLoading, MyTextView tvBack, MyTextView tvBankValue,
      MyTextView tvBeneficaryValue, MyTextView tvClabeAccountValue, MyTextView tvInstructionsDesc,
      MyTextView tvPaySpei, MyTextView tvPaymentCode, MyTextView tvTitle, MyTextView tvUpdate) {
    super((Object) _bindingComponent, _root, 0);
    this.ivCopyBecefi = ivCopyBecefi;
    this.ivCopyClabe = ivCopyClabe;
    this.layoutNoUpdate = layoutNoUpdate;
    this.relativeCopyBenefica = relativeCopyBenefica;
    this.relativeCopyClabe = relativeCopyClabe;
    this.relativeLoading = relativeLoading;
    this.tvBack = tvBack;
    this.tvBankValue = tvBankValue;
    this.tvBeneficaryValue = tvBeneficaryValue;
    this.tvClabeAccountValue = tvClabeAccountValue;
    this.tvInstructionsDesc = tvInstructionsDesc;
    this.tvPaySpei = tvPaySpei;
    this.tvPaymentCode = tvPaymentCode;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }
}
