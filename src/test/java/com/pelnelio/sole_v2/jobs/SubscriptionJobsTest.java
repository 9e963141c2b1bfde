package com.pelnelio.sole_v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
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

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The subscription jobs from the start: the paywall and a purchase, free activation, managing a subscription */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SubscriptionJobsTest {
    private static final String ANN = "ann@example.com";

    /** J18: a class's start leads a member who is not subscribed to the paywall; only a paid page unlocks */
    @Test
    public void paywallSellsAPlanOnlyWhenItIsPaid() throws Exception {
        home("click Morning Flow", "click btn_start", "click Yearly");
        assertEquals(string(R.string.subscribe), text("activate"));
        Start.step("click activate");
        WebView page = (WebView) Start.find("webView", 1);
        pageOpens(page.getUrl() + "/purchase_completed"); // the page says done, the billing side says unpaid
        waitFor(string(R.string.subscription_failed));
        Start.step("click Confirm");
        assertEquals(-1, subscription().get("subscription_status").getAsInt());

        Start.step("click Yearly"); // the paywall lists the plans anew
        Start.step("click activate");
        pageOpens(Host.server().completePayment(ANN));
        waitFor(string(R.string.purchase_successfull));
        assertEquals("price_yearly", subscription().get("price_id").getAsString());
        assertEquals(1, subscription().get("subscription_status").getAsInt());
    }

    /** J19: a wrong serial number is refused with its reason; the scanned one activates the machine owners' plan */
    @Test
    public void freePlanIsActivatedWithASerialNumber() throws Exception {
        home("click Morning Flow", "click btn_start", "click Machine owner", "click activate", "click useSerialNumber",
                "type serialNumber F80A99999999", "click submit");
        assertTrue(shown(string(R.string.unknown_sn)));
        Start.step("click OK");

        Start.step("click iLostMyNumber");
        Start.step("click scanning");
        scan("F80A24000001");
        assertEquals("F80A24000001", text("serialNumber"));
        Start.step("click submit");
        assertEquals(string(R.string.subscription_msg08), text("msg"));
        assertEquals("MSN", subscription().get("subscription_method").getAsString());
        assertEquals(1, subscription().get("subscription_status").getAsInt());
    }

    /** J20: a monthly subscriber cancels (kept until its end, renewal offered) and renews */
    @Test
    public void subscriberCancelsAndRenews() throws Exception {
        home();
        Host.server().setSubscribed(ANN);
        for (String step : new String[]{"click img_setting", "click subscription", "click " + string(R.string.cancel_subscription), "click Confirm"}) {
            Start.step(step);
        }
        assertEquals(0, subscription().get("subscription_status").getAsInt());
        assertFalse(text("expiresOn").isEmpty());
        assertTrue(shown("renewSubscriptionLayout") && !shown("cancelSubscriptionLayout"));

        Start.step("click " + string(R.string.renew_subscription));
        Start.step("click Confirm");
        assertEquals(1, subscription().get("subscription_status").getAsInt());
        assertEquals("Monthly", text("type"));
        assertTrue(shown("cancelSubscriptionLayout") && !shown("renewSubscriptionLayout"));
    }

    /** the home screen, logged in, with the banner and any message closed; then the steps */
    private static void home(String... steps) throws Exception {
        Host.startLoggedIn();
        for (String close : new String[]{"Confirm", "close", "Confirm"}) {
            try {
                Start.step("click " + close);
            } catch (IllegalArgumentException notShown) {
                // nothing to close
            }
        }
        for (String step : steps) Start.step(step);
    }

    private static JsonObject subscription() {
        return Host.server().subscription(ANN);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String text(String id) {
        return ((TextView) Start.find(id, 1)).getText().toString();
    }

    /** the payment page moves on to url, as the billing site's page does */
    private static void pageOpens(String url) throws Exception {
        WebView page = (WebView) Start.find("webView", 1);
        shadowOf(page).getWebViewClient().onPageStarted(page, url, null);
        Host.run(500);
    }

    /** the camera reads text: the decoder hands its result to the scanner view's handler */
    private static void scan(String text) throws Exception {
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(Start.find("previewView", 1))).obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.CODE_128), null)).sendToTarget();
        Host.run(500);
    }

    private static boolean shown(String what) {
        try {
            Start.find(what, 1);
            return true;
        } catch (IllegalArgumentException notShown) {
            return false;
        }
    }

    /** lets time pass (the app polls in the background) until the text is on the screen */
    private static void waitFor(String text) throws Exception {
        for (int i = 0; i < 50 && !shown(text); i++) {
            Thread.sleep(100);
            Host.run(100);
        }
        assertTrue(text, shown(text));
    }
}
