package com.pelnelio.sole_v2.jobs;

import static com.pelnelio.sole_v2.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.manager.BleManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The subscription jobs from the start: the paywall and a purchase, free activation, managing a subscription */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SubscriptionJobsTest {
    /**
     * The member whose subscription record on the server the tests set and read back through
     * subscription().
     */
    private static final String ANN = "ann@example.com";

    /** A class's start leads a member who is not subscribed to the paywall, whose cards show each plan's terms; only a paid page unlocks */
    @Test
    public void paywallSellsAPlanOnlyWhenItIsPaid() throws Exception {
        home("click Morning Flow", "click btn_start", "click Yearly");
        assertEquals("Billed every month\nAll classes and programs\n30 days free\nThen $19.99 a month\nCancel any time", card("Monthly"));
        assertEquals("Billed every year\nSave 16%\nAll classes and programs", card("Yearly"));
        assertEquals(string(R.string.subscribe), text("activate"));
        steps("click activate");
        waitFor("webView");
        // The current URL plus the completion path makes the page report done while no payment
        // exists, so the app must still refuse the purchase.
        pageOpens(((WebView) Start.find("webView", 1)).getUrl() + "/purchase_completed"); // the page says done, billing says unpaid
        waitFor(string(R.string.subscription_failed));
        // After the refused purchase the record holds -1; only the paid attempt below brings it to
        // 1.
        assertEquals(-1, subscription().get("subscription_status").getAsInt());

        steps("click Confirm", "click Yearly", "click activate"); // the paywall lists the plans anew
        waitFor("webView");
        // completePayment settles ANN's payment on the server and returns the address the page
        // then moves to, so this completion is backed by a payment.
        pageOpens(Host.server().completePayment(ANN));
        waitFor(string(R.string.purchase_successfull));
        assertEquals("price_yearly", subscription().get("price_id").getAsString());
        assertEquals(1, subscription().get("subscription_status").getAsInt());
    }

    /** No serial number activates the machine owners' plan from the start; a registered one, scanned, does */
    @Test
    public void freePlanIsActivatedWithASerialNumber() throws Exception {
        // Each step waits for its view first, so screens that appear after a server answer are not
        // clicked too early.
        home("click Morning Flow", "click btn_start", "click Machine owner", "click activate", "click useSerialNumber",
                "type serialNumber F80A24000001", "click submit");
        waitFor(string(R.string.unknown_sn));

        // The number is registered only after the first try, so the same number is shown refused
        // while unknown and accepted once known.
        Host.server().addSerialNumber("F80A24000001", 1, 365, false);
        steps("click OK", "click iLostMyNumber", "click scanning");
        // The decoded text goes straight to the scanner view, so no camera is needed; the field
        // must then hold exactly the scanned text.
        scan("F80A24000001");
        assertEquals("F80A24000001", text("serialNumber"));
        steps("click submit");
        waitFor(string(R.string.subscription_msg08));
        assertEquals("MSN", subscription().get("subscription_method").getAsString());
        assertEquals(1, subscription().get("subscription_status").getAsInt());
    }

    /** No machine activates the machine owners' plan from the start; a registered model, connected, does */
    @Test
    public void freePlanIsActivatedWithAConnectedMachine() throws Exception {
        BleManager.getInstance().destroy(); // a new process: an earlier test's BLE singleton lets its service go
        home();
        Host.switchOnBle("treadmill");
        steps("click Morning Flow", "click btn_start", "click Machine owner", "click activate", "click bleDevice");
        waitFor("SOLE F80");
        Host.run(1000);
        Start.step("click SOLE F80");
        waitFor("deviceName");
        steps("click confirm");
        waitFor(string(R.string.not_a_supported_equipment_model));

        // As with the serial number, the model is registered only after the refusal, so the same
        // machine is shown both ways.
        Host.server().addMachineModel("SOLE F80");
        steps("click OK", "click confirm");
        waitFor(string(R.string.subscription_msg05));
        assertEquals("MM", subscription().get("subscription_method").getAsString());
    }

    /** A monthly subscriber cancels (kept until its end, renewal offered) and renews */
    @Test
    public void subscriberCancelsAndRenews() throws Exception {
        home();
        Host.server().setSubscribed(ANN);
        steps("click img_setting", "click subscription", "click " + string(R.string.cancel_subscription), "click Confirm");
        waitFor("renewSubscriptionLayout");
        assertEquals(0, subscription().get("subscription_status").getAsInt());
        // Cancelling sets the status to 0 but keeps the end date shown and replaces the cancel
        // option with renewal.
        assertTrue(shown("expiresOnLayout") && !shown("cancelSubscriptionLayout"));

        steps("click " + string(R.string.renew_subscription), "click Confirm");
        waitFor("cancelSubscriptionLayout");
        assertEquals(1, subscription().get("subscription_status").getAsInt());
        assertFalse(shown("renewSubscriptionLayout"));
        assertEquals("Monthly", text("type"));
    }

    /** the home screen, logged in, with the banner and any message closed; then the steps */
    private static void home(String... then) throws Exception {
        Host.startLoggedIn();
        // Up to three pop-ups may cover the home screen: a confirm, the banner's close and a
        // second confirm. Each is clicked only if shown, so none of them has to appear.
        for (String close : new String[]{"Confirm", "close", "Confirm"}) {
            if (shown(close)) Start.step("click " + close);
        }
        steps(then);
    }

    /** the steps as the user takes them, each once its view is on the screen (answers may take a moment) */
    private static void steps(String... steps) throws Exception {
        for (String step : steps) {
            // A type step has the form "type <id> <text>" and waits for its id, e.g. serialNumber;
            // a click step waits for whatever follows "click ".
            waitFor(step.startsWith("type ") ? step.split("\\s+")[1] : step.substring("click ".length()));
            Start.step(step);
        }
    }

    /** the terms on the paywall's card of the plan with this title */
    private static String card(String title) {
        // The terms sit in the msg view beside the title, so they are found through the title
        // view's parent.
        return ((TextView) ((View) Start.find(title, 1).getParent()).findViewById(R.id.msg)).getText().toString();
    }

    private static JsonObject subscription() {
        return Host.server().subscription(ANN);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** the payment page moves on to url, as the billing site's page does */
    private static void pageOpens(String url) throws Exception {
        WebView page = (WebView) Start.find("webView", 1);
        // The WebView client's onPageStarted is called directly, as a navigation would, and the
        // app gets 500 ms to react to the URL.
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        Host.run(500);
    }

    /** the camera reads text: the decoder hands its result to the scanner view's handler */
    private static void scan(String text) throws Exception {
        // resultHandler is private in BarcodeView and is reached by reflection; if the scanner
        // library renames it, this throws NoSuchFieldException.
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(Start.find("previewView", 1))).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.CODE_128), null)).sendToTarget();
        Host.run(500);
    }

    private static boolean shown(String what) {
        try {
            // Start.find throws IllegalArgumentException when nothing matches, which is taken to
            // mean not shown.
            Start.find(what, 1);
            return true;
        } catch (IllegalArgumentException notShown) {
            return false;
        }
    }

    /** lets time pass (answers arrive, the app polls in the background) until a view of this id or text is shown */
    private static void waitFor(String what) throws Exception {
        // At most 50 rounds of 100 ms sleep plus 100 ms of app time, about 5 s each way; then the
        // assert fails with the awaited name as its message.
        for (int i = 0; i < 50 && !shown(what); i++) {
            Thread.sleep(100);
            Host.run(100);
        }
        assertTrue(what, shown(what));
    }
}
