/*
 * Sends the app's HTTP calls to its backend through one lazily built OkHttp client, which two
 * request styles share. Hand-built form posts and query-string GETs return okhttp3 Calls, and
 * typed Retrofit calls come from a service interface created over the same client. Each request
 * passes three interceptors in order: one stamps device, locale and session headers; one records
 * the server's session ID and, when the server reports login required, logs in again with the
 * stored token and retries; one gzips bodies that ask for it. The session ID, base URL and
 * re-login flag are shared state guarded by the instance lock, and setMyApplication must run
 * before the first request.
 */
package com.pelnelio.sole_v2.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.data.classes.CancelUserSubscriptionPlanApiData;
import com.pelnelio.sole_v2.data.classes.ClassesFilterApiData;
import com.pelnelio.sole_v2.data.classes.ClickClassEventApiData;
import com.pelnelio.sole_v2.data.classes.DeleteCollectionDoneMarkApiData;
import com.pelnelio.sole_v2.data.classes.DeleteFavoriteApiData;
import com.pelnelio.sole_v2.data.classes.DeletePaymentMathodApiData;
import com.pelnelio.sole_v2.data.classes.GetClassDetailApiData;
import com.pelnelio.sole_v2.data.classes.GetClassInstructorsApiData;
import com.pelnelio.sole_v2.data.classes.GetClassListApiData;
import com.pelnelio.sole_v2.data.classes.GetClassTypeListApiData;
import com.pelnelio.sole_v2.data.classes.GetCollectionByIdApiData;
import com.pelnelio.sole_v2.data.classes.GetCollectionsApiData;
import com.pelnelio.sole_v2.data.classes.GetFavoritesApiData;
import com.pelnelio.sole_v2.data.classes.GetLatestUploadsListApiData;
import com.pelnelio.sole_v2.data.classes.GetPaymentLinkApiData;
import com.pelnelio.sole_v2.data.classes.GetSubscriptionPlansApiData;
import com.pelnelio.sole_v2.data.classes.GetTopPicksForYouListApiData;
import com.pelnelio.sole_v2.data.classes.GetUpdatePaymentLinkApiData;
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionPlanApiData;
import com.pelnelio.sole_v2.data.classes.GetUserSubscriptionStatusApiData;
import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData;
import com.pelnelio.sole_v2.data.classes.PostBleSubscriptionApiData;
import com.pelnelio.sole_v2.data.classes.PostFavoriteApiData;
import com.pelnelio.sole_v2.data.classes.PostSNSubscriptionApiData;
import com.pelnelio.sole_v2.data.classes.ReDoUserSubscriptionPlanApiData;
import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.data.program.AddCustProgramApiData;
import com.pelnelio.sole_v2.data.program.DeleteCustProgramApiData;
import com.pelnelio.sole_v2.data.program.GetBannersApiData;
import com.pelnelio.sole_v2.data.program.GetProgramsApiData;
import com.pelnelio.sole_v2.data.program.GetProgramsDetailApiData;
import com.pelnelio.sole_v2.data.program.UpdateCustProgramApiData;
import com.pelnelio.sole_v2.data.program.UpdatePresetProgramApiData;
import com.pelnelio.sole_v2.data.retrofit.GarminStartUserAuthApiData;
import com.pelnelio.sole_v2.data.retrofit.GetConfigsSRTrainingApiData;
import com.pelnelio.sole_v2.data.retrofit.GetConnectedExternalServiceApiData;
import com.pelnelio.sole_v2.data.retrofit.GetSrvoOtaUpdateInfo;
import com.pelnelio.sole_v2.data.retrofit.SetClickSRTrainingApiData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesApiData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetExercisesDetailApiData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingGetSRDetailDataApiData;
import com.pelnelio.sole_v2.data.retrofit.SrTrainingUploadExercisesApiData;
import com.pelnelio.sole_v2.data.retrofit.UpdateMeasurementUnitApiData;
import com.pelnelio.sole_v2.data.retrofit.WebApiBaseData;
import com.pelnelio.sole_v2.data.videoClass.CompletedClassEventApiData;
import com.pelnelio.sole_v2.data.videoClass.GetVideoClassDetailApiData;
import com.pelnelio.sole_v2.data.videoClass.GetVideoClassSummaryApiData;
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData;
import com.pelnelio.sole_v2.helper.SharedPreferencesHelper;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.CountryCodeTool;
import com.pelnelio.sole_v2.tools.FileTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.RegisterType;
import com.pelnelio.sole_v2.type.SortType;
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Kept as a process-wide singleton so every caller shares one client, one session ID and one
 * re-login flag; obtain it through getInstance so that state is not split across instances.
 */
public class Execute {

    private static final String TAG = "Execute";

    /**
     * Key names and error codes are compared as strings. Of the error codes, only
     * ERROR_CODE_LOGIN_REQUIRED is checked in this class: the session interceptor compares it with
     * a response's error code to decide whether to log in again with the stored token.
     */
    public static final String CODE = "code";
    public static final String DATA = "sys_response_data";
    public static final String MESSAGE = "sys_response_message";
    public static final String ERROR_CODE_LOGIN_REQUIRED = "113";
    public static final String ERROR_CODE_USER_NOT_FOUND = "1003";
    public static final String ERROR_CODE_INVALID_LOGIN_TOKEN = "1210";

    /**
     * Relative login path, posted to by every login variant. The session interceptor also matches
     * it as a substring of the request URL to recognise the login request itself, so it must stay
     * identical to the path login() uses.
     */
    private static final String LOGIN_API = "api/Member20/Login";

    /**
     * Created on first use by getInstance and never replaced afterwards.
     */
    private static Execute instance = null;

    /**
     * Source of the content resolver used for the device ID, of the country code and of the stored
     * account and token. It is null until setMyApplication runs, and the header interceptor reads
     * through it on every request.
     */
    private MyApplication myApplication;

    /**
     * All built lazily under the instance lock. setBaseUrl clears and rebuilds retrofit and
     * executeService, while the OTA pair is built once against its fixed URL and the OkHttp client
     * is never replaced.
     */
    private OkHttpClient okHttpClient = null;
    private Retrofit retrofit = null;
    private Retrofit executeSrvoOtaRetrofit = null;
    private ExecuteService executeService = null;
    private ExecuteSrvoOtaService executeSrvoOtaService = null;

    /**
     * Latest session ID the server sent in a sessionId response header. The header interceptor
     * copies it onto every outgoing request; it stays null until the first response that carries
     * one.
     */
    private String sessionId = null;
    /**
     * Starts from Parameter.API_URL. post() and get() read this field directly whenever they build
     * a URL, while Retrofit copies it once at build time, so changes must go through setBaseUrl to
     * keep both paths pointing at the same server.
     */
    private HttpUrl baseUrl = HttpUrl.parse(Parameter.API_URL);
    /**
     * True while one thread performs a token re-login. Requests on other threads poll it every 50
     * ms and hold back until it clears.
     */
    private boolean isReLoginByTokenRun = false;

    /**
     * Synchronized on the class, so two first callers on different threads cannot each create an
     * instance.
     */
    public static synchronized Execute getInstance() {
        if (instance == null) {
            instance = new Execute();
        }
        return instance;
    }

    public MyApplication getMyApplication() {
        return myApplication;
    }

    public void setMyApplication(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    /**
     * Interceptors run in the order they are added. Headers are stamped first, then the session
     * interceptor sees the stamped request and the raw response, and gzip is applied last, just
     * before the network. The pool keeps up to 10 idle connections alive for 5 minutes, and
     * connect, read and write each time out after 30 seconds.
     */
    OkHttpClient buildOkHttpClient() {
        synchronized (this) {
            if (okHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(new AddHeaderInterceptor());
                builder.addInterceptor(new ApiResponseGetSessionIdInterceptor());
                builder.addInterceptor(new GzipRequestInerceptor());
                builder.connectionPool(new ConnectionPool(10, 5, TimeUnit.MINUTES));
                builder.connectTimeout(30, TimeUnit.SECONDS);
                builder.writeTimeout(30, TimeUnit.SECONDS);
                builder.readTimeout(30, TimeUnit.SECONDS);
                okHttpClient = builder.build();
            }
            return okHttpClient;
        }
    }

    /**
     * Read and written under the instance lock, so a change made by the re-login thread becomes
     * visible to the threads polling it in the interceptor.
     */
    private boolean isReLoginByTokenRun() {
        synchronized (this) {
            return isReLoginByTokenRun;
        }
    }

    private void setReLoginByTokenRun(boolean isReLoginByTokenRun) {
        synchronized (this) {
            this.isReLoginByTokenRun = isReLoginByTokenRun;
            Timber.d("isReLoginByTokenRun=" + isReLoginByTokenRun);
        }
    }

    public String getSessionId() {
        synchronized (this) {
            return sessionId;
        }
    }

    /**
     * Called by the session interceptor whenever any response carries a sessionId header. The log
     * line records only whether a value is present, not the value itself.
     */
    public void setSessionId(String sessionId) {
        synchronized (this) {
            this.sessionId = sessionId;
            Timber.d("setSessionId hasSessionId=%s", sessionId != null);
        }
    }

    public HttpUrl getBaseUrl() {
        synchronized (this) {
            return baseUrl;
        }
    }

    /**
     * Strings that URLUtil does not treat as http or https URLs are ignored, and the old base
     * stays in place. A trailing slash is added because Retrofit requires a base URL ending in '/'
     * and post() appends the API path straight after it: a base path of /v2 becomes /v2/, so login
     * posts to /v2/api/Member20/Login. The Retrofit instance and the service are then dropped and
     * rebuilt so typed calls follow the new base, while the OkHttp client and the OTA service are
     * kept.
     */
    public void setBaseUrl(String baseUrlStr) {
        synchronized (this) {
            if (!URLUtil.isNetworkUrl(baseUrlStr)) {
                return;
            }
            if (!baseUrlStr.endsWith("/")) {
                baseUrlStr = baseUrlStr + "/";
            }
            baseUrl = HttpUrl.parse(baseUrlStr);
            Timber.d("setBaseUrl baseUrl=" + baseUrl);
            setRetrofit(null);
            setExecuteService(null);
            buildRetrofit();
            createExecuteService();
        }
    }

    /**
     * Clearing this makes the next buildRetrofit call create a fresh instance from the current
     * baseUrl. It does not touch executeService, which keeps pointing at the old instance until it
     * too is cleared.
     */
    public void setRetrofit(Retrofit retrofit) {
        synchronized (this) {
            this.retrofit = retrofit;
        }
    }

    /**
     * serializeNulls makes Gson write null fields as JSON null instead of leaving them out, so
     * typed request bodies carry every field. The OTA Retrofit below uses a default Gson, which
     * omits nulls.
     */
    private Retrofit buildRetrofit() {
        synchronized (this) {
            if (retrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.client(buildOkHttpClient());
                builder.baseUrl(baseUrl);
                builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()));
                retrofit = builder.build();
            }
            return retrofit;
        }
    }

    /**
     * A separate Retrofit bound to Parameter.SRVO_OTA_URL, so OTA lookups share the client and its
     * interceptors but not the base URL; setBaseUrl never rebuilds it.
     */
    private Retrofit buildExecuteSrvoOtaRetrofit() {
        synchronized (this) {
            if (executeSrvoOtaRetrofit == null) {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.client(buildOkHttpClient());
                builder.baseUrl(Parameter.SRVO_OTA_URL);
                builder.addConverterFactory(GsonConverterFactory.create());
                executeSrvoOtaRetrofit = builder.build();
            }
            return executeSrvoOtaRetrofit;
        }
    }

    public void setExecuteService(ExecuteService executeService) {
        synchronized (this) {
            this.executeService = executeService;
        }
    }

    /**
     * Every typed call goes through here. After setBaseUrl clears the service, the next call
     * recreates it from the rebuilt Retrofit, and it is reused until the base changes again.
     */
    private ExecuteService createExecuteService() {
        synchronized (this) {
            if (executeService == null) {
                executeService = buildRetrofit().create(ExecuteService.class);
            }
            return executeService;
        }
    }

    private ExecuteSrvoOtaService createExecuteSrvoOtaService() {
        synchronized (this) {
            if (executeSrvoOtaService == null) {
                executeSrvoOtaService = buildExecuteSrvoOtaRetrofit().create(ExecuteSrvoOtaService.class);
            }
            return executeSrvoOtaService;
        }
    }

    /**
     * Enqueues the call without blocking; OkHttp runs the callback on one of its worker threads,
     * not the main thread. The lock is held only while the call is created and queued, and the
     * Call is returned so callers can cancel it.
     */
    private Call connect(Request request, Callback callback) {
        synchronized (this) {
            Call call = buildOkHttpClient().newCall(request);
            call.enqueue(callback);
            return call;
        }
    }

    /**
     * Blocks the calling thread until the response arrives or an IOException is thrown, and the
     * caller must close the Response. The session interceptor uses it to log in again from inside
     * another request.
     */
    private Response connectByByNoCallBack(Request request) throws IOException {
        return buildOkHttpClient().newCall(request).execute();
    }

    /**
     * The URL is plain string concatenation, so baseUrl must end in '/' and apiName must not start
     * with one. The header interceptor later replaces the form content-type header set here with
     * application/json, as it does for every non-GET request.
     */
    private Call post(String apiName, RequestBody requestBody, Callback callback) {
        return connect(new Request.Builder()
                .url(baseUrl.url() + apiName)
                .post(requestBody)
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build(), callback);
    }

    private Response postByNoCallBack(String apiName, RequestBody requestBody) throws IOException {
        return connectByByNoCallBack(new Request.Builder()
                .url(baseUrl.url() + apiName)
                .post(requestBody)
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build());
    }

    /**
     * The caller's builder holds only query parameters; this method copies in scheme, host, port
     * and the base path, then appends the API path. With a base path of /v2/ and
     * api/Notice/GetMessages, the request goes to /v2/api/Notice/GetMessages with the caller's
     * query string. No JSON content type is forced, because the header interceptor skips GET
     * requests.
     */
    private Call get(String api, HttpUrl.Builder httpUrlBuilder, Callback callback) {
        httpUrlBuilder.scheme(baseUrl.scheme());
        httpUrlBuilder.host(baseUrl.host());
        httpUrlBuilder.port(baseUrl.port());
        for (String s : baseUrl.pathSegments()) {
            httpUrlBuilder.addEncodedPathSegment(s);
        }
        httpUrlBuilder.addEncodedPathSegments(api);
        return connect(new Request.Builder()
                .url(httpUrlBuilder.build())
                .get()
                .build(), callback);
    }

    /**
     * Renders a request body as UTF-8 text for logging. The body is copied into an in-memory
     * buffer, and any body containing image/jpeg, such as a multipart photo upload, is reduced to
     * a marker string. Any failure, including a request without a body, returns a fixed marker
     * instead of throwing.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            final String result = buffer.readUtf8();
            if (result.contains("image/jpeg")) {
                return "is upload image";
            }
            return result;
        } catch (final Exception e) {
            Log.e(TAG, "bodyToString : " + e.toString());

            return "did not work";
        }
    }

    /**
     * Null password, name and email are left out of the form rather than sent empty. The device's
     * country code and time zone hour offset are always appended; unlike login, no brand_code is
     * sent.
     */
    public void regist(String account, String password,
                       String regist_type, String name, String email, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account", account);
        if (password != null) {
            formBody.add("password", password);
        }
        formBody.add("regist_type", regist_type);
        if (name != null) {
            formBody.add("name", name);
        }
        if (email != null) {
            formBody.add("email", email);
        }
        formBody.add("country_code", CountryCodeTool.getCountryCode(getMyApplication()));
        formBody.add("time_zone", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));
        post("api/Member20/Regist", formBody.build(), callback);
    }

    /**
     * The asynchronous login. Null password, name and email are omitted, and brand_code, country
     * code and time zone hour offset always follow the caller's fields. It returns the Call so a
     * pending login can be cancelled.
     */
    public Call login(String account, String password,
                      String regist_type, String name, String email, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account", account);
        if (password != null) {
            formBody.add("password", password);
        }
        formBody.add("regist_type", regist_type);
        if (name != null) {
            formBody.add("name", name);
        }
        if (email != null) {
            formBody.add("email", email);
        }
        formBody.add("brand_code", Parameter.BRAND_CODE);
        formBody.add("country_code", CountryCodeTool.getCountryCode(getMyApplication()));
        formBody.add("time_zone", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));
        return post(LOGIN_API, formBody.build(), callback);
    }

    /**
     * Synchronous twin of login with the same form. The session interceptor calls it through
     * loginWithTokenByNoCallBack when a blocking call is needed inside another request, and the
     * caller must close the returned Response.
     */
    public Response loginByNoCallBack(String account, String password,
                                      String regist_type, String name, String email) throws IOException {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account", account);
        if (password != null) {
            formBody.add("password", password);
        }
        formBody.add("regist_type", regist_type);
        if (name != null) {
            formBody.add("name", name);
        }
        if (email != null) {
            formBody.add("email", email);
        }
        formBody.add("brand_code", Parameter.BRAND_CODE);
        formBody.add("country_code", CountryCodeTool.getCountryCode(getMyApplication()));
        formBody.add("time_zone", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));
        return postByNoCallBack(LOGIN_API, formBody.build());
    }

    /**
     * Token login reuses the password field to carry the token, with regist_type set to the name
     * of RegisterType.TOKEN and no name or email.
     */
    public Call loginWithToken(String account, String token, Callback callback) {
        return login(account, token, RegisterType.TOKEN.name(), null, null, callback);
    }

    /**
     * Blocking form of loginWithToken. The session interceptor uses it to renew the session with
     * the account and token stored in shared preferences.
     */
    public Response loginWithTokenByNoCallBack(String account, String token) throws IOException {
        return loginByNoCallBack(account, token, RegisterType.TOKEN.name(), null, null);
    }

    /**
     * Identifies the phone to the server by ANDROID_ID, manufacturer plus model, and a release and
     * SDK level string such as os_version=14 os_version_sdk_int=34. myApplication must already be
     * set. The push token is whatever Parameter.token holds when this is called.
     */
    public void srTrainingUserLogin(String home_user_id, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("home_user_id", home_user_id);
        formBody.add("brand", Parameter.BRAND_CODE);
        formBody.add("device_id", Settings.Secure.getString(myApplication.getContentResolver(), Settings.Secure.ANDROID_ID));
        formBody.add("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        formBody.add("device_os_version", "os_version=" + Build.VERSION.RELEASE + " os_version_sdk_int=" + Build.VERSION.SDK_INT);
        formBody.add("device_platform", "Android");
        formBody.add("push_notification_token", Parameter.token);
        post("api/SRTraining/UserLogin", formBody.build(), callback);
    }

    /**
     * The brand here comes from the caller as app_brand, not from Parameter.BRAND_CODE as in most
     * other calls.
     */
    public void forgetPassword(String account, String brand_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account", account);
        formBody.add("app_brand", brand_type);
        post("api/Member20/ForgetPassword", formBody.build(), callback);
    }

    /**
     * Each null profile argument is simply left out of the form, while account_no, the final token
     * argument (sent as user_access_token) and brand_code are always added.
     */
    public void registUpdate(String account_no,
                             String account, String password, String email, String name,
                             String sex, String height, String weight, String birthday,
                             String unit_type, String GarminToken, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        if (account != null) {
            formBody.add("account", account);
        }
        if (password != null) {
            formBody.add("password", password);
        }
        if (email != null) {
            formBody.add("email", email);
        }
        if (name != null) {
            formBody.add("name", name);
        }
        if (sex != null) {
            formBody.add("sex", sex);
        }
        if (height != null) {
            formBody.add("height", height);
        }
        if (weight != null) {
            formBody.add("weight", weight);
        }
        if (birthday != null) {
            formBody.add("birthday", birthday);
        }
        if (unit_type != null) {
            formBody.add("unit_type", unit_type);
        }
        formBody.add("user_access_token", GarminToken);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        post("api/Member20/RegistUpdate", formBody.build(), callback);
    }

    /**
     * Posts the account number and, if img is still non-null after shrinking, a JPEG part named
     * filename to the older Member endpoint.
     */
    public void uploadMemberFile(Context context, String account, File img, Callback callback) {
        // shrink the image until it is at most 1024 KB
        long checkSize = FileTool.getFolderSize(img) / 1024;
        Timber.d("uploadMemberFile -> checkSize before=" + checkSize);
        // Sizes are whole kilobytes from integer division. 1,049,600 bytes gives 1025 and triggers
        // another shrink, while 1,048,575 bytes gives 1023 and stops the loop. Each pass replaces
        // img with the file FileTool.changeImgSize returns, so the file uploaded may differ from
        // the one passed in.
        while (checkSize > (1024)) {
            img = FileTool.changeImgSize(context, img);
            checkSize = FileTool.getFolderSize(img) / 1024;
        }
        Timber.d("uploadMemberFile ->checkSize  after=" + checkSize);
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("account_no", account);
        if (img != null) {
            // The part's content type is image/jpeg whatever the file holds; bodyToString
            // recognises uploads by this string.
            builder.addFormDataPart("filename", "headimg123456.jpg", RequestBody.create(MediaType.parse("image/jpeg"), img));
        }
        requestBody = builder.build();
        post("api/Member/UploadMemberFile", requestBody, callback);
    }

    /**
     * Same multipart shape as uploadMemberFile, but the part is named file, the request goes to
     * the Member20 endpoint, and the image is not resized. A null file sends only the account
     * number.
     */
    public void uploadHeadImage(String account, File filename, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("account_no", account);
        if (filename != null) {
            builder.addFormDataPart("file", "headimg123456.jpg", RequestBody.create(MediaType.parse("image/jpeg"), filename));
        }
        post("api/Member20/UploadHeadImage", builder.build(), callback);
    }

    /**
     * Overload for callers that already hold the image as a RequestBody. The part is always added,
     * and its content type is whatever that body declares.
     */
    public void uploadHeadImage(String account, RequestBody requestBody, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("account_no", account);
        builder.addFormDataPart("file", "headimg123456.jpg", requestBody);
        post("api/Member20/UploadHeadImage", builder.build(), callback);
    }

    public void deleteMember(String account_no, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("api_token", "YOUR_API_TOKEN");
        post("api/Member20/DeleteMember", formBody.build(), callback);
    }

    public void syncAddSyncDevice(String account, String device_id, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account", account);
        formBody.add("device_id", device_id);
        post("api/Member/Sync_AddSynceDevice", formBody.build(), callback);
    }

    /**
     * Unlike syncAddSyncDevice, this call keys the request on account_no and adds brand_code.
     */
    public void deleteSyncLink(String account_no, String device_id, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("device_id", device_id);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        post("api/Member20/DeleteSyncLink", formBody.build(), callback);
    }

    /**
     * Each non-empty list is joined into one comma-separated field, so months 1, 2 and 12 become
     * lstMonth=1,2,12. Null or empty lists and null filters are omitted. catalog_type is
     * translated by TypeTool, and sort_type is sent as its enum name in lower case.
     */
    public void getTainingHistMonthData(String account_no, MachineType catalog_type, SortType sort_type,
                                        List<String> lstYear,
                                        List<String> lstMonth, List<String> lstCatalog_type,
                                        String str_smin, String str_emin, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        if (null != catalog_type) {
            formBody.add("catalog_type", TypeTool.machineTypeToApiCatalogType(catalog_type));
        }
        formBody.add("brand_code", Parameter.BRAND_CODE);
        if (null != sort_type) {
            formBody.add("sort_type", sort_type.name().toLowerCase());
        }
        if (lstYear != null && lstYear.size() > 0) {
            StringBuilder strYear = new StringBuilder();
            for (String year : lstYear) {
                // The separator goes before every element except the first, so the joined value
                // never starts or ends with a comma.
                if (strYear.length() > 0) {
                    strYear.append(",");
                }
                strYear.append(year);
            }
            formBody.add("lstYear", strYear.toString());
        }
        if (lstMonth != null && lstMonth.size() > 0) {
            StringBuilder strMonth = new StringBuilder();
            for (String month : lstMonth) {
                if (strMonth.length() > 0) {
                    strMonth.append(",");
                }
                strMonth.append(month);
            }
            formBody.add("lstMonth", strMonth.toString());
        }
        if (lstCatalog_type != null && lstCatalog_type.size() > 0) {
            StringBuilder strLstCatalog = new StringBuilder();
            for (String catalog : lstCatalog_type) {
                if (strLstCatalog.length() > 0) {
                    strLstCatalog.append(",");
                }
                strLstCatalog.append(catalog);
            }
            formBody.add("lstCatalog_type", strLstCatalog.toString());
        }
        if (str_smin != null) {
            formBody.add("str_smin", str_smin);
        }
        if (str_emin != null) {
            formBody.add("str_emin", str_emin);
        }
        post("api/TrainingData/getTainingHistMonthData", formBody.build(), callback);
    }

    /**
     * search_type is required here, while catalog_type is sent only when given. The Call is
     * returned so the caller can cancel a search still in flight.
     */
    public Call getTainingHistMonthSearch(String account_no, MachineType catalog_type,
                                          String search_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        if (null != catalog_type) {
            formBody.add("catalog_type", TypeTool.machineTypeToApiCatalogType(catalog_type));
        }
        formBody.add("search_type", search_type);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        return post("api/TrainingData/getTainingHistMonthSearch", formBody.build(), callback);
    }

    /**
     * Every field here is required; null catalog or unit values are passed straight to the form
     * builder.
     */
    public void getAppHomeData(String account_no, String catalog_type, String unit_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("catalog_type", catalog_type);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        formBody.add("unit_type", unit_type);
        post("api/TrainingData/getAppHomeData", formBody.build(), callback);
    }

    public void getTainingProgressData(String account_no, String catalog_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("catalog_type", catalog_type);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        post("api/TrainingData/getTainingProgressData", formBody.build(), callback);
    }

    //取得會員資訊
    public void getMemberInfo(String account_no, Callback callback) {
        // Country code and hour offset are taken from the device at call time, as in login, so
        // they track the phone's current settings.
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        formBody.add("country_code", CountryCodeTool.getCountryCode(getMyApplication()));
        formBody.add("time_zone", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));
        post("api/Member20/getMemberInfo", formBody.build(), callback);
    }

    //取得會員過去6週運動資料
    public void getTaining6WeeksData(String account_no, String data_type, String catalog_type,
                                     String unit_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("data_type", data_type);
        formBody.add("catalog_type", catalog_type);
        formBody.add("unit_type", unit_type);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        post("api/TrainingData/getTaining6WeeksData", formBody.build(), callback);
    }

    public void getPersonalBestData(String account_no, String catalog_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("catalog_type", catalog_type);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        post("api/TrainingData/getPersonalBestData", formBody.build(), callback);
    }

    /**
     * 撈取單筆歷史運動資料。
     */
    public void getTrainingDataByNo(String trainh_no, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("trainh_no", trainh_no);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        post("api/TrainingData/getTrainingDataByNo", formBody.build(), callback);
    }

    /**
     * Unlike login, time_zone here is the zone ID from TimeZone.getDefault(), such as
     * America/New_York, not an hour offset. muscle_group is sent only when given, as the enum's
     * API value.
     */
    public Call addGoalData(String account, String catalog_type, String time_frame, String target_name,
                            String target_value, SrvoMuscleGroupType muscleGroup, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        formBody.add("catalog_type", catalog_type);
        formBody.add("time_frame", time_frame);
        formBody.add("target_name", target_name);
        formBody.add("target_value", target_value);
        formBody.add("time_zone", TimeZone.getDefault().getID());
        if (muscleGroup != null) {
            formBody.add("muscle_group", muscleGroup.getApiValue());
        }
        return post("api/FitGoal/AddGoalData", formBody.build(), callback);
    }

    /**
     * Uses the same zone-ID time_zone as addGoalData. catalog_type is optional and omitted when
     * null.
     */
    public Call editGoalData(String account, String goal_no, String target_value, String catalog_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("goal_no", goal_no);
        formBody.add("target_value", target_value);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        formBody.add("time_zone", TimeZone.getDefault().getID());
        if (catalog_type != null) {
            formBody.add("catalog_type", catalog_type);
        }
        return post("api/FitGoal/UpdateGoalData", formBody.build(), callback);
    }

    /**
     * goal_no is optional and left out of the form when null; every other field is always sent.
     */
    public Call getGoalData(String account, String goal_no, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        if (goal_no != null) {
            formBody.add("goal_no", goal_no);
        }
        formBody.add("time_zone", TimeZone.getDefault().getID());
        return post("api/FitGoal/GetGoalData", formBody.build(), callback);
    }

    /**
     * Unlike add and update, this sends no time zone. catalog_type is optional.
     */
    public Call deleteGoalData(String account, String goal_no, String catalog_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("goal_no", goal_no);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        if (catalog_type != null) {
            formBody.add("catalog_type", catalog_type);
        }
        return post("api/FitGoal/DeleteGoalData", formBody.build(), callback);
    }

    /**
     * strikes_value is sent as given; nothing here checks its format.
     */
    public Call updateStrike(String account, String goal_no, String strikes_value, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("goal_no", goal_no);
        formBody.add("strikes_value", strikes_value);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        return post("api/FitGoal/UpdateStrike", formBody.build(), callback);
    }

    public Call getAwardData(String account, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        return post("api/TrainingData/getAwardData", formBody.build(), callback);
    }

    public Call getTraining3MonthsData(String account_no, String catalog_type, String unit_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("catalog_type", catalog_type);
        formBody.add("unit_type", unit_type);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        return post("api/TrainingData/getTraining3MonthsData", formBody.build(), callback);
    }

    /**
     * lst_year is a single string supplied by the caller, unlike getTainingHistMonthData, which
     * joins a list itself.
     */
    public Call getTraining3MonthsForWorkout(String accountNo, String machineType, String lstYear, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", accountNo);
        formBody.add("catalog_type", machineType);
        formBody.add("lst_year", lstYear);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        return post("api/TrainingData/getTraining3MonthsForWorkout", formBody.build(), callback);
    }

    public Call getTraining3MonthsForTrend(String account_no, String catalog_type, String data_type, String unit_type, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account_no);
        formBody.add("catalog_type", catalog_type);
        formBody.add("data_type", data_type);
        formBody.add("unit_type", unit_type);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        return post("api/TrainingData/getTraining3MonthsForTrend", formBody.build(), callback);
    }

    //用於同步運動資料
    public Call syncUploadTrainingData(String account_no, String training_datetime, String model_code, MachineType category_code, String brand_type, String unit,
                                       String sales_version, String program_name, String total_time, String total_distance, String total_calories, String avg_hr,
                                       String avg_rpm, String avg_speed, String avg_watt, String avg_met, String avg_level, String avg_incline, String total_step,
                                       String avg_cadence, String mac_address, String trainh_process_data, String class_id, String class_type, String class_name,
                                       String peak_hr, String vertical, Callback callback) {
        // Required fields are added unconditionally. Most optional measurements are skipped only
        // when null, so an empty string is still sent, while class_id, class_type and class_name
        // are skipped when null or empty. The zone name is added only if CalendarTool returns one,
        // next to the hour offset, which is always sent.
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("api_token", "YOUR_API_TOKEN");
        formBody.add("account_no", account_no);
        formBody.add("training_datetime", training_datetime);
        formBody.add("training_timezone_hour", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));
        String timeZoneId = CalendarTool.getTimeZoneId();
        if (timeZoneId != null) {
            formBody.add("training_timezone_name", timeZoneId);
        }
        formBody.add("brand_code", Parameter.BRAND_CODE);
        formBody.add("model_code", model_code);
        // category_code is translated by TypeTool from the machine type, as catalog_type is in the
        // history queries, so category_code must not be null.
        formBody.add("category_code", TypeTool.machineTypeToApiCatalogType(category_code));
        if (brand_type != null) {
            formBody.add("brand_type", brand_type);
        }
        // in_out is fixed at 0 for every upload made through this method.
        formBody.add("in_out", "0");
        formBody.add("unit", unit);
        if (sales_version != null) {
            formBody.add("sales_version", sales_version);
        }
        if (program_name != null) {
            formBody.add("program_name", program_name);
        }
        formBody.add("total_time", total_time);
        if (total_distance != null) {
            formBody.add("total_distance", total_distance);
        }
        if (total_calories != null) {
            formBody.add("total_calories", total_calories);
        }
        if (avg_hr != null) {
            formBody.add("avg_hr", avg_hr);
        }
        if (avg_rpm != null) {
            formBody.add("avg_rpm", avg_rpm);
        }
        if (avg_speed != null) {
            formBody.add("avg_speed", avg_speed);
        }
        if (avg_watt != null) {
            formBody.add("avg_watt", avg_watt);
        }
        if (avg_met != null) {
            formBody.add("avg_met", avg_met);
        }
        if (avg_level != null) {
            formBody.add("avg_level", avg_level);
        }
        if (avg_incline != null) {
            formBody.add("avg_incline", avg_incline);
        }
        if (total_step != null) {
            formBody.add("total_step", total_step);
        }
        if (avg_cadence != null) {
            formBody.add("avg_cadence", avg_cadence);
        }
        formBody.add("device_os_name", "Android");
        formBody.add("device_os_name", Build.VERSION.RELEASE);

        if (mac_address != null) {
            formBody.add("mac_address", mac_address);
        }
        if (trainh_process_data != null) {
            formBody.add("trainh_process_data", trainh_process_data);
        }
        if (!Strings.isNullOrEmpty(class_id)) {
            formBody.add("class_id", class_id);
        }
        if (!Strings.isNullOrEmpty(class_type)) {
            formBody.add("class_type", class_type);
        }
        if (!Strings.isNullOrEmpty(class_name)) {
            formBody.add("class_name", class_name);
        }
        if (peak_hr != null) {
            formBody.add("peak_hr", peak_hr);
        }
        if (vertical != null) {
            formBody.add("vertical", vertical);
        }
        return post("api/TrainingDC/Sync_UploadTrainingData", formBody.build(), callback);
    }


    //PUSH推播
    public void UploadNoticeToken(Context context, String account, String Token, String type, Callback callback) {
        // The package name is taken from the Context passed in, not from myApplication, so the
        // token is registered against that context's package.
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("token", Token);
        formBody.add("device_type", type);
        formBody.add("app_package_name", context.getPackageName());
        post("api/MemberDC/UploadNoticeToken20", formBody.build(), callback);
    }

    //PUSH推播 取消Token
    public void cancelNoticeToken(Context context, String account, String Token, String type, Callback callback) {
        // Mirrors UploadNoticeToken field for field, but targets the remove endpoint, so the same
        // token, type and package must be passed to unregister.
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("token", Token);
        formBody.add("device_type", type);
        formBody.add("app_package_name", context.getPackageName());
        post("api/MemberDC/RemoveNoticeToken20", formBody.build(), callback);
    }

    /**
     * category_code is optional and omitted when null; account, record number and brand are always
     * sent.
     */
    public Call deleteTrainingDataByNo(String trainh_no, String account, String category_code, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("account_no", account);
        formBody.add("trainh_no", trainh_no);
        formBody.add("brand_code", Parameter.BRAND_CODE);
        if (category_code != null) {
            formBody.add("category_code", category_code);
        }
        return post("api/TrainingData/DeleteTrainingDataByNo", formBody.build(), callback);
    }

    /**
     * Parameter.BRAND_CODE is mapped to a numeric brand id of 1, 2 or 3 by an exact,
     * case-sensitive comparison, and any other code sends no brand parameter. Every Notice call
     * below repeats the same mapping, as a query parameter for GETs and as a form field for POSTs.
     * page and pageSize go out as decimal strings.
     */
    public Call getMessages(String userId, int page, int pageSize, Callback callback) {
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.addQueryParameter("user_id", userId);
        httpUrlBuilder.addQueryParameter("page", String.valueOf(page));
        httpUrlBuilder.addQueryParameter("page_size", String.valueOf(pageSize));
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "3");
        }
        return get("api/Notice/GetMessages", httpUrlBuilder, callback);
    }

    /**
     * Sent as a GET through get(), so the header interceptor leaves the content type alone.
     */
    public Call getUnreadMessageCount(String userId, Callback callback) {
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.addQueryParameter("user_id", userId);
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "3");
        }
        return get("api/Notice/GetUnreadMessageCount", httpUrlBuilder, callback);
    }

    /**
     * isRead goes out as the text true or false via String.valueOf.
     */
    public Call readAllStatus(String userId, boolean isRead, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            formBody.add("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            formBody.add("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            formBody.add("brand", "3");
        }
        formBody.add("user_id", userId);
        formBody.add("is_read", String.valueOf(isRead));
        return post("api/Notice/ReadAllStatus", formBody.build(), callback);
    }

    /**
     * month and year are sent as decimal strings next to the message id.
     */
    public Call deleteMessage(String userId, String messageId, int month, int year, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            formBody.add("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            formBody.add("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            formBody.add("brand", "3");
        }
        formBody.add("user_id", userId);
        formBody.add("message_id", messageId);
        formBody.add("month", String.valueOf(month));
        formBody.add("year", String.valueOf(year));
        return post("api/Notice/DeleteMessage", formBody.build(), callback);
    }

    public Call readStatusMessage(String userId, String messageId, boolean isRead, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            formBody.add("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            formBody.add("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            formBody.add("brand", "3");
        }
        formBody.add("user_id", userId);
        formBody.add("message_id", messageId);
        formBody.add("is_read", String.valueOf(isRead));
        return post("api/Notice/ReadStatus", formBody.build(), callback);
    }

    public Call setNoticeSetting(String userId, String typeCode, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            formBody.add("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            formBody.add("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            formBody.add("brand", "3");
        }
        formBody.add("user_id", userId);
        formBody.add("type_code", typeCode);
        return post("api/Notice/SetNoticeSetting", formBody.build(), callback);
    }

    /**
     * appLaunchTime is passed through unchanged as a query parameter.
     */
    public Call getBanner(String userId, String appLaunchTime, Callback callback) {
        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.addQueryParameter("user_id", userId);
        httpUrlBuilder.addQueryParameter("app_launch_time", appLaunchTime);
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            httpUrlBuilder.addQueryParameter("brand", "3");
        }
        return get("api/Notice/GetBanner", httpUrlBuilder, callback);
    }

    /**
     * The disabled flag is sent as the text true or false.
     */
    public Call configBanner(String userId, String bannerId, boolean isBannerDisabled, Callback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (TextUtils.equals("sole", Parameter.BRAND_CODE)) {
            formBody.add("brand", "1");
        } else if (TextUtils.equals("spirit", Parameter.BRAND_CODE)) {
            formBody.add("brand", "2");
        } else if (TextUtils.equals("xterra", Parameter.BRAND_CODE)) {
            formBody.add("brand", "3");
        }
        formBody.add("user_id", userId);
        formBody.add("banner_id", bannerId);
        formBody.add("is_banner_disabled", String.valueOf(isBannerDisabled));
        return post("api/Notice/ConfigBanner", formBody.build(), callback);
    }

    /**
     * Writes the device's ANDROID_ID into the caller's request object before sending, so that
     * object is changed as a side effect. Brand and home user ID are then read back from it and
     * passed to the service as separate arguments alongside the body.
     */
    public retrofit2.Call<SrTrainingUploadExercisesApiData.ResponseData> srTrainingUploadExercises(final SrTrainingUploadExercisesApiData.RequestBodyData requestBodyData, final retrofit2.Callback<SrTrainingUploadExercisesApiData.ResponseData> callback) {
        requestBodyData.setDeviceId(Settings.Secure.getString(myApplication.getContentResolver(), Settings.Secure.ANDROID_ID));
        retrofit2.Call<SrTrainingUploadExercisesApiData.ResponseData> call = createExecuteService().srTrainingUploadWorkout(requestBodyData.getBrand(), requestBodyData.getHomeUserId(), requestBodyData);
        call.enqueue(callback);
        return call;
    }

    /**
     * Goes through the OTA service bound to its own base URL, with the platform argument fixed to
     * android_rom.
     */
    public retrofit2.Call<GetSrvoOtaUpdateInfo.ResponseData> getSrvoOtaUpdateInfo(String app_key, String system_version_id, String srvo_device_id, final retrofit2.Callback<GetSrvoOtaUpdateInfo.ResponseData> callback) {
        retrofit2.Call<GetSrvoOtaUpdateInfo.ResponseData> call = createExecuteSrvoOtaService().getSrvoOtaUpdateInfo(app_key, system_version_id, srvo_device_id, "android_rom");
        call.enqueue(callback);
        return call;
    }

    /**
     * The typed wrappers below all follow one pattern: create or reuse the service, build the
     * Retrofit call, enqueue it with the caller's callback and return it so it can be cancelled.
     * Retrofit delivers these callbacks on the Android main thread.
     */
    public retrofit2.Call<SrTrainingGetExercisesApiData.ResponseData> getExercises(final SrTrainingGetExercisesApiData.RequestBodyData requestBodyData, final retrofit2.Callback<SrTrainingGetExercisesApiData.ResponseData> callback) {
        retrofit2.Call<SrTrainingGetExercisesApiData.ResponseData> call = createExecuteService().getExercises(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<SrTrainingGetExercisesDetailApiData.ResponseData> getExercisesDetail(final SrTrainingGetExercisesDetailApiData.RequestBodyData requestBodyData, final retrofit2.Callback<SrTrainingGetExercisesDetailApiData.ResponseData> callback) {
        retrofit2.Call<SrTrainingGetExercisesDetailApiData.ResponseData> call = createExecuteService().getExercisesDetail(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    /**
     * Blocks the calling thread until the response arrives and throws IOException on network
     * failure, so it must not run on the main thread.
     */
    public retrofit2.Response<SrTrainingGetExercisesDetailApiData.ResponseData> getExercisesDetailByNoCallBack(final SrTrainingGetExercisesDetailApiData.RequestBodyData requestBodyData) throws IOException {
        retrofit2.Call<SrTrainingGetExercisesDetailApiData.ResponseData> call = createExecuteService().getExercisesDetail(requestBodyData);
        return call.execute();
    }

    public retrofit2.Call<SrTrainingGetSRDetailDataApiData.ResponseData> getSRDetailData(final SrTrainingGetSRDetailDataApiData.RequestBodyData requestBodyData, final retrofit2.Callback<SrTrainingGetSRDetailDataApiData.ResponseData> callback) {
        retrofit2.Call<SrTrainingGetSRDetailDataApiData.ResponseData> call = createExecuteService().getSRDetailData(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<GetProgramsApiData.ResponseData> getProgramData(final GetProgramsApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetProgramsApiData.ResponseData> callback) {
        retrofit2.Call<GetProgramsApiData.ResponseData> call = createExecuteService().getProgramData(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<GetBannersApiData.ResponseData> getBanners(final GetBannersApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetBannersApiData.ResponseData> callback) {
        retrofit2.Call<GetBannersApiData.ResponseData> call = createExecuteService().getBanners(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<GetProgramsDetailApiData.ResponseData> getProgramsDetail(final GetProgramsDetailApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetProgramsDetailApiData.ResponseData> callback) {
        retrofit2.Call<GetProgramsDetailApiData.ResponseData> call = createExecuteService().getProgramsDetail(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<AddCustProgramApiData.ResponseData> addCustProgramApiData(final AddCustProgramApiData.RequestBodyData requestBodyData, final retrofit2.Callback<AddCustProgramApiData.ResponseData> callback) {
        retrofit2.Call<AddCustProgramApiData.ResponseData> call = createExecuteService().addCustProgramApiData(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<UpdateCustProgramApiData.ResponseData> updateCustProgram(final UpdateCustProgramApiData.RequestBodyData requestBodyData, final retrofit2.Callback<UpdateCustProgramApiData.ResponseData> callback) {
        retrofit2.Call<UpdateCustProgramApiData.ResponseData> call = createExecuteService().updateCustProgram(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<DeleteCustProgramApiData.ResponseData> deleteCustProgram(final DeleteCustProgramApiData.RequestBodyData requestBodyData, final retrofit2.Callback<DeleteCustProgramApiData.ResponseData> callback) {
        retrofit2.Call<DeleteCustProgramApiData.ResponseData> call = createExecuteService().deleteCustProgram(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public retrofit2.Call<UpdatePresetProgramApiData.ResponseData> updatePresetProgram(final UpdatePresetProgramApiData.RequestBodyData requestBodyData, final retrofit2.Callback<UpdatePresetProgramApiData.ResponseData> callback) {
        retrofit2.Call<UpdatePresetProgramApiData.ResponseData> call = createExecuteService().updatePresetProgram(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    /**
     * From here on the wrappers are declared synchronized, locking the same monitor as the
     * synchronized(this) blocks above. Because enqueue returns at once, the lock is held only
     * while the call is created.
     */
    public synchronized retrofit2.Call<GetVideoClassSummaryApiData.ResponseData> getVideoClassSummary(final GetVideoClassSummaryApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetVideoClassSummaryApiData.ResponseData> callback) {
        retrofit2.Call<GetVideoClassSummaryApiData.ResponseData> call = createExecuteService().getVideoClassSummary(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetVideoClassDetailApiData.ResponseData> getVideoClassDetail(final GetVideoClassDetailApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetVideoClassDetailApiData.ResponseData> callback) {
        retrofit2.Call<GetVideoClassDetailApiData.ResponseData> call = createExecuteService().getVideoClassDetail(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetConfigsSRTrainingApiData.ResponseData> getConfigsSRTraining(final retrofit2.Callback<GetConfigsSRTrainingApiData.ResponseData> callback) {
        retrofit2.Call<GetConfigsSRTrainingApiData.ResponseData> call = createExecuteService().getConfigsSRTraining();
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<SetClickSRTrainingApiData.ResponseData> setClickSRTraining(final SetClickSRTrainingApiData.RequestBodyData requestBodyData, final retrofit2.Callback<SetClickSRTrainingApiData.ResponseData> callback) {
        retrofit2.Call<SetClickSRTrainingApiData.ResponseData> call = createExecuteService().setClickSRTraining(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetClassTypeListApiData.ResponseData> getClassTypeList(final GetClassTypeListApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetClassTypeListApiData.ResponseData> callback) {
        retrofit2.Call<GetClassTypeListApiData.ResponseData> call = createExecuteService().getClassTypeList(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetClassListApiData.ResponseData> getClassList(final GetClassListApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetClassListApiData.ResponseData> callback) {
        retrofit2.Call<GetClassListApiData.ResponseData> call = createExecuteService().getClassList(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetVideoDetailApiData.ResponseData> getVideoDetail(final GetVideoDetailApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetVideoDetailApiData.ResponseData> callback) {
        retrofit2.Call<GetVideoDetailApiData.ResponseData> call = createExecuteService().getVideoDetail(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<CompletedClassEventApiData.ResponseData> completedClassEvent(final CompletedClassEventApiData.RequestBodyData requestBodyData, final retrofit2.Callback<CompletedClassEventApiData.ResponseData> callback) {
        retrofit2.Call<CompletedClassEventApiData.ResponseData> call = createExecuteService().completedClassEvent(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetClassDetailApiData.ResponseData> getClassDetail(final GetClassDetailApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetClassDetailApiData.ResponseData> callback) {
        retrofit2.Call<GetClassDetailApiData.ResponseData> call = createExecuteService().getClassDetail(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetFavoritesApiData.ResponseData> getFavorites(final GetFavoritesApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetFavoritesApiData.ResponseData> callback) {
        retrofit2.Call<GetFavoritesApiData.ResponseData> call = createExecuteService().getFavorites(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetTopPicksForYouListApiData.ResponseData> getTopPicksForYouList(final GetTopPicksForYouListApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetTopPicksForYouListApiData.ResponseData> callback) {
        retrofit2.Call<GetTopPicksForYouListApiData.ResponseData> call = createExecuteService().getTopPicksForYouList(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetPaymentLinkApiData.ResponseData> getPaymentLink(final GetPaymentLinkApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetPaymentLinkApiData.ResponseData> callback) {
        retrofit2.Call<GetPaymentLinkApiData.ResponseData> call = createExecuteService().getPaymentLink(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetSubscriptionPlansApiData.ResponseData> getSubscriptionPlans(final GetSubscriptionPlansApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetSubscriptionPlansApiData.ResponseData> callback) {
        retrofit2.Call<GetSubscriptionPlansApiData.ResponseData> call = createExecuteService().getSubscriptionPlans(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetUserSubscriptionPlanApiData.ResponseData> getUserSubscriptionPlan(final GetUserSubscriptionPlanApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetUserSubscriptionPlanApiData.ResponseData> callback) {
        retrofit2.Call<GetUserSubscriptionPlanApiData.ResponseData> call = createExecuteService().getUserSubscriptionPlan(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<ReDoUserSubscriptionPlanApiData.ResponseData> reDoUserSubscriptionPlan(final ReDoUserSubscriptionPlanApiData.RequestBodyData requestBodyData, final retrofit2.Callback<ReDoUserSubscriptionPlanApiData.ResponseData> callback) {
        retrofit2.Call<ReDoUserSubscriptionPlanApiData.ResponseData> call = createExecuteService().reDoUserSubscriptionPlan(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetLatestUploadsListApiData.ResponseData> getLatestUploadsList(final GetLatestUploadsListApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetLatestUploadsListApiData.ResponseData> callback) {
        retrofit2.Call<GetLatestUploadsListApiData.ResponseData> call = createExecuteService().getLatestUploadsList(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<ClassesFilterApiData.ResponseData> getClassFilterData(final ClassesFilterApiData.RequestBodyData requestBodyData, final retrofit2.Callback<ClassesFilterApiData.ResponseData> callback) {
        retrofit2.Call<ClassesFilterApiData.ResponseData> call = createExecuteService().getClassFilterData(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetUserSubscriptionStatusApiData.ResponseData> getUserSubscriptionStatus(final GetUserSubscriptionStatusApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetUserSubscriptionStatusApiData.ResponseData> callback) {
        retrofit2.Call<GetUserSubscriptionStatusApiData.ResponseData> call = createExecuteService().getUserSubscriptionStatus(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    /**
     * Runs synchronously while holding the instance lock. For the whole round trip, other threads
     * calling any synchronized member wait, including the session ID and re-login flag accessors
     * the interceptors use. This thread's own interceptors re-enter the lock without blocking.
     */
    public synchronized retrofit2.Response<GetUserSubscriptionStatusApiData.ResponseData> getUserSubscriptionStatusByNoCallback(final GetUserSubscriptionStatusApiData.RequestBodyData requestBodyData) throws IOException {
        retrofit2.Call<GetUserSubscriptionStatusApiData.ResponseData> call = createExecuteService().getUserSubscriptionStatus(requestBodyData);
        return call.execute();
    }

    public synchronized retrofit2.Call<GetUpdatePaymentLinkApiData.ResponseData> getUpdatePaymentLink(final GetUpdatePaymentLinkApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetUpdatePaymentLinkApiData.ResponseData> callback) {
        retrofit2.Call<GetUpdatePaymentLinkApiData.ResponseData> call = createExecuteService().getUpdatePaymentLink(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<CancelUserSubscriptionPlanApiData.ResponseData> cancelUserSubscriptionPlan(final CancelUserSubscriptionPlanApiData.RequestBodyData requestBodyData, final retrofit2.Callback<CancelUserSubscriptionPlanApiData.ResponseData> callback) {
        retrofit2.Call<CancelUserSubscriptionPlanApiData.ResponseData> call = createExecuteService().cancelUserSubscriptionPlan(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<DeletePaymentMathodApiData.ResponseData> deletePaymentMathod(final DeletePaymentMathodApiData.RequestBodyData requestBodyData, final retrofit2.Callback<DeletePaymentMathodApiData.ResponseData> callback) {
        retrofit2.Call<DeletePaymentMathodApiData.ResponseData> call = createExecuteService().deletePaymentMathod(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<PostBleSubscriptionApiData.ResponseData> postBleSubscription(final PostBleSubscriptionApiData.RequestBodyData requestBodyData, final retrofit2.Callback<PostBleSubscriptionApiData.ResponseData> callback) {
        retrofit2.Call<PostBleSubscriptionApiData.ResponseData> call = createExecuteService().postBleSubscription(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<PostSNSubscriptionApiData.ResponseData> postSNSubscription(final PostSNSubscriptionApiData.RequestBodyData requestBodyData, final retrofit2.Callback<PostSNSubscriptionApiData.ResponseData> callback) {
        retrofit2.Call<PostSNSubscriptionApiData.ResponseData> call = createExecuteService().postSNSubscription(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<ClickClassEventApiData.ResponseData> clickClassEvent(final ClickClassEventApiData.RequestBodyData requestBodyData, final retrofit2.Callback<ClickClassEventApiData.ResponseData> callback) {
        retrofit2.Call<ClickClassEventApiData.ResponseData> call = createExecuteService().clickClassEvent(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetVideoFeedFmTokenApiData.ResponseData> getVideoFeedFmToken(final GetVideoFeedFmTokenApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetVideoFeedFmTokenApiData.ResponseData> callback) {
        retrofit2.Call<GetVideoFeedFmTokenApiData.ResponseData> call = createExecuteService().getVideoFeedFmToken(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetCollectionsApiData.ResponseData> getCollections(final GetCollectionsApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetCollectionsApiData.ResponseData> callback) {
        retrofit2.Call<GetCollectionsApiData.ResponseData> call = createExecuteService().getCollections(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetCollectionByIdApiData.ResponseData> getCollectionById(final GetCollectionByIdApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetCollectionByIdApiData.ResponseData> callback) {
        retrofit2.Call<GetCollectionByIdApiData.ResponseData> call = createExecuteService().getCollectionById(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<DeleteCollectionDoneMarkApiData.ResponseData> deleteCollectionDoneMark(final DeleteCollectionDoneMarkApiData.RequestBodyData requestBodyData, final retrofit2.Callback<DeleteCollectionDoneMarkApiData.ResponseData> callback) {
        retrofit2.Call<DeleteCollectionDoneMarkApiData.ResponseData> call = createExecuteService().deleteCollectionDoneMark(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<PostFavoriteApiData.ResponseData> postFavorite(final PostFavoriteApiData.RequestBodyData requestBodyData, final retrofit2.Callback<PostFavoriteApiData.ResponseData> callback) {
        retrofit2.Call<PostFavoriteApiData.ResponseData> call = createExecuteService().postFavorite(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<DeleteFavoriteApiData.ResponseData> deleteFavorite(final DeleteFavoriteApiData.RequestBodyData requestBodyData, final retrofit2.Callback<DeleteFavoriteApiData.ResponseData> callback) {
        retrofit2.Call<DeleteFavoriteApiData.ResponseData> call = createExecuteService().deleteFavorite(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GetClassInstructorsApiData.ResponseData> getClassInstructors(final GetClassInstructorsApiData.RequestBodyData requestBodyData, final retrofit2.Callback<GetClassInstructorsApiData.ResponseData> callback) {
        retrofit2.Call<GetClassInstructorsApiData.ResponseData> call = createExecuteService().getClassInstructors(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    /**
     * Takes no body, so the server identifies the session only through the sessionId header the
     * header interceptor adds. Nothing here clears the stored sessionId.
     */
    public synchronized retrofit2.Call<WebApiBaseData> logout(final retrofit2.Callback<WebApiBaseData> callback) {
        retrofit2.Call<WebApiBaseData> call = createExecuteService().logout();
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<UpdateMeasurementUnitApiData.ResponseData> updateMeasurementUnit(final UpdateMeasurementUnitApiData.RequestBodyData requestBodyData, final retrofit2.Callback<UpdateMeasurementUnitApiData.ResponseData> callback) {
        retrofit2.Call<UpdateMeasurementUnitApiData.ResponseData> call = createExecuteService().updateMeasurementUnit(requestBodyData);
        call.enqueue(callback);
        return call;
    }

    /**
     * This call and the two after it hit endpoints whose names the header interceptor matches,
     * giving each request a fresh caller-ref-data UUID.
     */
    public synchronized retrofit2.Call<GetConnectedExternalServiceApiData.ResponseData> getConnectedExternalService(final retrofit2.Callback<GetConnectedExternalServiceApiData.ResponseData> callback) {
        retrofit2.Call<GetConnectedExternalServiceApiData.ResponseData> call = createExecuteService().getConnectedExternalService();
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<GarminStartUserAuthApiData.ResponseData> garminStartUserAuth(final retrofit2.Callback<GarminStartUserAuthApiData.ResponseData> callback) {
        retrofit2.Call<GarminStartUserAuthApiData.ResponseData> call = createExecuteService().garminStartUserAuth();
        call.enqueue(callback);
        return call;
    }

    public synchronized retrofit2.Call<WebApiBaseData> garminRevokeUserAuth(final retrofit2.Callback<WebApiBaseData> callback) {
        retrofit2.Call<WebApiBaseData> call = createExecuteService().garminRevokeUserAuth();
        call.enqueue(callback);
        return call;
    }

    /**
     * Keeps the session alive. It stores any sessionId header from a response and inspects
     * response bodies for the login-required error code. On that error, one thread logs in again
     * synchronously with the stored account and token, then replays the original request with the
     * new session ID. Other threads hold back while the flag is set: a thread that also got
     * login-required waits and replays, and one that got any other response waits and returns it
     * as it is.
     */
    private class ApiResponseGetSessionIdInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response;
            Request request = chain.request();
            String url = request.url().toString();
            // wait while another request is re-logging in, except for the login request itself
            if (isReLoginByTokenRun() && (url == null || !url.contains(LOGIN_API))) {
                // Polls every 50 ms until the flag clears; an interrupt is logged and polling
                // continues. The login request is exempt because the re-login thread sends its own
                // token login through this same interceptor while the flag is set, and waiting
                // there would never end.
                while (isReLoginByTokenRun()) {
                    Timber.d("ApiResponseGetSessionIdInterceptor -> request sleep");
                    try {
                        Thread.sleep(50);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
            // Continues to the gzip interceptor and the network. A sessionId response header from
            // any endpoint replaces the stored session ID at once, which is how the token login
            // below refreshes it before this thread continues.
            response = chain.proceed(request);
            String getSessionId = response.header("sessionId");
            if (getSessionId != null) {
                setSessionId(getSessionId);
            }

            // Re-login is attempted only when both an account and a login token are stored and
            // non-empty. Without them, responses are returned as they are, login-required errors
            // included.
            String account = SharedPreferencesHelper.getAccount(myApplication);
            String loginToken = SharedPreferencesHelper.getLoginToken(myApplication);

            if (account != null && !account.isEmpty() &&
                    loginToken != null && !loginToken.isEmpty()) {
                WebApiBaseData webApiBaseData = null;
                ResponseBody copyResponseBody = null;
                try {
                    // peekBody copies the body into a separate buffer, here up to its full length,
                    // and leaves the original unread for the caller. A body that is not JSON makes
                    // Gson throw, which is logged and leaves webApiBaseData null, so no re-login
                    // happens.
                    copyResponseBody = response.peekBody(Long.MAX_VALUE);
                    String copyResponseBodyStr = copyResponseBody.string();
                    Timber.d("ApiResponseGetSessionIdInterceptor -> reget copyResponseBodyStr=" + copyResponseBodyStr);
                    webApiBaseData = new Gson().fromJson(copyResponseBodyStr, WebApiBaseData.class);
                } catch (Exception e) {
                    Timber.e(e);
                } finally {
                    if (copyResponseBody != null) {
                        try {
                            copyResponseBody.close();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }
                // the server asks for a login: log in again with the stored token and retry the request
                if (webApiBaseData != null &&
                        webApiBaseData.getSysResponseMessage() != null &&
                        TextUtils.equals(webApiBaseData.getSysResponseMessage().getErrorCode(), ERROR_CODE_LOGIN_REQUIRED)) {
                    Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 01");
                    Timber.d("ApiResponseGetSessionIdInterceptor -> reget isReLoginByTokenRun=" + isReLoginByTokenRun());
                    // If another thread is already logging in, this one waits for it and then
                    // replays the request with whatever session ID that login produced, without
                    // logging in itself.
                    if (isReLoginByTokenRun()) {
                        Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 02");
                        while (isReLoginByTokenRun()) {
                            try {
                                Thread.sleep(50);
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 03");
                        // The replay is built from the request as this interceptor received it,
                        // which already holds the old sessionId header from AddHeaderInterceptor.
                        // The header is replaced here because chain.proceed continues past
                        // AddHeaderInterceptor, which will not stamp it again.
                        Request.Builder builder = request.newBuilder();
                        String getSessionIdAgain = getSessionId();
                        if (getSessionIdAgain != null) {
                            builder.removeHeader("sessionId");
                            builder.addHeader("sessionId", getSessionIdAgain);
                            Timber.d("ApiResponseGetSessionIdInterceptor -> loginWithToken -> intercept getSessionId");
                        }
                        try {
                            // The failed response is closed before the replay so its connection
                            // returns to the pool; the caller receives the replayed response
                            // instead.
                            response.close();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                        return chain.proceed(builder.build());
                    } else {
                        Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 04");
                        Response responseReGetSessionId = null;
                        // Setting the flag first makes requests on other threads hold back until
                        // this login finishes. The login runs synchronously through this same
                        // interceptor; its URL contains LOGIN_API, so it skips the wait, and its
                        // sessionId response header updates the stored session ID before control
                        // returns here.
                        setReLoginByTokenRun(true);
                        try {
                            responseReGetSessionId = loginWithTokenByNoCallBack(account, loginToken);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                        // The replay happens only if the HTTP call succeeded and the member data's
                        // response code is the string 1. The parsed member data is then stored in
                        // Global for the rest of the app.
                        if (responseReGetSessionId != null && responseReGetSessionId.isSuccessful()) {
                            MemberData memberData = null;
                            try {
                                // Reading the login body with string() consumes it, which is why
                                // the login response is only closed afterwards and never read
                                // again.
                                memberData = MemberData.objectFromData(responseReGetSessionId.body().string());
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                            if (memberData != null && memberData.getSys_response_message() != null &&
                                    TextUtils.equals(memberData.getSys_response_message().getCode(), "1")) {
                                Global.setMemberData(memberData);
                                Request.Builder builder = request.newBuilder();
                                String getSessionIdAgain = getSessionId();
                                if (getSessionIdAgain != null) {
                                    builder.removeHeader("sessionId");
                                    builder.addHeader("sessionId", getSessionIdAgain);
                                    Timber.d("ApiResponseGetSessionIdInterceptor -> loginWithToken -> intercept getSessionId");
                                }
                                try {
                                    responseReGetSessionId.close();
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                try {
                                    response.close();
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                // The flag is cleared only after the new session ID is stored, so
                                // waiting threads resume with it.
                                setReLoginByTokenRun(false);
                                Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 05");
                                return chain.proceed(builder.build());
                            }
                        }
                        // On any failure, whether an exception, an HTTP error or a code other than
                        // 1, the flag is cleared and the login response is closed. Control then
                        // falls through, returning the original login-required response to the
                        // caller.
                        setReLoginByTokenRun(false);
                        if (responseReGetSessionId != null) {
                            try {
                                responseReGetSessionId.close();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }
                        Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 06");
                    }
                } else if (isReLoginByTokenRun() && (url == null || !url.contains(LOGIN_API))) {
                    // Reached when this response was not login-required but a re-login started on
                    // another thread while the request was in flight. The thread waits for that
                    // login to end, then returns the response it already has without replaying it.
                    Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 07");
                    while (isReLoginByTokenRun()) {
                        Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 08");
                        try {
                            Thread.sleep(50);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                    Timber.d("ApiResponseGetSessionIdInterceptor -> reget sessionId 09");
                    return response;
                }
            }
            return response;
        }
    }

    /**
     * Runs first for every request from this client, including those Retrofit makes. It stamps
     * brand, app id and version, the current time in two forms, time zone, language, device ID, a
     * device description and country code, all read fresh on each request. myApplication must be
     * set, since the device ID and country code are read through it.
     */
    private class AddHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("brandCode", Parameter.BRAND_CODE);
            builder.addHeader("app", "HOME_ANDROID");
            // The app version header is a fixed string here, not read from the installed package.
            builder.addHeader("appVersion", "2.118");
            builder.addHeader("now", CalendarTool.getTime());
            // now is CalendarTool's formatted time, and nowMillis is the system clock in epoch
            // milliseconds.
            builder.addHeader("nowMillis", String.valueOf(Instant.now().toEpochMilli()));
            builder.addHeader("timeZone", CalendarTool.getTimeZoneId());
            builder.addHeader("lang", Locale.getDefault().getLanguage());
            builder.addHeader("clientDeviceId", Settings.Secure.getString(myApplication.getContentResolver(), Settings.Secure.ANDROID_ID));
            builder.addHeader("deviceInfo", "android " + Build.MANUFACTURER + " " + Build.MODEL + " os_version=" + Build.VERSION.RELEASE + " os_version_sdk_int=" + Build.VERSION.SDK_INT);
            builder.addHeader("resp_format", "old");
            Timber.d("AddHeaderInterceptor Locale.getDefault()=" + Locale.getDefault());
            Timber.d("AddHeaderInterceptor Locale.getDefault().getCountry()=" + Locale.getDefault().getCountry());
            Timber.d("AddHeaderInterceptor CountryCodeTool.getCountryCode(getMyApplication())=" + CountryCodeTool.getCountryCode(getMyApplication()));
            builder.addHeader("countryCode", CountryCodeTool.getCountryCode(getMyApplication()));
            // getMethod$okhttp is the Kotlin-mangled accessor for the builder's HTTP method. Every
            // method other than GET has its content-type header, matched case-insensitively,
            // replaced with application/json, including the form posts built above.
            if (!TextUtils.equals(builder.getMethod$okhttp(), "GET")) {
                builder.removeHeader("content-Type");
                builder.addHeader("Content-Type", "application/json");
            }
            // Garmin related endpoints get a random caller reference
            if (chain.request().url().toString() != null && (
                    chain.request().url().toString().contains("GetConnectedExternalService") ||
                            chain.request().url().toString().contains("GarminStartUserAuth") ||
                            chain.request().url().toString().contains("GarminRevokeUserAuth"))) {
                // A new random UUID per request, added only when the URL contains one of the three
                // external-service endpoint names checked above.
                builder.addHeader("caller-ref-data", UUID.randomUUID().toString());
            }
            // removeHeader before addHeader keeps a single sessionId header even when the request
            // already carried one. With no stored session, the request goes out without the
            // header.
            String getSessionId = getSessionId();
            if (getSessionId != null) {
                builder.removeHeader("sessionId");
                builder.addHeader("sessionId", getSessionId);
                Timber.d("connect -> intercept getSessionId");
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Compresses a request body only when the request already carries Content-Encoding: gzip,
     * compared case-sensitively. Nothing in this class sets that header, so the form posts built
     * here pass through unchanged.
     */
    class GzipRequestInerceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            String requestEncodingValue = originalRequest.header("Content-Encoding");
            if ((requestEncodingValue == null) || (!requestEncodingValue.equals("gzip"))) {
                return chain.proceed(originalRequest);
            }
            // Method and all headers are kept, so the Content-Encoding: gzip header still tells
            // the server the body is compressed.
            Request compressedRequest = originalRequest.newBuilder()
                    .method(originalRequest.method(), gzip(originalRequest.body()))
                    .build();
            return chain.proceed(compressedRequest);
        }

        /**
         * Wraps the original body so it is compressed while it is being written; the content type
         * stays that of the original body.
         */
        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                // Returning -1 tells OkHttp the length is unknown, so the body is sent with
                // chunked transfer encoding instead of a Content-Length header.
                @Override
                public long contentLength() {
                    return -1; // We don't know the compressed length in advance!
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // Closing gzipSink finishes the deflater and writes the gzip trailer; without
                    // it the server would receive an incomplete stream.
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    gzipSink.close();
                }
            };
        }
    }
}
