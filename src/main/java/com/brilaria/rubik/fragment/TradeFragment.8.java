package com.brilaria.rubik.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;

import cn.thinkingdata.analytics.TDAnalytics;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductList;
import com.brilaria.common.common_view.MyConstraintLayout;
import com.brilaria.common.common_view.MyImageView;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.net.HttpListener;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.IListener.ICallBack;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.deposit.DepositActivityControl;
import com.brilaria.rubik.activity.user.UpdateKycBasicActivity;
import com.brilaria.rubik.adapter.ProductGroupAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBinding;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.util.CustomDialog.DetailPop;
import com.brilaria.rubik.util.CustomDialog.LimitTypeDialog;
import com.brilaria.rubik.util.CustomDialog.LimitTypePop;
import com.brilaria.rubik.util.CustomDialog.LineTypeDialog;
import com.brilaria.rubik.util.CustomDialog.LineTypePop;
import com.brilaria.rubik.util.CustomDialog.TimeTypeDialog;
import com.brilaria.rubik.util.CustomDialog.TimeTypePop;
import com.brilaria.rubik.util.DepositPkrActiveManager;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.PopupWindowUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ClearSearchEditText;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.SystemManageTools;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 交易Fragment
 */
public class TradeFragment extends TradeFragmentController {

    public RecyclerView productRecyclerView;
    public RecyclerView mRecyclerView3;
    public ExpandableListView expandableListView;
    public LinearLayout bottomLl;
    public LinearLayout loadingErrorLayout;
    public ConstraintLayout constraintLayout2;
    public LottieAnimationView mLottieAnimationView;
    public ImageView mImageView;
    public TextView tradeBtn;
    public TextView cancleBtn;
    public TextView flashTv;
    public DownOrderInterceptLayoutBinding downOrderInterceptBinding;
    public TextView hwTv;
    public DepositPkrActiveManager depositPkrActiveManager;
    public TextView allTv;
    public TextView closeTimeTv;
    public TextView currenciesTv;
    public TextView cryptoTv;
    public TextView indicesTv;
    public TextView stocksTv;
    public TextView commoditiesTv;
    public ImageView shadowImgv;
    public ImageView mImageView2;
    public ClearSearchEditText mClearSearchEditText;
    public HorizontalScrollView mHorizontalScrollView;
    public LinearLayoutManager linearLayoutManager;
    public View heweeadView;
    public QuickAdapter quickAdapter;
    public ProductGroupAdapter productGroupAdapter;
    public ImageView arrowImage;
    public HomeActivity homeActivity;
    public FragmentTradeBinding binding16;
    public FragmentTradeActiveFloatStubBinding activeFloatStubBinding;
    public String searchText;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;
    public boolean isFirstShow = true;
    public long lastClickTime = 0L;
    public ArrayList limitTimeList = new ArrayList<>();
    public boolean isInitialized = false;
    public final StringBuilder textBuilder = new StringBuilder();
    public int retryCount2 = 0;
    public int cachedScreenHeight = 0;

    @Override
    public final void onClick(View v) {
        // Clicks that arrive after the host activity is gone or finishing are ignored, so no popup
        // or dialog is attached to a dead window.
        Activity activity = getActivity();
        if(activity == null||activity.isFinishing()||activity.isDestroyed()){
            return;
        }
        if (homeActivity != null) {
            homeActivity.onFragmentClick();
        }
        // While the orientation does not match, every click after the host notification is only
        // recorded and then dropped.
        if(orientationMismatch){
            a_2.C("click_return","main","click","isReturnRecreateFragment",null);
            return;
        }

        int i = v.getId();
        if (i == R.id.view_account_name || i == R.id.tv_account_area_bg || i == R.id.view_amount) {
            // The guard is keyed on view_switch, not on the clicked id, so the three account views
            // share one double-click key.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_switch)) {
                return;
            }
            //切换账户
            showAccountSelector();
            return;
        }
        // This icon's click is consumed here with no action.
        if (i == R.id.view_open_close_icon) {
            return;
        }

        if (i == R.id.view_account_state_text) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_account_state_text)) {
                return;
            }
            // fragmentRef is filled lazily so the deposit launch below always has a fragment to
            // reach the activity through.
            if (fragmentRef == null) {
                fragmentRef = this;
            }
            //入金
            EventMG.getInstance().track("deposit", "main", "click", null, null);
            try {
                CountryDefaultUtils.getInstance();
                // The cast requires a HomeActivity host. Any other host throws ClassCastException,
                // the catch below swallows it, and the click then does nothing.
                BaseControllerActivity depositActivity = (HomeActivity) fragmentRef.getActivity();
                if (depositActivity != null) {
                    DepositActivityControl.getInstance();
                    Class depositClass = DepositActivityControl.getDepositActivityClass();
                    // The deposit screen is opened, with request code 0, only when a deposit
                    // activity class is available.
                    if (depositClass != null) {
                        depositActivity.startActivityForResult(depositClass, null, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        }
        if (i == R.id.layout_product_area||i==R.id.view_product_name
                ||i==R.id.view_product_icon||i== R.id.view_product_interest_rate||i==R.id.view_pruduct_down_icon) {
            //弹出产品列表
            setButtonsClickable(false);
            binding16.viewProductDownIcon.setImageResource(R.mipmap.icon_up);
            // The icon view is captured so that the dismiss listener can flip the arrow back down.
            MyImageView arrowIcon = binding16.viewProductDownIcon;
            if (!isActivityGone()) {
                checkDensity();
                // Every open starts from new, empty lists, so nothing from an earlier product
                // popup carries over.
                productList = new ArrayList<>();
                positionList = new ArrayList<>();
                orderList = new ArrayList<>();
                historyList = new ArrayList<>();
                pendingOrderList = new ArrayList<>();
                dealList = new ArrayList<>();

                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_product_list, null);
                WindowManager wm = (WindowManager) getActivity().getSystemService("window");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                RTDSdkUtils.getInstance();
                TDAnalytics.track("product_list_view");

                if (isLandscape) {
                    EventMG.getInstance().track("landProductListDialog", "main", "loadStart", null, null);
                    FragmentActivity fragmentActivity = getActivity();
                    DetailPop detailPop = new DetailPop(fragmentActivity);
                    detailPop.setContentView(view);
                    SystemManageTools.Width();
                    // Landscape panel width is the screen width minus a fixed side margin: 303dp
                    // on screens with density up to 1.68, otherwise 240dp. For example, a 2400 px
                    // wide screen at density 3.0 loses 720 px and gets a 1680 px panel.
                    int width = SystemManageTools.Width() -
                            (getActivity().getResources().getDisplayMetrics().density <= 1.68 ? CommonTools.dip2px(getActivity(), 303) : CommonTools.dip2px(getActivity(), 240));

                    // Screen height is read on the first landscape open only and reused after
                    // that. A later change in screen size is not picked up while this fragment
                    // lives.
                    if(cachedScreenHeight==0){
                        cachedScreenHeight = SystemManageTools.Height();
                    }
                    // The top bar height is cached only once it is non-zero. If the bar has not
                    // been laid out yet, getHeight() returns 0 and the value is read again on the
                    // next open.
                    if (retryCount2 == 0) {
                        retryCount2 = binding16.layoutTopBar.getHeight();
                    }
                    // Panel height is the cached screen height minus 4 px minus the top bar. For
                    // example, 1080 - 4 - 120 gives a 956 px panel.
                    int height = cachedScreenHeight - 4-retryCount2;
                    detailPop.setHeight(height);
                    detailPop.setWidth(width);
                    detailPop.setFocusable(true);
                    detailPop.setOutsideTouchable(true);
                    detailPop.setClippingEnabled(false);
                    // This call is made only on API 22 and above.
                    if (Build.VERSION.SDK_INT >= 22) {
                        androidx.core.content.a_2.b(detailPop);
                    }
                    // A transparent background drawable is set because older platform versions
                    // only apply outside-touch dismissal to a PopupWindow that has a background.
                    detailPop.setBackgroundDrawable(new ColorDrawable(0));
                    detailPop.showOnAnchor(binding16.layoutTopBar, 2, 3, 0, 4, false);
                    // Both branches store their window here, so the soft-input setup, listeners
                    // and showAsDropDown below act on whichever window was built.
                    anotherPopupWindow = detailPop;
                    a_2.C("landProductListDialog", "main", "loadComplete", null, null);
                } else {
                    WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(getActivity());
                    builder.setView(view);
                    // -1 is the value of LayoutParams.MATCH_PARENT.
                    builder.setWidthAndHeight(-1, -1);
                    builder.setBackgroundAlpha(1f);
                    anotherPopupWindow = builder.create();
                }
                // Pan mode keeps the list from being resized when the keyboard opens for the
                // search field. INPUT_METHOD_NEEDED lets this focusable window raise the keyboard.
                anotherPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                anotherPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

                // These fields are reassigned from the newly inflated content on each open,
                // replacing any views from a previous popup.
                bottomLl = view.findViewById(R.id.view_loading_layout);
                loadingErrorLayout = view.findViewById(R.id.view_loading_error_layout);
                constraintLayout2 = view.findViewById(R.id.linear_label);
                closeTimeTv = view.findViewById(R.id.tv_empty);
                mClearSearchEditText = view.findViewById(R.id.edit_product);
                mHorizontalScrollView = view.findViewById(R.id.scroll_cate);
                productRecyclerView = view.findViewById(R.id.view_product_listview);
                LinearLayout layoutTop = view.findViewById(R.id.layout_top);
                mRecyclerView3 = view.findViewById(R.id.recycle_product_group);

                if (isLandscape) {
                    expandableListView = view.findViewById(R.id.expand_list);
                }

                // Final copies tie the child-click listener to this popup's label and empty view,
                // even if the fields are later reassigned by another open.
                final ConstraintLayout labelLayout = constraintLayout2;
                final TextView emptyView = closeTimeTv;
                if (mRecyclerView3 != null) {
                    // pendingList is the one list backing both the landscape group adapter and the
                    // portrait quick adapter. It is cleared on each open, so both adapters start
                    // empty.
                    if (pendingList == null) {
                        pendingList = new ArrayList<>();
                    }
                    pendingList.clear();
                    if (isLandscape) {
                        // Theme value 2 is treated as light, which matches the theme toggle
                        // further down.
                        boolean isLightTheme = 2 == ThemeManager.getTheme();
                        productGroupAdapter = new ProductGroupAdapter();
                        productGroupAdapter.groupList = pendingList;
                        productGroupAdapter.context = getActivity();
                        productGroupAdapter.isLightTheme = isLightTheme;
                        if (expandableListView != null) {
                            expandableListView.setAdapter(productGroupAdapter);
                            expandableListView.setGroupIndicator(null);
                            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                @Override
                                public boolean onGroupClick(ExpandableListView expandableListView, View v, int groupPosition, long id) {
                                    // Returning false leaves the default expand and collapse
                                    // handling in place.
                                    return false;
                                }
                            });
                            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                                @Override
                                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                    // 设置选中状态
                                    productGroupAdapter.selectedGroupPosition = groupPosition;
                                    productGroupAdapter.selectedChildPosition = childPosition;
                                    productGroupAdapter.notifyDataSetChanged();
                                    // 收起父列表
                                    parent.collapseGroup(groupPosition);

                                    labelLayout.setVisibility(View.INVISIBLE);
                                    emptyView.setVisibility(View.INVISIBLE);
                                    return true;
                                }
                            });
                        }
                        // When a product is already selected, the first child of the first group
                        // is marked as selected.
                        if(secondaryProduct!=null) {
                            productGroupAdapter.selectedGroupPosition = 0;
                            productGroupAdapter.selectedChildPosition = 0;
                            productGroupAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mRecyclerView3.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        quickAdapter = new QuickAdapter(pendingList);
                        mRecyclerView3.setAdapter(quickAdapter);
                    }
                }

                ImageView ivSearch = view.findViewById(R.id.img_product_search);
                TextView productTv = view.findViewById(R.id.tv_product_title);
                productTv.setText(q().getString(R.string.tv_choose_asset));
                enableViews(ivSearch);
                // The search icon swaps the category strip and title for the search bar. The close
                // icon reverses the swap.
                ivSearch.setOnClickListener(clickedView -> {
                    mHorizontalScrollView.setVisibility(View.GONE);
                    ivSearch.setVisibility(View.GONE);
                    layoutTop.setVisibility(View.VISIBLE);
                    productTv.setVisibility(View.INVISIBLE);
                });

                ImageView ivClose = view.findViewById(R.id.img_product_close);
                ViewTouch.getInstance().bindGroupFadeTouch(ivClose, productTv);
                // Tapping the title does the same as tapping close.
                productTv.setOnClickListener(clickedView -> ivClose.callOnClick());
                ivClose.setOnClickListener(clickedView -> {
                    // The search text is cleared before the category strip is shown again.
                    mClearSearchEditText.setText("");
                    mHorizontalScrollView.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.VISIBLE);
                    layoutTop.setVisibility(View.GONE);
                    productTv.setVisibility(View.VISIBLE);
                });
                mLottieAnimationView = view.findViewById(R.id.view_lottie_star);
                mLottieAnimationView.h();
                linearLayoutManager = new LinearLayoutManager(getActivity());
                productRecyclerView.setLayoutManager(linearLayoutManager);

                flashTv = view.findViewById(R.id.view_flash);
                allTv = view.findViewById(R.id.view_all);
                heweeadView = view.findViewById(R.id.view_heweead);
                currenciesTv = view.findViewById(R.id.view_currencies);
                cryptoTv = view.findViewById(R.id.view_crypto);
                indicesTv = view.findViewById(R.id.view_indices);
                stocksTv = view.findViewById(R.id.view_stocks);
                commoditiesTv = view.findViewById(R.id.view_commodities);
                LinearLayout linearLayout5 = view.findViewById(R.id.linear_type);
                mImageView = view.findViewById(R.id.iv_product_shadow);
                hwTv = view.findViewById(R.id.tv_hour);

                enableViews(allTv);
                enableViews(currenciesTv);

                enableViews(cryptoTv);

                enableViews(stocksTv);

                enableViews(commoditiesTv);

                enableViews(indicesTv);


                shadowImgv = view.findViewById(R.id.linear_shadow);
                mImageView2 = view.findViewById(R.id.img_more);
                RelativeLayout layout = view.findViewById(R.id.view_layout);
                tradeBtn = view.findViewById(R.id.view_retryn_now);
                tradeBtn.setText(getLocalString(com.brilaria.widget.R.string.tv_apply));
                cancleBtn = view.findViewById(R.id.view_cancel);

                // The search field is emptied on every open.
                mClearSearchEditText.setText("");
                if (pendingList == null) {
                    pendingList = new ArrayList<>();
                }
                //更多分类展示
                if (mImageView2 != null) {
                    enableViews(mImageView2);
                    mImageView2.setOnClickListener(clickedView -> {
                        // Stays a no-op until arrowImage has been assigned.
                        if (arrowImage == null) {
                            return;
                        }
                        if (arrowImage.getVisibility() == View.VISIBLE) {
                            arrowImage.setVisibility(View.GONE);
                        } else {
                            arrowImage.setVisibility(View.VISIBLE);
                        }
                    });
                }

                // 点击事件
                enableViews(heweeadView);
                // Each category tab clears the selected state of the other tabs and then calls
                // onProductAllTypeErrorClick. The fast-click guard drops rapid repeated taps.
                heweeadView.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    cryptoTv.setSelected(false);
                    currenciesTv.setSelected(false);
                    indicesTv.setSelected(false);
                    stocksTv.setSelected(false);
                    commoditiesTv.setSelected(false);
                    onProductAllTypeErrorClick();
                });
                allTv.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    currenciesTv.setSelected(false);
                    cryptoTv.setSelected(false);
                    indicesTv.setSelected(false);
                    stocksTv.setSelected(false);
                    commoditiesTv.setSelected(false);
                    onProductAllTypeErrorClick();
                });
                currenciesTv.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    allTv.setSelected(false);
                    cryptoTv.setSelected(false);
                    indicesTv.setSelected(false);
                    stocksTv.setSelected(false);
                    commoditiesTv.setSelected(false);
                    onProductAllTypeErrorClick();
                });
                cryptoTv.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    currenciesTv.setSelected(false);
                    allTv.setSelected(false);
                    indicesTv.setSelected(false);
                    stocksTv.setSelected(false);
                    commoditiesTv.setSelected(false);
                    onProductAllTypeErrorClick();
                });
                stocksTv.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    currenciesTv.setSelected(false);
                    allTv.setSelected(false);
                    indicesTv.setSelected(false);
                    cryptoTv.setSelected(false);
                    commoditiesTv.setSelected(false);
                    onProductAllTypeErrorClick();
                });
                commoditiesTv.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    currenciesTv.setSelected(false);
                    allTv.setSelected(false);
                    indicesTv.setSelected(false);
                    stocksTv.setSelected(false);
                    cryptoTv.setSelected(false);
                    onProductAllTypeErrorClick();
                });
                indicesTv.setOnClickListener(clickedView -> {
                    if (ButtonClickTools.isFastDoubleClick()) {
                        return;
                    }
                    currenciesTv.setSelected(false);
                    allTv.setSelected(false);
                    stocksTv.setSelected(false);
                    cryptoTv.setSelected(false);
                    commoditiesTv.setSelected(false);
                    onProductAllTypeErrorClick();
                });

                mClearSearchEditText.setOnEditorActionListener((textView, actionId, event) -> {
                    // A search action from the IME, or an Enter key-down from a hardware key,
                    // commits the trimmed text. The event is null for IME actions, hence the null
                    // check. Returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction())) {
                        searchText = textView.getText().toString().trim();
                        return true;
                    }
                    return false;
                });

                mClearSearchEditText.setOnSearchTextChangeListener(new ClearSearchEditText.onSearchTextChangeListener() {
                    @Override
                    public void onSearchTextChange(String text) {
                        // Live edits update searchText without trimming, unlike the committed
                        // search above.
                        searchText = text;
                    }
                });

                anotherPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On dismissal the product arrow is set back to down and the loading and
                        // error layouts are hidden.
                        arrowIcon.setImageResource(R.mipmap.icon_down);
                        if (bottomLl != null && loadingErrorLayout != null) {
                            bottomLl.setVisibility(View.GONE);
                            loadingErrorLayout.setVisibility(View.GONE);
                        }
                    }
                });
                // Tapping the outer layout closes the popup.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        if(anotherPopupWindow != null && anotherPopupWindow.isShowing()){
                            anotherPopupWindow.dismiss();
                        }
                    }
                });
                productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Starting a drag on the list takes focus away from the search field.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            mClearSearchEditText.clearFocus();
                        }
                    }
                });

                anotherPopupWindow.showAsDropDown(getActivity().findViewById(R.id.view_product_interest_rate), 0, 0);

                // The request sends the device parameters with interfaceVersion set to "3.0".
                // Success only hides the loading layout.
                HashMap params = RubikApp.instance.buildDeviceParams();
                params.put("interfaceVersion", "3.0");
                homeDataPresenter.productList(params, new HttpListener<ProductList>() {
                    @Override
                    protected void onSuccess(ProductList data) {
                        if (bottomLl != null) {
                            bottomLl.setVisibility(View.GONE);
                        }
                    }
                });
                // With a product selected, the tabs are rebuilt from dealList, which was emptied
                // at the start of this open.
                if (secondaryProduct != null) {
                    lastChartIndex = 1;
                    updateTradeTabs(dealList, false, constraintLayout2, closeTimeTv, false);
                }
            }
            a_2.C("product_all","main","click",null,null);
        }else if(i==R.id.view_arrow_down){
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            onArrowClick(true);
        }else if(i==R.id.view_arrow_up){
            if (ButtonClickTools.isFastDoubleClick()) {
                return;
            }
            onArrowClick(false);
        }else if(i==R.id.view_delete){
            adjustAmount(0);
        }else if(i==R.id.view_add){
            // The amount is increased only after isAmountValid(false) passes. Decreasing has no
            // such check.
            boolean isValid = isAmountValid(false);
            if (isValid) adjustAmount(1);
        }else if(i==R.id.view_input_root){
            if (ButtonClickTools.isFastDoubleClick(R.id.view_input_root)) {
                return;
            }
            if (getActivity() == null) return;
            checkDensity();
            boolean isForex = false;
            // isForex is true only for a logged-in user whose stored switch_account_type is
            // non-zero. It is always false when logged out.
            if (UserInfoManager.getInstance().isLogin()) {
                isForex = SharePTools.getInt("switch_account_type", 0) != 0;
            }
            // In landscape, the input root is marked selected while the amount keypad is open and
            // unmarked in the success callback below.
            if(isLandscape){
                View inputRoot = binding16.viewInputRoot;
                if(inputRoot!=null) inputRoot.setSelected(true);
            }

            PopupWindowUtil.showKeyboardPopup(getActivity(), binding16.viewInvestAmount, getActivity().findViewById(android.R.id.content), getLocalString(R.string.tv_investment_amount), secondaryProduct
                    , isForex, new ICallBack() {
                @Override
                public void backValue(View view1, String content1, String moneyPrecision) {
                }

                @Override
                public void onFail(String message) {

                }

                @Override
                public void onSuccess(int code, String msg) {
                    // The callback can arrive after the fragment has detached, so it stops early
                    // when there is no activity.
                    if (getActivity() == null) {
                        return;
                    }
                    if(isLandscape){
                        View inputRoot = binding16.viewInputRoot;
                        if(inputRoot!=null) inputRoot.setSelected(false);
                    }
                }
            }, isLandscape, binding16.layoutInputArea,new ICallBack(){
                @Override
                public void backValue(View view1, String content1, String moneyPrecision) {
                }

                @Override
                public void onFail(String message) {}

                @Override
                public void onSuccess(int code, String msg) {
                }
            });
        }else if(i== R.id.tv_reconnect){
            LogUtil.logInfo("reconnectClick。。。");
            long currentTime = System.currentTimeMillis();
            // The reconnect button is disabled first so repeated taps during the retry are
            // blocked.
            if (reconnectStubBinding != null) {
                reconnectStubBinding.tvReconnect.setEnabled(false);
            }
            socketConnectTimeout = 5L;
            isManualClose=true;
            showReconnectView(1,"retry_click");
            // When disconnected, time lines are cleared and the socket is reconnected. When still
            // connected, only chart history is reloaded.
            if (!isSocketConnected()) {
                clearTimeLinesAfter(-1L);
                reconnectSocket("retry_click",true);
            }else {
                //重新加载周期数据
                int tradeFlag = "s".equals(limitTradeTime.getTimeUnitType()) ? 1 : 3;
                if(secondaryProduct!=null)
                    requestChartHistory(tradeFlag,secondaryProduct.getSymbol(),secondaryProduct.getProductId());
            }

            //重新拉取产品信息
            if(!ProductManager.getInstance().currentSet){
                 if((homeDataPresenter!=null)){
                    if(secondaryProduct!=null)
                        homeDataPresenter.requestProductDetailById(secondaryProduct.getProductId());
                }
            }
            a_2.C("reconnect_button","main","click",null,null);

        }  else if (i == R.id.tv_complete_now) {
            EventMG.getInstance().track("complete_now", "main","click","to_verification",null);
            // sourceFlag 1 is passed to the KYC screen.
            Intent intent = new Intent(getContext(), UpdateKycBasicActivity.class);
            intent.putExtra("sourceFlag", 1);
            startAppActivity(intent);
        } else if(i==R.id.tv_cancel_warn){
            //点击取消
            if (downOrderInterceptBinding != null) {
                downOrderInterceptBinding.layoutDownIntercept.setVisibility(View.GONE);
            }
            a_2.C("cancel_button","main","click",null,null);
        }else if(i==R.id.tv_processed){
            if (downOrderInterceptBinding != null) {
                downOrderInterceptBinding.layoutDownIntercept.setVisibility(View.GONE);
            }
            //继续下单
            placeOrder(System.currentTimeMillis());
            EventMG.getInstance().track("process_button","main","click",null,null);
        }else if(i==R.id.iv_down_warn){
            // Toggles the "never show again" choice for the order warning. The preference key is
            // the user id followed by a fixed suffix, for example "1024never_show_downTips_dialog"
            // for user 1024. Checking stores 1 under that key, unchecking removes the key, and
            // selectedIndex mirrors the choice as 1 or -1.
            boolean selected = downOrderInterceptBinding.ivDownWarn.isSelected();
            downOrderInterceptBinding.ivDownWarn.setSelected(!selected);
            long userId = UserInfoManager.getInstance().getUserInfo().getUserId();
            if(downOrderInterceptBinding.ivDownWarn.isSelected()){
                SharePTools.putInt(1,userId+"never_show_downTips_dialog");
                selectedIndex = 1;
                a_2.C("no_show_ag_button","main","click","1",null);
            }else{
                SharePTools.remove((userId+"never_show_downTips_dialog"));
                selectedIndex = -1;
                a_2.C("no_show_ag_button","main","click","0",null);
            }

        }
        else if(i == R.id.view_active_time_bg){
            //点击浮窗，直接弹出动画弹窗...
            if(depositPkrActiveManager!=null){
                // Logged-in users get the activity dialog, unless it is already showing. For
                // logged-out users the countdown is cancelled and dropped.
                if(UserInfoManager.getInstance().isLogin()){
                    if ((depositPkrActiveManager.activeTwoDialog != null) && !depositPkrActiveManager.activeTwoDialog.isShowing()) {
                        depositPkrActiveManager.activeTwoDialog.showDialog();
                    }
                }else {
                    if(depositPkrActiveManager!=null){
                        if(depositPkrActiveManager.countDownTimer!=null){
                            depositPkrActiveManager.countDownTimer.cancel();
                            depositPkrActiveManager.countDownTimer = null;
                        }
                    }
                }
                // The stub is inflated first because the float views below are accessed through
                // its binding.
                if(activeFloatStubBinding==null){
                    inflateActiveFloatStub();
                }
                activeFloatStubBinding.viewActiveTimeBg.setVisibility(View.INVISIBLE);
                activeFloatStubBinding.ivActiveIcon.setVisibility(View.INVISIBLE);
                activeFloatStubBinding.tvActiveTime.setVisibility(View.INVISIBLE);
            }
        }
        else if(i==R.id.view_time_delete){
            //减少时间单位
            switchTimeLimit(false);
        }else if(i==R.id.view_time_add){
            //增加时间单位
            switchTimeLimit(true);
        }
        else if(i==R.id.view_time_input_root) {   //限价交易时间点击
            a_2.C("time_limit_view", "main","click",null,null);
            if (isActivityGone()) return;
            if (isLandscape) {
                FragmentTradeBinding binding = binding16;
                MyConstraintLayout myConstraintLayout = binding.layoutTradeMenu;

                a_2.C("land_limit_area_dialog", "main","loadStart",null,null);

                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_limit_type, null);
                View timeInputRoot = binding.viewTimeInputRoot;
                if(timeInputRoot!=null) timeInputRoot.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                LimitTypePop popupWindow = new LimitTypePop(fragmentActivity);
                // A negative offset of 12dp lifts the popup above the anchor.
                int yoffset=-CommonTools.dip2px(getActivity(),12f);
                popupWindow.setContentView(view);

                int itemHeight = CommonTools.dip2px(getActivity(),254f);
                int itemWidth = CommonTools.dip2px(getActivity(),128f);
               //只有1 2 3 项， 进行宽度控制
                int popHeight = limitTimeList != null && limitTimeList.size() <= 3 ? itemWidth : itemHeight;

                popupWindow.setWidth(popHeight);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.showOnAnchor(myConstraintLayout, 3, 1, yoffset, 2, false);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if(timeInputRoot!=null) timeInputRoot.setSelected(false);
                    }
                });
                // Picking an entry forwards its name and value to handleTimeLimitTypeSelection.
                popupWindow.setOnDialogBtnClick(status -> handleTimeLimitTypeSelection(status.getName(),status.getValue()));

                popupWindow.setList(limitTimeList);
                EventMG.getInstance().track("land_limit_area_dialog", "main","loadComplete",null,null);

            } else {
                a_2.C("time_limit_dialog", "main","loadStart",null,null);
                // The portrait limit dialog opens only when a product is selected.
                if (secondaryProduct != null) {
                    FragmentActivity fragmentActivity = getActivity();
                    LimitTypeDialog dialog = new LimitTypeDialog(fragmentActivity);
                    dialog.setOnDialogBtnClick(status -> handleTimeLimitTypeSelection(status.getName(), status.getValue()));
                    dialog.setList(limitTimeList);
                    dialog.show();
                    EventMG.getInstance().track("time_limit_dialog", "main","loadComplete",null,null);
                }
            }
        }
        else if(i==R.id.view_line_type){   //图表种类选择
            a_2.C("chart_button","main","click",null,null);
            // Blocks repeated taps while the chooser opens. Nothing in this handler makes the view
            // clickable again.
            binding16.viewLineType.setClickable(false);
            if (isActivityGone()) return;
            a_2.C("chart_select_dialog", "main","loadStart",null,null);
            if (isLandscape) {
                FragmentTradeBinding binding = binding16;
                View anchor = binding.viewLineType ;
                View viewAnchor = anchor;
                // Once initialized, the popup anchors to the trade menu with offsets of -8dp and
                // 2dp. Before that it anchors to the line-type view itself.
                if (isInitialized) {
                    viewAnchor = binding.layoutTradeMenu;
                }
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_line_type, null);
                if(anchor!=null) anchor.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                LineTypePop popupWindow = new LineTypePop(fragmentActivity);
                popupWindow.setContentView(view);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));

                if (isInitialized) {
                    popupWindow.showOnAnchor(viewAnchor, 3, 4,
                            -dpToPx(8f), dpToPx(2f), false);
                } else {
                    popupWindow.showOnAnchor(viewAnchor, 2, 3, 0, 2, false);
                }
                // Popup-showing is set back to false only when a type is picked, not when the
                // popup is dismissed.
                if(homeActivity!=null) homeActivity.setPopupShowing(true);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if(anchor!=null) anchor.setSelected(false);
                    }
                });
                popupWindow.setOnDialogBtnClick(new LineTypePop.OnDialogBtnClick() {
                    @Override
                    public void onDialogBtnClick(String type) {

                        if(homeActivity!=null) homeActivity.setPopupShowing(false);
                        // The chosen type is stored before the chart and the line-type view are
                        // refreshed from it.
                        chartType = type;
                        updateChart(chartType);
                        updateLineType();
                    }
                });
                popupWindow.setLineType(chartType);
                EventMG.getInstance().track("chart_select_dialog", "main","loadComplete",null,null);
            } else {
                binding16.imgLineType.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                LineTypeDialog dialog = new LineTypeDialog(fragmentActivity);
                dialog.setOnDialogBtnClick(new LineTypeDialog.OnDialogBtnClick() {
                    @Override
                    public void onDialogBtnClick(String type) {

                        chartType = type;
                        updateChart(chartType);
                        updateLineType();
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(binding16 !=null) binding16.imgLineType.setSelected(false);
                    }
                });
                dialog.setLineType(chartType);
                dialog.show();
                EventMG.getInstance().track("chart_select_dialog", "main","loadComplete",null,null);
            }
        }
        else if(i==R.id.view_time_type){   //时间选择
            a_2.C("time_button","main","click",null,null);
            // Blocks repeated taps while the time chooser opens. Nothing in this handler makes the
            // view clickable again.
            binding16.viewTimeType.setClickable(false);
            if (isActivityGone()) return;
            a_2.C("time_select_dialog", "main","loadStart",null,null);
            if (isLandscape) {
                FragmentTradeBinding binding = binding16;
                View anchor = binding.viewLineType ;
                View viewAnchor = anchor;
                if (isInitialized) {
                    viewAnchor = binding.layoutTradeMenu;
                }
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_time_type, null);
                View timetypeAnchor =  binding.viewTimeType;
                if(timetypeAnchor!=null) timetypeAnchor.setSelected(true);
                FragmentActivity fragmentActivity = getActivity();
                TimeTypePop popupWindow = new TimeTypePop(fragmentActivity);
                popupWindow.setContentView(view);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                if (isInitialized) {
                    popupWindow.showOnAnchor(viewAnchor, 3, 4,
                            -dpToPx(8f), dpToPx(2f), false);
                } else {
                    popupWindow.showOnAnchor(viewAnchor, 2, 3, 0, 2, false);
                }
                if(homeActivity!=null) homeActivity.setPopupShowing(true);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if(timetypeAnchor!=null) timetypeAnchor.setSelected(false);
                    }
                });
                popupWindow.setOnDialogBtnClick(new TimeTypePop.OnDialogBtnClick() {
                    @Override
                    public void onDialogBtnClick(Long timeType) {
                        if(homeActivity!=null) homeActivity.setPopupShowing(false);
                         // The chosen time period is stored before updateTime applies it.
                         timeLineMinutes = timeType;
                         updateTime(timeType);
                    }
                });

                // The chooser is told whether the product trades in seconds. A null limitTradeTime
                // counts as not seconds.
                popupWindow.setProductType(limitTradeTime != null && "s".equals(limitTradeTime.getTimeUnitType()));
                popupWindow.setCurrentSelectType(timeLineMinutes);
                EventMG.getInstance().track("time_select_dialog", "main","loadComplete",null,null);
            } else {
                FragmentActivity fragmentActivity = getActivity();
                TimeTypeDialog dialog = new TimeTypeDialog(fragmentActivity);
                dialog.setOnDialogBtnClick(new TimeTypeDialog.OnDialogBtnClick() {
                    @Override
                    public void onDialogBtnClick(Long timeType) {

                        timeLineMinutes = timeType;
                        updateTime(timeType);
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if(binding16!=null) binding16.viewTimeType.setSelected(false);
                    }
                });

                dialog.setProductType("s".equals(limitTradeTime.getTimeUnitType()));
                dialog.setCurrentSelectType(timeLineMinutes);
                dialog.show();
                EventMG.getInstance().track("time_select_dialog", "main","loadComplete",null,null);
            }

        }
        else if (i == R.id.view_theme_type) { // 主题切换
            // Theme 1 switches to 2, and any other value switches to 1. Value 2 is logged as
            // light.
            int theme = 1;
            if(ThemeManager.getTheme()==1){
                theme = 2;
            }
            a_2.C("theme_button","main","click","current theme:",theme==2?"light":"dark");
            if (homeActivity != null) {
                homeActivity.changeAppTheme(theme);
            }
        } else if(i==R.id.view_roll){
            // The line configuration is saved before the host switches back to portrait.
            saveLineConfig();
            if (homeActivity != null) {
                homeActivity.setLandscape(false);
            }

        } else if(i==R.id.img_like){    //是否 收藏点击
            ProductBean productBean = secondaryProduct;
            if (productBean != null) {
                boolean like = productBean.isLike();
                //反置收藏
                productBean.setLike(!like);
                binding16.imgLike.setSelected(productBean.isLike());
                if (productBean.isLike()) {
                    //存起来
                    ProductManager.getInstance().saveLike(productBean);
                } else {
                    //删除
                    ProductManager.getInstance().removeLike(productBean);
                }
            }
        }

    }
}
