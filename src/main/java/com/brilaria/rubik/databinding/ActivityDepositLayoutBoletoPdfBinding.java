/*
 * Binds the views of a screen that shows a document image with pinch zoom, plus an error block
 * with a retry text. The constructor stores each view in a final field exactly once, and the back
 * bar comes in as a nested binding. Nothing here loads or renders the image; that is left to the
 * caller.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Views of layout activity_deposit_layout_boleto_pdf, mapped by ActivityDepositLayoutBoletoPdfBindingImpl.
 */
public abstract class ActivityDepositLayoutBoletoPdfBinding extends ViewDataBinding {
  /**
   * Declared as MyTextView despite its name, as is imgPdfDown, so only text-view methods are
   * available on it.
   */
  public final MyTextView img;

  /**
   * A PhotoView from the chrisbanes photoview library, which adds zoom and pan to an image view.
   */
  public final PhotoView imgPdf;

  public final MyTextView imgPdfDown;

  public final MyRelativeLayout layoutContainer;

  public final MyLinearLayout layoutError;

  public final ViewBackBarBinding backBarBinding;

  public final MyTextView tvRetryNow;

  /**
   * The three text-typed parameters img, imgPdfDown and tvRetryNow are not adjacent, but each must
   * still match its position exactly, since the compiler only checks types.
   */
  protected ActivityDepositLayoutBoletoPdfBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView img, PhotoView imgPdf, MyTextView imgPdfDown, MyRelativeLayout layoutContainer,
      MyLinearLayout layoutError, ViewBackBarBinding backBarBinding, MyTextView tvRetryNow) {
    // Local field count 1, matching backBarBinding, the one nested binding field.
    super((Object) _bindingComponent, _root, 1);
    this.img = img;
    this.imgPdf = imgPdf;
    this.imgPdfDown = imgPdfDown;
    this.layoutContainer = layoutContainer;
    this.layoutError = layoutError;
    this.backBarBinding = backBarBinding;
    this.tvRetryNow = tvRetryNow;
  }
}
