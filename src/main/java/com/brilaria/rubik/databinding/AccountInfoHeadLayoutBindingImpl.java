package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

/**
 * Holds the views of the account head layout. It declares no variables and binds no expressions,
 * so there is nothing to evaluate when bindings run.
 */
public class AccountInfoHeadLayoutBindingImpl extends AccountInfoHeadLayoutBinding {

  /**
   * Maps each layout id to its own slot index from 1 to 10. Every index must be unique.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_total_amount, 1);
    viewIds.put(R.id.tv_avail_withdraw, 2);
    viewIds.put(R.id.tv_balcance, 3);
    viewIds.put(R.id.tv_request_withdraw_title, 4);
    viewIds.put(R.id.tv_request_withdraw_value, 5);
    viewIds.put(R.id.relative_bonus, 6);
    viewIds.put(R.id.icon_bonus, 7);
    viewIds.put(R.id.tv_bonus_hint, 8);
    viewIds.put(R.id.tv_bonus, 9);
    viewIds.put(R.id.llt_withdraw_question_about, 10);
  }

  /**
   * A nonzero value means a rebind is pending. It starts at 0, so nothing is pending until
   * invalidateAll runs.
   */
  public long dirtyFlags;

  public AccountInfoHeadLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private AccountInfoHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings walks the inflated tree and returns an array with one slot per bound view.
    // 11 slots cover indices 0 to 10. Every index read below must stay under 11, or the read
    // throws ArrayIndexOutOfBoundsException. Null is passed for included layouts because this
    // layout has none.
    // Views are passed by position, so the argument order must match the
    // AccountInfoHeadLayoutBindingImpl constructor exactly. A wrong order still compiles
    // wherever the types agree, for example two MyTextView slots swapped.
    this(bindingComponent, root, (MyLinearLayout) bindings[0], (MyLinearLayout) bindings[10],
        (MyRelativeLayout) bindings[6], (MyTextView) bindings[2], (MyTextView) bindings[3],
        (MyTextView) bindings[9], (MyTextView) bindings[4], (MyTextView) bindings[5],
        (MyTextView) bindings[1]);
    // -1L sets all 64 bits of dirtyFlags, so every tracked expression counts as changed. The
    // first executePendingBindings then writes every bound value, not just the ones set so
    // far.
    dirtyFlags = -1L;
    // This clears the plain tag on the root view once mapBindings has read it. The binding
    // itself is attached by setRootTag on the next line.
    this.rootLayout.setTag(null);
    // setRootTag attaches this binding to the root view, so the view can later be resolved
    // back to this binding. It runs only after all fields and flags are set up.
    setRootTag(root);
    // invalidateAll comes last so the first rebind is scheduled only when the binding is fully
    // wired.
    invalidateAll();
  }

  public AccountInfoHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        MyLinearLayout rootLayout, MyLinearLayout lltWithdrawQuestionAbout, MyRelativeLayout viewBonusAbout,
        MyTextView tvAvailWithdraw, MyTextView tvBalcance, MyTextView tvBonus,
        MyTextView layoutWithdrawAmount, MyTextView tvWithdrawAmount, MyTextView tvTotalAmount) {
		super(bindingComponent, root, rootLayout, lltWithdrawQuestionAbout, viewBonusAbout, tvAvailWithdraw,
		        tvBalcance, tvBonus, layoutWithdrawAmount, tvWithdrawAmount, tvTotalAmount);
	}

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
