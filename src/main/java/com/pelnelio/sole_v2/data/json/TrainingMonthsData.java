/*
 * Holds the parsed form of a server reply made of a status message and one object of averaged
 * training figures, built from JSON text by Gson. Either objectFromData overload fills the whole
 * tree in one call, matching JSON keys to field names, while the getters and setters serve only
 * the app's own code. All data values are strings with no defaults, so absent keys come back null.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingMonthsData {

    /**
     * Parses the whole string as this type. Gson returns null for null or empty input, and
     * malformed JSON throws Gson's JsonSyntaxException, which is not caught here.
     */
    public static TrainingMonthsData objectFromData(String str) {
        return new Gson().fromJson(str, TrainingMonthsData.class);
    }

    /**
     * Takes the text stored under key in an outer JSON object and parses it as this type. A
     * JSONException from a missing key or non-object text is printed and turned into a null
     * return.
     */
    public static TrainingMonthsData objectFromData(String str,String key){
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key),TrainingMonthsData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Status part of the reply; null when the key is absent.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * A single object here, not a list; null when the reply lacks sys_response_data.
     */
    private SysResponseDataBean sys_response_data;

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
     * Code and message from the server, kept as raw strings.
     */
    public static class SysResponseMessageBean {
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
     * Averaged figures for one account. Unlike the weekly entries, no field is initialised, so
     * every missing key leaves null and callers must guard before parsing.
     */
    public static class SysResponseDataBean {

        private String account_no;
        private String catalog_type;
        private String brand_code;
        /**
         * A string in this class, read under the same key that the weekly type reads into an
         * Integer.
         */
        private String unit_type;
        private String avg_workout;
        private String avg_time;
        private String avg_calorie;
        private String avg_step;
        private String avg_hr;
        private String avg_speed;
        private String avg_mets;
        private String avg_cadence;
        private String avg_power;
        private String avg_level;
        /**
         * Read under their own keys; this class computes nothing from the other fields.
         */
        private String avg_distance_convert;
        private String avg_pace_convert;

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getCatalog_type() {
            return catalog_type;
        }

        public void setCatalog_type(String catalog_type) {
            this.catalog_type = catalog_type;
        }

        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getAvg_workout() {
            return avg_workout;
        }

        public void setAvg_workout(String avg_workout) {
            this.avg_workout = avg_workout;
        }

        public String getAvg_time() {
            return avg_time;
        }

        public void setAvg_time(String avg_time) {
            this.avg_time = avg_time;
        }

        public String getAvg_calorie() {
            return avg_calorie;
        }

        public void setAvg_calorie(String avg_calorie) {
            this.avg_calorie = avg_calorie;
        }

        public String getAvg_step() {
            return avg_step;
        }

        public void setAvg_step(String avg_step) {
            this.avg_step = avg_step;
        }

        public String getAvg_hr() {
            return avg_hr;
        }

        public void setAvg_hr(String avg_hr) {
            this.avg_hr = avg_hr;
        }

        public String getAvg_speed() {
            return avg_speed;
        }

        public void setAvg_speed(String avg_speed) {
            this.avg_speed = avg_speed;
        }

        public String getAvg_mets() {
            return avg_mets;
        }

        public void setAvg_mets(String avg_mets) {
            this.avg_mets = avg_mets;
        }

        public String getAvg_cadence() {
            return avg_cadence;
        }

        public void setAvg_cadence(String avg_cadence) {
            this.avg_cadence = avg_cadence;
        }

        public String getAvg_power() {
            return avg_power;
        }

        public void setAvg_power(String avg_power) {
            this.avg_power = avg_power;
        }

        public String getAvg_level() {
            return avg_level;
        }

        public void setAvg_level(String avg_level) {
            this.avg_level = avg_level;
        }

        public String getAvg_distance_convert() {
            return avg_distance_convert;
        }

        public void setAvg_distance_convert(String avg_distance_convert) {
            this.avg_distance_convert = avg_distance_convert;
        }

        public String getAvg_pace_convert() {
            return avg_pace_convert;
        }

        public void setAvg_pace_convert(String avg_pace_convert) {
            this.avg_pace_convert = avg_pace_convert;
        }
    }
}
