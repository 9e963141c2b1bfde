/*
 * Maps a banner reply, a JSON object with sys_response_data and sys_response_message keys, onto
 * Java objects through Gson, which fills the private fields by reflection using the
 * @SerializedName keys. The outer object holds one banner-settings bean and one status bean. Each
 * of the three classes has static factories that parse either a single object or a JSON array of
 * them. Every factory builds its own Gson, so calls share no state, and a key missing from the
 * reply leaves its field null.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BannerData {

    /**
     * Gson matches this field to the snake_case key named here, not to the Java name, so the field
     * can be renamed freely but changing the annotation changes which key is read.
     */
    @SerializedName("sys_response_data")
    private SysResponseDataBean sysResponseData;
    @SerializedName("sys_response_message")
    private SysResponseMessageBean sysResponseMessage;

    /**
     * Parses str as one whole reply object; Gson returns null when str is null and throws its
     * unchecked JsonSyntaxException when the text does not fit this shape.
     */
    public static BannerData objectFromData(String str) {

        return new Gson().fromJson(str, BannerData.class);
    }

    public static List<BannerData> arrayBannerDataFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds BannerData elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<BannerData>>() {}.getType();

        // str must be a JSON array at top level; a lone object makes Gson throw.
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

    /**
     * Status part of the reply: code and message are both kept as text, so a numeric code in the
     * JSON arrives as its digits in a String.
     */
    public static class SysResponseMessageBean {

        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;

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

    /**
     * Display settings for one banner. Counts and flags use boxed Integer and Boolean, so a key
     * absent from the reply leaves null, which callers can tell apart from 0 or false.
     */
    public static class SysResponseDataBean {

        @SerializedName("banner_id")
        private String bannerId;
        @SerializedName("button_text")
        private String buttonText;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("display_time_in_seconds")
        private Integer displayTimeInSeconds;
        @SerializedName("frequency_in_days")
        private Integer frequencyInDays;
        /**
         * Gson reads a JSON true or false here; a caller that unboxes a null value into a plain
         * boolean gets a NullPointerException.
         */
        @SerializedName("is_display_banner")
        private Boolean isDisplayBanner;
        @SerializedName("link_interaction")
        private Integer linkInteraction;
        @SerializedName("message")
        private String message;
        @SerializedName("message_background_color")
        private String messageBackgroundColor;
        /**
         * Stored as the whole number sent; a fractional JSON value such as 0.5 makes Gson throw,
         * since it cannot fit an Integer.
         */
        @SerializedName("message_background_opacity")
        private Integer messageBackgroundOpacity;
        @SerializedName("url_link")
        private String urlLink;

        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            // Same type capture as in the outer class; str must be a JSON array of banner-settings
            // objects.
            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public Boolean getIsDisplayBanner() {
            return isDisplayBanner;
        }

        public void setIsDisplayBanner(Boolean isDisplayBanner) {
            this.isDisplayBanner = isDisplayBanner;
        }

        public String getBannerId() {
            return bannerId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageBackgroundColor() {
            return messageBackgroundColor;
        }

        public void setMessageBackgroundColor(String messageBackgroundColor) {
            this.messageBackgroundColor = messageBackgroundColor;
        }

        public Integer getMessageBackgroundOpacity() {
            return messageBackgroundOpacity;
        }

        public void setMessageBackgroundOpacity(Integer messageBackgroundOpacity) {
            this.messageBackgroundOpacity = messageBackgroundOpacity;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public Integer getLinkInteraction() {
            return linkInteraction;
        }

        public void setLinkInteraction(Integer linkInteraction) {
            this.linkInteraction = linkInteraction;
        }

        public String getUrlLink() {
            return urlLink;
        }

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public Integer getFrequencyInDays() {
            return frequencyInDays;
        }

        public void setFrequencyInDays(Integer frequencyInDays) {
            this.frequencyInDays = frequencyInDays;
        }

        public Integer getDisplayTimeInSeconds() {
            return displayTimeInSeconds;
        }

        public void setDisplayTimeInSeconds(Integer displayTimeInSeconds) {
            this.displayTimeInSeconds = displayTimeInSeconds;
        }
    }
}
