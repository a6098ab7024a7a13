/*
 * Holds final references to the views of a deposit ticket progress layout: a payment image,
 * loading and completed containers, a process button container, a recycler view, many order and
 * contact text views and a nested back-bar binding. The protected constructor hands root and
 * component to ViewDataBinding, then assigns the references in parameter order.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_tran_deposit_order_ticket_process, mapped by ActivityTranDepositOrderTicketProcessBindingImpl.
 */
public abstract class ActivityTranDepositOrderTicketProcessBinding extends ViewDataBinding {
  public final MyImageView imgPayPic;

  /**
   * The back bar is the second parameter here, not near the end as in most sibling bindings, so
   * its position must be checked when the constructor call is edited.
   */
  public final ViewBackBarBinding backBar;

  public final MyRelativeLayout layoutLoading;

  public final MyLinearLayout layoutProcessButton;

  public final MyLinearLayout layoutCompleted;

  /**
   * Only the RecyclerView is held; its adapter comes from the code that uses this binding.
   */
  public final MyRecyclerView recyclerView;

  /**
   * Despite its name, this is typed as MyTextView, so code treating it as a container would not
   * compile.
   */
  public final MyTextView layoutExpediteTip;

  public final MyTextView tvRemark;

  public final MyTextView tvCompletedTime;

  public final MyTextView tvEmail;

  public final MyTextView tvContactMobile;

  public final MyTextView tvModifyInfo;

  public final MyTextView tvOrderAmount;

  public final MyTextView tvOrderTime;

  public final MyTextView tvOrderNo;

  public final MyTextView tvOrderStatus;

  public final MyTextView tvPayAppName;

  public final MyTextView tvProcessButton;

  /**
   * There are fourteen MyTextView parameters in a row; exchanging any two still compiles but
   * displays text in the wrong place.
   */
  protected ActivityTranDepositOrderTicketProcessBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgPayPic, ViewBackBarBinding backBar, MyRelativeLayout layoutLoading,
      MyLinearLayout layoutProcessButton, MyLinearLayout layoutCompleted,
      MyRecyclerView recyclerView, MyTextView layoutExpediteTip, MyTextView tvRemark,
      MyTextView tvCompletedTime, MyTextView tvEmail, MyTextView tvContactMobile, MyTextView tvModifyInfo,
      MyTextView tvOrderAmount, MyTextView tvOrderTime, MyTextView tvOrderNo,
      MyTextView tvOrderStatus, MyTextView tvPayAppName, MyTextView tvProcessButton) {
    // One local field slot matches backBar as the sole nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.imgPayPic = imgPayPic;
    this.backBar = backBar;
    this.layoutLoading = layoutLoading;
    this.layoutProcessButton = layoutProcessButton;
    this.layoutCompleted = layoutCompleted;
    this.recyclerView = recyclerView;
    this.layoutExpediteTip = layoutExpediteTip;
    this.tvRemark = tvRemark;
    this.tvCompletedTime = tvCompletedTime;
    this.tvEmail = tvEmail;
    this.tvContactMobile = tvContactMobile;
    this.tvModifyInfo = tvModifyInfo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayAppName = tvPayAppName;
    this.tvProcessButton = tvProcessButton;
  }
}
