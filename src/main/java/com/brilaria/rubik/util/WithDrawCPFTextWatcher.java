/*
 * A TextWatcher whose three callbacks have empty bodies, so attaching it reacts to no text change.
 */
package com.brilaria.rubik.util;

import android.text.Editable;
import android.text.TextWatcher;

public class WithDrawCPFTextWatcher implements TextWatcher {
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
