package com.brilaria.rubik;

import android.app.Activity;

import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.chart.KLineModel;
import com.brilaria.rubik.fragment.TradeFragment;

import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    private final StubServer server = StartApp.server();

    @BeforeClass
    public static void startServer() {
        StartApp.server();
    }

    static TradeFragment trade(Activity home) {
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) return (TradeFragment) f;
        }
        return null;
    }

    static void dumpFragments(androidx.fragment.app.FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            System.out.println("FRAG " + indent + f.getClass().getSimpleName() + " added=" + f.isAdded() + " hidden=" + f.isHidden() + " view=" + (f.getView() == null ? null : f.getView().getVisibility() + "/" + f.getView().isShown()));
            if (f instanceof com.brilaria.rubik.fragment.deals.DealsActiveFragment) {
                com.brilaria.rubik.fragment.deals.DealsActiveFragment d = (com.brilaria.rubik.fragment.deals.DealsActiveFragment) f;
                System.out.println("REFRESH state=" + d.binding.refreshLayout.getState() + " h=" + d.binding.refreshLayout.getHeight() + " attached=" + d.binding.refreshLayout.isAttachedToWindow());
                System.out.println("ITEMS " + (d.adapter == null ? null : d.adapter.items.size()) + " " + (d.allTrades == null ? null : d.allTrades.size()) + " texts=" + (f.getView() == null ? null : StartApp.visibleTexts(f.getView())));
            }
            if (f.isAdded()) dumpFragments(f.getChildFragmentManager(), indent + "  ");
        }
    }

    @Test
    public void explore() {
        Activity screen = StartApp.launch(StartApp::started, 20000);
        if (screen instanceof GuideInfoActivity) {
            screen.findViewById(R.id.tv_skip).performClick();
            screen = StartApp.follow(screen, a -> a instanceof HomeActivity, 10000);
        }
        screen = StartApp.follow(screen, a -> trade(a) != null && trade(a).chartLayout != null && trade(a).chartLayout.getChartPointCount() > 0, 10000);
        System.out.println("SOCKET " + com.brilaria.common.CommonSocket.SocketManage.getInstance().isConnected());
        System.out.println(StartApp.describe(screen));
        TradeFragment t = trade(screen);
        System.out.println("TF " + t + " product=" + (t == null ? null : t.secondaryProduct) + " points=" + (t == null || t.chartLayout == null ? -1 : t.chartLayout.getChartPointCount()));
        if (t != null && t.chartLayout != null && t.chartLayout.getChartPointCount() > 0) {
            KLineModel last = (KLineModel) t.chartLayout.chartAdapter.getItem(t.chartLayout.getChartPointCount() - 1);
            System.out.println("LAST " + last.lastTime + " " + last.price + " " + last.closePrice + " server=" + server.price(t.secondaryProduct.getProductId(), last.lastTime / 1000));
        }
        if (t != null && t.chartLayout.getChartPointCount() > 0) {
            long t0 = t.chartLayout.getLastPointTime();
            int n0 = t.chartLayout.getChartPointCount();
            StartApp.follow(screen, a -> false, 3000);
            KLineModel last = (KLineModel) t.chartLayout.chartAdapter.getItem(t.chartLayout.getChartPointCount() - 1);
            System.out.println("AFTER n " + n0 + "->" + t.chartLayout.getChartPointCount() + " t " + t0 + "->" + t.chartLayout.getLastPointTime() + " price " + last.price + " close " + last.closePrice + " server=" + server.price(t.secondaryProduct.getProductId(), last.lastTime / 1000));
        }
        android.app.Dialog d = StartApp.shownDialog();
        if (d != null) d.findViewById(R.id.tv_demo_button).performClick();
        screen.findViewById(R.id.view_input_root).performClick();
        StartApp.follow(screen, a -> false, 300);
        android.widget.PopupWindow pw = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("POPUP " + pw + " showing=" + (pw != null && pw.isShowing()));
        if (pw != null) {
            System.out.println("KEYPAD " + StartApp.visibleTexts(pw.getContentView()));
            pw.getContentView().findViewById(R.id.view_one).performClick();
            pw.getContentView().findViewById(R.id.view_five).performClick();
            pw.getContentView().findViewById(R.id.view_zero).performClick();
            pw.getContentView().findViewById(R.id.view_bg).performClick();
            StartApp.follow(screen, a -> false, 300);
            System.out.println("KEYPAD2 showing=" + pw.isShowing() + " " + StartApp.visibleTexts(pw.getContentView()));
        }
        System.out.println("AMOUNT " + t.binding16.textI.getText());
        long demoId = com.brilaria.common.lang.UserInfoManager.getInstance().getDemoUserInfo().getUserId();
        System.out.println("BAL before " + server.balance(demoId, true));
        int callsBefore = server.calls().size();
        screen.findViewById(R.id.view_arrow_up).performClick();
        StartApp.follow(screen, a -> false, 500);
        android.widget.PopupWindow pw2 = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("POPUP2 " + pw2 + " showing=" + (pw2 != null && pw2.isShowing()) + " dialog=" + StartApp.shownDialog());
        if (pw2 != null && pw2.isShowing()) {
            System.out.println("CONFIRM " + StartApp.visibleTexts(pw2.getContentView()));
            android.view.View ok = pw2.getContentView().findViewById(R.id.view_account_state);
            if (ok != null) ok.performClick();
        }
        StartApp.follow(screen, a -> false, 2000);
        System.out.println("BAL after " + server.balance(demoId, true) + " trades=" + server.trades(demoId));
        System.out.println("CALLS after order " + server.calls().subList(callsBefore, server.calls().size()));
        System.out.println("SHOWN balance " + t.binding16.autofitText.getText() + " bean=" + t.balanceBean.getSimulation());
        com.google.gson.JsonObject tr = server.trades(demoId).get(0).getAsJsonObject();
        long pos = tr.get("positionId").getAsLong();
        double open = tr.get("openPrice").getAsDouble();
        // deals tab while open
        screen.findViewById(R.id.rb_details).performClick();
        StartApp.follow(screen, a -> false, 1500);
        System.out.println("DEALS OPEN " + StartApp.describe(screen));
        dumpFragments(((HomeActivity) screen).getSupportFragmentManager(), "");
        screen.findViewById(R.id.rb_trade).performClick();
        StartApp.follow(screen, a -> false, 500);
        callsBefore = server.calls().size();
        server.expire(pos, open + 0.001);
        StartApp.follow(screen, a -> false, 3000);
        android.widget.PopupWindow pw3 = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("RESULT popup " + pw3 + " showing=" + (pw3 != null && pw3.isShowing()) + " dialog=" + StartApp.shownDialog());
        if (pw3 != null && pw3.isShowing()) System.out.println("RESULT " + StartApp.visibleTexts(pw3.getContentView()));
        System.out.println("CALLS after settle " + server.calls().subList(callsBefore, server.calls().size()));
        System.out.println("SETTLED server=" + server.balance(demoId, true) + " shown=" + t.binding16.autofitText.getText() + " trade=" + server.trades(demoId));
        if (pw3 != null && pw3.isShowing()) pw3.dismiss();
        screen.findViewById(R.id.rb_details).performClick();
        StartApp.follow(screen, a -> false, 1500);
        System.out.println("DEALS HIST " + StartApp.describe(screen));
        dumpFragments(((HomeActivity) screen).getSupportFragmentManager(), "");
    }
}
