/*
 * Gson-backed model of a training history response, read from a JSON string by the two static
 * objectFromData factories. The top level holds a code/message pair and a list of data entries.
 * Each entry carries account, catalog, page and year/month fields, summary totals and a list of
 * training records. Gson fills the private fields by reflection, matching each field name to a
 * JSON key unless @SerializedName gives another key. Nearly every value is kept as a String, so
 * callers parse numbers themselves; only the three srvo totals are typed as Integer or Float.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryData {

    /**
     * Gson looks up keys by these exact field names, so renaming either field makes its key go
     * unread and the field stays null; a key missing from the JSON also leaves it null.
     */
    private SysResponseMessageBean sys_response_message;
    private ArrayList<SysResponseDataBean> sys_response_data;

    /**
     * Builds a new Gson on each call and maps the whole string onto HistoryData. Gson returns null
     * for a null or empty string. Malformed JSON throws Gson's unchecked JsonSyntaxException,
     * which this method does not catch.
     */
    public static HistoryData objectFromData(String str) {

        return new Gson().fromJson(str, HistoryData.class);
    }

    /**
     * For responses where the history JSON is stored as text under one key of an outer object. The
     * outer text is parsed with org.json first, and getString(key) then supplies the inner text
     * that Gson maps.
     */
    public static HistoryData objectFromData(String str, String key) {

        // Only JSONException is caught, from bad outer JSON or a failed getString; it is printed
        // and the method falls through to return null, so callers must check for null. Errors Gson
        // raises on the inner text are not caught and reach the caller.
        try {
            JSONObject jsonObject = new JSONObject(str);

            // Example: str = {"data":"{\"sys_response_message\":{\"code\":\"0\"}}"} with key
            // "data" makes getString return the inner text, which Gson turns into a HistoryData
            // whose message code is "0" and whose data list is null.
            return new Gson().fromJson(jsonObject.getString(key), HistoryData.class);
        } catch (JSONException e) {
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this object's data.
     */
    public ArrayList<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(ArrayList<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Status part of the response. Both values stay as raw strings; nothing in this class reads or
     * checks them.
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
     * One data entry of the response. Year, month, page number and the totals are kept as text
     * exactly as sent, so comparing or summing them needs parsing first.
     */
    public static class SysResponseDataBean {

        private String account_no;
        private String catalog_type;
        /**
         * Declared as the List interface, so Gson creates an ArrayList when it fills it; it stays
         * null when the key is absent.
         */
        private List<TrainingListBean> training_list;
        private String page_num;
        private String year;
        private String month;
        private String total_hours;
        /**
         * Same key name as the per-record total_calories in TrainingListBean, but a separate field
         * that Gson fills only from this entry's own JSON object.
         */
        private String total_calories;



        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        /**
         * Plain one-line accessors, the same as the longer ones below; none of them check or
         * convert values.
         */
        public String getCatalog_type(){return catalog_type;}

        public void setCatalog_type(String catalog_type){this.catalog_type=catalog_type;}

        public String getPage_num(){return page_num;}

        public void setPage_num(String page_num) {
            this.page_num = page_num;
        }

        public String getYear(){return year;}

        public void setYear(String year) {
            this.year = year;
        }
        public String getMonth(){return month;}

        public void setMonth(String month) {
            this.month = month;
        }

        public String getTotal_hours(){return total_hours;}

        public void setTotal_hours(String total_hours) {
            this.total_hours = total_hours;
        }

        public String getTotal_calories(){return total_calories;}

        public void setTotal_calories(String total_calories) {
            this.total_calories = total_calories;
        }

        public List<TrainingListBean> getTraining_list() {
            return training_list;
        }

        public void setTraining_list(List<TrainingListBean> training_list) {
            this.training_list = training_list;
        }

        /**
         * One training record inside an entry's training_list. Each field maps to the JSON key of
         * the same name, with only the srvo fields mapped by annotation.
         */
        public static class TrainingListBean {

            private String training_datetime;
            private String training_timezone_hour;
            private String training_timezone_name;
            private String api_token;
            private String synce_password;
            private String mac_address;
            private String brand_code;
            private String category_code;
            private String password;

            private String workout_type;
            private String program_name;
            private String brand_type;
            private String in_out;

            private String model_code;
            private String unit;
            private String sales_version;
            /**
             * Stored as text, so number formats and units are whatever the sender used; this class
             * neither parses nor converts them.
             */
            private String total_time;
            private String total_distance;
            private String total_calories;
            private String avg_hr;
            private String avg_rpm;
            private String avg_speed;
            private String avg_watt;
            private String avg_met;
            private String avg_level;
            private String avg_incline;
            private String total_step;
            private String avg_cadence;
            private String avg_pace_km;
            private String avg_pace_mi;
            private String device_os_name;
            private String device_os_version;
            private String device_model;
            private String device_sno;

            private String device_gps_lat;
            private String device_gps_lng;
            /**
             * Gson matches keys case-sensitively, so this upper-case field reads only a key
             * spelled exactly ORG_NO.
             */
            private String ORG_NO;
            private String login_ipaddress;
            private String account;
            private String account_no;
            /**
             * The field name here is the JSON key, so its spelling must not change, or this value
             * will no longer be read.
             */
            private String trainh_no;

            @SerializedName("srvo_id")
            private String srvoId;
            @SerializedName("srvo_name")
            private String srvoName;
            /**
             * Boxed so an absent or null key gives null instead of 0. Gson also reads a quoted
             * whole number such as "12" as 12, but a value like "12.5" or "abc" makes parsing
             * throw, and that error reaches the objectFromData caller.
             */
            @SerializedName("srvo_total_reps")
            private Integer srvoTotalReps;
            @SerializedName("srvo_total_sets")
            private Integer srvoTotalSets;
            /**
             * Read as a Float, so "12.5" or 12.5 becomes 12.5f; large or very precise weights are
             * rounded to float precision.
             */
            @SerializedName("srvo_total_weight")
            private Float srvoTotalWeight;
            /**
             * The three class fields are plain strings matched by name, like the other unannotated
             * fields.
             */
            private String class_type;
            private String class_id;
            private String class_name;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getAccount_no() {
                return account_no;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            public String getTraining_datetime() {
                return training_datetime;
            }

            public void setTraining_datetime(String training_datetime) {
                this.training_datetime = training_datetime;
            }

            public String getTraining_timezone_hour() {
                return training_timezone_hour;
            }

            public void setTraining_timezone_hour(String training_timezone_hour) {
                this.training_timezone_hour = training_timezone_hour;
            }

            public String getTraining_timezone_name() {
                return training_timezone_name;
            }

            public void setTraining_timezone_name(String training_timezone_name) {
                this.training_timezone_name = training_timezone_name;
            }
            public String getMac_address() {
                return mac_address;
            }

            public void setMac_address(String mac_address) {
                this.mac_address = mac_address;
            }

            public String getBrand_code() {
                return brand_code;
            }

            public void setBrand_code(String brand_code) {
                this.brand_code = brand_code;
            }

            public String getCategory_code() {
                return category_code;
            }

            public void setCategory_code(String category_code) {
                this.category_code = category_code;
            }

            public String getWorkout_type() {
                return workout_type;
            }

            public void setWorkout_type(String workout_type) {
                this.workout_type = workout_type;
            }

            public String getProgram_name() {
                return program_name;
            }

            public void setProgram_name(String program_name) {
                this.program_name = program_name;
            }

            public String getBrand_type() {
                return brand_type;
            }

            public void setBrand_type(String brand_type) {
                this.brand_type = brand_type;
            }

            public String getIn_out() {
                return in_out;
            }

            public void setIn_out(String in_out) {
                this.in_out = in_out;
            }

            public String getModel_code() {
                return model_code;
            }

            public void setModel_code(String model_code) {
                this.model_code = model_code;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getSales_version() {
                return sales_version;
            }

            public void setSales_version(String sales_version) {
                this.sales_version = sales_version;
            }

            public String getTotal_time() {
                return total_time;
            }

            public void setTotal_time(String total_time) {
                this.total_time = total_time;
            }

            public String getTotal_distance() {
                return total_distance;
            }

            public void setTotal_distance(String total_distance) {
                this.total_distance = total_distance;
            }

            public String getTotal_calories() {
                return total_calories;
            }

            public void setTotal_calories(String total_calories) {
                this.total_calories = total_calories;
            }

            public String getAvg_hr() {
                return avg_hr;
            }

            public void setAvg_hr(String avg_hr) {
                this.avg_hr = avg_hr;
            }

            public String getAvg_rpm() {
                return avg_rpm;
            }

            public void setAvg_rpm(String avg_rpm) {
                this.avg_rpm = avg_rpm;
            }

            public String getAvg_speed() {
                return avg_speed;
            }

            public void setAvg_speed(String avg_speed) {
                this.avg_speed = avg_speed;
            }

            public String getAvg_watt() {
                return avg_watt;
            }

            public void setAvg_watt(String avg_watt) {
                this.avg_watt = avg_watt;
            }

            public String getAvg_met() {
                return avg_met;
            }

            public void setAvg_met(String avg_met) {
                this.avg_met = avg_met;
            }

            public String getAvg_level() {
                return avg_level;
            }

            public void setAvg_level(String avg_level) {
                this.avg_level = avg_level;
            }

            public String getAvg_incline() {
                return avg_incline;
            }

            public void setAvg_incline(String avg_incline) {
                this.avg_incline = avg_incline;
            }

            public String getTotal_step() {
                return total_step;
            }

            public void setTotal_step(String total_step) {
                this.total_step = total_step;
            }

            public String getAvg_cadence() {
                return avg_cadence;
            }

            public void setAvg_cadence(String avg_cadence) {
                this.avg_cadence = avg_cadence;
            }

            public String getAvg_pace_km() {
                return avg_pace_km;
            }

            public void setAvg_pace_km(String avg_pace_km) {
                this.avg_pace_km = avg_pace_km;
            }

            public String getAvg_pace_mi() {
                return avg_pace_mi;
            }

            public void setAvg_pace_mi(String avg_pace_mi) {
                this.avg_pace_mi = avg_pace_mi;
            }

            public String getDevice_os_name() {
                return device_os_name;
            }

            public void setDevice_os_name(String device_os_name) {
                this.device_os_name = device_os_name;
            }

            public String getDevice_os_version() {
                return device_os_version;
            }

            public void setDevice_os_version(String device_os_version) {
                this.device_os_version = device_os_version;
            }

            public String getDevice_model() {
                return device_model;
            }

            public void setDevice_model(String device_model) {
                this.device_model = device_model;
            }

            public String getDevice_sno() {
                return device_sno;
            }

            public void setDevice_sno(String device_sno) {
                this.device_sno = device_sno;
            }
            public String getDevice_gps_lat() {
                return device_gps_lat;
            }

            public void setDevice_gps_lat(String device_gps_lat) {
                this.device_gps_lat = device_gps_lat;
            }

            public String getDevice_gps_lng() {
                return device_gps_lng;
            }

            public void setDevice_gps_lng(String device_gps_lng) {
                this.device_gps_lng = device_gps_lng;
            }

            public String getLogin_ipaddress() {
                return login_ipaddress;
            }

            public void setLogin_ipaddress(String login_ipaddress) {
                this.login_ipaddress = login_ipaddress;
            }
            public String getTrainh_no() {
                return trainh_no;
            }

            public void setTrainh_no(String trainh_no) {
                this.trainh_no = trainh_no;
            }
            /**
             * Bean-style name built from the upper-case field; the JSON key it maps to is still
             * ORG_NO.
             */
            public String getORG_NO() {
                return ORG_NO;
            }

            public void setORG_NO(String ORG_NO) {
                this.ORG_NO = ORG_NO;
            }
            public String getApi_token() {
                return api_token;
            }

            public void setApi_token(String api_token) {
                this.api_token = api_token;
            }

            public String getSynce_password() {
                return synce_password;
            }

            public void setSynce_password(String synce_password) {
                this.synce_password = synce_password;
            }

            /**
             * Accessors keep the camelCase Java names, while the JSON keys stay snake_case through
             * the annotations on the fields.
             */
            public String getSrvoId() {
                return srvoId;
            }

            public void setSrvoId(String srvoId) {
                this.srvoId = srvoId;
            }

            public String getSrvoName() {
                return srvoName;
            }

            public void setSrvoName(String srvoName) {
                this.srvoName = srvoName;
            }

            /**
             * Returns null when the key was missing, so unboxing the result straight into an int
             * throws NullPointerException; check for null first.
             */
            public Integer getSrvoTotalReps() {
                return srvoTotalReps;
            }

            public void setSrvoTotalReps(Integer srvoTotalReps) {
                this.srvoTotalReps = srvoTotalReps;
            }

            /**
             * Same rule as for reps: a null result means the value was absent or null in the JSON,
             * not zero.
             */
            public Integer getSrvoTotalSets() {
                return srvoTotalSets;
            }

            public void setSrvoTotalSets(Integer srvoTotalSets) {
                this.srvoTotalSets = srvoTotalSets;
            }

            /**
             * May be null for the same reason; unboxing it into a float without a check throws.
             */
            public Float getSrvoTotalWeight() {
                return srvoTotalWeight;
            }

            public void setSrvoTotalWeight(Float srvoTotalWeight) {
                this.srvoTotalWeight = srvoTotalWeight;
            }

            /**
             * The last three accessors return the class fields as stored, or null when their keys
             * were absent from the record.
             */
            public String getClass_type() {
                return class_type;
            }

            public void setClass_type(String class_type) {
                this.class_type = class_type;
            }

            public String getClass_id() {
                return class_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }
        }
    }
}
