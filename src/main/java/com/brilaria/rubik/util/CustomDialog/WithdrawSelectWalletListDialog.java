/*
 * Shows a bottom sliding dialog that lists withdrawal wallets with their icons and reports the
 * wallet the user taps. initView binds the layout, wires the close and centre views, and builds
 * the adapter over a new empty walletList. setWithdrawWalletData then refills that same list and
 * marks the default wallet, so it must run after initView; otherwise its rows are replaced by the
 * empty list. A row tap selects the matching code, calls the listener and cancels the dialog.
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

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.WithdrawWalletBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.DialogWithdrawSelectWalletListBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.WithdrawBankUtils;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 提现时选择钱包的对话框
 */
public class WithdrawSelectWalletListDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Used as the page name in the TrackMap button events.
     */
    private static final String TAG = "withdraw_wallet_list_dialog";
    private DialogWithdrawSelectWalletListBinding binding;
    private QuickAdapter<WithdrawWalletBean> adapter;
    /**
     * Created empty by setWalletListAdapter and afterwards only cleared and refilled.
     */
    private List<WithdrawWalletBean> walletList;
    private IWalletSelectListener selectListener;

    public WithdrawSelectWalletListDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_select_wallet_list;
    }

    @Override
    public void initView() {
        binding = (DialogWithdrawSelectWalletListBinding) baseBinding;
        initTouchView(binding.centerLayout);
        binding.closeButton.setOnClickListener(this);
        binding.centerLayout.setOnClickListener(this);
        // The adapter is created before any data arrives and starts with an empty list.
        setWalletListAdapter();
        setUpYAnimalView(binding.layout);
    }

    public void setWalletSelectListener(IWalletSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 设置提现钱包数据
     */
    public void setWithdrawWalletData(List<WithdrawWalletBean> list, String defaultWalletCode) {
        if(walletList == null) {
            walletList = new ArrayList<>();
        }
        // Cleared and refilled in place, so walletList stays the object that was passed to the
        // adapter's constructor. A null list makes addAll throw.
        walletList.clear();
        walletList.addAll(list);
        changeWalletSelectStatus(defaultWalletCode);
        // Needed because changeWalletSelectStatus returns early without notifying when the default
        // code is empty; in that case the select flags already on the incoming beans are shown as
        // they are.
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void changeWalletSelectStatus(String targetWalletCode) {
        // Exact, case-sensitive match on the wallet code. Example: target "A" over codes A and B
        // sets A selected and B unselected. An empty target leaves all flags untouched.
        if(TextUtils.isEmpty(targetWalletCode)) return;
        if(walletList == null || walletList.isEmpty()) return;
        for(WithdrawWalletBean item : walletList) {
            item.setSelect(item.getWalletCode().equals(targetWalletCode));
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void setWalletListAdapter() {
        // Replaces any list set before initView with a new empty one.
        walletList = new ArrayList<>();
        adapter = new QuickAdapter<WithdrawWalletBean>(walletList) {
            @Override
            public int getLayoutId(int pos) {
                return R.layout.adapter_wallet_list_item;
            }

            @Override
            public void convert(VH holder, WithdrawWalletBean data, int pos) {
                ImageView ivIcon = (ImageView) holder.findView(R.id.iv_wallet_icon);
                TextView tvName = (TextView) holder.findView(R.id.tv_wallet_name);
                ImageView ivSelect = (ImageView) holder.findView(R.id.iv_wallet_select);

                tvName.setText(data.getWalletName());
                if(data.isSelect()) {
                    if(1 == ThemeManager.getTheme()) {
                        ivSelect.setImageResource(R.mipmap.icon_method_selected);
                        tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.white)));
                    }  else {
                        ivSelect.setImageResource(R.mipmap.icon_method_selected_light);
                        tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.color_111111)));
                    }
                    // Selected rows show the icon at full opacity and unselected rows at half
                    // opacity.
                    ivIcon.setAlpha(1.0f);
                } else {
                    if(1 == ThemeManager.getTheme()) {
                        ivSelect.setImageResource(R.mipmap.icon_method_unselect);
                        tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.color_677A95)));
                    } else {
                        ivSelect.setImageResource(R.mipmap.icon_method_unselect_light);
                        tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.color_999999)));
                    }
                    ivIcon.setAlpha(0.5f);
                }
                // The icon is looked up from WithdrawBankUtils by wallet code on every bind,
                // whatever the selection state.
                ivIcon.setImageResource(WithdrawBankUtils.getInstance().getWalletIcon(data.getWalletCode()));

                // Pressing an unselected row previews it as selected, with a full-opacity icon and
                // the selected text colour. Release or cancel restores half opacity and the
                // unselected colour. Theme value 1 picks the first colour.
                View.OnTouchListener updateUi = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                                || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                            if(!data.isSelect()) {
                                ivIcon.setAlpha(1.0f);
                                if(1 == ThemeManager.getTheme()) {
                                    tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.white)));
                                } else {
                                    tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.color_111111)));
                                }
                            }
                        } else {
                            if(!data.isSelect()) {
                                ivIcon.setAlpha(0.5f);
                                if(1 == ThemeManager.getTheme()) {
                                    tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.color_677A95)));
                                } else {
                                    tvName.setTextColor((WithdrawSelectWalletListDialog.this.getContext().getResources().getColor(R.color.color_999999)));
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
                // Selection is updated first, so the listener receives a bean whose select flag is
                // already true, and the dialog closes afterwards.
                changeWalletSelectStatus(data.getWalletCode());
                if(selectListener != null) {
                    selectListener.selectWallet(data);
                }
                WithdrawSelectWalletListDialog.this.cancel();
            }
        };
        binding.walletList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.walletList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        // A repeat tap within the debounce window is only reported to the auto-track helper and
        // otherwise ignored.
        if(ButtonClickTools.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        // Ids without a case here fall through to the tracking call without closing the dialog.
        switch (view.getId()) {
            case R.id.root_view:
                TrackMap.buttonEvent("root_view", TAG, "click", null, null);
                cancel();
                break;
            case R.id.iv_close:
                TrackMap.buttonEvent("close", TAG, "click", null, null);
                cancel();
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    /**
     * Implemented by the caller to receive the tapped wallet bean after the dialog has marked it
     * selected.
     */
    public interface IWalletSelectListener {
        void selectWallet(WithdrawWalletBean bean);
    }
}
