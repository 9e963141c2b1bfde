package com.pelnelio.sole_v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity;
import com.pelnelio.sole_v2.fragment.BluetoothFragment;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.srvo.tips.SrvoTipsFragment;
import com.pelnelio.sole_v2.manager.BleManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The SRVO jobs (J24–J32) from the start, with the stand-in SRVO switched on and the member logged in. */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SrvoJobsTest {
    /** a new process (the BLE singleton of an earlier test lets go), the member logged in, the SRVO in reach */
    @Before
    public void setUp() throws Exception {
        BleManager.getInstance().destroy();
        Host.startLoggedIn();
        Host.switchOnBle("srvo");
        steps("click close");
    }

    private static void steps(String... lines) throws Exception {
        for (String line : lines) Start.step(line);
    }

    /** opens the Bluetooth screen from the tab shown and connects the SRVO there */
    private static void connect() throws Exception {
        steps("click imgBluetooth", "wait 2", "click SRVO SR260", "wait 3");
        assertTrue(BleManager.getInstance().isConnectedSrvo());
    }

    private static Fragment page() {
        return ((MainActivity) Host.top()).changeFragmentManager.getNowFragment();
    }

    private static String text(String id) {
        return ((TextView) Start.find(id, 1)).getText().toString();
    }

    /** the user swipes the Progress tab's Train-now cards back to the first one */
    private static void trainNowCard(String title) throws Exception {
        ((RecyclerView) Start.find("srvoTrainNowRecyclerView", 1)).scrollToPosition(0);
        steps("wait 0.3", "click " + title);
    }

    @Test
    public void j24DeviceInfoShowsTheSrvoAndTheServersFirmwareNeedsWifi() throws Exception {
        connect();
        steps("click deviceInfo", "wait 2");
        assertEquals("SR26000001", text("sn"));
        assertEquals("1.0.0", text("softwareVersion"));
        assertEquals("Update now", text("softwareUpdates"));        // the OTA info offers 1.1.0
        steps("click updatesLayout");
        assertEquals("SRVO wifi no network", text("title"));        // the SRVO is not on Wi-Fi
    }

    @Test
    public void j25TipsFollowTheFirstConnectionFromTheProgressTab() throws Exception {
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
    public void j28FreeStyleNeedsTheSrvoThenOpensTheWorkout() throws Exception {
        steps("click Progress");
        trainNowCard("Freestyle");
        assertTrue(page() instanceof BluetoothFragment);            // not connected: connect first
        steps("wait 2", "click SRVO SR260", "wait 3");              // once ready, the workout opens
        assertTrue(Host.top() instanceof SrvoWorkoutActivity);
    }

    @Test
    public void j32SessionCountsTheSrvosRepsUploadsThemAndHistoryShowsThem() throws Exception {
        steps("click Progress");
        trainNowCard("Freestyle");
        steps("wait 2", "click SRVO SR260", "wait 3", "click tapToStart", "wait 3.2");
        int reps = Integer.parseInt(text("reps"));                  // the SRVO counts one rep a second
        assertTrue(reps >= 3);
        steps("click finish", "click finishWorkout", "wait 2", "click History", "wait 1");
        assertEquals(1, Host.server().trainings("ann@example.com").size());
        assertEquals("Freestyle", text("txt_programName"));
        assertTrue(Integer.parseInt(text("txt_avg").split(" ")[0]) >= reps);   // "n Total reps"
    }
}
