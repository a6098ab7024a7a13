/*
 * Drives the Trade and Deals tabs through the app's own screens under Robolectric. Each test
 * starts from the launcher with home() and checks what the UI shows against StubServer's prices,
 * balances and trades. The private helpers find the TradeFragment, the latest showing popup and
 * the Deals list and its rows, type amounts on the keypad, and place and settle orders, so each
 * test reads as taps and waits. Server refusals a test sets are lifted in finally blocks, and
 * close() runs after every test to shut the screens and the market socket before the next one
 * starts.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.user.LoginActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.chart.KLineModel;
import com.brilaria.rubik.fragment.DealsFullActivity;
import com.brilaria.rubik.fragment.TradeFragment;
import com.brilaria.rubik.fragment.deals.DealsActiveFragment;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.view.MyCustomRadioGroup;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.view.WidgetNumericKeypadView;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The Trade and Deals tabs of a new (demo) user, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {
    /**
     * The server all tests and the non-static helpers chartOf and settled read; one object shared
     * by every test.
     */
    private final StubServer server = StartApp.server();

    @BeforeClass
    public static void startServer() {
        StartApp.server();
    }

    /** Ends the run as a swipe would; the market socket (a process singleton) closes with the app's screens. */
    @After
    public void close() {
        // Screens first, then the socket, so no screen is left to use the socket after it is
        // closed.
        StartApp.closeAll();
        SocketManage.getInstance().closeSocket("test end");
    }

    @Test
    public void chartShowsTheServersPricesAndMovesWithTheTicks() {
        Activity home = home();
        TradeFragment trade = trade(home);
        // The last chart point's time is in ms, while the server's price path is keyed by second,
        // hence lastTime / 1000; the price strings must match exactly.
        KLineModel last = last(trade);
        assertEquals(server.price(trade.secondaryProduct.getProductId(), last.lastTime / 1000), last.cpCode);

        long before = last.lastTime;
        // Waits until the chart's newest point is at least 1500 ms newer than before, which only
        // incoming ticks can bring.
        StartApp.follow(home, a -> last(trade).lastTime >= before + 1500, 5000);
        last = last(trade);
        assertTrue("the chart did not move with the ticks", last.lastTime >= before + 1500);
        assertEquals(server.price(trade.secondaryProduct.getProductId(), last.lastTime / 1000), last.cpCode);

        // A pinch zooms by as much as the fingers move once it has started (past the touch slop):
        // from 240 px apart to 200 px.
        float scale = trade.chartLayout.chartView.scaleX;
        // Spans in px: 300 where the fingers land, then 240 past the touch slop, then down to 200;
        // the 0.02 tolerance allows for rounding in the chart's scale.
        pinch(trade.chartLayout.chartView, 300, 240, 230, 220, 210, 200);
        assertEquals(scale * 200 / 240, trade.chartLayout.chartView.scaleX, 0.02);
    }

    @Test
    public void anotherAssetAndExpiryCanBePicked() {
        Activity home = home();
        TradeFragment trade = trade(home);
        String first = trade.secondaryProduct.getSymbol();

        // The list's first load fails: the error view, whose retry loads the list again.
        server.refuse("ou/product/list/v3", true);
        // While the list is refused, the product area's tap shows the error view; the finally
        // lifts the refusal before the retry.
        try {
            StartApp.tap(home.findViewById(R.id.layout_product_area));
            // A hidden bottomLayout marks the error state having replaced the list.
            StartApp.follow(home, a -> trade.bottomLayout != null && !trade.bottomLayout.isShown(), 5000);
        } finally {
            server.refuse("ou/product/list/v3", false);
        }
        assertTrue("no error view", trade.loadingErrorLayout.isShown() && trade.tradeBtn.isShown());
        assertFalse(trade.productRecyclerView.isShown());
        // The error view's tradeBtn is the retry; more than 3 rows means the full list came back.
        StartApp.tap(trade.tradeBtn);
        StartApp.follow(home, a -> trade.productRecyclerView.getAdapter() != null
                && trade.productRecyclerView.getAdapter().getItemCount() > 3, 5000);
        assertFalse(trade.loadingErrorLayout.isShown());
        // The search icon opens the search field; the list keeps what matches the typed text.
        StartApp.tap(trade.anotherPopupWindow.getContentView().findViewById(R.id.img_product_search));
        assertTrue("no search field", trade.searchEditText.isShown());
        trade.searchEditText.setText("BTC");
        RecyclerView list = trade.productRecyclerView;
        // Typing "BTC" filters to one row, and the wait also needs that row's view holder bound,
        // so it can be read below.
        StartApp.follow(home, a -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        View bitcoin = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(StartApp.visibleTexts(bitcoin).toString(), StartApp.visibleTexts(bitcoin).contains("Bitcoin"));
        // The hour's change as a percent: the move of the server's price path over the last hour.
        long now = System.currentTimeMillis() / 1000;
        // For example, a price of 101 now against 100 an hour ago gives (101 / 100 - 1) * 100 =
        // 1.0.
        double moved = (Double.parseDouble(server.price("BTCUSDT", now)) / Double.parseDouble(server.price("BTCUSDT", now - 3600)) - 1) * 100;
        String change = ((android.widget.TextView) bitcoin.findViewById(R.id.view_hour)).getText().toString();
        // The row's text such as "1.02%" loses its % sign to be parsed; 0.5 percentage points of
        // tolerance covers prices taken at slightly different seconds.
        assertEquals(change, moved, Double.parseDouble(change.replace("%", "")), 0.5);
        StartApp.tap(bitcoin);
        // The pick is done once the chart's newest price matches BTCUSDT's path at that second.
        StartApp.follow(home, a -> chartOf(trade, "BTCUSDT"), 5000);
        assertEquals("BTCUSDT", trade.secondaryProduct.getSymbol());
        assertFalse(first.equals(trade.secondaryProduct.getSymbol()));
        assertTrue("no chart of the new asset", chartOf(trade, "BTCUSDT"));

        String expiry = trade.tradeBinding.textP.getText().toString();
        // view_time_add steps the expiry up once, so its label must change.
        StartApp.tap(home.findViewById(R.id.view_time_add));
        StartApp.follow(home, a -> false, 200);
        assertFalse(expiry.equals(trade.tradeBinding.textP.getText().toString()));
        // The expiry in seconds must be 180: for example 3 with unit "m" gives 3 * 60 = 180, or
        // 180 with any other unit gives 180 * 1.
        assertEquals(180, trade.limitTradeTime.getTimeUnit() * ("m".equals(trade.limitTradeTime.getTimeUnitType()) ? 60 : 1));

        // The chart's time frame: 15 minutes picked in the chooser is the chart's and its label's.
        StartApp.tap(home.findViewById(R.id.view_time_type));
        // In portrait the time frame is picked in a dialog; landscape uses a popup instead, as the
        // rotate test shows.
        StartApp.tap(StartApp.shownDialog().findViewById(R.id.view_type_15));
        assertEquals(15, trade.timeLineMinutes);
        assertEquals(home.getString(R.string.tv_15m), trade.tradeBinding.textC.getText().toString());
    }

    @Test
    public void upOrderIsPlacedShownInDealsAndSettledAtExpiry() {
        Activity home = home();
        TradeFragment trade = trade(home);
        long user = UserInfoManager.getInstance().getDemoUserInfo().getUserId();
        BigDecimal start = server.balance(user, true);

        // The steppers move the amount by the product's step, tapped or held.
        double amount = amount(trade), step = Double.parseDouble(trade.secondaryProduct.getDifferential());
        // The step is the product's differential, a positive number; one add tap raises the amount
        // by it and one delete tap takes it off again.
        StartApp.tap(home.findViewById(R.id.view_add));
        assertTrue(step > 0);
        assertEquals(amount + step, amount(trade), 0.001);
        StartApp.tap(home.findViewById(R.id.view_delete));
        assertEquals(amount, amount(trade), 0.001);
        View add = home.findViewById(R.id.view_add);
        // A long click held for 500 ms and then released must step at least twice, so holding
        // repeats the step.
        add.performLongClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        add.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(trade.tradeBinding.textI.getText().toString(), amount(trade) >= amount + 2 * step);
        // a hold whose touch a parent takes over (a cancelled gesture) stops stepping too
        for (View held : new View[] {add, home.findViewById(R.id.view_delete)}) {
            held.performLongClick();
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            held.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_CANCEL, 0, 0, 0));
            double left = amount(trade);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
            assertEquals(left, amount(trade), 0.001);
        }

        // Keys 1, 5 and 0 make 150, an accepted amount, so the keypad closes.
        PopupWindow keypad = typeAmount(home, R.id.view_one, R.id.view_five, R.id.view_zero);
        assertFalse(keypad.isShowing());
        StartApp.tap(home.findViewById(R.id.view_arrow_up));
        StartApp.follow(home, a -> false, 300);
        // The up button opens the order popup, and its view_account_state control confirms the
        // order.
        StartApp.tap(popup().getContentView().findViewById(R.id.view_account_state));
        // Waits until the server holds exactly one trade and the balance shown matches the
        // server's, formatted as money() does.
        StartApp.follow(home, a -> server.trades(user).size() == 1 && shown(trade).equals(money(server.balance(user, true))), 5000);
        JsonObject order = server.trades(user).get(0).getAsJsonObject();
        // buySell 1 is the up direction, and the stake is stored as "150.00".
        assertEquals(1, order.get("buySell").getAsInt());
        assertEquals("150.00", order.get("amount").getAsString());
        assertEquals(0, start.subtract(new BigDecimal("150")).compareTo(server.balance(user, true)));
        assertEquals(money(server.balance(user, true)), shown(trade));

        long position = order.get("positionId").getAsLong();
        StartApp.tap(home.findViewById(R.id.rb_details));
        StartApp.follow(home, a -> deal(home, position) != null, 5000);
        assertEquals(0, deal(home, position).getResult());
        // The payout rate as a percent: for example a profit of "0.85" moves two places to 85,
        // giving "85%".
        String rate = new BigDecimal(order.get("profit").getAsString()).movePointRight(2).intValue() + "%";
        assertTrue(dealRow(home, position).toString(), dealRow(home, position).contains(rate));

        StartApp.tap(home.findViewById(R.id.rb_trade));
        StartApp.follow(home, a -> false, 200);
        // Expiring 0.001 above the open price makes the up order a win.
        server.expire(position, order.get("openPrice").getAsDouble() + 0.001);
        StartApp.follow(home, a -> popup() != null && server.trades(user).get(0).getAsJsonObject().get("result").getAsInt() != 0
                && shown(trade).equals(money(server.balance(user, true))), 5000);
        JsonObject settled = server.trades(user).get(0).getAsJsonObject();
        assertEquals(1, settled.get("result").getAsInt());
        // Paid out: the stake and the profit at the product's rate.
        BigDecimal won = new BigDecimal(settled.get("resultAmount").getAsString()).subtract(new BigDecimal("150"));
        // The profit alone, resultAmount minus the 150 stake, must equal 150 times the rate: for
        // example 150 * 0.85 = 127.5.
        assertEquals(0, new BigDecimal("150").multiply(new BigDecimal(order.get("profit").getAsString())).compareTo(won));
        assertEquals(0, start.add(won).compareTo(server.balance(user, true)));
        assertEquals(money(server.balance(user, true)), shown(trade));
        List<String> result = StartApp.visibleTexts(popup().getContentView());
        // The popup shows the rate with a plus sign, such as "+85%", and some text starting with
        // "+" and ending in the won amount as money() formats it, such as "127.50".
        assertTrue(result.toString(), result.contains("+" + rate) && result.stream().anyMatch(t -> t.startsWith("+") && t.endsWith(money(won))));
        // Its chart marks the close price once the timeline comes (PopupWindowUtil.layoutChartOverlay).
        BigDecimal close = new BigDecimal(settled.get("closePrice").getAsString());
        // Only texts made of digits and dots are read as prices, and each is compared with the
        // close price by value, so "1.50" and "1.5" count as equal.
        Predicate<Activity> closeShown = a -> StartApp.visibleTexts(popup().getContentView()).stream().anyMatch(t -> t.matches("[0-9.]+") && new BigDecimal(t).compareTo(close) == 0);
        StartApp.follow(home, closeShown, 5000);
        assertTrue(StartApp.visibleTexts(popup().getContentView()).toString(), closeShown.test(home));

        // Dismissing the result popup lets the Deals tab be tapped; the row must then show the
        // result 1 and the plus amount.
        popup().dismiss();
        StartApp.tap(home.findViewById(R.id.rb_details));
        StartApp.follow(home, a -> deal(home, position) != null && deal(home, position).getResult() == 1, 5000);
        assertEquals(1, deal(home, position).getResult());
        assertTrue(dealRow(home, position).toString(), dealRow(home, position).stream().anyMatch(t -> t.startsWith("+") && t.endsWith(money(won))));

        // A lost order: the stake gone, shown as a loss.
        StartApp.tap(home.findViewById(R.id.rb_trade));
        // 600 ms past the trade buttons' double-tap guard; 150 is still in the amount field from
        // before.
        StartApp.follow(home, a -> false, 600);
        StartApp.tap(home.findViewById(R.id.view_arrow_up));
        StartApp.follow(home, a -> false, 300);
        StartApp.tap(popup().getContentView().findViewById(R.id.view_account_state));
        StartApp.follow(home, a -> server.trades(user).size() == 2, 5000);
        JsonObject second = server.trades(user).get(1).getAsJsonObject();
        // Expiring 0.001 below the open price makes the up order a loss, result -1.
        server.expire(second.get("positionId").getAsLong(), second.get("openPrice").getAsDouble() - 0.001);
        StartApp.follow(home, a -> popup() != null && server.trades(user).get(1).getAsJsonObject().get("result").getAsInt() == -1, 5000);
        result = StartApp.visibleTexts(popup().getContentView());
        // A loss shows "-100%", the incorrect label and the full 150 stake with a minus sign.
        assertTrue(result.toString(), result.contains("-100%") && result.contains(home.getString(R.string.tv_incorrect))
                && result.stream().anyMatch(t -> t.startsWith("-") && t.endsWith(money(new BigDecimal("150")))));
        popup().dismiss();
        StartApp.tap(home.findViewById(R.id.rb_details));
        long lost = second.get("positionId").getAsLong();
        StartApp.follow(home, a -> deal(home, lost) != null && deal(home, lost).getResult() == -1, 5000);
        assertTrue(dealRow(home, lost).toString(), dealRow(home, lost).stream().anyMatch(t -> t.startsWith("-") && t.endsWith(money(new BigDecimal("150")))));
    }

    @Test
    public void settledRowOpensItsResultPopup() {
        // a registered user, for both lists: the real account's (DealsActiveFragment) and the demo's (DealsHistoryFragment)
        String email = "deals" + System.nanoTime() % 100000000 + "@example.com";
        // The email takes its digits from System.nanoTime() % 100000000, so repeated runs against
        // the same server sign up different users.
        signUp(home(), email);
        long user = server.userId(email);
        server.setBalance(user, false, new BigDecimal("5000"));
        // The demo balance as the sheet will show it, taken before any order changes it.
        String demo = money(server.balance(user, true));
        // a new start from the launcher, so one Home runs (it is singleTask; StartApp opened a second)
        Activity home = home();
        // The real account holds 5000 and places an up order of 240; the demo places a down order
        // of 75. Each order is settled by settled().
        StartApp.tap(sheet(home, money(new BigDecimal("5000"))).findViewById(R.id.layout_real));
        JsonObject up = settled(home, user, R.id.view_arrow_up, R.id.view_two, R.id.view_four, R.id.view_zero);
        StartApp.tap(sheet(home, demo).findViewById(R.id.layout_demo));
        JsonObject down = settled(home, user, R.id.view_arrow_down, R.id.view_seven, R.id.view_five);

        // the Deals tab opens on the demo account's list; then the real account's
        StartApp.tap(home.findViewById(R.id.rb_details));
        // The Deals tab opens on the demo list, which holds the down order; before the up order
        // the real account's tab is selected.
        for (JsonObject order : new JsonObject[] {down, up}) {
            if (order == up) StartApp.tap(home.findViewById(R.id.rb_active));
            long position = order.get("positionId").getAsLong();
            StartApp.follow(home, a -> deal(a, position) != null, 5000);
            DealsActiveFragment list = deals(home);
            // The row is found by the order's index in the adapter's items, which the list shows
            // in the same order.
            RecyclerView.ViewHolder row = list.binding.recyclerView.findViewHolderForAdapterPosition(list.adapter.items.indexOf(deal(home, position)));
            StartApp.tap(row.itemView.findViewById(R.id.root_view));
            StartApp.follow(home, a -> popup() != null, 2000);
            View card = popup().getContentView();
            java.util.function.IntFunction<String> text = id -> ((TextView) card.findViewById(id)).getText().toString();
            assertEquals(String.valueOf(position), text.apply(R.id.view_trade_id));
            assertEquals(order.get("name").getAsString(), text.apply(R.id.view_product_name));
            assertEquals(order.get("amount").getAsString(), text.apply(R.id.tvContent_put));
            // The open and close prices are each split over two text views; their texts joined
            // must equal the server's price by value.
            assertEquals(0, order.get("openPrice").getAsBigDecimal().compareTo(new BigDecimal(text.apply(R.id.view_opening_quote) + text.apply(R.id.view_opening_quote_end))));
            assertEquals(0, order.get("closePrice").getAsBigDecimal().compareTo(new BigDecimal(text.apply(R.id.view_closing_quote) + text.apply(R.id.view_closing_quote_end))));
            popup().dismiss();
        }
    }

    @Test
    public void amountUnderTheMinimumOrEmptyIsRefused() {
        Activity home = home();
        TradeFragment trade = trade(home);
        long user = UserInfoManager.getInstance().getDemoUserInfo().getUserId();
        String min = home.getString(R.string.tv_minimum_amount_alert);

        // 5 is under the minimum, so the keypad stays open and its note starts with the minimum
        // alert text.
        PopupWindow keypad = typeAmount(home, R.id.view_five);
        assertTrue("the keypad took an amount under the minimum", keypad.isShowing());
        assertTrue(StartApp.visibleTexts(keypad.getContentView()).toString(), StartApp.visibleTexts(keypad.getContentView()).stream().anyMatch(s -> s.startsWith(min)));
        // the alert's minimum, tapped, is taken as the amount when the keypad closes
        assertEquals(0, new BigDecimal(trade.secondaryProduct.getMinAmount(false)).compareTo(tapAlertAmount(home, keypad, trade)));
        // over the balance: the balance in the keypad's note, tapped, is taken
        keypad = typeAmount(home, R.id.view_one, R.id.view_zero, R.id.view_zero, R.id.view_zero, R.id.view_one);
        assertEquals(0, server.balance(user, true).compareTo(tapAlertAmount(home, keypad, trade)));

        // Setting the field's text goes past the keypad, so the check happens on the trade button:
        // a toast and no order popup.
        trade.tradeBinding.textI.setText("5");
        StartApp.tap(home.findViewById(R.id.view_arrow_up));
        StartApp.follow(home, a -> false, 300);
        assertEquals(home.getString(R.string.tv_error_less_min), ShadowToast.getTextOfLatestToast());
        assertNull(popup());

        trade.tradeBinding.textI.setText("");
        // past the double-tap guard of the trade buttons
        StartApp.follow(home, a -> false, 1000);
        // An empty amount opens the deposit alert instead of an order, and the server records no
        // trade at all.
        StartApp.tap(home.findViewById(R.id.view_arrow_up));
        StartApp.follow(home, a -> false, 300);
        assertTrue(String.valueOf(StartApp.shownDialog()), StartApp.shownDialog() instanceof WidgetDialogDepositAlert);
        assertNull(popup());
        assertEquals(0, server.trades(user).size());
    }

    @Test
    public void realAccountWithoutLoginAsksToLogIn() {
        Activity home = home();
        StartApp.tap(home.findViewById(R.id.rb_details));
        // Runs the app 500 ms on the Deals tab before its tabs are touched.
        StartApp.follow(home, a -> false, 500);
        // a tap on the real account's tab, as the tab group reports it to the Deals screen
        RadioButton real = home.findViewById(R.id.rb_active);
        // a press on the tab that a scroll then takes over (cancel) leaves the tab unpressed
        int[] at = new int[2];
        // The press goes through the decor view, at one pixel inside the tab, so the window's own
        // hit testing reaches the button.
        real.getLocationInWindow(at);
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        assertTrue(real.isPressed());
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, at[0] + 1, at[1] + 1, 0));
        assertFalse(real.isPressed());
        ((MyCustomRadioGroup) real.getParent()).getOnChildRadioButtonClickedListener().onRadioButtonChanged(real);
        // Without a login, the real account's tab leads to sign-up or log-in, whichever the app
        // picks.
        Activity next = StartApp.follow(home, a -> a != home, 3000);
        assertTrue(next.getClass().getSimpleName(), next instanceof RegisterActivity || next instanceof LoginActivity);
    }

    @Test
    public void demoResetRestoresTheDemoBalance() {
        Activity home = home();
        TradeFragment trade = trade(home);
        long user = UserInfoManager.getInstance().getDemoUserInfo().getUserId();
        // The full demo balance is kept for the refill check, then the server's balance drops to
        // 50.00.
        BigDecimal full = server.balance(user, true);
        server.setBalance(user, true, new BigDecimal("50.00"));

        // the account sheet loads the balance the server has now (the refill below reads it)
        StartApp.tap(home.findViewById(R.id.view_account_name));
        String low = money(new BigDecimal("50.00"));
        // The sheet must show 50.00 as its whole last word, not only as the end of a longer
        // number.
        StartApp.follow(home, a -> popup() != null && sheetShows(low), 5000);
        assertTrue(StartApp.visibleTexts(popup().getContentView()).toString(), sheetShows(low));
        popup().dismiss();
        // past the double-tap guard of the trade buttons (the start's account note was a tap)
        StartApp.follow(home, a -> false, 600);
        StartApp.tap(home.findViewById(R.id.view_arrow_up));
        StartApp.follow(home, a -> false, 300);
        // With 50.00 left, the up button opens the deposit alert, whose layout_button asks for the
        // refill.
        Dialog refill = StartApp.shownDialog();
        assertTrue(String.valueOf(refill), refill instanceof WidgetDialogDepositAlert);
        StartApp.tap(refill.findViewById(R.id.layout_button));
        String done = home.getString(R.string.refill_success);
        // Waits for the refill toast and for the trade screen's balance to return to the full
        // amount.
        StartApp.follow(home, a -> done.equals(ShadowToast.getTextOfLatestToast()) && shown(trade).equals(money(full)), 5000);
        assertEquals(done, ShadowToast.getTextOfLatestToast());
        assertEquals(0, full.compareTo(server.balance(user, true)));
        assertEquals(money(full), shown(trade));
    }

    @Test
    public void accountSheetRefillsTheDemoAndAsksToLogIn() {
        Activity home = home();
        TradeFragment trade = trade(home);
        long user = UserInfoManager.getInstance().getDemoUserInfo().getUserId();
        BigDecimal full = server.balance(user, true);
        server.setBalance(user, true, new BigDecimal("50.00"));
        // The sheet opens only once it shows the lowered 50.00.
        View sheet = sheet(home, money(new BigDecimal("50.00")));
        TextView open = sheet.findViewById(R.id.view_open_registere);
        // Which of the two labels shows depends on the app's state, so either passes.
        assertTrue(open.getText().toString(), open.getText().toString().equals(home.getString(R.string.tv_open_account))
                || open.getText().toString().equals(home.getString(R.string.tv_log_in)));
        // a refill the server refuses: the sheet says why
        server.refuse("ou/simulation/resetBalance/auth", true);
        // While the refill is refused, the sheet shows the server's "system busy" message; the
        // finally lifts the refusal.
        try {
            StartApp.tap(sheet.findViewById(R.id.view_select_demo_refill));
            StartApp.follow(home, a -> StartApp.visibleTexts(sheet).contains("system busy"), 3000);
        } finally {
            server.refuse("ou/simulation/resetBalance/auth", false);
        }
        assertTrue(StartApp.visibleTexts(sheet).toString(), StartApp.visibleTexts(sheet).contains("system busy"));
        // A second refill, now allowed, must refill both the server and the trade screen.
        StartApp.tap(sheet.findViewById(R.id.view_select_demo_refill));
        StartApp.follow(home, a -> shown(trade).equals(money(full)), 5000);
        assertEquals(0, full.compareTo(server.balance(user, true)));
        assertEquals(money(full), shown(trade));
        // the sheet itself ends its loading and shows the new balance
        assertEquals(View.GONE, sheet.findViewById(R.id.view_lottie_star).getVisibility());
        // The sheet shows the full balance as its own last word.
        assertTrue(StartApp.visibleTexts(sheet).toString(), sheetShows(money(full)));
        StartApp.tap(open);
        // Like the Deals tab, the open-account entry leads to sign-up or log-in.
        Activity next = StartApp.follow(home, a -> a != home, 3000);
        assertTrue(next.getClass().getSimpleName(), next instanceof RegisterActivity || next instanceof LoginActivity);
    }

    @Test
    public void accountSheetBalanceRefusedAfterTheScreenClosedIsDropped() {
        Activity home = home();
        // past the double-tap guard (the start's account note was a tap)
        StartApp.follow(home, a -> false, 600);
        // what the answer's handling throws, which the app's RxJava error handler would drop
        List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The app's RxJava error handler is kept and swapped for a collector of thrown errors; the
        // finally puts it back.
        io.reactivex.functions.Consumer<? super Throwable> app = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(thrown::add);
        server.refuse("ou/simulation/getBalance/auth", true);
        try {
            // Clearing the cached balance means opening the sheet goes to the server, as the call
            // check below asserts.
            TmpCache.getInstance().balance = null;
            int before = server.calls().size();
            // the sheet asks for the balance; the app is swiped away before the refusal comes
            home.findViewById(R.id.view_account_name).performClick();
            // All screens close while the refused answer is still on its way.
            StartApp.closeAll();
            // Waits for the refused call to reach the server, then a further 1000 ms for its
            // answer to be handled.
            StartApp.follow(home, a -> StartApp.callsSince(before).contains("ou/simulation/getBalance/auth"), 3000);
            StartApp.follow(home, a -> false, 1000);
            assertTrue(StartApp.callsSince(before).contains("ou/simulation/getBalance/auth"));
        } finally {
            server.refuse("ou/simulation/getBalance/auth", false);
            RxJavaPlugins.setErrorHandler(app);
        }
        // Handling the refusal after the screens closed must throw nothing into RxJava.
        assertTrue(thrown.toString(), thrown.isEmpty());
    }

    @Test
    public void accountSheetSwitchesARealUserToRealAndBack() {
        String email = "sheet" + System.nanoTime() % 100000000 + "@example.com";
        Activity home = signUp(home(), email);
        // The new user gets 5000 on the real account; the demo balance is read as money() formats
        // it.
        server.setBalance(server.userId(email), false, new BigDecimal("5000"));
        String demo = money(server.balance(server.userId(email), true));
        StartApp.tap(home.findViewById(R.id.rb_trade));
        TradeFragment trade = trade(home);
        // Switching the sheet to real pauses the trade screen and shows the real account's label
        // and 5000.
        StartApp.tap(sheet(home, money(new BigDecimal("5000"))).findViewById(R.id.layout_real));
        assertTrue(trade.isPaused);
        assertEquals(home.getString(R.string.tv_real_account_big), trade.tradeBinding.textD.getText().toString());
        assertEquals(money(new BigDecimal("5000")), shown(trade));
        // Switching back to demo resumes it, with the demo label and balance.
        StartApp.tap(sheet(home, demo).findViewById(R.id.layout_demo));
        assertFalse(trade.isPaused);
        assertEquals(home.getString(R.string.tv_demo_account_big), trade.tradeBinding.textD.getText().toString());
        assertEquals(demo, shown(trade));
    }

    @Test
    public void rotateControlTurnsHomeToLandscapeWhereOrdersArePlacedAndBack() {
        Activity home = home();
        long user = UserInfoManager.getInstance().getDemoUserInfo().getUserId();
        // The rotate control builds a new Home in landscape; the wait needs a new activity with a
        // chart of points.
        StartApp.tap(home.findViewById(R.id.view_roll));
        Activity land = StartApp.follow(home, a -> a != home && trade(a) != null && trade(a).chartLayout.getChartPointCount() > 0, 10000);
        assertLandscapeHome(land);
        KLineModel last = last(trade(land));
        // Like portrait, the landscape chart's newest point matches the server's price at that
        // second.
        assertEquals(server.price(trade(land).secondaryProduct.getProductId(), last.lastTime / 1000), last.cpCode);
        // landscape picks the chart's time frame in a popup
        StartApp.tap(land.findViewById(R.id.view_time_type));
        StartApp.tap(popup().getContentView().findViewById(R.id.view_type_15));
        assertEquals(15, trade(land).timeLineMinutes);
        popup().dismiss();

        // The same 150 typed as in portrait, but the order is confirmed in the trade screen itself
        // rather than a popup.
        typeAmount(land, R.id.view_one, R.id.view_five, R.id.view_zero);
        StartApp.tap(land.findViewById(R.id.view_arrow_up));
        // landscape confirms in the trade screen itself
        StartApp.tap(land.findViewById(R.id.layout_confirm_area));
        StartApp.follow(land, a -> server.trades(user).size() == 1, 5000);
        assertEquals("150.00", server.trades(user).get(0).getAsJsonObject().get("amount").getAsString());

        // The Deals tab's full screen, made again as a turn of the device makes it, shows one list, not a new one over the old.
        StartApp.tap(land.findViewById(R.id.rb_details));
        // Opens the Deals list full screen, then recreate() rebuilds it as a turn of the device
        // would.
        StartApp.tap(land.findViewById(R.id.img_full));
        Activity full = StartApp.follow(land, a -> a instanceof DealsFullActivity, 5000);
        full.recreate();
        StartApp.follow(full, a -> false, 500);
        // After recreate() the rebuilt screen is the top activity; the old reference is stale.
        full = ActivityManageTools.getTopActivity();
        List<Fragment> lists = new ArrayList<>(((DealsFullActivity) full).getSupportFragmentManager().getFragments());
        // Hidden fragments are left out, so only the lists on screen are counted; exactly one must
        // remain.
        lists.removeIf(Fragment::isHidden);
        assertEquals(lists.toString(), 1, lists.size());
        full.onBackPressed();
        StartApp.tap(land.findViewById(R.id.rb_trade));

        // Rolling to portrait and then back to landscape leaves landscape as the stored choice for
        // the next start.
        StartApp.tap(land.findViewById(R.id.view_roll));
        Activity port = StartApp.follow(land, a -> a != land && trade(a) != null && trade(a).chartLayout.getChartPointCount() > 0, 10000);
        assertFalse(((HomeActivity) port).isLand());
        assertFalse(trade(port).isLandscape);
        StartApp.tap(port.findViewById(R.id.view_roll));
        StartApp.follow(port, a -> a != port && trade(a) != null, 10000);

        // a new start from the launcher, held upright, with landscape stored opens Home in landscape
        StartApp.closeAll();
        // The next start is held upright through the "+port" qualifiers, yet it must open Home in
        // landscape.
        RuntimeEnvironment.setQualifiers("+port");
        Activity again = StartApp.launch(a -> trade(a) != null && trade(a).chartLayout.getChartPointCount() > 0, 20000);
        assertLandscapeHome(again);
    }

    private static void assertLandscapeHome(Activity home) {
        // Landscape Home is checked in four ways: isLand(), the resources' orientation, the trade
        // screen's flag and a chart with points. All five tabs must also be shown.
        assertTrue(StartApp.describe(home), home instanceof HomeActivity && ((HomeActivity) home).isLand());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, home.getResources().getConfiguration().orientation);
        assertTrue(trade(home).isLandscape);
        assertTrue("no chart", trade(home).chartLayout.getChartPointCount() > 0);
        for (int tab : new int[] {R.id.rb_trade, R.id.rb_details, R.id.rb_news, R.id.rb_help, R.id.rb_more}) {
            assertTrue(home.findViewById(tab).isShown());
        }
    }

    /** From the launcher past the guide to Home, until the Trade tab's chart holds the server's history. */
    private static Activity home() {
        // A first start goes through the guide, which is skipped; a known user's start goes
        // straight to Home.
        Activity screen = StartApp.launch(StartApp::started, 20000);
        if (screen instanceof GuideInfoActivity) {
            StartApp.tap(screen.findViewById(R.id.tv_skip));
            screen = StartApp.follow(screen, a -> a instanceof HomeActivity, 10000);
        }
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
        // Waits until the Trade tab's chart holds at least one point.
        screen = StartApp.follow(screen, a -> trade(a) != null && trade(a).chartLayout.getChartPointCount() > 0, 10000);
        assertTrue("no chart", trade(screen).chartLayout.getChartPointCount() > 0);
        // the first start's account note
        Dialog note = StartApp.shownDialog();
        // Only a dialog with a demo button is the first start's account note, so other dialogs are
        // left alone.
        if (note != null && note.findViewById(R.id.tv_demo_button) != null) {
            StartApp.tap(note.findViewById(R.id.tv_demo_button));
        }
        return screen;
    }

    private static TradeFragment trade(Activity home) {
        // Returns null for any screen that is not a Home, so waits can call it on every screen
        // they pass.
        if (!(home instanceof HomeActivity)) return null;
        // Only Home's top-level fragments are searched, and the first TradeFragment found is
        // returned.
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof TradeFragment) return (TradeFragment) f;
        }
        return null;
    }

    /** Two fingers put down on the middle of the view this far apart (px), moved to each next distance, then lifted. */
    private static void pinch(View view, int... spans) {
        // Pointer 0 keeps id 0 and pointer 1 takes id 1; second is the pointer-index bits that
        // mark the second finger.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        long now = android.os.SystemClock.uptimeMillis();
        // The loop runs spans.length + 3 events, one finger down, the second down, a move per
        // later span, the second up and the first up. For example, 6 spans give k = 0 to 8: down
        // and pointer-down at 300, moves at 240 to 200, pointer-up at 200 and up.
        for (int k = 0; k <= spans.length + 2; k++) {
            // The clamp keeps the index between 0 and the last span, so k = 0 and k = 1 use the
            // first span and every k past the moves uses the last.
            int span = spans[Math.max(0, Math.min(k - 1, spans.length - 1))];
            // Both fingers sit on the view's middle line, span / 2 either side of its centre.
            at[0].x = view.getWidth() / 2f - span / 2f;
            at[1].x = view.getWidth() / 2f + span / 2f;
            at[0].y = at[1].y = view.getHeight() / 2f;
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == 1 ? MotionEvent.ACTION_POINTER_DOWN | second
                    : k == spans.length + 1 ? MotionEvent.ACTION_POINTER_UP | second : k > spans.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // One finger is reported on the first down and the final up; two for everything
            // between, including the pointer-up.
            int fingers = k == 0 || k > spans.length + 1 ? 1 : 2;
            // Each event is 20 ms after the one before.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * k, action, fingers, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    private static KLineModel last(TradeFragment trade) {
        // Needs a chart with at least one point; an empty chart asks for index -1.
        return (KLineModel) trade.chartLayout.chartAdapter.getItem(trade.chartLayout.getChartPointCount() - 1);
    }

    private boolean chartOf(TradeFragment trade, String symbol) {
        // An empty chart counts as not showing the symbol rather than failing in last().
        if (trade.chartLayout.getChartPointCount() == 0) return false;
        KLineModel last = last(trade);
        // The chart is the symbol's once its newest point's price equals the server's path for
        // that symbol at that second.
        return last.cpCode != null && last.cpCode.equals(server.price(symbol, last.lastTime / 1000));
    }

    private static PopupWindow popup() {
        // Only the latest popup Robolectric recorded is looked at, and only while it is still
        // showing; otherwise null.
        PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** Opens the Trade tab's account sheet and waits until it shows this amount; returns its content. */
    private static View sheet(Activity home, String amount) {
        StartApp.tap(home.findViewById(R.id.view_account_name));
        // The sheet counts as loaded once any of its texts ends with the amount.
        StartApp.follow(home, a -> popup() != null && StartApp.visibleTexts(popup().getContentView()).stream().anyMatch(t -> t.endsWith(amount)), 5000);
        assertTrue("no sheet with " + amount, popup() != null && StartApp.visibleTexts(popup().getContentView()).stream().anyMatch(t -> t.endsWith(amount)));
        return popup().getContentView();
    }

    /** Opens the amount keypad, presses the keys and closes it; returns the keypad. */
    private static PopupWindow typeAmount(Activity home, int... keys) {
        // The tap on the amount field opens the keypad within 200 ms; the keys are then tapped in
        // order, and view_bg closes it.
        StartApp.tap(home.findViewById(R.id.view_input_root));
        StartApp.follow(home, a -> false, 200);
        PopupWindow keypad = popup();
        assertNotNull("no keypad", keypad);
        for (int key : keys) StartApp.tap(keypad.getContentView().findViewById(key));
        StartApp.tap(keypad.getContentView().findViewById(R.id.view_bg));
        StartApp.follow(home, a -> false, 200);
        return keypad;
    }

    /** Taps the amount in the keypad's note, closes the keypad and returns the amount the trade screen took. */
    private static BigDecimal tapAlertAmount(Activity home, PopupWindow keypad, TradeFragment trade) {
        TextView note = ((WidgetNumericKeypadView) keypad.getContentView()).getViewNumericKeypadMsg();
        ((Spanned) note.getText()).getSpans(0, note.length(), ClickableSpan.class)[0].onClick(note);
        // The first clickable span of the note is clicked, then the keypad is closed through
        // view_bg.
        StartApp.tap(keypad.getContentView().findViewById(R.id.view_bg));
        assertFalse(keypad.isShowing());
        // past the double-tap guard of the trade buttons
        StartApp.follow(home, a -> false, 600);
        // The amount field's text is parsed by FormatStringTools into a number, such as 150 from a
        // text with grouping.
        return new BigDecimal(FormatStringTools.getParseNumberValue(trade.tradeBinding.textI.getText().toString()));
    }

    /** Whether the popup shows this amount, after its currency or alone. */
    private static boolean sheetShows(String amount) {
        // Compares the text after its last space with the amount; a text with no space is compared
        // whole, as lastIndexOf gives -1.
        return StartApp.visibleTexts(popup().getContentView()).stream().anyMatch(t -> t.substring(t.lastIndexOf(' ') + 1).equals(amount));
    }

    /** The balance the trade screen shows, without its currency. */
    private static String shown(TradeFragment trade) {
        String text = trade.tradeBinding.autofitText.getText().toString();
        // Keeps only the text after the last space; without a space the whole text is kept.
        return text.substring(text.lastIndexOf(' ') + 1);
    }

    private static String money(BigDecimal amount) {
        // Two decimals with US grouping, for example 2000000 becomes "2,000,000.00", the form the
        // screens are compared in.
        return String.format(java.util.Locale.US, "%,.2f", amount);
    }

    /** The amount field's number. */
    private static double amount(TradeFragment trade) {
        // Commas are stripped before parsing, so "1,000.00" reads as 1000.
        return Double.parseDouble(trade.tradeBinding.textI.getText().toString().replace(",", ""));
    }

    /** Signs a new user up from the More tab's sign-in entry; returns the Home it lands on. */
    private static Activity signUp(Activity home, String email) {
        StartApp.tap(home.findViewById(R.id.rb_more));
        StartApp.tap(home.findViewById(R.id.view_sign));
        RegisterActivity register = (RegisterActivity) StartApp.follow(home, a -> a instanceof RegisterActivity, 5000);
        // A fixed password, and viewCheckImg is tapped before the form is submitted.
        register.binding.viewEmailInput.setText(email);
        register.binding.viewPwdInput.setText("secret123");
        StartApp.tap(register.binding.viewCheckImg);
        StartApp.tap(register.binding.viewSubmit);
        // Done once a Home is the screen and the user manager reports a login.
        return StartApp.follow(register, a -> a instanceof HomeActivity && UserInfoManager.getInstance().isLogin(), 10000);
    }

    /** Places an order of the typed amount with this trade button, confirms it and lets it settle; returns it settled. */
    private JsonObject settled(Activity home, long user, int button, int... keys) {
        // n is the count of trades before this order, so the new order is at index n in the
        // server's list.
        int n = server.trades(user).size();
        // past the double-tap guard of the trade buttons
        StartApp.follow(home, a -> false, 600);
        typeAmount(home, keys);
        StartApp.tap(home.findViewById(button));
        StartApp.follow(home, a -> false, 300);
        StartApp.tap(popup().getContentView().findViewById(R.id.view_account_state));
        StartApp.follow(home, a -> server.trades(user).size() > n, 5000);
        // A null price leaves the settling price to the server.
        server.expire(server.trades(user).get(n).getAsJsonObject().get("positionId").getAsLong(), null);
        // Waits for the result popup and a nonzero result, then dismisses it; the returned object
        // is the server's settled record.
        StartApp.follow(home, a -> popup() != null && server.trades(user).get(n).getAsJsonObject().get("result").getAsInt() != 0, 5000);
        popup().dismiss();
        return server.trades(user).get(n).getAsJsonObject();
    }

    /** The visible texts of the order's row in the Deals tab's list. */
    private static List<String> dealRow(Activity home, long position) {
        DealsActiveFragment f = deals(home);
        // The order's index in the list's items; if the order is not there, indexOf gives -1.
        int i = f.adapter.items.indexOf(deal(home, position));
        // Measuring and laying out the list at 1080 by at most 4000 px makes it bind the rows that
        // fit. A row beyond that, or an index of -1, has no holder and yields an empty list.
        f.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        f.binding.recyclerView.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = f.binding.recyclerView.findViewHolderForAdapterPosition(i);
        return row == null ? new ArrayList<>() : StartApp.visibleTexts(row.itemView);
    }

    /** The order with this position in the Deals tab's list, or null. */
    private static TradesBean deal(Activity home, long position) {
        // The order is matched by positionId; with no shown Deals list, or no match, the result is
        // null.
        DealsActiveFragment f = deals(home);
        if (f != null) {
            for (Object o : f.adapter.items) {
                if (o instanceof TradesBean && ((TradesBean) o).getPositionId() == position) return (TradesBean) o;
            }
        }
        return null;
    }

    /** The Deals tab's shown list, or null. */
    private static DealsActiveFragment deals(Activity home) {
        // A breadth-first walk: each added fragment's children are appended to the list the loop
        // is still reading, so nested lists are reached too.
        List<Fragment> all = new ArrayList<>(((HomeActivity) home).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (!f.isAdded()) continue;
            all.addAll(f.getChildFragmentManager().getFragments());
            // The first added, visible Deals list with an adapter wins; hidden ones, such as the
            // other account's list, are skipped.
            if (f instanceof DealsActiveFragment && ((DealsActiveFragment) f).adapter != null && !f.isHidden()) return (DealsActiveFragment) f;
        }
        return null;
    }
}
