/*
 * Shows the account popup opened from the account box: it lets the user switch between the real
 * account and the demo (simulation) account, shows both balances, and offers deposit,
 * open-account/log-in and demo refill actions. Setting the content view runs init, which binds the
 * views and shows Broccoli skeleton placeholders. It then asks the NotifyMainCall host for the
 * balance through an AccountCallback; on success the result is merged into the shared balanceBean,
 * cached in TmpCache and written to the texts. Fields set by setParam and setNotifyMainCall are
 * read during init, so both are expected before setContentView. The chosen account lives in
 * currentIsRealType and switchAccount and is persisted under the switch_account_type preference,
 * with 1 for real and 0 for demo.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

/**
 * 点击账户框显示的弹窗，用于切换实盘/体验账户并展示余额
 */
public class AccountPop extends DetailPop {
    /**
     * Host side of the popup: the popup requests and resets balances only through these methods,
     * each with an AccountCallback, and calls the others to keep the main screen's chart, account
     * icon and view state in step with the selection made here.
     */
    public interface NotifyMainCall {
        void onDataResultSuccess(BalanceBean bean);

        void requestBalance(AccountCallback accountCallback);// 去请求普通网络请求余额
        void getSimulationBalance(AccountCallback accountCallback);// 获取体验金余额
        void callClearChartItem();
        void demoCallBalance();
        void realCallBalance();
        void realCheckViewAccountState();
        void demoCheckViewAccountState();
        /**
         * Used by the refill button; only after it succeeds does the popup call
         * getSimulationBalance to read the new demo figure.
         */
        void resetBalance(AccountCallback accountCallback);
        /**
         * The popup passes 0 here both when the real account is chosen and on every dismiss.
         */
        void updateAccountIcon(int i);
        void toDeposit();// 跳转到存款页面
        /**
         * Receives the current text of the open/log-in button, so the host gets whichever wording
         * init or the balance callback last set.
         */
        void createClick(String txt);// 登录or开通账户
        void checkValueMaxAndMin();
    }

    /**
     * Callbacks for one asynchronous request. The popup implements it as a raw type, so result
     * arrives as Object and is checked with instanceof: a BalanceBean counts on success and a
     * String message on failure, and any other type is ignored.
     */
    public interface AccountCallback<T>{
        void balanceSuccess(T result);
        void balanceFailed(T result);
    }
    /**
     * Skeleton placeholders over the loading TextViews; they are removed when the first balance
     * answer arrives, whether it is a success or a failure.
     */
    private Broccoli broccoli;// 骨架屏
    /**
     * Pulsing alpha animation shared by every placeholder.
     */
    private Animation animation;// 渐变动画
    private Context context;

    /**
     * Rotation for the refill icon, loaded on first use and then reused.
     */
    private Animation freshAnimal;
    /**
     * Demo amount from setParam; the refill button hides once the demo balance reaches it, and it
     * is filled into the demo description text.
     */
    private double  defaultAmount;
    /**
     * true while the real account is selected; it picks the branch taken by init, the success
     * callback and updateSelectView.
     */
    private boolean currentIsRealType;
    /**
     * Balance snapshot shared by the callbacks and click handlers; resetBalanceBean and the refill
     * callback overwrite its fields in place rather than replacing the object.
     */
    private BalanceBean balanceBean;
    private NotifyMainCall notifyMainCall;// 回调
    /**
     * 1 for real, 0 for demo; compared before each switch so that callClearChartItem runs only
     * when the account actually changes.
     */
    private int switchAccount;
    private View mLayoutView;
    /**
     * Picks the label for the open-account button shown to logged-out users. It starts with the
     * open-account string and switches to the log-in string only when the app has a GAID bean
     * whose gaid and source are both non-empty and whose lowercased source equals one of the two
     * names below. For example, source "Email" with a non-empty gaid lowercases to "email" and
     * gives the log-in text. An empty gaid keeps the open-account text, and so does any unmatched
     * source.
     */
    public String getOpenAccountLoginStr() {
        String strTmp = getSourceString(R.string.tv_open_account);
        UserGAIDBean gaidBean = RubikApp.instance.getGaidBean();
        if (null != gaidBean){
            String gaid = gaidBean.getGaid();
            String source = gaidBean.getSource();
            if (!TextUtils.isEmpty(gaid)&&!TextUtils.isEmpty(source)){
                if ("facebook".equals(source.toLowerCase())){
                    strTmp = getSourceString(R.string.tv_log_in);
                }else if ("email".equals(source.toLowerCase())){
                    strTmp = getSourceString(R.string.tv_log_in);
                }
            }else {
                strTmp = getSourceString(R.string.tv_open_account);
            }
        }
        return strTmp;
    }

    /**
     * Loads a string in the user's chosen language. With a context it builds Resources forced to
     * the language from UserInfoManager's locale; without one it uses the application's own
     * resources. Any exception, such as an unknown resource id, yields an empty string, so callers
     * get text rather than a thrown error.
     */
    public String getSourceString(int resoureId) {
        try {
            if (this.context != null) {
                String languageCode = UserInfoManager.getInstance().getLocale().getLanguage();
                android.content.res.Resources context = SystemUtils.forceChangeLanguageByContext(this.context, RubikApp.instance.getApplicationContext(), languageCode);
                return context.getString(resoureId);
            }
            return RubikApp.instance.getResources().getString(resoureId);
        }catch (Exception e){
            return "";
        }

    }

    /**
     * Only stores the context and prepares the skeleton objects; the views are bound later, when
     * setContentView calls init.
     */
    public AccountPop(final Context context){
        super(context);
        this.context = context;
        broccoli = new Broccoli();// 创建骨架屏Broccoli对象
        // Placeholders pulse from 10% to full opacity over 3 seconds. With 1000 repeats the cycle
        // runs 1001 times, about 50 minutes, so it keeps pulsing until the balance answer removes
        // the placeholders.
        animation = new AlphaAnimation(0.1f, 1f);// 设置渐变动画，动画的起始透明度为0.1f，终止透明度为1f
        animation.setDuration(3000);// 设置动画持续时间为3000ms
        animation.setRepeatCount(1000);// 设置动画的重复次数为1000
    }

    /**
     * Starts the refill icon spin. Without a context the animation cannot be loaded, so the call
     * does nothing. The linear interpolator keeps the rotation at a constant speed instead of
     * easing at the start and end.
     */
    private void freshAnimal(ImageView img_fresh_start) {
        if (freshAnimal == null){
            if (context == null){
                return;
            }
            freshAnimal = AnimationUtils.loadAnimation(context, R.anim.rotation_anim);
            freshAnimal.setInterpolator(new LinearInterpolator());  // 匀速动画 勿删
        }
        img_fresh_start.startAnimation(freshAnimal);
    }

    /**
     * Stop that tolerates null. The refill handler calls it just before starting the spin, so a
     * repeated tap restarts the rotation from its beginning.
     */
    private void freshAnimalStop(ImageView img_fresh_start) {
        if (null == img_fresh_start) return;
        img_fresh_start.clearAnimation();
    }

    /**
     * 初始化弹窗控件与点击事件
     */
    private void init(View view) {
        // init is the only place where listeners are set. It reads currentIsRealType,
        // defaultAmount, balanceBean and notifyMainCall, so those must already hold their values;
        // a null view skips everything.
        if (view == null) {
            return;
        }
        setDropYAnimalView(view);
        mLayoutView = view;
        final TextView view_open_registere = view.findViewById(R.id.view_open_registere);
        final ImageView img_demo_box = view.findViewById(R.id.img_demo_box);
        final RelativeLayout layout_demo = view.findViewById(R.id.layout_demo);
        final LinearLayout view_select_demo = view.findViewById(R.id.view_select_demo);
        final LinearLayout view_select_account = view.findViewById(R.id.view_select_account);
        final TextView view_select_balance = view.findViewById(R.id.view_select_balance);
        final TextView acc_balance = view.findViewById(R.id.acc_balance); // 余额
        final TextView demo_balance = view.findViewById(R.id.demo_balance);// 体验金
        final TextView view_error_msg = view.findViewById(R.id.view_error_msg);
        final LinearLayout view_balance_layout = view.findViewById(R.id.view_balance_layout);
        final LinearLayout view_loading_layout01 = view.findViewById(R.id.view_loading_layout01);
        final LinearLayout view_loading_layout02 = view.findViewById(R.id.view_loading_layout02);
        final LinearLayout view_loading_layout03 = view.findViewById(R.id.view_loading_layout03);
        final LottieAnimationView view_lottie_star = view.findViewById(R.id.view_lottie_star);
        final ImageView view_select_point = view.findViewById(R.id.view_select_point);
        final ImageView view_demo_select_point = view.findViewById(R.id.view_demo_select_point);
        final TextView view_demo_select_balance = view.findViewById(R.id.view_demo_select_balance);
        final LinearLayout view_select_account_layout = view.findViewById(R.id.view_select_account_layout);
        final LinearLayout llt_activity_details = view.findViewById(R.id.llt_activity_details);
        final ImageView img_real_box = view.findViewById(R.id.img_real_box);
        final RelativeLayout layout_real = view.findViewById(R.id.layout_real);
        final RelativeLayout rlt_registered_activity = view.findViewById(R.id.rlt_registered_activity);
        final RelativeLayout rlt_un_activity = view.findViewById(R.id.rlt_un_activity);
        final RelativeLayout rlt_brz_balance = view.findViewById(R.id.rlt_brz_balance);
        final TextView tv_brz_balance = view.findViewById(R.id.tv_brz_balance);
        final TextView view_to_deposit = view.findViewById(R.id.view_to_deposit);
        final TextView tv_total_amount = view.findViewById(R.id.tv_total_amount);
        final TextView tv_balance = view.findViewById(R.id.tv_balance);
        final TextView tv_bonus = view.findViewById(R.id.tv_bonus);
        final TextView tv_brz_fill = view.findViewById(R.id.tv_brz_fill);
        final ImageView img_fresh = view.findViewById(R.id.img_fresh);
        RelativeLayout  layout_refill = view.findViewById(R.id.layout_refill);

        initViewTouch(layout_refill,view_to_deposit,view_open_registere);

        // First layout pass, before any balance is known. Logged-in users see the registered
        // section with its activity loader and the deposit button, which is hidden again for demo.
        // Logged-out users see the unregistered section and the open-account/log-in label. The
        // success callback repeats this choice once data arrives.
        boolean is_loggedin = UserInfoManager.getInstance().isLogin();
        if (is_loggedin){
            rlt_registered_activity.setVisibility(View.VISIBLE);
            llt_activity_details.setVisibility(View.VISIBLE);
            view_loading_layout03.setVisibility(View.VISIBLE);
            view_to_deposit.setVisibility(View.VISIBLE);
            if (!currentIsRealType){
                view_to_deposit.setVisibility(View.GONE);
            }
            view_loading_layout01.setVisibility(View.GONE);
            rlt_un_activity.setVisibility(View.GONE);
            view_open_registere.setText(getSourceString(R.string.tv_deposit_low));
        }else {
            llt_activity_details.setVisibility(View.GONE);
            view_to_deposit.setVisibility(View.GONE);
            view_loading_layout01.setVisibility(View.GONE);
            view_loading_layout03.setVisibility(View.GONE);
            rlt_registered_activity.setVisibility(View.GONE);
            rlt_un_activity.setVisibility(View.VISIBLE);
            view_open_registere.setText(getOpenAccountLoginStr());
        }

        // Tapping the real-account row only opens an explanation dialog; actually selecting the
        // account is handled by layout_real further down.
        initViewTouch(view_select_account_layout);
        view_select_account_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every exit of every click listener in init ends with trackViewOnClick, early
                // returns included, so each tap is recorded once.
                if (context == null){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventMG.getInstance().logEvent("real_account_note", "main", "click", "real account note", null);
                WidgetDialogAccountDes dialogAccountDes = new WidgetDialogAccountDes(context);
                String str_real = getSourceString(R.string.tv_what_real_msg);
                dialogAccountDes.setContent(getSourceString(R.string.tv_what_real),str_real,true);
                dialogAccountDes.showDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // Like the real row, the demo row only opens an explanation dialog.
        LinearLayout view_select_demo_layout = view.findViewById(R.id.view_select_demo_layout);
        initViewTouch(view_select_demo_layout);
        view_select_demo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventMG.getInstance().logEvent("demo_account_note", "main", "click", "demo account note", null);
                WidgetDialogAccountDes dialogAccountDes = new WidgetDialogAccountDes(context);
                String str_real =  getSourceString(com.brilaria.widget.R.string.tv_demo_account_des);
                // The description is formatted with the currency symbol joined directly to the
                // formatted defaultAmount, with no space between them.
                str_real = String.format(str_real,WidgetManage.getInstance().getCurrency()+ FormatStringTools.decimalFormat(String.valueOf(defaultAmount)));
                dialogAccountDes.setContent(getSourceString(R.string.tv_what_demo),str_real,true);
                dialogAccountDes.showDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        final TextView view_loading01 = view.findViewById(R.id.view_loading01);
        final TextView view_loading05 = view.findViewById(R.id.view_loading05);
        final TextView view_loading09 = view.findViewById(R.id.view_loading09);
        final TextView view_loading10 = view.findViewById(R.id.view_loading10);

        // Which loading TextViews get skeletons depends on login state: logged in covers loading09
        // and loading10, logged out covers loading01, and loading05 is covered in both cases. The
        // same list is used later to remove them.
        final ArrayList<TextView> viewList = new ArrayList<>();

        if (UserInfoManager.getInstance().isLogin()){
            viewList.add(view_loading09);
            viewList.add(view_loading10);
        }else{
            viewList.add(view_loading01);
        }
        viewList.add(view_loading05);

        // 添加骨架屏控件
        if (broccoli != null){
            // Each placeholder shares the single pulsing animation and draws white_bar; show()
            // applies them all at once.
            for (TextView placeholderView : viewList) {
                // 配置骨架屏
                PlaceholderParameter parameter = new PlaceholderParameter.Builder().build();
                parameter.view = placeholderView;
                parameter.animation = animation; // 设置背景渐变动画
                parameter.drawableRes = R.drawable.white_bar;// 设置占位符
                broccoli.addPlaceholder(parameter);
            }
            broccoli.show();// 将控件加载骨架屏效果
        }

        // Marks the selected account before data arrives. For demo, the demo circle turns orange
        // and the real one gray (a light variant when the theme value is 2); the demo balance row
        // and real selection point are hidden, and the host is told through demoCallBalance. The
        // real branch mirrors this with the green circle and realCallBalance.
        if (!currentIsRealType) {
            img_demo_box.setImageResource(R.drawable.icon_circle_orange);
            if (ThemeManager.getTheme() == 2){
                img_real_box.setImageResource(R.mipmap.icon_circle_gray_light);
            }else {
                img_real_box.setImageResource(R.drawable.icon_circle_gray);
            }
            rlt_brz_balance.setVisibility(View.GONE);
            view_select_point.setVisibility(View.GONE);
            if (notifyMainCall != null) {
                notifyMainCall.demoCallBalance();
            }
            if (null != llt_activity_details) {
                if (llt_activity_details.getVisibility() != View.GONE) {
                    llt_activity_details.setVisibility(View.GONE);
                }
            }
        } else {
            if (ThemeManager.getTheme() == 2){
                img_demo_box.setImageResource(R.mipmap.icon_circle_gray_light);
            }else{
                img_demo_box.setImageResource(R.drawable.icon_circle_gray);
            }
            img_real_box.setImageResource(R.mipmap.icon_circle_green);
            // For logged-in users the demo balance row keeps its space but stays invisible until
            // the balance arrives; for logged-out users the real selection point is shown instead.
            if (UserInfoManager.getInstance().isLogin()) {
                rlt_brz_balance.setVisibility(View.INVISIBLE);
            } else {
                view_select_point.setVisibility(View.VISIBLE);
            }
            if (notifyMainCall != null) {
                notifyMainCall.realCallBalance();
            }
        }

        // One balance request per init. Without a host nothing is requested and the skeletons stay
        // on screen.
        if (notifyMainCall != null) {
            notifyMainCall.requestBalance(new AccountCallback() {
                @Override
                public void balanceSuccess(Object result) {
                    if (result instanceof BalanceBean){
                        BalanceBean _balance = (BalanceBean) result;
                        BalanceBean cacheBalance = TmpCache.getInstance().balance;
                        if (_balance == null) {
                            balanceBean = cacheBalance;
                        }
                        // balanceBean must already exist, set either by setParam or from the
                        // cache, or the callback stops here without touching the views. The
                        // fetched values then replace the balance, bonus, simulation and total
                        // fields of that existing bean.
                        if (balanceBean == null) return;
                        // 覆盖原本的bean
                        resetBalanceBean(_balance);
                        // Logs the figures of the selected account: the real branch reports
                        // balance and total, the demo branch reports simulation and total.
                        if(currentIsRealType){
                            EventMG.getInstance().logEvent("real_account_balance", "main", "response", "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount(), null);
                        }else{
                            EventMG.getInstance().logEvent("demo_account_balance", "main", "response", "demo account balance:" + balanceBean.getSimulation()+ ", total:" + balanceBean.getTotalAmount(), null);
                        }
                        // The merged bean goes into TmpCache, whose balance field balanceFailed
                        // reads as its fallback.
                        TmpCache.getInstance().setBalance(balanceBean);
                        // Removes the skeletons, hides all three loading rows and reveals both
                        // balance texts; this only happens when broccoli exists.
                        if (broccoli != null){
                            for (TextView tmpTextView : viewList) {
                                broccoli.removePlaceholder(tmpTextView);// 骨架屏 移除
                            }
                            if (view_loading_layout02 != null){
                                view_loading_layout02.setVisibility(View.GONE);// 关闭资金账户 加载图标(显示)
                            }
                            if (view_loading_layout01 != null){
                                view_loading_layout01.setVisibility(View.GONE);// 关闭账户信息 加载图标(显示)
                            }
                            if (view_loading_layout03 != null){
                                view_loading_layout03.setVisibility(View.GONE);// 关闭活动 加载图标(显示)
                            }
                            if (demo_balance != null){
                                demo_balance.setVisibility(View.VISIBLE);
                            }
                            if (acc_balance != null){
                                acc_balance.setVisibility(View.VISIBLE);
                            }
                        }
                        // Refill visibility follows the demo balance. Its string is truncated to
                        // an int and compared with defaultAmount: with defaultAmount 10000,
                        // "9999.99" becomes 9999 and shows the button, while "10000.5" becomes
                        // 10000 and hides it. A null or empty simulation leaves the button as it
                        // was. The button is also re-enabled here.
                        String sm_bl =  balanceBean.getSimulation();
                        if (sm_bl != null && !"".equals(sm_bl)){
                            int sm_bl_int = (int)Double.valueOf(sm_bl).doubleValue();
                            if (layout_refill != null){
                                layout_refill.setEnabled(true);
                                if (sm_bl_int >= defaultAmount){// 体验金 超过设定值
                                    layout_refill.setVisibility(View.GONE);
                                }else{
                                    layout_refill.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // The demo balance row becomes visible whatever the login state, and the
                        // demo selection row is hidden.
                        rlt_brz_balance.setVisibility(View.VISIBLE);
                        view_select_demo.setVisibility(View.GONE);

                        // Demo amounts are shown as currency, a space, then the formatted
                        // simulation. Totals below are joined with no space and fall back to
                        // currency plus "0.00" when null.
                        if (view_demo_select_balance != null){
                            view_demo_select_balance.setText(WidgetManage.getInstance().getCurrency()+" "+FormatStringTools.decimalFormat(balanceBean.getSimulation()));
                        }
                        if (tv_brz_balance != null){
                            tv_brz_balance.setText(WidgetManage.getInstance().getCurrency()+" "+FormatStringTools.decimalFormat(balanceBean.getSimulation()));
                        }
                        if (view_select_balance != null) {
                            String str = "";
                            if (balanceBean.getTotalAmount() == null) {
                                str = WidgetManage.getInstance().getCurrency() + "0.00";
                            } else {
                                str = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(balanceBean.getTotalAmount());
                            }
                            view_select_balance.setText(str);
                        }
                        // Logged-in detail rows: balance, bonus and total each show currency plus
                        // "0.00" when null; otherwise RubikHelpers.setTextConcat writes the
                        // currency and formatted value into the view.
                        if (UserInfoManager.getInstance().isLogin()) {
                            if (rlt_registered_activity != null) {
                                String tmpStr = WidgetManage.getInstance().getCurrency();
                                if (balanceBean.getBalance() == null) {
                                    tv_balance.setText(tmpStr+"0.00");
                                } else {
                                    RubikHelpers.setTextConcat(tmpStr,FormatStringTools.decimalFormat(balanceBean.getBalance()),tv_balance);
                                }
                                if (balanceBean.getBonus() == null) {
                                    tv_bonus.setText(tmpStr+"0.00");
                                } else {
                                    RubikHelpers.setTextConcat(tmpStr,FormatStringTools.decimalFormat(balanceBean.getBonus()),tv_bonus);
                                }

                                if (balanceBean.getTotalAmount() == null) {
                                    tv_total_amount.setText(tmpStr+"0.00");
                                } else {
                                    RubikHelpers.setTextConcat(tmpStr,FormatStringTools.decimalFormat(balanceBean.getTotalAmount()),tv_total_amount);
                                }
                            }
                        }

                        // Final visibility pass, run only when the balance layout exists. Logged
                        // in shows the balance layout and registered section, with activity
                        // details kept only for the real account. Logged out hides the balances
                        // and shows the open-account/log-in label. The label text is set in both
                        // cases, so a later tap passes the matching text to createClick.
                        if (view_balance_layout != null) {
                            if (UserInfoManager.getInstance().isLogin()) {
                                if (rlt_registered_activity != null && rlt_un_activity != null) {
                                    if (UserInfoManager.getInstance().isLogin()) {
                                        rlt_registered_activity.setVisibility(View.VISIBLE);
                                        if (currentIsRealType){
                                            llt_activity_details.setVisibility(View.VISIBLE);
                                        }else {
                                            llt_activity_details.setVisibility(View.GONE);
                                            view_to_deposit.setVisibility(View.GONE);
                                        }

                                        rlt_un_activity.setVisibility(View.GONE);
                                    } else {
                                        rlt_registered_activity.setVisibility(View.GONE);
                                        rlt_un_activity.setVisibility(View.VISIBLE);
                                    }
                                }

                                view_balance_layout.setVisibility(View.VISIBLE);
                                view_open_registere.setVisibility(View.GONE);
                                view_open_registere.setText(getSourceString(R.string.tv_deposit_low));
                            } else {
                                view_balance_layout.setVisibility(View.GONE);
                                view_open_registere.setVisibility(View.VISIBLE);
                                view_open_registere.setText(getOpenAccountLoginStr());
                            }
                        }
                        // Tells the host again which account is shown, now that the new figures
                        // are in balanceBean; this matches the call made before the request.
                        if (currentIsRealType == false){
                            if (notifyMainCall != null) {
                                notifyMainCall.demoCallBalance();
                            }
                        }else{
                            if (notifyMainCall != null) {
                                notifyMainCall.realCallBalance();
                            }
                        }
                    }
                }

                @Override
                public void balanceFailed(Object result) {
                    // Failure path: the skeletons are removed in every case. With no cached
                    // balance and a String message, the popup closes and the message is shown in a
                    // toast window over the activity content, with the value 3 passed along; this
                    // cast requires the context to be an Activity. With a cached balance, the host
                    // receives it through onDataResultSuccess and the popup stays open.
                    BalanceBean cacheBalance = TmpCache.getInstance().balance;
                    if (broccoli != null){
                        for (TextView tmpTextView : viewList) {
                            broccoli.removePlaceholder(tmpTextView);// 骨架屏 移除
                        }
                    }
                    if (cacheBalance == null){
                        if (result instanceof String){
                            dismiss();
                            String failed = (String)result;
                            PopupWindowDialogTools.showToastWindow(context,((Activity)context).findViewById(android.R.id.content),failed,3);
                        }
                    }else {
                        if (notifyMainCall != null) {
                            notifyMainCall.onDataResultSuccess(cacheBalance);
                        }
                    }
                }
            });
        }

        final View [] realViews = new View[1];
        realViews[0] = layout_real;
        initViewTouch(realViews);
        realViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickTools.isFastDoubleClick(R.id.view_select_account)){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Logged-in real selection. A stored switch_account_type of 1 means real is
                // already active, so the tap is ignored (a missing preference reads as 0 here).
                // Otherwise activity details and deposit are shown, and the chart is cleared only
                // if switchAccount was not already 1. The state then flips to real and the
                // preference is written as 1 before realCheckViewAccountState is called.
                if (UserInfoManager.getInstance().isLogin()){
                    //当前正在使用实盘账号
                    if(SharePTools.getInt("switch_account_type",0) == 1){
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    if (llt_activity_details != null){
                        if (llt_activity_details.getVisibility() != View.VISIBLE){
                            llt_activity_details.setVisibility(View.VISIBLE);
                        }
                    }
                    if (view_to_deposit != null){
                        if (view_to_deposit.getVisibility() != View.VISIBLE){
                            view_to_deposit.setVisibility(View.VISIBLE);
                        }
                    }
                    if (switchAccount != 1){
                        if (notifyMainCall != null) {
                            notifyMainCall.callClearChartItem();
                        }
                    }
                    currentIsRealType = true;
                    switchAccount = 1;
                    if (notifyMainCall != null) {
                        notifyMainCall.updateAccountIcon(0);
                    }

                    // Row backgrounds and selection points swap to mark the real account as
                    // chosen.
                    view_select_demo.setBackgroundResource(R.drawable.bottom_ound_corner_defu);
                    view_select_account.setBackgroundResource(R.color.colorButton);
                    view_demo_select_point.setImageResource(R.mipmap.icon_select_default);
                    view_select_point.setImageResource(R.mipmap.icon_select);
                    //设置选中实盘
                    SharePTools.putInt( 1,"switch_account_type");
                    if (notifyMainCall != null) {
                        notifyMainCall.realCheckViewAccountState();
                    }

                    // Reads balanceBean from setParam or the last success callback; the total
                    // shows currency plus "0.00" when null.
                    view_select_balance.setText(balanceBean.getTotalAmount() == null ? WidgetManage.getInstance().getCurrency() + "0.00" : WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()));

                    updateSelectView(img_demo_box, img_real_box);
                }else{
                    // Logged-out users cannot select real: the popup closes and the host receives
                    // the current open-account/log-in label.
                    dismiss();
                    if(notifyMainCall!=null){
                        notifyMainCall.createClick(view_open_registere.getText().toString());
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        final View [] demoViews = new View[1];
        demoViews[0] = layout_demo;
        initViewTouch(demoViews);
        demoViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickTools.isFastDoubleClick(R.id.view_select_demo)){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Logged-in demo selection returns early when the preference already reads 0
                // (missing reads as 1 here). Otherwise it hides the real-only rows, stores 0 and
                // asks the host to check value limits. Logged-out users go on only when the stored
                // value is not 1, so with no stored value the tap just records the click.
                if (UserInfoManager.getInstance().isLogin()){
                    //当前正在使用体验账号
                    if(SharePTools.getInt("switch_account_type",1) == 0){
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    if (llt_activity_details != null){
                        if (llt_activity_details.getVisibility() != View.GONE){
                            llt_activity_details.setVisibility(View.GONE);
                        }
                    }
                    if (view_to_deposit != null){
                        if (view_to_deposit.getVisibility() != View.GONE){
                            view_to_deposit.setVisibility(View.GONE);
                        }
                    }
                    SharePTools.putInt( 0,"switch_account_type");
                    if (notifyMainCall != null) {
                        notifyMainCall.checkValueMaxAndMin();
                    }
                }else{
                    if(SharePTools.getInt("switch_account_type",1) == 1){
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                }
                // Shared tail for both login states: the chart is cleared only when switchAccount
                // was not already 0. The state then becomes demo, the host refreshes its view and
                // the icons are redrawn.
                if (switchAccount != 0) {
                    if (notifyMainCall != null) {
                        notifyMainCall.callClearChartItem();
                    }
                }
                currentIsRealType = false;
                switchAccount = 0;      //选择体验账户
                if (notifyMainCall != null) {
                    notifyMainCall.demoCheckViewAccountState();
                }
                updateSelectView(img_demo_box, img_real_box);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initViewTouch(view_to_deposit);
        view_to_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickTools.isFastDoubleClick(R.id.view_to_deposit)){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Closes first, and dismiss also resets the host's account icon; only then is
                // control handed to the host's deposit screen.
                dismiss();
                if(notifyMainCall!=null){
                    notifyMainCall.toDeposit();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initViewTouch(view_open_registere);
        view_open_registere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonClickTools.isFastDoubleClick(R.id.view_open_registere)){
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Passes the label text so the host gets the open-account, log-in or deposit
                // wording last written to this view.
                dismiss();
                if(notifyMainCall!=null){
                    notifyMainCall.createClick(view_open_registere.getText().toString());
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        initViewTouch(layout_refill);
        layout_refill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at the start. The fast-tap and over-limit branches and both reset
                // callbacks set it enabled again.
                layout_refill.setEnabled(false);
                //刷新动画
               freshAnimalStop(img_fresh);
               freshAnimal(img_fresh);
               // A fast repeat tap undoes the start of this handler: the spin is stopped and the
               // button re-enabled.
               if (ButtonClickTools.isFastDoubleClick(R.id.layout_refill)){
                   freshAnimalStop(img_fresh);
                   layout_refill.setEnabled(true);
                   ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                   return;
               }

                try{
                    // Skips the reset when the demo balance already exceeds defaultAmount, hiding
                    // the button instead. With defaultAmount 10000, "10000.01" returns here while
                    // "10000" goes on to the reset.
                    if(balanceBean!=null&&(Double.parseDouble(balanceBean.getSimulation())>defaultAmount)){
                        if (layout_refill != null){
                            layout_refill.setVisibility(View.GONE);// 关闭重置
                            layout_refill.setEnabled(true);// 打开防震点击
                            freshAnimalStop(img_fresh);
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return ;
                    }
                }catch (Exception e){
                    // A null balanceBean skips the check. A null or unparsable simulation string
                    // throws, is recorded in Crashlytics, and the handler carries on to the reset.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

               if (notifyMainCall != null) {
                   // Two-step refresh: resetBalance asks the host to refill the demo account, and
                   // only on its success does getSimulationBalance fetch the new figure. The
                   // nested callbacks are where the spin stops and the button is re-enabled.
                   notifyMainCall.resetBalance(new AccountCallback() {
                       @Override
                       public void balanceSuccess(Object result) {
                           view_error_msg.setVisibility(View.GONE);
                           if (notifyMainCall != null) {
                               notifyMainCall.getSimulationBalance(new AccountCallback() {
                                   @Override
                                   public void balanceSuccess(Object result) {
                                       view_error_msg.setVisibility(View.GONE);
                                       // Only a BalanceBean result updates the view. The new
                                       // simulation is copied into balanceBean, so the next refill
                                       // tap compares against it.
                                       if (result instanceof BalanceBean){
                                           BalanceBean tmpBeanTemp = (BalanceBean) result;
                                           EventMG.getInstance().logEvent("demo_account_balance", "main", "response", "demo account balance:" + tmpBeanTemp.getSimulation()+ ", total:" + tmpBeanTemp.getTotalAmount(),null);
                                           if (layout_refill != null){
                                               layout_refill.setVisibility(View.GONE);// 关闭重置
                                               layout_refill.setEnabled(true);// 打开防震点击
                                               freshAnimalStop(img_fresh);
                                           }
                                           if (rlt_brz_balance != null){
                                               tv_brz_balance.setText(WidgetManage.getInstance().getCurrency()+" "+FormatStringTools.decimalFormat(tmpBeanTemp.getSimulation()));// 刷新余额
                                           }
                                           balanceBean.setSimulation(tmpBeanTemp.getSimulation());
                                           // Reads the stored selection (missing reads as 0) and
                                           // refreshes the host's demo view only when demo is
                                           // active; checkValueMaxAndMin runs either way.
                                           int switchType = SharePTools.getInt("switch_account_type", 0);
                                           if (switchType == 0) {//当前界面处于体验账户
                                               if (notifyMainCall != null) {
                                                   notifyMainCall.demoCallBalance();
                                               }
                                           }
                                           if (notifyMainCall != null) {
                                               notifyMainCall.checkValueMaxAndMin();
                                           }
                                       }
                                   }

                                   @Override
                                   public void balanceFailed(Object result) {
                                       // If the second step fails, the error row is shown and its
                                       // text is replaced only by a non-empty message; then the
                                       // spin ends and the button is re-enabled.
                                       view_error_msg.setVisibility(View.VISIBLE);
                                       if (result instanceof String){
                                           String failed = (String)result;
                                           if (failed != null && !"".equals(failed)){
                                               view_error_msg.setText(failed);
                                           }
                                       }
                                       freshAnimalStop(img_fresh); // 关闭刷新动画
                                       layout_refill.setEnabled(true);
                                   }
                               });
                           }
                       }

                       @Override
                       public void balanceFailed(Object result) {
                            // If the first step fails, the error row is hidden and its text set
                            // when a message came. The spin then ends, the button is re-enabled
                            // and the generic refill-failed alert is shown.
                            view_error_msg.setVisibility(View.GONE);
                           if (result instanceof String){
                               String failed = (String)result;
                               if (failed != null && !"".equals(failed)){
                                   view_error_msg.setText(failed);
                               }
                           }
                           freshAnimalStop(img_fresh); // 关闭刷新动画
                           layout_refill.setEnabled(true);
                           ToastUtils.getInstance().showAlertObject(getSourceString(R.string.tv_demo_account_failed_refill));
                       }
                   });
               }

                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * Copies the four amount fields into the existing balanceBean, so every holder of that object
     * sees the new values; does nothing if either bean is null.
     */
    private void resetBalanceBean(BalanceBean _balance) {
        if(balanceBean != null && _balance != null){
            balanceBean.setBalance(_balance.getBalance());
            balanceBean.setBonus(_balance.getBonus());
            balanceBean.setSimulation(_balance.getSimulation());
            balanceBean.setTotalAmount(_balance.getTotalAmount());
        }
    }

    /**
     * Same icon choice as init's first pass, based on currentIsRealType. The chosen account gets
     * its colour (orange for demo, green for real) and the other gets gray, with the light variant
     * when the theme value is 2.
     */
    private void updateSelectView(ImageView img_demo_box, ImageView img_real_box) {
        if (!currentIsRealType) {//当前界面处于体验账户
            img_demo_box.setImageResource(R.drawable.icon_circle_orange);
            if (ThemeManager.getTheme() == 2){
                img_real_box.setImageResource(R.mipmap.icon_circle_gray_light);
            }else {
                img_real_box.setImageResource(R.drawable.icon_circle_gray);
            }
        } else {//当前界面处于实盘账户
            if (ThemeManager.getTheme() == 2){
                img_demo_box.setImageResource(R.mipmap.icon_circle_gray_light);
            }else{
                img_demo_box.setImageResource(R.drawable.icon_circle_gray);
            }
            img_real_box.setImageResource(R.mipmap.icon_circle_green);
        }
    }

    /**
     * Content is attached first and init then binds the new view, so each call rebinds the
     * listeners and issues a fresh balance request.
     */
    @Override
    public void setContentView(View _view) {
        super.setContentView(_view);
        init(_view);
    }

    /**
     * Every close resets the host's account icon with 0, including the closes from the deposit,
     * open-account and failure paths.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (notifyMainCall != null) {
            notifyMainCall.updateAccountIcon(0);
        }
    }

    /**
     * @param amount                  初始体验金
     * @param currentTypeAt           当前是否为实盘账户
     * @param setBalanceBeanAt        余额信息
     * @param switchAccount           当前选择的账户类型
     */
    public void setParam(double amount, boolean currentTypeAt, BalanceBean setBalanceBeanAt, int switchAccount) {
        // Must run before setContentView, because init and the callbacks read these fields. amount
        // is the demo default, currentTypeAt true means real is selected, and switchAccount is 1
        // for real or 0 for demo.
        this.defaultAmount = amount;
        this.currentIsRealType = currentTypeAt;
        this.balanceBean = setBalanceBeanAt;
        this.switchAccount = switchAccount;
    }

    /**
     * 其他类需要实现该接口修改值
     */

    public void setNotifyMainCall(NotifyMainCall tmpCall) {
        // Also needed before setContentView; with no host, init skips the balance request and
        // every host call.
        this.notifyMainCall = tmpCall;
    }
}
