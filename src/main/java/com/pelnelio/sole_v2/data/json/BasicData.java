/*
 * Parses a generic server reply whose data part is a plain string and whose status part carries
 * code, error_code and message, using Gson for the mapping and org.json to pull out a nested value
 * first when a key is given. Each factory comes in two forms: one parses str directly, the other
 * parses str as a JSON object, takes the value under key as text with getString and hands that
 * text to Gson.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicData {
    private String sys_response_data;
    private SysResponseMessageBean sys_response_message;

    public static BasicData objectFromData(String str) {
        return new Gson().fromJson(str, BasicData.class);
    }

    /**
     * A JSONException, raised when str is not a JSON object or lacks the key, is printed and turns
     * into null; errors Gson raises on the extracted text are unchecked and reach the caller.
     */
    public static BasicData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BasicData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<BasicData> arrayBasicDataFromData(String str) {
        Type listType = new TypeToken<ArrayList<BasicData>>() {}.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the keyed single-object parser, a JSONException here yields an empty list, so callers
     * need no null check on that path.
     */
    public static List<BasicData> arrayBasicDataFromData(String str, String key) {
        List<BasicData> list;

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<BasicData>>() {}.getType();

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

    public String getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(String sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    public static class SysResponseMessageBean {
        private String code;

        /**
         * The JSON key error_code is mapped onto this camelCase field, while code and message
         * match their field names directly.
         */
        @SerializedName("error_code")
        private String errorCode;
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

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }
    }
}
