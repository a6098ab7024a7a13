/*
 * Base screen for picking a withdrawal method from a list. initData sets the title, the back
 * button and the list heading, then calls the subclass's loadMethods. loadMethods fills methodList
 * and bankInfo and must end by calling initRecyclerView, which builds the adapter. Each row is
 * drawn from its bean's limit and select flags and the current theme. Tapping a limited row only
 * shows a notice for three seconds; tapping any other row stores the bean in selectedMethod and
 * hands it to the subclass's onMethodSelected. The screen registers itself on the default EventBus
 * so subclasses can finish it from updateEvent, and unregisters in onDestroy.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_transaction.WithdrawMethodBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawSelectMethodBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.SpaceItemBottomDecoration;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.view.lib.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the list heading, the method list and the action taken on a selection; the
 * fields are public so subclass code and the adapter's anonymous class can share them.
 */
public abstract class WithdrawSelectMethodActivity extends BaseTradeActivity {
    public ActivityWithdrawSelectMethodBinding binding;
    /**
     * The adapter is built over this same list object, so loadMethods must fill it before calling
     * initRecyclerView.
     */
    public ArrayList<WithdrawMethodBean> methodList;
    public QuickAdapter adapter;
    /**
     * The last non-limited bean that was tapped; itemClick sets it just before onMethodSelected
     * runs, and it is null until then.
     */
    public WithdrawMethodBean selectedMethod;
    /**
     * Subclasses parse it from the "withdrawalInfo" extra and forward it, serialized again, to the
     * next screen; it stays null when the intent has no extras.
     */
    public WithdrawalBankInfoBean bankInfo;

    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_select_method;
    }

    @Override
    public final void initStatusBarColor() {
        // Theme 1 gets a color_111627 bar and any other theme gets white; the third argument is
        // true only for theme 1.
        setStatusBarColor(this, ThemeManager.getTheme() == 1 ? getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white), ThemeManager.getTheme() == 1);
    }

    @Override
    public final void initData(Bundle bundle) {
        // Uses the same theme rule as the status bar and passes the color for both background
        // arguments.
        int themeColor = ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white;
        BaseControllerActivity.setupBackgroundForPortrait(this, ContextCompat.getColor(this, themeColor), ContextCompat.getColor(this, themeColor));
        binding = (ActivityWithdrawSelectMethodBinding) baseBinding;
        // Without a binding the screen stays bare: no listeners, no EventBus registration and no
        // method loading.
        if (binding == null) {
            return;
        }
        // Paired with the unregister in onDestroy, so subclass updateEvent handlers can close this
        // screen while it is alive.
        EventBus.getDefault().register(this);
        binding.layoutBackView.tvTitle.setText(getAppSource().getString(R.string.tv_ru_withdraw_account));
        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.firstTextView.setOnClickListener(this);
        initViewTouch(binding.layoutBackView.tvBackNew, binding.firstTextView);
        binding.secondTextView.setText(getMethodListTitle());
        // Runs last, so the binding, title and heading are set before subclasses build the list
        // through initRecyclerView.
        loadMethods();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // 避免重复点击
        if (ButtonClickTools.isFastDoubleClick(id)) return;
        // The back arrow logs a click event before closing the screen.
        if (id == R.id.tv_back_new) {
            AppHelper.logEvent("back", "withdraw_method", "click", null, null);
            finish();
        }
    }

    /**
     * The returned text is shown in secondTextView during initData.
     */
    public abstract String getMethodListTitle();

    /**
     * Called at the end of initData; implementations fill methodList, usually parse bankInfo, and
     * then call initRecyclerView.
     */
    public abstract void loadMethods();

    /**
     * Creates a new adapter over methodList, applies a linear layout and adds a bottom spacing
     * decoration; every call adds one more decoration to the same RecyclerView.
     */
    public final void initRecyclerView() {
        // Covers a subclass that never assigned the list, so the adapter always gets a list
        // object.
        if (methodList == null) {
            methodList = new ArrayList<>();
        }
        adapter = new QuickAdapter<WithdrawMethodBean>((List<WithdrawMethodBean>) methodList) {
            @Override
            public final int getLayoutId(int viewType) {
                return R.layout.adapter_withdraw_method_list_item;
            }

            // Styles each row in one of three states. A limited row gets grey text and the unclick
            // icon whatever its select flag is. Otherwise a selected row gets the e35728 stroke
            // and the selected icon, and an unselected row gets the plain stroke. For the last two
            // states the text colors depend only on the theme.
            @Override
            public final void convert(QuickAdapter.VH holder, WithdrawMethodBean bean, int pos) {
                ConstraintLayout layout = (ConstraintLayout) holder.findView(R.id.cl_method_item);
                ImageView methodIconIV = (ImageView) holder.findView(R.id.iv_method_icon);
                TextView methodNameTV = (TextView) holder.findView(R.id.tv_method_title);
                TextView methodDescTV = (TextView) holder.findView(R.id.tv_method_content);
                ImageView selectIconIV = (ImageView) holder.findView(R.id.iv_select);

                boolean isLimit = bean.isLimit();
                bean.getAccountType();
                if (isLimit) {
                    layout.setBackgroundResource(R.drawable.shape_corner_4_stroke_80677a95_dddddd_solid_tran_bg);
                    if (ThemeManager.getTheme() == 1) {
                        selectIconIV.setImageResource(R.mipmap.icon_method_select_unclick);
                        methodNameTV.setTextColor(getAppSource().getColor(R.color.color_677A95));
                        methodDescTV.setTextColor(getAppSource().getColor(R.color.color_677A95));
                    } else {
                        selectIconIV.setImageResource(R.mipmap.icon_method_select_unclick_light);
                        methodNameTV.setTextColor(getAppSource().getColor(R.color.color_DDDDDD));
                        methodDescTV.setTextColor(getAppSource().getColor(R.color.color_DDDDDD));
                    }
                } else {
                    if (bean.isSelect()) {
                        layout.setBackgroundResource(R.drawable.shape_corner_4_stroke_white_e35728_solid_tran_bg);
                        if (ThemeManager.getTheme() == 1) {
                            selectIconIV.setImageResource(R.mipmap.icon_method_selected);
                        } else {
                            selectIconIV.setImageResource(R.mipmap.icon_method_selected_light);
                        }
                    } else {
                        layout.setBackgroundResource(R.drawable.shape_corner_4_stroke_80677a95_dddddd_solid_tran_bg);
                        if (ThemeManager.getTheme() == 1 ) {
                            selectIconIV.setImageResource(R.mipmap.icon_method_unselect);
                        } else {
                            selectIconIV.setImageResource(R.mipmap.icon_method_unselect_light);
                        }
                    }
                    if (ThemeManager.getTheme() == 1 ) {
                        methodNameTV.setTextColor(getAppSource().getColor(R.color.white));
                        methodDescTV.setTextColor(getAppSource().getColor(R.color.color_677A95));
                    } else {
                        methodNameTV.setTextColor(getAppSource().getColor(R.color.color_111111));
                        methodDescTV.setTextColor(getAppSource().getColor(R.color.color_999999));
                    }
                }
                // Icon, name and description are read from the bean in every state, so subclasses
                // must set them before the adapter binds the row.
                methodIconIV.setImageResource(bean.getIconId());
                methodNameTV.setText(bean.getMethodName());
                methodDescTV.setText(bean.getMethodDesc());

                // Gives press feedback. While a non-limited, unselected row is pressed or dragged
                // it shows the selected look, and 500 ms after any other action it goes back to
                // the unselected look. Returning false leaves the event unconsumed, so the view's
                // normal click handling still receives it.
                holder.rootView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(View v, MotionEvent event) {
                        if (bean.isLimit()) {
                            return false;
                        }
                        // ACTION_UP and ACTION_CANCEL both fall to the else branch, so a cancelled
                        // press is reverted as well.
                        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                            if (!bean.isSelect()) {
                                layout.setBackgroundResource(R.drawable.shape_corner_4_stroke_white_e35728_solid_tran_bg);
                                if (ThemeManager.getTheme() == 1) {
                                    selectIconIV.setImageResource(R.mipmap.icon_method_selected);
                                } else {
                                    selectIconIV.setImageResource(R.mipmap.icon_method_selected_light);
                                }
                            }
                        } else {
                            if (!bean.isSelect()) {
                                // restore the unselected look shortly after the finger is lifted
                                layout.postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        layout.setBackgroundResource(R.drawable.shape_corner_4_stroke_80677a95_dddddd_solid_tran_bg);
                                        if (ThemeManager.getTheme() == 1) {
                                            selectIconIV.setImageResource(R.mipmap.icon_method_unselect);
                                        } else {
                                            selectIconIV.setImageResource(R.mipmap.icon_method_unselect_light);
                                        }
                                    }
                                }, 500L);
                            }
                        }
                        return false;
                    }
                });
            }

            // A limited bean is never passed on; it only reveals linearLayout for 3000 ms. Any
            // other bean becomes selectedMethod, is logged as JSON and is sent to
            // onMethodSelected.
            @Override
            public final void itemClick(WithdrawMethodBean bean, int pos) {
                if (bean == null) {
                    return;
                }
                if (bean.isLimit()) {
                    if (binding != null) {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.linearLayout.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // The delayed hide can fire after the screen has closed, so it
                                // checks the activity state and the binding before touching the
                                // view.
                                if (isDestroyed() || isFinishing()) return;
                                if (binding == null) return;
                                binding.linearLayout.setVisibility(View.GONE);
                            }
                        }, 3000L);
                    }
                    return;
                }
                selectedMethod = bean;
                EventMG.getInstance().logEvent("change_method", "withdraw_method", "click", "click_item=" + GsonUtil.toJson(bean), null);
                if (!methodList.isEmpty()) {
                    onMethodSelected(selectedMethod);
                }
            }
        };
        RubikHelpers.setupLinearLayout(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // The 20 dp gap is converted to pixels for the device before it is given to the
        // decoration.
        int mTopSpace = ViewUtil.dp2px(this, 20.0f);
        binding.recyclerView.addItemDecoration(new SpaceItemBottomDecoration(mTopSpace));
    }

    /**
     * Receives the tapped non-limited bean; each subclass picks the next screen from its account
     * type.
     */
    public abstract void onMethodSelected(WithdrawMethodBean selectedMethod);

    /**
     * Empty default so that this class has a subscriber method when it registers on EventBus;
     * subclasses override it to finish on their own event codes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage event) {}

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
