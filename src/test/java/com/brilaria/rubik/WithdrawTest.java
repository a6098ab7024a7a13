/*
 * Drives the app's withdrawal flows end to end under Robolectric against a stub server: each test
 * registers a fresh user through the app's own screens for a chosen country, taps real views
 * through the withdraw, history, ticket or account-change screens, then checks both what the
 * screens show and what the server stored. home() sets the IP region, launches, registers, reads
 * back the user's server id and gives the user a balance of 5000; withdrawScreen() or form() then
 * reaches the country's withdraw UI. Setup that is not under test (saved accounts, deposits,
 * pending withdrawals) goes straight to the server through post(), which needs the token of the
 * user home() logged in. Every wait goes through waitFor(), which moves the main looper's clock 20
 * ms per check, and every tap goes through click(), which keeps taps more than 500 ms apart. The
 * static count and lastClick carry over between tests, so emails stay unique and tap spacing holds
 * across the whole class.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.ChangeWDInfoActivity;
import com.brilaria.rubik.activity.transaction.ChangeWDInfoSuccessActivity;
import com.brilaria.rubik.activity.transaction.InputContactEmailActivity;
import com.brilaria.rubik.activity.transaction.InputContactSureEmailActivity;
import com.brilaria.rubik.activity.transaction.WithDrawEGPFragment;
import com.brilaria.rubik.activity.transaction.WithDrawNGNFragment;
import com.brilaria.rubik.activity.transaction.WithDrawPhpActivity;
import com.brilaria.rubik.activity.transaction.WithDrawProcessActivity;
import com.brilaria.rubik.activity.transaction.WithDrawableTypeActivity;
import com.brilaria.rubik.activity.transaction.WithdrawActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranTicketStatusActivity;
import com.brilaria.rubik.activity.transaction.detail.TranTicketSubmitActivity;
import com.brilaria.rubik.activity.transaction.item.TransInListActivity;
import com.brilaria.rubik.activity.transaction.item.TransTicketListActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawBaseFragment;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawChangeBankInfoActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawChangeIfscInfoActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawChangePixActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawChangeReceiverBankActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawNewActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawChangeWalletInfoActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawSelectMethodForBrazilActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawSelectMethodForIndiaActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawSelectMethodForInniActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.activity.user.UpdatePanInfoActivity;
import com.brilaria.rubik.databinding.WithdrawPhpDoneInfoLayoutBinding;
import com.brilaria.rubik.databinding.WithdrawPhpInputInfoLayoutBinding;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelSuccessDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawChangeInfoDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawConfirmDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawLimitInniDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawNgnBankDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawPhpConfirmDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawPkrBankDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawSelectBankListDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawSelectPixTypeDialog;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.view.CustEditView;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Withdraw, its history, detail and cancel, deposit tickets and the receiving-account change, for an
 * Indian user who registered through the app's own screens and has a real balance (setBalance); the
 * withdrawals of a Thai, an Egyptian, a Philippine, a Nigerian, a Pakistani and a Brazilian user.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Authority of the test's own picture provider; pickPicture registers Pictures under it and
     * builds the picked Uri from it.
     */
    private static final String PICTURES = "com.brilaria.rubik.test.pictures";
    /**
     * The stub server the app talks to; the tests read its stored accounts, orders, tickets,
     * balances and call log to check what the screens sent.
     */
    private final StubServer server = StartApp.server();
    /**
     * Bumped once per home() call, so two registrations in the same run get different emails even
     * when their nanoTime remainders match.
     */
    private static int count;
    /**
     * Wall-clock time of the last tap, kept static so that the first tap of a test is still spaced
     * from the last tap of the test before.
     */
    private static long lastClick;
    /**
     * Server id of the user the latest home() registered; every server query and balance change in
     * a test uses it, so home() must run first.
     */
    private long userId;

    /** The server first, so that the application, created before each test's fields, reads its address. */
    @BeforeClass
    public static void server() {
        StartApp.server();
    }

    /**
     * Adds an Indian bank account through method choice, bank list and form, then checks the
     * single stored account and the code shown back on the withdraw screen.
     */
    @Test
    public void newUserAddsAReceivingBankAccount() {
        WithdrawBaseFragment withdraw = withdrawScreen(home());
        click(withdraw.withdrawBinding.tvAddWithdrawAccount);
        Activity screen = waitFor(withdraw.requireActivity(), a -> a instanceof WithdrawSelectMethodForIndiaActivity, 5000);
        // The method list is matched by the app's own label string, so the test follows whatever
        // text the resources give that row.
        clickRow(((WithdrawSelectMethodForIndiaActivity) screen).binding.recyclerView, screen.getString(R.string.tv_ru_account_number_ifsc));
        screen = waitFor(screen, a -> a instanceof WithdrawChangeReceiverBankActivity && shown(((WithdrawChangeReceiverBankActivity) a).binding.rvPopularBanks), 5000);
        // Picking a bank from the popular list leads to the IFSC form; the bank choice is what
        // puts the letters in front of the typed IFSC digits asserted below.
        clickRow(((WithdrawChangeReceiverBankActivity) screen).binding.rvPopularBanks, "State Bank of India");
        screen = waitFor(screen, a -> a instanceof WithdrawChangeIfscInfoActivity, 5000);

        WithdrawChangeIfscInfoActivity form = (WithdrawChangeIfscInfoActivity) screen;
        form.binding.bankNumberEdit.setEditText("123456789012");
        form.binding.ifscEdit.setEditText("0000001");
        form.binding.etFullName.setEditText("Ravi Kumar");
        form.binding.mobileEdit.setEditText("9876543210");
        // Save is tapped only once the branch address is visible, so the test does not run ahead
        // of whatever fills that address in after the fields are set.
        waitFor(form, a -> form.binding.tvBranchAddress.getVisibility() == View.VISIBLE, 5000);
        click(form.binding.tvSave);
        // Saving opens a summary dialog first; its confirm is what sends the account to the
        // server.
        Dialog dialog = StartApp.shownDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof WithdrawChangeInfoDialog);
        click(dialog.findViewById(R.id.tv_confirm));
        // Back on the withdraw screen, the account block turning visible marks that the new
        // account was loaded there.
        Activity back = waitFor(form, a -> withdraw.withdrawBinding.clWithdrawAccount.getVisibility() == View.VISIBLE, 5000);

        JsonArray accounts = server.accounts(userId);
        // Exactly one account: a second save or a duplicated request would show up here with the
        // full list as the message.
        assertEquals(accounts.toString(), 1, accounts.size());
        JsonObject account = accounts.get(0).getAsJsonObject();
        assertEquals("123456789012", account.get("bankAccountNumber").getAsString());
        // The typed "0000001" is expected back as "SBIN0000001": the stored code is the typed
        // digits with the picked bank's letters in front.
        assertEquals("SBIN0000001", account.get("ifscCode").getAsString());
        assertEquals("Ravi Kumar", account.get("holderName").getAsString());
        // The withdraw screen shows the IFSC of the saved account, not its number.
        assertEquals(StartApp.describe(back), "SBIN0000001", text(withdraw.withdrawBinding.tvAccountCode));
    }

    @Test
    public void receiverBankSearchShowsTheNoDataViewOnlyWhenNoBankMatches() {
        WithdrawBaseFragment withdraw = withdrawScreen(home());
        click(withdraw.withdrawBinding.tvAddWithdrawAccount);
        Activity screen = waitFor(withdraw.requireActivity(), a -> a instanceof WithdrawSelectMethodForIndiaActivity, 5000);
        clickRow(((WithdrawSelectMethodForIndiaActivity) screen).binding.recyclerView, screen.getString(R.string.tv_ru_account_number_ifsc));
        screen = waitFor(screen, a -> a instanceof WithdrawChangeReceiverBankActivity && shown(((WithdrawChangeReceiverBankActivity) a).binding.rvPopularBanks), 5000);
        WithdrawChangeReceiverBankActivity banks = (WithdrawChangeReceiverBankActivity) screen;
        // The search field takes the focus, and the cancel gives it up: the banks stay listed, with no "no data" view.
        banks.binding.searchEdit.binding.etSearch.requestFocus();
        // With the search field focused, the cancel button must give the focus up without touching
        // the list: the banks stay shown and the "no data" view stays gone.
        click(banks.binding.tvCancel);
        assertEquals(View.GONE, banks.binding.viewAllBanks.getVisibility());
        assertEquals(View.VISIBLE, banks.binding.rvPopularBanks.getVisibility());
        // A name no bank has: the "no data" view instead of the list.
        banks.binding.searchEdit.setEditContent("Zzz");
        // Asserted with no wait: setting the search text has to filter the list and swap the two
        // views at once.
        assertEquals(View.VISIBLE, banks.binding.viewAllBanks.getVisibility());
        assertEquals(View.GONE, banks.binding.rvPopularBanks.getVisibility());
    }

    /**
     * Same add-account path as India, but the Indonesian method list leads to a wallet form whose
     * wallet is picked from a dialog.
     */
    @Test
    public void indonesianUserAddsAWalletAndWithdraws() {
        Activity home = home("INDONESIA");
        // A balance of 1,000,000 replaces the 5000 home() set, so that a withdrawal of 100,000
        // fits.
        server.setBalance(userId, false, new BigDecimal("1000000"));
        WithdrawBaseFragment withdraw = withdrawScreen(home);
        // A new user has no account yet, so the add-account entry has to be on screen.
        assertTrue(withdraw.withdrawBinding.tvAddWithdrawAccount.isShown());
        click(withdraw.withdrawBinding.tvAddWithdrawAccount);
        Activity screen = waitFor(withdraw.requireActivity(), a -> a instanceof WithdrawSelectMethodForInniActivity, 5000);
        clickRow(((WithdrawSelectMethodForInniActivity) screen).binding.recyclerView, screen.getString(R.string.tv_ru_send_to_wallet));
        WithdrawChangeWalletInfoActivity form = (WithdrawChangeWalletInfoActivity) waitFor(screen, a -> a instanceof WithdrawChangeWalletInfoActivity, 5000);
        click(form.binding.clSelectWallet);
        // The wallet list is a dialog; its rows exist only after it is shown, hence the wait
        // before clickRow.
        waitFor(form, a -> StartApp.shownDialog() != null, 5000);
        clickRow(StartApp.shownDialog().findViewById(R.id.rv_wallet_list), "OVO");
        form.binding.editMobile.setEditText("81234567890");
        form.binding.etFullName.setEditText("Budi Santoso");
        form.binding.editEmail.setEditText("budi@example.com");
        click(form.binding.tvSave);
        // The summary dialog's confirm sends the wallet account to the server.
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm));
        waitFor(form, a -> withdraw.withdrawBinding.clWithdrawAccount.getVisibility() == View.VISIBLE, 5000);
        // The stored bank code is the label of the wallet row that was tapped.
        assertEquals("OVO", server.accounts(userId).get(0).getAsJsonObject().get("bankCode").getAsString());

        // RecyclerViews get no rows under Robolectric until they are measured and laid out, so
        // layout() runs before the first row is tapped.
        layout(withdraw.withdrawBinding.rvWithdrawDataList);
        click(withdraw.withdrawBinding.rvWithdrawDataList.getChildAt(0));
        withdraw.withdrawBinding.etWithdrawAmount.setText("100000");
        click(withdraw.withdrawBinding.tvWithdraw);
        // The withdraw tap answers with the confirm dialog only after the app's trial request
        // returns, so the test waits for the dialog to appear.
        screen = waitFor(withdraw.requireActivity(), a -> StartApp.shownDialog() instanceof WithdrawConfirmDialog, 5000);
        assertTrue(StartApp.describe(screen), StartApp.shownDialog() instanceof WithdrawConfirmDialog);
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm_withdraw));
        screen = waitFor(withdraw.requireActivity(), a -> a instanceof TranDetailNActivity && loaded(a), 5000);
        assertTrue(StartApp.describe(screen), screen instanceof TranDetailNActivity);
        // The detail screen shows the number of the order the server recorded last for this user.
        assertEquals(server.lastOrderNo(userId, "10"), text(((TranDetailNActivity) screen).binding.tvOrderNo));
        // 1,000,000 − 100,000 = 900,000; compareTo ignores scale, so "900000" and "900000.00"
        // count as equal.
        assertEquals(0, new BigDecimal("900000").compareTo(server.balance(userId, false)));
    }

    /**
     * Indonesian bank account: the bank is picked from a searchable dialog, the other fields are
     * typed, then a withdrawal of 100,000 is made to it.
     */
    @Test
    public void indonesianUserAddsABankAccountAndWithdraws() {
        Activity home = home("INDONESIA");
        server.setBalance(userId, false, new BigDecimal("1000000"));
        WithdrawBaseFragment withdraw = withdrawScreen(home);
        click(withdraw.withdrawBinding.tvAddWithdrawAccount);
        Activity screen = waitFor(withdraw.requireActivity(), a -> a instanceof WithdrawSelectMethodForInniActivity, 5000);
        clickRow(((WithdrawSelectMethodForInniActivity) screen).binding.recyclerView, screen.getString(R.string.tv_ru_send_to_bank));
        Activity form = waitFor(screen, a -> a instanceof WithdrawChangeBankInfoActivity, 5000);
        click(form.findViewById(R.id.cl_select_bank));
        // The bank list dialog must be the one showing before its row is looked up, since
        // shownDialog() returns whichever dialog is on top.
        waitFor(form, a -> StartApp.showing(WithdrawSelectBankListDialog.class), 5000);
        assertTrue(StartApp.describe(form), StartApp.showing(WithdrawSelectBankListDialog.class));
        clickRow(StartApp.shownDialog().findViewById(R.id.rv_all_back), "Bank Central Asia");
        ((CustEditView) form.findViewById(R.id.et_bank_account_number)).setEditText("1234567890");
        ((CustEditView) form.findViewById(R.id.et_full_name)).setEditText("Budi Santoso");
        ((CustEditView) form.findViewById(R.id.et_telephone_number)).setEditText("81298765432");
        ((CustEditView) form.findViewById(R.id.et_email_address)).setEditText("budi@example.com");
        // Save, then the summary dialog's confirm, as for the wallet.
        click(form.findViewById(R.id.tv_save));
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm));
        waitFor(form, a -> withdraw.withdrawBinding.clWithdrawAccount.getVisibility() == View.VISIBLE, 5000);
        JsonObject account = server.accounts(userId).get(0).getAsJsonObject();
        // The stored bank code is the short code of the picked bank, not the name shown on its
        // row.
        assertEquals("BCA", account.get("bankCode").getAsString());
        assertEquals("1234567890", account.get("bankAccountNumber").getAsString());

        layout(withdraw.withdrawBinding.rvWithdrawDataList);
        click(withdraw.withdrawBinding.rvWithdrawDataList.getChildAt(0));
        withdraw.withdrawBinding.etWithdrawAmount.setText("100000");
        click(withdraw.withdrawBinding.tvWithdraw);
        waitFor(withdraw.requireActivity(), a -> StartApp.shownDialog() instanceof WithdrawConfirmDialog, 5000);
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm_withdraw));
        screen = waitFor(withdraw.requireActivity(), a -> a instanceof TranDetailNActivity && loaded(a), 5000);
        assertTrue(StartApp.describe(screen), screen instanceof TranDetailNActivity);
        // The order itself is fetched so that both the detail screen's number and the account the
        // money goes to can be checked against it.
        JsonObject order = server.order(server.lastOrderNo(userId, "10"));
        assertEquals(order.get("orderNo").getAsString(), text(((TranDetailNActivity) screen).binding.tvOrderNo));
        // The order carries the saved account's number, so the withdrawal went to the account just
        // added.
        assertEquals("1234567890", order.get("bankNum").getAsString());
        assertEquals(0, new BigDecimal("900000").compareTo(server.balance(userId, false)));
    }

    /**
     * Checks that the confirm dialog shows the trial's fee and the net amount, then that the order
     * and balance use the full applied amount.
     */
    @Test
    public void withdrawalTakesTheAmountWithTheTrialsFee() {
        Activity home = home();
        // At login the trade screen asked what pending withdrawals hold back: nothing yet.
        assertEquals("0.00", TmpCache.getInstance().lockAmount);
        // The account is saved through the server, so the withdraw screen opens with it and skips
        // the add-account path.
        addAccount();
        WithdrawBaseFragment withdraw = withdrawScreen(home);
        // The 5000 home() set, shown with a grouping separator.
        assertTrue(text(withdraw.withdrawBinding.tvAccountBalance), text(withdraw.withdrawBinding.tvAccountBalance).contains("5,000"));

        withdraw.withdrawBinding.etWithdrawAmount.setText("1000");
        // The server's call count before the tap; calls(before) then lists only the requests the
        // tap caused.
        int before = server.calls().size();
        click(withdraw.withdrawBinding.tvWithdraw);
        waitFor(withdraw.requireActivity(), a -> StartApp.shownDialog() instanceof WithdrawConfirmDialog, 5000);
        Dialog confirm = StartApp.shownDialog();
        assertTrue(String.valueOf(confirm), confirm instanceof WithdrawConfirmDialog);
        // The confirm dialog comes from a trial request, which must be among the calls the tap
        // made.
        assertTrue(calls(before).toString(), calls(before).contains("ou/fundtrade/withdraw/trial"));
        // The trial's fee (2% of the pay configuration) and what is left of the amount after it.
        List<String> shown = StartApp.visibleTexts(confirm.getWindow().getDecorView());
        // The fee is 2% of 1000 = 20, shown with the app's currency and amount format through
        // money().
        assertTrue(shown.toString(), shown.contains(money("20")));
        // What reaches the account is 1000 − 20 = 980.
        assertEquals(money("980"), text(confirm.findViewById(R.id.tv_withdraw_price)));

        click(confirm.findViewById(R.id.tv_confirm_withdraw));
        Activity screen = waitFor(withdraw.requireActivity(), a -> a instanceof TranDetailNActivity && loaded(a), 5000);
        assertTrue(StartApp.describe(screen), screen instanceof TranDetailNActivity);
        String orderNo = server.lastOrderNo(userId, "10");
        JsonObject order = server.order(orderNo);
        // The server stores amounts with two decimals: the 1000 typed is applied in full and the
        // 20 fee is kept apart.
        assertEquals("1000.00", order.get("applyAmount").getAsString());
        assertEquals("20.00", order.get("serviceFee").getAsString());
        // 5000 − 1000 = 4000: the whole applied amount leaves the balance, the fee being taken out
        // of it, not added on top.
        assertEquals(0, new BigDecimal("4000").compareTo(server.balance(userId, false)));
        assertEquals(orderNo, text(((TranDetailNActivity) screen).binding.tvOrderNo));
        // While it is in progress the withdraw screen shows its progress.
        WithdrawBaseFragment inProgress = withdrawScreen(home);
        assertTrue(inProgress.progressShowing && inProgress.progressBinding.getRoot().isShown());
        // Requested: the step's animation draws over the first third of the progress track.
        waitFor(home, a -> inProgress.progressBinding.lottieView.getComposition() != null, 5000);
        // Integer division: a track of 900 px would give an animation 300 px wide.
        assertEquals(inProgress.progressBinding.vProgress.getWidth() / 3, inProgress.progressBinding.lottieView.getWidth());
        // A fully opaque centre pixel shows the animation really drew, not just that its view has
        // a size.
        assertEquals(255, Color.alpha(StartApp.centreColour(inProgress.progressBinding.lottieView)));
    }

    @Test
    public void withdrawalShowsInTheHistoryAndItsDetail() {
        Activity home = home();
        // Saves the Indian account and creates a withdrawal of 1000 on the server, returning its
        // order number.
        String orderNo = pendingWithdrawal("1000");
        Activity list = history(home);
        RecyclerView rows = list.findViewById(R.id.view_list);
        View row = row(rows, list.getString(R.string.tv_withdrawal_low));
        assertNotNull(StartApp.visibleTexts(rows).toString(), row);
        // Taken from the balance: a minus sign before the amount.
        assertTrue(StartApp.visibleTexts(row).toString(), StartApp.visibleTexts(row).contains("-" + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat("1000.00")));
        // The row's date text ends with today's day and month in the app's own format.
        assertTrue(StartApp.visibleTexts(row).toString(), StartApp.visibleTexts(row).stream().anyMatch(t -> t.endsWith(DataTimeFormat.formatDayMonth(System.currentTimeMillis()))));

        // The first load of the detail fails: the error view, whose retry asks the order again.
        server.refuse("ou/order/details", true);
        Activity screen;
        try {
            click(row);
            screen = waitFor(list, a -> a instanceof TranDetailNActivity && ((TranDetailNActivity) a).binding.viewLayoutError.getVisibility() == View.VISIBLE, 5000);
        } finally {
            server.refuse("ou/order/details", false);
        }
        assertTrue(StartApp.describe(screen), screen instanceof TranDetailNActivity);
        TranDetailNActivity detail = (TranDetailNActivity) screen;
        // The failed load must leave the error view visible, so the retry tap below reaches a
        // shown button.
        assertEquals(View.VISIBLE, detail.binding.viewLayoutError.getVisibility());
        click(detail.binding.viewRetryNow);
        // loaded() only holds once the order number is bound, which the retry's new request
        // provides.
        waitFor(detail, WithdrawTest::loaded, 5000);
        assertEquals(View.GONE, detail.binding.viewLayoutError.getVisibility());
        assertEquals(orderNo, text(detail.binding.tvOrderNo));
        // The detail shows the same 2% fee of the 1000 withdrawal.
        assertEquals(money("20"), text(detail.binding.tvServiceFee));
        // India shows the bank number, IFSC and holder of the receiving account.
        assertEquals("123456789012", text(detail.binding.tvPhone));
        assertEquals("SBIN0000001", text(detail.binding.tvName));
        assertEquals("Ravi Kumar", text(detail.binding.tvBankNumber));
    }

    @Test
    public void historyLoadsTheNextPageOnLoadMoreAndStartsAgainOnRefresh() {
        Activity home = home();
        // Twelve deposits through the server's own pay call: a page of ten (the app's limit) and two more.
        for (int i = 0; i < 12; i++) post("py/paytm/deposit", "amount", "100", "channelCode", "UPI");
        TransInListActivity list = (TransInListActivity) history(home);
        RecyclerView rows = list.findViewById(R.id.view_list);
        // The first page holds 10 of the 12 deposits.
        assertEquals(10, rows.getAdapter().getItemCount());
        List<String> shown = StartApp.visibleTexts(list.getWindow().getDecorView());
        // The empty text of the refresh layout must not show while there are rows.
        assertTrue(shown.toString(), !shown.contains(list.getString(R.string.srl_content_empty)));

        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        // autoLoadMore() returns true only when it actually started a load.
        assertTrue(refresh.autoLoadMore());
        // The load is done once the second page is in and the refresh layout is back to its idle
        // state.
        waitFor(list, a -> rows.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None, 5000);
        assertEquals(12, rows.getAdapter().getItemCount());
        // list.state reads 2 after the second page and 1 after a refresh.
        assertEquals(2, list.state);
        layout(rows);
        // All 12 rows fit within the 4000 px that layout() allows, so every one gets laid out.
        assertEquals(12, rows.getChildCount());

        // A row's paid-issues page and back: the list loads its first page again, each deposit in it once.
        click(row(rows, list.getString(R.string.tv_deposit_low)).findViewById(R.id.tv_have_issues));
        Activity ticket = waitFor(list, a -> a instanceof TranTicketSubmitActivity, 5000);
        assertTrue(StartApp.describe(ticket), ticket instanceof TranTicketSubmitActivity);
        // Leaving the ticket screen runs the list's lifecycle by hand; the list reloads from its
        // first page on coming back.
        back(ticket, list);
        // Any count other than 12 means the list was replaced by a fresh load rather than kept.
        waitFor(list, a -> rows.getAdapter().getItemCount() != 12 && refresh.getState() == RefreshState.None, 5000);
        layout(rows);
        List<String> orderNos = StartApp.visibleTexts(rows).stream().filter(t -> t.startsWith(list.getString(R.string.tv_order_no))).collect(Collectors.toList());
        // One distinct order number per row: the reload replaced the rows and did not append the
        // first page to those already there.
        assertEquals(orderNos.toString(), rows.getAdapter().getItemCount(), orderNos.stream().distinct().count());
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        // Load-more still works after the reload and brings the count back to 12.
        waitFor(list, a -> rows.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None, 5000);
        assertEquals(12, rows.getAdapter().getItemCount());

        // A refresh drops the second page: the count goes back to 10 and state back to 1.
        assertTrue(refresh.autoRefresh());
        waitFor(list, a -> rows.getAdapter().getItemCount() == 10, 5000);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(1, list.state);
    }

    @Test
    public void cancellingAPendingWithdrawalGivesTheBalanceBack() {
        Activity home = home();
        String orderNo = pendingWithdrawal("1000");
        // 5000 − 1000 = 4000 while the withdrawal is pending.
        assertEquals(0, new BigDecimal("4000").compareTo(server.balance(userId, false)));
        Activity list = history(home);
        click(row(list.findViewById(R.id.view_list), list.getString(R.string.tv_withdrawal_low)));
        Activity detail = waitFor(list, a -> a instanceof TranDetailNActivity && loaded(a), 5000);
        assertTrue(StartApp.describe(detail), detail instanceof TranDetailNActivity);

        View cancel = null;
        RecyclerView steps = ((TranDetailNActivity) detail).binding.rvProcessStatus;
        // The cancel button sits inside a row of the status list, so that list must be laid out
        // before its rows can be searched.
        layout(steps);
        // Stops at the first row whose cancel button is visible; rows without one return null from
        // findViewById.
        for (int i = 0; i < steps.getChildCount() && cancel == null; i++) {
            View v = steps.getChildAt(i).findViewById(R.id.tv_cancel_withdraw);
            if (v != null && v.getVisibility() == View.VISIBLE) cancel = v;
        }
        assertNotNull(StartApp.describe(detail), cancel);
        click(cancel);
        // The cancel asks for confirmation in a dialog before anything is sent.
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm));
        waitFor(detail, a -> StartApp.shownDialog() instanceof WithdrawCancelSuccessDialog, 5000);
        assertTrue(StartApp.describe(detail), StartApp.shownDialog() instanceof WithdrawCancelSuccessDialog);
        // After the cancel the server's order is expected to carry the status code "03".
        assertEquals("03", server.order(orderNo).get("orderStatus").getAsString());
        // The full 1000 returns: 4000 + 1000 = 5000.
        assertEquals(0, new BigDecimal("5000").compareTo(server.balance(userId, false)));
    }

    @Test
    public void amountsOverTheBalanceOrUnderTheMinimumGetTheAppsMessageAndNoTrial() {
        Activity home = home();
        addAccount();
        // A balance of 500 makes 600 too much and 150 too little.
        server.setBalance(userId, false, new BigDecimal("500"));
        WithdrawBaseFragment withdraw = withdrawScreen(home);
        String currency = WidgetManage.getInstance().getCurrency();
        Activity screen = withdraw.requireActivity();
        int before = server.calls().size();

        withdraw.withdrawBinding.etWithdrawAmount.setText("600");
        // The message is built from the resource's format string with the currency and the 500
        // balance in the app's number format.
        assertEquals(String.format(screen.getString(R.string.tv_ru_withdraw_not_enough_balance), currency, FormatStringTools.decimalFormat("500.0")),
                text(withdraw.withdrawBinding.tvAmountError));
        // The tap must send nothing; the call log is checked after both refusals.
        click(withdraw.withdrawBinding.tvWithdraw);

        withdraw.withdrawBinding.etWithdrawAmount.setText("150");
        // 150 is under the minimum of 200 named in the message.
        assertEquals(String.format(screen.getString(R.string.tv_ru_min_withdrawal_value), currency, FormatStringTools.decimalFormat("200.0")),
                text(withdraw.withdrawBinding.tvAmountError));
        click(withdraw.withdrawBinding.tvWithdraw);
        // A predicate that never holds lets the app run for about 500 ms, so a late request would
        // still be caught by the checks below.
        waitFor(screen, a -> false, 500);

        assertTrue(calls(before).toString(), !calls(before).contains("ou/fundtrade/withdraw/trial"));
        assertEquals(0, new BigDecimal("500").compareTo(server.balance(userId, false)));
        // No withdrawal order exists for the user.
        assertEquals(null, server.lastOrderNo(userId, "10"));

        // Over the level's limit: the trial's limit dialog with what may be withdrawn.
        server.setBalance(userId, false, new BigDecimal("20000"));
        // The screen is reopened so that it loads the new balance of 20000.
        withdraw = withdrawScreen(home);
        withdraw.withdrawBinding.etWithdrawAmount.setText("6000");
        click(withdraw.withdrawBinding.tvWithdraw);
        screen = waitFor(withdraw.requireActivity(), a -> StartApp.shownDialog() instanceof WithdrawLimitInniDialog, 5000);
        // 6000 is within the balance but over the level's limit; the dialog names 5000 as the
        // amount that may be withdrawn.
        assertTrue(StartApp.describe(screen), StartApp.visibleTexts(StartApp.shownDialog().getWindow().getDecorView()).toString().contains(FormatStringTools.decimalFormat("5000.00")));
    }

    @Test
    public void depositTicketIsSubmittedListedAndShowsItsStatus() {
        Activity home = home();
        JsonObject deposit = post("py/paytm/deposit", "channelCode", "UPI", "amount", "500").getAsJsonObject();
        // The server's deposit answer names its order number "orderid".
        String orderNo = deposit.get("orderid").getAsString();
        Activity list = history(home);
        View row = row(list.findViewById(R.id.view_list), list.getString(R.string.tv_deposit_low));
        assertNotNull(row);
        assertTrue(StartApp.visibleTexts(row).toString(), StartApp.visibleTexts(row).stream().anyMatch(t -> t.endsWith(DataTimeFormat.formatDayMonth(System.currentTimeMillis()))));
        TextView issues = row.findViewById(R.id.tv_have_issues);
        // A deposit row offers the paid-issues entry, with the app's own label.
        assertEquals(list.getString(R.string.tv_have_paid_issues), text(issues));
        click(issues);
        Activity screen = waitFor(list, a -> a instanceof TranTicketSubmitActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof TranTicketSubmitActivity);

        TranTicketSubmitActivity submit = (TranTicketSubmitActivity) screen;
        // The upload area opens a popup; its photo entry starts the gallery pick that pickPicture
        // answers.
        click(submit.binding.viewUploadBg);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_avatar_photo));
        pickPicture(submit);
        // The uploaded picture's view turns visible once the app has read the picked file.
        waitFor(submit, a -> submit.binding.imgUpload.getVisibility() == View.VISIBLE, 5000);
        submit.binding.editEmail.setText("ravi@example.com");
        submit.binding.editMobile.setText("9876543210");
        click(submit.binding.tvSubmit);
        // The status page counts as loaded once its order number text is set.
        screen = waitFor(submit, a -> a instanceof TranTicketStatusActivity && !text(((TranTicketStatusActivity) a).binding.tvOrderNo).isEmpty(), 5000);
        assertTrue(StartApp.describe(screen), screen instanceof TranTicketStatusActivity);
        TranTicketStatusActivity status = (TranTicketStatusActivity) screen;
        assertEquals(orderNo, text(status.binding.tvOrderNo));
        assertEquals("ravi@example.com", text(status.binding.tvEmail));

        // Exactly one ticket stored, and for this deposit's order.
        JsonArray tickets = server.tickets(userId);
        assertEquals(tickets.toString(), 1, tickets.size());
        assertEquals(orderNo, tickets.get(0).getAsJsonObject().get("orderNo").getAsString());

        // The status page's button leads to the ticket list, as its text says.
        assertEquals(status.getString(R.string.tv_to_ticket_list), text(status.binding.tvProcessButton));
        // The first load of the list fails: the error view, whose retry loads the list again.
        server.refuse("ou/user/apply/getChangeOrderList", true);
        try {
            click(status.binding.layoutProcessButton);
            screen = waitFor(status, a -> a instanceof TransTicketListActivity && ((TransTicketListActivity) a).binding.layoutError.getVisibility() == View.VISIBLE, 5000);
        } finally {
            server.refuse("ou/user/apply/getChangeOrderList", false);
        }
        assertTrue(StartApp.describe(screen), screen instanceof TransTicketListActivity);
        TransTicketListActivity ticketList = (TransTicketListActivity) screen;
        assertEquals(View.VISIBLE, ticketList.binding.layoutError.getVisibility());
        // The retry button is found by id inside the error layout.
        click(ticketList.findViewById(R.id.tv_retry));
        waitFor(ticketList, a -> shown(ticketList.binding.recycleDrop), 5000);
        assertEquals(View.GONE, ticketList.binding.layoutError.getVisibility());
        // The new ticket is listed with the submitted state label.
        View ticket = row(ticketList.binding.recycleDrop, screen.getString(R.string.tv_submitted));
        assertNotNull(StartApp.describe(screen), ticket);
    }

    @Test
    public void depositTicketPickReturningNoPictureTakesTheLoadingAway() {
        Activity home = home();
        post("py/paytm/deposit", "channelCode", "UPI", "amount", "500");
        Activity list = history(home);
        click(row(list.findViewById(R.id.view_list), list.getString(R.string.tv_deposit_low)).findViewById(R.id.tv_have_issues));
        Activity screen = waitFor(list, a -> a instanceof TranTicketSubmitActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof TranTicketSubmitActivity);

        TranTicketSubmitActivity submit = (TranTicketSubmitActivity) screen;
        click(submit.binding.viewUploadBg);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_avatar_photo));
        // The gallery answers OK without a picture's Uri.
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        // The pick's start is also taken off the application's list of started activities, so it
        // is not left there for later steps.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // RESULT_OK with an empty Intent: the result carries no data Uri.
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent());
        // Lets the app handle the result for about 500 ms before the loading view is checked.
        waitFor(submit, a -> false, 500);
        // No child in the loading layout means no loading view was left in it.
        assertEquals(0, submit.binding.layoutLoading.getChildCount());
    }

    @Test
    public void accountChangeIsAskedForAndConfirmed() {
        Activity home = home();
        addAccount();
        WithdrawBaseFragment withdraw = withdrawScreen(home);
        click(withdraw.withdrawBinding.tvChange);
        Activity screen = waitFor(withdraw.requireActivity(), a -> a instanceof ChangeWDInfoActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof ChangeWDInfoActivity);

        ChangeWDInfoActivity change = (ChangeWDInfoActivity) screen;
        click(change.binding.relativePicture);
        pickPicture(change);
        // The send button is marked selected once the picture has been taken in; tapping before
        // that would not move on.
        waitFor(change, a -> change.binding.tvSend.isSelected(), 5000);
        click(change.binding.tvSend);
        screen = waitFor(change, a -> a instanceof InputContactEmailActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof InputContactEmailActivity);
        // The email screens are passed with what they show already filled in; nothing is typed.
        click(((InputContactEmailActivity) screen).binding.tvSend);
        screen = waitFor(screen, a -> a instanceof InputContactSureEmailActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof InputContactSureEmailActivity);
        click(((InputContactSureEmailActivity) screen).binding.tvSend);
        screen = waitFor(screen, a -> a instanceof ChangeWDInfoSuccessActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof ChangeWDInfoSuccessActivity);

        JsonArray tickets = server.tickets(userId);
        assertEquals(tickets.toString(), 1, tickets.size());
        JsonObject ticket = tickets.get(0).getAsJsonObject();
        // The ticket's contact email is the logged-in user's account number, which for a user
        // registered by email is that email.
        assertEquals(UserInfoManager.getInstance().getUserInfo().getAccountNumber(), ticket.get("contactEmail").getAsString());
        // The picture was uploaded: the ticket points to a path under the server's files.
        assertTrue(ticket.toString(), ticket.get("payPic").getAsString().contains("/files/"));
    }

    @Test
    public void thaiUserEntersHisWalletAndWithdrawsAfterTheConfirmPopup() {
        Activity home = home("THAILAND");
        WithdrawActivity form = (WithdrawActivity) form(home, f -> f instanceof WithdrawActivity && ((WithdrawActivity) f).restrictions != null && ((WithdrawActivity) f).balance != null);
        // The 5000 home() set is shown on the form.
        showsBalance(form.binding.getRoot());
        form.binding.etPaytmNo.setText("0812345678");
        form.binding.etPaytmName.setText("Somchai Dee");
        // An amount of 100 is refused with the Thai minimum of 200 in the message.
        refusedUnderMinimum(form.binding.etAmount, form.binding.viewSubmit, form.binding.tvAmountError,
                form.getString(R.string.tv_error_withdrawal_min_limit) + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat("200.0"));

        form.binding.etAmount.setText("1000");
        click(form.binding.viewSubmit);
        // The Thai confirm is a popup window, not a dialog, so it is read from the form's own
        // field.
        waitFor(home, a -> form.popupWindow != null && form.popupWindow.isShowing(), 5000);
        View popup = form.popupWindow.getContentView();
        // The fee of 2% of 1000, with a space between currency and amount.
        assertEquals(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat("20.00"), text(popup.findViewById(R.id.view_serviceFee)));
        click(popup.findViewById(R.id.view_submit));
        Activity screen = waitFor(form.requireActivity(), a -> a instanceof TranDetailNActivity && loaded(a), 5000);
        assertEquals(StartApp.describe(screen), server.lastOrderNo(userId, "10"), text(((TranDetailNActivity) screen).binding.tvOrderNo));
        // The order holds the typed name and number, with the 1000 and its 20 fee, and the balance
        // fell to 4000.
        withdrawn("Somchai Dee", "0812345678");
    }

    @Test
    public void egyptianUserEntersHisWalletAndWithdrawsAfterTheBankDialog() {
        Activity home = home("EGYPT");
        WithDrawEGPFragment form = (WithDrawEGPFragment) form(home, f -> f instanceof WithDrawEGPFragment && ((WithDrawEGPFragment) f).transactionRestrictions != null);
        showsBalance(form.mainBinding.getRoot());
        form.editBinding.firstHintView.setEditText("omar@example.com");
        form.editBinding.secondHintView.setEditText("Omar Hassan");
        form.editBinding.thirdHintView.setEditText("01012345678");
        refusedUnderMinimum(form.mainBinding.editWithdrawalValue, form.mainBinding.tvSendRequest, form.mainBinding.tvAmountError,
                String.format(form.getString(R.string.tv_min_withdrawal_value), form.currency, FormatStringTools.decimalFormat("200.0")));

        form.mainBinding.editWithdrawalValue.setText("1000");
        click(form.mainBinding.tvSendRequest);
        // The form keeps its bank dialog in a field, so its showing state can be polled directly.
        waitFor(home, a -> form.bankDialog.isShowing(), 5000);
        assertEquals(form.currency + " " + FormatStringTools.decimalFormat("20.00"), text(form.bankDialog.findViewById(R.id.tv_service_fee)));
        // The progress screen's balance fails to load: the error view, whose retry loads it again and shows the order.
        server.refuse("ou/user/getBalance/auth", true);
        Activity screen;
        try {
            click(form.bankDialog.findViewById(R.id.tv_confirm));
            // needRefresh being set marks the process screen that came up after the failed load.
            screen = waitFor(form.requireActivity(), a -> a instanceof WithDrawProcessActivity && ((WithDrawProcessActivity) a).needRefresh, 5000);
        } finally {
            server.refuse("ou/user/getBalance/auth", false);
        }
        assertTrue(StartApp.describe(screen), screen instanceof WithDrawProcessActivity);
        WithDrawProcessActivity process = (WithDrawProcessActivity) screen;
        assertEquals(View.VISIBLE, process.binding.viewLayoutError.getVisibility());
        click(process.binding.viewRetryNow);
        // The applied amount is shown only after the retry's load succeeds.
        waitFor(process, a -> !text(process.binding.tvApplyAmount).isEmpty(), 5000);
        assertEquals(View.GONE, process.binding.viewLayoutError.getVisibility());
        assertEquals(form.currency + " " + FormatStringTools.decimalFormat("1000.00"), text(process.binding.tvApplyAmount));
        // The progress view names the account by the phone number that was typed.
        assertEquals("01012345678", text(progress(process).binding.tvAccountTitle));
        withdrawn("Omar Hassan", "01012345678");
    }

    @Test
    public void philippineUserFillsTheWalletFormAndWithdrawsAfterTheConfirmDialog() {
        Activity home = home("PHILIPPINES");
        click(home.findViewById(R.id.rb_more));
        click(home.findViewById(R.id.view_withdraw));
        // Longer wait: this screen loads its restrictions before it is usable.
        Activity screen = waitFor(home, a -> a instanceof WithDrawPhpActivity && ((WithDrawPhpActivity) a).transactionRestrictions != null, 10000);
        assertTrue(StartApp.describe(screen), screen instanceof WithDrawPhpActivity);
        WithDrawPhpActivity php = (WithDrawPhpActivity) screen;
        showsBalance(php.binding.getRoot());
        // The wallet: the left of the two ways when the server names no order.
        click(php.binding.layoutLeft);
        WithdrawPhpInputInfoLayoutBinding in = php.binding.withdrawInputInfo;
        in.etFirstName.setText("Juan");
        in.etLastName.setText("Cruz");
        click(in.rltBirthday);
        // The birthday picker's confirm takes the date it opens on.
        click(in.rltDateContainer.findViewById(R.id.tv_confirm));
        in.etId.setText("A1234567");
        click(in.rltStateCity);
        // The state list fills after a server answer, hence the wait for the row.
        waitFor(php, a -> row(in.rvStateCity, "Metro Manila") != null, 5000);
        clickRow(in.rvStateCity, "Metro Manila");
        // cityListType turns 2 when the same list switches from states to the cities of the picked
        // state.
        waitFor(php, a -> php.cityListType == 2 && row(in.rvStateCity, "Manila") != null, 5000);
        clickRow(in.rvStateCity, "Manila");
        in.etAddress.setText("1 Rizal Street");
        click(in.rltPaymentMethod);
        waitFor(php, a -> row(in.rlvWithdrawChannelList, "GCash") != null, 5000);
        clickRow(in.rlvWithdrawChannelList, "GCash");
        in.etAccountId.setText("09171234567");
        // The Philippine minimum is 300.
        refusedUnderMinimum(php.binding.editWithdrawalValue, php.binding.tvSendRequest, php.binding.tvAmountError,
                String.format(php.getString(R.string.tv_min_withdrawal_value), php.currency, FormatStringTools.decimalFormat("300.0")));

        php.binding.editWithdrawalValue.setText("1000");
        click(php.binding.tvSendRequest);
        waitFor(php, a -> StartApp.shownDialog() instanceof WithdrawPhpConfirmDialog, 5000);
        Dialog confirm = StartApp.shownDialog();
        assertTrue(StartApp.describe(php), confirm instanceof WithdrawPhpConfirmDialog);
        // This dialog shows the fee with no space between currency and amount.
        assertTrue(StartApp.describe(php), StartApp.visibleTexts(confirm.getWindow().getDecorView()).contains(php.currency + "20.00"));
        click(confirm.findViewById(R.id.layout_button));
        // The account number follows a space at the end of the progress screen's account text.
        assertTrue(text(progress(php).binding.tvAccountNo).endsWith(" 09171234567"));
        // The holder is stored as first and last name joined by a comma.
        withdrawn("Juan,Cruz", "09171234567");
    }

    @Test
    public void philippineUserWithASavedWalletPicksABankForTheBankSide() {
        Activity home = home("PHILIPPINES");
        // A wallet account saved through the server, with the channel's code and the holder in the
        // comma-joined form the app sends.
        post("ou/fundtrade/saveAccount", "collectionAccountType", "02", "holderName", "Juan,Cruz", "mobile", "09171234567", "withdrawChannel", "GCASH");
        click(home.findViewById(R.id.rb_more));
        click(home.findViewById(R.id.view_withdraw));
        // The saved-account view shown means the saved wallet was loaded.
        Activity screen = waitFor(home, a -> a instanceof WithDrawPhpActivity && ((WithDrawPhpActivity) a).binding.layoutAccountDone.rootLayout.isShown(), 10000);
        assertTrue(StartApp.describe(screen), screen instanceof WithDrawPhpActivity);
        WithDrawPhpActivity php = (WithDrawPhpActivity) screen;
        WithdrawPhpDoneInfoLayoutBinding done = php.binding.layoutAccountDone;
        // The bank card: the right of the two ways, beside the saved wallet; its bank list is the saved view's own.
        click(php.binding.layoutRight);
        click(done.rltBankName);
        waitFor(php, a -> row(done.rvBankList, "BDO Unibank") != null, 5000);
        clickRow(done.rvBankList, "BDO Unibank");
        // Picking a bank sets its name, closes the list and keeps the bank's code in the activity.
        assertEquals("BDO Unibank", text(done.tvBankNameValue));
        assertEquals(View.GONE, done.rvBankList.getVisibility());
        assertEquals("BDO", php.bankCode);
    }

    @Test
    public void nigerianUserWithdrawsToTheBankAccountTheyTypeIn() {
        // The Nigerian form is ready once its restrictions are loaded.
        WithDrawNGNFragment ngn = (WithDrawNGNFragment) form(home("NIGERIA"), f -> f instanceof WithDrawNGNFragment && ((WithDrawNGNFragment) f).restrictions != null);
        Activity screen = ngn.requireActivity();
        ngn.ngnBinding.editWithdrawalValue.setText("2000");
        ngn.ngnBinding.editPhone.setEditText("08012345678");
        ngn.ngnBinding.editHolderName.setEditText("Ada Obi");
        ngn.ngnBinding.editBankNumber.setEditText("0123456789");
        click(ngn.ngnBinding.layoutBankNameTop);
        // The bank list opens under the field after its answer comes in.
        waitFor(screen, a -> shown(ngn.ngnBinding.rvBankList), 5000);
        // The first bank of the list (Guaranty Trust Bank, 058) is picked, then the name of another typed over it.
        click(ngn.ngnBinding.rvBankList.getChildAt(0));
        ngn.ngnBinding.editBankName.setEditText("Access Bank");
        click(ngn.ngnBinding.tvSendRequest);
        confirmBankOrder(screen, WithdrawNgnBankDialog.class, "Ada Obi");
        // The code asserted differs from the first row's 058, so the order follows the typed name
        // rather than the earlier pick.
        assertEquals("044", server.order(server.lastOrderNo(userId, "10")).get("bankCode").getAsString());
    }

    @Test
    public void pakistaniUserWithdrawsToTheBankAccountTheyTypeIn() {
        // The fragment type is not named: any fragment whose view holds the holder field is the
        // Pakistani form.
        Activity screen = form(home("PAKISTAN"), f -> f != null && f.getView() != null && f.getView().findViewById(R.id.edit_account_holder_name) != null).requireActivity();
        ((TextView) screen.findViewById(R.id.edit_withdrawal_value)).setText("2000");
        ((EditFlowHintView) screen.findViewById(R.id.edit_mobile_phone)).setEditText("03001234567");
        ((EditFlowHintView) screen.findViewById(R.id.edit_email_address)).setEditText("ali@example.com");
        ((EditFlowHintView) screen.findViewById(R.id.edit_cnic_code)).setEditText("3520212345671");
        ((EditFlowHintView) screen.findViewById(R.id.edit_account_holder_name)).setEditText("Ali Khan");
        ((EditFlowHintView) screen.findViewById(R.id.edit_bank_account_number)).setEditText("0123456789");
        // The name's clear mark shows while it is typed in; once the user moves on it hides, and a tap where it sat keeps the name.
        EditFlowHintView holder = screen.findViewById(R.id.edit_account_holder_name);
        // The field must hold focus while text is set for the clear mark to show.
        holder.getEditContent().requestFocus();
        holder.setEditText("Ali Khan");
        // Runs the posted work so the mark is shown and laid out before its position is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A point 1 px inside the mark's top-left corner, taken while the mark is shown.
        float x = holder.deleteIcon.getLeft() + 1, y = holder.deleteIcon.getTop() + 1;
        ((EditFlowHintView) screen.findViewById(R.id.edit_bank_account_number)).getEditContent().requestFocus();
        // Focus moved to the next field; the idle lets the holder field hide its mark.
        shadowOf(Looper.getMainLooper()).idle();
        // A full press at the old spot: down, then up.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            holder.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // The hidden mark no longer takes the tap, so the name stays.
        assertEquals("Ali Khan", holder.getEditTextStr());
        click(screen.findViewById(R.id.cons_bank_name));
        RecyclerView banks = screen.findViewById(R.id.recycler_bank_name_list);
        waitFor(screen, a -> shown(banks), 5000);
        // The first bank of the list is picked.
        click(banks.getChildAt(0));
        click(screen.findViewById(R.id.tv_send_request));
        // 2000 applied: 5000 − 2000 = 3000 left.
        confirmBankOrder(screen, WithdrawPkrBankDialog.class, "Ali Khan");
    }

    @Test
    public void pakistaniUserWithASavedBankAccountSeesTheWalletHeTypesInTheSameDialog() {
        Activity home = home("PAKISTAN");
        // A bank account saved through the server, with holder, number, bank and mobile.
        post("ou/fundtrade/saveAccount", "collectionAccountType", "01", "holderName", "Ali Khan", "bankAccountNumber", "0123456789",
                "bankCode", "HBL", "bankName", "Habib Bank Limited", "mobile", "03001234567");
        // The form is found by its second tab.
        View form = form(home, f -> f != null && f.getView() != null && f.getView().findViewById(R.id.layout_second) != null).requireView();
        // The form's view context is the activity it sits on.
        Activity screen = (Activity) form.getContext();
        ((TextView) form.findViewById(R.id.edit_withdrawal_value)).setText("2000");
        click(form.findViewById(R.id.tv_send_request));
        // The dialog the send opens for the saved account.
        waitFor(screen, a -> StartApp.showing(WithdrawPkrBankDialog.class), 5000);
        // The saved, activated bank account: the dialog leaves out its holder and number rows.
        Dialog dialog = StartApp.shownDialog();
        // The holder row is left out for the saved account.
        assertEquals(View.GONE, dialog.findViewById(R.id.linear_bank_holder).getVisibility());
        // Closed, so the next send has to show it again.
        click(dialog.findViewById(R.id.iv_cancel));
        // The wallet tab, typed in: the same dialog shows its account name and number rows again.
        click(form.findViewById(R.id.layout_second));
        ((EditFlowHintView) form.findViewById(R.id.edit_account_holder_name)).setEditText("Ali Khan");
        ((EditFlowHintView) form.findViewById(R.id.edit_bank_account_number)).setEditText("03007654321");
        // Same dialog object checked again: the form reuses it and fills its rows from the tab in
        // use.
        click(form.findViewById(R.id.tv_send_request));
        waitFor(screen, a -> StartApp.showing(WithdrawPkrBankDialog.class), 5000);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear_bank_holder).getVisibility());
        // Both rows come back for the typed wallet.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear_bank_account_number).getVisibility());
    }

    @Test
    public void brazilianUserSavesAPixAccountAndWithdraws() {
        WithdrawBaseFragment withdraw = withdrawScreen(home("BRAZIL"));
        click(withdraw.withdrawBinding.tvAddWithdrawAccount);
        Activity screen = waitFor(withdraw.requireActivity(), a -> a instanceof WithdrawSelectMethodForBrazilActivity, 5000);
        clickRow(((WithdrawSelectMethodForBrazilActivity) screen).binding.recyclerView, screen.getString(R.string.tv_deposit_pix));
        screen = waitFor(screen, a -> a instanceof WithdrawChangePixActivity, 5000);
        WithdrawChangePixActivity pix = (WithdrawChangePixActivity) screen;
        // The key type is picked from a dialog before the key is typed.
        click(pix.viewBinding.clSelectPixType);
        waitFor(pix, a -> StartApp.shownDialog() instanceof WithdrawSelectPixTypeDialog, 5000);
        clickRow(StartApp.shownDialog().findViewById(R.id.rv_list), pix.getString(R.string.tv_withdraw_email));
        pix.viewBinding.etPixKey.setEditText("joao@example.com");
        pix.viewBinding.etTelephoneNumber.setEditText("11987654321");
        // Save, then the summary's confirm.
        click(pix.viewBinding.tvPixKeyError);
        waitFor(pix, a -> StartApp.shownDialog() instanceof WithdrawChangeInfoDialog, 5000);
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm));
        // The PIX form finishes itself once the account is saved.
        waitFor(pix, a -> pix.isFinishing(), 5000);
        JsonArray accounts = server.accounts(userId);
        assertEquals(accounts.toString(), 1, accounts.size());
        // One account stored, holding the typed email as its key.
        assertEquals("joao@example.com", accounts.get(0).getAsJsonObject().get("pixKey").getAsString());

        // The withdraw fragment from before the account was added is used again; it shows the new
        // account on return.
        withdraw.withdrawBinding.etWithdrawAmount.setText("1000");
        click(withdraw.withdrawBinding.tvWithdraw);
        waitFor(withdraw.requireActivity(), a -> StartApp.shownDialog() instanceof WithdrawConfirmDialog, 5000);
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm_withdraw));
        // The PIX detail screen opens in place of the one the other countries get.
        screen = waitFor(withdraw.requireActivity(), a -> a instanceof TranDetailPIXActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof TranDetailPIXActivity);
        JsonObject order = server.order(server.lastOrderNo(userId, "10"));
        assertEquals("1000.00", order.get("applyAmount").getAsString());
        // The order carries the saved key.
        assertEquals("joao@example.com", order.get("pixKey").getAsString());
    }

    // ---- the steps, through the app's own screens ----

    private Activity home() {
        // India, the country most tests use.
        return home("INDIA");
    }

    /** From the launcher to Home as a new user of the country (the IP region's), registered through the More tab's sign-in entry. */
    private Activity home(String country) {
        // A different email each run: nanoTime's last eight digits and the class counter.
        String email = "wd" + System.nanoTime() % 100000000 + "x" + (++count) + "@example.com";
        // The IP region has to be set before launch so the app picks its country then; the finally
        // turns it back to India even when launch fails.
        server.setIpRegion(country, false);
        Activity screen;
        try {
            // A longer wait: the first launch goes through the app's start-up.
            screen = StartApp.launch(StartApp::started, 20000);
        } finally {
            server.setIpRegion("INDIA", false);
        }
        // The guide only appears on some launches; skipping it lands on Home.
        if (screen instanceof GuideInfoActivity) {
            click(screen.findViewById(R.id.tv_skip));
            screen = waitFor(screen, a -> a instanceof HomeActivity, 10000);
        }
        click(screen.findViewById(R.id.rb_more));
        click(screen.findViewById(R.id.view_sign));
        screen = waitFor(screen, a -> a instanceof RegisterActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RegisterActivity);
        RegisterActivity register = (RegisterActivity) screen;
        register.binding.viewEmailInput.setText(email);
        register.binding.viewPwdInput.setText("secret123");
        // The agreement box has to be ticked before submitting the registration.
        click(register.binding.viewCheckImg);
        click(register.binding.viewSubmit);
        // The registration is done once Home is on top and the user is logged in.
        screen = waitFor(register, a -> a instanceof HomeActivity && UserInfoManager.getInstance().isLogin(), 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        // The server id of the new user, for every later server check.
        userId = server.userId(email);
        // Replaces whatever the new account starts with, so each test begins at 5000.
        server.setBalance(userId, false, new BigDecimal("5000"));
        // A predicate that never holds lets Home settle for a second; the activity then on top is
        // returned.
        return waitFor(screen, a -> false, 1000);
    }

    /** More, Withdraw: through the PAN step when the app asks for it, to the loaded withdraw screen. */
    private WithdrawBaseFragment withdrawScreen(Activity home) {
        // The More tab first, then its withdraw entry.
        click(home.findViewById(R.id.rb_more));
        click(home.findViewById(R.id.view_withdraw));
        // The PAN step may come when the withdraw screen has already opened: the account's answer asks for it.
        Activity screen = waitFor(home, a -> a instanceof UpdatePanInfoActivity || withdraw(a) != null, 10000);
        // The PAN screen is answered with a number in the expected layout of five letters, four
        // digits and a letter.
        if (screen instanceof UpdatePanInfoActivity) {
            ((UpdatePanInfoActivity) screen).binding.edtPanNum.setText("ABCDE1234F");
            click(((UpdatePanInfoActivity) screen).binding.tvNext);
            screen = waitFor(screen, a -> withdraw(a) != null, 10000);
        }
        // Fails with a description of the screen when the withdraw fragment never became ready.
        assertNotNull(StartApp.describe(screen), withdraw(screen));
        return withdraw(screen);
    }

    /** More, Withdraw: the form the app places on the withdraw screen of a user outside the four countries, once loaded. */
    private static Fragment form(Activity home, Predicate<Fragment> loaded) {
        click(home.findViewById(R.id.rb_more));
        click(home.findViewById(R.id.view_withdraw));
        // The form is ready only on the withdrawable-type screen and only when the caller's check
        // holds for the fragment in its frame.
        Predicate<Activity> shown = a -> a instanceof WithDrawableTypeActivity
                && loaded.test(((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.frame_withdrawal));
        Activity screen = waitFor(home, shown, 10000);
        assertTrue(StartApp.describe(screen), shown.test(screen));
        // The same fragment the predicate passed.
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.frame_withdrawal);
    }

    /** An amount of 100, under the minimum: the form shows the message and sends no trial. */
    private void refusedUnderMinimum(TextView amount, View send, TextView error, String message) {
        // The call count before the tap, so only the requests it makes are checked.
        int before = server.calls().size();
        amount.setText("100");
        click(send);
        // Checked with no wait: the amount check and its message happen on the tap itself.
        assertEquals(message, text(error));
        assertTrue(calls(before).toString(), !calls(before).contains("ou/fundtrade/withdraw/trial"));
    }

    /** The confirmed withdrawal of 1000 on the server, with its 2% fee, to the account the user entered; the balance dropped by it. */
    private void withdrawn(String holder, String number) {
        JsonObject order = server.order(server.lastOrderNo(userId, "10"));
        assertEquals("1000.00", order.get("applyAmount").getAsString());
        assertEquals("20.00", order.get("serviceFee").getAsString());
        assertEquals(holder, order.get("holderName").getAsString());
        assertEquals(number, order.get("mobile").getAsString());
        // 5000 − 1000 = 4000.
        assertEquals(0, new BigDecimal("4000").compareTo(server.balance(userId, false)));
    }

    /** The screen shows the real balance the server gave (5000). */
    private static void showsBalance(View screen) {
        String shown = StartApp.visibleTexts(screen).toString();
        // Formatted through the app's own number format so that its separators match.
        assertTrue(shown, shown.contains(FormatStringTools.decimalFormat("5000.00")));
    }

    /** The bank dialog of the typed-in account, its confirm, and the order it makes for that account. */
    private void confirmBankOrder(Activity screen, Class<? extends Dialog> bankDialog, String holder) {
        waitFor(screen, a -> StartApp.showing(bankDialog), 5000);
        assertTrue(StartApp.describe(screen), StartApp.showing(bankDialog));
        click(StartApp.shownDialog().findViewById(R.id.tv_confirm));
        // The progress screen must open and show the requested state.
        progress(screen);
        JsonObject order = server.order(server.lastOrderNo(userId, "10"));
        assertEquals("2000.00", order.get("applyAmount").getAsString());
        assertEquals(holder, order.get("holderName").getAsString());
        assertEquals("0123456789", order.get("bankNum").getAsString());
        // 5000 − 2000 = 3000.
        assertEquals(0, new BigDecimal("3000").compareTo(server.balance(userId, false)));
    }

    /** The progress screen the withdrawal opens, showing the new order's status (requested, in review). */
    private static WithDrawProcessActivity progress(Activity from) {
        // The screen is loaded once its status text is set.
        Activity screen = waitFor(from, a -> a instanceof WithDrawProcessActivity && !text(((WithDrawProcessActivity) a).binding.tvStatus).isEmpty(), 5000);
        List<String> shown = StartApp.visibleTexts(screen.getWindow().getDecorView());
        // The new order shows as requested and in review.
        assertTrue(StartApp.describe(screen), shown.contains(screen.getString(R.string.tv_state_requested)) && shown.contains(screen.getString(R.string.tv_in_review_msg)));
        // The step's animation draws over the first third of the progress track.
        WithDrawProcessActivity process = (WithDrawProcessActivity) screen;
        waitFor(screen, a -> process.binding.lottieView.getComposition() != null, 5000);
        // Integer division: the animation covers a third of the track's width.
        assertEquals(process.binding.viewProgressBg.getWidth() / 3, process.binding.lottieView.getWidth());
        // Fully opaque in the centre: the animation drew.
        assertEquals(255, Color.alpha(StartApp.centreColour(process.binding.lottieView)));
        return process;
    }

    /** The withdraw screen's fragment once its account and limits are loaded, or null. */
    private static WithdrawBaseFragment withdraw(Activity a) {
        // Only the new withdraw activity holds this fragment; any other screen gives null.
        Fragment f = a instanceof WithdrawNewActivity ? ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.frame_withdraw) : null;
        WithdrawBaseFragment withdraw = (WithdrawBaseFragment) f;
        // Null while restrictions are not loaded or relativeContain is still visible, so waitFor
        // keeps waiting.
        return withdraw != null && withdraw.restrictions != null && withdraw.withdrawBinding.relativeContain.getVisibility() != View.VISIBLE ? withdraw : null;
    }

    /** Back from a screen opened over the list: it closes, and the list, stopped under it, comes to the front again. */
    private static void back(Activity screen, Activity list) {
        // Robolectric does not move the list under another screen through its lifecycle by itself,
        // so the list is paused and stopped by hand before the back press and restarted and
        // resumed after it.
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(list);
        in.callActivityOnStop(list);
        screen.onBackPressed();
        in.callActivityOnRestart(list);
        in.callActivityOnStart(list);
        in.callActivityOnResume(list);
        // Runs whatever the list posted on coming back, such as its reload.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The More tab's transaction history, loaded. */
    private static Activity history(Activity home) {
        click(home.findViewById(R.id.rb_more));
        click(home.findViewById(R.id.view_transaction));
        // The history is loaded once its list has rows.
        Activity list = waitFor(home, a -> a instanceof TransInListActivity && shown(a.findViewById(R.id.view_list)), 5000);
        assertTrue(StartApp.describe(list), list instanceof TransInListActivity);
        return list;
    }

    // ---- state set up through the server's own calls, with the logged-in user's token ----

    private void addAccount() {
        // The saved Indian account that the detail and change tests then expect: holder, number,
        // IFSC and mobile.
        post("ou/fundtrade/saveAccount", "collectionAccountType", "01", "holderName", "Ravi Kumar", "bankAccountNumber", "123456789012",
                "ifscCode", "SBIN0000001", "mobile", "9876543210");
    }

    /**
     * Adds the account first, since the withdrawal needs one, then asks the server for the
     * withdrawal and returns its order number.
     */
    private String pendingWithdrawal(String amount) {
        addAccount();
        return post("ou/fundtrade/v3/withdraw", "amount", amount).getAsJsonObject().get("orderNo").getAsString();
    }

    /**
     * Sends the logged-in user's token with the given name and value pairs as a JSON POST; an odd
     * number of fields throws on the last name.
     */
    private JsonElement post(String path, String... fields) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("token", UserInfoManager.getInstance().getUserInfo().getToken());
            for (int i = 0; i < fields.length; i += 2) body.addProperty(fields[i], fields[i + 1]);
            // The server's base URL and the path, so the request goes to the same server the app
            // uses.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reads the whole answer as one JSON object.
            JsonObject answer = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Status 0 is the server's success; any other fails the test with the full answer as
            // the message.
            assertEquals(answer.toString(), 0, answer.get("status").getAsInt());
            // Callers take their values from the answer's data member.
            return answer.get("data");
        } catch (IOException e) {
            // Any I/O failure, including an HTTP error status, fails the test.
            throw new AssertionError(e);
        }
    }

    // ---- helpers ----

    /** Answers the gallery pick the screen just asked for with a picture of the test's own provider. */
    private static void pickPicture(Activity screen) {
        // Registers the test's provider under its authority, so the picked Uri resolves.
        Robolectric.setupContentProvider(Pictures.class, PICTURES);
        Uri picture = Uri.parse("content://" + PICTURES + "/pay.png");
        // The bytes of the picked picture come from this supplier; the provider only answers name
        // and size.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(Pictures.PNG));
        // The screen must have started a gallery pick for a result.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick's start is also taken off the application's list of started activities.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The gallery's answer: OK with the picture's Uri as data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The gallery's side of a picked picture: its name and size, as OpenableColumns tell them (its bytes: registerInputStreamSupplier). */
    public static class Pictures extends ContentProvider {
        /**
         * Built once, when the class loads.
         */
        static final byte[] PNG = png();

        private static byte[] png() {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // A 40 by 60 RGB image, never drawn on, written as PNG.
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Any Uri gets one row: the file name and the PNG's byte count.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{"pay.png", PNG.length});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is answered as a PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The test only reads pictures; writes change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The server calls made since a count taken earlier from server.calls().size().
     */
    private List<String> calls(int before) {
        List<String> all = server.calls();
        return all.subList(before, all.size());
    }

    /**
     * The currency followed by the amount in the app's format, e.g. "20" as the dialogs show a fee
     * of 20.
     */
    private static String money(String amount) {
        return WidgetManage.getInstance().getCurrency() + com.brilaria.rubik.util.AmountUtils.formatAmount(amount);
    }

    /** The detail screen has bound its order. */
    private static boolean loaded(Activity detail) {
        // A TextView with no text, or a view that isn't one, reads as "" and so as not loaded.
        return !text(((TranDetailNActivity) detail).binding.tvOrderNo).isEmpty();
    }

    /**
     * The list is laid out first: without a layout it has no child rows to count.
     */
    private static boolean shown(RecyclerView list) {
        layout(list);
        return list.getChildCount() > 0;
    }

    private static void layout(RecyclerView list) {
        // 1080 px wide exactly and up to 4000 px tall, enough for the 12 rows of the history test.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // At least 1 px tall, so that a list that measures at zero height still gets a layout
        // pass.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
    }

    /** The first row of a list that shows this text. */
    private static View row(RecyclerView list, String text) {
        layout(list);
        // Only laid-out rows are searched, so a row below 4000 px is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static void clickRow(RecyclerView list, String text) {
        View row = row(list, text);
        // Fails with the wanted text and every text the list shows.
        assertNotNull(text + " in " + StartApp.visibleTexts(list), row);
        click(row);
    }

    /**
     * Follows the app (StartApp.follow) while its clock runs: the main looper's clock moves 20 ms a
     * turn, so that what the app posts for later (a dialog 100 ms after an answer) comes.
     */
    private static Activity waitFor(Activity current, Predicate<Activity> done, long timeoutMs) {
        return StartApp.follow(current, a -> {
            // Each check first moves the main looper's clock 20 ms, so the app's delayed posts
            // come due while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.test(a);
        }, timeoutMs);
    }

    /** A tap, half a second after the one before: the app drops faster repeats (ButtonClickTools). */
    private static void click(View view) {
        assertNotNull(view);
        // E.g. last tap at 1000 ms and now 1200 ms: 1000 + 510 − 1200 = 310 ms of sleep.
        long wait = lastClick + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The looper's clock also moves 510 ms, so the app's clock sees the same gap as the wall
        // clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        // Fails when the view could not take a tap, rather than clicking a hidden view.
        StartApp.assertTappable(view);
        // Taken right before the click, so the next tap waits from this one.
        lastClick = System.currentTimeMillis();
        view.performClick();
        // Runs everything the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        // Trimmed text of a TextView, or "" for any other view.
        return view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
    }
}
