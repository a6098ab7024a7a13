/*
 * Integer event codes shared across the app, grouped loosely into login, order and feedback,
 * account and withdrawal, page lifecycle, push, socket and network outcomes, plus one string
 * marker for a missing network. As interface fields they are implicitly public static final
 * compile-time constants. Callers therefore inline the values and can use them as switch labels,
 * and changing a value means rebuilding every class that reads it.
 */
package com.brilaria.common.common_config;

public interface CommonEventCode {
    int LOG_IN_SUCCESS = 10000; // 登陆成功
    /**
     * Shares the value 10001 with CHANGE_ACCOUNT_REAL_DEMO_TYPE, so a listener comparing by number
     * cannot tell the two apart and one switch cannot list both as cases.
     */
    int DEPOSIT_LOGIN_IN_SUCCESS = 10001; // 登陆成功-入金
    int LOG_OUT_SUCCESS = 10003; // 登出成功

    int EVENT_CHECK_FEEDBACK_STATUS = 7000006; // feedback顶部-检查订单
    int EVENT_FEEDBACK_EDIT = 7000005; // feedback顶部-关闭/切换订单
    int EVENT_CHECK_ORDER_BACK_CODE = 7000004; // 检查订单
    /**
     * Carries the same comment as EVENT_CHECK_ORDER_BACK_CODE but its own value, 7000007, so the
     * two arrive as separate events.
     */
    int EVENT_CHECK_ORDER_BACK_CODE_ID = 7000007; // 检查订单
    int GET_REAL_BALANCE = 2001; //账户信息监听
    int SIMULATION_ACCOUNT_INIT = 2003; // 初始化模拟账户
    int RECHARGE_GO_TO_TRADE = 2000; // 充值成功后跳转交易市场
    int TABDEALSCLICK = 2004; // DealFragment tab点击回调
    int UN_COMPLETE_COUNT = 2005; // 未完成页面的count
    /**
     * Has the same comment as UN_COMPLETE_COUNT but the separate value 2014 instead of 2005, so a
     * listener can handle the two apart.
     */
    int UN_COMPLETE_COUNT_DEMO = 2014; // 未完成页面的count
    int UPDATE_SELECT_AMOUNT = 2006; // 修改选中的金额
    int TRANS_RETRY = 2007;
    int TRANS_SUCCESS = 2008; // 重变成功
    int CHANGE_PASSWORD_SUCCESS = 2009; // 修改密码成功
    int WITHDRAWAL_INFO_ERROR= 2010; // 提现时由于所需信息启用未启用,信息缺失,跳转到修改页面
    int REFRESH_NEWS = 2013; // 刷新快讯
    int CLOSE_CURRENT_ACTIVITY = 2011; // 关闭当前activity
    /**
     * Same number as DEPOSIT_LOGIN_IN_SUCCESS, which has the matching note above.
     */
    int CHANGE_ACCOUNT_REAL_DEMO_TYPE = 10001; // 真实账户和模拟账户 转换
    int UPDATE_WITHDRAW_PROCESS = 2012; // 提现记录参数,更新进度

    int EVENT_CHANGE_WITHDRAW_WALLET_DATA = 7000009; // 出金修改资料
    int EVENT_CHANGE_WITHDRAW_BANK_DATA = 7000008; // 出金修改资料
    int EVENT_CHANGE_WITHDRAW_SPEI_DATA = 7000012; // 出金修改资料
    int EVENT_CHANGE_WITHDRAW_IFSC_DATA = 7000014; // 出金修改资料
    int EVENT_CHANGE_WITHDRAW_PIX_DATA = 7000013; // 出金修改资料


    int EVENT_WITHDRAW_FAILED = 7000011; // 出金返回
    int EVENT_WITHDRAW_SUCCESS = 7000010; // 出金返回

    int SELECTED_NEW_PRODUCT_UPDATE = 4; // 选择产品成功
    int SELECTED_PRODUCT_CLOSED = 5; // 选择产品时,产品已经下架
    int CHANGE_FEEDBACK_READ_STATUS = 7000003; // 更新意见页未读消息
    int CHANGE_PERSONAL_DATA = 7000002;
    int APP_FRONT_BACK_CHANGE_EVENT = 7000001; // 应用前后台切换

    // 系统推送
    // 入金gp通知
    int DEPOSIT_PUSH_GP_EVENT = 300008;
    // 入金产品/策略通知
    int DEPOSIT_PRODUCT_PUSH_EVENT = 300009;
    // 快讯通知
    int NEWS_PUSH = 300012;
    // 订单占比通知
    int ORDER_PROPORTION_PUSH = 300013;

    int ONNEWINTENT = 30001; // 跳转页面,销毁
    int ONRESTART = 30000; // 从后台起来
    int ONPAUSE = 30002; // 去到后台

    // Socket请求成功
    int SOCKET_LOGIN_SUCCESS = 300010;

    int SOCKET_SETTLEMENT_CODE = 300001;
    int SOCKET_QUOTATION_CODE = 300002;
    /**
     * Has seven digits (3000401), like the connect codes below, unlike the six-digit 3000xx socket
     * codes around it.
     */
    int SOCKET_FIRST_ALWAYS_RECEIVE_QUOTATION = 3000401;
    int SOCKET_HEART_CODE = 300003;
    int SOCKET_QUOTATION_LIST = 300004;
    int SOCKET_QUOTATION_HIS = 300005;
    int SOCKET_DEPOSIT_RESULT = 300006;
    int SOCKET_DEPOSIT_RESULT_SUCCESS = 300007;
    int SOCKET_AF_INFO_CHANGE = 300015;

    // 获取蜡烛图
    int SOCKET_CANDLE_QUOTATION_HIS = 300014;

    // 自动登陆
    int SOCKET_CONNECT_AUTO = 3000408;

    // 自动登陆 -- 延迟
    int SOCKET_CONNECT_AUTO_DELAY = 3000409;

    int SOCKET_CONNECT_ERROR_CODE = 3000404; // 没有网络
    int SOCKET_CONNECT_10_SECOND_TIME_OUT = 3000407;

    int NETWORK_FAILURE_CODE = 40000100; // 网络错错误
    int NETWORK_SUCCESSFUL_CODE = 400000200; // 网络成功调用

    int WEB_CALL_CHECK_ORDER = 900001;
    int WITHDRAW_RESULT_EVENT = 300011; // 出金审核结果
    int WEB_CALL_FINISH = 900002;

    int ONE_CLICK_BUTTON_CALL = 400000201;
    int CLICK_PRODUCT_LIST_ITEM = 6666;
    int INVALID_ORDERS = 6000002;
    int TOKEN_INVALID_CODE = 4002; // token过期
    /**
     * The only String constant here, so it cannot appear beside the int codes in a switch on an
     * int.
     */
    String NET_ERROR_MSG = "hasNet:0"; // 没有网络
    int NET_ERROR = 5001; // 没有网络
    int NET_ERROR_2 = 50001; // 没有网络
    int NET_TIME_OUT = 5000;// 网络请求超时
    int EVENT_PRODUCT_LIKE_CLICK = 7000015; // 产品关注点击
}
