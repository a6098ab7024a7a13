/*
 * Bottom-sliding picker that lists bank branches and lets the user filter them by typing.
 * setBankData fills the header and copies the branches into branchList, which stays the full list.
 * Each text change builds a filtered copy of it for the adapter. Picking a row hands the branch to
 * the callback and closes the sheet, while the close icon and root area call cancelClick instead.
 * initView must have run before setBankData, since that method writes to binding and branchList.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_transaction.IFSCBankBean;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.DialogSearchIfscBinding;
import com.brilaria.rubik.util.IfscBankUtils;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.ArrayList;
import java.util.List;

public class SearchIfscDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private IDialogCallback callback;
    /**
     * Used as both event name and category in logging, and as the analytics event tracked when the
     * view is built.
     */
    private final String TAG = "search_ifsc_dialog";
    private QuickAdapter<IFSCBankBean> branchAdapter;
    private List<IFSCBankBean> branchList;
    private DialogSearchIfscBinding binding;

    public SearchIfscDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_search_ifsc;
    }

    @Override
    public void initView() {
        EventMG.getInstance().sendEvent(TAG, TAG, "loadStart", null, null);
        // The layout binding comes from the base class; if it is missing, no listeners or adapter
        // are set up.
        binding = (DialogSearchIfscBinding) this.baseBinding;
        if (null == binding) return;
        binding.rootLayout.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        initTouchView(binding.ivClose);
        binding.etSearch.setHint(getContext().getResources().getString(R.string.tv_ru_search_branch_name));
        binding.etSearch.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String str) {
                // Every edit re-runs the filter with the whole current text.
                searchBranchName(str);
            }
        });
        initAdapter();
        EventMG.getInstance().sendEvent(TAG, TAG, "loadComplete", null, null);
        RTDSdkUtils.getInstance();
        TDAnalytics.track(TAG);
        setUpYAnimalView(binding.layout);
    }

    private void initAdapter() {
        branchList = new ArrayList<>();
        // branchList is handed to the adapter at creation; later setData calls replace what it
        // shows.
        branchAdapter = new QuickAdapter<IFSCBankBean>(branchList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_search_branch_name_list_item;
            }

            @Override
            public void convert(VH holder, IFSCBankBean bean, int position) {
                // Rows show the address, while filtering matches on the branch field.
                holder.setText(R.id.tv_name, bean.getAddress());
            }

            @Override
            public void itemClick(IFSCBankBean item, int position) {
                // Null rows are ignored; otherwise the chosen branch is logged as JSON, passed to
                // sureClick, and the sheet closes.
                if (null == item) return;
                EventMG.getInstance().sendEvent("select_branch", TAG, "IFSCBankBean:" + GsonUtil.toJson(item), null, null);
                if (callback != null) {
                    callback.sureClick(item);
                }
                cancel();
            }
        };
        binding.rvBranch.setAdapter(branchAdapter);
        RubikHelpers.setupLinearLayout(binding.rvBranch);
    }

    private void searchBranchName(String str) {
        // The no-data message is formatted with the query on every call, so it always names the
        // latest text.
        binding.tvNoData.setText(String.format(getContext().getResources().getString(R.string.tv_ru_search_no_data), str));
        // With no branches loaded, a non-empty query shows the empty view; an empty query leaves
        // visibility as it was.
        if (null == branchList || branchList.isEmpty()) {
            if (!TextUtils.isEmpty(str)) {
                binding.vNoData.setVisibility(View.VISIBLE);
                binding.rvBranch.setVisibility(View.GONE);
            }
            return;
        }
        List<IFSCBankBean> results = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            // An empty query shows all branches again.
            results.addAll(branchList);
        } else {
            // Only the query is upper-cased and contains is case-sensitive, so "mum" becomes "MUM"
            // and matches "MUMBAI" but not "Mumbai".
            String filterPattern = str.toUpperCase();
            for (IFSCBankBean item : branchList) {
                if (item.getBranch().contains(filterPattern)) {
                    results.add(item);
                }
            }
        }
        // An empty result swaps the list for the empty view; filtering never changes branchList
        // itself.
        if (results.isEmpty()) {
            binding.vNoData.setVisibility(View.VISIBLE);
            binding.rvBranch.setVisibility(View.GONE);
        } else {
            binding.vNoData.setVisibility(View.GONE);
            binding.rvBranch.setVisibility(View.VISIBLE);

            if (null != branchAdapter) {
                branchAdapter.setData(results);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A repeat tap within the fast-click window is still tracked but does nothing else.
        if (ButtonClickTools.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            return;
        }
        // The root area and close icon both dismiss and notify cancelClick; only the root path
        // also hides the keyboard.
        if (id == R.id.root_view) {
            EventMG.getInstance().sendEvent("root_view", TAG, "click", null, null);
            hideSoftInput(binding.etSearch.getWindowToken());
            cancel();
            if (null != callback) callback.cancelClick();
        } else if (id == R.id.iv_close) {
            EventMG.getInstance().sendEvent("close", TAG, "click", null, null);
            cancel();
            if (null != callback) callback.cancelClick();
        } else if (id == R.id.layout) {
            // The sheet body has its own listener, so a tap inside it only hides the keyboard
            // instead of dismissing.
            EventMG.getInstance().sendEvent("layout", TAG, "click", null, null);
            hideSoftInput(binding.etSearch.getWindowToken());
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    private void hideSoftInput(IBinder token) {
        // Without a window token or context there is nothing to hide.
        if (null == token || null == context) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setBankData(IFSCBankBean data, List<IFSCBankBean> list) {
        // A null bank leaves the header as it was; the icon is chosen by the bank's IFSC prefix.
        if (null != data) {
            binding.tvBankName.setText(data.getBankName());
            binding.ivBankIcon.setImageResource(IfscBankUtils.getInstance().getBankIcon(data.getIfscPrefix()));
        }
        // A null or empty list keeps the previous branches; otherwise they are replaced and shown
        // unfiltered.
        if (null != list && !list.isEmpty()) {
            branchList.clear();
            branchList.addAll(list);
            if (null != branchAdapter) {
                branchAdapter.setData(branchList);
            }
        }
    }

    public void setDialogCallback(IDialogCallback callback) {
        this.callback = callback;
    }
}
