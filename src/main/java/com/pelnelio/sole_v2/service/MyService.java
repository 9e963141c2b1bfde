/*
 * Bound service that fetches the logged-in member's monthly training history as soon as it is
 * created, then again each time a five-minute CountDownTimer finishes. Clients bind through
 * LocalBinder to call the service instance directly. A response with code "1" and non-null data is
 * passed to the main activity's Google Fit updater, provided the application is a MyApplication
 * with a main activity set. Destroying the service cancels the timer and clears the repeat flag,
 * so no further fetch is scheduled.
 */
package com.pelnelio.sole_v2.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import com.pelnelio.sole_v2.Execute;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.data.json.HistoryData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyService extends Service {
    private final String TAG = MyService.class.getSimpleName();

    /*--------------------Binder---------------------*/
    public class LocalBinder extends Binder {
        public MyService getService() {
            return MyService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Decides whether onFinish restarts the timer; it is false until startUploadData sets it and
     * is reset in onDestroy.
     */
    private boolean isRepeatGetData = false;

    // Fetches history data every five minutes while repeating is enabled
    private final CountDownTimer getDataCountDownTimer = new CountDownTimer(5*60*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Log.d(TAG, "getDataCountDownTimer onFinish");

            getData();

            // Cancelling before start restarts the countdown from a full five minutes, which turns
            // the one-shot timer into a repeating cycle.
            if (isRepeatGetData) {
                getDataCountDownTimer.cancel();
                getDataCountDownTimer.start();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        startUploadData();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDataCountDownTimer.cancel();
        isRepeatGetData = false;
    }

    public MyService() {
    }

    public void startUploadData(){
        // Calling onFinish directly fetches at once. On the first call the flag is still false, so
        // onFinish does not restart the timer, and the start below begins the first five-minute
        // wait.
        getDataCountDownTimer.onFinish();
        getDataCountDownTimer.cancel();
        isRepeatGetData = true;
        getDataCountDownTimer.start();
    }

    private void getData(){
        // With no member data the fetch is skipped, but the timer keeps cycling, so the next tick
        // tries again.
        if (Global.getMemberData() == null) {
            return;
        }

        Execute.getTainingHistMonthData(Global.getMemberData().getSys_response_data().getAccount_no(), null, null, null, null,
                null, null,null, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "getData -> onFailure Exception=" + e.toString());
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // The response body can be read only once, so it is stored and reused
                            // for logging and parsing.
                            String data = response.body().string();
                            Log.d(TAG, "getData -> onResponse data=" + data);

                            HistoryData historyData = HistoryData.objectFromData(data);
                            // Only code "1" counts as success. Other codes and null data are
                            // logged as network errors, and any exception from parsing is caught
                            // below.
                            if (historyData.getSys_response_message().getCode().equals("1")) {
                                if (historyData.getSys_response_data() != null) {
                                    if (getApplication() instanceof MyApplication) {
                                        MyApplication myApplication = (MyApplication) getApplication();

                                        if (myApplication.getMainActivity() != null) {
                                            myApplication.getMainActivity().updateGoogleFit.connectFit(historyData);
                                        }
                                    }
                                }else{
                                    Log.e(TAG, "getData -> network Exception");
                                }
                            }else{
                                Log.e(TAG, "getData -> network Exception");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getData -> onResponse Exception" + e);
                        }
                    }
                });
    }
}
