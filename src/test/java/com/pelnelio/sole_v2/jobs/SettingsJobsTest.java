/*
 * Drives the profile, console links, units, language, service links, inbox, push notifications and
 * the resending of uploads left unsent, against the fake server that tests set up through
 * Host.server(). Most tests open settings through settings(), which logs in and returns the
 * MainActivity, then use Start steps and read the member's stored fields back with profile().
 * settles() polls for screens that change only after several server calls. The last two tests put
 * unsent data in the app's local databases, or stop the server. They then restart the app or let
 * time pass, so that the app's retry paths send the data.
 */
package com.pelnelio.sole_v2.jobs;

import static com.pelnelio.sole_v2.Start.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.manager.MyNotificationManager;
import com.pelnelio.sole_v2.roomDataBase.srvo.SrvoRoomDatabase;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutRecordItem.SrvoWorkoutRecordItemTbData;
import com.pelnelio.sole_v2.roomDataBase.srvo.workoutTbData.SrvoWorkoutTbData;
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataDao;
import com.pelnelio.sole_v2.roomDataBase.summaryTempData.SummaryTempDataDatabase;
import com.pelnelio.sole_v2.service.MyFirebaseService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Profile, console link, settings, inbox, push notifications and pending uploads, from the start */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsJobsTest {
    /**
     * profile() and the member data are looked up on the server under this account.
     */
    private static final String ANN = "ann@example.com";

    private static boolean shows(String text) {
        return Start.screen().contains(text);
    }

    /** lets time pass until the screen shows text or no longer does: an answer that starts other calls takes real time */
    private static boolean settles(String text, boolean shown) throws Exception {
        // Runs up to 50 rounds of a 20 ms real sleep plus Host.run(100), about one real second in
        // all, and stops early once the screen matches.
        for (int i = 0; i < 50 && shows(text) != shown; i++) {
            Thread.sleep(20);
            Host.run(100);
        }
        // The final check is returned rather than asserted, so a caller sees a timeout as false.
        return shows(text) == shown;
    }

    private static String profile(String field) {
        // Reads one field of the member as the server stores it. An absent field makes get return
        // null, and the call then throws.
        return Host.server().member(ANN).get(field).getAsString();
    }

    /** logged in, the home screen's banner closed, the settings open */
    private static MainActivity settings() throws Exception {
        Host.startLoggedIn();
        steps("click close", "click img_setting");
        // Settings opens inside MainActivity, and the camera test uses that activity's shadow to
        // answer the intents it starts.
        return (MainActivity) Host.top();
    }

    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 40 by 40 bitmap compressed to JPEG at quality 90 gives a small, valid image for
        // the camera result.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void cameraPhotoPersonalInfoWithPickersAndUnlinkingTheSecondConsole() throws Exception {
        MainActivity main = settings();
        // unit_type 1 is imperial, the same value the units test saves. It is set before the
        // profile page opens, so height is entered in feet.
        Host.server().setProfile(ANN, "unit_type", "1");
        // Each console value takes the form id#name. Two consoles are linked so that the second
        // one can be unlinked later.
        Host.server().linkConsole(ANN, "c-1#Console A");
        Host.server().linkConsole(ANN, "c-2#Console B");

        steps("click img_edit", "click Camera");
        // The camera intent is only recorded, not run. Its EXTRA_OUTPUT URI is where the app
        // expects the photo to be written.
        ShadowActivity.IntentForResult shot = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri picture = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] taken = jpeg();
        // Serves the JPEG bytes whenever the app opens that URI, as if the camera had written them
        // there.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(taken));
        // Returning RESULT_OK for the recorded intent makes the app read the photo and upload it.
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, null);
        Host.run(1000);
        // The uploaded photo lands under the server's files/ path, and the profile's
        // head_photo_url then points there.
        assertTrue(profile("head_photo_url").startsWith(Host.server().baseUrl() + "files/"));

        steps("click profileInfo", "type edt_name Ann Lee", "type edt_weight 150");
        steps("click edt_birthday", "click btnConfirm");
        // The birthday field reads month/day/year while the server keeps year-month-day, so the
        // expected value is rebuilt from the three parts.
        String[] mdy = Start.text("edt_birthday").split("/");
        steps("click edt_height", "swipe loopFt up"); // the wheel turned from 5 ft to 8 ft
        steps("click btnConfirm", "click rdb_female", "click txt_save");
        // Imperial entries are stored in metric. 150 lb gives 68.04 kg, and 256.54 cm is 101 in,
        // which is 8 ft 5 in.
        assertEquals("Ann Lee F 256.54 68.04 " + mdy[2] + "-" + mdy[0] + "-" + mdy[1],
                String.join(" ", profile("name"), profile("sex"), profile("height"), profile("weight"), profile("birthday")));

        steps("click txt_cancel", "click profileInfo");
        assertTrue(shows("Console A") && shows("Console B"));
        // img_delete 2 picks the second console's delete button. After btn_yes, only the first
        // console is left in sync_device_list.
        steps("click img_delete 2", "click btn_yes", "wait 3");
        assertEquals("[{\"device_no\":\"c-1#Console A\"}]", Host.server().member(ANN).get("sync_device_list").toString());
    }

    @Test
    public void aScannedUuidLinksTheConsoleAndAnyOtherCodeIsWrong() throws Exception {
        settings();
        // A scanned code that is not a UUID, such as SOLE-CONSOLE-42, is refused with the error
        // page.
        steps("click Scan", "scan SOLE-CONSOLE-42");
        assertTrue(shows("Linked wrong") && shows("QR scan error"));
        // The code is a UUID followed by # and the console's name, and the whole string is saved
        // as device_no.
        String code = "0b5c3e1a-1234-4abc-9def-0123456789ab#Console A";
        steps("click btn_done", "scan " + code, "click Link");
        assertTrue(shows("Link completed"));
        assertEquals(code, Host.server().member(ANN).getAsJsonArray("sync_device_list").get(0).getAsJsonObject().get("device_no").getAsString());
    }

    @Test
    public void unitsLanguageAndGarminLink() throws Exception {
        settings();
        steps("click CL_unit", "click rdb_imperial", "click btn_save");
        assertEquals("1", profile("unit_type"));
        assertTrue(shows("Imperial"));

        // Picking German reloads the screen, so the test waits and opens settings again before
        // reading the language.
        steps("click languageLayout", "click German", "click save", "wait 4", "click img_setting");
        assertEquals("German", Start.text("language"));
        // After a restart the language still reads German, so the choice is kept across processes.
        steps("restart", "wait 4", "click img_setting");
        assertEquals("German", Start.text("language"));

        steps("click CL_services_devices");
        assertTrue(shows("Not connected"));
        steps("click Garmin", "allow", "back");
        assertTrue(shows("Connected") && !shows("Not connected"));
    }

    @Test
    public void inboxOptInMessagePageReadAllDeleteAndNotificationSettings() throws Exception {
        // The message is added before login so the inbox loads it. Its category 2 is shown as
        // Events, while category 1 in the push test is shown as Products.
        String id = Host.server().addMessage("Spring ride", 2, "Join the ride");
        settings();
        // Don't allow answers the opt-in prompt and stores 0 as the fourth character of
        // noticeType. The last steps show that this character follows the promotions switch.
        steps("click Inbox", "click Don't allow");
        assertEquals('0', profile("noticeType").charAt(3));
        // "\"4\"" is the count shown before the message is opened, and opening it leaves "\"3\"".
        assertTrue(shows("Spring ride") && shows("\"4\""));
        steps("click Spring ride");
        assertTrue(shows("Events") && shadowOf((WebView) Start.find("webView", 1)).getLastLoadedUrl().endsWith("/messages/" + id));
        steps("back");
        assertTrue(shows("\"3\""));
        steps("click allRead");
        // Read all takes the count away only after several server calls, so settles waits up to
        // about a second.
        assertTrue(settles("newMessagesCount", false));

        // The first Delete comes from the long-click menu, and the second confirms it in the
        // dialog.
        steps("longclick Spring ride", "click Delete", "click Delete");
        assertFalse(shows("Spring ride"));

        steps("click settings", "click promotions", "click done");
        assertEquals('1', profile("noticeType").charAt(3));
    }

    @Test
    public void aPushMessageIsNotifiedAndItsTapOpensTheMessage() throws Exception {
        Host.startLoggedIn();
        steps("click close");
        String id = Host.server().addMessage("New class", 1, "Ride now");
        // The data carries every field the push is built from: title, body, id, category, the page
        // URL and the buttons as a JSON list.
        RemoteMessage push = new RemoteMessage.Builder("sole@fcm.googleapis.com").setData(Map.of(
                "notification_source", "notification_center", "title", "New class", "body", "Ride now", "message_id", id,
                "message_category", "1", "message_url", Host.server().baseUrl() + "messages/" + id, "message_published_time", "03/01/2024 10:00",
                "action_button_list", "[{\"action_type\":\"0\",\"label\":\"Close\"}]")).build();
        // Calls the service's handler directly, as a delivered message would.
        Robolectric.buildService(MyFirebaseService.class).create().get().onMessageReceived(push);

        Notification shown = shadowOf(Host.top().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("New class", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Close", shown.actions[0].title.toString());
        // Sending the content intent opens the message page in the web view.
        shown.contentIntent.send();
        Host.run(5000);
        assertTrue(shows("Products") && shadowOf((WebView) Start.find("webView", 1)).getLastLoadedUrl().endsWith("/messages/" + id));

        // each of two buttons that open the app keeps its own action
        RemoteMessage twoButtons = new RemoteMessage.Builder("sole@fcm.googleapis.com").setData(Map.of(
                "notification_source", "notification_center", "title", "Sale", "body", "Half price", "message_id", id,
                "message_category", "1", "message_url", Host.server().baseUrl() + "messages/" + id, "message_published_time", "03/01/2024 10:00",
                "action_button_list", "[{\"action_type\":\"1\",\"label\":\"Open\",\"url\":\"https://example.com/sale\"},{\"action_type\":\"3\",\"label\":\"Rate\"}]")).build();
        Robolectric.buildService(MyFirebaseService.class).create().get().onMessageReceived(twoButtons);
        Notification.Action[] actions = shadowOf(Host.top().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> "Sale".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get().actions;
        // The Open and Rate checks pass only if each action's PendingIntent carries its own button
        // data.
        assertTrue(shadowOf(actions[0].actionIntent).getSavedIntent().getStringExtra(MyNotificationManager.KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR).contains("Open"));
        assertTrue(shadowOf(actions[1].actionIntent).getSavedIntent().getStringExtra(MyNotificationManager.KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR).contains("Rate"));
    }

    @Test
    public void aSrvoWorkoutLeftUnsentIsUploadedOnTheNextStart() throws Exception {
        Host.startLoggedIn();
        // guseruuid is the member's user id, and the local rows carry it so they are found for
        // upload.
        String user = profile("guseruuid");
        SrvoRoomDatabase db = ((MyApplication) Host.top().getApplication()).getSrvoRoomDatabase();
        Gson gson = new Gson();
        // Gson fills the entities from lenient JSON with single quotes, and only the named fields
        // are set.
        db.workoutTbDataDao().insert(gson.fromJson("{userId:'" + user + "',workoutId:'w1',machineSerialNumber:'SN1',exerciseId:'e1',exerciseName:'Chest Press'}", SrvoWorkoutTbData.class));
        db.workoutRecordItemTbDataDao().insert(gson.fromJson("{userId:'" + user + "',workoutId:'w1',recordItemId:'r1',setIndex:1,unitsType:'METRIC',"
                + "record_type:'E',workoutTimeSec:40,reps:1,weight:20,tension_time:3,exerciseId:'e1'}", SrvoWorkoutRecordItemTbData.class));
        // The restart runs the app's start-up again, which uploads the SRVO rows left unsent.
        Host.restart();
        Host.run(4000);
        // A sent workout is removed from the local table, so the lookup returns null.
        assertNull(db.workoutTbDataDao().findByUserIdAndWorkoutId(user, "w1"));
        assertEquals("Chest Press", Host.server().trainings(ANN).get(0).get("srvo_name").getAsString());
    }

    @Test
    public void aClassWorkoutWhoseUploadFailedIsSentOnTheRetry() throws Exception {
        Host.startLoggedIn();
        Host.server().setSubscribed(ANN);
        steps("click close", "click Morning Flow", "click btn_start", "click topToStartLayout");
        Thread.sleep(11_000); // the class timer counts real seconds; shorter workouts are not uploaded
        steps("click finish", "click Finish");
        Host.server().stop(); // the network fails as the class screen closes, half a second (real time) after the class's end is sent
        Thread.sleep(1000);
        Host.run(3000);
        SummaryTempDataDao rows = SummaryTempDataDatabase.getDatabase(Host.top()).summaryTempDataDao();
        // The failed upload is kept as one row in the summary temp table.
        assertEquals(1, rows.getAll().size());

        Host.server().start();
        Host.run(60_000); // WorkManager's back-off passes and the retry runs
        // The retry succeeds: the kept row is gone and the server holds the class.
        assertEquals(0, rows.getAll().size());
        assertEquals("YO", Host.server().trainings(ANN).get(0).get("class_type").getAsString());
    }
}
