package com.pelnelio.sole_v2.jobs;

import static com.pelnelio.sole_v2.Start.steps;
import static com.pelnelio.sole_v2.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity;
import com.pelnelio.sole_v2.fragment.BluetoothFragment;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.srvo.DeviceInfoSrvoFragment;
import com.pelnelio.sole_v2.fragment.srvo.tips.SrvoTipsFragment;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.type.SrvoWorkoutType;
import com.valtedor.ble.cmd.SrvoCmd;
import com.valtedor.ble.manager.SrvoBleDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import standin.ble.StandInBleDevice;

/** The SRVO jobs from the start, with the stand-in SRVO switched on and the member logged in. */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SrvoJobsTest {
    private Map<String, StandInBleDevice> devices;

    /** a new process (the BLE singleton of an earlier test lets go), the member logged in, the SRVO in reach */
    @Before
    public void setUp() throws Exception {
        BleManager.getInstance().destroy();
        Host.startLoggedIn();
        devices = Host.switchOnBle("srvo");
        steps("click close");
    }

    /** opens the Bluetooth screen from the tab shown and connects the SRVO there */
    private static void connect() throws Exception {
        steps("click imgBluetooth", "wait 2", "click SRVO SR260", "wait 3");
        assertTrue(BleManager.getInstance().isConnectedSrvo());
    }

    private static Fragment page() {
        return ((MainActivity) Host.top()).changeFragmentManager.getNowFragment();
    }

    private static boolean shown(String text) {
        return Start.screen().contains("\"" + text + "\"");
    }

    private static SrvoBleDataManager srvo() {
        return BleManager.getInstance().getBleService().getSrvoDeviceManager().getSrvoBleDataManager();
    }

    /** opens the item's page and gives the address its web view loaded */
    private static String webPage(String item) throws Exception {
        steps("click " + item, "wait 1");
        return shadowOf((WebView) Start.find("webView", 1)).getLastLoadedUrl();
    }

    @Test
    public void deviceInfoShowsTheSrvoAndTheServersFirmwareNeedsWifi() throws Exception {
        connect();
        steps("click deviceInfo", "wait 2");
        assertEquals("SR26000001", text("sn"));
        assertEquals("1.0.0", text("softwareVersion"));
        assertEquals("Update now", text("softwareUpdates"));        // the OTA info offers 1.1.0
        steps("click updatesLayout");
        assertEquals("SRVO wifi no network", text("title"));        // the SRVO is not on Wi-Fi
        steps("click Got it", "click wifiLayout", "type ssid Home", "type password secret12", "click save", "wait 2");
        steps("click updatesLayout", "click Update", "wait 2");
        assertTrue(text("softwareUpdates").matches("Updating [1-9][0-9]*%"));   // the SRVO writes the firmware it downloaded
        steps("wait 4");
        assertEquals("Checking", text("softwareUpdates"));           // written: the SRVO restarts with its new version
        steps("back", "click Got it");                               // no leaving while it updates
        steps("wait 6");                                              // the SRVO restarts and the app connects it again
        assertEquals("1.1.0", text("softwareVersion"));
        assertEquals("Up to date", text("softwareUpdates"));
        steps("back");                                                // no longer updating: Back leaves the page
        assertFalse(page() instanceof DeviceInfoSrvoFragment);
    }

    @Test
    public void tipsFollowTheFirstConnectionFromTheProgressTab() throws Exception {
        steps("click Progress");
        connect();
        steps("back");
        assertTrue(page() instanceof SrvoTipsFragment);
        steps("click next", "click next", "click next", "click letSStart");
        assertTrue(page() instanceof MainFragment);
        steps("click imgBluetooth", "back");                        // once only
        assertTrue(page() instanceof MainFragment);
    }

    @Test
    public void safetyAndVolumeReachTheSrvoAndInfoPagesOpenTheirUrls() throws Exception {
        connect();
        steps("back", "click Progress", "wait 1", "click staticSafetyFeature", "wait 1", "click timeTriggerLayout");
        steps("swipe loop up");                                        // the user turns the wheel from 10 s to 16 s
        steps("click apply", "click save", "wait 1", "click staticSafetyFeature", "wait 1");
        assertEquals("16 sec", text("timeTrigger"));                  // the saved value shown again
        assertEquals(16, (int) srvo().getStaticSafetyFeatureData().getTimeTrigger());   // as the SRVO reports it
        steps("back", "click tiltSafetyFeature", "wait 1", "click useTiltSafety", "click save", "wait 1");
        assertEquals("On", text("tiltSafetyFeatureOnOff"));
        assertTrue(srvo().getSafetyFeatureEnableData().isTiltEnable());
        byte[] tiltFrame = SrvoCmd.setTiltSafetyFeatureParameter(20, 50, 3).getValue();
        assertEquals("the length byte counts the tilt parameters that follow it", tiltFrame.length - 4, tiltFrame[3]);
        steps("click soundVolumeLayout", "click High", "wait 1");
        assertEquals("High", text("soundVolume"));                    // read back from the SRVO
        steps("click accessories", "wait 1");
        assertEquals(Parameter.ACCESSORIES_BAR, webPage("Accessories bar"));
        steps("back", "back", "click trainingModes", "wait 1");
        assertEquals(Parameter.TRANING_MODE_ISOKINETIC, webPage("Isokinetic mode"));
        steps("back", "back");
        devices.get("srvo").switchOff();                               // not connected: no volume, no picker
        steps("wait 3", "click soundVolumeLayout");
        assertEquals("", text("soundVolume"));
        assertFalse(Start.screen().contains("\"High\""));
    }

    @Test
    public void exerciseLibraryFiltersSearchesShowsTheDetailAndStartsTheExercise() throws Exception {
        // the user opens Legs among the Progress tab's exercises, switches the bar off in the settings, then searches "press"
        steps("click Progress", "wait 1", "swipe srvoExercisesRecyclerView left", "click Muscle group legs", "wait 2");
        assertTrue(shown("Squat") && !shown("Chest Press"));
        steps("click settings", "click bar", "click done", "wait 2");
        assertFalse(shown("Squat"));                                // needs the bar
        steps("click exerciseLegs", "type searchText press", "wait 2");
        assertTrue(shown("Chest Press") && shown("Shoulder Press"));
        steps("click Chest Press", "wait 2");
        assertEquals("Accessories handles / Muscle group chest, Muscle group arms", text("txtHeadInfo"));
        steps("click start");
        assertTrue(((MainActivity) Host.top()).changeFragmentManager.getNowFragment() instanceof BluetoothFragment);
        steps("wait 2", "click SRVO SR260", "wait 3", "click tapToStart", "wait 1");
        assertTrue(Host.top() instanceof SrvoWorkoutActivity);      // not connected: connected first, then the workout
        assertEquals("Chest Press", text("name"));
    }

    @Test
    public void freeStyleNeedsTheSrvoThenOpensTheWorkout() throws Exception {
        steps("click Progress", "wait 1", "click Freestyle");
        assertTrue(page() instanceof BluetoothFragment);            // not connected: connect first
        steps("wait 2", "click SRVO SR260", "wait 3");              // once ready, the workout opens
        assertTrue(Host.top() instanceof SrvoWorkoutActivity);
    }

    @Test
    public void programsShowPresetAndSportsCardsAndOneStartsAfterConnecting() throws Exception {
        steps("click Progress", "wait 1", "click Programs");
        steps("wait 1");
        assertEquals("Full Body Starter", text("programName"));     // the preset tab's cards
        steps("click Sports", "wait 1", "click Golf Swing Power", "wait 1");
        assertEquals("Golf Swing Power", text("programName"));      // its details from the server
        steps("click start");
        assertTrue(page() instanceof BluetoothFragment);            // not connected: connect first
        steps("wait 2", "click SRVO SR260", "wait 3");
        assertTrue(Host.top() instanceof SrvoWorkoutActivity);
        MyApplication app = (MyApplication) Host.top().getApplication();
        assertEquals(SrvoWorkoutType.PROGRAM, app.getSrvoWorkoutManager().getWorkoutType());
        assertEquals("sp1", app.getSrvoWorkoutManager().getProgramData().getProgramId());
        steps("click tapToStart", "wait 3.2");                      // the program runs: the SRVO's reps count
        assertFalse(Start.screen().contains("  play "));
        assertTrue(Integer.parseInt(text("reps").split("/")[0]) >= 2);
    }

    @Test
    public void customProgramIsCreatedEditedAndDeletedAndAPresetOneEdited() throws Exception {
        steps("click Progress", "wait 1", "click Programs");
        steps("wait 1", "click add", "click addExercise", "wait 1", "click Chest Press", "wait 1");
        steps("click save", "type name My Arms", "click txtSave", "wait 1", "click Custom", "wait 1");
        assertEquals("My Arms", text("programName"));               // the new card in the custom tab
        steps("type edt_search legs", "key edt_search search", "wait 1");
        assertFalse(Start.screen().contains("programName"));        // the search finds no other program
        steps("type edt_search arms", "key edt_search search", "wait 1");
        steps("click My Arms", "wait 1", "click edit", "type name Arms Two", "click txtSave", "wait 1");
        assertEquals("Arms Two", text("programName"));              // renamed on the server
        steps("click LL_delete", "click Delete", "wait 1");
        assertTrue(Start.screen().indexOf("programName") < 0);      // the custom tab is empty again
        steps("click Preset", "wait 1", "click Full Body Starter", "wait 1", "click edit", "click LL_segmentRestTime");
        steps("swipe loop up");                                        // a preset one: the user turns the wheel from 1 to 7 minutes
        steps("click apply", "click txt_save", "wait 1", "back", "click Full Body Starter", "wait 1");
        assertEquals("7:00", text("segmentsTime"));                   // as the server keeps it for the member
    }

    @Test
    public void videoClassIsPaidThenCountsTheSrvosRepsAndIsUploaded() throws Exception {
        // the user connects the SRVO, picks the SRVO class from the Progress tab's video-classes card and starts it
        connect();
        steps("back", "click Progress", "swipe srvoTrainNowRecyclerView left", "swipe srvoTrainNowRecyclerView left");   // to the fourth card
        steps("click Video classes", "click SRVO Upper Body", "click btn_start");
        assertTrue(Start.screen().contains("\"Monthly\""));               // not a subscriber: the paywall
        Host.server().setSubscribed("ann@example.com");
        steps("back", "click btn_start", "wait 2");
        assertTrue(Host.top() instanceof SrvoWorkoutActivity);
        steps("click tapToStart", "wait 3.2");
        assertEquals("SRVO Upper Body", text("name"));
        int reps = Integer.parseInt(text("reps"));                      // the SRVO counts one rep a second
        assertTrue(reps >= 3);
        steps("click finish", "click finishWorkout", "wait 2");
        JsonObject upload = Host.server().trainings("ann@example.com").get(0);
        assertEquals("SRVO Upper Body", upload.get("program_name").getAsString());
        assertEquals("V", upload.get("workout_type").getAsString());      // a video class
        assertTrue(upload.get("srvo_total_reps").getAsInt() >= reps);
    }

    @Test
    public void sessionCountsTheSrvosRepsUploadsThemAndHistoryShowsThem() throws Exception {
        steps("click Progress", "wait 1", "click Freestyle");
        steps("wait 2", "click SRVO SR260", "wait 3", "click tapToStart", "wait 3.2");
        int reps = Integer.parseInt(text("reps"));                  // the SRVO counts one rep a second
        assertTrue(reps >= 3);
        steps("click finish", "click finishWorkout", "wait 2", "click History", "wait 1");
        assertEquals(1, Host.server().trainings("ann@example.com").size());
        assertEquals("Freestyle", text("txt_programName"));
        assertEquals("1 Sets", text("txt_duration_time"));           // one set of reps, no rest
        String totalReps = text("txt_avg").split(" ")[0], weight = text("txt_distance");   // "n Total reps", "w kg"
        assertTrue(Integer.parseInt(totalReps) >= reps);
        steps("click Freestyle", "wait 1");                         // its detail page
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")), text("txt_title_date"));
        assertEquals("1", text("sets"));
        assertEquals(totalReps, text("reps"));
        assertEquals(weight, text("txtDistance") + text("txtDistanceUnit"));
    }
}
