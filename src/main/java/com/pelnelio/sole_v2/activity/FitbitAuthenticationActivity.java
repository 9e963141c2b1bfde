/*
 * Plugs Fitbit into the shared export flow. It supplies the authorize page URL, the code-for-token
 * request and the activity-log upload, which the base class runs in that order under the
 * preference file named by SERVICE. Its static helpers let other screens check, read or clear the
 * kept Fitbit token without starting the activity. Client credentials come from Java system
 * properties.
 */
package com.pelnelio.sole_v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Exports a workout to Fitbit as a logged activity
 */
public class FitbitAuthenticationActivity extends WorkoutExportActivity {
    private static final String SERVICE = "Fitbit";
    private static final String CLIENT_ID = System.getProperty("sole.fitbitClientId", "");
    private static final String CLIENT_SECRET = System.getProperty("sole.fitbitClientSecret", "");

    public static Intent getIntent(Activity activity, TrainingDataByNoData.SysResponseDataBean data) {
        return getIntent(activity, FitbitAuthenticationActivity.class, data);
    }

    public static Intent getIntent(Activity activity, SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData data) {
        return getIntent(activity, FitbitAuthenticationActivity.class, data);
    }

    public static Boolean isTokenTimeOut(Context context) {
        return isTokenTimeOut(context, SERVICE);
    }

    public static String getToken_2(Context context) {
        return getToken(context, SERVICE);
    }

    public static void clearToken(Context context) {
        clearToken(context, SERVICE);
    }

    @Override
    protected String service() {
        return SERVICE;
    }

    @Override
    protected String redirectUri() {
        return getString(R.string.fitbit_redirect_schema_host);
    }

    @Override
    protected String authorizeUrl() {
        // Asks only for the activity scope and a code response. redirect_uri must equal
        // redirectUri exactly, because the base class intercepts the redirect by its prefix and
        // the token request sends the same value.
        return uri(Parameter.FITBIT_WEB_URL, "oauth2/authorize").appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", CLIENT_ID).appendQueryParameter("redirect_uri", redirectUri())
                .appendQueryParameter("scope", "activity").build().toString();
    }

    @Override
    protected Request tokenRequest(String code) {
        // The client credentials go as HTTP Basic auth, with "id:secret" encoded in Base64.
        // NO_WRAP keeps the encoded text on one line, since a line break inside a header value
        // would break the header.
        String basic = Base64.encodeToString((CLIENT_ID + ":" + CLIENT_SECRET).getBytes(), Base64.NO_WRAP);
        return new Request.Builder().url(Parameter.FITBIT_API_URL + "oauth2/token").header("Authorization", "Basic " + basic)
                .post(new FormBody.Builder().add("client_id", CLIENT_ID).add("grant_type", "authorization_code")
                        .add("redirect_uri", redirectUri()).add("code", code).build()).build();
    }

    @Override
    protected Request uploadRequest(String token, Workout workout) {
        // Start time and date are formatted in the device's default time zone, so they are local
        // wall-clock values. For example, durationSec 1800 gives durationMillis 1800000. A
        // distanceMeters of 5200 gives distance "5.2" Kilometer, and 312.6 calories rounds to
        // manualCalories 313.
        Date start = new Date(workout.startMillis);
        return new Request.Builder().url(Parameter.FITBIT_API_URL + "1/user/-/activities.json").header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().add("activityName", workout.name)
                        .add("manualCalories", String.valueOf(Math.round(workout.calories)))
                        .add("startTime", new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(start))
                        .add("durationMillis", String.valueOf(workout.durationSec * 1000))
                        .add("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(start))
                        .add("distance", String.valueOf(workout.distanceMeters / 1000)).add("distanceUnit", "Kilometer").build()).build();
    }
}
