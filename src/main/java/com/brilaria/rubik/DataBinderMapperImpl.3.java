package com.brilaria.rubik;

import helper.DecimalJoiner;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyCheckBox;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.common_view.MyLinearLayout;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyRelativeLayout;
import com.brilaria.common.common_view.MyScrollView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.common_view.MyView;
import com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding;
import com.brilaria.rubik.databinding.ActivityLayoutPixDetailBindingImpl;
import com.brilaria.rubik.databinding.ActivityLayoutTransactionBindingImpl;
import com.brilaria.rubik.databinding.ActivityLevelBindingImpl;
import com.brilaria.rubik.databinding.ActivityLeverCommonLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityLoginRegisterBindingImpl;
import com.brilaria.rubik.databinding.ActivityNotificationListBindingImpl;
import com.brilaria.rubik.databinding.ActivityOnLineServiceBindingImpl;
import com.brilaria.rubik.databinding.ActivityPersonalDataMexicoBindingImpl;
import com.brilaria.rubik.databinding.ActivityPersonalDetailBindingImpl;
import com.brilaria.rubik.databinding.ActivityProfileLevelSetLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityProfileSettingLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityRecoveryInputPasswordBindingImpl;
import com.brilaria.rubik.databinding.ActivityRecoveryPasswordBindingImpl;
import com.brilaria.rubik.databinding.ActivityRecoveryPasswordCodeBindingImpl;
import com.brilaria.rubik.databinding.ActivityRegionsLanguageBindingImpl;
import com.brilaria.rubik.databinding.ActivitySettingBindingImpl;
import com.brilaria.rubik.databinding.ActivityThaDepositLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityTranDepositOrderTicketCommitBindingImpl;
import com.brilaria.rubik.databinding.ActivityTranDepositOrderTicketProcessBindingImpl;
import com.brilaria.rubik.databinding.ActivityTranTickeListBindingImpl;
import com.brilaria.rubik.databinding.ActivityTransactionBindingImpl;
import com.brilaria.rubik.databinding.ActivityTransactionDetailBindingImpl;
import com.brilaria.rubik.databinding.ActivityTransactionInLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityUpdatePanInfoLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityUserLoginRegisterBindingImpl;
import com.brilaria.rubik.databinding.ActivityWebVideoLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityWebviewCommonBindingImpl;
import com.brilaria.rubik.databinding.ActivityWelBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithDrawBankBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithDrawPhpBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithDrawThaBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithDrawableTypeBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawBankInfoChangeBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawChangePixBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawChangeReceiverBankBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawChangeSpeiBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawIfscInfoChangeBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawNewBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawProcessLayoutBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawPromptBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawSelectIfscBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawSelectMethodBindingImpl;
import com.brilaria.rubik.databinding.ActivityWithdrawWalletInfoChangeBindingImpl;
import com.brilaria.rubik.databinding.BonusCaculationLayoutBindingImpl;
import com.brilaria.rubik.databinding.DepositBonusLayoutBindingImpl;
import com.brilaria.rubik.databinding.DialogCompleteUpiLayoutBindingImpl;
import com.brilaria.rubik.databinding.DialogDepositBrazilBindingImpl;
import com.brilaria.rubik.databinding.DialogLimitTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogLimitTypeBindingLandImpl;
import com.brilaria.rubik.databinding.DialogLineTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogLineTypeBindingLandImpl;
import com.brilaria.rubik.databinding.LayoutBackViewBinding;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.CustEditView;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.EdtInputView;
import com.brilaria.rubik.view.IfscEditView;
import com.brilaria.rubik.view.SearchEditView;
import com.brilaria.rubik.view.UpiCountdownTimeView;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case compares the tag by exact string equality, so a null tag, or a tag from another
    // layout or resource folder, throws IllegalArgumentException before any view is mapped.
    switch (layoutId) {
      case 51:
        if (!"layout/activity_layout_pix_detail_0".equals(tag)) {
          // The message text ends with "Received: " and is combined with the tag through
          // DecimalJoiner.join.
          String message = DecimalJoiner.join(tag, "The tag for activity_layout_pix_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLayoutPixDetailBindingImpl(view, component);
      case 52:
        if (!"layout/activity_layout_transaction_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_layout_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLayoutTransactionBindingImpl(view, component);
      case 53:
        if (!"layout/activity_level_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_level is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLevelBindingImpl(view, component);
      case 54:
        if (!"layout/activity_lever_common_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_lever_common_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLeverCommonLayoutBindingImpl(view, component);
      case 55:
        if (!"layout/activity_login_register_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_login_register is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLoginRegisterBindingImpl(view, component);
      case 56:
        if (!"layout/activity_notification_list_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_notification_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNotificationListBindingImpl(view, component);
      case 57:
        if (!"layout/activity_on_line_service_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_on_line_service is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityOnLineServiceBindingImpl(view, component);
      case 58:
        if (!"layout/activity_personal_data_mexico_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_personal_data_mexico is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPersonalDataMexicoBindingImpl(view, component);
      case 59:
        if (!"layout/activity_personal_detail_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_personal_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPersonalDetailBindingImpl(view, component);
      case 60:
        if (!"layout/activity_profile_level_set_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_profile_level_set_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityProfileLevelSetLayoutBindingImpl(view, component);
      case 61:
        if (!"layout/activity_profile_setting_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_profile_setting_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityProfileSettingLayoutBindingImpl(view, component);
      case 62:
        if (!"layout/activity_recovery_input_password_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_recovery_input_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRecoveryInputPasswordBindingImpl(view, component);
      case 63:
        if (!"layout/activity_recovery_password_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_recovery_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRecoveryPasswordBindingImpl(view, component);
      case 64:
        if (!"layout/activity_recovery_password_code_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_recovery_password_code is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRecoveryPasswordCodeBindingImpl(view, component);
      case 65:
        if (!"layout/activity_regions_language_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_regions_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRegionsLanguageBindingImpl(view, component);
      case 66:
        if (!"layout/activity_setting_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySettingBindingImpl(view, component);
      case 67:
        if (!"layout/activity_tha_deposit_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tha_deposit_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityThaDepositLayoutBindingImpl(view, component);
      case 68:
        if (!"layout/activity_tran_deposit_order_ticket_commit_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tran_deposit_order_ticket_commit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranDepositOrderTicketCommitBindingImpl(view, component);
      case 69:
        if (!"layout/activity_tran_deposit_order_ticket_process_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tran_deposit_order_ticket_process is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranDepositOrderTicketProcessBindingImpl(view, component);
      case 70:
        if (!"layout/activity_tran_ticke_list_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tran_ticke_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranTickeListBindingImpl(view, component);
      case 71:
        if (!"layout/activity_transaction_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransactionBindingImpl(view, component);
      case 72:
        if (!"layout/activity_transaction_detail_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_transaction_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransactionDetailBindingImpl(view, component);
      case 73:
        if (!"layout/activity_transaction_in_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_transaction_in_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransactionInLayoutBindingImpl(view, component);
      case 74: {
        if (!"layout/activity_update_pan_info_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_update_pan_info_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityUpdatePanInfoLayoutBindingImpl.sIncludes;
        // The count sizes the bindings array and must be one more than the highest index read
        // below: 12 slots give indices 0 to 11, and bindings[11] is the last cast.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
            ActivityUpdatePanInfoLayoutBindingImpl.sIncludes, ActivityUpdatePanInfoLayoutBindingImpl.sViewsWithIds);
        // Each index is fixed by the layout's view order. If the layout changes so a slot holds a
        // different view type, the cast throws ClassCastException.
        EdtInputView view1 = (EdtInputView) bindings[5];
        MyImageView view2 = (MyImageView) bindings[8];
        MyLinearLayout layout1 = (MyLinearLayout) bindings[11];
        MyRelativeLayout layout2 = (MyRelativeLayout) bindings[0];
        MyLinearLayout layout3 = (MyLinearLayout) bindings[6];
        MyTextView view3 = (MyTextView) bindings[7];
        MyTextView view4 = (MyTextView) bindings[4];
        MyTextView view5 = (MyTextView) bindings[3];
        MyTextView view6 = (MyTextView) bindings[10];
        MyView view7 = (MyView) bindings[9];
        // Slot 1 holds the binding of an included layout rather than a View, because sIncludes is
        // passed to mapBindings.
        ViewBackBarBinding binding = (ViewBackBarBinding) bindings[1];
        MyView view8 = (MyView) bindings[2];
        ActivityUpdatePanInfoLayoutBindingImpl impl = new ActivityUpdatePanInfoLayoutBindingImpl(component,
            view, view1, view2, layout2, layout3, view3, view4, view5, view6, view7, binding);
        // -1L sets all 64 bits of the dirty mask, so every binding expression counts as changed
        // and the first rebind evaluates all of them.
        impl.mDirtyFlags = -1L;
        // This clears the string tag the root carried for mapping. setRootTag then ties this
        // binding to the same root view.
        impl.rootLayout.setTag(null);
        // The included back bar binding is registered as a child of this binding before the first
        // rebind is requested.
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        // invalidateAll comes last because it requests the rebind that reads the fields, the
        // contained binding and the root tag set just above.
        impl.invalidateAll();
        return impl;
      }
      case 75:
        if (!"layout/activity_user_login_register_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_user_login_register is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityUserLoginRegisterBindingImpl(view, component);
      case 76: {
        if (!"layout/activity_web_video_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_web_video_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWebVideoLayoutBindingImpl.sIncludes;
        // Five slots give indices 0 to 4. Slot 2 is cast to the platform WebView rather than to
        // one of the wrapped view classes.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, ActivityWebVideoLayoutBindingImpl.sIncludes,
            ActivityWebVideoLayoutBindingImpl.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) bindings[3];
        MyRelativeLayout layout2 = (MyRelativeLayout) bindings[4];
        MyRelativeLayout layout3 = (MyRelativeLayout) bindings[0];
        ViewBackBarBinding binding = (ViewBackBarBinding) bindings[1];
        WebView view1 = (WebView) bindings[2];
        ActivityWebVideoLayoutBindingImpl impl = new ActivityWebVideoLayoutBindingImpl(component, view,
            layout1, layout2, layout3, binding, view1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 77:
        if (!"layout/activity_webview_common_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_webview_common is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWebviewCommonBindingImpl(view, component);
      case 78:
        if (!"layout/activity_wel_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_wel is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWelBindingImpl(view, component);
      case 79:
        if (!"layout/activity_with_draw_bank_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_draw_bank is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawBankBindingImpl(view, component);
      case 80:
        if (!"layout/activity_with_draw_php_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_draw_php is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawPhpBindingImpl(view, component);
      case 81:
        if (!"layout/activity_with_draw_tha_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_draw_tha is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawThaBindingImpl(view, component);
      case 82:
        if (!"layout/activity_with_drawable_type_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_drawable_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawableTypeBindingImpl(view, component);
      case 83:
        if (!"layout/activity_withdraw_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawBindingImpl(view, component);
      case 84:
        if (!"layout/activity_withdraw_bank_info_change_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_bank_info_change is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawBankInfoChangeBindingImpl(view, component);
      case 85: {
        if (!"layout/activity_withdraw_change_pix_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_change_pix is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawChangePixBindingImpl.sIncludes;
        // Twenty slots give indices 0 to 19. Slot 19 is the highest index read.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 20,
            ActivityWithdrawChangePixBindingImpl.sIncludes, ActivityWithdrawChangePixBindingImpl.sViewsWithIds);
        // This layout includes a LayoutBackViewBinding at slot 1, held in the backView field,
        // instead of the ViewBackBarBinding used in cases 74 and 76.
        LayoutBackViewBinding binding = (LayoutBackViewBinding) bindings[1];
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[5];
        CustEditView view1 = (CustEditView) bindings[10];
        CustEditView view2 = (CustEditView) bindings[14];
        MyImageView view3 = (MyImageView) bindings[7];
        MyLinearLayout layout2 = (MyLinearLayout) bindings[16];
        MyRelativeLayout layout3 = (MyRelativeLayout) bindings[19];
        MyScrollView view4 = (MyScrollView) bindings[3];
        MyTextView view5 = (MyTextView) bindings[12];
        MyTextView view6 = (MyTextView) bindings[11];
        MyTextView view7 = (MyTextView) bindings[9];
        MyTextView view8 = (MyTextView) bindings[8];
        MyTextView view9 = (MyTextView) bindings[6];
        MyTextView view10 = (MyTextView) bindings[4];
        MyTextView view11 = (MyTextView) bindings[17];
        MyTextView view12 = (MyTextView) bindings[15];
        MyTextView view13 = (MyTextView) bindings[13];
        MyTextView view14 = (MyTextView) bindings[18];
        MyView view15 = (MyView) bindings[2];
        ActivityWithdrawChangePixBindingImpl impl = new ActivityWithdrawChangePixBindingImpl(component,
            view, binding, layout1, view1, view2, layout3, view4, view5, view6, view8, view9, view11,
            view12, view14);
        impl.mDirtyFlags = -1L;
        // The root is bindings[0]. Its mapping tag is cleared through a cast of the array slot
        // rather than through a field.
        impl.setContainedBinding(impl.backView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 86: {
        if (!"layout/activity_withdraw_change_receiver_bank_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_change_receiver_bank is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawChangeReceiverBankBindingImpl.sIncludes;
        // Eighteen slots give indices 0 to 17.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 18,
            ActivityWithdrawChangeReceiverBankBindingImpl.sIncludes,
            ActivityWithdrawChangeReceiverBankBindingImpl.sViewsWithIds);
        LayoutBackViewBinding binding = (LayoutBackViewBinding) bindings[1];
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[10];
        MyConstraintLayout layout2 = (MyConstraintLayout) bindings[3];
        SearchEditView view1 = (SearchEditView) bindings[4];
        MyImageView view2 = (MyImageView) bindings[13];
        MyLinearLayout layout3 = (MyLinearLayout) bindings[7];
        MyRelativeLayout layout4 = (MyRelativeLayout) bindings[17];
        MyRecyclerView view3 = (MyRecyclerView) bindings[11];
        MyRecyclerView view4 = (MyRecyclerView) bindings[8];
        NestedScrollView view5 = (NestedScrollView) bindings[6];
        MyTextView view6 = (MyTextView) bindings[5];
        MyTextView view7 = (MyTextView) bindings[14];
        MyView view8 = (MyView) bindings[9];
        MyView view9 = (MyView) bindings[2];
        MyLinearLayout layout5 = (MyLinearLayout) bindings[12];
        MyLinearLayout layout6 = (MyLinearLayout) bindings[15];
        MyTextView view10 = (MyTextView) bindings[16];
        ActivityWithdrawChangeReceiverBankBindingImpl impl = new ActivityWithdrawChangeReceiverBankBindingImpl(component,
            view, binding, view1, layout3, layout4, view3, view4, view6, view7, layout5, layout6,
            view10);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.backView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 87: {
        if (!"layout/activity_withdraw_change_spei_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_change_spei is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawChangeSpeiBindingImpl.sIncludes;
        // Twenty-two slots give indices 0 to 21.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22,
            ActivityWithdrawChangeSpeiBindingImpl.sIncludes, ActivityWithdrawChangeSpeiBindingImpl.sViewsWithIds);
        LayoutBackViewBinding binding = (LayoutBackViewBinding) bindings[1];
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[8];
        CustEditView view1 = (CustEditView) bindings[5];
        CustEditView view2 = (CustEditView) bindings[13];
        CustEditView view3 = (CustEditView) bindings[16];
        MyImageView view4 = (MyImageView) bindings[10];
        MyLinearLayout layout2 = (MyLinearLayout) bindings[18];
        MyRelativeLayout layout3 = (MyRelativeLayout) bindings[21];
        MyScrollView view5 = (MyScrollView) bindings[3];
        MyTextView view6 = (MyTextView) bindings[6];
        MyTextView view7 = (MyTextView) bindings[4];
        MyTextView view8 = (MyTextView) bindings[14];
        MyTextView view9 = (MyTextView) bindings[12];
        MyTextView view10 = (MyTextView) bindings[11];
        MyTextView view11 = (MyTextView) bindings[9];
        MyTextView view12 = (MyTextView) bindings[7];
        MyTextView view13 = (MyTextView) bindings[17];
        MyTextView view14 = (MyTextView) bindings[15];
        MyTextView view15 = (MyTextView) bindings[19];
        MyTextView view16 = (MyTextView) bindings[20];
        MyView view17 = (MyView) bindings[2];
        ActivityWithdrawChangeSpeiBindingImpl impl = new ActivityWithdrawChangeSpeiBindingImpl(component,
            view, binding, layout1, view1, view2, view3, layout3, view5, view6, view8, view10, view11,
            view13, view15, view16);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.backView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 88: {
        if (!"layout/activity_withdraw_ifsc_info_change_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_ifsc_info_change is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawIfscInfoChangeBindingImpl.sIncludes;
        // Twenty-seven slots give indices 0 to 26. Slot 12 is an IfscEditView and the other edit
        // fields are CustEditView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 27,
            ActivityWithdrawIfscInfoChangeBindingImpl.sIncludes, ActivityWithdrawIfscInfoChangeBindingImpl.sViewsWithIds);
        LayoutBackViewBinding binding = (LayoutBackViewBinding) bindings[1];
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[4];
        CustEditView view1 = (CustEditView) bindings[9];
        CustEditView view2 = (CustEditView) bindings[16];
        IfscEditView view3 = (IfscEditView) bindings[12];
        CustEditView view4 = (CustEditView) bindings[19];
        MyImageView view5 = (MyImageView) bindings[7];
        MyImageView view6 = (MyImageView) bindings[5];
        MyLinearLayout layout2 = (MyLinearLayout) bindings[21];
        MyRelativeLayout layout3 = (MyRelativeLayout) bindings[26];
        MyScrollView view7 = (MyScrollView) bindings[3];
        MyTextView view8 = (MyTextView) bindings[10];
        MyTextView view9 = (MyTextView) bindings[8];
        MyTextView view10 = (MyTextView) bindings[6];
        MyTextView view11 = (MyTextView) bindings[17];
        MyTextView view12 = (MyTextView) bindings[15];
        MyTextView view13 = (MyTextView) bindings[13];
        MyTextView view14 = (MyTextView) bindings[14];
        MyTextView view15 = (MyTextView) bindings[11];
        MyTextView view16 = (MyTextView) bindings[22];
        MyTextView view17 = (MyTextView) bindings[20];
        MyTextView view18 = (MyTextView) bindings[18];
        MyTextView view19 = (MyTextView) bindings[23];
        MyView view20 = (MyView) bindings[2];
        MyLinearLayout layout4 = (MyLinearLayout) bindings[24];
        MyTextView view21 = (MyTextView) bindings[25];
        ActivityWithdrawIfscInfoChangeBindingImpl impl = new ActivityWithdrawIfscInfoChangeBindingImpl(component,
            view, binding, layout1, view1, view2, view3, view4, view5, view6, layout3, view7, view8,
            view10, view11, view13, view14, view16, view17, view19, view21);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.backView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 89: {
        if (!"layout/activity_withdraw_new_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityWithdrawNewBindingImpl.sViewsWithIds;
        // Passing null for the includes means this layout maps no included binding, so no
        // setContainedBinding call follows. Two slots give indices 0 and 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            ActivityWithdrawNewBindingImpl.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) bindings[1];
        // The constructor takes only the component, the root and 0, so none of the mapped views
        // are passed to it.
        ActivityWithdrawNewBindingImpl impl = new ActivityWithdrawNewBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 90: {
        if (!"layout/activity_withdraw_process_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_process_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawProcessLayoutBindingImpl.sIncludes;
        // Thirty-three slots give indices 0 to 32. Two included bindings are mapped:
        // AccountInfoHeadLayoutBinding at slot 3 and ViewBackBarBinding at slot 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 33,
            ActivityWithdrawProcessLayoutBindingImpl.sIncludes, ActivityWithdrawProcessLayoutBindingImpl.sViewsWithIds);
        AccountInfoHeadLayoutBinding binding = (AccountInfoHeadLayoutBinding) bindings[3];
        MyImageView view1 = (MyImageView) bindings[10];
        MyImageView view2 = (MyImageView) bindings[6];
        MyImageView view3 = (MyImageView) bindings[12];
        MyRelativeLayout layout1 = (MyRelativeLayout) bindings[32];
        ViewBackBarBinding binding1 = (ViewBackBarBinding) bindings[2];
        MyLinearLayout layout2 = (MyLinearLayout) bindings[18];
        MyLinearLayout layout3 = (MyLinearLayout) bindings[15];
        MyLinearLayout layout4 = (MyLinearLayout) bindings[20];
        MyLinearLayout layout5 = (MyLinearLayout) bindings[29];
        LottieAnimationView view4 = (LottieAnimationView) bindings[24];
        MyRelativeLayout layout6 = (MyRelativeLayout) bindings[9];
        MyRelativeLayout layout7 = (MyRelativeLayout) bindings[5];
        MyTextView view5 = (MyTextView) bindings[14];
        MyTextView view6 = (MyTextView) bindings[22];
        MyTextView view7 = (MyTextView) bindings[19];
        MyTextView view8 = (MyTextView) bindings[23];
        MyTextView view9 = (MyTextView) bindings[26];
        MyTextView view10 = (MyTextView) bindings[11];
        MyTextView view11 = (MyTextView) bindings[28];
        MyTextView view12 = (MyTextView) bindings[27];
        MyTextView view13 = (MyTextView) bindings[25];
        MyTextView view14 = (MyTextView) bindings[7];
        MyTextView view15 = (MyTextView) bindings[8];
        MyTextView view16 = (MyTextView) bindings[16];
        MyTextView view17 = (MyTextView) bindings[21];
        MyTextView view18 = (MyTextView) bindings[17];
        MyTextView view19 = (MyTextView) bindings[13];
        MyLinearLayout layout8 = (MyLinearLayout) bindings[30];
        MyTextView view20 = (MyTextView) bindings[31];
        MyView view21 = (MyView) bindings[4];
        ActivityWithdrawProcessLayoutBindingImpl impl = new ActivityWithdrawProcessLayoutBindingImpl(component,
            view, binding, view3, layout1, binding1, layout2, layout5, view4, layout6, layout7, view5,
            view6, view7, view8, view9, view11, view12, view15, view16, view17, view18, view19, layout8,
            view20);
        impl.mDirtyFlags = -1L;
        // Both included bindings must be registered as children before invalidateAll.
        impl.setContainedBinding(impl.accountInfoHead);
        impl.setContainedBinding(impl.backBar);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        ((MyLinearLayout) bindings[1]).setTag(null);
        // Two bound views, bindings[0] and bindings[1], had their mapping tags cleared just above,
        // not only the root.
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 91: {
        if (!"layout/activity_withdraw_prompt_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_prompt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawPromptBindingImpl.sIncludes;
        // Four slots give indices 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, ActivityWithdrawPromptBindingImpl.sIncludes,
            ActivityWithdrawPromptBindingImpl.sViewsWithIds);
        ViewBackBarBinding binding = (ViewBackBarBinding) bindings[1];
        MyButton button = (MyButton) bindings[3];
        MyView view1 = (MyView) bindings[2];
        ActivityWithdrawPromptBindingImpl impl = new ActivityWithdrawPromptBindingImpl(component, view,
            binding, button);
        // Here the root tag is cleared before setContainedBinding, the reverse of the other cases.
        // Both steps still come before setRootTag and invalidateAll.
        impl.mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setContainedBinding(impl.backBar);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 92: {
        if (!"layout/activity_withdraw_select_ifsc_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_select_ifsc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawSelectIfscBindingImpl.sIncludes;
        // Thirty-two slots give indices 0 to 31.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 32,
            ActivityWithdrawSelectIfscBindingImpl.sIncludes, ActivityWithdrawSelectIfscBindingImpl.sViewsWithIds);
        LayoutBackViewBinding binding = (LayoutBackViewBinding) bindings[1];
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[23];
        MyConstraintLayout layout2 = (MyConstraintLayout) bindings[17];
        MyConstraintLayout layout3 = (MyConstraintLayout) bindings[5];
        MyConstraintLayout layout4 = (MyConstraintLayout) bindings[11];
        MyImageView view1 = (MyImageView) bindings[26];
        MyImageView view2 = (MyImageView) bindings[25];
        MyImageView view3 = (MyImageView) bindings[20];
        MyImageView view4 = (MyImageView) bindings[19];
        MyImageView view5 = (MyImageView) bindings[8];
        MyImageView view6 = (MyImageView) bindings[7];
        MyImageView view7 = (MyImageView) bindings[14];
        MyImageView view8 = (MyImageView) bindings[13];
        MyLinearLayout layout5 = (MyLinearLayout) bindings[28];
        MyRelativeLayout layout6 = (MyRelativeLayout) bindings[31];
        MyScrollView view9 = (MyScrollView) bindings[3];
        MyTextView view10 = (MyTextView) bindings[27];
        MyTextView view11 = (MyTextView) bindings[24];
        MyTextView view12 = (MyTextView) bindings[22];
        MyTextView view13 = (MyTextView) bindings[21];
        MyTextView view14 = (MyTextView) bindings[18];
        MyTextView view15 = (MyTextView) bindings[16];
        MyTextView view16 = (MyTextView) bindings[9];
        MyTextView view17 = (MyTextView) bindings[6];
        MyTextView view18 = (MyTextView) bindings[4];
        MyTextView view19 = (MyTextView) bindings[29];
        MyTextView view20 = (MyTextView) bindings[15];
        MyTextView view21 = (MyTextView) bindings[12];
        MyTextView view22 = (MyTextView) bindings[10];
        MyTextView view23 = (MyTextView) bindings[30];
        MyView view24 = (MyView) bindings[2];
        ActivityWithdrawSelectIfscBindingImpl impl = new ActivityWithdrawSelectIfscBindingImpl(component,
            view, binding, layout1, layout2, layout3, layout4, view2, view4, view6, view8, layout6,
            view9, view11, view14, view17, view19, view21, view23);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.backView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 93: {
        if (!"layout/activity_withdraw_select_method_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_select_method is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawSelectMethodBindingImpl.sIncludes;
        // Eight slots give indices 0 to 7.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
            ActivityWithdrawSelectMethodBindingImpl.sIncludes, ActivityWithdrawSelectMethodBindingImpl.sViewsWithIds);
        LayoutBackViewBinding binding = (LayoutBackViewBinding) bindings[1];
        MyLinearLayout layout1 = (MyLinearLayout) bindings[6];
        MyRelativeLayout layout2 = (MyRelativeLayout) bindings[7];
        MyRecyclerView view1 = (MyRecyclerView) bindings[4];
        MyTextView view2 = (MyTextView) bindings[5];
        MyTextView view3 = (MyTextView) bindings[3];
        MyView view4 = (MyView) bindings[2];
        ActivityWithdrawSelectMethodBindingImpl impl = new ActivityWithdrawSelectMethodBindingImpl(component,
            view, binding, layout1, view1, view2, view3);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.backView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 94: {
        if (!"layout/activity_withdraw_wallet_info_change_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_wallet_info_change is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ActivityWithdrawWalletInfoChangeBindingImpl.sIncludes;
        // Twenty-four slots give indices 0 to 23.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 24,
            ActivityWithdrawWalletInfoChangeBindingImpl.sIncludes,
            ActivityWithdrawWalletInfoChangeBindingImpl.sViewsWithIds);
        LayoutBackViewBinding binding = (LayoutBackViewBinding) bindings[1];
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[5];
        CustEditView view1 = (CustEditView) bindings[12];
        CustEditView view2 = (CustEditView) bindings[18];
        CustEditView view3 = (CustEditView) bindings[15];
        MyImageView view4 = (MyImageView) bindings[9];
        MyImageView view5 = (MyImageView) bindings[7];
        MyLinearLayout layout2 = (MyLinearLayout) bindings[20];
        MyLinearLayout layout3 = (MyLinearLayout) bindings[6];
        MyRelativeLayout layout4 = (MyRelativeLayout) bindings[23];
        MyScrollView view6 = (MyScrollView) bindings[3];
        MyTextView view7 = (MyTextView) bindings[11];
        MyTextView view8 = (MyTextView) bindings[13];
        MyTextView view9 = (MyTextView) bindings[10];
        MyTextView view10 = (MyTextView) bindings[17];
        MyTextView view11 = (MyTextView) bindings[19];
        MyTextView view12 = (MyTextView) bindings[14];
        MyTextView view13 = (MyTextView) bindings[16];
        MyTextView view14 = (MyTextView) bindings[21];
        MyTextView view15 = (MyTextView) bindings[8];
        MyTextView view16 = (MyTextView) bindings[4];
        MyTextView view17 = (MyTextView) bindings[22];
        MyView view18 = (MyView) bindings[2];
        ActivityWithdrawWalletInfoChangeBindingImpl impl = new ActivityWithdrawWalletInfoChangeBindingImpl(component,
            view, binding, layout1, view1, view2, view3, view5, layout3, layout4, view6, view8, view9,
            view11, view13, view14, view15, view17);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.backView);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 95: {
        if (!"layout/bonus_caculation_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for bonus_caculation_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BonusCaculationLayoutBindingImpl.sViewsWithIds;
        // No includes are mapped. Eight slots give indices 0 to 7, and the root at slot 0 is also
        // passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
            BonusCaculationLayoutBindingImpl.sViewsWithIds);
        MyLinearLayout layout1 = (MyLinearLayout) bindings[0];
        MyLinearLayout layout2 = (MyLinearLayout) bindings[3];
        MyLinearLayout layout3 = (MyLinearLayout) bindings[1];
        MyTextView view1 = (MyTextView) bindings[2];
        MyTextView view2 = (MyTextView) bindings[5];
        MyTextView view3 = (MyTextView) bindings[7];
        MyTextView view4 = (MyTextView) bindings[4];
        MyTextView view5 = (MyTextView) bindings[6];
        BonusCaculationLayoutBindingImpl impl = new BonusCaculationLayoutBindingImpl(component, view,
            layout1, view1, view2, view4, view5);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 96: {
        if (!"layout/deposit_bonus_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for deposit_bonus_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DepositBonusLayoutBindingImpl.sViewsWithIds;
        // No includes are mapped. Eight slots give indices 0 to 7, and the root tag at slot 0 is
        // cleared through the array below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, DepositBonusLayoutBindingImpl.sViewsWithIds);
        MyLinearLayout layout1 = (MyLinearLayout) bindings[3];
        MyLinearLayout layout2 = (MyLinearLayout) bindings[1];
        MyTextView view1 = (MyTextView) bindings[2];
        MyTextView view2 = (MyTextView) bindings[5];
        MyTextView view3 = (MyTextView) bindings[7];
        MyTextView view4 = (MyTextView) bindings[4];
        MyTextView view5 = (MyTextView) bindings[6];
        DepositBonusLayoutBindingImpl impl = new DepositBonusLayoutBindingImpl(component, view, view1,
            view2, view4, view5);
        impl.mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 97: {
        if (!"layout/dialog_complete_upi_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_complete_upi_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogCompleteUpiLayoutBindingImpl.sViewsWithIds;
        // No includes are mapped. Twenty-six slots give indices 0 to 25, and the constructor below
        // takes only the component, the root and 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
            DialogCompleteUpiLayoutBindingImpl.sViewsWithIds);
        UpiCountdownTimeView view1 = (UpiCountdownTimeView) bindings[17];
        MyImageView view2 = (MyImageView) bindings[13];
        MyImageView view3 = (MyImageView) bindings[11];
        MyImageView view4 = (MyImageView) bindings[25];
        MyImageView view5 = (MyImageView) bindings[15];
        MyImageView view6 = (MyImageView) bindings[19];
        MyImageView view7 = (MyImageView) bindings[20];
        MyImageView view8 = (MyImageView) bindings[21];
        MyImageView view9 = (MyImageView) bindings[22];
        MyImageView view10 = (MyImageView) bindings[18];
        MyRelativeLayout layout1 = (MyRelativeLayout) bindings[12];
        MyRelativeLayout layout2 = (MyRelativeLayout) bindings[10];
        MyLinearLayout layout3 = (MyLinearLayout) bindings[2];
        MyLinearLayout layout4 = (MyLinearLayout) bindings[5];
        MyLinearLayout layout5 = (MyLinearLayout) bindings[1];
        MyRelativeLayout layout6 = (MyRelativeLayout) bindings[4];
        MyLinearLayout layout7 = (MyLinearLayout) bindings[14];
        MyRelativeLayout layout8 = (MyRelativeLayout) bindings[9];
        MyTextView view11 = (MyTextView) bindings[24];
        MyTextView view12 = (MyTextView) bindings[23];
        MyTextView view13 = (MyTextView) bindings[3];
        MyTextView view14 = (MyTextView) bindings[16];
        MyView view15 = (MyView) bindings[8];
        MyView view16 = (MyView) bindings[7];
        MyView view17 = (MyView) bindings[6];
        DialogCompleteUpiLayoutBindingImpl impl = new DialogCompleteUpiLayoutBindingImpl(component, view, 0);
        impl.mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 98: {
        if (!"layout/dialog_deposit_brazil_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_deposit_brazil is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogDepositBrazilBindingImpl.sViewsWithIds;
        // No includes are mapped. Thirty-four slots give indices 0 to 33, the largest array in
        // this method.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 34, null,
            DialogDepositBrazilBindingImpl.sViewsWithIds);
        MyCheckBox box = (MyCheckBox) bindings[28];
        ClearEditInputText text = (ClearEditInputText) bindings[20];
        ClearEditInputText text1 = (ClearEditInputText) bindings[14];
        EditFlowHintView view1 = (EditFlowHintView) bindings[21];
        ClearEditInputText text2 = (ClearEditInputText) bindings[27];
        EditFlowHintView view2 = (EditFlowHintView) bindings[8];
        MyImageView view3 = (MyImageView) bindings[5];
        MyImageView view4 = (MyImageView) bindings[4];
        MyLinearLayout layout1 = (MyLinearLayout) bindings[31];
        MyRelativeLayout layout2 = (MyRelativeLayout) bindings[15];
        MyLinearLayout layout3 = (MyLinearLayout) bindings[17];
        MyRelativeLayout layout4 = (MyRelativeLayout) bindings[9];
        MyLinearLayout layout5 = (MyLinearLayout) bindings[11];
        MyRelativeLayout layout6 = (MyRelativeLayout) bindings[22];
        MyLinearLayout layout7 = (MyLinearLayout) bindings[24];
        MyLinearLayout layout8 = (MyLinearLayout) bindings[1];
        MyRelativeLayout layout9 = (MyRelativeLayout) bindings[2];
        MyTextView view5 = (MyTextView) bindings[32];
        MyTextView view6 = (MyTextView) bindings[18];
        MyTextView view7 = (MyTextView) bindings[19];
        MyTextView view8 = (MyTextView) bindings[16];
        MyTextView view9 = (MyTextView) bindings[12];
        MyTextView view10 = (MyTextView) bindings[13];
        MyTextView view11 = (MyTextView) bindings[10];
        MyTextView view12 = (MyTextView) bindings[33];
        MyTextView view13 = (MyTextView) bindings[7];
        MyTextView view14 = (MyTextView) bindings[25];
        MyTextView view15 = (MyTextView) bindings[26];
        MyTextView view16 = (MyTextView) bindings[23];
        MyTextView view17 = (MyTextView) bindings[30];
        MyTextView view18 = (MyTextView) bindings[29];
        MyTextView view19 = (MyTextView) bindings[6];
        MyTextView view20 = (MyTextView) bindings[3];
        DialogDepositBrazilBindingImpl impl = new DialogDepositBrazilBindingImpl(component, view, box, text,
            text1, view1, text2, view2, view3, view4, layout2, layout3, layout4, layout5, layout6,
            layout7, layout8, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14,
            view15, view16, view17, view19);
        impl.mDirtyFlags = -1L;
        ((MyLinearLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 99: {
        // The landscape variant is checked first.
        if ("layout-land/dialog_limit_type_0".equals(tag)) {
          // The two tags differ, and equality is exact, so at most one branch can match and the
          // check order changes no result. The landscape variant maps 6 slots against 8 in
          // portrait, so the two binding classes are not interchangeable.
          Object viewsWithIds = DialogLimitTypeBindingLandImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              DialogLimitTypeBindingLandImpl.sViewsWithIds);
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[0];
          MyRecyclerView view1 = (MyRecyclerView) bindings[3];
          MyTextView view2 = (MyTextView) bindings[5];
          MyTextView view3 = (MyTextView) bindings[4];
          MyTextView view4 = (MyTextView) bindings[2];
          MyTextView view5 = (MyTextView) bindings[1];
          DialogLimitTypeBindingLandImpl impl = new DialogLimitTypeBindingLandImpl(component, view,
              layout1);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // A tag matching neither variant reaches this check. The message names only
        // dialog_limit_type and not the folder.
        if (!"layout/dialog_limit_type_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_limit_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogLimitTypeBindingImpl.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, DialogLimitTypeBindingImpl.sViewsWithIds);
        // In portrait the root is bindings[0] and the first field comes from bindings[1]. In
        // landscape bindings[0] itself is passed as layout1, so the indices of matching views
        // differ by one between the variants.
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[1];
        MyRecyclerView view1 = (MyRecyclerView) bindings[5];
        MyTextView view2 = (MyTextView) bindings[7];
        MyTextView view3 = (MyTextView) bindings[6];
        MyTextView view4 = (MyTextView) bindings[4];
        MyTextView view5 = (MyTextView) bindings[3];
        MyTextView view6 = (MyTextView) bindings[2];
        DialogLimitTypeBindingImpl impl = new DialogLimitTypeBindingImpl(component, view, layout1);
        impl.mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 100: {
        // Here portrait is checked before landscape, the reverse of case 99. Because both checks
        // are exact matches, either order gives the same result.
        if ("layout/dialog_line_type_0".equals(tag)) {
          Object viewsWithIds = DialogLineTypeBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
              DialogLineTypeBindingImpl.sViewsWithIds);
          MyConstraintLayout layout1 = (MyConstraintLayout) bindings[1];
          MyTextView view1 = (MyTextView) bindings[10];
          MyTextView view2 = (MyTextView) bindings[9];
          MyTextView view3 = (MyTextView) bindings[11];
          MyTextView view4 = (MyTextView) bindings[8];
          MyTextView view5 = (MyTextView) bindings[3];
          MyView view6 = (MyView) bindings[6];
          MyView view7 = (MyView) bindings[5];
          MyView view8 = (MyView) bindings[7];
          MyTextView view9 = (MyTextView) bindings[2];
          MyView view10 = (MyView) bindings[4];
          DialogLineTypeBindingImpl impl = new DialogLineTypeBindingImpl(component, view, layout1);
          impl.mDirtyFlags = -1L;
          ((MyConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // A tag matching neither variant of dialog_line_type throws here, after the portrait check
        // has already failed.
        if (!"layout-land/dialog_line_type_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_line_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogLineTypeBindingLandImpl.sViewsWithIds;
        // The landscape variant maps 10 slots, indices 0 to 9, against 12 in portrait.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
            DialogLineTypeBindingLandImpl.sViewsWithIds);
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[0];
        MyTextView view1 = (MyTextView) bindings[8];
        MyTextView view2 = (MyTextView) bindings[7];
        MyTextView view3 = (MyTextView) bindings[9];
        MyTextView view4 = (MyTextView) bindings[6];
        MyTextView view5 = (MyTextView) bindings[1];
        MyView view6 = (MyView) bindings[4];
        MyView view7 = (MyView) bindings[3];
        MyView view8 = (MyView) bindings[5];
        MyView view9 = (MyView) bindings[2];
        DialogLineTypeBindingLandImpl impl = new DialogLineTypeBindingLandImpl(component, view, layout1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Every id from 51 to 100 has a case above, so null is returned only for ids outside that
      // range.
      default:
        return null;
    }
  }
}
