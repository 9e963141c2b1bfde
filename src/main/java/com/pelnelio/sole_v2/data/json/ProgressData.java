/*
 * Maps JSON text into a Gson-filled envelope with a message part and a data part of totals. It
 * offers two entry points: parse the whole string, or first take the text stored under a named key
 * of an outer object. Nothing here computes; every value is kept as the text the JSON held.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressData {
    private SysResponseMessageBean sys_response_message;
    private SysResponseDataBean sys_response_data;

    public static ProgressData objectFromData(String str) {

        // Null or empty input yields null instead of an object, and malformed JSON throws Gson's
        // unchecked exception.
        return new Gson().fromJson(str, ProgressData.class);
    }

    /**
     * Prints the JSONException and returns null when the outer text is not a JSON object or lacks
     * the key. Gson errors inside the value are not caught.
     */
    public static ProgressData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), ProgressData.class);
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

    public SysResponseDataBean getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(SysResponseDataBean sys_response_data) {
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
     * All nine fields are Strings that Gson fills from keys with the same names, so totals must be
     * parsed before they are summed. A total missing from the JSON stays null and needs a check
     * before parsing, while a number such as 12.5 arrives as "12.5".
     */
    public static class SysResponseDataBean {
        private String account_no;
        private String workout_times;
        private String total_hours;
        private String total_calorie;
        private String total_dist_treadmill;
        private String total_dist_bike;
        /**
         * Gson matches this field only to a key spelled exactly like its name, so renaming the
         * field changes which key is read and leaves the value null.
         */
        private String total_dist_eliptical;
        private String total_dist_stepper;
        private String total_dist_rower;

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        public String getWorkout_times() {
            return workout_times;
        }

        public void setWorkout_times(String workout_times) {
            this.workout_times = workout_times;
        }

        public String getTotal_hours() {
            return total_hours;
        }

        public void setTotal_hours(String total_hours) {
            this.total_hours = total_hours;
        }

        public String getTotal_calorie() {
            return total_calorie;
        }

        public void setTotal_calorie(String total_calorie) {
            this.total_calorie = total_calorie;
        }

        public String getTotal_dist_treadmill() {
            return total_dist_treadmill;
        }

        public void setTotal_dist_treadmill(String total_dist_treadmill) {
            this.total_dist_treadmill = total_dist_treadmill;
        }

        public String getTotal_dist_bike() {
            return total_dist_bike;
        }

        public void setTotal_dist_bike(String total_dist_bike) {
            this.total_dist_bike = total_dist_bike;
        }

        public String getTotal_dist_eliptical() {
            return total_dist_eliptical;
        }

        public void setTotal_dist_eliptical(String total_dist_eliptical) {
            this.total_dist_eliptical = total_dist_eliptical;
        }

        public String getTotal_dist_stepper() {
            return total_dist_stepper;
        }

        public void setTotal_dist_stepper(String total_dist_stepper) {
            this.total_dist_stepper = total_dist_stepper;
        }

        public String getTotal_dist_rower() {
            return total_dist_rower;
        }

        public void setTotal_dist_rower(String total_dist_rower) {
            this.total_dist_rower = total_dist_rower;
        }
    }
}
