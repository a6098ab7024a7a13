/*
 * A dialog for choosing either a country or a display language, which sends the choice to a
 * listener and then applies the result to the stored user profile. initView binds the views,
 * routes every tap to one onClick, and uses initLanguage to hide language entries based on the
 * user's country. showDialog resets the panels and sets up one of two modes according to
 * isChangeLanguage. Tapping an entry copies its displayed text into the selector label. On
 * confirm, sendChangeRegionLanguage maps that text back to CountryConstant codes and calls onCheck
 * while a loading animation plays, and the caller reports the outcome through
 * changeCountryLanguage. showDialog reads isChangeLanguage and currentLocation, so
 * setChangeLanguage and setCurrentLocation belong before it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.CountryHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;
import com.brilaria.widget.tools.SystemUtils;

/**
 * All clickable views report to this one onClick, which dispatches by view id, so each new entry
 * needs both a listener registration in initView and a branch in onClick.
 */
public class ChoiceCountryLanguageDialog extends WidgetDialogLevelBase implements View.OnClickListener {

    private RelativeLayout relativeCountry, relativeLanguage;
    /**
     * linear_warn is shown only in country mode and hidden in language mode by showDialog.
     */
    private LinearLayout linearCountryList, linearLanguageList, linearChangeRegionResult, linearChangeLanguageResult
            , linear_warn;
    /**
     * The displayed text of the country and language entries is the key that
     * sendChangeRegionLanguage compares against, so an entry's text and the selector label copied
     * from it must stay identical strings.
     */
    private TextView tvSelectCountry, tvSelectLanguage, tvIndiaCountry, tvNigeriaCountry, tvIndonesiaCountry, tvIndiaLanguage, tvIndonesiaLanguage, tvSelected,
            tvChangeRegionCancel, tvChangeRegionOk, tvChangeLagCancel, tvChangeLagOk, tvBrazilLine, tvBrazilCountry, tvLanguageLine
            , tvBrazilLanguage, tvPhilippineCountry, tvPhilippineLanguage, tvEgyptCountry, tvEgyptLanguage, tvThailandCountry
            , tvThailandLanguage, tvPakistanCountry, tvMexicoCountry, tvMexicoLanguage;
    private RelativeLayout relativeLoading;

    private LinearLayout linearCountry;
    private ImageView ivCancelDialog, iconCountry;
    private ImageView ivCountryArrow, ivLanguageArrow;

    /**
     * When no listener is set, confirming still validates the country but shows no loading overlay
     * and sends nothing.
     */
    private OnChoiceCountryListener onChoiceCountryListener;
    private LottieAnimationView loadingAnimation;
    private TextView view_login_error_msg;
    private TextView tv_error_info;
    /**
     * Holds "default" until showDialog runs in country mode, which sets it to "ip_check_back"; the
     * shown code never sets it back, and getCountryRese exposes it.
     */
    private String countryRese = "default";

    /**
     * Passes the style_dialog theme to the base dialog; all view setup happens later in initView.
     */
    public ChoiceCountryLanguageDialog(@NonNull Context context) {
        super(context, R.style.style_dialog);

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choice_country_layout;
    }

    @Override
    public String getCurrentDialogName() {
        // Fixed name returned to the base class through its getCurrentDialogName override.
        return "ChoiceCountryDialog";
    }

    /**
     * The result panel is hidden on every showDialog call; the shown code never makes it visible
     * again.
     */
    private LinearLayout linearResult;
    private TextView tvRegionsDes, tvLanguageDes, tvRegionResult, tvLanguageResult, tvChangeDes, tvClose,
            tvDialogTitle, tvChoiceDes;
    private TextView tvChangeLanguageResult, tvChangeRegionsResult;
    private ConstraintLayout constraintSelected;

    /**
     * Chooses the mode: true shows only the language selector and sends a language change, false
     * shows only the country selector and sends a country together with its language.
     */
    private boolean isChangeLanguage;

    public boolean isChangeLanguage() {
        return isChangeLanguage;
    }

    public void setChangeLanguage(boolean changeLanguage) {
        isChangeLanguage = changeLanguage;
    }

    /**
     * Filled lazily from the stored user profile in initLanguage when empty, and read only there
     * to decide which language entries appear.
     */
    private String mCurrentCountry;

    /**
     * Views must be bound before initLanguage runs, because it sets the visibility of the language
     * entries and would fail on unbound fields.
     */
    @Override
    public void initView() {

        relativeCountry = findViewById(R.id.relative_country);
        linearCountry = findViewById(R.id.linear_country);
        relativeLanguage = findViewById(R.id.relative_language);
        linearCountryList = findViewById(R.id.linear_country_list);
        linearLanguageList = findViewById(R.id.linear_language_list);
        tvSelectCountry = findViewById(R.id.tv_country);
        view_login_error_msg = findViewById(R.id.view_login_error_msg);
        tvSelectLanguage = findViewById(R.id.tv_language);
        tvIndiaCountry = findViewById(R.id.tv_india_country);
        tvNigeriaCountry = findViewById(R.id.tv_nigeria_country);
        tvIndonesiaCountry = findViewById(R.id.tv_indonsia_country);
        tvIndiaLanguage = findViewById(R.id.tv_india_language);
        tvIndonesiaLanguage = findViewById(R.id.tv_indonsia_language);
        ivCountryArrow = findViewById(R.id.iv_country_arrow);
        ivLanguageArrow = findViewById(R.id.iv_language_arrow);
        tvSelected = findViewById(R.id.tv_choice_ok);
        iconCountry = findViewById(R.id.iv_country_icon);
        relativeLoading = findViewById(R.id.relative_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);

        linearResult = findViewById(R.id.linear_result);
        tvRegionsDes = findViewById(R.id.tv_regions_des);
        tvLanguageDes = findViewById(R.id.tv_language_des);
        tvRegionResult = findViewById(R.id.tv_regions_result);
        tvLanguageResult = findViewById(R.id.tv_language_result);
        tvChangeDes = findViewById(R.id.tv_change_des);
        tvClose = findViewById(R.id.tv_close);
        tvDialogTitle = findViewById(R.id.dialog_title);
        tvLanguageLine = findViewById(R.id.tv_language_line);
        tvChoiceDes = findViewById(R.id.tv_choice_des);
        constraintSelected = findViewById(R.id.constrain_selected);
        linearChangeLanguageResult = findViewById(R.id.linear_change_language_result);
        linearChangeRegionResult = findViewById(R.id.linear_change_region_result);

        tvChangeLagCancel = findViewById(R.id.tv_cancel_change);
        tvChangeLagOk = findViewById(R.id.tv_sure_change);
        tvChangeRegionCancel = findViewById(R.id.tv_cancel_region_change);
        tvChangeRegionOk = findViewById(R.id.tv_continue_change);
        tvChangeLanguageResult = findViewById(R.id.tv_change_language_result);
        tvChangeRegionsResult = findViewById(R.id.tv_change_regions_result);

        ivCancelDialog = findViewById(R.id.iv_cancel_dialog);

        tvBrazilLanguage = findViewById(R.id.tv_brazil_language);
        tvEgyptLanguage = findViewById(R.id.tv_egypt_language);
        tvBrazilLine = findViewById(R.id.tv_language_brazil_line);
        tvBrazilCountry = findViewById(R.id.tv_brazil_country);
        tv_error_info = findViewById(R.id.tv_error_info);
        tvPhilippineCountry = findViewById(R.id.tv_philippine_country);
        tvPakistanCountry = findViewById(R.id.tv_pakistan_country);
        tvPhilippineLanguage = findViewById(R.id.tv_philippine_language);
        tvEgyptCountry = findViewById(R.id.tv_egypt_country);
        tvThailandCountry = findViewById(R.id.tv_thailand_country);
        tvThailandLanguage = findViewById(R.id.tv_thailand_language);
        tvMexicoCountry = findViewById(R.id.tv_mexico_country);
        tvMexicoLanguage = findViewById(R.id.tv_mexico_language);

        linear_warn = findViewById(R.id.linear_warn);

        // The confirm button, both selectors and every country and language entry share the same
        // listener, so behaviour differs only by the id checked in onClick.
        tvSelected.setOnClickListener(this);
        relativeCountry.setOnClickListener(this);
        relativeLanguage.setOnClickListener(this);

        // Only the language selector gets the press-dimming effect, applied to its arrow; the
        // country selector has none.
        setComboViewAlphaTouchCall(relativeLanguage, ivLanguageArrow);
        tvIndiaCountry.setOnClickListener(this);
        tvIndonesiaCountry.setOnClickListener(this);
        tvIndiaLanguage.setOnClickListener(this);
        tvIndonesiaLanguage.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvChangeRegionCancel.setOnClickListener(this);
        tvChangeRegionOk.setOnClickListener(this);
        tvChangeLagCancel.setOnClickListener(this);
        tvChangeLagOk.setOnClickListener(this);
        ivCancelDialog.setOnClickListener(this);
        tvBrazilCountry.setOnClickListener(this);
        tvBrazilLanguage.setOnClickListener(this);
        tvPhilippineLanguage.setOnClickListener(this);
        tvPhilippineCountry.setOnClickListener(this);
        tvPakistanCountry.setOnClickListener(this);
        tvNigeriaCountry.setOnClickListener(this);
        tvEgyptCountry.setOnClickListener(this);
        tvEgyptLanguage.setOnClickListener(this);
        tvThailandCountry.setOnClickListener(this);
        tvThailandLanguage.setOnClickListener(this);
        tvMexicoCountry.setOnClickListener(this);
        tvMexicoLanguage.setOnClickListener(this);

        // Runs after all findViewById calls, because it hides or shows the language views bound
        // above.
        initLanguage();

        // The same views that got click listeners are also passed to the base class's
        // initTouchView, in groups.
        initTouchView(tvSelected, relativeCountry, tvIndiaCountry, tvIndonesiaCountry);
        initTouchView(tvIndiaLanguage, tvIndonesiaLanguage, tvClose, tvChangeRegionCancel, tvChangeRegionOk);
        initTouchView(tvChangeLagCancel, tvChangeLagOk, ivCancelDialog, tvBrazilCountry, tvBrazilLanguage);
        initTouchView(tvPhilippineLanguage, tvPhilippineCountry, tvPakistanCountry, tvNigeriaCountry);
        initTouchView(tvEgyptCountry, tvEgyptLanguage, tvThailandCountry, tvThailandLanguage);
        initTouchView(tvMexicoCountry, tvMexicoLanguage);
    }

    /**
     * Sets which language entries are visible from the user's country, with the first matching
     * branch winning. For example, a country equal to BRAZIL's code shows the India and Brazil
     * entries plus the Brazil divider and hides the rest. tvMexicoLanguage is never touched here,
     * so it keeps the visibility the layout gives it.
     */
    private void initLanguage() {

        // The profile is read only when no country is held yet, so a value already set survives
        // later calls; a null profile leaves it empty and ends in the final else branch.
        if (TextUtils.isEmpty(mCurrentCountry)) {

            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            if (userInfoBean != null) {
                mCurrentCountry = userInfoBean.getCountry();
            }
        }

        // INDIA, PAKISTAN and NIGERIA share this branch, which leaves only the India entry
        // visible.
        if (CountryConstant.INDIA.getCountry().equals(mCurrentCountry)
                || CountryConstant.PAKISTAN.getCountry().equals(mCurrentCountry)
                || CountryConstant.NIGERIA.getCountry().equals(mCurrentCountry)) {

            tvIndiaLanguage.setVisibility(View.VISIBLE);
            tvLanguageLine.setVisibility(View.GONE);
            tvIndonesiaLanguage.setVisibility(View.GONE);
            tvBrazilLine.setVisibility(View.GONE);
            tvBrazilLanguage.setVisibility(View.GONE);
            tvPhilippineLanguage.setVisibility(View.GONE);
            tvEgyptLanguage.setVisibility(View.GONE);
            tvThailandLanguage.setVisibility(View.GONE);
        } else if (CountryConstant.BRAZIL.getCountry().equals(mCurrentCountry)) {
            tvIndiaLanguage.setVisibility(View.VISIBLE);
            tvLanguageLine.setVisibility(View.GONE);
            tvIndonesiaLanguage.setVisibility(View.GONE);
            tvBrazilLine.setVisibility(View.VISIBLE);
            tvBrazilLanguage.setVisibility(View.VISIBLE);
            tvPhilippineLanguage.setVisibility(View.GONE);
            tvEgyptLanguage.setVisibility(View.GONE);
            tvThailandLanguage.setVisibility(View.GONE);
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(mCurrentCountry)) {

            tvIndiaLanguage.setVisibility(View.GONE);
            tvLanguageLine.setVisibility(View.GONE);
            tvIndonesiaLanguage.setVisibility(View.GONE);
            tvBrazilLine.setVisibility(View.GONE);
            tvBrazilLanguage.setVisibility(View.GONE);
            tvPhilippineLanguage.setVisibility(View.VISIBLE);
            tvEgyptLanguage.setVisibility(View.GONE);
            tvThailandLanguage.setVisibility(View.GONE);

        } else if (CountryConstant.INDONESIA.getCountry().equals(mCurrentCountry)) {
            tvIndiaLanguage.setVisibility(View.VISIBLE);
            tvLanguageLine.setVisibility(View.VISIBLE);
            tvIndonesiaLanguage.setVisibility(View.VISIBLE);
            tvBrazilLine.setVisibility(View.GONE);
            tvBrazilLanguage.setVisibility(View.GONE);
            tvPhilippineLanguage.setVisibility(View.GONE);
            tvEgyptLanguage.setVisibility(View.GONE);
            tvThailandLanguage.setVisibility(View.GONE);
        } else if (CountryConstant.EGYPT.getCountry().equals(mCurrentCountry)) {
            tvIndiaLanguage.setVisibility(View.VISIBLE);
            tvLanguageLine.setVisibility(View.VISIBLE);
            tvIndonesiaLanguage.setVisibility(View.GONE);
            tvBrazilLine.setVisibility(View.GONE);
            tvBrazilLanguage.setVisibility(View.GONE);
            tvPhilippineLanguage.setVisibility(View.GONE);
            tvEgyptLanguage.setVisibility(View.VISIBLE);
            tvThailandLanguage.setVisibility(View.GONE);
        } else if (CountryConstant.THAILAND.getCountry().equals(mCurrentCountry)) {
            tvIndiaLanguage.setVisibility(View.VISIBLE);
            tvLanguageLine.setVisibility(View.GONE);
            tvIndonesiaLanguage.setVisibility(View.GONE);
            tvBrazilLine.setVisibility(View.GONE);
            tvBrazilLanguage.setVisibility(View.GONE);
            tvPhilippineLanguage.setVisibility(View.GONE);
            tvEgyptLanguage.setVisibility(View.GONE);
            tvThailandLanguage.setVisibility(View.GONE);
        } else if (CountryConstant.MEXICO.getCountry().equals(mCurrentCountry)) {
            tvIndiaLanguage.setVisibility(View.VISIBLE);
            tvLanguageLine.setVisibility(View.GONE);
            tvIndonesiaLanguage.setVisibility(View.GONE);
            tvBrazilLine.setVisibility(View.GONE);
            tvBrazilLanguage.setVisibility(View.GONE);
            tvPhilippineLanguage.setVisibility(View.GONE);
            tvEgyptLanguage.setVisibility(View.GONE);
            tvThailandLanguage.setVisibility(View.GONE);
        } else {
            tvIndiaLanguage.setVisibility(View.VISIBLE);
            tvLanguageLine.setVisibility(View.VISIBLE);
            tvIndonesiaLanguage.setVisibility(View.VISIBLE);
            tvBrazilLine.setVisibility(View.GONE);
            tvBrazilLanguage.setVisibility(View.GONE);
            tvPhilippineLanguage.setVisibility(View.GONE);
            tvEgyptLanguage.setVisibility(View.GONE);
            tvThailandLanguage.setVisibility(View.GONE);
        }
    }

    /**
     * The base dialog is shown first. If the host is an Activity that is finishing or destroyed,
     * the method returns before touching any view state, so the panels keep whatever state they
     * last had.
     */
    @Override
    public void showDialog() {
        super.showDialog();

        if (null != context && (context instanceof Activity)) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Every show starts from the selection panel with both lists closed and no loading
        // overlay, whatever a previous show left behind, such as a hidden panel after success.
        constraintSelected.setVisibility(View.VISIBLE);
        linearResult.setVisibility(View.GONE);
        linearCountryList.setVisibility(View.GONE);
        linearLanguageList.setVisibility(View.GONE);
        linearChangeRegionResult.setVisibility(View.GONE);
        linearChangeLanguageResult.setVisibility(View.GONE);
        relativeLoading.setVisibility(View.GONE);
        // Language mode: the country block is hidden, the title and button text change, and the
        // selector is pre-filled from the profile's current language.
        if (isChangeLanguage) {
            ivCancelDialog.setVisibility(View.VISIBLE);
            linear_warn.setVisibility(View.GONE);
            String defaultLanguage = UserInfoManager.getInstance().getUserInfo().getLanguage();
            tvDialogTitle.setText(getContext().getResources().getString(R.string.tv_change_language));
            tvChoiceDes.setVisibility(View.GONE);
            tvSelected.setText(getContext().getResources().getString(R.string.tv_ok));
            linearCountry.setVisibility(View.GONE);
            relativeLanguage.setVisibility(View.VISIBLE);
            linearLanguageList.setVisibility(View.GONE);
            ivLanguageArrow.setRotation(0f);

            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
            // The confirm button's top is anchored below the language selector, since the country
            // block it would otherwise follow is hidden in this mode.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvSelected.getLayoutParams();
            params.topToBottom = R.id.relative_language;

            // Maps the profile's language code to a label, and any code not matched here,
            // including null, falls back to the India label. For example, a language equal to
            // EGYPT.getLanguage() shows tv_egypt_language.
            if (CountryConstant.INDONESIA.getLanguage().equals(defaultLanguage)) {
                tvSelectLanguage.setText(getContext().getResources().getString(R.string.tv_indonsia_language));
            } else if (CountryConstant.BRAZIL.getLanguage().equals(defaultLanguage)) {
                tvSelectLanguage.setText(getContext().getResources().getString(R.string.tv_brazil_language));
            } else if (CountryConstant.EGYPT.getLanguage().equals(defaultLanguage)) {
                tvSelectLanguage.setText(getContext().getResources().getString(R.string.tv_egypt_language));
            } else if (CountryConstant.MEXICO.getLanguage().equals(defaultLanguage)) {
                tvSelectLanguage.setText(getContext().getResources().getString(R.string.tv_mexico_language));
            } else {
                tvSelectLanguage.setText(getContext().getResources().getString(R.string.tv_india_language));
            }
        } else {
            // Country mode: the language selector is hidden, and the icon and label are pre-filled
            // from currentLocation, which setCurrentLocation stores upper-cased.
            relativeLanguage.setVisibility(View.GONE);
            linear_warn.setVisibility(View.VISIBLE);
            linearCountry.setVisibility(View.VISIBLE);
            countryRese = "ip_check_back";

            iconCountry.setImageResource(CountryDefaultUtils.getInstance().getCountryIcon(currentLocation));
            Resources resources = getContext().getResources();
            // An empty location shows the select_country prompt, a listed code shows that
            // country's label, and any other non-empty code shows the India label. If the prompt
            // text matches no entry's text, confirming before picking ends in the error branch of
            // sendChangeRegionLanguage.
            tvSelectCountry.setText(resources.getString(TextUtils.isEmpty(currentLocation) ? R.string.select_country
                    : CountryConstant.INDONESIA.getCountry().equals(currentLocation) ? R.string.tv_indonsia_country
                    : CountryConstant.BRAZIL.getCountry().equals(currentLocation) ? R.string.tv_brazil_country
                    : CountryConstant.PHILIPPINES.getCountry().equals(currentLocation) ? R.string.tv_philippine_country
                    : CountryConstant.PAKISTAN.getCountry().equals(currentLocation) ? R.string.tv_pakistan_country
                    : CountryConstant.NIGERIA.getCountry().equals(currentLocation) ? R.string.tv_nigeria_country
                    : CountryConstant.EGYPT.getCountry().equals(currentLocation) ? R.string.tv_egypt_country
                    : CountryConstant.THAILAND.getCountry().equals(currentLocation) ? R.string.tv_thailand_country
                    : CountryConstant.MEXICO.getCountry().equals(currentLocation) ? R.string.tv_mexico_country
                    : R.string.tv_india_country));
        }
    }

    /**
     * Collapses a dropdown and turns its arrow back to 0 degrees, the closed position; opening a
     * list sets 180 degrees.
     */
    private void hideListView(LinearLayout layout, ImageView arrow) {
        layout.setVisibility(View.GONE);
        arrow.setRotation(0f);
    }

    /**
     * Each tap first clears any error text shown by errorInfo, then acts on the view id. The
     * analytics call at the end runs for every tap, including ones that cancel the dialog.
     */
    @Override
    public void onClick(View v) {
        errorInfo("");
        int id = v.getId();
        // Toggles the country list. Opening it also closes the language list, so only one list is
        // open at a time, and the selector background switches between edittext_bd (open) and
        // edittext_bd_defu (closed).
        if (id == R.id.relative_country) {
            // Tapping the selector also hides the "no country chosen" message that
            // sendChangeRegionLanguage shows.
            view_login_error_msg.setVisibility(View.GONE);
            if (linearCountryList.getVisibility() == View.VISIBLE) {
                linearCountryList.setVisibility(View.GONE);
                ivCountryArrow.setRotation(0f);
                relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
            } else {
                linearCountryList.setVisibility(View.VISIBLE);
                if (linearLanguageList != null
                        && linearLanguageList.getVisibility() == View.VISIBLE) {
                    linearLanguageList.setVisibility(View.GONE);
                }

                if (ivLanguageArrow != null) {
                    ivLanguageArrow.setRotation(0f);
                }
                ivCountryArrow.setRotation(180f);
                relativeCountry.setBackgroundResource(R.drawable.edittext_bd);
            }

        } else if (id == R.id.relative_language) {
            if (linearLanguageList.getVisibility() == View.VISIBLE) {
                linearLanguageList.setVisibility(View.GONE);
                ivLanguageArrow.setRotation(0f);
                relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
            } else {
                linearLanguageList.setVisibility(View.VISIBLE);

                if (ivCountryArrow != null) {
                    ivCountryArrow.setRotation(0f);
                }
                ivLanguageArrow.setRotation(180f);
                relativeLanguage.setBackgroundResource(R.drawable.edittext_bd);
            }
        } else if (id == R.id.tv_india_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvIndiaCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_india);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_indonsia_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvIndonesiaCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_indonesia);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_brazil_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvBrazilCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_brazil);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_philippine_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvPhilippineCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_philippine);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_pakistan_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvPakistanCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_pakistan);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_nigeria_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvNigeriaCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_nigeria);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_egypt_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvEgyptCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_egy_country);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_thailand_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvThailandCountry.getText().toString());
            // The Thailand icon comes from CountryDefaultUtils by country code, not from a fixed
            // mipmap like the other entries.
            iconCountry.setImageResource(CountryDefaultUtils.getInstance().getCountryIcon(CountryConstant.THAILAND.getCountry()));
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_mexico_country) {
            hideListView(linearCountryList, ivCountryArrow);
            tvSelectCountry.setText(tvMexicoCountry.getText().toString());
            iconCountry.setImageResource(R.mipmap.icon_mexico_country);
            relativeCountry.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_india_language) {
            hideListView(linearLanguageList, ivLanguageArrow);
            tvSelectLanguage.setText(tvIndiaLanguage.getText().toString());
            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_indonsia_language) {
            hideListView(linearLanguageList, ivLanguageArrow);
            tvSelectLanguage.setText(tvIndonesiaLanguage.getText().toString());
            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_brazil_language) {
            hideListView(linearLanguageList, ivLanguageArrow);
            tvSelectLanguage.setText(tvBrazilLanguage.getText().toString());
            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_philippine_language) {
            hideListView(linearLanguageList, ivLanguageArrow);
            tvSelectLanguage.setText(tvPhilippineLanguage.getText().toString());
            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_egypt_language) {
            hideListView(linearLanguageList, ivLanguageArrow);
            tvSelectLanguage.setText(tvEgyptLanguage.getText().toString());
            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_thailand_language) {
            hideListView(linearLanguageList, ivLanguageArrow);
            tvSelectLanguage.setText(tvThailandLanguage.getText().toString());
            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_mexico_language) {
            hideListView(linearLanguageList, ivLanguageArrow);
            tvSelectLanguage.setText(tvMexicoLanguage.getText().toString());
            relativeLanguage.setBackgroundResource(R.drawable.edittext_bd_defu);
        } else if (id == R.id.tv_choice_ok) {
            linearLanguageList.setVisibility(View.GONE);
            linearCountryList.setVisibility(View.GONE);

            sendChangeRegionLanguage();
        } else if (id == R.id.tv_close) {
            if (null != onChoiceCountryListener) {
                onChoiceCountryListener.choiceSuccess();
            }
            cancel();
        } else if (id == R.id.tv_cancel_region_change
                || id == R.id.tv_cancel_change
                || id == R.id.iv_cancel_dialog) {
            cancel();
        } else if (id == R.id.tv_continue_change
                || id == R.id.tv_sure_change) {

            sendChangeRegionLanguage();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Builds a language code (tvLanguage) and a country code (held in the local named language)
     * and passes them to onCheck in that order, matching its (language, country) parameters.
     */
    private void sendChangeRegionLanguage() {

        String tvLanguage, language;
        // Language mode: the selected label is compared with each entry's text in order, the first
        // match wins, and an unmatched label gives INDIA's language. For example, a label equal to
        // tvEgyptLanguage's text gives EGYPT.getLanguage(). The country is taken from
        // CountryHelper.getCurrentCountry().
        if (isChangeLanguage) {
            tvLanguage = tvIndonesiaLanguage.getText().toString().equals(tvSelectLanguage.getText().toString()) ?
                    CountryConstant.INDONESIA.getLanguage() : tvBrazilLanguage.getText().toString().equals(tvSelectLanguage.getText().toString())
                    ? CountryConstant.BRAZIL.getLanguage()
                    : tvPhilippineLanguage.getText().toString().equals(tvSelectLanguage.getText().toString())
                    ? CountryConstant.PHILIPPINES.getLanguage()
                    : tvEgyptLanguage.getText().toString().equals(tvSelectLanguage.getText().toString())
                    ? CountryConstant.EGYPT.getLanguage()
                    : tvMexicoLanguage.getText().toString().equals(tvSelectLanguage.getText().toString())
                    ? CountryConstant.MEXICO.getLanguage()
                    : CountryConstant.INDIA.getLanguage();

            language = CountryHelper.getCurrentCountry();
        } else {
            // Country mode: the label is matched against each country entry's text in order. With
            // no match, the selector gets a red border, the error message is shown and the method
            // returns before the listener is called.
            String tvResult = tvSelectCountry.getText().toString();
            if (tvIndonesiaCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.INDONESIA.getCountry();
                tvLanguage = CountryConstant.INDONESIA.getLanguage();
            } else if (tvBrazilCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.BRAZIL.getCountry();
                tvLanguage = CountryConstant.BRAZIL.getLanguage();
            } else if (tvPhilippineCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.PHILIPPINES.getCountry();
                tvLanguage = CountryConstant.PHILIPPINES.getLanguage();
            } else if (tvPakistanCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.PAKISTAN.getCountry();
                tvLanguage = CountryConstant.PAKISTAN.getLanguage();
            } else if (tvEgyptCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.EGYPT.getCountry();
                tvLanguage = CountryConstant.EGYPT.getLanguage();
            } else if (tvIndiaCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.INDIA.getCountry();
                tvLanguage = CountryConstant.INDIA.getLanguage();
            } else if (tvNigeriaCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.NIGERIA.getCountry();
                tvLanguage = CountryConstant.NIGERIA.getLanguage();
            } else if (tvThailandCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.THAILAND.getCountry();
                tvLanguage = CountryConstant.THAILAND.getLanguage();
            } else if (tvMexicoCountry.getText().toString().equals(tvResult)) {
                language = CountryConstant.MEXICO.getCountry();
                tvLanguage = CountryConstant.MEXICO.getLanguage();
            } else {
                relativeCountry.setBackgroundResource(R.drawable.red_input_bd);
                view_login_error_msg.setVisibility(View.VISIBLE);
                return;
            }

            // a language passed in through setCurrentLocation takes precedence over the country's default
            if (!TextUtils.isEmpty(currentLanguage)) {
                tvLanguage = currentLanguage;
            }

            // A match whose CountryConstant country code is empty takes the same error path, so
            // onCheck never receives an empty country in country mode.
            if (TextUtils.isEmpty(language)) {
                relativeCountry.setBackgroundResource(R.drawable.red_input_bd);
                view_login_error_msg.setVisibility(View.VISIBLE);
                return;
            }
        }

        // The overlay and animation stay on until changeCountryLanguage, a non-empty errorInfo
        // call, or the next showDialog hides them.
        if (null != onChoiceCountryListener) {
            relativeLoading.setVisibility(View.VISIBLE);

            loadingAnimation.playAnimation();
            onChoiceCountryListener.onCheck(tvLanguage, language);
        }

    }

    /**
     * Back finishes the owner activity when one is attached, and the default key handling still
     * runs afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && getOwnerActivity() != null) {
            getOwnerActivity().finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Result callback after onCheck, which stops the loading animation in every case. On success
     * it hides the selection panel, copies the language and country from bean into the stored
     * profile, applies the language to both contexts, and closes through tvClose. On failure the
     * selection panel is shown again so the user can retry. bean's getters are called on success,
     * so it must not be null then.
     */
    public void changeCountryLanguage(UserInfoBean bean, boolean isSuccess) {
        relativeLoading.setVisibility(View.GONE);
        loadingAnimation.cancelAnimation();
        if (isSuccess) {
            constraintSelected.setVisibility(View.GONE);

            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            userInfoBean.setLanguage(bean.getLanguage());
            userInfoBean.setCountry(bean.getCountry());
            UserInfoManager.getInstance().setUserInfo(userInfoBean);
            // The new language is applied to the dialog's context and to the application context,
            // so both pick up the change.
            SystemUtils.changeLanguageApiLowO(getContext(), userInfoBean.getLanguage());
            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), userInfoBean.getLanguage());
            tvClose.callOnClick();
        } else {
            if (null != constraintSelected) {
                constraintSelected.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the country label's displayed text, not a country code. Returns "" when the view
     * isn't bound yet or reading it throws.
     */
    public String getDefaultCountry() {

        try {
            if (tvSelectCountry != null) {
                return tvSelectCountry.getText().toString();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Returns the language label's displayed text, with the same "" fallbacks as
     * getDefaultCountry.
     */
    public String getDefaultLanguage() {

        try {
            if (tvSelectLanguage != null) {
                return tvSelectLanguage.getText().toString();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * Stops the animation after the base dismiss; the null check covers a dismiss before initView
     * has bound the views.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (loadingAnimation != null)
            loadingAnimation.cancelAnimation();
    }

    /**
     * choiceSuccess is fired only from the close path. onCheck receives the language code first
     * and the country code second.
     */
    public interface OnChoiceCountryListener {
        void choiceSuccess();

        void onCheck(String language, String country);
    }

    /**
     * Set by setCurrentLocation; showDialog uses it to pre-fill the country icon and label.
     */
    private String currentLocation;
    /**
     * When non-empty, it replaces the selected country's default language in
     * sendChangeRegionLanguage.
     */
    private String currentLanguage;

    /**
     * Stores both values as given, then upper-cases a non-empty location, so "id" is stored as
     * "ID" to match the codes compared in showDialog. A null or empty location is kept as is.
     */
    public void setCurrentLocation(String currentLocation, String currentLanguage) {
        this.currentLocation = currentLocation;
        this.currentLanguage = currentLanguage;
        if (!TextUtils.isEmpty(currentLocation)) {
            this.currentLocation = currentLocation.toUpperCase();
        }
    }

    public void setOnChoiceCountryListener(OnChoiceCountryListener onChoiceCountryListener) {
        this.onChoiceCountryListener = onChoiceCountryListener;
    }

    /**
     * While the finger is down or moving, effectsView is dimmed to alpha 0.5, and any other action
     * such as up or cancel restores 1. Returning false lets the normal click still fire. Nothing
     * is installed if either view is null.
     */
    public void setComboViewAlphaTouchCall(View clickView, View effectsView) {
        if (clickView == null) return;
        if (effectsView == null) return;
        clickView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    effectsView.setAlpha(0.5f);
                } else {
                    effectsView.setAlpha(1f);
                }
                return false;
            }
        });
    }

    /**
     * A non-empty message hides the loading overlay, stops the animation and shows the text. An
     * empty or null message hides the error view, which onClick relies on by passing "". Nothing
     * happens before the views are bound.
     */
    public void errorInfo(String info) {
        if (tv_error_info != null) {
            if (!TextUtils.isEmpty(info)) {
                if (relativeLoading != null) {
                    relativeLoading.setVisibility(View.GONE);
                }
                if (loadingAnimation != null) {
                    loadingAnimation.cancelAnimation();
                }
                tv_error_info.setVisibility(View.VISIBLE);
                tv_error_info.setText(info);
            } else {
                tv_error_info.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns "default" until a country-mode showDialog has run, and "ip_check_back" after that.
     */
    public String getCountryRese() {
        return countryRese;
    }
}
