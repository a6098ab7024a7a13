/*
 * Holds final references to the views of this withdrawal info layout: three MyEditText inputs with
 * clear icons, bank and channel lists, and many label and value text views. A subclass passes
 * forty-three views to the protected constructor, which stores each in a final field, and assigns
 * the non-final rltIdType separately after construction. Until that assignment rltIdType keeps
 * Java's default of null, so code that runs during construction must not read it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout withdraw_php_done_info_layout, mapped by WithdrawPhpDoneInfoLayoutBindingImpl.
 */
public abstract class WithdrawPhpDoneInfoLayoutBinding extends ViewDataBinding {
  /** rlt_id_type: not a constructor argument, set by the Impl of each layout that has it. */
  public View rltIdType;

  /**
   * The inputs here are MyEditText, not the ClearEditInputText used on other screens. Each has a
   * matching imgClear icon below, but the binding links no icon to its input.
   */
  public final MyEditText edtAccountId;

  public final MyEditText edtBankNumber;

  public final MyEditText edtBankMobile;

  public final MyImageView imgBankNameArrow;

  public final MyImageView imgChannelIcon;

  public final MyImageView imgClearAccountId;

  public final MyImageView imgClearBankMobileNumber;

  public final MyImageView imgClearBankNumber;

  public final MyImageView imgChannelArrow;

  /**
   * rootLayout is one of twelve MyRelativeLayout fields, together with the rlt and layout rows and
   * imgDelete.
   */
  public final MyRelativeLayout rootLayout;

  public final MyRelativeLayout rltAccountId;

  public final MyRelativeLayout layoutWalletInfo;

  public final MyRelativeLayout layoutBankNumberInfo;

  public final MyRelativeLayout layoutBankNameInfo;

  public final MyRelativeLayout layoutBankMobileInfo;

  public final MyRelativeLayout rltBankMobileNumber;

  public final MyRelativeLayout rltBankName;

  public final MyRelativeLayout rltBankNumber;

  public final MyRelativeLayout rltId;

  public final MyRelativeLayout rltPaymentMethod;

  /**
   * rvBankList and rvChannelList are the two list views. Their adapters and items are not held by
   * this binding.
   */
  public final MyRecyclerView rvBankList;

  public final MyRecyclerView rvChannelList;

  public final MyTextView tvWalletMobile;

  public final MyTextView tvAccountIdLabel;

  public final MyTextView tvAddress;

  public final MyTextView tvBankNumber;

  public final MyTextView tvBankMobile;

  /**
   * tvBankMobilePrefix is a separate view from tvBankMobile and edtBankMobile, so a prefix shown
   * there is not part of either one's text.
   */
  public final MyTextView tvBankMobilePrefix;

  public final MyTextView tvBankMobileLabel;

  /**
   * tvBankName, tvBankNameValue and tvBankNameLabel are three distinct text views, so setting one
   * does not update the others.
   */
  public final MyTextView tvBankName;

  public final MyTextView tvBankNameValue;

  public final MyTextView tvBankNameLabel;

  public final MyTextView tvBankNumberLabel;

  public final MyTextView tvBirthday;

  public final MyTextView tvCity;

  public final MyTextView tvDocumentId;

  public final MyTextView tvDocumentType;

  public final MyTextView tvHolderName;

  public final MyTextView tvPaymentMethod;

  public final MyTextView tvPaymentMethodLabel;

  public final MyTextView tvProvince;

  public final MyTextView tvWalletMobileLabel;

  /**
   * imgDelete is declared as MyRelativeLayout despite its img prefix. As the last constructor
   * parameter, it is easy to miss when the argument list changes.
   */
  public final MyRelativeLayout imgDelete;

  /**
   * Forty-three views follow the root, including twenty MyTextView and twelve MyRelativeLayout
   * arguments. They map to fields by position only, so a swap within one type compiles but binds
   * the wrong view. rltIdType is not among these parameters.
   */
  protected WithdrawPhpDoneInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText edtAccountId, MyEditText edtBankNumber, MyEditText edtBankMobile,
      MyImageView imgBankNameArrow, MyImageView imgChannelIcon, MyImageView imgClearAccountId,
      MyImageView imgClearBankMobileNumber, MyImageView imgClearBankNumber,
      MyImageView imgChannelArrow, MyRelativeLayout rootLayout, MyRelativeLayout rltAccountId,
      MyRelativeLayout layoutWalletInfo, MyRelativeLayout layoutBankNumberInfo,
      MyRelativeLayout layoutBankNameInfo, MyRelativeLayout layoutBankMobileInfo,
      MyRelativeLayout rltBankMobileNumber, MyRelativeLayout rltBankName,
      MyRelativeLayout rltBankNumber, MyRelativeLayout rltId, MyRelativeLayout rltPaymentMethod,
      MyRecyclerView rvBankList, MyRecyclerView rvChannelList, MyTextView tvWalletMobile,
      MyTextView tvAccountIdLabel, MyTextView tvAddress, MyTextView tvBankNumber,
      MyTextView tvBankMobile, MyTextView tvBankMobilePrefix, MyTextView tvBankMobileLabel,
      MyTextView tvBankName, MyTextView tvBankNameValue, MyTextView tvBankNameLabel,
      MyTextView tvBankNumberLabel, MyTextView tvBirthday, MyTextView tvCity, MyTextView tvDocumentId,
      MyTextView tvDocumentType, MyTextView tvHolderName, MyTextView tvPaymentMethod,
      MyTextView tvPaymentMethodLabel, MyTextView tvProvince, MyTextView tvWalletMobileLabel,
      MyRelativeLayout imgDelete) {
    // Count 0, because there are no nested bindings and ViewDataBinding reserves no local field
    // slots.
    super((Object) _bindingComponent, _root, 0);
    this.edtAccountId = edtAccountId;
    this.edtBankNumber = edtBankNumber;
    this.edtBankMobile = edtBankMobile;
    this.imgBankNameArrow = imgBankNameArrow;
    this.imgChannelIcon = imgChannelIcon;
    this.imgClearAccountId = imgClearAccountId;
    this.imgClearBankMobileNumber = imgClearBankMobileNumber;
    this.imgClearBankNumber = imgClearBankNumber;
    this.imgChannelArrow = imgChannelArrow;
    this.rootLayout = rootLayout;
    this.rltAccountId = rltAccountId;
    this.layoutWalletInfo = layoutWalletInfo;
    this.layoutBankNumberInfo = layoutBankNumberInfo;
    this.layoutBankNameInfo = layoutBankNameInfo;
    this.layoutBankMobileInfo = layoutBankMobileInfo;
    this.rltBankMobileNumber = rltBankMobileNumber;
    this.rltBankName = rltBankName;
    this.rltBankNumber = rltBankNumber;
    this.rltId = rltId;
    this.rltPaymentMethod = rltPaymentMethod;
    this.rvBankList = rvBankList;
    this.rvChannelList = rvChannelList;
    this.tvWalletMobile = tvWalletMobile;
    this.tvAccountIdLabel = tvAccountIdLabel;
    this.tvAddress = tvAddress;
    this.tvBankNumber = tvBankNumber;
    this.tvBankMobile = tvBankMobile;
    this.tvBankMobilePrefix = tvBankMobilePrefix;
    this.tvBankMobileLabel = tvBankMobileLabel;
    this.tvBankName = tvBankName;
    this.tvBankNameValue = tvBankNameValue;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvBankNumberLabel = tvBankNumberLabel;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvDocumentId = tvDocumentId;
    this.tvDocumentType = tvDocumentType;
    this.tvHolderName = tvHolderName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvProvince = tvProvince;
    this.tvWalletMobileLabel = tvWalletMobileLabel;
    this.imgDelete = imgDelete;
  }
}
