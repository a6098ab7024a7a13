package com.brilaria.widget.view.widget_dialog;

/**
 * 弹窗名字
 */
public interface DialogLevelClassName {

    //禁止注册
    String WIDGET_IP_HOME_DIALOG = "WidgetIpHomeDialog";

    //版本更新弹窗
    String APP_VERSION_DIALOG = "AppVersionDialog";
    //国家选择
    String CHOICE_COUNTRY_DIALOG = "ChoiceCountryDialog";
    //注销弹窗
    String DIALOG_ACCOUNT_DELETE_PROCESS = "DialogAccountDeleteProcess";
    //加黑弹窗
    String WIDGET_BLACK_GAID_DIALOG = "WidgetBlackGaidDialog";
    //好账户弹窗
    String WIDGET_DIALOG_MAIN_ACCOUNT = "WidgetDialogAccountMainDes";
    //服务升级弹窗
    String SERVICE_UPGRADE_TIPS_DIALOG = "ServiceUpgradeTipsDialog";
    //安心存-充值通道 不安全
    String WIDGET_DIALOG_SAFE_DEPOSIT_ALERT = "WidgetDialogSafeDepositAlert";
    //安心赚-WLJ
    String WIDGET_DIALOG_SAFE_ALERT = "WidgetDialogSafeAlert";
    //充值奖励 特权会员
    String DEPOSIT_BONUS_DIALOG = "DepositBonusDialog";
    //入金组二 会员权益
    String DEPOSIT_ACTIVE_TWO_DIALOG = "DepositActiveTwoDialog";


}
