/*
 * Gives a form layout typed, final references to its twenty-three views, so callers read them as
 * fields instead of finding them by id. The abstract ViewDataBinding has a protected constructor
 * that takes each view in field order, stores it once, and passes the root and binding component
 * to the base class with a local field count of zero. Unlike most sibling bindings, it holds no
 * nested binding objects. Nothing here sets text, list contents or listeners, which leaves that to
 * the subclass or to the holder of the binding.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintPView;

/**
 * Views of layout activity_with_draw_tha, mapped by ActivityWithDrawThaBindingImpl.
 */
public abstract class ActivityWithDrawThaBinding extends ViewDataBinding {
  /**
   * Like every field here, it is final and public: the constructor assigns it once, callers read
   * it directly, and it is never reassigned.
   */
  public final MyConstraintLayout layoutAccountInfo;

  public final MyConstraintLayout consBankName;

  /**
   * One of the two EditFlowHintPView inputs, with editBankNumber. The amount input below is a
   * ClearEditInputText instead.
   */
  public final EditFlowHintPView editHolderName;

  public final EditFlowHintPView editBankNumber;

  public final ClearEditInputText editWithdrawalValue;

  public final MyImageView ivBankArrow;

  public final MyLinearLayout layoutBankNameTop;

  public final MyLinearLayout linearSendRequest;

  public final MyRelativeLayout loadingView;

  public final MyRecyclerView recyclerBankNameList;

  public final MyScrollView scrollView;

  public final MyTextView tvHolderName;

  public final MyTextView tvBankName;

  public final MyTextView tvBankNumber;

  public final MyTextView tvAmountError;

  public final MyTextView tvBankNameHint;

  public final MyTextView tvChangeAccountInfo;

  public final MyTextView tvMaxAmountValue;

  public final MyTextView tvSelectBankName;

  public final MyTextView tvSendRequest;

  public final MyTextView tvTotalAmount;

  public final MyTextView tvUserInfoError;

  public final MyView viewListSpace;

  /**
   * Arguments follow field order, and each is stored as given with no null check, so a null view
   * leaves its field null for the life of the binding.
   */
  protected ActivityWithDrawThaBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout layoutAccountInfo, MyConstraintLayout consBankName,
      EditFlowHintPView editHolderName, EditFlowHintPView editBankNumber,
      ClearEditInputText editWithdrawalValue, MyImageView ivBankArrow,
      MyLinearLayout layoutBankNameTop, MyLinearLayout linearSendRequest,
      MyRelativeLayout loadingView, MyRecyclerView recyclerBankNameList, MyScrollView scrollView,
      MyTextView tvHolderName, MyTextView tvBankName, MyTextView tvBankNumber,
      MyTextView tvAmountError, MyTextView tvBankNameHint, MyTextView tvChangeAccountInfo,
      MyTextView tvMaxAmountValue, MyTextView tvSelectBankName, MyTextView tvSendRequest,
      MyTextView tvTotalAmount, MyTextView tvUserInfoError, MyView viewListSpace) {
    // The cast selects the Object overload of the base constructor. The local field count of 0
    // matches the absence of nested binding fields in this class.
    super((Object) _bindingComponent, _root, 0);
    this.layoutAccountInfo = layoutAccountInfo;
    this.consBankName = consBankName;
    this.editHolderName = editHolderName;
    this.editBankNumber = editBankNumber;
    this.editWithdrawalValue = editWithdrawalValue;
    this.ivBankArrow = ivBankArrow;
    this.layoutBankNameTop = layoutBankNameTop;
    this.linearSendRequest = linearSendRequest;
    this.loadingView = loadingView;
    this.recyclerBankNameList = recyclerBankNameList;
    this.scrollView = scrollView;
    this.tvHolderName = tvHolderName;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvAmountError = tvAmountError;
    this.tvBankNameHint = tvBankNameHint;
    this.tvChangeAccountInfo = tvChangeAccountInfo;
    this.tvMaxAmountValue = tvMaxAmountValue;
    this.tvSelectBankName = tvSelectBankName;
    this.tvSendRequest = tvSendRequest;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUserInfoError = tvUserInfoError;
    this.viewListSpace = viewListSpace;
  }
}
