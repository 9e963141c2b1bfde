/*
 * Supplies the MapMyFitness steps of the shared export flow: the authorize URL, the code exchange
 * and a JSON workout post. Both API calls send the client ID as the Api-Key header, and the upload
 * also adds the bearer token. Unlike the Fitbit and Strava classes, it has no static token
 * helpers. Its kept token is reached only through the base class's helpers with the service name.
 */
package com.pelnelio.sole_v2.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;
import com.pelnelio.sole_v2.type.MachineType;

import java.time.Instant;
import java.time.ZoneId;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Exports a workout to MapMyFitness as a workout
 */
public class MapMyFitnessActivity extends WorkoutExportActivity {
    private static final String SERVICE = "MapMyFitness";
    private static final String CLIENT_ID = System.getProperty("sole.mapMyFitnessClientId", "");
    private static final String CLIENT_SECRET = System.getProperty("sole.mapMyFitnessClientSecret", "");
    /** MapMyFitness activity types: bike ride and run */
    private static final int ACTIVITY_TYPE_BIKE_RIDE = 11;
    private static final int ACTIVITY_TYPE_RUN = 16;

    public static Intent getIntent(Activity activity, TrainingDataByNoData.SysResponseDataBean data) {
        return getIntent(activity, MapMyFitnessActivity.class, data);
    }

    public static Intent getIntent(Activity activity, SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData data) {
        return getIntent(activity, MapMyFitnessActivity.class, data);
    }

    @Override
    protected String service() {
        return SERVICE;
    }

    @Override
    protected String redirectUri() {
        // The redirect reuses the scheme held in the strava_redirect_schema resource, with the
        // host "mapmyfitness". The base class matches redirects against this value as a prefix.
        return getString(R.string.strava_redirect_schema) + "://mapmyfitness";
    }

    @Override
    protected String authorizeUrl() {
        return uri(Parameter.MAP_MY_FITNESS_WEB_URL, "v7.1/oauth2/uacf/authorize/").appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("response_type", "code").appendQueryParameter("redirect_uri", redirectUri()).build().toString();
    }

    @Override
    protected Request tokenRequest(String code) {
        // The code exchange sends the client secret in the form body, not as Basic auth. The base
        // class parses the JSON answer for access_token and expires_in.
        return new Request.Builder().url(Parameter.MAP_MY_FITNESS_API_URL + "v7.1/oauth2/access_token/").header("Api-Key", CLIENT_ID)
                .post(new FormBody.Builder().add("grant_type", "authorization_code").add("client_id", CLIENT_ID)
                        .add("client_secret", CLIENT_SECRET).add("code", code).build()).build();
    }

    @Override
    protected Request uploadRequest(String token, Workout workout) {
        JsonObject aggregates = new JsonObject();
        aggregates.addProperty("active_time_total", workout.durationSec);
        aggregates.addProperty("elapsed_time_total", workout.durationSec);
        // Active and elapsed time are both the whole duration, because the summary carries a
        // single durationSec. Distance stays in meters, and SRVO workouts send 0.
        aggregates.addProperty("distance_total", workout.distanceMeters);
        // For example, 250 kcal becomes 1046000 J.
        aggregates.addProperty("metabolic_energy_total", workout.calories * 4184); // kcal to joules
        JsonObject body = new JsonObject();
        body.addProperty("name", workout.name);
        // Instant.toString gives a UTC ISO-8601 timestamp ending in Z. The device's zone ID is
        // sent alongside it in a separate field.
        body.addProperty("start_datetime", Instant.ofEpochMilli(workout.startMillis).toString());
        body.addProperty("start_locale_timezone", ZoneId.systemDefault().getId());
        // For example, a bike workout gives "/v7.1/activity_type/11/".
        body.addProperty("activity_type", "/v7.1/activity_type/"
                + (workout.machineType == MachineType.BIKE ? ACTIVITY_TYPE_BIKE_RIDE : ACTIVITY_TYPE_RUN) + "/");
        body.add("aggregates", aggregates);
        return new Request.Builder().url(Parameter.MAP_MY_FITNESS_API_URL + "v7.1/workout/").header("Api-Key", CLIENT_ID)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
    }
}
