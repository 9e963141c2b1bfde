package com.pelnelio.sole_v2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.activity.VideoClassesPreviewActivity;
import com.pelnelio.sole_v2.activity.VideoClassesWorkoutActivity;
import com.pelnelio.sole_v2.player.FeedFMPlayer;

import fm.feed.android.playersdk.FeedAudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/** The home screen, browsing video classes, favourites, class detail and playing a class behind the paywall (a class on a machine is in BleJobsTest). */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ClassesJobsTest {
    /**
     * Must match the email Host.startLoggedIn registers, because the server calls below look the
     * member up by it.
     */
    private static final String ANN = "ann@example.com";

    /** logged in, the banner closed: the Classes tab is up; then the given steps */
    private static void home(String... steps) throws Exception {
        // startLoggedIn leaves the banner up, as the first test checks, so "click close" dismisses
        // it before the given steps run against the Classes tab.
        Host.startLoggedIn();
        Start.step("click close");
        for (String step : steps) Start.step(step);
    }

    /**
     * A plain substring test over the screen dump: callers quote a label, as "\"Cycling\"", to
     * match shown text, and pass a bare name, as tabLayout, to match anything containing it.
     */
    private static boolean shown(String what) {
        return Start.screen().contains(what);
    }

    @Test
    public void homeShowsTheBannerFirstThenItsFourTabs() throws Exception {
        Host.startLoggedIn();
        assertTrue(shown("New classes every week"));
        assertFalse(shown("tabLayout"));
        // The empty default stands for a key never written, so a non-empty value proves the first
        // start stored the date.
        String reviewDate = RuntimeEnvironment.getApplication().getSharedPreferences("NAME_APP", Context.MODE_PRIVATE)
                .getString("KEY_APP_REVIEW_DATE_TIME", "");
        assertFalse("the first start only notes the day the rating prompt counts from", reviewDate.isEmpty());

        Start.step("click close");
        Start.step("click Progress");
        assertTrue(shown("txt_active_hours"));
        Start.step("click History");
        assertTrue(shown("noRecords"));   // the History tab: no workouts yet
        Start.step("click Goals");
        assertTrue(shown("addGoalBtn"));
        Start.step("click Classes");
        assertTrue(shown("\"Cycling\"") && shown("\"Runner's Week\"") && shown("\"Morning Flow\""));
    }

    @Test
    public void aCategoryIsFilteredByKeywordAndInstructor() throws Exception {
        home("click Treadmill");
        assertTrue(shown("\"Hill Intervals\"") && shown("\"Easy 10K Pace\"") && !shown("\"Morning Flow\""));

        Start.step("click LLFilters");
        Start.step("type classNameFilterKeyword zzz");
        Start.step("click applyBtn");
        assertTrue(shown("\"0 Results\"") && !shown("\"Hill Intervals\""));

        Start.step("click LLFilters");
        Start.step("click clear");
        Start.step("click Leo Park");
        Start.step("click applyBtn");
        // Lets one second of app time pass, running the main looper and delivering network
        // answers, so the count reflects the instructor filter.
        Host.run(1000);
        assertTrue(shown("\"1 Results\"") && shown("\"Easy 10K Pace\"") && !shown("\"Hill Intervals\""));
    }

    @Test
    public void collectionsAreFilteredAndTheirProgressIsReset() throws Exception {
        home("click collectionsAll", "click LLFilters", "click Cycling", "click applyBtn");
        assertTrue(shown("\"1 Results\"") && shown("\"Cardio Mix\"") && !shown("\"Runner's Week\""));

        // Set on the server before "Clear all" reloads the collections, so Runner's Week later
        // shows one of its three classes as done.
        Host.server().completeClass(ANN, "c1");
        Start.step("click Clear all");
        // Positions in the screen dump follow the order of the list, so a lower index means the
        // collection is shown first.
        assertTrue("newest first", Start.screen().indexOf("Runner's Week") < Start.screen().indexOf("Cardio Mix"));
        Start.steps("click imgSort", "click By alphabet");
        assertTrue(Start.screen().indexOf("Cardio Mix") < Start.screen().indexOf("Runner's Week"));
        Start.step("click Runner's Week");
        assertTrue(shown("\"1/3 done\""));
        Start.step("click makeAllUndo");
        assertTrue(shown("\"0/3 done\""));
    }

    @Test
    public void aFavouriteIsAddedListedAndRemoved() throws Exception {
        home("click Hill Intervals", "click imgFavorite", "click back", "click favoritesAll");
        assertTrue(shown("\"Hill Intervals\""));

        // The delete button is only reachable once the row has slid aside.
        Start.step("swipe smartSwipeWrapper left");   // the row slides aside to show its delete button
        Start.step("click delete");
        assertFalse("the removed favourite leaves the list", shown("\"Hill Intervals\""));
        Start.step("click back");
        assertFalse("with no favourite left home shows no favourites row to open", shown("favoritesAll"));
    }

    @Test
    public void thePreviewOfAPaidClassTellsANonSubscriberSo() throws Exception {
        home("click Easy 10K Pace");
        assertTrue(shown("\"Steady run\"") && shown("\"Rock\""));
        Start.step("click LL_preview");
        // LL_preview starts a separate activity, so the check is on the top of Host's activity
        // stack.
        assertTrue(Host.top() instanceof VideoClassesPreviewActivity);
        assertTrue(shown("\"Not a subscriber\""));

        Start.step("click OK");
        Start.step("click close");
        Start.step("click back");
        Start.step("click Hill Intervals");
        Start.step("click LL_preview");
        assertFalse("a free preview plays", shown("\"Not a subscriber\""));
    }

    @Test
    public void startLeadsANonSubscriberToThePaywallAndASubscriberToTheClass() throws Exception {
        home("click Hill Intervals", "click btn_start");
        assertTrue(shown("\"Monthly\""));

        // Subscription changes on the server only; going back and reopening the class makes the
        // app ask again before btn_start.
        Host.server().setSubscribed(ANN);
        Start.step("back");
        Start.step("click back");
        Start.step("click Hill Intervals");
        Start.step("click btn_start");
        assertTrue(Host.top() instanceof VideoClassesWorkoutActivity);
        assertTrue(shown("\"Hill Intervals\"") && shown("\"Video classes workout activity incline\""));
    }

    @Test
    public void aClassWithoutMachineCountsTimeAndIsUploadedWhenFinished() throws Exception {
        Host.startLoggedIn();
        Host.server().setSubscribed(ANN);
        for (String step : new String[]{"click close", "click Morning Flow", "click btn_start", "click topToStartLayout"}) Start.step(step);
        Thread.sleep(12_000);   // the class timer counts real seconds; workouts under 10 s are not uploaded
        Start.step("click finish");
        Start.step("click Stay");
        Thread.sleep(1_000);    // the class closes half a second after its end, on a worker thread
        Start.step("wait 1");
        Activity workout = Host.top();
        assertTrue("Stay keeps the class going", workout instanceof VideoClassesWorkoutActivity && !workout.isFinishing());
        Start.step("click finish");
        Start.step("click Finish");
        // Host.until runs the app 100 ms at a time for up to 10 s; the upload is awaited first,
        // then the destruction that follows it on a worker thread.
        Host.until(() -> !Host.server().trainings(ANN).isEmpty());
        Host.until(workout::isDestroyed);
        assertTrue("the closed class leaves no heart-rate listener", ((MyApplication) workout.getApplication()).wearServiceManager.getListenerArray().isEmpty());
        // Connections created inside the activity have class names beginning with its own name, so
        // none left bound means the class unbound its music service.
        assertTrue("nor its music service bound", shadowOf(workout.getApplication()).getBoundServiceConnections().stream()
                .noneMatch(connection -> connection.getClass().getName().startsWith(VideoClassesWorkoutActivity.class.getName())));
        List<JsonObject> trainings = Host.server().trainings(ANN);
        assertEquals(1, trainings.size());
        // Only one training must reach the server, although finish was pressed twice, once
        // answered with Stay.
        assertEquals("YO", trainings.get(0).get("class_type").getAsString());
    }

    @Test
    public void aClassGetsTheMusicOfItsGenre() throws Exception {
        Host.startLoggedIn();
        Host.server().setSubscribed(ANN);
        for (String step : new String[]{"click close", "click Morning Flow", "click btn_start", "click topToStartLayout", "wait 1"}) Start.step(step);
        FeedFMPlayer music = ((MyApplication) RuntimeEnvironment.getApplication()).getFeedFMPlayerService().getVideoFeedFMPlayer();
        // The station is only reachable through the private fmPlayer field, read by reflection; a
        // renamed field makes getDeclaredField throw and the test fail.
        Field session = FeedFMPlayer.class.getDeclaredField("fmPlayer");
        session.setAccessible(true);
        assertEquals("ED", ((FeedAudioPlayer) session.get(music)).getActiveStation().getName());   // the class's main station
    }
}
