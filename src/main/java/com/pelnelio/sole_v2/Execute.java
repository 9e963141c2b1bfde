/*
 * Builds and sends asynchronous HTTP requests to a single fixed backend for member accounts,
 * device links, training history, fitness goals, push tokens and in-app notices. Each public
 * method puts together form fields or query parameters for one endpoint path and passes them to
 * post or one of the get overloads. Those helpers resolve the path against the base address, and
 * connect then enqueues the request on one shared OkHttpClient that it creates on first use.
 * Results reach the caller only through the supplied Callback. Most requests carry
 * Parameter.BRAND_CODE, and the notice endpoints turn it into a numeric brand field.
 */
package com.pelnelio.sole_v2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.FileTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.type.MachineType;
import com.pelnelio.sole_v2.type.SortType;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import timber.log.Timber;

public class Execute {
    /**
     * Log tag used by bodyToString when reading a body fails.
     */
    private static final String TAG = "Execute";

    public static final String CODE = "code";
    public static final String MESSAGE = "sys_response_message";
    public static final String DATA = "sys_response_data";

    private static final String domain = "https://203.0.113.10";

    /**
     * Null until the first connect call, then reused by every request so all calls share one
     * connection pool. Reads and writes happen only while okHttpClientLock is held.
     */
    private static OkHttpClient okHttpClient = null;
    private static final Object okHttpClientLock = new Object();

    /**
     * Creates the shared client lazily and starts the request without blocking. The returned Call
     * is the only handle for cancelling the request, and some public methods drop it.
     */
    private static Call connect(Request request, final Callback callback) {
        // Holding the lock makes creation of the client happen once even if several threads send
        // their first request at the same time.
        synchronized (okHttpClientLock) {
            if (okHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Keeps up to 10 idle connections alive for 5 minutes each, so repeated calls to
                // the same host reuse sockets instead of reconnecting.
                builder.connectionPool(new ConnectionPool(10, 5, TimeUnit.MINUTES));
                // Connecting, writing and reading each fail after 30 seconds. OkHttp reports that
                // failure through the callback's onFailure.
                builder.connectTimeout(30, TimeUnit.SECONDS);
                builder.writeTimeout(30, TimeUnit.SECONDS);
                builder.readTimeout(30, TimeUnit.SECONDS);
                okHttpClient = builder.build();
            }

            Call call = okHttpClient.newCall(request);
            // enqueue returns at once, and OkHttp invokes the callback on its own dispatcher
            // thread, not the Android main thread. Callbacks that touch views must switch threads
            // themselves.
            call.enqueue(callback);

            return call;
        }
    }

    /**
     * Sends a POST to the base address plus url_path with the given body. Both form and multipart
     * bodies come through here.
     */
    private static Call post(String url_path, RequestBody formBody, Callback callback) {
        String reqUrl = domain + url_path;

        // The explicit form-urlencoded header is set for every POST. OkHttp replaces Content-Type
        // with the body's own media type when the body declares one, so multipart uploads still go
        // out as multipart.
        Request request = new Request.Builder()
                .url(reqUrl)
                .post(formBody)
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build();

        return connect(request, callback);
    }

    /**
     * Finishes a URL whose query parameters the caller has already added, by setting scheme, host
     * and path, then sends a GET. url_path must start with "/" because HttpUrl.Builder.encodedPath
     * rejects other paths.
     */
    private static Call get(String url_path, HttpUrl.Builder urlBuilder, Callback callback) {
        urlBuilder.scheme("https");
        String host = domain.replaceAll("https://", "");
        urlBuilder.host(host);
        urlBuilder.encodedPath(url_path);

        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .get()
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build();

        return connect(request, callback);
    }

    /**
     * GET without query parameters. The URL is made by plain concatenation, the same way post does
     * it.
     */
    private static Call get(String url_path, Callback callback) {
        String reqUrl = domain + url_path;

        Request request = new Request.Builder()
                .url(reqUrl)
                .get()
                .addHeader("content-Type", "application/x-www-form-urlencoded")
                .build();

        return connect(request, callback);
    }

    /**
     * Renders a request body as UTF-8 text for logging. It writes a copy into an okio Buffer and
     * reads it back. Any body containing "image/jpeg" is replaced by a short marker so image bytes
     * are not dumped. Any exception, including a request without a body, yields the fixed fallback
     * text instead.
     */
    private static String bodyToString(final Request request){
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            String temp = buffer.readUtf8();
            if (temp.contains("image/jpeg")) {
                temp = "is upload image";
            }
            return temp;
        } catch (final Exception e) {
            Log.e(TAG,"bodyToString : " + e.toString());
            return "did not work";
        }
    }

    /**
     * Registers an account. account and regist_type are always sent. password, name and email are
     * added only when non-null, so an absent value is left out of the form instead of being sent
     * empty. Country and time-zone offset are taken from the device when the call is made.
     */
    public static void regist(String account, String password, String regist_type, String name, String email, Callback callback) {
        String url = "/api/Member20/Regist";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", account);
        if (password != null) builder.add("password", password);
        builder.add("regist_type", regist_type);
        if (name != null) builder.add("name", name);
        if (email != null) builder.add("email", email);
        // Locale.getCountry returns a code such as "US", or an empty string when the default
        // locale has no country. An empty value is still sent.
        builder.add("country_code", Locale.getDefault().getCountry());
        builder.add("time_zone", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Same form as regist plus brand_code, posted to the login endpoint. The optional fields
     * follow the same null rule.
     */
    public static void login(String account, String password, String regist_type, String name, String email, Callback callback) {
        String url = "/api/Member20/Login";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", account);
        if (password != null) builder.add("password", password);
        builder.add("regist_type", regist_type);
        if (name != null) builder.add("name", name);
        if (email != null) builder.add("email", email);
        builder.add("brand_code",  Parameter.BRAND_CODE);
        builder.add("country_code", Locale.getDefault().getCountry());
        builder.add("time_zone", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * The brand value here comes from the caller as app_brand, not from Parameter.BRAND_CODE as in
     * most other requests.
     */
    public static void forgetPassword(String account, String app_brand, Callback callback) {
        String url = "/api/Member20/ForgetPassword";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", account);
        builder.add("app_brand", app_brand);

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Partial profile update keyed by account_no. Each profile field is added only when non-null,
     * so passing null leaves that field out of the request. The token argument is added
     * unconditionally under user_access_token.
     */
    public static void registUpdate(String account_no, String account, String password, String email, String name, String sex, String height, String weight, String birthday, String unit_type, String GarminToken, Callback callback) {
        String url = "/api/Member20/RegistUpdate";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        if (account != null) builder.add("account", account);
        if (password != null) builder.add("password", password);
        if (email != null) builder.add("email", email);
        if (name != null) builder.add("name", name);
        if (sex != null) builder.add("sex", sex);
        if (height != null) builder.add("height", height);
        if (weight != null) builder.add("weight", weight);
        if (birthday != null) builder.add("birthday", birthday);
        if (unit_type != null) builder.add("unit_type", unit_type);
        builder.add("user_access_token", GarminToken);
        builder.add("brand_code", Parameter.BRAND_CODE);

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Uploads a profile image as multipart form data. First it shrinks the file until its reported
     * size is at most 1024 KB. Then it sends account_no and the JPEG part. The file that is sent
     * is the last result of resizing, not necessarily the original.
     */
    public static void uploadMemberFile(Context context, String account_no, File filename, Callback callback) {
        File file;

        // Integer division truncates to whole KB. A 2,560,000-byte file gives 2500 KB and is
        // resized. A file of 1024*1024+1023 bytes gives exactly 1024 KB and passes without
        // resizing.
        long size = FileTool.getFolderSize(filename) / 1024; //KB
        long checkSize = size;
        Timber.d("uploadMemberFile -> checkSize before=%s", checkSize);

        // shrink the image until it is no larger than 1024 KB
        while (checkSize > 1024) //KB
        {
            file = FileTool.changeImgSize(context, filename);
            checkSize = FileTool.getFolderSize(file) / 1024; //KB

            // Each pass resizes the previous result rather than the original, so the size shrinks
            // step by step until the check passes.
            filename = file;
        }
        Timber.d("uploadMemberFile ->checkSize  after=%s", checkSize);

        String url = "/api/Member/UploadMemberFile";

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("account_no", account_no);

        if (filename != null) {
            MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
            // The part is labelled image/jpeg under a fixed file name whatever the real file is
            // called. The file content is read when OkHttp writes the body, not here.
            builder.addFormDataPart("filename", "headimg123456.jpg", RequestBody.create(MEDIA_TYPE_JPEG, filename));
        }

        MultipartBody multipartBody = builder.build();

        post(url, multipartBody, callback);
    }

    /**
     * Same multipart layout as uploadMemberFile but without any resizing, posted to a different
     * endpoint. With a null file only account_no is sent.
     */
    public static void uploadHeadImage(String account_no, File filename, Callback callback) {
        String url = "/api/Member20/UploadHeadImage";

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("account_no", account_no);

        if (filename != null) {
            MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
            builder.addFormDataPart("filename", "headimg123456.jpg", RequestBody.create(MEDIA_TYPE_JPEG, filename));
        }

        MultipartBody multipartBody = builder.build();

        post(url, multipartBody, callback);
    }

    /**
     * Account deletion needs only account_no plus the fixed api_token value.
     */
    public static void deleteMember(String account_no, Callback callback) {
        String url = "/api/Member20/DeleteMember";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);

        builder.add("api_token", "API_TOKEN_PLACEHOLDER");

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Identifies the member by account rather than account_no, unlike the removal counterpart
     * below.
     */
    public static void syncAddSyncDevice(String account, String device_id, Callback callback) {
        String url = "/api/Member/Sync_AddSynceDevice";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", account);
        builder.add("device_id", device_id);

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Unlinks a device from the member. It sends account_no, device_id and brand_code.
     */
    public static void deleteSyncLink(String account_no, String device_id, Callback callback)
    {
        String url = "/api/Member20/DeleteSyncLink";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("device_id",  device_id);
        builder.add("brand_code", Parameter.BRAND_CODE);

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Monthly training history query. Each list is sent as one comma-joined field and is left out
     * when null or empty. For example, months ["1","2","3"] become lstMonth=1,2,3. The enum
     * arguments are converted before sending: catalog_type through TypeTool, and sort_type as its
     * constant name in lower case.
     */
    public static void getTainingHistMonthData(String account_no, MachineType catalog_type, SortType sort_type, List<String> lstYear, List<String> lstMonth, List<String> lstCatalog_type, String str_smin, String str_emin, Callback callback) {
        String url = "/api/TrainingData/getTainingHistMonthData";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        if (catalog_type != null) builder.add("catalog_type", TypeTool.machineTypeToApiCatalogType(catalog_type));
        builder.add("brand_code", Parameter.BRAND_CODE);
        if (sort_type != null) builder.add("sort_type", sort_type.name().toLowerCase());

        if(lstYear !=null && lstYear.size() >0)
        {
            StringBuilder str= new StringBuilder();
            for(String year: lstYear ) {
                // The comma goes in front of every item except the first, so the joined value has
                // no leading or trailing separator.
                if(str.length()>0 ) str.append(",");
                str.append(year);
            }
            builder.add("lstYear", str.toString());
        }

        if(lstMonth !=null && lstMonth.size() >0)
        {
            StringBuilder str= new StringBuilder();
            for(String month: lstMonth ) {
                if(str.length()>0 ) str.append(",");
                str.append(month);
            }
            builder.add("lstMonth", str.toString());
        }

        if(lstCatalog_type !=null && lstCatalog_type.size() >0)
        {
            StringBuilder str_catalog= new StringBuilder();
            for(String catalog: lstCatalog_type ) {
                if(str_catalog.length()>0 ) str_catalog.append(",");
                str_catalog.append(catalog);
            }
            builder.add("lstCatalog_type", str_catalog.toString());
        }

        // The str_smin and str_emin values are passed through untouched, and each is sent only
        // when non-null.
        if (str_smin != null) builder.add("str_smin", str_smin);
        if (str_emin != null) builder.add("str_emin", str_emin);

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Returns the Call, unlike the month-data query, so the caller can cancel a search that is
     * still running.
     */
    public static Call getTainingHistMonthSearch(String account_no, MachineType catalog_type, String search_type, Callback callback)
    {
        String url = "/api/TrainingData/getTainingHistMonthSearch";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        if (catalog_type != null) builder.add("catalog_type", TypeTool.machineTypeToApiCatalogType(catalog_type));
        builder.add("search_type", search_type);
        builder.add("brand_code", Parameter.BRAND_CODE);

        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Home-screen data request. All four fields are sent unconditionally, with the brand code
     * added.
     */
    public static void getAppHomeData(String account_no, String catalog_type, String unit_type, Callback callback) {
        String url = "/api/TrainingData/getAppHomeData";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("catalog_type", catalog_type);
        builder.add("brand_code", Parameter.BRAND_CODE);
        builder.add("unit_type", unit_type);
        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Progress data for one catalog type, identified by account and brand.
     */
    public static void getTainingProgressData(String account_no, String catalog_type, Callback callback) {
        String url = "/api/TrainingData/getTainingProgressData";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("catalog_type", catalog_type);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Sends the device's current country and time-zone offset along with the member lookup, as
     * regist and login do.
     */
    public static void getMemberInfo(String account_no, Callback callback) {
        String url = "/api/Member20/getMemberInfo";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("brand_code", Parameter.BRAND_CODE);
        builder.add("country_code", Locale.getDefault().getCountry());
        builder.add("time_zone", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * data_type picks which series the server returns for the six-week view. Units are sent as
     * given.
     */
    public static void getTaining6WeeksData(String account_no, String data_type, String catalog_type, String unit_type, Callback callback) {
        String url = "/api/TrainingData/getTaining6WeeksData";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("data_type", data_type);
        builder.add("catalog_type", catalog_type);
        builder.add("unit_type", unit_type);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Best-result data for one catalog type. All fields are required.
     */
    public static void getPersonalBestData(String account_no, String catalog_type, Callback callback) {
        String url = "/api/TrainingData/getPersonalBestData";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("catalog_type", catalog_type);
        builder.add("brand_code", Parameter.BRAND_CODE);

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Looks up a single training record by trainh_no. No account is sent.
     */
    public static void getTrainingDataByNo(String trainh_no, Callback callback) {
        String url = "/api/TrainingData/getTrainingDataByNo";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("trainh_no", trainh_no);
        builder.add("brand_code", Parameter.BRAND_CODE);

        RequestBody formBody = builder.build();

        post(url, formBody, callback);
    }

    /**
     * Creates a goal. Every field is required and passed as a string. The Call is returned for
     * cancellation.
     */
    public static Call addGoalData(String account_no, String catalog_type, String time_frame, String target_name, String target_value, Callback callback) {
        String url = "/api/FitGoal/AddGoalData";

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no",   account_no);
        builder.add("brand_code",   Parameter.BRAND_CODE);
        builder.add("catalog_type", catalog_type);
        builder.add("time_frame",   time_frame);
        builder.add("target_name",  target_name);
        builder.add("target_value", target_value);

        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Changes only target_value on an existing goal identified by goal_no.
     */
    public static Call editGoalData(String account_no, String goal_no, String target_value, Callback callback) {
        String url = "/api/FitGoal/UpdateGoalData";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("goal_no", goal_no);
        builder.add("target_value", target_value);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * goal_no is optional. When it is null the request carries only account and brand.
     */
    public static Call getGoalData(String account_no, String goal_no, Callback callback) {
        String url = "/api/FitGoal/GetGoalData";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("brand_code", Parameter.BRAND_CODE);
        if (goal_no != null) builder.add("goal_no", goal_no);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);

    }

    /**
     * Deletes the goal named by goal_no for this account and brand.
     */
    public static Call deleteGoalData(String account_no, String goal_no, Callback callback) {
        String url = "/api/FitGoal/DeleteGoalData";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("goal_no", goal_no);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Sends a new strikes_value for the given goal.
     */
    public static Call updateStrike(String account_no, String goal_no, String strikes_value, Callback callback) {
        String url = "/api/FitGoal/UpdateStrike";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("goal_no", goal_no);
        builder.add("strikes_value", strikes_value);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Fetches the member's award data, scoped by brand.
     */
    public static Call getAwardData(String account_no, Callback callback) {
        String url = "/api/TrainingData/getAwardData";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Three-month summary with units chosen by the caller.
     */
    public static Call getTraining3MonthsData(String account_no, String catalog_type, String unit_type, Callback callback) {
        String url = "/api/TrainingData/getTraining3MonthsData";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("catalog_type", catalog_type);
        builder.add("unit_type", unit_type);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * lst_year is sent as one string. The caller must join several years itself, unlike
     * getTainingHistMonthData, which joins lists.
     */
    public static Call getTraining3MonthsForWorkout(String account_no, String catalog_type, String lst_year, Callback callback) {
        String url = "/api/TrainingData/getTraining3MonthsForWorkout";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("catalog_type", catalog_type);
        builder.add("lst_year", lst_year);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Trend variant of the three-month query. data_type selects the series.
     */
    public static Call getTraining3MonthsForTrend(String account_no, String catalog_type, String data_type, String unit_type, Callback callback) {
        String url = "/api/TrainingData/getTraining3MonthsForTrend";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("catalog_type", catalog_type);
        builder.add("data_type", data_type);
        builder.add("unit_type", unit_type);
        builder.add("brand_code", Parameter.BRAND_CODE);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Uploads one finished workout summary. The fixed fields are added first: api_token, account,
     * date, time zone, brand, model, category, in_out, unit and total_time. The optional
     * measurements are added only when non-null, so missing sensors are left out instead of sent
     * as empty strings.
     */
    public static Call syncUploadTrainingData(String account_no, String training_datetime, String model_code, MachineType category_code, String brand_type, String unit, String sales_version, String program_name,
                                              String total_time, String total_distance, String total_calories, String avg_hr, String avg_rpm,
                                              String avg_speed, String avg_watt, String avg_met, String avg_level, String avg_incline,
                                              String total_step, String avg_cadence, String mac_address, String trainh_process_data,
                                              Callback callback) {
        String url = "/api/TrainingDC/Sync_UploadTrainingData";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("api_token", "API_TOKEN_PLACEHOLDER");

        builder.add("account_no", account_no);
        builder.add("training_datetime", training_datetime);
        // The offset hour and zone name come from CalendarTool when the upload is built, not from
        // training_datetime. A workout uploaded later carries the time zone in effect at upload
        // time.
        builder.add("training_timezone_hour", String.valueOf(CalendarTool.getTimeZoneRawOffsetHour()));
        String TimezoneName = CalendarTool.getTimeZoneId();
        // The zone name field is left out when CalendarTool returns null.
        if (TimezoneName != null) builder.add("training_timezone_name", TimezoneName);
        builder.add("brand_code", Parameter.BRAND_CODE);
        builder.add("model_code", model_code);
        builder.add("category_code", TypeTool.machineTypeToApiCatalogType(category_code));
        if (brand_type != null) builder.add("brand_type", brand_type);

        builder.add("in_out", "0");
        builder.add("unit", unit);
        if (sales_version != null) builder.add("sales_version", sales_version);
        if (program_name != null) builder.add("program_name", program_name);

        builder.add("total_time", total_time);
        if (total_distance != null) builder.add("total_distance", total_distance);
        if (total_calories != null) builder.add("total_calories", total_calories);
        if (avg_hr != null) builder.add("avg_hr", avg_hr);
        if (avg_rpm != null) builder.add("avg_rpm", avg_rpm);
        if (avg_speed != null) builder.add("avg_speed", avg_speed);
        if (avg_watt != null) builder.add("avg_watt", avg_watt);
        if (avg_met != null) builder.add("avg_met", avg_met);
        if (avg_level != null) builder.add("avg_level", avg_level);
        if (avg_incline != null) builder.add("avg_incline", avg_incline);
        if (total_step != null) builder.add("total_step", total_step);
        if (avg_cadence != null) builder.add("avg_cadence", avg_cadence);
        builder.add("device_os_name", "Android");
        builder.add("device_os_name", Build.VERSION.RELEASE);

        if (mac_address != null) builder.add("mac_address", mac_address);
        if (trainh_process_data != null) builder.add("trainh_process_data", trainh_process_data);

        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Registers a push token for this account and device type. The Context is used only to read
     * the app's package name.
     */
    public static void UploadNoticeToken(Context context, String account_no, String Token, String type, Callback callback){

        String url = "/api/MemberDC/UploadNoticeToken20";

        RequestBody formBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("token", Token)
                .add("device_type", type)
                .add("app_package_name", context.getPackageName())
                .build();

        post(url, formBody, callback);
    }

    /**
     * Mirror of UploadNoticeToken with the same four fields, posted to the removal endpoint.
     */
    public static void CancelNoticeToken(Context context, String account_no , String Token, String type, Callback callback){

        String url = "/api/MemberDC/RemoveNoticeToken20";

        RequestBody formBody = new FormBody.Builder()
                .add("account_no", account_no)
                .add("token", Token)
                .add("device_type", type)
                .add("app_package_name", context.getPackageName())
                .build();

        post(url, formBody, callback);
    }

    /**
     * Deletes one training record, checked against the account and brand.
     */
    public static Call deleteTrainingDataByNo(String trainh_no, String account_no, Callback callback)
    {
        String url = "/api/TrainingData/DeleteTrainingDataByNo";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account_no", account_no);
        builder.add("trainh_no", trainh_no);
        builder.add("brand_code", Parameter.BRAND_CODE);

        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * Fetches a page of notice messages via GET query parameters, e.g. page 2 with page_size 20
     * gives page=2&page_size=20. Values are URL-encoded by HttpUrl.Builder.
     */
    public static Call getMessages(String user_id, int page, int page_size, Callback callback){
        String url = "/api/Notice/GetMessages";
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.addQueryParameter("user_id", user_id);
        builder.addQueryParameter("page", String.valueOf(page));
        builder.addQueryParameter("page_size", String.valueOf(page_size));
        // Three known brand codes map to brand 1, 2 or 3. Any other BRAND_CODE, including null,
        // sends no brand parameter. TextUtils.equals also treats null safely.
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "3");
        }

        return get(url, builder, callback);
    }

    /**
     * Same query-string form and brand mapping as getMessages, with only the user id.
     */
    public static Call getUnreadMessageCount(String user_id, Callback callback){
        String url = "/api/Notice/GetUnreadMessageCount";
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.addQueryParameter("user_id", user_id);
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "3");
        }

        return get(url, builder, callback);
    }

    /**
     * Booleans are sent as the text "true" or "false" via String.valueOf.
     */
    public static Call readAllStatus(String user_id, boolean isRead, Callback callback){
        String url = "/api/Notice/ReadAllStatus";
        FormBody.Builder builder = new FormBody.Builder();
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.add("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.add("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.add("brand", "3");
        }
        builder.add("user_id", user_id);
        builder.add("is_read", String.valueOf(isRead));
        RequestBody formBody = builder.build();

        return post(url,formBody, callback);
    }

    /**
     * month and year are ints turned into decimal text, e.g. 7 becomes "7".
     */
    public static Call deleteMessage(String user_id, String message_id, int month, int year, Callback callback){
        String url = "/api/Notice/DeleteMessage";
        FormBody.Builder builder = new FormBody.Builder();
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.add("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.add("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.add("brand", "3");
        }
        builder.add("user_id", user_id);
        builder.add("message_id", message_id);
        builder.add("month", String.valueOf(month));
        builder.add("year", String.valueOf(year));
        RequestBody formBody = builder.build();

        return post(url,formBody, callback);
    }

    /**
     * Sets the read state of a single message. Brand mapping and boolean encoding match
     * readAllStatus.
     */
    public static Call readStatusMessage(String user_id, String message_id, boolean is_read, Callback callback){
        String url = "/api/Notice/ReadStatus";
        FormBody.Builder builder = new FormBody.Builder();
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.add("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.add("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.add("brand", "3");
        }
        builder.add("user_id", user_id);
        builder.add("message_id", message_id);
        builder.add("is_read", String.valueOf(is_read));
        RequestBody formBody = builder.build();

        return post(url,formBody, callback);
    }

    /**
     * Sends type_code as given, with the brand mapping shared by the notice endpoints.
     */
    public static Call setNoticeSetting(String user_id, String type_code, Callback callback){
        String url = "/api/Notice/SetNoticeSetting";
        FormBody.Builder builder = new FormBody.Builder();
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.add("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.add("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.add("brand", "3");
        }
        builder.add("user_id", user_id);
        builder.add("type_code", type_code);
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }

    /**
     * GET with app_launch_time passed through untouched as a query parameter.
     */
    public static Call getBanner(String user_id, String app_launch_time, Callback callback){
        String url = "/api/Notice/GetBanner";
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.addQueryParameter("user_id", user_id);
        builder.addQueryParameter("app_launch_time", app_launch_time);
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.addQueryParameter("brand", "3");
        }

        return get(url, builder, callback);
    }

    /**
     * Turns a banner on or off for the user. is_banner_disabled is sent as "true" or "false".
     */
    public static Call configBanner(String user_id, String banner_id, boolean is_banner_disabled, Callback callback){
        String url = "/api/Notice/ConfigBanner";
        FormBody.Builder builder = new FormBody.Builder();
        if(TextUtils.equals("sole", Parameter.BRAND_CODE)){
            builder.add("brand", "1");
        }else if(TextUtils.equals("spirit", Parameter.BRAND_CODE)){
            builder.add("brand", "2");
        }else if(TextUtils.equals("xterra", Parameter.BRAND_CODE)){
            builder.add("brand", "3");
        }
        builder.add("user_id", user_id);
        builder.add("banner_id", banner_id);
        builder.add("is_banner_disabled", String.valueOf(is_banner_disabled));
        RequestBody formBody = builder.build();

        return post(url, formBody, callback);
    }
}
