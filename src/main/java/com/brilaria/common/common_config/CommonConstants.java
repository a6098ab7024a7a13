/*
 * Gathers shared constants for the app. They include preference and event keys, transaction and
 * deposit status codes, payment and withdrawal channel names, version strings, page and URL
 * templates, and time values. Every field of an interface is implicitly public, static and final.
 * Each is also a compile-time constant, so its value is copied into each class that uses it, and
 * changing one means recompiling those classes. Many codes are strings compared by `equals`. Text
 * such as "1" and "01" therefore never match, and case matters.
 */
package com.brilaria.common.common_config;

/**
 * 系统常量
 */

public interface CommonConstants {
    String PKR_FIR_DEPOSIT_ACTIVE_DIALOG = "pkr_firdeposit_active_show";//巴基斯坦卢比首次充值活动有objectId的到第三次充值时的弹框
    String PKR_FIR_DEPOSIT_ACTIVE2_DIALOG = "pkr_firdeposit_active2_show";//巴基斯坦卢比首次充值活动没有objectId的到第三次充值时的弹框
    String R_CIMBVA = "R_CIMBVA";
    String R_PERMATAVA = "R_PERMATAVA";

    String PAY_CHANNEL_FLAG = "1";//支付渠道是否开启标志 1:开启 0:关闭

    /**
     * An int, unlike most flags and codes here, which are strings.
     */
    int SOCKET_AUTH_VERSION = 2;

    String REGULAR_TRADE_MODEL = "1";//普通交易模式
    String FLASH_TRADE_MODEL = "2";//瞬间交易模式
    String SETTLEMENT = "SETTLEMENT";
    String QUOTATION_HIS = "QUOTATION_HIS";
    String QUOTATION_CANDLE_HIS = "QUOTATION_K_HIS";
    /**
     * Three distinct ints from 0 to 2, so any two typeface constants can be told apart by value.
     */
    int TYPEFACE_REGULAR = 0;
    int TYPEFACE_NORMAL = 1;
    int TYPEFACE_BOLD = 2;
    String FIRST_DEPOSIT = "first_deposit";
    String AD_LINK = "AD_Link";
    String AD_SOURCE = "ad_source";
    String ORDER_PROPORTION_PUSH = "ORDER_PROPORTION_PUSH";
    String NEWS_PUSH = "NEWS_PUSH";
    String SYSTEM_IS_LAND = "system_land";
    /**
     * Login kinds run 1, 2, 3; `LOGIN_TYPE` is the key string under which one of them is stored or
     * passed.
     */
    int LOGIN_TYPE_REGISTER = 1;
    int LOGIN_TYPE_LOGIN = 2;
    int LOGIN_TYPE_FACEBOOK = 3;
    String LOGIN_TYPE = "login_type";
    String APP_AF_FLYER_ID = "AppFlyerId";
    String APP_A_ID = "APP_A_ID";
    String APP_FIREBASE_INSTANCE_ID = "AppGPInstanceId";
    String APP_FIREBASE_MESSAGE_PUSH_TOKEN = "AppFirebaseMessagePushToken";
    String APP_IS_PAD = "APP_IS_PAD";
    String APP_DEFAULT_PRODUCT_DETAIL_NEW = "AppDefaultProductDetailNew";
    String APP_LIKE_PRODUCT_LIST = "AppLikeProductList";
    String APP_DEFAULT_FLASH_PRODUCT_DETAIL = "AppDefaultFlashProductDetail";  //默认的闪电交易产品
    String APP_DEFAULT_STANDARD_PRODUCT_DETAIL = "AppDefaultStandardProductDetail";  //默认的标准交易产品
    String FLASH_TRADE_OPEN = "flash_trade_open";  //是否第一次进入闪电交易的页面
    /**
     * Both result codes are strings, so a numeric 2001 or 3001 will not equal them.
     */
    String FLASH_RESULT_FUNCTION_CODE = "2001";  //闪电交易结算结果的Code
    String FUNCTION_CODE_3001 = "3001";  //标准交易结算结果的Code
    /**
     * Each value here spells the same text as its name.
     */
    String CONNECT_ERROR = "CONNECT_ERROR";
    String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    String LOGIN_FAIL = "LOGIN_FAIL";
    String ANOTHER_LOGIN = "ANOTHER_LOGIN";
    String CLOSE_CONNECTION = "CLOSE_CONNECTION";
    String HEARTBEAT = "HEARTBEAT";
    String USER_INFO_DATA = "user_info_data";
    String USER_INFO_DATA_NEARBY = "user_info_data_nearby";
    String USER_SELECT_CHART_TYPE = "user_select_chart_type";
    String USER_SELECT_LINE_TYPE = "user_select_line_type";
    String USER_SELECT_LINE_TYPE_NEW = "user_select_line_type_new";
    String USER_SELECT_TIME_LIMIT_TYPE = "user_select_time_limit_type";
    String USER_SELECT_INPUT_AMOUNT = "user_select_input_amount";
    String TRADING_MODEL = "trading_model";
    String QUOTATION = "QUOTATION";
    /**
     * Transaction statuses are matched as text. "0" (submitted) and "00" (processing) are
     * different values, and "-1" marks waiting.
     */
    String TRAN_WAIT = "-1";
    String TRAN_SUBMIT = "0";
    String TRAN_SUCCESS = "01";
    String TRAN_REFUSE = "02";
    String TRAN_CANCEL = "03";
    String TRAN_PROCESSING = "00";
    String TRAN_ORDER_PROCESSING = "06";
    String TRAN_ORDER_CUSTOMER_PROCESSING = "07";
    String TRAN_ORDER_PART_PROCESSING = "09";
    String TRAN_CLOSE = "05";
    String TRAN_PART_SUCCESS = "08";
    String TRAN_DETAIL_CHILD_BANK = "10";
    String TRAN_DETAIL_CHILD_RETURN = "11";
    /**
     * Shares the value "01" with `TRAN_SUCCESS`, `DEPOSIT_ORDER_SUCCESS_STATUS` and
     * `DEPOSIT_TYPE`, so a code alone cannot tell these groups apart.
     */
    String ORDER_OLD = "01";
    String USER_CHANGE = "USER_CHANGE";
    String G_CASH = "GCash";
    String PAYMAYA = "PayMaya";
    String SGOPEE_PAY = "ShopeePay";
    String CLIQQ_APP = "CliqqApp";
    String CLIQQ_KIOSK = "CliqqKiosk";
    /**
     * Int result codes; `ACCOUNT_NUMBER_IN_BLACK_LIST` below is 1, a different constant from this
     * one.
     */
    int CODE_TOKEN_INVALID = 2;
    String IS_NEED_REQUEST_ACCOUNT_PROCESS = "1";
    String SWITCH_ACCOUNT_TYPE = "switch_account_type";
    String ACCOUNT_DIALOG_TAG = "account_dialog_tag";
    String SIMULATION_USER_INFO_DATA = "simulation_user_info_data";
    String COPY_SIMULATION_USER_INFO_DATA = "COPY_SIMULATION_USER_INFO_DATA";
    /**
     * Each of these codes is built from dash-separated parts. The second part matches one of the
     * `QF_TYPE_*` values further down, such as `WALLET` in "OVO-WALLET-B2C-A-S".
     */
    String QF_VIRTUAL_BNIVA = "BNIVA-VIRTUAL-B2C-D-S";
    String QF_VIRTUAL_PERMATAVA = "PERMATAVA-VIRTUAL-B2C-D-S";
    String QF_VIRTUAL_CIMBVA = "CIMBVA-VIRTUAL-B2C-D-S";
    String QF_WALLET_OVO = "OVO-WALLET-B2C-A-S";
    String QF_WALLET_DANA = "DANA-WALLET-B2C-A-S";
    String QF_VIRTUAL_CODE_BNIVA = "BNIVA-VIRTUALCODE-B2C-D-S";
    String QF_VIRTUAL_CODE_PERMATAVA = "PERMATAVA-VIRTUALCODE-B2C-D-S";
    String QF_VIRTUAL_CODE_CIMBVA = "CIMBVA-VIRTUALCODE-B2C-D-S";
    String QF_VIRTUAL_CODE_MANDIRIVA = "MANDIRIVA-VIRTUALCODE-B2C-D-S";
    String BARCODE_7_11 = "7-11-BarCode";
    String BUSINESS_TYPE = "businessType";

    //银行卡充值
    String R_BCAVA = "R_BCAVA";
    /**
     * Each `R_` value is the constant's own name.
     */
    String R_MANDIRIVA = "R_MANDIRIVA";
    String R_BNIVA = "R_BNIVA";
    String R_BRIVA = "R_BRIVA";
    String R_DANAMONVA = "R_DANAMONVA";
    String R_MAYBANKVA = "R_MAYBANKVA";
    String R_ALFARMART = "R_ALFARMART";
    String R_OVO = "R_OVO";
    String R_DANA = "R_DANA";  //电子钱包dana
    String R_QRCODE = "R_QRCODE";  //二维码支付
    String USER_DEPOSIT_ALERT_SHOW = "user_show_deposit_alert";  //首次充值的弹框是否显示过
    /**
     * Int codes, unlike the string codes around them.
     */
    int CHECK_GAID_FAILED_CODE = 4004;
    int CHECK_GAID_NET_ERROR_CODE = 14002;
    String USER_AD_ID = "user_device_ad_id";
    String USER_GROUP = "user_group";//用户的分组
    String INIT_INSTALL_REFERRER = "init_install_referrer";

    /**
     * Both flags are one-character strings, compared as text.
     */
    String USER_COUNTRY_FLAG_LIMIT = "1";// 限制类型
    String USER_COUNTRY_FLAG_TEST = "2";// 测试特定版本
    /**
     * Two consecutive int codes, 10701 and 10702.
     */
    int CODE_10701 = 10701;
    int CODE_10702 = 10702;
    String CODE_DOWN_ORDER_CHANGE = "down_order_change";
    String CODE_DOWN_ORDER_ERROR = "down_order_error";
    String CODE_DOWN_ORDER_LIMIT = "down_order_limit";
    int ACCOUNT_NUMBER_IN_BLACK_LIST = 1;//账号被拉黑

    /**
     * Versions are kept as strings in two formats, "3" here and "3.0" or "1.0" below, so they are
     * compared as text, not as numbers.
     */
    String PTM_VERSION = "3";//版本号
    String ACTIVITY_VERSION = "3.0";
    String WITHDRAWAL_VERSION = "1.0";
    String WITHDRAWAL_VERSION_PKR = "2.0";
    String WITHDRAW_INFO = "withdraw_info";
    String WITHDRAW_TYPE = "10";
    /**
     * A four-character string; "0102" does not equal "102" or the number 102.
     */
    String WITHDRAW_LIMIT = "0102";
    String BONUS_TYPE = "02";
    String TIME_LIMIT_TYPE_BEAN = "time_limit_type_bean";
    String WITHDRAW_FUNCTION_B = "B";
    String WITHDRAW_FUNCTION_A = "A";
    String DEPOSIT_RESULT = "DEPOSIT_RESULT";
    String WITHDRAWAL_RESULT_EVENT = "WITHDRAWAL_RESULT";
    /**
     * "1" here and "0" in `DEPOSIT_RESULT_SUCCESS` below are the same texts used by other flags,
     * so meaning depends on which field is read.
     */
    String WITHDRAWAL_RISK_VALUE = "1";// 包含风控信息
    String DEPOSIT_RESULT_SUCCESS = "0";//交易成功
    String DEPOSIT_RESULT_ERROR = "1";//请求参数错误
    String DEPOSIT_RESULT_PAYING = "3";//正在支付
    String DEPOSIT_RESULT_NO_ORDER = "4";//无此订单
    String DEPOSIT_RESULT_FAIL = "5";//支付失败
    String BONUS_DIALOG_SHOW_BRAZIL_LAST_TIME = "bonus_dialog_show_brazil_last_time";//巴西展示红包的上次的时间
    String BONUS_DIALOG_SHOW_INDONESIA_LAST_TIME = "bonus_dialog_show_indonesia_last_time";//印尼展示红包的上次的时间
    String CHECK_NOTIFICATION_OPEN_TIME = "check_notification_open_time";//检测通知开启的次数
    String RESULT_DIALOG_SHOW_TAG = "result_dialog_show_tag";//结算结果展示
    //充值结果
    String DEPOSIT_ORDER_SUCCESS_STATUS = "01";
    /**
     * Event names for deposit pushes; the values are shorter than the constant names.
     */
    String DEPOSIT_PUSH_GP_EVENT = "DEPOSIT_PUSH";
    String DEPOSIT_PRODUCT_PUSH_EVENT = "PRODUCT_PUSH";
    /**
     * The values mix upper and lower case ("PHONE", "bank", "pix"), and `equals` is
     * case-sensitive, so "BANK" would not match.
     */
    String PAY_CHANNEL_TYPE_CPF = "CPF";
    String PAY_CHANNEL_TYPE_MOBILE = "PHONE";
    String PAY_CHANNEL_TYPE_EVP = "EVP";
    String PAY_CHANNEL_TYPE_BANK = "bank";
    String PAY_CHANNEL_TYPE_EMAIL = "EMAIL";
    String PAY_CHANNEL_TYPE_PIX = "pix";
    /**
     * "03", "01", "02" are the same strings as `WITHDRAW_TYPE_PIX`, `WITHDRAW_TYPE_BANK` and
     * `WITHDRAW_TYPE_WALLET` further down.
     */
    String PAY_CHANNEL_TYPE_PIX_CODE = "03";
    String PAY_CHANNEL_TYPE_BANK_CODE = "01";
    String PAY_CHANNEL_TYPE_WALLET_CODE = "02";
    String PAY_OPEN_FLAG = "1";
    //提现账户数据还存在SP
    String WITHDRAWAL_ACCOUNT_DATA = "withdrawal_account";
    /**
     * Storage keys for withdrawal details, one key per region or account kind.
     */
    String WITHDRAWAL_BRAZIL_INFO = "withdrawal_brazil_info";
    String WITHDRAWAL_PHP_INFO = "withdrawal_php_info";
    String WITHDRAWAL_BANK_INFO = "withdrawal_bank_info";
    String WITHDRAW_SHOPEE_PAY = "SHOPEEPAY";
    String WITHDRAW_OVO = "OVO";
    String WITHDRAW_DANA = "DANA";
    /**
     * A two-digit code, different from `WITHDRAW_TYPE` ("10").
     */
    String WITHDRAW_TYPE_SPEI = "04";
    /**
     * `DEPOSIT_TYPE` and `DEPOSIT_TYPE_01` hold the same "01", so either one matches the same
     * value.
     */
    String DEPOSIT_TYPE = "01";
    String DEPOSIT_TYPE_01 = "01";
    String DEPOSIT_TYPE_02 = "02";
    String DEPOSIT_UPI_APP_LAST_ID = "DepositUpiAppLastId";
    String DEPOSIT_UPI_APP_QUERY_LINK = "DepositUpiAppQueryLink";
    String FIRST_OPEN_APP_CURRENT_DAY = "FIRST_OPEN_APP_CURRENT_DAY";
    //条约链接
    String URL_POLICY = "https://www.company.example/PrivacyPolicy.html?lang=%s";
    /**
     * The `%s` is a placeholder meant for `String.format`, for example with a language tag, before
     * the link is opened. The Brazil policy link below has no placeholder and is used as it
     * stands.
     */
    String URL_AGREEMENT = "https://www.company.example/ServiceAgreement.html?lang=%s";
    String URL_BRAZIL_POLICY = "https://www.company.example/Brazil-PrivacyPolicy.html";
    //调试条约
    String URL_POLICY_DEBUG = "https://uat.company-test.example/PrivacyPolicy.html?lang=%s";
    /**
     * The debug agreement link has the same `%s` slot as its release counterpart.
     */
    String URL_AGREEMENT_DEBUG = "https://uat.company-test.example/ServiceAgreement.html?lang=%s";
    String URL_FAQ = "https://m.company-faq.example/AppFAQ.html";
    //调用程序/Activity
    String WEB_CALL_MAIN = "rm://rb.m.call";
    //调用 Fragment
    String WEB_CALL_TYPE_DETAIL = "2";
    //充值
    String WEB_CALL_DEPOSIT = "rd://rb.w.in.call?isdeposit=";
    /**
     * These links end in "isdeposit=", so a value is appended by string concatenation.
     */
    String WEB_CALL_DEPOSIT_BRAZIL = "rd://rb.w.br.call?isdeposit=";
    String WEB_CALL_DEPOSIT_INNI = "rd://rb.w.id.call?isdeposit=";
    /**
     * With `WEB_CALL_TYPE_DETAIL` ("2"), the call types are "1", "2" and "3", each a distinct
     * string.
     */
    String WEB_CALL_TYPE_REPAY = "1";
    String WEB_CALL_TYPE_HELP = "3";
    String FIREBASE_EVENT_UPLOADED_IDS = "FirebaseEventUploadIds";

    //Firebase事件记录
    String GP_INSTALL_EVENT = "GPInstallCacheEvent";//GP的安装回调的数据
    /**
     * Storage keys for cached install data and for the version numbers saved with it.
     */
    String GP_UPLOAD_INSTALL_EVENT_VERSION = "GPInstallUploadVersion";//GP上传安装事件的版本号
    String APP_EVENT_SAVE_APP_VERSION = "AppSaveEventVersion";//服务器保留最新版本号

    /**
     * Buy is 1 and sell is 0, so a boolean-like test such as `type == TYPE_BUY_PLUS` separates the
     * two.
     */
    int TYPE_BUY_PLUS = 1;//买入
    int TYPE_BUY_MINUS = 0;//卖出
    String PRODUCT_NORMAL_TYPE = "Normal";
    String PRODUCT_FLASH_TYPE = "Flash";
    String PRODUCT_CHOOSE = "PRODUCT_CHOOSE";

    //时间
    int LINE_TYPE_LINE1 = 1;
    /**
     * Chart interval ints in the order 1, 30, 15, 5, 3, so the values are not sorted.
     */
    int LINE_TYPE_LINE30 = 30;
    int LINE_TYPE_LINE15 = 15;
    int LINE_TYPE_LINE5 = 5;
    int LINE_TYPE_LINE3 = 3;

    String USER_IS_NEW = "user_is_new";
    //通知
    String USER_SHOW_NOTIFICATION_TIME = "show_notification_time";//第一次展示通知权限声明的时间
    /**
     * Key under which one of the `USER_COUNTRY_FLAG_*` strings ("1" or "2") is stored.
     */
    String USER_COUNTRY_FLAG = "user_country_flag";
    String USER_NOTIFICATION_OPEN_STATUS = "notify_open_status";//通知开关数据存储
    String HOME_TAB_POSITION = "tab_position";

    String CHANNEL_ACHPAY_OVO = "ACHPAY_OVO";

    String AF_INFO_CHANGE = "AF_INFO_CHANGE";
    String FIRST_OPEN_APP = "first_open_app";
    String NEVER_SHOW_ORDER_TIPS_DIALOG = "never_show_downTips_dialog";
    String REAL_BALANCE_CACHE_KEY = "REAL_BALANCE_CACHE_KEY";
    String DELETE_ACCOUNT_INFO_REQUEST = "DeleteAccountInfo";

    String FROM = "from_activity";
    /**
     * Tab indexes 0, 2 and 3; index 1 has no constant here.
     */
    int HOME_TAB_TRADE = 0;
    int HOME_TAB_NEWS = 2;
    int HOME_TAB_HELP = 3;

    //通知跳转
    String NOTIFICATION_INTENT_TO_MAIN = "toMain";
    /**
     * Intent extras are compared as exact text, such as "toMsgList".
     */
    String NOTIFICATION_INTENT_TO_FEED_BACK = "toFeedbackList";
    String NOTIFICATION_INTENT_TO_NOTIFICATION = "toMsgList";
    String NOTIFICATION_INTENT_TO_NEWS_LIST = "toNewsList";
    String NOTIFY_INTENT_TO_TICKET_DETAIL = "ticket_detail";

    //交易限制时间类型
    int LIMIT_TYPE_LINE5_SEC = 5;  //5s
    /**
     * Limits in seconds. The minute values are constant expressions folded at compile time: 3 * 60
     * gives 180 and 60 * 5 gives 300.
     */
    int LIMIT_TYPE_LINE10_SEC = 10; //10s
    int LIMIT_TYPE_LINE15_SEC = 15; //15s
    int LIMIT_TYPE_LINE1_MIN = 60; //1m
    int LIMIT_TYPE_LINE3_MIN = 3 * 60; //3m
    int LIMIT_TYPE_LINE5_MIN = 60 * 5; //5m

    /**
     * Keys for the saved flash and regular products, one per trade mode.
     */
    String SP_FLASH_PRODUCT = "spFlashProduct";
    String SP_REGULAR_PRODUCT = "spRegularProduct";

    String APP_THEME = "appTheme";

    //打点的key
    String BURY_POINT = "BURY_POINT";

    /**
     * -----------巴西充值部分-------------
     */
    //巴西 充值渠道
    String BRAZIL_CODE_BOLETO = "boleto";
    /**
     * `BRAZIL_CODE_PIX` equals `PAY_CHANNEL_TYPE_PIX` ("pix"), so either constant matches the same
     * value.
     */
    String BRAZIL_CODE_PAYMENT_CARD = "creditCard";
    String BRAZIL_CODE_VISA = "visa";
    String BRAZIL_CODE_MASTERCARD = "mastercard";
    String BRAZIL_CODE_AME = "ame";
    String BRAZIL_CODE_PIX = "pix";
    String BRAZIL_CODE_PICPAY = "picpay";
    String BRAZIL_CODE_MERCADOPAGO = "mercadopago";
    /**
     * Show and hide use "1" and "0" as strings, so compare them with `equals`, not as numbers.
     */
    String BRAZIL_SHOW_INPUT_RESULT = "1";
    String BRAZIL_HIDE_INPUT_RESULT = "0";

    /**
     * Two document-type names, stored in upper case.
     */
    String TYPE_CURP = "CURP";
    String TYPE_RFC = "RFC";

    /**
     * -----------charge 充值部分-------------
     */
    String MEXICO_CODE_VISA = "visa";
    /**
     * "visa" and "mastercard" are the same strings as the Brazil card codes, so the code alone
     * does not tell the two regions apart.
     */
    String MEXICO_CODE_MASTERCARD = "mastercard";
    String MEXICO_CODE_SPEI = "spei";
    String MEXICO_CODE_OXXO = "oxxo";
    String MEXICO_CODE_CODI = "codi";

    /**
     * -----------巴西提款部分-------------
     */
    String WITHDRAW_TYPE_BANK = "01";
    /**
     * The order runs bank "01", wallet "02", pix "03", matching the pay-channel codes above.
     */
    String WITHDRAW_TYPE_PIX = "03";
    String WITHDRAW_TYPE_WALLET = "02";

    //QF信息
    String QF_TYPE_VIRTUAL = "VIRTUAL";
    /**
     * The type names are upper case and match the second part of the QF channel codes above.
     */
    String QF_TYPE_STOR = "STOR";
    String QF_TYPE_VIRTUAL_CODE = "VIRTUALCODE";
    String QF_TYPE_WALLET = "WALLET";
    String QF_TYPE_OTHERS = "OTHERS";

    //巴基斯坦增加提现类型：
    String WITHDRAW_TYPE_WALLET_EASY = "EASYPAISA";
    /**
     * Wallet withdrawal types, stored in upper case.
     */
    String WITHDRAW_TYPE_WALLET_JAZZ = "JAZZCASH";

    /**
     * Key for an SDK status setting.
     */
    String TD_SDK_ANALYTICS_STATUS = "TD_SDK_ANALYTICS_STATUS";

    /**
     * Two separate keys, so the risk notice shown on deposit is tracked apart from the general
     * one.
     */
    String USER_RISK_SHOW = "user_show_risk";
    String USER_RISK_SHOW_DEPOSIT = "user_show_risk_deposit";

    //SSVIP livechat info
    String USER_SSVIP_LIVE_CHAR_INFO = "USER_SSVIP_LIVECHAT_INFO";

    //设备信息上传hashcode
    String DEVICE_INFO_UPLOAD_HASH_CODE = "device_info_upload_hash_code";
    /**
     * Kept beside the hash-code key, so the stored hash and its update time can be read as a pair.
     */
    String DEVICE_INFO_UPLOAD_HASH_CODE_UPDATE_TIME = "device_info_upload_hash_code_update_time";

}
