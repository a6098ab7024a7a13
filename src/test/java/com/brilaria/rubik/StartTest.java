package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.WelcomeActivity;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;
import com.brilaria.rubik.util.CustomDialog.ChooseCountryDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogNetError;
import com.brilaria.rubik.util.TmpCache;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The start from the launcher against the stand-in server, and the gates that stop it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final StubServer server = StartApp.server();

    @BeforeClass
    public static void startServer() {
        StartApp.server();
    }

    @Test
    public void newUserGetsDemoAccountThenGuideThenHome() {
        int before = server.calls().size();
        Activity screen = StartApp.launch(StartApp::started, 20000);
        assertTrue(StartApp.describe(screen), screen instanceof GuideInfoActivity);

        List<String> calls = StartApp.callsSince(before);
        int ip = calls.indexOf("ou/ipSecurity/check");
        assertTrue(calls.toString(), ip >= 0 && calls.indexOf("ou/user/queryUserCountry") > ip);
        UserInfoBean demo = UserInfoManager.getInstance().getDemoUserInfo();
        assertNotNull(demo);
        BigDecimal serverDemo = server.balance(demo.getUserId(), true);
        assertEquals(0, serverDemo.compareTo(new BigDecimal(TmpCache.getInstance().balance.getSimulation())));

        screen.findViewById(R.id.tv_skip).performClick();
        screen = StartApp.follow(screen, a -> a instanceof HomeActivity, 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
        // Trade, Deals, News, Help and More
        assertEquals(5, ((HomeActivity) screen).fragments.size());
    }

    @Test
    public void regionWithNoServedCountryAsksForOneAndTheDemoAmountIsInItsMoney() {
        server.setIpRegion("US", false);
        Activity screen;
        try {
            screen = StartApp.launch(a -> StartApp.showing(ChooseCountryDialog.class), 20000);
        } finally {
            server.setIpRegion("IN", false);
        }
        Dialog dialog = StartApp.shownDialog();
        assertTrue(StartApp.describe(screen), dialog instanceof ChooseCountryDialog);
        StartApp.tap(dialog.findViewById(R.id.relative_country));
        RecyclerView countries = dialog.findViewById(R.id.rlv);
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        countries.layout(0, 0, 1080, 4000);
        // Indonesia (the list's second row), where 10,000 of the demo money are 2,000,000 rupiah.
        StartApp.tap(countries.getChildAt(1));
        StartApp.tap(dialog.findViewById(R.id.tv_choice_ok));
        screen = StartApp.follow(screen, a -> a instanceof GuideInfoActivity, 20000);
        assertTrue(StartApp.describe(screen), screen instanceof GuideInfoActivity);
        UserInfoBean demo = UserInfoManager.getInstance().getDemoUserInfo();
        assertEquals("INDONESIA", demo.getCountry());
        assertEquals(0, new BigDecimal("2000000").compareTo(server.balance(demo.getUserId(), true)));
        assertEquals(0, new BigDecimal("2000000").compareTo(new BigDecimal(TmpCache.getInstance().balance.getSimulation())));
    }

    @Test
    public void knownUserChecksVersionAndBalanceAndIsOfferedTheNewerVersion() {
        Activity guide = StartApp.launch(StartApp::started, 20000);
        guide.findViewById(R.id.tv_skip).performClick();
        StartApp.follow(guide, a -> a instanceof HomeActivity, 10000);
        server.setVersion("3.9.0", false);
        try {
            int before = server.calls().size();
            Activity screen = StartApp.launch(a -> a instanceof HomeActivity && StartApp.showing(AppVersionDialog.class), 20000);
            List<String> calls = StartApp.callsSince(before);
            assertFalse(calls.toString(), calls.contains("ou/user/queryUserCountry"));
            assertTrue(calls.toString(), calls.contains("ou/version/check") && calls.contains("ou/simulation/getBalance/auth"));
            assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
            assertTrue(StartApp.describe(screen), StartApp.showing(AppVersionDialog.class));
        } finally {
            server.setVersion(RubikApp.APP_VERSION, false);
        }
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleGetsOnlyTheExitDialog() {
        int before = server.calls().size();
        Activity screen = StartApp.launch(StartApp::started, 20000);
        assertTrue(StartApp.describe(screen), screen instanceof WelcomeActivity);
        assertTrue(StartApp.describe(screen), StartApp.showing(WidgetDialogNetError.class));
        assertFalse(StartApp.callsSince(before).contains("ou/ipSecurity/check"));
    }

    @Test
    public void blockedIpRegionGetsOnlyTheExitDialog() {
        server.setIpRegion("IN", true);
        try {
            int before = server.calls().size();
            Activity screen = StartApp.launch(StartApp::started, 20000);
            assertTrue(StartApp.describe(screen), screen instanceof WelcomeActivity);
            assertTrue(StartApp.describe(screen), StartApp.showing(WidgetDialogNetError.class));
            assertFalse(StartApp.callsSince(before).contains("ou/user/queryUserCountry"));
        } finally {
            server.setIpRegion("IN", false);
        }
    }
}
