/*
 * Binds the views of a card deposit form: hinted inputs for card number, name, email, mobile, CPF
 * and CEP, a separate CVC field, month, year and installment lists, a consent checkbox, and a web
 * view. The constructor takes all twenty-five views in declaration order and stores each once in a
 * final field. The class holds no form logic, so validation, list adapters and web view setup all
 * live in the code that uses it.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyCheckBox;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.view.EditFlowHintView;
import com.web.library.webview.client.WebViewBridge;

/**
 * Views of layout activity_deposit_layout_redict_card, mapped by ActivityDepositLayoutRedictCardBindingImpl.
 */
public abstract class ActivityDepositLayoutRedictCardBinding extends ViewDataBinding {
  public final MyCheckBox ckBox;

  /**
   * Six of the inputs use EditFlowHintView, a project view type, while editCvc is a plain
   * MyEditText, so code that handles the inputs together must treat the CVC field apart.
   */
  public final EditFlowHintView editCardNo;

  public final EditFlowHintView editCep;

  public final EditFlowHintView editCpf;

  public final MyEditText editCvc;

  public final EditFlowHintView editEmail;

  public final EditFlowHintView editMobile;

  public final EditFlowHintView editName;

  public final MyImageView imgCardType;

  public final MyImageView imgCvc;

  public final MyRelativeLayout layoutContainer;

  public final MyRelativeLayout layoutCvc;

  public final ViewBackBarBinding backBar;

  /**
   * recycleMonth, recycleYear and recyclerInstallment are bare recycler views, with no adapter or
   * layout manager set here; they show nothing until a caller sets both.
   */
  public final MyRecyclerView recycleMonth;

  public final MyRecyclerView recyclerInstallment;

  public final MyRecyclerView recycleYear;

  public final MyScrollView scrollView;

  public final MyTextView tvDeposit;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvMonth;

  public final MyTextView tvPolicy;

  public final MyTextView tvPosition;

  public final MyTextView tvValue;

  public final MyTextView tvYear;

  /**
   * A WebViewBridge from the web library, kept in the same layout as the native form fields.
   */
  public final WebViewBridge webView;

  /**
   * There are six adjacent EditFlowHintView parameters and seven MyTextView parameters, so
   * swapping two of the same type compiles and silently binds the wrong view.
   */
  protected ActivityDepositLayoutRedictCardBinding(DataBindingComponent _bindingComponent, View _root,
      MyCheckBox ckBox, EditFlowHintView editCardNo, EditFlowHintView editCep,
      EditFlowHintView editCpf, MyEditText editCvc, EditFlowHintView editEmail,
      EditFlowHintView editMobile, EditFlowHintView editName, MyImageView imgCardType,
      MyImageView imgCvc, MyRelativeLayout layoutContainer, MyRelativeLayout layoutCvc,
      ViewBackBarBinding backBar, MyRecyclerView recycleMonth, MyRecyclerView recyclerInstallment,
      MyRecyclerView recycleYear, MyScrollView scrollView, MyTextView tvDeposit,
      MyTextView tvErrorMsg, MyTextView tvMonth, MyTextView tvPolicy, MyTextView tvPosition,
      MyTextView tvValue, MyTextView tvYear, WebViewBridge webView) {
    // Local field count 1, in step with backBar, the only nested binding field.
    super((Object) _bindingComponent, _root, 1);
    this.ckBox = ckBox;
    this.editCardNo = editCardNo;
    this.editCep = editCep;
    this.editCpf = editCpf;
    this.editCvc = editCvc;
    this.editEmail = editEmail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.imgCardType = imgCardType;
    this.imgCvc = imgCvc;
    this.layoutContainer = layoutContainer;
    this.layoutCvc = layoutCvc;
    this.backBar = backBar;
    this.recycleMonth = recycleMonth;
    this.recyclerInstallment = recyclerInstallment;
    this.recycleYear = recycleYear;
    this.scrollView = scrollView;
    this.tvDeposit = tvDeposit;
    this.tvErrorMsg = tvErrorMsg;
    this.tvMonth = tvMonth;
    this.tvPolicy = tvPolicy;
    this.tvPosition = tvPosition;
    this.tvValue = tvValue;
    this.tvYear = tvYear;
    this.webView = webView;
  }
}
