/*
 * Turns the inbox list response into Java objects: objectFromData hands the JSON text to Gson.
 * Gson fills a status part (code and message) and a list of message entries, matching them by
 * their @SerializedName keys. A key missing from the JSON leaves its field null. Only the read
 * flag can change afterwards, and copyDataList gives an independent list to change it on.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 收件匣訊息列表
 */
public class MessagesData {

    @SerializedName("sys_response_message")
    private SysResponseMessageBean sysResponseMessage;
    @SerializedName("sys_response_data")
    private ArrayList<SysResponseDataBean> sysResponseData;

    /**
     * Gson returns null for a null string and ignores keys that have no matching field. It throws
     * JsonSyntaxException when the text is not valid JSON.
     */
    public static MessagesData objectFromData(String str) {

        return new Gson().fromJson(str, MessagesData.class);
    }

    public SysResponseMessageBean getSysResponseMessage() {
        return sysResponseMessage;
    }

    /**
     * Null when the response has no sys_response_data key; an empty JSON array gives an empty
     * list.
     */
    public ArrayList<SysResponseDataBean> getSysResponseData() {
        return sysResponseData;
    }

    public static class SysResponseMessageBean {

        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class SysResponseDataBean {

        @SerializedName("message_id")
        private String messageId;
        @SerializedName("title")
        private String title;
        @SerializedName("message_category")
        private Integer messageCategory;
        @SerializedName("publish_date")
        private String publishDate;     // UTC, "MM/dd/yyyy HH:mm"
        @SerializedName("message_url")
        private String messageUrl;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("is_read")
        private Boolean isRead;

        /**
         * 複製整個列表 (每筆資料都是新物件, 改動原列表不影響複本)
         */
        public static ArrayList<SysResponseDataBean> copyDataList(ArrayList<SysResponseDataBean> dataList) {
            Gson gson = new Gson();
            // The TypeToken subclass keeps the element type, so Gson rebuilds real
            // SysResponseDataBean objects instead of maps. A null list turns into the text null
            // and comes back as null.
            return gson.fromJson(gson.toJson(dataList), new TypeToken<ArrayList<SysResponseDataBean>>() {}.getType());
        }

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public Integer getMessageCategory() {
            return messageCategory;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getMessageUrl() {
            return messageUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public Boolean getIsRead() {
            return isRead;
        }

        public void setIsRead(Boolean isRead) {
            this.isRead = isRead;
        }
    }
}
