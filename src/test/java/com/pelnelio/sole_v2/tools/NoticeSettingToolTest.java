/*
 * Checks the conversion in both directions between a ten-character string of 0s and 1s and a list
 * of NoticeSettingType values.
 */
package com.pelnelio.sole_v2.tools;

import static org.junit.Assert.assertEquals;

import com.pelnelio.sole_v2.type.NoticeSettingType;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeSettingToolTest {

    @Test
    public void noticeTypeStringMapsEachPositionAndKeepsTheFixedTail() {
        // Apart from the fixed "111" tail, three positions are set, and each one yields one type
        // in the list.
        ArrayList<NoticeSettingType> list = NoticeSettingTool.noticeTypeStrToNoticeSettingTypeList("1010001111");
        assertEquals(Arrays.asList(NoticeSettingType.GOAL, NoticeSettingType.SYSTEM, NoticeSettingType.TRAINING), list);
        // Converting the list back gives the same string.
        assertEquals("1010001111", NoticeSettingTool.noticeSettingTypeListToNoticeTypeStr(list));
        // The "111" tail is written even when no type is selected.
        assertEquals("0000000111", NoticeSettingTool.noticeSettingTypeListToNoticeTypeStr(new ArrayList<>()));
        // Null input gives an empty list.
        assertEquals(0, NoticeSettingTool.noticeTypeStrToNoticeSettingTypeList(null).size());
    }
}
