/*
 * Holds the typed views of a layout with a QR image, a TextureView, several text views, an
 * included back bar and an error view stub. Every field is final and assigned once in the
 * constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityDepositPixNLayoutBinding extends ViewDataBinding {
  public final MyImageView imgQr;

  /**
   * The type here is ViewBackBarNBinding, not ViewBackBarBinding, so the subclass's onFieldChange
   * casts to this type.
   */
  public final ViewBackBarNBinding viewBack;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutScroll;

  public final TextureView pixSurfaceView;

  public final MyTextView tvCompletePayment;

  public final MyTextView tvCopy;

  public final MyTextView tvCopyContent;

  public final MyTextView tvCopyIcon;

  public final MyTextView tvPaymentCode;

  /**
   * Proxy for the error stub; its binding stays null until the stub is inflated.
   */
  public final ViewStubProxy viewError;

  public ActivityDepositPixNLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgQr, ViewBackBarNBinding viewBack,
      MyRelativeLayout layoutContainer, MyLinearLayout layoutScroll, TextureView pixSurfaceView,
      MyTextView tvCompletePayment, MyTextView tvCopy, MyTextView tvCopyContent,
      MyTextView tvCopyIcon, MyTextView tvPaymentCode, ViewStubProxy viewError) {
    // One observed local field, which the subclass uses for viewBack at local id 0.
    super((Object) _bindingComponent, _root, 1);
    this.imgQr = imgQr;
    this.viewBack = viewBack;
    this.layoutContainer = layoutContainer;
    this.layoutScroll = layoutScroll;
    this.pixSurfaceView = pixSurfaceView;
    this.tvCompletePayment = tvCompletePayment;
    this.tvCopy = tvCopy;
    this.tvCopyContent = tvCopyContent;
    this.tvCopyIcon = tvCopyIcon;
    this.tvPaymentCode = tvPaymentCode;
    this.viewError = viewError;
  }
}
