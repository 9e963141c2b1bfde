/*
 * Supplies the Strava steps of the shared export flow: the mobile authorize URL asking for
 * activity:write, the code exchange, and a form post that creates an activity from the workout
 * summary. Static helpers let other screens check, read or clear the kept Strava token under the
 * SERVICE preference name. sportType maps the machine type to the sport_type field.
 */
package com.pelnelio.sole_v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Exports a workout to Strava as a manual activity
 */
public class StravaActivity extends WorkoutExportActivity {
    private static final String SERVICE = "Strava";
    private static final String CLIENT_ID = System.getProperty("sole.stravaClientId", "");
    private static final String CLIENT_SECRET = System.getProperty("sole.stravaClientSecret", "");

    public static Intent getIntent(Activity activity, TrainingDataByNoData.SysResponseDataBean data) {
        return getIntent(activity, StravaActivity.class, data);
    }

    public static Intent getIntent(Activity activity, SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData data) {
        return getIntent(activity, StravaActivity.class, data);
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
        return getString(R.string.strava_redirect_url);
    }

    @Override
    protected String authorizeUrl() {
        // redirect_uri must be the same value redirectUri returns. The base class recognises the
        // returning URL only by that prefix.
        return uri(Parameter.STRAVA_URL, "oauth/mobile/authorize").appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", redirectUri()).appendQueryParameter("response_type", "code")
                .appendQueryParameter("approval_prompt", "auto").appendQueryParameter("scope", "activity:write").build().toString();
    }

    @Override
    protected Request tokenRequest(String code) {
        // The credentials travel in the form body, and no Authorization header is set on this
        // call.
        return new Request.Builder().url(Parameter.STRAVA_URL + "oauth/token")
                .post(new FormBody.Builder().add("client_id", CLIENT_ID).add("client_secret", CLIENT_SECRET)
                        .add("code", code).add("grant_type", "authorization_code").build()).build();
    }

    @Override
    protected Request uploadRequest(String token, Workout workout) {
        // start_date_local is ISO local date-time text in the device's zone, with no offset.
        // elapsed_time is in seconds. distance is meters as double text, so 5200 m is sent as
        // "5200.0" and an SRVO workout sends "0.0".
        return new Request.Builder().url(Parameter.STRAVA_URL + "api/v3/activities").header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().add("name", workout.name).add("sport_type", sportType(workout))
                        .add("start_date_local", LocalDateTime.ofInstant(Instant.ofEpochMilli(workout.startMillis), ZoneId.systemDefault()).toString())
                        .add("elapsed_time", String.valueOf(workout.durationSec))
                        .add("distance", String.valueOf(workout.distanceMeters)).build()).build();
    }

    private static String sportType(Workout workout) {
        // Workouts from SRVO data always carry SRVO. One from the other extra has a null type
        // whenever TypeTool returns null for its category code. That case, like any enum value not
        // listed below, becomes "Workout".
        if (workout.machineType == null) return "Workout";
        switch (workout.machineType) {
            case TREADMILL:
                return "Run";
            case BIKE:
                return "Ride";
            case ELLIPTICAL:
                return "Elliptical";
            case STEPPER:
                return "StairStepper";
            case ROWER:
                return "Rowing";
            case SRVO:
                return "WeightTraining";
            default:
                return "Workout";
        }
    }
}
