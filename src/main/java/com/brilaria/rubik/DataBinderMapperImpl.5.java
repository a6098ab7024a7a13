package com.brilaria.rubik;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding;
import com.brilaria.rubik.databinding.LayoutWithdrawProgressBindingImpl;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBindingImpl;
import com.brilaria.rubik.databinding.TransactionListAccountHeadLayoutBindingImpl;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.databinding.ViewBackBarBindingImpl;
import com.brilaria.rubik.databinding.ViewBackBarHBindingImpl;
import com.brilaria.rubik.databinding.ViewBackBarNBindingImpl;
import com.brilaria.rubik.databinding.ViewContactCustomerLayoutBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositHeadBarLayoutBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositLayoutCopyBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositLayoutMartBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositLayoutOcrBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositLayoutPhoneBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositPhpLayoutBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositProblemBindingImpl;
import com.brilaria.rubik.databinding.ViewDepositProblemNewBindingImpl;
import com.brilaria.rubik.databinding.ViewFacebookLoginBindingImpl;
import com.brilaria.rubik.databinding.ViewHomeBodyBindingImpl;
import com.brilaria.rubik.databinding.ViewHomeBodyHeadBindingImpl;
import com.brilaria.rubik.databinding.ViewLayoutErrorBindingArImpl;
import com.brilaria.rubik.databinding.ViewLayoutErrorBindingArLandImpl;
import com.brilaria.rubik.databinding.ViewLayoutErrorBindingImpl;
import com.brilaria.rubik.databinding.ViewLoginBindingImpl;
import com.brilaria.rubik.databinding.ViewPixVedioErrorBindingImpl;
import com.brilaria.rubik.databinding.ViewRegisterBindingImpl;
import com.brilaria.rubik.databinding.WithDrawBrazilBankLayoutBindingImpl;
import com.brilaria.rubik.databinding.WithDrawBrazilBankViewBindingImpl;
import com.brilaria.rubik.databinding.WithDrawBrazilPixViewBinding;
import com.brilaria.rubik.databinding.WithDrawBrazilPixViewBindingImpl;
import com.brilaria.rubik.databinding.WithdrawEditLayoutBindingImpl;
import com.brilaria.rubik.databinding.WithdrawEgpCompleteLayoutBindingImpl;
import com.brilaria.rubik.databinding.WithdrawEgpEditLayoutBindingImpl;
import com.brilaria.rubik.databinding.WithdrawInfoHeadLayoutBindingImpl;
import com.brilaria.rubik.databinding.WithdrawPhpDoneInfoLayoutBindingImpl;
import com.brilaria.rubik.databinding.WithdrawPhpInputInfoLayoutBindingImpl;
import com.brilaria.rubik.databinding.WithdrawShowLayoutBindingImpl;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintPView;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.tools.AppCompatMLengthEditText;

// Mapper that turns a view and layout id into a data binding. The internal ids 151 to 182 are
// built here; lower ids are handed to createBindingForLayout, createBinding and
// createLayoutBinding, which are declared elsewhere in this class.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 182 is the starting capacity, matching the highest internal id built in this class.
   * SparseIntArray grows if more entries are put.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(182);

  /**
   * Returns null when the layout id has no entry in the table. Throws RuntimeException when the
   * view has no tag. Throws IllegalArgumentException when the tag does not name a variant known
   * for that layout id. The message of that exception includes the received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int internalId = layoutIdLookup.get(layoutId);
    ViewDataBinding binding = null;
    // SparseIntArray.get returns 0 for a key that was never put. A layout id missing from the
    // table therefore skips everything here and gets null, which is why internal ids start at 1
    // and never use 0.
    if (internalId > 0) {
      Object tag = view.getTag();
      // Which binding class gets built is decided only by the tag string. A view without a tag
      // cannot be matched to any variant, so it fails here, before any block is chosen.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 internal ids
      switch ((internalId - 1) / 50) {
        // The minus one keeps each block of 50 aligned. Internal ids 1 to 50 give 0, and 50 gives
        // 49 / 50 = 0. Id 51 gives 50 / 50 = 1, 150 gives 149 / 50 = 2, and 151 gives 150 / 50 =
        // 3, the first id built inline below. Without the minus one, id 50 would move into block 1
        // and id 150 into block 3.
        case 0: {
          return createBindingForLayout(component, view, internalId, tag);
        }
        case 1: {
          return createBinding(component, view, internalId, tag);
        }
        case 2: {
          return createLayoutBinding(component, view, internalId, tag);
        }
        case 3: {
          switch (internalId) {
            case 151: {
              // The tag must equal this layout's root tag string exactly. A view inflated from
              // another layout, or from a resource folder with no variant listed here, fails this
              // check.
              if (!"layout/layout_withdraw_progress_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_withdraw_progress is invalid. Received: " + tag);
              }
              // This path builds the binding from the view and component alone, with no slot
              // mapping done in this method.
              binding = new LayoutWithdrawProgressBindingImpl(view, component);
              break;
            }
            case 152: {
              if (!"layout/problem_info_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for problem_info_layout is invalid. Received: " + tag);
              }
              binding = new ProblemInfoLayoutBindingImpl(view, component);
              break;
            }
            case 153: {
              if (!"layout/transaction_list_account_head_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for transaction_list_account_head_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = TransactionListAccountHeadLayoutBindingImpl.viewsWithIds;
              // mapBindings returns an array with exactly the given number of slots, here 4, so
              // the indices read below must stay in 0 to 3. If views are added to or removed from
              // the layout, the count and every index must change together. Each slot must also
              // hold the type it is cast to, or a ClassCastException is thrown.
              Object[] os = ViewDataBinding.mapBindings(component, view, 4, null,
                  TransactionListAccountHeadLayoutBindingImpl.viewsWithIds);
              // Slot numbers follow the view order that mapBindings fills, not the constructor's
              // parameter order. For example, os[1] ends up as the fourth constructor argument.
              MyLinearLayout layout1 = (MyLinearLayout) os[0];
              MyTextView view1 = (MyTextView) os[2];
              MyTextView view2 = (MyTextView) os[3];
              MyTextView view3 = (MyTextView) os[1];
              TransactionListAccountHeadLayoutBindingImpl impl = new TransactionListAccountHeadLayoutBindingImpl(component,
                  view, layout1, view1, view2, view3);
              binding = impl;
              // -1L sets all 64 bits of dirtyFlags. Every bound expression is then marked pending
              // before the binding is handed out, so the first rebind evaluates all of them.
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              // This comes after the plain tag on rootLayout is cleared, so that clearing step
              // never runs on a view that already carries its binding. setRootTag attaches this
              // binding to the root view so the view can be mapped back to it later.
              binding.setRootTag(view);
              // invalidateAll runs last, so the rebind it requests sees the dirty flags, any
              // contained bindings and the root tag already in place.
              impl.invalidateAll();
              break;
            }
            case 154: {
              if (!"layout/view_back_bar_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_back_bar is invalid. Received: " + tag);
              }
              binding = new ViewBackBarBindingImpl(view, component);
              break;
            }
            case 155: {
              if (!"layout/view_back_bar_h_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_back_bar_h is invalid. Received: " + tag);
              }
              binding = new ViewBackBarHBindingImpl(view, component);
              break;
            }
            case 156: {
              if (!"layout/view_back_bar_n_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_back_bar_n is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewBackBarNBindingImpl.viewsWithIds;
              // 8 slots, indices 0 to 7. The root is in os[0] and is also passed to the
              // constructor as layout4.
              Object[] os = ViewDataBinding.mapBindings(component, view, 8, null,
                  ViewBackBarNBindingImpl.viewsWithIds);
              MyImageView view1 = (MyImageView) os[6];
              MyLinearLayout layout1 = (MyLinearLayout) os[1];
              MyLinearLayout layout2 = (MyLinearLayout) os[5];
              MyRelativeLayout layout3 = (MyRelativeLayout) os[2];
              MyTextView view2 = (MyTextView) os[3];
              MyTextView view3 = (MyTextView) os[7];
              MyRelativeLayout layout4 = (MyRelativeLayout) os[0];
              MyTextView view4 = (MyTextView) os[4];
              ViewBackBarNBindingImpl impl = new ViewBackBarNBindingImpl(component, view, layout1,
                  layout4, view4);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 157: {
              if (!"layout/view_contact_customer_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_contact_customer_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewContactCustomerLayoutBindingImpl.viewsWithIds;
              // Only 2 slots, indices 0 and 1. Slot 0 is the root and is passed on as the first
              // layout.
              Object[] os = ViewDataBinding.mapBindings(component, view, 2, null,
                  ViewContactCustomerLayoutBindingImpl.viewsWithIds);
              MyLinearLayout layout1 = (MyLinearLayout) os[0];
              MyLinearLayout layout2 = (MyLinearLayout) os[1];
              ViewContactCustomerLayoutBindingImpl impl = new ViewContactCustomerLayoutBindingImpl(component,
                  view, layout1, layout2);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 158: {
              if (!"layout/view_deposit_head_bar_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_head_bar_layout is invalid. Received: " + tag);
              }
              binding = new ViewDepositHeadBarLayoutBindingImpl(view, component);
              break;
            }
            case 159: {
              if (!"layout/view_deposit_layout_copy_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_copy is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutCopyBindingImpl(view, component);
              break;
            }
            case 160: {
              if (!"layout/view_deposit_layout_mart_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_mart is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutMartBindingImpl(view, component);
              break;
            }
            case 161: {
              if (!"layout/view_deposit_layout_ocr_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_ocr is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutOcrBindingImpl(view, component);
              break;
            }
            case 162: {
              if (!"layout/view_deposit_layout_phone_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_phone is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutPhoneBindingImpl(view, component);
              break;
            }
            case 163: {
              if (!"layout/view_deposit_php_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_php_layout is invalid. Received: " + tag);
              }
              binding = new ViewDepositPhpLayoutBindingImpl(view, component);
              break;
            }
            case 164: {
              if (!"layout/view_deposit_problem_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_problem is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewDepositProblemBindingImpl.viewsWithIds;
              // 5 slots, indices 0 to 4. Slot 0 is the root, and slots 1 to 4 hold the view and
              // three buttons.
              Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
                  ViewDepositProblemBindingImpl.viewsWithIds);
              MyButton button = (MyButton) os[2];
              MyButton button1 = (MyButton) os[4];
              MyButton button2 = (MyButton) os[3];
              MyView view1 = (MyView) os[1];
              ViewDepositProblemBindingImpl impl = new ViewDepositProblemBindingImpl(component, view, 0);
              binding = impl;
              // This constructor receives only the component, the view and 0. The root is reached
              // through slot 0, whose cast to MyLinearLayout must match the layout's root element
              // or it throws ClassCastException.
              impl.dirtyFlags = -1L;
              ((MyLinearLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 165: {
              if (!"layout/view_deposit_problem_new_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_problem_new is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewDepositProblemNewBindingImpl.viewsWithIds;
              Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
                  ViewDepositProblemNewBindingImpl.viewsWithIds);
              MyTextView view1 = (MyTextView) os[2];
              MyButton button = (MyButton) os[3];
              MyButton button1 = (MyButton) os[4];
              MyView view2 = (MyView) os[1];
              ViewDepositProblemNewBindingImpl impl = new ViewDepositProblemNewBindingImpl(component,
                  view, 0);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((MyLinearLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 166: {
              if (!"layout/view_facebook_login_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_facebook_login is invalid. Received: " + tag);
              }
              binding = new ViewFacebookLoginBindingImpl(view, component);
              break;
            }
            case 167: {
              if (!"layout/view_home_body_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_home_body is invalid. Received: " + tag);
              }
              binding = new ViewHomeBodyBindingImpl(view, component);
              break;
            }
            case 168: {
              if (!"layout/view_home_body_head_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_home_body_head is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewHomeBodyHeadBindingImpl.viewsWithIds;
              // 11 slots, indices 0 to 10. Slot 0 is the root and is cleared below through a cast.
              Object[] os = ViewDataBinding.mapBindings(component, view, 11, null,
                  ViewHomeBodyHeadBindingImpl.viewsWithIds);
              MyTextView view1 = (MyTextView) os[2];
              MyTextView view2 = (MyTextView) os[3];
              MyRelativeLayout layout1 = (MyRelativeLayout) os[6];
              MyTextView view3 = (MyTextView) os[7];
              MyTextView view4 = (MyTextView) os[8];
              MyTextView view5 = (MyTextView) os[4];
              MyTextView view6 = (MyTextView) os[5];
              MyRelativeLayout layout2 = (MyRelativeLayout) os[9];
              MyTextView view7 = (MyTextView) os[10];
              MyLinearLayout layout3 = (MyLinearLayout) os[1];
              // In this layout the root in os[0] is a MyRelativeLayout, unlike the MyLinearLayout
              // roots of the two cases above. The cast on the root slot must follow each layout's
              // own root type.
              ViewHomeBodyHeadBindingImpl impl = new ViewHomeBodyHeadBindingImpl(component, view, 0);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((MyRelativeLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 169: {
              // One layout id covers three resource variants of view_layout_error. The folder
              // prefix in the tag (layout-ar-land, layout or layout-ar) picks which of three
              // binding classes is built. Each matching branch ends in break, which leaves the
              // inner switch. Only a tag that matches none of the three reaches the exception
              // below.
              if ("layout-ar-land/view_layout_error_0".equals(tag)) {
                Object viewsWithIds = ViewLayoutErrorBindingArLandImpl.viewsWithIds;
                // Each of the three variants maps 3 slots. The root is in os[0] and two text views
                // are in os[1] and os[2].
                Object[] os = ViewDataBinding.mapBindings(component, view, 3, null,
                    ViewLayoutErrorBindingArLandImpl.viewsWithIds);
                MyLinearLayout layout1 = (MyLinearLayout) os[0];
                MyTextView view1 = (MyTextView) os[1];
                MyTextView view2 = (MyTextView) os[2];
                ViewLayoutErrorBindingArLandImpl impl = new ViewLayoutErrorBindingArLandImpl(component,
                    view, layout1, view1, view2);
                binding = impl;
                impl.dirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                binding.setRootTag(view);
                impl.invalidateAll();
                break;
              }
              if ("layout/view_layout_error_0".equals(tag)) {
                Object viewsWithIds = ViewLayoutErrorBindingImpl.viewsWithIds;
                Object[] os = ViewDataBinding.mapBindings(component, view, 3, null,
                    ViewLayoutErrorBindingImpl.viewsWithIds);
                MyLinearLayout layout1 = (MyLinearLayout) os[0];
                MyTextView view1 = (MyTextView) os[1];
                MyTextView view2 = (MyTextView) os[2];
                ViewLayoutErrorBindingImpl impl = new ViewLayoutErrorBindingImpl(component, view,
                    layout1, view1, view2);
                binding = impl;
                impl.dirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                binding.setRootTag(view);
                impl.invalidateAll();
                break;
              }
              // Reached only when the tag matched neither the ar-land variant nor the default
              // variant above.
              if (!"layout-ar/view_layout_error_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_layout_error is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewLayoutErrorBindingArImpl.viewsWithIds;
              Object[] os = ViewDataBinding.mapBindings(component, view, 3, null,
                  ViewLayoutErrorBindingArImpl.viewsWithIds);
              MyLinearLayout layout1 = (MyLinearLayout) os[0];
              MyTextView view1 = (MyTextView) os[1];
              MyTextView view2 = (MyTextView) os[2];
              ViewLayoutErrorBindingArImpl impl = new ViewLayoutErrorBindingArImpl(component, view,
                  layout1, view1, view2);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 170: {
              if (!"layout/view_login_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_login is invalid. Received: " + tag);
              }
              Object includes = ViewLoginBindingImpl.includes;
              // Passing includes makes mapBindings also create the included back bar binding. That
              // binding lands in slot 1 and is cast to ViewBackBarBinding below. The 16 slots
              // cover indices 0 to 15.
              Object[] os = ViewDataBinding.mapBindings(component, view, 16, ViewLoginBindingImpl.includes,
                  ViewLoginBindingImpl.viewsWithIds);
              MyImageView view1 = (MyImageView) os[9];
              MyImageView view2 = (MyImageView) os[8];
              MyRelativeLayout layout1 = (MyRelativeLayout) os[3];
              MyRelativeLayout layout2 = (MyRelativeLayout) os[6];
              ViewBackBarBinding binding1 = (ViewBackBarBinding) os[1];
              MyRecyclerView view3 = (MyRecyclerView) os[13];
              MyView view4 = (MyView) os[14];
              MyTextView view5 = (MyTextView) os[15];
              MyLinearLayout layout3 = (MyLinearLayout) os[10];
              ClearEditInputText text = (ClearEditInputText) os[5];
              MyTextView view6 = (MyTextView) os[4];
              AppCompatMLengthEditText text1 = (AppCompatMLengthEditText) os[7];
              MyTextView view7 = (MyTextView) os[11];
              MyTextView view8 = (MyTextView) os[12];
              MyView view9 = (MyView) os[2];
              ViewLoginBindingImpl impl = new ViewLoginBindingImpl(component, view, view1, view2, layout1,
                  layout2, binding1, view3, view5, text, view6, text1, view7, view8);
              impl.dirtyFlags = -1L;
              // The included back bar binding from slot 1 is linked to this parent binding here,
              // before invalidateAll, so the first rebind covers it too. This runs through impl
              // because binding has not been assigned yet in this case.
              impl.setContainedBinding(impl.backBar);
              ((MyLinearLayout) os[0]).setTag(null);
              binding = impl;
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 171: {
              if (!"layout/view_pix_vedio_error_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_pix_vedio_error is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewPixVedioErrorBindingImpl.viewsWithIds;
              Object[] os = ViewDataBinding.mapBindings(component, view, 19, null,
                  ViewPixVedioErrorBindingImpl.viewsWithIds);
              MyLinearLayout layout1 = (MyLinearLayout) os[6];
              MyLinearLayout layout2 = (MyLinearLayout) os[17];
              MyLinearLayout layout3 = (MyLinearLayout) os[15];
              MyLinearLayout layout4 = (MyLinearLayout) os[9];
              MyLinearLayout layout5 = (MyLinearLayout) os[3];
              MyLinearLayout layout6 = (MyLinearLayout) os[13];
              MyLinearLayout layout7 = (MyLinearLayout) os[11];
              MyTextView view1 = (MyTextView) os[7];
              MyTextView view2 = (MyTextView) os[18];
              MyTextView view3 = (MyTextView) os[16];
              MyTextView view4 = (MyTextView) os[4];
              MyTextView view5 = (MyTextView) os[10];
              MyTextView view6 = (MyTextView) os[5];
              MyTextView view7 = (MyTextView) os[14];
              MyTextView view8 = (MyTextView) os[8];
              MyTextView view9 = (MyTextView) os[12];
              MyView view10 = (MyView) os[1];
              LottieAnimationView view11 = (LottieAnimationView) os[2];
              // The root slot os[0] of this layout is a MyRelativeLayout, and there are 19 slots,
              // indices 0 to 18. The root is reached by casting the slot, not through a rootLayout
              // field.
              ViewPixVedioErrorBindingImpl impl = new ViewPixVedioErrorBindingImpl(component, view,
                  layout1, layout5, view1, view4, view6, view10, view11);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((MyRelativeLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 172: {
              if (!"layout/view_register_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_register is invalid. Received: " + tag);
              }
              Object includes = ViewRegisterBindingImpl.includes;
              // 19 slots, indices 0 to 18. The back bar include sits in slot 1, as in the login
              // layout.
              Object[] os = ViewDataBinding.mapBindings(component, view, 19, ViewRegisterBindingImpl.includes,
                  ViewRegisterBindingImpl.viewsWithIds);
              MyImageView view1 = (MyImageView) os[10];
              MyImageView view2 = (MyImageView) os[11];
              MyRelativeLayout layout1 = (MyRelativeLayout) os[3];
              MyRelativeLayout layout2 = (MyRelativeLayout) os[5];
              MyRelativeLayout layout3 = (MyRelativeLayout) os[7];
              ViewBackBarBinding binding1 = (ViewBackBarBinding) os[1];
              MyRecyclerView view3 = (MyRecyclerView) os[16];
              MyView view4 = (MyView) os[17];
              MyTextView view5 = (MyTextView) os[14];
              MyTextView view6 = (MyTextView) os[9];
              MyTextView view7 = (MyTextView) os[18];
              MyLinearLayout layout4 = (MyLinearLayout) os[12];
              MyImageView view8 = (MyImageView) os[13];
              ClearEditInputText text = (ClearEditInputText) os[6];
              MyTextView view9 = (MyTextView) os[4];
              AppCompatMLengthEditText text1 = (AppCompatMLengthEditText) os[8];
              MyTextView view10 = (MyTextView) os[15];
              MyView view11 = (MyView) os[2];
              ViewRegisterBindingImpl impl = new ViewRegisterBindingImpl(component, view, view1, view2,
                  layout1, layout3, binding1, view3, view5, view6, view7, view8, text, view9, text1,
                  view10);
              binding = impl;
              impl.dirtyFlags = -1L;
              // Unlike the login case, binding is already assigned here, so the call goes through
              // it. It still runs before the root tag is set and before invalidateAll.
              binding.setContainedBinding(impl.backBar);
              ((MyLinearLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 173: {
              if (!"layout/with_draw_brazil_bank_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for with_draw_brazil_bank_layout is invalid. Received: " + tag);
              }
              Object includes = WithDrawBrazilBankLayoutBindingImpl.includes;
              // This layout has two includes inside 38 slots, indices 0 to 37. os[3] holds the
              // account info head binding and os[4] holds the pix view binding. Both are cast to
              // their binding types, not to views.
              Object[] os = ViewDataBinding.mapBindings(component, view, 38,
                  WithDrawBrazilBankLayoutBindingImpl.includes, WithDrawBrazilBankLayoutBindingImpl.viewsWithIds);
              AccountInfoHeadLayoutBinding binding1 = (AccountInfoHeadLayoutBinding) os[3];
              MyConstraintLayout layout1 = (MyConstraintLayout) os[28];
              ClearEditInputText text = (ClearEditInputText) os[11];
              MyImageView view1 = (MyImageView) os[20];
              MyImageView view2 = (MyImageView) os[22];
              MyImageView view3 = (MyImageView) os[24];
              MyImageView view4 = (MyImageView) os[26];
              MyRelativeLayout layout2 = (MyRelativeLayout) os[19];
              MyRelativeLayout layout3 = (MyRelativeLayout) os[23];
              MyLinearLayout layout4 = (MyLinearLayout) os[18];
              MyLinearLayout layout5 = (MyLinearLayout) os[2];
              MyLinearLayout layout6 = (MyLinearLayout) os[1];
              WithDrawBrazilPixViewBinding binding2 = (WithDrawBrazilPixViewBinding) os[4];
              MyLinearLayout layout7 = (MyLinearLayout) os[35];
              MyRelativeLayout layout8 = (MyRelativeLayout) os[0];
              MyScrollView view5 = (MyScrollView) os[5];
              MyTextView view6 = (MyTextView) os[7];
              MyTextView view7 = (MyTextView) os[33];
              MyTextView view8 = (MyTextView) os[9];
              MyTextView view9 = (MyTextView) os[10];
              MyTextView view10 = (MyTextView) os[16];
              MyTextView view11 = (MyTextView) os[32];
              MyTextView view12 = (MyTextView) os[30];
              MyTextView view13 = (MyTextView) os[21];
              MyTextView view14 = (MyTextView) os[12];
              MyTextView view15 = (MyTextView) os[13];
              MyTextView view16 = (MyTextView) os[27];
              MyTextView view17 = (MyTextView) os[14];
              MyTextView view18 = (MyTextView) os[15];
              MyTextView view19 = (MyTextView) os[25];
              MyTextView view20 = (MyTextView) os[36];
              MyTextView view21 = (MyTextView) os[6];
              MyTextView view22 = (MyTextView) os[17];
              MyTextView view23 = (MyTextView) os[8];
              MyTextView view24 = (MyTextView) os[31];
              MyTextView view25 = (MyTextView) os[29];
              View view26 = (View) os[37];
              MyTextView view27 = (MyTextView) os[34];
              WithDrawBrazilBankLayoutBindingImpl impl = new WithDrawBrazilBankLayoutBindingImpl(component,
                  view, binding1, layout1, text, view1, view2, view4, layout2, layout3, layout5,
                  layout6, binding2, layout8, view5, view6, view7, view8, view9, view11, view12,
                  view13, view15, view16, view20, view21, view22, view26, view27);
              binding = impl;
              impl.dirtyFlags = -1L;
              // Both included bindings, account info head and pix view, are registered as
              // contained. The parent then rebinds them with itself. The three bound views in
              // between have their tags cleared.
              binding.setContainedBinding(impl.accountInfoHead);
              // These views carried layout tags that mapBindings read when filling the slots. They
              // are cleared here, just as the root's tag is cleared in the other cases.
              impl.firstBoundView.setTag(null);
              impl.secondBoundView.setTag(null);
              binding.setContainedBinding(impl.pixView);
              impl.thirdBoundView.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 174: {
              if (!"layout/with_draw_brazil_bank_view_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for with_draw_brazil_bank_view is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithDrawBrazilBankViewBindingImpl.viewsWithIds;
              // 37 slots, indices 0 to 36. Only the root from os[0] is passed to this constructor.
              Object[] os = ViewDataBinding.mapBindings(component, view, 37, null,
                  WithDrawBrazilBankViewBindingImpl.viewsWithIds);
              MyRelativeLayout layout1 = (MyRelativeLayout) os[0];
              EditFlowHintView view1 = (EditFlowHintView) os[22];
              EditFlowHintView view2 = (EditFlowHintView) os[20];
              EditFlowHintView view3 = (EditFlowHintView) os[17];
              EditFlowHintView view4 = (EditFlowHintView) os[6];
              EditFlowHintView view5 = (EditFlowHintView) os[3];
              MyImageView view6 = (MyImageView) os[15];
              MyImageView view7 = (MyImageView) os[27];
              MyImageView view8 = (MyImageView) os[24];
              MyImageView view9 = (MyImageView) os[30];
              MyRelativeLayout layout2 = (MyRelativeLayout) os[2];
              MyLinearLayout layout3 = (MyLinearLayout) os[7];
              MyLinearLayout layout4 = (MyLinearLayout) os[4];
              MyRelativeLayout layout5 = (MyRelativeLayout) os[19];
              MyLinearLayout layout6 = (MyLinearLayout) os[31];
              MyLinearLayout layout7 = (MyLinearLayout) os[26];
              MyLinearLayout layout8 = (MyLinearLayout) os[23];
              MyRecyclerView view10 = (MyRecyclerView) os[29];
              MyRelativeLayout layout9 = (MyRelativeLayout) os[16];
              MyRelativeLayout layout10 = (MyRelativeLayout) os[1];
              MyRelativeLayout layout11 = (MyRelativeLayout) os[9];
              MyRelativeLayout layout12 = (MyRelativeLayout) os[10];
              MyTextView view11 = (MyTextView) os[13];
              MyTextView view12 = (MyTextView) os[34];
              MyTextView view13 = (MyTextView) os[35];
              MyTextView view14 = (MyTextView) os[36];
              MyTextView view15 = (MyTextView) os[18];
              MyTextView view16 = (MyTextView) os[14];
              MyTextView view17 = (MyTextView) os[12];
              MyTextView view18 = (MyTextView) os[28];
              MyTextView view19 = (MyTextView) os[8];
              MyTextView view20 = (MyTextView) os[33];
              MyTextView view21 = (MyTextView) os[11];
              MyTextView view22 = (MyTextView) os[21];
              MyTextView view23 = (MyTextView) os[5];
              MyTextView view24 = (MyTextView) os[32];
              MyTextView view25 = (MyTextView) os[25];
              WithDrawBrazilBankViewBindingImpl impl = new WithDrawBrazilBankViewBindingImpl(component,
                  view, layout1);
              // Here the binding is finished before it is stored in binding. The result is the
              // same as in the other cases, because binding is only read after the inner switch
              // ends.
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              binding = impl;
              break;
            }
            case 175: {
              if (!"layout/with_draw_brazil_pix_view_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for with_draw_brazil_pix_view is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithDrawBrazilPixViewBindingImpl.viewsWithIds;
              // 31 slots, indices 0 to 30. The root in os[0] is passed to the constructor as
              // layout12.
              Object[] os = ViewDataBinding.mapBindings(component, view, 31, null,
                  WithDrawBrazilPixViewBindingImpl.viewsWithIds);
              EditFlowHintView view1 = (EditFlowHintView) os[6];
              EditFlowHintView view2 = (EditFlowHintView) os[3];
              EditFlowHintView view3 = (EditFlowHintView) os[23];
              EditFlowHintView view4 = (EditFlowHintView) os[10];
              MyImageView view5 = (MyImageView) os[20];
              MyLinearLayout layout1 = (MyLinearLayout) os[26];
              MyRelativeLayout layout2 = (MyRelativeLayout) os[2];
              MyLinearLayout layout3 = (MyLinearLayout) os[8];
              MyRelativeLayout layout4 = (MyRelativeLayout) os[15];
              MyLinearLayout layout5 = (MyLinearLayout) os[7];
              MyLinearLayout layout6 = (MyLinearLayout) os[28];
              MyLinearLayout layout7 = (MyLinearLayout) os[4];
              MyLinearLayout layout8 = (MyLinearLayout) os[21];
              MyLinearLayout layout9 = (MyLinearLayout) os[12];
              MyLinearLayout layout10 = (MyLinearLayout) os[24];
              MyLinearLayout layout11 = (MyLinearLayout) os[11];
              MyRelativeLayout layout12 = (MyRelativeLayout) os[0];
              MyRecyclerView view6 = (MyRecyclerView) os[30];
              MyRelativeLayout layout13 = (MyRelativeLayout) os[1];
              MyRelativeLayout layout14 = (MyRelativeLayout) os[17];
              MyRelativeLayout layout15 = (MyRelativeLayout) os[14];
              MyTextView view7 = (MyTextView) os[27];
              MyTextView view8 = (MyTextView) os[16];
              MyTextView view9 = (MyTextView) os[29];
              MyTextView view10 = (MyTextView) os[19];
              MyTextView view11 = (MyTextView) os[25];
              MyTextView view12 = (MyTextView) os[9];
              MyTextView view13 = (MyTextView) os[5];
              MyTextView view14 = (MyTextView) os[22];
              MyTextView view15 = (MyTextView) os[13];
              MyTextView view16 = (MyTextView) os[18];
              WithDrawBrazilPixViewBindingImpl impl = new WithDrawBrazilPixViewBindingImpl(component,
                  view, view1, view2, view3, view4, view5, layout1, layout3, layout6, layout7,
                  layout8, layout9, layout10, layout12, view6, layout14, view7, view9, view10, view11,
                  view12, view13, view14, view15, view16);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 176: {
              if (!"layout/withdraw_edit_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_edit_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithdrawEditLayoutBindingImpl.viewsWithIds;
              // 14 slots, indices 0 to 13. The root is in os[0].
              Object[] os = ViewDataBinding.mapBindings(component, view, 14, null,
                  WithdrawEditLayoutBindingImpl.viewsWithIds);
              ClearEditInputText text = (ClearEditInputText) os[5];
              ClearEditInputText text1 = (ClearEditInputText) os[9];
              ClearEditInputText text2 = (ClearEditInputText) os[4];
              ClearEditInputText text3 = (ClearEditInputText) os[11];
              ClearEditInputText text4 = (ClearEditInputText) os[3];
              MyImageView view1 = (MyImageView) os[8];
              MyRelativeLayout layout1 = (MyRelativeLayout) os[0];
              MyRecyclerView view2 = (MyRecyclerView) os[13];
              MyRelativeLayout layout2 = (MyRelativeLayout) os[10];
              MyRelativeLayout layout3 = (MyRelativeLayout) os[1];
              MyRelativeLayout layout4 = (MyRelativeLayout) os[6];
              MyTextView view3 = (MyTextView) os[12];
              MyTextView view4 = (MyTextView) os[7];
              MyTextView view5 = (MyTextView) os[2];
              WithdrawEditLayoutBindingImpl impl = new WithdrawEditLayoutBindingImpl(component, view,
                  text, text1, text2, text3, text4, view1, layout1, view2, layout2, layout3, layout4,
                  view3, view4, view5);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 177: {
              if (!"layout/withdraw_egp_complete_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_egp_complete_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithdrawEgpCompleteLayoutBindingImpl.viewsWithIds;
              // 9 slots, indices 0 to 8. The root in os[0] is a MyConstraintLayout.
              Object[] os = ViewDataBinding.mapBindings(component, view, 9, null,
                  WithdrawEgpCompleteLayoutBindingImpl.viewsWithIds);
              MyLinearLayout layout1 = (MyLinearLayout) os[4];
              MyTextView view1 = (MyTextView) os[7];
              MyTextView view2 = (MyTextView) os[6];
              MyTextView view3 = (MyTextView) os[8];
              MyTextView view4 = (MyTextView) os[2];
              MyTextView view5 = (MyTextView) os[1];
              MyTextView view6 = (MyTextView) os[5];
              MyTextView view7 = (MyTextView) os[3];
              WithdrawEgpCompleteLayoutBindingImpl impl = new WithdrawEgpCompleteLayoutBindingImpl(component,
                  view, view1, view3, view4, view6);
              binding = impl;
              // The root slot here is a MyConstraintLayout. A change of the layout's root element
              // has to be reflected in this cast.
              impl.dirtyFlags = -1L;
              ((MyConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 178: {
              if (!"layout/withdraw_egp_edit_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_egp_edit_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithdrawEgpEditLayoutBindingImpl.viewsWithIds;
              // 5 slots, indices 0 to 4. The root in os[0] is a MyConstraintLayout.
              Object[] os = ViewDataBinding.mapBindings(component, view, 5, null,
                  WithdrawEgpEditLayoutBindingImpl.viewsWithIds);
              EditFlowHintPView view1 = (EditFlowHintPView) os[2];
              EditFlowHintPView view2 = (EditFlowHintPView) os[3];
              EditFlowHintPView view3 = (EditFlowHintPView) os[4];
              MyTextView view4 = (MyTextView) os[1];
              WithdrawEgpEditLayoutBindingImpl impl = new WithdrawEgpEditLayoutBindingImpl(component,
                  view, view1, view2, view3, view4);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((MyConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 179: {
              if (!"layout/withdraw_info_head_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_info_head_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithdrawInfoHeadLayoutBindingImpl.viewsWithIds;
              // 12 slots, indices 0 to 11. The root in os[0] is a MyConstraintLayout.
              Object[] os = ViewDataBinding.mapBindings(component, view, 12, null,
                  WithdrawInfoHeadLayoutBindingImpl.viewsWithIds);
              MyImageView view1 = (MyImageView) os[8];
              MyLinearLayout layout1 = (MyLinearLayout) os[1];
              MyLinearLayout layout2 = (MyLinearLayout) os[4];
              MyLinearLayout layout3 = (MyLinearLayout) os[11];
              MyRelativeLayout layout4 = (MyRelativeLayout) os[7];
              MyTextView view2 = (MyTextView) os[5];
              MyTextView view3 = (MyTextView) os[6];
              MyTextView view4 = (MyTextView) os[10];
              MyTextView view5 = (MyTextView) os[9];
              MyTextView view6 = (MyTextView) os[2];
              MyView view7 = (MyView) os[3];
              WithdrawInfoHeadLayoutBindingImpl impl = new WithdrawInfoHeadLayoutBindingImpl(component,
                  view, layout3, view3, view4, view6);
              binding = impl;
              impl.dirtyFlags = -1L;
              ((MyConstraintLayout) os[0]).setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 180: {
              if (!"layout/withdraw_php_done_info_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_php_done_info_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithdrawPhpDoneInfoLayoutBindingImpl.viewsWithIds;
              // 64 slots, indices 0 to 63. The highest index read below is 63. The root in os[0]
              // is passed to the constructor as layout5.
              Object[] os = ViewDataBinding.mapBindings(component, view, 64, null,
                  WithdrawPhpDoneInfoLayoutBindingImpl.viewsWithIds);
              MyEditText text = (MyEditText) os[46];
              MyEditText text1 = (MyEditText) os[55];
              MyEditText text2 = (MyEditText) os[61];
              MyImageView view1 = (MyImageView) os[50];
              MyImageView view2 = (MyImageView) os[34];
              MyImageView view3 = (MyImageView) os[42];
              MyImageView view4 = (MyImageView) os[57];
              MyImageView view5 = (MyImageView) os[52];
              MyImageView view6 = (MyImageView) os[40];
              MyLinearLayout layout1 = (MyLinearLayout) os[43];
              MyLinearLayout layout2 = (MyLinearLayout) os[58];
              MyLinearLayout layout3 = (MyLinearLayout) os[53];
              MyLinearLayout layout4 = (MyLinearLayout) os[22];
              MyRelativeLayout layout5 = (MyRelativeLayout) os[0];
              MyRelativeLayout layout6 = (MyRelativeLayout) os[41];
              MyRelativeLayout layout7 = (MyRelativeLayout) os[32];
              MyRelativeLayout layout8 = (MyRelativeLayout) os[19];
              MyRelativeLayout layout9 = (MyRelativeLayout) os[26];
              MyRelativeLayout layout10 = (MyRelativeLayout) os[23];
              MyRelativeLayout layout11 = (MyRelativeLayout) os[29];
              MyRelativeLayout layout12 = (MyRelativeLayout) os[56];
              MyRelativeLayout layout13 = (MyRelativeLayout) os[47];
              MyRelativeLayout layout14 = (MyRelativeLayout) os[51];
              MyRelativeLayout layout15 = (MyRelativeLayout) os[4];
              MyRelativeLayout layout16 = (MyRelativeLayout) os[16];
              MyRelativeLayout layout17 = (MyRelativeLayout) os[10];
              MyRelativeLayout layout18 = (MyRelativeLayout) os[7];
              MyRelativeLayout layout19 = (MyRelativeLayout) os[1];
              MyRelativeLayout layout20 = (MyRelativeLayout) os[37];
              MyRelativeLayout layout21 = (MyRelativeLayout) os[13];
              MyRecyclerView view7 = (MyRecyclerView) os[62];
              MyRecyclerView view8 = (MyRecyclerView) os[63];
              MyTextView view9 = (MyTextView) os[35];
              MyTextView view10 = (MyTextView) os[33];
              MyTextView view11 = (MyTextView) os[44];
              MyTextView view12 = (MyTextView) os[21];
              MyTextView view13 = (MyTextView) os[20];
              MyTextView view14 = (MyTextView) os[28];
              MyTextView view15 = (MyTextView) os[27];
              MyTextView view16 = (MyTextView) os[31];
              MyTextView view17 = (MyTextView) os[30];
              MyTextView view18 = (MyTextView) os[60];
              MyTextView view19 = (MyTextView) os[59];
              MyTextView view20 = (MyTextView) os[49];
              MyTextView view21 = (MyTextView) os[25];
              MyTextView view22 = (MyTextView) os[24];
              MyTextView view23 = (MyTextView) os[48];
              MyTextView view24 = (MyTextView) os[54];
              MyTextView view25 = (MyTextView) os[6];
              MyTextView view26 = (MyTextView) os[5];
              MyTextView view27 = (MyTextView) os[18];
              MyTextView view28 = (MyTextView) os[17];
              MyTextView view29 = (MyTextView) os[12];
              MyTextView view30 = (MyTextView) os[11];
              MyTextView view31 = (MyTextView) os[9];
              MyTextView view32 = (MyTextView) os[8];
              MyTextView view33 = (MyTextView) os[3];
              MyTextView view34 = (MyTextView) os[2];
              MyTextView view35 = (MyTextView) os[39];
              MyTextView view36 = (MyTextView) os[38];
              MyTextView view37 = (MyTextView) os[15];
              MyTextView view38 = (MyTextView) os[14];
              MyTextView view39 = (MyTextView) os[45];
              MyRelativeLayout layout22 = (MyRelativeLayout) os[36];
              WithdrawPhpDoneInfoLayoutBindingImpl impl = new WithdrawPhpDoneInfoLayoutBindingImpl(component,
                  view, text, text1, text2, view1, view2, view3, view4, view5, view6, layout5,
                  layout6, layout7, layout9, layout10, layout11, layout12, layout13, layout14,
                  layout17, layout20, view7, view8, view9, view11, view12, view14, view16, view18,
                  view19, view20, view21, view23, view24, view25, view27, view29, view31, view33,
                  view35, view36, view37, view39, layout22);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 181: {
              if (!"layout/withdraw_php_input_info_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_php_input_info_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithdrawPhpInputInfoLayoutBindingImpl.viewsWithIds;
              // 71 slots, indices 0 to 70. The highest index read below is 70. The root in os[0]
              // is passed to the constructor as layout12.
              Object[] os = ViewDataBinding.mapBindings(component, view, 71, null,
                  WithdrawPhpInputInfoLayoutBindingImpl.viewsWithIds);
              MyView view1 = (MyView) os[64];
              MyEditText text = (MyEditText) os[43];
              MyEditText text1 = (MyEditText) os[33];
              MyEditText text2 = (MyEditText) os[58];
              MyEditText text3 = (MyEditText) os[52];
              MyEditText text4 = (MyEditText) os[6];
              MyEditText text5 = (MyEditText) os[19];
              MyEditText text6 = (MyEditText) os[11];
              MyImageView view2 = (MyImageView) os[47];
              MyImageView view3 = (MyImageView) os[39];
              MyImageView view4 = (MyImageView) os[30];
              MyImageView view5 = (MyImageView) os[54];
              MyImageView view6 = (MyImageView) os[49];
              MyImageView view7 = (MyImageView) os[3];
              MyImageView view8 = (MyImageView) os[16];
              MyImageView view9 = (MyImageView) os[8];
              MyImageView view10 = (MyImageView) os[23];
              MyImageView view11 = (MyImageView) os[37];
              MyImageView view12 = (MyImageView) os[28];
              MyLinearLayout layout1 = (MyLinearLayout) os[40];
              MyLinearLayout layout2 = (MyLinearLayout) os[31];
              MyLinearLayout layout3 = (MyLinearLayout) os[55];
              MyLinearLayout layout4 = (MyLinearLayout) os[50];
              MyLinearLayout layout5 = (MyLinearLayout) os[4];
              MyLinearLayout layout6 = (MyLinearLayout) os[17];
              MyLinearLayout layout7 = (MyLinearLayout) os[9];
              MyLinearLayout layout8 = (MyLinearLayout) os[20];
              MyLinearLayout layout9 = (MyLinearLayout) os[61];
              MyLinearLayout layout10 = (MyLinearLayout) os[25];
              MyLinearLayout layout11 = (MyLinearLayout) os[1];
              MyRelativeLayout layout12 = (MyRelativeLayout) os[0];
              MyRelativeLayout layout13 = (MyRelativeLayout) os[38];
              MyRelativeLayout layout14 = (MyRelativeLayout) os[29];
              MyRelativeLayout layout15 = (MyRelativeLayout) os[53];
              MyRelativeLayout layout16 = (MyRelativeLayout) os[44];
              MyRelativeLayout layout17 = (MyRelativeLayout) os[48];
              MyRelativeLayout layout18 = (MyRelativeLayout) os[12];
              MyRelativeLayout layout19 = (MyRelativeLayout) os[59];
              MyRelativeLayout layout20 = (MyRelativeLayout) os[2];
              MyRelativeLayout layout21 = (MyRelativeLayout) os[15];
              MyRelativeLayout layout22 = (MyRelativeLayout) os[7];
              MyRelativeLayout layout23 = (MyRelativeLayout) os[34];
              MyRelativeLayout layout24 = (MyRelativeLayout) os[24];
              MyRecyclerView view13 = (MyRecyclerView) os[69];
              MyRecyclerView view14 = (MyRecyclerView) os[60];
              MyRecyclerView view15 = (MyRecyclerView) os[68];
              MyRecyclerView view16 = (MyRecyclerView) os[70];
              MyView view17 = (MyView) os[62];
              MyTextView view18 = (MyTextView) os[41];
              MyTextView view19 = (MyTextView) os[32];
              MyTextView view20 = (MyTextView) os[57];
              MyTextView view21 = (MyTextView) os[56];
              MyTextView view22 = (MyTextView) os[46];
              MyTextView view23 = (MyTextView) os[45];
              MyTextView view24 = (MyTextView) os[51];
              MyTextView view25 = (MyTextView) os[14];
              MyTextView view26 = (MyTextView) os[13];
              MyTextView view27 = (MyTextView) os[5];
              MyTextView view28 = (MyTextView) os[18];
              MyTextView view29 = (MyTextView) os[22];
              MyTextView view30 = (MyTextView) os[10];
              MyTextView view31 = (MyTextView) os[36];
              MyTextView view32 = (MyTextView) os[35];
              MyTextView view33 = (MyTextView) os[67];
              MyTextView view34 = (MyTextView) os[66];
              MyTextView view35 = (MyTextView) os[65];
              MyTextView view36 = (MyTextView) os[27];
              MyTextView view37 = (MyTextView) os[26];
              MyTextView view38 = (MyTextView) os[42];
              MyView view39 = (MyView) os[21];
              MyView view40 = (MyView) os[63];
              WithdrawPhpInputInfoLayoutBindingImpl impl = new WithdrawPhpInputInfoLayoutBindingImpl(component,
                  view, text, text1, text2, text3, text4, text5, text6, view2, view3, view4, view5,
                  view6, view7, view8, view9, view10, view11, view12, layout8, layout9, layout12,
                  layout13, layout14, layout15, layout16, layout17, layout18, layout19, layout20,
                  layout21, layout22, layout23, layout24, view13, view14, view15, view16, view17,
                  view18, view19, view20, view21, view22, view23, view24, view25, view26, view27,
                  view28, view29, view30, view31, view32, view33, view35, view36, view37, view38);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            case 182: {
              if (!"layout/withdraw_show_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_show_layout is invalid. Received: " + tag);
              }
              Object viewsWithIds = WithdrawShowLayoutBindingImpl.viewsWithIds;
              // 11 slots, indices 0 to 10. The root in os[0] is passed to the constructor as
              // layout1.
              Object[] os = ViewDataBinding.mapBindings(component, view, 11, null,
                  WithdrawShowLayoutBindingImpl.viewsWithIds);
              MyLinearLayout layout1 = (MyLinearLayout) os[0];
              MyTextView view1 = (MyTextView) os[2];
              MyTextView view2 = (MyTextView) os[3];
              MyTextView view3 = (MyTextView) os[9];
              MyTextView view4 = (MyTextView) os[5];
              MyTextView view5 = (MyTextView) os[8];
              MyTextView view6 = (MyTextView) os[4];
              MyTextView view7 = (MyTextView) os[10];
              MyTextView view8 = (MyTextView) os[1];
              MyTextView view9 = (MyTextView) os[6];
              MyTextView view10 = (MyTextView) os[7];
              WithdrawShowLayoutBindingImpl impl = new WithdrawShowLayoutBindingImpl(component, view,
                  layout1, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10);
              binding = impl;
              impl.dirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              binding.setRootTag(view);
              impl.invalidateAll();
              break;
            }
            // Internal ids 183 to 200 also land in block 3, since (200 - 1) / 50 = 3, but they
            // have no case here. For those ids, binding stays null and the method returns null
            // instead of throwing.
            default:
              break;
          }
          // binding is null only when the default branch was taken. Every other case either
          // assigns it or throws.
          return binding;
        }
      }
    }
    // Reached for a layout id missing from the table, where the internal id reads as 0. It is also
    // reached for internal ids of 201 or more, whose block number (200 / 50 = 4 and up) has no
    // case in the outer switch.
    return null;
  }

}
