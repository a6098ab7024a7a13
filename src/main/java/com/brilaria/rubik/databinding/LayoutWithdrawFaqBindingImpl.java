/*
 * Binds the withdrawal FAQ layout, the root plus thirteen mapped views, and hands the four title
 * and content text pairs to the base class. It accepts any variable without storing it and
 * observes nothing. It uses one dirty bit, set on construction and cleared by executeBindings.
 */
package com.brilaria.rubik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;

public class LayoutWithdrawFaqBindingImpl extends LayoutWithdrawFaqBinding{

  /**
   * Each FAQ entry takes three consecutive slots in icon, title, content order, so entry n uses
   * slots 3n-1, 3n and 3n+1 after the header text in slot 1; entry 4, for example, uses 11, 12 and
   * 13.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new android.util.SparseIntArray();
  sViewsWithIds.put(R.id.txt_faq,1);
  sViewsWithIds.put(R.id.iv_faq_1,2);
  sViewsWithIds.put(R.id.txt_faq_1_title,3);
  sViewsWithIds.put(R.id.txt_faq_1_content,4);
  sViewsWithIds.put(R.id.iv_faq_2,5);
  sViewsWithIds.put(R.id.txt_faq_2_title,6);
  sViewsWithIds.put(R.id.txt_faq_2_content,7);
  sViewsWithIds.put(R.id.iv_faq_3,8);
  sViewsWithIds.put(R.id.txt_faq_3_title,9);
  sViewsWithIds.put(R.id.txt_faq_3_content,10);
  sViewsWithIds.put(R.id.iv_faq_4,11);
  sViewsWithIds.put(R.id.txt_faq_4_title,12);
  sViewsWithIds.put(R.id.txt_faq_4_content,13);
  }

  public long mDirtyFlags;

  public LayoutWithdrawFaqBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 14 slots: the root in 0 and thirteen ids in 1 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private LayoutWithdrawFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go content then title for each entry, so entry 2 passes slot 7 before slot 6,
    // matching the parameter order of the constructor below.
    this(bindingComponent, root, (MyTextView) bindings[4], (MyTextView) bindings[3],
        (MyTextView) bindings[7], (MyTextView) bindings[6], (MyTextView) bindings[10],
        (MyTextView) bindings[9], (MyTextView) bindings[13], (MyTextView) bindings[12]);
    mDirtyFlags = -1L;
    ((com.brilaria.common.common_view.MyConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll narrows the -1 above to 0x1 and schedules executeBindings.
    invalidateAll();
  }

  public LayoutWithdrawFaqBindingImpl(DataBindingComponent bindingComponent, View root,
        MyTextView txtFaq1Content, MyTextView txtFaq1Title, MyTextView txtFaq2Content,
        MyTextView txtFaq2Title, MyTextView txtFaq3Content, MyTextView txtFaq3Title,
        MyTextView txtFaq4Content, MyTextView txtFaq4Title) {
    super(bindingComponent, root, txtFaq1Content, txtFaq1Title, txtFaq2Content, txtFaq2Title, txtFaq3Content,
            txtFaq3Title, txtFaq4Content, txtFaq4Title);
  }

   @Override
   public final void invalidateAll(){
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
}

   @Override
   public final boolean hasPendingBindings(){
    synchronized(this){
        if(mDirtyFlags != 0){
            return true;
        }
    }
return false;

}

   @Override
   public final boolean setVariable(int variableId,Object object){
    return true;
}

  @Override
  public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
    return false;
}

   @Override
   public final void executeBindings(){
    synchronized (this){
        mDirtyFlags = 0;
    }
}
}
