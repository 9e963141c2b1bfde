/*
 * Shows a splash layout, waits two seconds after each start, then asks for the runtime permissions
 * this Android version needs before routing to the sign-up or login pages. onStart posts
 * startCountRunnable on the root view; when it fires, checkPermission either launches the
 * multi-permission request registered in onViewCreated or, below API 33, continues at once. The
 * permission callback decides between continuing to goNextPage and showing a dialog that can open
 * the app's system settings page. goNextPage may first reset the app locale, then binds the BLE
 * service and picks the next pages from the stored account, token and login type.
 */
package com.pelnelio.sole_v2.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.os.LocaleListCompat;
import androidx.databinding.DataBindingUtil;

import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.databinding.FragmentLogoBinding;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.login.LoginFragment;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.manager.BleManager;

import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class LogoFragment extends BaseFragment {
    /**
     * Kept across view recreation: onCreateView reuses it instead of inflating again, so view
     * state survives returning to this fragment.
     */
    private FragmentLogoBinding binding;
    private boolean isCreateBinding = false;
    /**
     * Delay in milliseconds before the permission check runs, passed to postDelayed; 2 * 1000
     * gives 2000 ms.
     */
    private long time = 2 * 1000;

    /**
     * Registered in onViewCreated and cleared in onDestroyView; checkPermission reads it and skips
     * the request while it is null.
     */
    private ActivityResultLauncher<String[]> checkForegroundServicePermissionActivityResultLauncher = null;

    private final Runnable startCountRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing itself first leaves no second copy of this callback queued on the view once
            // the check starts.
            binding.getRoot().removeCallbacks(this);
            checkPermission();
        }
    };

    /**
     * A reused root may still be attached to the container from the previous view; ending its
     * transition and removing it first is needed because Android refuses to add a view that
     * already has a parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            final ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo, container, false);
            isCreateBinding = true;
        } else {
            isCreateBinding = false;
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return true;
    }

    @Override
    public boolean isNotAnimations() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback receives one entry per requested permission; containsValue(false) detects
        // any denial, and checkSelfPermission re-checks the key permissions against the current
        // grant state.
        checkForegroundServicePermissionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                Context context = getContext();

                // The result can arrive after the fragment is detached, when getContext returns
                // null; nothing is done then.
                if (context == null)
                    return;

                if (Build.VERSION.SDK_INT >= 34) {
                    // API 34 and up requested notifications plus Bluetooth connect and scan, so
                    // all three must be granted to continue.
                    if (!result.containsValue(false) && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                        permissionOk();
                    } else {
                        // The only button opens settings, so on these versions the flow does not
                        // continue to the next page until permissions are granted and the check
                        // runs again.
                        activity.showCustomOneBtnDialog(null, getString(R.string.permission_error), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details screen in system settings, where the
                                // user can grant permissions by hand; a missing settings activity
                                // is only logged.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }
                        });
                    }
                } else {
                    // Reached on API 33, the only lower version that launches the request, where
                    // only the notification permission was asked for.
                    if (!result.containsValue(false) && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        permissionOk();
                    } else {
                        // Unlike the branch above, this dialog has a cancel button that continues
                        // to the next page without the permission.
                        activity.showCustomDialog(getString(R.string.permission_error), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                            }
                        }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionOk();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        activity.setStatusBarIcon(false);
        // Runs on every start, so coming back to the foreground restarts the two-second wait.
        startCount();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Restores the status bar icon mode that onStart changed for this page.
        activity.setStatusBarIcon(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Prevents a later checkPermission from launching through a launcher that belonged to the
        // destroyed view.
        checkForegroundServicePermissionActivityResultLauncher = null;
    }

    private void startCount() {
        // Clearing any pending copy first means repeated starts never queue two permission checks.
        binding.getRoot().removeCallbacks(startCountRunnable);
        binding.getRoot().postDelayed(startCountRunnable, time);
    }

    /**
     * Shared continuation for both the granted path and the cancel path of the API 33 dialog.
     */
    public void permissionOk() {
        goNextPage();
    }

    private void checkPermission() {
        // The delayed runnable can fire after the page is hidden or paused; the check is then
        // dropped and runs again only after the next onStart schedules it.
        if (!isVisible()) {
            Timber.d("checkPermission -> !isVisible()");
            return;
        }

        if (!isResumed()) {
            Timber.d("checkPermission -> !isResumed()");
            return;
        }

        // Copied to a local so the null check and the launch below use the same reference.
        ActivityResultLauncher<String[]> checkForegroundServicePermissionActivityResultLauncher = this.checkForegroundServicePermissionActivityResultLauncher;
        Timber.d("checkPermission -> checkForegroundServicePermissionActivityResultLauncher=" + checkForegroundServicePermissionActivityResultLauncher);

        if (Build.VERSION.SDK_INT >= 34) {
            if (checkForegroundServicePermissionActivityResultLauncher != null) {
                checkForegroundServicePermissionActivityResultLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN});
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            if (checkForegroundServicePermissionActivityResultLauncher != null) {
                checkForegroundServicePermissionActivityResultLauncher.launch(new String[]{Manifest.permission.POST_NOTIFICATIONS});
            }
        } else {
            // Below API 33 none of these permissions is requested at runtime here, so the flow
            // goes straight on.
            permissionOk();
        }
    }

    private void goNextPage() {
        MainActivity mainActivity = activity;
        if (mainActivity != null) {
            // Navigation touches fragments and views, so it is forced onto the UI thread whichever
            // thread calls this.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String country = null;
                    try {
                        country = Locale.getDefault().getCountry();
                    } catch (Exception e) {
                        Timber.e(e);
                    }

                    Timber.d("country=" + country);

                    LocaleListCompat displayLanguage = AppCompatDelegate.getApplicationLocales();

                    // No country but an app-specific locale is set: reset it to follow the system
                    if (country == null || country.isEmpty()) {
                        if (!displayLanguage.isEmpty()) {
                            // Returns without binding the service or navigating; nothing here
                            // continues the flow after the locale reset.
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
                            return;
                        }
                    }

                    // Service binding happens only after permissions are settled and the locale
                    // check passed.
                    BleManager.getInstance().bindService();

                    String account = SharedPreferencesHelper.getAccount(mainActivity);
                    String token = SharedPreferencesHelper.getLoginToken(mainActivity);
                    String loginType = SharedPreferencesHelper.getType(mainActivity);

                    // Any missing or empty value among account, token and login type shows only
                    // the choice page; with all three present the login page is pushed on top of
                    // it.
                    if (account == null || account.isEmpty() || token == null || token.isEmpty() || loginType == null || loginType.isEmpty()) {
                        mainActivity.onBackPressed();
                        mainActivity.changeFragmentManager.changePage(new ChooseSignupLoginFragment());
                    } else {
                        mainActivity.onBackPressed();
                        mainActivity.changeFragmentManager.changePage(new ChooseSignupLoginFragment());
                        mainActivity.changeFragmentManager.changePage(new LoginFragment());
                    }
                }
            });
        }
    }
}
