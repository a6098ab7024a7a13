/*
 * Abstract base for a back bar variant that exposes its back container, back text, root and title
 * text as final fields.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

public abstract class ViewBackBarHBinding extends ViewDataBinding {
  public ViewBackBarHBinding(DataBindingComponent bindingComponent, View root, final MyLinearLayout layoutBack,
  final MyTextView tvBackText,
  final MyRelativeLayout layoutRoot,
  final MyTextView tvTitleText ) {
    // Zero local fields: this binding watches no observable data.
    super((Object) bindingComponent, root, 0);
    this.layoutBack=layoutBack;
    this.tvBackText=tvBackText;
    this.layoutRoot=layoutRoot;
    this.tvTitleText=tvTitleText;
    }

    public final  MyLinearLayout layoutBack;
    public final  MyTextView tvBackText;
    /**
     * The generated subclass fills this with the layout root, slot 0 of its mapped views.
     */
    public final  MyRelativeLayout layoutRoot;
    public final  MyTextView tvTitleText;
}
