/*
 * Binds a form screen's views: four EdtInputView inputs, previous and next text views, step marker
 * images with connecting MyView lines, a step hint, an error message view and a nested back-bar
 * binding. The Impl supplies all sixteen references to the constructor, and they stay fixed for
 * the binding's lifetime.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.view.EdtInputView;

/**
 * Views of layout activity_kyc_update_basic_layout, mapped by ActivityKycUpdateBasicLayoutBindingImpl.
 */
public abstract class ActivityKycUpdateBasicLayoutBinding extends ViewDataBinding {
  /**
   * The four inputs share the EdtInputView type. The Impl's argument order alone decides which
   * field holds which input, and a swap compiles without error.
   */
  public final EdtInputView editInputMobile;

  public final EdtInputView edtInputAadhaar;

  public final EdtInputView edtInputName;

  public final EdtInputView edtPanNum;

  public final MyRelativeLayout rootLayout;

  public final MyTextView tvErrorMsg;

  public final MyTextView tvInputStepHint;

  public final MyTextView tvNext;

  public final MyTextView tvPrevious;

  /**
   * tvStep1 to tvStep3 are MyImageView despite their tv prefix. vvStep2 and vvStep3 are plain
   * MyView instances, and no vvStep1 field exists.
   */
  public final MyImageView tvStep1;

  public final MyImageView tvStep2;

  public final MyImageView tvStep3;

  public final MyView viewMargin;

  public final ViewBackBarBinding backBar;

  public final MyView vvStep2;

  public final MyView vvStep3;

  protected ActivityKycUpdateBasicLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      EdtInputView editInputMobile, EdtInputView edtInputAadhaar, EdtInputView edtInputName,
      EdtInputView edtPanNum, MyRelativeLayout rootLayout, MyTextView tvErrorMsg,
      MyTextView tvInputStepHint, MyTextView tvNext, MyTextView tvPrevious, MyImageView tvStep1,
      MyImageView tvStep2, MyImageView tvStep3, MyView viewMargin, ViewBackBarBinding backBar,
      MyView vvStep2, MyView vvStep3) {
    // The local field count is 1; backBar is the only nested binding.
    super((Object) _bindingComponent, _root, 1);
    this.editInputMobile = editInputMobile;
    this.edtInputAadhaar = edtInputAadhaar;
    this.edtInputName = edtInputName;
    this.edtPanNum = edtPanNum;
    this.rootLayout = rootLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInputStepHint = tvInputStepHint;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.viewMargin = viewMargin;
    this.backBar = backBar;
    this.vvStep2 = vvStep2;
    this.vvStep3 = vvStep3;
  }
}
