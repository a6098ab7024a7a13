/*
 * Robolectric end-to-end tests that drive the app's own screens against the StubServer from
 * StartApp.server(). Each test makes a new email, so accounts made by earlier tests on the same
 * server do not collide. The private helpers chain: home leads to signIn, then register, logout
 * and submitLogin. Each helper taps views and then waits with StartApp.follow until a condition on
 * the current screen holds, or a timeout passes. Assertions compare what is on screen with the
 * server's state (recorded calls, balances, email codes, user ids) and with the UserInfoManager
 * singleton's login state.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.user.LoginActivity;
import com.brilaria.rubik.activity.user.RecoveryInputPasswordActivity;
import com.brilaria.rubik.activity.user.RecoveryPasswordActivity;
import com.brilaria.rubik.activity.user.RecoveryPasswordCodeActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.fragment.TradeFragment;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Account jobs from the start: register, balance, logout, login, wrong input, password recovery, invalid token. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Comes from the same StartApp.server() call that the static helpers make.
     */
    private final StubServer server = StartApp.server();
    /**
     * Counts emails made in this run, keeping addresses distinct even when the nanoTime part
     * repeats.
     */
    private static int count;

    @BeforeClass
    public static void startServer() {
        // The returned server is dropped; the call is made once before any test.
        StartApp.server();
    }

    @Test
    public void newUserRegistersSeesRealBalanceLogsOutAndLogsInAgain() {
        String email = email();
        Activity home = register(email, "secret123");
        long userId = server.userId(email);
        assertEquals(userId, UserInfoManager.getInstance().getUserInfo().getUserId());
        // false asks the server for the real account's balance, not the demo one.
        assertBalance(home, server.balance(userId, false), false);

        home = logout(home);
        assertFalse(UserInfoManager.getInstance().isLogin());

        // After a logout, the sign-in entry leads to Login, which must be prefilled with the email
        // just used.
        LoginActivity login = (LoginActivity) signIn(home);
        assertEquals(email, text(login.binding.viewLoginEmailInput));
        home = submitLogin(login, "secret123");
        assertTrue(StartApp.describe(home), home instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        assertEquals(userId, UserInfoManager.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void emptyFieldsAndWrongPasswordGetTheAppsMessagesThenReCaptchaGuardsTheLogin() {
        String email = email();
        Activity home = logout(register(email, "secret123"));
        LoginActivity login = (LoginActivity) signIn(home);
        TextView error = login.binding.viewLoginErrorMsg;

        // An empty email and a one-space password each must show the app's own string resource in
        // the error view.
        login.binding.viewLoginEmailInput.setText("");
        StartApp.tap(login.binding.viewLoginSubmit);
        assertEquals(login.getString(R.string.tv_email_input), text(error));
        login.binding.viewLoginEmailInput.setText(email);
        login.binding.viewLoginPwdInput.setText(" ");
        StartApp.tap(login.binding.viewLoginSubmit);
        assertEquals(login.getString(R.string.tv_pwd_invalid), text(error));

        // Records the call count so later checks look only at calls made after this point.
        int before = server.calls().size();
        // Each of three wrong passwords must leave the same login screen open and the user logged
        // out; after the third, the error text starts with the retry warning.
        for (int i = 1; i <= 3; i++) {
            Activity screen = submitLogin(login, "wrong" + i);
            assertTrue(StartApp.describe(screen), screen == login && !UserInfoManager.getInstance().isLogin());
        }
        assertTrue(text(error), text(error).startsWith(login.getString(R.string.tv_pwd_more_try_error)));

        // From now on the server wants a reCAPTCHA token: the app fetches the site key and sends
        // the stand-in's token, which the server checks before the password.
        Activity screen = submitLogin(login, "secret123");
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        List<String> calls = server.calls();
        // The secret request must be among the calls made after the count above, which proves the
        // guarded path ran.
        assertTrue(calls.toString(), calls.subList(before, calls.size()).contains("ou/user/getGoogleSecretNew"));
    }

    @Test
    public void recoveryByEmailCodeChangesThePasswordAndTheNewOneLogsIn() {
        String email = email();
        LoginActivity login = (LoginActivity) signIn(logout(register(email, "secret123")));
        StartApp.tap(login.binding.viewLoginReset);
        Activity screen = StartApp.follow(login, a -> a instanceof RecoveryPasswordActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RecoveryPasswordActivity);
        StartApp.tap(screen.findViewById(R.id.tv_send));
        screen = StartApp.follow(screen, a -> a instanceof RecoveryPasswordCodeActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RecoveryPasswordCodeActivity);

        RecoveryPasswordCodeActivity code = (RecoveryPasswordCodeActivity) screen;
        String sent = server.emailCode(email);
        assertNotNull(sent);
        // Picks a code that differs from the one sent ("111111" if the sent code is "000000",
        // otherwise "000000"), so the first confirm must fail.
        code.binding.codeEditText.setText(sent.equals("000000") ? "111111" : "000000");
        StartApp.tap(code.binding.tvConfirm);
        // follow returns the same screen, which shows the wrong code kept the user on it with an
        // error visible.
        assertTrue(StartApp.follow(code, a -> code.binding.tvErrorDes.getVisibility() == View.VISIBLE, 5000) == code);
        assertFalse(text(code.binding.tvErrorDes).isEmpty());
        code.binding.codeEditText.setText(sent);
        StartApp.tap(code.binding.tvConfirm);
        screen = StartApp.follow(code, a -> a instanceof RecoveryInputPasswordActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RecoveryInputPasswordActivity);

        RecoveryInputPasswordActivity input = (RecoveryInputPasswordActivity) screen;
        input.binding.editPassword.setText("newpass456");
        input.binding.editRepeatPassword.setText("newpass456");
        StartApp.tap(input.binding.tvChangePassword);
        StartApp.follow(input, a -> input.binding.linearSuccess.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, input.binding.linearSuccess.getVisibility());
        StartApp.tap(input.binding.tvBackLogin);
        screen = StartApp.follow(input, a -> a instanceof LoginActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof LoginActivity);

        LoginActivity again = (LoginActivity) screen;
        assertEquals(email, text(again.binding.viewLoginEmailInput));
        // The old password must now fail and leave the user on the same screen, logged out.
        screen = submitLogin(again, "secret123");
        assertTrue(StartApp.describe(screen), screen == again && !UserInfoManager.getInstance().isLogin());
        screen = submitLogin(again, "newpass456");
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void invalidTokenReturnsToHomeLoggedOut() {
        String email = email();
        HomeActivity home = (HomeActivity) register(email, "secret123");
        // Once the token is expired, the app must notice it by itself and reopen Home with the
        // extra code 2.
        server.expireToken(server.userId(email));
        Intent back = homeIntent(home, 10000);
        assertNotNull("Home was not reopened", back);
        assertEquals(2, back.getIntExtra("code", 0));
        assertFalse(UserInfoManager.getInstance().isLogin());
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(StartApp.visibleTexts(shown.getContentView()).contains(home.getString(R.string.tv_account_session_timeout)));
        // After the forced logout, the trade tab must show the demo user's balance from the
        // server.
        assertBalance(home, server.balance(UserInfoManager.getInstance().getDemoUserInfo().getUserId(), true), true);

        // Logging in again holds (the market socket told of the ended session logs in again) with the server's balance.
        long userId = server.userId(email);
        // Set before logging in, so the 2500.00 seen later can only come from the server after
        // login.
        server.setBalance(userId, false, new BigDecimal("2500.00"));
        Activity screen = submitLogin((LoginActivity) signIn(home), "secret123");
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        // Waits up to 3 s for a logout that must not happen; the assertion after it checks the
        // user stayed logged in.
        StartApp.follow(screen, a -> !UserInfoManager.getInstance().isLogin(), 3000);
        assertTrue(UserInfoManager.getInstance().isLogin());
        assertEquals(userId, UserInfoManager.getInstance().getUserInfo().getUserId());
        // The harness opens a second Home where a device hands the singleTask one the intent: the
        // user asks this one's balance (the account sheet) rather than wait for the other's events.
        StartApp.tap(screen.findViewById(R.id.rb_trade));
        // Tapping view_amount asks this Home for its balance instead of waiting for events that
        // may reach another Home.
        StartApp.tap(screen.findViewById(R.id.view_amount));
        assertBalance(screen, new BigDecimal("2500.00"), false);
    }

    @Test
    public void endedDemoSessionLogsTheGuestInAgain() {
        Activity home = home();
        // The demo's session ends: the app logs the guest in again and its balance shows again.
        UserInfoBean demo = UserInfoManager.getInstance().getDemoUserInfo();
        server.setBalance(demo.getUserId(), true, new BigDecimal("777.00"));
        server.expireToken(demo.getUserId());
        // Waits until the demo token held by UserInfoManager differs from the captured one, which
        // means the guest was logged in again.
        StartApp.follow(home, a -> !demo.getToken().equals(UserInfoManager.getInstance().getDemoUserInfo().getToken()), 8000);
        StartApp.tap(home.findViewById(R.id.view_amount));
        assertBalance(home, new BigDecimal("777.00"), true);
    }

    // ---- the steps, through the app's own screens ----

    private static String email() {
        // nanoTime modulo 100000000 plus the counter; for example, the counter's first value gives
        // a local part ending in "x1".
        return "user" + System.nanoTime() % 100000000 + "x" + (++count) + "@example.com";
    }

    /** From the launcher past the guide to Home, as a new user. */
    private static Activity home() {
        // Waits up to 20 s for StartApp::started, then skips the guide screen when it comes first.
        Activity screen = StartApp.launch(StartApp::started, 20000);
        if (screen instanceof GuideInfoActivity) {
            StartApp.tap(screen.findViewById(R.id.tv_skip));
            screen = StartApp.follow(screen, a -> a instanceof HomeActivity, 10000);
        }
        return screen;
    }

    /** From the launcher to Home as a new user, then the sign-in entry of the More tab to registration. */
    private Activity register(String email, String password) {
        Activity screen = signIn(home());
        assertTrue(StartApp.describe(screen), screen instanceof RegisterActivity);
        RegisterActivity register = (RegisterActivity) screen;
        register.binding.viewEmailInput.setText(email);
        register.binding.viewPwdInput.setText(password);
        StartApp.tap(register.binding.viewCheckImg);
        StartApp.tap(register.binding.viewSubmit);
        screen = StartApp.follow(register, a -> a instanceof HomeActivity && UserInfoManager.getInstance().isLogin(), 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        // The condition never holds, so this runs the app for the full 1000 ms; the screen that
        // follow returns is used as the current one.
        return StartApp.follow(screen, a -> false, 1000);
    }

    /** The More tab's sign-in entry: registration or, once an email account was used here, login. */
    private static Activity signIn(Activity home) {
        assertTrue(StartApp.describe(home), home instanceof HomeActivity);
        StartApp.tap(home.findViewById(R.id.rb_more));
        StartApp.tap(home.findViewById(R.id.view_sign));
        // Returns whichever of Login or Register opens within 5 s.
        return StartApp.follow(home, a -> a instanceof LoginActivity || a instanceof RegisterActivity, 5000);
    }

    /** The More tab's log-out, confirmed in its window. */
    private static Activity logout(Activity home) {
        StartApp.tap(home.findViewById(R.id.rb_more));
        StartApp.tap(home.findViewById(R.id.tv_logout));
        // The latest popup is taken as the log-out confirmation window; it must exist before its
        // view_submit is tapped.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        StartApp.tap(window.getContentView().findViewById(R.id.view_submit));
        return StartApp.follow(home, a -> !UserInfoManager.getInstance().isLogin(), 5000);
    }

    /** Types the password and submits; returns the screen reached once the answer is handled. */
    private static Activity submitLogin(LoginActivity login, String password) {
        login.binding.viewLoginPwdInput.setText(password);
        // Only a userLogin call made after this count can end the wait on an error. Without it, an
        // error message left visible by an earlier attempt would end the wait before the server
        // answered.
        int before = StartApp.server().calls().size();
        StartApp.tap(login.binding.viewLoginSubmit);
        // && binds tighter than ||, so Home alone is enough, or else the new login call together
        // with a visible error.
        return StartApp.follow(login, a -> a instanceof HomeActivity
                || lastLogin(before) && login.binding.viewLoginErrorMsg.getVisibility() == View.VISIBLE, 10000);
    }

    private static boolean lastLogin(int before) {
        List<String> calls = StartApp.server().calls();
        return calls.subList(before, calls.size()).contains("ou/user/userLogin");
    }

    /**
     * Runs the app until it opens Home; Home is singleTask, so the open one gets the intent through
     * onNewIntent, as on a device. Returns that intent, or null when none came within timeoutMs.
     */
    private static Intent homeIntent(HomeActivity home, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes each started intent off Robolectric's queue, so intents
            // for other screens are consumed and dropped here.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName())) {
                home.onNewIntent(next);
                // Runs the looper again so that work posted by onNewIntent has finished before the
                // intent is returned.
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            // Lets background work make progress between looper passes.
            sleep(20);
        }
        return null;
    }

    /** The trade tab's balance, once the screen has loaded it: the amount, and whether it is the demo account's. */
    private static void assertBalance(Activity home, BigDecimal amount, boolean demo) {
        StartApp.tap(home.findViewById(R.id.rb_trade));
        TextView balance = null;
        // Takes the TradeFragment's balance view. If no TradeFragment exists, balance stays null
        // and assertNotNull fails with a description of the screen.
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) balance = ((TradeFragment) f).tradeBinding.autofitText;
        }
        assertNotNull(StartApp.describe(home), balance);
        TextView shown = balance;
        // setScale(2) without a rounding mode throws when the amount has more than two decimals;
        // 2500.00 becomes the text "2500.00" before decimalFormat.
        String expected = WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(amount.setScale(2).toPlainString());
        // The balance counts up on the main looper's clock: move it on while waiting.
        StartApp.follow(home, a -> {
            // Moves the main looper's clock on by 20 ms at each check, so the count-up animation
            // reaches its final value.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return expected.equals(text(shown));
        }, 10000);
        // The demo flag is read from the tag_key_two tag; a missing tag (null) fails against the
        // boxed boolean.
        assertEquals(demo, balance.getTag(R.id.tag_key_two));
        assertEquals(expected, text(balance));
    }

    private static void sleep(long ms) {
        try {
            // Zero or negative values skip sleeping.
            if (ms > 0) Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }

    private static String text(TextView view) {
        // Trimmed, so leading and trailing spaces on screen do not affect comparisons.
        return view.getText().toString().trim();
    }
}
