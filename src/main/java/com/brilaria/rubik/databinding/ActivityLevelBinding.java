/*
 * Holds final references to the views of one layout, organised largely in numbered families so a
 * caller can address the nth entry of each family through fields ending in n. A subclass locates
 * the views and passes them to the protected constructor, which copies each into its same-named
 * field. The families are a 5-by-4 tvLever grid and five-member sets, numbered 01 to 05, for
 * amounts, deposit texts, deposit units, positions and unit amounts.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_level, mapped by ActivityLevelBindingImpl.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
  /**
   * imgIconTitle is the only image view. Most other fields are text views; the exceptions are
   * tvLever columns 2 to 4 and viewLayoutError (all MyLinearLayout), layoutContainer and the
   * nested viewBackBar.
   */
  public final MyImageView imgIconTitle;

  public final MyRelativeLayout layoutContainer;

  /**
   * viewBackBar is a nested binding rather than a View, and the single binding held here, which
   * matches the local field count of 1 passed to the base class.
   */
  public final ViewBackBarBinding viewBackBar;

  public final MyTextView tvCurrentLevel;

  public final MyTextView tvCurrentLevelBg;

  public final MyTextView tvDeposit;

  public final MyTextView tvDes;

  public final MyTextView tvLevelDefaultBg;

  /**
   * The tvLeverRC cells run from R = 1 to 5 and C = 1 to 4. In every row the C = 1 cell is a
   * MyTextView and C = 2 to 4 are MyLinearLayout, so only the first cell of each row is typed as a
   * text view.
   */
  public final MyTextView tvLever11;

  public final MyLinearLayout tvLever12;

  public final MyLinearLayout tvLever13;

  public final MyLinearLayout tvLever14;

  public final MyTextView tvLever21;

  public final MyLinearLayout tvLever22;

  public final MyLinearLayout tvLever23;

  public final MyLinearLayout tvLever24;

  public final MyTextView tvLever31;

  public final MyLinearLayout tvLever32;

  public final MyLinearLayout tvLever33;

  public final MyLinearLayout tvLever34;

  public final MyTextView tvLever41;

  public final MyLinearLayout tvLever42;

  public final MyLinearLayout tvLever43;

  public final MyLinearLayout tvLever44;

  public final MyTextView tvLever51;

  public final MyLinearLayout tvLever52;

  public final MyLinearLayout tvLever53;

  public final MyLinearLayout tvLever54;

  /**
   * viewAmount01 to 05 form one family indexed by suffix, as do viewDepositText,
   * viewDepositUnitText, viewPositions and viewUnitAmount; suffix 03, for instance, picks the
   * third member of each family. All twenty-five are MyTextView.
   */
  public final MyTextView viewAmount01;

  public final MyTextView viewAmount02;

  public final MyTextView viewAmount03;

  public final MyTextView viewAmount04;

  public final MyTextView viewAmount05;

  public final MyTextView viewDepositText01;

  public final MyTextView viewDepositText02;

  public final MyTextView viewDepositText03;

  public final MyTextView viewDepositText04;

  public final MyTextView viewDepositText05;

  public final MyTextView viewDepositUnitText01;

  public final MyTextView viewDepositUnitText02;

  public final MyTextView viewDepositUnitText03;

  public final MyTextView viewDepositUnitText04;

  public final MyTextView viewDepositUnitText05;

  /**
   * viewLayoutError is a MyLinearLayout and viewRetrynNow is a MyTextView. Both are public fields,
   * so renaming either changes every caller that reads it.
   */
  public final MyLinearLayout viewLayoutError;

  public final MyTextView viewPositions01;

  public final MyTextView viewPositions02;

  public final MyTextView viewPositions03;

  public final MyTextView viewPositions04;

  public final MyTextView viewPositions05;

  public final MyTextView viewRetrynNow;

  public final MyTextView viewUnitAmount01;

  public final MyTextView viewUnitAmount02;

  public final MyTextView viewUnitAmount03;

  public final MyTextView viewUnitAmount04;

  public final MyTextView viewUnitAmount05;

  /**
   * Takes the root and then every view in field order. Because the tvLever arguments alternate in
   * type by column, passing tvLever12 where tvLever11 is expected fails to compile. Swapping two
   * same-typed arguments such as viewAmount01 and viewAmount02, however, compiles silently.
   */
  protected ActivityLevelBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imgIconTitle, MyRelativeLayout layoutContainer, ViewBackBarBinding viewBackBar,
      MyTextView tvCurrentLevel, MyTextView tvCurrentLevelBg, MyTextView tvDeposit, MyTextView tvDes,
      MyTextView tvLevelDefaultBg, MyTextView tvLever11, MyLinearLayout tvLever12,
      MyLinearLayout tvLever13, MyLinearLayout tvLever14, MyTextView tvLever21,
      MyLinearLayout tvLever22, MyLinearLayout tvLever23, MyLinearLayout tvLever24,
      MyTextView tvLever31, MyLinearLayout tvLever32, MyLinearLayout tvLever33,
      MyLinearLayout tvLever34, MyTextView tvLever41, MyLinearLayout tvLever42,
      MyLinearLayout tvLever43, MyLinearLayout tvLever44, MyTextView tvLever51,
      MyLinearLayout tvLever52, MyLinearLayout tvLever53, MyLinearLayout tvLever54,
      MyTextView viewAmount01, MyTextView viewAmount02, MyTextView viewAmount03,
      MyTextView viewAmount04, MyTextView viewAmount05, MyTextView viewDepositText01,
      MyTextView viewDepositText02, MyTextView viewDepositText03, MyTextView viewDepositText04,
      MyTextView viewDepositText05, MyTextView viewDepositUnitText01,
      MyTextView viewDepositUnitText02, MyTextView viewDepositUnitText03,
      MyTextView viewDepositUnitText04, MyTextView viewDepositUnitText05,
      MyLinearLayout viewLayoutError, MyTextView viewPositions01, MyTextView viewPositions02,
      MyTextView viewPositions03, MyTextView viewPositions04, MyTextView viewPositions05,
      MyTextView viewRetrynNow, MyTextView viewUnitAmount01, MyTextView viewUnitAmount02,
      MyTextView viewUnitAmount03, MyTextView viewUnitAmount04, MyTextView viewUnitAmount05) {
    // Local field count 1 gives one observer slot at index 0, in line with the single nested
    // binding, viewBackBar.
    super((Object) _bindingComponent, _root, 1);
    // Stores each argument in its same-named final field; these are the only assignments the
    // fields receive.
    this.imgIconTitle = imgIconTitle;
    this.layoutContainer = layoutContainer;
    this.viewBackBar = viewBackBar;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelBg = tvCurrentLevelBg;
    this.tvDeposit = tvDeposit;
    this.tvDes = tvDes;
    this.tvLevelDefaultBg = tvLevelDefaultBg;
    this.tvLever11 = tvLever11;
    this.tvLever12 = tvLever12;
    this.tvLever13 = tvLever13;
    this.tvLever14 = tvLever14;
    this.tvLever21 = tvLever21;
    this.tvLever22 = tvLever22;
    this.tvLever23 = tvLever23;
    this.tvLever24 = tvLever24;
    this.tvLever31 = tvLever31;
    this.tvLever32 = tvLever32;
    this.tvLever33 = tvLever33;
    this.tvLever34 = tvLever34;
    this.tvLever41 = tvLever41;
    this.tvLever42 = tvLever42;
    this.tvLever43 = tvLever43;
    this.tvLever44 = tvLever44;
    this.tvLever51 = tvLever51;
    this.tvLever52 = tvLever52;
    this.tvLever53 = tvLever53;
    this.tvLever54 = tvLever54;
    this.viewAmount01 = viewAmount01;
    this.viewAmount02 = viewAmount02;
    this.viewAmount03 = viewAmount03;
    this.viewAmount04 = viewAmount04;
    this.viewAmount05 = viewAmount05;
    this.viewDepositText01 = viewDepositText01;
    this.viewDepositText02 = viewDepositText02;
    this.viewDepositText03 = viewDepositText03;
    this.viewDepositText04 = viewDepositText04;
    this.viewDepositText05 = viewDepositText05;
    this.viewDepositUnitText01 = viewDepositUnitText01;
    this.viewDepositUnitText02 = viewDepositUnitText02;
    this.viewDepositUnitText03 = viewDepositUnitText03;
    this.viewDepositUnitText04 = viewDepositUnitText04;
    this.viewDepositUnitText05 = viewDepositUnitText05;
    this.viewLayoutError = viewLayoutError;
    this.viewPositions01 = viewPositions01;
    this.viewPositions02 = viewPositions02;
    this.viewPositions03 = viewPositions03;
    this.viewPositions04 = viewPositions04;
    this.viewPositions05 = viewPositions05;
    this.viewRetrynNow = viewRetrynNow;
    this.viewUnitAmount01 = viewUnitAmount01;
    this.viewUnitAmount02 = viewUnitAmount02;
    this.viewUnitAmount03 = viewUnitAmount03;
    this.viewUnitAmount04 = viewUnitAmount04;
    this.viewUnitAmount05 = viewUnitAmount05;
  }
}
