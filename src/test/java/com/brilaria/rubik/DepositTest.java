package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.lang.QRUtil;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.IListener.IDownListener;
import com.brilaria.rubik.activity.main.GuideInfoActivity;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.DepositEgptWalletActivity;
import com.brilaria.rubik.activity.transaction.DepositEgyptActivity;
import com.brilaria.rubik.activity.transaction.DepositEgyptMobileActivity;
import com.brilaria.rubik.activity.transaction.DepositNGNActivity;
import com.brilaria.rubik.activity.transaction.DepositPKRActivity;
import com.brilaria.rubik.activity.transaction.DepositPKRBankActivity;
import com.brilaria.rubik.activity.transaction.DepositPKRWalletActivity;
import com.brilaria.rubik.activity.transaction.DepositPhilippineActivity;
import com.brilaria.rubik.activity.transaction.DepositTHAActivity;
import com.brilaria.rubik.activity.transaction.deposit.DepositBeginActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.AllBaseDepositActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositBrazilNActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositInNActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositInniNActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.DepositMexicoNActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositMexicoSPEIActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositPixNActivity;
import com.brilaria.rubik.activity.transaction.result.DepositPhpResultActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.user.PersonalDataMexicoActivity;
import com.brilaria.rubik.activity.user.PersonalDetailActivity;
import com.brilaria.rubik.activity.user.RegisterActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountMainDes;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogBrazil;
import com.brilaria.rubik.util.CustomDialog.PkrBankInputDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetPKRDialogInputMobile;
import com.brilaria.rubik.util.FileTool;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Deposit for every country, from the start as a new user of that country (the server's IP region
 * gives it; registered through the app's own screens): Home's deposit button opens the country's
 * screen with the server's channels and amounts, an amount under the minimum gets the app's message,
 * an order is made for a preset amount and left unpaid (the payment page, app or intent answers
 * nothing) to the app's own pending answer, then paid on the server, which lands on the success
 * screen with the new balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class DepositTest {
    private final StubServer server = StartApp.server();
    private static int count;
    /** Egypt's page for the wallet's mobile, when the order was made there. */
    private DepositEgyptMobileActivity mobilePage;
    /** The India job paid through the Paytm channel instead of the preselected UPI. */
    private boolean paytm;

    /** Before the application is created: it reads the server address once. */
    @BeforeClass
    public static void startServer() {
        StartApp.server();
    }

    @Test
    public void india() {
        deposit("INDIA", DepositInNActivity.class, "Netbanking", "UPI");
    }

    @Test
    public void indiaPaytm() {
        paytm = true;
        deposit("INDIA", DepositInNActivity.class, null, "Paytm");
    }

    @Test
    public void indonesia() {
        deposit("INDONESIA", DepositInniNActivity.class, "DANA", "QRIS");
    }

    @Test
    public void brazil() {
        deposit("BRAZIL", DepositBrazilNActivity.class, null, null);
    }

    /**
     * The Brazil deposit dialog, opened for result with a checked order (status "1") that lacks the
     * mobile: a too-short mobile gets the app's message and no result; a whole one goes back on the order.
     */
    @Test
    public void brazilDialogReturnsTheMissingMobile() {
        Activity screen = StartApp.launch(StartApp::started, 20000);
        RechargeCheckOrderBean order = new Gson().fromJson("{\"integrityStatus\":\"1\",\"userName\":\"Joao da Silva\",\"cpfNo\":\"52998224725\","
                + "\"userEmail\":\"joao@example.com\",\"channelCode\":\"pix\",\"amount\":\"100\"}", RechargeCheckOrderBean.class);
        screen.startActivityForResult(new Intent(screen, WidgetDialogBrazil.class).putExtra("checkObj", order), 152);
        Activity dialog = StartApp.follow(screen, a -> a instanceof WidgetDialogBrazil, 5000);
        TextView mobile = (TextView) view(dialog, R.id.edit_mobile);
        mobile.setText("1198765");
        StartApp.tap(view(dialog, R.id.tv_deposit));
        assertFalse(StartApp.describe(dialog), dialog.isFinishing());
        assertEquals("Número de telefone inválido.", ((TextView) view(dialog, R.id.tv_error_msg)).getText().toString());
        mobile.setText("11987654321");
        StartApp.tap(view(dialog, R.id.tv_deposit));
        assertEquals(153, shadowOf(dialog).getResultCode());
        assertEquals("11987654321", ((RechargeCheckOrderBean) shadowOf(dialog).getResultIntent().getSerializableExtra("checkObj")).getUserMobile());
    }

    @Test
    public void mexico() {
        deposit("MEXICO", DepositMexicoNActivity.class, null, null);
    }

    @Test
    public void pakistan() {
        deposit("PAKISTAN", DepositPKRActivity.class, "Bank transfer", "JazzCash");
    }

    /** The channel list fails first: the error view with the load-failure message, whose retry view asks the list again and shows the channels. */
    @Test
    public void pakistanRetry() {
        Activity home = register("PAKISTAN");
        String path = "py/paytm/getPakistanChannelList";
        server.refuse(path, true);
        try {
            StartApp.tap(view(home, R.id.rb_trade));
            StartApp.tap(view(home, R.id.view_account_state_text));
            // The error stub is inflated (hidden) before the load: wait till it shows.
            Activity screen = await(home, a -> a instanceof DepositPKRActivity && a.findViewById(R.id.tv_retry_now) != null && a.findViewById(R.id.tv_retry_now).isShown(), 5000);
            TextView retry = (TextView) view(screen, R.id.tv_retry_now);
            assertEquals(retry.getResources().getString(R.string.tv_deposit_fail_load), ((TextView) view(screen, R.id.tv_error_info)).getText().toString());
            server.refuse(path, false);
            List<String> channels = new ArrayList<>();
            for (JsonElement c : post(path, UserInfoManager.getInstance().getUserInfo().getToken()).getAsJsonArray("data")) {
                channels.add(c.getAsJsonObject().get("showName").getAsString());
            }
            int before = server.calls().size();
            StartApp.tap(retry);
            await(screen, a -> StartApp.visibleTexts(a.getWindow().getDecorView()).containsAll(channels), 5000);
            assertTrue(calls(before).toString(), calls(before).contains(path));
            assertTrue(StartApp.describe(screen), StartApp.visibleTexts(screen.getWindow().getDecorView()).containsAll(channels));
        } finally {
            server.refuse(path, false);
        }
    }

    /** The server refuses the wallet number given on leaving the wallet page: the page stays, and the dialog says so. */
    @Test
    public void pakistanRefusedWalletNumberKeepsThePage() {
        Activity home = register("PAKISTAN");
        String token = UserInfoManager.getInstance().getUserInfo().getToken();
        JsonElement amount = post("ou/fundtrade/deposit/amountList", token).getAsJsonObject("data").getAsJsonArray("amountList").get(2);
        StartApp.tap(view(home, R.id.rb_trade));
        StartApp.tap(view(home, R.id.view_account_state_text));
        Activity screen = await(await(home, a -> a instanceof DepositPKRActivity, 5000), a -> false, 1000);
        ((TextView) screen.findViewById(R.id.edt_amount)).setText(amount.getAsJsonObject().get("amount").getAsString());
        StartApp.tap(textView(screen.getWindow().getDecorView(), "JazzCash"));
        Activity wallet = submit(screen, "JazzCash");
        assertTrue(StartApp.describe(wallet), wallet instanceof DepositPKRWalletActivity);
        PkrBankInputDialog dialog = ((DepositPKRWalletActivity) wallet).bankInputDialog;
        server.refuse("py/paytm/submitOrder", true);
        try {
            wallet.onBackPressed();
            dialog.edit_mobile.setEditText("03001234567");
            StartApp.tap(dialog.tv_go_complete);
            await(wallet, a -> a.isFinishing() || dialog.tv_error.isShown(), 5000);
            assertFalse(StartApp.describe(wallet), wallet.isFinishing());
            assertEquals(wallet.getString(R.string.tv_net_error), dialog.tv_error.getText().toString());
        } finally {
            server.refuse("py/paytm/submitOrder", false);
        }
    }

    @Test
    public void nigeria() {
        deposit("NIGERIA", DepositNGNActivity.class, null, null);
    }

    @Test
    public void egypt() {
        deposit("EGYPT", DepositEgyptActivity.class, null, "InstaPay");
    }

    @Test
    public void egyptWallet() {
        deposit("EGYPT", DepositEgyptActivity.class, null, "Vodafone Cash");
    }

    @Test
    public void philippines() {
        deposit("PHILIPPINES", DepositPhilippineActivity.class, null, null);
    }

    @Test
    public void thailand() {
        deposit("THAILAND", DepositTHAActivity.class, null, null);
    }

    /** The QR card saved in the background where its folder can't be made: the listener hears it failed. */
    @Test
    public void qrCardSaveFailureIsReported() throws Exception {
        StartApp.launch(StartApp::started, 20000);
        // A file stands where the DCIM folder goes, so DCIM/Camera can't be made.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.delete();
        assertTrue(dcim.createNewFile());
        AtomicReference<String> result = new AtomicReference<>();
        FileTool.saveBitmapInBackground(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), new IDownListener() {
            @Override
            public void onStart() {
                result.set("failed");
            }

            @Override
            public void onFinish() {
                result.set("saved");
            }
        }, null, "qris_1.png");
        long end = System.currentTimeMillis() + 5000;
        while (result.get() == null && System.currentTimeMillis() < end) Thread.sleep(10);
        assertEquals("failed", result.get());
    }

    /** The QR page opened with no order: its setup runs to the end (the save hint plays), and back closes it. */
    @Test
    public void qrPageWithoutOrderOpensAndBackCloses() {
        StartApp.launch(StartApp::started, 20000);
        DepositInniNewPaymentActivity qr = (DepositInniNewPaymentActivity) StartApp.open(DepositInniNewPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositInniNewPaymentActivity.class));
        assertTrue(StartApp.describe(qr), qr.binding.lottieView.getProgress() > 0);
        StartApp.tap(view(qr, R.id.iv_back));
        assertTrue(StartApp.describe(qr), qr.isFinishing());
    }

    /** A payment text in another script reads back from its QR code as it was. */
    @Test
    public void qrCodeReadsBackNonLatinText() throws Exception {
        String text = "Toko Budi 東京 Ödeme";
        Bitmap qr = QRUtil.createQRCodeBitmap(300, 300, text);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(text, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    /**
     * The whole job for a new user of the country; channelScreen is the country's screen with the pay
     * channels, channel the one paid with (null: the one preselected). first (null: none) is a channel
     * whose order is made before and left unpaid on its page: back on the screen, the app shows it pending.
     */
    private void deposit(String country, Class<? extends Activity> channelScreen, String first, String channel) {
        Activity home = register(country);
        long userId = UserInfoManager.getInstance().getUserInfo().getUserId();
        String token = UserInfoManager.getInstance().getUserInfo().getToken();
        List<BigDecimal> amounts = new ArrayList<>();
        for (JsonElement a : post("ou/fundtrade/deposit/amountList", token).getAsJsonObject("data").getAsJsonArray("amountList")) {
            amounts.add(norm(a.getAsJsonObject().get("amount").getAsBigDecimal()));
        }
        JsonObject limits = post("ou/payInfo/getPayConf", token).getAsJsonObject("data");
        BigDecimal min = norm(limits.get("minAmount").getAsBigDecimal()), chosen = amounts.get(2);
        // The payment apps on this phone: a UPI app (India), an Egyptian wallet.
        installApp("in.example.upi", "Example UPI", filter(Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "upi"));
        installApp("com.emeint.android.myservices", "Ana Vodafone", filter(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null));

        StartApp.tap(view(home, R.id.rb_trade));
        StartApp.tap(view(home, R.id.view_account_state_text));
        Class<? extends Activity> opened = AllBaseDepositActivity.class.isAssignableFrom(channelScreen) ? DepositBeginActivity.class : channelScreen;
        Activity screen = await(home, opened::isInstance, 5000);
        assertTrue(StartApp.describe(screen), opened.isInstance(screen));
        screen = await(screen, a -> false, 1000);
        assertTrue(StartApp.describe(screen), numbers(screen).containsAll(amounts.subList(0, 3)));

        // Under the minimum: the app's message, and no order.
        int before = server.calls().size();
        TextView error = screen.findViewById(R.id.tv_error_msg);
        if (screen instanceof DepositBeginActivity) {
            ((DepositBeginActivity) screen).binding.edtAmount.setText("1");
        } else {
            ((TextView) screen.findViewById(R.id.edt_amount)).setText("1");
        }
        StartApp.tap(screen instanceof DepositEgyptActivity ? view(screen, R.id.deposit_item_ll) : view(screen, R.id.view_submit));
        assertTrue(StartApp.describe(screen), error.isShown() && numbers(error).contains(min));
        assertFalse(calls(before).contains("py/paytm/deposit"));

        // A preset amount, then the pay channel.
        if (screen instanceof DepositBeginActivity) {
            DepositBeginActivity begin = (DepositBeginActivity) screen;
            StartApp.tap(begin.binding.depositAmountListRlv.getChildAt(2));
            StartApp.tap(begin.binding.viewSubmit);
            screen = await(begin, channelScreen::isInstance, 5000);
            screen = await(screen, a -> false, 1000);
        } else {
            ((TextView) screen.findViewById(R.id.edt_amount)).setText(chosen.toPlainString());
        }
        assertTrue(StartApp.describe(screen), channelScreen.isInstance(screen));
        List<String> texts = StartApp.visibleTexts(screen.getWindow().getDecorView());
        for (JsonElement c : post("py/paytm/getAllPayChannelList", token).getAsJsonArray("data")) {
            assertTrue(texts.toString(), texts.contains(c.getAsJsonObject().get("showName").getAsString()));
        }
        if (first != null) {
            StartApp.tap(textView(screen.getWindow().getDecorView(), first));
            int sent = server.calls().size();
            Activity page = submit(screen, first);
            assertTrue(StartApp.describe(page), calls(sent).contains("py/paytm/deposit") && page != screen);
            unpaid(screen, page, server.lastOrderNo(userId, "01"));
            assertNotNull(StartApp.describe(screen), problemView(screen));
            StartApp.tap(problemView(screen).findViewById(R.id.view_Repaysubmit));
        }
        if (channel != null && !(screen instanceof DepositEgyptActivity)) {
            StartApp.tap(textView(screen.getWindow().getDecorView(), channel));
        }
        mobilePage = null;
        Activity top = submit(screen, channel);
        String orderNo = server.lastOrderNo(userId, "01");
        assertNotNull(StartApp.describe(top), orderNo);

        // Unpaid: the payment answers nothing; back in the app the order is pending.
        top = unpaid(screen, top, orderNo);
        View problem = problemView(screen);
        if (problem != null) {
            // The app's problem panel; checking again while still unpaid opens the processing screen
            // (Egypt's asks the server again and shows the panel again).
            boolean egypt = screen instanceof DepositEgyptActivity;
            int checks = server.calls().size();
            StartApp.tap(problem.findViewById(egypt ? R.id.view_Repaysubmit : R.id.view_go_to_trade));
            Predicate<Activity> pending = a -> egypt ? calls(checks).contains("py/paytm/checkOrderStatus") && problem.isShown() : a instanceof DepositProcessingActivity;
            top = await(screen, pending, 5000);
            assertTrue(StartApp.describe(top), pending.test(top));
        }
        // Paid on the server: DEPOSIT_RESULT reaches the app, which checks and shows the success screen
        // with the new balance (event 2001, or the page's extra).
        Balances balances = new Balances();
        EventBus.getDefault().register(balances);
        server.markDepositPaid(orderNo);
        top = await(top, a -> a instanceof DepositSuccessActivity, 8000);
        assertTrue(StartApp.describe(top), top instanceof DepositSuccessActivity);
        DepositSuccessActivity success = (DepositSuccessActivity) top;
        assertEquals(0, chosen.compareTo(server.balance(userId, false)));
        // The new balance the app took from the server, shown on the page: the total with the bonus
        // (the cash balance alone on the Philippine screen). The page misses event 2001 only when it
        // outran the page's start (the harness's clock runs on while started screens wait).
        JsonObject balance = post("ou/user/getBalance/auth", token).getAsJsonObject("data");
        List<String> expected = new ArrayList<>();
        for (String key : new String[]{"totalAmount", "balance"}) {
            expected.add(WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(balance.get(key).getAsString()));
        }
        await(success, a -> expected.contains(success.binding.tvBalance.getText().toString()), 3000);
        EventBus.getDefault().unregister(balances);
        String shown = success.binding.tvBalance.getText().toString();
        boolean sent = balances.posted.stream().anyMatch(b -> expected.contains(WidgetManage.getInstance().getCurrency() + b));
        assertTrue(expected + " " + balances.posted + " " + StartApp.describe(success), expected.contains(shown) || shown.isEmpty() && sent);
        assertEquals(balance.get("totalAmount").getAsString(), TmpCache.getInstance().balance.getTotalAmount());
        assertEquals(orderNo, success.binding.tvOrderNo.getText().toString());
    }

    /** Submits the order on the channel screen and goes through what the app asks before paying; returns the payment's screen. */
    private Activity submit(Activity screen, String channel) {
        // Egypt: a tap on the channel's row submits (a wallet's asks for the mobile to pay from).
        StartApp.tap(screen instanceof DepositEgyptActivity ? textView(screen.getWindow().getDecorView(), channel) : view(screen, R.id.view_submit));
        Activity top = await(screen, a -> false, 1500);
        if (top instanceof DepositEgyptMobileActivity) {
            mobilePage = (DepositEgyptMobileActivity) top;
            mobilePage.binding.editMobile.setText("123456789");
            StartApp.tap(mobilePage.binding.tvNextStep);
            top = await(mobilePage, a -> a != mobilePage, 5000);
        } else if (top instanceof PersonalDetailActivity) {
            PersonalDetailActivity cpf = (PersonalDetailActivity) top;
            cpf.binding.editFullName.setEditText("Joao da Silva");
            cpf.binding.editCpf.setEditText("52998224725");
            StartApp.tap(cpf.binding.tvComplete);
            top = await(cpf, a -> a != cpf, 5000);
        } else if (top instanceof PersonalDataMexicoActivity) {
            PersonalDataMexicoActivity curp = (PersonalDataMexicoActivity) top;
            curp.binding.editFullName.setEditText("Juan Perez Lopez");
            curp.binding.editCpf.setEditText("GODE561231HDFRRN09");
            StartApp.tap(curp.binding.tvComplete);
            top = await(curp, a -> a != curp, 5000);
        } else if (StartApp.shownDialog() instanceof WidgetPKRDialogInputMobile) {
            WidgetPKRDialogInputMobile mobile = (WidgetPKRDialogInputMobile) StartApp.shownDialog();
            mobile.setMobile("3001234567");
            StartApp.tap(mobile.findViewById(R.id.tv_submit));
            top = await(screen, a -> a != screen, 5000);
        }
        return await(top, a -> false, 1000);
    }

    /** Leaves the payment unpaid as each country's way to pay does, back to the app's answer; returns the screen on top. */
    private Activity unpaid(Activity screen, Activity top, String orderNo) {
        if (top instanceof WVComActivity) {
            // The pay page of the server; the user goes back from it unpaid, and the app checks the order.
            WebView page = top.findViewById(R.id.webview_common);
            assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("pay/" + orderNo));
            int checks = server.calls().size();
            back(top, screen);
            await(screen, a -> calls(checks).contains("py/paytm/checkOrderStatus"), 5000);
            assertTrue(StartApp.describe(screen), calls(checks).contains("py/paytm/checkOrderStatus"));
        } else if (paytm) {
            // The Paytm checkout got the order; it answers unpaid.
            assertEquals(orderNo, com.paytm.pgsdk.PaytmPGService.getShowPaymentService(null).mOrder.getRequestParamMap().get("ORDER_ID"));
        } else if (screen instanceof DepositInNActivity) {
            // The UPI app picker: the chosen app gets the order's UPI intent, then the user comes back.
            Dialog apps = StartApp.shownDialog();
            assertNotNull(StartApp.describe(top), apps);
            StartApp.tap(textView(apps.getWindow().getDecorView(), "Example UPI"));
            Intent upi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(String.valueOf(upi), upi.getDataString().startsWith("upi://pay") && upi.getDataString().contains(orderNo));
            leaveAndReturn(screen);
        } else if (top instanceof DepositInniNewPaymentActivity) {
            // The QR page: "already paid" while unpaid shows its checking state.
            DepositInniNewPaymentActivity qr = (DepositInniNewPaymentActivity) top;
            StartApp.tap(qr.binding.tvAlreadyPaid);
            await(qr, a -> qr.binding.checkingLayout.isShown(), 8000);
            assertTrue(StartApp.describe(qr), qr.binding.checkingLayout.isShown());
            return qr;
        } else if (top instanceof DepositMexicoSPEIActivity) {
            // The SPEI transfer details: "already paid" while unpaid shows that nothing arrived yet.
            DepositMexicoSPEIActivity spei = (DepositMexicoSPEIActivity) top;
            assertTrue(StartApp.describe(spei), StartApp.visibleTexts(spei.binding.getRoot()).toString().contains(orderNo.substring(orderNo.length() - 12)));
            StartApp.tap(spei.binding.tvUpdate);
            await(spei, a -> spei.binding.layoutUpdateTip.isShown(), 8000);
            assertTrue(StartApp.describe(spei), spei.binding.layoutUpdateTip.isShown());
            return spei;
        } else if (top instanceof DepositPKRWalletActivity || top instanceof DepositPKRBankActivity) {
            // The wallet or bank page: leaving it asks for the wallet number or account paid from.
            PkrBankInputDialog dialog = top instanceof DepositPKRBankActivity ? ((DepositPKRBankActivity) top).bankInputDialog : ((DepositPKRWalletActivity) top).bankInputDialog;
            top.onBackPressed();
            assertTrue(StartApp.describe(top), dialog.isShowing());
            dialog.edit_mobile.setEditText("03001234567");
            dialog.edit_bank_account.setEditText("12345678901");
            StartApp.tap(dialog.tv_go_complete);
            await(top, Activity::isFinishing, 5000);
            returnResult(top, screen);
        } else if (top instanceof DepositEgptWalletActivity) {
            // The wallet page shows the account to pay into: open the wallet app, come back and go on.
            DepositEgptWalletActivity wallet = (DepositEgptWalletActivity) top;
            assertTrue(StartApp.describe(wallet), wallet.binding.tvCopyContent.getText().toString().matches("\\d+"));
            StartApp.tap(wallet.binding.tvGoTransfer);
            StartApp.tap(textView(StartApp.shownDialog().getWindow().getDecorView(), "Ana Vodafone"));
            Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.emeint.android.myservices", app.getComponent().getPackageName());
            leaveAndReturn(wallet);
            StartApp.tap(wallet.binding.tvGoTrade);
            returnResult(wallet, mobilePage != null ? mobilePage : screen);
            if (mobilePage != null) returnResult(mobilePage, screen);
        } else if (top != screen) {
            // A page of the app's own (PIX, the Philippine account page): the user goes back.
            assertTrue(StartApp.describe(top), top instanceof DepositPixNActivity || top instanceof DepositPhpResultActivity);
            back(top, screen);
        }
        return await(screen, a -> false, 1500);
    }

    /** The balances the app posts for its success screen (event 2001). */
    public static class Balances {
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(EventControllerMessage m) {
            if (m.getEventCode() == 2001) posted.add(m.getData());
        }
    }

    // ---- steps ----

    /** A new user of the country from the launcher through the More tab's sign-in to registration; returns Home. */
    private Activity register(String country) {
        server.setIpRegion(country, false);
        Activity screen;
        try {
            screen = StartApp.launch(StartApp::started, 20000);
        } finally {
            server.setIpRegion("INDIA", false);
        }
        if (screen instanceof GuideInfoActivity) {
            StartApp.tap(screen.findViewById(R.id.tv_skip));
            screen = StartApp.follow(screen, a -> a instanceof HomeActivity, 10000);
        }
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity);
        screen = StartApp.follow(screen, a -> StartApp.shownDialog() instanceof WidgetDialogAccountMainDes, 3000);
        if (StartApp.shownDialog() instanceof WidgetDialogAccountMainDes) {
            StartApp.tap(StartApp.shownDialog().findViewById(R.id.img_close));
        }
        Activity home = screen;
        StartApp.tap(view(home, R.id.rb_more));
        StartApp.tap(view(home, R.id.view_sign));
        screen = StartApp.follow(home, a -> a instanceof RegisterActivity, 5000);
        assertTrue(StartApp.describe(screen), screen instanceof RegisterActivity);
        RegisterActivity register = (RegisterActivity) screen;
        register.binding.viewEmailInput.setText("dep" + System.nanoTime() % 100000000 + "x" + (++count) + "@example.com");
        register.binding.viewPwdInput.setText("secret123");
        StartApp.tap(register.binding.viewCheckImg);
        StartApp.tap(register.binding.viewSubmit);
        screen = StartApp.follow(register, a -> a instanceof HomeActivity && UserInfoManager.getInstance().isLogin(), 10000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        assertEquals(country, UserInfoManager.getInstance().getUserInfo().getCountry());
        // The app opened again: one Home, its socket logged in as the new user.
        screen = StartApp.launch(a -> a instanceof HomeActivity, 20000);
        assertTrue(StartApp.describe(screen), screen instanceof HomeActivity && UserInfoManager.getInstance().isLogin());
        return await(screen, a -> com.brilaria.common.CommonSocket.SocketManage.getInstance().isConnected(), 5000);
    }

    /** The shown problem panel of the channel screen (its public problemView), or null when it has none. */
    private static View problemView(Activity screen) {
        try {
            View v = (View) screen.getClass().getField("problemView").get(screen);
            return v != null && v.isShown() ? v : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** StartApp.follow, with the main looper's clock moved on as real time goes (20 ms a round) so the app's delayed posts run. */
    private static Activity await(Activity current, Predicate<Activity> done, long timeoutMs) {
        return StartApp.follow(current, a -> {
            // Tested before the clock moves too: a state the app shows for a few seconds (a "checking"
            // hint) may be gone after the move (the clock has been seen minutes ahead of these moves).
            if (done.test(a)) return true;
            // Not while a started screen waits to be opened: on a device it opens within a frame.
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            return done.test(a);
        }, timeoutMs);
    }

    /** Back on a screen: its result goes to the one that started it. */
    private static void back(Activity child, Activity parent) {
        child.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        returnResult(child, parent);
    }

    /** A finished screen's result reaches the one that started it, as Android delivers it; the screen goes. */
    private static void returnResult(Activity child, Activity parent) {
        assertTrue(StartApp.describe(child), child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(child);
        in.callActivityOnStop(child);
        in.callActivityOnDestroy(child);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app goes to another app and the user comes back to it. */
    private static void leaveAndReturn(Activity activity) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static IntentFilter filter(String action, String category, String scheme) {
        IntentFilter f = new IntentFilter(action);
        f.addCategory(category);
        if (scheme != null) f.addDataScheme(scheme);
        return f;
    }

    /** An app installed on the phone, with one activity answering the filter. */
    private static void installApp(String pkg, String label, IntentFilter filter) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName activity = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** The numbers the view tree shows, read as the app writes amounts. */
    private static List<BigDecimal> numbers(Activity screen) {
        return numbers(screen.getWindow().getDecorView());
    }

    private static List<BigDecimal> numbers(View root) {
        List<BigDecimal> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d[\\d,.]*\\d|\\d").matcher(String.join(" ", StartApp.visibleTexts(root)));
        while (m.find()) {
            try {
                out.add(norm(new BigDecimal(FormatStringTools.getParseNumberValue(m.group()))));
            } catch (NumberFormatException ignored) {
                // not an amount
            }
        }
        return out;
    }

    /** One form for equal amounts: 500, 500.00 and 5E+2 alike. */
    private static BigDecimal norm(BigDecimal b) {
        b = b.stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0) : b;
    }

    /** The nearest clickable view showing this text. */
    private static View textView(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the server answers this user on a path (the amounts, limits and channels it offers, its balance). */
    private JsonObject post(String path, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(("{\"token\":\"" + token + "\",\"payType\":\"01\"}").getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private List<String> calls(int before) {
        List<String> calls = server.calls();
        return calls.subList(before, calls.size());
    }

    private static View view(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(StartApp.describe(activity), view != null && view.isShown());
        return view;
    }
}
