/*
 * Keeps final references to the views of this error layout: two row containers, three text views,
 * a background view and a Lottie animation view. A subclass passes them all to the protected
 * constructor once.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout view_pix_vedio_error, mapped by ViewPixVedioErrorBindingImpl.
 */
public abstract class ViewPixVedioErrorBinding extends ViewDataBinding {
  public final MyLinearLayout layoutDes;

  public final MyLinearLayout layoutReload;

  public final MyTextView tvClose;

  public final MyTextView tvHereClick;

  public final MyTextView tvReload;

  public final MyView viewBg;

  /**
   * viewLoading is the only view here from the Lottie library. Its animation is started and
   * stopped through that library's own methods, such as playAnimation and cancelAnimation.
   */
  public final LottieAnimationView viewLoading;

  /**
   * The three MyTextView parameters sit next to each other, so their order must match tvClose,
   * tvHereClick and tvReload exactly.
   */
  protected ViewPixVedioErrorBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutDes, MyLinearLayout layoutReload, MyTextView tvClose,
      MyTextView tvHereClick, MyTextView tvReload, MyView viewBg, LottieAnimationView viewLoading) {
    // Local field count 0, because there is no nested binding or observed variable.
    super((Object) _bindingComponent, _root, 0);
    this.layoutDes = layoutDes;
    this.layoutReload = layoutReload;
    this.tvClose = tvClose;
    this.tvHereClick = tvHereClick;
    this.tvReload = tvReload;
    this.viewBg = viewBg;
    this.viewLoading = viewLoading;
  }
}
