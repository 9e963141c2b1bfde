/*
 * Holds the parsed form of a per-month workout response: a status code and message, plus one
 * account's data with a year field, a group field and twelve per-month fields from jan_days to
 * dec_days. Gson fills the fields by reflection and matches each JSON key to a field of exactly
 * the same name, so renaming a field quietly stops it from being filled. Callers parse with one of
 * the two objectFromData methods and read the values through the getters. Every data value is kept
 * as a string.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingMonthsForWorkout {

    private SysResponseMessageBean sys_response_message;
    private SysResponseDataBean sys_response_data;

    /**
     * Parses the whole string as this class, and absent keys leave their fields null. For
     * malformed JSON, Gson throws an unchecked exception that is not caught here.
     */
    public static TrainingMonthsForWorkout objectFromData(String str) {
        return new Gson().fromJson(str, TrainingMonthsForWorkout.class);
    }

    /**
     * Two-step parse for a response wrapped in an outer object: the value under key is read as
     * text and then parsed as this class. If str is not a JSON object or lacks key, the
     * JSONException is printed and null is returned. Errors that Gson raises on the inner text
     * still propagate.
     */
    public static TrainingMonthsForWorkout objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), TrainingMonthsForWorkout.class);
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

    public static class SysResponseDataBean {

        private String account_no;
        private String catalog_type;
        private String brand_code;
        /**
         * These two are kept as raw strings, and no structure inside them is parsed here.
         */
        private String lst_year;
        private String year_group;
        /**
         * There is one field per calendar month, January to December. Each is a string and is null
         * when its key is missing, so callers that convert them to numbers must handle both null
         * and non-numeric text.
         */
        private String jan_days;
        private String feb_days;
        private String mar_days;
        private String apr_days;
        private String may_days;
        private String jun_days;
        private String jul_days;
        private String aug_days;
        private String sep_days;
        private String oct_days;
        private String nov_days;
        private String dec_days;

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

        public String getLst_year() {
            return lst_year;
        }

        public void setLst_year(String lst_year) {
            this.lst_year = lst_year;
        }

        public String getYear_group() {
            return year_group;
        }

        public void setYear_group(String year_group) {
            this.year_group = year_group;
        }

        public String getJan_days() {
            return jan_days;
        }

        public void setJan_days(String jan_days) {
            this.jan_days = jan_days;
        }

        public String getFeb_days() {
            return feb_days;
        }

        public void setFeb_days(String feb_days) {
            this.feb_days = feb_days;
        }

        public String getMar_days() {
            return mar_days;
        }

        public void setMar_days(String mar_days) {
            this.mar_days = mar_days;
        }

        public String getApr_days() {
            return apr_days;
        }

        public void setApr_days(String apr_days) {
            this.apr_days = apr_days;
        }

        public String getMay_days() {
            return may_days;
        }

        public void setMay_days(String may_days) {
            this.may_days = may_days;
        }

        public String getJun_days() {
            return jun_days;
        }

        public void setJun_days(String jun_days) {
            this.jun_days = jun_days;
        }

        public String getJul_days() {
            return jul_days;
        }

        public void setJul_days(String jul_days) {
            this.jul_days = jul_days;
        }

        public String getAug_days() {
            return aug_days;
        }

        public void setAug_days(String aug_days) {
            this.aug_days = aug_days;
        }

        public String getSep_days() {
            return sep_days;
        }

        public void setSep_days(String sep_days) {
            this.sep_days = sep_days;
        }

        public String getOct_days() {
            return oct_days;
        }

        public void setOct_days(String oct_days) {
            this.oct_days = oct_days;
        }

        public String getNov_days() {
            return nov_days;
        }

        public void setNov_days(String nov_days) {
            this.nov_days = nov_days;
        }

        public String getDec_days() {
            return dec_days;
        }

        public void setDec_days(String dec_days) {
            this.dec_days = dec_days;
        }
    }
}
