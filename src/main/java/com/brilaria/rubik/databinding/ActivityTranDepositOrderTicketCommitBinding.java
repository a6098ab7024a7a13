/*
 * Stores final references to the views of a deposit ticket submission form. These include
 * description, email and mobile inputs with their clear icons and TextInputLayout fields, image
 * upload and sample views, two recycler views, order detail text views, a NestedScrollView and a
 * nested back-bar binding. The protected constructor gives ViewDataBinding the root and component,
 * then assigns each reference. The one non-final field, tvGuide, is not in the constructor, so it
 * stays null until assigned and can be reassigned later.
 */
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
  /** tv_top_alert: not a constructor argument, set by the Impl of each layout that has it. */
  public MyTextView tvGuide;

  public final MyEditText edtDescription;

  /**
   * Email and mobile inputs use the custom AppCompatMLengthEditText rather than MyEditText like
   * edtDescription, so behaviour specific to that widget applies only to these two fields.
   */
  public final AppCompatMLengthEditText editEmail;

  public final AppCompatMLengthEditText editMobile;

  public final MyImageView imgArrow;

  public final MyImageView imgClear;

  public final MyImageView imgDemoFirst;

  public final MyImageView imgDemoSecond;

  public final MyImageView imgEmailClear;

  public final MyImageView imgMobileClear;

  /**
   * The upload preview is a RoundImageView rather than MyImageView, so image-setting code for it
   * goes through that custom view type.
   */
  public final RoundImageView imgUpload;

  public final MyRelativeLayout layoutChooseApp;

  public final MyLinearLayout layoutEmail;

  /**
   * A Material TextInputLayout stored as its own field, separate from editEmail, so error or hint
   * text on it is set through this reference.
   */
  public final TextInputLayout tilEmail;

  public final MyRelativeLayout layoutLoading;

  public final MyLinearLayout layoutMobile;

  /**
   * Same arrangement as tilEmail, but for the mobile input.
   */
  public final TextInputLayout tilMobile;

  /**
   * The one nested binding in this class, which is why the super call reserves one observed local
   * field.
   */
  public final ViewBackBarBinding viewBackBarBinding;

  /**
   * Two RecyclerViews are held separately, so each needs its own adapter set from outside; none is
   * attached here.
   */
  public final MyRecyclerView recyclerRejected;

  public final MyRecyclerView rlvAppList;

  public final MyTextView tvChooseAppName;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvImgAlertTitle;

  public final MyTextView tvSampleDes;

  public final MyTextView tvUploadError;

  public final MyTextView tvImgLimit;

  public final MyTextView tvOrderAmount;

  public final MyTextView tvTime;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderState;

  public final MyTextView tvShowGuide;

  public final MyTextView tvSubmit;

  /**
   * Unlike the scroll containers in other bindings, this one is androidx NestedScrollView, which
   * is needed if it must scroll together with nested scrolling children such as the RecyclerViews
   * above.
   */
  public final NestedScrollView viewScroll;

  public final MyView viewUploadBg;

  /**
   * The thirty-three parameters include adjacent same-typed runs, such as the MyImageView and
   * MyTextView groups. A reordering would compile yet cross-wire views, so callers must match this
   * exact order.
   */
  protected ActivityTranDepositOrderTicketCommitBinding(DataBindingComponent _bindingComponent, View _root,
      MyEditText edtDescription, AppCompatMLengthEditText editEmail,
      AppCompatMLengthEditText editMobile, MyImageView imgArrow, MyImageView imgClear,
      MyImageView imgDemoFirst, MyImageView imgDemoSecond, MyImageView imgEmailClear,
      MyImageView imgMobileClear, RoundImageView imgUpload, MyRelativeLayout layoutChooseApp,
      MyLinearLayout layoutEmail, TextInputLayout tilEmail, MyRelativeLayout layoutLoading,
      MyLinearLayout layoutMobile, TextInputLayout tilMobile,
      ViewBackBarBinding viewBackBarBinding, MyRecyclerView recyclerRejected,
      MyRecyclerView rlvAppList, MyTextView tvChooseAppName, MyTextView tvErrorMsg,
      MyTextView tvImgAlertTitle, MyTextView tvSampleDes, MyTextView tvUploadError, MyTextView tvImgLimit,
      MyTextView tvOrderAmount, MyTextView tvTime, MyTextView tvOrderNo,
      MyTextView tvOrderState, MyTextView tvShowGuide, MyTextView tvSubmit,
      NestedScrollView viewScroll, MyView viewUploadBg) {
    // The local field count of 1 corresponds to viewBackBarBinding; tvGuide is not a bound field
    // and takes no slot.
    super((Object) _bindingComponent, _root, 1);
    this.edtDescription = edtDescription;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.imgArrow = imgArrow;
    this.imgClear = imgClear;
    this.imgDemoFirst = imgDemoFirst;
    this.imgDemoSecond = imgDemoSecond;
    this.imgEmailClear = imgEmailClear;
    this.imgMobileClear = imgMobileClear;
    this.imgUpload = imgUpload;
    this.layoutChooseApp = layoutChooseApp;
    this.layoutEmail = layoutEmail;
    this.tilEmail = tilEmail;
    this.layoutLoading = layoutLoading;
    this.layoutMobile = layoutMobile;
    this.tilMobile = tilMobile;
    this.viewBackBarBinding = viewBackBarBinding;
    this.recyclerRejected = recyclerRejected;
    this.rlvAppList = rlvAppList;
    this.tvChooseAppName = tvChooseAppName;
    this.tvErrorMsg = tvErrorMsg;
    this.tvImgAlertTitle = tvImgAlertTitle;
    this.tvSampleDes = tvSampleDes;
    this.tvUploadError = tvUploadError;
    this.tvImgLimit = tvImgLimit;
    this.tvOrderAmount = tvOrderAmount;
    this.tvTime = tvTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvShowGuide = tvShowGuide;
    this.tvSubmit = tvSubmit;
    this.viewScroll = viewScroll;
    this.viewUploadBg = viewUploadBg;
  }
}
