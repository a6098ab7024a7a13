/*
 * Abstract holder for a linear layout, two text views and an included back-bar binding, each
 * assigned once through the constructor.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ActivityFaqDetailLayoutBinding extends ViewDataBinding {
    public final MyLinearLayout linearRelative;

    public final MyTextView tvQuestion;

    public final MyTextView tvAnswer;

    public final ViewBackBarBinding viewBackBar;

  public ActivityFaqDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout linearRelative, MyTextView tvQuestion,
      MyTextView tvAnswer, ViewBackBarBinding viewBackBar) {
    // 1 is the count of observed local fields; the subclass maps it to the back bar as field 0.
    super((Object) _bindingComponent, _root, 1);
    this.linearRelative = linearRelative;
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.viewBackBar = viewBackBar;
  }
}
