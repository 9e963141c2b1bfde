/*
 * Maps the home screen JSON response onto plain Java objects with Gson. The response has two
 * parts: a message part with a code and text, and a data part that reuses data beans from the
 * training, progress, months, best and awards responses. The outer objectFromData parses a whole
 * response. The nested beans' own objectFromData and array methods parse a fragment that is
 * already just one of those objects, or a JSON array of them. Each call builds a new Gson, so no
 * parser state is shared, and a field stays null whenever its key is missing.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * home 畫面資料
 */
public class AppHomeData
{
    /**
     * Gson reads the key named in the annotation, not the field name. The Java field can be
     * renamed freely, but the annotation value must match the server key exactly.
     */
    @SerializedName("sys_response_message")
    private SysResponseMessageBean sysResponseMessage;
    @SerializedName("sys_response_data")
    private SysResponseDataBean sysResponseData;

    /**
     * Gson returns null when str is null or empty, and throws its unchecked JsonSyntaxException on
     * malformed text, so callers must handle both outcomes. Keys in str that match no field are
     * ignored.
     */
    public static AppHomeData objectFromData(String str) {

        return new Gson().fromJson(str, AppHomeData.class);
    }

    public SysResponseMessageBean getSysResponseMessage() {
        return sysResponseMessage;
    }

    public void setSysResponseMessage(SysResponseMessageBean sysResponseMessage) {
        this.sysResponseMessage = sysResponseMessage;
    }

    public SysResponseDataBean getSysResponseData() {
        return sysResponseData;
    }

    public void setSysResponseData(SysResponseDataBean sysResponseData) {
        this.sysResponseData = sysResponseData;
    }

    /**
     * code is kept as a String, so a value such as 000 keeps its leading zeros, which a numeric
     * field would drop.
     */
    public static class SysResponseMessageBean {
        /**
         * code : 000
         * message : Succeed
         */

        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;

        public static SysResponseMessageBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseMessageBean.class);
        }

        /**
         * The anonymous TypeToken subclass records the full ArrayList element type, which erasure
         * would otherwise lose; with a raw List, Gson would fill the list with generic maps
         * instead of beans. The input must be a JSON array, e.g. [{"code":"000"}] yields a
         * one-element list.
         */
        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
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

    /**
     * Each field reuses the data bean of another response class, so a change to one of those beans
     * also changes how its section is parsed here. The section under the key aware is parsed into
     * AwardsData.SysResponseDataBean, so it has the same shape as the awards response data.
     */
    public static class SysResponseDataBean {

        /**
         * The four sixweek keys are separate fields, each a list of
         * Training6weeksData.SysResponseDataBean entries. A missing key leaves its field null
         * rather than an empty list, so check for null before iterating.
         */
        @SerializedName("sixweek_0")
        private List<Training6weeksData.SysResponseDataBean> sixweek0;
        @SerializedName("sixweek_1")
        private List<Training6weeksData.SysResponseDataBean> sixweek1;
        @SerializedName("sixweek_2")
        private List<Training6weeksData.SysResponseDataBean> sixweek2;
        @SerializedName("sixweek_3")
        private List<Training6weeksData.SysResponseDataBean> sixweek3;
        @SerializedName("progress")
        private ProgressData.SysResponseDataBean progress;
        @SerializedName("month3")
        private TrainingMonthsData.SysResponseDataBean month3;
        @SerializedName("best")
        private PersonalBestData.SysResponseDataBean best;
        @SerializedName("aware")
        private AwardsData.SysResponseDataBean aware;

        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public ProgressData.SysResponseDataBean getProgress() {
            return progress;
        }

        public void setProgress(ProgressData.SysResponseDataBean progress) {
            this.progress = progress;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * every later reader of this bean.
         */
        public List<Training6weeksData.SysResponseDataBean> getSixweek0() {
            return sixweek0;
        }

        public void setSixweek0(List<Training6weeksData.SysResponseDataBean> sixweek0) {
            this.sixweek0 = sixweek0;
        }

        public List<Training6weeksData.SysResponseDataBean> getSixweek1() {
            return sixweek1;
        }

        public void setSixweek1(List<Training6weeksData.SysResponseDataBean> sixweek1) {
            this.sixweek1 = sixweek1;
        }

        public List<Training6weeksData.SysResponseDataBean> getSixweek2() {
            return sixweek2;
        }

        public void setSixweek2(List<Training6weeksData.SysResponseDataBean> sixweek2) {
            this.sixweek2 = sixweek2;
        }

        public List<Training6weeksData.SysResponseDataBean> getSixweek3() {
            return sixweek3;
        }

        public void setSixweek3(List<Training6weeksData.SysResponseDataBean> sixweek3) {
            this.sixweek3 = sixweek3;
        }

        public TrainingMonthsData.SysResponseDataBean getMonth3() {
            return month3;
        }

        public void setMonth3(TrainingMonthsData.SysResponseDataBean month3) {
            this.month3 = month3;
        }

        public PersonalBestData.SysResponseDataBean getBest() {
            return best;
        }

        public void setBest(PersonalBestData.SysResponseDataBean best) {
            this.best = best;
        }

        public AwardsData.SysResponseDataBean getAware() {
            return aware;
        }

        public void setAware(AwardsData.SysResponseDataBean aware) {
            this.aware = aware;
        }
    }
}
