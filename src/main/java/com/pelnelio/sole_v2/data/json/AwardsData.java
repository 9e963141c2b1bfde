/*
 * Parses an awards response with Gson into a status message and one flat data bean of string flags
 * and dates. The one-argument objectFromData parses a whole response text. The two-argument form
 * first opens an enclosing JSON object with org.json, takes the text under key and parses that
 * instead. These fields carry no SerializedName annotation, so Gson matches each JSON key against
 * the field name itself. The same data bean is embedded in the home screen response, so its field
 * set serves both responses.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No equals or hashCode is defined here or in the nested beans, so two parsed responses with the
 * same content compare equal only when they are the same instance.
 */
public class AwardsData {


    /**
     * sys_response_data :
     * sys_response_message : {"message":"格式不合法或無此欄位！","code":"999"}
     */

    private SysResponseMessageBean sys_response_message;
    /**
     * Field names double as JSON keys, because the plain new Gson() uses them unchanged. Renaming
     * sys_response_data or sys_response_message in Java silently stops them from being filled, and
     * they then stay null.
     */
    private SysResponseDataBean sys_response_data;

    /**
     * Returns null for null or empty input and throws Gson's unchecked JsonSyntaxException for
     * malformed text. When the text parses but lacks both keys, the result is an AwardsData whose
     * two fields are null.
     */
    public static AwardsData objectFromData(String str) {

        return new Gson().fromJson(str, AwardsData.class);
    }

    /**
     * Expects str to be a JSON object whose member named key holds the awards response. For
     * example, with key "data" and input {"data": ...}, the value under data is read with
     * getString and handed to Gson as its own JSON text.
     */
    public static AwardsData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // The JSONObject constructor throws JSONException when str is not a JSON object, and
            // getString throws it when key is absent; both land in the catch below. Gson's parse
            // errors are unchecked and are not caught here, so they reach the caller.
            return new Gson().fromJson(jsonObject.getString(key), AwardsData.class);
        } catch (JSONException e) {

            // The failure is only printed, and control falls through to return null, so callers
            // must check for null before reading either part.
            e.printStackTrace();
        }

        return null;
    }

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    public SysResponseDataBean getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(SysResponseDataBean sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Parsed only as part of AwardsData. Unlike the message bean in AppHomeData, it has no factory
     * methods of its own, so a lone message fragment needs a direct new Gson().fromJson call.
     */
    public static class SysResponseMessageBean {
        /**
         * message : 格式不合法或無此欄位！
         * code : 999
         */

        private String message;
        /**
         * Declaration order is message then code, but Gson matches by key, so the order of keys in
         * the incoming JSON does not matter.
         */
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * A flat record of award flags, each followed by a _date field with the same stem. Gson fills
     * the two independently, so a flag can be present while its date is empty or null; code that
     * shows a date should check it on its own.
     */
    public static class SysResponseDataBean {

        /**
         * account_no :
         * brand_code : 000
         * daily_3days : N
         * daily_3days_date :
         * daily_5days : N
         * daily_5days_date :
         * daily_7days : N
         * daily_7days_date :
         * weekly_3weeks : N
         * weekly_3weeks_date :
         * weekly_5weeks : N
         * weekly_5weeks_date :
         * weekly_7weeks : N
         * weekly_7weeks_date :
         * monthly_3months : N
         * monthly_3months_date :
         * monthly_6months : N
         * monthly_6months_date :
         * monthly_12months : N
         * monthly_12months_date :
         * birthday_workout : N
         * birthday_workout_date :
         * early_bird : N
         * early_bird_date :
         * treadmill_5k : N
         * treadmill_5k_date :
         * treadmill_10k : N
         * treadmill_10k_date :
         * treadmill_21k : N
         * treadmill_21k_date :
         * treadmill_42k : N
         * treadmill_42k_date :
         * bike_30min : N
         * bike_30min_date :
         * bike_60min : N
         * bike_60min_date :
         * bike_90min : N
         * bike_90min_date :
         * bike_120min : N
         * bike_120min_date :
         * step_100m : N
         * step_100m_date :
         * step_250m : N
         * step_250m_date :
         * step_500m : N
         * step_500m_date :
         * step_1000m : N
         * step_1000m_date :
         * elliptical_30min : N
         * elliptical_30min_date :
         * elliptical_60min : N
         * elliptical_60min_date :
         * elliptical_90min : N
         * elliptical_90min_date :
         * elliptical_120min : N
         * elliptical_120min_date :
         * rower_1000m : N
         * rower_1000m_date :
         * rower_2000m : N
         * rower_2000m_date :
         * rower_4000m : N
         * rower_4000m_date :
         * rower_8000m : N
         * rower_8000m_date :
         */

        private String account_no;
        /**
         * account_no and brand_code stand apart from the pairs that follow. Every later field
         * belongs to a flag and date pair: 31 pairs, or 62 fields after these two.
         */
        private String brand_code;
        /**
         * A missing key leaves a flag null rather than a default string. Compare with the literal
         * on the left, e.g. "N".equals(daily_3days), to avoid a NullPointerException.
         */
        private String daily_3days;
        private String daily_3days_date;
        private String daily_5days;
        private String daily_5days_date;
        private String daily_7days;
        private String daily_7days_date;
        private String weekly_3weeks;
        private String weekly_3weeks_date;
        private String weekly_5weeks;
        private String weekly_5weeks_date;
        private String weekly_7weeks;
        private String weekly_7weeks_date;
        private String monthly_3months;
        private String monthly_3months_date;
        private String monthly_6months;
        private String monthly_6months_date;
        private String monthly_12months;
        private String monthly_12months_date;
        /**
         * birthday_workout and early_bird are single flag and date pairs with no sibling
         * thresholds, unlike the groups of three and four around them.
         */
        private String birthday_workout;
        private String birthday_workout_date;
        private String early_bird;
        private String early_bird_date;
        /**
         * Each stem keeps its digits and unit, and the accessor name capitalizes only the first
         * letter, e.g. treadmill_5k gives getTreadmill_5k. Keep that pattern so an accessor can be
         * found from its JSON key.
         */
        private String treadmill_5k;
        private String treadmill_5k_date;
        private String treadmill_10k;
        private String treadmill_10k_date;
        private String treadmill_21k;
        private String treadmill_21k_date;
        private String treadmill_42k;
        private String treadmill_42k_date;
        private String bike_30min;
        private String bike_30min_date;
        private String bike_60min;
        private String bike_60min_date;
        private String bike_90min;
        private String bike_90min_date;
        private String bike_120min;
        private String bike_120min_date;
        private String step_100m;
        private String step_100m_date;
        private String step_250m;
        private String step_250m_date;
        private String step_500m;
        private String step_500m_date;
        private String step_1000m;
        private String step_1000m_date;
        private String elliptical_30min;
        private String elliptical_30min_date;
        private String elliptical_60min;
        private String elliptical_60min_date;
        private String elliptical_90min;
        private String elliptical_90min_date;
        private String elliptical_120min;
        private String elliptical_120min_date;
        private String rower_1000m;
        private String rower_1000m_date;
        private String rower_2000m;
        private String rower_2000m_date;
        private String rower_4000m;
        private String rower_4000m_date;
        private String rower_8000m;
        private String rower_8000m_date;

        /**
         * Accessors return the raw strings with no trimming or defaulting. An empty string from
         * the server and a missing key give different results, "" versus null.
         */
        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        /**
         * Each getter and setter touches only its own field. Setting a flag does not update its
         * _date partner, so a caller changing one must change the other to keep the pair
         * consistent.
         */
        public String getDaily_3days() {
            return daily_3days;
        }

        public void setDaily_3days(String daily_3days) {
            this.daily_3days = daily_3days;
        }

        public String getDaily_3days_date() {
            return daily_3days_date;
        }

        public void setDaily_3days_date(String daily_3days_date) {
            this.daily_3days_date = daily_3days_date;
        }

        public String getDaily_5days() {
            return daily_5days;
        }

        public void setDaily_5days(String daily_5days) {
            this.daily_5days = daily_5days;
        }

        public String getDaily_5days_date() {
            return daily_5days_date;
        }

        public void setDaily_5days_date(String daily_5days_date) {
            this.daily_5days_date = daily_5days_date;
        }

        public String getDaily_7days() {
            return daily_7days;
        }

        public void setDaily_7days(String daily_7days) {
            this.daily_7days = daily_7days;
        }

        public String getDaily_7days_date() {
            return daily_7days_date;
        }

        public void setDaily_7days_date(String daily_7days_date) {
            this.daily_7days_date = daily_7days_date;
        }

        /**
         * If this bean is written back with a default Gson instance, any field left null, such as
         * a date never set, is omitted from the JSON output rather than written as null.
         */
        public String getWeekly_3weeks() {
            return weekly_3weeks;
        }

        public void setWeekly_3weeks(String weekly_3weeks) {
            this.weekly_3weeks = weekly_3weeks;
        }

        public String getWeekly_3weeks_date() {
            return weekly_3weeks_date;
        }

        public void setWeekly_3weeks_date(String weekly_3weeks_date) {
            this.weekly_3weeks_date = weekly_3weeks_date;
        }

        public String getWeekly_5weeks() {
            return weekly_5weeks;
        }

        public void setWeekly_5weeks(String weekly_5weeks) {
            this.weekly_5weeks = weekly_5weeks;
        }

        public String getWeekly_5weeks_date() {
            return weekly_5weeks_date;
        }

        public void setWeekly_5weeks_date(String weekly_5weeks_date) {
            this.weekly_5weeks_date = weekly_5weeks_date;
        }

        public String getWeekly_7weeks() {
            return weekly_7weeks;
        }

        public void setWeekly_7weeks(String weekly_7weeks) {
            this.weekly_7weeks = weekly_7weeks;
        }

        public String getWeekly_7weeks_date() {
            return weekly_7weeks_date;
        }

        public void setWeekly_7weeks_date(String weekly_7weeks_date) {
            this.weekly_7weeks_date = weekly_7weeks_date;
        }

        /**
         * Date fields carry whatever text the server sends, in whatever format it uses. Parse them
         * where they are displayed rather than assuming a layout here.
         */
        public String getMonthly_3months() {
            return monthly_3months;
        }

        public void setMonthly_3months(String monthly_3months) {
            this.monthly_3months = monthly_3months;
        }

        public String getMonthly_3months_date() {
            return monthly_3months_date;
        }

        public void setMonthly_3months_date(String monthly_3months_date) {
            this.monthly_3months_date = monthly_3months_date;
        }

        public String getMonthly_6months() {
            return monthly_6months;
        }

        public void setMonthly_6months(String monthly_6months) {
            this.monthly_6months = monthly_6months;
        }

        public String getMonthly_6months_date() {
            return monthly_6months_date;
        }

        public void setMonthly_6months_date(String monthly_6months_date) {
            this.monthly_6months_date = monthly_6months_date;
        }

        public String getMonthly_12months() {
            return monthly_12months;
        }

        public void setMonthly_12months(String monthly_12months) {
            this.monthly_12months = monthly_12months;
        }

        public String getMonthly_12months_date() {
            return monthly_12months_date;
        }

        public void setMonthly_12months_date(String monthly_12months_date) {
            this.monthly_12months_date = monthly_12months_date;
        }

        /**
         * Read this pair like the others: the flag and its date come from separate keys and may
         * disagree in presence.
         */
        public String getBirthday_workout() {
            return birthday_workout;
        }

        public void setBirthday_workout(String birthday_workout) {
            this.birthday_workout = birthday_workout;
        }

        public String getBirthday_workout_date() {
            return birthday_workout_date;
        }

        public void setBirthday_workout_date(String birthday_workout_date) {
            this.birthday_workout_date = birthday_workout_date;
        }

        public String getEarly_bird() {
            return early_bird;
        }

        public void setEarly_bird(String early_bird) {
            this.early_bird = early_bird;
        }

        public String getEarly_bird_date() {
            return early_bird_date;
        }

        public void setEarly_bird_date(String early_bird_date) {
            this.early_bird_date = early_bird_date;
        }

        /**
         * The treadmill, bike, step, elliptical and rower groups hold four pairs each, 20 pairs in
         * all. Every getter in them returns its field unchanged.
         */
        public String getTreadmill_5k() {
            return treadmill_5k;
        }

        public void setTreadmill_5k(String treadmill_5k) {
            this.treadmill_5k = treadmill_5k;
        }

        public String getTreadmill_5k_date() {
            return treadmill_5k_date;
        }

        public void setTreadmill_5k_date(String treadmill_5k_date) {
            this.treadmill_5k_date = treadmill_5k_date;
        }

        public String getTreadmill_10k() {
            return treadmill_10k;
        }

        public void setTreadmill_10k(String treadmill_10k) {
            this.treadmill_10k = treadmill_10k;
        }

        public String getTreadmill_10k_date() {
            return treadmill_10k_date;
        }

        public void setTreadmill_10k_date(String treadmill_10k_date) {
            this.treadmill_10k_date = treadmill_10k_date;
        }

        public String getTreadmill_21k() {
            return treadmill_21k;
        }

        public void setTreadmill_21k(String treadmill_21k) {
            this.treadmill_21k = treadmill_21k;
        }

        public String getTreadmill_21k_date() {
            return treadmill_21k_date;
        }

        public void setTreadmill_21k_date(String treadmill_21k_date) {
            this.treadmill_21k_date = treadmill_21k_date;
        }

        public String getTreadmill_42k() {
            return treadmill_42k;
        }

        public void setTreadmill_42k(String treadmill_42k) {
            this.treadmill_42k = treadmill_42k;
        }

        public String getTreadmill_42k_date() {
            return treadmill_42k_date;
        }

        public void setTreadmill_42k_date(String treadmill_42k_date) {
            this.treadmill_42k_date = treadmill_42k_date;
        }

        /**
         * No synchronization guards these fields. A bean shared between threads needs outside
         * locking if one thread calls a setter while another reads.
         */
        public String getBike_30min() {
            return bike_30min;
        }

        public void setBike_30min(String bike_30min) {
            this.bike_30min = bike_30min;
        }

        public String getBike_30min_date() {
            return bike_30min_date;
        }

        public void setBike_30min_date(String bike_30min_date) {
            this.bike_30min_date = bike_30min_date;
        }

        public String getBike_60min() {
            return bike_60min;
        }

        public void setBike_60min(String bike_60min) {
            this.bike_60min = bike_60min;
        }

        public String getBike_60min_date() {
            return bike_60min_date;
        }

        public void setBike_60min_date(String bike_60min_date) {
            this.bike_60min_date = bike_60min_date;
        }

        public String getBike_90min() {
            return bike_90min;
        }

        public void setBike_90min(String bike_90min) {
            this.bike_90min = bike_90min;
        }

        public String getBike_90min_date() {
            return bike_90min_date;
        }

        public void setBike_90min_date(String bike_90min_date) {
            this.bike_90min_date = bike_90min_date;
        }

        public String getBike_120min() {
            return bike_120min;
        }

        public void setBike_120min(String bike_120min) {
            this.bike_120min = bike_120min;
        }

        public String getBike_120min_date() {
            return bike_120min_date;
        }

        public void setBike_120min_date(String bike_120min_date) {
            this.bike_120min_date = bike_120min_date;
        }

        /**
         * A setter stores the reference it is given, including null, without validation. Any
         * string is accepted and read back unchanged.
         */
        public String getStep_100m() {
            return step_100m;
        }

        public void setStep_100m(String step_100m) {
            this.step_100m = step_100m;
        }

        public String getStep_100m_date() {
            return step_100m_date;
        }

        public void setStep_100m_date(String step_100m_date) {
            this.step_100m_date = step_100m_date;
        }

        public String getStep_250m() {
            return step_250m;
        }

        public void setStep_250m(String step_250m) {
            this.step_250m = step_250m;
        }

        public String getStep_250m_date() {
            return step_250m_date;
        }

        public void setStep_250m_date(String step_250m_date) {
            this.step_250m_date = step_250m_date;
        }

        public String getStep_500m() {
            return step_500m;
        }

        public void setStep_500m(String step_500m) {
            this.step_500m = step_500m;
        }

        public String getStep_500m_date() {
            return step_500m_date;
        }

        public void setStep_500m_date(String step_500m_date) {
            this.step_500m_date = step_500m_date;
        }

        public String getStep_1000m() {
            return step_1000m;
        }

        public void setStep_1000m(String step_1000m) {
            this.step_1000m = step_1000m;
        }

        public String getStep_1000m_date() {
            return step_1000m_date;
        }

        public void setStep_1000m_date(String step_1000m_date) {
            this.step_1000m_date = step_1000m_date;
        }

        /**
         * Each accessor maps one field by name, so code that walks all awards must list them
         * explicitly. Reflection over the fields would also pick up account_no, brand_code and
         * every _date field.
         */
        public String getElliptical_30min() {
            return elliptical_30min;
        }

        public void setElliptical_30min(String elliptical_30min) {
            this.elliptical_30min = elliptical_30min;
        }

        public String getElliptical_30min_date() {
            return elliptical_30min_date;
        }

        public void setElliptical_30min_date(String elliptical_30min_date) {
            this.elliptical_30min_date = elliptical_30min_date;
        }

        public String getElliptical_60min() {
            return elliptical_60min;
        }

        public void setElliptical_60min(String elliptical_60min) {
            this.elliptical_60min = elliptical_60min;
        }

        public String getElliptical_60min_date() {
            return elliptical_60min_date;
        }

        public void setElliptical_60min_date(String elliptical_60min_date) {
            this.elliptical_60min_date = elliptical_60min_date;
        }

        public String getElliptical_90min() {
            return elliptical_90min;
        }

        public void setElliptical_90min(String elliptical_90min) {
            this.elliptical_90min = elliptical_90min;
        }

        public String getElliptical_90min_date() {
            return elliptical_90min_date;
        }

        public void setElliptical_90min_date(String elliptical_90min_date) {
            this.elliptical_90min_date = elliptical_90min_date;
        }

        public String getElliptical_120min() {
            return elliptical_120min;
        }

        public void setElliptical_120min(String elliptical_120min) {
            this.elliptical_120min = elliptical_120min;
        }

        public String getElliptical_120min_date() {
            return elliptical_120min_date;
        }

        public void setElliptical_120min_date(String elliptical_120min_date) {
            this.elliptical_120min_date = elliptical_120min_date;
        }

        /**
         * The rower group closes the field list. A new award added after it needs a field named
         * exactly as its server key, a matching _date field and accessors; otherwise Gson skips
         * the new keys.
         */
        public String getRower_1000m() {
            return rower_1000m;
        }

        public void setRower_1000m(String rower_1000m) {
            this.rower_1000m = rower_1000m;
        }

        public String getRower_1000m_date() {
            return rower_1000m_date;
        }

        public void setRower_1000m_date(String rower_1000m_date) {
            this.rower_1000m_date = rower_1000m_date;
        }

        public String getRower_2000m() {
            return rower_2000m;
        }

        public void setRower_2000m(String rower_2000m) {
            this.rower_2000m = rower_2000m;
        }

        public String getRower_2000m_date() {
            return rower_2000m_date;
        }

        public void setRower_2000m_date(String rower_2000m_date) {
            this.rower_2000m_date = rower_2000m_date;
        }

        public String getRower_4000m() {
            return rower_4000m;
        }

        public void setRower_4000m(String rower_4000m) {
            this.rower_4000m = rower_4000m;
        }

        public String getRower_4000m_date() {
            return rower_4000m_date;
        }

        public void setRower_4000m_date(String rower_4000m_date) {
            this.rower_4000m_date = rower_4000m_date;
        }

        public String getRower_8000m() {
            return rower_8000m;
        }

        public void setRower_8000m(String rower_8000m) {
            this.rower_8000m = rower_8000m;
        }

        /**
         * Like every _date getter, this may return null or an empty string. The two are distinct
         * cases for callers that test isEmpty.
         */
        public String getRower_8000m_date() {
            return rower_8000m_date;
        }

        public void setRower_8000m_date(String rower_8000m_date) {
            this.rower_8000m_date = rower_8000m_date;
        }
    }
}
