/*
 * Binds the views of a QR-code deposit screen: a QR image, order number and amount texts, a
 * loading view, and an error block with a retry text. The subclass passes every view to the
 * constructor, which stores each one in a final field. The back bar is held as a nested binding
 * rather than as a plain view.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.widget.view.WidgetProgressView;

/**
 * Views of layout activity_deposit_layout_ame, mapped by ActivityDepositLayoutAmeBindingImpl.
 */
public abstract class ActivityDepositLayoutAmeBinding extends ViewDataBinding {
  public final MyImageView ivQrCode;

  public final MyLinearLayout layoutError;

  /**
   * A nested binding for the included back-bar layout; its own views are reached through this
   * object's fields, not directly from this class.
   */
  public final ViewBackBarBinding backBarBinding;

  public final MyTextView tvOrderNo;

  public final MyTextView tvRetryNow;

  public final MyTextView tvAmount;

  /**
   * WidgetProgressView comes from the widget module, not from common_view.
   */
  public final WidgetProgressView viewLoading;

  protected ActivityDepositLayoutAmeBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivQrCode, MyLinearLayout layoutError, ViewBackBarBinding backBarBinding,
      MyTextView tvOrderNo, MyTextView tvRetryNow, MyTextView tvAmount, WidgetProgressView viewLoading) {
    // Local field count 1, matching the single nested binding field, backBarBinding.
    super((Object) _bindingComponent, _root, 1);
    this.ivQrCode = ivQrCode;
    this.layoutError = layoutError;
    this.backBarBinding = backBarBinding;
    this.tvOrderNo = tvOrderNo;
    this.tvRetryNow = tvRetryNow;
    this.tvAmount = tvAmount;
    this.viewLoading = viewLoading;
  }
}
