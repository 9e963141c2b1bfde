/*
 * Runs the settings screen: it shows the signed-in member's photo, name, unit system, language and
 * inbox state, and sends each tapped row to a sub-page, an external page, the photo picker, the QR
 * scanner, a subscription lookup or logout. Member data is shared through Global: onStart
 * refreshes it from the server on every start, and initViews reads it to fill the views. Network
 * work goes through Execute, using OkHttp callbacks (which run on a worker thread) and Retrofit
 * callbacks. Any view change made from those callbacks is posted to the binding's root view or
 * checked against the main looper. initViews depends on the binding that onCreateView inflated.
 */
package com.pelnelio.sole_v2.fragment.setting;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.customView.CameraPhotoSelectView;
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionPlanApiData;
import com.pelnelio.sole_v2.data.json.BasicData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.data.json.UnreadMessageCountData;
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData;
import com.pelnelio.sole_v2.databinding.FragmentSettingBinding;
import com.pelnelio.sole_v2.fragment.ChooseSignupLoginFragment;
import com.pelnelio.sole_v2.fragment.base.BaseFragment;
import com.pelnelio.sole_v2.fragment.inbox.InboxFragment;
import com.pelnelio.sole_v2.fragment.login.LoginFragment;
import com.pelnelio.sole_v2.fragment.subscription.SubscriptionSettingsFragment;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.type.RegisterType;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Settings page that acts as the click listener for all of its rows. It depends on the activity
 * and isFirstCreate members it inherits from BaseFragment.
 */
public class SettingFragment extends BaseFragment {
    private final String TAG = "SettingFragment";
    /**
     * Kept across view recreation, so views, listeners and the loaded photo survive when the page
     * comes back from the back stack.
     */
    private FragmentSettingBinding binding;
    /**
     * Registered once in initViews on the first pass, then launched whenever the camera permission
     * is missing.
     */
    private ActivityResultLauncher<String[]> checkPermissionCameraActivityResultLauncher;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new layout is inflated only on the first creation or when no binding exists; otherwise
        // the earlier view tree is returned as it is.
        if (isFirstCreate || binding == null){
            binding = DataBindingUtil.inflate(inflater,R.layout.fragment_setting,container,false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setStatusBarViewHeight(binding.statusBarHeight);

        // On later passes the listeners and the permission launcher already exist, so this branch
        // only refreshes the displayed values from Global.
        if (!isFirstCreate){
            // setHeadImg does its own null and empty checks on the photo URL, so it is safe to
            // call before the member-data check below.
            setHeadImg();

            // With no member data, the name and unit labels keep whatever they showed before.
            if (Global.getMemberData() == null) return;
            binding.txtName.setText(Global.getMemberData().getSys_response_data().getName());

            // getUnitType true shows the imperial label; false shows the metric label.
            binding.txtUnitSetting.setText(Global.getUnitType() ? activity.getString(R.string.imperial) : activity.getString(R.string.metric));
            // Syncs the cached body values with the current member data on each visit.
            checkGoogleFitBody();
            return;
        }

        binding.profileInfo.setOnClickListener(this);
        binding.LLLogout.setOnClickListener(this);
        binding.imgClose.setOnClickListener(this);
        binding.imgScan.setOnClickListener(this);
        binding.CLUnit.setOnClickListener(this);
        binding.CLPrivacyPolicy.setOnClickListener(this);
        binding.CLServicesDevices.setOnClickListener(this);
        binding.CLSupport.setOnClickListener(this);
        binding.CLTermsOfUse.setOnClickListener(this);
        binding.imgEdit.setOnClickListener(this);
        binding.subscription.setOnClickListener(this);
        binding.languageLayout.setOnClickListener(this);
        binding.imgInbox.setOnClickListener(this);
        // Must run before checkPermissionCameraToScanQrCodeFragment can launch the request, which
        // is why it comes before the member-data early return.
        initCheckPermissionCameraActivityResultLauncher();

        // Returning here leaves the name, unit label and photo at their layout defaults, but every
        // click listener is already attached.
        if (Global.getMemberData() == null) return;

        if(Global.getMemberData().getSys_response_data().getHead_photo_url() != null) {
            if (!Global.getMemberData().getSys_response_data().getHead_photo_url().isEmpty()) {
                setHeadImg();
            }
        }
        binding.txtName.setText(Global.getMemberData().getSys_response_data().getName());
        binding.txtUnitSetting.setText(Global.getUnitType() ? activity.getString(R.string.imperial) : activity.getString(R.string.metric));
        checkGoogleFitBody();
    }

    /**
     * These three overrides return false for BaseFragment's page flags: the page is not excluded
     * from the back stack, does not ask for the bottom tab bar, and does not turn off transition
     * animations.
     */
    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }


    /**
     * Reloads the member record for the current user id and stores it in Global. It does not
     * redraw any view, so the new values appear on the next initViews pass. It does nothing when
     * no member is loaded.
     */
    private void getMemberInfo() {
        if (Global.getMemberData() == null) return;
        Execute.getInstance().getMemberInfo(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "getMemberInfo -> onFailure Exception=" + e.toString());
                e.printStackTrace();
                activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // The body can be read only once, so it is read in full into a string and then
                    // logged and parsed from that copy.
                    String data = response.body().string();
                    Log.d(TAG, "getMemberInfo -> onResponse data=" + data);
                    MemberData res = MemberData.objectFromData(data);
                    // Only code "1" with non-null data counts as success; for any other code, such
                    // as "0", the code is appended to the network-error message.
                    if (!res.getSys_response_message().getCode().equals("1") || res.getSys_response_data() == null) {
                        activity.showBaseDialog(activity.getString(R.string.network_exception) + res.getSys_response_message().getCode(), activity.getString(R.string.confirm), null);
                        return;
                    }
                    // Replaces the shared member record that the other screens and helpers read.
                    Global.setMemberData(res);
                } catch (Exception e) {
                    Log.e(TAG, "getMemberInfo -> onResponse Exception" + e);
                    activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                }
            }
        });
    }



    /**
     * Makes the per-user cached height and weight match the member data, writing only when the
     * cache is empty or different. For example, a cached "170" with a member height of "172" saves
     * "172", while a cached "172" causes no write.
     */
    private void checkGoogleFitBody(){
        if (Global.getMemberData() == null) return;
        String userId = Global.getMemberData().getSys_response_data().getGuseruuid();

        String height = SharedPreferencesHelper.getHeight(activity,userId);
        String weight = SharedPreferencesHelper.getWeight(activity,userId);

        // Both branches save the same member value; the empty case just catches a user whose
        // values were never cached.
        if (height.isEmpty()){
            SharedPreferencesHelper.saveHeight(activity,userId,Global.getMemberData().getSys_response_data().getHeight());
        }else if (!height.equals(Global.getMemberData().getSys_response_data().getHeight())){
            SharedPreferencesHelper.saveHeight(activity,userId,Global.getMemberData().getSys_response_data().getHeight());
        }

        if (weight.isEmpty()){
            SharedPreferencesHelper.saveWeight(activity,userId, Global.getMemberData().getSys_response_data().getWeight());
        }else if (!weight.equals(Global.getMemberData().getSys_response_data().getWeight())){
            SharedPreferencesHelper.saveWeight(activity, userId,Global.getMemberData().getSys_response_data().getWeight());
        }
    }

    /**
     * Routes taps by view id for the listeners set in initViews; an id not listed here is ignored.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            // Opens the address from the string resource in whichever app handles ACTION_VIEW.
            case R.id.CL_privacy_policy:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(intent);
                break;
            case R.id.CL_services_devices:
                activity.changeFragmentManager.changePage(new ServicesDevicesFragment());
                break;
            case R.id.CL_support:
                // The support address carries the member's email after the "#", so without member
                // data the tap does nothing.
                if (Global.getMemberData() == null) return;
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://support-resources.example/Support/index.html#" + Global.getMemberData().getSys_response_data().getEmail()));
                startActivity(intent);
                break;
            case R.id.CL_terms_of_use:
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.termof_use_url)));
                startActivity(intent);
                break;
            case R.id.CL_unit:
                activity.changeFragmentManager.changePage(new UnitSettingFragment());
                break;
            // Asks for confirmation first: "yes" runs logout, while "no" has a null listener and
            // only closes the dialog.
            case R.id.LL_logout:
                activity.showCustomDialog(activity.getString(R.string.msg3), activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logout();
                    }
                },activity.getString(R.string.no),null);
                break;
            case R.id.img_edit:
                // Opens the photo picker as an overlay view, with the selection limited to a
                // single image.
                CameraPhotoSelectView cameraPhotoSelectView = new CameraPhotoSelectView(activity);
                cameraPhotoSelectView.setSelectSize(1);
                cameraPhotoSelectView.setItems(true,true,false,true);
                activity.changeViewManager.changePage(cameraPhotoSelectView);
                break;
            case R.id.img_scan:
                // The camera permission is checked before the scanner page is opened.
                checkPermissionCameraToScanQrCodeFragment();
                break;
            case R.id.profileInfo:
                activity.changeFragmentManager.changePage(new ProfileInfoSettingFragmet());
                break;
            case R.id.img_close:
                activity.onBackPressed();
                break;
            case R.id.subscription:
                // The subscription page opens only after its plan data has been fetched.
                callApiGetUserSubscriptionPlan();
                break;
            case R.id.languageLayout:
                activity.changeFragmentManager.changePage(LanguageSettingsFragment.newInstance());
                break;
            case R.id.imgInbox:
                activity.changeFragmentManager.changePage(new InboxFragment());
                break;
        }
    }

    /**
     * Entry point for a picked image; it passes the URI straight to the upload.
     */
    public void getPicture(Uri uri) {
        uploadHeadImage(uri);
    }

    /**
     * Loads the member's photo URL into the head image with Glide. Nothing happens, and the
     * earlier image stays, when member data or the URL is missing or empty. Glide's into must run
     * on the main thread, which is why the background callbacks post this method instead of
     * calling it directly.
     */
    private void setHeadImg() {
        if (Global.getMemberData() == null) return;
        if(Global.getMemberData().getSys_response_data().getHead_photo_url() != null) {
            if (!Global.getMemberData().getSys_response_data().getHead_photo_url().isEmpty()) {
                Glide.with(binding.imgHead).load(Global.getMemberData().getSys_response_data().getHead_photo_url()).into(binding.imgHead);
                binding.imgHead.invalidate();
            }
        }
    }

    /**
     * Reads the whole image into memory, uploads it for the current user, stores the returned URL
     * in Global and redraws the head image. The loading dialog is shown before the read and is
     * cancelled in each handled outcome: a read error, a network failure and a server response. It
     * returns without a dialog when no user id is known.
     */
    private void uploadHeadImage(Uri imageUri) {
        MemberData memberData =  Global.getMemberData();
        if (memberData == null || memberData.getSys_response_data() == null ||  memberData.getSys_response_data().getGuseruuid() == null) return;
        activity.showLoadDialog();
        InputStream inputStream;
        try {
            inputStream = activity.getContentResolver().openInputStream(imageUri);

            // Some providers return null instead of throwing, so null is turned into an
            // IOException and handled by the same catch below.
            if (inputStream == null) {
                throw new IOException("Unable to open image input stream");
            }

            byte[] bytes = readBytesFromStream(inputStream);
            // The body is labelled image/jpeg whatever the source file's actual format is.
            RequestBody requestBody = RequestBody.create(bytes, MediaType.parse("image/jpeg"));
            Execute.getInstance().uploadHeadImage(memberData.getSys_response_data().getGuseruuid(), requestBody, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    Log.e(TAG, "uploadHeadImage -> onFailure Exception=" + e);
                    activity.cancelLoadDialog();
                    activity.showBaseDialog(activity.getString(R.string.network_exception),  activity.getString(R.string.confirm), null);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        // Cancelled before parsing, so the dialog closes even if reading or
                        // parsing the body throws.
                        activity.cancelLoadDialog();
                        String data = response.body().string();
                        Log.d(TAG, "uploadHeadImage -> onResponse data=" + data);
                        Gson gson = new Gson();
                        BasicData res = BasicData.objectFromData(data);
                        // On success the response data is the new photo URL string.
                        if (!res.getSys_response_message().getCode().equals("1") || res.getSys_response_data() == null){
                            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                            return;
                        }

                        // Updates the shared member record, so setHeadImg and any later screen
                        // read the new URL.
                        Global.getMemberData().getSys_response_data().setHead_photo_url(res.getSys_response_data());
                        // Posted to the root view because this OkHttp callback runs off the main
                        // thread and setHeadImg touches views.
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                setHeadImg();
                            }
                        });
                    } catch (Exception e) {
                        Log.d(TAG, "uploadHeadImage -> onResponse Exception" + e);
                        e.printStackTrace();
                        activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
                    }

                }
            });

        } catch (IOException e) {
            Log.e(TAG, "uploadHeadImage -> IOException while reading URI", e);
            activity.cancelLoadDialog();
            activity.showBaseDialog(activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
        }
    }


    /**
     * Copies the stream in 4096-byte chunks until read returns -1, writing only the bytesRead
     * actually filled. For a 10,000-byte image the reads return 4096, 4096, 1808 and then -1. The
     * stream is left open.
     */
    private byte[] readBytesFromStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(data, 0, data.length)) != -1) {
            byteBuffer.write(data, 0, bytesRead);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Calls the server logout and then, whatever the outcome, clears the local session and returns
     * to the login flow. It returns without showing the loading dialog when no user id is known.
     */
    private void logout() {
        MemberData memberData =  Global.getMemberData();
        if (memberData == null || memberData.getSys_response_data() == null ||  memberData.getSys_response_data().getGuseruuid() == null) return;

        activity.showLoadDialog();

        // One cleanup runnable is shared by the success and failure callbacks so the local
        // sign-out happens either way; it posts to the root view so all UI and state changes run
        // on the main thread.
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // The register type is read before clearType below removes it, because it
                        // decides which social sign-in client to sign out.
                        RegisterType registerType = SharedPreferencesHelper.getRegisterType(activity);
                        if (registerType == RegisterType.GOOGLE) {
                            activity.googleSignInClient.signOut();
                        }

                        if (registerType == RegisterType.FACEBOOK) {
                            activity.fbLoginManager.logOut();
                        }
                        // Drops the session id and the shared member data first, then the stored
                        // account, login token and register type.
                        Execute.getInstance().setSessionId(null);
                        Global.setMemberData(null);
                        SharedPreferencesHelper.clearAccount(activity);
                        SharedPreferencesHelper.clearLoginToken(activity);
                        SharedPreferencesHelper.clearType(activity);
                        // Disconnects all three Bluetooth links, so no device connection outlives
                        // the account.
                        activity.bleManager.bleFtmsDisconnect();
                        activity.bleManager.bleHrDisconnect();
                        activity.bleManager.bleSrvoDisconnect();
                        // Pops this settings page, then pushes the signup/login chooser and the
                        // login page on top of it.
                        activity.onBackPressed();
                        activity.changeFragmentManager.changePage(new ChooseSignupLoginFragment());
                        activity.changeFragmentManager.changePage(new LoginFragment());

                    }
                });
            }
        };

        Execute.getInstance().logout(new retrofit2.Callback<WebApiBaseData>() {
            @Override
            public void onResponse(retrofit2.Call<WebApiBaseData> call, retrofit2.Response<WebApiBaseData> response) {
                activity.cancelLoadDialog();
                // The response body is not used to decide anything; cleanup runs for any response,
                // and a parse error is only logged.
                try{
                    WebApiBaseData res = response.body();
                    if (res != null && res.getSysResponseMessage() != null){
                        String code = res.getSysResponseMessage().getCode();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
                r.run();
            }

            @Override
            public void onFailure(retrofit2.Call<WebApiBaseData> call, Throwable t) {
                activity.cancelLoadDialog();
                Timber.e(t);
                r.run();
            }
        });
    }

    /**
     * Runs on every start: it refreshes member data, the language label and the inbox icon.
     */
    @Override
    public void onStart() {
        super.onStart();
        getMemberInfo();
        setLanguageToView();
        getUnreadMessageCount();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the subscription plan for the login account number, using the API language code from
     * resources. A response with code "1" opens the subscription settings page with the response
     * data; a missing body or any other code shows the get-subscription-failed dialog; a transport
     * failure shows the network dialog. It returns silently when the fragment has no context or no
     * account number is set.
     */
    private void callApiGetUserSubscriptionPlan(){
        Context appContext = getContext();
        if (appContext == null) return;

        String userAccountNo = Global.getLoginAccountNo();
        if (userAccountNo == null || userAccountNo.isEmpty()) return;

        GetUserSubscriptionPlanApiData.RequestBodyData requestBodyData = new GetUserSubscriptionPlanApiData.RequestBodyData(userAccountNo, appContext.getString(R.string.api_lang_code));
        activity.showLoadDialog();
        Execute.getInstance().getUserSubscriptionPlan(requestBodyData, new retrofit2.Callback<GetUserSubscriptionPlanApiData.ResponseData>() {
            @Override
            public void onResponse(retrofit2.Call<GetUserSubscriptionPlanApiData.ResponseData> call, retrofit2.Response<GetUserSubscriptionPlanApiData.ResponseData> response) {
                activity.cancelLoadDialog();
                GetUserSubscriptionPlanApiData.ResponseData responseData = response.body();

                GetUserSubscriptionPlanApiData.ResponseData.SysResponseData sysResponseData = null;
                WebApiBaseData.SysResponseMessage sysResponseMessage = null;
                if (responseData != null){
                    sysResponseData = responseData.getSysResponseData();
                    sysResponseMessage = responseData.getSysResponseMessage();
                }

                // TextUtils.equals treats a null code as not equal, so a missing code also leads
                // to the failure dialog.
                if (sysResponseMessage == null || !TextUtils.equals(sysResponseMessage.getCode(),"1")){
                    activity.showCustomOneBtnDialog(null, activity.getString(R.string.get_subscription_failed), activity.getString(R.string.confirm), null);
                    return;
                }

                // Copied into a final local so the runnable can capture it; it can still be null
                // when the code is "1" but the data is absent.
                GetUserSubscriptionPlanApiData.ResponseData.SysResponseData finalData = sysResponseData;
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.changeFragmentManager.changePage(SubscriptionSettingsFragment.newInstance(finalData));
                    }
                });

            }

            @Override
            public void onFailure(retrofit2.Call<GetUserSubscriptionPlanApiData.ResponseData> call, Throwable t) {
                Timber.e(t);
                activity.cancelLoadDialog();
                activity.showCustomOneBtnDialog(null, activity.getString(R.string.network_exception), activity.getString(R.string.confirm), null);
            }
        });
    }

    /**
     * Maps the locale_code string resource, which follows the app's resource locale, to a display
     * name. Any code not listed, such as "it", falls back to English.
     */
    private void setLanguageToView(){
        Context appContext = getContext();
        if (appContext == null) return;
        String localeCode = appContext.getString(R.string.locale_code);
        String language;
        if (TextUtils.equals(localeCode, "zh_tw")){
            language = appContext.getString(R.string.traditional_chinese);
        }else if (TextUtils.equals(localeCode, "zh_cn")){
            language = appContext.getString(R.string.simplified_chinese);
        }else if (TextUtils.equals(localeCode, "de")){
            language = appContext.getString(R.string.german);
        }else if (TextUtils.equals(localeCode, "es")){
            language = appContext.getString(R.string.spanish);
        }else if (TextUtils.equals(localeCode, "fr")){
            language = appContext.getString(R.string.french);
        }else if (TextUtils.equals(localeCode, "ru")){
            language = appContext.getString(R.string.russian);
        }else if (TextUtils.equals(localeCode, "ja")){
            language = appContext.getString(R.string.japanese);
        }else {
            language = appContext.getString(R.string.english);
        }

        binding.language.setText(language);
    }

    /**
     * Opens the scanner right away when CAMERA is granted; otherwise it asks through the launcher
     * set up in initViews, and that launcher's callback continues the flow.
     */
    private void checkPermissionCameraToScanQrCodeFragment(){
        Context appContext = getContext();
        if (appContext == null) return;

        int permissionState = ContextCompat.checkSelfPermission(appContext, Manifest.permission.CAMERA);

        if (permissionState == PackageManager.PERMISSION_GRANTED){ //has permission
            toScanQrCodeFragment();
        }else {
            checkPermissionCameraActivityResultLauncher.launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * RequestMultiplePermissions returns a map from each permission to whether it was granted. A
     * denial shows a dialog whose confirm button opens this app's page in the system settings,
     * where the user can grant the permission by hand.
     */
    private void initCheckPermissionCameraActivityResultLauncher(){
        checkPermissionCameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> resultData) {
                // Any false value counts as a denial; an empty map has no false value, so it takes
                // the granted branch.
                if (resultData.containsValue(false)) { //无权限
                    MainActivity mainActivity = activity;
                    //弹窗提示
                    mainActivity.showCustomDialog(mainActivity.getString(R.string.permission_error), null, mainActivity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mainActivity.getPackageName(), null);
                            intent.setData(uri);
                            // Opens the system settings screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }, mainActivity.getString(R.string.cancel), null);

                } else {    //has permission
                    toScanQrCodeFragment();
                }
            }
        });
    }

    /**
     * Navigates only while the fragment is attached, visible, not being removed and has not saved
     * its state, because a permission result can arrive after the page has changed. On the main
     * thread it navigates at once; otherwise it posts to the root view.
     */
    private void toScanQrCodeFragment(){
        if (isDetached()) return;
        if (!isVisible()) return;
        if (isRemoving()) return;
        if (isStateSaved()) return;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                activity.changeFragmentManager.changePage(new ScanQrCodeFragment());
            }
        };

        if (Looper.getMainLooper() == Looper.myLooper()){
            runnable.run();
        }else {
            binding.getRoot().post(runnable);
        }
    }

    /**
     * Asks the server for the user's unread message count and updates the inbox icon. The finally
     * block updates the icon after any response: a count of 3 shows the dot icon, while 0, a
     * non-"1" code or a parse error leaves the count at 0 or null and shows the plain icon. A
     * network failure only logs and leaves the icon as it was.
     */
    private void getUnreadMessageCount(){
        if (Global.getMemberData() == null || Global.getMemberData().getSys_response_data() == null || Global.getMemberData().getSys_response_data().getGuseruuid() == null) return;

        Execute.getInstance().getUnreadMessageCount(Global.getMemberData().getSys_response_data().getGuseruuid(), new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Timber.e(e.fillInStackTrace());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                Integer unreadCount = null;
                try {
                    UnreadMessageCountData data = UnreadMessageCountData.objectFromData(response.body().string());
                    if (TextUtils.equals(data.getSysResponseMessage().getCode(), "1")
                            && data.getSysResponseData() != null && data.getSysResponseData().getUnreadCount() != null){
                        unreadCount = data.getSysResponseData().getUnreadCount();
                    }

                }catch (Exception e){
                    Timber.e(e.fillInStackTrace());
                }finally {
                    // Copied into a fresh local before being handed to setInboxIcon.
                    Integer finalUnreadCount = unreadCount;
                    setInboxIcon(finalUnreadCount);
                }
            }
        });
    }

    /**
     * Picks the dot icon only for a count above zero, and the plain icon for null or zero. It runs
     * at once on the main thread and otherwise posts to the root view.
     */
    private void setInboxIcon(Integer unreadCount){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (unreadCount != null && unreadCount > 0){
                    binding.imgInbox.setImageResource(R.drawable.ic_inbox_dot);
                }else {
                    binding.imgInbox.setImageResource(R.drawable.ic_inbox);
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()){
            runnable.run();
        }else {
            // Off the main thread, the update is dropped when no binding exists.
            if (binding != null){
                binding.getRoot().post(runnable);
            }
        }
    }


}
