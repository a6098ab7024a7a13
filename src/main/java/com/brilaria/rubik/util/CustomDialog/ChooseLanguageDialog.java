/*
 * Lets the user pick a display language from a country-specific dropdown and hands the choice to a
 * listener. setCurrentLocation fills the shared languageList with that country's language names
 * and shows the current one. Tapping the header row toggles the list, and tapping an item stores
 * its name in currentLanguage. OK maps that name back to a language code through getLanguage and
 * calls onCheck, unless the code equals the saved user language. The caller then reports the
 * result through changeCountryLanguage, which on success saves the user info, applies the locale
 * and closes the dialog.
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

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryConfigurationConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;
import com.brilaria.widget.tools.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseLanguageDialog extends WidgetDialogLevelBase implements View.OnClickListener {
    private TextView tv_language;
    private ImageView iv_language_arrow;
    private ImageView iv_cancel_dialog;
    private RecyclerView rlv;
    private RelativeLayout relative_language;
    private TextView tv_choice_ok;
    private List<String> languageList;
    private QuickAdapter<String> languageAdapter;
    public OnChooseClickListener onChooseClickListener;
    /**
     * Holds the display name of the selected language as shown in tv_language, not a language
     * code; getLanguage converts it back to a code when OK is pressed.
     */
    private String currentLanguage;
    /**
     * Holds the uppercased country from setCurrentLocation; picking a language never changes it,
     * so onCheck always sends this same country back.
     */
    private String currentCountry;
    private RelativeLayout relative_loading;
    private LottieAnimationView loadingAnimation;

    public ChooseLanguageDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public String getCurrentDialogName() {
        return "ChoiceCountryDialog";
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choose_language_layout;
    }

    @Override
    public void initView() {
        relative_language = findViewById(R.id.relative_language);
        iv_language_arrow = findViewById(R.id.iv_language_arrow);
        iv_cancel_dialog = findViewById(R.id.iv_cancel_dialog);
        tv_language = findViewById(R.id.tv_language);
        tv_choice_ok = findViewById(R.id.tv_choice_ok);
        rlv = findViewById(R.id.rlv);
        relative_loading = findViewById(R.id.relative_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);
        // The adapter is built and attached to rlv here, so setCurrentLocation can later refill
        // the list and only needs to notify the adapter.
        initAdapter();
        relative_language.setOnClickListener(this);
        tv_choice_ok.setOnClickListener(this);
        iv_cancel_dialog.setOnClickListener(this);
        initTouchView(relative_language, tv_choice_ok, iv_cancel_dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_language:
                // The header row toggles the dropdown. When the list is open it collapses, the
                // arrow returns to 0 degrees and the normal background is used; when closed it
                // opens with the arrow flipped 180 degrees and the selected background. Theme 2
                // picks the light drawables, any other theme the dark ones.
                if (rlv.getVisibility() == View.VISIBLE) {
                    rlv.setVisibility(View.GONE);
                    iv_language_arrow.setRotation(0);
                    if (ThemeManager.getTheme() == 2) {
                        relative_language.setBackgroundResource(R.drawable.edt_normal_light);
                    } else {
                        relative_language.setBackgroundResource(R.drawable.edt_normal_dark);
                    }
                } else {
                    if (ThemeManager.getTheme() == 2) {
                        relative_language.setBackgroundResource(R.drawable.edt_select_light);
                    } else {
                        relative_language.setBackgroundResource(R.drawable.edt_select_dark);
                    }
                    iv_language_arrow.setRotation(180);
                    rlv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_choice_ok:
                // Without a listener OK does nothing except tracking, since the change request can
                // only be made through onCheck.
                if (null != onChooseClickListener) {
                    String recentLanguage= UserInfoManager.getInstance().getUserInfo().getLanguage();
                    String language=getLanguage(currentLanguage);
                    // Choosing the language the saved user already has just closes the dialog,
                    // with no request and no loading indicator.
                    if (TextUtils.equals(recentLanguage,language)){
                        cancel();
                        break;
                    }
                    // The loading overlay and animation stay up until the caller passes the
                    // outcome to changeCountryLanguage.
                    relative_loading.setVisibility(View.VISIBLE);
                    loadingAnimation.playAnimation();
                    onChooseClickListener.onCheck(currentCountry,language);
                }
                break;
            case R.id.iv_cancel_dialog:
                cancel();
                break;
        }
        // Every click is reported to analytics after its action, including OK when no listener is
        // set.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * get language
     */
   public String getLanguage(String currentLanguage){
       // Maps a display name to its CountryConstant language code by comparing it with the
       // localized name resources. An empty name, India's own name or any name that matches none
       // of the four checked names all yield India's code. For example, the text of
       // tv_brazil_language returns BRAZIL's language code.
       if (TextUtils.isEmpty(currentLanguage)){
           return CountryConstant.INDIA.getLanguage();
       }else if (currentLanguage.equals(getContext().getString(R.string.tv_indonsia_language))){
           return CountryConstant.INDONESIA.getLanguage();
       }else if (currentLanguage.equals(getContext().getString(R.string.tv_brazil_language))){
           return CountryConstant.BRAZIL.getLanguage();
       }else if (currentLanguage.equals(getContext().getString(R.string.tv_egypt_language))){
           return CountryConstant.EGYPT.getLanguage();
       }else if (currentLanguage.equals(getContext().getString(R.string.tv_mexico_language))){
           return CountryConstant.MEXICO.getLanguage();
       }else {
           return CountryConstant.INDIA.getLanguage();
       }
   }
    /**
     * change Country and language successful
     */
    public void changeCountryLanguage(UserInfoBean userInfoBean, boolean success) {
        // The loading overlay is hidden for both outcomes; on failure nothing else changes and the
        // dialog stays open, so the user can press OK again.
        relative_loading.setVisibility(View.GONE);
        loadingAnimation.cancelAnimation();
        if (success) {
            // Only language and country are copied from the result into the stored user info, so
            // its other fields are kept when it is saved.
            UserInfoBean userInfoBeanLocal= UserInfoManager.getInstance().getUserInfo();
            userInfoBeanLocal.setLanguage(userInfoBean.getLanguage());
            userInfoBeanLocal.setCountry(userInfoBean.getCountry());
            UserInfoManager.getInstance().saveUserInfo(userInfoBeanLocal);
            // The saved language is applied to the dialog's own context and then to the
            // application context.
            SystemUtils.changeLanguageApiLowO(getContext(),userInfoBeanLocal.getLanguage());
            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(),userInfoBeanLocal.getLanguage());
            if (null!=onChooseClickListener){
                // The listener hears of success after the user info is saved and the language
                // applied, and before the dialog closes.
                onChooseClickListener.choiceSuccess();
            }
            cancel();
        }

    }

    /**
     * The country must not be null, because it is uppercased before it is compared with the
     * CountryConstant country values. Views must already be bound, because tv_language is written.
     * The language code is turned into its display name, and any code that matches none of the
     * four checked codes shows India's name.
     */
    public void setCurrentLocation(String country, String language) {
        country = country.toUpperCase();
        currentLanguage=language;
        currentCountry=country;
        if (CountryConstant.INDONESIA.getLanguage().equals(language)){
            currentLanguage=getContext().getString(R.string.tv_indonsia_language);
        }else if (CountryConstant.BRAZIL.getLanguage().equals(language)){
            currentLanguage=getContext().getString(R.string.tv_brazil_language);
        }else if (CountryConstant.EGYPT.getLanguage().equals(language)){
            currentLanguage=getContext().getString(R.string.tv_egypt_language);
        }else if (CountryConstant.MEXICO.getLanguage().equals(language)){
            currentLanguage=getContext().getString(R.string.tv_mexico_language);
        }else {
            currentLanguage=getContext().getString(R.string.tv_india_language);
        }
        tv_language.setText(currentLanguage);
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // built in initAdapter holds this same instance. A new list is created only while none
        // exists yet.
        if (null==languageList){
            languageList=new ArrayList<>();
        }else {
            languageList.clear();
        }
        // The country decides which CountryConfigurationConstant resource array supplies the
        // dropdown names. Any country other than Indonesia, Brazil, Egypt or Mexico gets India's
        // array.
        if (TextUtils.equals(CountryConstant.INDONESIA.getCountry(),country)){
            for (int i=0;i<CountryConfigurationConstant.languageResIndonesia.length;i++){
                languageList.add(getContext().getString(CountryConfigurationConstant.languageResIndonesia[i]));
            }
        }else if (TextUtils.equals(CountryConstant.BRAZIL.getCountry(),country)){
            for (int i=0;i<CountryConfigurationConstant.languageResBrazil.length;i++){
                languageList.add(getContext().getString(CountryConfigurationConstant.languageResBrazil[i]));
            }
        }else if (TextUtils.equals(CountryConstant.EGYPT.getCountry(),country)){
            for (int i=0;i<CountryConfigurationConstant.languageResEgypt.length;i++){
                languageList.add(getContext().getString(CountryConfigurationConstant.languageResEgypt[i]));
            }
        }else if (TextUtils.equals(CountryConstant.MEXICO.getCountry(),country)){
            for (int i=0;i<CountryConfigurationConstant.languageResMexico.length;i++){
                languageList.add(getContext().getString(CountryConfigurationConstant.languageResMexico[i]));
            }
        }else {
            for (int i=0;i<CountryConfigurationConstant.languageResIndia.length;i++){
                languageList.add(getContext().getString(CountryConfigurationConstant.languageResIndia[i]));
            }
        }
        // The adapter is null until initAdapter has run; in that case the list is only filled.
        if (null!=languageAdapter){
            languageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the adapter over languageList and attaches it with a vertical LinearLayoutManager.
     * The list is emptied first, so names appear only after setCurrentLocation fills it.
     */
    public void initAdapter() {
        if (null == languageList) {
            languageList = new ArrayList<>();
        }
        languageList.clear();
        languageAdapter = new QuickAdapter<String>(languageList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.choose_language_item;
            }

            @Override
            public void convert(VH holder, String s, int position) {
                // Touch handling is removed from the recycled row before the name is bound and the
                // touch handling is applied again.
                removeTouch(holder.rootView);
                holder.setText(R.id.tv_language, s);
                // With a single language the separator line is made invisible, which still
                // reserves its space; with more languages every row shows it.
                if (languageList.size() == 1) {
                    holder.findView(R.id.tv_split_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.findView(R.id.tv_split_line).setVisibility(View.VISIBLE);
                }
                initTouchView(holder.rootView);
            }

            @Override
            public void itemClick(String s, int pos) {
                // Selecting a name collapses the dropdown in the same way as the header toggle and
                // records the name only locally; nothing is sent until OK is pressed.
                if (ThemeManager.getTheme() == 2) {
                    relative_language.setBackgroundResource(R.drawable.edt_normal_light);
                } else {
                    relative_language.setBackgroundResource(R.drawable.edt_normal_dark);
                }
                rlv.setVisibility(View.GONE);
                iv_language_arrow.setRotation(0);
                currentLanguage=s;
                tv_language.setText(s);
            }
        };
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(languageAdapter);
        languageAdapter.notifyDataSetChanged();
    }

    /**
     * Once the listener is cleared, later OK clicks do nothing and changeCountryLanguage no longer
     * calls choiceSuccess.
     */
    public void removeListener() {
        onChooseClickListener = null;
    }

    /**
     * onCheck receives the country and the language code to apply; choiceSuccess fires after a
     * successful changeCountryLanguage has saved and applied them.
     */
    public interface OnChooseClickListener {
        void choiceSuccess();
        void onCheck(String country, String language);
    }

    public void setOnChooseClickListener(OnChooseClickListener onChooseClickListener) {
        this.onChooseClickListener = onChooseClickListener;
    }

}
