/*
 * Gives code that fills in this deposit screen typed references to its views: a guide list, image
 * views, two info rows and a set of text views. A subclass passes each view to the protected
 * constructor, which stores it once in a public final field. The references therefore stay fixed
 * for the binding's life, and the binding itself computes nothing.
 */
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
  /**
   * guideRlv is the only list view in this binding. Its adapter and items are not held here.
   */
  public final MyRecyclerView guideRlv;

  public final MyImageView iconCopyAccountNumber;

  public final MyImageView iconCopyCompanyName;

  public final MyImageView imgBarcode;

  public final MyImageView imgPayLogo;

  public final MyRelativeLayout layoutAccountInfo;

  public final MyRelativeLayout layoutCompanyInfo;

  public final MyTextView tvAccountNumber;

  public final MyTextView tvAmount;

  public final MyTextView tvBarcodeHint;

  public final MyTextView tvBarcodeNo;

  public final MyTextView tvClickToGuide;

  public final MyTextView tvCompanyName;

  /**
   * Hour, minute and second each get their own tens and ones text view. Nothing in this class
   * splits a number into digits, so whoever updates them must do it; for example, 45 minutes goes
   * out as 4 to tvMinuteTens and 5 to tvMinuteOnes.
   */
  public final MyTextView tvHourTens;

  public final MyTextView tvHourOnes;

  public final MyTextView tvMinuteTens;

  public final MyTextView tvMinuteOnes;

  public final MyTextView tvSecondTens;

  public final MyTextView tvSecondOnes;

  /**
   * Nineteen views follow the root, twelve of them MyTextView in one long run, so the subclass
   * must pass them in exactly this order. A swap between two arguments of the same type compiles
   * and binds the wrong view to a field.
   */
  protected ViewDepositPhpLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView guideRlv, MyImageView iconCopyAccountNumber, MyImageView iconCopyCompanyName,
      MyImageView imgBarcode, MyImageView imgPayLogo, MyRelativeLayout layoutAccountInfo,
      MyRelativeLayout layoutCompanyInfo, MyTextView tvAccountNumber, MyTextView tvAmount,
      MyTextView tvBarcodeHint, MyTextView tvBarcodeNo, MyTextView tvClickToGuide,
      MyTextView tvCompanyName, MyTextView tvHourTens, MyTextView tvHourOnes, MyTextView tvMinuteTens,
      MyTextView tvMinuteOnes, MyTextView tvSecondTens, MyTextView tvSecondOnes) {
    // A local field count of 0, because the layout has no nested binding for ViewDataBinding to
    // track.
    super((Object) _bindingComponent, _root, 0);
    this.guideRlv = guideRlv;
    this.iconCopyAccountNumber = iconCopyAccountNumber;
    this.iconCopyCompanyName = iconCopyCompanyName;
    this.imgBarcode = imgBarcode;
    this.imgPayLogo = imgPayLogo;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutCompanyInfo = layoutCompanyInfo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvBarcodeHint = tvBarcodeHint;
    this.tvBarcodeNo = tvBarcodeNo;
    this.tvClickToGuide = tvClickToGuide;
    this.tvCompanyName = tvCompanyName;
    this.tvHourTens = tvHourTens;
    this.tvHourOnes = tvHourOnes;
    this.tvMinuteTens = tvMinuteTens;
    this.tvMinuteOnes = tvMinuteOnes;
    this.tvSecondTens = tvSecondTens;
    this.tvSecondOnes = tvSecondOnes;
  }
}
