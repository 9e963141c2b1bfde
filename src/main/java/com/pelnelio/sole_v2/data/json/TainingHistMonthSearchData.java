/*
 * Maps JSON text into a Gson-filled envelope with a message part and a data part. The outer class
 * and both nested classes each offer four parsers: a single object or a JSON array, each read
 * either from the whole string or from the text under a named key of an outer object. When
 * org.json cannot find the key, the object parsers give null and the array parsers give an empty
 * list.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TainingHistMonthSearchData {
    private SysResponseMessageBean sys_response_message;
    private SysResponseDataBean sys_response_data;

    public static TainingHistMonthSearchData objectFromData(String str) {

        return new Gson().fromJson(str, TainingHistMonthSearchData.class);
    }

    public static TainingHistMonthSearchData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), TainingHistMonthSearchData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList element type that erasure would drop,
     * so Gson builds real instances of this class in the list. The string must be a JSON array; an
     * object there makes Gson throw, and null or empty input gives null rather than an empty list.
     */
    public static List<TainingHistMonthSearchData> arrayTainingHistMonthSearchDataFromData(String str) {

        Type listType = new TypeToken<ArrayList<TainingHistMonthSearchData>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<TainingHistMonthSearchData> arrayTainingHistMonthSearchDataFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<TainingHistMonthSearchData>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException. The fresh empty list lets callers loop without a
        // null check on this path, though a successful Gson call above can still return null when
        // the key's text is empty.
        return new ArrayList();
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
     * Has its own parsers, so the message part can be read alone as an object or a list, with the
     * same null and empty-list rules as the outer class.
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

            Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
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
     * Each of the six String fields takes a JSON string, number or boolean as text. An array or
     * object under any of these keys makes Gson throw for the whole parse, and nothing here splits
     * or converts these strings any further.
     */
    public static class SysResponseDataBean {
        private String account_no;
        private String catalog_type;
        private String brand_code;
        private String strSportTimeMax;
        private String lstYear;
        private String lstCatalog;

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
            return null;
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Follows the same flow as the outer keyed list parser: the key's text must be a JSON
         * array, and a missing key or a non-object outer text gives an empty list after the error
         * is printed.
         */
        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }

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

        public String getStrSportTimeMax() {
            return strSportTimeMax;
        }

        public void setStrSportTimeMax(String strSportTimeMax) {
            this.strSportTimeMax = strSportTimeMax;
        }

        public String getLstYear() {
            return lstYear;
        }

        public void setLstYear(String lstYear) {
            this.lstYear = lstYear;
        }

        /**
         * Returns the text as parsed, or null when the key was missing or held JSON null.
         */
        public String getLstCatalog() {
            return lstCatalog;
        }

        public void setLstCatalog(String lstCatalog) {
            this.lstCatalog = lstCatalog;
        }
    }
}
