/*
 * Shows a withdrawal confirmation dialog that lists the payout account and the amount the user
 * will receive, then hands the confirm tap to an OnWithdrawalListener. initView creates reusable
 * info rows, setWithdrawalInfo stores the bank data, and showDialog rebuilds the row list from
 * that data on every call, so the data must be set before showDialog or no rows are filled in.
 * Confirm shows a Lottie loading overlay and notifies the listener. Close or cancel either opens
 * an order detail page and finishes the owning activity when isRequestSucess is set, or, when the
 * result panel is visible, reports a cancel to the listener. dismiss stops the animation and hides
 * the overlay.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.WithDrawalInfoItemView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;

/**
 * Acts as its own click listener, so one switch in onClick handles the close icon, the close text,
 * the confirm button and the loading overlay.
 */
public class WithDrawalMexicoBankDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private LinearLayout linearBankInfo;
    private TextView tvWithDrawalPrice, tvConfirm, tvClose, tvType, tvErrorMsg;
    private ImageView ivCancel;
    private RelativeLayout relativeLoading;
    private LottieAnimationView lottieAnimationView;
    private LinearLayout linearContent, linearResult;
    private OnWithdrawalListener onWithdrawalListener;
    /**
     * The rows are created once in initView and re-added by showDialog. An Android view can have
     * only one parent, so they are added only after linearBankInfo.removeAllViews() has detached
     * them.
     */
    private WithDrawalInfoItemView drawalBankHolder, drawalBankNumber, drawalSecondBankHolder, drawalServiceFee,
            drawalClabe, drawalPayMethod;
    private WithDrawalInfoItemView bonusItemView;
    private TextView viewTitle;
    private TextView tv_deal_time_desc;
    /**
     * Pixel values converted from 20dp and 1dp. sectionGap sets the gap before the amount row when
     * a divider is drawn. rowGap is that row's top margin in the initial layout.
     */
    private int sectionGap, rowGap;
    /**
     * Supplies the order number for the detail page opened on close, so it must be non-null
     * whenever isRequestSucess is true.
     */
    private RechargeOrderDetailBean transactionRestrictionsBean;

    /**
     * When true, closing navigates to the order detail page instead of reporting a cancel.
     */
    private boolean isRequestSucess;
    private String valueType;
    private String valueContent;
    private TextView tvWarnDes;
    private LinearLayout llt_deal_time_desc;
    private UserInfoBean userInfoBean;
    private WithdrawalBankInfoBean withDrawalBankInfoBean;
    /**
     * Compared with "pix" to choose the collection type code sent to the Brazil detail page.
     */
    private String paymentType;


    public WithDrawalMexicoBankDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    /**
     * Hides the loading overlay while the dialog stays open. Unlike dismiss, it does not cancel
     * the Lottie animation.
     */
    public void cancelLoading() {
        if (relativeLoading != null) {
            relativeLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the animation and hides the overlay after dismissing, so a later show does not start
     * in the loading state.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        lottieAnimationView.cancelAnimation();
        relativeLoading.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_with_drawal_mexico_bank;
    }

    /**
     * Binds views, wires clicks and builds a default row list. A Mexican user gets the account
     * rows, and every user then gets the amount and fee rows. showDialog clears and replaces this
     * list.
     */
    @Override
    public void initView() {
        linearBankInfo = findViewById(R.id.linear_info);
        tvWithDrawalPrice = findViewById(R.id.tv_withdrawal_price);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_cancel);
        relativeLoading = findViewById(R.id.relative_loading);
        lottieAnimationView = findViewById(R.id.view_lottie_loading);
        linearContent = findViewById(R.id.linear_content);
        linearResult = findViewById(R.id.linear_result);
        tvType = findViewById(R.id.tv_type_des);
        tvErrorMsg = findViewById(R.id.tv_error_msg);
        tvClose = findViewById(R.id.tv_close);
        viewTitle = findViewById(R.id.view_title);
        tvWarnDes = findViewById(R.id.tv_warn_des);
        tv_deal_time_desc = findViewById(R.id.tv_deal_time_desc);
        llt_deal_time_desc = findViewById(R.id.llt_deal_time_desc);

        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        relativeLoading.setOnClickListener(this);
        initTouchView(ivCancel, tvConfirm, tvClose);
        drawalPayMethod = new WithDrawalInfoItemView(getContext());
        drawalBankHolder = new WithDrawalInfoItemView(getContext());
        drawalBankNumber = new WithDrawalInfoItemView(getContext());
        drawalClabe = new WithDrawalInfoItemView(getContext());
        drawalSecondBankHolder = new WithDrawalInfoItemView(getContext());
        drawalServiceFee = new WithDrawalInfoItemView(getContext());
        bonusItemView = new WithDrawalInfoItemView(getContext());

        // Starts from an empty container, so only the rows added below appear.
        linearBankInfo.removeAllViews();
        userInfoBean = UserInfoManager.getInstance().getUserInfo();
        // Pixel sizes are computed once and then cached, with 0 meaning not yet set.
        if (0 == sectionGap) {
            sectionGap = CommonTools.dip2px(getContext(), 20);
        }
        if (0 == rowGap) {
            rowGap = CommonTools.dip2px(getContext(), 1);
        }
        // Here the amount row sits only rowGap below the account rows. showDialog uses the larger
        // sectionGap when it draws a divider.
        int marginTopHight = rowGap;

        if (userInfoBean != null) {
            if (CountryConstant.MEXICO.getCountry().equals(userInfoBean.getCountry())) {
                linearBankInfo.addView(drawalPayMethod);
                linearBankInfo.addView(drawalBankHolder);
                linearBankInfo.addView(drawalBankNumber);
                linearBankInfo.addView(drawalClabe);
            }
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = marginTopHight;
        linearBankInfo.addView(drawalSecondBankHolder, layoutParams);
        linearBankInfo.addView(drawalServiceFee);

    }

    /**
     * Taps on the loading overlay are swallowed, because the overlay has a click listener that
     * consumes them, so they never reach views beneath it. Every path except the foreign-caller
     * return ends with the analytics click track.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
            case R.id.tv_close:
                if (isRequestSucess) {
                    // Don't open the detail page when started by another app
                    boolean foreignCaller = false;
                    // getCallingActivity is non-null only when the owner was started for a result,
                    // so a plain startActivity caller counts as local. If getOwnerActivity is
                    // null, the call throws, the catch leaves foreignCaller false, and navigation
                    // goes ahead.
                    try {
                        ComponentName component = getOwnerActivity().getCallingActivity();
                        foreignCaller = component != null
                                && !component.getPackageName().equals(getOwnerActivity().getPackageName());
                    } catch (Exception e) {
                    }
                    // Returns before cancel(), so the dialog stays open for a foreign caller.
                    if (foreignCaller) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", transactionRestrictionsBean.getOrderNo());
                    // OrderType 2 and the collection codes are passed as-is to the detail pages.
                    // "pix" maps to "03", and any other paymentType, including null, maps to "01".
                    bundle.putInt("OrderType", 2);
                    // Brazilian users go to the PIX detail page with the extra collection type.
                    // Everyone else, including when userInfoBean is null, goes to the generic
                    // detail page.
                    if (userInfoBean != null && CountryConstant.BRAZIL.getCountry().equals(userInfoBean.getCountry())) {
                        Intent intent = new Intent(getContext(), TranDetailPIXActivity.class);
                        bundle.putString("OrderCollectionType", "pix".equals(this.paymentType) ? "03" : "01");
                        intent.putExtras(bundle);
                        if (getContext() != null) {
                            getContext().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getContext(), TranDetailNActivity.class);
                        intent.putExtras(bundle);
                        if (getContext() != null) {
                            getContext().startActivity(intent);
                        }
                    }
                    // Finishing the owner after starting the detail page means that going back
                    // from the detail page skips the withdrawal screen.
                    if (getOwnerActivity() != null) {
                        getOwnerActivity().finish();
                    }
                } else {
                    // Without a success, onCancel fires only while the result panel is showing.
                    // Closing from the confirmation content just cancels the dialog.
                    if (linearResult.getVisibility() == View.VISIBLE) {
                        if (onWithdrawalListener != null) {
                            onWithdrawalListener.onCancel();
                        }
                    }
                }
                // Dialog.cancel ends in dismiss, so the overridden dismiss also stops the
                // animation here.
                cancel();
                break;
            case R.id.tv_confirm:
                // The overlay is shown before the listener is called, so a result delivered
                // synchronously can still hide it through cancelLoading or dismiss.
                relativeLoading.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                if (onWithdrawalListener != null) {
                    onWithdrawalListener.onResult(null);
                }
                break;
            case R.id.relative_loading:
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {
        this.onWithdrawalListener = onWithdrawalListener;
    }

    /**
     * Only stores the bean. The rows are filled from it on the next showDialog.
     */
    public void setWithdrawalInfo(WithdrawalBankInfoBean postWithDrawalInfoBean) {
        this.withDrawalBankInfoBean = postWithDrawalInfoBean;
    }

    /**
     * Shows the dialog first. With no bean set, it returns right after showing and leaves the
     * views as initView or an earlier call left them. Otherwise it resets the panels and rebuilds
     * every row.
     */
    @Override
    public void showDialog() {
        super.showDialog();
        if (withDrawalBankInfoBean == null) {
            return;
        }

        // Panels are reset on each show, because a previous show may have ended on the loading
        // overlay or the result panel.
        relativeLoading.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);
        linearContent.setVisibility(View.VISIBLE);

        viewTitle.setText(context.getResources().getString(R.string.tv_withdrawal_confirmation));

        //设置显示的各个item视图
        linearBankInfo.removeAllViews();
        // The account rows and the warning appear only while the account is not activated, and the
        // rows only for a Mexican user. An activated account shows just the amount block.
        if (!withDrawalBankInfoBean.isActivate()) {
            tvWarnDes.setVisibility(View.VISIBLE);
            if (userInfoBean != null) {
                if (CountryConstant.MEXICO.getCountry().equals(userInfoBean.getCountry())) {
                    linearBankInfo.addView(drawalPayMethod);
                    linearBankInfo.addView(drawalBankHolder);
                    linearBankInfo.addView(drawalBankNumber);
                    linearBankInfo.addView(drawalClabe);

                    drawalPayMethod.setBankInfo(getContext().getResources().getString(R.string.tv_payment_method), "");
                    drawalPayMethod.setValueImage(R.mipmap.icon_spei);

                    drawalBankHolder.setBankInfo(getContext().getResources().getString(R.string.tv_full_name), withDrawalBankInfoBean.getBankHolderName());
                    String pixType = withDrawalBankInfoBean.getPixType();
                    String drawalBankNumberTitle;
                    // A pixType of "CURP" labels the key as CURP. Any other value, including empty
                    // or null, labels it RFC.
                    if (!TextUtils.isEmpty(pixType) && pixType.equals("CURP")) {
                        drawalBankNumberTitle = getContext().getResources().getString(R.string.tv_ru_curp);
                    } else {
                        drawalBankNumberTitle = getContext().getResources().getString(R.string.tv_ru_rfc);
                    }
                    drawalBankNumber.setBankInfo(drawalBankNumberTitle, withDrawalBankInfoBean.getPixKey());
                    drawalClabe.setBankInfo(getContext().getResources().getString(R.string.tv_ru_clabe), withDrawalBankInfoBean.getClabe());
                }
            }
        } else {
            tvWarnDes.setVisibility(View.GONE);
        }

        String serviceFee = withDrawalBankInfoBean.getServiceFee();
        // bonusAmount stays "0" unless the app reports a supported country and the user is
        // Mexican, so outside that case the bonus checks below are false.
        String bonusAmount = "0";
        if (RubikApp.isSupportedCountry()) {
            if (userInfoBean != null) {
                if (CountryConstant.MEXICO.getCountry().equals(userInfoBean.getCountry())) {
                    if (withDrawalBankInfoBean == null) {
                        return;
                    }
                    bonusAmount = withDrawalBankInfoBean.getBonusAmount();
                }
            }

        }
        String withDrawalBalance = withDrawalBankInfoBean.getWithDrawableValue();
        // Because && binds tighter than ||, this reads as: fee present, or bonus present and
        // nonzero. With no fee and a zero bonus, no amount rows are added and only the headline
        // total is set.
        if (!TextUtils.isEmpty(serviceFee) || !TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) != 0d) {
            if (!withDrawalBankInfoBean.isActivate()) {
                TextView lineView = new TextView(getContext());

                // A 2px full-width divider with 40px top and side margins, given in raw pixels
                // rather than dp. Theme 2 picks one color resource and any other theme picks the
                // other.
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
                lineParams.leftMargin = 40;
                lineParams.rightMargin = 40;
                lineParams.topMargin = 40;
                if (2 == ThemeManager.getTheme()) {
                    lineView.setBackgroundColor(getContext().getResources().getColor(R.color.color_split_vv2_light));
                } else {
                    lineView.setBackgroundColor(getContext().getResources().getColor(R.color.color_505E80));
                }
                linearBankInfo.addView(lineView, lineParams);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // After the divider, the amount row uses sectionGap (20dp) as its top margin.
                params.topMargin = sectionGap;
                linearBankInfo.addView(drawalSecondBankHolder, params);

            } else {
                // An activated account has no account rows above, so the amount row gets neither a
                // divider nor a gap.
                linearBankInfo.addView(drawalSecondBankHolder);
            }
            drawalSecondBankHolder.setBankInfo(getContext().getResources().getString(R.string.tv_withdrawal_amount_hint), WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(withDrawalBankInfoBean.getWithDrawableValue()));
            if (!TextUtils.isEmpty(serviceFee)) {
                linearBankInfo.addView(drawalServiceFee);
                drawalServiceFee.setBankInfo(getContext().getResources().getString(R.string.tv_service_fee), WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(serviceFee));
                // Only the fee is taken off the total, using BigDecimal so decimal strings
                // subtract exactly: "100.00" minus "2.50" gives "97.50". Both strings must parse
                // as numbers. The bonus is listed but not subtracted.
                withDrawalBalance = new BigDecimal(withDrawalBankInfoBean.getWithDrawableValue())
                        .subtract(new BigDecimal(serviceFee)).toString();
            }
            if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) != 0d) {
                linearBankInfo.addView(bonusItemView);
                bonusItemView.setBankInfo(context.getResources().getString(R.string.tv_bonuses_debited), WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(bonusAmount));
            }
        }

        // The headline shows the fee-deducted value when a fee row was added, otherwise the raw
        // withdrawable value. Unlike the rows, it puts a space between currency and number.
        tvWithDrawalPrice.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(withDrawalBalance));
    }

}
