/*
 * Shows a bottom-sliding dialog that lists two fixed document types, CURP and RFC, built in
 * initView from string resources. A tap on a row makes it the only selected entry through
 * changeDocumentTypeSelectStatus, passes the bean to IDocumentTypeSelectListener and cancels the
 * dialog. The row icon and text colour follow the selection flag and whether ThemeManager reports
 * theme 1. Callers can preselect a type with changeDocumentTypeSelectStatus, but only after
 * initView has built typeList, because before that the call returns without effect.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.WithdrawWalletBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.DialogWithdrawSelectDocumentTypeBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.ArrayList;
import java.util.List;

public class WithdrawSelectDocumentTypeDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private final String TAG = "withdraw_document_type_dialog";
    private List<WithdrawWalletBean> typeList;
    private QuickAdapter<WithdrawWalletBean> adapter;
    private DialogWithdrawSelectDocumentTypeBinding binding;
    private IDocumentTypeSelectListener selectListener;
    public WithdrawSelectDocumentTypeDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_select_document_type;
    }

    @Override
    public void initView() {
        // The base class supplies the binding. If it is null, initView returns early, so no
        // listeners, list or adapter are set up.
        binding = (DialogWithdrawSelectDocumentTypeBinding) baseBinding;
        if (binding == null) {
            return;
        }
        // Gets the analytics utility instance before the dialog's open event is tracked under TAG.
        RTDSdkUtils.getInstance();
        TDAnalytics.track(TAG);
        binding.ivClose.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        initTouchView(binding.ivClose);

        // Built again on each initView, so every selection flag starts unset until
        // changeDocumentTypeSelectStatus is called.
        typeList = new ArrayList<>();
        WithdrawWalletBean bean = new WithdrawWalletBean();
        bean.setWalletName(getAppSource().getString(R.string.tv_ru_curp));
        bean.setWalletCode("CURP");
        typeList.add(bean);
        bean = new WithdrawWalletBean();
        bean.setWalletName(getAppSource().getString(R.string.tv_ru_rfc));
        bean.setWalletCode("RFC");
        typeList.add(bean);

        adapter =  new QuickAdapter<WithdrawWalletBean>(typeList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_withdraw_select_document_type_list_item;
            }

            @Override
            public void convert(VH holder, WithdrawWalletBean data, int position) {
                TextView tvDocumentType = (TextView) holder.findView(R.id.tv_document_type);
                ImageView ivSelect = (ImageView) holder.findView(R.id.iv_select);
                tvDocumentType.setText(data.getWalletName());

                // Four styles: selected or unselected, each with one icon and text colour for
                // theme 1 and another for any other theme value.
                if (data.isSelect()) {
                    if (1 == ThemeManager.getTheme()) {
                        ivSelect.setImageResource(R.mipmap.icon_method_selected);
                        tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.white));
                    } else {
                        ivSelect.setImageResource(R.mipmap.icon_method_selected_light);
                        tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.color_111111));
                    }
                } else {
                    if (1 == ThemeManager.getTheme()) {
                        ivSelect.setImageResource(R.mipmap.icon_method_unselect);
                        tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.color_677A95));
                    } else {
                        ivSelect.setImageResource(R.mipmap.icon_method_unselect_light);
                        tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    }
                }

                // While a finger is down or moving, an unselected row takes the selected text
                // colour. Any other action, such as up or cancel, restores its unselected colour.
                // Selected rows are left as they are.
                holder.rootView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                            if (!data.isSelect()) {
                                if (1 == ThemeManager.getTheme()) {
                                    tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.white));
                                } else {
                                    tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.color_111111));
                                }
                            }
                        } else {
                            if (!data.isSelect()) {
                                if (1 == ThemeManager.getTheme()) {
                                    tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.color_677A95));
                                } else {
                                    tvDocumentType.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                                }
                            }
                        }
                        // Returning false leaves the touch unconsumed, so the row's click handling
                        // still runs.
                        return false;
                    }
                });
            }

            @Override
            public void itemClick(WithdrawWalletBean data, int position) {
                if (data == null) {
                    return;
                }

                // The selection is updated before the listener runs, so the listener already sees
                // the new state in typeList, and the dialog is cancelled last.
                changeDocumentTypeSelectStatus(data.getWalletCode());
                if (selectListener != null) {
                    selectListener.selectDocumentType(data);
                }
                cancel();
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);

        setUpYAnimalView(binding.centerView);
    }

    @Override
    public void onClick(View v) {
        if (ButtonClickTools.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // The root view and the close icon only cancel. Unlike the bank dialog, no listener
        // callback is made on close.
        if (v.getId() == R.id.root_view) {
            AppHelper.logEvent("root_view", TAG, "click", null, null);
            cancel();
        } else if (v.getId() == R.id.iv_close) {
            AppHelper.logEvent("close", TAG, "click", null, null);
            cancel();
        } else if (v.getId() == R.id.layout) {
            // A click on the inner container is only logged, and the dialog stays open.
            AppHelper.logEvent("layout", TAG, "click", null, null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void changeDocumentTypeSelectStatus(String typeCode) {
        // An empty code keeps the current selection. A non-empty code that matches no entry clears
        // all flags.
        if(TextUtils.isEmpty(typeCode)){
            return;
        }
        if(typeList == null || typeList.isEmpty()){
            return;
        }
        // Passing "RFC" sets RFC to selected and CURP to unselected, so at most one entry is
        // selected.
        for (WithdrawWalletBean bean : typeList){
            // Each entry's wallet code is compared with typeCode.
            bean.setSelect(typeCode.equals(bean.getWalletCode()));
        }

        // All rows are redrawn so the icons and colours show the new flags.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface IDocumentTypeSelectListener {
        void selectDocumentType(WithdrawWalletBean bean);
    }

    public void setDocumentTypeSelectListener(IDocumentTypeSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Static accessor that exposes a given dialog's listener; the dialog must be non-null.
     */
    public static IDocumentTypeSelectListener getSelectListener(WithdrawSelectDocumentTypeDialog dialog) {
        return dialog.selectListener;
    }
}
