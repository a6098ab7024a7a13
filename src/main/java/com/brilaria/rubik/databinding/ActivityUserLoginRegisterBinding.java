/*
 * Stores final references to the views of a login and registration screen: two tab containers with
 * text and underline views, a close image and a WidgetNoScrollViewPager that holds the pages. The
 * protected constructor passes root and component to ViewDataBinding, then assigns each reference.
 * This class has no nested bindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.widget.view.WidgetNoScrollViewPager;

/**
 * Views of layout activity_user_login_register, mapped by ActivityUserLoginRegisterBindingImpl.
 */
public abstract class ActivityUserLoginRegisterBinding extends ViewDataBinding {
  public final MyImageView viewClosetPage;

  /**
   * Each tab has its own underline view, so highlighting a tab means toggling both lines, since
   * they are separate references.
   */
  public final MyView viewLineLogin;

  public final MyView viewLineRegistration;

  public final MyLinearLayout viewLogin;

  public final MyTextView viewLoginText;

  /**
   * A custom non-scrolling pager is used, so the tab containers are the visible way shown here to
   * switch pages.
   */
  public final WidgetNoScrollViewPager viewPager;

  public final MyLinearLayout viewRegistration;

  public final MyTextView viewRegistrationText;

  protected ActivityUserLoginRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView viewClosetPage, MyView viewLineLogin, MyView viewLineRegistration,
      MyLinearLayout viewLogin, MyTextView viewLoginText, WidgetNoScrollViewPager viewPager,
      MyLinearLayout viewRegistration, MyTextView viewRegistrationText) {
    // The count is 0 because none of the fields is a nested binding, so no observed local field
    // slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.viewClosetPage = viewClosetPage;
    this.viewLineLogin = viewLineLogin;
    this.viewLineRegistration = viewLineRegistration;
    this.viewLogin = viewLogin;
    this.viewLoginText = viewLoginText;
    this.viewPager = viewPager;
    this.viewRegistration = viewRegistration;
    this.viewRegistrationText = viewRegistrationText;
  }
}
