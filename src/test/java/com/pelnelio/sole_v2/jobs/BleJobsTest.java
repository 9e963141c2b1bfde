/*
 * Runs Bluetooth scenarios end to end under Host.Runner: devices are switched on through
 * Host.switchOnBle, the app finds and connects them from its Bluetooth page, and the tests check
 * which list each device is in, dashboard values, the connection state held by the BleManager
 * singleton and the trainings Host.server() records. BleManager outlives a test, so newProcess
 * empties its listener list and destroys it before each test. Connections take real time, so the
 * helpers wait with await or Host.run before reading the screen.
 */
package com.pelnelio.sole_v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.activity.VideoClassesWorkoutActivity;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.player.FeedFMPlayer;
import com.pelnelio.sole_v2.viewModel.VideoClassesWorkoutActivityViewModel;
import com.valtedor.ble.manager.BleDataManager;

import fm.feed.android.playersdk.FeedAudioPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import standin.ble.StandInBleDevice;
import standin.ble.StandInFitnessMachine;
import standin.wear.StandInWatch;

/** Scan, connect, list and forget BLE devices; the live dashboard of an FTMS machine; the watch heart rate; a class on a machine. */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BleJobsTest {
    /** a new process: the BLE singleton forgets the service and the screens of an earlier test's app */
    @Before
    public void newProcess() throws Exception {
        // The listener list is private, so reflection is needed to empty it before destroy.
        Field listeners = BleManager.class.getDeclaredField("bluetoothCallbackListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(BleManager.getInstance())).clear();
        BleManager.getInstance().destroy();
    }

    /** lets time pass until the view is on the screen (a BLE connection takes real time), then shows it */
    private static View await(String what) throws Exception {
        // Tries up to 61 times with 250 ms of Host time between tries, 15 seconds in all, and
        // rethrows the last miss.
        for (int i = 0; ; i++) {
            try {
                // Start.find throws IllegalArgumentException while nothing matches, which the loop
                // catches to wait and retry.
                return Start.find(what, 1);
            } catch (IllegalArgumentException e) {
                if (i == 60) throw e;
                Host.run(250);
            }
        }
    }

    private static String value(String item) {
        // Each dashboard item keeps its number in a child view with id value.
        return ((TextView) Start.find(item, 1).findViewById(R.id.value)).getText().toString();
    }

    /** the list the device's row is in */
    private static int listOf(String name) {
        // Climbs from the row up through its parents to the RecyclerView, whose id tells
        // myDevicesList from otherDevicesList.
        View v = Start.find(name, 1);
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        return v.getId();
    }

    /** logged in, the named devices switched on, Bluetooth on or off, the Bluetooth page open from the home screen */
    private static Map<String, StandInBleDevice> openBluetoothPage(boolean bluetoothOn, String... devices) throws Exception {
        Host.startLoggedIn();
        Map<String, StandInBleDevice> on = Host.switchOnBle(devices);
        // Bluetooth is turned off after the devices are on, so the page opens with Bluetooth off;
        // close dismisses the home popup before the Bluetooth icon is tapped.
        if (!bluetoothOn) BluetoothAdapter.getDefaultAdapter().disable();
        Start.step("click close");
        Start.step("click imgBluetooth");
        return on;
    }

    /** connects the machine on the Bluetooth page, opens its dashboard and starts the workout there */
    private static void startWorkout(String name) throws Exception {
        Start.step("click " + name);
        // Display appears only once the machine is connected; the three seconds after startWorkout
        // let the dashboard get its first values.
        await("Display");
        Start.step("click Display");
        Start.step("click startWorkout");
        Host.run(3000);
    }

    @Test
    public void bluetoothIsTurnedOnThenDevicesAreFoundConnectedSavedAndForgotten() throws Exception {
        openBluetoothPage(false, "treadmill", "hr");
        // With Bluetooth off, the page asks the system to enable it with ACTION_REQUEST_ENABLE and
        // lists no device yet.
        Intent asked = shadowOf(Host.top()).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.getAction());
        assertFalse(Start.screen().contains("SOLE F80"));

        BluetoothAdapter.getDefaultAdapter().enable();   // the user allows it in the system's dialog
        // The result of that request is delivered by hand, since no system dialog runs under the
        // test.
        shadowOf(Host.top()).receiveResult(asked, Activity.RESULT_OK, null);
        await("SOLE F80");
        Host.run(1000);
        Start.step("click SOLE F80");
        await("Display");
        // Connecting moves the device into the saved list and into BleManager's saved devices.
        assertEquals(R.id.myDevicesList, listOf("SOLE F80"));
        assertEquals("SOLE F80", BleManager.getInstance().getSavedDevices().get(0).name);

        Start.step("click Delete");
        Host.run(1000);
        assertTrue(BleManager.getInstance().getSavedDevices().isEmpty());
        assertFalse(BleManager.getInstance().isConnectedFtms());
        // Delete forgets and disconnects the device, yet the scan keeps it in the other list.
        assertEquals(R.id.otherDevicesList, listOf("SOLE F80"));   // still in reach
    }

    @Test
    public void aSecondMachineTakesOverTheConnection() throws Exception {
        Map<String, StandInBleDevice> on = openBluetoothPage(true, "treadmill", "bike");
        Start.step("click SOLE F80");
        await("Display");
        Start.step("click SOLE B94");
        // Tapping a second machine while one is connected disconnects the first; five seconds
        // cover both steps.
        Host.run(5000);
        assertEquals(R.id.myDevicesList, listOf("SOLE B94"));
        assertFalse(on.get("treadmill").isConnected());
        assertTrue(on.get("bike").isConnected());
    }

    @Test
    public void treadmillDashboardStartsInclinesPausesAndFinishesAndTheWorkoutIsUploaded() throws Exception {
        openBluetoothPage(true, "treadmill", "hr");
        // The strap is connected first, so its heart rate goes into the workout.
        Start.step("click HRM Strap");
        Host.run(3000);
        startWorkout("SOLE F80");
        assertEquals("3", value("speed"));
        Start.step("click rightAdd");
        Host.run(2000);
        // rightAdd on the treadmill dashboard changes incline, read as 1 two seconds later.
        assertEquals("1", value("incline"));
        Start.step("click stop");
        Start.step("click finish");
        // Stop then finish ends the workout and uploads it; one training is stored with the
        // machine's name as model_code.
        Host.run(2000);
        List<JsonObject> trainings = Host.server().trainings("ann@example.com");
        assertEquals(1, trainings.size());
        assertEquals("SOLE F80", trainings.get(0).get("model_code").getAsString());
        assertTrue(trainings.get(0).get("avg_hr").getAsDouble() > 0);   // the strap's rate: the treadmill sends none
        assertTrue(trainings.get(0).has("peak_hr") && trainings.get(0).get("peak_hr").getAsInt() > 0);
    }

    @Test
    public void bikeThatDisconnectsMidWorkoutEndsItAndTheWorkoutIsUploaded() throws Exception {
        StandInBleDevice bike = openBluetoothPage(true, "bike").get("bike");
        startWorkout("SOLE B94");
        Start.step("click rightAdd");
        Host.run(2000);
        // On the bike the same rightAdd changes level, read as 2.
        assertEquals("2", value("level"));
        bike.switchOff();
        Host.run(2000);
        // Switching the bike off mid-workout drops the FTMS link and ends the workout with no
        // finish click, still uploading one training.
        assertFalse(BleManager.getInstance().isConnectedFtms());
        List<JsonObject> trainings = Host.server().trainings("ann@example.com");
        assertEquals(1, trainings.size());
        assertEquals("SOLE B94", trainings.get(0).get("model_code").getAsString());
    }

    @Test
    public void aClassShowsTheWatchHeartRate() throws Exception {
        System.setProperty(StandInWatch.PROPERTY, "128");   // -Dstandin.watch=128
        try {
            Host.startLoggedIn();
        } finally {
            // The property is cleared right after startLoggedIn, yet 128 shows later, so the watch
            // value is taken while the app starts.
            System.clearProperty(StandInWatch.PROPERTY);
        }
        // The member is made subscribed before the class is opened, as in the treadmill class
        // test.
        Host.server().setSubscribed("ann@example.com");
        Start.steps("click close", "click Morning Flow", "click btn_start", "click topToStartLayout", "wait 2");
        assertEquals("128", Start.text("info02Value"));
        // The class screen shows the watch's rate in info02Value, and BleDataManager holds the
        // same 128 as a reading in range.
        assertEquals(128, BleDataManager.getNowWearHrData().checkTimeInRangeAndGetValue());
    }

    /** A treadmill class runs with the machine, started, paused and stopped on its console, and is uploaded */
    @Test
    public void aTreadmillClassFollowsTheMachineAndIsUploadedWhenItStops() throws Exception {
        StandInFitnessMachine treadmill = (StandInFitnessMachine) openBluetoothPage(true, "treadmill").get("treadmill");
        Host.server().setSubscribed("ann@example.com");
        Start.step("click SOLE F80");
        await("Display");
        // Back leaves the dashboard for the home screen, where the class is chosen while the
        // treadmill stays connected.
        for (String step : new String[]{"back", "click Hill Intervals", "click btn_start"}) Start.step(step);
        // The view model is kept to read the workout status as the machine stops and starts.
        VideoClassesWorkoutActivityViewModel classState = ((VideoClassesWorkoutActivity) Host.top()).getViewModel();
        treadmill.start();
        Host.run(3000);
        // Starting on the treadmill's console starts the class: topToStartLayout is gone and
        // info01Value shows 3.
        assertFalse(Start.screen().contains("topToStartLayout"));
        assertEquals("3", Start.text("info01Value"));
        FeedFMPlayer music = ((MyApplication) Host.top().getApplication()).getFeedFMPlayerService().getVideoFeedFMPlayer();
        // fmPlayer is private, so reflection reads it to see which station the class is playing.
        Field session = FeedFMPlayer.class.getDeclaredField("fmPlayer");
        session.setAccessible(true);
        assertEquals("T4", ((FeedAudioPlayer) session.get(music)).getActiveStation().getName());   // the class's genre, as without a machine
        treadmill.stop(2);
        Host.run(1500);
        // stop(2) pauses the class and start resumes it; stop(1) then leads to End and save, which
        // uploads one training carrying both the class name and the machine's model_code and
        // disconnects the machine.
        assertEquals(VideoClassesWorkoutActivity.WorkoutStatusType.PAUSE, classState.getWorkoutStatusType().getValue());
        treadmill.start();
        Host.run(1500);
        assertEquals(VideoClassesWorkoutActivity.WorkoutStatusType.RUN, classState.getWorkoutStatusType().getValue());
        treadmill.stop(1);
        Host.run(1500);
        Start.step("click End and save");
        Host.run(3000);
        assertFalse(BleManager.getInstance().isConnectedFtms());
        List<JsonObject> trainings = Host.server().trainings("ann@example.com");
        assertEquals(1, trainings.size());
        assertEquals("Hill Intervals", trainings.get(0).get("class_name").getAsString());
        assertEquals("SOLE F80", trainings.get(0).get("model_code").getAsString());
    }
}
