/*
 * Walks the account screens end to end under Host.Runner: each test starts the app through Host,
 * drives it with text steps such as click, type, wait and back through Start, and checks what the
 * screen shows and what Host.server() holds for the member. Start.screen() is searched for view
 * ids and visible texts alike, so checks mix names like tabLayout with dialog texts like Login
 * error. atHome dismisses the home banner popup when present before looking for the home tabs, so
 * a check right after log-in is not blocked by it.
 */
package com.pelnelio.sole_v2.jobs;

import static com.pelnelio.sole_v2.Start.steps;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonObject;
import com.pelnelio.sole_v2.Host;
import com.pelnelio.sole_v2.Start;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import standin.google.StandInGoogleSignIn;

/** Start, log-in, sign-up, questionnaire, password reset, log-out and account deletion, from the start */
@RunWith(Host.Runner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountJobsTest {
    /**
     * startLoggedIn also uses this member: logOutThenDeleteTheAccount logs back in with it and
     * secret1.
     */
    private static final String ANN = "ann@example.com";

    private static boolean shows(String text) {
        return Start.screen().contains(text);
    }

    /** the home screen is up behind the banner popup once it is closed */
    private static boolean atHome() throws Exception {
        // The close step runs only when the popup is showing, so atHome also works when none came
        // up.
        if (shows("Don't show again")) Start.step("click close");
        return shows("tabLayout");
    }

    @Test
    public void splashAsksPermissionsThenOffersSignUpOrLogIn() throws Exception {
        Activity main = Host.start();
        // The splash screen shows mainView without log-in buttons; after three seconds it has
        // asked for the notification and both Bluetooth permissions in one request, in that order,
        // and then offers sign-up and log-in.
        assertTrue(shows("mainView") && !shows("btn_login"));
        Host.run(3000);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(shows("btn_login") && shows("btn_signup"));
    }

    @Test
    public void logInWithEmailAfterAnEmptyFieldAndAWrongPassword() throws Exception {
        Host.server().addMember(ANN, "secret1", "Ann");
        Host.start();
        // The first click opens the log-in form; the second presses its own button with both
        // fields empty, which gives the Check email prompt.
        steps("wait 3", "click btn_login", "click btn_login");
        assertTrue(shows("Check email"));
        steps("type edt_email " + ANN, "type edt_password wrong", "click btn_login");
        assertTrue(shows("Login error"));
        // Confirm closes the error dialog; the email typed before stays, so only the password is
        // retyped.
        steps("click Confirm", "type edt_password secret1", "click btn_login", "wait 2");
        assertTrue(atHome());
        // The device stores the account as the email used to log in.
        assertEquals(ANN, SharedPreferencesHelper.getAccount(Host.top()));
    }

    @Test
    public void autoLogInWithTheStoredTokenAndAgainWhenTheSessionEnds() throws Exception {
        Host.startLoggedIn();
        // A restart after a logged-in start reaches home with no log-in step, using what the
        // device stored.
        Host.restart();
        Host.run(4000);
        assertTrue(atHome());
        Host.server().expireSessions();
        steps("click img_setting", "wait 1");
        // With the server's sessions expired, settings still shows the member's name and no
        // Network exception, so an ended session does not surface to the user.
        assertTrue(shows("\"Ann\"") && !shows("Network exception"));
        Host.server().renewLoginToken(ANN);
        Host.restart();
        Host.run(4000);
        // Once the server has issued a new login token, the stored one is refused: the restart
        // ends on the log-in form with a Network exception message.
        assertTrue(shows("Network exception") && shows("edt_password"));
    }

    @Test
    public void facebookSignInIsLeftThenGoogleSignsUpAfterACanceledSignInAndLogsIn() throws Exception {
        Host.start();
        steps("wait 3", "click btn_signup", "click btn_agree", "click imb_fb");
        // The Facebook button only opens the Facebook activity; back returns to the sign-up page.
        assertEquals("FacebookActivity", Host.top().getClass().getSimpleName());
        steps("back", "click imb_google");   // no Google account named: the sign-in is canceled
        assertTrue(shows("Google get error"));
        System.setProperty(StandInGoogleSignIn.PROPERTY, "gia@example.com");   // -Dstandin.google=gia@example.com
        // The property is cleared in finally so a failing assertion cannot leave a Google account
        // set for later tests in the same JVM.
        try {
            steps("click Confirm", "click imb_google", "wait 2");
            assertTrue(shows("btn_continue"));
            // The member is looked up by the account the device stored after the Google sign-up.
            JsonObject member = Host.server().member(SharedPreferencesHelper.getAccount(Host.top()));
            assertEquals("GOOGLE", member.get("regist_type").getAsString());
            assertEquals("gia@example.com", member.get("email").getAsString());
            // After log-out, signing in with the same Google account goes straight to home.
            steps("click btn_anothertime", "click close", "click img_setting", "click LL_logout", "click Yes", "click imb_google", "wait 2");
            assertTrue(atHome());
        } finally {
            System.clearProperty(StandInGoogleSignIn.PROPERTY);
        }
    }

    @Test
    public void signUpWithEmailAfterTheTerms() throws Exception {
        Host.server().addMember(ANN, "secret1", "Ann");
        Host.start();
        steps("wait 3", "click btn_signup", "click btn_agree", "type edt_email " + ANN, "type edt_password pass1234",
                "type edt_confirm_password pass1234", "click btn_signup");
        // An email already registered is refused with Account exist.
        assertTrue(shows("Account exist"));
        steps("click Confirm", "type edt_email bob@example.com", "type edt_password pass12", "type edt_confirm_password pass12", "click btn_signup");
        // No member is created with pass12; member() throws IllegalArgumentException for an
        // unknown email.
        assertThrows(IllegalArgumentException.class, () -> Host.server().member("bob@example.com"));
        steps("type edt_password pass1234", "type edt_confirm_password pass1234", "click btn_signup");
        assertTrue(shows("btn_continue"));
        assertEquals("NORMAL", Host.server().member("bob@example.com").get("regist_type").getAsString());
        // the profile questions skipped: the profile page shows the account, and resets its password
        steps("click btn_anothertime", "click close", "click img_setting", "click profileInfo");
        // With the profile questions skipped, the profile shows the default birthday, the same
        // that questionnaireUpdatesTheProfile finds stored.
        assertEquals("bob@example.com Jan 01, 1990", Start.text("edt_email") + " " + Start.text("edt_birthday"));
        steps("click LL_resetPassword", "click Yes");
        assertTrue(shows("\"Sent\""));
    }

    @Test
    public void questionnaireUpdatesTheProfile() throws Exception {
        Host.start();
        steps("wait 3", "click btn_signup", "click btn_agree", "type edt_email bob@example.com", "type edt_password pass1234",
                "type edt_confirm_password pass1234", "click btn_signup", "click btn_continue", "type edt_username Bob", "click img_go",
                "click rdb_male", "click img_go", "click img_go", "click rdb_metric", "type edt_height 300", "type edt_weight 80", "click btn_all_done");
        // A height of 300 is refused with Height error before anything is saved.
        assertTrue(shows("Height error"));
        steps("click Confirm", "type edt_height 180", "type edt_weight 80", "click btn_all_done", "wait 2");
        assertTrue(atHome());
        JsonObject p = Host.server().member("bob@example.com");
        // The saved profile holds the typed name, sex M from rdb_male, height and weight as typed,
        // unit_type 0 from rdb_metric, and the default birthday.
        assertEquals("Bob M 180 80 0 1990-01-01", String.join(" ", p.get("name").getAsString(), p.get("sex").getAsString(),
                p.get("height").getAsString(), p.get("weight").getAsString(), p.get("unit_type").getAsString(), p.get("birthday").getAsString()));
    }

    @Test
    public void forgotPasswordForAnUnknownThenAKnownEmail() throws Exception {
        Host.server().addMember(ANN, "secret1", "Ann");
        Host.start();
        steps("wait 3", "click btn_login", "click LL_forget", "type edt_email nobody@example.com", "click btn_resetPassword");
        // An unknown email is answered with Email nofound; btn_done closes that dialog and the
        // form stays open for the next email.
        assertTrue(shows("Email nofound"));
        steps("click btn_done", "type edt_email " + ANN, "click btn_resetPassword");
        assertTrue(shows("\"Sent\""));
        steps("click btn_done");
        // After the Sent dialog, btn_done returns to the log-in form, recognised by its LL_forget
        // link.
        assertTrue(shows("LL_forget"));
    }

    @Test
    public void logOutThenDeleteTheAccount() throws Exception {
        Host.startLoggedIn();
        steps("click close", "click img_setting", "click LL_logout", "click Yes");
        assertTrue(shows("LL_forget"));
        // Log-out leaves no stored account on the device and shows the log-in form.
        assertTrue(SharedPreferencesHelper.getAccount(Host.top()).isEmpty());
        steps("type edt_email " + ANN, "type edt_password secret1", "click btn_login", "wait 2");
        assertTrue(atHome());
        steps("click img_setting", "click profileInfo", "click LL_delete_account", "click btn_yes");
        // Deleting from the profile ends on the start screen with its sign-up button, removes the
        // member from the server, and leaves no home tabs behind.
        assertTrue(shows("btn_signup"));
        assertThrows(IllegalArgumentException.class, () -> Host.server().member(ANN));
        assertFalse(shows("tabLayout"));
    }
}
