/*
 * Shows a full-screen, bottom-sliding dialog with two bank lists: a three-column grid of
 * recommended banks and a vertical list of all banks that a search field filters by name.
 * setCustomView sets up the window and inflates the layout, then calls initView, which wires the
 * views and creates both adapters over empty lists. setBankData later fills those lists in place.
 * Picking a bank from either list cancels the dialog and passes the bean to ISelectBankListener;
 * the root view and the close icon cancel it and call closeDialog instead.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankListBean;
import com.brilaria.rubik.IListener.IOnEditFocusChange;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.SwitchClickListener;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.WithdrawBankUtils;
import com.brilaria.rubik.view.GridSpacingItemDecoration;
import com.brilaria.rubik.view.SearchEditView;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;

import java.util.ArrayList;
import java.util.List;

public class WithdrawSelectBankListDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private static final String TAG = "withdraw_bank_list_dialog";
    private ConstraintLayout centerView,rootView;
    /**
     * Backs the recommended-bank grid; setBankData clears and refills this same object, the one
     * given to the grid adapter's constructor.
     */
    private List<IFSCCodeBean> commonBankList;
    private QuickAdapter<IFSCCodeBean> commonBankAdapter;
    /**
     * Full, unfiltered bank list. A non-empty search builds a separate list, so this one keeps
     * every bank for when the query is cleared.
     */
    private List<IFSCCodeBean> allBankList;
    private AllBankAdapter allBankAdapter;
    private ISelectBankListener bankListener;
    private RecyclerView rvBackList, rvAllBack;
    private TextView tvCancel,tv_no_data;
    private ImageView ivClose;
    private LinearLayout layout, v_no_data;
    private View vTop;
    private SearchEditView etSearch;
    /**
     * Set after the first showDialog so the grid spacing decoration is added only once.
     */
    private boolean hasAddItem = false;

    public WithdrawSelectBankListDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_select_bank_list;
    }

    @Override
    public void initView() {
        centerView = findViewById(R.id.center_view);
        rootView = findViewById(R.id.root_view);
        rvBackList = findViewById(R.id.rv_back_list);
        rvAllBack = findViewById(R.id.rv_all_back);
        tvCancel = findViewById(R.id.tv_cancel);
        ivClose = findViewById(R.id.iv_close);
        layout = findViewById(R.id.layout);
        vTop = findViewById(R.id.v_top);
        v_no_data = findViewById(R.id.v_no_data);
        tv_no_data = findViewById(R.id.tv_no_data);
        initTouchView(tvCancel, ivClose);
        // All four clickable views send their clicks to this dialog's onClick, which tells them
        // apart by view id.
        rootView.setOnClickListener(new SwitchClickListener(this, 3));
        tvCancel.setOnClickListener(new SwitchClickListener(this, 3));
        ivClose.setOnClickListener(new SwitchClickListener(this, 3));
        layout.setOnClickListener(new SwitchClickListener(this, 3));

        etSearch = findViewById(R.id.et_search);
        etSearch.setHint(getContext().getResources().getString(R.string.tv_ru_search_bank_hint));
        // The cancel text is shown only while the search field has focus.
        etSearch.setOnEditFocusChange(new IOnEditFocusChange() {
            @Override
            public void onFocusChange(boolean v) {
                tvCancel.setVisibility(v ? View.VISIBLE : View.GONE);
            }
        });
        // Each finished text change filters the all-banks list again.
        etSearch.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void afterTextChange(String text) {
                searchBank(text);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });

        // These calls replace commonBankList and allBankList with new empty lists, so setBankData
        // has to run after initView or its data is dropped.
        setCommonBankListAdapter();
        setAllBankAdapter();

        setUpYAnimalView(centerView);
    }

    /**
     * @Description 搜索银行
     */
    private void searchBank(String strText) {
        // The no-data message gets the current query before any early return, so it always names
        // what was searched.
        if (tv_no_data != null) {
            tv_no_data.setText(String.format(getContext().getResources().getString(R.string.tv_ru_search_no_data), strText));
        }
        // With no banks loaded, any query, even an empty one, shows the no-data view.
        if(allBankList == null || allBankList.isEmpty()){
            if(v_no_data != null){
                v_no_data.setVisibility(View.VISIBLE);
            }
            rvAllBack.setVisibility(View.GONE);
            return;
        }
        // An empty query gives the adapter the full list back and hides the no-data view.
        if(TextUtils.isEmpty(strText)){
            if(allBankAdapter != null){
                allBankAdapter.setNewData(allBankList);
            }
            if(v_no_data != null){
                v_no_data.setVisibility(View.GONE);
            }
            rvAllBack.setVisibility(View.VISIBLE);
            return;
        }

        // Both the query and each bank name are upper-cased, so matching ignores case: a query of
        // "ank" matches any name containing "BANK" or "bank".
        strText = strText.toUpperCase();
        List<IFSCCodeBean> searchList = new ArrayList<>();
        for (IFSCCodeBean bean : allBankList){
            if(bean.getBankName().toUpperCase().contains(strText)){
                searchList.add(bean);
            }
        }

        // The adapter is given the filtered copy; allBankList itself is not touched.
        if(allBankAdapter != null){
            allBankAdapter.setNewData(searchList);
        }

        if(searchList.isEmpty()){
            if(v_no_data != null){
                v_no_data.setVisibility(View.VISIBLE);
            }
            rvAllBack.setVisibility(View.GONE);
        }else {
            if(v_no_data != null){
                v_no_data.setVisibility(View.GONE);
            }
            rvAllBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Description 设置所有银行适配器
     */
    private void setAllBankAdapter() {
        // A new list is assigned here, not cleared, so any list that setBankData created earlier
        // is replaced.
        allBankList = new ArrayList<>();
        allBankAdapter = new AllBankAdapter(R.layout.adapter_all_bank_list_item, allBankList);
        allBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The dialog is cancelled before the listener is called, and the bean is read
                    // from whatever list the adapter currently holds, which may be the filtered
                    // one.
                    cancel();
                    if (bankListener != null) {
                        bankListener.selectBank((IFSCCodeBean) adapter.getItem(position));
                    }
                }
            });
        rvAllBack.setAdapter(allBankAdapter);
        rvAllBack.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * @Description 设置常用银行列表适配器
     */
    private void setCommonBankListAdapter() {
        commonBankList = new ArrayList<>();
        // The recommended grid uses the project's QuickAdapter. Its row clicks come through
        // itemClick with the bean already resolved.
        commonBankAdapter = new QuickAdapter<IFSCCodeBean>(commonBankList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_bank_list_item;
            }

            @Override
            public void convert(VH holder, IFSCCodeBean data, int position) {
                ImageView ivIcon = (ImageView) holder.findView(R.id.iv_bank_icon);
                TextView tvName = (TextView) holder.findView(R.id.tv_bank_name);
                tvName.setText(data.getBankName());
                ivIcon.setImageResource(WithdrawBankUtils.getInstance().getBankIcon(data.getBankCode()));
            }

            @Override
            public void itemClick(IFSCCodeBean data, int position) {
                cancel();
                if (bankListener != null) {
                    bankListener.selectBank(data);
                }
            }
        };
        rvBackList.setAdapter(commonBankAdapter);
        // Three columns. The matching spacing decoration is added in showDialog, not here.
        rvBackList.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Does nothing for a null token or a missing context. HIDE_NOT_ALWAYS asks the input method to
     * hide unless it was shown explicitly.
     */
    public void hideSoftInput(IBinder token) {
        if (token != null) {
            if (getContext() == null) {
                return;
            }
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        // When the fast-click guard flags this id, only the click is tracked and no action runs.
        if (ButtonClickTools.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // An outside tap hides the keyboard, closes the dialog and tells the listener.
        if (v.getId() == R.id.root_view) {
            AppHelper.logEvent("root_view", TAG, "click", null, null);
            hideSoftInput(etSearch.getWindowToken());
            cancel();
            if (bankListener != null) {
                bankListener.closeDialog();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            AppHelper.logEvent("cancel", TAG, "click", null, null);
            // Resets the search: hides the cancel text, empties and unfocuses the field, and hides
            // the keyboard. The dialog stays open.
            tvCancel.setVisibility(View.GONE);
            etSearch.setEditContent("");
            etSearch.clearFocus();
            hideSoftInput(etSearch.getWindowToken());
        } else if (v.getId() == R.id.iv_close) {
            AppHelper.logEvent("close", TAG, "click", null, null);
            cancel();
            if (bankListener != null) {
                bankListener.closeDialog();
            }
        } else if (v.getId() == R.id.layout) {
            // A click on this container only hides the keyboard and leaves the dialog open.
            AppHelper.logEvent("layout", TAG, "click", null, null);
            hideSoftInput(etSearch.getWindowToken());
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface ISelectBankListener {
        void selectBank(IFSCCodeBean bean);
        void closeDialog();
    }

    public void setSelectBankListener(ISelectBankListener bankListener) {
        this.bankListener = bankListener;
    }

    /**
     * Static accessors that expose a given dialog's private listener, cancel view and search
     * logic; the dialog passed in must be non-null.
     */
    public static ISelectBankListener getBankListener(WithdrawSelectBankListDialog dialog) {
        return dialog.bankListener;
    }

    public static TextView getTvCancel(WithdrawSelectBankListDialog dialog) {
        return dialog.tvCancel;
    }


    public static void searchBankByText(WithdrawSelectBankListDialog dialog, String text) {
        dialog.searchBank(text);
    }

    @Override
    public void setCustomView(Context mContext) {
        // The window fills the screen with no decor padding. The layout flags let the content
        // extend under the system bars.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
        // ADJUST_NOTHING keeps the keyboard from resizing or panning the window, so the sheet
        // stays in place while searching.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // The view is inflated and set as content here, and initView is called straight after, so
        // every view field is set once this method returns.
        context = mContext;
        View view = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        mView = view;
        super.setContentView(view);
        initView();
    }

    /**
     * @Description 设置银行数据
     */
    public void setBankData(WithdrawBankListBean data) {
        // Guards against a call made before initView. A list created here is still replaced when
        // initView later builds the adapters.
        if (allBankList == null) {
            allBankList = new ArrayList<>();
        }
        allBankList.clear();
        // addAll throws if getBankList or getRecommendedBankList returns null, so data must carry
        // both lists.
        allBankList.addAll(data.getBankList());

        // Resets any earlier search result: the adapter shows the full list again and the no-data
        // view is hidden.
        if (allBankAdapter != null) {
            allBankAdapter.setNewData(allBankList);
        }
        if (v_no_data != null) {
            v_no_data.setVisibility(View.GONE);
        }
        if (rvAllBack != null) {
            rvAllBack.setVisibility(View.VISIBLE);
        }

        if (commonBankList == null) {
            commonBankList = new ArrayList<>();
        }
        commonBankList.clear();
        commonBankList.addAll(data.getRecommendedBankList());
        if (commonBankAdapter != null) {
            // The grid adapter wraps commonBankList directly, so a change notification is enough
            // to show the new entries.
            commonBankAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 所有银行适配器
     */
    public static class AllBankAdapter extends BaseQuickAdapter<IFSCCodeBean, BaseViewHolder> {
        public AllBankAdapter(int layoutResId, @Nullable List<IFSCCodeBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, IFSCCodeBean item) {
            ImageView ivIcon = (ImageView) helper.getView(R.id.iv_bank_icon);
            TextView tvName = (TextView) helper.getView(R.id.tv_bank_name);
            View v_line = helper.getView(R.id.v_line);
            tvName.setText(item.getBankName());

            // The icon resource is looked up from the bank code.
            int bankIcon = WithdrawBankUtils.getInstance().getBankIcon(item.getBankCode());
            // -1 means no icon for this code, and the image is then cleared.
            if (bankIcon != -1) {
                ivIcon.setImageResource(bankIcon);
            } else {
                ivIcon.setImageDrawable(null);
            }

            // The divider is hidden on the last row only: with 5 items, position 4 hides it and
            // positions 0 to 3 show it. getItemCount counts every row the adapter holds.
            if (helper.getLayoutPosition() == (getItemCount() - 1)) {
                v_line.setVisibility(View.GONE);
            } else {
                v_line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // showDialog may run many times on one instance. Adding the decoration again each time
        // would stack the spacing.
        if (hasAddItem) {
            return;
        }
        // 10 dp is turned into pixels for the current screen density before it is used as the grid
        // gap.
        int page_touch_offset = CommonTools.dip2px(getContext(), 10);
        rvBackList.addItemDecoration(new GridSpacingItemDecoration(3, page_touch_offset, false));
        hasAddItem = true;
    }
}
