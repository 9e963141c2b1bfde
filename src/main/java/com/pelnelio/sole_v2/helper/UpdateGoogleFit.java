/*
 * Sends the app's training history and body measurements to Google Fit, and keeps a local
 * MyService bound for the life of a MainActivity. Building an instance registers a lifecycle
 * observer that binds the service on create and stops and unbinds it on destroy. The observer and
 * the service connection share isServiceConnection and myGoogleFitService. Both connectFit
 * overloads first check that the last signed-in account holds the fitnessOptions permissions. They
 * then either turn each non-Garmin training record into a Fit session carrying calorie, distance
 * and heart-rate data sets, or write a single height or weight point through the history client.
 * Every Fit call is asynchronous, and its outcome only reaches the log.
 */
package com.pelnelio.sole_v2.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.data.json.HistoryData;
import com.pelnelio.sole_v2.service.MyService;
import com.pelnelio.sole_v2.tools.CalendarTool;
import com.pelnelio.sole_v2.tools.TypeTool;
import com.pelnelio.sole_v2.type.MachineType;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class UpdateGoogleFit {
    private final static String TAG = UpdateGoogleFit.class.getSimpleName();

    /**
     * Shared by the permission checks in connectFit and by every getAccountForExtension call, so
     * the account used for reads and writes is requested with exactly these data types and access
     * levels.
     */
    public static FitnessOptions fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_WORKOUT_EXERCISE, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
            .build();

    private final MainActivity mActivity;
    /**
     * Set only by the service connection callbacks, so it is null until the bind completes and
     * after an unexpected disconnect; callers of getMyGoogleFitService must handle null.
     */
    private MyService myGoogleFitService = null;
    /**
     * Records that bindService has been called, so ON_CREATE binds at most once and ON_DESTROY
     * unbinds only a connection that exists.
     */
    private boolean isServiceConnection = false;

    /**
     * Selects which body measurement connectFit(FITBODYTYPE, String) writes.
     */
    public enum FITBODYTYPE{
        HEIGHT,
        WEIGHT
    }

    public UpdateGoogleFit(final MainActivity activity) {
        mActivity = activity;
        final Lifecycle lifecycle = mActivity.getLifecycle();
        // Removing first keeps the observer from being registered twice. Adding an observer to a
        // lifecycle already past CREATED replays ON_CREATE to it, so binding still happens when
        // the helper is created late.
        lifecycle.removeObserver(lifecycleObserver);
        lifecycle.addObserver(lifecycleObserver);
    }


    // Lifecycle ---------------------------------------------------------------------------------------------------------------------------------
    private final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            Log.d(TAG, "lifecycleObserver -> onCreate called");
            if (!isServiceConnection) {
                // BIND_AUTO_CREATE starts MyService if it is not running; the binder arrives later
                // in onServiceConnected.
                mActivity.bindService(new Intent(mActivity, MyService.class), serviceConnection, Context.BIND_AUTO_CREATE);
                isServiceConnection = true;
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            Log.d(TAG, "lifecycleObserver -> onStart called");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            Log.d(TAG, "lifecycleObserver -> onResume called");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            Log.d(TAG, "lifecycleObserver -> onPause called");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            Log.d(TAG, "lifecycleObserver -> onStop called");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            Log.d(TAG, "lifecycleObserver -> onDestroy called");
            // Stops the service only if its binder has arrived; myGoogleFitService keeps its last
            // value, because onServiceDisconnected is not called for a normal unbind.
            if (myGoogleFitService != null) {
                myGoogleFitService.stopSelf();
            }
            if (isServiceConnection) {
                mActivity.unbindService(serviceConnection);
                isServiceConnection = false;
            }
            // Detaches the observer so the destroyed activity's lifecycle no longer holds this
            // helper.
            mActivity.getLifecycle().removeObserver(lifecycleObserver);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void onAny() {
            Log.d(TAG, "lifecycleObserver -> onAny called");
        }
    };



    // Service -----------------------------------------------------------------------------------------------------------------------------------
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            Log.d(TAG, "serviceConnection -> onServiceConnected componentName=" + componentName.toString());
            // The cast requires MyService to return its LocalBinder from onBind, which only works
            // for a binding in the same process.
            MyService.LocalBinder localBinder = (MyService.LocalBinder) service;
            myGoogleFitService = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "serviceConnection -> onServiceDisconnected componentName=" + componentName.toString());
            myGoogleFitService = null;
        }
    };

    public MyService getMyGoogleFitService() {
        return myGoogleFitService;
    }


    public void connectFit(HistoryData data) {
        // Without the permissions in fitnessOptions this overload does nothing; no permission
        // request is made here.
        boolean oAuthPermissionsApproved = GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(mActivity), fitnessOptions);

        if (oAuthPermissionsApproved) {
            // 確認傳入參數
            if ((data != null) && (data.getSys_response_data().size() != 0)) {
                // Each training entry is sent on its own; an exception on one entry, for example a
                // null brand code, is printed and the loop moves on.
                for (HistoryData.SysResponseDataBean bean : data.getSys_response_data()) {
                    for (HistoryData.SysResponseDataBean.TrainingListBean listBean : bean.getTraining_list()) {
                        try {
                            // Records carrying the Garmin brand code are skipped and never written
                            // to Fit.
                            if (!listBean.getBrand_code().equals(Parameter.BRAND_CODE_GARMIN)) {
                                addFit(mActivity, listBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // 跟 Google Fit 要資料
                // Set a start and end time for our data, using a start time of 1 week before this moment.
                Calendar calendar = Calendar.getInstance();
                Date now = new Date();
                calendar.setTime(now);
                long endTime = calendar.getTimeInMillis();
                // The window runs from seven days before now up to now, at the same time of day.
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                long startTime = calendar.getTimeInMillis();
                SessionReadRequest readRequest = new SessionReadRequest.Builder()
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .read(DataType.TYPE_SPEED)
                        .build();

                // Invoke the Sessions API to fetch the data with the query; only the outcome is logged.
                GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(mActivity, fitnessOptions);
                // The response is not read; success or failure is only logged.
                Fitness.getSessionsClient(mActivity, account).readSession(readRequest)
                        .addOnSuccessListener(new OnSuccessListener<SessionReadResponse>() {
                            @Override
                            public void onSuccess(SessionReadResponse response) {
                                Log.i(TAG, "Success to read session");
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.i(TAG, "Failed to read session");
                            }
                        });
            }
        }
    }

    public void connectFit(FITBODYTYPE type, String v) {
        boolean oAuthPermissionsApproved = GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(mActivity), fitnessOptions);

        if (oAuthPermissionsApproved) {
            // 確認傳入參數
            float value = 0;
            // An unparsable string leaves value at 0, which the check below rejects.
            try {
                value = Float.parseFloat(v);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Zero, negative or unparsable input writes nothing.
            if (value <= 0)
                return;

            // type must not be null; any value other than HEIGHT is written as weight.
            if (type.equals(FITBODYTYPE.HEIGHT)) {
                // The input is taken as centimetres and Fit receives metres, e.g. "175" becomes
                // 1.75.
                addFit(mActivity, DataType.TYPE_HEIGHT, Field.FIELD_HEIGHT, value / 100); // 單位公尺
                Log.d(TAG, "height: " + value / 100);
            } else {
                // Weight is passed through unchanged, with no unit conversion.
                addFit(mActivity, DataType.TYPE_WEIGHT, Field.FIELD_WEIGHT, value);
                Log.d(TAG, "weight: " + value);
            }
        }
    }

    /**
     * Builds one Fit session from a training record and inserts it. The record's datetime is the
     * session end, and total_time in seconds sets the start. Calories, distance and heart rate are
     * each attached as a data set only when they parse to a usable value.
     */
    public static void addFit(final Activity activity, HistoryData.SysResponseDataBean.TrainingListBean trainingBean) {
        /*
         * 訓練運動時間 Total Time
         * 平均心跳 Avg Heart Rate
         * 1. 消耗能量 Total Calories
         * 2. 跑步距離 Total Distance (單位 Km)
         * 3. 訓練機的種類
         * 4. 運動結束時間
         * */
        // 訓練運動時間 Total Time
        int time = -1;
        try {
            // Fractions are dropped by the int cast, e.g. "125.7" gives 125 seconds.
            time = (int) Float.parseFloat(trainingBean.getTotal_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Negative or unparsable time drops the whole record; zero passes and gives a session
        // whose start equals its end.
        if (time < 0)
            return;

        // 運動結束時間
        Date trainingDateTime = null;
        try {
            // A null or unparsable datetime leaves trainingDateTime null and drops the record
            // below.
            trainingDateTime = CalendarTool.transformStrToDate(trainingBean.getTraining_datetime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (trainingDateTime == null)
            return;

        // 計算開始和結束時間
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(trainingDateTime);
        long endTime = calendar.getTimeInMillis();
        // Start is the end minus the duration, e.g. an end of 18:30:00 with time 1800 gives a
        // start of 18:00:00.
        calendar.add(Calendar.SECOND, -time);
        long startTime = calendar.getTimeInMillis();

        // 訓練機的種類
        MachineType machineType = TypeTool.apiCatalogTypeToMachineType(trainingBean.getCategory_code());

        // A null machine type, or any type not matched below, keeps the RUNNING default.
        Log.d(TAG, "addFit machineType=" + machineType);

        // 解析訓練機器的種類, 對應 Google Fit 的活動類型
        String activityName = FitnessActivities.RUNNING;
        if (machineType != null) {
            try {
                switch (machineType) {
                    case TREADMILL:
                        activityName = FitnessActivities.RUNNING_TREADMILL;
                        break;
                    case BIKE:
                        activityName = FitnessActivities.BIKING_STATIONARY;
                        break;
                    case ELLIPTICAL:
                        activityName = FitnessActivities.ELLIPTICAL;
                        break;
                    case STEPPER:
                        activityName = FitnessActivities.STAIR_CLIMBING_MACHINE;
                        break;
                    case ROWER:
                        activityName = FitnessActivities.ROWING_MACHINE;
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }


        try {
            Log.d(TAG, "addFit startTime=" + startTime);
            Log.d(TAG, "addFit endTime=" + endTime);

            // Collects the session plus up to three data sets; each data set is added only if its
            // value passed its own check.
            SessionInsertRequest.Builder builder = new SessionInsertRequest.Builder();

            // Appending the current millis to the app name gives repeated inserts distinct session
            // identifiers; the description is the same for every activity type.
            builder.setSession(
                    new Session.Builder()
                            .setIdentifier(activity.getString(R.string.app_name) + " " + System.currentTimeMillis())
                            .setDescription("Running in Segments")
                            .setStartTime(startTime, TimeUnit.MILLISECONDS)
                            .setEndTime(endTime, TimeUnit.MILLISECONDS)
                            .setActivity(activityName)
                            .build()
            );


            // 消耗能量 Total Calories
            float calories = -1f;
            try {
                calories = Float.parseFloat(trainingBean.getTotal_calories());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "addFit totalCalories=" + calories);
            // Zero calories are still written; only negative or unparsable values are skipped.
            if (calories >= 0) {
                // Every data source here is tied to this app's package and marked raw, and each
                // data point spans the whole session interval.
                DataSource dataDource = new DataSource.Builder()
                        .setAppPackageName(activity.getPackageName())
                        .setDataType(DataType.AGGREGATE_CALORIES_EXPENDED)
                        .setType(DataSource.TYPE_RAW)
                        .build();
                DataSet calorieDataSet = DataSet.create(dataDource);
                DataPoint kcalDataPoint = DataPoint.builder(dataDource)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .setField(Field.FIELD_CALORIES, calories)
                        .build();
                Log.d(TAG, "addFit kcalDataPoint=" + kcalDataPoint);
                calorieDataSet.add(kcalDataPoint);
                builder.addDataSet(calorieDataSet);
            }


            // 跑步距離 Total Distance (單位 Km)
            float distance = -1f;
            try {
                distance = Float.parseFloat(trainingBean.getTotal_distance());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "addFit distanceKm=" + distance);
            if (distance >= 0) {
                DataSource dataSource = new DataSource.Builder()
                        .setAppPackageName(activity.getPackageName())
                        .setDataType(DataType.TYPE_DISTANCE_DELTA)
                        .setType(DataSource.TYPE_RAW)
                        .build();
                DataSet distanceDataSet = DataSet.create(dataSource);
                DataPoint.Builder builder1 = DataPoint.builder(dataSource)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
                // Rower and stepper distances are taken as metres already; the others are taken as
                // kilometres and scaled, e.g. 2.5 on a treadmill becomes 2500 m, while 2000 on a
                // rower stays 2000.
                if ((machineType == MachineType.ROWER) || (machineType == MachineType.STEPPER)) {
                    builder1.setField(Field.FIELD_DISTANCE, distance); // 單位公尺
                } else {
                    builder1.setField(Field.FIELD_DISTANCE, distance * 1000); // 單位公尺
                }
                DataPoint distanceDataPoint = builder1.build();
                Log.d(TAG, "addFit distanceDataPoint=" + distanceDataPoint);
                distanceDataSet.add(distanceDataPoint);
                builder.addDataSet(distanceDataSet);
            }


            // 平均心跳 Avg Heart Rate
            float hr = -1f;
            try {
                hr = Float.parseFloat(trainingBean.getAvg_hr());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "addFit hr=" + hr);
            // Unlike calories and distance, zero is skipped here, so only a positive average is
            // written.
            if (hr > 0) {
                DataSource dataSource = new DataSource.Builder()
                        .setAppPackageName(activity.getPackageName())
                        .setDataType(DataType.TYPE_HEART_RATE_BPM)
                        .setType(DataSource.TYPE_RAW)
                        .build();
                DataSet hrDataSet = DataSet.create(dataSource);
                // A single BPM point covering the whole session carries the average heart rate.
                DataPoint hrDataPoint = DataPoint.builder(dataSource)
                        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                        .setField(Field.FIELD_BPM, hr) // Avg Heart Rate
                        .build();
                Log.d(TAG, "addFit hrDataPoint=" + hrDataPoint);
                hrDataSet.add(hrDataPoint);
                builder.addDataSet(hrDataSet);
            }


            Log.d(TAG, "addFit builder=" + builder);

            // The insert is asynchronous; its result only reaches the log, and callers are not
            // told whether it succeeded.
            Fitness.getSessionsClient(activity, GoogleSignIn.getAccountForExtension(activity, fitnessOptions))
                    .insertSession(builder.build())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.d(TAG, "OnSuccess()");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e(TAG, "addFit -> onFailure Exception=" + e.getMessage());
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building the request; failures of the insert itself
            // arrive through the failure listener instead.
            e.printStackTrace();
        }
    }

    /**
     * Writes one value of the given type and field through the history client, using a window of
     * the last two hours.
     */
    public static void addFit(Activity activity, DataType dataType, Field field, float value) {
        // Set a start and end time for your data, using a start time of 2 hours before this moment.
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);

        long endTime = cal.getTimeInMillis();
        // The window ends now and starts two hours earlier.
        cal.add(Calendar.HOUR_OF_DAY, -2);
        long startTime = cal.getTimeInMillis();

        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(activity.getPackageName())
                .setDataType(dataType)
                .setType(DataSource.TYPE_RAW)
                .build();

        DataSet dataSet = DataSet.create(dataSource);

        DataPoint dataPoint;
        // Height and weight are instantaneous readings, so their point is stamped at endTime; any
        // other type spans the whole two-hour interval.
        if ((DataType.TYPE_HEIGHT.equals(dataType)) || (DataType.TYPE_WEIGHT.equals(dataType))) {
            dataPoint = DataPoint.builder(dataSource)
                    .setTimestamp(endTime, TimeUnit.MILLISECONDS)
                    .setField(field, value)
                    .build();
        } else {
            dataPoint = DataPoint.builder(dataSource)
                    .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                    .setField(field, value)
                    .build();
        }
        dataSet.add(dataPoint);
        // The request's interval must contain its data points; both the endTime stamp and the full
        // interval fall inside it.
        DataUpdateRequest request = new DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
        // updateData is asynchronous; as with session inserts, the outcome is only logged.
        Fitness.getHistoryClient(activity, GoogleSignIn.getAccountForExtension(activity, fitnessOptions))
                .updateData(request)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d(TAG, "OnSuccess()");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(TAG, "addFit -> onFailure Exception=" + e.getMessage());
                        e.printStackTrace();
                    }
                });
    }
}
