/*
 * Hosts the app's fragment and overlay-view navigation, together with Facebook and Google sign-in,
 * runtime permission handling, BLE setup, Wear OS detection and promotional banners. onCreate
 * inflates the binding and starts BleManager and text-to-speech, then initView creates the shared
 * ChangeFragmentManager and ChangeViewManager, shows LogoFragment first, and prepares the Google
 * client and the FCM token. Permission results, sign-in results, back presses, picked photos and
 * new intents all look up the current top fragment or overlay view and dispatch to it by type, so
 * the same event behaves differently depending on what is on screen. Two one-shot hooks,
 * resumeRunnable and onActivityResultListener, are set from outside and cleared after their next
 * use, and isNotCallGetBanner suppresses exactly one banner fetch.
 */
package com.pelnelio.sole_v2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valtedor.ble.BleService;
import com.valtedor.ble.manager.BleDataManager;
import com.valtedor.ble.manager.SrvoDeviceManager;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.Wearable;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.customView.CameraPhotoSelectView;
import com.pelnelio.sole_v2.data.json.BannerData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.databinding.ActivityMainBinding;
import com.pelnelio.sole_v2.databinding.FragmentCategoryHasFilterBinding;
import com.pelnelio.sole_v2.databinding.FragmentMainBinding;
import com.pelnelio.sole_v2.extension.ActivityExtensionKt;
import com.pelnelio.sole_v2.extension.MainActivityExtensionKt;
import com.pelnelio.sole_v2.fragment.BluetoothFragment;
import com.pelnelio.sole_v2.fragment.ChooseSignupLoginFragment;
import com.pelnelio.sole_v2.fragment.LogoFragment;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.inbox.InboxBannerFragment;
import com.pelnelio.sole_v2.fragment.inbox.InboxMsgFragment;
import com.pelnelio.sole_v2.fragment.login.LoginFragment;
import com.pelnelio.sole_v2.fragment.mainChildFragments.classes.CategoryHasFilterFragment;
import com.pelnelio.sole_v2.fragment.mainChildFragments.progress.srvo.SrvoExerciseSearchFragment;
import com.pelnelio.sole_v2.fragment.setting.ScanQrCodeFragment;
import com.pelnelio.sole_v2.fragment.setting.SettingFragment;
import com.pelnelio.sole_v2.fragment.signup.SignAskFragment;
import com.pelnelio.sole_v2.fragment.signup.SignupFragment;
import com.pelnelio.sole_v2.fragment.srvo.DeviceInfoSrvoFragment;
import com.pelnelio.sole_v2.fragment.srvo.tips.SrvoTipsFragment;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.manager.ChangeFragmentManager;
import com.pelnelio.sole_v2.manager.ChangeViewManager;
import com.pelnelio.sole_v2.manager.MyNotificationManager;
import com.pelnelio.sole_v2.tools.LocationTool;
import com.pelnelio.sole_v2.tools.UiTool;
import com.pelnelio.sole_v2.tools.WiFiTool;
import com.pelnelio.sole_v2.type.RegisterType;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private final String TAG = MainActivity.class.getSimpleName();

    //google登入
    public static final int GOOGLE_LOGIN = 1000;

    /**
     * Extra keys written by the newIntent factories and read, then removed, in onNewIntent;
     * onCreate does not read them.
     */
    private static final String KEY_TO_Fragment = "TO_Fragment";
    private static final String KEY_FROM_ACTIVITY_SIMPLE_NAME = "FROM_ACTIVITY_SIMPLE_NAME";

    /**
     * Builds an intent that, with FLAG_ACTIVITY_REORDER_TO_FRONT, brings an existing MainActivity
     * forward so onNewIntent opens BluetoothFragment; the caller's simple class name is sent along
     * because onNewIntent only acts when it is SrvoWorkoutActivity or VideoClassesWorkoutActivity.
     */
    public static Intent newIntentToBluetoothFragment(Context packageContext, Activity fromActivity) {
        Intent i = new Intent(packageContext, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra(KEY_TO_Fragment, BluetoothFragment.class.getSimpleName());
        i.putExtra(KEY_FROM_ACTIVITY_SIMPLE_NAME, fromActivity.getClass().getSimpleName());
        return i;
    }

    /**
     * Same pattern as the Bluetooth factory, but onNewIntent only acts on this target when the
     * sender's simple name is SrvoWorkoutActivity; from any other activity the intent just brings
     * MainActivity to the front.
     */
    public static Intent newIntentToSrvoExerciseSearchFragment(Context packageContext, Activity fromActivity) {
        Intent i = new Intent(packageContext, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.putExtra(KEY_TO_Fragment, SrvoExerciseSearchFragment.class.getSimpleName());
        i.putExtra(KEY_FROM_ACTIVITY_SIMPLE_NAME, fromActivity.getClass().getSimpleName());
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the superclass restores no saved
        // fragment state, so after a process restart the activity always rebuilds from
        // LogoFragment in initView.
        super.onCreate(null);

        //WearOS功能
        Wearable.getCapabilityClient(this).getCapability(
                "wearable_capability", CapabilityClient.FILTER_REACHABLE
        ).addOnSuccessListener(i -> {
            // Stores true when at least one reachable node advertises the capability; the failure
            // listener stores false, so the preference holds a fresh value after every launch
            // whichever way the query ends.
            SharedPreferencesHelper.saveIsSupportWearOS(this, !i.getNodes().isEmpty());
            Timber.d("getIsSupportWearOS" + SharedPreferencesHelper.getIsSupportWearOS(this));
        }).addOnFailureListener(i -> {
            Timber.d("getIsSupportWearOS err");
            SharedPreferencesHelper.saveIsSupportWearOS(this, false);
            Timber.d("getIsSupportWearOS" + SharedPreferencesHelper.getIsSupportWearOS(this));
        });

        // Lets the layout draw under the status bar and switches to dark status icons; together
        // with the transparent status bar color below, the content shows through the bar.
        getWindow().getDecorView().setSystemUiVisibility(
                //將布局內容延伸到狀態列下方
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                //狀態列使用深色圖示
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );

        getWindow().setStatusBarColor(Color.TRANSPARENT);

        UiTool.adjustFontScale(this, getResources().getConfiguration());

        // The binding must exist before initView, which reads binding.frameLayout and
        // binding.mainView to set up the two navigation managers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        bleManager = BleManager.getInstance();
        // BleManager is a singleton initialised here and torn down in onDestroy, so its lifetime
        // follows this activity.
        bleManager.init();

        //TTS
        ActivityExtensionKt.getMyApplication(this).initTextToSpeech();

        initView();
    }

    /**
     * Set when the user leaves InboxBannerFragment with Back, so the onStart that follows does not
     * fetch and show the banner again; getBanner consumes it and onStop resets it.
     */
    public boolean isNotCallGetBanner = false;

    /**
     * The managers must be configured with this activity and their containers before the first
     * changePage call, otherwise LogoFragment would have no container to go into.
     */
    private void initView() {
        fbLoginManager = LoginManager.getInstance();
        fbCallbackManager = CallbackManager.Factory.create();
        changeFragmentManager = ChangeFragmentManager.getInstance();
        changeFragmentManager.setChangeFragmentManager(this, binding.frameLayout.getId());
        changeViewManager = ChangeViewManager.getInstance();
        changeViewManager.setChangeViewManager(this, binding.mainView);

        changeFragmentManager.changePage(new LogoFragment());

        //google登入
        //這個建構元是用來建立GoogleSignInOptions物件，用來設定登入使用者的相關資訊
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                //這個方法用來設定登入需要使用者的email或是id
                .requestEmail()
                .requestId()
                //取得使用者的基本資料
                .requestProfile()

                //獲取id_token並將其發送回您的伺服器
               .requestIdToken(getString(R.string.default_web_client_id))
                .build();
        // Built once per activity; loginGoogle uses it for the sign-in intent and onActivityResult
        // signs out through it after each successful read.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        // Fetches the FCM registration token asynchronously; the result lands in Parameter.token
        // only if the task succeeds.
        getFirebaseInstanceId();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner fetch runs on every start only while MainFragment is on top; "3" is passed
        // through unchanged as the app_launch_time argument of the banner request.
        Fragment fragment = changeFragmentManager.getNowFragment();
        if (fragment instanceof MainFragment) {
            getBanner("3");
        }
    }

    /**
     * One-shot hook run at the next onResume; it is cleared afterwards even if it was null, so
     * each runnable set through setResumeRunnable runs at most once.
     */
    private Runnable resumeRunnable = null;

    @Override
    protected void onResume() {
        super.onResume();

        if (resumeRunnable != null) {
            resumeRunnable.run();
        }
        // Cleared after running so a later resume (e.g. returning from another screen) does not
        // repeat the action.
        resumeRunnable = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets the suppression flag so that, if no onStart consumed it, it does not swallow the
        // banner fetch of a later start.
        isNotCallGetBanner = false;
    }

    @Override
    protected void onPhotoPicked(Uri uri) {
        try {
            // Only SettingFragment receives the picked image; with any other top fragment the URI
            // is dropped, and any exception thrown while handing it over is caught and printed.
            Fragment f = changeFragmentManager.getNowFragment();

            if (f != null && f instanceof SettingFragment) {
                Log.d(TAG, "Picked image URI: " + uri.toString());
                SettingFragment settingFragment = (SettingFragment) f;
                settingFragment.getPicture(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the photo picker and closes the current overlay view at once; the chosen image comes
     * back later through onPhotoPicked.
     */
    public void openAlbum() {
        photoPickerHelper.openPhotoPicker();
        changeViewManager.closePage();
    }

    //////////////////////////Facebook登入////////////////////////////
    public LoginManager fbLoginManager;
    public CallbackManager fbCallbackManager;

    //fragment
    public ChangeFragmentManager changeFragmentManager;
    //view
    public ChangeViewManager changeViewManager;

    /**
     * One-shot listener invoked at the end of the next onActivityResult for any request code, then
     * cleared.
     */
    private PreferenceManager.OnActivityResultListener onActivityResultListener;

    public BleManager bleManager;

    public ActivityMainBinding binding;


    public GoogleSignInClient googleSignInClient;

    /**
     * Looks for any denied permission in the array, then passes the whole array with requestCode
     * to ActivityCompat.requestPermissions; the outcome arrives in onRequestPermissionsResult,
     * where requestCode selects the handling in requestPermissionsGo.
     */
    public void checkPermission(String[] permission, int requestCode) {
        boolean hasPermissionDismiss = false;
        for (String str : permission) {
            if (ActivityCompat.checkSelfPermission(this, str) ==
                    PackageManager.PERMISSION_DENIED) {
                hasPermissionDismiss = true;
                break;
            }
        }
        if (hasPermissionDismiss) {
            ActivityCompat.requestPermissions(this, permission, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, permission, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions asked together count as one result: a single denial makes the whole request
        // fail, and an empty grantResults array leaves isAllGranted true because the loop never
        // runs.
        boolean isAllGranted = true;

        //需要同時授權的權限一起判斷，有任一被拒絕即視為失敗
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                isAllGranted = false;
                break;
            }
        }

        Log.d(TAG, "onRequestPermissionsResult hasPermissionDismiss=" + isAllGranted + " | requestCode=" + requestCode);

        // Request-code specific handling runs first, for both success and failure.
        requestPermissionsGo(isAllGranted, requestCode);


        if (isAllGranted) {
            // On full success the result is also forwarded to the QR scanner's capture manager
            // when ScanQrCodeFragment is on top and its captureManager exists, so the scanner can
            // start the camera.
            Fragment fragment = changeFragmentManager.getNowFragment();
            if (fragment instanceof ScanQrCodeFragment) {
                ScanQrCodeFragment scanQrCodeFragment = (ScanQrCodeFragment) fragment;
                if (scanQrCodeFragment.captureManager != null) {
                    scanQrCodeFragment.captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    /**
     * Routes a permission outcome by request code; codes other than 10001, 10002 and 10007 fall
     * through the switch with no effect.
     */
    private void requestPermissionsGo(boolean isSuccess, int requestCode) {
        Fragment fragment = changeFragmentManager.getNowFragment();
        switch (requestCode) {
            //LogoFragment 要求的權限
            case 10001:
                // LogoFragment is told the request finished whether it was granted or not; only
                // the fragment decides what to do next.
                if (fragment instanceof LogoFragment) {
                    ((LogoFragment) fragment).permissionOk();
                }
                break;

            //相機權限
            case 10002:
                // On success the camera opens only when the current overlay view is a
                // CameraPhotoSelectView; on denial a dialog offers to open the app's system
                // settings page.
                if (isSuccess) {
                    if (changeViewManager.getNowView() instanceof CameraPhotoSelectView) {
                        ((CameraPhotoSelectView) changeViewManager.getNowView()).openCamera();
                    }
                } else {
                    showCustomDialog(getString(R.string.permission_error),
                            getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //導入開啟APP 想要的權限頁面
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // The "package" URI with this app's package name makes the
                                    // settings screen open on this app's detail page, where the
                                    // user can grant the permission by hand.
                                    intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                                    startActivity(intent);
                                }
                            },
                            getString(R.string.cancel), null);
                }
                break;

            //定位與藍牙權限
            case 10007:
                // After location and Bluetooth permissions are granted, BLE checks start only when
                // GPS is also on and BluetoothFragment is on top; when GPS is off, checkOpenGPS
                // shows its own prompt instead.
                if (isSuccess) {
                    if (checkOpenGPS()) {
                        if (fragment instanceof BluetoothFragment) {
                            ((BluetoothFragment) fragment).checkBleEnabled();
                        }
                    }
                } else {
                    showCustomDialog(getString(R.string.permission_error),
                            getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //導入開啟APP 想要的權限頁面
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                                    startActivity(intent);
                                }
                            },
                            getString(R.string.cancel), null);
                }
                break;
        }
    }

    public void checkPermissionBluetooth() {
        String[] permission;
        // Below Android 12 (API S) BLE scanning needs only the location permissions; from S onward
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions too, so they are added to
        // the same request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            permission = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        } else {
            permission = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
            };
        }

        // Request code 10007 ties the answer to the location and Bluetooth branch of
        // requestPermissionsGo.
        checkPermission(permission, 10007);
    }

    /**
     * Returns true only when LocationTool reports GPS on; otherwise it shows a dialog and returns
     * false, so callers must treat false as "not ready yet". Choosing not to allow restarts the
     * permission flow through checkPermissionBluetooth, whose result leads back here while GPS
     * stays off.
     */
    public boolean checkOpenGPS() {
        Log.d(TAG, "checkOpenGPS");

        if (LocationTool.isOpenGPS(this)) {
            //打開了
            return true;
        } else {
            showCustomDialog(
                    getString(R.string.open_gps_msg),
                    getString(R.string.allow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //導入開啟GPS
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Sends the user to the system location settings; nothing here resumes
                            // the BLE flow automatically when they come back.
                            startActivity(intent);
                        }
                    },
                    getString(R.string.dont_allow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            checkPermissionBluetooth();
                        }
                    });
        }
        return false;
    }

    //////////////////////////Google登入////////////////////////////
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    /**
     * GoogleApiClient callbacks required by the implemented interfaces; their bodies are empty and
     * sign-in goes through googleSignInClient instead.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Starts a Facebook login and registers the result callback on the shared fbCallbackManager;
     * the callback only fires because onActivityResult forwards every result to that manager. The
     * load dialog shown first is cancelled in each of the three outcomes.
     */
    public void loginFB() {
        //顯示dialog
        showLoadDialog();

        //使用內建的app
        fbLoginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);

        //設定要取得的權限
        List<String> permissionNeeds = new ArrayList<>();
        // Read permissions requested; if the user withholds "email", the Graph response has no
        // email field and the email ends up as an empty string below.
        permissionNeeds.add("public_profile");
        permissionNeeds.add("email");
        fbLoginManager.logInWithReadPermissions(this, permissionNeeds);

        //註冊回調事件
        fbLoginManager.registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                cancelLoadDialog();

                // Asks the Graph "me" endpoint for the fields set on the parameters below; the
                // request is only sent by executeAsync after those parameters are attached.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                //這裡的object有包含各種你要得到的FB用戶資料
                                try {
                                    //檢查code是否為200
                                    if (response.getConnection() != null && response.getConnection().getResponseCode() == 200) {
                                        String id;
                                        try {
                                            // Each profile value is normalised to a non-null
                                            // string: optString already yields "" for a missing
                                            // key, while getString throws JSONException, which is
                                            // caught and turned into "". For example, a response
                                            // without "email" gives email = "".
                                            id = object.optString("id");//用戶的FBid
                                        } catch (Exception e) {
                                            Timber.e(e);
                                            id = null;
                                        }
                                        if (id == null) {
                                            id = "";
                                        }

                                        String name;
                                        try {
                                            name = object.getString("name");//用戶姓名
                                        } catch (JSONException e) {
                                            Timber.e(e);
                                            name = null;
                                        }
                                        if (name == null) {
                                            name = "";
                                        }

                                        String email;
                                        try {
                                            email = object.getString("email");//用戶email
                                        } catch (JSONException e) {
                                            Timber.e(e);
                                            email = null;
                                        }
                                        if (email == null) {
                                            email = "";
                                        }

                                        String token;
                                        try {
                                            // The token comes from the SDK's current AccessToken
                                            // rather than from loginResult, and becomes "" when
                                            // none is set.
                                            if (AccessToken.getCurrentAccessToken() != null) {
                                                token = AccessToken.getCurrentAccessToken().getToken();//token值
                                            } else {
                                                token = null;
                                            }
                                        } catch (Exception e) {
                                            Timber.e(e);
                                            token = null;
                                        }
                                        if (token == null) {
                                            token = "";
                                        }
                                        Timber.d("loginFB -> onCompleted -> OK FacebookID=" + id);
                                        Timber.d("loginFB -> onCompleted -> OK Facebookname=" + name);
                                        Timber.d("loginFB -> onCompleted -> OK Facebookemail=" + email);

                                        // The result is handed to whichever sign-up or login
                                        // fragment is on top; with any other fragment the Facebook
                                        // data is discarded.
                                        Fragment fragment = changeFragmentManager.getNowFragment();
                                        if (fragment instanceof SignupFragment) {
                                            ((SignupFragment) fragment).register(id, token, RegisterType.FACEBOOK, name, email);
                                        } else if (fragment instanceof LoginFragment) {
                                            ((LoginFragment) fragment).login(id, token, RegisterType.FACEBOOK, name, email);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception thrown while reading the response, including a
                                    // null object, ends in the Facebook login error dialog.
                                    Timber.e(e);
                                    showBaseDialog(getString(R.string.fb_login_err), getString(R.string.confirm), null);
                                }
                            }
                        }
                );

                //傳入參數
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                //傳入參數
                request.setParameters(parameters);
                //調起API執行對FB進行請求
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                cancelLoadDialog();

                // On cancel the Facebook session is logged out on the UI thread so the next
                // loginFB starts from a fresh state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "loginFB -> onCancel");
                        fbLoginManager.logOut();
                    }
                });
            }

            @Override
            public void onError(FacebookException error) {
                cancelLoadDialog();

                Log.e(TAG, "loginFB -> onError=" + error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Errors get the same logout as cancel, so a failed attempt leaves no
                        // partial session behind.
                        fbLoginManager.logOut();
                    }
                });
            }
        });
    }

    /**
     * Opens the account chooser; the answer comes back in onActivityResult under the GOOGLE_LOGIN
     * request code.
     */
    public void loginGoogle() {
        //開啟app選單(選要以哪一個帳號登入)
        Intent intent = googleSignInClient.getSignInIntent();
        ActivityCompat.startActivityForResult(this, intent, GOOGLE_LOGIN, null);
    }

    /**
     * Computes a digest of each signing certificate of the named package ("SHA" selects SHA-1 in
     * the Java security providers), Base64-encodes it with default flags and shows it in the log
     * and a toast; every failure is caught and logged.
     */
    private void getFbkey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.pelnelio.sole_v2", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String sign = new String(Base64.encode(md.digest(), 0));
                Log.e("hash key", sign);
                Toast.makeText(MainActivity.this, "My FB Key is \n" +sign , Toast.LENGTH_LONG).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

    }

    /**
     * Replaces any pending listener; it is called once by the next onActivityResult and then
     * dropped.
     */
    public void setOnActivityResultListener(PreferenceManager.OnActivityResultListener onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, whatever its code, goes to the Facebook manager first, which is how the
        // callback registered in loginFB receives its outcome.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case GOOGLE_LOGIN:
                Log.e(TAG, "GOOGLE_LOGIN");
                //取得google帳戶資訊
                GoogleSignInResult Result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

                //登入成功
                if (Result != null && Result.isSuccess()) {
                    Log.e(TAG, "isSuccess");
                    // 建立 googleSignInAccount 物件，藉以來訪問 Google 相關的服務資訊
                    GoogleSignInAccount googleSignInAccount = Result.getSignInAccount();

                    // A missing account or Google id returns from onActivityResult right away,
                    // without a dialog, so the one-shot onActivityResultListener at the end is
                    // neither called nor cleared on that path.
                    if (googleSignInAccount == null) {
                        return;
                    }

                    // 取得用戶的 googleID
                    String google_id = googleSignInAccount.getId();
                    // 取得用戶的 idToken
                    String google_token = googleSignInAccount.getIdToken();
                    // 取得用戶的 google姓名、email
                    String google_name = googleSignInAccount.getDisplayName();
                    String google_email = googleSignInAccount.getEmail();
                    //沒有googleID則不繼續
                    if (google_id == null) {
                        return;
                    }

                    Timber.d("googlein getId : " + google_id);
                    // The id token is masked in the log; only whether it exists is shown.
                    Timber.d("googlein idToken : " + (google_token != null ? "***" : null));
                    Timber.d("googlein getname : " + google_name);
                    Timber.d("googlein getemail : " + google_email);

                    // Signing out right after reading the account clears the local Google session,
                    // so the next loginGoogle presents the account chooser again.
                    googleSignInClient.signOut();

                    Fragment fragment = changeFragmentManager.getNowFragment();
                    // As with Facebook, the account goes to the sign-up or login fragment on top,
                    // and any other fragment ignores it.
                    if (fragment instanceof SignupFragment) {
                        ((SignupFragment) fragment).register(google_id, google_token, RegisterType.GOOGLE, google_name, google_email);
                    } else if (fragment instanceof LoginFragment) {
                        ((LoginFragment) fragment).login(google_id, google_token, RegisterType.GOOGLE, google_name, google_email);
                    }

                } else { //登入失敗
                    // Covers every unsuccessful result, including the user backing out of the
                    // chooser, with the same error dialog; the status is logged only when a result
                    // object exists.
                    showBaseDialog(getString(R.string.google_get_error), getString(R.string.confirm), null);
                    if (Result != null) {
                        Timber.e("Fail : " + Result.getStatus().toString());
                    }

                }
                break;
        }

        // The external listener runs after the built-in handling and is cleared even when it was
        // null, so a listener set once serves exactly one result.
        if (onActivityResultListener != null) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
        onActivityResultListener = null;
    }

    private long oldOnBackPressedTime = 0;

    /**
     * When an overlay view is open, Back goes to that view; otherwise the top fragment's type
     * picks the behaviour. A fragment that matches no branch only pops when changeFragmentManager
     * reports back-stack use, so otherwise Back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (changeViewManager.getNowView() == null) {
            //檢查現在的fragment是那個
            Fragment fragment = changeFragmentManager.getNowFragment();

            //在MainFragment按下Back
            if (fragment instanceof MainFragment) {
                MainFragment mainFragment = (MainFragment) fragment;
                // Back inside MainFragment acts on its child page manager instead of leaving
                // MainFragment.
                Fragment childFragment = mainFragment.changeChildFragmentManager.getNowFragment();
                if (childFragment instanceof CategoryHasFilterFragment) {
                    CategoryHasFilterFragment categoryHasFilterFragment = (CategoryHasFilterFragment) childFragment;
                    FragmentCategoryHasFilterBinding binding = categoryHasFilterFragment.getBinding();
                    if (binding != null) {
                        // Clicking the fragment's own back view lets CategoryHasFilterFragment run
                        // its usual back handling; if its binding is already gone, Back does
                        // nothing.
                        View view = binding.back;
                        view.performClick();
                    }
                } else {
                    mainFragment.changeChildFragmentManager.closePage();
                }
            }

            //在loginFragment按下Back且沒有上一頁時回到ChooseSignupLoginFragment
            else if (fragment instanceof LoginFragment
                    && changeFragmentManager.getFragmentManager().getBackStackEntryCount() <= 0) {
                // With an empty back stack, Back from LoginFragment replaces it with
                // ChooseSignupLoginFragment instead of leaving the activity.
                changeFragmentManager.changePage(new ChooseSignupLoginFragment());
            }

            //在signAskFragment按下Back
            else if (fragment instanceof SignAskFragment) {
                // The fragment's setPosition decides: only when it returns true does the normal
                // back step run.
                if (((SignAskFragment) fragment).setPosition()) {
                    super.onBackPressed();
                }
            }
            else if (fragment instanceof InboxMsgFragment) {
                InboxMsgFragment inboxMsgFragment = (InboxMsgFragment) fragment;
                // The web view's history is walked first; the fragment pops only when there is no
                // earlier page.
                if (inboxMsgFragment.binding.webView.canGoBack()) {
                    inboxMsgFragment.binding.webView.goBack();
                } else {
                    super.onBackPressed();
                }
            }

            else if (fragment instanceof InboxBannerFragment) {
                // Marks the next banner fetch as skipped so leaving the banner does not bring it
                // back at the following onStart.
                isNotCallGetBanner = true;
                super.onBackPressed();
            }
            else if (fragment instanceof BluetoothFragment) {
                BluetoothFragment bluetoothFragment = (BluetoothFragment) fragment;

                // Both return flags are read and cleared at once, so a later Back from a reused
                // BluetoothFragment does not relaunch a workout screen by mistake.
                boolean isBackToSrvoWorkoutActivity = bluetoothFragment.isBackToSrvoWorkoutActivity();
                bluetoothFragment.setBackToSrvoWorkoutActivity(false);
                boolean isBackToVideoClassesWorkoutActivity = bluetoothFragment.isBackToVideoClassesWorkoutActivity();
                bluetoothFragment.setBackToVideoClassesWorkoutActivity(false);

                if (isBackToSrvoWorkoutActivity) {
                    // Pops the Bluetooth page, then posts a relaunch of the workout activity that
                    // sent the user here through newIntentToBluetoothFragment.
                    super.onBackPressed();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(SrvoWorkoutActivity.getNewInstance(MainActivity.this));
                        }
                    });
                } else if (isBackToVideoClassesWorkoutActivity) {
                    super.onBackPressed();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(VideoClassesWorkoutActivity.getNewInstance(MainActivity.this));
                        }
                    });
                } else {
                    BleService bleService = bleManager.getBleService();
                    SrvoDeviceManager srvoDeviceManager = null;
                    if (bleService != null) {
                        srvoDeviceManager = bleService.getSrvoDeviceManager();
                    }

                    // Null-safe check: no BLE service or no device manager counts as not
                    // connected.
                    boolean isSrvoConnected = (srvoDeviceManager != null) && srvoDeviceManager.isConnected();

                    int backStackEntryCount = changeFragmentManager.getFragmentManager().getBackStackEntryCount();
                    //上一頁是否為MainFragment
                    boolean isMainFragmentHierarchy = false;
                    // The entry just below the top (index count - 2) is the previous page; for a
                    // stack holding MainFragment then BluetoothFragment, count is 2, index 0 is
                    // read, and its name matching MainFragment's simple name sets
                    // isMainFragmentHierarchy.
                    if (backStackEntryCount >= 2) {
                        FragmentManager.BackStackEntry backStackEntryAt = null;
                        try {
                            backStackEntryAt = changeFragmentManager.getFragmentManager().getBackStackEntryAt(backStackEntryCount - 2);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                        String name = null;
                        if (backStackEntryAt != null) {
                            name = backStackEntryAt.getName();
                        }
                        if (name != null && name.equals(MainFragment.class.getSimpleName())) {
                            isMainFragmentHierarchy = true;
                        }
                    }

                    //MainFragment是否選在第二個分頁
                    boolean isSuccessConnectSrvoDevice = false;
                    boolean isMainFragmentGuidedProgram = false;
                    MainFragment mainFragment = null;
                    // MainFragment is found by its simple-name tag; tab index 1, the second tab,
                    // counts as the guided program tab.
                    Fragment mainFragmentByTag = changeFragmentManager.getFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
                    if (mainFragmentByTag instanceof MainFragment) {
                        mainFragment = (MainFragment) mainFragmentByTag;
                    }
                    if (mainFragment != null) {
                        FragmentMainBinding binding = mainFragment.getBinding();
                        if (binding != null) {
                            int selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
                            if (selectedTabPosition == 1) {
                                isMainFragmentGuidedProgram = true;
                            }
                        }
                    }
                    String guseruuid = null;

                    // Both stored flags are per user, keyed by guseruuid; without member data they
                    // stay false, so the tips page cannot be shown.
                    MemberData memberData = Global.getMemberData();
                    if (memberData != null && memberData.getSys_response_data() != null) {
                        guseruuid = memberData.getSys_response_data().getGuseruuid();
                    }
                    boolean isTips = false;
                    if (guseruuid != null) {
                        isSuccessConnectSrvoDevice = SharedPreferencesHelper.getSrvoIsConnected(this, guseruuid);
                        isTips = SharedPreferencesHelper.isShowTips(this, guseruuid);
                    }

                    // The tips page replaces a plain Back only when all six checks pass: internet
                    // available, device connected now, previous page MainFragment, second tab
                    // selected, the user has connected before, and tips not yet shown. Failing any
                    // one, e.g. no internet, gives a normal Back.
                    if (WiFiTool.isInternetConnected(this) && isSrvoConnected && isMainFragmentHierarchy && isMainFragmentGuidedProgram && isSuccessConnectSrvoDevice && !isTips) {
                        // Closing the Bluetooth page first keeps it out of the stack, so Back from
                        // the tips page does not return to it.
                        changeFragmentManager.closePage();
                        changeFragmentManager.changePage(SrvoTipsFragment.newInstance());
                    } else {
                        super.onBackPressed();
                    }
                }
            }

            else if (fragment instanceof DeviceInfoSrvoFragment) {
                DeviceInfoSrvoFragment deviceInfoSrvoFragment = (DeviceInfoSrvoFragment) fragment;
                //執行升級時，無法去上一頁
                DeviceInfoSrvoFragment.OtaStatus otaStatus = deviceInfoSrvoFragment.getOtaStatus();
                // While an OTA update is running, Back is blocked and a one-button warning is
                // shown instead.
                if (otaStatus != DeviceInfoSrvoFragment.OtaStatus.UPDATING) {
                    super.onBackPressed();
                } else {
                    showCustomOneBtnDialog(getString(R.string.warning),
                            getString(R.string.software_is_update_now_can_not_operate),
                            getString(R.string.got_it),
                            null);
                }
            } else if (fragment instanceof SrvoTipsFragment) {
                //在SrvoTipsFragment按下Back不做處理
            }
            else if (fragment instanceof SrvoExerciseSearchFragment) {
                SrvoExerciseSearchFragment srvoExerciseSearchFragment = (SrvoExerciseSearchFragment) fragment;

                // The flag is read and cleared before popping, and when it was set
                // SrvoWorkoutActivity is relaunched so the user returns to the workout that opened
                // the search.
                boolean isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment = srvoExerciseSearchFragment.isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment();
                srvoExerciseSearchFragment.setSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment(false);

                super.onBackPressed();

                if (isSrvoWorkoutFragmentToShowSrvoExerciseSearchFragment) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(SrvoWorkoutActivity.getNewInstance(MainActivity.this));
                        }
                    });
                }
            }
            else if (changeFragmentManager.isAddToBackStack()) {
                //正常按下Back鍵
                super.onBackPressed();
            }

        } else {
            //有view的話 回去只關閉view
            //判斷這個view不需要關閉 要自己處理
            if (!changeViewManager.getNowView().onBackPressed()) {
                // The view's own onBackPressed returning false means it did not handle Back
                // itself, so the manager closes it.
                changeViewManager.closePage();
            }
        }

        // Recorded after every Back press, whichever branch ran.
        oldOnBackPressedTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate and initView set up: Facebook session, fragment lifecycle
        // callbacks, BLE manager, the upload listener on BleDataManager and text-to-speech.
        super.onDestroy();
        LoginManager.getInstance().logOut();
        changeFragmentManager.unregisterFragmentLifecycleCallbacks();

        bleManager.destroy();

        if (BleDataManager.getInstance() != null) {
            BleDataManager.getInstance().setUploadSummaryDataListener(null);
        }

        //TTS
        ActivityExtensionKt.getMyApplication(this).textToSpeechShutdown();
    }

    /**
     * Asks Firebase Messaging for the registration token; a failed task is only logged and leaves
     * Parameter.token as it was.
     */
    private void getFirebaseInstanceId() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Timber.tag(TAG).w(task.getException(), "Fetching FCM registration token failed");
                            return;
                        }

                        // Get new FCM registration token
                        Parameter.token = task.getResult();

                        // Log
                        Timber.e("getFirebaseInstanceId=%s", Parameter.token);
                    }
                });
    }

    /**
     * Replays the activity's current intent through onNewIntent, so the launch intent gets the
     * same notification and navigation handling as a later intent.
     */
    public void notifyIntent() {
        Timber.e("notifyIntent");
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Timber.d("onNewIntent");

        //處理通知帶入的Intent
        MyNotificationManager.getInstance().receiveNotificationIntent(this, intent);

        String toFragment = intent.getStringExtra(KEY_TO_Fragment);
        // Extras are removed right after reading, so a replay through notifyIntent or a later
        // onNewIntent does not repeat the navigation.
        intent.removeExtra(KEY_TO_Fragment);
        String fromActivitySimpleName = intent.getStringExtra(KEY_FROM_ACTIVITY_SIMPLE_NAME);
        intent.removeExtra(KEY_FROM_ACTIVITY_SIMPLE_NAME);

        // BluetoothFragment opens only when it is not already on top and the sender is one of the
        // two workout activities; the newInstance flags differ per sender, and any other sender
        // changes nothing.
        if (TextUtils.equals(toFragment, BluetoothFragment.class.getSimpleName())) {
            if (!(changeFragmentManager.getNowFragment() instanceof BluetoothFragment)) {
                if (TextUtils.equals(fromActivitySimpleName, SrvoWorkoutActivity.class.getSimpleName())) {
                    changeFragmentManager.changePage(BluetoothFragment.newInstance(true, false, false));
                } else if (TextUtils.equals(fromActivitySimpleName, VideoClassesWorkoutActivity.class.getSimpleName())) {
                    changeFragmentManager.changePage(BluetoothFragment.newInstance(false, false, true));
                }
            }
        } else if (TextUtils.equals(toFragment, SrvoExerciseSearchFragment.class.getSimpleName())) {
            if (TextUtils.equals(fromActivitySimpleName, SrvoWorkoutActivity.class.getSimpleName())) {
                // Navigation to the exercise search is delegated to the Kotlin extension, and only
                // for intents sent from SrvoWorkoutActivity.
                MainActivityExtensionKt.srvoWorkoutFragmentToShowSrvoExerciseSearchFragment(this);
            }
        }


    }

    public Uri cameraImageUri = null;

    /**
     * Skips once when isNotCallGetBanner is set, then requires a logged-in member with a guseruuid
     * before requesting a banner. A banner is shown only when the response code is "1", a
     * non-empty bannerId is present and isDisplayBanner is true.
     */
    public void getBanner(String app_launch_time) {
        if (isNotCallGetBanner) {
            isNotCallGetBanner = false;
            return;
        }
        if (Global.getMemberData() != null && Global.getMemberData().getSys_response_data() != null && Global.getMemberData().getSys_response_data().getGuseruuid() != null) {
            Execute.getInstance().getBanner(Global.getMemberData().getSys_response_data().getGuseruuid(),
                    app_launch_time,
                    new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Timber.e(e.fillInStackTrace());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                // Any parsing error or missing field while reading the body is
                                // caught below and only logged, so a bad response never shows a
                                // banner.
                                final BannerData bannerData = BannerData.objectFromData(response.body().string());
                                if (bannerData.getSysResponseMessage().getCode().equals("1")
                                        && bannerData.getSysResponseData() != null
                                        && !TextUtils.isEmpty(bannerData.getSysResponseData().getBannerId())) {
                                    if (bannerData.getSysResponseData().getIsDisplayBanner() != null && bannerData.getSysResponseData().getIsDisplayBanner()) {
                                        // OkHttp delivers onResponse off the main thread, so the
                                        // fragment change is posted to the root view to run on the
                                        // UI thread.
                                        binding.getRoot().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Checked on the UI thread right before the change,
                                                // so a banner fragment already registered under its
                                                // tag is not stacked a second time.
                                                if (changeFragmentManager.getFragmentManager().findFragmentByTag(InboxBannerFragment.class.getSimpleName()) != null) {
                                                    return;
                                                }

                                                changeFragmentManager.changePage(new InboxBannerFragment(bannerData.getSysResponseData()));
                                            }
                                        });
                                    }
                                }

                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                    });
        }
    }

    public Runnable getResumeRunnable() {
        return resumeRunnable;
    }

    /**
     * Replaces any pending runnable, so only the most recent one set before the next onResume
     * runs.
     */
    public void setResumeRunnable(Runnable resumeRunnable) {
        this.resumeRunnable = resumeRunnable;
    }
}
