/*
 * Drives a withdrawal screen: it loads the user's receiving-account state, balance and limits, and
 * the bank, wallet-channel and province/city lists, then lets the user pick a bank card ("01") or
 * a wallet ("02") in one of two slots, fill in or review the account details, and submit an
 * amount. Presenter replies come back through onDataResultSuccess and onDataResultFailure, which
 * branch on the runtime type or code type of the object. All state lives in public fields shared
 * by the handlers, the static onWithdrawAccountLoaded and the list and focus listeners. The
 * account view can only be built after withdrawBankAccountBean is set, and onWithdrawAccountLoaded
 * is what builds it.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.callback.CommonSuccessCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.BankAccountInfo;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.StateCityBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WalletAccountInfo;
import com.brilaria.common.common_bean.common_transaction.WithdrawChannelBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankAccountBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.PhpConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.adapter.ChooseBankListAdapter;
import com.brilaria.rubik.adapter.ChooseIdAdapter;
import com.brilaria.rubik.adapter.ChooseStateCityAdapter;
import com.brilaria.rubik.adapter.ChooseWithdrawChannelAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.bean.PhpDocumentIdBean;
import com.brilaria.rubik.databinding.ActivityWithDrawPhpBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.DialogButtonListener;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelSuccessDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawPhpConfirmDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * As the CommonDataResultCallback, the activity gets every presenter reply through two entry
 * points. Because the branches test the reply's type or code rather than which request was sent,
 * replies can arrive in any order. Each branch has to cope with views or lists that other replies
 * have not yet set up.
 */
public class WithDrawPhpActivity extends BaseTradeActivity implements CommonDataResultCallback {
	public static final int ZERO_VALUE = 0;
	/**
	 * Passed as the page argument of every EventMG event raised here. The local cache key in
	 * saveWithdrawInfo and onWithdrawAccountLoaded uses its own literal prefix, so renaming this
	 * tag does not touch stored data.
	 */
	public final String pageTag = "withdrawal_php";
	public ActivityWithDrawPhpBinding binding;
	public String currency;
	/**
	 * Cleared only when the account reply has no pending order. While it is still true, a
	 * province/city reply leaves the loading overlay in place, so an early list reply cannot
	 * remove the overlay that requestWithdrawType shows.
	 */
	public boolean isFirstLoad = true;
	/**
	 * The raw balance string from the latest BalanceBean. submitWithdrawRequest treats an empty
	 * value as "0" and an unparsable one as 0.0, so either blocks any positive amount.
	 */
	public String balance; //账户余额
	public BalanceBean balanceBean;
	/**
	 * Holds the minimum and maximum amounts. While it is null, submitWithdrawRequest stops
	 * silently after the amount parses, with no message shown.
	 */
	public TransactionRestrictionsBean transactionRestrictions;
	public WithdrawalBankPresenter withdrawalBankPresenter;
	public BankAccountInfo bankAccountInfo; //银行卡账户
	public WalletAccountInfo walletAccountInfo; //钱包账户
	/**
	 * Holds the amount box text after FormatStringTools.getParseNumberValue has normalised it.
	 * This is the exact string sent as the "amount" parameter.
	 */
	public String withdrawAmount;//申请金额

	/**
	 * 收款账户相关参数
	 */
	//01:银行卡，02：第三方钱包
	public String accountType, accountTypeSort;
	/**
	 * Copied from whichever account info matches the chosen type in fillInputFields or
	 * showSavedAccountInfo.
	 */
	public String collectionAccountId;
	/**
	 * The server's account reply. onWithdrawAccountLoaded reads it, so it must be set before that
	 * call. saveWithdrawInfo does nothing while it is null.
	 */
	public WithdrawBankAccountBean withdrawBankAccountBean; //获取收款账户，用于判断是否有提现申请

	/**
	 * "1"：已选定收款方式
	 * */
	public String isSelection;


	/**
	 * 用户信息
	 */
	public String holderName, birthday, documentId, documentType;
	/**
	 * These are not read from any text field. submitWithdrawRequest rejects the form while either
	 * provinceName or cityName is empty.
	 */
	public String provinceCode, cityCode, provinceName, cityName;
	public String address;


	/**
	 * 菲律宾钱包相关信息
	 */
	public String mobile;
	/**
	 * showSavedAccountInfo uses the channel code to choose the channel icon through
	 * PhpConstant.withdrawIconFor.
	 */
	public String withdrawChannel;//收款渠道code
	public String withdrawChannelName;//收款渠道name


	/**
	 * 菲律宾银行相关信息
	 */
	public String bankName, bankCode, bankAccountNumber;

	//========================省市列表===============================
	public ChooseStateCityAdapter stateCityAdapter;
	/**
	 * stateCityList is the list object the state/city adapter shows, and it is always refilled in
	 * place. provinceCityList caches the province level, so reopening the selector can copy from
	 * it instead of sending another request.
	 */
	public ArrayList<StateCityBean> stateCityList; //城市、省份数据
	public ArrayList<StateCityBean> provinceCityList; //province数据
	//1省份 2下级城市
	public int cityListType;
	//====================================================================
	//=========================证件类型===============================
	public ArrayList<PhpDocumentIdBean> documentIdList;
	public ChooseIdAdapter idAdapter;
	//=========================银行列表数据===============================
	public ArrayList<IFSCCodeBean> bankNameList;
	public ChooseBankListAdapter bankListAdapter;
	//=========================提现渠道数据===============================
	public ArrayList<WithdrawChannelBean> channelList;
	public ChooseWithdrawChannelAdapter withdrawChannelAdapter;
	//========================加载错误step===============================
	public int errorStep = -1;
	public TimePickerView birthdayPicker;
	public WheelView wheelViewFirst, wheelViewSecond, wheelViewThird;
	public String orderPageType = "";
	//各选择列表的展开状态
	public boolean isBirthdayExpanded = false;
	public boolean isIdTypeExpanded = false;
	public boolean isStateCityExpanded = false;
	public boolean isPaymentMethodExpanded = false;
	public boolean isBankNameExpanded = false;

    @Override
    public final int layoutResID() {
        return R.layout.activity_with_draw_php;
    }


    @Override
    public final void initData(Bundle savedInstanceState) {
	    EventMG.getInstance().onEvent(pageTag, pageTag, "loadStart", null, null);

	    binding = (ActivityWithDrawPhpBinding) baseBinding;
	    if(null != binding) {
		    binding.backBar.viewBack.setOnClickListener(this);
		    binding.backBar.viewBackText.setOnClickListener(this);
		    currency = WidgetManage.getInstance().getCurrency();
		    binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_withdrawal_funds));
			initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);
	    }

	    withdrawalBankPresenter = new WithdrawalBankPresenter(this);
	    withdrawalBankPresenter.setBaseExceptionInterface(this);
	    // Both infos are replaced when onWithdrawAccountLoaded runs, but these defaults keep an
	    // early click or reply from reaching a null info.
	    if(bankAccountInfo == null) {
		    bankAccountInfo = new BankAccountInfo();
	    }
	    if(walletAccountInfo == null) {
		    walletAccountInfo = new WalletAccountInfo();
	    }
	    requestWithdrawType();
	    setPaymentMethodIcons();
	    requestBankNameList();
	    requestWithdrawChannelList();
	    // provinceCityList must exist before the first province reply, which clears it and refills
	    // it when cityListType is 1.
	    provinceCityList = new ArrayList<>();
	    requestStateCityList("");

	    binding.viewRetrynNow.setOnClickListener(this);
	    binding.tvSendRequest.setOnClickListener(this);
	    binding.layoutLeft.setOnClickListener(this);
	    binding.layoutRight.setOnClickListener(this);
	    initViewTouch(binding.viewRetrynNow, binding.tvSendRequest, binding.layoutLeft, binding.layoutRight);

	    binding.editWithdrawalValue.addTextChangedListener(new WithDrawPhpActivity$1(this));

	    // Focusing the amount closes the open selectors.
	    binding.editWithdrawalValue.setOnEditFocusChange(new WithDrawPhpActivity$2(this));

	    // The underline bit is ORed in, so the paint flags already set on the link text are kept.
	    binding.tvChangeAccount.getPaint().setFlags(binding.tvChangeAccount.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
	    Intent intent = getIntent();
	    if (intent != null) {
			Bundle bundle = intent.getExtras();
		    if (bundle != null) {
			    // isShowDialog posts a delayed runnable to relativeContain that fires after 1000
			    // ms. cancel_withdraw shows WithdrawCancelSuccessDialog at once. Both extras can
			    // be true, and each is acted on.
			    if (bundle.getBoolean("isShowDialog", false)) {
				    binding.relativeContain.postDelayed(new WithDrawPhpActivity$3(this), 1000L);
			    }
			    if (bundle.getBoolean("cancel_withdraw", false)) {
					new WithdrawCancelSuccessDialog(this).showDialog();
			    }
		    }
	    }
    }

    /**
     * 获取提现类型
     */
    public final void requestWithdrawType() {
	    showLoadingWithView(binding.relativeContain);
	    HashMap<String, String> map = RubikApp.instance.buildDeviceParams();
	    map.put("withdrawVersion", "1.0");
	    EventMG.getInstance().onEvent("request", pageTag, "response", "request withdrawType", null);
	    withdrawalBankPresenter.requestAccountWithCallback(map, new WithDrawPhpActivity$26(this));
    }

	/**
	 * If the account reply carries an order with an order number, this hands that order to
	 * WithDrawProcessActivity as JSON and closes the screen. Otherwise it picks defaults, restores
	 * cached details when the server sent no accounts, and arranges the two slots. It then builds
	 * either the editable form or the bound-account view, and asks for the balance and limits.
	 * After the account-info block, bankAccountInfo and walletAccountInfo are never null: every
	 * path either keeps a server object or puts an empty one in its place.
	 */
	public static void onWithdrawAccountLoaded(WithDrawPhpActivity activity) {
		WithdrawBankAccountBean withdrawBankAccountBean = activity.withdrawBankAccountBean;
		if(null != withdrawBankAccountBean) {
			/**获取是否存在提现申请订单信息，如果有订单，就跳转到提现流程页面*/
			activity.orderPageType = withdrawBankAccountBean.getOrderPageType();
			OrderDetailBean orderDetails = activity.withdrawBankAccountBean.getOrderDetails();
			// An order with an empty order number counts as no order, so the normal form is shown.
			if (orderDetails != null && !TextUtils.isEmpty(orderDetails.getOrderNo())) {
				//有提现订单, 跳转到提现流程页面
				Intent intent = new Intent(activity, WithDrawProcessActivity.class);
				intent.putExtra("withdraw_process", GsonUtil.toJson(orderDetails));
				activity.startActivity(intent);
				activity.finish();
			} else {
				/**初始化数据，设置收款账户*/
				activity.isFirstLoad = false;
				EventMG.getInstance().onEvent(activity.pageTag, activity.pageTag, "response", "withdrawBankAccountBean" + activity.withdrawBankAccountBean.toString(), null);
				// Defaults: an empty isSelection counts as "1" (already chosen), and an empty
				// accountTypeSort counts as "02" (wallet on the left). accountType is then clamped
				// to "01" or "02", so an unexpected sort such as "03" selects the wallet.
				activity.isSelection = !TextUtils.isEmpty(activity.withdrawBankAccountBean.getIsSelection()) ? activity.withdrawBankAccountBean.getIsSelection() : "1";

				//收款账户类型:01-银行卡账户；02-第三方钱包
				activity.accountTypeSort = !TextUtils.isEmpty(activity.withdrawBankAccountBean.getAccountTypeSort()) ? activity.withdrawBankAccountBean.getAccountTypeSort() : "02";
				activity.accountType = "01".equals(activity.accountTypeSort) ? "01" : "02";
				activity.bankAccountInfo = activity.withdrawBankAccountBean.getBankAccount();
				activity.walletAccountInfo = activity.withdrawBankAccountBean.getWalletAccount();

				//没有收款账户时，展示本地缓存的收款账户信息
				UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
				// Cached details are used only when a user is known and the server sent neither
				// account. The key is the prefix plus user id plus country; for example, user id
				// "1001" and country "PH" give "withdrawal_php_info1001PH". A missing cache, or a
				// cached bean without one half, falls back to empty infos.
				if (null != userInfoBean && (activity.bankAccountInfo == null && activity.walletAccountInfo == null)) {
					String saveBean = SharePTools.getParam("", "withdrawal_php_info" + userInfoBean.getUserId() + userInfoBean.getCountry());
					if(TextUtils.isEmpty(saveBean)) {
						if (activity.bankAccountInfo == null) {
							activity.bankAccountInfo = new BankAccountInfo();
						}
						if (activity.walletAccountInfo == null) {
							activity.walletAccountInfo = new WalletAccountInfo();
						}
					} else {
						WithdrawBankAccountBean recordBean = (WithdrawBankAccountBean) GsonUtil.fromJson(saveBean, WithdrawBankAccountBean.class);
						if(null == recordBean || null == recordBean.getBankAccount()) {
							activity.bankAccountInfo = new BankAccountInfo();
						} else {
							activity.bankAccountInfo = recordBean.getBankAccount();
						}
						if(null == recordBean || null == recordBean.getWalletAccount()) {
							activity.walletAccountInfo = new WalletAccountInfo();
						} else {
							activity.walletAccountInfo = recordBean.getWalletAccount();
						}
					}
				} else {
					// 初始化数据
					if (activity.bankAccountInfo == null) {
						activity.bankAccountInfo = new BankAccountInfo();
					}
					if (activity.walletAccountInfo == null) {
						activity.walletAccountInfo = new WalletAccountInfo();
					}
				}

				// Not yet chosen: accountType becomes null and neither checkmark shows. The slot
				// icons and labels still follow accountTypeSort, and both the editable form and
				// the bound view stay hidden until a slot is tapped.
				if (!"1".equals(activity.isSelection)) {
					//未选定收款方式：不选中任何收款方式
					activity.accountType = null;
					try {
						if("01".equals(activity.accountTypeSort)) {
							activity.binding.imgLeftIcon.setImageResource(R.mipmap.icon_php_bank);
							activity.binding.tvLeftName.setText(activity.getAppSource().getString(R.string.tv_bank_card));
							activity.binding.imgLeftChecked.setVisibility(View.GONE);

							activity.binding.imgRightIcon.setImageResource(R.mipmap.icon_php_wallet);
							activity.binding.tvRightName.setText(activity.getAppSource().getString(R.string.tv_wallet));
							activity.binding.imgRightChecked.setVisibility(View.GONE);
						} else {
							activity.binding.imgLeftIcon.setImageResource(R.mipmap.icon_php_wallet);
							activity.binding.tvLeftName.setText(activity.getAppSource().getString(R.string.tv_wallet));
							activity.binding.imgLeftChecked.setVisibility(View.GONE);

							activity.binding.imgRightIcon.setImageResource(R.mipmap.icon_php_bank);
							activity.binding.tvRightName.setText(activity.getAppSource().getString(R.string.tv_bank_card));
							activity.binding.imgRightChecked.setVisibility(View.GONE);
						}

						activity.binding.withdrawInputInfo.layoutInputRoot.setVisibility(View.GONE);
						activity.binding.layoutAccountDone.rootLayout.setVisibility(View.GONE);
					} catch (Exception e) {
						EventMG.getInstance().onEvent("no_select_view", activity.pageTag, "loadComplete", "error:" + e.getLocalizedMessage(), null);
					}
				} else{
					//已选定收款方式：默认选中左侧
					if("01".equals(activity.accountTypeSort)) {
						activity.accountType = "01";
					}  else {
						activity.accountType = "02";
					}
					// The view updates sit in a try/catch so that a failure while setting icons or
					// labels is logged as an event, and the rest of the setup still runs.
					try {
						if("01".equals(activity.accountTypeSort)) {
							activity.binding.imgLeftIcon.setImageResource(R.mipmap.icon_php_bank);
							activity.binding.tvLeftName.setText(activity.getAppSource().getString(R.string.tv_bank_card));
							activity.binding.imgLeftChecked.setVisibility(View.VISIBLE);

							activity.binding.imgRightIcon.setImageResource(R.mipmap.icon_php_wallet);
							activity.binding.tvRightName.setText(activity.getAppSource().getString(R.string.tv_wallet));
							activity.binding.imgRightChecked.setVisibility(View.GONE);
						} else {
							activity.binding.imgLeftIcon.setImageResource(R.mipmap.icon_php_wallet);
							activity.binding.tvLeftName.setText(activity.getAppSource().getString(R.string.tv_wallet));
							activity.binding.imgLeftChecked.setVisibility(View.VISIBLE);

							activity.binding.imgRightIcon.setImageResource(R.mipmap.icon_php_bank);
							activity.binding.tvRightName.setText(activity.getAppSource().getString(R.string.tv_bank_card));
							activity.binding.imgRightChecked.setVisibility(View.GONE);
						}

						activity.binding.layoutLeft.setSelected(true);
						activity.binding.layoutRight.setSelected(false);
					} catch (Exception e) {
						EventMG.getInstance().onEvent("no_select_view", activity.pageTag, "loadComplete", "error:" + e.getLocalizedMessage(), null);
					}

					// The editable form appears only when neither account is activated. If either
					// one is, the bound-account view is built instead, with its own lists,
					// listeners and change-account link.
					boolean bankActivate = null != activity.bankAccountInfo ? activity.bankAccountInfo.isActivate() : false;
					boolean walletActivate = null != activity.walletAccountInfo ? activity.walletAccountInfo.isActivate() : false;
					if (!bankActivate && !walletActivate) {
						activity.initAdapters();
					} else if (null != activity.binding) {
						EventMG.getInstance().onEvent("init_layout", activity.pageTag, "response", "init done layout", null);

						activity.binding.withdrawInputInfo.layoutInputRoot.setVisibility(View.GONE);
						activity.binding.layoutAccountDone.rootLayout.setVisibility(View.VISIBLE);

						/* 设置界面加载数据 */
						activity.channelList = new ArrayList<>();
						activity.bankNameList = new ArrayList<>();
						activity.bankListAdapter = new ChooseBankListAdapter(R.layout.single_tv_item_layout, activity.bankNameList);
						RubikHelpers.setupLinearLayout(activity.binding.layoutAccountDone.rvBankList);
						activity.binding.layoutAccountDone.rvBankList.setAdapter(activity.bankListAdapter);
						activity.withdrawChannelAdapter = new ChooseWithdrawChannelAdapter(R.layout.single_tv_item_layout, activity.channelList);
						RubikHelpers.setupLinearLayout(activity.binding.layoutAccountDone.rvChannelList);
						activity.binding.layoutAccountDone.rvChannelList.setAdapter(activity.withdrawChannelAdapter);
						activity.binding.tvChangeAccount.setVisibility(View.VISIBLE);

						// accountType was set in the selected branch above, so equals is called on
						// a non-null value here.
						if (activity.accountType.equals("01")) {
							activity.binding.tvChangeAccount.setText(activity.getResources().getString(R.string.tv_change_bank_card_account_info));
						} else {
							activity.binding.tvChangeAccount.setText(activity.getResources().getString(R.string.tv_change_wallet_account_info));
						}
						activity.binding.tvChangeAccount.setOnClickListener(new WithDrawPhpActivity$16(activity));
						activity.initViewTouch(activity.binding.tvChangeAccount);

						// 点击银行列表、提现渠道列表中的item
						activity.bankListAdapter.setOnItemClickListener(new WithDrawPhpItemClickListener(activity, 4));
						activity.withdrawChannelAdapter.setOnItemClickListener(new WithDrawPhpItemClickListener(activity, 5));
						activity.initViewTouch(activity.binding.layoutAccountDone.rltPaymentMethod);
						// The bound view's click rows get WithDrawPhpClickListener indexes 0 to 4,
						// one per row: payment method 4, bank name 0, bank number 1, bank mobile
						// 2, delete icon 3.
						activity.binding.layoutAccountDone.rltPaymentMethod.setOnClickListener(new WithDrawPhpClickListener(activity, 4));
						activity.initViewTouch(activity.binding.layoutAccountDone.rltBankName);
						activity.binding.layoutAccountDone.rltBankName.setOnClickListener(new WithDrawPhpClickListener(activity, 0));
						activity.initViewTouch(activity.binding.layoutAccountDone.rltBankNumber);
						activity.binding.layoutAccountDone.rltBankNumber.setOnClickListener(new WithDrawPhpClickListener(activity, 1));
						activity.initViewTouch(activity.binding.layoutAccountDone.rltBankMobileNumber);
						activity.binding.layoutAccountDone.rltBankMobileNumber.setOnClickListener(new WithDrawPhpClickListener(activity, 2));
						activity.initViewTouch(activity.binding.layoutAccountDone.imgDelete);
						activity.binding.layoutAccountDone.imgDelete.setOnClickListener(new WithDrawPhpClickListener(activity, 3));
						// Focus closes this view's dropdowns and styles the field; typing shows its clear icon.
						activity.binding.layoutAccountDone.edtAccountId.setOnFocusChangeListener(new WithDrawPhpActivity$17(activity));
						// Each bound-view field has two text watchers. This one only shows the
						// floating label while the field has text; the second watcher is separate.
						activity.binding.layoutAccountDone.edtAccountId.addTextChangedListener(new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
							}

							@Override
							public void afterTextChanged(Editable s) {
								if (TextUtils.isEmpty(s.toString())) {
									activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.GONE);
								} else {
									activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.VISIBLE);
								}
							}
						});
						activity.binding.layoutAccountDone.edtAccountId.addTextChangedListener(new WithDrawPhpActivity$18(activity));

						activity.binding.layoutAccountDone.edtBankNumber.setOnFocusChangeListener(new WithDrawPhpActivity$19(activity));
						activity.binding.layoutAccountDone.edtBankNumber.addTextChangedListener(new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
							}

							@Override
							public void afterTextChanged(Editable s) {
								if (TextUtils.isEmpty(s.toString())) {
									activity.binding.layoutAccountDone.tvBankNumberLabel.setVisibility(View.GONE);
								} else {
									activity.binding.layoutAccountDone.tvBankNumberLabel.setVisibility(View.VISIBLE);
								}
							}
						});
						activity.binding.layoutAccountDone.edtBankNumber.addTextChangedListener(new WithDrawPhpActivity$20(activity));

						activity.binding.layoutAccountDone.edtBankMobile.setOnFocusChangeListener(new WithDrawPhpActivity$21(activity));
						activity.binding.layoutAccountDone.edtBankMobile.addTextChangedListener(new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
							}

							@Override
							public void afterTextChanged(Editable s) {
								if (TextUtils.isEmpty(s.toString())) {
									activity.binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.GONE);
								} else {
									activity.binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.VISIBLE);
								}
							}
						});
						activity.binding.layoutAccountDone.edtBankMobile.addTextChangedListener(new WithDrawPhpActivity$22(activity));

						// Fills the bound view only after all its listeners are attached, so the
						// setText calls inside it also drive the label watchers.
						activity.showSavedAccountInfo();
					}
				}

				/**
				 * 请求默认收款渠道信息
				 */
				activity.withdrawalBankPresenter.requestWithdrawalInfo(RubikApp.instance.buildDeviceParams());
				/**
				 * 判断用户是否有入金
				 */
				if (activity.withdrawBankAccountBean.isNoDeposit()) {
					activity.binding.editWithdrawalValue.setEnabled(false);
					activity.binding.editWithdrawalValue.setHint(activity.getAppSource().getString(R.string.tv_ru_no_withdraw_amount_available));
					activity.binding.editWithdrawalValue.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

					activity.binding.tvSendRequest.setClickable(false);
					activity.binding.tvSendRequest.setAlpha(0.6f);
					activity.removeTouch(activity.binding.tvSendRequest);
				}
			}
		}
	}

	/**
	 * 去掉开头的空白字符，并只保留字母、数字和空格
	 */
	public static String filterInputText(String text) {
		int length = text.length();
		int start;
		for (start = 0; start < length && text.charAt(start) <= ' '; start++) {
		}
		String trimmed = text.substring(start);
		return Pattern.compile("[^a-zA-Z0-9 ]+").matcher(trimmed).replaceAll("");
	}

    /**
     * Builds the editable form: it attaches the birthday picker, creates fresh lists and adapters,
     * wires two watchers and a focus listener per field, and sets the click targets. accountType
     * must be set before the call, because updateAccountView runs at the end and branches on it.
     * The fresh stateCityList starts empty; provinceCityList is kept, so the first state/city
     * click can show provinces without a request.
     */
    public final void initAdapters() {
        if (binding == null) {
            return;
        }
		//日期选择器
	    showBirthdayPicker();

	    //城市、省份列表
	    stateCityList = new ArrayList<>();
	    // documentIdList must be a new list here, since initDocumentTypes clears and refills it
	    // and would fail on null.
	    documentIdList = new ArrayList<>();
	    bankNameList = new ArrayList<>();
	    channelList = new ArrayList<>();
	    initDocumentTypes();

	    binding.withdrawInputInfo.layoutInputRoot.setVisibility(View.VISIBLE);
	    binding.layoutAccountDone.rootLayout.setVisibility(View.GONE);

	    //城市列表适配器
	    stateCityAdapter = new ChooseStateCityAdapter(R.layout.single_tv_item_layout, stateCityList);
		RubikHelpers.setupLinearLayout(binding.withdrawInputInfo.rvStateCity);
		binding.withdrawInputInfo.rvStateCity.setAdapter(stateCityAdapter);
	    //ID类型适配器
	    idAdapter = new ChooseIdAdapter(R.layout.single_tv_item_layout, documentIdList);
		RubikHelpers.setupLinearLayout(binding.withdrawInputInfo.rlvId);
		binding.withdrawInputInfo.rlvId.setAdapter(idAdapter);
	    //银行列表
	    bankListAdapter = new ChooseBankListAdapter(R.layout.single_tv_item_layout, bankNameList);
		RubikHelpers.setupLinearLayout(binding.withdrawInputInfo.rlvBankList);
		binding.withdrawInputInfo.rlvBankList.setAdapter(bankListAdapter);
	    //提现渠道
	    withdrawChannelAdapter = new ChooseWithdrawChannelAdapter(R.layout.single_tv_item_layout, channelList);
		RubikHelpers.setupLinearLayout(binding.withdrawInputInfo.rlvWithdrawChannelList);
		binding.withdrawInputInfo.rlvWithdrawChannelList.setAdapter(withdrawChannelAdapter);

	    //设置输入框的监听器
	    binding.withdrawInputInfo.etFirstName.setOnFocusChangeListener(new EditNameFocusListener(this, 0));
	    binding.withdrawInputInfo.etFirstName.addTextChangedListener(new TextWatcher() {
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    @Override
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    }

		    @Override
		    public void afterTextChanged(Editable s) {
			    if (binding != null) {
				    if (s.toString().isEmpty()) {
					    binding.withdrawInputInfo.tvFirstNameHint.setVisibility(View.GONE);
				    } else {
					    binding.withdrawInputInfo.tvFirstNameHint.setVisibility(View.VISIBLE);
				    }
			    }
		    }
	    });
	    binding.withdrawInputInfo.etFirstName.addTextChangedListener(new WithDrawPhpActivity$4(this));

		binding.withdrawInputInfo.etLastName.setOnFocusChangeListener(new EditNameFocusListener(this, 1));
		binding.withdrawInputInfo.etLastName.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (binding != null) {
					if (s.toString().isEmpty()) {
						binding.withdrawInputInfo.tvLastNameHint.setVisibility(View.GONE);
					} else {
						binding.withdrawInputInfo.tvLastNameHint.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		binding.withdrawInputInfo.etLastName.addTextChangedListener(new WithDrawPhpActivity$5(this));

		binding.withdrawInputInfo.etId.setOnFocusChangeListener(new WithDrawPhpActivity$6(this));
		binding.withdrawInputInfo.etId.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				if (TextUtils.isEmpty(input)) {
					binding.withdrawInputInfo.tvIdHint.setVisibility(View.GONE);
				} else {
					binding.withdrawInputInfo.tvIdHint.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.withdrawInputInfo.etId.addTextChangedListener(new WithDrawPhpActivity$7(this));

		binding.withdrawInputInfo.etAddress.setOnFocusChangeListener(new WithDrawPhpActivity$8(this));
		binding.withdrawInputInfo.etAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				if (TextUtils.isEmpty(input)) {
					binding.withdrawInputInfo.tvAddressHint.setVisibility(View.GONE);
				} else {
					binding.withdrawInputInfo.tvAddressHint.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.withdrawInputInfo.etAddress.addTextChangedListener(new WithDrawPhpActivity$9(this));

		binding.withdrawInputInfo.etAccountId.setOnFocusChangeListener(new WithDrawPhpActivity$10(this));
		binding.withdrawInputInfo.etAccountId.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				if (TextUtils.isEmpty(input)) {
					binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.GONE);
				} else {
					binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.withdrawInputInfo.etAccountId.addTextChangedListener(new WithDrawPhpActivity$11(this));

		binding.withdrawInputInfo.etBankNumber.setOnFocusChangeListener(new WithDrawPhpActivity$12(this));
		binding.withdrawInputInfo.etBankNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				if (TextUtils.isEmpty(input)) {
					binding.withdrawInputInfo.tvBankNumberHint.setVisibility(View.GONE);
				} else {
					binding.withdrawInputInfo.tvBankNumberHint.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.withdrawInputInfo.etBankNumber.addTextChangedListener(new WithDrawPhpActivity$13(this));

		binding.withdrawInputInfo.etBankMobileNumber.setOnFocusChangeListener(new WithDrawPhpActivity$14(this));
		binding.withdrawInputInfo.etBankMobileNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				if (TextUtils.isEmpty(input)) {
					binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.GONE);
				} else {
					binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.VISIBLE);
				}
			}
		});
		binding.withdrawInputInfo.etBankMobileNumber.addTextChangedListener(new WithDrawPhpActivity$15(this));
	    //适配器的item添加事件监听器
	    stateCityAdapter.setOnItemClickListener(new WithDrawPhpItemClickListener(this, 0));
	    idAdapter.setOnItemClickListener(new WithDrawPhpItemClickListener(this, 1));
	    bankListAdapter.setOnItemClickListener(new WithDrawPhpItemClickListener(this, 2));
	    withdrawChannelAdapter.setOnItemClickListener(new WithDrawPhpItemClickListener(this, 3));

	    //日期选择
	    binding.withdrawInputInfo.rltBirthday.setOnClickListener(this);
	    //ID类型
		binding.withdrawInputInfo.lltIdRight.setOnClickListener(this);
	    //省份城市
		binding.withdrawInputInfo.rltStateCity.setOnClickListener(this);
	    //支付方式
		binding.withdrawInputInfo.rltPaymentMethod.setOnClickListener(this);
	    //银行名称
		binding.withdrawInputInfo.rltBankName.setOnClickListener(this);
	    //first_name清除
		binding.withdrawInputInfo.imgClearFirstName.setOnClickListener(this);
	    //last_name清除
		binding.withdrawInputInfo.imgClearLastName.setOnClickListener(this);
	    //账户id清除
		binding.withdrawInputInfo.imgClearAccountId.setOnClickListener(this);
	    //卡号清除
		binding.withdrawInputInfo.imgClearBankNumber.setOnClickListener(this);
	    //银行手机号清除
		binding.withdrawInputInfo.imgClearBankMobileNumber.setOnClickListener(this);
	    //Id清除
		binding.withdrawInputInfo.imgClearId.setOnClickListener(this);
	    //address清除
		binding.withdrawInputInfo.imgClearAddress.setOnClickListener(this);

	    initViewTouch(binding.withdrawInputInfo.rltBirthday, binding.withdrawInputInfo.lltIdRight);
	    initViewTouch(binding.withdrawInputInfo.rltStateCity, binding.withdrawInputInfo.rltPaymentMethod);
	    initViewTouch(binding.withdrawInputInfo.rltBankName);
	    initViewTouch(binding.withdrawInputInfo.imgClearFirstName, binding.withdrawInputInfo.imgClearLastName);
	    initViewTouch(binding.withdrawInputInfo.imgClearAccountId, binding.withdrawInputInfo.imgClearBankNumber);
	    initViewTouch(binding.withdrawInputInfo.imgClearBankMobileNumber, binding.withdrawInputInfo.imgClearId);
	    initViewTouch(binding.withdrawInputInfo.imgClearAddress);

	    //更新收款账户显示样式
	    updateAccountView();
	}

    /**
     * Shows the bank-only rows for "01", and the wallet rows for any other value, including null.
     * It then fills the editable form when neither account is activated, or the bound view
     * otherwise. Any exception from those steps, for example a null info, is sent to Crashlytics
     * instead of stopping the screen.
     */
    public final void updateAccountView() {
	    if ("01".equals(accountType)) {
		    binding.withdrawInputInfo.rltBankName.setVisibility(View.VISIBLE);
		    binding.withdrawInputInfo.rltBankNumber.setVisibility(View.VISIBLE);
		    binding.withdrawInputInfo.rltBankMobileNumber.setVisibility(View.VISIBLE);
		    binding.withdrawInputInfo.rltPaymentMethod.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rltAccountId.setVisibility(View.GONE);
	    } else {
		    binding.withdrawInputInfo.rltBankName.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rltBankNumber.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rltBankMobileNumber.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rltPaymentMethod.setVisibility(View.VISIBLE);
		    binding.withdrawInputInfo.rltAccountId.setVisibility(View.VISIBLE);
	    }
	    try {
		    if (!bankAccountInfo.isActivate() && !walletAccountInfo.isActivate()) {
			    fillInputFields();
		    } else {
			    showSavedAccountInfo();
		    }
	    } catch (Exception e) {
		    FirebaseCrashlytics.getInstance().recordException(e);
	    }
    }

    /* 显示用户已填写的收款信息(可编辑界面) */
	public final void fillInputFields() {

		if(null == binding) {
			return;
		}

		EventMG.getInstance().onEvent("init_user_info", pageTag, "click", "update user input info", null);

		binding.withdrawInputInfo.layoutInputRoot.setVisibility(View.VISIBLE);
		binding.layoutAccountDone.rootLayout.setVisibility(View.GONE);

		if(null != bankAccountInfo) {
			bankName = bankAccountInfo.getBankName();
			bankCode = bankAccountInfo.getBankCode();
			bankAccountNumber = bankAccountInfo.getBankAccountNumber();
		}
		if(null != walletAccountInfo) {
			withdrawChannelName = walletAccountInfo.getWithdrawChannelName();
			withdrawChannel = walletAccountInfo.getWithdrawChannel();
		}

		// A value of accountType other than "01" or "02" skips both branches, so the personal
		// fields keep whatever the activity fields held before.
		if(accountType.equals("01")){
			if(null != bankAccountInfo) {
				collectionAccountId = bankAccountInfo.getCollectionAccountId();
				mobile = bankAccountInfo.getMobile();
				holderName = bankAccountInfo.getHolderName();
				provinceCode = bankAccountInfo.getProvinceCode();
				cityCode = bankAccountInfo.getCityCode();
				provinceName = bankAccountInfo.getProvinceName();
				cityName = bankAccountInfo.getCityName();
				documentId = bankAccountInfo.getDocumentId();
				documentType = getDocumentTypeName(bankAccountInfo.getDocumentType());
				birthday = bankAccountInfo.getUserBirthday();
				address = bankAccountInfo.getUserAddress();

				if (!TextUtils.isEmpty(bankName)) {
					binding.withdrawInputInfo.tvBankName.setText(bankName);
					binding.withdrawInputInfo.tvBankNameHint.setVisibility(View.VISIBLE);
				}
				if (!TextUtils.isEmpty(bankAccountNumber)) {
					binding.withdrawInputInfo.etBankNumber.setText(bankAccountNumber);
					binding.withdrawInputInfo.tvBankNumberHint.setVisibility(View.VISIBLE);
				}
				if (!TextUtils.isEmpty(mobile)) {
					binding.withdrawInputInfo.etBankMobileNumber.setText(mobile);
					binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.VISIBLE);
					binding.withdrawInputInfo.tvBankMobilePrefix.setVisibility(View.VISIBLE);
				} else {
					binding.withdrawInputInfo.etBankMobileNumber.setText("");
					binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.GONE);
					binding.withdrawInputInfo.etBankMobileNumber.setHint(getResources().getString(R.string.tv_mobile_phone));
					binding.withdrawInputInfo.tvBankMobilePrefix.setVisibility(View.GONE);
				}
			}
	    } else if(accountType.equals("02")){
			if(null != walletAccountInfo) {
				collectionAccountId = walletAccountInfo.getCollectionAccountId();
				mobile = walletAccountInfo.getMobile();
				holderName = walletAccountInfo.getHolderName();
				provinceCode = walletAccountInfo.getProvinceCode();
				cityCode = walletAccountInfo.getCityCode();
				provinceName = walletAccountInfo.getProvinceName();
				cityName = walletAccountInfo.getCityName();
				documentId = walletAccountInfo.getDocumentId();
				documentType = getDocumentTypeName(walletAccountInfo.getDocumentType());
				birthday = walletAccountInfo.getUserBirthday();
				address = walletAccountInfo.getUserAddress();

				if (!TextUtils.isEmpty(mobile)) {
					binding.withdrawInputInfo.etAccountId.setText(mobile);
					binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
					binding.withdrawInputInfo.tvAccountIdPrefix.setVisibility(View.VISIBLE);
				} else {
					binding.withdrawInputInfo.etAccountId.setText("");
					binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.GONE);
					binding.withdrawInputInfo.etAccountId.setHint(getResources().getString(R.string.tv_wallet_account_id));
					binding.withdrawInputInfo.tvAccountIdPrefix.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(withdrawChannelName)) {
					binding.withdrawInputInfo.tvPaymentMethod.setText(withdrawChannelName);
					binding.withdrawInputInfo.tvPaymentMethodHint.setVisibility(View.VISIBLE);
				}
			}
		}
	    // holderName is split back into two boxes at the comma that saveBankInputData and
	    // saveWalletInputData insert. If there is no name, both boxes are reset to their hints.
	    if (!TextUtils.isEmpty(holderName)) {
		    /** 填入姓名信息，姓名以英文逗号分隔为2个输入框 **/
		    String firstName = PhpConstant.beforeComma(holderName);
		    if (!TextUtils.isEmpty(firstName)) {
			    binding.withdrawInputInfo.etFirstName.setText(firstName);
			    binding.withdrawInputInfo.tvFirstNameHint.setVisibility(View.VISIBLE);
			    binding.withdrawInputInfo.etFirstName.clearFocus();
		    } else {
			    binding.withdrawInputInfo.etFirstName.setText("");
			    binding.withdrawInputInfo.etFirstName.setHint(getResources().getString(R.string.tv_first_name));
			    binding.withdrawInputInfo.tvFirstNameHint.setVisibility(View.GONE);
			    binding.withdrawInputInfo.etFirstName.clearFocus();
		    }
	    } else {
		    binding.withdrawInputInfo.etFirstName.setText("");
		    binding.withdrawInputInfo.etFirstName.setHint(getResources().getString(R.string.tv_first_name));
		    binding.withdrawInputInfo.tvFirstNameHint.setVisibility(View.GONE);
		    binding.withdrawInputInfo.etFirstName.clearFocus();
	    }
	    if (!TextUtils.isEmpty(holderName)) {
		    String lastName = PhpConstant.afterComma(holderName);
		    if (!TextUtils.isEmpty(lastName)) {
			    binding.withdrawInputInfo.etLastName.setText(lastName);
			    binding.withdrawInputInfo.tvLastNameHint.setVisibility(View.VISIBLE);
			    binding.withdrawInputInfo.etLastName.clearFocus();
		    } else {
			    binding.withdrawInputInfo.etLastName.setText("");
			    binding.withdrawInputInfo.etLastName.setHint(getResources().getString(R.string.tv_last_name));
			    binding.withdrawInputInfo.tvLastNameHint.setVisibility(View.GONE);
			    binding.withdrawInputInfo.etLastName.clearFocus();
		    }
	    } else {
		    binding.withdrawInputInfo.etLastName.setText("");
		    binding.withdrawInputInfo.etLastName.setHint(getResources().getString(R.string.tv_last_name));
		    binding.withdrawInputInfo.tvLastNameHint.setVisibility(View.GONE);
		    binding.withdrawInputInfo.etLastName.clearFocus();
	    }
	    if (!TextUtils.isEmpty(birthday)) {
		    binding.withdrawInputInfo.tvBirthday.setText(birthday);
		    binding.withdrawInputInfo.tvBirthdayHint.setVisibility(View.VISIBLE);
	    } else {
		    binding.withdrawInputInfo.tvBirthday.setText("");
		    binding.withdrawInputInfo.tvBirthday.setHint(getResources().getString(R.string.tv_birthday));
		    binding.withdrawInputInfo.tvBirthdayHint.setVisibility(View.GONE);
		    binding.withdrawInputInfo.tvBirthday.setVisibility(View.VISIBLE);
	    }
	    if (!TextUtils.isEmpty(documentId)) {
		    binding.withdrawInputInfo.etId.setText(documentId);
		    binding.withdrawInputInfo.tvIdHint.setVisibility(View.VISIBLE);
		    binding.withdrawInputInfo.etId.clearFocus();
	    } else {
		    binding.withdrawInputInfo.etId.setText("");
		    binding.withdrawInputInfo.etId.setHint(getResources().getString(R.string.tv_id));
		    binding.withdrawInputInfo.tvIdHint.setVisibility(View.GONE);
		    binding.withdrawInputInfo.etId.clearFocus();
	    }
	    // An empty type falls back to the first entry of PhpConstant.idTypeNames, and that name is
	    // stored in documentType too. This keeps a later getDocumentTypeId2 lookup on a listed
	    // name.
	    if (!TextUtils.isEmpty(documentType)) {
		    binding.withdrawInputInfo.tvIdType.setText(documentType);
	    } else {
		    binding.withdrawInputInfo.tvIdType.setText(PhpConstant.idTypeNames[0]);
		    documentType = PhpConstant.idTypeNames[0];
	    }
	    // The combined "province/city" text shows only when both names are present. If either is
	    // missing, the field goes back to its hint.
	    if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
		    RubikHelpers.setConcatText(provinceName, "/", cityName, binding.withdrawInputInfo.tvStateCity);
		    binding.withdrawInputInfo.tvStateCityLabel.setVisibility(View.VISIBLE);
	    } else {
		    binding.withdrawInputInfo.tvStateCity.setText("");
		    binding.withdrawInputInfo.tvStateCity.setHint(getResources().getString(R.string.tv_state_city));
		    binding.withdrawInputInfo.tvStateCityLabel.setVisibility(View.GONE);
	    }
	    if (!TextUtils.isEmpty(address)) {
		    binding.withdrawInputInfo.etAddress.setText(address);
		    binding.withdrawInputInfo.tvAddressHint.setVisibility(View.VISIBLE);
		    binding.withdrawInputInfo.etAddress.clearFocus();
	    } else {
		    binding.withdrawInputInfo.etAddress.setText("");
		    binding.withdrawInputInfo.etAddress.setHint(getResources().getString(R.string.tv_address));
		    binding.withdrawInputInfo.tvAddressHint.setVisibility(View.GONE);
		    binding.withdrawInputInfo.etAddress.clearFocus();
	    }
    }

    /**
     * 显示日历选择器,选择出生年月日
     */
    public final void showBirthdayPicker() {
	    int maskColor;
	    int headerTextColor;
	    int startYearColor;
	    // Theme 2 uses one set of picker colours; every other theme uses the second set.
	    if (ThemeManager.getTheme() == 2) {
		    maskColor = getResources().getColor(R.color.color_main_deep_light);
		    headerTextColor = getResources().getColor(R.color.color_common_text_light);
		    startYearColor = getResources().getColor(R.color.color_tv_time_split);
	    } else {
		    maskColor = getResources().getColor(R.color.color_common_text_bg_dark);
		    headerTextColor = getResources().getColor(R.color.white);
		    startYearColor = getResources().getColor(R.color.color_008DCC);
	    }
	    Calendar selectedDate = Calendar.getInstance();
	    Calendar startDate = Calendar.getInstance();
	    startDate.set(1900, 0, 1);
	    Calendar endDate = Calendar.getInstance();
	    endDate.set(2021, 10, 7);
	    OnTimeSelectListener timeSelectListener = new WithDrawPhpActivity$24(this);
		//配置日期选择器
	    PickerOptions options = new PickerOptions();
	    // The type, wheel background, text size, text colour, divider colour and cancelable values
	    // set here are all assigned again below before the picker is built. Only the later
	    // assignments take effect.
	    options.type = new boolean[]{true, true, true, false, false, false};
	    options.bgColorWheel = -1;
	    options.textSizeContent = 18;
	    options.textColorCenter = -14013910;
	    options.dividerColor = -2763307;
	    options.cancelable = true;
	    Typeface typeface = Typeface.MONOSPACE;
	    options.dividerType = WheelView.DividerType.FILL;
	    options.itemsVisibleCount = 9;
	    options.context = this;
	    options.timeSelectListener = timeSelectListener;
	    int layoutRes = R.layout.pickerview_custom_time;
	    CustomListener customListener = new WithDrawPhpActivity$23(this);
	    options.layoutRes = layoutRes;
	    options.customListener = customListener;
	    //年月日时分秒 的显示与否
	    options.type = new boolean[]{true, true, true, false, false, false};
	    options.label_year = "";
	    options.label_month = "";
	    options.label_day = "";
	    options.label_hours = "";
	    options.label_minutes = "";
	    options.label_seconds = "";
	    options.dividerColor = startYearColor;
	    options.textSizeContent = 20;
	    options.textColorCenter = headerTextColor;
	    options.date = selectedDate;
	    options.bgColorWheel = maskColor;
	    options.startDate = startDate;
	    options.endDate = selectedDate;
	    options.decorView = binding.withdrawInputInfo.rltDateContainer;
	    // With cancelable false and back-key cancel turned off, the picker is not dismissed by
	    // outside taps or the back key. It is hidden only by hiding rltDateContainer.
	    options.cancelable = false;
	    birthdayPicker = new TimePickerView(options);
	    birthdayPicker.setKeyBackCancelable(false);
	    TimePickerView pickerView = birthdayPicker;
	    pickerView.isDialog();
	    pickerView.isDialog();
	    //添加到装饰布局并显示
	    if (pickerView.rootView.getParent() == null && !pickerView.isShowing) {
		    pickerView.isShowing = true;
		    ViewGroup rootView = pickerView.rootView;
		    pickerView.mPickerOptions.decorView.addView(rootView);
		    pickerView.contentContainer.startAnimation(pickerView.inAnim);
		    pickerView.rootView.requestFocus();
	    }
    }


    /**
     * Sets the default slot layout, wallet on the left and bank on the right, for use before the
     * account reply. onWithdrawAccountLoaded sets both slots again from accountTypeSort.
     */
    public final void setPaymentMethodIcons() {
	    if(null == binding) {
		    return;
	    }
	    binding.imgLeftIcon.setImageResource(R.mipmap.icon_php_wallet);
	    binding.tvLeftName.setText(getResources().getString(R.string.tv_wallet));
	    binding.imgRightIcon.setImageResource(R.mipmap.icon_php_bank);
	    binding.tvRightName.setText(getResources().getString(R.string.tv_bank_card));
    }

	/**
	 * Called after the confirm dialog opens. It saves the form into the infos, then writes only
	 * the chosen type's info into the cached bean under the per-user key. When the cache is empty
	 * or does not parse, the server bean is used as the base, so the other half is cached as the
	 * server sent it. The whole body is guarded, and any failure goes to Crashlytics.
	 */
	public final void saveWithdrawInfo() {
		try {
			UserInfoBean infoBean = UserInfoManager.getInstance().getUserInfo();
			if (infoBean == null) {
				return;
			}
			if (withdrawBankAccountBean == null) {
				return;
			}
			// Both save methods return early when any account is activated, so the infos written
			// below only change when values come from the editable form.
			saveBankInputData();
			saveWalletInputData();
			String saveBean = SharePTools.getParam("", "withdrawal_php_info" + infoBean.getUserId() + infoBean.getCountry());
			WithdrawBankAccountBean recordBean = null;
			try {
				recordBean = (WithdrawBankAccountBean) GsonUtil.fromJson(saveBean, WithdrawBankAccountBean.class);
			} catch (Exception ex) {
			}
			if (TextUtils.isEmpty(saveBean)||recordBean==null) {
					if (accountType.equals("01")) {
						withdrawBankAccountBean.setBankAccount(bankAccountInfo);
					} else {
						withdrawBankAccountBean.setWalletAccount(walletAccountInfo);
					}
					String key = "withdrawal_php_info" + infoBean.getUserId() + infoBean.getCountry();
					SharePTools.putParam(GsonUtil.toJson(withdrawBankAccountBean), key);
			} else {
					if (accountType.equals("01")) {
						recordBean.setBankAccount(bankAccountInfo);
					} else {
						recordBean.setWalletAccount(walletAccountInfo);
					}
					String key = "withdrawal_php_info" + infoBean.getUserId() + infoBean.getCountry();
					SharePTools.putParam(GsonUtil.toJson(recordBean), key);
			}

		} catch (Exception ex) {
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}


    /**
     * 点击事件
     *
     * @param v 触发事件的各view
     */
	@Override
	public void onClick(View v) {
		if(binding == null) {
			ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
			return;
		}
		int triggerId = v.getId();
		if (triggerId == R.id.view_back || triggerId == R.id.view_back_text) {
			cancelLoading();
			finish();
		} else if (triggerId == R.id.rlt_birthday) {
			//日期选择器
			if (errorStep == 3) {
				binding.tvError.setVisibility(View.GONE);
			}
			clearAllFocus();
			resetSelectorViews();
			isPaymentMethodExpanded = false;
			isStateCityExpanded = false;
			isIdTypeExpanded = false;
			isBankNameExpanded = false;
			// The picker is built lazily if initAdapters never made it. Closing only hides the
			// container, so the picker object is kept for the next open.
			isBirthdayExpanded = !isBirthdayExpanded;
			if (isBirthdayExpanded) {
				if(birthdayPicker==null){
					showBirthdayPicker();
				}
				else {
					binding.withdrawInputInfo.rltDateContainer.setVisibility(View.VISIBLE);
				}
				scrollToView(binding.withdrawInputInfo.rltAddress);
			} else {
				binding.withdrawInputInfo.rltDateContainer.setVisibility(View.GONE);
			}
			//主题适配
			if (ThemeManager.getTheme() == 2) {
				binding.withdrawInputInfo.rltBirthday.setBackgroundResource(R.drawable.edt_select_light);
			} else {
				binding.withdrawInputInfo.rltBirthday.setBackgroundResource(R.drawable.edittext_bd);
			}
			EventMG.getInstance().onEvent("show_choose", pageTag, "click", "choose birthday", null);
		} else if (triggerId == R.id.llt_id_right) {
			//ID类型
			isPaymentMethodExpanded = false;
			isStateCityExpanded = false;
			isBirthdayExpanded = false;

			clearAllFocus();
			resetSelectorViews();

			isBankNameExpanded = false;
			isIdTypeExpanded = !isIdTypeExpanded;
			if (isIdTypeExpanded) {
				binding.withdrawInputInfo.rlvId.setVisibility(View.VISIBLE);
				binding.withdrawInputInfo.imgIdTypeExpand.setImageResource(R.mipmap.icon_gray_triangle);

				// The ID list is rebuilt if it was emptied, and the adapter is told, because both
				// share the same list object.
				if (documentIdList == null || documentIdList.size() == 0) {
					initDocumentTypes();
					if (idAdapter != null) {
						idAdapter.notifyDataSetChanged();
					}
				}

				scrollToView(binding.withdrawInputInfo.rlvId);
			} else {
				binding.withdrawInputInfo.rlvId.setVisibility(View.GONE);
				binding.withdrawInputInfo.imgIdTypeExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
			}

			//主题适配
			if (ThemeManager.getTheme() == 2) {
				binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edt_select_light);
			} else {
				binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edittext_bd);
			}

			//隐藏键盘
			View currentFocus = getCurrentFocus();
			if (currentFocus != null) {
				InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			EventMG.getInstance().onEvent("show_choose", pageTag, "click", "choose document Type", null);
		} else if (triggerId == R.id.rlt_state_city) {
			//省份城市
			if (errorStep == 5) {
				binding.tvError.setVisibility(View.GONE);
			}
			clearAllFocus();
			resetSelectorViews();

			isPaymentMethodExpanded = false;
			isBirthdayExpanded = false;
			isIdTypeExpanded = false;

			isBankNameExpanded = false;
			isStateCityExpanded = !isStateCityExpanded;
			// cityListType is set to 1 before the list is refilled, so the province reply path
			// handles a request made here. The field text is replaced with a select-province
			// prompt while the selector is open.
			cityListType = 1;
			if (isStateCityExpanded) {
				//选择省
				binding.withdrawInputInfo.tvStateCityTip.setText(getResources().getString(R.string.tv_please_select_state));
				binding.withdrawInputInfo.tvStateCityTip.setTextColor(getResources().getColor(R.color.color_6F7EA6));
				binding.withdrawInputInfo.topDot.setBackgroundResource(R.drawable.gray_dot_bg2);
				binding.withdrawInputInfo.tvStateCity.setText(getResources().getString(R.string.tv_select_province));
				stateCityList.clear();

				binding.withdrawInputInfo.lltStateCity.setVisibility(View.VISIBLE);
				// If provinces are cached, they are copied into the visible list at once.
				// Otherwise a province request is sent, and its reply fills both lists.
				if (provinceCityList.size() == 0) {
					requestStateCityList("");
				} else {
					stateCityList.addAll(provinceCityList);
					stateCityAdapter.notifyDataSetChanged();
				}

				scrollToView(binding.withdrawInputInfo.rltAccountId);

				binding.withdrawInputInfo.imgStateCityExpand.setImageResource(R.mipmap.icon_gray_triangle);
			} else {
				binding.withdrawInputInfo.lltStateCity.setVisibility(View.GONE);
				binding.withdrawInputInfo.imgStateCityExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
			}

			//主题适配
			if (ThemeManager.getTheme() == 2) {
				binding.withdrawInputInfo.rltStateCity.setBackgroundResource(R.drawable.edt_select_light);
			} else {
				binding.withdrawInputInfo.rltStateCity.setBackgroundResource(R.drawable.edittext_bd);
			}
			EventMG.getInstance().onEvent("show_choose", pageTag, "click", "choose state city", null);
		} else if (triggerId == R.id.rlt_payment_method) {
			//支付方式
			if (errorStep == 7) {
				binding.tvError.setVisibility(View.GONE);
			}
			isStateCityExpanded = false;
			isBirthdayExpanded = false;
			isIdTypeExpanded = false;
			isBankNameExpanded = false;

			clearAllFocus();
			resetSelectorViews();

			isPaymentMethodExpanded = !isPaymentMethodExpanded;
			if (isPaymentMethodExpanded) {
				binding.withdrawInputInfo.imgPaymentMethodExpand.setImageResource(R.mipmap.icon_gray_triangle);
				binding.withdrawInputInfo.rlvWithdrawChannelList.setVisibility(View.VISIBLE);
				// channelList is never null here, since initData's channel request creates it. An
				// empty list starts a new request when the selector opens.
				if (channelList.size() == 0) {
					requestWithdrawChannelList();
				}
				scrollToView(binding.withdrawInputInfo.rltAccountId);
			} else {
				binding.withdrawInputInfo.imgPaymentMethodExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
				binding.withdrawInputInfo.rlvWithdrawChannelList.setVisibility(View.GONE);
			}

			//主题适配
			if (ThemeManager.getTheme() == 2) {
				binding.withdrawInputInfo.rltPaymentMethod.setBackgroundResource(R.drawable.edt_select_light);
			} else {
				binding.withdrawInputInfo.rltPaymentMethod.setBackgroundResource(R.drawable.edittext_bd);
			}

			EventMG.getInstance().onEvent("show_choose", pageTag, "click", "choose payment method", null);
		} else if (triggerId == R.id.rlt_bank_name) {
			//银行名称
			if (errorStep == 9) {
				binding.tvError.setVisibility(View.GONE);
			}
			isStateCityExpanded = false;
			isBirthdayExpanded = false;
			isIdTypeExpanded = false;
			isPaymentMethodExpanded = false;

			clearAllFocus();
			resetSelectorViews();

			isBankNameExpanded = !isBankNameExpanded;
			if (isBankNameExpanded) {
				binding.withdrawInputInfo.imgBankNameExpand.setImageResource(R.mipmap.icon_gray_triangle);
				binding.withdrawInputInfo.rlvBankList.setVisibility(View.VISIBLE);
				if (bankNameList == null || bankNameList.size() == 0) {
					requestBankNameList();
				}
				scrollToView(binding.withdrawInputInfo.rltAccountId);
			} else {
				binding.withdrawInputInfo.imgBankNameExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
				binding.withdrawInputInfo.rlvBankList.setVisibility(View.GONE);
			}
			//主题适配
			if (ThemeManager.getTheme() == 2) {
				binding.withdrawInputInfo.rltBankName.setBackgroundResource(R.drawable.edt_select_light);
			} else {
				binding.withdrawInputInfo.rltBankName.setBackgroundResource(R.drawable.edittext_bd);
			}
			EventMG.getInstance().onEvent("show_choose", pageTag, "click", "choose bank name", null);
		} else if (triggerId == R.id.tv_send_request) {
			//发请求
			if (ButtonClickTools.isFastDoubleClick()) {
				ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
				return;
			}
			submitWithdrawRequest();
		} else if (triggerId == R.id.layout_left) {
			try {
				//如果是选中状态，点击不进行处理
				if (binding.layoutLeft.isSelected()) {
					ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
					return;
				}
				if (errorStep == 12) {
					binding.tvError.setVisibility(View.GONE);
				}
				resetAllSelectors();

				// First choice: the form is built only now, with accountType set to the type
				// accountTypeSort places on the left.
				if(!"1".equals(isSelection)) {
					// First choice: the left item is the type that accountTypeSort puts there. The
					// form is built at this point.
					isSelection = "1";
					accountTypeSort = "01".equals(accountTypeSort) ? "01" : "02";
					accountType = accountTypeSort;
					initAdapters();
				} else {
					// Leaving the wallet for the bank, the wallet values are saved from whichever
					// view is showing. saveWalletInputData acts only when no account is activated,
					// and saveWalletAccountData only when one is, so exactly one of them writes.
					if("01".equals(accountTypeSort)){
						saveWalletInputData();
						saveWalletAccountData();
						accountType = "01";
					} else {
						saveBankInputData();
						accountType = "02";
					}
					// After the rows are swapped, the change-account link shows only when the info
					// for the new type is activated, and its text names that type.
					updateAccountView();
					if("01".equals(accountType)){
						if(null != bankAccountInfo && bankAccountInfo.isActivate()) {
							binding.tvChangeAccount.setVisibility(View.VISIBLE);
							binding.tvChangeAccount.setText(getResources().getString(R.string.tv_change_bank_card_account_info));
						} else {
							binding.tvChangeAccount.setVisibility(View.GONE);
						}
					} else if("02".equals(accountType)){
						if(null != bankAccountInfo && walletAccountInfo.isActivate()) {
							binding.tvChangeAccount.setVisibility(View.VISIBLE);
							binding.tvChangeAccount.setText(getResources().getString(R.string.tv_change_wallet_account_info));
						} else {
							binding.tvChangeAccount.setVisibility(View.GONE);
						}
					}
				}

				EventMG.getInstance().onEvent("click_left", pageTag, "click", "click layout_left"+",accountTypeSort:"+accountTypeSort+",collectionAccountType:"+accountType, null);
				binding.imgLeftChecked.setVisibility(View.VISIBLE);
				binding.imgRightChecked.setVisibility(View.GONE);

				binding.layoutLeft.setSelected(true);
				binding.layoutRight.setSelected(false);
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} else if (triggerId == R.id.layout_right) {
			try {
				//如果是选中状态，点击不进行处理
				if (binding.layoutRight.isSelected()) {
					ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
					return;
				}
				if (errorStep == 12) {
					binding.tvError.setVisibility(View.GONE);
				}
				resetAllSelectors();

				// First choice on the right: accountType is set to the type that accountTypeSort
				// does not put on the left. For example, sort "01" gives "02".
				if(!"1".equals(isSelection)) {
					// First choice: the right item is the type that accountTypeSort does not put
					// on the left.
					isSelection = "1";
					accountTypeSort = "01".equals(accountTypeSort) ? "01" : "02";
					accountType = "01".equals(accountTypeSort) ? "02" : "01";
					initAdapters();
				} else {
					// Leaving the bank for the wallet, the bank values are saved from whichever
					// view is showing, following the same complementary guards as the left slot.
					if("01".equals(accountTypeSort)){
						saveBankInputData();
						saveBankAccountData();
						accountType = "02";
					} else {
						saveWalletInputData();
						accountType = "01";
					}
					updateAccountView();
					if("01".equals(accountType)){
						if(bankAccountInfo.isActivate()){
							binding.tvChangeAccount.setVisibility(View.VISIBLE);
							binding.tvChangeAccount.setText(getResources().getString(R.string.tv_change_bank_card_account_info));
						} else {
							binding.tvChangeAccount.setVisibility(View.GONE);
						}
					} else if("02".equals(accountType)){
						if(walletAccountInfo.isActivate()){
							binding.tvChangeAccount.setVisibility(View.VISIBLE);
							binding.tvChangeAccount.setText(getResources().getString(R.string.tv_change_wallet_account_info));
						} else {
							binding.tvChangeAccount.setVisibility(View.GONE);
						}
					}
				}

				binding.imgLeftChecked.setVisibility(View.GONE);
				binding.imgRightChecked.setVisibility(View.VISIBLE);

				binding.layoutLeft.setSelected(false);
				binding.layoutRight.setSelected(true);
				EventMG.getInstance().onEvent("click_right", pageTag, "click", "click layout_right"+",accountTypeSort:"+accountTypeSort+",collectionAccountType:"+accountType, null);
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		} else if (triggerId == R.id.img_clear_first_name) {
			binding.withdrawInputInfo.etFirstName.setText("");
			binding.withdrawInputInfo.etFirstName.requestFocus();
		} else if (triggerId == R.id.img_clear_last_name) {
			binding.withdrawInputInfo.etLastName.setText("");
			binding.withdrawInputInfo.etLastName.requestFocus();
		} else if (triggerId == R.id.img_clear_address) {
			binding.withdrawInputInfo.etAddress.setText("");
			binding.withdrawInputInfo.etAddress.requestFocus();
		} else if (triggerId == R.id.img_clear_account_id) {
			binding.withdrawInputInfo.etAccountId.setText("");
			binding.withdrawInputInfo.etAccountId.requestFocus();
		} else if (triggerId == R.id.img_clear_bank_number) {
			binding.withdrawInputInfo.etBankNumber.setText("");
			binding.withdrawInputInfo.etBankNumber.requestFocus();
		} else if (triggerId == R.id.img_clear_bank_mobile_number) {
			binding.withdrawInputInfo.etBankMobileNumber.setText("");
			binding.withdrawInputInfo.etBankMobileNumber.requestFocus();
		} else if (triggerId == R.id.img_clear_id) {
			binding.withdrawInputInfo.etId.setText("");
			binding.withdrawInputInfo.etId.requestFocus();
		} else if (triggerId == R.id.view_retryn_now) {//[部分重试]
			requestWithdrawType();
			setPaymentMethodIcons();
			requestBankNameList();
			requestWithdrawChannelList();
			requestStateCityList("");
			EventMG.getInstance().onEvent("click_retry", pageTag, "click", "click retry button", null);
		}

		ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Removes focus from every input, including the amount box, so focus listeners and watchers
     * settle before a selector opens or a request is sent. The try/catch covers calls made while
     * the view is being torn down.
     */
    public final void clearAllFocus() {
	    if(binding == null) {
	    	return;
	    }
		//防止销毁页面，获取参数失败.
		try {
			binding.withdrawInputInfo.etFirstName.clearFocus();
			binding.withdrawInputInfo.etLastName.clearFocus();
			binding.withdrawInputInfo.etAccountId.clearFocus();
			binding.withdrawInputInfo.etAddress.clearFocus();
			binding.withdrawInputInfo.etId.clearFocus();
			binding.withdrawInputInfo.etBankNumber.clearFocus();
			binding.tvBalance.clearFocus();
			binding.withdrawInputInfo.etBankMobileNumber.clearFocus();
			binding.editWithdrawalValue.clearFocus();
		} catch (Exception ex) {
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
    }

    /**
     * Collapses every editable-form selector and clears all five expanded flags. Unlike
     * resetSelectorViews it resets the flags too and has no try/catch, so binding and its views
     * must exist.
     */
    public final void resetAllSelectors() {
        binding.withdrawInputInfo.imgIdTypeExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
		binding.withdrawInputInfo.imgStateCityExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
		binding.withdrawInputInfo.imgPaymentMethodExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
		binding.withdrawInputInfo.imgBankNameExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
        isStateCityExpanded = false;
	    binding.withdrawInputInfo.lltStateCity.setVisibility(View.GONE);

        isIdTypeExpanded = false;
	    binding.withdrawInputInfo.rlvId.setVisibility(View.GONE);

        isPaymentMethodExpanded = false;
        isBankNameExpanded = false;
	    binding.withdrawInputInfo.rlvBankList.setVisibility(View.GONE);

	    binding.withdrawInputInfo.rlvWithdrawChannelList.setVisibility(View.GONE);

	    isBirthdayExpanded = false;

	    binding.withdrawInputInfo.rltDateContainer.setVisibility(View.GONE);

        //主题适配
        if (ThemeManager.getTheme() == 2) {
	        binding.withdrawInputInfo.rltStateCity.setBackgroundResource(R.drawable.edt_normal_light);
	        binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edt_normal_light);
	        binding.withdrawInputInfo.rltPaymentMethod.setBackgroundResource(R.drawable.edt_normal_light);

	        binding.withdrawInputInfo.rltBirthday.setBackgroundResource(R.drawable.edt_normal_light);
	        binding.withdrawInputInfo.rltBankName.setBackgroundResource(R.drawable.edt_normal_light);
        } else {
	        binding.withdrawInputInfo.rltStateCity.setBackgroundResource(R.drawable.edittext_bd_defu);
	        binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edittext_bd_defu);
	        binding.withdrawInputInfo.rltPaymentMethod.setBackgroundResource(R.drawable.edittext_bd_defu);

	        binding.withdrawInputInfo.rltBirthday.setBackgroundResource(R.drawable.edittext_bd_defu);
	        binding.withdrawInputInfo.rltBankName.setBackgroundResource(R.drawable.edittext_bd_defu);
        }
    }

    /**
     * Collapses the same views as resetAllSelectors but leaves the expanded flags as they are. The
     * selector branches in onClick rely on this, because they toggle their own flag after calling
     * it.
     */
    public final void resetSelectorViews() {
	    //防止销毁页面，获取参数失败.
	    try {
		    binding.withdrawInputInfo.imgIdTypeExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
		    binding.withdrawInputInfo.imgStateCityExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
		    binding.withdrawInputInfo.imgPaymentMethodExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
		    binding.withdrawInputInfo.imgBankNameExpand.setImageResource(R.mipmap.icon_gray_inverted_triangle);
		    binding.withdrawInputInfo.lltStateCity.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rlvId.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rlvBankList.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rlvWithdrawChannelList.setVisibility(View.GONE);
		    binding.withdrawInputInfo.rltDateContainer.setVisibility(View.GONE);

		    //主题适配
		    if (ThemeManager.getTheme() == 2) {
			    binding.withdrawInputInfo.rltStateCity.setBackgroundResource(R.drawable.edt_normal_light);
			    binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edt_normal_light);
			    binding.withdrawInputInfo.rltPaymentMethod.setBackgroundResource(R.drawable.edt_normal_light);

			    binding.withdrawInputInfo.rltBirthday.setBackgroundResource(R.drawable.edt_normal_light);
			    binding.withdrawInputInfo.rltBankName.setBackgroundResource(R.drawable.edt_normal_light);
		    } else {
			    binding.withdrawInputInfo.rltStateCity.setBackgroundResource(R.drawable.edittext_bd_defu);
			    binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edittext_bd_defu);
			    binding.withdrawInputInfo.rltPaymentMethod.setBackgroundResource(R.drawable.edittext_bd_defu);

			    binding.withdrawInputInfo.rltBirthday.setBackgroundResource(R.drawable.edittext_bd_defu);
			    binding.withdrawInputInfo.rltBankName.setBackgroundResource(R.drawable.edittext_bd_defu);
		    }
	    } catch (Exception e) {
		    FirebaseCrashlytics.getInstance().recordException(e);
	    }
    }

    /**
     * Collapses the bound view's bank and channel lists, turns their arrows down and restores the
     * normal row backgrounds. It leaves the editable form alone.
     */
    public final void resetWalletViews() {
	    binding.layoutAccountDone.imgBankNameArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
	    binding.layoutAccountDone.imgChannelArrow.setImageResource(R.mipmap.icon_gray_inverted_triangle);
	    binding.layoutAccountDone.rvBankList.setVisibility(View.GONE);
	    binding.layoutAccountDone.rvChannelList.setVisibility(View.GONE);
        //主题适配
        if (ThemeManager.getTheme() == 2) {
	        binding.layoutAccountDone.rltPaymentMethod.setBackgroundResource(R.drawable.edt_normal_light);
	        binding.layoutAccountDone.rltBankName.setBackgroundResource(R.drawable.edt_normal_light);
        } else {
	        binding.layoutAccountDone.rltPaymentMethod.setBackgroundResource(R.drawable.edittext_bd_defu);
	        binding.layoutAccountDone.rltBankName.setBackgroundResource(R.drawable.edittext_bd_defu);
        }
    }

	/**
	 * 初始化证件类型列表
	 */
	public final void initDocumentTypes() {
		documentIdList.clear();
		PhpDocumentIdBean bean;
		for (int i = 0; i < 5; i++) {
			bean = new PhpDocumentIdBean();
			bean.setDocumentType(PhpConstant.idTypeNames[i]);
			bean.setDocumentTypeId(PhpConstant.idTypeCodes[i]);
			documentIdList.add(bean);
		}
	}

	/**
	 * Makes sure a list exists for the reply to fill, then asks the presenter for the bank list.
	 * The reply comes back as a code type 21 BaseTypeBean.
	 */
	public final void requestBankNameList() {
		if (null == bankNameList) {
			bankNameList = new ArrayList<>();
		}
		EventMG.getInstance().onEvent("request", pageTag, "click", "request bank name list", null);
		withdrawalBankPresenter.requestBankList(RubikApp.instance.buildDeviceParams());
	}

	/**
	 * An empty code asks for provinces and sets cityListType to 1; any other code asks for that
	 * province's cities and sets it to 2. For example, "" gives type 1, and a province code such
	 * as "130" gives type 2. The code is always sent as provinceCode, even when empty.
	 */
	public final void requestStateCityList(String code) {
		if (stateCityList == null) {
			stateCityList = new ArrayList<>();
		}
		if (null == provinceCityList) {
			provinceCityList = new ArrayList<>();
		}
		HashMap<String, String> stateCityMap = RubikApp.instance.buildDeviceParams();
		cityListType = TextUtils.isEmpty(code)?1:2;
		stateCityMap.put("provinceCode", code);
		EventMG.getInstance().onEvent("request", pageTag, "click", "request state city list", null);
		withdrawalBankPresenter.requestStateCityList(stateCityMap);
	}

	public final void requestWithdrawChannelList() {
		if (channelList == null) {
			channelList = new ArrayList<>();
		}
		EventMG.getInstance().onEvent("request", pageTag, "click", "request withdraw channel list", null);

		// The channel list is replaced in place so the adapter holding it sees the new data.
		withdrawalBankPresenter.requestWithdrawChannels(RubikApp.instance.buildDeviceParams(), new WithDrawPhpActivity$27(this));
	}

	@Override
	public final void onDataResultSuccess(Object object) {
	    String tag = pageTag;
	    if(isDestroyed() || isFinishing()) {
	    	return;
	    }
	    /** 获取提现账号数据 */
	    if(object instanceof WithdrawalBankInfoBean) {
		    EventMG.getInstance().onEvent("response", tag, "click", "WithdrawalBankInfoBean:"+object.toString(), null);

		    // The limits reply ends the initial loading and hides the error layout. If either the
		    // balance or the limits are missing, the balance text and hints stay as they were.
		    cancelLoadingWithView(binding.relativeContain);
		    binding.viewLayoutError.setVisibility(View.GONE);
		    binding.viewLayoutError.setVisibility(View.GONE);
		    WithdrawalBankInfoBean temp = (WithdrawalBankInfoBean) object;
		    balanceBean = temp.getBalanceBean();
		    transactionRestrictions = temp.getTransactionRestrictionsBean();
		    if (null == balanceBean || null == transactionRestrictions) {
			    return;
		    }
		    //显示账户余额
		    StringBuilder balanceText = new StringBuilder().append(WidgetManage.getInstance().getCurrency()).append(" ").append(FormatStringTools.decimalFormat(balanceBean.getBalance()));
		    balance = balanceBean.getBalance();
		    binding.tvBalance.setText(balanceText);

		    /**需要判断是否有入金，没有入金就不需要设置范围*/
		    if (null != withdrawBankAccountBean && !withdrawBankAccountBean.isNoDeposit()) {
			    binding.editWithdrawalValue.setHint(String.format(getResources().getString(R.string.tv_withdrawal_hint), currency,
					    FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
		    }
		    binding.tvMaxAmount.setText(new StringBuilder().append(WidgetManage.getInstance().getCurrency()).append(" ").append(FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount()))));
		}

	    if (object instanceof BaseTypeBean) {
		    BaseTypeBean baseTypeBean = (BaseTypeBean) object;
		    // Code type 21 carries the bank list. The list is refilled in place because the
		    // adapter, in whichever view built it, holds this same object.
		    if (baseTypeBean.getCodeType() == 21) {
			    EventMG.getInstance().onEvent("response", tag, "click", "bank list:"+object.toString(), null);

			    bankNameList.clear();
			    List temp = baseTypeBean.getDataList();
			    bankNameList.addAll(temp);
			    if (bankListAdapter != null) {
				    bankListAdapter.notifyDataSetChanged();
			    }
		    }
	    }

        /** 省份城市数据 */
        if (object instanceof List) {
            // The overlay is only cancelled here once the account reply has arrived, so a list
            // reply cannot end the initial loading early.
            if(!isFirstLoad){
               cancelLoadingWithView(binding.relativeContain);
            }
	        EventMG.getInstance().onEvent("response", tag, "click", "province and city list:"+object.toString(), null);
            List temp = (List) object;
            if(provinceCityList==null) {
	            provinceCityList = new ArrayList<>();
            }
            if(stateCityList == null) {
	            stateCityList = new ArrayList<>();
            }
            // cityListType is read when the reply arrives. For 1 the provinces replace the cache
            // and the visible list; for 2 the cities replace the visible list.
            if(cityListType == 1){
	            provinceCityList.clear();
	            provinceCityList.addAll(temp);
	            stateCityList.clear();
	            stateCityList.addAll(temp);
            } else {
                //下级城市
	            stateCityList.clear();
	            stateCityList.addAll(temp);
            }
            if (stateCityAdapter != null) {
	            stateCityAdapter.notifyDataSetChanged();
            }
        }

        if(object instanceof WithdrawalBean) {
	        EventMG.getInstance().onEvent("response", tag, "click", "service fee:"+object.toString(), null);

	        cancelLoadingWithView(binding.relativeContain);
            WithdrawalBean temp = (WithdrawalBean) object;
			try {
				EventMG.getInstance().onEvent("show_dialog", tag, "click", "show WithdrawConfirmDialog", null);

				// The receive amount is the real amount minus the service fee. For example,
				// realAmount "1000" and serviceFee "25" show a withdrawal of 1000, a receive
				// amount of 975, and a fee of currency plus "25". With no fee, the receive amount
				// equals the real amount and the fee text is empty. An unparsable amount throws,
				// and the catch logs it as an event.
				if (null != temp) {
					String realAmount = temp.getRealAmount();
					String applyAmount = realAmount;
					String serviceFee = temp.getServiceFee();
					String serviceFeeShow = "";
					if (!TextUtils.isEmpty(serviceFee)) {
						applyAmount = new BigDecimal(temp.getRealAmount()).subtract(new BigDecimal(serviceFee)).toString();
						serviceFeeShow = currency + serviceFee;
					}
					WithdrawPhpConfirmDialog dialog = new WithdrawPhpConfirmDialog(this);
					dialog.setPaymentMethod(accountType)
							.setName(holderName)
							.setBirthday(birthday)
							.setIdType(documentType)
							.setId(documentId)
							.setState(provinceName)
							.setWithdraw(currency + FormatStringTools.decimalFormat(realAmount))
							.setReceiveAmount(currency + FormatStringTools.decimalFormat(applyAmount))
							.setFee(serviceFeeShow)
							.setCity(cityName);

					// The dialog's activated state follows only the info of the chosen type.
					if (accountType.equals("01")) {
						if (bankAccountInfo != null) {
							dialog.setActivate(bankAccountInfo.isActivate());
						} else {
							dialog.setActivate(false);
						}
					} else {
						if (walletAccountInfo != null) {
							dialog.setActivate(walletAccountInfo.isActivate());
						} else {
							dialog.setActivate(false);
						}
					}
					dialog.setAddress(address);
					if(accountType.equals("01")) {
						dialog.setBankName(bankName);
						dialog.setBankNumber(bankAccountNumber);
						dialog.setMobileNumber(mobile);
					} else {
						dialog.setWalletAccountId(withdrawChannel, mobile);
					}
					dialog.setOnConfirmClickListener(new DialogButtonListener(this, dialog, 7));
					dialog.showDialog();
					// Saving runs after the dialog is shown, so the cached details match what the
					// user was asked to confirm.
					saveWithdrawInfo();
				}
			} catch (Exception ex) {
				EventMG.getInstance().onEvent("show_dialog_error", tag, "loadComplete", "error:"+ex.getLocalizedMessage(), null);
			}
        }

        if(object instanceof RechargeOrderDetailBean) {
	        cancelLoadingWithView(binding.relativeContain);
	        EventMG.getInstance().onEvent("confirm", tag, "response", null, null);
	        try {
		        // When a different package started this activity for a result, the screen returns
		        // without opening any page or finishing.
		        ComponentName componentName = getCallingActivity();
		        if (componentName != null && !componentName.getPackageName().equals(getPackageName())) {
			        // 被外部应用调用
			        return;
		        }
	        } catch (Exception ex) {
				FirebaseCrashlytics.getInstance().recordException(ex);
	        }
	        RechargeOrderDetailBean bean = (RechargeOrderDetailBean) object;
            String orderNo = bean.getOrderNo();
	        //跳转交易详情页
	        if ("2".equals(orderPageType)) {
		        Bundle bundle = new Bundle();
		        bundle.putString("OrderNo", orderNo);
				bundle.putInt("OrderType", 2);
				startActivity(TranDetailPhpActivity.class, bundle);
	        } else {
				Bundle bundle = AppHelper.bundleOf("order_no", orderNo);
				bundle.putString("applyAmount", bean.getApplyAmount());
				startActivity(WithDrawProcessActivity.class, bundle);
	        }
			finish();
        }
	}

    @Override
    public final void onDataResultFailure(Object object) {
	    if(isDestroyed() || isFinishing()) {
		    return;
	    }
	    cancelLoadingWithView(binding.relativeContain);
        if (object instanceof BaseTypeBean) {
            String tips;
            BaseTypeBean temp = (BaseTypeBean) object;
            if (temp.isThrowException()) {
                tips = getResources().getString(R.string.tv_withdrawal_error);
            } else {
                tips = temp.getMessage();
            }
            int codeType = temp.getCodeType();
            // Code types 18 and 19 are amount rejections. The server message goes under the amount
            // box, unless the failure was an exception, in which case the generic withdrawal error
            // text is handed to AppHelper.showAlert instead.
            if (18 == temp.getCodeType()) {
                if (temp.isThrowException()) {
                    AppHelper.showAlert(getResources().getString(R.string.tv_withdrawal_error));
                } else {
                    binding.tvAmountError.setVisibility(View.VISIBLE);
                    binding.tvAmountError.setText(tips);
                }
            } else if (19 == temp.getCodeType()) {
                if (temp.isThrowException()) {
                    AppHelper.showAlert(getResources().getString(R.string.tv_withdrawal_error));
                } else {
                    binding.tvAmountError.setVisibility(View.VISIBLE);
                    binding.tvAmountError.setText(tips);
                }
            } else if (4001 == temp.getCodeType()) {
	            //设置计数器，超过10次后，就不进行以下处理
	            ADIDLimitCount++;
	            String message = temp.getMessage();
	            if (ADIDLimitCount > 10 && null != withdrawalBankPresenter) {
	                String adv = StringInfoTools.returnAdIdValue();
	                if (!TextUtils.isEmpty(adv)) {
	                    HashMap<String, Object> deviceParams = RubikApp.instance.buildDeviceParams();
	                    deviceParams.put("gaid", adv);
	                    new UIViewHomeDataPresenter().checkGaidCallBack(deviceParams, new CommonSuccessCallback<BaseTypeBean>() {
	                        @Override
	                        public void onSuccess(BaseTypeBean data) {
	                        }
	                    });
	                }
	                withdrawalBankPresenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
	            } else {
                    new Handler().postDelayed(new Runnable() {
	                    @Override
	                    public void run() {
		                    AppHelper.showAlert(message);
	                    }
                    }, 500L);
	            }
            } else {
				if(null == binding) {
					return;
				}
	            // Code type 21 is the bank-list reply, so a failure hides the editable form's bank
	            // list.
	            if ((temp.getCodeType() == 21)) {
		            binding.withdrawInputInfo.rlvBankList.setVisibility(View.GONE);
	            }
				//网络问题
				if (3 == codeType) {
		            binding.viewLayoutError.setVisibility(View.GONE);
					binding.viewLayoutError.setVisibility(View.VISIBLE);
					binding.viewRetrynNow.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							requestWithdrawType();
							setPaymentMethodIcons();
							requestBankNameList();
							requestWithdrawChannelList();
							requestStateCityList("");
						}
					});
					initViewTouch(binding.viewRetrynNow);
					binding.viewLayoutError.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
						}
					});
				} else {
					binding.viewLayoutError.setVisibility(View.GONE);
					binding.viewLayoutError.setVisibility(View.VISIBLE);
				}
			}
			// Logged for every BaseTypeBean failure except when the final branch returns because
			// the binding is gone.
			EventMG.getInstance().onEvent("response_error", pageTag, "click", "service fee:"+object.toString(), null);
        }
    }

	/**
	 * 存储银行卡输入信息
	 */
	public final void saveBankInputData() {
		if (bankAccountInfo == null || walletAccountInfo == null) {
                return;
		}
		/**如果有已绑定的账户，那么就不进行缓存*/
		if (bankAccountInfo.isActivate() || walletAccountInfo.isActivate()) {
			return;
		}
		String userName = binding.withdrawInputInfo.etFirstName.getText().toString() + "," + binding.withdrawInputInfo.etLastName.getText().toString();
		String id = binding.withdrawInputInfo.etId.getText().toString();
		String address = binding.withdrawInputInfo.etAddress.getText().toString();
		String accountNumber = binding.withdrawInputInfo.etBankNumber.getText().toString();
		String mobile = binding.withdrawInputInfo.etBankMobileNumber.getText().toString();
		birthday = binding.withdrawInputInfo.tvBirthday.getText().toString();

		//姓名以英文逗号分隔
		if (userName.length() >= 3) {
			bankAccountInfo.setHolderName(userName);
		} else {
			// 如果没有填写完整，则重置
			bankAccountInfo.setHolderName("");
		}
		bankAccountInfo.setUserBirthday(birthday);
		bankAccountInfo.setDocumentId(id);
		bankAccountInfo.setDocumentType(getDocumentTypeId2(documentType));
		bankAccountInfo.setProvinceCode(provinceCode);
		bankAccountInfo.setProvinceName(provinceName);
		bankAccountInfo.setCityCode(cityCode);
		bankAccountInfo.setCityName(cityName);
		bankAccountInfo.setUserAddress(address);
		bankAccountInfo.setMobile(mobile);


		bankAccountInfo.setBankCode(bankCode);
		bankAccountInfo.setBankName(bankName);
		bankAccountInfo.setBankAccountNumber(accountNumber);

		EventMG.getInstance().onEvent("save_data", pageTag, "click", "save bank input data", null);
	}

	/**
	 * 存储已绑定界面的银行卡信息
	 */
	public final void saveBankAccountData() {
		if (bankAccountInfo == null || walletAccountInfo == null) {
			return;
		}
		/**如果信息都处于未绑定状态，那么就不进行缓存*/
		if (!bankAccountInfo.isActivate() && !walletAccountInfo.isActivate()) {
			return;
		}
		String accountNumber = binding.layoutAccountDone.edtBankNumber.getText().toString();
		String mobile = binding.layoutAccountDone.edtBankMobile.getText().toString();

		bankAccountInfo.setHolderName(holderName);
		bankAccountInfo.setUserBirthday(birthday);
		bankAccountInfo.setDocumentId(documentId);
		bankAccountInfo.setDocumentType(getDocumentTypeId2(documentType));
		bankAccountInfo.setProvinceCode(provinceCode);
		bankAccountInfo.setProvinceName(provinceName);
		bankAccountInfo.setCityCode(cityCode);
		bankAccountInfo.setCityName(cityName);
		bankAccountInfo.setUserAddress(address);
		bankAccountInfo.setBankCode(bankCode);
		bankAccountInfo.setBankName(bankName);
		bankAccountInfo.setMobile(mobile);
		bankAccountInfo.setBankAccountNumber(accountNumber);

		EventMG.getInstance().onEvent("save_data", pageTag, "click", "save bank done data", null);
	}

	/**
	 * 存储电子钱包输入信息
	 */
	public final void saveWalletInputData() {
		if (bankAccountInfo == null || walletAccountInfo == null) {
			return;
		}
		/**如果有已绑定的账户，那么就不进行缓存*/
		if (bankAccountInfo.isActivate() || walletAccountInfo.isActivate()) {
			return;
		}
		String userName = binding.withdrawInputInfo.etFirstName.getText().toString() + "," + binding.withdrawInputInfo.etLastName.getText().toString();
		String id = binding.withdrawInputInfo.etId.getText().toString();
		String address = binding.withdrawInputInfo.etAddress.getText().toString();
		String mobile = binding.withdrawInputInfo.etAccountId.getText().toString();
		birthday = binding.withdrawInputInfo.tvBirthday.getText().toString();

		//姓名以英文逗号分隔
		if (userName.length() >= 3) {
			walletAccountInfo.setHolderName(userName);
		} else {
			// 如果没有填写完整，则重置
			walletAccountInfo.setHolderName("");
		}
		walletAccountInfo.setUserBirthday(birthday);
		walletAccountInfo.setDocumentId(id);
		walletAccountInfo.setDocumentType(getDocumentTypeId2(documentType));
		walletAccountInfo.setProvinceCode(provinceCode);
		walletAccountInfo.setProvinceName(provinceName);
		walletAccountInfo.setCityCode(cityCode);
		walletAccountInfo.setCityName(cityName);
		walletAccountInfo.setUserAddress(address);
		walletAccountInfo.setWithdrawChannel(withdrawChannel);
		walletAccountInfo.setWithdrawChannelName(withdrawChannelName);
		walletAccountInfo.setMobile(mobile);

		EventMG.getInstance().onEvent("save_data", pageTag, "click", "save wallet input data", null);
	}

	/**
	 * 存储已绑定界面的电子钱包信息
	 */
	public final void saveWalletAccountData() {
		if (bankAccountInfo == null || walletAccountInfo == null) {
			return;
		}
		/**如果信息都处于未绑定状态，那么就不进行缓存*/
		if (!bankAccountInfo.isActivate() && !walletAccountInfo.isActivate()) {
			return;
		}
		String mobile = binding.layoutAccountDone.edtAccountId.getText().toString();

		walletAccountInfo.setHolderName(holderName);
		walletAccountInfo.setUserBirthday(birthday);
		walletAccountInfo.setDocumentId(documentId);
		walletAccountInfo.setDocumentType(getDocumentTypeId2(documentType));
		walletAccountInfo.setProvinceCode(provinceCode);
		walletAccountInfo.setProvinceName(provinceName);
		walletAccountInfo.setCityCode(cityCode);
		walletAccountInfo.setCityName(cityName);
		walletAccountInfo.setUserAddress(address);
		walletAccountInfo.setWithdrawChannel(withdrawChannel);
		walletAccountInfo.setWithdrawChannelName(withdrawChannelName);
		walletAccountInfo.setMobile(mobile);

		EventMG.getInstance().onEvent("save_data", pageTag, "click", "save wallet done data", null);
	}


    /**
     * 根据输入的code返回name
     *
     * @param code Id type code
     * @return ID type name
     */
    public final String getDocumentTypeName(String code) {
        if (TextUtils.isEmpty(code)) {
            return PhpConstant.idTypeNames[0];
        }
        if (null == documentIdList) {
	        documentIdList = new ArrayList<>();
            initDocumentTypes();
        }
        for (int i = 0; i < documentIdList.size(); i++) {
            if (documentIdList.get(i).getDocumentTypeId().equals(code)) {
                return documentIdList.get(i).getDocumentType();
            }
        }
        return "OTHERS";
    }

    //根据输入的DocumentType返回code
    public final String getDocumentTypeId2(String name) {
        if (null == documentIdList) {
	        documentIdList = new ArrayList<>();
            initDocumentTypes();
        }
        for (int i = 0; i < documentIdList.size(); i++) {
            if (documentIdList.get(i).getDocumentType().equals(name)) {
                return documentIdList.get(i).getDocumentTypeId();
            }
        }
        return "23";
    }

	/**
	 * 发送请求，判断输入金额是否在规定范围以内，并校验收款信息
	 */
	public final void submitWithdrawRequest() {
		String tag = pageTag;
		binding.tvError.setVisibility(View.GONE);
		withdrawAmount = binding.editWithdrawalValue.getText().toString();
		withdrawAmount = FormatStringTools.getParseNumberValue(withdrawAmount);
		if (TextUtils.isEmpty(withdrawAmount)) {
			binding.tvAmountError.setVisibility(View.VISIBLE);
			binding.tvAmountError.setText(R.string.tv_input_min_withdrawal);
			binding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
			scrollToView(binding.editWithdrawalValue);
			return;
		}

		double amountDouble;
		try {
			amountDouble = Double.parseDouble(withdrawAmount);
		} catch (Exception e) {
			binding.tvAmountError.setVisibility(View.VISIBLE);
			binding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
			binding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
			scrollToView(binding.editWithdrawalValue);
			EventMG.getInstance().onEvent("send_request", tag, "click", "withDrawAmount:"+withdrawAmount+", error:"+e.getLocalizedMessage(), null);
			return;
		}

		if(null == transactionRestrictions) {
			return;
		}

		// Example: with min 100 and max 50000, "50" stops here, "60000" stops at the next check,
		// and "500" moves on to the balance check.
		if (amountDouble < transactionRestrictions.getMinAmount()) {
			binding.tvAmountError.setVisibility(View.VISIBLE);
			binding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_min_withdrawal_value), currency,
					FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
			binding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
			scrollToView(binding.editWithdrawalValue);
			EventMG.getInstance().onEvent("send_request", tag, "click", "withDrawAmount:"+withdrawAmount+", error:less than min:"+transactionRestrictions.getMinAmount(), null);
			return;
		}

		if (amountDouble > transactionRestrictions.getMaxAmount()) {
			binding.tvAmountError.setVisibility(View.VISIBLE);
			binding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_max_withdrawal_value), currency,
					FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount()))));
			binding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
			scrollToView(binding.editWithdrawalValue);
			EventMG.getInstance().onEvent("send_request", tag, "click", "withDrawAmount:"+withdrawAmount+", error:more than max:"+transactionRestrictions.getMaxAmount(), null);
			return;
		}

		if (TextUtils.isEmpty(balance)) {
			balance = "0";
		}
		double balanceDouble = 0;
		try {
			balanceDouble = Double.parseDouble(balance);
		} catch (Exception e) {
		}
		// The balance check reuses the maximum-amount message with the balance filled in. With a
		// balance of "300", an amount of 500 reports 300 as the limit.
		if (amountDouble > balanceDouble) {
			binding.tvAmountError.setVisibility(View.VISIBLE);
			binding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_max_withdrawal_value), currency,FormatStringTools.decimalFormat(balance)));
			binding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
			scrollToView(binding.editWithdrawalValue);
			EventMG.getInstance().onEvent("send_request", tag, "click", "withDrawAmount:"+withdrawAmount+", error:more than balance:"+balance, null);
			return;
		}

		binding.tvAmountError.setVisibility(View.GONE);
		//主题适配
		if (ThemeManager.getTheme() == 2) {
			binding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_select_light);
		} else {
			binding.editWithdrawalValue.setBackgroundResource(R.drawable.edittext_bd);
		}
		/**收款方式是否选择的错误提示*/
		if(TextUtils.isEmpty(accountType)) {
			errorStep = 12;
			binding.tvError.setVisibility(View.VISIBLE);
			binding.tvError.setText(getResources().getString(R.string.payment_mothod_is_empty));
			scrollToView(binding.layoutLeft);
			EventMG.getInstance().onEvent("send_request", tag, "click", "error:collectionAccountType is null", null);
			return;
		}

		// If either info is null, the submit stops with no message.
		if (bankAccountInfo != null && walletAccountInfo != null) {
			// 两个都是未绑定状态，需要填写收款信息
			if(!bankAccountInfo.isActivate() && !walletAccountInfo.isActivate()) {
				String firstName = binding.withdrawInputInfo.etFirstName.getText().toString();
				if(TextUtils.isEmpty(firstName)) {
					errorStep = 1;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.first_name_is_empty));
					binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltFirstName);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:firstName is null", null);
					return;
				}
				if(firstName.length() > 50) {
					errorStep = 1;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.first_name_is_error));
					binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltFirstName);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:firstName length >50:"+firstName+",firstName length:"+firstName.length(), null);
					return;
				}
				String lastName = binding.withdrawInputInfo.etLastName.getText().toString();
				if(TextUtils.isEmpty(lastName)) {
					errorStep = 2;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.last_name_is_empty));
					binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltLastName);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:lastName is null", null);
					return;
				}
				if(lastName.length() > 50) {
					errorStep = 2;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.last_name_is_error));
					binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltLastName);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:lastName length >50:"+lastName+",lastName length:"+lastName.length(), null);
					return;
				}
				// holderName is assigned before the later checks run, so a later failure still
				// leaves the new name in the field.
				holderName = firstName + "," + lastName;

				birthday = binding.withdrawInputInfo.tvBirthday.getText().toString();
				if(TextUtils.isEmpty(birthday)) {
					errorStep = 3;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.birthday_is_empty));
					binding.withdrawInputInfo.rltBirthday.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltBirthday);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:birthday unSelect", null);
					return;
				}

				documentId = binding.withdrawInputInfo.etId.getText().toString();
				if(TextUtils.isEmpty(documentId)) {
					errorStep = 4;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.id_is_empty));
					binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltId);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:documentId is null", null);
					return;
				}
				if(documentId.length() > 50) {
					errorStep = 4;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(String.format(getResources().getString(R.string.id_is_error), documentType));
					binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltId);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:documentId length >50:"+documentId+",documentId length:"+documentId.length(), null);
					return;
				}

				if(TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
					errorStep = 5;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.state_city_is_empty));
					binding.withdrawInputInfo.rltStateCity.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltStateCity);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:state or city unSelect", null);
					return;
				}

				address = binding.withdrawInputInfo.etAddress.getText().toString();
				if(TextUtils.isEmpty(address)) {
					errorStep = 6;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.address_is_empty));
					binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltAddress);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:userAddress is null:"+address, null);
					return;
				}
				if(address.length() > 500) {
					errorStep = 6;
					binding.tvError.setVisibility(View.VISIBLE);
					binding.tvError.setText(getResources().getString(R.string.address_is_error));
					binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.red_input_bd);
					scrollToView(binding.withdrawInputInfo.rltAddress);
					EventMG.getInstance().onEvent("send_request", tag, "click", "error:userAddress length >500:"+address+",userAddress length:"+address.length(), null);
					return;
				}

				if(accountType.equals("01")) {
					bankName = binding.withdrawInputInfo.tvBankName.getText().toString();
					if(TextUtils.isEmpty(bankName)) {
						errorStep = 9;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_name_is_empty));
						binding.withdrawInputInfo.rltBankName.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.withdrawInputInfo.rltBankName);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:bankName is null", null);
						return;
					}

					mobile = binding.withdrawInputInfo.etBankMobileNumber.getText().toString();
					if(TextUtils.isEmpty(mobile)) {
						errorStep = 10;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_mobile_is_empty));
						binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.withdrawInputInfo.rltBankMobileNumber);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:mobileNo is null", null);
						return;
					}
					if(mobile.length() != 11) {
						errorStep = 10;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.mobile_number_is_error));
						binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.withdrawInputInfo.rltBankMobileNumber);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:mobileNo length >11:"+mobile+",mobileNo length:"+mobile.length(), null);
						return;
					}

					bankAccountNumber = binding.withdrawInputInfo.etBankNumber.getText().toString();
					if(TextUtils.isEmpty(bankAccountNumber)) {
						errorStep = 11;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_account_is_empty));
						binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.withdrawInputInfo.rltBankNumber);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:bankAccountNumber is null", null);
						return;
					}
					if(bankAccountNumber.length() > 50) {
						errorStep = 11;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_account_is_error));
						binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.withdrawInputInfo.rltBankNumber);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:bankAccountNumber length >50:"+bankAccountNumber+",bankAccountNumber length:"+bankAccountNumber.length(), null);
						return;
					}

				} else {
					withdrawChannelName = binding.withdrawInputInfo.tvPaymentMethod.getText().toString();
					if(TextUtils.isEmpty(withdrawChannelName)) {
						errorStep = 7;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.payment_mothod_is_empty));
						binding.withdrawInputInfo.rltPaymentMethod.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.withdrawInputInfo.rltPaymentMethod);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:withdrawChannelName is null", null);
						return;
					}

					mobile = binding.withdrawInputInfo.etAccountId.getText().toString();
					if (TextUtils.isEmpty(mobile)) {
						errorStep = 8;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.red_input_bd);
						binding.tvError.setText(getResources().getString(R.string.wallet_account_id_is_empty));
						scrollToView(binding.withdrawInputInfo.rltAccountId);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:mobileNo is null", null);
						return;
					}
					if (mobile.length() != 11) {
						errorStep = 8;
						binding.tvError.setVisibility(View.VISIBLE);
						binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.red_input_bd);
						binding.tvError.setText(getResources().getString(R.string.wallet_account_is_error));
						scrollToView(binding.withdrawInputInfo.rltAccountId);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:mobileNo length >11:"+mobile+",mobileNo length:"+mobile.length(), null);
						return;
					}

				}
			} else if(!bankAccountInfo.isActivate() && walletAccountInfo.isActivate()) {
				if(accountType.equals("01")) {
					bankName = binding.layoutAccountDone.tvBankNameValue.getText().toString();
					if (TextUtils.isEmpty(bankName)) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_name_is_empty));
						binding.layoutAccountDone.rltBankName.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:bankName is null", null);
						return;
					}

					bankAccountNumber = binding.layoutAccountDone.edtBankNumber.getText().toString();
					if (TextUtils.isEmpty(bankAccountNumber)) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_account_is_empty));
						binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:bankAccountNumber is null", null);
						return;
					}

					if(bankAccountNumber.length() > 50) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_account_is_error));
						binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:bankAccountNumber length >50:"+bankAccountNumber+",bankAccountNumber length:"+bankAccountNumber.length(), null);
						return;
					}


					mobile = binding.layoutAccountDone.edtBankMobile.getText().toString();
					if (TextUtils.isEmpty(mobile)) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.bank_mobile_is_empty));
						binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:mobileNo is null", null);
						return;
					}
					if (mobile.length() != 11) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.red_input_bd);
						binding.tvError.setText(getResources().getString(R.string.mobile_number_is_error));
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:mobileNo length >11:"+mobile+",mobileNo length:"+mobile.length(), null);
						return;
					}

				}
			} else if (bankAccountInfo.isActivate() && !walletAccountInfo.isActivate()) {
				if (accountType.equals("02")) {
					withdrawChannelName = binding.layoutAccountDone.tvPaymentMethod.getText().toString();
					if (TextUtils.isEmpty(withdrawChannelName)) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.tvError.setText(getResources().getString(R.string.payment_mothod_is_empty));
						binding.layoutAccountDone.rltPaymentMethod.setBackgroundResource(R.drawable.red_input_bd);
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:withdrawChannelName is null", null);
						return;
					}
					mobile = binding.layoutAccountDone.edtAccountId.getText().toString();
					if (TextUtils.isEmpty(mobile)) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.red_input_bd);
						binding.tvError.setText(getResources().getString(R.string.wallet_account_id_is_empty));
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:AccountId is null", null);
						return;
					}
					if (mobile.length() != 11) {
						binding.tvError.setVisibility(View.VISIBLE);
						binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.red_input_bd);
						binding.tvError.setText(getResources().getString(R.string.wallet_account_is_error));
						scrollToView(binding.layoutAccountDone.rootLayout);
						EventMG.getInstance().onEvent("send_request", tag, "click", "error:AccountId length >11:"+mobile+",AccountId length:"+mobile.length(), null);
						return;
					}
				}
			}
		} else {
			return;
		}

		//界面有相关控件先消失
		clearAllFocus();
		resetSelectorViews();

		// The presenter was built with this activity, which implements CommonDataResultCallback,
		// so its replies come back through the two result methods above.
		HashMap<String, String> map = RubikApp.instance.buildDeviceParams();
		map.put("amount", withdrawAmount);
		showLoadingWithView(binding.relativeContain);
		withdrawalBankPresenter.requestBrazilBankBranchDefault(map);
    }

    /**
     * 滑动到相应的view
     */
    public final void scrollToView(View view){
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                int[] position = new int[2];
                view.getLocationInWindow(position);
                binding.scrollView.smoothScrollBy((position[0] + view.getMeasuredHeight() / 2)/3, position[1]-10);
            }
        });
    }

	/**
	 * 显示已绑定的收款账户信息
	 */
	public final void showSavedAccountInfo() {
		EventMG.getInstance().onEvent("init_user_info", pageTag, "click", "update user done info", null);
		if(null == binding) {
			return;
		}
		binding.withdrawInputInfo.layoutInputRoot.setVisibility(View.GONE);
		binding.layoutAccountDone.rootLayout.setVisibility(View.VISIBLE);

		// The country's mobile prefix goes in front of the bank mobile and the wallet id in the
		// summary text, but not in the editable fields.
		String mobileHead = CountryConstant.PHILIPPINES.getMobileHead();

		// Both activated: the chosen type's info supplies the personal details, and only summary
		// rows are shown, with no editable rows.
		if (null != bankAccountInfo && bankAccountInfo.isActivate() && null != walletAccountInfo && walletAccountInfo.isActivate()) {
			//银行卡、钱包都已绑定
		    if (null != bankAccountInfo) {
				bankName = bankAccountInfo.getBankName();
				bankCode = bankAccountInfo.getBankCode();
				bankAccountNumber = bankAccountInfo.getBankAccountNumber();

				String bankMobile = bankAccountInfo.getMobile();
				if (!TextUtils.isEmpty(bankMobile)) {
					RubikHelpers.setConcatText(mobileHead, " ", bankMobile, binding.layoutAccountDone.tvBankMobile);
					binding.layoutAccountDone.edtBankMobile.setText(bankMobile);
				}
		    }
		    if (null != walletAccountInfo) {
			    withdrawChannelName = walletAccountInfo.getWithdrawChannelName();
			    withdrawChannel = walletAccountInfo.getWithdrawChannel();

			    String accountId = walletAccountInfo.getMobile();
				if (!TextUtils.isEmpty(accountId)) {
					RubikHelpers.setConcatText(mobileHead, " ", accountId, binding.layoutAccountDone.tvWalletMobile);
					binding.layoutAccountDone.edtAccountId.setText(accountId);
				}
		    }

			if(accountType.equals("01")) {
				if(null != bankAccountInfo) {
					mobile = bankAccountInfo.getMobile();
					collectionAccountId = bankAccountInfo.getCollectionAccountId();
					holderName = bankAccountInfo.getHolderName();
					provinceCode = bankAccountInfo.getProvinceCode();
					cityCode = bankAccountInfo.getCityCode();
					provinceName = bankAccountInfo.getProvinceName();
					cityName = bankAccountInfo.getCityName();
					documentId = bankAccountInfo.getDocumentId();
					documentType = getDocumentTypeName(bankAccountInfo.getDocumentType());
					birthday = bankAccountInfo.getUserBirthday();
					address = bankAccountInfo.getUserAddress();
				}
				binding.layoutAccountDone.layoutWalletInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNameInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.layoutBankNumberInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.layoutBankMobileInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.rltPaymentMethod.setVisibility(View.GONE);
				binding.layoutAccountDone.rltAccountId.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankName.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankNumber.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankMobileNumber.setVisibility(View.GONE);
			} else if(accountType.equals("02")) {
				if(null != walletAccountInfo) {
					mobile = walletAccountInfo.getMobile();
					collectionAccountId = walletAccountInfo.getCollectionAccountId();
					holderName = walletAccountInfo.getHolderName();
					provinceCode = walletAccountInfo.getProvinceCode();
					cityCode = walletAccountInfo.getCityCode();
					provinceName = walletAccountInfo.getProvinceName();
					cityName = walletAccountInfo.getCityName();
					documentId = walletAccountInfo.getDocumentId();
					documentType = getDocumentTypeName(walletAccountInfo.getDocumentType());
					birthday = walletAccountInfo.getUserBirthday();
					address = walletAccountInfo.getUserAddress();
				}
				binding.layoutAccountDone.layoutWalletInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.layoutBankNameInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNumberInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankMobileInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.rltPaymentMethod.setVisibility(View.GONE);
				binding.layoutAccountDone.rltAccountId.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankName.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankNumber.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankMobileNumber.setVisibility(View.GONE);
			}
		} else if (null != bankAccountInfo && bankAccountInfo.isActivate() && null != walletAccountInfo && !walletAccountInfo.isActivate()) {
			//仅银行卡已绑定
			if (null != bankAccountInfo) {
				bankName = bankAccountInfo.getBankName();
				bankCode = bankAccountInfo.getBankCode();
				bankAccountNumber = bankAccountInfo.getBankAccountNumber();
				mobile = bankAccountInfo.getMobile();
				if (!TextUtils.isEmpty(mobile)) {
					RubikHelpers.setConcatText(mobileHead, " ", mobile, binding.layoutAccountDone.tvBankMobile);
					binding.layoutAccountDone.edtBankMobile.setText(mobile);

					binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.VISIBLE);
					binding.layoutAccountDone.tvBankMobilePrefix.setVisibility(View.VISIBLE);
				}
			}
			if (null != walletAccountInfo) {
				withdrawChannelName = walletAccountInfo.getWithdrawChannelName();
				withdrawChannel = walletAccountInfo.getWithdrawChannel();
				mobile = walletAccountInfo.getMobile();
				if (!TextUtils.isEmpty(mobile)) {
					binding.layoutAccountDone.tvWalletMobile.setText(mobileHead + " " + mobile);
					binding.layoutAccountDone.tvWalletMobileLabel.setVisibility(View.VISIBLE);
					binding.layoutAccountDone.edtAccountId.setText(mobile);
					binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.VISIBLE);
				}
				if(null != bankAccountInfo) {
					holderName = bankAccountInfo.getHolderName();
					provinceCode = bankAccountInfo.getProvinceCode();
					cityCode = bankAccountInfo.getCityCode();
					provinceName = bankAccountInfo.getProvinceName();
					cityName = bankAccountInfo.getCityName();
					documentId = bankAccountInfo.getDocumentId();
					documentType = getDocumentTypeName(bankAccountInfo.getDocumentType());
					birthday = bankAccountInfo.getUserBirthday();
					address = bankAccountInfo.getUserAddress();
				}
			}

			if(accountType.equals("02")) {
				collectionAccountId = walletAccountInfo.getCollectionAccountId();
				binding.layoutAccountDone.layoutWalletInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNameInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNumberInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankMobileInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.rltPaymentMethod.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.rltAccountId.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.rltBankName.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankNumber.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankMobileNumber.setVisibility(View.GONE);
			} else {
				collectionAccountId = bankAccountInfo.getCollectionAccountId();
				binding.layoutAccountDone.layoutWalletInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNameInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.layoutBankNumberInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.layoutBankMobileInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.rltPaymentMethod.setVisibility(View.GONE);
				binding.layoutAccountDone.rltAccountId.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankName.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankNumber.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankMobileNumber.setVisibility(View.GONE);
			}
		} else if (null != bankAccountInfo && !bankAccountInfo.isActivate() && null != walletAccountInfo && walletAccountInfo.isActivate()) {
			//仅钱包已绑定
			if (null != bankAccountInfo) {
				bankName = bankAccountInfo.getBankName();
				bankCode = bankAccountInfo.getBankCode();
				bankAccountNumber = bankAccountInfo.getBankAccountNumber();
				mobile = bankAccountInfo.getMobile();
				mobile = bankAccountInfo.getMobile();
				if (!TextUtils.isEmpty(mobile)) {
					RubikHelpers.setConcatText(mobileHead, " ", mobile, binding.layoutAccountDone.tvBankMobile);
					binding.layoutAccountDone.edtBankMobile.setText(mobile);

					binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.VISIBLE);
					binding.layoutAccountDone.tvBankMobilePrefix.setVisibility(View.VISIBLE);
				}
			}
			if (null != walletAccountInfo) {
				collectionAccountId = walletAccountInfo.getCollectionAccountId();
				withdrawChannelName = walletAccountInfo.getWithdrawChannelName();
				withdrawChannel = walletAccountInfo.getWithdrawChannel();

				mobile = walletAccountInfo.getMobile();
				if (!TextUtils.isEmpty(mobile)) {
					binding.layoutAccountDone.tvWalletMobile.setText(mobileHead + " " + mobile);
					binding.layoutAccountDone.tvWalletMobileLabel.setVisibility(View.VISIBLE);
					binding.layoutAccountDone.edtAccountId.setText(mobile);
					binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.VISIBLE);
				}
			}

			if (null != walletAccountInfo) {
				holderName = walletAccountInfo.getHolderName();
				provinceCode = walletAccountInfo.getProvinceCode();
				cityCode = walletAccountInfo.getCityCode();
				provinceName = walletAccountInfo.getProvinceName();
				cityName = walletAccountInfo.getCityName();
				documentId = walletAccountInfo.getDocumentId();
				documentType = getDocumentTypeName(walletAccountInfo.getDocumentType());
				birthday = walletAccountInfo.getUserBirthday();
				address = walletAccountInfo.getUserAddress();
			}

			if(accountType.equals("02")) {
				collectionAccountId = walletAccountInfo.getCollectionAccountId();
				binding.layoutAccountDone.layoutWalletInfo.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.layoutBankNameInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNumberInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankMobileInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.rltPaymentMethod.setVisibility(View.GONE);
				binding.layoutAccountDone.rltAccountId.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankName.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankNumber.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankMobileNumber.setVisibility(View.GONE);
			} else {
				collectionAccountId = bankAccountInfo.getCollectionAccountId();
				binding.layoutAccountDone.layoutWalletInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNameInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankNumberInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.layoutBankMobileInfo.setVisibility(View.GONE);
				binding.layoutAccountDone.rltPaymentMethod.setVisibility(View.GONE);
				binding.layoutAccountDone.rltAccountId.setVisibility(View.GONE);
				binding.layoutAccountDone.rltBankName.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.rltBankNumber.setVisibility(View.VISIBLE);
				binding.layoutAccountDone.rltBankMobileNumber.setVisibility(View.VISIBLE);
			}
		}

		// Each summary field is set only when its value is non-empty, so an empty value leaves
		// whatever text the view already had. The holder name is shown as the two parts around the
		// comma, separated by a space.
		if (!TextUtils.isEmpty(holderName)){
			binding.layoutAccountDone.tvHolderName.setText(PhpConstant.beforeComma(holderName)+" "+PhpConstant.afterComma(holderName));
		}
		if (!TextUtils.isEmpty(birthday)){
			binding.layoutAccountDone.tvBirthday.setText(birthday);
		}
		if (!TextUtils.isEmpty(documentId)){
			binding.layoutAccountDone.tvDocumentId.setText(documentId);
		}
		if (!TextUtils.isEmpty(documentType)) {
			binding.layoutAccountDone.tvDocumentType.setText(documentType);
		}
		if (!TextUtils.isEmpty(provinceName)){
			binding.layoutAccountDone.tvProvince.setText(provinceName);
		}
		if (!TextUtils.isEmpty(cityName)){
			binding.layoutAccountDone.tvCity.setText(cityName);
		}
		if (!TextUtils.isEmpty(address)){
			binding.layoutAccountDone.tvAddress.setText(address);
		}
		if (!TextUtils.isEmpty(bankName)) {
			binding.layoutAccountDone.tvBankName.setText(bankName);
		}
		if (!TextUtils.isEmpty(bankAccountNumber)) {
			binding.layoutAccountDone.tvBankNumber.setText(bankAccountNumber);
		}
		if (!TextUtils.isEmpty(withdrawChannel)) {
			binding.layoutAccountDone.imgChannelIcon.setImageResource(PhpConstant.withdrawIconFor(withdrawChannel));
		}

		// The same values also fill the bound view's editable inputs and labels, so the save and
		// validation steps read what is on screen.
		if (!TextUtils.isEmpty(bankAccountNumber)){
			binding.layoutAccountDone.tvBankNumberLabel.setVisibility(View.VISIBLE);
			binding.layoutAccountDone.edtBankNumber.setText(bankAccountNumber);
		}
		if (!TextUtils.isEmpty(bankName)) {
			binding.layoutAccountDone.tvBankNameLabel.setVisibility(View.VISIBLE);
			binding.layoutAccountDone.tvBankNameValue.setText(bankName);
		}
		if (!TextUtils.isEmpty(withdrawChannelName)){
			binding.layoutAccountDone.tvPaymentMethodLabel.setVisibility(View.VISIBLE);
			binding.layoutAccountDone.tvPaymentMethod.setText(withdrawChannelName);
		}
    }
}
