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

  public final MyImageView imgLanguageIcon;

  public final MyLinearLayout layoutLanguage;

  public final MyLinearLayout lltLanguageIcon;

  public final MyRelativeLayout lltSaveImgBottom;

  public final MyRecyclerView recycleHelp;

  public final MyRelativeLayout rootLayout;

  public final NestedScrollView scrollview;

  public final MyTextView tvLanguageName;

  public final ViewBackBarBinding backBar;

  public final MyView viewMargin;

  public final ViewStubProxy viewStubCopy;

  public final ViewStubProxy viewStubMart;

  public final ViewStubProxy viewStubOcr;

  protected ActivityDepositQfLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyButton btnSaveImg, MyImageView imgLanguageArrow, MyImageView imgLanguageIcon,
      MyLinearLayout layoutLanguage, MyLinearLayout lltLanguageIcon,
      MyRelativeLayout lltSaveImgBottom, MyRecyclerView recycleHelp, MyRelativeLayout rootLayout,
      NestedScrollView scrollview, MyTextView tvLanguageName, ViewBackBarBinding backBar,
      MyView viewMargin, ViewStubProxy viewStubCopy, ViewStubProxy viewStubMart,
      ViewStubProxy viewStubOcr) {
    super((Object) _bindingComponent, _root, 1);
    this.btnSaveImg = btnSaveImg;
    this.imgLanguageArrow = imgLanguageArrow;
    this.imgLanguageIcon = imgLanguageIcon;
    this.layoutLanguage = layoutLanguage;
    this.lltLanguageIcon = lltLanguageIcon;
    this.lltSaveImgBottom = lltSaveImgBottom;
    this.recycleHelp = recycleHelp;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.tvLanguageName = tvLanguageName;
    this.backBar = backBar;
    this.viewMargin = viewMargin;
    this.viewStubCopy = viewStubCopy;
    this.viewStubMart = viewStubMart;
    this.viewStubOcr = viewStubOcr;
  }
}
