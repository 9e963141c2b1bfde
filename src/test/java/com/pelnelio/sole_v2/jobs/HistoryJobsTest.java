/*
 * Checks the history, workout detail, sharing and export, health services, progress and goals
 * screens against workouts placed on the fake server. Each test logs in and closes the banner
 * through home(), then adds workouts with workout(), which places each one at 07:10 a chosen
 * number of days back. The tests then open screens with Start steps and read views by id or text.
 * Here shown() looks a view up through Start.find instead of searching the screen dump, so it
 * tells whether a matching view exists. The health test reads, by reflection, the records held by
 * the two health managers to count what History wrote.
 */
package com.pelnelio.sole_v2.jobs;

import static com.pelnelio.sole_v2.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Checkable;

import androidx.health.connect.client.HealthConnectClient;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.manager.SamsungHealthManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** History, workout detail, export, services, progress and goals, from the program's start */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HistoryJobsTest {
    /**
     * Workouts are added under this account so that the logged-in member's History lists them.
     */
    private static final String ANN = "ann@example.com";

    /** a workout as the treadmill uploads it, daysAgo days back at 07:10 */
    private static void workout(int daysAgo, String category, String time, String km, String name, String... more) {
        // Builds the fields the server stores. The date is formatted as yyyy-MM-dd HH:mm:ss, so
        // daysAgo 1 gives yesterday at 07:10:00, and calories are always 300. Map.of is immutable,
        // so its pairs are copied into a HashMap that the extra fields can be added to.
        Map<String, String> fields = new HashMap<>(Map.of("training_datetime",
                LocalDateTime.now().minusDays(daysAgo).withHour(7).withMinute(10).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "category_code", category, "total_time", time, "total_distance", km, "total_calories", "300", "program_name", name));
        // The extra arguments are key, value pairs: more[0] is a key and more[1] its value. An odd
        // count makes more[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < more.length; i += 2) fields.put(more[i], more[i + 1]);
        Host.server().addTraining(ANN, fields);
    }

    /** logged in, the banner closed: the home screen */
    private static void home() throws Exception {
        Host.startLoggedIn();
        Start.step("click close");
    }

    private static boolean shown(String what) {
        try {
            // Start.find throws IllegalArgumentException when nothing matches, and that is read as
            // not shown. Any other exception still fails the test.
            Start.find(what, 1);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Test
    public void historyListsFiltersAndDeletesWorkouts() throws Exception {
        home();
        // One workout is yesterday and one is 400 days back, so a month filter can single out the
        // older one. The older one also has category 1, which the Bike filter keeps.
        workout(1, "0", "1800", "5.2", "Manual");
        workout(400, "1", "2400", "12", "Hills");
        Start.step("click History");
        assertTrue(shown("Manual") && shown("Hills"));

        // The month is named in full English, as the filter's buttons show it. Choosing the month
        // of 400 days ago leaves only Hills.
        Start.steps("click filter", "click " + LocalDate.now().minusDays(400).getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "click showWorkouts");
        assertTrue(shown("Hills"));
        assertFalse(shown("Manual"));

        Start.step("click filter");
        Start.step("click Bike");
        Start.step("click showWorkouts");
        assertTrue(shown("Hills"));
        assertFalse(shown("Manual"));

        // A long click on the row offers Delete. After the only matching workout goes, btnClear is
        // still on screen.
        Start.step("longclick Hills");
        Start.step("click Delete");
        assertFalse(shown("Hills"));
        assertTrue(shown("btnClear"));
    }

    @Test
    public void aWorkoutWithoutItsTimeIsListedAndOpensWithNoTime() throws Exception {
        home();
        // total_time is left empty. Both the list and the detail page then show 00:00:00 instead
        // of failing on the missing number.
        workout(1, "0", "", "5.2", "Manual");
        Start.step("click History");
        assertEquals("00:00:00", Start.text("txt_duration_time"));
        Start.step("click Manual");
        assertEquals("00:00:00", Start.text("txt_time"));
    }

    @Test
    public void workoutDetailShowsChartsAndBestAndRedoesTheClass() throws Exception {
        home();
        // Two speed samples, at 240 s and 420 s with speeds 9 and 11, give the speed chart its
        // data. No heart rate field is sent, so that chart stays empty.
        workout(2, "0", "1800", "5.2", "Hill Intervals", "class_id", "c1", "class_name", "Hill Intervals", "class_type", "T", "trainh_process_data",
                "[{\"now_speed\":\"9\",\"total_distance\":\"0.6\",\"total_workout_time\":\"240\"},{\"now_speed\":\"11\",\"total_distance\":\"1.2\",\"total_workout_time\":\"420\"}]");
        Start.step("click History");
        Start.step("click Hill Intervals");
        assertTrue(shown("Longest run ever"));
        // the speed samples make a chart; without heart rate samples that chart says it has no data
        assertEquals(View.GONE, Start.find("speedBarChart", 1).findViewById(R.id.noDataMsg2).getVisibility());
        assertEquals(View.VISIBLE, Start.find("HRBarChart", 1).findViewById(R.id.noDataMsg2).getVisibility());

        // Tapping the class name opens that class's page, with its title and a start button, so
        // the same class can be done again.
        Start.step("click className");
        assertEquals("Hill Intervals", text("classTitle"));
        assertTrue(shown("btn_start"));
    }

    @Test
    public void workoutIsExportedToStravaAfterSigningIn() throws Exception {
        home();
        workout(2, "0", "1800", "5.2", "Manual");
        Start.step("click History");
        Start.step("click Manual");
        Start.step("click share");
        Start.steps("click strava", "allow"); // Strava's page sends the browser to the app's redirect address
        // The export runs after the sign-in returns, so the test polls until the success message
        // shows.
        Host.until(() -> shown("Strava upload success"));

        JsonObject activity = Host.server().exportedActivities().get(0);
        assertEquals("Manual", activity.get("name").getAsString());
        assertEquals("Run", activity.get("sport_type").getAsString());
        // Distance is sent in metres: the seeded 5.2 km becomes 5200.0.
        assertEquals("5200.0", activity.get("distance").getAsString());
    }

    @Test
    public void workoutImageIsSharedThroughTheFileProvider() throws Exception {
        home();
        workout(2, "0", "1800", "5.2", "Manual");
        Start.steps("click History", "click Manual", "click share");
        // The share button is clicked on the found view directly, and the intent it starts is read
        // from the activity's list of started activities.
        Start.find("shareImage", 1).performClick();
        Intent chooser = shadowOf(Host.top()).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT, and the image URI sits in that inner
        // intent's EXTRA_STREAM.
        Uri image = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out through the app's FileProvider authority, under the
        // files/exportWorkoutImg path.
        assertEquals("com.pelnelio.sole_v2.fileprovider", image.getAuthority());
        assertTrue(image.getPath().startsWith("/files/exportWorkoutImg"));
    }

    @Test
    public void servicesRowsAskForHealthPermissionsAndHistoryWritesEachWorkoutOnce() throws Exception {
        home();
        // Installs the package that Host.samsungHealth() gives, so the second service row finds
        // its app present.
        shadowOf(Host.top().getPackageManager()).installPackage(Host.samsungHealth());
        workout(1, "0", "1800", "5.2", "Manual");
        workout(2, "1", "2400", "12", "Hills");
        // Turns both services on from History's settings, then returns to History, which writes
        // the two workouts out.
        Start.steps("click History", "click img_setting", "click CL_services_devices", "click HealthConnect", "click SamsungHealth", "back", "back");
        // Six Health Connect records come from two workouts times three records each, and the two
        // exercise entries are one per workout.
        Host.until(() -> healthConnect().size() == 6 && samsungHealth().size() == 2); // per workout a session with its calories and distance; an exercise

        Start.steps("click img_setting", "back"); // History's next refresh writes nothing twice
        // A second write would happen in the background, so a real second passes before the counts
        // are read again.
        Thread.sleep(1000);
        assertEquals(6, healthConnect().size());
        assertEquals(2, samsungHealth().size());
    }

    private static List<?> healthConnect() {
        // Reads the client's private records field by reflection. The name "records" must match
        // the field in the client class the tests run with.
        return ReflectionHelpers.getField(HealthConnectClient.getOrCreate(Host.top()), "records");
    }

    private static List<?> samsungHealth() {
        Object store = ReflectionHelpers.getField(SamsungHealthManager.getInstance(Host.top()), "store");
        // Until the manager has created its store, store is null and the count is zero. Once it
        // exists, stored maps data types to written entries, and only exercise entries are
        // counted.
        Map<String, List<?>> stored = store == null ? Map.of() : ReflectionHelpers.getField(store, "stored");
        return stored.getOrDefault("com.samsung.health.exercise", List.of());
    }

    @Test
    public void garminIsLinkedFromServicesAndDevices() throws Exception {
        home();
        Start.step("click History");
        Start.step("click img_setting");
        Start.step("click CL_services_devices");
        assertEquals("Not connected", text("txtGarmin"));
        // allow completes the consent on the sign-in page, and back returns to the row, which now
        // reads Connected.
        Start.steps("click Garmin", "allow", "click back");
        assertEquals("Connected", text("txtGarmin"));
    }

    @Test
    public void progressShowsTotalsBestsAndTrends() throws Exception {
        home();
        workout(1, "0", "1800", "5.2", "Manual");
        workout(2, "0", "2400", "7.5", "Hills");
        workout(3, "0", "1200", "3.1", "Easy");
        Start.step("click Progress");
        // The three seeded workouts are all category 0 and fall on the three days before today.
        assertEquals("3", text("txt_workouts"));
        assertTrue(shown("Longest run ever"));
        Start.step("click CL_Distance");
        // The radio buttons appear only once the distance page has loaded, so the test polls for
        // them.
        Host.until(() -> shown("rdbDaily"));
        assertTrue(((Checkable) Start.find("rdbDaily", 1)).isChecked()); // the page opens on the daily bars, titled so
        assertTrue(shown(Host.top().getString(R.string.daily_04_title) + " " + Host.top().getString(R.string.distance)));
        Start.steps("back", "click CL_workouts"); // the calendar: the months with their days, those without workouts too
        Host.until(() -> shown("RCV"));
    }

    @Test
    public void goalIsSetOnlyWithAnAmountThenStruckAndDeleted() throws Exception {
        home();
        workout(0, "0", "1800", "5.2", "Manual");
        Start.step("click Goals");
        Start.step("click addGoal");
        Start.step("click treadmill");
        Start.step("click daily");
        Start.step("click calories");
        Start.step("click set");
        TextInputLayout amount = (TextInputLayout) Start.find("Amount", 1);
        // Pressing set with no amount leaves the goal unsaved and puts the amount_empty string as
        // the field's error. String.valueOf turns a missing error into "null", so the comparison
        // then fails.
        assertEquals(amount.getContext().getString(R.string.amount_empty), String.valueOf(amount.getError()));

        // With an amount of 200 and today's 300-calorie workout, the daily calorie goal is met at
        // once, so the strikes read 1x.
        Start.step("type edtAmount 200");
        Start.step("click set");
        Start.step("click done");
        Start.step("click yay");
        assertEquals("1x", text("strikesValue"));
        assertTrue(shown("New!"));

        // Editing the amount replaces the New! badge with Edited!.
        Start.steps("click edit", "type edtAmount 250", "click save");
        assertTrue(shown("Edited!") && !shown("New!"));

        Start.step("click edit");
        Start.step("click delete");
        // delete is the edit page's button, and this Delete confirms it in the dialog.
        Start.step("click Delete");
        Start.step("click done");
        assertTrue(shown("addGoalBtn"));
    }
}
