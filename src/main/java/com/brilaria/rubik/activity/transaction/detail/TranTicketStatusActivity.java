/*
 * Shows one ticket's details and progress and lets the user act on it. handleIntent reads an
 * applyNo from the intent and calls requestTicketDetail. The reply (TranTicketStatusActivity$2)
 * stores the bean and calls bindTicketDetail, which fills the order fields, labels the action
 * button by ticket status and merges the server's status list into four default steps for the
 * adapter (TranTicketStatusActivity$5). A click on the action button is resolved by the button's
 * current text, and updateTicketStatus replies through TranTicketStatusActivity$3. Editing runs
 * through TicketEditDialog and TranTicketStatusActivity$6, image compression in $7, and upload and
 * change in $8 and $9.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.common.lang.GlideMG;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.TranTicketBaseActivity;
import com.brilaria.rubik.activity.transaction.item.TransTicketListActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityTranDepositOrderTicketProcessBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.TicketEditDialog;
import com.brilaria.rubik.util.PictureCompressUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TranTicketStatusActivity extends TranTicketBaseActivity {
    /**
     * Built once in initData over statusList; bindTicketDetail notifies it after rewriting the
     * rows.
     */
    public QuickAdapter adapter;
    public ActivityTranDepositOrderTicketProcessBinding binding;
    /**
     * Replaced every time modify info is tapped; the image, picker and change callbacks reach the
     * dialog through this field and check it for null.
     */
    public TicketEditDialog ticketEditDialog;
    /**
     * applyNo is overwritten by every requestTicketDetail call, even with an empty value. orderNo
     * is set from the detail reply and is a fallback for submitCall.
     */
    public String applyNo, orderNo;
    /**
     * String form of the last picked image URI; set in TranTicketStatusActivity$7$1 and uploaded
     * by submitCall.
     */
    public String imagePath;
    /**
     * Set by the update reply for urgent requests and cleared by plain detail fetches.
     * bindTicketDetail shows priority subtitles only when this is set and the bean's urgent value
     * is 1.
     */
    public boolean isUrgent;
    /**
     * Holds four rows after every initTicketStatuses call; the adapter and bindTicketDetail work
     * on this list.
     */
    public ArrayList<TicketDetailBean.ProcessStatus> statusList;
    /**
     * Last bean from a detail fetch. TranTicketStatusActivity$3 rebinds it when an update reply
     * carries no bean, and TranTicketStatusActivity$8 reads its apply number.
     */
    public TicketDetailBean ticketDetail;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created for the first picked image and reused afterwards.
     */
    public PictureCompressUtils pictureCompressUtils = null;
    public TicketEditDialog.DialogDropCall dialogDropCall;

    @Override
    public final int layoutResID() {
        return R.layout.activity_tran_deposit_order_ticket_process;
    }

    /**
     * Binds the layout and builds the default rows before the adapter, so the adapter starts with
     * four entries. It then wires the three clickable views and handles the launch intent, which
     * may start the first detail fetch.
     */
    @Override
    public final void initData(Bundle savedInstanceState) {
        AppHelper.logEvent("drop_order_detail", "drop_order_detail", "loadStart", null, null);
        binding = (ActivityTranDepositOrderTicketProcessBinding) baseBinding;
        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_info_ticket));
        initTicketStatuses();
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        if (statusList == null) {
            statusList = new ArrayList<>();
        }

        adapter = new TranTicketStatusActivity$5(this, statusList);

        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.backBar.layoutBack.setOnClickListener(this);
        binding.layoutProcessButton.setOnClickListener(this);
        binding.tvModifyInfo.setOnClickListener(this);
        initViewTouch(binding.backBar.layoutBack,binding.layoutProcessButton,binding.tvModifyInfo);

        handleIntent(getIntent());

        EventMG.getInstance().sendEvent("drop_order_detail", "drop_order_detail", "loadComplete", null, null);
    }

    @Override
    public final void onHandleOnBackPressed() {
        finish();
    }

    /**
     * A new intent reuses this screen and reloads the detail for the apply number it carries.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Nothing happens without extras. With extras, a missing applyNo still reaches
     * requestTicketDetail, which stores it and returns without sending a request.
     */
    public final void handleIntent(Intent intent){
        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                String applyNo = bundle.getString("applyNo");
                boolean showToast = bundle.getBoolean("showToast",false);
                if (showToast){
                    // The toast runs 500 ms later through a Handler bound to the current thread's
                    // looper.
                    new Handler().postDelayed(new TranTicketStatusActivity$1(this),500L);
                }
                requestTicketDetail(applyNo);
            }
        }
    }

    /**
     * The process button's action depends on its text, compared with the labels that
     * bindTicketDetail sets. The cancel label sends status 03. The ticket list label opens
     * TransTicketListActivity and closes this screen. The online support label opens HomeActivity
     * at tab 3 as a new task. Any other text, such as the expedite label, sends urgent 1.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.layout_back){
            finish();
        }else if (vId == R.id.layout_process_button){
            String cancelTV = getAppSource().getString(R.string.tv_cancel_ticket);
            String gotoTicket = getAppSource().getString(R.string.tv_to_ticket_list);
            String goOnline = getAppSource().getString(R.string.tv_online_support);
            String text = binding.tvProcessButton.getText().toString();
            if (cancelTV.equals(text)){
                updateTicketStatus(applyNo,"03",null);
            }else if (gotoTicket.equals(text)){
                startActivity(TransTicketListActivity.class);
                finish();
            }else if (goOnline.equals(text))  {
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 3);
                startNewTaskActivity(HomeActivity.class,bundle);
            }else {
                updateTicketStatus(applyNo,null,"1");
            }
        }else if (vId == R.id.tv_modify_info){
            // The pay app name shown on screen is passed to the dialog; every tap creates a new
            // dialog and callback, replacing the earlier ones.
            String upi = binding.tvPayAppName.getText().toString();
            ticketEditDialog = new TicketEditDialog(TranTicketStatusActivity.this);
            dialogDropCall = new TranTicketStatusActivity$6(this);

            ticketEditDialog.setUpiAppName(upi);
            ticketEditDialog.setDialogDropCall(dialogDropCall);
            ticketEditDialog.show();
        }
    }

    /**
     * Stores applyNo before the empty check, then logs the request, shows loading and fetches the
     * detail; the reply goes to TranTicketStatusActivity$2.
     */
    public final void requestTicketDetail(String applyNo) {
        this.applyNo = applyNo;
        if (TextUtils.isEmpty(applyNo)){
            return;
        }
        EventMG.sendEvent("detail", "drop_order_detail", "request", AppHelper.join("applyNo:", applyNo, EventMG.getInstance()), null);
        showLoading();
        new UIViewTopUpDataPresenter().ticketDetail(applyNo, new TranTicketStatusActivity$2(this, applyNo));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Request code 2 with an OK result and a non-null intent passes the returned URI on for
        // compression.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if(data!=null){
                uri = data.getData();
                handlePickedImage(uri);
            }
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            handlePickedImage(null);
        }
    }

    /**
     * Shows loading, then compresses the image at the URI asynchronously; the result reaches
     * TranTicketStatusActivity$7, which hides loading. A null URI returns before loading is shown,
     * and an exception thrown while starting is only printed.
     */
    public final void handlePickedImage(Uri uri) {
        try {
            if (uri == null) {
                return;
            }
            showLoading();
            if (pictureCompressUtils == null) {
                pictureCompressUtils = new PictureCompressUtils();
            }
            pictureCompressUtils.compressAsync(TranTicketStatusActivity.this, uri.toString(), new TranTicketStatusActivity$7(this, uri));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both loading overrides use the binding's layoutLoading view, so binding must be set in
     * initData before either is called.
     */
    @Override
    public final void showLoading() {
        showLoadingWithView(binding.layoutLoading);
    }

    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(binding.layoutLoading);
    }

    /**
     * Resets statusList to four new steps with status 1 to 4, sort 1 to 4, fixed titles and empty
     * subtitles. bindTicketDetail calls it first, so no server value from an earlier bind remains
     * in the steps.
     */
    public final void initTicketStatuses(){
        if (statusList == null) {
            statusList = new ArrayList<>();
        }
        // The list is cleared in place so it stays the same object the adapter was built with.
        statusList.clear();


        TicketDetailBean.ProcessStatus processSubmitted = new TicketDetailBean.ProcessStatus();
        processSubmitted.setStatus("1");
        processSubmitted.setSort(1);
        processSubmitted.setTitle(getAppSource().getString(R.string.tv_ticket_submitted));
        processSubmitted.setSubTitle("");
        processSubmitted.setSubContent("");
        statusList.add(processSubmitted);


        TicketDetailBean.ProcessStatus processInfoReview = new TicketDetailBean.ProcessStatus();
        processInfoReview.setStatus("2");
        processInfoReview.setSort(2);
        processInfoReview.setTitle(getAppSource().getString(R.string.tv_payment_info_review));
        processInfoReview.setSubTitle("");
        processInfoReview.setSubContent("");
        statusList.add(processInfoReview);


        TicketDetailBean.ProcessStatus processBankReview = new TicketDetailBean.ProcessStatus();
        processBankReview.setStatus("3");
        processBankReview.setSort(3);
        processBankReview.setTitle(getAppSource().getString(R.string.tv_bank_review_in_process));
        processBankReview.setSubTitle("");
        processBankReview.setSubContent("");
        statusList.add(processBankReview);


        TicketDetailBean.ProcessStatus processFinished = new TicketDetailBean.ProcessStatus();
        processFinished.setStatus("4");
        processFinished.setSort(4);
        processFinished.setTitle(getAppSource().getString(R.string.tv_completed));
        processFinished.setSubTitle("");
        processFinished.setSubContent("");
        statusList.add(processFinished);
    }

    /**
     * Redraws the screen from a ticket detail bean. It first rebuilds the default steps. For a
     * non-null bean it then sets the action button and edit link by ticket status, fills the order
     * fields, and starts the payment picture load that hides the loading view. Finally it copies
     * the server status list onto the steps by index, giving each step a code, time, title and
     * subtitle. A null bean leaves only the reset steps.
     */
    public static void bindTicketDetail(TranTicketStatusActivity activity, TicketDetailBean bean) {
        activity.initTicketStatuses();
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }

        if (bean != null) {
            String amount = bean.getAmount();
            String orderNo = bean.getOrderNo();
            String orderStatus = bean.getOrderStatus();
            String payPic = bean.getPayPic();
            long orderTime = bean.getOrderTime();
            String contactEmail = bean.getContactEmail();
            String contactMobile = bean.getContactMobile();
            String remark = bean.getRemark();
            String payApp = bean.getPayAppName();

            String ticketStatus = bean.getStatus();
            // The button and list are made visible first, so each branch below only has to hide or
            // relabel.
            activity.binding.layoutProcessButton.setVisibility(View.VISIBLE);
            activity.binding.recyclerView.setVisibility(View.VISIBLE);
            activity.binding.layoutCompleted.setVisibility(View.GONE);
            // Codes 01, 03 and 02 hide the button and the edit link. 09 offers online support. 07
            // and 04 offer cancelling and show the edit link. 0 links to the ticket list. Anything
            // else, null included, offers expedite and shows its tip.
            if ("01".equals(ticketStatus) || "03".equals(ticketStatus) || "02".equals(ticketStatus)) {
                activity.binding.layoutProcessButton.setVisibility(View.GONE);
                activity.binding.tvModifyInfo.setVisibility(View.GONE);
            } else if ("09".equals(ticketStatus)) {
                activity.binding.tvProcessButton.setText(activity.getAppSource().getString(R.string.tv_online_support));
                activity.binding.layoutExpediteTip.setVisibility(View.GONE);
                activity.binding.tvModifyInfo.setVisibility(View.GONE);
            } else if ("07".equals(ticketStatus) || "04".equals(ticketStatus)) {
                activity.binding.tvProcessButton.setText(activity.getAppSource().getString(R.string.tv_cancel_ticket));
                activity.binding.layoutExpediteTip.setVisibility(View.GONE);
                activity.binding.tvModifyInfo.setVisibility(View.VISIBLE);
            } else if ("0".equals(ticketStatus)) {
                activity.binding.tvProcessButton.setText(activity.getAppSource().getString(R.string.tv_to_ticket_list));
                activity.binding.layoutExpediteTip.setVisibility(View.GONE);
                activity.binding.tvModifyInfo.setVisibility(View.GONE);
            } else {
                activity.binding.tvProcessButton.setText(activity.getAppSource().getString(R.string.tv_expedite));
                activity.binding.layoutExpediteTip.setVisibility(View.VISIBLE);
                activity.binding.tvModifyInfo.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(amount)) {
                // The amount string is shown unformatted after the currency from WidgetManage.
                activity.binding.tvOrderAmount.setText(WidgetManage.getInstance().getCurrency() + amount);
            }
            if (orderTime > 0) {
                activity.binding.tvOrderTime.setText(AppHelper.formatTime(orderTime, new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US)));
            }

            // An empty pay app name is shown as the other label; this text later prefills the edit
            // dialog.
            if (TextUtils.isEmpty(payApp)) {
                payApp = activity.getAppSource().getString(R.string.tv_other);
            }
            activity.binding.tvPayAppName.setText(payApp);

            if (!TextUtils.isEmpty(orderNo)) {
                activity.binding.tvOrderNo.setText(orderNo);
            }

            if (!TextUtils.isEmpty(orderStatus)) {
                int statusColor = activity.getStatusColor(orderStatus);
                activity.binding.tvOrderStatus.setTextColor(statusColor);
                // Order status 01 replaces the step list with the completed panel and removes both
                // actions, overriding the ticket status branch above.
                if ("01".equals(orderStatus)) {
                    activity.binding.recyclerView.setVisibility(View.GONE);
                    activity.binding.layoutCompleted.setVisibility(View.VISIBLE);

                    activity.binding.layoutProcessButton.setVisibility(View.GONE);
                    activity.binding.tvModifyInfo.setVisibility(View.GONE);
                }
                activity.binding.tvOrderStatus.setText(activity.getStatusText(orderStatus));
            }

            // With a payment picture, loading is hidden by the Glide callback
            // (TranTicketStatusActivity$4); without one it is hidden here, before the status list
            // is read.
            if (!TextUtils.isEmpty(payPic)) {
                GlideMG.getInstance().loadImageAsync(activity, payPic, activity.binding.imgPayPic, new TranTicketStatusActivity$4(activity));
            } else {
                activity.cancelLoading();
            }

            if (!TextUtils.isEmpty(contactEmail)) {
                activity.binding.tvEmail.setText(contactEmail);
            }

            if (!TextUtils.isEmpty(contactMobile)) {
                activity.binding.tvContactMobile.setText(contactMobile);
            }

            if (!TextUtils.isEmpty(remark)) {
                activity.binding.tvRemark.setText(remark);
            }

            // Server steps are copied into the four local steps by index. Server entries beyond
            // four are ignored, and local steps past the end of the server list keep their default
            // code and title.
            List<TicketDetailBean.ProcessStatus> list = bean.getStatusList();
            if (list != null) {
                int size = list.size();
                // An empty server list returns before the final notify; the notify at the top of
                // this method has already drawn the default steps.
                if (size <= 0) {
                    return;
                }
                TicketDetailBean.ProcessStatus status = (TicketDetailBean.ProcessStatus) AppHelper.fromEnd(1, list);
                for (int i = 0; i < activity.statusList.size(); i++) {
                    TicketDetailBean.ProcessStatus processStatus = activity.statusList.get(i);
                    if (status != null) {
                        // Every row's sort becomes the server list size. For a three-entry list,
                        // rows 0 and 1 then render as done, row 2 as current and row 3 as waiting.
                        processStatus.setSort(size);
                    }
                    if (i < size) {
                        TicketDetailBean.ProcessStatus detailProcess = list.get(i);
                        String statusP = detailProcess.getStatus();
                        processStatus.setStatus(statusP);
                        processStatus.setCreateTime(detailProcess.getCreateTime());
                        // A fourth server entry that is also the last is titled as processing
                        // completed here; the index 3 branch below can still retitle it.
                        if (i >= list.size()-1){
                            if (i == 3 && i == list.size()-1){
                                processStatus.setTitle(activity.getAppSource().getString(R.string.tv_order_processing_completed));
                            }
                        }

                        // Titles and subtitles depend on both the step index and its code. Index 1
                        // handles 02, 04, 06, 03 and 00. Index 2 handles 06 or 08, then 09, 07, 02
                        // and 03. Index 3 is handled only when it is the server's last entry. Any
                        // other combination keeps the default title and an empty subtitle.
                        if ("02".equals(statusP) && i == 1) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_ticket_closed));
                            processStatus.setSubTitle(status.getRemark());

                            // The priority text replaces the server remark only when the bean's
                            // urgent value is 1 and isUrgent was set by an urgent update.
                            if ("1".equals(bean.getUrgent()) && activity.isUrgent) {
                                processStatus.setSubTitle(activity.getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                            }
                        } else if ("04".equals(statusP) && i == 1) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_payment_verification_failed));

                            // Code 04 at index 1 falls back to the priority text when the remark
                            // is empty, without the urgent check used by the other branches.
                            String remarkSub = status.getRemark();
                            if (TextUtils.isEmpty(remarkSub)) {
                                remarkSub = activity.getAppSource().getString(R.string.tv_processing_it_for_you_with_priority);
                            }
                            processStatus.setSubTitle(remarkSub);
                        } else if ("06".equals(statusP) && i == 1) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_bank_review_in_process));
                            processStatus.setSubTitle(activity.getAppSource().getString(R.string.tv_takes_up_to_5_days));
                        } else if ("03".equals(statusP) && i == 1) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_ticket_cancelled_by_user));
                            String rem = status.getRemark();
                            if (!TextUtils.isEmpty(rem)) {
                                processStatus.setSubTitle(rem);
                            }
                        } else if ("00".equals(statusP) && i == 1) {
                            // For 00 a non-empty remark is always shown. An empty remark gives the
                            // priority text only for an urgent ticket after an urgent update, and
                            // otherwise no subtitle.
                            String rem = status.getRemark();
                            if (TextUtils.isEmpty(rem)) {
                                rem = activity.getAppSource().getString(R.string.tv_processing_it_for_you_with_priority);
                                if ("1".equals(bean.getUrgent()) && activity.isUrgent) {
                                    processStatus.setSubTitle(rem);
                                }
                            } else {
                                processStatus.setSubTitle(rem);
                            }
                        } else if ((i == 2) && ("06".equals(statusP) || "08".equals(statusP))) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_bank_review_in_process));
                            processStatus.setSubTitle(activity.getAppSource().getString(R.string.tv_takes_up_to_5_days));

                            // When the status entry's own status is 01, the bank review subtitle
                            // is cleared and the five-day text is dropped.
                            if ("01".equals(status.getStatus())) {
                                processStatus.setSubTitle("");
                            } else {
                                if ("1".equals(bean.getUrgent()) && activity.isUrgent) {
                                    processStatus.setSubTitle(activity.getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                                }
                            }
                        } else if ("09".equals(statusP) && i == 2) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_bank_rejected));
                            processStatus.setSubTitle(status.getRemark());
                            if ("1".equals(bean.getUrgent()) && activity.isUrgent) {
                                processStatus.setSubTitle(activity.getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                            }
                        } else if (i == 2 && "07".equals(statusP)) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_bank_review_not_pass));
                            processStatus.setSubTitle(status.getRemark());
                        } else if ("02".equals(statusP) && i == 2) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_ticket_closed));
                            processStatus.setSubTitle(status.getRemark());
                            if ("1".equals(bean.getUrgent()) && activity.isUrgent) {
                                processStatus.setSubTitle(activity.getAppSource().getString(R.string.tv_processing_it_for_you_with_priority));
                            }
                        } else if ("03".equals(statusP) && i == 2) {
                            processStatus.setTitle(activity.getAppSource().getString(R.string.tv_ticket_cancelled_by_user));
                            String rem = status.getRemark();
                            if (!TextUtils.isEmpty(rem)) {
                                processStatus.setSubTitle(rem);
                            }
                        } else if (i == 3 && i == list.size()-1){
                            if ("02".equals(statusP)) {
                                processStatus.setTitle(activity.getAppSource().getString(R.string.tv_ticket_closed));
                                processStatus.setSubTitle(status.getRemark());
                            }else if ("01".equals(statusP)){
                                processStatus.setTitle(activity.getAppSource().getString(R.string.tv_order_processing_completed));
                                long time = processStatus.getCreateTime();
                                // Only a positive time is shown, prefixed with at and formatted as
                                // day, short month, year and 24-hour time in the US locale.
                                if (time>0) {
                                    String timeText = "at " + AppHelper.formatTime(time, new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US));
                                    activity.binding.tvCompletedTime.setText(timeText);
                                }
                                activity.binding.recyclerView.setVisibility(View.GONE);
                                activity.binding.layoutCompleted.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // One notify after all rows are rewritten makes the adapter redraw every step with
                // the new sort and codes.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends either a status change or an urgent flag for the ticket; onClick passes status 03 with
     * no urgent value, or urgent 1 with no status. An empty applyNo returns before loading is
     * shown. The reply goes to TranTicketStatusActivity$3, which reads urgent and status to choose
     * between the toast and closing the screen.
     */
    public final void updateTicketStatus(String applyNo, String status, String urgent){
        if (TextUtils.isEmpty(applyNo)){
            return;
        }
        showLoading();
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        EventMG mg = EventMG.getInstance();
        EventMG.sendEvent("update_detail", "drop_order_detail", "request",
                RubikHelpers.appendAndGet(AppHelper.newBuilder("applyNo:", applyNo, ", status:", status, ", urgent:"), urgent, mg), null);
        presenter.updateTicketDetail(applyNo, status, urgent, new TranTicketStatusActivity$3(this, urgent, status));
    }

    @Override
    public final void onDatePicked(int year, int month, int day) {

    }


    /**
     * Both dismiss hooks call resetBg on the edit dialog, if one has been created.
     */
    @Override
    public final void onDatePickerDismissed() {
        if (ticketEditDialog != null){
            ticketEditDialog.resetBg();
        }
    }

    @Override
    public final void onPhotoPopupDismissed() {
        if (ticketEditDialog != null){
            ticketEditDialog.resetBg();
        }
    }

    /**
     * The photo popup is dismissed as soon as picking starts.
     */
    @Override
    public final void onPhotoPickStart() {
        if (choosePhotoPopup != null) {
            choosePhotoPopup.dismiss();
        }
    }

    /**
     * Returns early while the popup is already showing, so repeated taps do not open it again;
     * otherwise the base class shows it between two logged events.
     */
    @Override
    public final void showPhotoPopup(View photoParent) {
        PopupWindow pW = choosePhotoPopup;
        if (pW != null && pW.isShowing()){
            return;
        }

        AppHelper.logEvent("show_photo_dialog", "drop_order_detail", "loadStart", null, null);

        super.showPhotoPopup(photoParent);

        AppHelper.logEvent("show_photo_dialog", "drop_order_detail", "loadComplete", null, null);
    }
}
