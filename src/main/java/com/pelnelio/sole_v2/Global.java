/*
 * Holds app-wide static state: the member data set through setMemberData and the machine-control
 * flag. Every member getter reads through getMember. When no member data is set, or its
 * sys_response_data is null, each getter returns its empty answer (null, false or 0), so callers
 * need no null check of their own.
 */
package com.pelnelio.sole_v2;

import com.pelnelio.sole_v2.data.json.MemberData;
import com.pelnelio.sole_v2.type.MeasurementUnitType;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import timber.log.Timber;

/**
 * 全域狀態: 登入的會員資料與使用者設定
 */
public class Global {
    /** 是否使用 App 控制機台 (FTMS Control Point) */
    public static boolean isUseMachineControl = true;

    private static MemberData memberData = null;

    public static MemberData getMemberData() {
        return memberData;
    }

    public static void setMemberData(MemberData data) {
        memberData = data;
    }

    private static MemberData.SysResponseDataBean getMember() {
        return memberData != null ? memberData.getSys_response_data() : null;
    }

    /** 登入帳號編號 (API 的 account_no), 未登入為 null */
    public static String getLoginAccountNo() {
        MemberData.SysResponseDataBean member = getMember();
        return member != null ? member.getGuseruuid() : null;
    }

    /** 單位: true = 英制 (mi, ft, lb), false = 公制 */
    public static boolean getUnitType() {
        MemberData.SysResponseDataBean member = getMember();
        // The unit is imperial only when unit_type equals the string form of IMPERIAL's API value.
        // A missing member, or any other unit_type including null, means metric.
        return member != null && String.valueOf(MeasurementUnitType.IMPERIAL.getApiValue()).equals(member.getUnit_type());
    }

    /** 性別 "M" / "F", 未知為 null */
    public static String getSex() {
        MemberData.SysResponseDataBean member = getMember();
        return member != null ? member.getSex() : null;
    }

    /** 由生日 (yyyy-MM-dd) 算出年齡, 未知為 0 */
    public static int calculateAge() {
        MemberData.SysResponseDataBean member = getMember();
        if (member == null || member.getBirthday() == null || member.getBirthday().isEmpty()) return 0;
        try {
            // YEARS.between counts whole years only, so a birthday one day short of its
            // anniversary still gives the lower age. A birthday that is not in ISO yyyy-MM-dd form
            // makes parse throw, and the method returns 0.
            return (int) ChronoUnit.YEARS.between(LocalDate.parse(member.getBirthday()), LocalDate.now());
        } catch (Exception e) {
            Timber.e(e);
            return 0;
        }
    }
}
