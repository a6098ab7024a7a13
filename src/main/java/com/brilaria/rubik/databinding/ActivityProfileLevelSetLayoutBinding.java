/*
 * Holds final references to the views of one layout: four MyConstraintLayout fields, eight image
 * views, a run of text views, an error area and a nested back-bar binding. A subclass locates
 * them, and the protected constructor stores each in the field of the same name. After that, the
 * references never change.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyTextView;

/**
 * Views of layout activity_profile_level_set_layout, mapped by ActivityProfileLevelSetLayoutBindingImpl.
 */
public abstract class ActivityProfileLevelSetLayoutBinding extends ViewDataBinding {
  /**
   * The four cl fields are the only MyConstraintLayout references in this class.
   */
  public final MyConstraintLayout clCanEdit;

  public final MyConstraintLayout clPersonalData;

  public final MyConstraintLayout clPersonalFinished;

  public final MyConstraintLayout clUnEdit;

  public final MyImageView iconLevel;

  /**
   * ivBasic, ivDiamond, ivGold, ivNoLevel, ivPlat and ivSilver form a set of six image views,
   * alongside iconLevel and ivPersonalStatus. Each is a separate reference with its own state.
   */
  public final MyImageView ivBasic;

  public final MyImageView ivDiamond;

  public final MyImageView ivGold;

  public final MyImageView ivNoLevel;

  public final MyImageView ivPersonalStatus;

  public final MyImageView ivPlat;

  public final MyImageView ivSilver;

  public final MyLinearLayout llPersonalNotFinish;

  public final MyTextView tvAlert;

  public final MyTextView tvCountry;

  public final MyTextView tvEmail;

  /**
   * tvLevelDefaultBg and tvLevelHasBg are two distinct text views. A field named tvLevelDefaultBg
   * also exists in ActivityLevelBinding and ActivityLeverCommonLayoutBinding, but those are fields
   * of different classes, not a shared one.
   */
  public final MyTextView tvLevelDefaultBg;

  public final MyTextView tvLevelHasBg;

  public final MyTextView tvLevelStatus;

  public final MyTextView tvLevelValue;

  public final MyTextView tvLogOut;

  public final MyTextView tvPersonalComplete;

  /**
   * tvPersonalCpf and txtPersonalCpf differ only in prefix and are separate MyTextView references,
   * so pick them by exact name.
   */
  public final MyTextView tvPersonalCpf;

  public final MyTextView tvPersonalDataContent;

  public final MyTextView tvPersonalFullName;

  public final MyTextView tvPersonalUpdate;

  public final MyTextView tvRegisterData;

  public final MyTextView tvSend;

  public final MyTextView tvUserId;

  public final MyTextView tvVersionName;

  public final MyTextView txtPersonalCpf;

  /**
   * viewLayoutError is a MyLinearLayout and viewRetrynNow is a MyTextView.
   */
  public final MyLinearLayout viewLayoutError;

  public final MyTextView viewRetrynNow;

  public final ViewBackBarBinding viewBackBar;

  /**
   * Thirty-four arguments follow the root and are bound by position, ending with viewBackBar. Any
   * added view needs a parameter, a field and an assignment, with the subclass passing it at the
   * same position.
   */
  protected ActivityProfileLevelSetLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout clCanEdit, MyConstraintLayout clPersonalData,
      MyConstraintLayout clPersonalFinished, MyConstraintLayout clUnEdit, MyImageView iconLevel,
      MyImageView ivBasic, MyImageView ivDiamond, MyImageView ivGold, MyImageView ivNoLevel,
      MyImageView ivPersonalStatus, MyImageView ivPlat, MyImageView ivSilver,
      MyLinearLayout llPersonalNotFinish, MyTextView tvAlert, MyTextView tvCountry,
      MyTextView tvEmail, MyTextView tvLevelDefaultBg, MyTextView tvLevelHasBg,
      MyTextView tvLevelStatus, MyTextView tvLevelValue, MyTextView tvLogOut,
      MyTextView tvPersonalComplete, MyTextView tvPersonalCpf, MyTextView tvPersonalDataContent,
      MyTextView tvPersonalFullName, MyTextView tvPersonalUpdate, MyTextView tvRegisterData,
      MyTextView tvSend, MyTextView tvUserId, MyTextView tvVersionName, MyTextView txtPersonalCpf,
      MyLinearLayout viewLayoutError, MyTextView viewRetrynNow, ViewBackBarBinding viewBackBar) {
    // Local field count 1 gives one observer slot at index 0, matching viewBackBar, the only
    // nested binding here.
    super((Object) _bindingComponent, _root, 1);
    this.clCanEdit = clCanEdit;
    this.clPersonalData = clPersonalData;
    this.clPersonalFinished = clPersonalFinished;
    this.clUnEdit = clUnEdit;
    this.iconLevel = iconLevel;
    this.ivBasic = ivBasic;
    this.ivDiamond = ivDiamond;
    this.ivGold = ivGold;
    this.ivNoLevel = ivNoLevel;
    this.ivPersonalStatus = ivPersonalStatus;
    this.ivPlat = ivPlat;
    this.ivSilver = ivSilver;
    this.llPersonalNotFinish = llPersonalNotFinish;
    this.tvAlert = tvAlert;
    this.tvCountry = tvCountry;
    this.tvEmail = tvEmail;
    this.tvLevelDefaultBg = tvLevelDefaultBg;
    this.tvLevelHasBg = tvLevelHasBg;
    this.tvLevelStatus = tvLevelStatus;
    this.tvLevelValue = tvLevelValue;
    this.tvLogOut = tvLogOut;
    this.tvPersonalComplete = tvPersonalComplete;
    this.tvPersonalCpf = tvPersonalCpf;
    this.tvPersonalDataContent = tvPersonalDataContent;
    this.tvPersonalFullName = tvPersonalFullName;
    this.tvPersonalUpdate = tvPersonalUpdate;
    this.tvRegisterData = tvRegisterData;
    this.tvSend = tvSend;
    this.tvUserId = tvUserId;
    this.tvVersionName = tvVersionName;
    this.txtPersonalCpf = txtPersonalCpf;
    this.viewLayoutError = viewLayoutError;
    this.viewRetrynNow = viewRetrynNow;
    this.viewBackBar = viewBackBar;
  }
}
