/*
 * Parses a reply whose data part is an array of goal records, reusing GoalData's record class as
 * the element type so both replies share one field mapping. The status part is its own bean with
 * only code and message; Gson ignores an error_code key in the JSON because no field matches it.
 * Single and list factories exist in a direct form and in a keyed form that first extracts the
 * value under key with org.json.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoalArrData {
    /**
     * Holds the parsed records; Gson leaves it null, not empty, when the reply has no
     * sys_response_data key.
     */
    private List<GoalData.SysResponseDataBean> sys_response_data;
    private SysResponseMessageBean sys_response_message;

    public static GoalArrData objectFromData(String str) {
        return new Gson().fromJson(str, GoalArrData.class);
    }

    /**
     * Returns null after printing the stack trace when str is not a JSON object or lacks key.
     */
    public static GoalArrData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), GoalArrData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * str here is a JSON array of whole replies, each with its own data array and status, not the
     * data array by itself.
     */
    public static List<GoalArrData> arrayGoalDataFromData(String str) {
        Type listType = new TypeToken<ArrayList<GoalArrData>>() {}.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * The keyed list form yields an empty list on a JSONException, where the keyed objectFromData
     * yields null.
     */
    public static List<GoalArrData> arrayGoalDataFromData(String str, String key) {
        List<GoalArrData> list;

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GoalArrData>>() {}.getType();

            list = new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }

        return list;
    }

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    public List<GoalData.SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(List<GoalData.SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * No annotations, so the JSON keys must be exactly code and message.
     */
    public static class SysResponseMessageBean {
        private String code;
        private String message;

        public static SysResponseMessageBean objectFromData(String str) {
            return new Gson().fromJson(str, SysResponseMessageBean.class);
        }

        public static SysResponseMessageBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseMessageBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str) {
            Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {}.getType();
            return new Gson().fromJson(str, listType);
        }

        /**
         * Same extraction as the outer keyed list parser; str must be an object whose key holds an
         * array of status objects.
         */
        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str, String key) {
            List<SysResponseMessageBean> list;

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {}.getType();

                list = new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                list = new ArrayList<>();
            }

            return list;
        }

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
}
