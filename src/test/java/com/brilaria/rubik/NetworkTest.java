/*
 * Runs two requests of the common library's network layer under Robolectric against the server
 * StartApp starts, and checks what reaches each callback. Each test starts its request and then
 * idles the main looper in 10 ms steps, for up to ten seconds, until a callback has stored an
 * answer. The server's call log is counted before a request, so that later checks see only the
 * paths that request produced.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.common.common_bean.common_other.AlertBeanList;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.common_service.HomeService;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network layer of com.brilaria.common: a presenter call through OKHttpManage to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @BeforeClass
    public static void startServer() {
        // Starts the server once, before any test of the class sends a request.
        StartApp.server();
    }

    @Test
    public void presenterCallReachesServerAndHandsParsedBeanToCallback() throws Exception {
        // The size of the call log before the request; callsSince(before) then holds only the
        // calls this test caused.
        int before = StartApp.server().calls().size();
        // The anonymous callback can capture only effectively final locals, so each answer goes
        // into a holder; whichever holder is filled first ends the wait below.
        AtomicReference<Object> success = new AtomicReference<>(), failure = new AtomicReference<>();
        new OtherPresenter().getNewAlert(RubikApp.instance.buildDeviceParams(), new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                success.set(data);
            }

            @Override
            public void onDataResultFailure(Object data) {
                failure.set(data);
            }
        });
        // A ten-second deadline: if neither callback answers, the loop still ends and the
        // assertion below fails, showing the failure value, null.
        long end = System.currentTimeMillis() + 10000;
        while (success.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, so callbacks posted there can run; the
            // sleep gives the request's own thread time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The message carries the failure's data, so a failed call shows what the callback
        // received.
        assertTrue("failure: " + failure.get(), success.get() instanceof AlertBeanList);
        assertTrue(StartApp.callsSince(before).contains("ou/tips/getNew"));
        // The notice the server keeps from its start
        AlertBean notice = ((AlertBeanList) success.get()).getAlertList().get(0);
        // These values are those of the notice the server holds from its start.
        assertEquals("risk_deposit", notice.getType());
        assertEquals("Safe deposits", notice.getTitle());
        assertEquals("24", notice.getInterval());
        assertTrue(notice.isEnable());
    }

    /** The blacklist check of a device's ad id answers the callback it is given. */
    @Test
    public void blacklistCheckAnswersTheCallbackGiven() throws Exception {
        // Puts the id on the server's blacklist before the request names it.
        StartApp.server().blackGaid("black-ad-id");
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        // Replaces the device's own gaid with the blacklisted one.
        params.put("gaid", "black-ad-id");
        AtomicReference<Object> answer = new AtomicReference<>();
        new HomeService(null).checkGaidCallBack(params, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {
                answer.set("success");
            }

            @Override
            public void onDataResultFailure(Object data) {
                // The failure path stores the data itself, so its type and code can be checked;
                // success stores a string, which fails the instanceof check below.
                answer.set(data);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("answer: " + answer.get(), answer.get() instanceof BaseTypeBean);
        assertEquals(4004, ((BaseTypeBean) answer.get()).getCodeType());
    }
}
