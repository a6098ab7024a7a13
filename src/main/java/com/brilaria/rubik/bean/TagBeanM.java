/*
 * Tracks in-memory event tags, each keyed by a timestamped name, and turns each one into JSON with
 * Gson as its steps happen. A caller creates a tag with createBean, keeps the key it returns, and
 * passes that key to the next and end methods. Each of those finds the bean in the shared map,
 * changes its index, event type or child map, and returns the bean's JSON. Child entries map a
 * child name to a state: 0 pending, -1 marked by nextUpdateSynToStringJsonBySynTagName, 88 ended
 * normally, 99 ended with error. A tag that waits on children leaves the map through doSynEndLogic
 * only once every child is at 88 or 99, and then takes 99 as its index if any child failed, else
 * 88.
 */
package com.brilaria.rubik.bean;

import android.text.TextUtils;

import com.fb.sdk.tools.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds one shared instance from getInstance, and all of its state lives in mTagBeanMap, so every
 * caller works on the same set of open tags.
 */
public class TagBeanM {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static TagBeanM INSTANCE;
    /**
     * Maps each key of the form name_millis to its bean. It is null until the first createBean and
     * again after clear, so every method that reads it checks for null first.
     */
    private Map<String, TagBean> mTagBeanMap;
    /**
     * Child state written by nextUpdateSynToStringJsonBySynTagName. Like 0, it keeps a parent open
     * in endNormalToStringJson.
     */
    public static final int TAG_CHILD_INDEX_HAS_STAR = -1;
    /**
     * Used both as a child's state and as a parent's index when it ends normally.
     */
    public static final int TAG_INDEX_END_NORMAL = 88;
    /**
     * Error end state. When any child has it, a parent that ends through the child checks gets
     * this value instead of 88.
     */
    public static final int TAG_INDEX_END_ERROR = 99;
    public static final String ACTION_NAME = "action_name";
    /**
     * Event name constants. A name passed to createBean becomes the prefix of the map key.
     * TAG_ME_TRANSACTION_CLICK and TAG_NAME_ME_TRANSACTION_CLICK hold the same string, so either
     * one produces the same prefix.
     */
    public interface TagNameM {
        String TAG_NAME_APP_START = "welcome_App_Start";
        String TAG_NAME_SIMULATION_LOGIN = "welcome_Simulation_Login";
        String TAG_NAME_COUNTRY_DIALOG_OK = "welcome_country_dialog_ok";
        String TAG_NAME_BALANCE_RECONNECT = "welcome_balance_reconnect";
        String TAG_NAME_LOGIN_CHOOSE_LOGIN_METHOD = "login_choose_login_method";
        String TAG_CHANGE_CHAT_TIME = "change_chat_time";
        String TAG_NAME_LOGIN_LOGIN_WITH_FACEBOOK_CLICK = "login_login_with_facebook_click";
        String TAG_NAME_LOGIN_LOGIN_CLICK = "login_login_click";
        String TAG_TRANSACTION_LIST_DATE_CLICK = "transaction_list_date_click";
        String TAG_NAME_LOGIN_REGISTER_ACCEPT_DIALOG_SURE_CLICK = "login_register_accept_dialog_sure_click";
        String TAG_NAME_LOGIN_REGISTER_CLICK = "login_register_click";
        String TAG_NAME_FB_BIND_CHECK_EMAIL = "fb_Login_bind_check_email";
        String TAG_NAME_LOGIN_REGISTER_DIALOG_SURE_CLICK = "login_register_dialog_sure_click";
        String TAG_NAME_LOGIN_RECAPTCHA_REQUEST = "login_recaptcha_request";
        String TAG_NAME_FACEBOOK_LOGIN_WITH_ANOTHER_CLICK = "facebook_login_with_another_click";
        String TAG_NAME_FACE_BOOK_LOGIN_REGISTER_CLICK = "facebook_login_register_click";
        String TAG_NAME_FACEBOOK_LOGIN_WITH_FACEBOOK_CLICK = "facebook_login_with_facebook_click";
        String TAG_NAME_REGISTER_LOGIN_WITH_FACEBOOK_CLICK = "register_login_with_facebook_click";
        String TAG_NAME_REGISTER_OPEN_ACCOUNT_CLICK = "register_open_account_click";
        String TAG_NAME_REGISTER_ACCEPT_DIALOG_SURE_CLICK = "register_accept_dilaog_sure_click";
        String TAG_NAME_TRADE_DEPOSIT_CLICK = "trade_deposit_click";
        String TAG_NAME_TRADE_DIALOG_TOP_UP_ACCOUNT_CLICK = "trade_dialog_top_up_account_click";
        String TAG_NAME_TRADE_KERBOARD_DIALOG_DEPOSIT_CLICK = "trade_keyboard_dialog_deposit_click";
        String TAG_NAME_TRADE_ACCOUNT_DIALOG_DEPOSIT_CLICK = "trade_account_dialog_deposit_click";
        String TAG_DOWN_ORDER_RESULT = "down_order_result";
        String TAG_WITHDRAW_WARNING_CONTINUE = "withdraw_warning_continue";
        String TAG_DOWN_ORDER = "down_order";
        String TAG_WITHDRAW_PROCESS_RETRY_CLICK = "withdraw_process_retry_click";
        String TAG_DOWN_ORDER_LINE_REMOVE = "down_order_line_remove";
        String TAG_WITHDRAW_PROCESS_CANCEL_ORDER = "withdraw_process_cancel_order";
        String TAG_MAIN_DIALOG_WITHDRAW_PROCESS_BUTTON = "main_dialog_withdraw_process_button";
        String TAG_DOWN_ORDER_RESULT_CLICK = "down_order_result_click";
        String TAG_SHOW_PRODUCT_LIST = "show_product_list";
        String TAG_PRODUCT_LIST_APPLY = "change_product_apply";
        String TAG_ME_TRANSACTION_CLICK = "me_transaction_click";
        String TAG_ME_WITHDRAW_CLICK = "me_withdraw_click";
        String TAG_TRANSACTION_LIST_TYPE_SELECT = "transaction_list_type_select";
        String TAG_CHANGE_ACCOUNT_TYPE = "change_account_type";
        String TAG_WITHDRAW_CONFIRM_INFO_REQUEST = "withdraw_confirm_info_request";
        String TAG_WITHDRAW_SEND_REQUEST = "withdraw_send_request";
        String TAG_WITHDRAW_RETRY_CLICK = "withdraw_retry_click";
        String TAG_TRANSACTION_LIST_RETRY_CLICK = "transaction_list_retry_click";
        String TAG_NAME_ME_STATUSES_CLICK = "me_statuses_click";
        String TAG_NAME_ME_DEPOSIT_CLICK = "me_deposit_click";
        String TAG_NAME_ME_TAB_TO_SIGN_CLICK = "me_tab_to_sign_click";
        String TAG_TRANSACTION_TO_DETAIL_CLICK = "transaction_to_detail_click";
        String TAG_NAME_HISTORY_RETRY_CLICK = "history_retry_click";
        String TAG_NAME_HISTORY_COMPLETE_ORDER_CALL = "history_complete_order_call";
        String TAG_NAME_MAIN_TAB_HISTORY_CLICK = "main_tab_history_click";
        String TAG_NAME_GUIDE_PUT = "guide_put";
        String TAG_NAME_GUIDE_CALL = "guide_call";
        String TAG_NAME_GUIDE_NEXT = "guide_next";
        String TAG_NAME_GUIDE_SKIP = "guide_skip";
        String TAG_NAME_HISTORY_TAB_REAL_CLICK = "history_tab_real_click";
        String TAG_NAME_HISTORY_TAB_DEMO_CLICK = "history_tab_demo_click";
        String TAG_NAME_TRADE_BLACK_ID_DIALOG = "trade_black_id_dialog";
        String TAG_NAME_TRADE_IP_LIMIT_DIALOG = "trade_ip_limit_dialog";
        String TAG_NAME_TRADE_VPN_LIMIT_DIALOG = "trade_vpn_limit_dialog";
        String TAG_NAME_TRANSACTION_DETAIL_CANCEL_CLICK = "transaction_detail_cancel_click";
        String TAG_NAME_TRANSACTION_DETAIL_RETRY_CLICK = "transaction_detail_retry_click";
        String TAG_TRADE_CONFIRMATION_ORDER = "trade_confirmation_order";
        String TAG_NAME_VERSION_DIALOG_CANCEL = "version_dialog_cancel";
        String TAG_NAME_TRADE_VERSION_DIALOG = "trade_version_dialog";
        String TAG_REQUEST_DEPOSIT_PROCEED_WITH_UPI_APPS_CLICK = "deposit_proceed_with_upi_apps_click";
        String TAG_NAME_DEPOSIT_SUCCESS_GO_TO_TRADE_CLICK = "deposit_success_go_to_trade_click";
        String TAG_NAME_DEPOSIT_RETRY_CLICK = "deposit_retry_click";
        String TAG_PRODUCT_LIST_RETRY_VIEW = "product_list_retry_view";
        String TAG_NAME_TRADE_DIALOG_LIST_SHOW = "trade_config_dialog_show";
        String TAG_NAME_TRADE_CONFIG_RISK_DIALOG_LIST_SHOW = "trade_config_risk_dialog_show";


        String TAG_NAME_DEPOSIT_REGISTER_CLICK = "deposit_register_click";
        String TAG_NAME_DEPOSIT_LOGIN_CLICK = "deposit_login_click";
        String TAG_NAME_DEPOSIT_INPUT_MOBILE_CLICK = "deposit_input_mobile_click";
        String TAG_NAME_ME_TRANSACTION_CLICK = "me_transaction_click";
        String TAG_NAME_FB_BIND_EMAIL_CLICK_BACK = "fb_Login_bind_email_click_back";
        String TAG_NAME_FB_BIND_EMAIL_SET_PSW_CLICK_BACK = "fb_Login_bind_email_set_psw_click_back";
        String TAG_NAME_FB_BIND_EMAIL_SET_PSW_CONFIRM_DIALOG_CLICK_CANCEL = "fb_Login_bind_email_set_psw_confirm_dialog_click_cancel";
        String TAG_NAME_FB_BIND_EMAIL_SET_PSW_BIND_SUCCESS_CLICK_TO_LOGIN = "fb_Login_bind_email_set_psw_bind_success_dialog_to_login";
        String TAG_NAME_FB_BIND_EMAIL_SET_PSW = "fb_Login_bind_email_set_psw";
        String TAG_NAME_TOKEN_INVALID = "token_invalid";
        String TAG_NAME_DEPOSIT_BRAZIL_PIX_BACK = "deposit_brazil_pix_back";
        String TAG_NAME_DEPOSIT_BRAZIL_PIX_COPY_CLICK = "deposit_brazil_pix_copy_click";
        String TAG_NAME_DEPOSIT_BRAZIL_PIX_DIALOG_SURE_CLICK = "deposit_brazil_pix_dialog_deposit_click";
        String TAG_NAME_DEPOSIT_BRAZIL_KYC_DIALOG_SURE_CLICK = "deposit_brazil_kyc_dialog_deposit_click";
        String TAG_NAME_DEPOSIT_EVENT_CHECK_ORDER_DETAIL = "deposit_event_check_order_detail";
        String TAG_NAME_DEPOSIT_PAYMENT_PROCESSING_COMPLETE_CLICK = "deposit_payment_processing_complete_click";
        String TAG_NAME_DEPOSIT_PAYMENT_PROCESSING_HAVE_PROBLEM_CLICK = "deposit_payment_processing_have_problem_click";
        String TAG_NAME_DEPOSIT_PENDING_TRANSACTION_OK_CLICK = "deposit_pending_transaction_ok_click";
    }

    /**
     * Does nothing when the map is null or does not hold the key.
     */
    private void deleteTagBean(String tagName) {
        if (mTagBeanMap == null || !mTagBeanMap.containsKey(tagName)) {
            return;
        }
        mTagBeanMap.remove(tagName);
    }

    /**
     * Finds the bean by key and hands it to the bean overload, so an unknown key gives "".
     */
    private String doSynEndLogic(String tagName) {
        TagBean tagBean = getTagBean(tagName);
        return doSynEndLogic(tagBean);
    }

    /**
     * 所有同步标签都已结束(88/99)时结束并移除该标签, 否则仅返回当前json
     */
    private String doSynEndLogic(TagBean tagBean) {
        if (tagBean == null) {
            return "";
        }

        // A bean that is not waiting is serialized as it is and stays in the map.
        if (!tagBean.isWait()) {
            return GsonUtil.toJson(tagBean);
        }

        // A waiting bean with no children yields "" rather than JSON.
        Map<String, Integer> synMap = tagBean.getSynMap();
        if (synMap == null || synMap.isEmpty()) {
            return "";
        }

        boolean hasError = false;
        // The first child that is not yet at 88 or 99 returns the current JSON and leaves the bean
        // open. For example, {a:88, b:0} returns early, while {a:88, b:99} reaches the end step.
        for (Map.Entry<String, Integer> entrySet : synMap.entrySet()) {
            String key = entrySet.getKey();
            int value = entrySet.getValue();
            if (value == TAG_INDEX_END_NORMAL || value == TAG_INDEX_END_ERROR) {
                if (value == TAG_INDEX_END_ERROR) {
                    hasError = true;
                }
            } else {
                return GsonUtil.toJson(tagBean);
            }

        }

        // Continuing the example, {a:88, b:99} sets the index to "99", and {a:88, b:88} sets it to
        // "88".
        if (hasError) {
            tagBean.setIndex(String.valueOf(TAG_INDEX_END_ERROR));
        } else {
            tagBean.setIndex(String.valueOf(TAG_INDEX_END_NORMAL));
        }
        // Wait is cleared before serializing so the JSON reports a finished tag. The JSON is built
        // before removal, and removal uses the bean's own tagName, which is the key that
        // createBean stored.
        tagBean.setWait(false);
        String jsonString = GsonUtil.toJson(tagBean);
        deleteTagBean(tagBean.getTagName());
        return jsonString;
    }

    /**
     * 普通执行
     */
    public String endNormalToStringJson(String tagName) {
        // Ends a tag unless a child is still pending. Unlike doSynEndLogic, this path ignores the
        // wait flag the bean had before the call.
        TagBean tagBean = getTagBean(tagName);

        if (tagBean == null) {
            return "";
        }

        Map<String, Integer> synMap = tagBean.getSynMap();
        boolean hasError = false;
        // Wait is reset first, so a tag with no children, or whose children have all ended, closes
        // right away. The loop sets it back when it finds an open child.
        tagBean.setWait(false);
        if (synMap != null && !synMap.isEmpty()) {
            for (Map.Entry<String, Integer> entrySet : synMap.entrySet()) {
                int value = entrySet.getValue();
                // A child still at 0 or -1 keeps the tag open. Any other value does not block the
                // end. The loop stops at the first such child, but hasError is unused in
                // that case because the method returns first.
                if (value == 0 || value == TAG_CHILD_INDEX_HAS_STAR) {
                    tagBean.setWait(true);
                    break;
                }

                if (value == TAG_INDEX_END_ERROR) {
                    hasError = true;
                }
            }

            // The bean stays in the map with wait set, so a later endSyn or endUpdateSyn call can
            // close it through doSynEndLogic once its children end.
            if (tagBean.isWait()) {
                return GsonUtil.toJson(tagBean);
            }
        }


        // With no children, or with children only at 88, the index becomes "88".
        if (hasError) {
            tagBean.setIndex(String.valueOf(TAG_INDEX_END_ERROR));
        } else {
            tagBean.setIndex(String.valueOf(TAG_INDEX_END_NORMAL));
        }

        tagBean.setEventType("main");

        // An empty child map is set to null before serializing. With Gson's default settings, a
        // null field is left out of the JSON.
        if (synMap != null && synMap.isEmpty()) {
            tagBean.setSynMap(null);
        }
        // The JSON is captured before the bean is removed from the map.
        String jsonString = GsonUtil.toJson(tagBean);
        deleteTagBean(tagName);
        return jsonString;
    }

    private String endSynToStringJson(String tagName, String synTagName, int synValue) {
        // Sets the state of one known child and then runs the end check. If the bean is not
        // waiting, doSynEndLogic returns its JSON without removing it.
        TagBean tagBean = getTagBean(tagName);
        if (tagBean == null) {
            return "";
        }

        // An empty child name gives "" and leaves the bean unchanged.
        if (TextUtils.isEmpty(synTagName)) {
            return "";
        }
        // The event type is set before the child update, so it appears in whatever JSON
        // doSynEndLogic returns.
        tagBean.setEventType("main");
        // setSynMapValue ignores a name that is not already a child, but the end check still runs.
        setSynMapValue(tagBean, synTagName, synValue);
        return doSynEndLogic(tagName);
    }

    /**
     * Applies one child end to every open tag that has that child. It returns null, not an empty
     * list, when the map is empty or no tag is updated.
     */
    private List<String> endUpdateSynToStringJsonBySynTagName(String synTagName, int synValue) {
        if (mTagBeanMap == null || mTagBeanMap.isEmpty()) {
            return null;
        }

        List<String> stringList = null;
        // Iterates over a shallow copy, because doSynEndLogic can remove entries from mTagBeanMap
        // during the loop.
        Map<String, TagBean> map = new HashMap<>();
        map.putAll(mTagBeanMap);
        for (Map.Entry<String, TagBean> entry : map.entrySet()) {
            TagBean tagBean = entry.getValue();
            if (tagBean == null) {
                continue;
            }
            Map<String, Integer> synMap = tagBean.getSynMap();
            if (synMap == null || synMap.isEmpty()) {
                continue;
            }

            if (synMap.containsKey(synTagName)) {
                // A child that has already ended keeps its state. For example, a child at 99 stays
                // at 99 when a later normal end arrives.
                if (synMap.get(synTagName) == TAG_INDEX_END_NORMAL || synMap.get(synTagName) == TAG_INDEX_END_ERROR) {
                    continue;
                }

                // The copy shares the beans, so this write changes the stored bean's own child
                // map.
                synMap.put(synTagName, synValue);
                if (stringList == null) {
                    stringList = new ArrayList<>();
                }
                // Adds the bean's JSON, or "" for a waiting bean whose child map has no entries.
                stringList.add(doSynEndLogic(tagBean));
            }

        }

        map.clear();
        return stringList;
    }

    /**
     * The literal 88 equals TAG_INDEX_END_NORMAL.
     */
    public List<String> endUpdateSynNormalToStringJsonBySynTagName(String synTagName) {
        return endUpdateSynToStringJsonBySynTagName(synTagName, 88);
    }

    /**
     * The literal 99 equals TAG_INDEX_END_ERROR.
     */
    public List<String> endUpdateSynErrorToStringJsonBySynTagName(String synTagName) {
        return endUpdateSynToStringJsonBySynTagName(synTagName, 99);
    }

    /**
     * Ends one child normally on one tag and returns that tag's JSON, or "" when the tag or the
     * child name is missing or empty.
     */
    public String endSynNormalToStringJson(String tagName, String synTagName) {
        return endSynToStringJson(tagName, synTagName, 88);
    }


    public String endSynErrorToStringJson(String tagName, String synTagName) {
        return endSynToStringJson(tagName, synTagName, 99);
    }

    /**
     * Clears the index and registers each non-empty name as a pending child with state 0, and a
     * name that is already a child is reset to 0. Child names are added here and nowhere else, and
     * getSynMap() is used directly, so the bean must return a non-null map.
     */
    public String nextSynToStringJson(String tagName, String... synTagNames) {
        TagBean tagBean = getTagBean(tagName);
        if (tagBean == null) {
            return "";
        }
        tagBean.setIndex("");
        tagBean.setEventType("main");

        for (String synTagName : synTagNames) {
            if (TextUtils.isEmpty(synTagName)) {
                continue;
            }

            tagBean.getSynMap().put(synTagName, 0);
        }

        String jsonString = GsonUtil.toJson(tagBean);
        // The cached JSON is what nextToStringJson returns later.
        tagBean.setJsonString(jsonString);
        return jsonString;
    }

    /**
     * Only changes a child that already exists, and it neither serializes nor returns anything.
     */
    public void nextUpdateSynToStringJson(String tagName, String synTagName, int synValue) {
        TagBean tagBean = getTagBean(tagName);
        if (tagBean == null) {
            return;
        }
        setSynMapValue(tagBean, synTagName, synValue);
    }

    /**
     * Marks the named child as -1 in every tag that has it, and collects each changed tag's JSON.
     * It returns null when nothing changes.
     */
    public List<String> nextUpdateSynToStringJsonBySynTagName(String synTagName) {
        if (mTagBeanMap == null || mTagBeanMap.isEmpty()) {
            return null;
        }

        List<String> stringList = null;
        Map<String, TagBean> map = new HashMap<>();
        map.putAll(mTagBeanMap);
        for (Map.Entry<String, TagBean> entry : map.entrySet()) {
            TagBean tagBean = entry.getValue();
            if (tagBean == null) {
                continue;
            }
            Map<String, Integer> synMap = tagBean.getSynMap();
            if (synMap == null || synMap.isEmpty()) {
                continue;
            }

            if (synMap.containsKey(synTagName)) {
                // Children already at -1, 99 or 88 are skipped, so each child is marked once and
                // ended children stay ended.
                if (synMap.get(synTagName) == TAG_CHILD_INDEX_HAS_STAR) {
                    continue;
                }



                if (synMap.get(synTagName) == TAG_INDEX_END_ERROR) {
                    continue;
                }


                if (synMap.get(synTagName) == TAG_INDEX_END_NORMAL) {
                    continue;
                }

                // The bean is shared with the copy, so the stored tag is updated.
                synMap.put(synTagName, TAG_CHILD_INDEX_HAS_STAR);
                if (stringList == null) {
                    stringList = new ArrayList<>();
                }
                stringList.add(GsonUtil.toJson(tagBean));
            }

        }

        map.clear();
        return stringList;
    }

    /**
     * Returns the cached JSON and refreshes it only when the index is non-empty. It falls back to
     * a fresh serialization when nothing has been cached yet.
     */
    public String nextToStringJson(String tagName) {
        TagBean tagBean = getTagBean(tagName);
        if (tagBean == null) {
            return "";
        }
        if (!TextUtils.isEmpty(tagBean.getIndex())) {
            tagBean.setIndex("");
            tagBean.setJsonString(GsonUtil.toJson(tagBean));
        }
        // The event type is set after the cache is written, so the cached JSON keeps the event
        // type the bean had at caching time.
        tagBean.setEventType("main");
        String jsonString = tagBean.getJsonString();
        if (TextUtils.isEmpty(jsonString)) {
            return GsonUtil.toJson(tagBean);
        }
        return jsonString;
    }

    /**
     * Ends the tag with 99 and removes it without looking at its children.
     */
    public String endErrorToStringJson(String tagName) {
        TagBean tagBean = getTagBean(tagName);
        if (tagBean == null) {
            return "";
        }

        tagBean.setIndex(String.valueOf(TAG_INDEX_END_ERROR));
        tagBean.setEventType("main");
        String jsonString = GsonUtil.toJson(tagBean);
        deleteTagBean(tagName);
        return jsonString;
    }

    /**
     * Serializes the bean and caches the result for nextToStringJson, without changing its state.
     */
    public String tagBeanToString(String tagName) {
        TagBean tagBean = getTagBean(tagName);
        if (tagBean == null) {
            return "";
        }
        String jsonString = GsonUtil.toJson(tagBean);
        tagBean.setJsonString(jsonString);
        return jsonString;
    }

    /**
     * Creates the instance lazily on first use.
     */
    public static TagBeanM getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new TagBeanM();
        }
        return INSTANCE;
    }

    /**
     * Drops every open tag. The next createBean allocates a new map.
     */
    public void clear() {
        if (mTagBeanMap == null) {
            return;
        }

        mTagBeanMap.clear();
        mTagBeanMap = null;
    }

    /**
     * Returns the stored key. Two calls with the same name within the same millisecond produce the
     * same key, and the second bean replaces the first.
     */
    public String createBean(String tagName) {
        TagBean tagBean = initBean(tagName);
        if (mTagBeanMap == null) {
            mTagBeanMap = new HashMap<>();
        }

        String mapKey = tagBean.getTagName();
        mTagBeanMap.put(mapKey, tagBean);
        return mapKey;
    }

    /**
     * Returns null when the map is absent or does not hold the key.
     */
    private TagBean getTagBean(String tagName) {
        if (mTagBeanMap == null) {
            return null;
        }
        if (!mTagBeanMap.containsKey(tagName)) {
            return null;
        }
        return mTagBeanMap.get(tagName);
    }

    /**
     * Builds the key from the name and the current time. For example, "guide_put" at millis 12345
     * becomes "guide_put_12345". The index starts at "0".
     */
    private TagBean initBean(String tagName) {
        TagBean tagBean = new TagBean();
        long currentTimeMillis = System.currentTimeMillis();
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String tag = String.format(Locale.US, "%s_%d", tagName, currentTimeMillis);
        tagBean.setTagName(tag);
        tagBean.setIndex("0");
        tagBean.setEventType("main");
        return tagBean;
    }

    /**
     * Ignores a null child map and unknown names, so it never adds a child.
     */
    private void setSynMapValue(TagBean tagBean, String synTagName, int value) {
        Map<String, Integer> synMap = tagBean.getSynMap();
        if (synMap == null) {
            return;
        }
        if (!synMap.containsKey(synTagName)) {
            return;
        }

        tagBean.getSynMap().put(synTagName, value);

    }

    /**
     * 将未结束标签中对应的子标签状态重置为0
     *
     * @param synTagName
     */
    public void addNextSynMapToStringJson(String synTagName) {
        // Resets the named child to 0 in every tag that is still open.
        if (mTagBeanMap == null || mTagBeanMap.isEmpty()) {
            return;
        }

        // Iterates over a shallow copy of the map, while the writes still reach the stored beans.
        Map<String, TagBean> map = new HashMap<>();
        map.putAll(mTagBeanMap);
        for (Map.Entry<String, TagBean> entry : map.entrySet()) {
            TagBean tagBean = entry.getValue();
            if (tagBean == null) {
                continue;
            }
            Map<String, Integer> synMap = tagBean.getSynMap();
            if (synMap == null || synMap.isEmpty()) {
                continue;
            }

            if (synMap.containsKey(synTagName)) {
                // The check looks at the parent's index, not the child's state. A child that has
                // ended in an open parent is therefore reset to 0 and reopened.
                if ((TAG_INDEX_END_NORMAL + "").equals(tagBean.getIndex()) || (TAG_INDEX_END_ERROR + "").equals(tagBean.getIndex())) {
                    continue;
                }
                tagBean.setEventType("main");
                synMap.put(synTagName, 0);
            }

        }
        map.clear();
    }

    /**
     * Child names used as keys in a bean's child map. TAG_DOWN_ORDER has the same string as
     * TagNameM.TAG_DOWN_ORDER.
     */
    public interface TagSynNameM {

        String TAG_DOWN_ORDER_LINE_SHOW = "down_order_line_show";
        String TAG_DOWN_ORDER = "down_order";
        String TAG_SHOW_CHAT_LOADING = "show_chat_loading";
        String TAG_REQUEST_UN_COMPLETE_ORDER = "request_unComplete_order";
        String TAG_REQUEST_PRODUCT = "request_product";
        String TAG_REQUEST_KYC = "request_kyc";
        String TAG_REQUEST_BALANCE = "request_balance";
        String TAG_REQUEST_DEPOSIT_AMOUNT_LIST = "request_deposit_amount_list";
        String TAG_REQUEST_DEPOSIT_CHANNEL_LIST = "request_deposit_channel_list";
        String TAG_NAME_NET_ERROR_DIALOG = "net_error_dialog";
        String TAG_NAME_GAID_LIMIT_DIALOG = "gaid_limit_dialog";
        String TAG_NAME_COUNTRY_LIMIT_DIALOG = "country_limit_dialog";
    }
}
