/*
 * Converts between a notice-setting flag string and a list of NoticeSettingType. In the string, a
 * '1' at a position turns on one category. Positions 0 to 6 map to GOAL, WORKOUT_PROGRESS, SYSTEM,
 * PROMOTION, PRODUCTS, EVENTS and TRAINING, and both methods keep that same order. Decoding
 * ignores anything past position 6. Encoding always writes seven flags plus a fixed "111". As a
 * result, "1010000000" decodes to [GOAL, SYSTEM] and encodes back as "1010000111", so trailing
 * flags from the server are not preserved.
 */
package com.pelnelio.sole_v2.tools;

import android.text.TextUtils;

import com.pelnelio.sole_v2.type.NoticeSettingType;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  : noticeSetting 相關工具類
 * </pre>
 */
public class NoticeSettingTool {

    /**
     * 將 noticeTypeStr 轉換為 NoticeSettingType list
     */
    public static ArrayList<NoticeSettingType> noticeTypeStrToNoticeSettingTypeList(String noticeTypeStr) {
        // An empty list, never null, is returned for null or empty input.
        ArrayList<NoticeSettingType> list = new ArrayList<>();

        if (noticeTypeStr != null && !TextUtils.isEmpty(noticeTypeStr)) {
            char[] noticeTypeCharArray = noticeTypeStr.toCharArray();
            for (int i = 0; i < noticeTypeCharArray.length; i++) {
                // Only the character '1' turns a category on; '0', spaces or any other character
                // count as off.
                if (noticeTypeCharArray[i] == '1') {
                    switch (i) {
                        case 0:
                            list.add(NoticeSettingType.GOAL);
                            break;
                        case 1:
                            list.add(NoticeSettingType.WORKOUT_PROGRESS);
                            break;
                        case 2:
                            list.add(NoticeSettingType.SYSTEM);
                            break;
                        case 3:
                            list.add(NoticeSettingType.PROMOTION);
                            break;
                        case 4:
                            list.add(NoticeSettingType.PRODUCTS);
                            break;
                        case 5:
                            list.add(NoticeSettingType.EVENTS);
                            break;
                        case 6:
                            list.add(NoticeSettingType.TRAINING);
                            break;
                        // Positions 7 and beyond have no category and are skipped.
                        default:
                            break;
                    }
                }
            }
        }

        return list;
    }

    /**
     * 將 NoticeSettingType list 轉換成 NoticeTypeStr
     * <p>
     * 前 7 位:
     * 0: 目標達成通知
     * 1: 運動進度通知
     * 2: 系統通知
     * 3: 優惠通知
     * 4: 產品通知
     * 5: 活動通知
     * 6: 訓練通知
     * 之後固定附加 "111"
     */
    public static String noticeSettingTypeListToNoticeTypeStr(ArrayList<NoticeSettingType> dataList) {
        boolean goal = false;
        boolean trainingNotice = false;
        boolean workoutProgress = false;
        boolean system = false;
        boolean promotion = false;
        boolean products = false;
        boolean events = false;

        // dataList must not be null. Duplicates only set the same flag again, and list order does
        // not affect the output.
        for (NoticeSettingType type : dataList) {
            switch (type) {
                case GOAL:
                    goal = true;
                    break;
                case WORKOUT_PROGRESS:
                    workoutProgress = true;
                    break;
                case SYSTEM:
                    system = true;
                    break;
                case PROMOTION:
                    promotion = true;
                    break;
                case PRODUCTS:
                    products = true;
                    break;
                case EVENTS:
                    events = true;
                    break;
                case TRAINING:
                    trainingNotice = true;
                    break;
                // Any other enum constant is ignored and leaves no flag set.
                default:
                    break;
            }
        }

        // The array order must match the positions used when decoding, which is why trainingNotice
        // comes last, at position 6.
        boolean[] array = new boolean[]{goal, workoutProgress, system, promotion, products, events, trainingNotice};
        StringBuilder result = new StringBuilder();
        // Example: [TRAINING, GOAL] gives "1000001" before the suffix and "1000001111" after it;
        // the result is always ten characters long.
        for (int i = 0; i < array.length; i++) {
            boolean value = array[i];
            if (value) {
                result.append("1");
            } else {
                result.append("0");
            }
        }
        // 固定附加三個開啟的位元
        result.append("111");

        return result.toString();
    }

}
