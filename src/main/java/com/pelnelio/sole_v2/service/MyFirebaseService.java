/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each incoming message is handed to
 * MyNotificationManager, which builds the notification. A refreshed token is saved in
 * Parameter.token and then sent to the server for the current member. The upload happens only when
 * member data with a guseruuid exists and the token is non-empty. A failed upload is only logged,
 * and a response is ignored.
 */
package com.pelnelio.sole_v2.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelnelio.sole_v2.Global;
import com.pelnelio.sole_v2.Parameter;
import com.pelnelio.sole_v2.api.Execute;
import com.pelnelio.sole_v2.manager.MyNotificationManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import timber.log.Timber;

public class MyFirebaseService extends FirebaseMessagingService {

    /***************************************************************************************************
     * override function
     ***************************************************************************************************/
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
    }

    /**
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // The whole RemoteMessage is passed on unchanged; this service does not inspect data or
        // notification payloads itself.
        MyNotificationManager.getInstance().sendNotificationFromFcm(remoteMessage);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Timber.i("token %s", token);

        // The token is stored before the upload because uploadNoticeToken reads Parameter.token,
        // not a parameter.
        Parameter.token = token;
        uploadNoticeToken();
    }

    /***************************************************************************************************
     * private function
     ***************************************************************************************************/
    /**
     * 上傳 notice token 給 server
     */
    private void uploadNoticeToken() {
        // Without a logged-in member, or before the response data is loaded, the upload is skipped
        // and nothing else in this class retries it later.
        if (Global.getMemberData() != null && Global.getMemberData().getSys_response_data() != null) {
            if (Global.getMemberData().getSys_response_data().getGuseruuid() != null && !Parameter.token.isEmpty()) {
                //call api
                Execute.getInstance().UploadNoticeToken(getApplicationContext(), Global.getMemberData().getSys_response_data().getGuseruuid(), Parameter.token, "1", new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Timber.e(e);
                    }

                    // The server's reply is not read, so a rejected upload goes unnoticed here.
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                    }
                });
            }
        }
    }

}
