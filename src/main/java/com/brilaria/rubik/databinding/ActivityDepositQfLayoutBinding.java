/*
 * Holds typed references to one screen's views so code can reach them without looking each up by
 * id. The concrete Impl passes every view into the protected constructor, which stores it in a
 * public final field that is never reassigned. Besides plain views, the class carries one nested
 * binding, backBar, and three ViewStubProxy wrappers whose views exist only after their stub is
 * inflated.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout activity_deposit_qf_layout, mapped by ActivityDepositQfLayoutBindingImpl.
 */
public abstract class ActivityDepositQfLayoutBinding extends ViewDataBinding {
  public final MyButton btnSaveImg;

  public final MyImageView imgLanguageArrow;

  public final MyImageView imgLanguage;

  public final MyLinearLayout layoutLanguage;

  public final MyLinearLayout lltLanguageIcon;

  public final MyRelativeLayout layoutSaveQr;

  public final MyRecyclerView recycleHelp;

  public final MyRelativeLayout rootLayout;

  public final NestedScrollView scrollView;

  public final MyTextView tvLanguage;

  public final ViewBackBarBinding backBar;

  public final MyView viewMargin;

  /**
   * stubCopy, stubMart and stubOcr are proxies, not views. Call getViewStub() to reach the stub,
   * and check isInflated() before using getRoot() or getBinding(), because nothing is inflated
   * until then.
   */
  public final ViewStubProxy stubCopy;

  public final ViewStubProxy stubMart;

  public final ViewStubProxy stubOcr;

  protected ActivityDepositQfLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyButton btnSaveImg, MyImageView imgLanguageArrow, MyImageView imgLanguage,
      MyLinearLayout layoutLanguage, MyLinearLayout lltLanguageIcon,
      MyRelativeLayout layoutSaveQr, MyRecyclerView recycleHelp, MyRelativeLayout rootLayout,
      NestedScrollView scrollView, MyTextView tvLanguage, ViewBackBarBinding backBar,
      MyView viewMargin, ViewStubProxy stubCopy, ViewStubProxy stubMart,
      ViewStubProxy stubOcr) {
    // The Object cast selects the Object-typed ViewDataBinding constructor. The third argument, 1,
    // sizes the table of observed local fields; backBar is the only nested binding held here.
    super((Object) _bindingComponent, _root, 1);
    this.btnSaveImg = btnSaveImg;
    this.imgLanguageArrow = imgLanguageArrow;
    this.imgLanguage = imgLanguage;
    this.layoutLanguage = layoutLanguage;
    this.lltLanguageIcon = lltLanguageIcon;
    this.layoutSaveQr = layoutSaveQr;
    this.recycleHelp = recycleHelp;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvLanguage = tvLanguage;
    this.backBar = backBar;
    this.viewMargin = viewMargin;
    this.stubCopy = stubCopy;
    this.stubMart = stubMart;
    this.stubOcr = stubOcr;
  }
}
