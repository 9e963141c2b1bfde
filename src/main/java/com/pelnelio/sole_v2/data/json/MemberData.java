/*
 * Parses the member response into a message part and a data part, using field names directly as
 * JSON keys, so renaming a field stops it from being read. objectFromData creates a new Gson on
 * each call. Callers then read the account, profile, tokens and synced devices from
 * getSys_response_data. In that data, only unit_type and the photo URL can be changed after
 * parsing.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import java.util.List;

/**
 * 會員資料 (登入、註冊、取得會員資訊的回應)
 */
public class MemberData {
    private SysResponseMessageBean sys_response_message;
    private SysResponseDataBean sys_response_data;

    /**
     * A null string gives null and malformed JSON throws JsonSyntaxException. Keys missing from
     * the JSON leave their fields null.
     */
    public static MemberData objectFromData(String str) {
        return new Gson().fromJson(str, MemberData.class);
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
     * Result code and message of the call, read-only after parsing.
     */
    public static class SysResponseMessageBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Height, weight, sex and the other profile values stay strings as sent, with no unit or type
     * conversion here.
     */
    public static class SysResponseDataBean {
        private String guseruuid;
        private String account;
        private String account_no;
        private String regist_type;
        private String name;
        private String email;
        private String sex;
        private String birthday;
        private String height;
        private String weight;
        private String unit_type;
        private String head_photo_url;
        private String loginToken;
        private String user_access_token;
        private String noticeType;
        /**
         * Null when the response has no sync_device_list key.
         */
        private List<SyncDeviceListBean> sync_device_list;

        public String getGuseruuid() {
            return guseruuid;
        }

        public String getAccount() {
            return account;
        }

        public String getAccount_no() {
            return account_no;
        }

        public String getRegist_type() {
            return regist_type;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getHead_photo_url() {
            return head_photo_url;
        }

        public void setHead_photo_url(String head_photo_url) {
            this.head_photo_url = head_photo_url;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public String getUser_access_token() {
            return user_access_token;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public List<SyncDeviceListBean> getSync_device_list() {
            return sync_device_list;
        }

        /**
         * Each synced device is known only by its device number.
         */
        public static class SyncDeviceListBean {
            private String device_no;

            public String getDevice_no() {
                return device_no;
            }
        }
    }
}
