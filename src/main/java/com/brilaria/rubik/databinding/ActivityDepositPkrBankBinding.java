/*
 * Binds the views of a bank transfer screen: a paged view with a separate indicator row, amount,
 * bank name and account texts with copy controls, a transfer action and a back bar. The
 * constructor stores each view once in a final field. The pager and indicator are independent
 * views, so keeping the indicator in step with the current page is the caller's job.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_pkr_bank, mapped by ActivityDepositPkrBankBindingImpl.
 */
public abstract class ActivityDepositPkrBankBinding extends ViewDataBinding {
  /**
   * A ViewPager with no adapter set here; it shows no pages until the caller sets one.
   */
  public final ViewPager viewPager;

  public final MyImageView imgAmountCopy;

  public final MyLinearLayout layoutIndicator;

  /**
   * imgBankAccountCopy and imgBankNameCopy are text views, while imgAmountCopy is an image view,
   * so the three copy controls can't share image-specific code.
   */
  public final MyTextView imgBankAccountCopy;

  public final MyTextView imgBankNameCopy;

  public final MyTextView tvAmount;

  public final MyTextView tvBankAccount;

  public final MyTextView tvBankName;

  public final MyTextView tvGoTransfer;

  public final ViewBackBarBinding viewBack;

  /**
   * Five MyTextView arguments run from imgBankAccountCopy to tvGoTransfer, so their positions must
   * match the fields.
   */
  protected ActivityDepositPkrBankBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager viewPager, MyImageView imgAmountCopy, MyLinearLayout layoutIndicator,
      MyTextView imgBankAccountCopy, MyTextView imgBankNameCopy, MyTextView tvAmount,
      MyTextView tvBankAccount, MyTextView tvBankName, MyTextView tvGoTransfer,
      ViewBackBarBinding viewBack) {
    // Local field count 1, corresponding to viewBack, the only nested binding field.
    super((Object) _bindingComponent, _root, 1);
    this.viewPager = viewPager;
    this.imgAmountCopy = imgAmountCopy;
    this.layoutIndicator = layoutIndicator;
    this.imgBankAccountCopy = imgBankAccountCopy;
    this.imgBankNameCopy = imgBankNameCopy;
    this.tvAmount = tvAmount;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvGoTransfer = tvGoTransfer;
    this.viewBack = viewBack;
  }
}
