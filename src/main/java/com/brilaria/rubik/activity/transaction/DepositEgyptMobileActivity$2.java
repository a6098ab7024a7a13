/*
 * On every edit of the mobile input, hides the shown error and sets the next button to 0.4 opacity
 * while the text is empty, full opacity otherwise. The alpha is only visual, because onClick still
 * checks the input itself.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import com.brilaria.rubik.view.ClearEditInputText;

class DepositEgyptMobileActivity$2 implements ClearEditInputText.OnEditTextChange {
 public final  DepositEgyptMobileActivity activity;
 public DepositEgyptMobileActivity$2(DepositEgyptMobileActivity activity) {
 this.activity = activity;
 }

 @Override
 public final void afterTextChange (String s){
  if (this.activity.binding.tvError.getVisibility()!= View.GONE) {
   this.activity.binding.tvError.setVisibility(View.GONE);
  }
  if (!TextUtils.isEmpty(s)){
   this.activity.binding.tvNextStep.setAlpha(1f);
  }else {
   this.activity.binding.tvNextStep.setAlpha(0.4f);
  }
 }
}
