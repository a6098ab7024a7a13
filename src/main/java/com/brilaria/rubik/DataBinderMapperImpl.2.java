package com.brilaria.rubik;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRadioButton;
import com.brilaria.common.common_view.MyRadioGroup;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.databinding.AccountInfoHeadLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityAddUpiBindingImpl;
import com.brilaria.rubik.databinding.ActivityChangeWdInfoSuccessLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityChangeWidhdrawInfoLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityCheckFullImgLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositBeginLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositBrazilLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositChannelLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositEgyptBindingArImpl;
import com.brilaria.rubik.databinding.ActivityDepositEgyptBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositEgyptMobileBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositEgyptWalletLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositInniBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositInniLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositInniNewWithPaymentBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositInniTestBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositLayoutAmeBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositLayoutBoletoBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositLayoutBoletoPdfBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositLayoutPixBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositLayoutRedictCardBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositMexicoSpeiBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositNgnLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositOvoBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositPhilippineBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositPhpResultBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositPixNLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositPkrBankBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositPkrBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositPkrPayKassLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositPkrWalletBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositProblemBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositProcessingBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositQfLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityDepositSuccessfulBindingImpl;
import com.brilaria.rubik.databinding.ActivityEducationListLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityFailureBindingImpl;
import com.brilaria.rubik.databinding.ActivityFailureNewBindingImpl;
import com.brilaria.rubik.databinding.ActivityFaqDetailLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityFaqLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityFaqSearchLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityFeedbackBindingImpl;
import com.brilaria.rubik.databinding.ActivityFeedbackEditBindingImpl;
import com.brilaria.rubik.databinding.ActivityGuideInfoBindingImpl;
import com.brilaria.rubik.databinding.ActivityHomeBindingImpl;
import com.brilaria.rubik.databinding.ActivityHomeBindingLandImpl;
import com.brilaria.rubik.databinding.ActivityInputContactEmailLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityInputContactSureEmailLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityKycUpdateBasicLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityKycVerificationLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityLayoutPhpTransactionBindingImpl;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EdtInputView;
import com.brilaria.rubik.view.InputEmailView;
import com.brilaria.widget.tools.AppCompatMLengthEditText;
import com.brilaria.widget.view.GuideTradeCircleView;

import util.DecimalJoiner;

/**
 * Builds the generated binding class for a layout index. It rejects any root tag that does not
 * belong to that index, so a layout inflated under the wrong index fails at once instead of
 * producing a mis-typed binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray maps int keys to int values without boxing. 182 is only an initial capacity,
   * and the array grows if more keys are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(182);

  // Builds the binding for layout indexes 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each index maps to exactly one layout. A tag belonging to a different layout than its index
    // throws, because returning the wrong binding class would give casts that fail later.
    switch (layoutIndex) {
      case 1: {
        // The layout-name literal is the receiver of equals. A null tag therefore gives false and
        // throws IllegalArgumentException instead of a NullPointerException. The tag must match
        // exactly, including the "layout/" prefix and the "_0" suffix.
        if (!"layout/account_info_head_layout_0".equals(tag)) {
          // The error message is built by DecimalJoiner.join from the received tag and a fixed
          // prefix naming the expected layout, so a bad tag can be traced to the layout index that
          // rejected it.
          String message = DecimalJoiner.join(tag, "The tag for account_info_head_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AccountInfoHeadLayoutBindingImpl.viewsWithIds;
        // mapBindings walks the inflated tree and returns an array with one slot per bound view.
        // 11 slots cover indices 0 to 10. Every index read below must stay under 11, or the read
        // throws ArrayIndexOutOfBoundsException. Null is passed for included layouts because this
        // layout has none.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
            AccountInfoHeadLayoutBindingImpl.viewsWithIds);
        MyImageView image7 = (MyImageView) bindings[7];
        MyLinearLayout linear0 = (MyLinearLayout) bindings[0];
        MyLinearLayout linear10 = (MyLinearLayout) bindings[10];
        MyRelativeLayout relative6 = (MyRelativeLayout) bindings[6];
        MyTextView text2 = (MyTextView) bindings[2];
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text8 = (MyTextView) bindings[8];
        MyTextView text4 = (MyTextView) bindings[4];
        MyTextView text5 = (MyTextView) bindings[5];
        MyTextView text1 = (MyTextView) bindings[1];
        // Views are passed by position, so the argument order must match the
        // AccountInfoHeadLayoutBindingImpl constructor exactly. A wrong order still compiles
        // wherever the types agree, for example two MyTextView slots swapped.
        AccountInfoHeadLayoutBindingImpl impl = new AccountInfoHeadLayoutBindingImpl(component, view,
            linear0, linear10, relative6, text2, text3, text9, text4, text5, text1);
        // -1L sets all 64 bits of dirtyFlags, so every tracked expression counts as changed. The
        // first executePendingBindings then writes every bound value, not just the ones set so
        // far.
        impl.dirtyFlags = -1L;
        // This clears the plain tag on the root view once mapBindings has read it. The binding
        // itself is attached by setRootTag on the next line.
        impl.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view, so the view can later be resolved
        // back to this binding. It runs only after all fields and flags are set up.
        impl.setRootTag(view);
        // invalidateAll comes last so the first rebind is scheduled only when the binding is fully
        // wired.
        impl.invalidateAll();
        return impl;
      }
      case 2:
        if (!"layout/activity_add_upi_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_add_upi is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // These single-line cases pass the view first and the component second. That is the
        // reverse of the (component, view) order used by the expanded cases, and the two must not
        // be swapped when editing.
        return new ActivityAddUpiBindingImpl(view, component);
      case 3:
        if (!"layout/activity_change_wd_info_success_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_change_wd_info_success_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChangeWdInfoSuccessLayoutBindingImpl(view, component);
      case 4:
        if (!"layout/activity_change_widhdraw_info_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_change_widhdraw_info_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChangeWidhdrawInfoLayoutBindingImpl(view, component);
      case 5:
        if (!"layout/activity_check_full_img_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_check_full_img_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckFullImgLayoutBindingImpl(view, component);
      case 6:
        if (!"layout/activity_deposit_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositBindingImpl(view, component);
      case 7:
        if (!"layout/activity_deposit_begin_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_begin_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositBeginLayoutBindingImpl(view, component);
      case 8:
        if (!"layout/activity_deposit_brazil_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_brazil_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositBrazilLayoutBindingImpl(view, component);
      case 9:
        if (!"layout/activity_deposit_channel_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_channel_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositChannelLayoutBindingImpl(view, component);
      case 10:
        // Activity_deposit_egypt has two accepted tags. The plain "layout/" tag is tried first and
        // builds ActivityDepositEgyptBindingImpl; only when it does not match is the "layout-ar/"
        // tag checked, which builds ActivityDepositEgyptBindingArImpl. Any third variant of this
        // layout needs its own branch here, or it is rejected below.
        if ("layout/activity_deposit_egypt_0".equals(tag)) {
          return new ActivityDepositEgyptBindingImpl(view, component);
        }
        // Reaching this check means the tag matched neither variant. A null tag or a tag from
        // another layout throws rather than falling through to the Arabic binding.
        if (!"layout-ar/activity_deposit_egypt_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_egypt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositEgyptBindingArImpl(view, component);
      case 11:
        if (!"layout/activity_deposit_egypt_mobile_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_egypt_mobile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositEgyptMobileBindingImpl(view, component);
      case 12:
        if (!"layout/activity_deposit_egypt_wallet_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_egypt_wallet_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositEgyptWalletLayoutBindingImpl(view, component);
      case 13:
        if (!"layout/activity_deposit_inni_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniBindingImpl(view, component);
      case 14:
        if (!"layout/activity_deposit_inni_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniLayoutBindingImpl(view, component);
      case 15:
        if (!"layout/activity_deposit_inni_new_with_payment_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni_new_with_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniNewWithPaymentBindingImpl(view, component);
      case 16:
        if (!"layout/activity_deposit_inni_test_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni_test is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniTestBindingImpl(view, component);
      case 17:
        if (!"layout/activity_deposit_layout_ame_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_ame is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutAmeBindingImpl(view, component);
      case 18:
        if (!"layout/activity_deposit_layout_boleto_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_boleto is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutBoletoBindingImpl(view, component);
      case 19:
        if (!"layout/activity_deposit_layout_boleto_pdf_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_boleto_pdf is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutBoletoPdfBindingImpl(view, component);
      case 20:
        if (!"layout/activity_deposit_layout_pix_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_pix is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutPixBindingImpl(view, component);
      case 21:
        if (!"layout/activity_deposit_layout_redict_card_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_redict_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutRedictCardBindingImpl(view, component);
      case 22:
        if (!"layout/activity_deposit_mexico_spei_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_mexico_spei is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositMexicoSpeiBindingImpl(view, component);
      case 23:
        if (!"layout/activity_deposit_ngn_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_ngn_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositNgnLayoutBindingImpl(view, component);
      case 24: {
        if (!"layout/activity_deposit_ovo_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_ovo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityDepositOvoBindingImpl.includedLayouts;
        // This layout has included layouts, so includedLayouts is passed and mapBindings builds a
        // child binding for each include. Slot 1 then holds a binding object, not a plain view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityDepositOvoBindingImpl.includedLayouts,
            ActivityDepositOvoBindingImpl.viewsWithIds);
        MyButton button4 = (MyButton) bindings[4];
        MyRelativeLayout relative0 = (MyRelativeLayout) bindings[0];
        NestedScrollView scroll2 = (NestedScrollView) bindings[2];
        // Slot 1 is an included layout, so mapBindings stores a ViewBackBarBinding there rather
        // than a View. If the include is changed to a plain view, this cast fails at run time.
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        ViewStub stub3 = (ViewStub) bindings[3];
        // The stub is wrapped in a ViewStubProxy so it can be bound when it is inflated later. The
        // raw ViewStub is not handed to the impl.
        ViewStubProxy stubProxy3 = new ViewStubProxy(stub3);
        ActivityDepositOvoBindingImpl impl = new ActivityDepositOvoBindingImpl(component, view, button4,
            relative0, backBar, stubProxy3);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        // This registers the included back-bar binding as contained in this binding, so it is
        // updated together with the parent. It is done before setRootTag and invalidateAll, so the
        // child is linked before the first rebind is requested.
        impl.setContainedBinding(impl.backBar);
        // The proxy needs its containing binding before the stub inflates. That lets the inflated
        // content get a binding created with the same DataBindingComponent as this one.
        impl.stubProxy.setContainingBinding(impl);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 25:
        if (!"layout/activity_deposit_philippine_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_philippine is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPhilippineBindingImpl(view, component);
      case 26: {
        if (!"layout/activity_deposit_php_result_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_php_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityDepositPhpResultBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityDepositPhpResultBindingImpl.includedLayouts,
            ActivityDepositPhpResultBindingImpl.viewsWithIds);
        MyButton button4 = (MyButton) bindings[4];
        MyRelativeLayout relative0 = (MyRelativeLayout) bindings[0];
        NestedScrollView scroll2 = (NestedScrollView) bindings[2];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        ViewStub stub3 = (ViewStub) bindings[3];
        ViewStubProxy stubProxy3 = new ViewStubProxy(stub3);
        // This constructor takes scroll2 between relative0 and backBar, unlike the similar case
        // 24. The argument lists of the two cases are not interchangeable even though the slot
        // layout looks the same.
        ActivityDepositPhpResultBindingImpl impl = new ActivityDepositPhpResultBindingImpl(component, view,
            button4, relative0, scroll2, backBar, stubProxy3);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.stubProxy.setContainingBinding(impl);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 27:
        if (!"layout/activity_deposit_pix_n_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pix_n_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPixNLayoutBindingImpl(view, component);
      case 28:
        if (!"layout/activity_deposit_pkr_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrBindingImpl(view, component);
      case 29:
        if (!"layout/activity_deposit_pkr_bank_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr_bank is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrBankBindingImpl(view, component);
      case 30:
        if (!"layout/activity_deposit_pkr_pay_kass_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr_pay_kass_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrPayKassLayoutBindingImpl(view, component);
      case 31:
        if (!"layout/activity_deposit_pkr_wallet_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr_wallet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrWalletBindingImpl(view, component);
      case 32:
        if (!"layout/activity_deposit_problem_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_problem is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositProblemBindingImpl(view, component);
      case 33:
        if (!"layout/activity_deposit_processing_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_processing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositProcessingBindingImpl(view, component);
      case 34: {
        if (!"layout/activity_deposit_qf_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_qf_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityDepositQfLayoutBindingImpl.includedLayouts;
        // 16 slots cover indices 0 to 15. Slot 1 is the included back bar, and slots 10, 11 and 12
        // are view stubs that each need a ViewStubProxy.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, ActivityDepositQfLayoutBindingImpl.includedLayouts,
            ActivityDepositQfLayoutBindingImpl.viewsWithIds);
        MyButton button15 = (MyButton) bindings[15];
        MyImageView image8 = (MyImageView) bindings[8];
        MyImageView image5 = (MyImageView) bindings[5];
        MyLinearLayout linear4 = (MyLinearLayout) bindings[4];
        MyLinearLayout linear3 = (MyLinearLayout) bindings[3];
        MyRelativeLayout relative14 = (MyRelativeLayout) bindings[14];
        MyRecyclerView recycler13 = (MyRecyclerView) bindings[13];
        MyRelativeLayout relative0 = (MyRelativeLayout) bindings[0];
        NestedScrollView scroll2 = (NestedScrollView) bindings[2];
        MyTextView text7 = (MyTextView) bindings[7];
        MyTextView text6 = (MyTextView) bindings[6];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyView myView9 = (MyView) bindings[9];
        ViewStub stub10 = (ViewStub) bindings[10];
        ViewStubProxy stubProxy10 = new ViewStubProxy(stub10);
        ViewStub stub12 = (ViewStub) bindings[12];
        ViewStubProxy stubProxy12 = new ViewStubProxy(stub12);
        ViewStub stub11 = (ViewStub) bindings[11];
        ViewStubProxy stubProxy11 = new ViewStubProxy(stub11);
        // The stub proxies are passed in the order 10, 12, 11, not by slot index. The
        // constructor's parameter order decides which proxy field each one fills.
        ActivityDepositQfLayoutBindingImpl impl = new ActivityDepositQfLayoutBindingImpl(component, view,
            button15, image8, image5, linear4, linear3, relative14, recycler13, relative0, scroll2, text6, backBar,
            myView9, stubProxy10, stubProxy12, stubProxy11);
        impl.dirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setContainedBinding(impl.backBar);
        // Every one of the three proxies must get the containing binding. A proxy left without it
        // has no parent binding when its stub inflates later.
        impl.firstStubProxy.setContainingBinding(impl);
        impl.secondStubProxy.setContainingBinding(impl);
        impl.thirdStubProxy.setContainingBinding(impl);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 35: {
        if (!"layout/activity_deposit_successful_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_successful is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityDepositSuccessfulBindingImpl.includedLayouts;
        // 18 slots cover indices 0 to 17. Slot 0 is the root MyLinearLayout, and it is reached
        // through the array rather than a field of the impl.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 18,
            ActivityDepositSuccessfulBindingImpl.includedLayouts, ActivityDepositSuccessfulBindingImpl.viewsWithIds);
        MyImageView image12 = (MyImageView) bindings[12];
        MyLinearLayout linear14 = (MyLinearLayout) bindings[14];
        MyRelativeLayout relative9 = (MyRelativeLayout) bindings[9];
        MyRelativeLayout relative8 = (MyRelativeLayout) bindings[8];
        MyTextView text10 = (MyTextView) bindings[10];
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text11 = (MyTextView) bindings[11];
        MyTextView text6 = (MyTextView) bindings[6];
        MyTextView text7 = (MyTextView) bindings[7];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyTextView text16 = (MyTextView) bindings[16];
        MyTextView text13 = (MyTextView) bindings[13];
        MyTextView text5 = (MyTextView) bindings[5];
        MyTextView text15 = (MyTextView) bindings[15];
        MyButton button17 = (MyButton) bindings[17];
        MyTextView text4 = (MyTextView) bindings[4];
        MyView myView2 = (MyView) bindings[2];
        ActivityDepositSuccessfulBindingImpl impl = new ActivityDepositSuccessfulBindingImpl(component,
            view, image12, linear14, relative8, text10, text3, text11, text6, text7, backBar, text16, text5,
            text15, button17, text4);
        // The next line casts slot 0 to MyLinearLayout to clear its tag. If the root element of
        // activity_deposit_successful is changed to another type, that cast throws
        // ClassCastException here.
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 36: {
        if (!"layout/activity_education_list_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_education_list_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityEducationListLayoutBindingImpl.includedLayouts;
        // Only 4 slots are mapped (indices 0 to 3). Slot 0 is the root and slot 1 is the included
        // back bar.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4,
            ActivityEducationListLayoutBindingImpl.includedLayouts, ActivityEducationListLayoutBindingImpl.viewsWithIds);
        MyRecyclerView recycler3 = (MyRecyclerView) bindings[3];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyView myView2 = (MyView) bindings[2];
        ActivityEducationListLayoutBindingImpl impl = new ActivityEducationListLayoutBindingImpl(component,
            view, recycler3, backBar);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 37: {
        if (!"layout/activity_failure_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_failure is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityFailureBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityFailureBindingImpl.includedLayouts,
            ActivityFailureBindingImpl.viewsWithIds);
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyTextView text3 = (MyTextView) bindings[3];
        MyButton button4 = (MyButton) bindings[4];
        MyView myView2 = (MyView) bindings[2];
        ActivityFailureBindingImpl impl = new ActivityFailureBindingImpl(component, view, backBar, text3,
            button4);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 38: {
        if (!"layout/activity_failure_new_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_failure_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityFailureNewBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, ActivityFailureNewBindingImpl.includedLayouts,
            ActivityFailureNewBindingImpl.viewsWithIds);
        MyTextView text3 = (MyTextView) bindings[3];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyTextView text4 = (MyTextView) bindings[4];
        MyButton button7 = (MyButton) bindings[7];
        MyButton button9 = (MyButton) bindings[9];
        MyTextView text6 = (MyTextView) bindings[6];
        MyButton button8 = (MyButton) bindings[8];
        MyTextView text5 = (MyTextView) bindings[5];
        MyView myView2 = (MyView) bindings[2];
        ActivityFailureNewBindingImpl impl = new ActivityFailureNewBindingImpl(component, view, text3,
            backBar, text4, button7, button9, text6, button8, text5);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 39: {
        if (!"layout/activity_faq_detail_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_faq_detail_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityFaqDetailLayoutBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityFaqDetailLayoutBindingImpl.includedLayouts,
            ActivityFaqDetailLayoutBindingImpl.viewsWithIds);
        MyLinearLayout linear4 = (MyLinearLayout) bindings[4];
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text2 = (MyTextView) bindings[2];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        ActivityFaqDetailLayoutBindingImpl impl = new ActivityFaqDetailLayoutBindingImpl(component, view,
            linear4, text3, text2, backBar);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 40: {
        if (!"layout/activity_faq_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_faq_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityFaqLayoutBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, ActivityFaqLayoutBindingImpl.includedLayouts,
            ActivityFaqLayoutBindingImpl.viewsWithIds);
        MyLinearLayout linear7 = (MyLinearLayout) bindings[7];
        MyLinearLayout linear5 = (MyLinearLayout) bindings[5];
        MyRelativeLayout relative3 = (MyRelativeLayout) bindings[3];
        MyRecyclerView recycler6 = (MyRecyclerView) bindings[6];
        MyTextView text4 = (MyTextView) bindings[4];
        MyTextView text8 = (MyTextView) bindings[8];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyView myView2 = (MyView) bindings[2];
        ActivityFaqLayoutBindingImpl impl = new ActivityFaqLayoutBindingImpl(component, view, linear5,
            relative3, recycler6, text4, text8, backBar);
        // The root here is cast to MyRelativeLayout, unlike the MyLinearLayout roots of the nearby
        // cases. The cast has to follow the root element type of activity_faq_layout.
        impl.dirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 41: {
        if (!"layout/activity_faq_search_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_faq_search_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityFaqSearchLayoutBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, ActivityFaqSearchLayoutBindingImpl.includedLayouts,
            ActivityFaqSearchLayoutBindingImpl.viewsWithIds);
        ClearEditInputText clearEdit5 = (ClearEditInputText) bindings[5];
        MyRecyclerView recycler9 = (MyRecyclerView) bindings[9];
        MyRecyclerView recycler8 = (MyRecyclerView) bindings[8];
        MyTextView text10 = (MyTextView) bindings[10];
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text6 = (MyTextView) bindings[6];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyView myView2 = (MyView) bindings[2];
        MyView myView4 = (MyView) bindings[4];
        MyView myView7 = (MyView) bindings[7];
        ActivityFaqSearchLayoutBindingImpl impl = new ActivityFaqSearchLayoutBindingImpl(component, view,
            clearEdit5, recycler9, recycler8, text10, text3, text6, backBar, myView7);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 42: {
        if (!"layout/activity_feedback_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_feedback is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityFeedbackBindingImpl.viewsWithIds;
        // Null includes are passed, so no child bindings are created. That is why this case has no
        // setContainedBinding call, unlike the layouts with a back bar.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityFeedbackBindingImpl.viewsWithIds);
        MyLinearLayout linear2 = (MyLinearLayout) bindings[2];
        MyRelativeLayout relative7 = (MyRelativeLayout) bindings[7];
        SmartRefreshLayout refresh5 = (SmartRefreshLayout) bindings[5];
        MyRecyclerView recycler6 = (MyRecyclerView) bindings[6];
        MyRelativeLayout relative1 = (MyRelativeLayout) bindings[1];
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text4 = (MyTextView) bindings[4];
        ActivityFeedbackBindingImpl impl = new ActivityFeedbackBindingImpl(component, view, linear2,
            relative7, refresh5, recycler6);
        // The root of activity_feedback is cast to MyConstraintLayout. Changing the root element
        // in the layout requires changing this cast.
        impl.dirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 43: {
        if (!"layout/activity_feedback_edit_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_feedback_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityFeedbackEditBindingImpl.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
            ActivityFeedbackEditBindingImpl.viewsWithIds);
        MyEditText edit8 = (MyEditText) bindings[8];
        MyLinearLayout linear2 = (MyLinearLayout) bindings[2];
        MyRelativeLayout relative12 = (MyRelativeLayout) bindings[12];
        NestedScrollView scroll7 = (NestedScrollView) bindings[7];
        MyRecyclerView recycler10 = (MyRecyclerView) bindings[10];
        MyTextView text6 = (MyTextView) bindings[6];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text11 = (MyTextView) bindings[11];
        MyTextView text5 = (MyTextView) bindings[5];
        MyRelativeLayout relative1 = (MyRelativeLayout) bindings[1];
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text4 = (MyTextView) bindings[4];
        ActivityFeedbackEditBindingImpl impl = new ActivityFeedbackEditBindingImpl(component, view, edit8,
            linear2, relative12, scroll7, recycler10, text6, text11);
        impl.dirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 44: {
        if (!"layout/activity_guide_info_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_guide_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityGuideInfoBindingImpl.viewsWithIds;
        // 20 slots cover indices 0 to 19. Slot 19 is a view stub and no slot holds an included
        // binding, so includes are passed as null.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, null, ActivityGuideInfoBindingImpl.viewsWithIds);
        GuideTradeCircleView circle18 = (GuideTradeCircleView) bindings[18];
        MyImageView image4 = (MyImageView) bindings[4];
        MyImageView image5 = (MyImageView) bindings[5];
        ViewStub stub19 = (ViewStub) bindings[19];
        ViewStubProxy stubProxy19 = new ViewStubProxy(stub19);
        MyLinearLayout linear11 = (MyLinearLayout) bindings[11];
        MyLinearLayout linear1 = (MyLinearLayout) bindings[1];
        LottieAnimationView lottie3 = (LottieAnimationView) bindings[3];
        MyRelativeLayout relative12 = (MyRelativeLayout) bindings[12];
        MyRelativeLayout relative15 = (MyRelativeLayout) bindings[15];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text13 = (MyTextView) bindings[13];
        MyTextView text6 = (MyTextView) bindings[6];
        MyTextView text7 = (MyTextView) bindings[7];
        MyTextView text2 = (MyTextView) bindings[2];
        MyTextView text16 = (MyTextView) bindings[16];
        LottieAnimationView lottie10 = (LottieAnimationView) bindings[10];
        LottieAnimationView lottie8 = (LottieAnimationView) bindings[8];
        LottieAnimationView lottie14 = (LottieAnimationView) bindings[14];
        LottieAnimationView lottie17 = (LottieAnimationView) bindings[17];
        // Arguments are positional. stubProxy19 sits fourth, after the two images, not at the end,
        // so its position follows the constructor rather than the slot index.
        ActivityGuideInfoBindingImpl impl = new ActivityGuideInfoBindingImpl(component, view, circle18, image4,
            image5, stubProxy19, linear11, linear1, lottie3, relative12, relative15, text9, text6, text7, text2, lottie10,
            lottie8, lottie14, lottie17);
        // Here the stub proxy gets its containing binding before the root tag is cleared. The root
        // of activity_guide_info is cast to MyScrollView.
        impl.dirtyFlags = -1L;
        // The proxy for slot 19 is linked to this binding so that content inflated from the stub
        // is bound with the same component.
        impl.stubProxy.setContainingBinding(impl);
        ((MyScrollView) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 45: {
        // Activity_home has a portrait and a landscape variant with different view trees, so each
        // branch maps its own slot count and builds its own impl class. The plain "layout/" tag is
        // checked first, and "layout-land/" only when it fails.
        if ("layout/activity_home_0".equals(tag)) {
          Object viewsWithIds = ActivityHomeBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ActivityHomeBindingImpl.viewsWithIds);
          MyView myView1 = (MyView) bindings[1];
          View baseView2 = (View) bindings[2];
          Guideline guideline12 = (Guideline) bindings[12];
          MyImageView image14 = (MyImageView) bindings[14];
          MyRadioButton radio5 = (MyRadioButton) bindings[5];
          MyRadioButton radio7 = (MyRadioButton) bindings[7];
          MyRadioButton radio8 = (MyRadioButton) bindings[8];
          MyRadioButton radio6 = (MyRadioButton) bindings[6];
          MyRadioButton radio4 = (MyRadioButton) bindings[4];
          MyRadioGroup radioGroup3 = (MyRadioGroup) bindings[3];
          MyImageView image11 = (MyImageView) bindings[11];
          MyTextView text10 = (MyTextView) bindings[10];
          MyTextView text9 = (MyTextView) bindings[9];
          MyView myView13 = (MyView) bindings[13];
          MyView myView15 = (MyView) bindings[15];
          // Two constructor arguments are passed as null in this variant, so those fields of
          // ActivityHomeBindingImpl hold null. Code that reads them must allow for null when this
          // layout was inflated.
          ActivityHomeBindingImpl impl = new ActivityHomeBindingImpl(component, view, myView1, baseView2, image14,
              null, radio5, radio7, radio8, radio6, radio4, radioGroup3, image11, text10, text9, null,
              myView13);
          impl.dirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // Only the "layout-land/" tag is accepted here. Any other value, including null, throws,
        // so a new orientation or qualifier for activity_home needs its own branch.
        if (!"layout-land/activity_home_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityHomeBindingLandImpl.viewsWithIds;
        // The landscape tree maps 23 slots (indices 0 to 22), against 16 in portrait. Each cast
        // below reads the slot of the landscape view at that index, so the indices from the
        // portrait branch cannot be reused here.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, ActivityHomeBindingLandImpl.viewsWithIds);
        MyView myView5 = (MyView) bindings[5];
        View baseView2 = (View) bindings[2];
        FrameLayout frame4 = (FrameLayout) bindings[4];
        MyImageView image14 = (MyImageView) bindings[14];
        MyImageView image7 = (MyImageView) bindings[7];
        MyConstraintLayout constraint3 = (MyConstraintLayout) bindings[3];
        MyView myView19 = (MyView) bindings[19];
        MyView myView17 = (MyView) bindings[17];
        MyRadioButton radio10 = (MyRadioButton) bindings[10];
        MyRadioButton radio12 = (MyRadioButton) bindings[12];
        MyRadioButton radio13 = (MyRadioButton) bindings[13];
        MyRadioButton radio11 = (MyRadioButton) bindings[11];
        MyRadioButton radio9 = (MyRadioButton) bindings[9];
        MyRadioGroup radioGroup8 = (MyRadioGroup) bindings[8];
        MyImageView image18 = (MyImageView) bindings[18];
        MyTextView text16 = (MyTextView) bindings[16];
        MyTextView text15 = (MyTextView) bindings[15];
        MyView myView1 = (MyView) bindings[1];
        MyView myView20 = (MyView) bindings[20];
        MyView myView21 = (MyView) bindings[21];
        MyView myView6 = (MyView) bindings[6];
        MyView myView22 = (MyView) bindings[22];
        // Arguments are passed by position. Their order must match the ActivityHomeBindingLandImpl
        // constructor, which differs from the portrait constructor above even where the local
        // names look alike.
        ActivityHomeBindingLandImpl impl = new ActivityHomeBindingLandImpl(component, view, myView5, baseView2,
            image7, constraint3, radio10, radio12, radio13, radio11, radio9, radioGroup8, image18, text16, text15,
            myView20, myView6);
        impl.dirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 46: {
        if (!"layout/activity_input_contact_email_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_input_contact_email_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityInputContactEmailLayoutBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
            ActivityInputContactEmailLayoutBindingImpl.includedLayouts, ActivityInputContactEmailLayoutBindingImpl.viewsWithIds);
        InputEmailView emailInput4 = (InputEmailView) bindings[4];
        MyRecyclerView recycler7 = (MyRecyclerView) bindings[7];
        MyRelativeLayout relative2 = (MyRelativeLayout) bindings[2];
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text5 = (MyTextView) bindings[5];
        MyTextView text6 = (MyTextView) bindings[6];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        ActivityInputContactEmailLayoutBindingImpl impl = new ActivityInputContactEmailLayoutBindingImpl(component,
            view, emailInput4, recycler7, text6, backBar);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 47: {
        if (!"layout/activity_input_contact_sure_email_layout_0".equals(tag)) {
          // The message prefix is split over two lines only for length. It still names the
          // expected layout exactly as the tag check above does.
          String message = DecimalJoiner.join(tag,
              "The tag for activity_input_contact_sure_email_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityInputContactSureEmailLayoutBindingImpl.includedLayouts;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9,
            ActivityInputContactSureEmailLayoutBindingImpl.includedLayouts,
            ActivityInputContactSureEmailLayoutBindingImpl.viewsWithIds);
        MyTextView text3 = (MyTextView) bindings[3];
        MyTextView text5 = (MyTextView) bindings[5];
        MyTextView text4 = (MyTextView) bindings[4];
        MyTextView text7 = (MyTextView) bindings[7];
        MyTextView text6 = (MyTextView) bindings[6];
        MyTextView text8 = (MyTextView) bindings[8];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyView myView2 = (MyView) bindings[2];
        ActivityInputContactSureEmailLayoutBindingImpl impl = new ActivityInputContactSureEmailLayoutBindingImpl(component,
            view, text5, text7, text8, backBar);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 48: {
        if (!"layout/activity_kyc_update_basic_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_kyc_update_basic_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityKycUpdateBasicLayoutBindingImpl.includedLayouts;
        // 19 slots cover indices 0 to 18. Slot 0 is passed to the constructor as relative0, so the
        // root tag is later cleared through the impl's rootLayout field.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 19,
            ActivityKycUpdateBasicLayoutBindingImpl.includedLayouts, ActivityKycUpdateBasicLayoutBindingImpl.viewsWithIds);
        EdtInputView input11 = (EdtInputView) bindings[11];
        EdtInputView input13 = (EdtInputView) bindings[13];
        EdtInputView input12 = (EdtInputView) bindings[12];
        EdtInputView input14 = (EdtInputView) bindings[14];
        MyLinearLayout linear18 = (MyLinearLayout) bindings[18];
        MyRelativeLayout relative0 = (MyRelativeLayout) bindings[0];
        MyLinearLayout linear3 = (MyLinearLayout) bindings[3];
        MyTextView text10 = (MyTextView) bindings[10];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text17 = (MyTextView) bindings[17];
        MyTextView text16 = (MyTextView) bindings[16];
        MyImageView image4 = (MyImageView) bindings[4];
        MyImageView image6 = (MyImageView) bindings[6];
        MyImageView image8 = (MyImageView) bindings[8];
        MyView myView15 = (MyView) bindings[15];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyView myView2 = (MyView) bindings[2];
        MyView myView5 = (MyView) bindings[5];
        MyView myView7 = (MyView) bindings[7];
        ActivityKycUpdateBasicLayoutBindingImpl impl = new ActivityKycUpdateBasicLayoutBindingImpl(component,
            view, input11, input13, input12, input14, relative0, text10, text9, text17, text16, image4, image6,
            image8, myView15, backBar, myView5, myView7);
        impl.dirtyFlags = -1L;
        // This case clears the tag through impl.rootLayout rather than by casting bindings[0],
        // because slot 0 was given to the constructor.
        impl.rootLayout.setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 49: {
        if (!"layout/activity_kyc_verification_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_kyc_verification_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityKycVerificationLayoutBindingImpl.includedLayouts;
        // 21 slots cover indices 0 to 20. Slot 1 is the included back bar and slot 0 the root
        // MyLinearLayout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 21,
            ActivityKycVerificationLayoutBindingImpl.includedLayouts, ActivityKycVerificationLayoutBindingImpl.viewsWithIds);
        AppCompatMLengthEditText lengthEdit9 = (AppCompatMLengthEditText) bindings[9];
        AppCompatMLengthEditText lengthEdit13 = (AppCompatMLengthEditText) bindings[13];
        AppCompatMLengthEditText lengthEdit16 = (AppCompatMLengthEditText) bindings[16];
        MyImageView image18 = (MyImageView) bindings[18];
        MyImageView image8 = (MyImageView) bindings[8];
        MyImageView image11 = (MyImageView) bindings[11];
        MyImageView image15 = (MyImageView) bindings[15];
        MyRelativeLayout relative3 = (MyRelativeLayout) bindings[3];
        MyRelativeLayout relative7 = (MyRelativeLayout) bindings[7];
        MyRelativeLayout relative10 = (MyRelativeLayout) bindings[10];
        MyRelativeLayout relative14 = (MyRelativeLayout) bindings[14];
        MyRelativeLayout relative17 = (MyRelativeLayout) bindings[17];
        MyTextView text6 = (MyTextView) bindings[6];
        MyTextView text5 = (MyTextView) bindings[5];
        MyTextView text19 = (MyTextView) bindings[19];
        MyTextView text4 = (MyTextView) bindings[4];
        MyTextView text12 = (MyTextView) bindings[12];
        MyTextView text20 = (MyTextView) bindings[20];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyView myView2 = (MyView) bindings[2];
        ActivityKycVerificationLayoutBindingImpl impl = new ActivityKycVerificationLayoutBindingImpl(component,
            view, lengthEdit9, lengthEdit13, lengthEdit16, image18, relative3, relative7, relative10, relative14,
            relative17, text6, text5, text19, text4, text12, text20, backBar);
        impl.dirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 50: {
        if (!"layout/activity_layout_php_transaction_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_layout_php_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includedLayouts = ActivityLayoutPhpTransactionBindingImpl.includedLayouts;
        // 60 slots cover indices 0 to 59, and the highest slot read below is 59. Any index of 60
        // or more would throw ArrayIndexOutOfBoundsException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 60,
            ActivityLayoutPhpTransactionBindingImpl.includedLayouts, ActivityLayoutPhpTransactionBindingImpl.viewsWithIds);
        MyImageView image23 = (MyImageView) bindings[23];
        MyImageView image55 = (MyImageView) bindings[55];
        MyImageView image26 = (MyImageView) bindings[26];
        MyImageView image29 = (MyImageView) bindings[29];
        MyImageView image32 = (MyImageView) bindings[32];
        MyLinearLayout linear14 = (MyLinearLayout) bindings[14];
        MyRelativeLayout relative3 = (MyRelativeLayout) bindings[3];
        MyLinearLayout linear12 = (MyLinearLayout) bindings[12];
        MyLinearLayout linear19 = (MyLinearLayout) bindings[19];
        MyLinearLayout linear8 = (MyLinearLayout) bindings[8];
        MyLinearLayout linear18 = (MyLinearLayout) bindings[18];
        MyLinearLayout linear16 = (MyLinearLayout) bindings[16];
        ViewBackBarBinding backBar = (ViewBackBarBinding) bindings[1];
        MyLinearLayout linear46 = (MyLinearLayout) bindings[46];
        MyLinearLayout linear50 = (MyLinearLayout) bindings[50];
        MyLinearLayout linear48 = (MyLinearLayout) bindings[48];
        MyLinearLayout linear22 = (MyLinearLayout) bindings[22];
        MyRelativeLayout relative28 = (MyRelativeLayout) bindings[28];
        MyLinearLayout linear36 = (MyLinearLayout) bindings[36];
        MyLinearLayout linear44 = (MyLinearLayout) bindings[44];
        MyRelativeLayout relative25 = (MyRelativeLayout) bindings[25];
        MyLinearLayout linear34 = (MyLinearLayout) bindings[34];
        MyLinearLayout linear40 = (MyLinearLayout) bindings[40];
        MyLinearLayout linear38 = (MyLinearLayout) bindings[38];
        MyLinearLayout linear52 = (MyLinearLayout) bindings[52];
        MyRelativeLayout relative31 = (MyRelativeLayout) bindings[31];
        MyLinearLayout linear42 = (MyLinearLayout) bindings[42];
        MyLinearLayout linear54 = (MyLinearLayout) bindings[54];
        MyRecyclerView recycler7 = (MyRecyclerView) bindings[7];
        MyRecyclerView recycler57 = (MyRecyclerView) bindings[57];
        MyTextView text47 = (MyTextView) bindings[47];
        MyTextView text15 = (MyTextView) bindings[15];
        MyTextView text51 = (MyTextView) bindings[51];
        MyTextView text49 = (MyTextView) bindings[49];
        MyTextView text24 = (MyTextView) bindings[24];
        MyTextView text30 = (MyTextView) bindings[30];
        MyTextView text37 = (MyTextView) bindings[37];
        MyTextView text5 = (MyTextView) bindings[5];
        MyTextView text59 = (MyTextView) bindings[59];
        MyTextView text45 = (MyTextView) bindings[45];
        MyTextView text27 = (MyTextView) bindings[27];
        MyTextView text41 = (MyTextView) bindings[41];
        MyTextView text39 = (MyTextView) bindings[39];
        MyTextView text17 = (MyTextView) bindings[17];
        MyTextView text21 = (MyTextView) bindings[21];
        MyTextView text20 = (MyTextView) bindings[20];
        MyTextView text53 = (MyTextView) bindings[53];
        MyTextView text6 = (MyTextView) bindings[6];
        MyTextView text35 = (MyTextView) bindings[35];
        MyTextView text11 = (MyTextView) bindings[11];
        MyTextView text10 = (MyTextView) bindings[10];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text33 = (MyTextView) bindings[33];
        MyTextView text58 = (MyTextView) bindings[58];
        MyTextView text13 = (MyTextView) bindings[13];
        MyTextView text43 = (MyTextView) bindings[43];
        MyTextView text4 = (MyTextView) bindings[4];
        MyTextView text56 = (MyTextView) bindings[56];
        MyView myView2 = (MyView) bindings[2];
        // This constructor takes more than fifty positional view arguments of repeated types. A
        // swap between two MyTextView or two MyLinearLayout arguments compiles without error but
        // binds the wrong view, so the order must be checked against the constructor.
        ActivityLayoutPhpTransactionBindingImpl impl = new ActivityLayoutPhpTransactionBindingImpl(component,
            view, image23, image55, image26, image29, image32, linear14, relative3, linear12, linear18, backBar,
            linear46, linear50, linear48, linear22, relative28, linear36, linear44, relative25, linear34,
            linear40, linear38, linear52, relative31, linear42, linear54, recycler7, recycler57, text47, text15,
            text51, text49, text24, text30, text37, text5, text59, text45, text27, text41, text39,
            text17, text53, text6, text35, text11, text10, text33, text58, text13, text43, text4,
            text56);
        impl.dirtyFlags = -1L;
        // In this case the contained binding is registered before the root tag is cleared. Both
        // steps still come before setRootTag and invalidateAll.
        impl.setContainedBinding(impl.backBar);
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Indexes outside 1 to 50, including 0 and negative values, return null instead of throwing.
      // Callers must check for null themselves.
      default:
        return null;
    }
  }
}
