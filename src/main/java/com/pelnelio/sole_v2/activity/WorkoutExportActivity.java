/*
 * Runs one export from start to finish. The caller starts a subclass through getIntent with one
 * workout serialized as JSON. onCreate reads that into a Workout, then either uploads at once with
 * a kept, unexpired token or opens the service's sign-in page in the WebView. A redirect carrying
 * a code leads to exchangeToken, which stores the token and its expiry in a private preference
 * file named by service() and then uploads. Network calls run on plain background threads, and
 * each outcome ends in finishWith on the UI thread.
 */
package com.pelnelio.sole_v2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.data.json.TrainingDataByNoData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;
import com.pelnelio.sole_v2.databinding.ActivityAuthenticationBinding;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.type.MachineType;

import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Exports one workout to an outside fitness service: signs in with OAuth in a WebView (authorization code),
 * keeps the service's token, uploads the workout and ends with RESULT_OK (uploaded) or RESULT_CANCELED.
 */
public abstract class WorkoutExportActivity extends AppCompatActivity {
    /**
     * The two extras are alternatives. readWorkout tries KEY_TRAINING_DATA first, so an intent
     * holding both exports only that record.
     */
    private static final String KEY_TRAINING_DATA = "TRAINING_DATA";
    private static final String KEY_SRVO_TRAINING_DATA = "SRVO_TRAINING_DATA";
    /**
     * Both keys live in each service's own preference file, which clearToken wipes as a whole.
     */
    private static final String KEY_TOKEN = "TOKEN_2";
    private static final String KEY_EXPIRES_AT = "EXPIRES_AT";

    /**
     * One client per activity instance, shared by the token call and the upload call.
     */
    protected final OkHttpClient client = new OkHttpClient();
    private ActivityAuthenticationBinding binding;
    private Workout workout;

    /** The summary of the exported workout */
    protected static class Workout {
        /**
         * Fields left unset stay 0 or null. SRVO data never sets distanceMeters, so those workouts
         * export a distance of 0.
         */
        String name;
        MachineType machineType;
        long startMillis;
        long durationSec;
        double distanceMeters;
        double calories;
    }

    /** The name of the token's preference file */
    protected abstract String service();

    /**
     * This full sign-in page URL is loaded into the WebView. It must carry redirectUri so that the
     * service returns to an address signIn recognises.
     */
    protected abstract String authorizeUrl();

    /**
     * This is the prefix signIn's WebViewClient watches for. Any navigation starting with it is
     * taken over instead of loaded.
     */
    protected abstract String redirectUri();

    /** The exchange of the authorization code; the answer is JSON with access_token and expires_in */
    protected abstract Request tokenRequest(String code);

    /**
     * Called on a background thread, possibly with a token read straight from preferences. Only a
     * 2xx response counts as uploaded.
     */
    protected abstract Request uploadRequest(String token, Workout workout);

    static Intent getIntent(Activity activity, Class<? extends WorkoutExportActivity> cls, TrainingDataByNoData.SysResponseDataBean data) {
        // The record travels as a JSON string and readWorkout reads it back with Gson, so both
        // sides must use the same bean class.
        return new Intent(activity, cls).putExtra(KEY_TRAINING_DATA, new Gson().toJson(data));
    }

    static Intent getIntent(Activity activity, Class<? extends WorkoutExportActivity> cls, SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData data) {
        return new Intent(activity, cls).putExtra(KEY_SRVO_TRAINING_DATA, new Gson().toJson(data));
    }

    private static SharedPreferences preferences(Context context, String service) {
        return context.getSharedPreferences(service, Context.MODE_PRIVATE);
    }

    /** null without a kept token, else whether it has expired */
    static Boolean isTokenTimeOut(Context context, String service) {
        SharedPreferences preferences = preferences(context, service);
        if (!preferences.contains(KEY_TOKEN)) return null;
        // A missing KEY_EXPIRES_AT reads as 0, so such a token counts as timed out at once. For
        // example, a token saved at time t with expires_in 3600 reads as valid until t + 3600000
        // ms and timed out from then on.
        return System.currentTimeMillis() >= preferences.getLong(KEY_EXPIRES_AT, 0);
    }

    static String getToken(Context context, String service) {
        // Returns "" when no token is kept, and onCreate treats an empty token as absent.
        return preferences(context, service).getString(KEY_TOKEN, "");
    }

    /** Forgets the token and the sign-in cookies, so that the next export signs in again */
    static void clearToken(Context context, String service) {
        preferences(context, service).edit().clear().apply();
        // CookieManager is process-wide, so this clears every WebView cookie in the app, not only
        // the cookies of this service.
        CookieManager.getInstance().removeAllCookies(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        binding.back.setOnClickListener(v -> finishWith(false));
        workout = readWorkout(getIntent());
        if (workout == null) {
            finishWith(false);
            return;
        }

        Boolean isTokenTimeOut = isTokenTimeOut(this, service());
        String token = getToken(this, service());
        // An upload without sign-in needs a kept token that has not expired and is non-empty. If
        // that upload is rejected, the export ends canceled without signing in again.
        if (isTokenTimeOut != null && !isTokenTimeOut && !token.isEmpty()) {
            upload(token);
        } else {
            signIn();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void signIn() {
        // Hides the full-screen spinner so the WebView can be used. JavaScript and DOM storage are
        // switched on for the sign-in pages.
        binding.fullProgressBar.hide();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The thin bar shows only while a page is loading and hides at 100.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Other URLs return false, so the WebView loads them normally. The redirect itself
                // is never loaded because the method returns true after handling it.
                if (!url.startsWith(redirectUri())) return false;
                String code = request.getUrl().getQueryParameter("code");
                // A redirect without a code parameter, such as an error return, ends the export as
                // canceled.
                if (code == null) {
                    finishWith(false);
                } else {
                    exchangeToken(code);
                }
                return true;
            }
        });
        binding.webView.loadUrl(authorizeUrl());
    }

    private void exchangeToken(String code) {
        binding.webLayout.setVisibility(View.GONE);
        binding.fullProgressBar.show();
        new Thread(() -> {
            try (Response response = client.newCall(tokenRequest(code)).execute()) {
                // A network error, a body that is not JSON, or a missing access_token (Gson's get
                // returns null, so getAsString throws) all land in the catch and cancel the
                // export.
                JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                String token = json.get("access_token").getAsString();
                // When expires_in is missing, 0 is used and the token is stored as already
                // expired. This upload still uses it, but the next export signs in again. For
                // example, expires_in 28800 stores now + 28800000 ms.
                long expiresIn = json.has("expires_in") ? json.get("expires_in").getAsLong() : 0;
                preferences(this, service()).edit().putString(KEY_TOKEN, token)
                        .putLong(KEY_EXPIRES_AT, System.currentTimeMillis() + expiresIn * 1000).apply();
                // upload changes views, so the call moves back to the UI thread.
                runOnUiThread(() -> upload(token));
            } catch (Exception e) {
                Timber.e(e);
                finishWith(false);
            }
        }).start();
    }

    private void upload(String token) {
        binding.webLayout.setVisibility(View.GONE);
        binding.fullProgressBar.show();
        new Thread(() -> {
            try (Response response = client.newCall(uploadRequest(token, workout)).execute()) {
                // isSuccessful is true only for 2xx codes, and the response body is ignored.
                finishWith(response.isSuccessful());
            } catch (Exception e) {
                Timber.e(e);
                finishWith(false);
            }
        }).start();
    }

    private void finishWith(boolean isUploaded) {
        // finishWith is called from both background threads and the UI thread, so setResult and
        // finish are posted to the UI thread.
        runOnUiThread(() -> {
            setResult(isUploaded ? RESULT_OK : RESULT_CANCELED);
            finish();
        });
    }

    private Workout readWorkout(Intent intent) {
        Workout workout = new Workout();
        // Default name, kept when the record carries no usable name.
        workout.name = getString(R.string.app_name);
        try {
            String json = intent.getStringExtra(KEY_TRAINING_DATA);
            if (json != null) {
                TrainingDataByNoData.SysResponseDataBean data = new Gson().fromJson(json, TrainingDataByNoData.SysResponseDataBean.class);
                workout.machineType = TypeTool.apiCatalogTypeToMachineType(data.getCategory_code());
                // class_name wins, then program_name. If both are empty, the app name stays.
                String name = !TextUtils.isEmpty(data.getClass_name()) ? data.getClass_name() : data.getProgram_name();
                if (!TextUtils.isEmpty(name)) workout.name = name;
                Date date = CalendarTool.transformStrToDate(data.getTraining_datetime());
                workout.startMillis = date != null ? date.getTime() : System.currentTimeMillis();
                // total_time is required: null or non-numeric text throws, the read returns null
                // and the export is canceled. A value such as "1805.7" truncates to 1805 s.
                workout.durationSec = (long) Double.parseDouble(data.getTotal_time());
                double distance = data.getTotal_distance() == null ? 0 : Double.parseDouble(data.getTotal_distance());
                // rower and stepper distances are kept in meters, the others in kilometers
                boolean isMeters = workout.machineType == MachineType.ROWER || workout.machineType == MachineType.STEPPER;
                // For example, a treadmill distance of 5.2 gives 5200 m, while a rower distance of
                // 2000 stays 2000 m.
                workout.distanceMeters = isMeters ? distance : distance * 1000;
                workout.calories = data.getTotal_calories() == null ? 0 : Double.parseDouble(data.getTotal_calories());
                return workout;
            }
            json = intent.getStringExtra(KEY_SRVO_TRAINING_DATA);
            if (json != null) {
                SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData data =
                        new Gson().fromJson(json, SrTrainingGetSRDetailDataApiData.ResponseData.SysResponseData.class);
                workout.machineType = MachineType.SRVO;
                if (data.getName() != null) workout.name = data.getName();
                // A missing start time falls back to now, and a missing time or calorie total
                // becomes 0.
                workout.startMillis = data.getExerciseStartDateMillis() != null ? data.getExerciseStartDateMillis() : System.currentTimeMillis();
                workout.durationSec = data.getTotalExerciseTime() != null ? data.getTotalExerciseTime() : 0;
                workout.calories = data.getTotalCalories() != null ? data.getTotalCalories() : 0;
                return workout;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Reached when neither extra is present or parsing failed. onCreate then finishes the
        // export as canceled.
        return null;
    }

    static Uri.Builder uri(String baseUrl, String path) {
        // Joins the base and path by plain concatenation, so baseUrl needs its trailing slash. The
        // returned builder lets subclasses append query parameters, which Uri encodes.
        return Uri.parse(baseUrl + path).buildUpon();
    }
}
