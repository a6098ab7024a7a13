/*
 * Binds the views of a deposit screen that shows a payment code, a barcode, a value and a PDF
 * entry. The final fields are filled once by the constructor, but tvOrderNo is not, so it stays
 * null until a subclass assigns it and callers must check it before use. The back bar is a nested
 * binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_deposit_layout_boleto, mapped by ActivityDepositLayoutBoletoBindingImpl.
 */
public abstract class ActivityDepositLayoutBoletoBinding extends ViewDataBinding {
  /** tv_pedido: not a constructor argument, set by the Impl of each layout that has it. */
  public MyTextView tvOrderNo;

  /**
   * A linear layout container, not a PDF view; whatever it opens is wired outside this class.
   */
  public final MyLinearLayout layoutPdf;

  public final ViewBackBarBinding backBarBinding;

  public final MyTextView tvBarcode;

  public final MyTextView tvCopy;

  public final MyTextView tvDes;

  public final MyTextView tvPayCode;

  public final MyTextView tvValue;

  /**
   * All five text views arrive as consecutive MyTextView arguments, so passing them in the wrong
   * order compiles and only shows up as text landing in the wrong place.
   */
  protected ActivityDepositLayoutBoletoBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutPdf, ViewBackBarBinding backBarBinding, MyTextView tvBarcode,
      MyTextView tvCopy, MyTextView tvDes, MyTextView tvPayCode, MyTextView tvValue) {
    // Passes 1 as the local field count, in line with the one nested binding, backBarBinding.
    super((Object) _bindingComponent, _root, 1);
    this.layoutPdf = layoutPdf;
    this.backBarBinding = backBarBinding;
    this.tvBarcode = tvBarcode;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvPayCode = tvPayCode;
    this.tvValue = tvValue;
  }
}
