/*
 * Stand-in for a Wear OS watch with the app's watch side, which the Robolectric host does not have: while it is on,
 * it sends the heart rate it measures each second as a "/hr" message ({"heart": bpm, "time": UTC millis}) to the
 * app's WearListenerService, which it gets as the Wearable service does. The start command switches it on with
 * -Dstandin.watch=128 (the heart rate; or the environment variable STANDIN_WATCH).
 */
package standin.wear;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.wearable.MessageEvent;
import com.pelnelio.sole_v2.service.WearListenerService;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

public final class StandInWatch {
    public static final String PROPERTY = "standin.watch";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WearListenerService service;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            send("/hr", "{\"heart\":" + heartRate + ",\"time\":" + System.currentTimeMillis() + "}");
            handler.postDelayed(this, StandInWatch.class, 1000L);
        }
    };
    /** The heart rate the watch measures. */
    public int heartRate;

    public StandInWatch(int heartRate) {
        this.heartRate = heartRate;
    }

    /** Switches on the watch of -Dstandin.watch or STANDIN_WATCH (its heart rate); null without one. */
    public static StandInWatch switchOnFromProperty() {
        String bpm = System.getProperty(PROPERTY, System.getenv("STANDIN_WATCH"));
        if (bpm == null || bpm.isBlank()) return null;
        StandInWatch watch = new StandInWatch(Integer.parseInt(bpm.trim()));
        watch.switchOn();
        return watch;
    }

    /** Starts sending; a watch switched on before stops, as the phone pairs one watch. */
    public void switchOn() {
        handler.removeCallbacksAndMessages(StandInWatch.class);
        handler.postDelayed(tick, StandInWatch.class, 1000L);
    }

    private void send(String path, String data) {
        if (service == null) service = Robolectric.setupService(WearListenerService.class);
        // Called on the main looper here, whereas the Wearable service calls a
        // WearableListenerService on a background thread.
        service.onMessageReceived(new MessageEvent() {
            public int getRequestId() { return 1; }
            public String getPath() { return path; }
            public String getSourceNodeId() { return "standin-watch"; }
            public byte[] getData() { return data.getBytes(StandardCharsets.UTF_8); }
        });
    }
}
