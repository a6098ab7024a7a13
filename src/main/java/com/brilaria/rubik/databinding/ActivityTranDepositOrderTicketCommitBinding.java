package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.RoundImageView;
import com.brilaria.widget.tools.AppCompatMLengthEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of layout activity_tran_deposit_order_ticket_commit, mapped by ActivityTranDepositOrderTicketCommitBindingImpl.
 */
public abstract class ActivityTranDepositOrderTicketCommitBinding extends ViewDataBinding {
  public final MyEditText editCommend;

  public final AppCompatMLengthEditText editEmail;

  public final AppCompatMLengthEditText editMobile;

  public final MyImageView imgChooseApp;

  public final MyImageView imgClear;

  public final MyImageView imgDemoFirst;

  public final MyImageView imgDemoSecond;

  public final MyImageView imgEmailClear;

  public final MyImageView imgMobileClear;

  public final RoundImageView imgUploadPic;

  public final MyRelativeLayout layoutChooseApp;

  public final MyLinearLayout layoutEmail;

  public final TextInputLayout layoutEmailInput;

  public final MyRelativeLayout layoutLoading;

  public final MyLinearLayout layoutMobile;

  public final TextInputLayout layoutMobileInput;

  public final ViewBackBarBinding viewBackBarBinding;

  public final MyRecyclerView recycleRejectedImg;

  public final MyRecyclerView rlvAppList;

  public final MyTextView tvChooseAppName;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvImgAlertTitle;

  public final MyTextView tvImgDes;

  public final MyTextView tvImgError;

  public final MyTextView tvImgLimit;

  public final MyTextView tvOrderAmount;

  public final MyTextView tvOrderDate;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderState;

  public final MyTextView tvShowGuide;

  public final MyTextView tvSubmit;

  public final NestedScrollView viewScroll;

  public final MyView viewUploadBg;

  protected ActivityTranDepositOrderTicketCommitBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText editCommend, AppCompatMLengthEditText editEmail,
      AppCompatMLengthEditText editMobile, MyImageView imgChooseApp, MyImageView imgClear,
      MyImageView imgDemoFirst, MyImageView imgDemoSecond, MyImageView imgEmailClear,
      MyImageView imgMobileClear, RoundImageView imgUploadPic, MyRelativeLayout layoutChooseApp,
      MyLinearLayout layoutEmail, TextInputLayout layoutEmailInput, MyRelativeLayout layoutLoading,
      MyLinearLayout layoutMobile, TextInputLayout layoutMobileInput,
      ViewBackBarBinding viewBackBarBinding, MyRecyclerView recycleRejectedImg,
      MyRecyclerView rlvAppList, MyTextView tvChooseAppName, MyTextView tvErrorMsg,
      MyTextView tvImgAlertTitle, MyTextView tvImgDes, MyTextView tvImgError, MyTextView tvImgLimit,
      MyTextView tvOrderAmount, MyTextView tvOrderDate, MyTextView tvOrderNo,
      MyTextView tvOrderState, MyTextView tvShowGuide, MyTextView tvSubmit,
      NestedScrollView viewScroll, MyView viewUploadBg) {
    super((Object) _bindingComponent, _root, 1);
    this.editCommend = editCommend;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.imgChooseApp = imgChooseApp;
    this.imgClear = imgClear;
    this.imgDemoFirst = imgDemoFirst;
    this.imgDemoSecond = imgDemoSecond;
    this.imgEmailClear = imgEmailClear;
    this.imgMobileClear = imgMobileClear;
    this.imgUploadPic = imgUploadPic;
    this.layoutChooseApp = layoutChooseApp;
    this.layoutEmail = layoutEmail;
    this.layoutEmailInput = layoutEmailInput;
    this.layoutLoading = layoutLoading;
    this.layoutMobile = layoutMobile;
    this.layoutMobileInput = layoutMobileInput;
    this.viewBackBarBinding = viewBackBarBinding;
    this.recycleRejectedImg = recycleRejectedImg;
    this.rlvAppList = rlvAppList;
    this.tvChooseAppName = tvChooseAppName;
    this.tvErrorMsg = tvErrorMsg;
    this.tvImgAlertTitle = tvImgAlertTitle;
    this.tvImgDes = tvImgDes;
    this.tvImgError = tvImgError;
    this.tvImgLimit = tvImgLimit;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvShowGuide = tvShowGuide;
    this.tvSubmit = tvSubmit;
    this.viewScroll = viewScroll;
    this.viewUploadBg = viewUploadBg;
  }
}
