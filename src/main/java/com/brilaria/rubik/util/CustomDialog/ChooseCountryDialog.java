/*
 * Lets the user pick a country from a fixed list, optionally preselected from an IP lookup, then
 * hands the choice to a listener and applies the answer. initView shows a placeholder and builds
 * the list; tapping the country row toggles the list, and choosing an item stores the country and
 * collapses it. OK either flags a missing choice or starts a loading animation and calls onCheck
 * with country and language. The caller reports back through changeCountryLanguage, which on
 * success saves the new country and language, switches the app language and closes, or through
 * errorInfo, which stops loading and shows a message.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryConfigurationConstant;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.bean.CountryBean;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCountryDialog extends WidgetDialogLevelBase implements View.OnClickListener {
    public OnChooseClickListener onChooseClickListener;
    private TextView tv_country;
    private RecyclerView rlv;
    private QuickAdapter<CountryBean> mAdapter;
    private List<CountryBean> mList;
    private RelativeLayout relative_country, relative_loading;
    private TextView tv_error_info;
    private LottieAnimationView loadingAnimation;
    /**
     * Stays "default" unless setCurrentLocation matches an IP-supplied code, which sets it to
     * "ip_check_back"; getCountryRese exposes it.
     */
    private String countryRese = "default";
    private ImageView iv_country_arrow, iv_country_icon;
    private TextView tv_choice_ok, view_login_error_msg;
    /**
     * currentCountry stays null until an item is tapped or setCurrentLocation matches, and OK
     * refuses to proceed while it is empty; currentLanguage is set only by setCurrentLocation.
     */
    private String currentCountry, currentCountryName, currentLanguage;


    public ChooseCountryDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choose_country_layout;
    }

    @Override
    public void initView() {
        relative_country = findViewById(R.id.relative_country);
        iv_country_icon = findViewById(R.id.iv_country_icon);
        iv_country_arrow = findViewById(R.id.iv_country_arrow);
        tv_country = findViewById(R.id.tv_country);
        view_login_error_msg = findViewById(R.id.view_login_error_msg);
        tv_choice_ok = findViewById(R.id.tv_choice_ok);
        tv_error_info = findViewById(R.id.tv_error_info);
        rlv = findViewById(R.id.rlv);
        relative_loading = findViewById(R.id.relative_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);
        // If nothing is picked, getDefaultCountry returns this placeholder text.
        currentCountryName = getContext().getString(R.string.select_country);
        tv_country.setText(getContext().getString(R.string.select_country));
        iv_country_icon.setImageResource(R.mipmap.icon_no_country);

        initAdapter();
        relative_country.setOnClickListener(this);
        tv_choice_ok.setOnClickListener(this);
        initTouchView(relative_country, tv_choice_ok);
    }

    public String getCountryRese() {
        return countryRese;
    }

    public int getCountryIcon(String country) {
        return CountryDefaultUtils.getInstance().getCountryIcon(country);
    }

    /**
     * 初始化国家
     */
    public void initAdapter() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Clearing first makes a repeated call rebuild the list instead of appending duplicates.
        mList.clear();
        // Name and icon resources are read at the same index as each code, so countryNameRes and
        // countryIconRes must be at least as long as countryCodes.
        for (int i = 0; i < CountryConfigurationConstant.countryCodes.length; i++) {
            CountryBean bean = new CountryBean();
            bean.setCountry(CountryConfigurationConstant.countryCodes[i]);
            bean.setCountryShowName(CountryConfigurationConstant.countryNameRes[i]);
            bean.setCountryIcon(CountryConfigurationConstant.countryIconRes[i]);
            mList.add(bean);
        }
        mAdapter = new QuickAdapter<CountryBean>(mList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.choose_country_item;
            }

            @Override
            public void convert(VH holder, CountryBean itemData, int position) {
                String countryName = ChooseCountryDialog.this.getContext().getString(itemData.getCountryShowName());
                holder.setText(R.id.tv_country, countryName);
                holder.setImageRes(R.id.img_country, itemData.getCountryIcon());
            }

            @Override
            public void itemClick(CountryBean itemData, int position) {
                // Picking a country collapses the list and resets the arrow, like a second tap on
                // the row; currentLanguage is left unchanged.
                rlv.setVisibility(View.GONE);
                iv_country_arrow.setRotation(0);
                currentCountryName = ChooseCountryDialog.this.getContext().getString(itemData.getCountryShowName());
                currentCountry = itemData.getCountry();
                tv_country.setText(currentCountryName);
                iv_country_icon.setImageResource(itemData.getCountryIcon());
            }
        };
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.relative_country) {
            // The row is a toggle: when the list is open it closes it and returns early, tracking
            // the click itself because the shared call at the end is skipped.
            if (rlv.getVisibility() == View.VISIBLE) {
                rlv.setVisibility(View.GONE);
                iv_country_arrow.setRotation(0);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Opening the list also clears an earlier missing-country border and message.
            relative_country.setBackgroundResource(R.drawable.edittext_bd_defu);
            view_login_error_msg.setVisibility(View.GONE);
            iv_country_arrow.setRotation(180);
            rlv.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_choice_ok) {
            // With no country chosen, the row gets a red border and an error message instead of
            // reaching the listener.
            if (TextUtils.isEmpty(currentCountry)) {
                relative_country.setBackgroundResource(R.drawable.red_input_bd);
                view_login_error_msg.setVisibility(View.VISIBLE);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Without a listener, OK only tracks the click; otherwise loading stays visible until
            // changeCountryLanguage or errorInfo hides it.
            if (onChooseClickListener != null) {
                relative_loading.setVisibility(View.VISIBLE);
                loadingAnimation.playAnimation();
                onChooseClickListener.onCheck(currentCountry, currentLanguage);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * 修改成功时将用户信息保存到本地并切换语言
     *
     * @param userInfoBean 新的用户信息
     * @param sendSuccess  是否修改成功
     */
    public void changeCountryLanguage(UserInfoBean userInfoBean, boolean sendSuccess) {
        // Loading stops whether or not the change succeeded; on failure the dialog stays open for
        // another try.
        relative_loading.setVisibility(View.GONE);
        loadingAnimation.cancelAnimation();
        if (sendSuccess) {
            // Only language and country are copied into the stored user info; the new language is
            // applied to both the dialog's context and the application context.
            UserInfoBean info = UserInfoManager.getInstance().getUserInfo();
            info.setLanguage(userInfoBean.getLanguage());
            info.setCountry(userInfoBean.getCountry());
            UserInfoManager.getInstance().saveUserInfo(info);
            SystemUtils.changeLanguageApiLowO(getContext(), info.getLanguage());
            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), info.getLanguage());
            if (onChooseClickListener != null) {
                onChooseClickListener.choiceSuccess();
            }
            cancel();
        }
    }

    public void setOnChooseClickListener(OnChooseClickListener listener) {
        this.onChooseClickListener = listener;
    }

    /**
     * 设置网络获取成功的地址
     *
     * @param countryCode IP接口返回的地址信息
     */
    public void setCurrentLocation(String countryCode, String language) {
        // The code is uppercased before matching; a null, empty or unmatched code leaves the
        // selection and countryRese unchanged, though currentLanguage is still replaced. Example:
        // "br" becomes "BR" and selects that entry if countryCodes contains it.
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toUpperCase();
        }
        currentLanguage = language;
        for (int i = 0; i < CountryConfigurationConstant.countryCodes.length; i++) {
            if (TextUtils.equals(countryCode, CountryConfigurationConstant.countryCodes[i])) {
                currentCountry = CountryConfigurationConstant.countryCodes[i];
                currentCountryName = getContext().getString(CountryConfigurationConstant.countryNameRes[i]);
                tv_country.setText(currentCountryName);
                iv_country_icon.setImageResource(getCountryIcon(currentCountry));
                countryRese = "ip_check_back";
                break;
            }
        }
    }

    public void errorInfo(String msg) {
        if (tv_error_info != null) {
            // A non-empty message ends loading and shows the error; null or empty only hides the
            // error text.
            if (!TextUtils.isEmpty(msg)) {
                if (relative_loading != null) {
                    relative_loading.setVisibility(View.GONE);
                }
                if (loadingAnimation != null) {
                    loadingAnimation.cancelAnimation();
                }
                tv_error_info.setVisibility(View.VISIBLE);
                tv_error_info.setText(msg);
            } else {
                tv_error_info.setVisibility(View.GONE);
            }
        }
    }

    public String getDefaultCountry() {
        // Returns the shown name, possibly the placeholder, or "" if the view is absent or reading
        // it throws.
        try {
            if (tv_country != null) {
                return tv_country.getText().toString();
            }
        } catch (Exception ignored) {

        }
        return "";
    }

    public String getDefaultLanguage() {
        return currentLanguage;
    }

    @Override
    public String getCurrentDialogName() {
        return "ChoiceCountryDialog";
    }

    @Override
    public void showDialog() {
        // The select_country event is sent each time the dialog is shown.
        super.showDialog();
        RTDSdkUtils.getInstance();
        TDAnalytics.track("select_country");
    }

    public interface OnChooseClickListener {
        void onCheck(String country, String language);

        void choiceSuccess();
    }

    /**
     * Afterwards onCheck and choiceSuccess are skipped, though a successful changeCountryLanguage
     * still saves and closes.
     */
    public void removeListener() {
        onChooseClickListener = null;
    }
}
