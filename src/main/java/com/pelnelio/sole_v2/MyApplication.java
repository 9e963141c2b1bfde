/*
 * Sets up shared services once at startup and tracks live activities for the rest of the process.
 * onCreate registers lifecycle callbacks first. It then hands this object to the API, BLE and
 * notification singletons, opens two databases, and starts Facebook, Fresco, review, wear and
 * Mixpanel support. The callbacks keep a copy-on-write list of created activities, plus the latest
 * MainActivity, SrvoWorkoutActivity and VideoClassesWorkoutActivity, and clear each one on
 * destroy. Text-to-speech is created only when initTextToSpeech is called and is released by
 * textToSpeechShutdown.
 */
package com.pelnelio.sole_v2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.activity.SrvoWorkoutActivity;
import com.pelnelio.sole_v2.activity.VideoClassesWorkoutActivity;
import com.pelnelio.sole_v2.api.DyacoApi;
import com.pelnelio.sole_v2.api.DyacoGdprApi;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.manager.BleManager;
import com.pelnelio.sole_v2.manager.MixpanelManager;
import com.pelnelio.sole_v2.manager.MyNotificationManager;
import com.pelnelio.sole_v2.manager.SrvoWorkoutManager;
import com.pelnelio.sole_v2.manager.VideoClassesWorkoutManager;
import com.pelnelio.sole_v2.manager.WearServiceManager;
import com.pelnelio.sole_v2.roomDataBase.bleDevice.BleDeviceInfoDatabase;
import com.pelnelio.sole_v2.roomDataBase.srvo.SrvoRoomDatabase;
import com.pelnelio.sole_v2.service.FeedFMPlayerService;
import com.pelnelio.sole_v2.service.MyFirebaseService;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implementing CameraXConfig.Provider makes CameraX take its configuration from getCameraXConfig
 * when it initialises.
 */
public class MyApplication extends Application implements CameraXConfig.Provider {
    /**
     * Never edited in place: writers copy it, change the copy and swap it in under the lock, so a
     * list already returned by getActivityList is not altered here later.
     */
    private List<Activity> activityList = new ArrayList<>();
    private BleDeviceInfoDatabase bleDeviceInfoDatabase;
    private SrvoRoomDatabase srvoRoomDatabase;
    private MainActivity mainActivity;
    private SrvoWorkoutActivity srvoWorkoutActivity;
    /**
     * Stays null until setStatusBarHeight is called, so callers must handle null.
     */
    private Integer statusBarHeight;
    /**
     * Built during field initialisation, before onCreate runs, so at that point the databases and
     * singletons set up in onCreate do not exist yet.
     */
    private final SrvoWorkoutManager srvoWorkoutManager = new SrvoWorkoutManager(this);
    private ReviewManager reviewManager;
    /**
     * Filled only by the asynchronous review-flow request in onCreate; stays null until it
     * succeeds, and for good if it fails.
     */
    private ReviewInfo reviewInfo;
    private boolean isTtsOnOff = true;
    private VideoClassesWorkoutActivity videoClassesWorkoutActivity;
    private final VideoClassesWorkoutManager videoClassesWorkoutManager = new VideoClassesWorkoutManager(this);
    private FeedFMPlayerService feedFMPlayerService = null;
    /**
     * Null until initTextToSpeech runs, and null again after an ERROR init status or a shutdown.
     */
    private TextToSpeech textToSpeech = null;
    public WearServiceManager wearServiceManager;
    private MixpanelManager mixpanelManager;
    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            Timber.d("onActivityCreated activity=%s", activity.toString());

            // For example, with two activities pooled, the copy gets the third and replaces the
            // field, while anyone holding the old list still sees two.
            List<Activity> activityList = new ArrayList<>(getActivityList());     //Make the changes to the pool in a thread-safe manner.
            activityList.add(activity);
            setActivityList(activityList);
            Timber.d("onActivityCreated activityList.size()=%s", activityList.size());

            if (activity instanceof MainActivity) {
                // Written under the same monitor that getMainActivity reads under.
                synchronized (MyApplication.this) {
                    mainActivity = (MainActivity) activity;
                }
            }
            // The last one created wins: a second SrvoWorkoutActivity replaces the reference to
            // the first.
            if (activity instanceof SrvoWorkoutActivity) {
                srvoWorkoutActivity = (SrvoWorkoutActivity) activity;
            }
            if (activity instanceof VideoClassesWorkoutActivity) {
                videoClassesWorkoutActivity = (VideoClassesWorkoutActivity) activity;
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            Timber.d("onActivityStarted activity=%s", activity.toString());
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            Timber.d("onActivityResumed activity=%s", activity.toString());
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            Timber.d("onActivityPaused activity=%s", activity.toString());
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            Timber.d("onActivityStopped activity=%s", activity.toString());
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            Timber.d("onActivitySaveInstanceState activity=%s", activity.toString());
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            Timber.d("onActivityDestroyed activity=%s", activity.toString());

            List<Activity> activityList = new ArrayList<>(getActivityList());     //Make the changes to the pool in a thread-safe manner.
            // remove matches by equals; an activity that was never added leaves the list
            // unchanged.
            activityList.remove(activity);
            setActivityList(activityList);
            Timber.d("onActivityDestroyed activityList.size()=%s", activityList.size());

            if (activity instanceof MainActivity) {
                synchronized (MyApplication.this) {
                    BleManager.getInstance().destroy();//Release the BLE manager together with the main activity
                    mainActivity = null;
                }
            }
            if (activity instanceof SrvoWorkoutActivity) {
                srvoWorkoutActivity = null;
            }
            if (activity instanceof VideoClassesWorkoutActivity) {
                videoClassesWorkoutActivity = null;
            }
        }
    };

    @Override
    public void onCreate() {
        // The framework requires super.onCreate to run before any other setup.
        super.onCreate();

        // Registered before anything else, so every activity created after this point passes
        // through the callbacks.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);     //Application lifecycle

        Execute.getInstance().setMyApplication(this);   //Setting up Application to be shared globally
        DyacoApi.getInstance().myApplication = this;
        DyacoGdprApi.getInstance().setMyApplication(this);

        // Both databases are assigned only here, so their getters return null before onCreate.
        bleDeviceInfoDatabase = BleDeviceInfoDatabase.getDatabase(this);    //Initialize database
        srvoRoomDatabase = SrvoRoomDatabase.getDatabase(this.getApplicationContext());

        // Runs after the databases are assigned, so the BLE manager can already reach them through
        // this object.
        BleManager.getInstance().setMyApplication(this);    //Initialize BluetoothLE

        FacebookSdk.sdkInitialize(this);        //Facebook activates app
        AppEventsLogger.activateApp(this);      //App Event Logging

        MyNotificationManager.getInstance().setMyApplication(this);//Initializing Notification Management

        {
            //Make sure the Firebase messaging service component is enabled.
            ComponentName componentName = new ComponentName(this, MyFirebaseService.class);
            int componentEnabledSetting = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            int flags = PackageManager.DONT_KILL_APP;
            getPackageManager().setComponentEnabledSetting(componentName, componentEnabledSetting, flags);
        }

        //Fresco Initialise
        {
            // The main disk cache is capped at 500 * ByteConstants.MB.
            DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this).setMaxCacheSize(500 * ByteConstants.MB).build();//Disk cache limited to 500MB
            ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this).setMainDiskCacheConfig(diskCacheConfig).build();
            // Done in onCreate so Fresco is ready before any activity inflates image views.
            Fresco.initialize(this, config);
        }
        //Google App Rating Review Prompt Initialization
        {
            reviewManager = ReviewManagerFactory.create(this);
        }
        //wear service manager initialization
        {
            wearServiceManager = new WearServiceManager();
        }
        //Request the review info in advance.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
        //Mixpanel init
        {
            mixpanelManager = new MixpanelManager(this);

        }
    }

    public MainActivity getMainActivity() {
        // Uses the same lock as the write in onActivityCreated, so readers on other threads see
        // the latest value.
        synchronized (this) {
            return mainActivity;
        }
    }

    public SrvoWorkoutActivity getSrvoWorkoutActivity() {
        return srvoWorkoutActivity;
    }

    public Integer getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(Integer statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public SrvoWorkoutManager getSrvoWorkoutManager() {
        return srvoWorkoutManager;
    }

    public BleDeviceInfoDatabase getBleDeviceInfoDatabase() {
        return bleDeviceInfoDatabase;
    }

    public SrvoRoomDatabase getSrvoRoomDatabase() {
        return srvoRoomDatabase;
    }

    public ReviewManager getReviewManager() {
        return reviewManager;
    }

    public ReviewInfo getReviewInfo() {
        return reviewInfo;
    }

    public boolean isTtsOnOff() {
        return isTtsOnOff;
    }

    public void setTtsOnOff(boolean ttsOnOff) {
        isTtsOnOff = ttsOnOff;
    }

    public VideoClassesWorkoutActivity getVideoClassesWorkoutActivity() {
        return videoClassesWorkoutActivity;
    }

    public VideoClassesWorkoutManager getVideoClassesWorkoutManager() {
        synchronized (this) {
            return videoClassesWorkoutManager;
        }
    }

    public FeedFMPlayerService getFeedFMPlayerService() {
        return feedFMPlayerService;
    }

    public void setFeedFMPlayerService(FeedFMPlayerService feedFMPlayerService) {
        this.feedFMPlayerService = feedFMPlayerService;
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        //Only log errors from CameraX
        CameraXConfig.Builder builder = CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig());
        // Only messages at Log.ERROR or above from CameraX are logged.
        builder.setMinimumLoggingLevel(Log.ERROR);
        return builder.build();
    }

    /**
     * Returns the current snapshot; this class replaces it rather than editing it.
     */
    public List<Activity> getActivityList() {
        synchronized (this) {
            return activityList;
        }
    }

    /**
     * Only the lifecycle callbacks call this, each time with a fresh copy.
     */
    private void setActivityList(List<Activity> activityList) {
        synchronized (this) {
            this.activityList = activityList;
        }
    }

    /**
     * The engine starts asynchronously: the new instance is visible through getTextToSpeech at
     * once and is only set back to null later if onInit reports ERROR.
     */
    public void initTextToSpeech() {
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                Timber.d("initTextToSpeech -> OnInitListener status=%s", status);
                if (status == TextToSpeech.ERROR) {
                    textToSpeech = null;
                }
            }
        });
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public void textToSpeechShutdown() {
        // The null check lets this run before init or twice in a row; the field ends null either
        // way.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = null;
    }

    //Mixpanel
    public MixpanelManager getMixpanelManager() {
        return mixpanelManager;
    }

    /**
     * Replaces the manager built in onCreate for all later callers of getMixpanelManager.
     */
    public void setMixpanelManager(MixpanelManager mixpanelManager) {
        this.mixpanelManager = mixpanelManager;
    }


}
