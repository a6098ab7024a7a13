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
  public final MyImageView imgOrc;

  public final MyLinearLayout layoutError;

  public final ViewBackBarBinding backBarBinding;

  public final MyTextView tvPedido;

  public final MyTextView tvRetryNow;

  public final MyTextView tvValor;

  public final WidgetProgressView viewLoading;

  protected ActivityDepositLayoutAmeBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgOrc, MyLinearLayout layoutError, ViewBackBarBinding backBarBinding,
      MyTextView tvPedido, MyTextView tvRetryNow, MyTextView tvValor, WidgetProgressView viewLoading) {
    super((Object) _bindingComponent, _root, 1);
    this.imgOrc = imgOrc;
    this.layoutError = layoutError;
    this.backBarBinding = backBarBinding;
    this.tvPedido = tvPedido;
    this.tvRetryNow = tvRetryNow;
    this.tvValor = tvValor;
    this.viewLoading = viewLoading;
  }
}
