/*
 * Turns JSON text into a Gson-filled envelope whose outer object holds a message part and a data
 * part, each mapped to its own nested static class. The whole string can be the envelope, or the
 * envelope can sit as text under a named key of an outer object; in that case org.json pulls it
 * out before Gson parses it. Gson fills the fields by reflection, matching each JSON key to the
 * field with exactly the same name, so no code here touches the fields during parsing. The getters
 * and setters only read and replace fields and keep no other state.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mirrors the top-level JSON object. Gson ignores any key other than sys_response_message and
 * sys_response_data, and leaves the matching field null when either of those keys is absent.
 */
public class PersonalBestData {
    private SysResponseMessageBean sys_response_message;
    private SysResponseDataBean sys_response_data;

    /**
     * Parses the whole string as the envelope. A null, empty or whitespace-only string gives null
     * rather than an object. Text that does not fit this shape throws Gson's unchecked syntax
     * exception, and this method lets it through. A new Gson is built on each call, so calls share
     * no state.
     */
    public static PersonalBestData objectFromData(String str) {

        return new Gson().fromJson(str, PersonalBestData.class);
    }

    /**
     * Handles an envelope that arrives as a string value inside an outer object, for example
     * {"r":"{\"sys_response_data\":{}}"} with key r. Only JSONException is caught, so a bad outer
     * object or a missing key gives null, while bad JSON inside the value still throws from Gson.
     */
    public static PersonalBestData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when the key is absent, which sends control to the
            // catch below instead of into Gson.
            return new Gson().fromJson(jsonObject.getString(key), PersonalBestData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, which is just printed, so callers must check the
        // result for null.
        return null;
    }

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    /**
     * Stores the message part as given with no check, so null is accepted and read back as null.
     */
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
     * Holds the message part as two strings; code stays a String even when the JSON sends a
     * number.
     */
    public static class SysResponseMessageBean {
        /**
         * Gson reads a JSON number into this String field as its text, so a code of 200 arrives as
         * "200" and 1.0 arrives as "1.0"; comparisons must be made on the text, not on an integer.
         */
        private String code;
        private String message;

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
     * Holds three leading keys, then eighteen groups of three fields that share a stem: one plain,
     * one ending in _no and one ending in _date. Every field except brand_code is a String, so a
     * JSON string, number or boolean is accepted as text, while an array or object under any of
     * these keys makes Gson throw for the whole parse.
     */
    public static class SysResponseDataBean {
        private String account_no;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON: a string stays a String,
         * a number becomes a Double, an object a Map, an array a List, and null stays null. A
         * brand_code of 5 therefore reads back as 5.0, not "5".
         */
        private Object brand_code;
        private String catalog_type;
        /**
         * The longest_time and longest_dist triples are the first two of the eighteen groups. Each
         * part is left null when its own key is missing, so one part of a triple can be present
         * without the other two.
         */
        private String longest_time;
        private String longest_time_no;
        private String longest_time_date;
        private String longest_dist;
        private String longest_dist_no;
        private String longest_dist_date;
        /**
         * Four time groups follow, for 5k, 10k, 21k and 42k, in the same triple layout. Their
         * values are kept exactly as sent, so any arithmetic or sorting needs a null check and
         * parsing first.
         */
        private String time_5k;
        private String time_5k_no;
        private String time_5k_date;
        private String time_10k;
        private String time_10k_no;
        private String time_10k_date;
        private String time_21k;
        private String time_21k_no;
        private String time_21k_date;
        private String time_42k;
        private String time_42k_no;
        private String time_42k_date;
        /**
         * Four watt groups, 30m to 120m, use the same triple layout and the same text-only values.
         */
        private String watt_30m;
        private String watt_30m_no;
        private String watt_30m_date;
        private String watt_60m;
        private String watt_60m_no;
        private String watt_60m_date;
        private String watt_90m;
        private String watt_90m_no;
        private String watt_90m_date;
        private String watt_120m;
        private String watt_120m_no;
        private String watt_120m_date;
        /**
         * Four step groups, 2500 to 10000; a value sent as the number 7500 still lands here as the
         * text "7500".
         */
        private String step_2500;
        private String step_2500_no;
        private String step_2500_date;
        private String step_5000;
        private String step_5000_no;
        private String step_5000_date;
        private String step_7500;
        private String step_7500_no;
        private String step_7500_date;
        private String step_10000;
        private String step_10000_no;
        private String step_10000_date;
        /**
         * Four stroke groups close the list, 1000m to 8000m, again as plain, _no and _date
         * strings.
         */
        private String stroke_1000m;
        private String stroke_1000m_no;
        private String stroke_1000m_date;
        private String stroke_2000m;
        private String stroke_2000m_no;
        private String stroke_2000m_date;
        private String stroke_4000m;
        private String stroke_4000m_no;
        private String stroke_4000m_date;
        private String stroke_8000m;
        private String stroke_8000m_no;
        private String stroke_8000m_date;

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        /**
         * The runtime type depends on the JSON shape, so callers must test it before casting;
         * casting a number read here to String throws ClassCastException.
         */
        public Object getBrand_code() {
            return brand_code;
        }

        /**
         * Stores any object without a check, so later reads through getBrand_code may see a type
         * that Gson itself never produces.
         */
        public void setBrand_code(Object brand_code) {
            this.brand_code = brand_code;
        }

        public String getCatalog_type() {
            return catalog_type;
        }

        public void setCatalog_type(String catalog_type) {
            this.catalog_type = catalog_type;
        }

        public String getLongest_time() {
            return longest_time;
        }

        public void setLongest_time(String longest_time) {
            this.longest_time = longest_time;
        }

        public String getLongest_time_no() {
            return longest_time_no;
        }

        public void setLongest_time_no(String longest_time_no) {
            this.longest_time_no = longest_time_no;
        }

        public String getLongest_time_date() {
            return longest_time_date;
        }

        public void setLongest_time_date(String longest_time_date) {
            this.longest_time_date = longest_time_date;
        }

        public String getLongest_dist() {
            return longest_dist;
        }

        public void setLongest_dist(String longest_dist) {
            this.longest_dist = longest_dist;
        }

        public String getLongest_dist_no() {
            return longest_dist_no;
        }

        public void setLongest_dist_no(String longest_dist_no) {
            this.longest_dist_no = longest_dist_no;
        }

        public String getLongest_dist_date() {
            return longest_dist_date;
        }

        public void setLongest_dist_date(String longest_dist_date) {
            this.longest_dist_date = longest_dist_date;
        }

        /**
         * Returns the raw text, or null when the JSON had no such key or held JSON null. No
         * default or parsing is applied, and the other getters in this class behave the same way.
         */
        public String getTime_5k() {
            return time_5k;
        }

        public void setTime_5k(String time_5k) {
            this.time_5k = time_5k;
        }

        public String getTime_5k_no() {
            return time_5k_no;
        }

        public void setTime_5k_no(String time_5k_no) {
            this.time_5k_no = time_5k_no;
        }

        public String getTime_5k_date() {
            return time_5k_date;
        }

        public void setTime_5k_date(String time_5k_date) {
            this.time_5k_date = time_5k_date;
        }

        public String getTime_10k() {
            return time_10k;
        }

        public void setTime_10k(String time_10k) {
            this.time_10k = time_10k;
        }

        public String getTime_10k_no() {
            return time_10k_no;
        }

        public void setTime_10k_no(String time_10k_no) {
            this.time_10k_no = time_10k_no;
        }

        public String getTime_10k_date() {
            return time_10k_date;
        }

        public void setTime_10k_date(String time_10k_date) {
            this.time_10k_date = time_10k_date;
        }

        public String getTime_21k() {
            return time_21k;
        }

        public void setTime_21k(String time_21k) {
            this.time_21k = time_21k;
        }

        public String getTime_21k_no() {
            return time_21k_no;
        }

        public void setTime_21k_no(String time_21k_no) {
            this.time_21k_no = time_21k_no;
        }

        public String getTime_21k_date() {
            return time_21k_date;
        }

        public void setTime_21k_date(String time_21k_date) {
            this.time_21k_date = time_21k_date;
        }

        public String getTime_42k() {
            return time_42k;
        }

        public void setTime_42k(String time_42k) {
            this.time_42k = time_42k;
        }

        public String getTime_42k_no() {
            return time_42k_no;
        }

        public void setTime_42k_no(String time_42k_no) {
            this.time_42k_no = time_42k_no;
        }

        public String getTime_42k_date() {
            return time_42k_date;
        }

        public void setTime_42k_date(String time_42k_date) {
            this.time_42k_date = time_42k_date;
        }

        public String getWatt_30m() {
            return watt_30m;
        }

        public void setWatt_30m(String watt_30m) {
            this.watt_30m = watt_30m;
        }

        public String getWatt_30m_no() {
            return watt_30m_no;
        }

        public void setWatt_30m_no(String watt_30m_no) {
            this.watt_30m_no = watt_30m_no;
        }

        public String getWatt_30m_date() {
            return watt_30m_date;
        }

        public void setWatt_30m_date(String watt_30m_date) {
            this.watt_30m_date = watt_30m_date;
        }

        public String getWatt_60m() {
            return watt_60m;
        }

        public void setWatt_60m(String watt_60m) {
            this.watt_60m = watt_60m;
        }

        public String getWatt_60m_no() {
            return watt_60m_no;
        }

        public void setWatt_60m_no(String watt_60m_no) {
            this.watt_60m_no = watt_60m_no;
        }

        public String getWatt_60m_date() {
            return watt_60m_date;
        }

        public void setWatt_60m_date(String watt_60m_date) {
            this.watt_60m_date = watt_60m_date;
        }

        public String getWatt_90m() {
            return watt_90m;
        }

        public void setWatt_90m(String watt_90m) {
            this.watt_90m = watt_90m;
        }

        public String getWatt_90m_no() {
            return watt_90m_no;
        }

        public void setWatt_90m_no(String watt_90m_no) {
            this.watt_90m_no = watt_90m_no;
        }

        public String getWatt_90m_date() {
            return watt_90m_date;
        }

        public void setWatt_90m_date(String watt_90m_date) {
            this.watt_90m_date = watt_90m_date;
        }

        public String getWatt_120m() {
            return watt_120m;
        }

        public void setWatt_120m(String watt_120m) {
            this.watt_120m = watt_120m;
        }

        public String getWatt_120m_no() {
            return watt_120m_no;
        }

        public void setWatt_120m_no(String watt_120m_no) {
            this.watt_120m_no = watt_120m_no;
        }

        public String getWatt_120m_date() {
            return watt_120m_date;
        }

        public void setWatt_120m_date(String watt_120m_date) {
            this.watt_120m_date = watt_120m_date;
        }

        public String getStep_2500() {
            return step_2500;
        }

        public void setStep_2500(String step_2500) {
            this.step_2500 = step_2500;
        }

        public String getStep_2500_no() {
            return step_2500_no;
        }

        public void setStep_2500_no(String step_2500_no) {
            this.step_2500_no = step_2500_no;
        }

        public String getStep_2500_date() {
            return step_2500_date;
        }

        public void setStep_2500_date(String step_2500_date) {
            this.step_2500_date = step_2500_date;
        }

        public String getStep_5000() {
            return step_5000;
        }

        public void setStep_5000(String step_5000) {
            this.step_5000 = step_5000;
        }

        public String getStep_5000_no() {
            return step_5000_no;
        }

        public void setStep_5000_no(String step_5000_no) {
            this.step_5000_no = step_5000_no;
        }

        public String getStep_5000_date() {
            return step_5000_date;
        }

        public void setStep_5000_date(String step_5000_date) {
            this.step_5000_date = step_5000_date;
        }

        public String getStep_7500() {
            return step_7500;
        }

        public void setStep_7500(String step_7500) {
            this.step_7500 = step_7500;
        }

        public String getStep_7500_no() {
            return step_7500_no;
        }

        public void setStep_7500_no(String step_7500_no) {
            this.step_7500_no = step_7500_no;
        }

        public String getStep_7500_date() {
            return step_7500_date;
        }

        public void setStep_7500_date(String step_7500_date) {
            this.step_7500_date = step_7500_date;
        }

        public String getStep_10000() {
            return step_10000;
        }

        public void setStep_10000(String step_10000) {
            this.step_10000 = step_10000;
        }

        public String getStep_10000_no() {
            return step_10000_no;
        }

        public void setStep_10000_no(String step_10000_no) {
            this.step_10000_no = step_10000_no;
        }

        public String getStep_10000_date() {
            return step_10000_date;
        }

        public void setStep_10000_date(String step_10000_date) {
            this.step_10000_date = step_10000_date;
        }

        public String getStroke_1000m() {
            return stroke_1000m;
        }

        public void setStroke_1000m(String stroke_1000m) {
            this.stroke_1000m = stroke_1000m;
        }

        public String getStroke_1000m_no() {
            return stroke_1000m_no;
        }

        public void setStroke_1000m_no(String stroke_1000m_no) {
            this.stroke_1000m_no = stroke_1000m_no;
        }

        public String getStroke_1000m_date() {
            return stroke_1000m_date;
        }

        public void setStroke_1000m_date(String stroke_1000m_date) {
            this.stroke_1000m_date = stroke_1000m_date;
        }

        public String getStroke_2000m() {
            return stroke_2000m;
        }

        public void setStroke_2000m(String stroke_2000m) {
            this.stroke_2000m = stroke_2000m;
        }

        public String getStroke_2000m_no() {
            return stroke_2000m_no;
        }

        public void setStroke_2000m_no(String stroke_2000m_no) {
            this.stroke_2000m_no = stroke_2000m_no;
        }

        public String getStroke_2000m_date() {
            return stroke_2000m_date;
        }

        public void setStroke_2000m_date(String stroke_2000m_date) {
            this.stroke_2000m_date = stroke_2000m_date;
        }

        public String getStroke_4000m() {
            return stroke_4000m;
        }

        public void setStroke_4000m(String stroke_4000m) {
            this.stroke_4000m = stroke_4000m;
        }

        public String getStroke_4000m_no() {
            return stroke_4000m_no;
        }

        public void setStroke_4000m_no(String stroke_4000m_no) {
            this.stroke_4000m_no = stroke_4000m_no;
        }

        public String getStroke_4000m_date() {
            return stroke_4000m_date;
        }

        public void setStroke_4000m_date(String stroke_4000m_date) {
            this.stroke_4000m_date = stroke_4000m_date;
        }

        public String getStroke_8000m() {
            return stroke_8000m;
        }

        public void setStroke_8000m(String stroke_8000m) {
            this.stroke_8000m = stroke_8000m;
        }

        public String getStroke_8000m_no() {
            return stroke_8000m_no;
        }

        public void setStroke_8000m_no(String stroke_8000m_no) {
            this.stroke_8000m_no = stroke_8000m_no;
        }

        /**
         * The _date parts are plain text as well, with no format enforced here, so code that
         * parses one must handle whatever the JSON carried, including null.
         */
        public String getStroke_8000m_date() {
            return stroke_8000m_date;
        }

        /**
         * Like every setter here, it replaces only this field and leaves the other two parts of
         * the triple alone, so keeping a triple consistent is up to the caller.
         */
        public void setStroke_8000m_date(String stroke_8000m_date) {
            this.stroke_8000m_date = stroke_8000m_date;
        }
    }
}
