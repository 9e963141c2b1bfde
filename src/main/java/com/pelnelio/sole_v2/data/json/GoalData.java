/*
 * Parses a goal reply, one goal record plus a status bean, and offers the same direct and keyed
 * Gson factories as the other reply classes in this package. The goal record keeps almost every
 * value as text, so numbers such as rates and counts arrive as strings and callers must convert
 * them; only the time frame is turned into GoalTimeFrameType by Gson. The record also fills two
 * fields from differently named JSON keys, and it converts its muscle-group text to a
 * SrvoMuscleGroupType on demand by matching against each constant's API value.
 */
package com.pelnelio.sole_v2.data.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pelnelio.sole_v2.type.GoalTimeFrameType;
import com.pelnelio.sole_v2.type.SrvoMuscleGroupType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoalData {
    /**
     * A single record here, while GoalArrData holds a list of the same record class under the same
     * key.
     */
    private SysResponseDataBean sys_response_data;
    private SysResponseMessageBean sys_response_message;

    /**
     * Direct form: str is the whole reply object; a null str gives null, and JSON that does not
     * fit makes Gson throw JsonSyntaxException.
     */
    public static GoalData objectFromData(String str) {
        return new Gson().fromJson(str, GoalData.class);
    }

    /**
     * The value under key is read with getString; on Android's org.json a nested object comes back
     * as its JSON text, which Gson then parses. A JSONException from parsing str or reading the
     * key prints its trace and yields null.
     */
    public static GoalData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), GoalData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<GoalData> arrayGoalDataFromData(String str) {
        Type listType = new TypeToken<ArrayList<GoalData>>() {}.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSONException the result is an empty list; a Gson failure on the extracted text still
     * reaches the caller.
     */
    public static List<GoalData> arrayGoalDataFromData(String str, String key) {
        List<GoalData> list;

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<GoalData>>() {}.getType();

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

    public SysResponseDataBean getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(SysResponseDataBean sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    /**
     * Same fields as BasicData's status bean but a separate class, so the two are not
     * interchangeable in Java.
     */
    public static class SysResponseMessageBean {
        private String code;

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

        /**
         * Expects str to be a JSON array of status objects; any other top level makes Gson throw.
         */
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

    /**
     * One goal record. Gson fills fields by their exact names, so keys such as goal_no and
     * finish_rate must match these snake_case field names; Gson accepts JSON numbers for these
     * String fields and keeps their text.
     */
    public static class SysResponseDataBean {
        private String account_no;
        private String brand_code;
        private String catalog_type;
        private String create_date;
        private String finish_rate;
        private String finish_value;
        private String goal_no;
        /**
         * Kept as text even when the reply sends a boolean, since Gson's String reading turns true
         * or false into that word.
         */
        private String is_edited;
        private String left_time;
        private String left_value;
        //srvo
        @SerializedName("muscle_group")
        private String muscleGroup;
        /**
         * The JSON key id, not a field named id, fills this field; a record without id leaves it
         * null.
         */
        @SerializedName("id")
        private String srvoHasGoalId;
        private String strikes_times;
        private String strikes_value;
        private String target_name;
        private String target_value;
        /**
         * The one typed field: Gson converts the time_frame value into GoalTimeFrameType, so a
         * change to that type changes how this key is read.
         */
        private GoalTimeFrameType time_frame;
        private String update_date;

        public static SysResponseDataBean objectFromData(String str) {
            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        /**
         * Keyed form: str must be an object whose key holds a single goal record; a JSONException
         * is printed and null returned.
         */
        public static SysResponseDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            // Captures the full generic list type so Gson creates SysResponseDataBean elements
            // rather than generic maps.
            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {}.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Returns an empty list when str is not a JSON object or lacks key, so to callers a
         * missing key looks like an empty array from the server.
         */
        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str, String key) {
            List<SysResponseDataBean> list;

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {}.getType();

                list = new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                list = new ArrayList<>();
            }

            return list;
        }

        public String getGoal_no() {
            return goal_no;
        }

        public void setGoal_no(String goal_no) {
            this.goal_no = goal_no;
        }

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

        public String getCatalog_type() {
            return catalog_type;
        }

        public void setCatalog_type(String catalog_type) {
            this.catalog_type = catalog_type;
        }

        public GoalTimeFrameType getTime_frame() {
            return time_frame;
        }

        public void setTime_frame(GoalTimeFrameType time_frame) {
            this.time_frame = time_frame;
        }

        public String getTarget_name() {
            return target_name;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public String getTarget_value() {
            return target_value;
        }

        public void setTarget_value(String target_value) {
            this.target_value = target_value;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public void setUpdate_date(String update_date) {
            this.update_date = update_date;
        }

        public String getIs_edited() {
            return is_edited;
        }

        public void setIs_edited(String is_edited) {
            this.is_edited = is_edited;
        }

        public String getFinish_value() {
            return finish_value;
        }

        public void setFinish_value(String finish_value) {
            this.finish_value = finish_value;
        }

        public String getLeft_value() {
            return left_value;
        }

        public void setLeft_value(String left_value) {
            this.left_value = left_value;
        }

        public String getFinish_rate() {
            return finish_rate;
        }

        public void setFinish_rate(String finish_rate) {
            this.finish_rate = finish_rate;
        }

        public String getStrikes_times() {
            return strikes_times;
        }

        public void setStrikes_times(String strikes_times) {
            this.strikes_times = strikes_times;
        }

        public String getLeft_time() {
            return left_time;
        }

        public void setLeft_time(String left_time) {
            this.left_time = left_time;
        }

        public String getStrikes_value() {
            return strikes_value;
        }

        public void setStrikes_value(String strikes_value) {
            this.strikes_value = strikes_value;
        }

        public String getMuscleGroup() {
            return muscleGroup;
        }

        public void setMuscleGroup(String muscleGroup) {
            this.muscleGroup = muscleGroup;
        }

        /**
         * Walks the constants in declaration order and returns the first whose getApiValue()
         * equals muscleGroup, or null when none does. TextUtils.equals treats two nulls as equal,
         * so a null muscleGroup matches a constant whose API value is null. For example, setting
         * muscleGroup to the API value of some constant returns that constant, and any other
         * string returns null.
         */
        public SrvoMuscleGroupType getSrvoMuscleGroupType() {
            SrvoMuscleGroupType result = null;

            for (SrvoMuscleGroupType type : SrvoMuscleGroupType.values()) {

                // The comparison is exact and case-sensitive; a value that differs only in letter
                // case finds no constant.
                if (TextUtils.equals(muscleGroup, type.getApiValue())) {
                    result = type;
                    break;
                }
            }

            return result;
        }
    }
}
