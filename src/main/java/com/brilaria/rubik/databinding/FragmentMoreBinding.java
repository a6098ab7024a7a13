/*
 * Exposes twenty-nine members of one fragment layout as public final fields, set once in the
 * protected constructor by a subclass. Most are plain MyView or MyConstraintLayout fields, and
 * one, viewBackBar, is a nested ViewBackBarHBinding. Field names do not follow type: several
 * view-prefixed fields are text or image views, so check the declared type before casting or
 * calling type-specific methods.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;

/**
 * Views of layout fragment_more, mapped by FragmentMoreBindingImpl, FragmentMoreBindingLandImpl.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  public final MyConstraintLayout layoutMessage;

  public final MyConstraintLayout lineNotification;

  public final MyConstraintLayout layoutAccount;

  /**
   * iconFb, iconIns, iconTel, iconTwiter and iconYoutube are five consecutive MyImageView
   * parameters, so the compiler does not check their order in a subclass call.
   */
  public final MyImageView iconFb;

  public final MyImageView iconIns;

  public final MyImageView iconTel;

  public final MyImageView iconTwiter;

  public final MyImageView iconYoutube;

  /**
   * viewUnreadDot is a MyImageView, even though it carries the view prefix used by the MyView
   * fields below.
   */
  public final MyImageView viewUnreadDot;

  public final MyImageView imgFull;

  public final MyImageView imgNotificationNew;

  public final MyTextView tvKycArrow;

  public final MyTextView tvLogout;

  /**
   * A nested binding, not a view; reach its widgets through its fields and its root through
   * getRoot().
   */
  public final ViewBackBarHBinding viewBackBar;

  public final MyView viewDeposit;

  public final MyView viewFeedback;

  public final MyConstraintLayout viewIslogin;

  public final MyView viewLineWithdrawal;

  public final MyView viewNotification;

  public final MyView viewRegionLanguage;

  public final MyTextView tvRegisterTime;

  public final MyView viewSetting;

  /**
   * viewSign and viewUserId are MyTextView and viewIslogin is a MyConstraintLayout, unlike the
   * MyView fields around them.
   */
  public final MyTextView viewSign;

  public final MyView viewStatuses;

  public final MyView viewTickets;

  public final MyView viewTransaction;

  public final MyTextView viewUserId;

  public final MyTextView tvAccountNumber;

  public final MyView viewWithdraw;

  /**
   * Twenty-nine positional parameters with runs of one type, such as viewLineWithdrawal,
   * viewNotification and viewRegionLanguage; adding or moving a field means changing this list,
   * the field block and the subclass constructor call together.
   */
  protected FragmentMoreBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout layoutMessage, MyConstraintLayout lineNotification,
      MyConstraintLayout layoutAccount, MyImageView iconFb, MyImageView iconIns, MyImageView iconTel,
      MyImageView iconTwiter, MyImageView iconYoutube, MyImageView viewUnreadDot,
      MyImageView imgFull, MyImageView imgNotificationNew, MyTextView tvKycArrow,
      MyTextView tvLogout, ViewBackBarHBinding viewBackBar, MyView viewDeposit,
      MyView viewFeedback, MyConstraintLayout viewIslogin, MyView viewLineWithdrawal,
      MyView viewNotification, MyView viewRegionLanguage, MyTextView tvRegisterTime,
      MyView viewSetting, MyTextView viewSign, MyView viewStatuses, MyView viewTickets,
      MyView viewTransaction, MyTextView viewUserId, MyTextView tvAccountNumber, MyView viewWithdraw) {
    // A local field count of 1 gives ViewDataBinding one observer slot, and viewBackBar is the
    // only nested binding among the fields.
    super((Object) _bindingComponent, _root, 1);
    this.layoutMessage = layoutMessage;
    this.lineNotification = lineNotification;
    this.layoutAccount = layoutAccount;
    this.iconFb = iconFb;
    this.iconIns = iconIns;
    this.iconTel = iconTel;
    this.iconTwiter = iconTwiter;
    this.iconYoutube = iconYoutube;
    this.viewUnreadDot = viewUnreadDot;
    this.imgFull = imgFull;
    this.imgNotificationNew = imgNotificationNew;
    this.tvKycArrow = tvKycArrow;
    this.tvLogout = tvLogout;
    this.viewBackBar = viewBackBar;
    this.viewDeposit = viewDeposit;
    this.viewFeedback = viewFeedback;
    this.viewIslogin = viewIslogin;
    this.viewLineWithdrawal = viewLineWithdrawal;
    this.viewNotification = viewNotification;
    this.viewRegionLanguage = viewRegionLanguage;
    this.tvRegisterTime = tvRegisterTime;
    this.viewSetting = viewSetting;
    this.viewSign = viewSign;
    this.viewStatuses = viewStatuses;
    this.viewTickets = viewTickets;
    this.viewTransaction = viewTransaction;
    this.viewUserId = viewUserId;
    this.tvAccountNumber = tvAccountNumber;
    this.viewWithdraw = viewWithdraw;
  }
}
