/*
 * Holds the parsed form of a server reply made of a status message and a list of per-week training
 * summaries, built from JSON text by Gson. Either objectFromData overload builds the whole tree in
 * one call. Gson fills fields by reflection, using the field names, or the SerializedName value,
 * as JSON keys, so the getters and setters serve only the app's own code. The nested beans have no
 * behaviour of their own, and every figure in a week entry is held as text.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Training6weeksData {

    /**
     * Parses the whole string as this type. Gson returns null when the string is null or empty.
     * Malformed JSON raises Gson's JsonSyntaxException, which is not caught here.
     */
    public static Training6weeksData objectFromData(String str) {
        return new Gson().fromJson(str, Training6weeksData.class);
    }

    /**
     * Handles a reply wrapped in an outer object: the text stored under key is read as a string
     * and then parsed as this type. A missing key, or outer text that is not a JSON object, raises
     * JSONException, which is printed and turned into a null return, so callers check for null.
     */
    public static Training6weeksData objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), Training6weeksData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Status part of the reply; code and message are kept as raw strings and their values are not
     * checked.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * Holds one entry per week. It is null when the reply has no sys_response_data key and empty
     * when that key holds an empty array.
     */
    private List<SysResponseDataBean> sys_response_data;

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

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
     * One week's summary. Gson creates it through the implicit no-argument constructor, so the
     * field initialisers below run first and any key missing from the JSON keeps its default.
     */
    public static class SysResponseDataBean {
        /**
         * Maps the JSON key unit_type onto this camelCase field. Being an Integer with no
         * initialiser, it stays null when the key is absent, unlike the string fields.
         */
        @SerializedName("unit_type")
        private Integer unitType;

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getData_type() {
            return data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        public String getCatalog_type() {
            return catalog_type;
        }

        public void setCatalog_type(String catalog_type) {
            this.catalog_type = catalog_type;
        }

        public String getWeek_name() {
            return week_name;
        }

        public void setWeek_name(String week_name) {
            this.week_name = week_name;
        }

        public String getWeek_rang() {
            return week_rang;
        }

        public void setWeek_rang(String week_rang) {
            this.week_rang = week_rang;
        }

        public String getAvg_distance() {
            return avg_distance;
        }

        public void setAvg_distance(String avg_distance) {
            this.avg_distance = avg_distance;
        }

        public String getAvg_step() {
            return avg_step;
        }

        public void setAvg_step(String avg_step) {
            this.avg_step = avg_step;
        }

        public String getAvg_pace() {
            return avg_pace;
        }

        public void setAvg_pace(String avg_pace) {
            this.avg_pace = avg_pace;
        }

        public String getAvg_watt() {
            return avg_watt;
        }

        public void setAvg_watt(String avg_watt) {
            this.avg_watt = avg_watt;
        }

        public String getAvg_cadence() {
            return avg_cadence;
        }

        public void setAvg_cadence(String avg_cadence) {
            this.avg_cadence = avg_cadence;
        }

        public String getTotal_calorie() {
            return total_calorie;
        }

        public void setTotal_calorie(String total_calorie) {
            this.total_calorie = total_calorie;
        }

        public String getAvg_duration() {
            return avg_duration;
        }

        public void setAvg_duration(String avg_duration) {
            this.avg_duration = avg_duration;
        }

        /**
         * Text fields default to an empty string, so a partial reply still yields non-null values.
         */
        private String account_no = "";
        private String data_type = "";
        private String catalog_type = "";
        private String week_name = "";
        private String week_rang = "";
        /**
         * Figures default to the text "0" rather than null; being strings, they must be parsed
         * before any arithmetic.
         */
        private String avg_distance = "0";
        private String avg_step = "0";
        private String avg_pace = "0";
        private String avg_watt = "0";
        private String avg_cadence = "0";
        private String total_calorie = "0";
        private String avg_duration = "0";

        /**
         * Read from the JSON like the fields above, under their own key names, and also default to
         * "0".
         */
        private String avg_distance_convert = "0";
        private String avg_pace_convert = "0";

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

        public Integer getUnitType() {
            return unitType;
        }

        public void setUnitType(Integer unitType) {
            this.unitType = unitType;
        }
    }
}
