package com.brilaria.rubik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Binds the data binding library's lookup hooks to this app's layouts: getLayoutId turns a
 * root-view tag string into an R.layout id, and getDataBinder is asked for a binding for a given
 * layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal binding ids
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(182);

  /**
   * The checks run in a fixed order, and each returns before the next one can fail. An empty views
   * array returns null before views[0] is read. An unmapped layout returns null before any tag is
   * looked at.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below. Both null and a zero-length array mean there is no root
    // view, so there is no binding to return.
    if (views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so any layoutId without an entry
    // reads as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids count as mapped. Both 0 (absent key) and negative values fall
    // through to null.
    if (!(localizedLayoutId > 0)) {
      return null;
    }
    // Only the first view's tag is inspected, even when several root views are passed in.
    Object tag = views[0].getTag();
    // A mapped layout whose root view has no tag is treated as a hard error rather than a null
    // result. Callers get an exception here, not a silent miss.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Returns 0 for both a null tag and an unknown tag. Android never assigns 0 as a resource id, so
   * callers can test the result against 0 to mean "no layout".
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what keeps a null tag from being looked
    // up at all.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive on the whole string, including the folder prefix and
    // the trailing "_0". For example, "layout/activity_home" without the suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the string-to-layout table that getLayoutId reads. It is filled once, when the class is
   * first initialized.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 199 equals the number of put calls in the static block below. The map is public
     * and mutable, so any later put would change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Each key is the resource folder, a slash, the layout name and "_0". Every key is distinct;
      // a repeated key would silently replace the earlier value, because HashMap.put overwrites.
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
      // A layout that also exists in a qualified folder gets one key per folder. Each key maps to
      // the same R.layout id, so "layout/activity_deposit_egypt_0" and
      // "layout-ar/activity_deposit_egypt_0" both resolve to activity_deposit_egypt.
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
      // Landscape variants follow the same rule. A "layout-land/..." tag and a "layout/..." tag
      // for activity_home return the same id.
      sKeys.put("layout-land/activity_home_0", com.brilaria.rubik.R.layout.activity_home);
      sKeys.put("layout/activity_input_contact_email_layout_0", com.brilaria.rubik.R.layout.activity_input_contact_email_layout);
      sKeys.put("layout/activity_input_contact_sure_email_layout_0", com.brilaria.rubik.R.layout.activity_input_contact_sure_email_layout);
      sKeys.put("layout/activity_kyc_update_basic_layout_0", com.brilaria.rubik.R.layout.activity_kyc_update_basic_layout);
      sKeys.put("layout/activity_kyc_verification_layout_0", com.brilaria.rubik.R.layout.activity_kyc_verification_layout);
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
      // The order of the qualified and unqualified keys does not matter. They are separate map
      // entries and neither overwrites the other.
      sKeys.put("layout-land/dialog_limit_type_0", com.brilaria.rubik.R.layout.dialog_limit_type);
      sKeys.put("layout/dialog_limit_type_0", com.brilaria.rubik.R.layout.dialog_limit_type);
      sKeys.put("layout/dialog_line_type_0", com.brilaria.rubik.R.layout.dialog_line_type);
      sKeys.put("layout-land/dialog_line_type_0", com.brilaria.rubik.R.layout.dialog_line_type);
      sKeys.put("layout/dialog_search_ifsc_0", com.brilaria.rubik.R.layout.dialog_search_ifsc);
      sKeys.put("layout/dialog_time_type_0", com.brilaria.rubik.R.layout.dialog_time_type);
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
      sKeys.put("layout/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
      // One layout can carry up to four keys, one for each of layout, layout-land, layout-ar and
      // layout-ar-land. All four must be present for a tag from any of those folders to resolve.
      sKeys.put("layout-ar-land/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
      sKeys.put("layout-land/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
      sKeys.put("layout-ar/down_order_intercept_layout_0", com.brilaria.rubik.R.layout.down_order_intercept_layout);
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
      sKeys.put("layout/fragment_trade_active_button_stub_0", com.brilaria.rubik.R.layout.fragment_trade_active_button_stub);
      sKeys.put("layout/fragment_trade_active_float_stub_0", com.brilaria.rubik.R.layout.fragment_trade_active_float_stub);
      sKeys.put("layout/fragment_trade_percent_stub_0", com.brilaria.rubik.R.layout.fragment_trade_percent_stub);
      sKeys.put("layout/fragment_trade_product_close_stub_0", com.brilaria.rubik.R.layout.fragment_trade_product_close_stub);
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
      sKeys.put("layout/withdraw_show_layout_0", com.brilaria.rubik.R.layout.withdraw_show_layout);
    }
  }

  /**
   * Maps integer binding ids back to names. It holds a single entry.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single put below. SparseArray grows on its own if more
     * entries are added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the id the data binding library uses to signal a change to every
      // bindable property.
      sKeys.put(0, "_all");
    }
  }
}
