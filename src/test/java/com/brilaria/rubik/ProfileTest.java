/*
 * Runs the app's profile jobs end to end under Robolectric, mostly as a freshly registered user.
 * Each test reaches Home through start or register, then opens a More-tab entry through more.
 * Actions go through StartApp.tap, and waits go through StartApp.follow, which returns the screen
 * it reached. The server's call log, counted before an action, shows which requests the app made,
 * while post asks the server directly what it stored. The home field is set by start and register
 * and then read by more and the tab taps, so one of those two must run first. Changes to the
 * server's region or refusals are undone in finally blocks, so that later tests see the server as
 * before.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.kyc.ProfileLevelSetActivity;
import com.brilaria.rubik.activity.transaction.kyc.ProfileSetActivity;
import com.brilaria.rubik.activity.user.LeverCommonActivity;
import com.brilaria.rubik.activity.user.LeverFragment;
import com.brilaria.rubik.activity.user.LoginActivity;
import com.brilaria.rubik.activity.user.PersonalDetailActivity;
import com.brilaria.rubik.activity.user.RegionsLanguageActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.activity.user.SettingActivity;
import com.brilaria.rubik.activity.user.UpdateKycBasicActivity;
import com.brilaria.rubik.activity.user.UpdatePanInfoActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.util.CustomDialog.AccountDeleteDialog;
import com.brilaria.rubik.util.CustomDialog.AccountDialogProcessDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountMainDes;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogSafeDepositAlert;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Profile jobs from the start, as a new user (registered through the app's screens where the job
 * needs a real account): KYC and personal data saved and shown back, the KYC forms' required
 * fields, the level page, account deletion, the language, a settings switch and the theme.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Taken from StartApp for each test instance; the tests read its call log and change its state
     * through it.
     */
    private final StubServer server = StartApp.server();
    /**
     * Static, so every email made in one run differs even when the nanoTime digits repeat.
     */
    private static int count;
    /** The Home screen the steps go back to. */
    private Activity home;

    /** Before the application is created: it reads the server address once. */
    @BeforeClass
    public static void startServer() {
        StartApp.server();
    }

    @Test
    public void kycIsSavedAndShownBackOnTheProfile() {
        register();
        // more waits for the screen and then lets it run for another second, so that its first
        // loads have answered.
        ProfileSetActivity profile = (ProfileSetActivity) more(R.id.view_islogin, ProfileSetActivity.class);
        assertEquals(View.VISIBLE, profile.binding.relativeBasicKycEmpty.getVisibility());
        // Registered today, as the More tab and the profile tell.
        String today = DataTimeFormat.formatDayMonthYear(System.currentTimeMillis());
        assertEquals(today, text(profile.binding.viewRegisteredTime));
        assertEquals(today, text(home.findViewById(R.id.view_registered_time)));
        // The form is used only once userKycInfo is set by its load, so the typed values are
        // entered into a loaded form.
        StartApp.tap(profile.binding.tvGoComplete);
        UpdateKycBasicActivity kyc = (UpdateKycBasicActivity) StartApp.follow(profile, a -> a instanceof UpdateKycBasicActivity, 5000);
        StartApp.follow(kyc, a -> kyc.userKycInfo != null, 5000);

        // The form advances one step per Next: mobile on step 1, name on step 2, Aadhaar on step
        // 3.
        kyc.binding.editInputMobile.setText("9876543210");
        next(kyc, 2);
        kyc.binding.edtInputName.setText("Asha Rao");
        next(kyc, 3);
        kyc.binding.edtInputAadhaar.setText("234567890123");
        // The last Next submits the form, which then finishes; backWithResult waits for that.
        StartApp.tap(kyc.binding.tvNext);
        backWithResult(profile, kyc);
        assertEquals("Asha Rao", text(profile.binding.tvBasicFullName));
        // The phone is shown after the profile's country code and a space.
        assertEquals(profile.countryCode + " 9876543210", text(profile.binding.tvBasicMobilePhone));
        assertEquals("234567890123", text(profile.binding.tvBasicAadHead));
        // The PAN part stays empty until its own form is saved.
        assertEquals(View.VISIBLE, profile.binding.relativePanCardEmpty.getVisibility());

        StartApp.tap(profile.binding.tvPanCardGoComplete);
        UpdatePanInfoActivity pan = (UpdatePanInfoActivity) StartApp.follow(profile, a -> a instanceof UpdatePanInfoActivity, 5000);
        StartApp.follow(pan, a -> pan.kycInfo != null, 5000);
        pan.binding.edtPanNum.setText("ABCDE1234F");
        StartApp.tap(pan.binding.tvNext);
        backWithResult(profile, pan);
        assertEquals(View.VISIBLE, profile.binding.relativePanCard.getVisibility());
        assertEquals("ABCDE1234F", text(profile.binding.tvPanCardName));
    }

    @Test
    public void personalDataOfABrazilianUserIsSavedAndShownBack() {
        // Registering while the server reports a Brazilian IP makes a Brazilian user; the region
        // is set back to INDIA even if registration fails.
        server.setIpRegion("BRAZIL", false);
        String email;
        try {
            email = register();
        } finally {
            server.setIpRegion("INDIA", false);
        }
        // For this user the same More entry opens ProfileLevelSetActivity, with its personal-data
        // section.
        ProfileLevelSetActivity profile = (ProfileLevelSetActivity) more(R.id.view_islogin, ProfileLevelSetActivity.class);
        assertEquals(View.VISIBLE, profile.binding.clPersonalData.getVisibility());
        // The level bar shows the server's level (a new user's first): its dots are laid out in a RelativeLayout.
        assertEquals(profile.getString(R.string.tv_basic), text(profile.binding.tvLevelValue));
        StartApp.tap(profile.binding.tvPersonalComplete);
        PersonalDetailActivity detail = (PersonalDetailActivity) StartApp.follow(profile, a -> a instanceof PersonalDetailActivity, 5000);
        // A condition that is never true, so follow just runs the screen for a second and lets it
        // settle.
        StartApp.follow(detail, a -> false, 1000);
        detail.binding.editFullName.setEditText("Joao Silva");
        detail.binding.editCpf.setEditText("52998224725");
        // While the call runs (its answer held back by the server's lock), the loading overlay draws its shape.
        synchronized (server.store) {
            // Tapped while this thread holds server.store, so the save's answer cannot come back
            // yet and the overlay can be checked while it shows.
            StartApp.tap(detail.binding.tvComplete);
            assertTrue(detail.loadShadowIsShow());
            LottieAnimationView loading = detail.findViewById(R.id.view_lottie_loading);
            StartApp.follow(detail, a -> loading.getComposition() != null, 5000);
            // An alpha of 255 at the view's centre shows that the animation has drawn an opaque
            // frame.
            assertEquals(255, Color.alpha(StartApp.centreColour(loading)));
        }
        // Once the lock is released, the answer goes through and the editor finishes.
        StartApp.follow(detail, Activity::isFinishing, 5000);
        assertTrue(StartApp.describe(detail), detail.isFinishing());
        assertFalse(detail.loadShadowIsShow());
        assertEquals(View.VISIBLE, profile.binding.clPersonalFinished.getVisibility());
        assertEquals("Joao Silva", text(profile.binding.tvPersonalFullName));

        // Opened again, the profile shows what the server holds.
        profile.finish();
        ProfileLevelSetActivity again = (ProfileLevelSetActivity) more(R.id.view_islogin, ProfileLevelSetActivity.class);
        assertTrue(again != profile);
        assertEquals("Joao Silva", text(again.binding.tvPersonalFullName));
        // The stored digits come back formatted: 52998224725 shows as 529.982.247-25.
        assertEquals("529.982.247-25", text(again.binding.tvPersonalCpf));
        // Checks the server's own record, not only the screen.
        assertEquals("Joao Silva", post("ou/cpf/find", token()).get("userName").getAsString());

        // Not reviewed yet, it can still be changed (ou/cpf/update); once reviewed, not.
        assertEquals(View.VISIBLE, again.binding.clCanEdit.getVisibility());
        StartApp.tap(again.binding.tvPersonalUpdate);
        // a != detail keeps the first editor, which has already finished, from matching.
        PersonalDetailActivity edit = (PersonalDetailActivity) StartApp.follow(again, a -> a instanceof PersonalDetailActivity && a != detail, 5000);
        StartApp.follow(edit, a -> false, 1000);
        edit.binding.editFullName.setEditText("Joao Souza");
        StartApp.tap(edit.binding.tvComplete);
        // Completing an edit opens a confirm dialog; tv_save confirms it.
        StartApp.tap(StartApp.shownDialog().findViewById(R.id.tv_save));
        StartApp.follow(edit, Activity::isFinishing, 5000);
        assertEquals("Joao Souza", post("ou/cpf/find", token()).get("userName").getAsString());
        // Marks the user's personal data as reviewed on the server, finding the user by the
        // registration email; the reopened profile then shows clUnEdit.
        server.reviewPersonalData(server.userId(email));
        again.finish();
        ProfileLevelSetActivity reviewed = (ProfileLevelSetActivity) more(R.id.view_islogin, ProfileLevelSetActivity.class);
        assertEquals(View.VISIBLE, reviewed.binding.clUnEdit.getVisibility());
    }

    @Test
    public void kycFieldsLeftEmptyOrWrongGetTheAppsMessages() {
        register();
        ProfileSetActivity profile = (ProfileSetActivity) more(R.id.view_islogin, ProfileSetActivity.class);
        StartApp.tap(profile.binding.tvGoComplete);
        UpdateKycBasicActivity kyc = (UpdateKycBasicActivity) StartApp.follow(profile, a -> a instanceof UpdateKycBasicActivity, 5000);
        StartApp.follow(kyc, a -> kyc.userKycInfo != null, 5000);
        // Calls counted from here show that neither invalid entry reached the server.
        int before = server.calls().size();
        // Next with the mobile field empty shows the empty-field message.
        StartApp.tap(kyc.binding.tvNext);
        assertEquals(kyc.getString(R.string.tv_mobile_empty), text(kyc.binding.tvErrorMsg));
        // A ten-digit number that the form still rejects, with its error message.
        kyc.binding.editInputMobile.setText("5876543210");
        StartApp.tap(kyc.binding.tvNext);
        assertEquals(kyc.getString(R.string.tv_mobile_error), text(kyc.binding.tvErrorMsg));
        // Both rejections leave the form on step 1.
        assertEquals(1, kyc.step);
        assertFalse(calls(before).contains("ou/kyc/saveOrUpdateKycInfo"));

        // Closes the form, so that the profile is on top again for the PAN entry.
        kyc.finish();
        StartApp.tap(profile.binding.tvPanCardGoComplete);
        UpdatePanInfoActivity pan = (UpdatePanInfoActivity) StartApp.follow(profile, a -> a instanceof UpdatePanInfoActivity, 5000);
        // Gives the PAN screen 1.5 seconds to load before tapping Next with the number empty.
        StartApp.follow(pan, a -> false, 1500);
        StartApp.tap(pan.findViewById(R.id.tv_next));
        assertEquals(pan.getString(R.string.tv_pan_num_empty), text(pan.findViewById(R.id.tv_error_msg)));
        assertFalse(calls(before).contains("ou/kyc/saveOrUpdateKycPan"));
    }

    @Test
    public void levelPageShowsTheServersLevels() {
        register();
        // The expected levels and rules come from the server directly, before its refusal is set.
        JsonObject risk = post("ou/user/getRiskInfo/auth", token());
        // The first load fails: the error view, whose retry loads the levels again.
        server.refuse("ou/user/getRiskInfo/auth", true);
        LeverCommonActivity levels;
        try {
            levels = (LeverCommonActivity) more(R.id.view_statuses, LeverCommonActivity.class);
        } finally {
            server.refuse("ou/user/getRiskInfo/auth", false);
        }
        assertEquals(View.VISIBLE, levels.binding.viewLayoutError.getVisibility());
        assertEquals(levels.getAppSource().getString(R.string.tv_statuses_page_error), text(levels.binding.viewError));
        StartApp.tap(levels.binding.viewRetrynNow);
        // The retry has loaded once the current level shows text.
        StartApp.follow(levels, a -> !text(levels.binding.tvCurrentLevel).isEmpty(), 5000);
        assertEquals(View.GONE, levels.binding.viewLayoutError.getVisibility());
        // The expected name comes from the screen's own getLevelName applied to the server's
        // userLevel.
        assertEquals(levels.getLevelName(risk.get("userLevel").getAsInt()), text(levels.binding.tvCurrentLevel));
        JsonArray rules = risk.getAsJsonArray("userRuleList");
        // Five rules; fragment i shows rule i.
        assertEquals(5, rules.size());
        String currency = WidgetManage.getInstance().getCurrency();
        for (int i = 0; i < rules.size(); i++) {
            JsonObject rule = rules.get(i).getAsJsonObject();
            LeverFragment page = (LeverFragment) levels.fragments.get(i);
            // Amounts show the currency followed by the amount formatted by decimalFormat2.
            assertEquals(currency + FormatStringTools.decimalFormat2(rule.get("maxInvestmentAmount").getAsString()), text(page.binding.tvAmount));
            assertEquals(rule.get("maxOpenPositions").getAsString(), text(page.binding.tvPositionNumber));
            assertEquals(currency + FormatStringTools.decimalFormat2(rule.get("maxWithdrawAmount").getAsString()), text(page.binding.tvAmountWithdrawal));
        }
    }

    /**
     * The app records the request (DeleteAccountInfo = "1") and returns to Home, which logs no one
     * out by itself: the server ends the account's session, and the app's next contact with the
     * old token (the socket's heartbeat, Home's deletion check ou/user/apply/accountQuery/auth on
     * resume) meets the app's token-invalid handling, which logs the user out. Signed in again,
     * Home's deletion check shows the request's status, whose cancel withdraws the request.
     */
    @Test
    public void accountDeletionIsRecordedLogsTheUserOutAndCanBeCancelled() {
        String email = register();
        ProfileSetActivity profile = (ProfileSetActivity) more(R.id.view_islogin, ProfileSetActivity.class);
        StartApp.tap(profile.binding.tvSend);
        Dialog dialog = StartApp.shownDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof AccountDeleteDialog);
        // Counted after the dialog is shown, so the check below sees only the calls made by
        // confirming.
        int before = server.calls().size();
        StartApp.tap(dialog.findViewById(R.id.tv_complete_now));
        // Waits up to ten seconds for Home with no one signed in, the result of the token-invalid
        // handling described above.
        Activity screen = StartApp.follow(profile, a -> a instanceof HomeActivity && !UserInfoManager.getInstance().isLogin(), 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && !UserInfoManager.getInstance().isLogin());
        assertTrue(calls(before).contains("ou/user/apply/accountCancellation/auth"));

        // The Home reached may be a new instance, so later taps go to it.
        home = screen;
        StartApp.tap(view(home, R.id.rb_more));
        StartApp.tap(view(home, R.id.view_sign));
        LoginActivity login = (LoginActivity) StartApp.follow(home, a -> a instanceof LoginActivity, 5000);
        // The same password that register sets.
        login.binding.viewLoginEmailInput.setText(email);
        login.binding.viewLoginPwdInput.setText("secret123");
        StartApp.tap(login.binding.viewLoginSubmit);
        // After signing in, Home's deletion check shows the request's status in this dialog.
        screen = StartApp.follow(login, a -> StartApp.showing(AccountDialogProcessDialog.class), 10000);
        assertTrue(StartApp.describe(screen), StartApp.showing(AccountDialogProcessDialog.class));
        // Counts the calls before cancelling, so only the cancel's requests are checked.
        int cancel = server.calls().size();
        StartApp.tap(StartApp.shownDialog().findViewById(R.id.tv_cancel));
        StartApp.follow(screen, a -> !StartApp.showing(AccountDialogProcessDialog.class), 5000);
        assertFalse(StartApp.describe(screen), StartApp.showing(AccountDialogProcessDialog.class));
        assertTrue(calls(cancel).contains("ou/user/apply/cancelRequest/auth"));
        // Cancelling the request leaves the user signed in.
        assertTrue(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void languageSettingSwitchesTheAppsLocale() {
        // A first start under a Brazilian IP sets the language to pt; the region is set back to
        // INDIA even if starting fails.
        server.setIpRegion("BRAZIL", false);
        Activity first;
        try {
            first = start();
        } finally {
            server.setIpRegion("INDIA", false);
        }
        assertEquals("pt", UserInfoManager.getInstance().getUserInfo().getLanguage());
        RegionsLanguageActivity regions = (RegionsLanguageActivity) more(R.id.view_region_language, RegionsLanguageActivity.class);
        assertEquals("pt", regions.getResources().getConfiguration().getLocales().get(0).getLanguage());
        StartApp.tap(regions.binding.tvChangeLanguage);
        Dialog dialog = StartApp.shownDialog();
        assertNotNull(dialog);
        // Opens the language list inside the dialog; its first item is then chosen.
        StartApp.tap(dialog.findViewById(R.id.relative_language));
        RecyclerView list = dialog.findViewById(R.id.rlv);
        StartApp.tap(list.getChildAt(0));
        // The dialog's own OK, beside the list (the list's items hold views of the same ids).
        ViewGroup panel = (ViewGroup) list.getParent();
        View ok = null;
        // Looks only at the panel's direct children, so the OK views inside the list's items are
        // skipped; the last match wins.
        for (int i = 0; i < panel.getChildCount(); i++) if (panel.getChildAt(i).getId() == R.id.tv_choice_ok) ok = panel.getChildAt(i);
        StartApp.tap(ok);
        // The language switch brings up a new Home instance, in the new locale.
        Activity screen = StartApp.follow(regions, a -> a instanceof HomeActivity && a != first, 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && screen != first);
        assertEquals("en", UserInfoManager.getInstance().getUserInfo().getLanguage());
        assertEquals("en", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void resultPopupSwitchIsConfirmedStoredAndShownAgain() {
        start();
        SettingActivity setting = (SettingActivity) more(R.id.view_setting, SettingActivity.class);
        // The switch is on at first.
        assertTrue(setting.binding.imgResultKey.isSelected());
        StartApp.tap(setting.binding.imgResultKey);
        Dialog dialog = StartApp.shownDialog();
        assertEquals(setting.getString(R.string.tv_result_close_alert), text(dialog.findViewById(R.id.tv_content)));
        // Turning it off needs this confirmation; only after it is the switch cleared.
        StartApp.tap(dialog.findViewById(R.id.tv_apply));
        assertFalse(setting.binding.imgResultKey.isSelected());
        setting.finish();
        // A new instance reads the stored value, so the change has been kept and not just drawn.
        SettingActivity again = (SettingActivity) more(R.id.view_setting, SettingActivity.class);
        assertTrue(again != setting);
        assertFalse(again.binding.imgResultKey.isSelected());
    }

    @Test
    public void themeSettingSwitchesTheTheme() {
        start();
        SettingActivity setting = (SettingActivity) more(R.id.view_setting, SettingActivity.class);
        // The default theme is not a light one.
        assertFalse(lightTheme(setting));
        try {
            // No screen in the tree offers the switch: it is BaseTradeActivity.changeAppTheme.
            setting.changeAppTheme(2);
            shadowOf(Looper.getMainLooper()).idle();
            Activity light = ActivityManageTools.getTopActivity();
            assertTrue(light instanceof SettingActivity && light != setting);
            assertTrue(lightTheme(light));
            assertEquals(R.style.LightTheme, ThemeManager.getThemeResId());
        } finally {
            ((BaseTradeActivity) ActivityManageTools.getTopActivity()).changeAppTheme(1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(lightTheme(ActivityManageTools.getTopActivity()));
    }

    // ---- the steps, through the app's own screens ----

    /** From the launcher to Home as a new user. */
    private Activity start() {
        // Launches the app and waits up to 20 seconds until StartApp.started accepts the screen.
        Activity screen = StartApp.launch(StartApp::started, 20000);
        // The launcher may land on the guide first; skipping it leads to Home.
        if (screen instanceof GuideInfoActivity) {
            StartApp.tap(screen.findViewById(R.id.tv_skip));
            screen = StartApp.follow(screen, a -> a instanceof HomeActivity, 10000);
        }
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
        // The first visit's account dialog, closed as a user would.
        screen = StartApp.follow(screen, a -> StartApp.shownDialog() instanceof WidgetDialogAccountMainDes, 3000);
        if (StartApp.shownDialog() instanceof WidgetDialogAccountMainDes) {
            StartApp.tap(StartApp.shownDialog().findViewById(R.id.img_close));
        }
        // Then the safe-deposit notice, which holds back the dialogs queued behind it.
        screen = StartApp.follow(screen, a -> StartApp.shownDialog() instanceof WidgetDialogSafeDepositAlert, 1000);
        if (StartApp.shownDialog() instanceof WidgetDialogSafeDepositAlert) {
            StartApp.tap(StartApp.shownDialog().findViewById(R.id.layout_button));
        }
        // Home is both kept for the later steps and returned.
        return home = screen;
    }

    /** A new user from the launcher through the More tab's sign-in to registration; returns the email. */
    private String register() {
        String email = "pro" + System.nanoTime() % 100000000 + "x" + (++count) + "@example.com";
        start();
        StartApp.tap(view(home, R.id.rb_more));
        StartApp.tap(view(home, R.id.view_sign));
        // With no one signed in, the sign entry leads to RegisterActivity.
        Activity screen = StartApp.follow(home, a -> a instanceof RegisterActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RegisterActivity);
        RegisterActivity register = (RegisterActivity) screen;
        register.binding.viewEmailInput.setText(email);
        register.binding.viewPwdInput.setText("secret123");
        // The check image is tapped before submitting, as a user does.
        StartApp.tap(register.binding.viewCheckImg);
        StartApp.tap(register.binding.viewSubmit);
        // Registration has worked once Home is back and a user is signed in.
        screen = StartApp.follow(register, a -> a instanceof HomeActivity && UserInfoManager.getInstance().isLogin(), 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        home = screen;
        return email;
    }

    /** An entry of Home's More tab, and the screen it opens. */
    private Activity more(int entry, Class<? extends Activity> screenClass) {
        // Tapping the More tab first makes the entry shown, which view requires.
        StartApp.tap(view(home, R.id.rb_more));
        StartApp.tap(view(home, entry));
        Activity screen = StartApp.follow(home, screenClass::isInstance, 5000);
        assertTrue(StartApp.describe(screen), screenClass.isInstance(screen));
        // Runs the opened screen for another second, so that its loads can answer before it is
        // checked.
        return StartApp.follow(screen, a -> false, 1000);
    }

    /** The editor's result reaches the profile as Android delivers it; the profile asks the server again. */
    private void backWithResult(ProfileSetActivity profile, Activity editor) {
        StartApp.follow(editor, Activity::isFinishing, 10000);
        assertTrue(StartApp.describe(editor), editor.isFinishing());
        int before = server.calls().size();
        // Hands the profile the editor's request intent, result code and result data through
        // Robolectric's shadows.
        shadowOf(profile).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Waits for the profile's KYC query, then 500 ms more so that its answer is shown.
        StartApp.follow(profile, a -> calls(before).contains("ou/kyc/newQueryKyc"), 5000);
        StartApp.follow(profile, a -> false, 500);
        // The message lists the calls made, in case the query never came.
        assertTrue(calls(before).toString(), calls(before).contains("ou/kyc/newQueryKyc"));
    }

    /** Next on the KYC form, until the form shows the given step. */
    private static void next(UpdateKycBasicActivity kyc, int step) {
        StartApp.tap(kyc.binding.tvNext);
        // If the step is not reached, the assertion's message shows the form's error text.
        StartApp.follow(kyc, a -> kyc.step == step, 5000);
        assertEquals(text(kyc.binding.tvErrorMsg), step, kyc.step);
    }

    private static View view(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The view must both exist and be shown; describe reports the screen in the failure
        // message.
        assertTrue(StartApp.describe(activity), view != null && view.isShown());
        return view;
    }

    private static boolean lightTheme(Activity activity) {
        TypedValue value = new TypedValue();
        // False when the theme does not define isLightTheme or sets it to zero.
        return activity.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true) && value.data != 0;
    }

    private static String text(TextView view) {
        // Trimmed, so padding around the text does not affect comparisons.
        return view.getText().toString().trim();
    }

    private List<String> calls(int from) {
        List<String> calls = server.calls();
        // A view of the log from index from onward, that is, the calls made since that count.
        return calls.subList(from, calls.size());
    }

    private static String[] token() {
        // A name and value pair for post, holding the signed-in user's token.
        return new String[]{"token", UserInfoManager.getInstance().getUserInfo().getToken()};
    }

    /** A call to the server, as the app makes it, for the state checks: the answer's data. */
    private JsonObject post(String path, String... pairs) {
        JsonObject body = new JsonObject();
        // The arguments alternate name and value; an odd count would make pairs[i + 1] go out of
        // range.
        for (int i = 0; i < pairs.length; i += 2) body.addProperty(pairs[i], pairs[i + 1]);
        try {
            // The request goes to the server's base URL, to which the path is appended.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A status other than 0 fails the test and shows the whole answer; otherwise only its
            // data is returned.
            assertEquals(answer.toString(), 0, answer.get("status").getAsInt());
            return answer.getAsJsonObject("data");
        } catch (java.io.IOException e) {
            // Connection or read errors fail the test rather than being thrown as checked
            // exceptions.
            throw new AssertionError(e);
        }
    }
}
