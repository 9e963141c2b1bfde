/*
 * Stores and reads app settings in Android SharedPreferences through static methods, so callers
 * pass a Context on every call and this class keeps no state of its own. Login-related values each
 * sit in their own preferences file, named after the key they hold. Height, weight and the
 * promotional flag instead use the account number as the key inside a shared file. Per-account
 * device settings share one file with keys made of a fixed prefix joined to the account number,
 * and app-wide values share a second file with plain keys. Object values are stored as Gson JSON
 * strings, and most readers return a default instead of throwing when the stored value is missing
 * or unreadable.
 */
package com.pelnelio.sole_v2.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valtedor.ble.dataSrvo.SrvoStaticSafetyFeatureData;
import com.valtedor.ble.dataSrvo.SrvoTiltSafetyFeatureData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pelnelio.sole_v2.type.RegisterType;
import com.pelnelio.sole_v2.type.SrvoAccessoryType;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Every write uses commit(), which writes to disk synchronously on the calling thread and returns
 * a success flag that none of these methods checks.
 */
public class SharedPreferencesHelper {
    /**
     * Serves both as the preferences file name and as the single key inside that file, the same
     * pattern that ACCOUNT, LOGIN_TOKEN and TYPE follow.
     */
    @Deprecated
    private static final String ACCOUNT_NO = "ACCOUNT_NO";
    @Deprecated
    private static final String PASSWORD = "PASSWORD";

    /**
     * Each of these names a preferences file. The first three also serve as the only key in their
     * file, while the HEIGHT, WEIGHT and promotional files hold one entry per account number.
     */
    private static final String ACCOUNT = "ACCOUNT";
    private static final String LOGIN_TOKEN = "LOGIN_TOKEN";
    private static final String TYPE = "TYPE";
    private static final String GOOGLE_FIT_HEIGHT = "HEIGHT";
    private static final String GOOGLE_FIT_WEIGHT = "WEIGHT";
    private static final String IS_SHOW_RECEIVE_PROMOTIONAL = "IS_SHOW_RECEIVE_PROMOTIONAL";

    /**
     * File shared by all per-account device settings below. Each KEY_SRVO_ prefix is joined to an
     * account number, so one file holds entries for many accounts.
     */
    private static final String NAME_SRVO = "NAME_SRVO_ACCESSORIES";
    /**
     * For account number "A7" the stored key is "KEY_SRVO_ACCESSORIESA7", with no separator. A
     * null account number becomes the text "null" through string concatenation.
     */
    private static final String KEY_SRVO_ACCESSORIES = "KEY_SRVO_ACCESSORIES";
    private static final String KEY_SRVO_IS_CONNECTED = "KEY_SRVO_IS_CONNECTED";
    private static final String KEY_SRVO_IS_SHOW_TIPS = "KEY_SRVO_IS_SHOW_TIPS";
    private static final String KEY_SRVO_STATIC_SAFETY_FEATURE_ENABLE = "KEY_SRVO_STATIC_SAFETY_FEATURE_ENABLE";
    private static final String KEY_SRVO_STATIC_SAFETY_FEATURE_PARAMETER_JSON = "KEY_SRVO_STATIC_SAFETY_FEATURE_PARAMETER_JSON";
    private static final String KEY_SRVO_TILT_SAFETY_FEATURE_ENABLE = "KEY_SRVO_TILT_SAFETY_FEATURE_ENABLE";
    private static final String KEY_SRVO_TILT_SAFETY_FEATURE_PARAMETER_JSON = "KEY_SRVO_TILT_SAFETY_FEATURE_PARAMETER_JSON";
    private static final String KEY_SRVO_ECCENTRIC_MODE_VALUE = "KEY_SRVO_ECCENTRIC_MODE_VALUE";

    /**
     * File for app-wide values that are not tied to an account; the clear methods for it remove
     * single keys, so clearing one leaves the others in place.
     */
    private static final String NAME_APP = "NAME_APP";
    private static final String KEY_APP_REVIEW_DATE_TIME = "KEY_APP_REVIEW_DATE_TIME";
    private static final String KEY_APP_FEED_FM_PLAYER_VOLUME = "KEY_APP_FEED_FM_PLAYER_VOLUME";
    private static final String IS_SUPPORT_WEAR_OS = "IS_SUPPORT_WEAR_OS";

    @Deprecated
    public static void saveAccount_no(Context context, String account_no) {
        // Nothing else in this class writes to this file, which is why the matching clear method
        // can empty the whole file instead of removing one key.
        context.getSharedPreferences(ACCOUNT_NO, Context.MODE_PRIVATE)
                .edit()
                .putString(ACCOUNT_NO, account_no)
                .commit();
    }

    @Deprecated
    public static String getAccount_no(Context context) {
        return context.getSharedPreferences(ACCOUNT_NO, Context.MODE_PRIVATE)
                .getString(ACCOUNT_NO, "");
    }

    @Deprecated
    public static void clearAccount_no(Context context) {
        context.getSharedPreferences(ACCOUNT_NO, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }

    /**
     * Stores the raw string. getRegisterType later compares it with RegisterType constant names,
     * so only a string spelled exactly like a constant name is recognised.
     */
    public static void saveType(Context context, String Logintype) {
        context.getSharedPreferences(TYPE, Context.MODE_PRIVATE)
                .edit()
                .putString(TYPE, Logintype)
                .commit();
    }

    public static String getType(Context context) {
        return context.getSharedPreferences(TYPE, Context.MODE_PRIVATE)
                .getString(TYPE, "");
    }

    /**
     * Turns the stored type string back into an enum constant by exact name comparison. An unsaved
     * type reads as the empty string, which no Java enum name can equal, so the result is null;
     * any other unmatched string also gives null, and callers must handle that.
     */
    public static RegisterType getRegisterType(Context context) {
        String type = SharedPreferencesHelper.getType(context);

        for (RegisterType registerType : RegisterType.values()) {
            // The comparison is case-sensitive, so a lowercase copy of a constant's name does not
            // match and falls through to null.
            if (TextUtils.equals(type, registerType.name())) {
                return registerType;
            }
        }

        return null;
    }

    /**
     * Empties the whole TYPE file, after which getType returns "" and getRegisterType returns
     * null.
     */
    public static void clearType(Context context) {
        context.getSharedPreferences(TYPE, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }

    /**
     * The key is fixed, so only one account string is kept, and each save replaces the previous
     * one.
     */
    public static void saveAccount(Context context, String Account) {
        context.getSharedPreferences(ACCOUNT, Context.MODE_PRIVATE)
                .edit()
                .putString(ACCOUNT, Account)
                .commit();
    }

    public static String getAccount(Context context) {
        return context.getSharedPreferences(ACCOUNT, Context.MODE_PRIVATE)
                .getString(ACCOUNT, "");
    }

    public static void clearAccount(Context context) {
        context.getSharedPreferences(ACCOUNT, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }

    /**
     * Only one token is kept. After clearLoginToken, getLoginToken returns the empty string rather
     * than null.
     */
    public static void saveLoginToken(Context context, String token) {
        context.getSharedPreferences(LOGIN_TOKEN, Context.MODE_PRIVATE)
                .edit()
                .putString(LOGIN_TOKEN, token)
                .commit();
    }

    public static String getLoginToken(Context context) {
        return context.getSharedPreferences(LOGIN_TOKEN, Context.MODE_PRIVATE)
                .getString(LOGIN_TOKEN, "");
    }

    public static void clearLoginToken(Context context) {
        context.getSharedPreferences(LOGIN_TOKEN, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }

    /**
     * Keeps one height per account by using the account number itself as the key inside the HEIGHT
     * file. The value is stored as a string, so no unit or number check is applied here.
     */
    public static void saveHeight(Context context, String account_no, String height) {
        context.getSharedPreferences(GOOGLE_FIT_HEIGHT, Context.MODE_PRIVATE)
                .edit()
                .putString(account_no, height)
                .commit();
    }

    /**
     * Returns "" for an account with no saved height.
     */
    public static String getHeight(Context context, String account_no) {
        return context.getSharedPreferences(GOOGLE_FIT_HEIGHT, Context.MODE_PRIVATE)
                .getString(account_no, "");
    }

    /**
     * Unlike clearWeight, which removes one account's entry, this empties the whole file and so
     * drops the saved height of every account.
     */
    public static void clearHeight(Context context) {
        context.getSharedPreferences(GOOGLE_FIT_HEIGHT, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }


    public static void saveWeight(Context context, String account_no, String weight) {
        context.getSharedPreferences(GOOGLE_FIT_WEIGHT, Context.MODE_PRIVATE)
                .edit()
                .putString(account_no, weight)
                .commit();
    }

    public static String getWeight(Context context, String account_no) {
        return context.getSharedPreferences(GOOGLE_FIT_WEIGHT, Context.MODE_PRIVATE)
                .getString(account_no, "");
    }

    /**
     * Removes only the given account's weight; other accounts in the same file keep theirs.
     */
    public static void clearWeight(Context context, String account_no) {
        context.getSharedPreferences(GOOGLE_FIT_WEIGHT, Context.MODE_PRIVATE)
                .edit().remove(account_no)
                .commit();
    }

    /**
     * Stores one boolean per account number; an account that was never saved reads back false from
     * getIsShowReceivePromotional.
     */
    public static void saveIsShowReceivePromotional(Context context, String account_no, boolean isShow) {
        context.getSharedPreferences(IS_SHOW_RECEIVE_PROMOTIONAL, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(account_no, isShow)
                .commit();
    }

    public static boolean getIsShowReceivePromotional(Context context, String account_no) {
        return context.getSharedPreferences(IS_SHOW_RECEIVE_PROMOTIONAL, Context.MODE_PRIVATE)
                .getBoolean(account_no, false);
    }

    public static void clearIsShowReceivePromotional(Context context, String account_no) {
        context.getSharedPreferences(IS_SHOW_RECEIVE_PROMOTIONAL, Context.MODE_PRIVATE)
                .edit().remove(account_no)
                .commit();
    }

    /**
     * Serialises the list to a JSON array with Gson. A null list becomes the text "null", which
     * reads back as null and so returns the full default list. Errors from serialising or writing
     * are logged and not rethrown, so a failed save keeps the old value without telling the
     * caller.
     */
    public static void saveSrvoAccessories(Context context, String account_no, List<SrvoAccessoryType> typeList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putString(KEY_SRVO_ACCESSORIES + account_no, new Gson().toJson(typeList))
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Parses the stored JSON array and, if that gives nothing, falls back to every enum constant
     * in declaration order. With nothing saved, the empty string parses to null, and a saved "[]"
     * parses to an empty list. Both take the fallback, so this getter never returns an empty list.
     */
    public static List<SrvoAccessoryType> getSrvoAccessories(Context context, String account_no) {
        List<SrvoAccessoryType> typeList = null;

        try {
            String json = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE).getString(KEY_SRVO_ACCESSORIES + account_no, "");

            // The anonymous TypeToken subclass keeps the generic element type that List.class
            // would lose to erasure, letting Gson build SrvoAccessoryType values instead of
            // untyped ones.
            Type type = new TypeToken<ArrayList<SrvoAccessoryType>>(){}.getType();

            typeList = new Gson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            // Only malformed JSON is caught here; the list stays null and the default below takes
            // over.
            Timber.e(e);
        }

        if (typeList == null || typeList.isEmpty()) {
            // 預設值
            try {
                // Arrays.asList returns a fixed-size list backed by the values() array, so a
                // caller that adds or removes items gets UnsupportedOperationException, which does
                // not happen with the ArrayList parsed above.
                typeList = Arrays.asList(SrvoAccessoryType.values());
            } catch (Exception e) {
                Timber.e(e);
            }
        }


        return typeList;
    }

    /**
     * Removes only this account's entry, after which getSrvoAccessories returns the full default
     * list.
     */
    public static void clearSrvoAccessories(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_ACCESSORIES + account_no)
                .commit();
    }

    public static void saveSrvoIsConnected(Context context, String account_no, boolean isConnected) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putBoolean(KEY_SRVO_IS_CONNECTED + account_no, isConnected)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns false when nothing was saved. The catch also covers a key holding a non-boolean
     * value, for which getBoolean throws ClassCastException, and that case returns false too.
     */
    public static boolean getSrvoIsConnected(Context context, String account_no) {
        try {
            return context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                    .getBoolean(KEY_SRVO_IS_CONNECTED + account_no, false);
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    /**
     * After removal, getSrvoIsConnected reads false again for this account.
     */
    public static void clearSrvoIsConnected(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_IS_CONNECTED + account_no)
                .commit();
    }

    public static void saveSrvoShowTips(Context context, String account_no, boolean isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putBoolean(KEY_SRVO_IS_SHOW_TIPS + account_no, isShow)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Defaults to false, so tips stay hidden for an account until saveSrvoShowTips stores true.
     */
    public static boolean isShowTips(Context context, String account_no) {
        try {
            return context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                    .getBoolean(KEY_SRVO_IS_SHOW_TIPS + account_no, false);
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    /**
     * After removal, isShowTips falls back to false for this account.
     */
    public static void clearShowTips(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_IS_SHOW_TIPS + account_no)
                .commit();
    }

    public static void saveSrvoStaticSafetyFeatureEnable(Context context, String account_no, boolean isEnable) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putBoolean(KEY_SRVO_STATIC_SAFETY_FEATURE_ENABLE + account_no, isEnable)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * A missing key reads as true, so the static feature counts as enabled for an account that
     * never saved a choice. Only a failed read, such as a non-boolean value under the key, reaches
     * the false below.
     */
    public static boolean isSrvoStaticSafetyFeatureEnable(Context context, String account_no) {
        try {
            return context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                    .getBoolean(KEY_SRVO_STATIC_SAFETY_FEATURE_ENABLE + account_no, true);
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    /**
     * Removing the key brings back the true default rather than storing false.
     */
    public static void clearSrvoStaticSafetyFeatureEnable(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_STATIC_SAFETY_FEATURE_ENABLE + account_no)
                .commit();
    }

    /**
     * Stores the whole data object as Gson JSON, so the stored form follows that class's field
     * names. On read, Gson skips JSON fields that no longer match, and fields missing from the
     * JSON keep the values the class gives them.
     */
    public static void saveSrvoStaticSafetyFeatureParameter(Context context, String account_no, SrvoStaticSafetyFeatureData srvoStaticSafetyFeatureData) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putString(KEY_SRVO_STATIC_SAFETY_FEATURE_PARAMETER_JSON + account_no, new Gson().toJson(srvoStaticSafetyFeatureData))
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Never returns null. Missing JSON parses to null and malformed JSON throws; both end in a
     * newly built SrvoStaticSafetyFeatureData, whose values come from that class's constructor.
     */
    public static SrvoStaticSafetyFeatureData getSrvoStaticSafetyFeatureParameter(Context context, String account_no) {
        SrvoStaticSafetyFeatureData srvoStaticSafetyFeatureData = null;

        try {
            String json = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE).getString(KEY_SRVO_STATIC_SAFETY_FEATURE_PARAMETER_JSON + account_no, "");
            // For the empty string stored when nothing was saved, Gson returns null rather than
            // throwing, so the default object below is used.
            srvoStaticSafetyFeatureData = new Gson().fromJson(json, SrvoStaticSafetyFeatureData.class);
        } catch (Exception e) {
            Timber.e(e);
        }

        if (srvoStaticSafetyFeatureData == null) {
            srvoStaticSafetyFeatureData = new SrvoStaticSafetyFeatureData();
        }

        return srvoStaticSafetyFeatureData;
    }

    public static void clearSrvoStaticSafetyFeatureParameter(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_STATIC_SAFETY_FEATURE_PARAMETER_JSON + account_no)
                .commit();
    }

    public static void saveSrvoTiltSafetyFeatureEnable(Context context, String account_no, boolean isEnable) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putBoolean(KEY_SRVO_TILT_SAFETY_FEATURE_ENABLE + account_no, isEnable)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Unlike the static feature, a missing key reads as false here, so tilt stays off until
     * saveSrvoTiltSafetyFeatureEnable stores true.
     */
    public static boolean isSrvoTiltSafetyFeatureEnable(Context context, String account_no) {
        try {
            return context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                    .getBoolean(KEY_SRVO_TILT_SAFETY_FEATURE_ENABLE + account_no, false);
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    /**
     * Removal brings back the false default.
     */
    public static void clearSrvoTiltSafetyFeatureEnable(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_TILT_SAFETY_FEATURE_ENABLE + account_no)
                .commit();
    }

    public static void saveSrvoTiltSafetyFeatureParameter(Context context, String account_no, SrvoTiltSafetyFeatureData srvoTiltSafetyFeatureData) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putString(KEY_SRVO_TILT_SAFETY_FEATURE_PARAMETER_JSON + account_no, new Gson().toJson(srvoTiltSafetyFeatureData))
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Uses the same fallback as the static parameter: absent or unreadable JSON gives a new
     * default SrvoTiltSafetyFeatureData, never null.
     */
    public static SrvoTiltSafetyFeatureData getSrvoTiltSafetyFeatureParameter(Context context, String account_no) {
        SrvoTiltSafetyFeatureData srvoTiltSafetyFeatureData = null;

        try {
            String json = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE).getString(KEY_SRVO_TILT_SAFETY_FEATURE_PARAMETER_JSON + account_no, "");
            srvoTiltSafetyFeatureData = new Gson().fromJson(json, SrvoTiltSafetyFeatureData.class);
        } catch (Exception e) {
            Timber.e(e);
        }

        if (srvoTiltSafetyFeatureData == null) {
            srvoTiltSafetyFeatureData = new SrvoTiltSafetyFeatureData();
        }

        return srvoTiltSafetyFeatureData;
    }

    public static void clearSrvoTiltSafetyFeatureParameter(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_TILT_SAFETY_FEATURE_PARAMETER_JSON + account_no)
                .commit();
    }

    /**
     * Stores the int as given; no range check is applied here.
     */
    public static void saveSrvoEccentricModeValue(Context context, String account_no, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putInt(KEY_SRVO_ECCENTRIC_MODE_VALUE + account_no, value)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static int getSrvoEccentricModeValue(Context context, String account_no) {
        // Returns 70 when the account has no saved value. The same variable is both the fallback
        // passed to getInt and the result, so 70 is also returned if the read throws.
        int defaultValue = 70;

        try {
            defaultValue = context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                    .getInt(KEY_SRVO_ECCENTRIC_MODE_VALUE + account_no, defaultValue);
        } catch (Exception e) {
            Timber.e(e);
        }

        return defaultValue;
    }

    /**
     * After removal, getSrvoEccentricModeValue returns 70 again.
     */
    public static void clearSrvoEccentricModeValue(Context context, String account_no) {
        context.getSharedPreferences(NAME_SRVO, Context.MODE_PRIVATE)
                .edit().remove(KEY_SRVO_ECCENTRIC_MODE_VALUE + account_no)
                .commit();
    }

    /**
     * Records the current device-local time as ISO_LOCAL_DATE_TIME text, without a zone or offset,
     * so the stored value reads back as local clock time whatever zone the device is in later.
     */
    public static void saveAppReviewDateTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit()
                    .putString(KEY_APP_REVIEW_DATE_TIME, LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Returns null when no time was saved, because parsing the empty default string throws
     * DateTimeParseException, which the inner catch logs. A saved value parses back to the same
     * LocalDateTime it was formatted from.
     */
    public static LocalDateTime getAppReviewDateTime(Context context) {
        try {
            String dateTimeString = context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE)
                    .getString(KEY_APP_REVIEW_DATE_TIME, "");

            LocalDateTime localDateTime = null;
            try {
                localDateTime = LocalDateTime.parse(dateTimeString, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            } catch (Exception e) {
                Timber.e(e);
            }

            return localDateTime;
        } catch (Exception e) {
            // This outer catch covers the preferences read itself, for example a non-string value
            // under this key.
            Timber.e(e);
        }

        return null;
    }

    /**
     * After removal, getAppReviewDateTime returns null.
     */
    public static void clearAppReviewDateTime(Context context) {
        context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE)
                .edit().remove(KEY_APP_REVIEW_DATE_TIME)
                .commit();
    }

    /**
     * Stores the int as given; no range check is applied here.
     */
    public static void saveFeedFmPlayerVolume(Context context, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putInt(KEY_APP_FEED_FM_PLAYER_VOLUME, value)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static int getFeedFmPlayerVolume(Context context) {
        // A missing key reads as 3, the default passed straight to getInt. The starting 10 is
        // returned only when the read throws, for example because a non-int value is stored under
        // the key.
        int defaultValue = 10;

        try {
            defaultValue = context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE)
                    .getInt(KEY_APP_FEED_FM_PLAYER_VOLUME, 3);
        } catch (Exception e) {
            Timber.e(e);
        }

        return defaultValue;
    }

    /**
     * After removal, getFeedFmPlayerVolume returns 3.
     */
    public static void clearFeedFmPlayerVolume(Context context) {
        context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE)
                .edit().remove(KEY_APP_FEED_FM_PLAYER_VOLUME)
                .commit();
    }

    /**
     * Takes a boxed Boolean that putBoolean unboxes, so a null argument throws
     * NullPointerException. Unlike the device-setting savers, this method has no catch.
     */
    public static void saveIsSupportWearOS(Context context, Boolean isSupport) {
        context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_SUPPORT_WEAR_OS, isSupport)
                .commit();
    }

    /**
     * The boxed result is never null, because getBoolean returns a primitive that defaults to
     * false.
     */
    public static Boolean getIsSupportWearOS(Context context) {
        return context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE)
                .getBoolean(IS_SUPPORT_WEAR_OS, false);
    }

    /**
     * After removal, getIsSupportWearOS reads false.
     */
    public static void clearIsSupportWearOS(Context context) {
        context.getSharedPreferences(NAME_APP, Context.MODE_PRIVATE)
                .edit().remove(IS_SUPPORT_WEAR_OS)
                .commit();
    }

    public static void saveHistoryUpdateToHealthConnect(Context context, String trainingNo, boolean isUpdated) {
        // Marks a training record by its number alone, with no account prefix, so records from
        // different accounts share one key space, and saving the same training number again
        // overwrites the earlier flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences("History", Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putBoolean(trainingNo, isUpdated)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * False means either never saved or explicitly stored false; callers cannot tell these apart.
     */
    public static boolean getHistoryUpdateToHealthConnect(Context context, String trainingNo) {
        try {
            return context.getSharedPreferences("History", Context.MODE_PRIVATE)
                    .getBoolean(trainingNo, false);
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    public static void saveHistoryUpdateToSamsungHealth(Context context, String trainingNo, boolean isUpdated) {
        // Uses the same scheme but a separate file from the one saveHistoryUpdateToHealthConnect
        // writes, so each destination keeps its own record of which training numbers were marked.
        SharedPreferences sharedPreferences = context.getSharedPreferences("HistorySamsung", Context.MODE_PRIVATE);
        try {
            sharedPreferences.edit().putBoolean(trainingNo, isUpdated)
                    .commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Reads only from that separate file, so a training number marked through
     * saveHistoryUpdateToHealthConnect still reads false here.
     */
    public static boolean getHistoryUpdateToSamsungHealth(Context context, String trainingNo) {
        try {
            return context.getSharedPreferences("HistorySamsung", Context.MODE_PRIVATE)
                    .getBoolean(trainingNo, false);
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }
}
