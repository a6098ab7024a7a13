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
  public final ChatWindowViewImpl chatWindow;

  public final MyRelativeLayout layoutContainer;

  public final MyRelativeLayout layoutDepositQuestion;

  public final MyLinearLayout layoutFastQuestion;

  public final ViewBackBarBinding viewBackBar;

  public final MyRelativeLayout layoutWithdrawProcessQuestion;

  public final MyRelativeLayout layoutWithdrawSuccessQuestion;

  public final MyTextView tvStartChat;

  protected ActivityOnLineServiceBinding(DataBindingComponent _bindingComponent, View _root,
      ChatWindowViewImpl chatWindow, MyRelativeLayout layoutContainer,
      MyRelativeLayout layoutDepositQuestion, MyLinearLayout layoutFastQuestion,
      ViewBackBarBinding viewBackBar, MyRelativeLayout layoutWithdrawProcessQuestion,
      MyRelativeLayout layoutWithdrawSuccessQuestion, MyTextView tvStartChat) {
    super((Object) _bindingComponent, _root, 1);
    this.chatWindow = chatWindow;
    this.layoutContainer = layoutContainer;
    this.layoutDepositQuestion = layoutDepositQuestion;
    this.layoutFastQuestion = layoutFastQuestion;
    this.viewBackBar = viewBackBar;
    this.layoutWithdrawProcessQuestion = layoutWithdrawProcessQuestion;
    this.layoutWithdrawSuccessQuestion = layoutWithdrawSuccessQuestion;
    this.tvStartChat = tvStartChat;
  }
}
