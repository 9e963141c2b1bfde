/*
 * Holds the parsed form of an unread-count response: a status code and message plus a single
 * unread count. @SerializedName ties each camelCase field to its snake_case key, so a field can be
 * renamed as long as its annotation stays. Each class offers a parser for a single object and a
 * parser for a top-level JSON array.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UnreadMessageCountData {

    @SerializedName("sys_response_message")
    private SysResponseMessageBean sysResponseMessage;
    @SerializedName("sys_response_data")
    private SysResponseDataBean sysResponseData;

    public static UnreadMessageCountData objectFromData(String str) {

        return new Gson().fromJson(str, UnreadMessageCountData.class);
    }

    /**
     * Generic types are erased at run time, so the anonymous TypeToken subclass records
     * ArrayList<UnreadMessageCountData> for Gson. The input must be a JSON array, and each element
     * is parsed the same way as in objectFromData.
     */
    public static List<UnreadMessageCountData> arrayUnreadMessageCountDataFromData(String str) {

        Type listType = new TypeToken<ArrayList<UnreadMessageCountData>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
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

    public static class SysResponseMessageBean {

        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;

        /**
         * Parses a bare message object, without the outer sys_response_message wrapper.
         */
        public static SysResponseMessageBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseMessageBean.class);
        }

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

    public static class SysResponseDataBean {

        /**
         * This is a boxed Integer rather than an int, so a missing unread_count reads as null.
         * Unboxing that null into an int throws NullPointerException.
         */
        @SerializedName("unread_count")
        private Integer unreadCount;

        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public Integer getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(Integer unreadCount) {
            this.unreadCount = unreadCount;
        }
    }
}
