/*
 * Holds the parsed form of a server reply for a single training record: a status message plus one
 * detailed data object, which may in turn carry chart series. Gson builds the whole tree in one
 * objectFromData call by matching JSON keys to field names, and the accessors serve the rest of
 * the app without affecting parsing. Unlike the weekly summary type, sys_response_data here is one
 * object, not a list. Its fields have no initialisers, so absent keys leave references null and
 * the single int field zero. Most values, including numbers and timestamps, are held as text.
 */
package com.pelnelio.sole_v2.data.json;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingDataByNoData {

    /**
     * Status part of the reply; null if the key is missing.
     */
    private SysResponseMessageBean sys_response_message;
    /**
     * The single record. It stays null when the reply has no sys_response_data key, so callers
     * check it before reading any field.
     */
    private SysResponseDataBean sys_response_data;

    /**
     * Parses the whole string as this type. Gson gives null for null or empty input, and its
     * JsonSyntaxException on malformed JSON passes straight to the caller.
     */
    public static TrainingDataByNoData objectFromData(String str) {
        return new Gson().fromJson(str, TrainingDataByNoData.class);
    }

    /**
     * Reads the text stored under key in an outer JSON object and parses that text as this type. A
     * missing key, or outer text that is not a JSON object, raises JSONException, which is printed
     * and answered with null, so both overloads can return null.
     */
    public static TrainingDataByNoData objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), TrainingDataByNoData.class);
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

    /**
     * Code and message that come with the record; neither has a default, so both may be null.
     */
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

    /**
     * One training record. Every field name doubles as its JSON key, including the upper-case
     * ORG_NO, so renaming a field changes what Gson reads unless a SerializedName is added.
     */
    public static class SysResponseDataBean {
        /**
         * All fields from here down to password are strings. Numeric totals such as total_time or
         * avg_speed must be parsed by the caller, and a key absent from the JSON leaves its field
         * null.
         */
        private String account;
        private String account_no;
        private String workout_type;
        private String program_name;
        private String brand_type;
        private String in_out;
        private String model_code;
        private String mac_address;
        private String unit;
        private String sales_version;
        private String total_time;
        private String total_distance;
        private String total_calories;
        private String avg_hr;
        private String avg_rpm;
        private String avg_speed;
        private String avg_watt;
        private String avg_met;
        private String avg_level;
        private String avg_incline;
        private String total_step;
        private String avg_cadence;
        private String avg_pace_km;
        private String avg_pace_mi;
        private String device_os_name;
        private String device_os_version;
        private String device_model;
        private String device_sno;
        /**
         * Coordinates are kept as the strings the JSON gives; nothing here converts them to
         * numbers.
         */
        private String device_gps_lat;
        private String device_gps_lng;
        private String login_ipaddress;
        private String trainh_no;
        private String class_type;
        private String class_id;
        private String class_name;
        /**
         * Date-time text is kept as received. training_timezone_hour is the only primitive field
         * in this class, so it reads 0 when its key is absent, which looks the same as an explicit
         * zero.
         */
        private String training_datetime;
        private int training_timezone_hour;
        private String training_timezone_name;
        /**
         * Held as one string; nothing in this class parses its contents.
         */
        private String trainh_process_data;
        private String password;

        /**
         * These fields follow the same name-to-key rule. The mixed case of ORG_NO must match the
         * JSON key exactly, because Gson's default field naming is case-sensitive.
         */
        private String ORG_NO;
        private String brand_code;
        private String category_code;
        private String synce_password;
        private String api_token;
        /**
         * Boxed Doubles, so an absent key yields null rather than 0. Unboxing one without a null
         * check throws NullPointerException.
         */
        private Double peak_hr;
        private Double vertical;
        /**
         * Nested chart object, parsed together with the record; null when its key is missing.
         */
        private TrainingChartDataBean training_chart_data;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getAccount_no() {
            return account_no;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }

        /**
         * Returns the text as received; any parsing into a date is left to the caller.
         */
        public String getTraining_datetime() {
            return training_datetime;
        }

        public void setTraining_datetime(String training_datetime) {
            this.training_datetime = training_datetime;
        }

        /**
         * Returns 0 when the JSON had no training_timezone_hour key, because an int cannot be
         * null.
         */
        public int getTraining_timezone_hour() {
            return training_timezone_hour;
        }

        public void setTraining_timezone_hour(int training_timezone_hour) {
            this.training_timezone_hour = training_timezone_hour;
        }

        public String getTraining_timezone_name() {
            return training_timezone_name;
        }

        public void setTraining_timezone_name(String training_timezone_name) {
            this.training_timezone_name = training_timezone_name;
        }

        public String getMac_address() {
            return mac_address;
        }

        public void setMac_address(String mac_address) {
            this.mac_address = mac_address;
        }


        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }

        public String getCategory_code() {
            return category_code;
        }

        public void setCategory_code(String category_code) {
            this.category_code = category_code;
        }

        public String getWorkout_type() {
            return workout_type;
        }

        public void setWorkout_type(String workout_type) {
            this.workout_type = workout_type;
        }

        public String getProgram_name() {
            return program_name;
        }

        public void setProgram_name(String program_name) {
            this.program_name = program_name;
        }

        public String getBrand_type() {
            return brand_type;
        }

        public void setBrand_type(String brand_type) {
            this.brand_type = brand_type;
        }

        public String getIn_out() {
            return in_out;
        }

        public void setIn_out(String in_out) {
            this.in_out = in_out;
        }

        public String getModel_code() {
            return model_code;
        }

        public void setModel_code(String model_code) {
            this.model_code = model_code;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSales_version() {
            return sales_version;
        }

        public void setSales_version(String sales_version) {
            this.sales_version = sales_version;
        }

        public String getTotal_time() {
            return total_time;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }

        /**
         * Returned as sent. The unit is also a plain string, and this class converts nothing
         * between units.
         */
        public String getTotal_distance() {
            return total_distance;
        }

        public void setTotal_distance(String total_distance) {
            this.total_distance = total_distance;
        }

        public String getTotal_calories() {
            return total_calories;
        }

        public void setTotal_calories(String total_calories) {
            this.total_calories = total_calories;
        }

        public String getAvg_hr() {
            return avg_hr;
        }

        public void setAvg_hr(String avg_hr) {
            this.avg_hr = avg_hr;
        }

        public String getAvg_rpm() {
            return avg_rpm;
        }

        public void setAvg_rpm(String avg_rpm) {
            this.avg_rpm = avg_rpm;
        }

        public String getAvg_speed() {
            return avg_speed;
        }

        public void setAvg_speed(String avg_speed) {
            this.avg_speed = avg_speed;
        }

        public String getAvg_watt() {
            return avg_watt;
        }

        public void setAvg_watt(String avg_watt) {
            this.avg_watt = avg_watt;
        }

        public String getAvg_met() {
            return avg_met;
        }

        public void setAvg_met(String avg_met) {
            this.avg_met = avg_met;
        }

        public String getAvg_level() {
            return avg_level;
        }

        public void setAvg_level(String avg_level) {
            this.avg_level = avg_level;
        }

        public String getAvg_incline() {
            return avg_incline;
        }

        public void setAvg_incline(String avg_incline) {
            this.avg_incline = avg_incline;
        }

        public String getTotal_step() {
            return total_step;
        }

        public void setTotal_step(String total_step) {
            this.total_step = total_step;
        }

        public String getAvg_cadence() {
            return avg_cadence;
        }

        public void setAvg_cadence(String avg_cadence) {
            this.avg_cadence = avg_cadence;
        }

        /**
         * Pace is stored twice, under avg_pace_km and avg_pace_mi. Neither is derived from the
         * other here, so each must come from the JSON.
         */
        public String getAvg_pace_km() {
            return avg_pace_km;
        }

        public void setAvg_pace_km(String avg_pace_km) {
            this.avg_pace_km = avg_pace_km;
        }

        public String getAvg_pace_mi() {
            return avg_pace_mi;
        }

        public void setAvg_pace_mi(String avg_pace_mi) {
            this.avg_pace_mi = avg_pace_mi;
        }

        public String getDevice_os_name() {
            return device_os_name;
        }

        public void setDevice_os_name(String device_os_name) {
            this.device_os_name = device_os_name;
        }

        public String getDevice_os_version() {
            return device_os_version;
        }

        public void setDevice_os_version(String device_os_version) {
            this.device_os_version = device_os_version;
        }

        public String getDevice_model() {
            return device_model;
        }

        public void setDevice_model(String device_model) {
            this.device_model = device_model;
        }

        public String getDevice_sno() {
            return device_sno;
        }

        public void setDevice_sno(String device_sno) {
            this.device_sno = device_sno;
        }

        public String getDevice_gps_lat() {
            return device_gps_lat;
        }

        public void setDevice_gps_lat(String device_gps_lat) {
            this.device_gps_lat = device_gps_lat;
        }

        public String getDevice_gps_lng() {
            return device_gps_lng;
        }

        public void setDevice_gps_lng(String device_gps_lng) {
            this.device_gps_lng = device_gps_lng;
        }

        public String getLogin_ipaddress() {
            return login_ipaddress;
        }

        public void setLogin_ipaddress(String login_ipaddress) {
            this.login_ipaddress = login_ipaddress;
        }

        public String getTrainh_no() {
            return trainh_no;
        }

        public void setTrainh_no(String trainh_no) {
            this.trainh_no = trainh_no;
        }

        public String getTrainh_process_data() {
            return trainh_process_data;
        }

        public void setTrainh_process_data(String trainh_process_data) {
            this.trainh_process_data = trainh_process_data;
        }

        /**
         * May be null; check it before calling the chart getters.
         */
        public TrainingChartDataBean getTraining_chart_data() {
            return training_chart_data;
        }

        public void setTraining_chart_data(TrainingChartDataBean training_chart_data) {
            this.training_chart_data = training_chart_data;
        }


        public String getORG_NO() {
            return ORG_NO;
        }

        public void setORG_NO(String ORG_NO) {
            this.ORG_NO = ORG_NO;
        }

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }

        public String getSynce_password() {
            return synce_password;
        }

        public void setSynce_password(String synce_password) {
            this.synce_password = synce_password;
        }

        public String getClass_type() {
            return class_type;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        /**
         * Null when the reply omits peak_hr; compare with null before unboxing.
         */
        public Double getPeak_hr() {
            return peak_hr;
        }

        public void setPeak_hr(Double peak_hr) {
            this.peak_hr = peak_hr;
        }

        /**
         * Null when the reply omits vertical, as with peak_hr.
         */
        public Double getVertical() {
            return vertical;
        }

        public void setVertical(Double vertical) {
            this.vertical = vertical;
        }

        /**
         * Chart series for the record. Four series share the LstSpeedHBean shape: a max, an
         * average and a list of points. The two pace lists share LstPaceBean, so code written
         * against one shape accepts any series of that shape.
         */
        public static class TrainingChartDataBean {
            /**
             * Each of these four is null when its key is absent, and a series that is present may
             * still have a null or empty lstData.
             */
            private LstSpeedHBean lstSpeedH;
            private LstSpeedHBean lstInclineH;
            private LstSpeedHBean lstLevelH;
            private LstSpeedHBean lstHrH;
            /**
             * Pace lists under the keys lstPace and lstPaceMile. Both hold LstPaceBean entries, so
             * an entry in either list carries the same five fields.
             */
            private List<LstPaceBean> lstPace;
            private List<LstPaceBean> lstPaceMile;

            public LstSpeedHBean getLstSpeedH() {
                return lstSpeedH;
            }

            public void setLstSpeedH(LstSpeedHBean lstSpeedH) {
                this.lstSpeedH = lstSpeedH;
            }

            public LstSpeedHBean getLstInclineH() {
                return lstInclineH;
            }

            public void setLstInclineH(LstSpeedHBean lstInclineH) {
                this.lstInclineH = lstInclineH;
            }

            public LstSpeedHBean getLstLevelH() {
                return lstLevelH;
            }

            public void setLstLevelH(LstSpeedHBean lstLevelH) {
                this.lstLevelH = lstLevelH;
            }

            public LstSpeedHBean getLstHrH() {
                return lstHrH;
            }

            public void setLstHrH(LstSpeedHBean lstHrH) {
                this.lstHrH = lstHrH;
            }

            public List<LstPaceBean> getLstPace() {
                return lstPace;
            }

            public void setLstPace(List<LstPaceBean> lstPace) {
                this.lstPace = lstPace;
            }

            public List<LstPaceBean> getLstPaceMile() {
                return lstPaceMile;
            }

            public void setLstPaceMile(List<LstPaceBean> lstPaceMile) {
                this.lstPaceMile = lstPaceMile;
            }

            /**
             * Shape shared by all four series: the summary values valueMax and valueAvg as
             * strings, plus the list of points.
             */
            public static class LstSpeedHBean {
                private String valueMax;
                private String valueAvg;
                /**
                 * Points keep the order of the JSON array, because Gson fills the List in array
                 * order.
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

                public List<LstDataBean> getLstData() {
                    return lstData;
                }

                public void setLstData(List<LstDataBean> lstData) {
                    this.lstData = lstData;
                }

                /**
                 * One point of a series, carrying a single string value that the caller must parse
                 * to get a number.
                 */
                public static class LstDataBean {
                    private String total_value;

                    public String getTotal_value() {
                        return total_value;
                    }

                    public void setTotal_value(String total_value) {
                        this.total_value = total_value;
                    }
                }
            }

            /**
             * One entry in a pace list. The JSON may fill any subset of its five string fields,
             * and unfilled ones stay null, so callers read only those the reply sends.
             */
            public static class LstPaceBean {

                private String pace_distance;
                private String pace_km;
                private String pace_mi;

                public String getPace_distance() {
                    return pace_distance;
                }

                public void setPace_distance(String pace_distance) {
                    this.pace_distance = pace_distance;
                }

                public String getPace_km() {
                    return pace_km;
                }

                public void setPace_km(String pace_km) {
                    this.pace_km = pace_km;
                }

                public String getPace_mi() {
                    return pace_mi;
                }

                public void setPace_mi(String pace_mi) {
                    this.pace_mi = pace_mi;
                }

                /**
                 * Declared after the accessors above, but field order has no effect on Gson, which
                 * matches by key name.
                 */
                private String pace;
                private String lapNo;

                public String getPace() {
                    return pace;
                }

                public void setPace(String pace) {
                    this.pace = pace;
                }

                public String getLapNo() {
                    return lapNo;
                }

                public void setLapNo(String lapNo) {
                    this.lapNo = lapNo;
                }

            }
        }
    }
}
