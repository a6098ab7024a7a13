/*
 * Binds a list of order process steps, each an OrderDetailBean.ProcessStatus in statusList, to
 * rows inflated from layout_transaction_top_item. onCreateViewHolder looks up the row views once.
 * onBindViewHolder styles the icon, title colour and connector views through one of the
 * apply*Style helpers or an inline processing style. It then fills the date and picks title and
 * detail strings from the step's status code, businessType, isPayout/isRefund, subStatus and the
 * current country. Every string and colour is read through getLocalizedResources, so the user's
 * language applies whenever context is set. The public fields are read only at bind time, so they
 * must be set before the list is laid out or be followed by a notify call.
 */
package com.brilaria.rubik.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import helper.DecimalJoiner;

public class ExpressDetailAdapter extends RecyclerView.Adapter<ExpressDetailAdapter.ViewHolder> {

    /**
     * Raw list whose entries are cast to OrderDetailBean.ProcessStatus in onBindViewHolder, so any
     * other element type throws ClassCastException there. A null list shows no rows, and its size
     * marks which position is the final row.
     */
    public List statusList = new ArrayList<>();
    /**
     * Together with isRefund, this selects the refund texts instead of the payout texts for
     * statuses "00", "06", "07" and "09" when businessType is not 1.
     */
    public boolean isPayout;
    public boolean isRefund;
    /**
     * A value of 1 selects the deposit texts, 2 hides the sub detail on the last-item row, and 3
     * blanks both detail lines on every row. Other values take the non-deposit branches.
     */
    public int businessType =0;
    /**
     * Only ever compared with "00", and only for businessType 1 with the Philippines user-info
     * country, in statuses "06" and "01".
     */
    public String subStatus;
    /**
     * When null, getLocalizedResources falls back to the application's resources without forcing
     * the user's language.
     */
    public Context context;
    /**
     * Receives sureClick("") when a row's cancel text is tapped; null means taps do nothing beyond
     * tracking.
     */
    public IDialogCallback dialogCallback;

    /**
     * Called for every string and colour during a bind. Each call reads the language from the
     * current user info and passes it to SystemUtils.forceChangeLanguageByContext, so a language
     * change shows on the next bind.
     */
    public final Resources getLocalizedResources() {

        Resources resources;
        if (context != null) {
            String languageString = UserInfoManager.getInstance().getUserInfo().getLanguage();
            resources = SystemUtils.forceChangeLanguageByContext(context, RubikApp.instance.getApplicationContext(), languageString);
        } else {
            resources = RubikApp.instance.getResources();
        }
        return resources;
    }

    /**
     * Shows lineView, hides strokeView, colours the title with color_FF4D4D and sets the fail
     * icon, using the _light mipmap when the theme is 2. Each style helper sets both connector
     * views, so a recycled row never keeps the previous row's connectors.
     */
    public final void applyFailedStyle(ViewHolder holder) {
        holder.lineView.setVisibility(View.VISIBLE);
        holder.strokeView.setVisibility(View.GONE);
        int colorFailed = getLocalizedResources().getColor(R.color.color_FF4D4D);
        holder.titleText.setTextColor(colorFailed);
        int iconRes = ThemeManager.getTheme() == 2
                ? R.mipmap.transaction_detail_fail_light
                : R.mipmap.transaction_detail_fail;
         holder.expressImage.setImageResource(iconRes);
    }

    /**
     * Same connector state as the failed style. Both the title colour and the success icon switch
     * to their light resources when the theme is 2.
     */
    public final void applySuccessStyle(ViewHolder holder) {
        holder.lineView.setVisibility(View.VISIBLE);
        holder.strokeView.setVisibility(View.GONE);
        if(ThemeManager.getTheme() == 2) {
            holder.titleText.setTextColor(getLocalizedResources().getColor(R.color.color_common_text_light));
        } else {
            holder.titleText.setTextColor(getLocalizedResources().getColor(R.color.color_common_text_dark));
        }
        int iconRes = ThemeManager.getTheme() == 2
                ? R.mipmap.transaction_detail_success_light
                : R.mipmap.transaction_detail_success;
         holder.expressImage.setImageResource(iconRes);
    }

    /**
     * Reverse connector state from the other two styles: lineView is gone and strokeView is
     * visible. This is used for steps whose type is -1.
     */
    public final void applyWaitingStyle(ViewHolder holder) {
        holder.lineView.setVisibility(View.GONE);
        holder.strokeView.setVisibility(View.VISIBLE);

        if(ThemeManager.getTheme() == 2) {
            holder.titleText.setTextColor(getLocalizedResources().getColor(R.color.color_city_hint_light));
            holder.expressImage.setImageResource(R.mipmap.transaction_detail_waiting_light);
        } else {
            holder.titleText.setTextColor(getLocalizedResources().getColor(R.color.color_6F7EA6));
            holder.expressImage.setImageResource(R.mipmap.transaction_detail_waiting);
        }
    }

    /**
     * A null statusList counts as empty, so onBindViewHolder, which reads statusList.size()
     * without a null check, is never reached in that case.
     */
    @Override
    public final int getItemCount() {
        return statusList == null ? 0 : statusList.size();
    }

    /**
     * Later steps override earlier ones, in this order: connector style, last-position override,
     * date, default detail visibility, status texts, and then the type -1, isLastItem,
     * businessType 3 and final-row clean-ups. Moving a step earlier would let a following step
     * undo it.
     */
    @Override
    public final void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // A null entry binds nothing.
        OrderDetailBean.ProcessStatus processStatus = (OrderDetailBean.ProcessStatus) statusList.get(position);
        if (processStatus != null) {
            // The cancel text follows isCanCancel on every bind, and the listener below replaces
            // the one set by the previous bind of this holder.
            int canCancel = processStatus.isCanCancel() ? View.VISIBLE : View.GONE;
            viewHolder.cancelWithdrawText.setVisibility(canCancel);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click inside the fast-double-click window for this view id is still
                    // tracked but does not reach dialogCallback.
                    if (ButtonClickTools.isFastDoubleClick(v.getId())) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    if(null != dialogCallback) {
                        dialogCallback.sureClick("");
                     }

                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            };
            viewHolder.cancelWithdrawText.setOnClickListener(listener);

            // isLastItem comes from the bean and is separate from the row position. It picks
            // between two status-to-style tables, while position == size - 1 only hides the
            // connectors. For example, status "05" gets the success style when not last but the
            // failed style when last.
            if (!processStatus.isLastItem()) {
                if (processStatus.getType() == -1) {
                    applyWaitingStyle(viewHolder);
                } else if ("02".equals(processStatus.getStatus())) {
                    applyFailedStyle(viewHolder);
                } else {
                    applySuccessStyle(viewHolder);
                }
            } else {
                if (processStatus.getType() == -1) {
                    applyWaitingStyle(viewHolder);
                } else if ("06".equals(processStatus.getStatus()) ||
                        "09".equals(processStatus.getStatus()) || "07".equals(processStatus.getStatus())) {
                    // On the last item, statuses "06", "09" and "07" get an inline style with both
                    // connectors visible and a color_FF7700 title. Under theme 2 the icon comes
                    // from a drawable rather than a mipmap.
                    viewHolder.lineView.setVisibility(View.VISIBLE);
                    viewHolder.strokeView.setVisibility(View.VISIBLE);
                    viewHolder.titleText.setTextColor(getLocalizedResources().getColor(R.color.color_FF7700));
                    int iconRes = ThemeManager.getTheme() == 2
                            ? R.drawable.transaction_detail_processing_light
                            : R.mipmap.transaction_detail_processing;
                    viewHolder.expressImage.setImageResource(iconRes);
                } else if ("05".equals(processStatus.getStatus()) || "02".equals(processStatus.getStatus())) {
                    applyFailedStyle(viewHolder);
                } else {
                    applySuccessStyle(viewHolder);
                    // On the last item, success-styled "0" and "00" steps also show strokeView
                    // alongside the line.
                    if ("0".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus())) {
                        viewHolder.strokeView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // This must run after the style selection, because every style sets both connector
            // views; the final row never draws a connector below itself.
            if (position == statusList.size() - 1) {
                viewHolder.strokeView.setVisibility(View.GONE);
                viewHolder.lineView.setVisibility(View.GONE);
            }

            // Resets the row for reuse before the status branches may show these views again.
            // timeText is only ever set to GONE. detailSubText uses INVISIBLE so it keeps its
            // space until a later step sets GONE.
            viewHolder.timeText.setVisibility(View.GONE);
            viewHolder.dateText.setVisibility(View.VISIBLE);
            viewHolder.detailSubText.setVisibility(View.INVISIBLE);
            viewHolder.detailSubText.setText("");
            // A time of 0 or less shows an empty date. An Egypt current country selects the
            // numeric format; any other country gets the month-name format.
            if (processStatus.getTime() > 0) {
                if(RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry())) {
                    viewHolder.dateText.setText(AppHelper.formatTime(processStatus.getTime(), DataTimeFormat.numericDateTimeFormat));
                } else {
                    viewHolder.dateText.setText(AppHelper.formatTime(processStatus.getTime(), DataTimeFormat.monthNameDateTimeFormat));
                }

            } else {
                viewHolder.dateText.setText("");
            }

            // By default the detail line shows only on a last item that is not waiting and whose
            // status is one of "06", "09", "07", "05", "02" or "00". The status branches below may
            // still change this.
            viewHolder.detailText.setVisibility(View.GONE);
            if (processStatus.isLastItem() && processStatus.getType() != -1) {
                if ("06".equals(processStatus.getStatus()) ||
                        "09".equals(processStatus.getStatus()) || "07".equals(processStatus.getStatus())) {
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                } else if ("05".equals(processStatus.getStatus()) ||
                        "02".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus())) {
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                }
            }
            // Each status branch fills title and either detailMes or spanStr. A status not listed
            // below leaves the title and both texts empty.
            String detailMes = "";
            SpannableString spanStr = null;
            String title = "";
            // Status "0" always shows detailText, with the deposit or withdraw request text chosen
            // by businessType.
            if ("0".equals(processStatus.getStatus())){
                title = getLocalizedResources().getString(R.string.tv_state_requested);
                if (businessType == 1) {
                    detailMes = getLocalizedResources().getString(R.string.tv_request_deposit_msg);
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                }else {
                    detailMes = getLocalizedResources().getString(R.string.tv_withdraw_process_reqested);
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                }
            } else if ("00".equals(processStatus.getStatus())) {
                // For deposits, status "00" shows both detail lines unless the step type is 0,
                // which hides them again.
                if (businessType == 1) {
                    if (RubikHelpers.isCurrentCountry(CountryConstant.INDIA.getCountry())) {
                        title = getLocalizedResources().getString(R.string.tv_pending);
                    } else {
                        title = getLocalizedResources().getString(R.string.tv_state_bank_is_processing);
                    }
                    detailMes = getLocalizedResources().getString(R.string.tv_bank_processing_deposit_msg);
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                    viewHolder.detailSubText.setVisibility(View.VISIBLE);
                    viewHolder.detailSubText.setText(getLocalizedResources().getString(R.string.tv_bank_processing_deposit_sub_msg));
                    if(processStatus.getType() == 0) {
                        viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                        viewHolder.detailSubText.setText("");
                        viewHolder.detailText.setVisibility(View.GONE);
                    }
                    // Country here comes from AppHelper.getCountry(), not the RubikHelpers check
                    // above. With Pakistan or Egypt and timeType 4, the title and sub text are
                    // replaced, but the sub text stays invisible if type 0 already hid it.
                    String countryCode = AppHelper.getCountry();
                    if((CountryConstant.PAKISTAN.getCountry().equals(countryCode) || CountryConstant.EGYPT.getCountry().equals(countryCode))&&processStatus.getTimeType() == 4) {
                        title = getLocalizedResources().getString(R.string.tv_bank_pkr_pid_order_des);
                    viewHolder.detailSubText.setText(getLocalizedResources().getString(R.string.tv_deposit_pkr_info_des));
                    }
                } else if (isPayout || isRefund) {
                    title = getLocalizedResources().getString(R.string.tv_withdraw_refund_process);
                    detailMes = getLocalizedResources().getString(R.string.tv_withdraw_refund_msg);
                } else {
                    title = getLocalizedResources().getString(R.string.tv_withdraw_payout_process);
                    detailMes = getLocalizedResources().getString(R.string.tv_withdraw_payout_msg);
                }
            } else if ("06".equals(processStatus.getStatus()) ||
                    "09".equals(processStatus.getStatus()) || "07".equals(processStatus.getStatus())) {
                // Same title choice as deposit "00"; the Philippines deposit case below may
                // override it.
                if (RubikHelpers.isCurrentCountry(CountryConstant.INDIA.getCountry())) {
                    title = getLocalizedResources().getString(R.string.tv_pending);
                } else {
                    title = getLocalizedResources().getString(R.string.tv_state_bank_is_processing);
                }
                if (businessType== 1) {
                    // Applies only to deposits with subStatus "00", status "06" and Philippines as
                    // the user-info country. The title becomes to-be-paid, only the sub text
                    // shows, and the date is hidden.
                    if (subStatus != null && subStatus.equals("00") && "06".equals(processStatus.getStatus()) &&
                            CountryConstant.PHILIPPINES.getCountry().equals(UserInfoManager.getInstance().getUserInfo().getCountry())) {
                        title = getLocalizedResources().getString(R.string.to_be_paid);
                        detailMes = getLocalizedResources().getString(R.string.tv_bank_processing_deposit_msg);
                        viewHolder.detailText.setVisibility(View.GONE);
                        viewHolder.detailSubText.setVisibility(View.VISIBLE);
                        viewHolder.detailSubText.setText(getLocalizedResources().getString(R.string.tv_to_be_paid_deposit_sub_msg));
                        viewHolder.dateText.setVisibility(View.GONE);
                        viewHolder.timeText.setVisibility(View.GONE);
                    } else {
                            detailMes = getLocalizedResources().getString(R.string.tv_bank_processing_deposit_msg);
                            viewHolder.detailText.setVisibility(View.VISIBLE);
                            viewHolder.detailSubText.setVisibility(View.VISIBLE);
                            viewHolder.detailSubText.setText(getLocalizedResources().getString(R.string.tv_bank_processing_deposit_sub_msg));

                    }
                    // Type 0 hides both detail lines after either branch, including the sub text
                    // the Philippines case just showed.
                    if(processStatus.getType() == 0) {
                        viewHolder.detailSubText.setVisibility(View.INVISIBLE);
                        viewHolder.detailSubText.setText("");
                        viewHolder.detailText.setVisibility(View.GONE);
                    }
                } else if (isPayout || isRefund) {
                    title = getLocalizedResources().getString(R.string.tv_withdraw_refund_process);
                    detailMes = getLocalizedResources().getString(R.string.tv_withdraw_refund_msg);
                } else {
                    title = getLocalizedResources().getString(R.string.tv_withdraw_payout_process);
                    detailMes = getLocalizedResources().getString(R.string.tv_withdraw_payout_msg);
                }
            } else if ("01".equals(processStatus.getStatus())) {
                title =  getLocalizedResources().getString(R.string.tv_success);
                if (businessType == 1) {
                    // 菲律宾存款成功，不展示日期和时间
                    if (subStatus != null && subStatus.equals("00") &&
                            CountryConstant.PHILIPPINES.getCountry().equals(UserInfoManager.getInstance().getUserInfo().getCountry())) {
                        viewHolder.dateText.setVisibility(View.GONE);
                        viewHolder.timeText.setVisibility(View.GONE);
                    }
                }

                // Deposits show a plain message; other business types build a two-part spanned
                // message instead.
                if (businessType == 1) {
                    detailMes = getLocalizedResources().getString(R.string.tv_success_deposit_msg);
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                    viewHolder.detailSubText.setVisibility(View.GONE);
                } else {
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                    String leftStr = getLocalizedResources().getString(R.string.tv_success_msg);
                    String rightStr = getLocalizedResources().getString(R.string.tv_success_sub_msg);
                    // The span range assumes DecimalJoiner.join returns leftStr immediately
                    // followed by rightStr. For example, with a left part of length 10 and a right
                    // part of length 5, characters 10 to 15 are coloured, which is exactly the
                    // right part. EXCLUSIVE_INCLUSIVE lets text appended at the end take the
                    // colour.
                    String rankingStr = DecimalJoiner.join(leftStr, rightStr);
                    spanStr = new SpannableString(rankingStr);
                    ForegroundColorSpan goldSpan = new ForegroundColorSpan( Color.parseColor("#F4C17D"));//金色
                    spanStr.setSpan(goldSpan,leftStr.length(), leftStr.length()+ rightStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            } else if ("02".equals(processStatus.getStatus())) {
                title =  getLocalizedResources().getString(R.string.tv_failed);

                if (businessType == 1) {
                    detailMes = getLocalizedResources().getString(R.string.tv_failed_deposit_msg);
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                    viewHolder.detailSubText.setVisibility(View.VISIBLE);
                    viewHolder.detailSubText.setText(getLocalizedResources().getString(R.string.tv_failed_deposit_sub_msg));
                } else {
                    viewHolder.detailText.setVisibility(View.VISIBLE);
                    String leftStr = "";
                    String rightStr = "";
                    // The step count chooses the message: a list of two steps selects the
                    // balance-lock texts, and three or more select the general failure texts.
                    if(statusList.size() <= 2) {
                        leftStr = getLocalizedResources().getString(R.string.tv_withdraw_balance_lock_msg);
                        rightStr = getLocalizedResources().getString(R.string.tv_withdraw_balance_lock_sub_msg);
                    } else {
                        leftStr = getLocalizedResources().getString(R.string.tv_failed_msg);
                        rightStr = getLocalizedResources().getString(R.string.tv_failed_sub_msg);
                    }
                    String rankingStr = DecimalJoiner.join(leftStr, rightStr);
                    spanStr = new SpannableString(rankingStr);
                    ForegroundColorSpan goldSpan = new ForegroundColorSpan(Color.parseColor("#F4C17D"));//金色
                    spanStr.setSpan(goldSpan,leftStr.length(), leftStr.length()+ rightStr.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            } else if ("03".equals(processStatus.getStatus())) {
                title =  getLocalizedResources().getString(R.string.tv_state_cancelled);
                // India is checked against AppHelper.getCountry() here, not through RubikHelpers.
                String countryCode = AppHelper.getCountry();
                if(CountryConstant.INDIA.getCountry().equals(countryCode)) {
                    detailMes = getLocalizedResources().getString(R.string.tv_continue_trading_in);
                } else {
                    detailMes = getLocalizedResources().getString(R.string.tv_canceled_msg);
                }
                viewHolder.detailText.setVisibility(View.VISIBLE);
            } else if ("08".equals(processStatus.getStatus())) {
                title =  getLocalizedResources().getString(R.string.tv_state_partial_success);
                detailMes = getLocalizedResources().getString(R.string.tv_part_success_msg);
                viewHolder.detailText.setVisibility(View.VISIBLE);
            }

            viewHolder.titleText.setText(title);

            // Waiting steps never show sub text, whatever the status branch set.
            if(processStatus.getType() == -1) {
                viewHolder.detailSubText.setText("");
                viewHolder.detailSubText.setVisibility(View.INVISIBLE);
            }

            // 当前订单状态已返回，则展示提示信息
            if(processStatus.getType() != -1
                    && ( processStatus.getTag() == 1 || "01".equals(processStatus.getStatus())
                    || "02".equals(processStatus.getStatus())
                    || "03".equals(processStatus.getStatus())
                    || "05".equals(processStatus.getStatus())
                    || "08".equals(processStatus.getStatus())
                    || "00".equals(processStatus.getStatus()))) {

                // spanStr takes priority over detailMes when set. Statuses "06", "07" and "09" are
                // missing from the condition above, so their detail text appears only when the
                // step's tag is 1.
                if(null != spanStr) {
                    viewHolder.detailText.setText(spanStr);
                } else {
                    viewHolder.detailText.setText(detailMes);
                }

            } else {
                // 其他状态 不展示提示信息
                viewHolder.detailText.setText("");
            }
            // Only the last item keeps any detail text. Earlier steps clear both lines, leaving
            // detailSubText INVISIBLE so it keeps its height; on the last item, businessType 2
            // collapses it instead.
            if (!processStatus.isLastItem()) {
                viewHolder.detailText.setText("");
                viewHolder.detailText.setVisibility(View.GONE);

                viewHolder.detailSubText.setText("");
                viewHolder.detailSubText.setVisibility(View.INVISIBLE);
            } else {
                if(businessType == 2) {
                    viewHolder.detailSubText.setVisibility(View.GONE);
                }
            }

            // 类型3不展示说明信息
           if(businessType == 3) {
               // This runs after all the status logic, so under businessType 3 no status text is
               // ever seen.
               viewHolder.detailText.setText("");
               viewHolder.detailSubText.setText("");

               viewHolder.detailText.setVisibility(View.GONE);
               viewHolder.detailSubText.setVisibility(View.INVISIBLE);
           }

           // On the final row, a waiting step or businessType 3 switches the sub text from
           // INVISIBLE to GONE, so no empty space is reserved below the last step.
           if((processStatus.getType() == -1||businessType == 3)
                   && position == statusList.size() - 1) {
               viewHolder.detailSubText.setText("");
               viewHolder.detailSubText.setVisibility(View.GONE);
           }
        }
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The views
        // are looked up once here, so binding only reads holder fields.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_top_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.expressImage = view.findViewById(R.id.express_delivery_img);
        holder.timeText = view.findViewById(R.id.tv_time);
        holder.dateText = view.findViewById(R.id.tv_date);
        holder.detailText = view.findViewById(R.id.tv_detail);
        holder.titleText = view.findViewById(R.id.tv_title);
        holder.lineView = view.findViewById(R.id.view_line);
        holder.strokeView = view.findViewById(R.id.view_stroke);
        holder.detailSubText = view.findViewById(R.id.tv_detail_sub);
        holder.cancelWithdrawText = view.findViewById(R.id.tv_cancel_withdraw);
        return holder;
    }


    /**
     * Non-static inner class whose view fields start null and are filled only by
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView expressImage;
        public TextView timeText;
        public TextView dateText;
        public TextView detailText;
        public TextView titleText;
        public View lineView, strokeView;
        public TextView detailSubText;
        public TextView cancelWithdrawText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
