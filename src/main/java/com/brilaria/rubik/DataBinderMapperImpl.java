/*
 * Maps an inflated layout's root view to the binding object for that layout in two steps. First,
 * layoutIdLookup turns the R.layout id into an internal index from 1 to 182. Second, the root
 * view's tag string picks the exact class, including the -land, -ar and -ar-land folder variants.
 * getDataBinder splits the indices into blocks of 50: createBinding, createBindingForLayout and
 * internalGetViewDataBinding0 handle the first three blocks, and the fourth is built inline.
 * getLayoutId works the other way, turning a tag into an R.layout id through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. A layout needs an index here, a case in the
 * matching block and a key in sKeys, or one direction of lookup fails.
 */
package com.brilaria.rubik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_view.MyButton;
import com.brilaria.common.common_view.MyCheckBox;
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
import com.brilaria.rubik.databinding.AccountInfoHeadLayoutBinding;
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
import com.brilaria.rubik.databinding.DialogSearchIfscBindingImpl;
import com.brilaria.rubik.databinding.DialogTimeTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogTimeTypeBindingLandImpl;
import com.brilaria.rubik.databinding.DialogWithdrawCurrentRequestBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawFindIfscCodeBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawLimitInniBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawProgressBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSearchIfscBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSelectDocumentTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSelectPixTypeBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawSelectWalletListBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawWarnBrazilBindingImpl;
import com.brilaria.rubik.databinding.DialogWithdrawalChangeInfoBindingImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingArImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingArLandImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingImpl;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentDealsBindingImpl;
import com.brilaria.rubik.databinding.FragmentDealsBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentDealsHistoryBindingImpl;
import com.brilaria.rubik.databinding.FragmentDealsHistoryBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentHelpBindingImpl;
import com.brilaria.rubik.databinding.FragmentHelpBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentHomeNewsLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentHomeNewsLayoutBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentMoreBindingImpl;
import com.brilaria.rubik.databinding.FragmentMoreBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentTradeActiveButtonStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBindingImpl;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBindingLandImpl;
import com.brilaria.rubik.databinding.FragmentTransListItemBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawEgpLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawInniNewBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawMexicoBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawNgnLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrBankActivedLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrBankEditLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrWalletActiveLayoutBindingImpl;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrWalletEditLayoutBindingImpl;
import com.brilaria.rubik.databinding.GuideResultLayoutBindingImpl;
import com.brilaria.rubik.databinding.LayoutBackViewBinding;
import com.brilaria.rubik.databinding.LayoutBackViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutCustEditViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutDepositHintBindingImpl;
import com.brilaria.rubik.databinding.LayoutDepositHintNBindingImpl;
import com.brilaria.rubik.databinding.LayoutErrorBindingImpl;
import com.brilaria.rubik.databinding.LayoutFeedbackHeadViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutIfscEditViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutLeverItemBindingImpl;
import com.brilaria.rubik.databinding.LayoutLeverItemLightBindingImpl;
import com.brilaria.rubik.databinding.LayoutPdfBindingImpl;
import com.brilaria.rubik.databinding.LayoutSearchEditViewBindingImpl;
import com.brilaria.rubik.databinding.LayoutSearchNoDataBindingImpl;
import com.brilaria.rubik.databinding.LayoutWebBindingImpl;
import com.brilaria.rubik.databinding.LayoutWithdrawFaqBindingImpl;
import com.brilaria.rubik.databinding.LayoutWithdrawItemViewBindingImpl;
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
import com.brilaria.rubik.view.CustEditView;
import com.brilaria.rubik.view.EditFlowHintPView;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.EdtInputView;
import com.brilaria.rubik.view.IfscEditView;
import com.brilaria.rubik.view.InputEmailView;
import com.brilaria.rubik.view.PercentView;
import com.brilaria.rubik.view.SearchEditView;
import com.brilaria.rubik.view.UpiCountdownTimeView;
import com.brilaria.widget.tools.AppCompatMLengthEditText;
import com.brilaria.widget.view.GuideTradeCircleView;
import com.brilaria.widget.view.WidgetProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.web.library.webview.client.WebViewBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import helper.DecimalJoiner;

/**
 * Resolves a view whose tag names a layout resource to the generated binding class for that
 * layout. Layouts of library modules are reached through the mappers returned by
 * collectDependencies. getLayoutId turns a root-view tag string into an R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are internal indices from 1 to 182. The capacity of 182
   * equals the number of puts in the static block. SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads that 0 as a layout this mapper does not own.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(182);

  static {
    // Indices start at 1, never 0. A stored 0 would look the same as a missing key, and
    // getDataBinder would return null for that layout without reading its tag.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.account_info_head_layout, 1);
    // Each index must equal the case label that builds its binding. Index 2 falls in block (2 - 1)
    // / 50 = 0, so case 2 of createBinding handles it.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_add_upi, 2);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_change_wd_info_success_layout, 3);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_change_widhdraw_info_layout, 4);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_check_full_img_layout, 5);
    // activity_deposit takes index 6 and activity_deposit_begin_layout takes 7. Shared name
    // prefixes carry no meaning, because each case compares the whole tag.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit, 6);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_begin_layout, 7);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_brazil_layout, 8);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_channel_layout, 9);
    // activity_deposit_egypt has two accepted tags, layout/ and layout-ar/, but only this one
    // index. The tag chooses between the two binding classes inside case 10 of createBinding, not
    // here.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_egypt, 10);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_egypt_mobile, 11);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_egypt_wallet_layout, 12);
    // activity_deposit_inni (13) and activity_deposit_inni_layout (14) are separate resources,
    // each with its own index and its own exact tag.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_inni, 13);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_inni_layout, 14);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_inni_new_with_payment, 15);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_inni_test, 16);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_layout_ame, 17);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_layout_boleto, 18);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_layout_boleto_pdf, 19);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_layout_pix, 20);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_layout_redict_card, 21);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_mexico_spei, 22);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_ngn_layout, 23);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_ovo, 24);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_philippine, 25);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_php_result, 26);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_pix_n_layout, 27);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_pkr, 28);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_pkr_bank, 29);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_pkr_pay_kass_layout, 30);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_pkr_wallet, 31);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_problem, 32);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_processing, 33);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_qf_layout, 34);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_successful, 35);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_education_list_layout, 36);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_failure, 37);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_failure_new, 38);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_faq_detail_layout, 39);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_faq_layout, 40);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_faq_search_layout, 41);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_feedback, 42);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_feedback_edit, 43);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_guide_info, 44);
    // Index 45 also serves the layout-land/activity_home_0 tag. An R.layout id names the resource
    // and not its folder, so every qualifier folder shares this one key.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_home, 45);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_input_contact_email_layout, 46);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_input_contact_sure_email_layout, 47);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_kyc_update_basic_layout, 48);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_kyc_verification_layout, 49);
    // Index 50 is the last one sent to createBinding, since (50 - 1) / 50 = 0. The index and its
    // case label must change together, or the block switch sends the view to a helper that checks
    // it against another layout's tag.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_layout_php_transaction, 50);
    // Index 51 opens block 1, since (51 - 1) / 50 = 1, and createBindingForLayout handles it.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_layout_pix_detail, 51);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_layout_transaction, 52);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_level, 53);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_lever_common_layout, 54);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_login_register, 55);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_notification_list, 56);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_on_line_service, 57);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_personal_data_mexico, 58);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_personal_detail, 59);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_profile_level_set_layout, 60);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_profile_setting_layout, 61);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_recovery_input_password, 62);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_recovery_password, 63);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_recovery_password_code, 64);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_regions_language, 65);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_setting, 66);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_tha_deposit_layout, 67);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_tran_deposit_order_ticket_commit, 68);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_tran_deposit_order_ticket_process, 69);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_tran_ticke_list, 70);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_transaction, 71);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_transaction_detail, 72);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_transaction_in_layout, 73);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_update_pan_info_layout, 74);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_user_login_register, 75);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_web_video_layout, 76);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_webview_common, 77);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_wel, 78);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_with_draw_bank, 79);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_with_draw_php, 80);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_with_draw_tha, 81);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_with_drawable_type, 82);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw, 83);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_bank_info_change, 84);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_change_pix, 85);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_change_receiver_bank, 86);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_change_spei, 87);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_ifsc_info_change, 88);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_new, 89);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_process_layout, 90);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_prompt, 91);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_select_ifsc, 92);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_select_method, 93);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_withdraw_wallet_info_change, 94);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.bonus_caculation_layout, 95);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.deposit_bonus_layout, 96);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_complete_upi_layout, 97);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_deposit_brazil, 98);
    // dialog_limit_type at 99 also accepts a layout-land/ tag. The landscape choice is made in
    // case 99, not by a separate index.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_limit_type, 99);
    // Index 100 closes block 1. After the minus one, 99 / 50 = 1, so it goes to
    // createBindingForLayout and not to internalGetViewDataBinding0.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_line_type, 100);
    // Index 101 starts block 2, since (101 - 1) / 50 = 2. The cases for this block are in
    // internalGetViewDataBinding0.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_search_ifsc, 101);
    // dialog_time_type at 102 is the only block-2 dialog with a landscape tag. Its case tries the
    // plain tag before the land tag.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_time_type, 102);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_current_request, 103);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_find_ifsc_code, 104);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_limit_inni, 105);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_progress, 106);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_search_ifsc, 107);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_select_document_type, 108);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_select_pix_type, 109);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_select_wallet_list, 110);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_warn_brazil, 111);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdrawal_change_info, 112);
    // Four tags share index 113: plain, -ar-land, -land and -ar. Case 113 maps each one to its own
    // binding class.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.down_order_intercept_layout, 113);
    // Indices 114 to 119 each accept both a layout/ and a layout-land/ tag. The stubs at 120 to
    // 123 accept only the plain tag, and 124 accepts both again.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_deals, 114);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_deals_history, 115);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_help, 116);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_home_news_layout, 117);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_more, 118);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_trade, 119);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_trade_active_button_stub, 120);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_trade_active_float_stub, 121);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_trade_percent_stub, 122);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_trade_product_close_stub, 123);
    // fragment_trade_reconnect_stub, index 124, is the only stub layout here that has a landscape
    // tag.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_trade_reconnect_stub, 124);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_trans_list_item, 125);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_egp_layout, 126);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_inni_new, 127);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_mexico, 128);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_ngn_layout, 129);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_pkr_bank_actived_layout, 130);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_pkr_bank_edit_layout, 131);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_pkr_layout, 132);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_pkr_wallet_active_layout, 133);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.fragment_withdraw_pkr_wallet_edit_layout, 134);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.guide_result_layout, 135);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_back_view, 136);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_cust_edit_view, 137);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_deposit_hint, 138);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_deposit_hint_n, 139);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_error, 140);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_feedback_head_view, 141);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_ifsc_edit_view, 142);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_lever_item, 143);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_lever_item_light, 144);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_pdf, 145);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_search_edit_view, 146);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_search_no_data, 147);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_web, 148);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_withdraw_faq, 149);
    // Index 150 is the last one for internalGetViewDataBinding0, since (150 - 1) / 50 = 2.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_withdraw_item_view, 150);
    // Index 151 is the first one built inline in getDataBinder, since (151 - 1) / 50 = 3.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_withdraw_progress, 151);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.problem_info_layout, 152);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.transaction_list_account_head_layout, 153);
    // view_back_bar, view_back_bar_h and view_back_bar_n are three resources with indices 154, 155
    // and 156. They are not folder variants of one layout.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_back_bar, 154);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_back_bar_h, 155);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_back_bar_n, 156);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_contact_customer_layout, 157);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_head_bar_layout, 158);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_layout_copy, 159);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_layout_mart, 160);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_layout_ocr, 161);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_layout_phone, 162);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_php_layout, 163);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_problem, 164);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_deposit_problem_new, 165);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_facebook_login, 166);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_home_body, 167);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_home_body_head, 168);
    // view_layout_error at 169 accepts plain, -ar and -ar-land tags but no -land tag. Case 169
    // throws for layout-land/view_layout_error_0.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_layout_error, 169);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_login, 170);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_pix_vedio_error, 171);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.view_register, 172);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.with_draw_brazil_bank_layout, 173);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.with_draw_brazil_bank_view, 174);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.with_draw_brazil_pix_view, 175);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_edit_layout, 176);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_egp_complete_layout, 177);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_egp_edit_layout, 178);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_info_head_layout, 179);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_php_done_info_layout, 180);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_php_input_info_layout, 181);
    // 182 is the highest index. An index from 183 to 200 would reach block 3 and hit its default,
    // and 201 or above would give (201 - 1) / 50 = 4, a block with no case. Either way
    // getDataBinder would return null.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_show_layout, 182);
  }

  /**
   * Entry point for a single root view. layoutId is an R.layout id, not an internal index. It
   * returns null for layouts not in layoutIdLookup, and throws when the view has no tag or its tag
   * does not belong to that layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Turns the resource id into the internal index. An unknown id comes back as 0 and skips to
    // the final return null.
    int internalId = layoutIdLookup.get(layoutId);
    // Stays null unless a block-3 case assigns it. Blocks 0 to 2 return their helper's result
    // directly and never touch it.
    ViewDataBinding binding = null;
    // Only positive indices are owned here. The tag is not read for an unknown layout, so a
    // tagless view with a foreign layout id gets null rather than an exception.
    if (internalId > 0) {
      // The tag is compared with strings of the form layout/<name>_0. A qualifier folder such as
      // layout-land or layout-ar replaces layout for variants.
      Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException here. A tag that exists but names another
      // layout or folder raises an IllegalArgumentException further on.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper covers a block of 50 internal ids
      switch ((internalId - 1) / 50) {
        // The minus one keeps each block of 50 aligned. Internal ids 1 to 50 give 0, and 50 gives
        // 49 / 50 = 0. Id 51 gives 50 / 50 = 1, 150 gives 149 / 50 = 2, and 151 gives 150 / 50 =
        // 3, the first id handled inline below. Without the minus one, id 50 would move into block 1
        // and id 150 into block 3.
        case 0: {
          // Block 0 covers indices 1 to 50. For activity_deposit, index 6 gives (6 - 1) / 50 = 0,
          // so case 6 of createBinding runs, and its result is returned as is.
          return createBinding(component, view, internalId, tag);
        }
        case 1: {
          // Block 1 covers indices 51 to 100. For activity_level, index 53 gives (53 - 1) / 50 =
          // 1.
          return createBindingForLayout(component, view, internalId, tag);
        }
        case 2: {
          // Block 2 covers indices 101 to 150. For fragment_trade, index 119 gives (119 - 1) / 50
          // = 2, and the tag then picks the portrait or landscape class.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 3: {
          // Block 3 is resolved in place. Each case assigns binding and breaks, so every path goes
          // through the single return after this switch.
          switch (internalId) {
            // Index 151, layout_withdraw_progress, is the first index in block 3. It has no folder
            // variants, so only the plain tag is accepted.
            case 151: {
              // equals compares the exact text. A tag from another folder, such as
              // layout-land/layout_withdraw_progress_0, fails and throws because this layout has
              // no such variant.
              if (!"layout/layout_withdraw_progress_0".equals(tag)) {
                // The message is built by concatenation. The tag cannot be null here because of
                // the earlier null check.
                throw new IllegalArgumentException("The tag for layout_withdraw_progress is invalid. Received: " + tag);
              }
              // The Impl maps the views itself from the view and component.
              binding = new LayoutWithdrawProgressBindingImpl(view, component);
              // Breaking instead of returning sends the new binding through the shared return
              // after the switch.
              break;
            }
            // problem_info_layout, index 152, accepts only its layout/ tag.
            case 152: {
              if (!"layout/problem_info_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for problem_info_layout is invalid. Received: " + tag);
              }
              // Reached only after the exact tag matched. The same view and component passed to
              // getDataBinder go to the constructor.
              binding = new ProblemInfoLayoutBindingImpl(view, component);
              break;
            }
            // Index 153 gives (153 - 1) / 50 = 3. transaction_list_account_head_layout has one
            // folder, so a single equality test decides the case.
            case 153: {
              if (!"layout/transaction_list_account_head_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for transaction_list_account_head_layout is invalid. Received: " + tag);
              }
              // Assigned here and returned after the switch, since case 153 ends with a break
              // rather than a return.
              binding = new TransactionListAccountHeadLayoutBindingImpl(view, component);
              break;
            }
            // view_back_bar is index 154. The _h and _n layouts that follow are separate
            // resources, so view_back_bar_h_0 fails here even though it shares the prefix.
            case 154: {
              if (!"layout/view_back_bar_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_back_bar is invalid. Received: " + tag);
              }
              // Built only for the exact tag layout/view_back_bar_0.
              binding = new ViewBackBarBindingImpl(view, component);
              break;
            }
            // Index 155. The tag layout/view_back_bar_0 is valid for index 154 but throws here,
            // because each case tests the full string.
            case 155: {
              if (!"layout/view_back_bar_h_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_back_bar_h is invalid. Received: " + tag);
              }
              // Same constructor shape as the other cases: the root view first, then the
              // component.
              binding = new ViewBackBarHBindingImpl(view, component);
              break;
            }
            // Index 156, the third of the back-bar layouts. The suffix in the tag must be _n_0
            // exactly.
            case 156: {
              if (!"layout/view_back_bar_n_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_back_bar_n is invalid. Received: " + tag);
              }
              // Assigned only after the layout/view_back_bar_n_0 check passes.
              binding = new ViewBackBarNBindingImpl(view, component);
              break;
            }
            // Index 157, view_contact_customer_layout, a single-folder layout in block 3.
            case 157: {
              if (!"layout/view_contact_customer_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_contact_customer_layout is invalid. Received: " + tag);
              }
              binding = new ViewContactCustomerLayoutBindingImpl(view, component);
              break;
            }
            // Index 158, view_deposit_head_bar_layout. A tag from a -land or -ar folder of this
            // name would throw, since only the plain text is listed.
            case 158: {
              if (!"layout/view_deposit_head_bar_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_head_bar_layout is invalid. Received: " + tag);
              }
              binding = new ViewDepositHeadBarLayoutBindingImpl(view, component);
              break;
            }
            // Indices 159 to 162 are four view_deposit_layout_* resources, each with a distinct
            // suffix in its tag. Index 159 is the _copy one.
            case 159: {
              if (!"layout/view_deposit_layout_copy_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_copy is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutCopyBindingImpl(view, component);
              break;
            }
            // Index 160, the _mart layout of the view_deposit_layout group.
            case 160: {
              if (!"layout/view_deposit_layout_mart_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_mart is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutMartBindingImpl(view, component);
              break;
            }
            // Index 161, the _ocr layout. Its tag must end in view_deposit_layout_ocr_0 with the
            // plain layout/ folder.
            case 161: {
              if (!"layout/view_deposit_layout_ocr_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_ocr is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutOcrBindingImpl(view, component);
              break;
            }
            // Index 162, the last of the view_deposit_layout group.
            case 162: {
              if (!"layout/view_deposit_layout_phone_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_layout_phone is invalid. Received: " + tag);
              }
              binding = new ViewDepositLayoutPhoneBindingImpl(view, component);
              break;
            }
            // Index 163, view_deposit_php_layout. It is distinct from view_deposit_layout_phone at
            // 162 despite the similar name.
            case 163: {
              if (!"layout/view_deposit_php_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_php_layout is invalid. Received: " + tag);
              }
              binding = new ViewDepositPhpLayoutBindingImpl(view, component);
              break;
            }
            // Index 164, view_deposit_problem. The tag for view_deposit_problem_new at 165 does
            // not match this one, because equals is not a prefix test.
            case 164: {
              if (!"layout/view_deposit_problem_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_problem is invalid. Received: " + tag);
              }
              binding = new ViewDepositProblemBindingImpl(view, component);
              break;
            }
            // Index 165, view_deposit_problem_new.
            case 165: {
              if (!"layout/view_deposit_problem_new_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_deposit_problem_new is invalid. Received: " + tag);
              }
              binding = new ViewDepositProblemNewBindingImpl(view, component);
              break;
            }
            // Index 166, view_facebook_login, accepted only from the plain folder.
            case 166: {
              if (!"layout/view_facebook_login_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_facebook_login is invalid. Received: " + tag);
              }
              binding = new ViewFacebookLoginBindingImpl(view, component);
              break;
            }
            // Index 167, view_home_body. Its sibling view_home_body_head at 168 has a separate
            // case and tag.
            case 167: {
              if (!"layout/view_home_body_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_home_body is invalid. Received: " + tag);
              }
              binding = new ViewHomeBodyBindingImpl(view, component);
              break;
            }
            // Index 168, view_home_body_head.
            case 168: {
              if (!"layout/view_home_body_head_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_home_body_head is invalid. Received: " + tag);
              }
              binding = new ViewHomeBodyHeadBindingImpl(view, component);
              break;
            }
            // Index 169 accepts three tags. Each test is an exact comparison, so their order
            // changes no result. The last test is negated so that a layout-ar/ match and the error
            // share one branch.
            case 169: {
              if ("layout-ar-land/view_layout_error_0".equals(tag)) {
                // The -ar-land folder gets its own binding class.
                binding = new ViewLayoutErrorBindingArLandImpl(view, component);
                break;
              }
              // The plain folder is the second tag tried. It matches only when the -ar-land test
              // failed.
              if ("layout/view_layout_error_0".equals(tag)) {
                binding = new ViewLayoutErrorBindingImpl(view, component);
                break;
              }
              // Any tag other than the three known ones throws here, for example
              // layout-land/view_layout_error_0.
              if (!"layout-ar/view_layout_error_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_layout_error is invalid. Received: " + tag);
              }
              // Reached only when the tag is layout-ar/view_layout_error_0.
              binding = new ViewLayoutErrorBindingArImpl(view, component);
              break;
            }
            // Index 170, view_login. It sits next to view_register at 172 but has a separate tag
            // check.
            case 170: {
              if (!"layout/view_login_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_login is invalid. Received: " + tag);
              }
              binding = new ViewLoginBindingImpl(view, component);
              break;
            }
            // Index 171, view_pix_vedio_error. The tag must use the spelling vedio, matching the
            // resource name.
            case 171: {
              if (!"layout/view_pix_vedio_error_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_pix_vedio_error is invalid. Received: " + tag);
              }
              binding = new ViewPixVedioErrorBindingImpl(view, component);
              break;
            }
            // Index 172, view_register.
            case 172: {
              if (!"layout/view_register_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_register is invalid. Received: " + tag);
              }
              binding = new ViewRegisterBindingImpl(view, component);
              break;
            }
            // Index 173, with_draw_brazil_bank_layout. The _view layout at 174 is a different
            // resource with its own tag.
            case 173: {
              if (!"layout/with_draw_brazil_bank_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for with_draw_brazil_bank_layout is invalid. Received: " + tag);
              }
              binding = new WithDrawBrazilBankLayoutBindingImpl(view, component);
              break;
            }
            // Index 174, with_draw_brazil_bank_view.
            case 174: {
              if (!"layout/with_draw_brazil_bank_view_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for with_draw_brazil_bank_view is invalid. Received: " + tag);
              }
              binding = new WithDrawBrazilBankViewBindingImpl(view, component);
              break;
            }
            // Index 175, with_draw_brazil_pix_view.
            case 175: {
              if (!"layout/with_draw_brazil_pix_view_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for with_draw_brazil_pix_view is invalid. Received: " + tag);
              }
              binding = new WithDrawBrazilPixViewBindingImpl(view, component);
              break;
            }
            // Index 176, withdraw_edit_layout. It is distinct from withdraw_egp_edit_layout at
            // 178.
            case 176: {
              if (!"layout/withdraw_edit_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_edit_layout is invalid. Received: " + tag);
              }
              binding = new WithdrawEditLayoutBindingImpl(view, component);
              break;
            }
            // Index 177, withdraw_egp_complete_layout.
            case 177: {
              if (!"layout/withdraw_egp_complete_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_egp_complete_layout is invalid. Received: " + tag);
              }
              binding = new WithdrawEgpCompleteLayoutBindingImpl(view, component);
              break;
            }
            // Index 178, withdraw_egp_edit_layout.
            case 178: {
              if (!"layout/withdraw_egp_edit_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_egp_edit_layout is invalid. Received: " + tag);
              }
              binding = new WithdrawEgpEditLayoutBindingImpl(view, component);
              break;
            }
            // Index 179, withdraw_info_head_layout.
            case 179: {
              if (!"layout/withdraw_info_head_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_info_head_layout is invalid. Received: " + tag);
              }
              binding = new WithdrawInfoHeadLayoutBindingImpl(view, component);
              break;
            }
            // Index 180, withdraw_php_done_info_layout. The input form at 181 has its own case.
            case 180: {
              if (!"layout/withdraw_php_done_info_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_php_done_info_layout is invalid. Received: " + tag);
              }
              binding = new WithdrawPhpDoneInfoLayoutBindingImpl(view, component);
              break;
            }
            // Index 181, withdraw_php_input_info_layout.
            case 181: {
              if (!"layout/withdraw_php_input_info_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_php_input_info_layout is invalid. Received: " + tag);
              }
              binding = new WithdrawPhpInputInfoLayoutBindingImpl(view, component);
              break;
            }
            // Index 182 is the final case and the highest index in layoutIdLookup.
            case 182: {
              if (!"layout/withdraw_show_layout_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for withdraw_show_layout is invalid. Received: " + tag);
              }
              // As in the other block-3 cases, the binding reaches the caller through the return
              // after the switch.
              binding = new WithdrawShowLayoutBindingImpl(view, component);
              break;
            }
            // Every index from 151 to 182 has a case. The default is reached only by 183 to 200,
            // which layoutIdLookup does not hold, and binding then stays null.
            default:
              break;
          }
          // Returns the binding built by the matched case, or null when the default was taken.
          return binding;
        }
      }
    }
    // Reached when the lookup gave 0, or when a positive index falls in a block number other than
    // 0 to 3.
    return null;
  }

  // Builds the binding for layout indexes 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // The switch is on the internal index, not the R.layout id. A resource id passed here falls to
    // the default and returns null. Each case returns or throws, so none falls into the next.
    switch (layoutIndex) {
      // Index 1 is the smallest index, since 0 means unknown. account_info_head_layout has a
      // single folder.
      case 1: {
        if (!"layout/account_info_head_layout_0".equals(tag)) {
          // The message comes from DecimalJoiner.join, which receives the tag first and the fixed
          // prefix second.
          String message = DecimalJoiner.join(tag, "The tag for account_info_head_layout is invalid. Received: ");
          // Thrown before any construction, so no binding object exists for a mismatched tag.
          throw new IllegalArgumentException(message);
        }
        // Returned only after the whole tag text matched.
        return new AccountInfoHeadLayoutBindingImpl(view, component);
      }
      // From case 2 onward most cases have no braces. That is safe because each one ends in a
      // return or a throw.
      case 2:
        // String.equals(null) is false. A null tag passed straight to this public method fails
        // this test and throws IllegalArgumentException rather than the RuntimeException that
        // getDataBinder raises.
        if (!"layout/activity_add_upi_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_add_upi is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityAddUpiBindingImpl(view, component);
      // Index 3, activity_change_wd_info_success_layout.
      case 3:
        if (!"layout/activity_change_wd_info_success_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_change_wd_info_success_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChangeWdInfoSuccessLayoutBindingImpl(view, component);
      // Index 4. The tag text must keep the resource's spelling widhdraw to match.
      case 4:
        if (!"layout/activity_change_widhdraw_info_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_change_widhdraw_info_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityChangeWidhdrawInfoLayoutBindingImpl(view, component);
      // Index 5, activity_check_full_img_layout.
      case 5:
        if (!"layout/activity_check_full_img_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_check_full_img_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityCheckFullImgLayoutBindingImpl(view, component);
      // Index 6, activity_deposit. A tag such as layout/activity_deposit_begin_layout_0 fails
      // here, because the full string is compared.
      case 6:
        if (!"layout/activity_deposit_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositBindingImpl(view, component);
      // Index 7, activity_deposit_begin_layout.
      case 7:
        if (!"layout/activity_deposit_begin_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_begin_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositBeginLayoutBindingImpl(view, component);
      // Index 8, activity_deposit_brazil_layout.
      case 8:
        if (!"layout/activity_deposit_brazil_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_brazil_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositBrazilLayoutBindingImpl(view, component);
      // Index 9, activity_deposit_channel_layout.
      case 9:
        if (!"layout/activity_deposit_channel_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_channel_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositChannelLayoutBindingImpl(view, component);
      // Index 10 has two accepted tags. The plain one is tested first and returns at once.
      case 10:
        if ("layout/activity_deposit_egypt_0".equals(tag)) {
          // Built for layout/activity_deposit_egypt_0.
          return new ActivityDepositEgyptBindingImpl(view, component);
        }
        // layout-ar/activity_deposit_egypt_0 passes here and goes on to the -ar class. Any other
        // tag, such as a -land one, throws.
        if (!"layout-ar/activity_deposit_egypt_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_egypt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Reached only for the layout-ar/ tag.
        return new ActivityDepositEgyptBindingArImpl(view, component);
      // Index 11, activity_deposit_egypt_mobile. It has one folder, unlike activity_deposit_egypt
      // at 10.
      case 11:
        if (!"layout/activity_deposit_egypt_mobile_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_egypt_mobile is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositEgyptMobileBindingImpl(view, component);
      // Index 12, activity_deposit_egypt_wallet_layout.
      case 12:
        if (!"layout/activity_deposit_egypt_wallet_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_egypt_wallet_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositEgyptWalletLayoutBindingImpl(view, component);
      // Index 13, activity_deposit_inni. The tag of activity_deposit_inni_layout does not match
      // here.
      case 13:
        if (!"layout/activity_deposit_inni_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniBindingImpl(view, component);
      // Index 14, activity_deposit_inni_layout.
      case 14:
        if (!"layout/activity_deposit_inni_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniLayoutBindingImpl(view, component);
      // Index 15, activity_deposit_inni_new_with_payment.
      case 15:
        if (!"layout/activity_deposit_inni_new_with_payment_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni_new_with_payment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniNewWithPaymentBindingImpl(view, component);
      // Index 16, activity_deposit_inni_test. It needs an exact tag like the others.
      case 16:
        if (!"layout/activity_deposit_inni_test_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_inni_test is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositInniTestBindingImpl(view, component);
      // Index 17, activity_deposit_layout_ame.
      case 17:
        if (!"layout/activity_deposit_layout_ame_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_ame is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutAmeBindingImpl(view, component);
      // Index 18, activity_deposit_layout_boleto. The _pdf layout at 19 is a separate resource.
      case 18:
        if (!"layout/activity_deposit_layout_boleto_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_boleto is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutBoletoBindingImpl(view, component);
      // Index 19, activity_deposit_layout_boleto_pdf.
      case 19:
        if (!"layout/activity_deposit_layout_boleto_pdf_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_boleto_pdf is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutBoletoPdfBindingImpl(view, component);
      // Index 20, activity_deposit_layout_pix. It is distinct from activity_deposit_pix_n_layout
      // at 27.
      case 20:
        if (!"layout/activity_deposit_layout_pix_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_pix is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutPixBindingImpl(view, component);
      // Index 21. The tag keeps the resource's spelling redict.
      case 21:
        if (!"layout/activity_deposit_layout_redict_card_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_layout_redict_card is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositLayoutRedictCardBindingImpl(view, component);
      // Index 22, activity_deposit_mexico_spei.
      case 22:
        if (!"layout/activity_deposit_mexico_spei_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_mexico_spei is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositMexicoSpeiBindingImpl(view, component);
      // Index 23, activity_deposit_ngn_layout.
      case 23:
        if (!"layout/activity_deposit_ngn_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_ngn_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositNgnLayoutBindingImpl(view, component);
      // Index 24 uses braces, unlike its neighbors, which changes nothing because the case ends in
      // a return or a throw.
      case 24: {
        if (!"layout/activity_deposit_ovo_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_ovo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositOvoBindingImpl(view, component);
      }
      // Index 25, activity_deposit_philippine.
      case 25:
        if (!"layout/activity_deposit_philippine_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_philippine is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPhilippineBindingImpl(view, component);
      // Index 26, activity_deposit_php_result.
      case 26: {
        if (!"layout/activity_deposit_php_result_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_php_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPhpResultBindingImpl(view, component);
      }
      // Index 27, activity_deposit_pix_n_layout.
      case 27:
        if (!"layout/activity_deposit_pix_n_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pix_n_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPixNLayoutBindingImpl(view, component);
      // Index 28, activity_deposit_pkr. Its bank, pay_kass and wallet relatives follow at 29 to
      // 31.
      case 28:
        if (!"layout/activity_deposit_pkr_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrBindingImpl(view, component);
      // Index 29, activity_deposit_pkr_bank.
      case 29:
        if (!"layout/activity_deposit_pkr_bank_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr_bank is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrBankBindingImpl(view, component);
      // Index 30, activity_deposit_pkr_pay_kass_layout.
      case 30:
        if (!"layout/activity_deposit_pkr_pay_kass_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr_pay_kass_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrPayKassLayoutBindingImpl(view, component);
      // Index 31, activity_deposit_pkr_wallet.
      case 31:
        if (!"layout/activity_deposit_pkr_wallet_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_pkr_wallet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositPkrWalletBindingImpl(view, component);
      // Index 32, activity_deposit_problem.
      case 32:
        if (!"layout/activity_deposit_problem_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_problem is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositProblemBindingImpl(view, component);
      // Index 33, activity_deposit_processing.
      case 33:
        if (!"layout/activity_deposit_processing_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_processing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositProcessingBindingImpl(view, component);
      // Index 34, activity_deposit_qf_layout.
      case 34: {
        if (!"layout/activity_deposit_qf_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_qf_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositQfLayoutBindingImpl(view, component);
      }
      // Index 35, activity_deposit_successful, the last of the activity_deposit_* group in this
      // block.
      case 35: {
        if (!"layout/activity_deposit_successful_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_deposit_successful is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityDepositSuccessfulBindingImpl(view, component);
      }
      // Index 36, activity_education_list_layout.
      case 36: {
        if (!"layout/activity_education_list_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_education_list_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityEducationListLayoutBindingImpl(view, component);
      }
      // Index 37, activity_failure. The tag of activity_failure_new at 38 fails this exact test.
      case 37: {
        if (!"layout/activity_failure_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_failure is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFailureBindingImpl(view, component);
      }
      // Index 38, activity_failure_new.
      case 38: {
        if (!"layout/activity_failure_new_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_failure_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFailureNewBindingImpl(view, component);
      }
      // Index 39, activity_faq_detail_layout. The faq layout and the faq search layout follow at
      // 40 and 41.
      case 39: {
        if (!"layout/activity_faq_detail_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_faq_detail_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFaqDetailLayoutBindingImpl(view, component);
      }
      // Index 40, activity_faq_layout.
      case 40: {
        if (!"layout/activity_faq_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_faq_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFaqLayoutBindingImpl(view, component);
      }
      // Index 41, activity_faq_search_layout.
      case 41: {
        if (!"layout/activity_faq_search_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_faq_search_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFaqSearchLayoutBindingImpl(view, component);
      }
      // Index 42, activity_feedback. The edit screen at 43 has a separate tag.
      case 42: {
        if (!"layout/activity_feedback_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_feedback is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFeedbackBindingImpl(view, component);
      }
      // Index 43, activity_feedback_edit.
      case 43: {
        if (!"layout/activity_feedback_edit_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_feedback_edit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityFeedbackEditBindingImpl(view, component);
      }
      // Index 44, activity_guide_info.
      case 44: {
        if (!"layout/activity_guide_info_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_guide_info is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityGuideInfoBindingImpl(view, component);
      }
      // Index 45 accepts a plain and a landscape tag. Portrait is tested first and returns at
      // once.
      case 45: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(view, component);
        }
        // layout-land/activity_home_0 passes here and gets the Land class below. Any other text,
        // for example an -ar tag, throws.
        if (!"layout-land/activity_home_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Reached only for the landscape tag.
        return new ActivityHomeBindingLandImpl(view, component);
      }
      // Index 46, activity_input_contact_email_layout.
      case 46: {
        if (!"layout/activity_input_contact_email_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_input_contact_email_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityInputContactEmailLayoutBindingImpl(view, component);
      }
      // Index 47, activity_input_contact_sure_email_layout. Its longer message prefix is split
      // over two source lines but forms one string argument.
      case 47: {
        if (!"layout/activity_input_contact_sure_email_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag,
              "The tag for activity_input_contact_sure_email_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityInputContactSureEmailLayoutBindingImpl(view, component);
      }
      // Index 48, activity_kyc_update_basic_layout.
      case 48: {
        if (!"layout/activity_kyc_update_basic_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_kyc_update_basic_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityKycUpdateBasicLayoutBindingImpl(view, component);
      }
      // Index 49, activity_kyc_verification_layout.
      case 49: {
        if (!"layout/activity_kyc_verification_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_kyc_verification_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityKycVerificationLayoutBindingImpl(view, component);
      }
      // Index 50, the last case of block 0, since (50 - 1) / 50 = 0.
      case 50: {
        if (!"layout/activity_layout_php_transaction_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_layout_php_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLayoutPhpTransactionBindingImpl(view, component);
      }
      default:
        // Returns null for any index outside 1 to 50. getDataBinder passes only 1 to 50, so it
        // never reaches this branch.
        return null;
    }
  }
  // Creates the binding for layout ids 51 to 100 after checking the view's tag.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The parameter is named layoutId but holds the internal index, 51 to 100 when called from
    // getDataBinder, not an R.layout id.
    switch (layoutId) {
      // Index 51 opens this block, since (51 - 1) / 50 = 1.
      case 51:
        if (!"layout/activity_layout_pix_detail_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_layout_pix_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLayoutPixDetailBindingImpl(view, component);
      // Index 52, activity_layout_transaction. It is distinct from activity_transaction at 71.
      case 52:
        if (!"layout/activity_layout_transaction_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_layout_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLayoutTransactionBindingImpl(view, component);
      // Index 53, activity_level. The similar activity_lever_common_layout is at 54.
      case 53:
        if (!"layout/activity_level_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_level is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLevelBindingImpl(view, component);
      // Index 54, activity_lever_common_layout.
      case 54:
        if (!"layout/activity_lever_common_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_lever_common_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLeverCommonLayoutBindingImpl(view, component);
      // Index 55, activity_login_register. activity_user_login_register at 75 has its own tag.
      case 55:
        if (!"layout/activity_login_register_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_login_register is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityLoginRegisterBindingImpl(view, component);
      // Index 56, activity_notification_list.
      case 56:
        if (!"layout/activity_notification_list_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_notification_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityNotificationListBindingImpl(view, component);
      // Index 57, activity_on_line_service.
      case 57:
        if (!"layout/activity_on_line_service_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_on_line_service is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityOnLineServiceBindingImpl(view, component);
      // Index 58, activity_personal_data_mexico.
      case 58:
        if (!"layout/activity_personal_data_mexico_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_personal_data_mexico is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPersonalDataMexicoBindingImpl(view, component);
      // Index 59, activity_personal_detail.
      case 59:
        if (!"layout/activity_personal_detail_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_personal_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityPersonalDetailBindingImpl(view, component);
      // Index 60, activity_profile_level_set_layout.
      case 60:
        if (!"layout/activity_profile_level_set_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_profile_level_set_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityProfileLevelSetLayoutBindingImpl(view, component);
      // Index 61, activity_profile_setting_layout. It is separate from activity_setting at 66.
      case 61:
        if (!"layout/activity_profile_setting_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_profile_setting_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityProfileSettingLayoutBindingImpl(view, component);
      // Index 62, activity_recovery_input_password.
      case 62:
        if (!"layout/activity_recovery_input_password_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_recovery_input_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRecoveryInputPasswordBindingImpl(view, component);
      // Index 63, activity_recovery_password. The tag of the _code layout at 64 fails this
      // full-string test.
      case 63:
        if (!"layout/activity_recovery_password_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_recovery_password is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRecoveryPasswordBindingImpl(view, component);
      // Index 64, activity_recovery_password_code.
      case 64:
        if (!"layout/activity_recovery_password_code_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_recovery_password_code is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRecoveryPasswordCodeBindingImpl(view, component);
      // Index 65, activity_regions_language.
      case 65:
        if (!"layout/activity_regions_language_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_regions_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityRegionsLanguageBindingImpl(view, component);
      // Index 66, activity_setting.
      case 66:
        if (!"layout/activity_setting_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_setting is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivitySettingBindingImpl(view, component);
      // Index 67, activity_tha_deposit_layout.
      case 67:
        if (!"layout/activity_tha_deposit_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tha_deposit_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityThaDepositLayoutBindingImpl(view, component);
      // Index 68, activity_tran_deposit_order_ticket_commit. The _process variant is a separate
      // resource at 69.
      case 68:
        if (!"layout/activity_tran_deposit_order_ticket_commit_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tran_deposit_order_ticket_commit is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranDepositOrderTicketCommitBindingImpl(view, component);
      // Index 69, activity_tran_deposit_order_ticket_process.
      case 69:
        if (!"layout/activity_tran_deposit_order_ticket_process_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tran_deposit_order_ticket_process is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranDepositOrderTicketProcessBindingImpl(view, component);
      // Index 70. The tag keeps the resource's spelling ticke.
      case 70:
        if (!"layout/activity_tran_ticke_list_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_tran_ticke_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTranTickeListBindingImpl(view, component);
      // Index 71, activity_transaction. The tags of _detail at 72 and _in_layout at 73 do not
      // match it.
      case 71:
        if (!"layout/activity_transaction_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_transaction is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransactionBindingImpl(view, component);
      // Index 72, activity_transaction_detail.
      case 72:
        if (!"layout/activity_transaction_detail_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_transaction_detail is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransactionDetailBindingImpl(view, component);
      // Index 73, activity_transaction_in_layout.
      case 73:
        if (!"layout/activity_transaction_in_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_transaction_in_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityTransactionInLayoutBindingImpl(view, component);
      // Index 74, activity_update_pan_info_layout.
      case 74: {
        if (!"layout/activity_update_pan_info_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_update_pan_info_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityUpdatePanInfoLayoutBindingImpl(view, component);
      }
      // Index 75, activity_user_login_register.
      case 75:
        if (!"layout/activity_user_login_register_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_user_login_register is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityUserLoginRegisterBindingImpl(view, component);
      // Index 76, activity_web_video_layout.
      case 76: {
        if (!"layout/activity_web_video_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_web_video_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWebVideoLayoutBindingImpl(view, component);
      }
      // Index 77, activity_webview_common.
      case 77:
        if (!"layout/activity_webview_common_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_webview_common is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWebviewCommonBindingImpl(view, component);
      // Index 78, activity_wel.
      case 78:
        if (!"layout/activity_wel_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_wel is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWelBindingImpl(view, component);
      // Index 79, activity_with_draw_bank. The with_draw spelling keeps it apart from the withdraw
      // layouts from 83 on.
      case 79:
        if (!"layout/activity_with_draw_bank_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_draw_bank is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawBankBindingImpl(view, component);
      // Index 80, activity_with_draw_php.
      case 80:
        if (!"layout/activity_with_draw_php_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_draw_php is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawPhpBindingImpl(view, component);
      // Index 81, activity_with_draw_tha.
      case 81:
        if (!"layout/activity_with_draw_tha_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_draw_tha is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawThaBindingImpl(view, component);
      // Index 82, activity_with_drawable_type.
      case 82:
        if (!"layout/activity_with_drawable_type_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_with_drawable_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithDrawableTypeBindingImpl(view, component);
      // Index 83, activity_withdraw. Every longer activity_withdraw_* tag fails this exact test.
      case 83:
        if (!"layout/activity_withdraw_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawBindingImpl(view, component);
      // Index 84, activity_withdraw_bank_info_change.
      case 84:
        if (!"layout/activity_withdraw_bank_info_change_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_bank_info_change is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawBankInfoChangeBindingImpl(view, component);
      // Index 85, activity_withdraw_change_pix.
      case 85: {
        if (!"layout/activity_withdraw_change_pix_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_change_pix is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawChangePixBindingImpl(view, component);
      }
      // Index 86, activity_withdraw_change_receiver_bank.
      case 86: {
        if (!"layout/activity_withdraw_change_receiver_bank_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_change_receiver_bank is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawChangeReceiverBankBindingImpl(view, component);
      }
      // Index 87, activity_withdraw_change_spei.
      case 87: {
        if (!"layout/activity_withdraw_change_spei_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_change_spei is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawChangeSpeiBindingImpl(view, component);
      }
      // Index 88, activity_withdraw_ifsc_info_change.
      case 88: {
        if (!"layout/activity_withdraw_ifsc_info_change_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_ifsc_info_change is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawIfscInfoChangeBindingImpl(view, component);
      }
      // Index 89, activity_withdraw_new.
      case 89: {
        if (!"layout/activity_withdraw_new_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_new is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawNewBindingImpl(view, component);
      }
      // Index 90, activity_withdraw_process_layout.
      case 90: {
        if (!"layout/activity_withdraw_process_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_process_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawProcessLayoutBindingImpl(view, component);
      }
      // Index 91, activity_withdraw_prompt.
      case 91: {
        if (!"layout/activity_withdraw_prompt_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_prompt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawPromptBindingImpl(view, component);
      }
      // Index 92, activity_withdraw_select_ifsc.
      case 92: {
        if (!"layout/activity_withdraw_select_ifsc_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_select_ifsc is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawSelectIfscBindingImpl(view, component);
      }
      // Index 93, activity_withdraw_select_method.
      case 93: {
        if (!"layout/activity_withdraw_select_method_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_select_method is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawSelectMethodBindingImpl(view, component);
      }
      // Index 94, activity_withdraw_wallet_info_change.
      case 94: {
        if (!"layout/activity_withdraw_wallet_info_change_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for activity_withdraw_wallet_info_change is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityWithdrawWalletInfoChangeBindingImpl(view, component);
      }
      // Index 95. The tag keeps the resource's spelling caculation.
      case 95: {
        if (!"layout/bonus_caculation_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for bonus_caculation_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BonusCaculationLayoutBindingImpl(view, component);
      }
      // Index 96, deposit_bonus_layout.
      case 96: {
        if (!"layout/deposit_bonus_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for deposit_bonus_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DepositBonusLayoutBindingImpl(view, component);
      }
      // Index 97, dialog_complete_upi_layout.
      case 97: {
        if (!"layout/dialog_complete_upi_layout_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_complete_upi_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogCompleteUpiLayoutBindingImpl(view, component);
      }
      // Index 98, dialog_deposit_brazil.
      case 98: {
        if (!"layout/dialog_deposit_brazil_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_deposit_brazil is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogDepositBrazilBindingImpl(view, component);
      }
      // Index 99 accepts two tags, a landscape one and a plain one.
      case 99: {
        // The landscape variant is checked first.
        if ("layout-land/dialog_limit_type_0".equals(tag)) {
          return new DialogLimitTypeBindingLandImpl(view, component);
        }
        // The plain tag is the only other accepted value. For example,
        // layout-ar/dialog_limit_type_0 fails here and throws.
        if (!"layout/dialog_limit_type_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_limit_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Reached only for layout/dialog_limit_type_0.
        return new DialogLimitTypeBindingImpl(view, component);
      }
      // Index 100 is the last case of block 1.
      case 100: {
        // Plain is tested before landscape here, the reverse of case 99. Both tests are exact
        // matches, so the order does not change which class is built.
        if ("layout/dialog_line_type_0".equals(tag)) {
          return new DialogLineTypeBindingImpl(view, component);
        }
        // A tag that is neither plain nor layout-land/ throws. For example, an -ar tag has no
        // class for this layout.
        if (!"layout-land/dialog_line_type_0".equals(tag)) {
          String message = DecimalJoiner.join(tag, "The tag for dialog_line_type is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogLineTypeBindingLandImpl(view, component);
      }
      default:
        // Returns null for any index outside 51 to 100. getDataBinder never passes one.
        return null;
    }
  }

  // Creates the bindings for layout ids 101 to 150, checking the view's tag first.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case here tests for a match and returns, then throws after its last test, so no
    // negation is needed. The switch has no default, and unmatched indices reach the return after
    // it.
    switch(internalId) {
      // Index 101 opens block 2, since (101 - 1) / 50 = 2. dialog_search_ifsc differs from
      // dialog_withdraw_search_ifsc at 107.
      case 101: {
        if ("layout/dialog_search_ifsc_0".equals(tag)) {
          return new DialogSearchIfscBindingImpl(view, component);
        }
        // DecimalJoiner.join is called inside the throw, with the tag and the message prefix.
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_search_ifsc is invalid. Received: "));
      }
      // Index 102 accepts a plain and a landscape tag. Any other text reaches the throw after both
      // tests.
      case 102: {
        if ("layout/dialog_time_type_0".equals(tag)) {
          return new DialogTimeTypeBindingImpl(view, component);
        }
        // Tried only after the plain tag failed.
        if ("layout-land/dialog_time_type_0".equals(tag)) {
          return new DialogTimeTypeBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_time_type is invalid. Received: "));
      }
      // Index 103, dialog_withdraw_current_request.
      case 103: {
        if ("layout/dialog_withdraw_current_request_0".equals(tag)) {
          return new DialogWithdrawCurrentRequestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_current_request is invalid. Received: "));
      }
      // Index 104, dialog_withdraw_find_ifsc_code.
      case 104: {
        if ("layout/dialog_withdraw_find_ifsc_code_0".equals(tag)) {
          return new DialogWithdrawFindIfscCodeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_find_ifsc_code is invalid. Received: "));
      }
      // Index 105, dialog_withdraw_limit_inni.
      case 105: {
        if ("layout/dialog_withdraw_limit_inni_0".equals(tag)) {
          return new DialogWithdrawLimitInniBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_limit_inni is invalid. Received: "));
      }
      // Index 106, dialog_withdraw_progress. It is separate from layout_withdraw_progress at 151,
      // which is built inline.
      case 106: {
        if ("layout/dialog_withdraw_progress_0".equals(tag)) {
          return new DialogWithdrawProgressBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_progress is invalid. Received: "));
      }
      // Index 107, dialog_withdraw_search_ifsc.
      case 107: {
        if ("layout/dialog_withdraw_search_ifsc_0".equals(tag)) {
          return new DialogWithdrawSearchIfscBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_search_ifsc is invalid. Received: "));
      }
      // Index 108, dialog_withdraw_select_document_type.
      case 108: {
        if ("layout/dialog_withdraw_select_document_type_0".equals(tag)) {
          return new DialogWithdrawSelectDocumentTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_select_document_type is invalid. Received: "));
      }
      // Index 109, dialog_withdraw_select_pix_type.
      case 109: {
        if ("layout/dialog_withdraw_select_pix_type_0".equals(tag)) {
          return new DialogWithdrawSelectPixTypeBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_select_pix_type is invalid. Received: "));
      }
      // Index 110, dialog_withdraw_select_wallet_list.
      case 110: {
        if ("layout/dialog_withdraw_select_wallet_list_0".equals(tag)) {
          return new DialogWithdrawSelectWalletListBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_select_wallet_list is invalid. Received: "));
      }
      // Index 111, dialog_withdraw_warn_brazil.
      case 111: {
        if ("layout/dialog_withdraw_warn_brazil_0".equals(tag)) {
          return new DialogWithdrawWarnBrazilBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdraw_warn_brazil is invalid. Received: "));
      }
      // Index 112. The tag uses withdrawal, not withdraw, like its resource name.
      case 112: {
        if ("layout/dialog_withdrawal_change_info_0".equals(tag)) {
          return new DialogWithdrawalChangeInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for dialog_withdrawal_change_info is invalid. Received: "));
      }
      // Index 113 has four accepted tags, tested plain, -ar-land, -land, then -ar. At most one
      // exact comparison can succeed, so the order does not change the result.
      case 113: {
        if ("layout/down_order_intercept_layout_0".equals(tag)) {
          return new DownOrderInterceptLayoutBindingImpl(view, component);
        }
        // The -ar-land folder has a class separate from both the -ar and the -land classes.
        if ("layout-ar-land/down_order_intercept_layout_0".equals(tag)) {
          return new DownOrderInterceptLayoutBindingArLandImpl(view, component);
        }
        // The -land tag gets the Land class.
        if ("layout-land/down_order_intercept_layout_0".equals(tag)) {
          return new DownOrderInterceptLayoutBindingLandImpl(view, component);
        }
        // The -ar tag is the last one tried. If it fails too, the case throws.
        if ("layout-ar/down_order_intercept_layout_0".equals(tag)) {
          return new DownOrderInterceptLayoutBindingArImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for down_order_intercept_layout is invalid. Received: "));
      }
      // Index 114, fragment_deals. The history screen at 115 is a separate resource with its own
      // two tags.
      case 114: {
        if ("layout/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingImpl(view, component);
        }
        // Tried only after the portrait tag failed.
        if ("layout-land/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_deals is invalid. Received: "));
      }
      // Index 115, fragment_deals_history, with plain and landscape tags.
      case 115: {
        if ("layout/fragment_deals_history_0".equals(tag)) {
          return new FragmentDealsHistoryBindingImpl(view, component);
        }
        if ("layout-land/fragment_deals_history_0".equals(tag)) {
          return new FragmentDealsHistoryBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_deals_history is invalid. Received: "));
      }
      // Index 116. The landscape tag is tested first here, and either order gives the same result.
      case 116: {
        if ("layout-land/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingLandImpl(view, component);
        }
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_help is invalid. Received: "));
      }
      // Index 117, fragment_home_news_layout, plain first and then landscape.
      case 117: {
        if ("layout/fragment_home_news_layout_0".equals(tag)) {
          return new FragmentHomeNewsLayoutBindingImpl(view, component);
        }
        if ("layout-land/fragment_home_news_layout_0".equals(tag)) {
          return new FragmentHomeNewsLayoutBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_home_news_layout is invalid. Received: "));
      }
      // Index 118, fragment_more. Landscape is checked first, as for fragment_help.
      case 118: {
        if ("layout-land/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingLandImpl(view, component);
        }
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_more is invalid. Received: "));
      }
      // Index 119, fragment_trade. The stub layouts at 120 to 124 are separate resources with
      // their own tags.
      case 119: {
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(view, component);
        }
        if ("layout-land/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingLandImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade is invalid. Received: "));
      }
      // Index 120, a stub with only the plain tag.
      case 120: {
        if ("layout/fragment_trade_active_button_stub_0".equals(tag)) {
          return new FragmentTradeActiveButtonStubBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_active_button_stub is invalid. Received: "));
      }
      // Index 121, fragment_trade_active_float_stub.
      case 121: {
        if ("layout/fragment_trade_active_float_stub_0".equals(tag)) {
          return new FragmentTradeActiveFloatStubBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_active_float_stub is invalid. Received: "));
      }
      // Index 122, fragment_trade_percent_stub.
      case 122: {
        if ("layout/fragment_trade_percent_stub_0".equals(tag)) {
          return new FragmentTradePercentStubBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_percent_stub is invalid. Received: "));
      }
      // Index 123, fragment_trade_product_close_stub.
      case 123: {
        if ("layout/fragment_trade_product_close_stub_0".equals(tag)) {
          return new FragmentTradeProductCloseStubBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_product_close_stub is invalid. Received: "));
      }
      // Index 124 is the one stub with two tags. Landscape is tested first.
      case 124: {
        if ("layout-land/fragment_trade_reconnect_stub_0".equals(tag)) {
          return new FragmentTradeReconnectStubBindingLandImpl(view, component);
        }
        if ("layout/fragment_trade_reconnect_stub_0".equals(tag)) {
          return new FragmentTradeReconnectStubBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trade_reconnect_stub is invalid. Received: "));
      }
      // Index 125, fragment_trans_list_item.
      case 125: {
        if ("layout/fragment_trans_list_item_0".equals(tag)) {
          return new FragmentTransListItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_trans_list_item is invalid. Received: "));
      }
      // Index 126, fragment_withdraw_egp_layout.
      case 126: {
        if ("layout/fragment_withdraw_egp_layout_0".equals(tag)) {
          return new FragmentWithdrawEgpLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_egp_layout is invalid. Received: "));
      }
      // Index 127, fragment_withdraw_inni_new.
      case 127: {
        if ("layout/fragment_withdraw_inni_new_0".equals(tag)) {
          return new FragmentWithdrawInniNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_inni_new is invalid. Received: "));
      }
      // Index 128, fragment_withdraw_mexico.
      case 128: {
        if ("layout/fragment_withdraw_mexico_0".equals(tag)) {
          return new FragmentWithdrawMexicoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_mexico is invalid. Received: "));
      }
      // Index 129, fragment_withdraw_ngn_layout.
      case 129: {
        if ("layout/fragment_withdraw_ngn_layout_0".equals(tag)) {
          return new FragmentWithdrawNgnLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_ngn_layout is invalid. Received: "));
      }
      // Index 130. The tag keeps the resource's spelling actived, while the wallet layout at 133
      // uses active.
      case 130: {
        if ("layout/fragment_withdraw_pkr_bank_actived_layout_0".equals(tag)) {
          return new FragmentWithdrawPkrBankActivedLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_bank_actived_layout is invalid. Received: "));
      }
      // Index 131, fragment_withdraw_pkr_bank_edit_layout.
      case 131: {
        if ("layout/fragment_withdraw_pkr_bank_edit_layout_0".equals(tag)) {
          return new FragmentWithdrawPkrBankEditLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_bank_edit_layout is invalid. Received: "));
      }
      // Index 132, fragment_withdraw_pkr_layout.
      case 132: {
        if ("layout/fragment_withdraw_pkr_layout_0".equals(tag)) {
          return new FragmentWithdrawPkrLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_layout is invalid. Received: "));
      }
      // Index 133, fragment_withdraw_pkr_wallet_active_layout.
      case 133: {
        if ("layout/fragment_withdraw_pkr_wallet_active_layout_0".equals(tag)) {
          return new FragmentWithdrawPkrWalletActiveLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_wallet_active_layout is invalid. Received: "));
      }
      // Index 134, fragment_withdraw_pkr_wallet_edit_layout.
      case 134: {
        if ("layout/fragment_withdraw_pkr_wallet_edit_layout_0".equals(tag)) {
          return new FragmentWithdrawPkrWalletEditLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for fragment_withdraw_pkr_wallet_edit_layout is invalid. Received: "));
      }
      // Index 135, guide_result_layout.
      case 135: {
        if ("layout/guide_result_layout_0".equals(tag)) {
          return new GuideResultLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for guide_result_layout is invalid. Received: "));
      }
      // Index 136, layout_back_view. It is unrelated to the view_back_bar layouts at 154 to 156.
      case 136: {
        if ("layout/layout_back_view_0".equals(tag)) {
          return new LayoutBackViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_back_view is invalid. Received: "));
      }
      // Index 137, layout_cust_edit_view.
      case 137: {
        if ("layout/layout_cust_edit_view_0".equals(tag)) {
          return new LayoutCustEditViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_cust_edit_view is invalid. Received: "));
      }
      // Index 138, layout_deposit_hint. The tag of the _n layout at 139 fails this full-string
      // test.
      case 138: {
        if ("layout/layout_deposit_hint_0".equals(tag)) {
          return new LayoutDepositHintBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_deposit_hint is invalid. Received: "));
      }
      // Index 139, layout_deposit_hint_n.
      case 139: {
        if ("layout/layout_deposit_hint_n_0".equals(tag)) {
          return new LayoutDepositHintNBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_deposit_hint_n is invalid. Received: "));
      }
      // Index 140, layout_error. It is distinct from view_layout_error at 169, which has folder
      // variants.
      case 140: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_error is invalid. Received: "));
      }
      // Index 141, layout_feedback_head_view.
      case 141: {
        if ("layout/layout_feedback_head_view_0".equals(tag)) {
          return new LayoutFeedbackHeadViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_feedback_head_view is invalid. Received: "));
      }
      // Index 142, layout_ifsc_edit_view.
      case 142: {
        if ("layout/layout_ifsc_edit_view_0".equals(tag)) {
          return new LayoutIfscEditViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_ifsc_edit_view is invalid. Received: "));
      }
      // Index 143, layout_lever_item. The _light layout at 144 has its own tag.
      case 143: {
        if ("layout/layout_lever_item_0".equals(tag)) {
          return new LayoutLeverItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_lever_item is invalid. Received: "));
      }
      // Index 144, layout_lever_item_light.
      case 144: {
        if ("layout/layout_lever_item_light_0".equals(tag)) {
          return new LayoutLeverItemLightBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_lever_item_light is invalid. Received: "));
      }
      // Index 145, layout_pdf.
      case 145: {
        if ("layout/layout_pdf_0".equals(tag)) {
          return new LayoutPdfBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_pdf is invalid. Received: "));
      }
      // Index 146, layout_search_edit_view.
      case 146: {
        if ("layout/layout_search_edit_view_0".equals(tag)) {
          return new LayoutSearchEditViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_search_edit_view is invalid. Received: "));
      }
      // Index 147, layout_search_no_data.
      case 147: {
        if ("layout/layout_search_no_data_0".equals(tag)) {
          return new LayoutSearchNoDataBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_search_no_data is invalid. Received: "));
      }
      // Index 148, layout_web.
      case 148: {
        if ("layout/layout_web_0".equals(tag)) {
          return new LayoutWebBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_web is invalid. Received: "));
      }
      // Index 149, layout_withdraw_faq.
      case 149: {
        if ("layout/layout_withdraw_faq_0".equals(tag)) {
          return new LayoutWithdrawFaqBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_withdraw_faq is invalid. Received: "));
      }
      // Index 150, the last case here, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/layout_withdraw_item_view_0".equals(tag)) {
          return new LayoutWithdrawItemViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException(DecimalJoiner.join(tag, "The tag for layout_withdraw_item_view is invalid. Received: "));
      }
    }
    // Reached for any index outside 101 to 150, because the switch has no default. getDataBinder
    // sends only that range here.
    return null;
  }

  /**
   * Overload taking several root views. It uses the same resource-id-to-index table and reads the
   * tag from the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error is possible.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same table and same not-found value of 0 as the single-view overload.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // An unknown layout returns null without reading any view's tag.
    if (!(localizedLayoutId > 0)) {
      return null;
    }
    // Only the first view's tag is consulted.
    Object tag = views[0].getTag();
    // A missing tag on the first view throws the same RuntimeException as the single-view
    // overload.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Works the other way from getDataBinder: it turns a tag string into an R.layout id, with 0
   * meaning not found.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Several tags can give one id. For example, both layout/activity_home_0 and
    // layout-land/activity_home_0 give R.layout.activity_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test runs before unboxing. Returning tmpVal alone would throw NullPointerException
    // for any tag not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Supplies the mappers of library modules so their layouts and BR ids can be resolved. The list
   * holds the databinding-adapters mapper; no other library in the build has binding layouts.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add. A new list and a new mapper are made on every call, so no
    // two calls return the same list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name as this one,
    // DataBinderMapperImpl, and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id other than 0 yields null.
    String tmpVal = InnerBrLookup.brKeyNames.get(localId);
    // Returned as read, without a fallback, so callers must handle null.
    return tmpVal;
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. Unlike layoutIdLookup it keys by tag, so a
   * layout with folder variants appears once per folder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 199 equals the puts below: 182 layouts plus 17 extra folder tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Keys use the same text as the tag checks in getDataBinder. A key spelled differently would
      // make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/account_info_head_layout_0", com.brilaria.rubik.R.layout.account_info_head_layout);
      sKeys.put("layout/activity_add_upi_0", com.brilaria.rubik.R.layout.activity_add_upi);
      sKeys.put("layout/activity_change_wd_info_success_layout_0", com.brilaria.rubik.R.layout.activity_change_wd_info_success_layout);
      sKeys.put("layout/activity_change_widhdraw_info_layout_0", com.brilaria.rubik.R.layout.activity_change_widhdraw_info_layout);
      sKeys.put("layout/activity_check_full_img_layout_0", com.brilaria.rubik.R.layout.activity_check_full_img_layout);
      sKeys.put("layout/activity_deposit_0", com.brilaria.rubik.R.layout.activity_deposit);
      sKeys.put("layout/activity_deposit_begin_layout_0", com.brilaria.rubik.R.layout.activity_deposit_begin_layout);
      sKeys.put("layout/activity_deposit_brazil_layout_0", com.brilaria.rubik.R.layout.activity_deposit_brazil_layout);
      sKeys.put("layout/activity_deposit_channel_layout_0", com.brilaria.rubik.R.layout.activity_deposit_channel_layout);
      sKeys.put("layout/activity_deposit_egypt_0", com.brilaria.rubik.R.layout.activity_deposit_egypt);
      // Second key for activity_deposit_egypt. Both keys resolve to one id, and the tag then picks
      // the class in case 10.
      sKeys.put("layout-ar/activity_deposit_egypt_0", com.brilaria.rubik.R.layout.activity_deposit_egypt);
      sKeys.put("layout/activity_deposit_egypt_mobile_0", com.brilaria.rubik.R.layout.activity_deposit_egypt_mobile);
      sKeys.put("layout/activity_deposit_egypt_wallet_layout_0", com.brilaria.rubik.R.layout.activity_deposit_egypt_wallet_layout);
      sKeys.put("layout/activity_deposit_inni_0", com.brilaria.rubik.R.layout.activity_deposit_inni);
      sKeys.put("layout/activity_deposit_inni_layout_0", com.brilaria.rubik.R.layout.activity_deposit_inni_layout);
      sKeys.put("layout/activity_deposit_inni_new_with_payment_0", com.brilaria.rubik.R.layout.activity_deposit_inni_new_with_payment);
      sKeys.put("layout/activity_deposit_inni_test_0", com.brilaria.rubik.R.layout.activity_deposit_inni_test);
      sKeys.put("layout/activity_deposit_layout_ame_0", com.brilaria.rubik.R.layout.activity_deposit_layout_ame);
      sKeys.put("layout/activity_deposit_layout_boleto_0", com.brilaria.rubik.R.layout.activity_deposit_layout_boleto);
      sKeys.put("layout/activity_deposit_layout_boleto_pdf_0", com.brilaria.rubik.R.layout.activity_deposit_layout_boleto_pdf);
      sKeys.put("layout/activity_deposit_layout_pix_0", com.brilaria.rubik.R.layout.activity_deposit_layout_pix);
      sKeys.put("layout/activity_deposit_layout_redict_card_0", com.brilaria.rubik.R.layout.activity_deposit_layout_redict_card);
      sKeys.put("layout/activity_deposit_mexico_spei_0", com.brilaria.rubik.R.layout.activity_deposit_mexico_spei);
      sKeys.put("layout/activity_deposit_ngn_layout_0", com.brilaria.rubik.R.layout.activity_deposit_ngn_layout);
      sKeys.put("layout/activity_deposit_ovo_0", com.brilaria.rubik.R.layout.activity_deposit_ovo);
      sKeys.put("layout/activity_deposit_philippine_0", com.brilaria.rubik.R.layout.activity_deposit_philippine);
      sKeys.put("layout/activity_deposit_php_result_0", com.brilaria.rubik.R.layout.activity_deposit_php_result);
      sKeys.put("layout/activity_deposit_pix_n_layout_0", com.brilaria.rubik.R.layout.activity_deposit_pix_n_layout);
      sKeys.put("layout/activity_deposit_pkr_0", com.brilaria.rubik.R.layout.activity_deposit_pkr);
      sKeys.put("layout/activity_deposit_pkr_bank_0", com.brilaria.rubik.R.layout.activity_deposit_pkr_bank);
      sKeys.put("layout/activity_deposit_pkr_pay_kass_layout_0", com.brilaria.rubik.R.layout.activity_deposit_pkr_pay_kass_layout);
      sKeys.put("layout/activity_deposit_pkr_wallet_0", com.brilaria.rubik.R.layout.activity_deposit_pkr_wallet);
      sKeys.put("layout/activity_deposit_problem_0", com.brilaria.rubik.R.layout.activity_deposit_problem);
      sKeys.put("layout/activity_deposit_processing_0", com.brilaria.rubik.R.layout.activity_deposit_processing);
      sKeys.put("layout/activity_deposit_qf_layout_0", com.brilaria.rubik.R.layout.activity_deposit_qf_layout);
      sKeys.put("layout/activity_deposit_successful_0", com.brilaria.rubik.R.layout.activity_deposit_successful);
      sKeys.put("layout/activity_education_list_layout_0", com.brilaria.rubik.R.layout.activity_education_list_layout);
      sKeys.put("layout/activity_failure_0", com.brilaria.rubik.R.layout.activity_failure);
      sKeys.put("layout/activity_failure_new_0", com.brilaria.rubik.R.layout.activity_failure_new);
      sKeys.put("layout/activity_faq_detail_layout_0", com.brilaria.rubik.R.layout.activity_faq_detail_layout);
      sKeys.put("layout/activity_faq_layout_0", com.brilaria.rubik.R.layout.activity_faq_layout);
      sKeys.put("layout/activity_faq_search_layout_0", com.brilaria.rubik.R.layout.activity_faq_search_layout);
      sKeys.put("layout/activity_feedback_0", com.brilaria.rubik.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_edit_0", com.brilaria.rubik.R.layout.activity_feedback_edit);
      sKeys.put("layout/activity_guide_info_0", com.brilaria.rubik.R.layout.activity_guide_info);
      sKeys.put("layout/activity_home_0", com.brilaria.rubik.R.layout.activity_home);
      // The landscape key gives the same id as the portrait key on the line above.
      sKeys.put("layout-land/activity_home_0", com.brilaria.rubik.R.layout.activity_home);
      sKeys.put("layout/activity_input_contact_email_layout_0", com.brilaria.rubik.R.layout.activity_input_contact_email_layout);
      sKeys.put("layout/activity_input_contact_sure_email_layout_0", com.brilaria.rubik.R.layout.activity_input_contact_sure_email_layout);
      sKeys.put("layout/activity_kyc_update_basic_layout_0", com.brilaria.rubik.R.layout.activity_kyc_update_basic_layout);
      sKeys.put("layout/activity_kyc_verification_layout_0", com.brilaria.rubik.R.layout.activity_kyc_verification_layout);
      // Last key of block 0's layouts. The order of puts has no effect on a HashMap, so it only
      // mirrors layoutIdLookup for readability.
      sKeys.put("layout/activity_layout_php_transaction_0", com.brilaria.rubik.R.layout.activity_layout_php_transaction);
      sKeys.put("layout/activity_layout_pix_detail_0", com.brilaria.rubik.R.layout.activity_layout_pix_detail);
      sKeys.put("layout/activity_layout_transaction_0", com.brilaria.rubik.R.layout.activity_layout_transaction);
      sKeys.put("layout/activity_level_0", com.brilaria.rubik.R.layout.activity_level);
      sKeys.put("layout/activity_lever_common_layout_0", com.brilaria.rubik.R.layout.activity_lever_common_layout);
      sKeys.put("layout/activity_login_register_0", com.brilaria.rubik.R.layout.activity_login_register);
      sKeys.put("layout/activity_notification_list_0", com.brilaria.rubik.R.layout.activity_notification_list);
      sKeys.put("layout/activity_on_line_service_0", com.brilaria.rubik.R.layout.activity_on_line_service);
      sKeys.put("layout/activity_personal_data_mexico_0", com.brilaria.rubik.R.layout.activity_personal_data_mexico);
      sKeys.put("layout/activity_personal_detail_0", com.brilaria.rubik.R.layout.activity_personal_detail);
      sKeys.put("layout/activity_profile_level_set_layout_0", com.brilaria.rubik.R.layout.activity_profile_level_set_layout);
      sKeys.put("layout/activity_profile_setting_layout_0", com.brilaria.rubik.R.layout.activity_profile_setting_layout);
      sKeys.put("layout/activity_recovery_input_password_0", com.brilaria.rubik.R.layout.activity_recovery_input_password);
      sKeys.put("layout/activity_recovery_password_0", com.brilaria.rubik.R.layout.activity_recovery_password);
      sKeys.put("layout/activity_recovery_password_code_0", com.brilaria.rubik.R.layout.activity_recovery_password_code);
      sKeys.put("layout/activity_regions_language_0", com.brilaria.rubik.R.layout.activity_regions_language);
      sKeys.put("layout/activity_setting_0", com.brilaria.rubik.R.layout.activity_setting);
      sKeys.put("layout/activity_tha_deposit_layout_0", com.brilaria.rubik.R.layout.activity_tha_deposit_layout);
      sKeys.put("layout/activity_tran_deposit_order_ticket_commit_0", com.brilaria.rubik.R.layout.activity_tran_deposit_order_ticket_commit);
      sKeys.put("layout/activity_tran_deposit_order_ticket_process_0", com.brilaria.rubik.R.layout.activity_tran_deposit_order_ticket_process);
      sKeys.put("layout/activity_tran_ticke_list_0", com.brilaria.rubik.R.layout.activity_tran_ticke_list);
      sKeys.put("layout/activity_transaction_0", com.brilaria.rubik.R.layout.activity_transaction);
      sKeys.put("layout/activity_transaction_detail_0", com.brilaria.rubik.R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_transaction_in_layout_0", com.brilaria.rubik.R.layout.activity_transaction_in_layout);
      sKeys.put("layout/activity_update_pan_info_layout_0", com.brilaria.rubik.R.layout.activity_update_pan_info_layout);
      sKeys.put("layout/activity_user_login_register_0", com.brilaria.rubik.R.layout.activity_user_login_register);
      sKeys.put("layout/activity_web_video_layout_0", com.brilaria.rubik.R.layout.activity_web_video_layout);
      sKeys.put("layout/activity_webview_common_0", com.brilaria.rubik.R.layout.activity_webview_common);
      sKeys.put("layout/activity_wel_0", com.brilaria.rubik.R.layout.activity_wel);
      sKeys.put("layout/activity_with_draw_bank_0", com.brilaria.rubik.R.layout.activity_with_draw_bank);
      sKeys.put("layout/activity_with_draw_php_0", com.brilaria.rubik.R.layout.activity_with_draw_php);
      sKeys.put("layout/activity_with_draw_tha_0", com.brilaria.rubik.R.layout.activity_with_draw_tha);
      sKeys.put("layout/activity_with_drawable_type_0", com.brilaria.rubik.R.layout.activity_with_drawable_type);
      sKeys.put("layout/activity_withdraw_0", com.brilaria.rubik.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_bank_info_change_0", com.brilaria.rubik.R.layout.activity_withdraw_bank_info_change);
      sKeys.put("layout/activity_withdraw_change_pix_0", com.brilaria.rubik.R.layout.activity_withdraw_change_pix);
      sKeys.put("layout/activity_withdraw_change_receiver_bank_0", com.brilaria.rubik.R.layout.activity_withdraw_change_receiver_bank);
      sKeys.put("layout/activity_withdraw_change_spei_0", com.brilaria.rubik.R.layout.activity_withdraw_change_spei);
      sKeys.put("layout/activity_withdraw_ifsc_info_change_0", com.brilaria.rubik.R.layout.activity_withdraw_ifsc_info_change);
      sKeys.put("layout/activity_withdraw_new_0", com.brilaria.rubik.R.layout.activity_withdraw_new);
      sKeys.put("layout/activity_withdraw_process_layout_0", com.brilaria.rubik.R.layout.activity_withdraw_process_layout);
      sKeys.put("layout/activity_withdraw_prompt_0", com.brilaria.rubik.R.layout.activity_withdraw_prompt);
      sKeys.put("layout/activity_withdraw_select_ifsc_0", com.brilaria.rubik.R.layout.activity_withdraw_select_ifsc);
      sKeys.put("layout/activity_withdraw_select_method_0", com.brilaria.rubik.R.layout.activity_withdraw_select_method);
      sKeys.put("layout/activity_withdraw_wallet_info_change_0", com.brilaria.rubik.R.layout.activity_withdraw_wallet_info_change);
      sKeys.put("layout/bonus_caculation_layout_0", com.brilaria.rubik.R.layout.bonus_caculation_layout);
      sKeys.put("layout/deposit_bonus_layout_0", com.brilaria.rubik.R.layout.deposit_bonus_layout);
      sKeys.put("layout/dialog_complete_upi_layout_0", com.brilaria.rubik.R.layout.dialog_complete_upi_layout);
      sKeys.put("layout/dialog_deposit_brazil_0", com.brilaria.rubik.R.layout.dialog_deposit_brazil);
      // The landscape key for dialog_limit_type is put before the plain one, the same order case
      // 99 tests them in.
      sKeys.put("layout-land/dialog_limit_type_0", com.brilaria.rubik.R.layout.dialog_limit_type);
      sKeys.put("layout/dialog_limit_type_0", com.brilaria.rubik.R.layout.dialog_limit_type);
      // dialog_line_type has plain and landscape keys, in the same order case 100 tests them.
      sKeys.put("layout/dialog_line_type_0", com.brilaria.rubik.R.layout.dialog_line_type);
      sKeys.put("layout-land/dialog_line_type_0", com.brilaria.rubik.R.layout.dialog_line_type);
      sKeys.put("layout/dialog_search_ifsc_0", com.brilaria.rubik.R.layout.dialog_search_ifsc);
      sKeys.put("layout/dialog_time_type_0", com.brilaria.rubik.R.layout.dialog_time_type);
      // Landscape key for dialog_time_type, index 102.
      sKeys.put("layout-land/dialog_time_type_0", com.brilaria.rubik.R.layout.dialog_time_type);
      sKeys.put("layout/dialog_withdraw_current_request_0", com.brilaria.rubik.R.layout.dialog_withdraw_current_request);
      sKeys.put("layout/dialog_withdraw_find_ifsc_code_0", com.brilaria.rubik.R.layout.dialog_withdraw_find_ifsc_code);
      sKeys.put("layout/dialog_withdraw_limit_inni_0", com.brilaria.rubik.R.layout.dialog_withdraw_limit_inni);
      sKeys.put("layout/dialog_withdraw_progress_0", com.brilaria.rubik.R.layout.dialog_withdraw_progress);
      sKeys.put("layout/dialog_withdraw_search_ifsc_0", com.brilaria.rubik.R.layout.dialog_withdraw_search_ifsc);
      sKeys.put("layout/dialog_withdraw_select_document_type_0", com.brilaria.rubik.R.layout.dialog_withdraw_select_document_type);
      sKeys.put("layout/dialog_withdraw_select_pix_type_0", com.brilaria.rubik.R.layout.dialog_withdraw_select_pix_type);
      sKeys.put("layout/dialog_withdraw_select_wallet_list_0", com.brilaria.rubik.R.layout.dialog_withdraw_select_wallet_list);
      sKeys.put("layout/dialog_withdraw_warn_brazil_0", com.brilaria.rubik.R.layout.dialog_withdraw_warn_brazil);
      sKeys.put("layout/dialog_withdrawal_change_info_0", com.brilaria.rubik.R.layout.dialog_withdrawal_change_info);
      // Four keys follow for down_order_intercept_layout, one per class built in case 113.
      sKeys.put("layout/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
      // -ar-land key. It has the same id as the three keys around it.
      sKeys.put("layout-ar-land/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
      sKeys.put("layout-land/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
      sKeys.put("layout-ar/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
      // fragment_deals and the next five fragments each get a portrait and a landscape key, 12
      // keys for 6 ids.
      sKeys.put("layout/fragment_deals_0", com.brilaria.rubik.R.layout.fragment_deals);
      sKeys.put("layout-land/fragment_deals_0", com.brilaria.rubik.R.layout.fragment_deals);
      sKeys.put("layout/fragment_deals_history_0", com.brilaria.rubik.R.layout.fragment_deals_history);
      sKeys.put("layout-land/fragment_deals_history_0", com.brilaria.rubik.R.layout.fragment_deals_history);
      sKeys.put("layout-land/fragment_help_0", com.brilaria.rubik.R.layout.fragment_help);
      sKeys.put("layout/fragment_help_0", com.brilaria.rubik.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_news_layout_0", com.brilaria.rubik.R.layout.fragment_home_news_layout);
      sKeys.put("layout-land/fragment_home_news_layout_0", com.brilaria.rubik.R.layout.fragment_home_news_layout);
      sKeys.put("layout-land/fragment_more_0", com.brilaria.rubik.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_0", com.brilaria.rubik.R.layout.fragment_more);
      sKeys.put("layout/fragment_trade_0", com.brilaria.rubik.R.layout.fragment_trade);
      sKeys.put("layout-land/fragment_trade_0", com.brilaria.rubik.R.layout.fragment_trade);
      // The stubs fragment_trade_active_button_stub to fragment_trade_product_close_stub get one
      // key each.
      sKeys.put("layout/fragment_trade_active_button_stub_0", com.brilaria.rubik.R.layout.fragment_trade_active_button_stub);
      sKeys.put("layout/fragment_trade_active_float_stub_0", com.brilaria.rubik.R.layout.fragment_trade_active_float_stub);
      sKeys.put("layout/fragment_trade_percent_stub_0", com.brilaria.rubik.R.layout.fragment_trade_percent_stub);
      sKeys.put("layout/fragment_trade_product_close_stub_0", com.brilaria.rubik.R.layout.fragment_trade_product_close_stub);
      // Landscape key for the reconnect stub, the only stub with a second folder.
      sKeys.put("layout-land/fragment_trade_reconnect_stub_0", com.brilaria.rubik.R.layout.fragment_trade_reconnect_stub);
      sKeys.put("layout/fragment_trade_reconnect_stub_0", com.brilaria.rubik.R.layout.fragment_trade_reconnect_stub);
      sKeys.put("layout/fragment_trans_list_item_0", com.brilaria.rubik.R.layout.fragment_trans_list_item);
      sKeys.put("layout/fragment_withdraw_egp_layout_0", com.brilaria.rubik.R.layout.fragment_withdraw_egp_layout);
      sKeys.put("layout/fragment_withdraw_inni_new_0", com.brilaria.rubik.R.layout.fragment_withdraw_inni_new);
      sKeys.put("layout/fragment_withdraw_mexico_0", com.brilaria.rubik.R.layout.fragment_withdraw_mexico);
      sKeys.put("layout/fragment_withdraw_ngn_layout_0", com.brilaria.rubik.R.layout.fragment_withdraw_ngn_layout);
      sKeys.put("layout/fragment_withdraw_pkr_bank_actived_layout_0", com.brilaria.rubik.R.layout.fragment_withdraw_pkr_bank_actived_layout);
      sKeys.put("layout/fragment_withdraw_pkr_bank_edit_layout_0", com.brilaria.rubik.R.layout.fragment_withdraw_pkr_bank_edit_layout);
      sKeys.put("layout/fragment_withdraw_pkr_layout_0", com.brilaria.rubik.R.layout.fragment_withdraw_pkr_layout);
      sKeys.put("layout/fragment_withdraw_pkr_wallet_active_layout_0", com.brilaria.rubik.R.layout.fragment_withdraw_pkr_wallet_active_layout);
      sKeys.put("layout/fragment_withdraw_pkr_wallet_edit_layout_0", com.brilaria.rubik.R.layout.fragment_withdraw_pkr_wallet_edit_layout);
      sKeys.put("layout/guide_result_layout_0", com.brilaria.rubik.R.layout.guide_result_layout);
      sKeys.put("layout/layout_back_view_0", com.brilaria.rubik.R.layout.layout_back_view);
      sKeys.put("layout/layout_cust_edit_view_0", com.brilaria.rubik.R.layout.layout_cust_edit_view);
      sKeys.put("layout/layout_deposit_hint_0", com.brilaria.rubik.R.layout.layout_deposit_hint);
      sKeys.put("layout/layout_deposit_hint_n_0", com.brilaria.rubik.R.layout.layout_deposit_hint_n);
      sKeys.put("layout/layout_error_0", com.brilaria.rubik.R.layout.layout_error);
      sKeys.put("layout/layout_feedback_head_view_0", com.brilaria.rubik.R.layout.layout_feedback_head_view);
      sKeys.put("layout/layout_ifsc_edit_view_0", com.brilaria.rubik.R.layout.layout_ifsc_edit_view);
      sKeys.put("layout/layout_lever_item_0", com.brilaria.rubik.R.layout.layout_lever_item);
      sKeys.put("layout/layout_lever_item_light_0", com.brilaria.rubik.R.layout.layout_lever_item_light);
      sKeys.put("layout/layout_pdf_0", com.brilaria.rubik.R.layout.layout_pdf);
      sKeys.put("layout/layout_search_edit_view_0", com.brilaria.rubik.R.layout.layout_search_edit_view);
      sKeys.put("layout/layout_search_no_data_0", com.brilaria.rubik.R.layout.layout_search_no_data);
      sKeys.put("layout/layout_web_0", com.brilaria.rubik.R.layout.layout_web);
      sKeys.put("layout/layout_withdraw_faq_0", com.brilaria.rubik.R.layout.layout_withdraw_faq);
      sKeys.put("layout/layout_withdraw_item_view_0", com.brilaria.rubik.R.layout.layout_withdraw_item_view);
      // First key for the layouts built inline in getDataBinder block 3.
      sKeys.put("layout/layout_withdraw_progress_0", com.brilaria.rubik.R.layout.layout_withdraw_progress);
      sKeys.put("layout/problem_info_layout_0", com.brilaria.rubik.R.layout.problem_info_layout);
      sKeys.put("layout/transaction_list_account_head_layout_0", com.brilaria.rubik.R.layout.transaction_list_account_head_layout);
      sKeys.put("layout/view_back_bar_0", com.brilaria.rubik.R.layout.view_back_bar);
      sKeys.put("layout/view_back_bar_h_0", com.brilaria.rubik.R.layout.view_back_bar_h);
      sKeys.put("layout/view_back_bar_n_0", com.brilaria.rubik.R.layout.view_back_bar_n);
      sKeys.put("layout/view_contact_customer_layout_0", com.brilaria.rubik.R.layout.view_contact_customer_layout);
      sKeys.put("layout/view_deposit_head_bar_layout_0", com.brilaria.rubik.R.layout.view_deposit_head_bar_layout);
      sKeys.put("layout/view_deposit_layout_copy_0", com.brilaria.rubik.R.layout.view_deposit_layout_copy);
      sKeys.put("layout/view_deposit_layout_mart_0", com.brilaria.rubik.R.layout.view_deposit_layout_mart);
      sKeys.put("layout/view_deposit_layout_ocr_0", com.brilaria.rubik.R.layout.view_deposit_layout_ocr);
      sKeys.put("layout/view_deposit_layout_phone_0", com.brilaria.rubik.R.layout.view_deposit_layout_phone);
      sKeys.put("layout/view_deposit_php_layout_0", com.brilaria.rubik.R.layout.view_deposit_php_layout);
      sKeys.put("layout/view_deposit_problem_0", com.brilaria.rubik.R.layout.view_deposit_problem);
      sKeys.put("layout/view_deposit_problem_new_0", com.brilaria.rubik.R.layout.view_deposit_problem_new);
      sKeys.put("layout/view_facebook_login_0", com.brilaria.rubik.R.layout.view_facebook_login);
      sKeys.put("layout/view_home_body_0", com.brilaria.rubik.R.layout.view_home_body);
      sKeys.put("layout/view_home_body_head_0", com.brilaria.rubik.R.layout.view_home_body_head);
      // Three keys for view_layout_error, with no plain -land key, so getLayoutId returns 0 for
      // layout-land/view_layout_error_0.
      sKeys.put("layout-ar-land/view_layout_error_0", com.brilaria.rubik.R.layout.view_layout_error);
      sKeys.put("layout/view_layout_error_0", com.brilaria.rubik.R.layout.view_layout_error);
      sKeys.put("layout-ar/view_layout_error_0", com.brilaria.rubik.R.layout.view_layout_error);
      sKeys.put("layout/view_login_0", com.brilaria.rubik.R.layout.view_login);
      sKeys.put("layout/view_pix_vedio_error_0", com.brilaria.rubik.R.layout.view_pix_vedio_error);
      sKeys.put("layout/view_register_0", com.brilaria.rubik.R.layout.view_register);
      sKeys.put("layout/with_draw_brazil_bank_layout_0", com.brilaria.rubik.R.layout.with_draw_brazil_bank_layout);
      sKeys.put("layout/with_draw_brazil_bank_view_0", com.brilaria.rubik.R.layout.with_draw_brazil_bank_view);
      sKeys.put("layout/with_draw_brazil_pix_view_0", com.brilaria.rubik.R.layout.with_draw_brazil_pix_view);
      sKeys.put("layout/withdraw_edit_layout_0", com.brilaria.rubik.R.layout.withdraw_edit_layout);
      sKeys.put("layout/withdraw_egp_complete_layout_0", com.brilaria.rubik.R.layout.withdraw_egp_complete_layout);
      sKeys.put("layout/withdraw_egp_edit_layout_0", com.brilaria.rubik.R.layout.withdraw_egp_edit_layout);
      sKeys.put("layout/withdraw_info_head_layout_0", com.brilaria.rubik.R.layout.withdraw_info_head_layout);
      sKeys.put("layout/withdraw_php_done_info_layout_0", com.brilaria.rubik.R.layout.withdraw_php_done_info_layout);
      sKeys.put("layout/withdraw_php_input_info_layout_0", com.brilaria.rubik.R.layout.withdraw_php_input_info_layout);
      // Last key. It matches index 182, the highest in layoutIdLookup.
      sKeys.put("layout/withdraw_show_layout_0", com.brilaria.rubik.R.layout.withdraw_show_layout);
    }
  }  /**
   * Maps BR ids to their field names. Only id 0 is registered here.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry below.
     */
    public static final SparseArray<String> brKeyNames = new SparseArray<String>(1);

    static {
      // BR id 0 maps to the name _all, which convertBrIdToString returns for 0.
      brKeyNames.put(0, "_all");
    }
  }
}
