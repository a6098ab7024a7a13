package com.brilaria.rubik;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

// Table that maps layout resource ids to their integer codes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sized to exactly the 182 entries added below, so the static block fills the backing arrays
   * without growing them. A SparseIntArray keeps its keys sorted and finds them by binary search,
   * so a lookup costs about eight comparisons for 182 keys. It is also not synchronized. Because
   * every put happens in the static initializer, the JVM's class-initialization guarantee makes
   * all entries visible before any other code can read this field.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(182);

  static {
    // Codes start at 1, not 0. SparseIntArray.get(int) returns 0 for a missing key, so 0 can only
    // mean "layout not in this table" and never a real code. Keep 0 unused if entries are added or
    // renumbered.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.account_info_head_layout, 1);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_add_upi, 2);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_change_wd_info_success_layout, 3);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_change_widhdraw_info_layout, 4);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_check_full_img_layout, 5);
    // Codes are dense, unique and ascending from 1 to 182, with one per layout. They follow the
    // layout names in plain character order, and a name sorts before any longer name that begins
    // with it. Here "activity_deposit" takes 6 and "activity_deposit_begin_layout" takes 7.
    // Putting the same resource id twice would silently replace the earlier code rather than add a
    // second entry.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit, 6);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_begin_layout, 7);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_brazil_layout, 8);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_channel_layout, 9);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_egypt, 10);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_egypt_mobile, 11);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_deposit_egypt_wallet_layout, 12);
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
    // Character order, not word order, decides ties. "activity_layout_php_transaction" gets 50 and
    // "activity_layout_pix_detail" gets 51 because 'h' sorts before 'i' at the first difference.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_faq_detail_layout, 39);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_faq_layout, 40);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_faq_search_layout, 41);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_feedback, 42);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_feedback_edit, 43);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_guide_info, 44);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_home, 45);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_input_contact_email_layout, 46);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_input_contact_sure_email_layout, 47);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_kyc_update_basic_layout, 48);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_kyc_verification_layout, 49);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_layout_php_transaction, 50);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_layout_pix_detail, 51);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_layout_transaction, 52);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_level, 53);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_lever_common_layout, 54);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_login_register, 55);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_notification_list, 56);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_on_line_service, 57);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_personal_data_mexico, 58);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_personal_detail, 59);
    // The underscore sorts before lowercase letters ('_' is 0x5F and 's' is 0x73). That is why
    // "activity_tran_ticke_list" gets 70, just ahead of "activity_transaction" at 71.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_profile_level_set_layout, 60);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_profile_setting_layout, 61);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_recovery_input_password, 62);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_recovery_password, 63);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_recovery_password_code, 64);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_regions_language, 65);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_setting, 66);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.activity_tha_deposit_layout, 67);
    // The same underscore rule places all the "activity_with_draw_" names (79 to 82) before every
    // "activity_withdraw" name (83 onward). Inserting a new layout by name at this point would
    // shift every later code by one. Anything that stores or compares these integers would then
    // need to change with it.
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
    // The activity layouts end at 94. From here the codes continue by name through the other
    // prefixes: bonus, deposit, dialog, fragment, layout, view and with. This is one numbering
    // across the whole table, not a separate count for each prefix.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.bonus_caculation_layout, 95);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.deposit_bonus_layout, 96);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_complete_upi_layout, 97);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_deposit_brazil, 98);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_limit_type, 99);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_line_type, 100);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_search_ifsc, 101);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_time_type, 102);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_current_request, 103);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_find_ifsc_code, 104);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_limit_inni, 105);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_progress, 106);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_search_ifsc, 107);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_select_document_type, 108);
    // Entries 120 to 124 are stub layouts that sit next to "fragment_trade" (119). Each one still
    // has its own code, so a lookup on any of them returns a distinct non-zero value.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_select_pix_type, 109);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_select_wallet_list, 110);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdraw_warn_brazil, 111);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.dialog_withdrawal_change_info, 112);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.down_order_intercept_layout, 113);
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
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_withdraw_item_view, 150);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.layout_withdraw_progress, 151);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.problem_info_layout, 152);
    layoutIdLookup.put(com.brilaria.rubik.R.layout.transaction_list_account_head_layout, 153);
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
    // 182 is the highest code, and it equals both the entry count and the initial capacity given
    // above. A new layout added after this line would take 183. The array would still accept it by
    // growing, but the capacity and the dense 1..N range would then no longer match.
    layoutIdLookup.put(com.brilaria.rubik.R.layout.withdraw_show_layout, 182);
  }

}
