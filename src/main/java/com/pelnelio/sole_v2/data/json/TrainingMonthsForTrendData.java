/*
 * Holds the parsed form of a trend response: a status code and message, plus one account's data
 * with three series of the same shape (daily, weekly, monthly), each with summary values and a
 * list of points. Gson fills the nested static classes by reflection and matches each JSON key to
 * a field of exactly the same name, so a field such as sys_response_data or lstDaily must keep its
 * name to stay filled. Callers parse with one of the two objectFromData methods and then read the
 * data through the getters. The two x-axis flags on each point start as false and can be set
 * afterwards through their setters.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingMonthsForTrendData {

    private SysResponseMessageBean sys_response_message;
    private SysResponseDataBean sys_response_data;

    /**
     * Parses the whole string as this class. Fields whose keys are absent stay null. Gson reports
     * malformed JSON with its own unchecked exception, which this method does not catch.
     */
    public static TrainingMonthsForTrendData objectFromData(String str) {
        return new Gson().fromJson(str, TrainingMonthsForTrendData.class);
    }

    /**
     * Parses str as an outer object, reads the value under key as text, and parses that text as
     * this class. A missing key makes getString throw JSONException, which is caught and printed
     * and leads to a null return, so callers must check for null. A Gson error on the inner text
     * is not caught.
     */
    public static TrainingMonthsForTrendData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), TrainingMonthsForTrendData.class);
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
        private String data_type;
        /**
         * lstDaily, lstWeekly and lstMonthly share the LstDailyBean type, so each period carries
         * the same summary fields and the same kind of point list.
         */
        private LstDailyBean lstDaily;
        private LstDailyBean lstWeekly;
        private LstDailyBean lstMonthly;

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

        public String getData_type() {
            return data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        public LstDailyBean getLstDaily() {
            return lstDaily;
        }

        public void setLstDaily(LstDailyBean lstDaily) {
            this.lstDaily = lstDaily;
        }

        public LstDailyBean getLstWeekly() {
            return lstWeekly;
        }

        public void setLstWeekly(LstDailyBean lstWeekly) {
            this.lstWeekly = lstWeekly;
        }

        public LstDailyBean getLstMonthly() {
            return lstMonthly;
        }

        public void setLstMonthly(LstDailyBean lstMonthly) {
            this.lstMonthly = lstMonthly;
        }

        public static class LstDailyBean {

            /**
             * Summary values arrive as strings, and a value is null when its key is absent.
             * Callers must handle null and parse the text before doing arithmetic.
             */
            private String valueMax;
            private String valueAvg;
            private String valueYear;
            private String valueMonth;
            /**
             * A missing key leaves this null rather than an empty list, so code that iterates over
             * it must guard against null.
             */
            private List<LstDataBean> lstData;

            public String getValueMax() {
                return valueMax;
            }

            public void setValueMax(String valueMax) {
                this.valueMax = valueMax;
            }

            public String getValueAvg() {
                return valueAvg;
            }

            public void setValueAvg(String valueAvg) {
                this.valueAvg = valueAvg;
            }

            public String getValueYear() {
                return valueYear;
            }

            public void setValueYear(String valueYear) {
                this.valueYear = valueYear;
            }

            public String getValueMonth() {
                return valueMonth;
            }

            public void setValueMonth(String valueMonth) {
                this.valueMonth = valueMonth;
            }

            public List<LstDataBean> getLstData() {
                return lstData;
            }

            public void setLstData(List<LstDataBean> lstData) {
                this.lstData = lstData;
            }

            public static class LstDataBean {

                /**
                 * Each point's time label and value are kept as strings, exactly as received.
                 */
                private String data_time;
                private String total_value;
                /**
                 * Gson would fill these only from keys named exactly isShowXAxisValue and
                 * isShowXAxisLine, because it matches field names, not setter names. Otherwise
                 * they stay false until a setter changes them.
                 */
                private boolean isShowXAxisValue = false;
                private boolean isShowXAxisLine = false;

                public String getData_time() {
                    return data_time;
                }

                public void setData_time(String data_time) {
                    this.data_time = data_time;
                }

                public String getTotal_value() {
                    return total_value;
                }

                public void setTotal_value(String total_value) {
                    this.total_value = total_value;
                }

                public boolean isShowXAxisValue() {
                    return isShowXAxisValue;
                }

                /**
                 * The setter name drops the "is" prefix that the field carries. Accessor-based
                 * tools therefore see showXAxisValue, while Gson sees isShowXAxisValue.
                 */
                public void setShowXAxisValue(boolean showXAxisValue) {
                    isShowXAxisValue = showXAxisValue;
                }

                public boolean isShowXAxisLine() {
                    return isShowXAxisLine;
                }

                public void setShowXAxisLine(boolean showXAxisLine) {
                    isShowXAxisLine = showXAxisLine;
                }
            }
        }
    }
}
