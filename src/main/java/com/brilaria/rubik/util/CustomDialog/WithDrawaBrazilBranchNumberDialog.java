/*
 * Drives a four-step picker that narrows state, then city, then bank, then branch, and finally
 * looks up a branch number to hand back to the caller. Each row click either shows its cached list
 * in a searchable panel or, when that list is empty, shows a loading overlay and asks the listener
 * to load data through onParamsLoaded, passing a map built from the steps already chosen. The
 * caller later answers through updateDataList, which routes the list by selectedTypeId. Picking an
 * item clears every later step, and the four delete icons do the same from their step onward.
 * Three panels take turns on screen: the selection rows, the search list and the result.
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
import java.util.Map;

/**
 * Dialog whose click handling, list caches and answers from the listener share the selectedTypeId
 * field, so each request must be answered before another row is clicked.
 */
public class WithDrawaBrazilBranchNumberDialog extends WidgetDialogNormalBase implements View.OnClickListener {
    private LinearLayout linearSelected;
    private LinearLayout linearSearch;
    private LinearLayout linearResult;
    private RelativeLayout relativeBankName;
    private RelativeLayout relativeState;
    private RelativeLayout relativeCity;
    private RelativeLayout relativeBranch;
    private TextView tvBankName;
    private TextView tvState;
    private TextView tvCity;
    private TextView tvBranch;
    private TextView tvSearch;
    private ConstraintLayout constraintLayout;
    private RecyclerView recyclerViewCode;
    private ClearSearchEditText clearSearchEditText;
    /**
     * The list the adapter shows; it is refilled from one of the four caches whenever a row opens
     * its search panel.
     */
    private ArrayList<IFSCCodeBean> dataList;
    private SearchIfscCodeAdapter ifscCodeAdapter;
    private RelativeLayout loadingView;
    private LottieAnimationView lottieAnimationView;
    private TextView tvBack;
    private TextView tvApply;
    private TextView tvCode;
    private TextView tvResultTitle;
    /**
     * Receives load requests and the final number; while it is null, rows with an empty cache do
     * nothing and Apply does not close the dialog.
     */
    private OnWithdrawalListener onWithdrawalListener;
    /**
     * Per-step caches; an empty cache is the signal to request data, so clearing one forces a
     * reload on the next click of that row.
     */
    private List<IFSCCodeBean> bankNameList;
    private List<IFSCCodeBean> stateList;
    private List<IFSCCodeBean> cityList;
    private List<IFSCCodeBean> branchList;
    /**
     * View id of the row or search button clicked last; updateDataList and the item click listener
     * both branch on it, and it stays 0 until the first qualifying click.
     */
    private int selectedTypeId;
    private ImageView ivBankDelete;
    private ImageView ivStateDelete;
    private ImageView ivCityDelete;
    private ImageView ivBranchDelete;

    /**
     * Uses the shared dialog style; views are bound later in initView, not here.
     */
    public WithDrawaBrazilBranchNumberDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    //显示加载页并开始加载动画
    private void showLoading(){
        loadingView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
    }

    //关闭加载页并结束加载动画
    private void cancelLoading(){
        loadingView.setVisibility(View.GONE);
        lottieAnimationView.cancelAnimation();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdrawal_brazil_branch_number;
    }

    @Override
    public void initView() {
        // The close icon is wired on its own, ahead of the rest of the setup.
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        this.initTouchView(findViewById(R.id.iv_cancel));

        bankNameList = new ArrayList<>();     //到账银行列表对象
        stateList = new ArrayList<>();       //省份列表对象
        cityList = new ArrayList<>();         //城市列表对象
        branchList = new ArrayList<>();       //支行列表对象
        dataList = new ArrayList<>();         //当前数据列表对象
        // The adapter is built on dataList itself, so changes made to dataList elsewhere in this
        // class reach the list shown.
        ifscCodeAdapter = new SearchIfscCodeAdapter(dataList);

        linearSelected = findViewById(R.id.linear_selected);
        relativeBankName = findViewById(R.id.relative_bank_name);
        relativeState = findViewById(R.id.relative_state);
        relativeCity = findViewById(R.id.relative_city);
        relativeBranch = findViewById(R.id.relative_branch);
        linearSearch = findViewById(R.id.linear_search);
        linearResult = findViewById(R.id.linear_result);
        tvBankName = findViewById(R.id.tv_bank_name);
        tvState = findViewById(R.id.tv_select_state);
        tvCity = findViewById(R.id.tv_select_city);
        tvBranch = findViewById(R.id.tv_select_branch);
        tvSearch = findViewById(R.id.tv_search);
        constraintLayout = findViewById(R.id.constrain_root);
        recyclerViewCode = findViewById(R.id.recycler_bank_name);
        clearSearchEditText = findViewById(R.id.search_edit);
        loadingView = findViewById(R.id.relative_loading);
        lottieAnimationView = findViewById(R.id.view_lottie_loading);
        tvBack = findViewById(R.id.tv_back);
        tvApply = findViewById(R.id.tv_apply);
        tvCode = findViewById(R.id.tv_code);
        ivBankDelete = findViewById(R.id.iv_bank_delete);
        ivStateDelete = findViewById(R.id.iv_state_delete);
        ivCityDelete = findViewById(R.id.iv_city_delete);
        ivBranchDelete = findViewById(R.id.iv_branch_delete);
        tvResultTitle = findViewById(R.id.tv_result_title);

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

        // The dialog opens on the selection rows, with the search and result panels hidden.
        linearSelected.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);

        // Search button and row views get the base class touch handling, and the next call adds
        // the back, apply and delete views.
        initTouchView(tvSearch,relativeBankName,relativeState,relativeCity,relativeBranch);
        initTouchView(tvBack,tvApply,ivBankDelete,ivStateDelete,ivCityDelete,ivBranchDelete);

        //编辑框中输入值监听
        clearSearchEditText.setOnSearchTextChangeListener(new ClearSearchEditText.OnSearchTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters the adapter with the trimmed text; setting the text to an
                // empty string when a row opens therefore resets the filter too.
                ifscCodeAdapter.filterData(s.toString().trim());
            }
        });

        //搜索列表点击监听
        ifscCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Handles a pick in the search panel: it notifies the listener, returns to the
            // selection rows, reads the bean from dataList at the clicked position, and fills the
            // step named by selectedTypeId.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked view's window token to the listener before the panel is
                // hidden.
                if (onWithdrawalListener != null){
                    onWithdrawalListener.onBinderReady(view.getWindowToken());
                }

                linearSearch.setVisibility(View.GONE);
                linearSelected.setVisibility(View.VISIBLE);

                IFSCCodeBean data = dataList.get(position);

                // Choosing a state marks the city row so it can be picked next; the later steps
                // are reset only when the chosen value differs from the text already shown.
                if (selectedTypeId == R.id.relative_state){

                    relativeState.setSelected(true);
                    relativeCity.setSelected(true);

                    // Example: the state text shows "A" and the user picks "B", so city, bank and
                    // branch text and their caches are cleared and the search button turns gray.
                    // Picking "A" again leaves everything as it was. The state cache is kept so
                    // the list can reopen at once.
                    if (!data.getState().equals(tvState.getText().toString())){
                        tvState.setText(data.getState());
                        bankNameList.clear();
                        cityList.clear();
                        branchList.clear();
                        tvBankName.setText("");
                        tvCity.setText("");
                        tvBranch.setText("");
                        relativeBankName.setSelected(false);
                        relativeBranch.setSelected(false);
                        ivStateDelete.setVisibility(View.VISIBLE);
                        ivBankDelete.setVisibility(View.INVISIBLE);
                        ivCityDelete.setVisibility(View.INVISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);
                        tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                }else if (selectedTypeId == R.id.relative_city){

                    // After a city is picked the bank row becomes the next step; a new city clears
                    // bank and branch, since those lists were loaded for the old city.
                    relativeBankName.setSelected(true);
                    relativeCity.setSelected(true);

                    if (!data.getCity().equals(tvCity.getText().toString())){
                        tvCity.setText(data.getCity());
                        bankNameList.clear();
                        branchList.clear();
                        tvBankName.setText("");
                        tvBranch.setText("");
                        relativeBranch.setSelected(false);
                        ivCityDelete.setVisibility(View.VISIBLE);
                        ivBankDelete.setVisibility(View.INVISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);
                        tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                }else if (selectedTypeId == R.id.relative_bank_name){

                    // After a bank is picked the branch row is marked; a different bank empties
                    // the branch cache, so the next branch click sends a fresh request.
                    relativeBankName.setSelected(true);
                    relativeBranch.setSelected(true);

                    if (!data.getBank().equals(tvBankName.getText().toString())){
                        tvBankName.setText(data.getBank());
                        branchList.clear();
                        tvBranch.setText("");
                        ivBankDelete.setVisibility(View.VISIBLE);
                        ivBranchDelete.setVisibility(View.INVISIBLE);
                        tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
                    }
                }else if (selectedTypeId == R.id.relative_branch){
                    // Branch is the last step, so the search button turns blue even when the same
                    // branch is picked again; every earlier step turns it gray.
                    relativeBranch.setSelected(true);

                    if (!data.getBranch().equals(tvBranch.getText().toString())){
                        tvBranch.setText(data.getBranch());
                        ivBranchDelete.setVisibility(View.VISIBLE);
                    }
                    tvSearch.setBackgroundResource(R.drawable.button_click_blue);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relative_bank_name){    //选择银行名称
            // Bank needs both state and city, because both are sent as request parameters below.
            if (RubikHelpers.isViewTextEmpty(tvState) || RubikHelpers.isViewTextEmpty(tvCity)){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // Set before the request so that updateDataList files the answer in bankNameList.
            selectedTypeId = R.id.relative_bank_name;

            // Clearing the search text also clears any filter left from a step picked earlier.
            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_bank_name);

            // Only an empty cache triggers a request; the search panel is shown later, from
            // updateDataList, once the answer arrives.
            if (bankNameList.size() == 0){    //数据列表为空则请求加载
                if (onWithdrawalListener != null){
                    showLoading();
                    HashMap<String,String> params = new HashMap<>();
                    RubikHelpers.putViewText(tvCity,params,"city");
                    RubikHelpers.putViewText(tvState,params,"state");
                    onWithdrawalListener.onParamsLoaded(params);
                }
            }else {
                dataList.clear();
                dataList.addAll(bankNameList);
                // Search type 1 is bank; types 2, 3 and 4 are state, city and branch, and
                // updateDataList uses the same numbers.
                ifscCodeAdapter.setSearchType(1);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        }else if (v.getId() == R.id.relative_state){  //选择省份
            // State is the first step, so it has no guard.
            selectedTypeId = R.id.relative_state;

            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_state);

            if (stateList.size() == 0){    //数据列表为空则请求加载
                if (onWithdrawalListener != null){
                    showLoading();
                    HashMap<String,String> params = new HashMap<>();
                    // The state request is sent with an empty map, because no earlier step exists
                    // to filter it.
                    onWithdrawalListener.onParamsLoaded(params);
                }
            }else {
                dataList.clear();
                dataList.addAll(stateList);
                ifscCodeAdapter.setSearchType(2);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        }else if (v.getId() == R.id.relative_city){   //选择城市
            // City needs a chosen state, the only parameter sent with its request.
            if (RubikHelpers.isViewTextEmpty(tvState)){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            selectedTypeId = R.id.relative_city;

            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_city);

            if (cityList.size() == 0){    //数据列表为空则请求加载
                if (onWithdrawalListener != null){
                    showLoading();
                    HashMap<String,String> params = new HashMap<>();
                    RubikHelpers.putViewText(tvState,params,"state");
                    onWithdrawalListener.onParamsLoaded(params);
                }
            }else {
                dataList.clear();
                dataList.addAll(cityList);
                ifscCodeAdapter.setSearchType(3);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        }else if (v.getId() == R.id.relative_branch){  //选择支行
            // Branch needs bank, state and city, all three sent as parameters below.
            if (RubikHelpers.isViewTextEmpty(tvBankName) || RubikHelpers.isViewTextEmpty(tvState) ||
                    RubikHelpers.isViewTextEmpty(tvCity)){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            selectedTypeId = R.id.relative_branch;

            clearSearchEditText.setText("");
            clearSearchEditText.setHint(R.string.tv_select_branch);

            if (branchList.size() == 0){    //数据列表为空则请求加载
                if (onWithdrawalListener != null){
                    showLoading();
                    HashMap<String,String> params = new HashMap<>();
                    RubikHelpers.putViewText(tvBankName,params,"bank");
                    RubikHelpers.putViewText(tvState,params,"state");
                    RubikHelpers.putViewText(tvCity,params,"city");
                    onWithdrawalListener.onParamsLoaded(params);
                }
            }else {
                dataList.clear();
                dataList.addAll(branchList);
                ifscCodeAdapter.setSearchType(4);
                linearSearch.setVisibility(View.VISIBLE);
                linearSelected.setVisibility(View.GONE);
            }
        }else if (v.getId() == R.id.tv_search){
            // The final lookup needs all four steps. Unlike the row requests, it shows no loading
            // overlay and does not check the listener for null.
            if (RubikHelpers.isViewTextEmpty(tvBankName) || RubikHelpers.isViewTextEmpty(tvState) ||
                    RubikHelpers.isViewTextEmpty(tvCity) || RubikHelpers.isViewTextEmpty(tvBranch)){
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // Tells updateDataList to treat the next answer as a lookup result, not as a list for
            // a step.
            selectedTypeId = R.id.tv_search;

            // Sends all four chosen values together, keyed bank, state, city and branch.
            HashMap<String,String> params = new HashMap<>();
            RubikHelpers.putViewText(tvBankName,params,"bank");
            RubikHelpers.putViewText(tvState,params,"state");
            RubikHelpers.putViewText(tvCity,params,"city");
            RubikHelpers.putViewText(tvBranch,params,"branch");
            onWithdrawalListener.onParamsLoaded(params);
        }else if (v.getId() == R.id.iv_cancel){
            // Stops the overlay animation before the dialog closes, in case a request is still
            // pending.
            cancelLoading();
            cancel();
        }else if (v.getId() == R.id.tv_back){
            // Returns from the result panel to the selection rows, keeping the chosen values so
            // the user can change one step.
            linearResult.setVisibility(View.GONE);
            linearSelected.setVisibility(View.VISIBLE);
        }else if (v.getId() == R.id.tv_apply){
            // Reads the number that updateDataList placed in tvCode and passes it to the
            // listener's onError before closing.
            String bankNo = tvCode.getText().toString();
            if (onWithdrawalListener != null){
                onWithdrawalListener.onError(bankNo);
                cancel();
            }
        }else if (v.getId() == R.id.iv_state_delete){
            // Deleting the state resets the whole chain to its start, and the state row is marked
            // selected again. The state, city and branch caches are cleared here, so the next
            // state click sends a new request.
            stateList.clear();
            cityList.clear();
            branchList.clear();

            tvBankName.setText("");
            tvState.setText("");
            tvCity.setText("");
            tvBranch.setText("");

            relativeState.setSelected(true);
            relativeBankName.setSelected(false);
            relativeCity.setSelected(false);
            relativeBranch.setSelected(false);

            ivBankDelete.setVisibility(View.INVISIBLE);
            ivStateDelete.setVisibility(View.INVISIBLE);
            ivCityDelete.setVisibility(View.INVISIBLE);
            ivBranchDelete.setVisibility(View.INVISIBLE);

            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        }else if (v.getId() == R.id.iv_city_delete){

            // Deleting the city keeps the state but clears city, bank and branch text, and empties
            // the city and branch caches.
            tvBankName.setText("");
            tvCity.setText("");
            tvBranch.setText("");

            cityList.clear();
            branchList.clear();

            relativeCity.setSelected(true);
            relativeBankName.setSelected(false);
            relativeBranch.setSelected(false);

            ivBankDelete.setVisibility(View.INVISIBLE);
            ivCityDelete.setVisibility(View.INVISIBLE);
            ivBranchDelete.setVisibility(View.INVISIBLE);

            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        }else if (v.getId() == R.id.iv_bank_delete){
            // Deleting the bank clears bank and branch text and empties only the branch cache;
            // state and city stay.
            tvBankName.setText("");
            tvBranch.setText("");

            branchList.clear();

            relativeBankName.setSelected(true);
            relativeBranch.setSelected(false);

            ivBankDelete.setVisibility(View.INVISIBLE);
            ivBranchDelete.setVisibility(View.INVISIBLE);

            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        }else if (v.getId() == R.id.iv_branch_delete){
            // Deleting the branch caches nothing new; the branch list stays valid for the same
            // bank, so it reopens without a request.
            tvBranch.setText("");

            relativeBranch.setSelected(true);

            ivBranchDelete.setVisibility(View.INVISIBLE);

            tvSearch.setBackgroundResource(R.drawable.btn_shape_gray);
        }else if (v.getId() == R.id.constrain_root){
            // A tap on the root backdrop closes only the search panel; it does nothing when the
            // selection or result panel is showing.
            if (linearSearch.getVisibility() == View.VISIBLE){
                linearSearch.setVisibility(View.GONE);
                linearSelected.setVisibility(View.VISIBLE);
            }
        }
        // Logs every click that reaches the end of the handler; the early returns above log
        // separately.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Must be set before rows are clicked, or rows with empty caches do nothing; the search button
     * calls the listener without a null check.
     */
    public void setOnWithdrawalListener(OnWithdrawalListener onWithdrawalListener){
        this.onWithdrawalListener = onWithdrawalListener;
    }

    @Override
    public void showDialog() {
        // Each showing resets the panels, texts, row marks and delete icons to the first-step
        // state.
        super.showDialog();

        // Only the state row is marked selected, matching the first step of the chain.
        linearSearch.setVisibility(View.GONE);
        linearResult.setVisibility(View.GONE);
        linearSelected.setVisibility(View.VISIBLE);

        relativeBankName.setSelected(false);
        relativeState.setSelected(true);
        relativeCity.setSelected(false);
        relativeBranch.setSelected(false);

        // The four caches are not touched here, so a list loaded during an earlier showing is
        // shown again without a new request while it stays non-empty.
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
     * Receives the listener's answer to the last request and files it by selectedTypeId. For a
     * row, it replaces that step's cache, fills dataList and opens the search panel. For the
     * search button, it shows the first result.
     */
    public void updateDataList(List<IFSCCodeBean> list){
        // Hides the overlay on every call, including lookups, for which no overlay was shown.
        cancelLoading();
        // dataList is emptied even for a lookup answer, so the search list is empty until a row
        // refills it.
        dataList.clear();
        if (selectedTypeId == R.id.relative_bank_name){

            // The cache is replaced, not appended to, so a repeated answer does not duplicate
            // entries.
            bankNameList.clear();
            bankNameList.addAll(list);

            dataList.addAll(bankNameList);
            ifscCodeAdapter.setSearchType(1);

            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        }else if (selectedTypeId == R.id.relative_state){

            stateList.clear();
            stateList.addAll(list);

            dataList.addAll(stateList);
            ifscCodeAdapter.setSearchType(2);

            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        }else if (selectedTypeId == R.id.relative_city){

            cityList.clear();
            cityList.addAll(list);

            dataList.addAll(cityList);
            ifscCodeAdapter.setSearchType(3);

            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        }else if (selectedTypeId == R.id.relative_branch){

            branchList.clear();
            branchList.addAll(list);

            dataList.addAll(branchList);
            ifscCodeAdapter.setSearchType(4);

            linearSelected.setVisibility(View.GONE);
            linearSearch.setVisibility(View.VISIBLE);
        }else if (selectedTypeId == R.id.tv_search){
            // An empty lookup answer changes nothing, and the selection rows stay on screen; only
            // the first bean of a non-empty list is used.
            if (list.size() > 0){
                IFSCCodeBean bean = list.get(0);
                tvCode.setText(bean.getBranchNumber());
                linearResult.setVisibility(View.VISIBLE);
                // The title joins bank and branch with a dash, so bank "A" and branch "B" show
                // "A-B".
                tvResultTitle.setText(bean.getBank() + "-" + bean.getBranch());
                linearSelected.setVisibility(View.GONE);
            }
        }

    }
}
