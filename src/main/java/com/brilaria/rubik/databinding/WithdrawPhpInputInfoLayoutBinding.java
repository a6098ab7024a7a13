/*
 * Gives typed access to the views of this withdrawal input form: seven MyEditText inputs, each
 * with a matching imgClear icon, four selectors with expand icons and lists, and hint text views
 * for most rows. A subclass passes fifty-eight views to the protected constructor, which stores
 * each in a public final field, so the set of references is fixed once construction ends. The
 * binding holds no values of its own; whatever is entered or picked lives in the views.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout withdraw_php_input_info_layout, mapped by WithdrawPhpInputInfoLayoutBindingImpl.
 */
public abstract class WithdrawPhpInputInfoLayoutBinding extends ViewDataBinding {
  /**
   * There are seven MyEditText inputs, and each pairs by name with an imgClear icon and an rlt
   * row, for example etFirstName with imgClearFirstName and rltFirstName. The binding links none
   * of them, so the pairing rests on names alone.
   */
  public final MyEditText etAccountId;

  public final MyEditText etAddress;

  public final MyEditText etBankMobileNumber;

  public final MyEditText etBankNumber;

  public final MyEditText etFirstName;

  public final MyEditText etId;

  public final MyEditText etLastName;

  /**
   * Eleven MyImageView fields: seven clear icons, one per input, and four expand icons for bank
   * name, IdType, payment method and StateCity.
   */
  public final MyImageView imgBankNameExpand;

  public final MyImageView imgClearAccountId;

  public final MyImageView imgClearAddress;

  public final MyImageView imgClearBankMobileNumber;

  public final MyImageView imgClearBankNumber;

  public final MyImageView imgClearFirstName;

  public final MyImageView imgClearId;

  public final MyImageView imgClearLastName;

  public final MyImageView imgIdTypeExpand;

  public final MyImageView imgPaymentMethodExpand;

  public final MyImageView imgStateCityExpand;

  /**
   * lltIdRight and lltStateCity are the only MyLinearLayout fields; every other row container here
   * is a MyRelativeLayout.
   */
  public final MyLinearLayout lltIdRight;

  public final MyLinearLayout lltStateCity;

  /**
   * layoutInputRoot is named differently from the rootLayout field of
   * WithdrawPhpDoneInfoLayoutBinding, so code shared between the two bindings cannot reach both
   * roots by one field name.
   */
  public final MyRelativeLayout layoutInputRoot;

  public final MyRelativeLayout rltAccountId;

  public final MyRelativeLayout rltAddress;

  public final MyRelativeLayout rltBankMobileNumber;

  public final MyRelativeLayout rltBankName;

  public final MyRelativeLayout rltBankNumber;

  /**
   * Birthday has a row, a date container, a value text view and a hint, but no MyEditText, so this
   * binding gives no input field for it. tvBirthday is the view that holds its text.
   */
  public final MyRelativeLayout rltBirthday;

  public final MyRelativeLayout rltDateContainer;

  public final MyRelativeLayout rltFirstName;

  public final MyRelativeLayout rltId;

  public final MyRelativeLayout rltLastName;

  public final MyRelativeLayout rltPaymentMethod;

  public final MyRelativeLayout rltStateCity;

  /**
   * There are four list views. Three use the rlv prefix and rvStateCity uses rv, so search by type
   * rather than by prefix to find them all.
   */
  public final MyRecyclerView rlvBankList;

  public final MyRecyclerView rlvId;

  public final MyRecyclerView rvStateCity;

  public final MyRecyclerView rlvWithdrawChannelList;

  /**
   * topDot is the only field typed MyView.
   */
  public final MyView topDot;

  /**
   * There are ten hint text views, one for each of account ID, address, bank mobile number, bank
   * name, bank number, birthday, first name, ID, last name and payment method. Each is separate
   * from the value it describes.
   */
  public final MyTextView tvAccountIdHint;

  public final MyTextView tvAddressHint;

  public final MyTextView tvBankMobilePrefix;

  public final MyTextView tvBankMobileNumberHint;

  public final MyTextView tvBankName;

  public final MyTextView tvBankNameHint;

  public final MyTextView tvBankNumberHint;

  public final MyTextView tvBirthday;

  public final MyTextView tvBirthdayHint;

  public final MyTextView tvFirstNameHint;

  public final MyTextView tvIdHint;

  public final MyTextView tvIdType;

  public final MyTextView tvLastNameHint;

  public final MyTextView tvPaymentMethod;

  public final MyTextView tvPaymentMethodHint;

  /**
   * The StateCity selector uses three distinct text views, tvStateCityTip, tvStateCityLabel and
   * tvStateCity, alongside lltStateCity, rltStateCity, rvStateCity and imgStateCityExpand.
   */
  public final MyTextView tvStateCityTip;

  public final MyTextView tvSelectTitle;

  public final MyTextView tvStateCity;

  public final MyTextView tvStateCityLabel;

  /**
   * tvAccountIdPrefix is separate from etAccountId, so any prefix it shows is not in the input's
   * text. It is also the last constructor parameter.
   */
  public final MyTextView tvAccountIdPrefix;

  /**
   * Fifty-eight views follow the root and map to fields purely by position. With twenty
   * MyTextView, thirteen MyRelativeLayout and eleven MyImageView arguments, swapping two of one
   * type compiles and binds the wrong view, so the subclass call must keep this exact order.
   */
  protected WithdrawPhpInputInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText etAccountId, MyEditText etAddress, MyEditText etBankMobileNumber,
      MyEditText etBankNumber, MyEditText etFirstName, MyEditText etId, MyEditText etLastName,
      MyImageView imgBankNameExpand, MyImageView imgClearAccountId, MyImageView imgClearAddress,
      MyImageView imgClearBankMobileNumber, MyImageView imgClearBankNumber,
      MyImageView imgClearFirstName, MyImageView imgClearId, MyImageView imgClearLastName,
      MyImageView imgIdTypeExpand, MyImageView imgPaymentMethodExpand,
      MyImageView imgStateCityExpand, MyLinearLayout lltIdRight, MyLinearLayout lltStateCity,
      MyRelativeLayout layoutInputRoot, MyRelativeLayout rltAccountId, MyRelativeLayout rltAddress,
      MyRelativeLayout rltBankMobileNumber, MyRelativeLayout rltBankName,
      MyRelativeLayout rltBankNumber, MyRelativeLayout rltBirthday,
      MyRelativeLayout rltDateContainer, MyRelativeLayout rltFirstName, MyRelativeLayout rltId,
      MyRelativeLayout rltLastName, MyRelativeLayout rltPaymentMethod, MyRelativeLayout rltStateCity,
      MyRecyclerView rlvBankList, MyRecyclerView rlvId, MyRecyclerView rvStateCity,
      MyRecyclerView rlvWithdrawChannelList, MyView topDot, MyTextView tvAccountIdHint,
      MyTextView tvAddressHint, MyTextView tvBankMobilePrefix, MyTextView tvBankMobileNumberHint,
      MyTextView tvBankName, MyTextView tvBankNameHint, MyTextView tvBankNumberHint,
      MyTextView tvBirthday, MyTextView tvBirthdayHint, MyTextView tvFirstNameHint,
      MyTextView tvIdHint, MyTextView tvIdType, MyTextView tvLastNameHint,
      MyTextView tvPaymentMethod, MyTextView tvPaymentMethodHint, MyTextView tvStateCityTip,
      MyTextView tvSelectTitle, MyTextView tvStateCity, MyTextView tvStateCityLabel,
      MyTextView tvAccountIdPrefix) {
    // Count 0, because there is no nested binding, so no local field slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.etAccountId = etAccountId;
    this.etAddress = etAddress;
    this.etBankMobileNumber = etBankMobileNumber;
    this.etBankNumber = etBankNumber;
    this.etFirstName = etFirstName;
    this.etId = etId;
    this.etLastName = etLastName;
    this.imgBankNameExpand = imgBankNameExpand;
    this.imgClearAccountId = imgClearAccountId;
    this.imgClearAddress = imgClearAddress;
    this.imgClearBankMobileNumber = imgClearBankMobileNumber;
    this.imgClearBankNumber = imgClearBankNumber;
    this.imgClearFirstName = imgClearFirstName;
    this.imgClearId = imgClearId;
    this.imgClearLastName = imgClearLastName;
    this.imgIdTypeExpand = imgIdTypeExpand;
    this.imgPaymentMethodExpand = imgPaymentMethodExpand;
    this.imgStateCityExpand = imgStateCityExpand;
    this.lltIdRight = lltIdRight;
    this.lltStateCity = lltStateCity;
    this.layoutInputRoot = layoutInputRoot;
    this.rltAccountId = rltAccountId;
    this.rltAddress = rltAddress;
    this.rltBankMobileNumber = rltBankMobileNumber;
    this.rltBankName = rltBankName;
    this.rltBankNumber = rltBankNumber;
    this.rltBirthday = rltBirthday;
    this.rltDateContainer = rltDateContainer;
    this.rltFirstName = rltFirstName;
    this.rltId = rltId;
    this.rltLastName = rltLastName;
    this.rltPaymentMethod = rltPaymentMethod;
    this.rltStateCity = rltStateCity;
    this.rlvBankList = rlvBankList;
    this.rlvId = rlvId;
    this.rvStateCity = rvStateCity;
    this.rlvWithdrawChannelList = rlvWithdrawChannelList;
    this.topDot = topDot;
    this.tvAccountIdHint = tvAccountIdHint;
    this.tvAddressHint = tvAddressHint;
    this.tvBankMobilePrefix = tvBankMobilePrefix;
    this.tvBankMobileNumberHint = tvBankMobileNumberHint;
    this.tvBankName = tvBankName;
    this.tvBankNameHint = tvBankNameHint;
    this.tvBankNumberHint = tvBankNumberHint;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayHint = tvBirthdayHint;
    this.tvFirstNameHint = tvFirstNameHint;
    this.tvIdHint = tvIdHint;
    this.tvIdType = tvIdType;
    this.tvLastNameHint = tvLastNameHint;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodHint = tvPaymentMethodHint;
    this.tvStateCityTip = tvStateCityTip;
    this.tvSelectTitle = tvSelectTitle;
    this.tvStateCity = tvStateCity;
    this.tvStateCityLabel = tvStateCityLabel;
    this.tvAccountIdPrefix = tvAccountIdPrefix;
  }
}
