/*
 * Input checks that each return false for null and otherwise match a precompiled regex or compare
 * two strings.
 */
package com.pelnelio.sole_v2.tools;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc  : 輸入格式檢查工具類
 * </pre>
 */
public class CheckTools {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern UUID = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** 密碼需含英文字母 */
    public static boolean checkPasswordLetter(String password) {
        return password != null && password.matches(".*[A-Za-z].*");
    }

    /** 密碼需含數字 */
    public static boolean checkPasswordNumber(String password) {
        return password != null && password.matches(".*[0-9].*");
    }

    /** 密碼與確認密碼相同 */
    public static boolean checkPswOK(String password, String confirmPassword) {
        return password != null && password.equals(confirmPassword);
    }

    /** 是否為 UUID 格式 (8-4-4-4-12 十六進位) */
    public static boolean check_UUID(String uuid) {
        // There is no trim here, unlike isEmail, so a valid UUID with surrounding spaces fails.
        return uuid != null && UUID.matcher(uuid).matches();
    }
}
