/*
 * Stand-in for Google sign-in's account picker (Google Play services), which the Robolectric host does not have: it
 * answers the app's sign-in request (the intent of GoogleSignInClient.getSignInIntent) with the Google account of the
 * e-mail the start command names with -Dstandin.google=gia@example.com (or the environment variable STANDIN_GOOGLE),
 * or cancels it without one. The account's id, names and ID token (for the server client id the request names) are
 * made from the e-mail, the same each time.
 */
package standin.google;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashSet;

public final class StandInGoogleSignIn {
    public static final String PROPERTY = "standin.google";

    private StandInGoogleSignIn() {
    }

    /** answers the caller's request if it is Google sign-in's, as the account picker does; false for other intents */
    public static boolean answer(Activity caller, Intent intent) throws Exception {
        if (caller == null || intent.getComponent() == null || !SignInHubActivity.class.getName().equals(intent.getComponent().getClassName())) return false;
        String email = System.getProperty(PROPERTY, System.getenv("STANDIN_GOOGLE"));
        if (email == null || email.isBlank()) {
            shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
            return true;
        }
        email = email.trim().toLowerCase();
        GoogleSignInOptions asked = ((SignInConfiguration) intent.getBundleExtra("config").getParcelable("config")).zba();
        String id = "1" + new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(email.getBytes(StandardCharsets.UTF_8))).toString().substring(0, 20);
        String name = Character.toUpperCase(email.charAt(0)) + email.split("@")[0].substring(1);
        long now = System.currentTimeMillis() / 1000;
        // The third part is no RS256 signature, unlike a real Google ID token, so verifying it
        // with Google's keys fails.
        String token = !asked.isIdTokenRequested() ? null : String.join(".", base64("{\"alg\":\"RS256\",\"typ\":\"JWT\"}"),
                base64("{\"iss\":\"https://accounts.google.com\",\"aud\":\"" + asked.getServerClientId() + "\",\"sub\":\"" + id + "\",\"email\":\""
                        + email + "\",\"email_verified\":true,\"name\":\"" + name + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}"),
                base64(id + now));
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, token, email, name, name, null, null, now + 3600, id, new HashSet<>(asked.getScopes()));
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return true;
    }

    private static String base64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
