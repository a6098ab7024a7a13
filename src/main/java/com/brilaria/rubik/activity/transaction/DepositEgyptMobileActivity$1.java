/*
 * Reacts to focus changes on the mobile input. Gaining focus hides any shown error, puts the
 * cursor after the last character and applies the focused background, and losing focus restores
 * the normal background.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ClearEditInputText;

import java.util.Objects;

class DepositEgyptMobileActivity$1 implements ClearEditInputText.OnEditFocusChange {
 public final  DepositEgyptMobileActivity activity;
 public DepositEgyptMobileActivity$1(DepositEgyptMobileActivity activity) {
 this.activity = activity;
 }

 @Override
 public final void onFocusChange (boolean isFocus){
  if (isFocus) {
   if (this.activity.binding.tvError.getVisibility()!= View.GONE) {
       this.activity.binding.tvError.setVisibility(View.GONE);
   }
   Editable text = this.activity.binding.editMobile.getText();
   // Throws NullPointerException here if the field yields no Editable, before setSelection can use
   // it.
   Objects.requireNonNull(text);
   this.activity.binding.editMobile.setSelection(text.length());
   this.activity.binding.layoutMobile.setBackgroundResource(R.drawable.edittext_bd_new_tran);
  }else {
   this.activity.binding.layoutMobile.setBackgroundResource(R.drawable.bg_edittext_transaction);
  }
 }
}
