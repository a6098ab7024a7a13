/*
 * Holds final references to the views of one layout, among them a ChatWindowViewImpl, four
 * MyRelativeLayout fields and a nested back-bar binding. The protected constructor stores each
 * argument in its same-named field.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.sellanor.inappchat.ChatWindowViewImpl;

/**
 * Views of layout activity_on_line_service, mapped by ActivityOnLineServiceBindingImpl.
 */
public abstract class ActivityOnLineServiceBinding extends ViewDataBinding {
  /**
   * chatWindowView is typed as the concrete ChatWindowViewImpl, so callers use its methods
   * directly without a cast.
   */
  public final ChatWindowViewImpl chatWindowView;

  public final MyRelativeLayout layoutContainer;

  public final MyRelativeLayout layoutDeposit;

  public final MyLinearLayout questionView;

  public final ViewBackBarBinding viewBackBar;

  public final MyRelativeLayout layoutWithdrawProcess;

  public final MyRelativeLayout layoutWithdrawSuccess;

  public final MyTextView tvStartChat;

  protected ActivityOnLineServiceBinding(DataBindingComponent _bindingComponent, View _root,
      ChatWindowViewImpl chatWindowView, MyRelativeLayout layoutContainer,
      MyRelativeLayout layoutDeposit, MyLinearLayout questionView,
      ViewBackBarBinding viewBackBar, MyRelativeLayout layoutWithdrawProcess,
      MyRelativeLayout layoutWithdrawSuccess, MyTextView tvStartChat) {
    // Local field count 1 gives the single observer slot at index 0, in line with the one nested
    // binding, viewBackBar.
    super((Object) _bindingComponent, _root, 1);
    // Each assignment is the only write its final field ever gets.
    this.chatWindowView = chatWindowView;
    this.layoutContainer = layoutContainer;
    this.layoutDeposit = layoutDeposit;
    this.questionView = questionView;
    this.viewBackBar = viewBackBar;
    this.layoutWithdrawProcess = layoutWithdrawProcess;
    this.layoutWithdrawSuccess = layoutWithdrawSuccess;
    this.tvStartChat = tvStartChat;
  }
}
