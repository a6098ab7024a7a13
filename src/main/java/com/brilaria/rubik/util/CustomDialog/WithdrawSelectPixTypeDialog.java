/*
 * Shows a bottom sliding dialog that lists Pix key types (CPF, phone, email) and reports the one
 * the user taps. initView binds the inflated layout, wires the close and outside taps, and records
 * an open event. setTypeList then turns raw type strings into WithdrawWalletBean rows and builds
 * the RecyclerView adapter, so it must be called after initView has assigned binding.
 * changePixTypeSelectStatus marks only the row whose code matches. A row tap runs that method,
 * passes the bean to the registered listener and cancels the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.TrackMap;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.WithdrawWalletBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.DialogWithdrawSelectPixTypeBinding;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 提现传pix进行选择对话框
 */
public class WithdrawSelectPixTypeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Event name for the open tracking call and for every TrackMap button event sent from this
     * dialog.
     */
    private final String TAG = "withdraw_pix_type_dialog";

    private DialogWithdrawSelectPixTypeBinding binding;
    /**
     * Rows shown by the adapter; null until setTypeList runs, and rebuilt from scratch on each
     * call.
     */
    private List<WithdrawWalletBean> typeList;
    private QuickAdapter<WithdrawWalletBean> adapter;
    /**
     * Optional; when null, a row tap still updates the selection and closes the dialog.
     */
    private IPixTypeSelectListener pixListener;

    public WithdrawSelectPixTypeDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_select_pix_type;
    }

    @Override
    public void initView() {
        binding = (DialogWithdrawSelectPixTypeBinding) baseBinding;
        // binding comes from casting the base class's binding; if it is absent, no listeners are
        // set and setup stops here.
        if(binding == null) return;
        binding.rootLayout.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        initTouchView(binding.rootLayout);
        RTDSdkUtils.getInstance();
        // Records that the dialog was opened, using TAG as the event name.
        TDAnalytics.track(TAG);
        setUpYAnimalView(binding.layout);
    }

    public void setPixTypeSelectListener(IPixTypeSelectListener selectListener) {
        this.pixListener = selectListener;
    }

    /**
     * 设置pix类型列表
     */
    public void setTypeList(List<String> walletTypes) {
        // A fresh list on each call, so repeated calls never keep earlier rows or an earlier
        // selection.
        typeList = new ArrayList<>();
        // Input is matched case-insensitively and mapped to fixed upper-case codes, while blank
        // and unknown strings are dropped. Example: ["cpf", "", "PIX", "Email"] gives two rows,
        // CPF then EMAIL, in input order. Duplicates become separate rows.
        if(walletTypes != null && !walletTypes.isEmpty()) {
            for(String type : walletTypes) {
                if(TextUtils.isEmpty(type)) continue;
                if(type.equalsIgnoreCase("CPF")) {
                    WithdrawWalletBean cpfType = new WithdrawWalletBean();
                    cpfType.setWalletName(getAppSource().getString(R.string.tv_cpf));
                    cpfType.setWalletCode("CPF");
                    typeList.add(cpfType);
                }else if(type.equalsIgnoreCase("PHONE")) {
                    WithdrawWalletBean phoneType = new WithdrawWalletBean();
                    phoneType.setWalletName(getAppSource().getString(R.string.tv_telephone_number));
                    phoneType.setWalletCode("PHONE");
                    typeList.add(phoneType);
                }else if(type.equalsIgnoreCase("EMAIL")) {
                    WithdrawWalletBean emailType = new WithdrawWalletBean();
                    emailType.setWalletName(getAppSource().getString(R.string.tv_withdraw_email));
                    emailType.setWalletCode("EMAIL");
                    typeList.add(emailType);
                }
            }
        } else {
            WithdrawWalletBean cpfType = new WithdrawWalletBean();
            cpfType.setWalletName(getAppSource().getString(R.string.tv_cpf));
            cpfType.setWalletCode("CPF");
            typeList.add(cpfType);

            WithdrawWalletBean phoneType = new WithdrawWalletBean();
            phoneType.setWalletName(getAppSource().getString(R.string.tv_telephone_number));
            phoneType.setWalletCode("PHONE");
            typeList.add(phoneType);

            WithdrawWalletBean emailType = new WithdrawWalletBean();
            emailType.setWalletName(getAppSource().getString(R.string.tv_withdraw_email));
            emailType.setWalletCode("EMAIL");
            typeList.add(emailType);
        }
        // initAdapter reads binding.rvList, so binding must already have been set by initView.
        initAdapter();
    }

    /**
     * The comparison is exact and case-sensitive against the stored upper-case codes, so "cpf"
     * deselects every row. An empty code or an empty list returns without touching the current
     * selection.
     */
    public void changePixTypeSelectStatus(String pixCode) {
        if(TextUtils.isEmpty(pixCode)) return;
        if(typeList == null || typeList.isEmpty()) return;
        for(WithdrawWalletBean item : typeList) {
            item.setSelect(item.getWalletCode().equals(pixCode));
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        adapter = new QuickAdapter<WithdrawWalletBean>(typeList) {
            @Override
            public int getLayoutId(int pos) {
                return R.layout.adapter_withdraw_select_pix_type_list_item;
            }

            @Override
            public void convert(VH holder, WithdrawWalletBean data, int pos) {
                TextView tvPixType = (TextView) holder.findView(R.id.tv_pix_type);
                ImageView ivSelect = (ImageView) holder.findView(R.id.iv_select);

                tvPixType.setText(data.getWalletName());
                // A theme value of 1 picks the first icon and colour set; any other value uses the
                // _light set.
                if(data.isSelect()) {
                    if(1 == ThemeManager.getTheme()) {
                        ivSelect.setImageResource(R.mipmap.icon_method_selected);
                        tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.white)));
                    }  else {
                        ivSelect.setImageResource(R.mipmap.icon_method_selected_light);
                        tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.color_111111)));
                    }
                } else {
                    if(1 == ThemeManager.getTheme()) {
                        ivSelect.setImageResource(R.mipmap.icon_method_unselect);
                        tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.color_677A95)));
                    } else {
                        ivSelect.setImageResource(R.mipmap.icon_method_unselect_light);
                        tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.color_999999)));
                    }
                }

                // While a finger is down or moving over an unselected row, its text takes the
                // selected colour. Any other action, such as up or cancel, restores the unselected
                // colour. Selected rows are left unchanged.
                View.OnTouchListener updateUi = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                                || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                            if(!data.isSelect()) {
                                if(1 == ThemeManager.getTheme()) {
                                    tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.white)));
                                } else {
                                    tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.color_111111)));
                                }
                            }
                        } else {
                            if(!data.isSelect()) {
                                if(1 == ThemeManager.getTheme()) {
                                    tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.color_677A95)));
                                } else {
                                    tvPixType.setTextColor((WithdrawSelectPixTypeDialog.this.getContext().getResources().getColor(R.color.color_999999)));
                                }
                            }
                        }
                        // Returning false leaves the touch unconsumed, so other handling of the
                        // same event still runs.
                        return false;
                    }
                };

                holder.rootView.setOnTouchListener(updateUi);
            }

            @Override
            public void itemClick(WithdrawWalletBean data, int pos) {
                if(data == null) return;
                // Selection is updated before the listener runs, so the bean it receives already
                // reports isSelect as true.
                changePixTypeSelectStatus(data.getWalletCode());
                if(pixListener != null) {
                    pixListener.selectPixType(data);
                }
                //选择后自动关闭对话框
                WithdrawSelectPixTypeDialog.this.cancel();
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // A repeat tap within the debounce window is only reported to the auto-track helper and
        // otherwise ignored.
        if(ButtonClickTools.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        switch (view.getId()) {
            case R.id.root_view:
                TrackMap.buttonEvent("root_view", TAG, "click", null, null);
                cancel();
                break;
            case R.id.iv_close:
                TrackMap.buttonEvent("close", TAG, "click", null, null);
                cancel();
                break;
            // Taps on this view are logged but do not cancel the dialog, unlike the two cases
            // above.
            case R.id.layout:
                TrackMap.buttonEvent("layout", TAG, "click", null, null);
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Implemented by the caller to receive the chosen type as the row bean, which carries both the
     * display name and the code.
     */
    public interface IPixTypeSelectListener {
        void selectPixType(WithdrawWalletBean typeBean);
    }
}
