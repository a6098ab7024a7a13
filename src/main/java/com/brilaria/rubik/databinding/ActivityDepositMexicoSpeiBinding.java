/*
 * Binds the views of a bank transfer screen that shows bank, beneficiary, CLABE and payment code
 * texts, copy controls, an update tip and a loading container. Each view arrives through the
 * constructor and is stored once in a final field. There is no nested back-bar binding here, and
 * tvBack is only a text view, so back handling is wired on that view directly.
 */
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
  public final MyImageView ivCopyBenefica;

  public final MyImageView ivCopyClabe;

  public final MyLinearLayout layoutUpdateTip;

  /**
   * Both relativeCopy fields are MyLinearLayout despite the prefix, so only linear-layout methods
   * apply to them.
   */
  public final MyLinearLayout relativeCopyBenefica;

  public final MyLinearLayout relativeCopyClabe;

  /**
   * The loading container is the only MyRelativeLayout; showing or hiding it is up to the caller.
   */
  public final MyRelativeLayout relativeLoading;

  public final MyTextView tvBack;

  public final MyTextView tvBank;

  public final MyTextView tvBeneficiary;

  public final MyTextView tvClabe;

  public final MyTextView tvInstructions;

  public final MyTextView tvPaySpei;

  public final MyTextView tvPaymentCode;

  public final MyTextView tvTitle;

  public final MyTextView tvUpdate;

  /**
   * Nine MyTextView parameters run in a row from tvBack to tvUpdate, so their order must match the
   * field order exactly.
   */
  protected ActivityDepositMexicoSpeiBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivCopyBenefica, MyImageView ivCopyClabe, MyLinearLayout layoutUpdateTip,
      MyLinearLayout relativeCopyBenefica, MyLinearLayout relativeCopyClabe,
      MyRelativeLayout relativeLoading, MyTextView tvBack, MyTextView tvBank,
      MyTextView tvBeneficiary, MyTextView tvClabe, MyTextView tvInstructions,
      MyTextView tvPaySpei, MyTextView tvPaymentCode, MyTextView tvTitle, MyTextView tvUpdate) {
    // Local field count 0, since this class has no nested binding field.
    super((Object) _bindingComponent, _root, 0);
    this.ivCopyBenefica = ivCopyBenefica;
    this.ivCopyClabe = ivCopyClabe;
    this.layoutUpdateTip = layoutUpdateTip;
    this.relativeCopyBenefica = relativeCopyBenefica;
    this.relativeCopyClabe = relativeCopyClabe;
    this.relativeLoading = relativeLoading;
    this.tvBack = tvBack;
    this.tvBank = tvBank;
    this.tvBeneficiary = tvBeneficiary;
    this.tvClabe = tvClabe;
    this.tvInstructions = tvInstructions;
    this.tvPaySpei = tvPaySpei;
    this.tvPaymentCode = tvPaymentCode;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }
}
