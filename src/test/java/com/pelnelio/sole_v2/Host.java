package com.pelnelio.sole_v2;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.LocaleManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import standin.ble.StandInBleDevice;
import standin.ble.StandInBleDevices;
import standin.google.StandInGoogleSignIn;
import standin.wear.StandInWatch;
import stubs.server.MemberApiServer;

/**
 * The host's part of a run of the app under Robolectric, shared by the start command and the job tests: the member
 * API stand-in, the device's settings, bound services, the user's answers to permission requests, the
 * activity stack Android keeps, and time passing with the network answers arriving.
 */
public final class Host {
    public static final String ANDROID_ID = "5a1e0c0ffee00042";
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static ShadowActivity.PermissionsRequest answered;
    private static boolean realTime;
    private static boolean restarting;

    private Host() {
    }

    /**
     * Runs each test with a fresh member API stand-in that listens before the application is created (Parameter
     * reads its address once); the server's classes and the Gson they answer with stay outside the sandbox, so the
     * test reaches the same server and reads its answers.
     */
    public static final class Runner extends RobolectricTestRunner {
        public static MemberApiServer server;

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stubs.server.").doNotAcquirePackage("com.google.gson.").doNotAcquireClass(Runner.class.getName()).build();
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            server = new MemberApiServer().start();
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            try {
                awaitNetwork(); // calls still on their way end before the app is torn down
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            super.afterTest(method, bootstrappedMethod);
        }

        @Override
        protected void finallyAfterTest(FrameworkMethod method) {
            super.finallyAfterTest(method);
            server.stop();
        }

        /** waits (in real time, at most 20 s) while OkHttp runs a call or a dispatcher thread takes one up; true if it had to wait */
        public static boolean awaitNetwork() throws InterruptedException {
            boolean waited = false;
            for (long stop = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < stop; waited = true) {
                if (!okHttpBusy()) {
                    Thread.sleep(1); // a call handed to a waiting dispatcher thread shows once that thread runs
                    if (!okHttpBusy()) break;
                }
                Thread.sleep(5);
            }
            return waited;
        }

        /** a call runs (its thread is named after its address) or a dispatcher thread is on its way to one */
        private static boolean okHttpBusy() {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().startsWith("OkHttp http") || t.getName().equals("OkHttp Dispatcher") && t.getState() == Thread.State.RUNNABLE) return true;
            }
            return false;
        }
    }

    /**
     * bindService creates and connects the services the manifest declares, as Android does (every test: the
     * application binds Room's invalidation service when it is created); Retrofit, which finds itself on Android's
     * VM, hands its answers to the main thread as on a device
     */
    public static final class RealServices implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            System.setProperty("robolectric.bindRealServices", "true");
            if (Looper.getMainLooper() == null) Looper.prepareMainLooper();
            if (Thread.getDefaultUncaughtExceptionHandler() == null) { // Android's runtime has one, to which Mixpanel's hands on
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                    System.err.println("FATAL EXCEPTION: " + thread.getName());
                    e.printStackTrace();
                });
            }
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
    }

    /** a WebView is measured and placed as a plain View, as the web engine, which Robolectric lacks, does on a device */
    @Implements(WebView.class)
    public static class SizedWebView extends ShadowWebView {
        @RealObject private WebView webView;

        @Implementation
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            reflector(AsView.class, webView).onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(AsView.class, webView).setFrame(left, top, right, bottom);
        }

        @ForType(View.class)
        interface AsView {
            @Direct
            void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

            @Direct
            boolean setFrame(int left, int top, int right, int bottom);
        }
    }

    public static MemberApiServer server() {
        return Runner.server;
    }

    /** the device as the app finds it, then the launcher starts the app's main activity */
    public static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app); // FirebaseInitProvider's part, from the google-services values
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE); // the manifest's install-time ones
        // the startup provider's part (WorkManager), anew for each run: workers run on its own threads, delays and back-off pass with the app's time
        long wall = System.currentTimeMillis() - SystemClock.uptimeMillis();
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setClock(() -> wall + SystemClock.uptimeMillis()).build(),
                WorkManagerTestInitHelper.ExecutorsMode.USE_TIME_BASED_SCHEDULING);
        Camera.CameraInfo back = new Camera.CameraInfo(); // the back camera, which the QR scanner opens (the step scan reads a code)
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // sounds play (the scanner's beep)
        if (Boolean.getBoolean("standin.samsungHealth")) shadowOf(app.getPackageManager()).installPackage(samsungHealth()); // -Dstandin.samsungHealth=true
        if (!restarting) realTime = !StandInBleDevices.switchOnFromProperty(app).isEmpty(); // the Bluetooth devices in reach: -Dstandin.ble or STANDIN_BLE; they stay on through a restart
        StandInWatch.switchOnFromProperty(); // the Wear OS watch paired with the phone: -Dstandin.watch or STANDIN_WATCH
        if (!restarting) { // an earlier run's process ends: its activities go, and stop listening to the app's singletons
            close();
            ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null); // the view models' factory of the earlier process kept its Application
        }
        stack.clear();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        run(0);
        return top();
    }

    /**
     * switches on the named stand-in Bluetooth devices (see StandInBleDevices); from then on the app's time also
     * passes in real time, as the BLE library runs its delays on real-time timers
     */
    public static Map<String, StandInBleDevice> switchOnBle(String... names) {
        realTime = true;
        return StandInBleDevices.switchOn(RuntimeEnvironment.getApplication(), names);
    }

    /** a member of the server's, logged in on the log-in screen as the user would do it: the home screen is up */
    public static String startLoggedIn() throws Exception {
        String id = server().addMember("ann@example.com", "secret1", "Ann");
        start();
        for (String step : new String[]{"wait 3", "click btn_login", "type edt_email ann@example.com", "type edt_password secret1", "click btn_login", "wait 3"}) {
            Start.step(step);
        }
        return id;
    }

    /** the user closes the app and opens it again from the launcher: what it has stored stays */
    public static Activity restart() throws Exception {
        close();
        restarting = true;
        try {
            return start();
        } finally {
            restarting = false;
        }
    }

    /** the app closes: its activities go, and its windows (dialogs, pop-ups) with them */
    private static void close() {
        pauseTop();
        for (ActivityController<? extends Activity> c : stack) c.destroy();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        WindowManagerGlobal.getInstance().closeAllExceptView(null, null, null, null);
    }

    /** the activity on top, null once the app has closed */
    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private static void launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            if (StandInGoogleSignIn.answer(top(), intent)) return; // Google sign-in's account picker: -Dstandin.google
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) System.out.println("(opens outside the app: " + intent.toUri(0) + ")");
            return;
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        boolean toFront = (intent.getFlags() & (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0;
        for (ActivityController<? extends Activity> c : stack) {
            if (toFront && type.isInstance(c.get())) {
                stack.remove(c);
                pauseTop();
                stack.add(c);
                c.newIntent(intent).restart().resume();
                return;
            }
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent);
        Activity caller = top();
        ShadowActivity.IntentForResult asked = null;
        while (caller != null && asked == null && (asked = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            if (!asked.intent.filterEquals(intent)) asked = null;
        }
        if (asked != null) shadowOf(started.get()).setCallingActivity(caller.getComponentName()); // started for a result: it learns who asked
        pauseTop();
        stack.add(started.setup());
    }

    private static void pauseTop() {
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
    }

    /** finished activities leave the stack; the one below gets their result and comes back */
    private static boolean closeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (wasTop) c.pause();
            c.stop().destroy();
            if (i > 0) {
                ShadowActivity finished = shadowOf(c.get());
                shadowOf(stack.get(i - 1).get()).receiveResult(c.getIntent(), finished.getResultCode(), finished.getResultIntent());
                if (wasTop) stack.get(i - 1).restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    /** the Samsung Health app, installed on the device */
    public static PackageInfo samsungHealth() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.sec.android.app.shealth";
        return info;
    }

    /** the device is online: the work the app enqueued for when the network is up may run */
    private static void online() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
            WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work.getId());
        }
    }

    /** the user allows what the app asks for in the system's permission dialog */
    private static boolean answerPermissions() {
        Activity top = top();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request == null || request == answered) return false;
        answered = request;
        shadowOf(top.getApplication()).grantPermissions(request.requestedPermissions);
        org.robolectric.util.ReflectionHelpers.setField(top, "mHasCurrentPermissionsRequest", false); // the answer ends the request: the next one is asked
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        return true;
    }

    /** the app's languages (AppCompatDelegate.setApplicationLocales) become its configuration and its activities are made anew, as Android 13+ does */
    private static boolean applyLocales() {
        Application app = RuntimeEnvironment.getApplication();
        LocaleList chosen = app.getSystemService(LocaleManager.class).getApplicationLocales();
        if (chosen.isEmpty() || chosen.get(0).equals(app.getResources().getConfiguration().getLocales().get(0))) return false;
        Locale locale = chosen.get(0);
        RuntimeEnvironment.setQualifiers("+" + locale.getLanguage() + (locale.getCountry().isEmpty() ? "" : "-r" + locale.getCountry()));
        for (ActivityController<? extends Activity> c : stack) {
            c.get().getResources().updateConfiguration(app.getResources().getConfiguration(), c.get().getResources().getDisplayMetrics());
            c.recreate();
        }
        return true;
    }

    /** waits (at most 10 s) while the app's own threads talk to the server */
    public static void until(java.util.function.BooleanSupplier done) throws Exception {
        for (long stop = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < stop; Thread.sleep(50)) run(100);
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /**
     * lets millis of the app's time pass: the main looper runs, requests on their way get their answers, started
     * activities come up, finished ones go, and permission requests are answered
     */
    public static void run(long millis) throws Exception {
        long end = SystemClock.uptimeMillis() + millis;
        do {
            online();
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                boolean changed = Runner.awaitNetwork() | answerPermissions() | closeFinished() | applyLocales();
                Intent started;
                while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    launch(started);
                    changed = true;
                }
                if (!changed && shadowOf(Looper.getMainLooper()).isIdle()) break;
            }
            long left = end - SystemClock.uptimeMillis();
            if (left > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
            if (left > 0 && realTime) Thread.sleep(Math.min(100, left));
        } while (SystemClock.uptimeMillis() < end);
    }
}
