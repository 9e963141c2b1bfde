/*
 * Bound service that holds at most one FeedFMPlayer. It registers itself with the application on
 * creation, builds the player from the running class's video detail and token, and releases the
 * player when destroyed. Clients reach the instance through LocalBinder.getService and then call
 * createFeedFMPlayer or the accessors.
 */
package com.pelnelio.sole_v2.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.activity.VideoClassesWorkoutActivity;
import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData;
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData;
import com.pelnelio.sole_v2.data.videoClass.VideoClassesDetailData;
import com.pelnelio.sole_v2.player.FeedFMPlayer;

/**
 * Plays the background music (Feed.fm) of the running video class; bound by the workout activities
 */
public class FeedFMPlayerService extends Service {

    /*--------------------Binder---------------------*/
    public class LocalBinder extends Binder {
        /**
         * Returns this same object, so it serves only clients in the same process.
         */
        public FeedFMPlayerService getService() {
            return FeedFMPlayerService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    /**
     * Null until createFeedFMPlayer succeeds or the setter supplies a player, and null again after
     * onDestroy.
     */
    private FeedFMPlayer videoFeedFMPlayer = null;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((MyApplication) getApplication()).setFeedFMPlayerService(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released before clearing, so the getter returns null once the service is gone.
        if (videoFeedFMPlayer != null) {
            videoFeedFMPlayer.release();
            videoFeedFMPlayer = null;
        }
        MyApplication myApplication = (MyApplication) getApplication();
        // Clears the application's reference only while it still points at this instance, leaving
        // any other registered instance in place.
        if (myApplication.getFeedFMPlayerService() == this) {
            myApplication.setFeedFMPlayerService(null);
        }
    }

    public FeedFMPlayer getVideoFeedFMPlayer() {
        return videoFeedFMPlayer;
    }

    public void setVideoFeedFMPlayer(FeedFMPlayer videoFeedFMPlayer) {
        this.videoFeedFMPlayer = videoFeedFMPlayer;
    }

    /**
     * Makes the player of the running class (a video class, or an SRVO video class) once its video detail and its
     * Feed.fm token are known and the class has background music
     */
    public void createFeedFMPlayer() {
        MyApplication myApplication = (MyApplication) getApplication();
        GetVideoDetailApiData.ResponseData.SysResponseData videoData = null;
        GetVideoFeedFmTokenApiData.VideoFeedFmToken tokenData = null;

        VideoClassesWorkoutActivity videoClassesWorkoutActivity = myApplication.getVideoClassesWorkoutActivity();
        VideoClassesDetailData srvoVideoClassesData = myApplication.getSrvoWorkoutManager().getVideoClassesData();
        // The activity's view model wins when both sources exist; with neither, both values stay
        // null and the method returns at the check below.
        if (videoClassesWorkoutActivity != null) {
            videoData = videoClassesWorkoutActivity.getViewModel().getSysResponseData().getValue();
            tokenData = videoClassesWorkoutActivity.getViewModel().getVideoFeedFmTokenData().getValue();
        } else if (srvoVideoClassesData != null) {
            videoData = srvoVideoClassesData.getVideoDetailData();
            tokenData = srvoVideoClassesData.getVideoFeedFmTokenData();
        }

        // Boolean.TRUE.equals treats a null music flag as false. Any missing piece returns early
        // and leaves the current player unchanged.
        if (videoData == null || !Boolean.TRUE.equals(videoData.isEnabledBackgroundMusic())
                || tokenData == null || tokenData.getToken() == null || tokenData.getSecret() == null) {
            return;
        }
        videoFeedFMPlayer = new FeedFMPlayer(myApplication, videoData, tokenData.getToken(), tokenData.getSecret());
    }
}
