/*
 * Builds the wallet-list dialog binding from an inflated view tree. mapBindings gathers the tagged
 * views into five slots, and the private constructor casts the needed slots into the base
 * binding's fields. The rest of the class runs a dirty-flag cycle in which executeBindings only
 * resets the flag, since nothing is bound to data.
 */
package com.brilaria.rubik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.rubik.R;

public class DialogWithdrawSelectWalletListBindingImpl extends DialogWithdrawSelectWalletListBinding {

  /**
   * The list uses rv_wallet_list where the sibling dialogs use rv_list. These slot numbers must
   * stay in step with the casts in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.center_view, 1);
      sViewsWithIds.put(R.id.layout, 2);
      sViewsWithIds.put(R.id.rv_wallet_list, 3);
      sViewsWithIds.put(R.id.iv_close, 4);
  }
  public long mDirtyFlags = -1L;

  public DialogWithdrawSelectWalletListBindingImpl(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogWithdrawSelectWalletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the base constructor: layout, closeButton, centerLayout,
      // walletList.
      super(bindingComponent, root
          , (MyConstraintLayout) bindings[1]
          , (MyImageView) bindings[4]
          , (MyConstraintLayout) bindings[0]
          , (MyRecyclerView) bindings[3]
          );
      // centerLayout receives slot 0, the root, so this clears the root's tag.
      this.centerLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
