/*
 * Runs the credit-card deposit form for a Brazilian deposit order: it collects card, expiry, CVC,
 * installment and profile fields, checks them, gets a card token from a hidden web page, and then
 * creates the order. The order starts from the intent's "checkObj" extra or the TmpCache copy, is
 * updated from the inputs, and is written back to TmpCache when the user leaves without paying.
 * Card data reaches the web page through callJsMethod ("getIssuerInfo", "getToken"), and the page
 * answers through callCreditIcon and callToken. callToken hands a token to createOrder, which
 * calls the presenter and finishes with a result intent on success. A 15-second CountDownTimer
 * covers the wait for a token, and the shared text-change flags drive the separator handling in
 * four formatted inputs.
 */
package com.brilaria.rubik.activity.transaction.result;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_order.CreditBean;
import com.brilaria.common.common_bean.common_order.CreditListBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityDepositLayoutRedictCardBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemManageTools;
import com.web.library.webview.client.WebViewBridge;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * The hidden WebViewBridge page answers through the callCreditIcon and callToken overrides, so
 * those two methods run only after a matching callJsMethod from this class has reached the page.
 */
public class DepositBrazilRedictCardActivity extends BaseDepositActivity {

    /**
     * Cast from the base class's baseBinding in initData, so no view can be used before initData
     * has run.
     */
    public ActivityDepositLayoutRedictCardBinding binding;
    /**
     * Serves both the installment query (getInstallmentList) and the order request
     * (CreateOrderBrazil).
     */
    public UIViewTopUpDataPresenter presenter;
    /**
     * The order being edited: it starts from the extra or TmpCache, receives profile, card number,
     * installment, issuer id and token, and is sent whole to CreateOrderBrazil.
     */
    public RechargeCheckOrderBean checkOrder;
    /**
     * Raw lists that back the year and month adapters; they are filled once in initData and only
     * read after that.
     */
    public ArrayList years;
    public ArrayList months;
    public QuickAdapter yearAdapter;
    public QuickAdapter monthAdapter;
    public QuickAdapter installmentAdapter;
    /**
     * Backing list of the installment adapter, holding the server's CreditListBean.Cost entries in
     * reversed order.
     */
    public ArrayList installments;
    /**
     * Installment chosen by default or by tap; the deposit button will not go on while it is null.
     */
    public CreditListBean.Cost selectedCost;
    /**
     * Card token from the web page. A non-empty value lets a later deposit tap skip getToken, and
     * createOrder sets it back to null.
     */
    public String token;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created lazily on the first deposit tap and reused afterwards; cancelTimer both stops it and
     * hides the loading view.
     */
    public CountDownTimer countDownTimer;
    /**
     * Used as the page name in every analytics event sent from this screen.
     */
    public final String pageName = "deposit_credit_card";

    /**
     * Tells onHandleOnBackPressed what started the exit. onClick sets "app_back" or
     * "complete_back"; otherwise the default "phone_back" is logged.
     */
    public String backSource = "phone_back";

    /**
     * Generic message for a failed or unreadable token reply and for any order-creation failure.
     */
    public final String errorMessage = "Falha no depositar na conta real, tente novamente\u2026";
    public final String nameFormatError = "Formato de nome inv\u00e1lido.";
    public final String latinCharError = "Insira apenas o caractere latino.";
    public final String cpfError = "N\u00famero de ID de CPF inv\u00e1lido.";
    public final String emailError = "Inv\u00e1lido de endere\u00e7o do e-mail";
    public final String phoneError = "N\u00famero de telefone inv\u00e1lido.";
    public final String termsError = "\u00c9 necess\u00e1rio aceitar os termos e condi\u00e7\u00f5es para continuar.";

    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_layout_redict_card;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Paired with the "loadComplete" event at the end of initData, so a missing second event
        // shows that setup broke part way.
        EventMG.getInstance().sendEvent(pageName, pageName, "loadStart", null, null);

        // Every later access to the form goes through this typed binding.
        binding = (ActivityDepositLayoutRedictCardBinding) baseBinding;

        presenter = new UIViewTopUpDataPresenter();

        // With no extras at all, checkOrder stays null and the prefill block below is skipped.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            Object object = bundle.getSerializable("checkObj");
            if(object instanceof RechargeCheckOrderBean){
                checkOrder = (RechargeCheckOrderBean)object;
            }
            // If the extra is missing or of another type, the cached order is used directly.
            // Otherwise copy is called on the extra with the cached order, and the extra object
            // stays the one this screen edits.
            if(checkOrder == null){
                checkOrder = TmpCache.getInstance().getRechargeCheckOrder();
            }else{
                checkOrder.copy(TmpCache.getInstance().getRechargeCheckOrder());
            }
        }

        // Posted to the view's queue so it runs after the current layout work, which opens the
        // form at the top whatever scroll position layout would give it.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0,0);
            }
        });

        // Listeners are wired before the fields get prefilled values below, so setEditText on the
        // CPF, CEP and mobile fields also runs through their formatting listeners.
        setListeners();
        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.backBar.layoutBack.setOnClickListener(DepositBrazilRedictCardActivity.this);
        initViewTouch(binding.backBar.layoutBack);

        binding.backBar.viewRightText.setText(getAppSource().getString(R.string.tv_complete));
        binding.backBar.viewRightText.setTextColor(getAppSource().getColor(R.color.color_147BCA));
        binding.backBar.layoutRight.setOnClickListener(this);

        initViewTouch(binding.backBar.layoutRight);
        initViewTouch(binding.backBar.viewRightText);

        // The layout's web view serves as the bridge. It is configured and given this activity as
        // its JS interceptor before loadPage, so replies from the page reach callCreditIcon and
        // callToken.
        webViewBridge = binding.webView;
        initWebView();
        webViewBridge.setWebJSIntercept(this,this,null,this);

        webViewBridge.loadPage();



        binding.editCardNo.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
        binding.editCardNo.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        binding.editCardNo.setDefaultValue("Número","Número",2,62,true);
        binding.editCardNo.setNeedNotDelete(true);
        binding.editCardNo.setHintColor(getAppSource().getColor(R.color.color_7C8C8D));
        binding.editCardNo.setInputColor(getAppSource().getColor(R.color.color_333333));
        binding.editCardNo.setEditPadding(getAppSource().getDimensionPixelOffset(com.brilaria.widget.R.dimen.dp_40));
        binding.editName.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
        binding.editName.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        binding.editName.setDefaultValue("Nome do Titular","Nome do Titular",1,100,true);
        binding.editName.setHintColor(getAppSource().getColor(R.color.color_7C8C8D));
        binding.editName.setInputColor(getAppSource().getColor(R.color.color_333333));
        binding.editEmail.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
        binding.editEmail.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        binding.editEmail.setDefaultValue(getResources().getString(R.string.tv_hint_email),getResources().getString(R.string.tv_hint_email),1,100,true);
        binding.editEmail.setHintColor(getAppSource().getColor(R.color.color_7C8C8D));
        binding.editEmail.setInputColor(getAppSource().getColor(R.color.color_333333));
        binding.editCpf.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
        binding.editCpf.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        binding.editCpf.setDefaultValue(getResources().getString(R.string.tv_cpf),getResources().getString(R.string.tv_cpf),2,14,true);
        binding.editCpf.setHintColor(getAppSource().getColor(R.color.color_7C8C8D));
        binding.editCpf.setInputColor(getAppSource().getColor(R.color.color_333333));
        binding.editCep.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
        binding.editCep.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        binding.editCep.setDefaultValue(getResources().getString(R.string.tv_cep),getResources().getString(R.string.tv_cep),2,8 + 1,true);
        binding.editCep.setHintColor(getAppSource().getColor(R.color.color_7C8C8D));
        binding.editCep.setInputColor(getAppSource().getColor(R.color.color_333333));
        binding.editMobile.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
        binding.editMobile.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
        binding.editMobile.setDefaultValue("Número de telefone","Número de telefone",2,10+4,true);
        binding.editMobile.setHintColor(getAppSource().getColor(R.color.color_7C8C8D));
        binding.editMobile.setInputColor(getAppSource().getColor(R.color.color_333333));
        // The tag records which card icon is showing: "1" for the empty-field icon set in XML, "2"
        // for the generic card, and "3" for a brand icon. Listeners compare against it before
        // swapping the image.
        binding.imgCardType.setTag("1");

        // The terms box starts ticked, so the terms check in the deposit flow only fails after the
        // user clears it.
        binding.ckBox.setChecked(true);

        // Profile fields are prefilled only with a loaded order. The amount label becomes the
        // currency string, a space, and the amount, so amount "100" shows as the currency text
        // followed by " 100".
        if(checkOrder != null){
            String name = checkOrder.getUserName();
            String idNumber = checkOrder.getCpfNo();
            String email = checkOrder.getUserEmail();
            String mobile = checkOrder.getUserMobile();
            String postCode = checkOrder.getPostCode();
            String cost = checkOrder.getAmount();

            if(!TextUtils.isEmpty(cost)){
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(getAppSource().getString(R.string.tv_brazil_currency)).append(" ").append(cost);
                binding.tvValue.setText(stringBuilder.toString());
            }

            //0:表示可以修改，1：表示不可修改
            if("0".equals(checkOrder.getIntegrityStatus())){
                // Status "0": each stored non-empty value (name, CPF, CEP, email, mobile) is put
                // into its field and stays editable.
                if(!TextUtils.isEmpty(name)){
                    binding.editName.setEditText(name);
                }

                if(!TextUtils.isEmpty(idNumber)){
                    binding.editCpf.setEditText(idNumber);
                }

                if(!TextUtils.isEmpty(postCode)){
                    binding.editCep.setEditText(postCode);
                }

                if(!TextUtils.isEmpty(email)){
                    binding.editEmail.setEditText(email);
                }

                if(!TextUtils.isEmpty(mobile)){
                    binding.editMobile.setEditText(mobile);
                }
            }else if("1".equals(checkOrder.getIntegrityStatus())){
                // Status "1": only the name is prefilled. Every other field that already has a
                // stored value is hidden, so the user fills in only the missing ones. The deposit
                // flow reads those inputs only where the stored value is empty.
                if(!TextUtils.isEmpty(name)){
                    binding.editName.setEditText(name);
                }

                if(!TextUtils.isEmpty(idNumber)){
                    binding.editCpf.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(email)){
                    binding.editEmail.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(postCode)){
                    binding.editCep.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(mobile)){
                    binding.editMobile.setVisibility(View.GONE);
                }
            }

        }


        // Each of the three lists is made here before any adapter is built, because every adapter
        // takes its list in the constructor and shows later changes after notifyDataSetChanged.
        years = new ArrayList();
        months = new ArrayList();
        installments = new ArrayList();

        // Picking a year closes all dropdowns and writes the value to both the text and the tag of
        // tvYear. The deposit check reads the tag, so the hint text shown before any pick does not
        // count as a choice.
        yearAdapter = new QuickAdapter<String>(years) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_text_item;
            }

            @Override
            public void convert(VH holder, String bean, int position) {
                // An empty entry gets no text set on its row.
                if(!TextUtils.isEmpty(bean)){
                    holder.setText(R.id.tv_content,bean);
                }
            }

            @Override
            public void itemClick(String content, int position) {
                // Dropdowns close before the empty-value check, so a tap on an empty entry still
                // closes the list.
                hideDropdowns();
                if(!TextUtils.isEmpty(content)){
                    binding.tvYear.setBackgroundResource(R.drawable.edittext_bd_gray_stroke);
                    binding.tvYear.setText(content);
                    binding.tvYear.setTag(content);
                    binding.tvYear.setTextColor(getAppSource().getColor(R.color.color_333333));
                }
            }
        };
        RubikHelpers.setupLinearLayout(binding.recycleYear);
        binding.recycleYear.setAdapter(yearAdapter);

        monthAdapter = new QuickAdapter<String>(months) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_text_item;
            }

            @Override
            public void convert(VH holder, String bean, int position) {
                if(!TextUtils.isEmpty(bean)){
                    holder.setText(R.id.tv_content,bean);
                }
            }

            @Override
            public void itemClick(String content, int position) {
                hideDropdowns();
                if(!TextUtils.isEmpty(content)){
                    binding.tvMonth.setBackgroundResource(R.drawable.edittext_bd_gray_stroke);
                    binding.tvMonth.setText(content);
                    binding.tvMonth.setTag(content);
                    binding.tvMonth.setTextColor(getAppSource().getColor(R.color.color_333333));
                }
            }
        };
        RubikHelpers.setupLinearLayout(binding.recycleMonth);
        binding.recycleMonth.setAdapter(monthAdapter);

        // Rows show each Cost's recommended message, and a tap stores the Cost in selectedCost and
        // shows its message on tvPosition through applySelection.
        installmentAdapter = new QuickAdapter<CreditListBean.Cost>(installments) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_text_item;
            }

            @Override
            public void convert(VH holder, CreditListBean.Cost bean, int position) {
                if(bean != null){
                    holder.setText(R.id.tv_content,bean.getRecommended_message());
                    // Both branches set the colour and the tv_comment visibility, so no row keeps
                    // the recommended look from an earlier bind. INVISIBLE keeps the comment's
                    // space, so all rows stay the same height.
                    if(bean.isRecommend()){
                        TextView subTitle = (TextView) holder.findView(R.id.tv_content);
                        subTitle.setTextColor(getAppSource().getColor(R.color.color_00A57C));
                        TextView contentTextView = (TextView) holder.findView(R.id.tv_comment);
                        contentTextView.setVisibility(View.VISIBLE);
                    }else{
                        TextView subTitle = (TextView) holder.findView(R.id.tv_content);
                        subTitle.setTextColor(getAppSource().getColor(R.color.color_333333));
                        TextView contentTextView = (TextView) holder.findView(R.id.tv_comment);
                        contentTextView.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void itemClick(CreditListBean.Cost bean, int position) {
                // selectedCost is set before the label changes, so the value used at deposit time
                // is the tapped object itself, not a parse of its text.
                if(bean != null){
                    selectedCost = bean;
                    String result = bean.getRecommended_message();
                    applySelection(result, binding.tvPosition);
                }
            }
        };
        RubikHelpers.setupLinearLayout(binding.recyclerInstallment);
        binding.recyclerInstallment.setAdapter(installmentAdapter);


        // Years run from the current year to 50 years later, 51 entries in all. If the current
        // year is Y, the list is Y, Y+1, …, Y+50.
        if(years != null){
            years.clear();

            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            years.add(String.valueOf(currentYear));
            for(int i = 0;i<50;i++){
                years.add(String.valueOf(currentYear+1+i));
            }

            yearAdapter.notifyDataSetChanged();
        }

        if(months != null){
            months.clear();

            // Months are zero-padded to two characters: i = 3 gives "03", and i = 10 through 12
            // stay "10" to "12".
            for(int i = 1;i<=12;i++){
                if(i<10){
                    months.add("0"+i);
                }else{
                    months.add(String.valueOf(i));
                }
            }

            monthAdapter.notifyDataSetChanged();
        }

        // Runs after the installment adapter is attached, so the async reply can fill the list and
        // call notifyDataSetChanged on it.
        loadInstallments();

        EventMG.getInstance().sendEvent(pageName, pageName, "loadComplete", null, null);
    }

    /**
     * 查询分期
     */
    public final void loadInstallments(){
        // With no amount on the order there is nothing to quote, and tvPosition keeps its layout
        // text with no placeholder.
        if(presenter != null){
            String amount = checkOrder.getAmount();
            if(TextUtils.isEmpty(amount)){
                return;
            }


            // The amount is logged before the request so that each "response" event has a matching
            // "request".
            EventMG.getInstance().sendEvent("installment_list", pageName, "request", "amount:" + amount, null);

            // The callback fills the installment list, picks a default, and on failure shows the
            // grey placeholder "- parcela de RS --- (RS---)".
            presenter.getInstallmentList(amount, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    if(result instanceof CreditListBean){
                        CreditListBean installmentInfo = (CreditListBean)result;
                        if(installments != null){
                            installments.clear();

                            // A null list returns before notifyDataSetChanged, with the
                            // installment list already cleared and tvPosition unchanged.
                            List list = installmentInfo.getInstallmentList();
                            if(list == null){
                                EventMG.getInstance().sendEvent("installment_list", pageName, "response", "list size is null", null);
                                return;
                            }
                            EventMG.getInstance().sendEvent("installment_list", pageName, "response", "list size:" + list.size(), null);

                            // The reversal changes which entries get marked below. For a server
                            // list [A, B, C] the adapter holds [C, B, A]: C at index 0 is flagged
                            // recommended, and A, the server's first entry, becomes selectedCost
                            // and fills tvPosition.
                            Collections.reverse(list); //使用Collections的reverse静态方法
                            installments.addAll(list);
                            if(installments.size() > 0){
                                // The default selection makes the installment check in the deposit
                                // flow pass without the user opening the dropdown.
                                selectedCost = (CreditListBean.Cost) installments.get(installments.size() - 1);
                                ((CreditListBean.Cost)installments.get(0)).setRecommend(true);
                                applySelection(((CreditListBean.Cost) installments.get(installments.size() - 1)).getRecommended_message(), binding.tvPosition);
                            }else{
                                // An empty reply leaves selectedCost as it was. The tv_position
                                // click handler queries again only while selectedCost is null.
                                binding.tvPosition.setText("- parcela de RS --- (RS---)");
                                binding.tvPosition.setTextColor(getAppSource().getColor(R.color.color_7C8C8D));
                            }
                            installmentAdapter.notifyDataSetChanged();
                        }else{
                            binding.tvPosition.setText("- parcela de RS --- (RS---)");
                            binding.tvPosition.setTextColor(getAppSource().getColor(R.color.color_7C8C8D));
                        }
                    }
                }

                // A failed query leaves selectedCost untouched, so a null value can later set off
                // a new query from the tv_position click.
                @Override
                public void onDataResultFailure(Object error) {
                    binding.tvPosition.setText("- parcela de RS --- (RS---)");
                    binding.tvPosition.setTextColor(getAppSource().getColor(R.color.color_7C8C8D));
                }
            });
        }
    }

    /**
     * Shared by the installment tap and the initial default. It closes all dropdowns, and for a
     * non-empty result it writes text and tag to target and restores the normal border and colour,
     * undoing the red border from a failed check.
     */
    public final void applySelection(String result, TextView target) {
        hideDropdowns();
        // Dropdowns are closed even when the call returns here without a change.
        if (target == null || TextUtils.isEmpty(result)) {
            return;
        }
        target.setBackgroundResource(R.drawable.edittext_bd_gray_stroke);
        target.setText(result);
        target.setTag(result);
        target.setTextColor(getAppSource().getColor(R.color.color_333333));
    }

    /**
     * Runs for the bar's back and complete buttons through onClick, and for whatever other back
     * path the base class sends here. It saves the edits to TmpCache and closes without paying.
     */
    @Override
    public final void onHandleOnBackPressed() {
        // Exits set by the socket or time-limit paths are logged as "loadComplete", and user exits
        // as "click". Either way backSource is the event detail.
        if("socket_call_back".equals(backSource) || "time_limit_back".equals(backSource)){
            EventMG.getInstance().sendEvent("back", pageName, "loadComplete", backSource, null);
        }else{
            EventMG.getInstance().sendEvent("back", pageName, "click", backSource, null);
        }


        // Separators from the formatting listeners are removed before saving. "123.456.789-09"
        // becomes "12345678909", and "(11)98765-4321" becomes "11987654321".
        String name = binding.editName.getEditTextStr();
        String idNumber = binding.editCpf.getEditTextStr();
        idNumber = idNumber.replace(".", "").replace("-", "");
        String email = binding.editEmail.getEditTextStr();
        String mobile = binding.editMobile.getEditTextStr();
        mobile = mobile.replace("(", "").replace(")","").replace("-", "");

        // The name is saved for any status. CPF, email and mobile are saved only for status "0",
        // since for "1" their stored values are meant to stay as they are.
        checkOrder.setUserName(name);
        if("0".equals(checkOrder.getIntegrityStatus())){
            checkOrder.setCpfNo(idNumber);
            checkOrder.setUserEmail(email);
            checkOrder.setUserMobile(mobile);
        }


        // The cached order is replaced with this object, so the next time the screen opens,
        // initData starts from these edits.
        TmpCache.getInstance().rechargeCheckOrder = checkOrder;
        finish();
    }

    /**
     * Click targets go through onClick. The four formatted inputs share the isDeleting and
     * skipNextChange fields, and every focus listener closes the dropdowns and hides the error
     * line.
     */
    public final void setListeners() {
        binding.tvYear.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvPosition.setOnClickListener(this);
        binding.imgCvc.setOnClickListener(this);
        binding.tvPolicy.setOnClickListener(this);
        binding.tvDeposit.setOnClickListener(this);

        // initViewTouch is applied to the same six views that get this activity as click listener.
        initViewTouch(binding.tvYear,binding.tvMonth,binding.tvPosition,binding.imgCvc,binding.tvPolicy,binding.tvDeposit);

        // Card-number formatting. A deletion is detected by count == 0 in onTextChanged, and
        // typing is reformatted by FormatStringTools.compareRedictCard. The text also drives the
        // issuer lookup and the card icon.
        binding.editCardNo.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                String previousText = s.toString();
                // Reset on every change, so the flag only records whether the text before this
                // edit ended with the separator.
                skipNextChange = false;
                if (!TextUtils.isEmpty(previousText) && previousText.endsWith(" ")) {
                    skipNextChange = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 0 means this change added no characters, which the code treats as a
                // deletion.
                if (count == 0) {
                    isDeleting = true;
                } else {
                    isDeleting = false;
                }
            }

            // Any exception in formatting or in the bridge call is swallowed, so a failure leaves
            // the typed text as it is.
            @Override
            public void afterTextChange(String s) {
                try{
                    if (!TextUtils.isEmpty(s)) {
                        if (isDeleting) {
                            // If the text now ends with a separator, or ended with one before this
                            // edit, one more character is cut. Backspace on "1234 5" gives "1234 "
                            // and then "1234"; backspace on "1234 " gives "1234" and then "123".
                            if (s.endsWith(" ") || skipNextChange) {
                                String newStr = s.substring(0, s.length() - 1);
                                // The listener is taken off while the text is replaced, so
                                // setEditText does not call this method again, and is put back
                                // afterwards.
                                binding.editCardNo.setOnEditTextChange(null);
                                binding.editCardNo.setEditText(newStr);
                                binding.editCardNo.setEditSelectionEnd();
                                binding.editCardNo.setOnEditTextChange(this);
                            }
                        } else {
                            StringBuilder newStr = FormatStringTools.compareRedictCard(s);

                            // The issuer lookup runs once, when the field text is exactly 7
                            // characters long and differs from the text last sent. The formatted
                            // string goes to the page, and its answer arrives in callCreditIcon.
                            if(s.length() == 7){
                                if(!s.equals(lastCardPrefix)){
                                    webViewBridge.callJsMethod("getIssuerInfo",newStr.toString());
                                    lastCardPrefix = s;
                                }
                            }else if(s.length() < 7){
                                if(binding.imgCardType.getTag() != null && !"2".equals(binding.imgCardType.getTag().toString())){
                                    binding.imgCardType.setTag("2");
                                    binding.imgCardType.setImageResource(R.mipmap.icon_redict_card_2);
                                }
                            }

                            // If the text already matches the formatted form it is left alone.
                            // This stops the set-and-reformat loop once the text is stable and
                            // keeps the cursor where it is.
                            String editStr = binding.editCardNo.getEditTextStr();
                            if (!TextUtils.isEmpty(editStr) && editStr.equals(newStr.toString())) {
                                return;
                            }
                            binding.editCardNo.setOnEditTextChange(null);
                            binding.editCardNo.setEditText(newStr.toString());
                            binding.editCardNo.setEditSelectionEnd();
                            binding.editCardNo.setOnEditTextChange(this);
                        }
                    }else{
                        // An emptied field goes back to the empty-field icon ("1").
                        if(binding.imgCardType.getTag() != null && !"1".equals(binding.imgCardType.getTag().toString())){
                            binding.imgCardType.setTag("1");
                            binding.imgCardType.setImageResource(R.mipmap.icon_redict_card_1);
                        }
                    }
                } catch (Exception e) {
                }

            }
        });

        // Focus restores the blue/grey borders, so a field turned red by a failed check looks
        // normal again once the user returns to it.
        binding.editCardNo.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                if(focus){
                    hideDropdowns();

                    binding.tvErrorMsg.setVisibility(View.GONE);

                    binding.editCardNo.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                    binding.editCardNo.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                }
            }
        });



        // Same pattern as the card field, with "-" as the separator and
        // FormatStringTools.compareCEP as the formatter. On deletion, a trailing hyphen is cut
        // along with the typed character.
        binding.editCep.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                String previousText = s.toString();
                skipNextChange = false;
                if (!TextUtils.isEmpty(previousText) && previousText.endsWith("-")) {
                    skipNextChange = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    isDeleting = true;
                } else {
                    isDeleting = false;
                }
            }

            @Override
            public void afterTextChange(String s) {
                try{
                    if (!TextUtils.isEmpty(s)) {
                        if (isDeleting) {
                            if (s.endsWith("-") || skipNextChange) {
                                String newStr = s.substring(0, s.length() - 1);
                                binding.editCep.setOnEditTextChange(null);
                                binding.editCep.setEditText(newStr);
                                binding.editCep.setEditSelectionEnd();
                                binding.editCep.setOnEditTextChange(this);
                            }
                        } else {
                            StringBuilder newStr = FormatStringTools.compareCEP(s);
                            String editStr = binding.editCep.getEditTextStr();
                            if (!TextUtils.isEmpty(editStr) && editStr.equals(newStr.toString())) {
                                return;
                            }
                            binding.editCep.setOnEditTextChange(null);
                            binding.editCep.setEditText(newStr.toString());
                            binding.editCep.setEditSelectionEnd();
                            binding.editCep.setOnEditTextChange(this);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        binding.editCep.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                if(focus){
                    hideDropdowns();

                    binding.tvErrorMsg.setVisibility(View.GONE);

                    binding.editCep.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                    binding.editCep.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                }
            }
        });



        // CPF version of the same pattern: both "." and "-" count as separators, and
        // FormatStringTools.compareCPF formats the typed text.
        binding.editCpf.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                String previousText = s.toString();
                skipNextChange = false;
                if (!TextUtils.isEmpty(previousText) && (previousText.endsWith(".") || previousText.endsWith("-"))) {
                    skipNextChange = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    isDeleting = true;
                } else {
                    isDeleting = false;
                }
            }

            @Override
            public void afterTextChange(String s) {
                try{
                    if (!TextUtils.isEmpty(s)) {
                        if (isDeleting) {
                            // Backspace on "123.4" gives "123." and then "123". Backspace on
                            // "123." gives "123", and the flag then cuts it to "12".
                            if (s.endsWith(".") || s.endsWith("-") || skipNextChange) {
                                String newStr = s.substring(0, s.length() - 1);
                                binding.editCpf.setOnEditTextChange(null);
                                binding.editCpf.setEditText(newStr);
                                binding.editCpf.setEditSelectionEnd();
                                binding.editCpf.setOnEditTextChange(this);
                            }
                        } else {
                            StringBuilder newStr = FormatStringTools.compareCPF(s);
                            String editStr = binding.editCpf.getEditTextStr();
                            if (!TextUtils.isEmpty(editStr) && editStr.equals(newStr.toString())) {
                                return;
                            }
                            binding.editCpf.setOnEditTextChange(null);
                            binding.editCpf.setEditText(newStr.toString());
                            binding.editCpf.setEditSelectionEnd();
                            binding.editCpf.setOnEditTextChange(this);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        binding.editCpf.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                if(focus){
                    hideDropdowns();

                    binding.tvErrorMsg.setVisibility(View.GONE);

                    binding.editCpf.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                    binding.editCpf.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                }
            }
        });

        // Mobile version, with "(", ")" and "-" as separators. Unlike the other fields, typed text
        // has its separators removed before FormatStringTools.brazilMobileFormat sees it.
        binding.editMobile.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count == 0){
                    isDeleting = true;
                }else{
                    isDeleting = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String previousText = s.toString();
                skipNextChange = false;
                if(!TextUtils.isEmpty(previousText) && (previousText.endsWith("(") || previousText.endsWith(")") || previousText.endsWith("-"))){
                    skipNextChange = true;
                }
            }

            @Override
            public void afterTextChange(String s) {
                try{
                    if (!TextUtils.isEmpty(s)) {
                        if (isDeleting) {
                            if (s.endsWith("(") || s.endsWith(")") || s.endsWith("-") || skipNextChange) {
                                String newStr = s.substring(0, s.length() - 1);
                                binding.editMobile.setOnEditTextChange(null);
                                binding.editMobile.setEditText(newStr);
                                binding.editMobile.setEditSelectionEnd();
                                binding.editMobile.setOnEditTextChange(this);
                            }
                        } else {

                            // Removing the old separators first means the formatter always gets
                            // bare digits. Without it, "(11)9" would be formatted with its
                            // brackets still in.
                            String mobileStr=s.replace("(","");
                            mobileStr=mobileStr.replace(")","");
                            mobileStr=mobileStr.replace("-","");

                            StringBuilder newStr = FormatStringTools.brazilMobileFormat(mobileStr);
                            String editStr = binding.editMobile.getEditTextStr();
                            if (!TextUtils.isEmpty(editStr) && editStr.equals(newStr.toString())) {
                                return;
                            }
                            binding.editMobile.setOnEditTextChange(null);
                            binding.editMobile.setEditText(newStr.toString());
                            binding.editMobile.setEditSelectionEnd();
                            binding.editMobile.setOnEditTextChange(this);
                        }
                    }
                } catch (Exception e) {
                }
            }


        });
        binding.editMobile.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                if(focus){
                    hideDropdowns();

                    binding.tvErrorMsg.setVisibility(View.GONE);

                    binding.editMobile.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                    binding.editMobile.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                }
            }
        });

        binding.editName.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                if(focus){
                    hideDropdowns();

                    binding.tvErrorMsg.setVisibility(View.GONE);

                    binding.editName.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                    binding.editName.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                }
            }
        });

        binding.editEmail.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean focus) {
                if(focus){
                    hideDropdowns();

                    binding.tvErrorMsg.setVisibility(View.GONE);

                    binding.editEmail.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                    binding.editEmail.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                }
            }
        });

        // The CVC field is a plain view with its border on layoutCvc, so focus resets that
        // container's background rather than using the custom field's focus backgrounds.
        binding.editCvc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    hideDropdowns();

                    binding.tvErrorMsg.setVisibility(View.GONE);

                    binding.layoutCvc.setBackgroundResource(R.drawable.edittext_bd_gray_stroke);
                }
            }
        });

        // Tapping anywhere on the page outside a child that takes the click closes any open
        // dropdown.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDropdowns();

                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // Ticking hides the error line, but any change resets the box drawable, so the error icon
        // set by the terms check is cleared when the box is ticked or unticked.
        binding.ckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.tvErrorMsg.setVisibility(View.GONE);
                }
                binding.ckBox.setButtonDrawable(getAppSource().getDrawable(R.drawable.select_box_check_rect));

                ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView, "");
            }
        });
    }

    /**
     * The 7-character card text last sent for issuer lookup. createOrder clears it, so the same
     * prefix can be looked up again after a failed issuer match.
     */
    public String lastCardPrefix = "";

    /**
     * Written by whichever formatted field fired onTextChanged last and read in that field's
     * afterTextChange of the same edit.
     */
    public boolean isDeleting = false;
    public boolean skipNextChange;
    /**
     * The year and month lists hide with INVISIBLE and the installment list with GONE. The toggles
     * in onClick test for exactly these states, so this method and those toggles must keep the
     * same pair.
     */
    public final void hideDropdowns() {
        binding.recycleYear.setVisibility(View.INVISIBLE);
        binding.recycleMonth.setVisibility(View.INVISIBLE);
        binding.recyclerInstallment.setVisibility(View.GONE);
    }

    /**
     * super.onClick runs first for every tap. The rest is skipped for taps that ButtonClickTools
     * treats as a fast double click, so a double tap cannot start two deposits.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if(!ButtonClickTools.isFastDoubleClick()){
            int viewId = v.getId();
            // Both bar buttons leave through onHandleOnBackPressed and differ only in the
            // backSource they log.
            if(viewId == R.id.layout_back){

                backSource = "app_back";
                onHandleOnBackPressed();
            }else if(viewId == R.id.layout_right){
                backSource = "complete_back";
                onHandleOnBackPressed();
            }else if(viewId == R.id.tv_year || viewId == R.id.tv_month || viewId == R.id.tv_position){
                // Each toggle opens its own list and hides the other two, or closes its own list
                // if it is already open, so at most one dropdown shows.
                if(viewId == R.id.tv_year){
                    if(binding.recycleYear.getVisibility() == View.INVISIBLE){
                        binding.recycleYear.setVisibility(View.VISIBLE);
                        binding.recycleMonth.setVisibility(View.INVISIBLE);
                        binding.recyclerInstallment.setVisibility(View.GONE);
                    }else{
                        binding.recycleYear.setVisibility(View.INVISIBLE);
                    }
                }else if(viewId == R.id.tv_month){
                    if(binding.recycleMonth.getVisibility() == View.INVISIBLE){
                        binding.recycleMonth.setVisibility(View.VISIBLE);
                        binding.recycleYear.setVisibility(View.INVISIBLE);
                        binding.recyclerInstallment.setVisibility(View.GONE);
                    }else{
                        binding.recycleMonth.setVisibility(View.INVISIBLE);
                    }
                }else if(viewId == R.id.tv_position){
                    if(binding.recyclerInstallment.getVisibility() == View.GONE){
                        binding.recyclerInstallment.setVisibility(View.VISIBLE);
                        binding.recycleMonth.setVisibility(View.INVISIBLE);
                        binding.recycleYear.setVisibility(View.INVISIBLE);
                    }else{
                        binding.recyclerInstallment.setVisibility(View.GONE);
                    }

                    // With no installment chosen yet, for example after a failed query, opening
                    // the dropdown asks the server again.
                    if(selectedCost == null){//没有查询到分期数据重新查询
                        loadInstallments();
                    }

                }
            }else if(viewId == R.id.img_cvc){//弹出对话框
                // Builds a wrap-content popup from layout_pop_cvc, anchored to the CVC icon's
                // on-screen position.
                int[] location = new int[2];
                View mView = binding.imgCvc;
                View upView = LayoutInflater.from(this).inflate(R.layout.layout_pop_cvc,null);
                WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(this);
                builder.setView(upView);
                builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupWindow mPopupWindow = builder.build();

                int measuredH = upView.getMeasuredHeight();
                int offsetX = measuredH / 2;
                mView.getLocationOnScreen(location);
                int height = mView.getHeight();
                int screen_h= SystemManageTools.Height();
                int screen_w= SystemManageTools.Width();

                // measure(0, 0) uses unspecified specs, so the view reports its natural size
                // before being shown.
                upView.measure(0, 0);
                measuredH =upView.getMeasuredHeight();
                int measuredW =upView.getMeasuredWidth();

                // showX is the screen width minus the icon's left edge. showY is just below the
                // icon, raised by offsetX when shown.
                int showX = screen_w - location[0];
                int showY = location[1]+height;

                mPopupWindow.showAtLocation(mView, Gravity.START|Gravity.TOP,showX,showY-offsetX);
            }else if(viewId == R.id.tv_policy){
                // Opens the privacy policy in the shared web-view screen, passing the title and
                // page address through the bundle keys "title" and "url".
                Bundle policyBundle = new Bundle();
                policyBundle.putString("title", "Política de Privacidade");
                policyBundle.putString("url", "https://www.broker.example/Brazil-PrivacyPolicy.html");
                startActivity(WVComActivity.class, policyBundle);
            }else if(viewId == R.id.tv_deposit){
                // Every profile field's borders are reset before checking, so only the field that
                // fails this time turns red.
                binding.editCardNo.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                binding.editCardNo.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                binding.editCardNo.setEditBackGroundBd(R.drawable.edittext_bd_gray_stroke);
                binding.editName.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                binding.editName.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                binding.editName.setEditBackGroundBd(R.drawable.edittext_bd_gray_stroke);
                binding.editCpf.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                binding.editCpf.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                binding.editCpf.setEditBackGroundBd(R.drawable.edittext_bd_gray_stroke);
                binding.editEmail.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                binding.editEmail.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                binding.editEmail.setEditBackGroundBd(R.drawable.edittext_bd_gray_stroke);
                binding.editMobile.setEditFocusBg(R.drawable.edittext_bd_blue_stroke);
                binding.editMobile.setEditUnfocusBg(R.drawable.edittext_bd_gray_stroke);
                binding.editMobile.setEditBackGroundBd(R.drawable.edittext_bd_gray_stroke);

                binding.tvErrorMsg.setVisibility(View.GONE);
                // Spaces added by the card formatter are removed, so the stored and tokenised
                // number is digits only.
                String cardNumber = binding.editCardNo.getEditTextStr().replace(" ", "");
                String expireYear = binding.tvYear.getText().toString();
                // Expiry is checked through the tags that only the dropdown taps set, while the
                // text values are what go to getToken.
                Object year = binding.tvYear.getTag();
                String expireMonth = binding.tvMonth.getText().toString();
                Object month = binding.tvMonth.getTag();
                String cvc = binding.editCvc.getText().toString();
                // The stored name is only a starting value. For status "0" or "1" it is replaced
                // by the name field's content below.
                String name = checkOrder.getUserName();

                // Card fields are checked in a fixed order: number, year, month, CVC, installment.
                // The first failure shows its message, turns its control red, clears focus, logs
                // the reason and stops.
                if(TextUtils.isEmpty(cardNumber)){
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_card_no_is_null));

                    binding.editCardNo.setBackgroundResource(R.drawable.red_input_bd_translate);
                    clearAllFocus();

                    EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "cardNo is empty error:"+ cardNumber, null);
                    return;
                }
                if(year == null || TextUtils.isEmpty(year.toString())){//请选择年
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText("Escolha um ano de expiração válido.");

                    binding.tvYear.setBackgroundResource(R.drawable.red_input_bd_translate);
                    clearAllFocus();
                    EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "year is empty error", null);
                    return;
                }
                if(month == null || TextUtils.isEmpty(month.toString())){//请选择月
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText("Escolha um mês de expiração válido.");

                    binding.tvMonth.setBackgroundResource(R.drawable.red_input_bd_translate);
                    clearAllFocus();
                    EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "month is empty error", null);
                    return;
                }
                if(TextUtils.isEmpty(cvc)){//请检查Cvc框
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText("Insira um número CVC válido.");

                    binding.layoutCvc.setBackgroundResource(R.drawable.red_input_bd_translate);
                    clearAllFocus();
                    EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "cvc is empty error", null);
                    return;
                }
                // Normally set by the default from loadInstallments, so this fails only when the
                // query failed or returned nothing.
                if(selectedCost == null){//Por favor, selecione sua parcela
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText("Escolha a parcela.");

                    binding.tvPosition.setBackgroundResource(R.drawable.red_input_bd_translate);
                    clearAllFocus();
                    EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "cost is empty error", null);
                    return;
                }

                // The chosen plan's installment count goes onto the order as a string before the
                // profile checks, so it is already set even if a later check stops the submit.
                checkOrder.setInstallment(String.valueOf(selectedCost.getInstallments()));
                if(checkOrder == null){
                    clearAllFocus();
                    return;
                }

                // Stored profile values are the defaults, used as-is for a status other than "0"
                // or "1".
                String idNumber = checkOrder.getCpfNo();
                String email = checkOrder.getUserEmail();
                String mobile = checkOrder.getUserMobile();
                String postCode = checkOrder.getPostCode();

                //0:表示可以修改，1：表示不可修改
                boolean editable = "0".equals(checkOrder.getIntegrityStatus());
                // Status "1" reads the name from its field, and each other value from its field
                // only where the stored value is empty, matching the fields initData left visible.
                boolean locked = "1".equals(checkOrder.getIntegrityStatus());
                if(editable){
                    name = binding.editName.getEditTextStr();
                    idNumber = binding.editCpf.getEditTextStr();
                    postCode = binding.editCep.getEditTextStr();
                    email = binding.editEmail.getEditTextStr();
                    mobile = binding.editMobile.getEditTextStr();
                } else if(locked) {
                    // For locked orders the name is always taken from the input.
                    name = binding.editName.getEditTextStr();
                    if (TextUtils.isEmpty(checkOrder.getCpfNo())) {
                        idNumber = binding.editCpf.getEditTextStr();
                    }
                    if (TextUtils.isEmpty(checkOrder.getPostCode())) {
                        postCode = binding.editCep.getEditTextStr();
                    }
                    if (TextUtils.isEmpty(checkOrder.getUserEmail())) {
                        email = binding.editEmail.getEditTextStr();
                    }
                    if (TextUtils.isEmpty(checkOrder.getUserMobile())) {
                        mobile = binding.editMobile.getEditTextStr();
                    }
                }

                // Only input-derived values are normalized
                if (editable || locked) {
                    // Separators added by the formatters are removed here, so "12345-678" becomes
                    // "12345678" and the CPF and mobile become bare digits before the length
                    // checks.
                    if(idNumber != null){
                        idNumber = idNumber.replace(".", "").replace("-", "");
                    }
                    if(postCode != null){
                        postCode = postCode.replace("-", "");
                    }
                    if(mobile != null){
                        mobile = mobile.replace("(", "").replace(")","").replace("-", "");
                    }
                }

                // Name rules, checked for both statuses: 5 to 100 characters, then
                // FormatStringTools.isNotSpecialChar must pass, then isBariChar must not match.
                // "Ana" fails at the length step with 3 characters.
                if (editable || locked) {
                    if (name == null || name.length() < 5 || name.length() > 100) {//Formato de nome inválido.
                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                        binding.tvErrorMsg.setText(nameFormatError);

                        binding.editName.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        binding.editName.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                        clearAllFocus();
                        EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "userName length error:"+ name, null);
                        return;
                    }

                    if (!FormatStringTools.isNotSpecialChar(name)) {//Formato de nome inválido.
                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                        binding.tvErrorMsg.setText(nameFormatError);

                        binding.editName.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        binding.editName.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                        clearAllFocus();
                        EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "userName format error:"+ name, null);
                        return;
                    }

                    if (FormatStringTools.isBariChar(name)) {//Insira apenas o caractere latino.
                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                        binding.tvErrorMsg.setText(latinCharError);

                        binding.editName.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                        binding.editName.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        clearAllFocus();
                        EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "userName rule error:"+ name, null);
                        return;
                    }
                }

                // CPF must have 11 digits when it comes from the input
                if (editable || (locked && TextUtils.isEmpty(checkOrder.getCpfNo()))) {
                    // The CPF is checked only when it comes from the input and must be exactly 11
                    // characters after separators are removed. "123.456.789-0" reduces to 10
                    // characters and is rejected.
                    if (TextUtils.isEmpty(idNumber) || idNumber.length() != 11) {//Número de ID de CPF inválido.
                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                        binding.tvErrorMsg.setText(cpfError);

                        binding.editCpf.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                        binding.editCpf.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        clearAllFocus();
                        EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "cpf length error:"+ idNumber, null);
                        return;
                    }
                }

                // Email and mobile are checked only for status "0". Locked orders pass stored or
                // typed values unchecked.
                if (editable) {
                    if (!TextUtils.isEmpty(email)) {
                        if (FormatStringTools.isBariChar(email)) {//Insira apenas o caractere latino
                            binding.tvErrorMsg.setVisibility(View.VISIBLE);
                            binding.tvErrorMsg.setText(latinCharError);

                            binding.editEmail.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                            binding.editEmail.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                            clearAllFocus();
                            EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "email rule error:"+ email, null);
                            return;
                        }
                    }

                    // isBariChar runs first, so an email with non-Latin letters gets the
                    // Latin-character message instead of the format message.
                    if (email == null || !FormatStringTools.isEmail(email)) {//Inválido de endereço do e-mail
                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                        binding.tvErrorMsg.setText(emailError);

                        binding.editEmail.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                        binding.editEmail.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        clearAllFocus();
                        EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "email length error:"+ email, null);
                        return;
                    }

                    // After stripping, the mobile must be 10 or 11 digits. "(11)98765-4321"
                    // reduces to 11 digits and passes.
                    if (mobile.length() < 10 || mobile.length() > 11) {//Número de telefone inválido
                        binding.tvErrorMsg.setVisibility(View.VISIBLE);
                        binding.tvErrorMsg.setText(phoneError);

                        binding.editMobile.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                        binding.editMobile.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        clearAllFocus();
                        EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "mobile length error:"+ mobile, null);
                        return;
                    }
                }

                // The terms box is checked last, after every field check has passed, and its
                // failure swaps the box drawable for the error icon.
                if(!binding.ckBox.isChecked()){//需要接受条款和条件才能进行
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(termsError);

                    binding.ckBox.setButtonDrawable(getAppSource().getDrawable(R.mipmap.icon_checked_error));
                    clearAllFocus();
                    EventMG.getInstance().sendEvent("get_js_token", pageName, "click", "check not selected error", null);
                    return;
                }

                // Checked values go back onto the order, which is what getToken and
                // CreateOrderBrazil read from here on.
                checkOrder.setUserName(name);
                checkOrder.setCpfNo(idNumber);
                checkOrder.setUserEmail(email);
                checkOrder.setUserMobile(mobile);

                checkOrder.setCardNumber(cardNumber);

                // Focus is cleared before the async step so the loading state does not start while
                // a field is still active.
                clearAllFocus();

                // 15 * 1000 = 15000 ms in 1000 ms ticks, with nothing done per tick. If no token
                // reply stops the timer first, onFinish reloads the page, shows a connection error
                // and hides the loading view.
                if(countDownTimer == null){
                    countDownTimer = new CountDownTimer(15 * 1000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // The reload is skipped if the activity is finishing or the bridge is
                            // gone.
                            if (!isFinishing() && webViewBridge != null) {
                                webViewBridge.loadPage();
                            }

                            EventMG.getInstance().sendEvent("get_js_token", pageName, "request", "time out", null);

                            binding.tvErrorMsg.setVisibility(View.VISIBLE);
                            binding.tvErrorMsg.setText("Erro de conexão, tente novamente.");
                            cancelLoadingWithView(binding.layoutContainer);
                        }
                    };
                }

                // cancelTimer comes before start so that a second submit restarts the full 15
                // seconds. Because it also hides the loading view, showLoadingWithView has to come
                // after it.
                cancelTimer();
                countDownTimer.start();

                showLoadingWithView(binding.layoutContainer);

                // Without a stored token the page is asked for one, and its reply goes to
                // callToken. A token left from an earlier reply goes straight to createOrder.
                if(TextUtils.isEmpty(token)){
                    EventMG.getInstance().sendEvent("get_js_token", pageName, "request",
                            "Email:" +checkOrder.getUserEmail()
                                    + ", Card_number" +maskCardNumber(checkOrder.getCardNumber())
                                    + ", CardholderName:" +checkOrder.getUserName()
                                    + ", IdentificationType:CPF, IdentificationNumber:" +checkOrder.getCpfNo(), null);

                    // Argument order expected by the page: email, card number, CVC, month text,
                    // year text, name, document type "CPF", CPF number.
                    webViewBridge.callJsMethod("getToken", checkOrder.getUserEmail(), checkOrder.getCardNumber(), cvc,
                            expireMonth, expireYear, checkOrder.getUserName(), "CPF", checkOrder.getCpfNo());
                }else{
                    checkOrder.setToken(token);

                    String cost = checkOrder.getAmount();
                    String channelCode = checkOrder.getChannelCode();

                    createOrder(cost,channelCode);
                }
            }
        }

    }

    /**
     * Stops the pending timer so its onFinish cannot touch this screen's views after it is
     * destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        cancelTimer();
    }

    /**
     * Reply to getIssuerInfo. The brand name becomes the order's payment-method id, which
     * createOrder requires, and picks the card icon.
     */
    @Override
    public final void callCreditIcon(String data) {
        // An empty reply changes nothing: the order keeps its payment-method id and the icon
        // stays.
        if(!TextUtils.isEmpty(data)){
            try{
                // The raw bridge payload is reduced to its JSON parameter before being mapped to a
                // CreditBean.
                String jsonData = GsonUtil.getParameter(data);
                CreditBean bean = (CreditBean) GsonUtil.fromJson(jsonData, CreditBean.class);
                if(bean != null){
                    String result = bean.getName();

                    EventMG.getInstance().sendEvent("get_js_credit", pageName, "request", "name:"+result, null);
                    // An empty brand name clears the payment-method id, so createOrder later
                    // reports that the issuer could not be found.
                    if(TextUtils.isEmpty(result)){
                        checkOrder.setPaymentMethodId("");
                        return;
                    }
                    checkOrder.setPaymentMethodId(bean.getName());
                }
                // Names are matched case-insensitively in this order: exact match for three names,
                // "contains" for the second check and the last. Any brand icon sets the tag to
                // "3", and because of the tag check a different brand does not replace it until
                // the tag has gone back to "1" or "2".
                if("mastercard".toLowerCase().equals(bean.getName().toLowerCase())){
                    if(binding.imgCardType.getTag() != null && !"3".equals(binding.imgCardType.getTag().toString())){
                        binding.imgCardType.setTag("3");
                        binding.imgCardType.setImageResource(R.mipmap.icon_credit_master);
                    }

                }else if(bean.getName().toLowerCase().contains("visa".toLowerCase())){
                    if(binding.imgCardType.getTag() != null && !"3".equals(binding.imgCardType.getTag().toString())){
                        binding.imgCardType.setTag("3");
                        binding.imgCardType.setImageResource(R.mipmap.icon_credit_visa);
                    }

                }else if("American Express".toLowerCase().equals(bean.getName().toLowerCase())){
                    if(binding.imgCardType.getTag() != null && !"3".equals(binding.imgCardType.getTag().toString())){
                        binding.imgCardType.setTag("3");
                        binding.imgCardType.setImageResource(R.mipmap.icon_redict_ame);
                    }
                }else if("Elo".toLowerCase().equals(bean.getName().toLowerCase())){
                    if(binding.imgCardType.getTag() != null && !"3".equals(binding.imgCardType.getTag().toString())){
                        binding.imgCardType.setTag("3");
                        binding.imgCardType.setImageResource(R.mipmap.icon_credit_elo);
                    }
                }else if("Hipercard".toLowerCase().equals(bean.getName().toLowerCase())){
                    if(binding.imgCardType.getTag() != null && !"3".equals(binding.imgCardType.getTag().toString())){
                        binding.imgCardType.setTag("3");
                        binding.imgCardType.setImageResource(R.mipmap.icon_credit_hiper);
                    }
                }else if(bean.getName().toLowerCase().toLowerCase().contains("JCB")){
                    if(binding.imgCardType.getTag() != null && !"3".equals(binding.imgCardType.getTag().toString())){
                        binding.imgCardType.setTag("3");
                        binding.imgCardType.setImageResource(R.mipmap.icon_credit_jcb);
                    }
                }else{
                    // An unknown brand shows the generic icon, while the unknown name stays as the
                    // payment-method id.
                    if(binding.imgCardType.getTag() != null && !"2".equals(binding.imgCardType.getTag().toString())){
                        binding.imgCardType.setTag("2");
                        binding.imgCardType.setImageResource(R.mipmap.icon_redict_card_2);
                    }
                }

            }catch (Exception e){
                // A parse or matching failure falls back to the generic icon. The error is logged
                // only when the icon actually changes.
                if(binding.imgCardType.getTag() != null && !"2".equals(binding.imgCardType.getTag().toString())){
                    binding.imgCardType.setTag("2");
                    binding.imgCardType.setImageResource(R.mipmap.icon_redict_card_2);

                    EventMG.getInstance().sendEvent("get_js_credit", pageName, "request", "error:" + e.getLocalizedMessage(), null);
                }
            }
        }
    }

    /**
     * Reply to getToken. An empty payload, a reply without a token, or a parse error each end the
     * attempt with a message. A token moves on to createOrder.
     */
    @Override
    public final void callToken(String data) {
        // The generic message is kept locally for the parse-error and empty-payload paths.
        String errorStr = errorMessage;
        if(!TextUtils.isEmpty(data)){
            try{
                String jsonData = GsonUtil.getParameter(data);
                // The token is stored in a field until createOrder takes it for an order attempt.
                token = GsonUtil.getJsonString(jsonData,"token");

                // The page's "msg" value is logged. Five known messages get a Portuguese text and
                // a red border on the matching input. Any other message is shown unchanged.
                if(TextUtils.isEmpty(token)){
                    String errorCode = GsonUtil.getJsonString(jsonData,"msg");

                    EventMG.getInstance().sendEvent("get_js_token", pageName, "request", "error:" + errorCode, null);

                    // "invalid parameter cardNumber" becomes the invalid-card text and turns the
                    // card field red. The other four map the same way to month, CVC, name and CPF.
                    if("invalid parameter cardNumber".equals(errorCode)){
                        errorCode = "Número do cartão de crédito inválido.";
                        binding.editCardNo.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        binding.editCardNo.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                    }else if("invalid parameter cardExpirationMonth".equals(errorCode)){
                        errorCode = "parâmetro inválido  Mês de vencimento do cartão.";

                        binding.tvMonth.setBackgroundResource(R.drawable.red_input_bd_translate);
                    }else if("invalid parameter securityCode".equals(errorCode)){
                        errorCode = "parâmetro inválido  Código de segurança.";

                        binding.layoutCvc.setBackgroundResource(R.drawable.red_input_bd_translate);
                    }else if("invalid parameter cardholderName".equals(errorCode)){
                        errorCode = "parâmetro inválido  Nome do Titular.";

                        binding.editName.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                        binding.editName.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                    }else if("parameter docNumber can not be null/empty".equals(errorCode)){
                        errorCode = "Insira um número de CPF válido.";

                        binding.editCpf.setEditUnfocusBg(R.drawable.red_input_bd_translate);
                        binding.editCpf.setEditBackGroundBd(R.drawable.red_input_bd_translate);
                    }

                    // The timer is stopped first and the loading view hidden, so the user can edit
                    // and submit again.
                    cancelTimer();
                    cancelLoadingWithView(binding.layoutContainer);

                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(errorCode);

                    // The page is reloaded before the next attempt asks it for a token again.
                    if(webViewBridge != null){
                        webViewBridge.loadPage();
                    }
                    clearAllFocus();
                }else{
                    // Amount and channel come from the order as it is now. The token is set on the
                    // order before createOrder, which reads it from there.
                    String cost = checkOrder.getAmount();
                    String channelCode = checkOrder.getChannelCode();

                    checkOrder.setToken(token);

                    // cancelTimer also hides the loading view, so showLoadingWithView follows it
                    // to keep the spinner up while the order request runs.
                    cancelTimer();
                    showLoadingWithView(binding.layoutContainer);

                    if(webViewBridge != null){
                        webViewBridge.loadPage();
                    }
                    createOrder(cost,channelCode);
                }

            }catch (Exception e){
                // A parse failure logs the exception text and shows only the generic message. No
                // field is turned red and the page is not reloaded on this path.
                EventMG.getInstance().sendEvent("get_js_token", pageName, "request", "error:" + e.getLocalizedMessage(), null);
                cancelTimer();
                cancelLoadingWithView(binding.layoutContainer);

                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(errorStr);
            }
        }else{
            // An empty payload is handled like a failed token: timer and loading stop, the generic
            // message shows, and the page is reloaded.
            cancelTimer();
            cancelLoadingWithView(binding.layoutContainer);

            EventMG.getInstance().sendEvent("get_js_token", pageName, "request", "token is null", null);

            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(errorStr);

            if(webViewBridge != null){
                webViewBridge.loadPage();
            }
        }
    }

    /**
     * Called before each early return and before the async steps. Any exception from a view is
     * swallowed.
     */
    public final void clearAllFocus(){
        try{
            binding.editCardNo.clearFocus();
            binding.editCpf.clearFocus();
            binding.editCep.clearFocus();
            binding.editMobile.clearFocus();
            binding.editName.clearFocus();
            binding.editCvc.clearFocus();
            binding.editEmail.clearFocus();
        }catch (Exception e){

        }
    }

    /**
     * Token use ends here. The field is cleared first, so the next deposit tap asks the page for a
     * new token even if this request fails.
     */
    public final void createOrder(String cost,String channelCode){
        token = null;
        binding.tvErrorMsg.setVisibility(View.GONE);
        // Without an issuer id the order is not sent. The card field turns red, lastCardPrefix is
        // reset, and the lookup is sent again with the stored digits-only number, so a later
        // callCreditIcon can fill the id in.
        if(checkOrder != null && TextUtils.isEmpty(checkOrder.getPaymentMethodId())){
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText("Não foi possível encontrar o emissor do seu cartão, tente outro.");

            binding.editCardNo.setBackgroundResource(R.drawable.red_input_bd_translate);

            cancelLoadingWithView(binding.layoutContainer);
            lastCardPrefix = "";

            String cardNumber = checkOrder.getCardNumber();

            WebViewBridge webView = webViewBridge;
            if(webView != null){
                webView.callJsMethod("getIssuerInfo",cardNumber);
            }

            EventMG.getInstance().sendEvent("create_order", pageName, "request", "cardNo:" + maskCardNumber(cardNumber) + ", PaymentMethodId is null", null);
            return;
        }

        // Only amount and channel are logged here. Card and profile data travel inside checkOrder.
        EventMG.getInstance().sendEvent("create_order", pageName, "request", "amount:" + cost + ", channel:" + channelCode, null);

        // The presenter gets the amount, the fixed code "02", the channel and the full order
        // object.
        presenter.CreateOrderBrazil(cost, "02", channelCode, checkOrder, new CommonDataResultCallback() {

            @Override
            public void onDataResultSuccess(Object result) {
                // Both callbacks stop the timer and loading first, so the screen is never left
                // blocked whatever the outcome.
                cancelTimer();
                cancelLoadingWithView(binding.layoutContainer);

                if(result instanceof RechargeCreateOrderBean){
                    RechargeCreateOrderBean createObj = (RechargeCreateOrderBean)result;

                    // The pending-show flag is set on the notification manager before the screen
                    // closes.
                    RubikNotificationManager.getInstance().setPendingShow(true);

                    EventMG.getInstance().sendEvent("create_order", pageName, "response", ""+createObj.getOrderid(), null);

                    Intent intent = new Intent();
                    intent.putExtra("createObj", createObj);
                    // The created order goes back to the caller under "createObj" with result code
                    // 0x99, and the screen then closes.
                    setResult(0x99, intent);
                    finish();
                }
            }

            @Override
            public void onDataResultFailure(Object error) {
                cancelTimer();
                cancelLoadingWithView(binding.layoutContainer);

                // The failure detail is worked out only for the log: a Throwable gives its
                // localized message, a non-empty String is used as-is, and anything else stays
                // "request_error". The user always sees errorMessage.
                String errorCode = "request_error";
                if(error instanceof Throwable){
                    errorCode = ((Throwable)error).getLocalizedMessage();
                }else if(error instanceof String){
                    errorCode = (String)error;
                    if(TextUtils.isEmpty(errorCode)){
                        errorCode = "request_error";
                    }
                }

                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(errorMessage);

                EventMG.getInstance().sendEvent("create_order", pageName, "response", "error:"+errorCode, null);
            }
        });
    }

    /**
     * Keeps only the last four digits of a card number for event logs.
     */
    public static String maskCardNumber(String cardNumber) {
        // Null and values of four characters or fewer come back unchanged. "1234567890123456"
        // becomes "****3456".
        if (cardNumber == null || cardNumber.length() <= 4) {
            return cardNumber;
        }
        return "****" + cardNumber.substring(cardNumber.length() - 4);
    }

    /**
     * The base class shows the loading state on the container first, and the container is then
     * made focusable, also in touch mode.
     */
    @Override
    public final void showLoadingWithView(RelativeLayout view) {
        super.showLoadingWithView(view);

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    /**
     * Does nothing when no timer was ever created, so the loading view is not hidden by this
     * method before the first deposit tap.
     */
    public final void cancelTimer(){
        if(countDownTimer != null){
            countDownTimer.cancel();

            // Hiding the loading view here means every caller that stops the timer also ends the
            // loading state. Callers that need the spinner to stay call showLoadingWithView again
            // after this.
            cancelLoadingWithView(binding.layoutContainer);
        }
    }
}
