/*
 * Holds final references to the views of one layout: two image views, three MyLinearLayout fields,
 * four MyRelativeLayout fields, text views and a nested back-bar binding. All of them are set once
 * by the protected constructor from a subclass.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_profile_setting_layout, mapped by ActivityProfileSettingLayoutBindingImpl.
 */
public abstract class ActivityProfileSettingLayoutBinding extends ViewDataBinding {
  public final MyImageView imgBasicPerson;

  public final MyImageView imgKycStatus;

  public final MyLinearLayout layoutAadhaar;

  public final MyLinearLayout layoutMobile;

  public final MyLinearLayout layoutName;

  /**
   * relativeBasicKyc and relativeBasicKycEmpty, like relativePanCard and relativePanCardEmpty, are
   * separate MyRelativeLayout references. Changing the visibility setting of one leaves its
   * partner's own setting as it was.
   */
  public final MyRelativeLayout relativeBasicKyc;

  public final MyRelativeLayout relativeBasicKycEmpty;

  public final MyRelativeLayout relativePanCard;

  public final MyRelativeLayout relativePanCardEmpty;

  /**
   * Field names keep their exact spelling, such as tvBasicAadHead. They are public, so renaming
   * any of them changes every caller that reads it.
   */
  public final MyTextView tvBasicAadHead;

  public final MyTextView tvBasicFullName;

  public final MyTextView tvBasicKycStatus;

  public final MyTextView tvBasicKycUpdate;

  public final MyTextView tvBasicMobilePhone;

  public final MyTextView tvGoComplete;

  public final MyTextView tvLogOut;

  public final MyTextView tvPanCardGoComplete;

  public final MyTextView tvPanCardName;

  public final MyTextView tvPanCardUpdate;

  public final MyTextView tvSend;

  public final MyTextView tvVersionName;

  /**
   * viewRegisteredTime, viewUserId and viewUserName are MyTextView despite the view prefix.
   * viewBackBar, placed among them, is a nested binding, not a View.
   */
  public final MyTextView viewRegisteredTime;

  public final ViewBackBarBinding viewBackBar;

  public final MyTextView viewUserId;

  public final MyTextView viewUserName;

  /**
   * Twenty-five arguments follow the root and are bound by position. Most neighbouring arguments
   * share a type, so a subclass argument order that differs from this list can compile yet store a
   * view under the wrong field.
   */
  protected ActivityProfileSettingLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgBasicPerson, MyImageView imgKycStatus, MyLinearLayout layoutAadhaar,
      MyLinearLayout layoutMobile, MyLinearLayout layoutName, MyRelativeLayout relativeBasicKyc,
      MyRelativeLayout relativeBasicKycEmpty, MyRelativeLayout relativePanCard,
      MyRelativeLayout relativePanCardEmpty, MyTextView tvBasicAadHead, MyTextView tvBasicFullName,
      MyTextView tvBasicKycStatus, MyTextView tvBasicKycUpdate, MyTextView tvBasicMobilePhone,
      MyTextView tvGoComplete, MyTextView tvLogOut, MyTextView tvPanCardGoComplete,
      MyTextView tvPanCardName, MyTextView tvPanCardUpdate, MyTextView tvSend,
      MyTextView tvVersionName, MyTextView viewRegisteredTime, ViewBackBarBinding viewBackBar,
      MyTextView viewUserId, MyTextView viewUserName) {
    // Local field count 1 gives one observer slot at index 0, matching viewBackBar, the only
    // nested binding here.
    super((Object) _bindingComponent, _root, 1);
    this.imgBasicPerson = imgBasicPerson;
    this.imgKycStatus = imgKycStatus;
    this.layoutAadhaar = layoutAadhaar;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.relativeBasicKyc = relativeBasicKyc;
    this.relativeBasicKycEmpty = relativeBasicKycEmpty;
    this.relativePanCard = relativePanCard;
    this.relativePanCardEmpty = relativePanCardEmpty;
    this.tvBasicAadHead = tvBasicAadHead;
    this.tvBasicFullName = tvBasicFullName;
    this.tvBasicKycStatus = tvBasicKycStatus;
    this.tvBasicKycUpdate = tvBasicKycUpdate;
    this.tvBasicMobilePhone = tvBasicMobilePhone;
    this.tvGoComplete = tvGoComplete;
    this.tvLogOut = tvLogOut;
    this.tvPanCardGoComplete = tvPanCardGoComplete;
    this.tvPanCardName = tvPanCardName;
    this.tvPanCardUpdate = tvPanCardUpdate;
    this.tvSend = tvSend;
    this.tvVersionName = tvVersionName;
    this.viewRegisteredTime = viewRegisteredTime;
    this.viewBackBar = viewBackBar;
    this.viewUserId = viewUserId;
    this.viewUserName = viewUserName;
  }
}
