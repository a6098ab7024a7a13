/*
 * Holds final handles to eight text views that form four numbered title and content pairs. A
 * subclass supplies them through the protected constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout layout_withdraw_faq, mapped by LayoutWithdrawFaqBindingImpl.
 */
public abstract class LayoutWithdrawFaqBinding extends ViewDataBinding {
  /**
   * In both the fields and the constructor, each content view comes before its title, the reverse
   * of the usual reading order.
   */
  public final MyTextView txtFaq1Content;

  public final MyTextView txtFaq1Title;

  public final MyTextView txtFaq2Content;

  public final MyTextView txtFaq2Title;

  public final MyTextView txtFaq3Content;

  public final MyTextView txtFaq3Title;

  public final MyTextView txtFaq4Content;

  public final MyTextView txtFaq4Title;

  /**
   * All eight parameters are MyTextView, so the compiler cannot catch a swap. The caller must
   * follow the content-then-title order for each of the four pairs.
   */
  protected LayoutWithdrawFaqBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView txtFaq1Content, MyTextView txtFaq1Title, MyTextView txtFaq2Content,
      MyTextView txtFaq2Title, MyTextView txtFaq3Content, MyTextView txtFaq3Title,
      MyTextView txtFaq4Content, MyTextView txtFaq4Title) {
    // 0 is the local field count.
    super((Object) _bindingComponent, _root, 0);
    this.txtFaq1Content = txtFaq1Content;
    this.txtFaq1Title = txtFaq1Title;
    this.txtFaq2Content = txtFaq2Content;
    this.txtFaq2Title = txtFaq2Title;
    this.txtFaq3Content = txtFaq3Content;
    this.txtFaq3Title = txtFaq3Title;
    this.txtFaq4Content = txtFaq4Content;
    this.txtFaq4Title = txtFaq4Title;
  }
}
