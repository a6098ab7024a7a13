/*
 * Runs a four-step cascade for picking an IFSC code: bank, then state, then city, then branch,
 * each narrowing the next. A click on a row stores its id in selectedTypeId. It then either shows
 * that level's cached list in the search panel, or shows the loading view and calls the listener's
 * onParamsLoaded with the choices made so far. The host replies through updateDataList, which uses
 * selectedTypeId to decide which cache to fill. Once all four are set, Search sends one more
 * request, shows the IFSC of the first returned bean, and Apply hands that code to the listener
 * before closing.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.SearchIfscCodeAdapter;
import com.brilaria.rubik.view.ClearSearchEditText;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithDrawalIfscCodeDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private LinearLayout linearSelected;
    private RelativeLayout relativeBankName;
    private RelativeLayout relativeState;
    private RelativeLayout relativeCity;
    private RelativeLayout relativeBranch;
    private LinearLayout linearSearch;
    private TextView tvBankName;
    private TextView tvState;
    private TextView tvCity;
    private TextView tvBranch;
    private TextView tvSearch;
    private ClearSearchEditText clearSearchEditText;
    private ConstraintLayout constraintLayout;
    private RecyclerView recyclerViewCode;
    private TextView tvBack;
    private TextView tvApply;
    private TextView tvCode;
    private RelativeLayout loadingView;
    private LottieAnimationView lottieAnimationView;
    private LinearLayout linearResult;
    /**
     * Per-level caches of the last list loaded. An empty cache makes the next click on that row
     * fetch again, so each is cleared whenever a level above it changes.
     */
    private List<IFSCCodeBean> bankNameList;
    private List<IFSCCodeBean> stateList;
    private List<IFSCCodeBean> cityList;
    private List<IFSCCodeBean> branchList;

    private ImageView ivBankDelete;
    private ImageView ivStateDelete;
    private ImageView ivCityDelete;
    private ImageView ivBranchDelete;

    /**
     * Besides the four row ids, this also holds R.id.tv_search while a final lookup is pending. It
     * starts at 0, so an updateDataList call before any click only hides the loading view and
     * empties dataList.
     */
    private int selectedTypeId;//当前选中的选项的Id

    private OnWithdrawalListener onWithdrawalListener;
    /**
     * The one list the adapter was built with. It is refilled in place rather than replaced, and
     * onItemClick reads its entries by position.
     */
    private ArrayList<IFSCCodeBean> dataList;
    private SearchIfscCodeAdapter ifscCodeAdapter;

    public WithDrawalIfscCodeDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdrawal_ifsc_code;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        initTouchView(findViewById(R.id.iv_cancel));

        bankNameList = new ArrayList<>();
        stateList = new ArrayList<>();
        cityList = new ArrayList<>();
        branchList = new ArrayList<>();
        dataList = new ArrayList<>();
        // The adapter keeps this same dataList instance, so later clear and addAll calls on
        // dataList change what it shows.
        ifscCodeAdapter = new SearchIfscCodeAdapter(dataList);

        linearSelected = (LinearLayout) findViewById(R.id.linear_selected);
        relativeBankName = (RelativeLayout) findViewById(R.id.relative_bank_name);
        relativeState = (RelativeLayout) findViewById(R.id.relative_state);
        relativeCity = (RelativeLayout) findViewById(R.id.relative_city);
        relativeBranch = (RelativeLayout) findViewById(R.id.relative_branch);
        linearSearch = (LinearLayout) findViewById(R.id.linear_search);
        linearResult = (LinearLayout) findViewById(R.id.linear_result);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        tvState = (TextView) findViewById(R.id.tv_select_state);
        tvCity = (TextView) findViewById(R.id.tv_select_city);
        tvBranch = (TextView) findViewById(R.id.tv_select_branch);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        constraintLayout = (ConstraintLayout) findViewById(R.id.constrain_root);

        recyclerViewCode = (RecyclerView) findViewById(R.id.recycler_bank_name);
        clearSearchEditText = (ClearSearchEditText) findViewById(R.id.search_edit);

        loadingView = (RelativeLayout) findViewById(R.id.relative_loading);
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.view_lottie_loading);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvApply = (TextView) findViewById(R.id.tv_apply);
        tvCode = (TextView) findViewById(R.id.tv_code);

        ivBankDelete = (ImageView) findViewById(R.id.iv_bank_delete);
        ivStateDelete = (ImageView) findViewById(R.id.iv_state_delete);
        ivCityDelete = (ImageView) findViewById(R.id.iv_city_delete);
        ivBranchDelete = (ImageView) findViewById(R.id.iv_branch_delete);


        recyclerViewCode.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewCode.setAdapter(ifscCodeAdapter);


        relativeBankName.setOnClickListener(this);
        relativeState.setOnClickListener(this);
        relativeCity.setOnClickListener(this);
        relativeBranch.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvApply.setOnClickListener(this);
        constraintLayout.setOnClickListener(this);
        ivBankDelete.setOnClickListener(this);
        ivStateDelete.setOnClickListener(this);
        ivCityDelete.setOnClickListener(this);
        ivBranchDelete.setOnClickListener(this);

        // Starts on the selection panel, with the search and result panels hidden.
        linearSelected.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);

        initTouchView(tvSearch, relativeBankName, relativeState, relativeCity, relativeBranch);
        initTouchView(tvBack, tvApply, ivBankDelete, ivStateDelete, ivCityDelete, ivBranchDelete);

        clearSearchEditText.setOnSearchTextChangeListener(new ClearSearchEditText.OnSearchTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is trimmed before filtering, so typing " sbi " filters with "sbi".
                ifscCodeAdapter.filterData(editable.toString().trim());
            }
        });
        ifscCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onWithdrawalListener != null) {
                    // The listener gets the clicked view's window token before the panels switch
                    // back.
                    onWithdrawalListener.onBinderReady(view.getWindowToken());
                }

                linearSearch.setVisibility(View.GONE);
                linearSelected.setVisibility(View.VISIBLE);

                // Position is used directly as an index into dataList, which holds the level
                // currently being picked.
                IFSCCodeBean ifscCodeBean = dataList.get(position);
                // A bank pick marks both the bank and state rows as selected, so state becomes the
                // next active row. Picking the bank already shown changes nothing below it. For
                // example, with bank A and state X set, choosing A again keeps X, while choosing B
                // clears state, city and branch along with their caches.
                if (selectedTypeId == R.id.relative_bank_name) {
                    relativeBankName.setSelected(true);
                    relativeState.setSelected(true);
                    if (!ifscCodeBean.getBank().equals(tvBankName.getText().toString())) {
                        tvBankName.setText(ifscCodeBean.getBank());
                        stateList.clear();
                        cityList.clear();
                        branchList.clear();
                        tvState.setText("");
                        tvCity.setText("");
                        tvBranch.setText("");
                        relativeCity.setSelected(false);
                        relativeBranch.setSelected(false);

                        ivBankDelete.setVisibility(View.VISIBLE);
                        ivStateDelete.setVisibility(View.INVISIBLE);
                        ivCityDelete.setVisibility(View.INVISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);

                        // The search button stays gray until a branch is chosen.
                        tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                } else if (selectedTypeId == R.id.relative_state) {
                    // Same pattern one level down: a new state clears city and branch, but the
                    // bank and its state list are kept.
                    relativeState.setSelected(true);
                    relativeCity.setSelected(true);
                    if (!ifscCodeBean.getState().equals(tvState.getText().toString())) {
                        tvState.setText(ifscCodeBean.getState());
                        cityList.clear();
                        branchList.clear();
                        tvCity.setText("");
                        tvBranch.setText("");
                        relativeBranch.setSelected(false);

                        ivStateDelete.setVisibility(View.VISIBLE);
                        ivCityDelete.setVisibility(View.INVISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);

                        tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                } else if (selectedTypeId == R.id.relative_city) {
                    relativeCity.setSelected(true);
                    relativeBranch.setSelected(true);
                    // A new city clears only the branch text and the branch cache.
                    if (!ifscCodeBean.getCity().equals(tvCity.getText().toString())) {
                        tvCity.setText(ifscCodeBean.getCity());
                        branchList.clear();
                        tvBranch.setText("");

                        ivCityDelete.setVisibility(View.VISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);

                        tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                } else if (selectedTypeId == R.id.relative_branch) {
                    relativeBranch.setSelected(true);
                    if (!ifscCodeBean.getBranch().equals(tvBranch.getText().toString())) {
                        tvBranch.setText(ifscCodeBean.getBranch());

                        ivBranchDelete.setVisibility(View.VISIBLE);
                    }
                    // This runs outside the inequality check, so the button turns blue even when
                    // the same branch is picked again.
                    tvSearch.setBackgroundResource(R.drawable.button_click_blue);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relative_bank_name) {
            selectedTypeId = R.id.relative_bank_name;
            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_bank_name);
            // An empty cache means a request is needed. With no listener set, the click only
            // updates the hint and selectedTypeId, and nothing opens.
            if (bankNameList.size() == 0) {
                if (onWithdrawalListener != null) {
                    showLoading();
                    // The bank list request carries an empty map because no level above it exists.
                    onWithdrawalListener.onParamsLoaded(new HashMap<String, String>());
                }
            } else {
                dataList.clear();
                dataList.addAll(bankNameList);
                ifscCodeAdapter.setSearchType(1);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.relative_state) {
            // A lower row opens only when every row above it has text. The early return skips the
            // tracking call at the end of onClick, so the click is tracked here instead.
            if (RubikHelpers.isViewTextEmpty(tvBankName)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            selectedTypeId = R.id.relative_state;
            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_state);
            if (stateList.size() == 0) {
                if (onWithdrawalListener != null) {
                    showLoading();
                    // Each request map carries one entry per level already chosen, keyed "bank",
                    // "state", "city" and "branch".
                    HashMap<String, String> map = new HashMap<>();
                    RubikHelpers.putViewText(tvBankName, map, "bank");
                    onWithdrawalListener.onParamsLoaded(map);
                }
            } else {
                dataList.clear();
                dataList.addAll(stateList);
                // The adapter search types 1 to 4 match bank, state, city and branch, in the same
                // order used in updateDataList.
                ifscCodeAdapter.setSearchType(2);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.relative_city) {
            if (RubikHelpers.isViewTextEmpty(tvBankName) || RubikHelpers.isViewTextEmpty(tvState)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            selectedTypeId = R.id.relative_city;
            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_city);
            if (cityList.size() == 0) {
                if (onWithdrawalListener != null) {
                    showLoading();
                    HashMap<String, String> map = new HashMap<>();
                    RubikHelpers.putViewText(tvBankName, map, "bank");
                    RubikHelpers.putViewText(tvState, map, "state");
                    onWithdrawalListener.onParamsLoaded(map);
                }
            } else {
                dataList.clear();
                dataList.addAll(cityList);
                ifscCodeAdapter.setSearchType(3);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.relative_branch) {
            if (RubikHelpers.isViewTextEmpty(tvBankName) || RubikHelpers.isViewTextEmpty(tvState) || RubikHelpers.isViewTextEmpty(tvCity)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            selectedTypeId = R.id.relative_branch;
            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_branch);
            if (branchList.size() == 0) {
                if (onWithdrawalListener != null) {
                    showLoading();
                    HashMap<String, String> map = new HashMap<>();
                    RubikHelpers.putViewText(tvBankName, map, "bank");
                    RubikHelpers.putViewText(tvState, map, "state");
                    RubikHelpers.putViewText(tvCity, map, "city");
                    onWithdrawalListener.onParamsLoaded(map);
                }
            } else {
                dataList.clear();
                dataList.addAll(branchList);
                ifscCodeAdapter.setSearchType(4);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_search) {
            // Search needs all four levels filled. Until then it does nothing but track the click.
            if (RubikHelpers.isViewTextEmpty(tvBankName) || RubikHelpers.isViewTextEmpty(tvState) || RubikHelpers.isViewTextEmpty(tvCity) || RubikHelpers.isViewTextEmpty(tvBranch)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // Marks the pending reply as the final lookup, so updateDataList sends it to the
            // result panel instead of the search panel.
            selectedTypeId = R.id.tv_search;
            HashMap<String, String> map = new HashMap<>();
            RubikHelpers.putViewText(tvBankName, map, "bank");
            RubikHelpers.putViewText(tvState, map, "state");
            RubikHelpers.putViewText(tvCity, map, "city");
            RubikHelpers.putViewText(tvBranch, map, "branch");
            // Unlike the row requests, no loading view is shown here, and the listener is called
            // without a null check.
            onWithdrawalListener.onParamsLoaded(map);
        } else if (v.getId() == R.id.iv_cancel) {
            // Stops the loading animation before closing, in case a request is still pending.
            cancelLoading();
            cancel();
        } else if (v.getId() == R.id.tv_back) {
            // Goes back from the result panel to the selection rows and keeps all four choices.
            linearResult.setVisibility(View.GONE);
            linearSelected.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_apply) {
            // Reads whatever the result panel shows and passes it to the listener's onError
            // callback. The dialog closes only when a listener is set.
            String ifscCode = tvCode.getText().toString();
            if (onWithdrawalListener != null) {
                onWithdrawalListener.onError(ifscCode);
                cancel();
            }
        } else if (v.getId() == R.id.iv_bank_delete) {
            // Clears every level below the bank but keeps bankNameList, so the bank row reopens
            // without a new request.
            stateList.clear();
            cityList.clear();
            branchList.clear();
            tvBankName.setText("");
            tvState.setText("");
            tvCity.setText("");
            tvBranch.setText("");

            // The selected flags mark which rows are active: after this reset only the bank row
            // is.
            relativeBankName.setSelected(true);
            relativeState.setSelected(false);
            relativeCity.setSelected(false);
            relativeBranch.setSelected(false);

            ivBankDelete.setVisibility(View.INVISIBLE);
            ivStateDelete.setVisibility(View.INVISIBLE);
            ivCityDelete.setVisibility(View.INVISIBLE);
            ivBranchDelete.setVisibility(View.INVISIBLE);
            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        } else if (v.getId() == R.id.iv_state_delete) {
            // Keeps stateList, since the bank is unchanged and its states are still valid.
            tvState.setText("");
            tvCity.setText("");
            tvBranch.setText("");
            cityList.clear();
            branchList.clear();

            relativeState.setSelected(true);
            relativeCity.setSelected(false);
            relativeBranch.setSelected(false);

            ivStateDelete.setVisibility(View.INVISIBLE);
            ivCityDelete.setVisibility(View.INVISIBLE);
            ivBranchDelete.setVisibility(View.INVISIBLE);
            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        } else if (v.getId() == R.id.iv_city_delete) {
            // Keeps cityList and clears only the branch data below it.
            tvCity.setText("");
            tvBranch.setText("");
            branchList.clear();

            relativeCity.setSelected(true);
            relativeBranch.setSelected(false);

            ivCityDelete.setVisibility(View.INVISIBLE);
            ivBranchDelete.setVisibility(View.INVISIBLE);
            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        } else if (v.getId() == R.id.iv_branch_delete) {
            // Clears only the branch text. branchList is kept because the city is unchanged.
            tvBranch.setText("");

            relativeBranch.setSelected(true);

            ivBranchDelete.setVisibility(View.INVISIBLE);
            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        } else if (v.getId() == R.id.constrain_root) {
            // A tap on the dialog background closes an open search panel without picking anything.
            if (linearSearch.getVisibility() == View.VISIBLE) {//表示正显示搜索视图
                linearSearch.setVisibility(View.GONE);
                linearSelected.setVisibility(View.VISIBLE);
            }
        }
        // Tracks every click that did not return early above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener) {
        this.onWithdrawalListener = onWithdrawalListener;
    }

    /**
     * Shown only while a request made through onParamsLoaded is pending. updateDataList hides it
     * again.
     */
    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
    }

    private void cancelLoading() {
        loadingView.setVisibility(View.GONE);
        lottieAnimationView.cancelAnimation();
    }

    @Override
    public void showDialog() {
        super.showDialog();

        linearSearch.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);
        linearSelected.setVisibility(View.VISIBLE);
        relativeBankName.setSelected(true);
        relativeState.setSelected(false);
        relativeCity.setSelected(false);
        relativeBranch.setSelected(false);

        tvBankName.setText("");
        tvState.setText("");
        tvCity.setText("");
        tvBranch.setText("");
        ivBankDelete.setVisibility(View.INVISIBLE);
        ivStateDelete.setVisibility(View.INVISIBLE);
        ivCityDelete.setVisibility(View.INVISIBLE);
        ivBranchDelete.setVisibility(View.INVISIBLE);
        tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
    }

    /**
     * Receives the reply to the latest onParamsLoaded request. The loading view is hidden and
     * dataList is emptied before the branch is chosen. For example, after a state click with an
     * empty stateList, selectedTypeId is relative_state, so the reply fills stateList, is copied
     * into dataList with search type 2, and the search panel opens.
     */
    public void updateDataList(List<IFSCCodeBean> codeBeans) {
        cancelLoading();
        dataList.clear();
        if (selectedTypeId == R.id.relative_bank_name) {
            bankNameList.clear();
            bankNameList.addAll(codeBeans);
            dataList.addAll(bankNameList);
            ifscCodeAdapter.setSearchType(1);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        } else if (selectedTypeId == R.id.relative_state) {
            stateList.clear();
            stateList.addAll(codeBeans);
            dataList.addAll(stateList);
            ifscCodeAdapter.setSearchType(2);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        } else if (selectedTypeId == R.id.relative_city) {
            cityList.clear();
            cityList.addAll(codeBeans);
            dataList.addAll(cityList);
            ifscCodeAdapter.setSearchType(3);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        } else if (selectedTypeId == R.id.relative_branch) {
            branchList.clear();
            branchList.addAll(codeBeans);
            dataList.addAll(branchList);
            ifscCodeAdapter.setSearchType(4);
            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        } else if (selectedTypeId == R.id.tv_search) {
            // For the final lookup, only the first bean's IFSC is used. An empty reply leaves the
            // dialog on the selection panel with no result shown.
            if (codeBeans.size() > 0) {
                IFSCCodeBean bean = codeBeans.get(0);
                tvCode.setText(bean.getIfsc());
                linearResult.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        }
    }
}
