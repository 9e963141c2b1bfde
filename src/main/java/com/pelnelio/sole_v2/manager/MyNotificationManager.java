/*
 * Turns incoming FCM messages into posted notifications and, when the user taps one or one of its
 * buttons, turns the resulting MainActivity intent back into navigation or an outside action.
 * sendNotificationFromFcm sorts each message into one of two source kinds and reads that kind's
 * payload keys. It then builds a content PendingIntent and per-button PendingIntents that carry
 * those keys as extras, and posts the notification on a channel chosen by source.
 * receiveNotificationIntent reads the extras back, removing them as it goes, and hands off to the
 * button handler or to source-specific fragment navigation. The shared singleton holds the
 * application context, which setMyApplication must supply before anything is sent, and a running
 * counter used as notification id and request code.
 */
package com.pelnelio.sole_v2.manager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pelnelio.sole_v2.MyApplication;
import com.pelnelio.sole_v2.R;
import com.pelnelio.sole_v2.activity.MainActivity;
import com.pelnelio.sole_v2.broadcastReceiver.DyacoNotificationBroadcastReceiver;
import com.pelnelio.sole_v2.data.json.NotificationActionButtonListData;
import com.pelnelio.sole_v2.fragment.AwardFragment;
import com.pelnelio.sole_v2.fragment.MainFragment;
import com.pelnelio.sole_v2.fragment.inbox.InboxFragment;
import com.pelnelio.sole_v2.fragment.inbox.InboxMsgFragment;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

public class MyNotificationManager {

    /**
     * The keys from here through KEY_ACTION_BUTTON_LIST are read from the FCM data map for the
     * notification-center source. The four message keys are also reused as MainActivity intent
     * extras, so changing a value here changes both sides at once.
     */
    public static final String KEY_MESSAGE_ID = "message_id";
    public static final String KEY_MESSAGE_CATEGORY = "message_category";
    public static final String KEY_MESSAGE_PUBLISHED_TIME = "message_published_time";
    public static final String KEY_MESSAGE_URL = "message_url";
    public static final String KEY_BODY = "body";
    public static final String KEY_TITLE = "title";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_ACTION_BUTTON_LIST = "action_button_list";
    /**
     * Intent extra holding the notification id. Action-button intents set it to the value of count
     * so receiveNotificationIntent can cancel that notification.
     */
    public static String KEY_NOTIFICATION_ID = "NOTIFICATION_ID";
    /**
     * Intent extra holding one action button serialized by Gson. Whether it is present and parses
     * decides if receiveNotificationIntent treats the intent as a button press.
     */
    public static final String KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR = "NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR";

    /**
     * Data key, and also an intent extra in the fallback path of receiveNotification. A value
     * equal to KEY_NOTIFICATION_SOURCE_VALUE_NOTIFICATION_CENTER marks the notification-center
     * source; any other value, or no value, means VALTEDOR.
     */
    public static final String KEY_NOTIFICATION_SOURCE = "notification_source";
    public static final String KEY_NOTIFICATION_SOURCE_VALUE_NOTIFICATION_CENTER = "notification_center";


    //old id
    private static final String KEY_CHANNEL_ID_OLD = "com.pelnelio.sole_v2";

    /**
     * Channel for VALTEDOR messages, while NEWSLETTER below takes DYACO messages. The ids are
     * fixed so repeated createNotificationChannel calls reuse the same two channels.
     */
    public static final String KEY_CHANNEL_ID_NOTIFICATIONS = "NOTIFICATIONS";
    public static final String KEY_CHANNEL_ID_NEWSLETTER = "NEWSLETTER";

    /**
     * Data keys for the VALTEDOR source; keytype and keyvalue also travel as MainActivity intent
     * extras. KEY_DATA_TITLE has the same string as KEY_TITLE, so both sources read the title from
     * the same data entry.
     */
    public static final String KEY_DATA_KEY_TYPE = "keytype";
    public static final String KEY_DATA_KEY_VALUE = "keyvalue";
    public static final String KEY_DATA_TITLE = "title";
    public static final String KEY_DATA_MESSAGE = "message";

    /**
     * Context for Glide, the intents and the notification manager in sendNotificationFromFcm. It
     * stays null until setMyApplication runs.
     */
    private MyApplication myApplication;

    /**
     * Lazily created single instance; the null check and the first write both happen under
     * instanceLock in getInstance.
     */
    private static MyNotificationManager instance = null;
    private static final Object instanceLock = new Object();

    /**
     * Next notification id, also used as the content PendingIntent request code and inside
     * action-intent categories. It starts at 3 and is bumped after each post.
     * receiveNotificationIntent cancels only ids of 2 or more, so every id issued here passes that
     * check, while a missing extra (0) does not.
     */
    private int count = 3;

    /**
     * Source kinds of a push. The constant's name is written into the content intent and parsed
     * back with valueOf. Renaming a constant therefore makes intents already issued fail the
     * parse, fall through to the notification_source check and end as VALTEDOR.
     */
    public enum NotificationSourceType {

        /**
         * 來源是通知中心
         */
        DYACO,
        /**
         * 預設的舊推播方式
         */
        VALTEDOR

    }

    /**
     * Private so that getInstance is the way to obtain the manager.
     */
    private MyNotificationManager() {
    }

    /**
     * Synchronizes on instanceLock on every call, so two threads racing on first use still get the
     * same instance.
     */
    public static MyNotificationManager getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new MyNotificationManager();
            }
            return instance;
        }
    }

    /**
     * Must run before sendNotificationFromFcm, which passes this context to Glide, Intent and
     * NotificationManagerCompat.
     */
    public void setMyApplication(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    //--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##

    /**
     * 接收推播intent
     */
    public void receiveNotificationIntent(MainActivity mainActivity, Intent intent) {

        // Entry point for MainActivity intents from a content tap or a non-broadcast action
        // button. The button JSON decides the branch: if it parses, the button handler runs; if it
        // is missing, empty or unparsable, the intent is handled as a content tap.
        int notificationId = 0;
        try {
            notificationId = intent.getIntExtra(KEY_NOTIFICATION_ID, 0);
        } catch (Exception e) {
            Timber.e(e.fillInStackTrace());
        }
        Timber.d("openNotificationUrl notificationId=%s", notificationId);

        // Dismisses the notification the button belongs to, since pressing an action button does
        // not auto-cancel a notification the way a content tap with setAutoCancel does.
        if (notificationId >= 2) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mainActivity);
            notificationManager.cancel(notificationId);
        }

        String actionButtonListDataJsonStr = null;
        try {
            actionButtonListDataJsonStr = intent.getStringExtra(KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR);
        } catch (Exception e) {
            Timber.e(e.fillInStackTrace());
        }
        // Removed right after reading, so a later call with this same intent object sees no button
        // and goes to receiveNotification instead of repeating the action.
        intent.removeExtra(KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR);

        NotificationActionButtonListData notificationActionButtonListData = null;
        if (!TextUtils.isEmpty(actionButtonListDataJsonStr)) {

            try {
                // A parse failure is logged and leaves the data null, routing the intent to
                // receiveNotification.
                notificationActionButtonListData = NotificationActionButtonListData.objectFromData(actionButtonListDataJsonStr);
            } catch (Exception e) {
                Timber.e(e.fillInStackTrace());
            }
        }

        if (notificationActionButtonListData != null) {
            this.receiveNotificationActionButton(mainActivity, intent, notificationActionButtonListData);
        } else {
            this.receiveNotification(mainActivity, intent);
        }
    }

    /**
     * Performs one button's action by its actionType string: 1 opens a web link, 2 opens a
     * calendar insert screen, and 3 opens this app's store page. Any other value does nothing, and
     * failures to start an activity are logged, not rethrown.
     */
    private void receiveNotificationActionButton(MainActivity mainActivity, Intent intent, NotificationActionButtonListData notificationActionButtonListData) {

        if (TextUtils.equals(notificationActionButtonListData.getActionType(), "1")) { //open web link

            // URLUtil.isNetworkUrl accepts only http and https URLs, so other schemes and null
            // open nothing.
            if (URLUtil.isNetworkUrl(notificationActionButtonListData.getUrl())) {
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW); //ACTION_VIEW
                // NEW_TASK lets the viewer open in its own task rather than inside MainActivity's
                // stack.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setData(Uri.parse(notificationActionButtonListData.getUrl()));
                try {
                    mainActivity.startActivity(intent2);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
            }

        } else if (TextUtils.equals(notificationActionButtonListData.getActionType(), "2")) { //calendar

            // Without schedule data the button does nothing.
            if (notificationActionButtonListData.getScheduleData() != null) {

                Intent calendarIntent = new Intent(Intent.ACTION_INSERT);
                calendarIntent.setData(CalendarContract.Events.CONTENT_URI);
                if (!TextUtils.isEmpty(notificationActionButtonListData.getScheduleData().getTitle())) {
                    calendarIntent.putExtra(CalendarContract.Events.TITLE, notificationActionButtonListData.getScheduleData().getTitle());
                }
                if (!TextUtils.isEmpty(notificationActionButtonListData.getScheduleData().getDescription())) {
                    calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, notificationActionButtonListData.getScheduleData().getDescription());
                }
                // Location is put even when empty or null, whereas title and description are set
                // only when non-empty.
                calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, notificationActionButtonListData.getScheduleData().getLocation());

                // Begin and end are sent as epoch milliseconds. Converting through toInstant keeps
                // the moment the schedule's own zone meant: for example, 09:00 at +08:00 becomes
                // 01:00 UTC whatever the device zone is.
                ZonedDateTime startZonedDateTime = notificationActionButtonListData.getScheduleData().getStartDateTimeWithTimeZone();
                if (startZonedDateTime != null) {
                    calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startZonedDateTime.toInstant().toEpochMilli());
                }
                ZonedDateTime endZonedDateTime = notificationActionButtonListData.getScheduleData().getEndDateTimeWithTimeZone();
                if (endZonedDateTime != null) {
                    calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endZonedDateTime.toInstant().toEpochMilli());
                }
                // The event's zone is the device default, not the zone carried in the schedule
                // data. Begin and end stay correct because they are absolute instants.
                TimeZone timeZone = TimeZone.getDefault();
                calendarIntent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
                calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, notificationActionButtonListData.getScheduleData().isAllDay());

                if (!TextUtils.isEmpty(notificationActionButtonListData.getScheduleData().getRrule())) {
                    calendarIntent.putExtra(CalendarContract.Events.RRULE, notificationActionButtonListData.getScheduleData().getRrule());
                }

                try {
                    // Checks for a calendar handler first, so a device with none skips the action
                    // without an exception.
                    if (calendarIntent.resolveActivity(mainActivity.getPackageManager()) != null) {
                        mainActivity.startActivity(calendarIntent);
                    }
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
            }

        } else if (TextUtils.equals(notificationActionButtonListData.getActionType(), "3")) { //open app in play store

            // Tries the market scheme first. If no app handles it and startActivity throws, the
            // https store page is tried instead.
            String appPackageName = mainActivity.getPackageName();
            try {
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (Exception ex) {
                try {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e2) {
                    Timber.e(e2.fillInStackTrace());
                }
            }

        }

    }

    /**
     * Turns a content tap into navigation. The source kind comes from the enum-name extra; failing
     * that, from the notification_source extra; otherwise it is VALTEDOR. DYACO opens the inbox
     * message screen, and VALTEDOR opens a main-page section or an award page chosen by keytype.
     */
    private void receiveNotification(MainActivity mainActivity, Intent intent) {

        //判斷是從哪裡來的推播，做對應的處理
        String notificationSourceTypeStr = null;
        NotificationSourceType notificationSourceType = null;

        try {
            notificationSourceTypeStr = intent.getStringExtra(NotificationSourceType.class.getSimpleName());
            // valueOf throws on a null or unknown name. The exception is caught and logged,
            // leaving the type null for the fallback below.
            notificationSourceType = NotificationSourceType.valueOf(notificationSourceTypeStr);
        } catch (Exception exception) {
            Timber.e(exception);
        }

        if (notificationSourceType == null) {
            String dyacoNotificationSource = null;
            try {
                dyacoNotificationSource = intent.getStringExtra(KEY_NOTIFICATION_SOURCE);
            } catch (Exception e) {
                Timber.e(e.fillInStackTrace());
            }
            // Removed so a later call with the same intent cannot classify it as DYACO again.
            intent.removeExtra(KEY_NOTIFICATION_SOURCE);

            if (!TextUtils.isEmpty(dyacoNotificationSource)) {
                if (TextUtils.equals(dyacoNotificationSource, KEY_NOTIFICATION_SOURCE_VALUE_NOTIFICATION_CENTER)) {
                    notificationSourceType = NotificationSourceType.DYACO;
                }
            }
        }

        if (notificationSourceType == null) {
            notificationSourceType = NotificationSourceType.VALTEDOR; //default 舊的方式
        }

        String keyType = null;
        String keyValue = null;

        switch (notificationSourceType) {

            case DYACO:

                // Each message extra is removed after reading. These locals are assigned once,
                // which keeps them effectively final so the Runnables below can capture them;
                // reassigning one would stop this compiling.
                String messageCategory = intent.getStringExtra(KEY_MESSAGE_CATEGORY);
                intent.removeExtra(KEY_MESSAGE_CATEGORY);

                String messageId = intent.getStringExtra(KEY_MESSAGE_ID);
                intent.removeExtra(KEY_MESSAGE_ID);

                String messagePublishedTime = intent.getStringExtra(KEY_MESSAGE_PUBLISHED_TIME);
                intent.removeExtra(KEY_MESSAGE_PUBLISHED_TIME);

                String messageUrl = intent.getStringExtra(KEY_MESSAGE_URL);
                intent.removeExtra(KEY_MESSAGE_URL);

                // Navigation depends on the screen now shown. It aims for a stack of main page,
                // inbox list and, when url and published time exist, message detail.
                Fragment nowFragment = mainActivity.changeFragmentManager.getNowFragment();

                if (nowFragment instanceof MainFragment) { //首頁

                    InboxFragment inboxFragment = new InboxFragment();
                    mainActivity.changeFragmentManager.changePage(inboxFragment);

                    // Detail opens only when both url and published time are present; id and
                    // category may still be null.
                    if (messageUrl != null && messagePublishedTime != null) {
                        InboxMsgFragment inboxMsgFragment = InboxMsgFragment.newInstance(messageId, messageCategory, messagePublishedTime, messageUrl);
                        mainActivity.changeFragmentManager.changePage(inboxMsgFragment);

                    }

                } else if (nowFragment instanceof InboxFragment) { //通知列表

                    if (messageUrl != null && messagePublishedTime != null) {
                        InboxMsgFragment inboxMsgFragment = InboxMsgFragment.newInstance(messageId, messageCategory, messagePublishedTime, messageUrl);
                        mainActivity.changeFragmentManager.changePage(inboxMsgFragment);
                    }

                } else if (nowFragment instanceof InboxMsgFragment) { //通知內文

                    // Already on a message: pops back to the inbox list first, then opens the new
                    // message from the list in the callback.
                    mainActivity.changeFragmentManager.backToFragment(InboxFragment.class, new Runnable() {
                        @Override
                        public void run() {
                            if (messageUrl != null && messagePublishedTime != null) {
                                InboxMsgFragment inboxMsgFragment = InboxMsgFragment.newInstance(messageId, messageCategory, messagePublishedTime, messageUrl);
                                mainActivity.changeFragmentManager.changePage(inboxMsgFragment);
                            }
                        }
                    });

                } else {

                    MainFragment mainFragment = null;
                    try {
                        // Looks up the main page by tag. If it is not in the fragment manager,
                        // there is nothing to return to and the tap is dropped.
                        mainFragment = (MainFragment) mainActivity.changeFragmentManager.getFragmentManager().findFragmentByTag("MainFragment");
                    } catch (Exception e) {
                        Timber.e(e.fillInStackTrace());
                    }

                    if (mainFragment == null) {
                        return;
                    }

                    mainActivity.isNotCallGetBanner = true;

                    // Returns to the main page, then rebuilds the inbox list and message on top of
                    // it in the callback.
                    mainActivity.changeFragmentManager.backToFragment(MainFragment.class, new Runnable() {
                        @Override
                        public void run() {
                            InboxFragment inboxFragment = new InboxFragment();
                            mainActivity.changeFragmentManager.changePage(inboxFragment);

                            if (messageUrl != null && messagePublishedTime != null) {
                                InboxMsgFragment inboxMsgFragment = InboxMsgFragment.newInstance(messageId, messageCategory, messagePublishedTime, messageUrl);
                                mainActivity.changeFragmentManager.changePage(inboxMsgFragment);
                            }

                        }
                    });

                }

                break;

            case VALTEDOR:

                // Both extras are removed whether or not keytype is present, so a repeated call
                // with this intent does nothing.
                keyType = intent.getStringExtra(KEY_DATA_KEY_TYPE);
                keyValue = intent.getStringExtra(KEY_DATA_KEY_VALUE);

                intent.removeExtra(KEY_DATA_KEY_TYPE);
                intent.removeExtra(KEY_DATA_KEY_VALUE);

                if (keyType == null) {
                    return;
                }

                nowFragment = mainActivity.changeFragmentManager.getNowFragment();

                // Unknown keytype values are ignored.
                switch (keyType) {
                    // These scheduled reminder types all lead to the goal section. An existing
                    // main page is told to go there directly; otherwise a new one is created with
                    // the goal flag and shown.
                    case "weekly_sat_0900":
                    case "monthly_24th_0900":
                    case "monthly_16th_0900":
                    case "daily_1900":

                        if (nowFragment instanceof MainFragment) {
                            ((MainFragment) nowFragment).goGoal();
                        } else {
                            MainFragment mainFragment = new MainFragment();
                            mainFragment.setGoGoal(true);
                            mainActivity.changeFragmentManager.changePage(mainFragment);
                        }
                        break;

                    // Scrolls to the best list in the same two ways: directly on an existing main
                    // page, or through a flag on a new one.
                    case "personal_best":

                        Timber.d("getNowFragment: %s", nowFragment);

                        if (nowFragment instanceof MainFragment) {
                            ((MainFragment) nowFragment).setBestList();
                        } else {
                            MainFragment mainFragment = new MainFragment();
                            mainFragment.setIsScrollBest(true);
                            mainActivity.changeFragmentManager.changePage(mainFragment);
                        }
                        break;

                    // An award page needs keyvalue; without it nothing opens.
                    case "awards":
                        if (keyValue == null) {
                            break;
                        }
                        mainActivity.changeFragmentManager.changePage(new AwardFragment(keyValue));
                        break;
                    default:
                        break;
                }

                break;

        }

    }

    //--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##

    public void sendNotificationFromFcm(RemoteMessage remoteMessage) {

        // Builds and posts one notification from an FCM message. Each payload read is wrapped
        // separately, so one failing field leaves only that value null. Glide's get() below blocks
        // the calling thread until the image loads or fails.
        Timber.d("sendNotification 01");

        //判斷是從哪裡來的推播，做對應的處理
        NotificationSourceType notificationSourceType = null;

        String dyacoNotificationSource = null;
        try {
            dyacoNotificationSource = remoteMessage.getData().get(KEY_NOTIFICATION_SOURCE);
        } catch (Exception e) {
            Timber.e(e.fillInStackTrace());
        }

        // TextUtils.equals handles a null source, so a missing key falls to VALTEDOR.
        if (TextUtils.equals(dyacoNotificationSource, KEY_NOTIFICATION_SOURCE_VALUE_NOTIFICATION_CENTER)) {
            notificationSourceType = NotificationSourceType.DYACO;
        } else {
            notificationSourceType = NotificationSourceType.VALTEDOR; //default 舊的方式
        }

        String title = null;
        String body = null;
        Bitmap bitmap = null;
        String messageId = null;
        String messageCategory = null;
        String messagePublishedTime = null;
        String messageUrl = null;
        List<NotificationActionButtonListData> notificationActionButtonListData = null;
        // Filled only for DYACO messages whose button list parses. It stays empty for VALTEDOR,
        // which gets no buttons.
        ArrayList<NotificationCompat.Action> actionList = new ArrayList<NotificationCompat.Action>();
        String keyType = null;
        String keyValue = null;

        switch (notificationSourceType) {

            case DYACO:

                try {
                    title = remoteMessage.getData().get(KEY_TITLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    body = remoteMessage.getData().get(KEY_BODY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The image is fetched synchronously. A missing key skips it, and any load
                    // error leaves bitmap null, to be tried again from the notification payload
                    // below.
                    String imageUrl = remoteMessage.getData().get(KEY_IMAGE);
                    if (imageUrl != null) {
                        bitmap = Glide.with(myApplication)
                                .asBitmap()
                                .load(imageUrl)
                                .submit()
                                .get();
                    }
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                try {
                    messageCategory = remoteMessage.getData().get(KEY_MESSAGE_CATEGORY);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                try {
                    messageId = remoteMessage.getData().get(KEY_MESSAGE_ID);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                try {
                    messageUrl = remoteMessage.getData().get(KEY_MESSAGE_URL);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                try {
                    messagePublishedTime = remoteMessage.getData().get(KEY_MESSAGE_PUBLISHED_TIME);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }

                String actionButtonListJson = null;
                try {
                    actionButtonListJson = remoteMessage.getData().get(KEY_ACTION_BUTTON_LIST);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }

                if (!TextUtils.isEmpty(actionButtonListJson)) {

                    try {
                        // A parse failure leaves the list null, so the notification is posted
                        // without buttons.
                        notificationActionButtonListData = NotificationActionButtonListData.arrayFromData(actionButtonListJson);
                    } catch (Exception e) {
                        Timber.e(e.fillInStackTrace());
                    }
                }

                if (notificationActionButtonListData != null) {
                    for (NotificationActionButtonListData notificationActionButtonListData1 : notificationActionButtonListData) {

                        // Type 0 buttons go to a broadcast receiver instead of MainActivity. Every
                        // other type opens MainActivity, where receiveNotificationActionButton
                        // handles it.
                        if (TextUtils.equals(notificationActionButtonListData1.getActionType(), "0")) {

                            Intent webIntent = new Intent(myApplication, DyacoNotificationBroadcastReceiver.class); //The object you have to set is Application context, not Activity context
                            // PendingIntent matching ignores extras but compares categories, and
                            // every button shares request code 0, so this category keeps the
                            // buttons apart. With count 5, the third button gets <millis>_5_2;
                            // without a distinct category, FLAG_UPDATE_CURRENT would give all
                            // buttons the last button's JSON.
                            webIntent.addCategory(System.currentTimeMillis() + "_" + count + "_" + actionList.size()); //避免被視為同一個 PendingIntent
                            webIntent.putExtra(DyacoNotificationBroadcastReceiver.NOTIFICATION_ID, count);
                            webIntent.putExtra(DyacoNotificationBroadcastReceiver.KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR, new Gson().toJson(notificationActionButtonListData1));

                            // With FLAG_IMMUTABLE, the receiver gets the extras exactly as set
                            // here.
                            PendingIntent pendingWebIntent = PendingIntent.getBroadcast(myApplication, 0, webIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                            NotificationCompat.Action action = new NotificationCompat.Action.Builder(0, notificationActionButtonListData1.getLabel(), pendingWebIntent).build();

                            actionList.add(action);

                        } else {

                            Intent activityIntent = new Intent(myApplication, MainActivity.class);
                            // SINGLE_TOP hands the intent to a MainActivity already on top instead
                            // of stacking a new one.
                            activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            activityIntent.addCategory(System.currentTimeMillis() + "_" + count + "_" + actionList.size()); //避免被視為同一個 PendingIntent
                            activityIntent.putExtra(KEY_NOTIFICATION_ID, count);
                            activityIntent.putExtra(KEY_NOTIFICATION_ACTION_BUTTON_LIST_DATA_JSON_STR, new Gson().toJson(notificationActionButtonListData1));

                            PendingIntent pendingActivityIntent = PendingIntent.getActivity(myApplication, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                            NotificationCompat.Action action = new NotificationCompat.Action.Builder(0, notificationActionButtonListData1.getLabel(), pendingActivityIntent).build();

                            actionList.add(action);
                        }

                    }
                }

                break;

            case VALTEDOR:

                try {
                    // VALTEDOR uses message instead of body for the text. No image, message fields
                    // or buttons are read for it.
                    title = remoteMessage.getData().get(KEY_DATA_TITLE);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                try {
                    body = remoteMessage.getData().get(KEY_DATA_MESSAGE);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }

                try {
                    keyType = remoteMessage.getData().get(KEY_DATA_KEY_TYPE);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }
                try {
                    keyValue = remoteMessage.getData().get(KEY_DATA_KEY_VALUE);
                } catch (Exception e) {
                    Timber.e(e.fillInStackTrace());
                }

                break;

        }

        try {
            // Fields missing from the data map fall back to the notification payload when one
            // exists, for either source.
            if (title == null && remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (body == null && remoteMessage.getNotification() != null) {
                body = remoteMessage.getNotification().getBody();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If no data image loaded, tries the notification payload's image URL; any failure
            // leaves bitmap null and the picture style off.
            if (bitmap == null && remoteMessage.getNotification() != null) {
                bitmap = Glide.with(myApplication)
                        .asBitmap()
                        .load(remoteMessage.getNotification().getImageUrl())
                        .submit()
                        .get();
            }
        } catch (Exception exception) {
            Timber.e(exception.fillInStackTrace());
        }

        //##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##

        //開啟MainActivity
        Intent intent = new Intent(myApplication, MainActivity.class);
        // receiveNotification parses this enum name first to recover the source.
        intent.putExtra(NotificationSourceType.class.getSimpleName(), notificationSourceType.name());

        // Only non-null values are added, so receiveNotification sees the same gaps the payload
        // had. For DYACO the key fields stay null, and for VALTEDOR the message fields do.
        if (messageCategory != null) {
            intent.putExtra(KEY_MESSAGE_CATEGORY, messageCategory);
        }
        if (messageId != null) {
            intent.putExtra(KEY_MESSAGE_ID, messageId);
        }
        if (messageUrl != null) {
            intent.putExtra(KEY_MESSAGE_URL, messageUrl);
        }
        if (messagePublishedTime != null) {
            intent.putExtra(KEY_MESSAGE_PUBLISHED_TIME, messagePublishedTime);
        }

        if (keyType != null) {
            intent.putExtra(KEY_DATA_KEY_TYPE, keyType);
        }
        if (keyValue != null) {
            intent.putExtra(KEY_DATA_KEY_VALUE, keyValue);
        }

        // Request code count gives each notification its own content intent, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification still
        // shown. FLAG_ONE_SHOT lets it fire once.
        PendingIntent activityIntent = PendingIntent.getActivity(myApplication, count, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##

        //建立通知管理
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(myApplication);

        String channelTitle = myApplication.getString(R.string.notifications);

        int importance = NotificationManagerCompat.IMPORTANCE_HIGH;

        String channelId = KEY_CHANNEL_ID_NOTIFICATIONS; //固定一個ID

        // DYACO messages go to the newsletter channel and everything else to the notifications
        // channel; both use high importance.
        if (notificationSourceType == NotificationSourceType.DYACO) {
            channelTitle = myApplication.getString(R.string.newsletter);
            channelId = KEY_CHANNEL_ID_NEWSLETTER;
        } else {
            channelTitle = myApplication.getString(R.string.notifications);
            channelId = KEY_CHANNEL_ID_NOTIFICATIONS;
        }

        NotificationChannelCompat notificationChannelCompat = new NotificationChannelCompat.Builder(channelId, importance)
                .setName(channelTitle)
                .build();

        // Re-creating an existing channel does not change its importance, only its name, so a new
        // importance would need a new channel id.
        notificationManager.createNotificationChannel(notificationChannelCompat);

        //##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##

        //建立一個通知並顯示
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(myApplication, channelId);

        if (title != null) {
            notificationBuilder.setContentTitle(title);
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);

        if (body != null) {
            notificationBuilder.setContentText(body);
        }
        // With an image, the expanded view shows it as a big picture, and bigLargeIcon(null) hides
        // the large icon while expanded. The Icon cast selects that overload.
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Icon) null);
            notificationBuilder.setStyle(bigPictureStyle);
        }

        notificationBuilder.setColor(ContextCompat.getColor(myApplication, R.color.red_9d2227));
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);

        // Without an image, a body gets big-text style so long text can expand; with neither, no
        // style is set.
        if (bitmap == null) {
            if (body != null) {
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(body);
                notificationBuilder.setStyle(bigTextStyle);
            }
        }

        // Private visibility shows only a redacted form on a secure lock screen.
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setContentIntent(activityIntent);
        // Auto-cancel dismisses the notification on a content tap. The content intent carries no
        // notification id, so receiveNotificationIntent does not cancel it itself.
        notificationBuilder.setAutoCancel(true);

        //##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##--##

        //add button
        if (!actionList.isEmpty()) {
            // Buttons keep the order of the payload list.
            for (NotificationCompat.Action action : actionList) {
                notificationBuilder.addAction(action);
            }
        }

        notificationBuilder.setContentIntent(activityIntent);

        Notification notification = notificationBuilder.build();
        // count is the same id the action intents carry, so a button press can cancel this
        // notification. Reusing an id that is still shown would replace that notification.
        notificationManager.notify(count, notification);

        // Removes the channel registered under the older id each time a notification is posted, so
        // it does not stay listed beside the two current channels.
        notificationManager.deleteNotificationChannel(KEY_CHANNEL_ID_OLD);

        // Wraps before the maximum. After posting with 2147483646, count becomes 2147483647, meets
        // the check and resets to 3, so the maximum itself is never used as an id.
        count++;
        if (count >= Integer.MAX_VALUE) {
            count = 3;
        }

        Timber.d("sendNotification 02");
    }

}
