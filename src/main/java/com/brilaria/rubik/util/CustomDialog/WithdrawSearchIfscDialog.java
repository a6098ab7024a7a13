/*
 * A bottom-sliding dialog that lets the user pick one IFSC level (bank, state, city or branch)
 * from a list the server returns, and narrow that list by typing. setIfscData uses binding without
 * checking it, so it must run after initView has set it up. setIfscData stores the level, sets the
 * title and hint, shows the loading animation and requests the list through
 * WithdrawalBankPresenter. On success or failure, searchIfsc("") fills the list. Each later edit
 * filters dataList into searchList. Tapping a row passes the level and that row to the registered
 * listener, then closes the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.IListener.IOnEditTextChange;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.DialogWithdrawSearchIfscBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索ifscCode 筛选对话框
 */
public class WithdrawSearchIfscDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Serves as both the event id and the dialog name in the analytics calls below.
     */
    private final String TAG = "withdraw_search_ifsc_dialog";
    /**
     * 银行
     */
    public static final int BANK_NAME = 1;
    /**
     * 州
     */
    public static final int BANK_STATE = 2;
    /**
     * 市
     */
    public static final int BANK_CITY = 3;
    /**
     * 银行分支
     */
    public static final int BANK_BRANCH = 4;

    /**
     * 数据集合
     */
    private List<IFSCCodeBean> dataList;
    /**
     * 搜索到的数据列表
     */
    private List<IFSCCodeBean> searchList;

    /**
     * Picks which IFSCCodeBean field rows show and searches match. The default of 1 is BANK_NAME.
     * With a value outside 1–4, rows get no text and any non-empty query matches nothing, because
     * the compared string stays empty.
     */
    private int bankType = 1;
    private DialogWithdrawSearchIfscBinding binding;
    /**
     * 适配器
     */
    private QuickAdapter<IFSCCodeBean> adapter;
    /**
     * May be null, and then a row tap only closes the dialog.
     */
    private ISearchIfscListener ifscListener;

    public interface ISearchIfscListener {
        void selectIfsc(int bankType, IFSCCodeBean bean);
    }

    public WithdrawSearchIfscDialog(Context context) {
        super(context, R.style.BottomSlideDialog);

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_search_ifsc;
    }


    @Override
    public void initView() {
        AppHelper.logEvent(TAG, TAG, "loadStart", null, null);
        // If the base class gives no binding, initView returns before any listener or the adapter
        // is set up.
        binding = (DialogWithdrawSearchIfscBinding) baseBinding;
        if (null == binding) return;

        binding.rootLayout.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.layout.setOnClickListener(this);

        initTouchView(binding.ivClose);

        binding.etSearch.setHint(getContext().getResources().getString(R.string.tv_ru_search_by_bank_name));
        // Only afterTextChange acts: each finished edit filters the list again against the full
        // text.
        binding.etSearch.setOnEditTextChange(new IOnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String s) {
                searchIfsc(s);
            }
        });
        // initAdapter also creates the empty dataList and searchList, so filtering works even
        // before any request.
        initAdapter();
        EventMG.getInstance().trackEvent(TAG, TAG, "loadComplete", null, null);
        RTDSdkUtils.getInstance();
        TDAnalytics.track(TAG);

        setUpYAnimalView(binding.centerView);
    }

    /**
     * 初始化弹窗数据
     *
     * @param bankType int
     * @param params   Map
     */
    public void setIfscData(int bankType, Map<String, String> params) {
        // Stored before the request so that both row binding and filtering read the new level. For
        // example, bankType 3 shows the city title and hint, and rows display getCity().
        this.bankType = bankType;
        if (bankType == BANK_NAME) {
            binding.tvTitle.setText(getAppSource().getString(R.string.tv_ru_select_receiver_bank));
            binding.etSearch.setHint(getAppSource().getString(R.string.tv_ru_search_by_bank_name));
        } else if (bankType == BANK_STATE) {
            binding.tvTitle.setText(getAppSource().getString(R.string.tv_select_state));
            binding.etSearch.setHint(getAppSource().getString(R.string.tv_ru_search_state));
        } else if (bankType == BANK_CITY) {
            binding.tvTitle.setText(getAppSource().getString(R.string.tv_select_city));
            binding.etSearch.setHint(getAppSource().getString(R.string.tv_ru_search_city));
        } else if (bankType == BANK_BRANCH) {
            binding.tvTitle.setText(getAppSource().getString(R.string.tv_ru_select_bank_branch));
            binding.etSearch.setHint(getAppSource().getString(R.string.tv_ru_search_bank_branch));
        }

        // When params is null, no request is made and no loading is shown, so the previous list
        // stays in place.
        getIfscList(params);
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        searchList = new ArrayList<>();
        // itemClick looks up rows in the searchList field, not in its data argument. The two match
        // because each searchIfsc hands that same new list to setData.
        adapter = new QuickAdapter<IFSCCodeBean>(searchList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_ifsc_list_item;
            }

            @Override
            public void convert(VH holder, IFSCCodeBean data, final int position) {
                TextView tvIfsc = (TextView) holder.findView(R.id.tv_ifsc);
                // The divider is hidden only on the last row. With 5 rows, layout position 4
                // equals getItemCount() - 1 and is set to GONE.
                View vLine = holder.findView(R.id.v_line);

                //设置数据
                if (bankType == BANK_NAME) {
                    tvIfsc.setText(data.getBank());
                } else if (bankType == BANK_STATE) {
                    tvIfsc.setText(data.getState());
                } else if (bankType == BANK_CITY) {
                    tvIfsc.setText(data.getCity());
                } else if (bankType == BANK_BRANCH) {
                    tvIfsc.setText(data.getBranch());
                }

                //设置View
                vLine.setVisibility(holder.getLayoutPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void itemClick(IFSCCodeBean data, int position) {
                // Ignores a click that arrives when the filtered list is empty.
                if (null == searchList || searchList.isEmpty()) return;

                if (null != ifscListener) {
                    ifscListener.selectIfsc(bankType, searchList.get(position));
                }
                // The listener is called before the dialog is cancelled, so it gets the row while
                // the dialog is still open.
                cancel();
            }
        };

        RubikHelpers.setupLinearLayout(binding.rvList);
        binding.rvList.setAdapter(adapter);
    }

    //搜索ifsc
    private void searchIfsc(String text) {
        // The empty-view text is formatted with the current query before filtering, so it always
        // names what was searched.
        binding.tvNoData.setText(String.format(getContext().getResources().getString(R.string.tv_ru_search_no_data), text));
        // Before the data list exists there is nothing to filter, and the views keep the visibility
        // they already have. An empty data list falls through and shows the empty view.
        if (null == dataList) return;
        // A new list is built instead of clearing the old one, so the list the adapter holds is
        // never changed while the new one is being built.
        searchList = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            searchList.addAll(dataList);
        } else {
            // Both sides are upper-cased, so "del" matches "New Delhi" as "DEL" in "NEW DELHI".
            // Beans whose chosen field is null or empty never match a non-empty query.
            text = text.toUpperCase();
            for (IFSCCodeBean bean : dataList) {
                String ifscStr = "";
                if (bankType == BANK_NAME) {
                    ifscStr = bean.getBank();
                } else if (bankType == BANK_STATE) {
                    ifscStr = bean.getState();
                } else if (bankType == BANK_CITY) {
                    ifscStr = bean.getCity();
                } else if (bankType == BANK_BRANCH) {
                    ifscStr = bean.getBranch();
                }
                if (!TextUtils.isEmpty(ifscStr) && ifscStr.toUpperCase().contains(text)) {
                    searchList.add(bean);
                }
            }
        }

        // Both branches hand the result to the adapter. Only which of the list view and the empty
        // view is visible differs.
        if (searchList.isEmpty()) {
            if (adapter != null) {
                adapter.setData(searchList);
            }
            binding.clData.setVisibility(View.GONE);
            binding.vNoData.setVisibility(View.VISIBLE);
        } else {
            if (adapter != null) {
                adapter.setData(searchList);
            }
            binding.clData.setVisibility(View.VISIBLE);
            binding.vNoData.setVisibility(View.GONE);
        }
    }

    //获取ifsc数据
    private void getIfscList(Map<String, String> params) {
        if (null == params) return;
        showLoading();
        // Reset before the request so that a failure or an unexpected response shows the empty
        // view, not the previous level's entries.
        dataList = new ArrayList<>();
        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object o) {
                closeLoading();
                if (o instanceof BaseTypeBean) {
                    BaseTypeBean bean = (BaseTypeBean) o;
                    // Only a payload with codeType 20 replaces dataList. Any other result leaves
                    // it empty. If getDataList() returns null, searchIfsc then stops early.
                    if (bean.getCodeType() == 20) {
                        dataList = (List<IFSCCodeBean>) bean.getDataList();
                    }
                }
                // closeLoading has just made the list visible. Filtering with an empty query then
                // shows the full list, or switches to the empty view when nothing came back.
                searchIfsc("");
            }

            @Override
            public void onDataResultFailure(Object o) {
                closeLoading();
                // A failed request goes down the same path, showing whatever dataList holds, which
                // is the empty list set before the request.
                searchIfsc("");
            }
        });

        presenter.requestIfscCode(params);
    }

    private void showLoading() {
        if (null == binding) return;
        // INVISIBLE, not GONE, so the list area keeps its space while the animation plays.
        binding.clData.setVisibility(View.INVISIBLE);
        binding.vNoData.setVisibility(View.GONE);
        binding.viewLottieLoading.setVisibility(View.VISIBLE);
        // Checked so that calling this twice does not restart an animation that is already
        // running.
        if (!binding.viewLottieLoading.isAnimating()){
            binding.viewLottieLoading.playAnimation();
        }

    }

    private void closeLoading() {
        if (null == binding) return;
        binding.clData.setVisibility(View.VISIBLE);
        binding.vNoData.setVisibility(View.GONE);
        binding.viewLottieLoading.setVisibility(View.GONE);
        // The animation is cancelled as well as hidden, so it does not keep running out of sight.
        binding.viewLottieLoading.cancelAnimation();
    }

    public void setSearchIfscListener(ISearchIfscListener listener) {
        this.ifscListener = listener;
    }

    /**
     * Does nothing with a null token. HIDE_NOT_ALWAYS leaves alone a keyboard the user opened on
     * purpose.
     */
    public void hideSoftInput(IBinder token) {
        if (token != null) {
            Context ctx = getContext();
            if (null == ctx) return;
            InputMethodManager manager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View view) {
        // A fast repeat click is still sent to tracking but is not acted on.
        if (ButtonClickTools.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }

        // A root tap hides the keyboard and closes. The close icon only closes. A tap on the
        // layout only hides the keyboard, so taps inside the content never close the dialog.
        if (view.getId() == R.id.root_view) {
            String id = "root_view";
            AppHelper.logEvent(id, TAG, "click", null, null);
            hideSoftInput(binding.etSearch.getWindowToken());
            cancel();
        } else if (view.getId() == R.id.iv_close) {
            String id = "close";
            AppHelper.logEvent(id, TAG, "click", null, null);
            cancel();
        } else if (view.getId() == R.id.layout) {
            String id = "layout";
            AppHelper.logEvent(id, TAG, "click", null, null);
            hideSoftInput(binding.etSearch.getWindowToken());
        }

        // Tracking runs after every click that was handled, whichever view it came from.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
