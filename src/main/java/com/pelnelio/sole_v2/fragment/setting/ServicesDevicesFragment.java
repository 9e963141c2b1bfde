/*
 * Settings screen that links the app to outside health data sources. Tapping the Health Connect or
 * Samsung Health row asks for their permissions when the provider is present, and otherwise sends
 * the user to a store listing. The Garmin row starts or revokes an account link through the
 * Execute web API. initViews paints the Garmin status from the isGarminConnected flag and then
 * asks the server which external services are connected; that async answer updates the flag and
 * repaints the row. A revoke queries the connected services again, so the row follows what the
 * server reports rather than a local guess.
 */
package com.pelnelio.sole_v2.fragment.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.data.retrofit.GarminStartUserAuthApiData;
import com.pelnelio.sole_v2.data.retrofit.GetConnectedExternalServiceApiData;
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData;
import com.pelnelio.sole_v2.databinding.FragmentServicesDevicesBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.manager.HealthDataManager;
import com.pelnelio.sole_v2.manager.SamsungHealthManager;

import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Services & devices: Health Connect, Samsung Health and the Garmin Connect account link
 */
public class ServicesDevicesFragment extends BaseFragment {
    /** the id of Garmin Connect in the list of connected external services */
    public static final int EXTERNAL_SERVICE_GARMIN = 1;
    /**
     * Package ids used only to build store links when the provider app is missing.
     */
    private static final String HEALTH_CONNECT_PACKAGE = "com.google.android.apps.healthdata";
    private static final String SAMSUNG_HEALTH_PACKAGE = "com.sec.android.app.shealth";

    /**
     * Set in onCreateView; every view update reads it.
     */
    private FragmentServicesDevicesBinding binding;
    /**
     * Starts false, so the row shows not connected until the server answers. Only
     * getConnectedExternalService changes it, and onClick uses it to choose between linking and
     * revoking.
     */
    private boolean isGarminConnected = false;
    /** asks for the Health Connect permissions that History's workouts are written with */
    private final ActivityResultLauncher<Set<String>> healthConnectPermissions =
            registerForActivityResult(PermissionController.createRequestPermissionResultContract(), granted -> Timber.d("Health Connect granted %s", granted));

    /**
     * Fixed answers to BaseFragment's page flags; all three return false.
     */
    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_services_devices, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);
        binding.back.setOnClickListener(this);
        binding.HealthConnect.setOnClickListener(this);
        binding.SamsungHealth.setOnClickListener(this);
        binding.Garmin.setOnClickListener(this);

        // Paints the default not-connected state before the network call, so the row has a status
        // while the request is pending.
        setGarminView();
        // Async; the Garmin row changes only once the server replies with a success code.
        getConnectedExternalService();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            activity.onBackPressed();
        } else if (id == R.id.HealthConnect) {
            // The permission contract is launched only when the SDK is available. Otherwise the
            // Health Connect settings action is tried, and if no activity handles it the store
            // listing opens.
            if (HealthConnectClient.getSdkStatus(activity) == HealthConnectClient.SDK_AVAILABLE) {
                // The permission set comes from HealthDataManager; the result is only logged, so
                // the row's look does not change here.
                healthConnectPermissions.launch(HealthDataManager.Companion.getPERMISSIONS());
            } else if (!startActivitySafely(new Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"))) {
                openStore(HEALTH_CONNECT_PACKAGE);
            }
        } else if (id == R.id.SamsungHealth) {
            SamsungHealthManager samsungHealth = SamsungHealthManager.getInstance(activity.getApplicationContext());
            if (samsungHealth.isSamsungHealthInstalled(activity)) {
                // Permissions are requested only inside the connect callback, after
                // connectHealthData reports back; the lambda returns null because only its side
                // effect matters.
                samsungHealth.connectHealthData(activity, () -> {
                    samsungHealth.requestPermissions(activity);
                    return null;
                });
            } else {
                openStore(SAMSUNG_HEALTH_PACKAGE);
            }
        } else if (id == R.id.Garmin) {
            // When linked, the tap asks for confirmation, and only the Disconnect button triggers
            // the revoke; Cancel passes a null listener.
            if (isGarminConnected) {
                activity.showCustomDialog(getString(R.string.garmin_connect), getString(R.string.disconnect),
                        getString(R.string.disconnect), (dialog, which) -> garminRevokeUserAuth(),
                        getString(R.string.cancel), null);
            } else {
                // When not linked, the link starts at once with no dialog.
                garminStartUserAuth();
            }
        }
    }

    /**
     * Text and icon both derive from the one flag, so they cannot disagree.
     */
    private void setGarminView() {
        binding.txtGarmin.setText(isGarminConnected ? R.string.connected : R.string.not_connected);
        binding.imgGarminConnect.setImageResource(isGarminConnected ? R.drawable.ic_connected : R.drawable.ic_disconnected);
    }

    private void getConnectedExternalService() {
        Execute.getInstance().getConnectedExternalService(new Callback<GetConnectedExternalServiceApiData.ResponseData>() {
            @Override
            public void onResponse(@NonNull Call<GetConnectedExternalServiceApiData.ResponseData> call, @NonNull Response<GetConnectedExternalServiceApiData.ResponseData> response) {
                GetConnectedExternalServiceApiData.ResponseData body = response.body();
                // A missing body, a missing message or any code other than CODE_SUCCESS leaves the
                // flag and view untouched.
                if (body != null && body.getSysResponseMessage() != null && WebApiBaseData.CODE_SUCCESS.equals(body.getSysResponseMessage().getCode())) {
                    // Connected only if the returned list contains EXTERNAL_SERVICE_GARMIN; a null
                    // list counts as not connected. For example, [1] gives true and [2, 3] gives
                    // false.
                    isGarminConnected = body.getSysResponseData() != null && body.getSysResponseData().contains(EXTERNAL_SERVICE_GARMIN);
                    if (binding != null) setGarminView();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetConnectedExternalServiceApiData.ResponseData> call, @NonNull Throwable t) {
                // Failure is only logged; the row keeps its last state and no dialog appears.
                Timber.e(t);
            }
        });
    }

    /** asks for the Garmin authorization page and opens it */
    private void garminStartUserAuth() {
        // The load dialog is shown before the call and cancelled first in both callbacks, so every
        // outcome closes it.
        activity.showLoadDialog();
        Execute.getInstance().garminStartUserAuth(new Callback<GarminStartUserAuthApiData.ResponseData>() {
            @Override
            public void onResponse(@NonNull Call<GarminStartUserAuthApiData.ResponseData> call, @NonNull Response<GarminStartUserAuthApiData.ResponseData> response) {
                activity.cancelLoadDialog();
                GarminStartUserAuthApiData.ResponseData body = response.body();
                // The URL is read before the success check so the same condition can test it.
                String url = body != null ? body.getSysResponseData() : null;
                // Needs a body, the success code and a URL that isNetworkUrl accepts (http or
                // https). A success reply with a null or non-network URL still falls to the error
                // dialog.
                if (body != null && body.getSysResponseMessage() != null && WebApiBaseData.CODE_SUCCESS.equals(body.getSysResponseMessage().getCode())
                        && URLUtil.isNetworkUrl(url)) {
                    // The authorization page opens in-app in GarminConnectFragment, not in a
                    // browser.
                    activity.changeFragmentManager.changePage(GarminConnectFragment.newInstance(url));
                } else {
                    // Server rejection gets a generic error; transport failure below gets the
                    // network message.
                    activity.showBaseDialog(getString(R.string.something_went_wrong), getString(R.string.confirm), null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GarminStartUserAuthApiData.ResponseData> call, @NonNull Throwable t) {
                Timber.e(t);
                activity.cancelLoadDialog();
                activity.showBaseDialog(getString(R.string.network_exception), getString(R.string.confirm), null);
            }
        });
    }

    private void garminRevokeUserAuth() {
        activity.showLoadDialog();
        Execute.getInstance().garminRevokeUserAuth(new Callback<WebApiBaseData>() {
            @Override
            public void onResponse(@NonNull Call<WebApiBaseData> call, @NonNull Response<WebApiBaseData> response) {
                // Any HTTP response, whatever its code, triggers a fresh query, so the row shows
                // whatever the server now reports.
                activity.cancelLoadDialog();
                getConnectedExternalService();
            }

            @Override
            public void onFailure(@NonNull Call<WebApiBaseData> call, @NonNull Throwable t) {
                Timber.e(t);
                activity.cancelLoadDialog();
                activity.showBaseDialog(getString(R.string.network_exception), getString(R.string.confirm), null);
            }
        });
    }

    /**
     * Tries the market: scheme first, which resolves only if a store app handles it, then the web
     * store page over https. If both fail, the tap does nothing beyond the logged exceptions.
     */
    private void openStore(String packageName) {
        if (!startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))) {
            startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Turns any launch exception, such as no activity for the intent, into false after logging it,
     * so callers can chain fallbacks.
     */
    private boolean startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }
}
