package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout view_deposit_php_layout, mapped by ViewDepositPhpLayoutBindingImpl.
 */
public abstract class ViewDepositPhpLayoutBinding extends ViewDataBinding {
  public final MyRecyclerView guideRlv;

  public final MyImageView iconCopyAccountNumber;

  public final MyImageView iconCopyCompanyName;

  public final MyImageView imgBarcode;

  public final MyImageView imgPhpDepositChannel;

  public final MyRelativeLayout rltAccountNumber;

  public final MyRelativeLayout rltCompany;

  public final MyTextView tvAccountNumber;

  public final MyTextView tvAmount;

  public final MyTextView tvBarcodeHint;

  public final MyTextView tvBarcodeNo;

  public final MyTextView tvClickToGuide;

  public final MyTextView tvCompanyName;

  public final MyTextView tvHourLeft;

  public final MyTextView tvHourRight;

  public final MyTextView tvMinLeft;

  public final MyTextView tvMinRight;

  public final MyTextView tvSecondLeft;

  public final MyTextView tvSecondRight;

  protected ViewDepositPhpLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView guideRlv, MyImageView iconCopyAccountNumber, MyImageView iconCopyCompanyName,
      MyImageView imgBarcode, MyImageView imgPhpDepositChannel, MyRelativeLayout rltAccountNumber,
      MyRelativeLayout rltCompany, MyTextView tvAccountNumber, MyTextView tvAmount,
      MyTextView tvBarcodeHint, MyTextView tvBarcodeNo, MyTextView tvClickToGuide,
      MyTextView tvCompanyName, MyTextView tvHourLeft, MyTextView tvHourRight, MyTextView tvMinLeft,
      MyTextView tvMinRight, MyTextView tvSecondLeft, MyTextView tvSecondRight) {
    super((Object) _bindingComponent, _root, 0);
    this.guideRlv = guideRlv;
    this.iconCopyAccountNumber = iconCopyAccountNumber;
    this.iconCopyCompanyName = iconCopyCompanyName;
    this.imgBarcode = imgBarcode;
    this.imgPhpDepositChannel = imgPhpDepositChannel;
    this.rltAccountNumber = rltAccountNumber;
    this.rltCompany = rltCompany;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvBarcodeHint = tvBarcodeHint;
    this.tvBarcodeNo = tvBarcodeNo;
    this.tvClickToGuide = tvClickToGuide;
    this.tvCompanyName = tvCompanyName;
    this.tvHourLeft = tvHourLeft;
    this.tvHourRight = tvHourRight;
    this.tvMinLeft = tvMinLeft;
    this.tvMinRight = tvMinRight;
    this.tvSecondLeft = tvSecondLeft;
    this.tvSecondRight = tvSecondRight;
  }
}
