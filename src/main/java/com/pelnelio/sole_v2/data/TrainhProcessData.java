/*
 * Turns JSON text into wrappers that hold a list of SysResponseDataBean records, using Gson for
 * the mapping and org.json only to pull out a value by key first. Each factory has a plain form
 * that hands the whole string to Gson. It also has a keyed form that parses the outer object,
 * takes the value under the key and parses that text instead. The nested bean repeats the same
 * four factories for a single record, and all fields are reached through plain getters and
 * setters.
 */
package com.pelnelio.sole_v2.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainhProcessData {
   /**
    * Gson fills this by reflection, so the JSON must use exactly the key sys_response_data;
    * without it the field stays null.
    */
   private List<SysResponseDataBean> sys_response_data;

    /**
     * Keys in the text with no matching field are ignored, and fields with no matching key stay
     * null.
     */
    public static TrainhProcessData objectFromData(String str) {

        return new Gson().fromJson(str, TrainhProcessData.class);
    }

    /**
     * If str is not a JSON object or the key is absent, the JSONException is logged and null is
     * returned. Errors Gson raises while mapping the extracted text are not caught here and reach
     * the caller.
     */
    public static TrainhProcessData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), TrainhProcessData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<TrainhProcessData> arrayTrainhProcessDataFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds a
        // TrainhProcessData for each array element instead of untyped maps.
        Type listType = new TypeToken<ArrayList<TrainhProcessData>>() {}.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<TrainhProcessData> arrayTrainhProcessDataFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<TrainhProcessData>>() {}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the keyed single-object factory, a JSONException here yields an empty list rather
        // than null.
        return new ArrayList<>();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * One record of readings. The boxed Double and Integer types let a key missing from the JSON
     * stay null instead of becoming zero.
     */
    public static class SysResponseDataBean {
        /**
         * Workout time, time left and pace are kept as text exactly as received; nothing here
         * parses them.
         */
        private String total_workout_time;
        private String total_timeleft;
        private Double now_hr;
        private Double total_distance;
        private String now_pace;
        private Double total_calorie;
        private Double now_speed;
        private Double now_incline;
        /**
         * Level and watt are Integer while the other numbers are Double, so Gson expects whole
         * numbers under these two keys.
         */
        private Integer now_level;
        private Integer now_watt;
        private Double total_min_spm;
        private Double total_spm;
        private Double avg_rpm;
        private Double total_floor;
        private Double total_elevation;
        private Double total_steps;
        private Double total_cur_spm;
        private Double total_avg_spm;

        /**
         * Maps a JSON object holding one record directly, with no wrapper key around it.
         */
        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        public static SysResponseDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only when the outer text is not a JSON object or lacks the key.
            return null;
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {}.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {}.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty list, not null, comes back on a JSONException, matching the outer class's
            // list factory.
            return new ArrayList<>();
        }

        public String getTotal_workout_time() {
            return total_workout_time;
        }

        public void setTotal_workout_time(String total_workout_time) {
            this.total_workout_time = total_workout_time;
        }

        public String getTotal_timeleft() {
            return total_timeleft;
        }

        public void setTotal_timeleft(String total_timeleft) {
            this.total_timeleft = total_timeleft;
        }

        /**
         * This and every other numeric getter can return null, so unboxing the result into a
         * primitive throws NullPointerException when the key was absent.
         */
        public Double getNow_hr() {
            return now_hr;
        }

        public void setNow_hr(Double now_hr) {
            this.now_hr = now_hr;
        }

        public Double getTotal_distance() {
            return total_distance;
        }

        public void setTotal_distance(Double total_distance) {
            this.total_distance = total_distance;
        }

        public String getNow_pace() {
            return now_pace;
        }

        public void setNow_pace(String now_pace) {
            this.now_pace = now_pace;
        }

        public Double getTotal_calorie() {
            return total_calorie;
        }

        public void setTotal_calorie(Double total_calorie) {
            this.total_calorie = total_calorie;
        }

        public Double getNow_speed() {
            return now_speed;
        }

        public void setNow_speed(Double now_speed) {
            this.now_speed = now_speed;
        }

        public Double getNow_incline() {
            return now_incline;
        }

        public void setNow_incline(Double now_incline) {
            this.now_incline = now_incline;
        }

        public Integer getNow_level() {
            return now_level;
        }

        public void setNow_level(Integer now_level) {
            this.now_level = now_level;
        }

        public Integer getNow_watt() {
            return now_watt;
        }

        public void setNow_watt(Integer now_watt) {
            this.now_watt = now_watt;
        }

        public Double getTotal_min_spm() {
            return total_min_spm;
        }

        public void setTotal_min_spm(Double total_min_spm) {
            this.total_min_spm = total_min_spm;
        }

        public Double getTotal_spm() {
            return total_spm;
        }

        public void setTotal_spm(Double total_spm) {
            this.total_spm = total_spm;
        }

        public Double getAvg_rpm() {
            return avg_rpm;
        }

        public void setAvg_rpm(Double avg_rpm) {
            this.avg_rpm = avg_rpm;
        }

        public Double getTotal_floor() {
            return total_floor;
        }

        public void setTotal_floor(Double total_floor) {
            this.total_floor = total_floor;
        }

        public Double getTotal_elevation() {
            return total_elevation;
        }

        public void setTotal_elevation(Double total_elevation) {
            this.total_elevation = total_elevation;
        }

        public Double getTotal_steps() {
            return total_steps;
        }

        public void setTotal_steps(Double total_steps) {
            this.total_steps = total_steps;
        }

        public Double getTotal_cur_spm() {
            return total_cur_spm;
        }

        public void setTotal_cur_spm(Double total_cur_spm) {
            this.total_cur_spm = total_cur_spm;
        }

        public Double getTotal_avg_spm() {
            return total_avg_spm;
        }

        public void setTotal_avg_spm(Double total_avg_spm) {
            this.total_avg_spm = total_avg_spm;
        }
    }
}
