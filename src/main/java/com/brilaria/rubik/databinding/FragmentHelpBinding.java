/*
 * Exposes eleven views of one fragment layout as public final fields shared by both subclasses, so
 * callers holding this abstract type see the same members either way. All are assigned once in the
 * protected constructor, and the class holds no logic.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout fragment_help, mapped by FragmentHelpBindingImpl, FragmentHelpBindingLandImpl.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  public final MyImageView imgBack;

  public final MyImageView imgFull;

  public final MyRelativeLayout layoutContainer;

  /**
   * layoutEducation and layoutFaq are plain MyView fields despite their names, so they expose no
   * child views through this binding.
   */
  public final MyView layoutEducation;

  public final MyView layoutFaq;

  public final MyLinearLayout layoutSuperUser;

  public final MyLinearLayout linearOnline;

  /**
   * openKefu, tvCommonUser and tvEmail are the three MyTextView fields, passed consecutively, so a
   * subclass that reorders them still compiles.
   */
  public final MyTextView openKefu;

  public final MyTextView tvCommonUser;

  public final MyTextView tvEmail;

  public final MyView vvSplitOnlineAndEmail;

  protected FragmentHelpBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBack, MyImageView imgFull, MyRelativeLayout layoutContainer,
      MyView layoutEducation, MyView layoutFaq, MyLinearLayout layoutSuperUser,
      MyLinearLayout linearOnline, MyTextView openKefu, MyTextView tvCommonUser, MyTextView tvEmail,
      MyView vvSplitOnlineAndEmail) {
    // The Object cast selects the ViewDataBinding overload taking Object, and the 0 leaves no
    // observer slots.
    super((Object) _bindingComponent, _root, 0);
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.layoutContainer = layoutContainer;
    this.layoutEducation = layoutEducation;
    this.layoutFaq = layoutFaq;
    this.layoutSuperUser = layoutSuperUser;
    this.linearOnline = linearOnline;
    this.openKefu = openKefu;
    this.tvCommonUser = tvCommonUser;
    this.tvEmail = tvEmail;
    this.vvSplitOnlineAndEmail = vvSplitOnlineAndEmail;
  }
}
