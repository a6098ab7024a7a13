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
  public final MyConstraintLayout clFeedback;

  public final MyConstraintLayout clNotification;

  public final MyConstraintLayout clWithdraw;

  public final MyImageView iconFb;

  public final MyImageView iconIns;

  public final MyImageView iconTel;

  public final MyImageView iconTwiter;

  public final MyImageView iconYoutube;

  public final MyImageView imgFeedbackNew;

  public final MyImageView imgFull;

  public final MyImageView imgNotificationNew;

  public final MyTextView tvKycArrow;

  public final MyTextView tvLogout;

  public final ViewBackBarHBinding includeBackBg;

  public final MyView viewDeposit;

  public final MyView viewFeedback;

  public final MyConstraintLayout viewIslogin;

  public final MyView viewLineWithdrawal;

  public final MyView viewNotification;

  public final MyView viewRegionLanguage;

  public final MyTextView viewRegisteredTime;

  public final MyView viewSetting;

  public final MyTextView viewSign;

  public final MyView viewStatuses;

  public final MyView viewTickets;

  public final MyView viewTransaction;

  public final MyTextView viewUserId;

  public final MyTextView viewUserName;

  public final MyView viewWithdraw;

  protected FragmentMoreBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout clFeedback, MyConstraintLayout clNotification,
      MyConstraintLayout clWithdraw, MyImageView iconFb, MyImageView iconIns, MyImageView iconTel,
      MyImageView iconTwiter, MyImageView iconYoutube, MyImageView imgFeedbackNew,
      MyImageView imgFull, MyImageView imgNotificationNew, MyTextView tvKycArrow,
      MyTextView tvLogout, ViewBackBarHBinding includeBackBg, MyView viewDeposit,
      MyView viewFeedback, MyConstraintLayout viewIslogin, MyView viewLineWithdrawal,
      MyView viewNotification, MyView viewRegionLanguage, MyTextView viewRegisteredTime,
      MyView viewSetting, MyTextView viewSign, MyView viewStatuses, MyView viewTickets,
      MyView viewTransaction, MyTextView viewUserId, MyTextView viewUserName, MyView viewWithdraw) {
    super((Object) _bindingComponent, _root, 1);
    this.clFeedback = clFeedback;
    this.clNotification = clNotification;
    this.clWithdraw = clWithdraw;
    this.iconFb = iconFb;
    this.iconIns = iconIns;
    this.iconTel = iconTel;
    this.iconTwiter = iconTwiter;
    this.iconYoutube = iconYoutube;
    this.imgFeedbackNew = imgFeedbackNew;
    this.imgFull = imgFull;
    this.imgNotificationNew = imgNotificationNew;
    this.tvKycArrow = tvKycArrow;
    this.tvLogout = tvLogout;
    this.includeBackBg = includeBackBg;
    this.viewDeposit = viewDeposit;
    this.viewFeedback = viewFeedback;
    this.viewIslogin = viewIslogin;
    this.viewLineWithdrawal = viewLineWithdrawal;
    this.viewNotification = viewNotification;
    this.viewRegionLanguage = viewRegionLanguage;
    this.viewRegisteredTime = viewRegisteredTime;
    this.viewSetting = viewSetting;
    this.viewSign = viewSign;
    this.viewStatuses = viewStatuses;
    this.viewTickets = viewTickets;
    this.viewTransaction = viewTransaction;
    this.viewUserId = viewUserId;
    this.viewUserName = viewUserName;
    this.viewWithdraw = viewWithdraw;
  }
}
