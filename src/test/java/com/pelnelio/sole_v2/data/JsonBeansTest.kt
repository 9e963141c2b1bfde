/*
 * Parses sample server JSON into the app's data beans and checks the values read or derived from
 * them: the nested login answer, a message list copy that keeps no shared state with its source,
 * schedule times resolved in their own time zone, and the class type and workout detail built from
 * a class record.
 */
package com.pelnelio.sole_v2.data

import com.google.gson.Gson
import com.pelnelio.sole_v2.data.classes.ClassesData
import com.pelnelio.sole_v2.data.json.MemberData
import com.pelnelio.sole_v2.data.json.MessagesData
import com.pelnelio.sole_v2.data.json.NotificationActionButtonListData
import com.pelnelio.sole_v2.type.ClassesType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.ZoneId

class JsonBeansTest {

    @Test
    fun memberDataReadsTheLoginAnswer() {
        val member = MemberData.objectFromData("""{"sys_response_message":{"code":"1"},"sys_response_data":
            {"guseruuid":"U1","loginToken":"T","head_photo_url":"p.png","sync_device_list":[{"device_no":"SOLE#9"}]}}""")
        assertEquals("1", member.sys_response_message.code)
        with(member.sys_response_data) {
            assertEquals("U1", guseruuid)
            assertEquals("T", loginToken)
            assertEquals("SOLE#9", sync_device_list[0].device_no)
        }
    }

    @Test
    fun copiedMessagesKeepTheirReadState() {
        val list = MessagesData.objectFromData("""{"sys_response_data":[{"message_id":"m1","is_read":false}]}""").sysResponseData
        // copyDataList must build new beans: after the source's isRead is set to true, the copy
        // still reads false.
        val copy = MessagesData.SysResponseDataBean.copyDataList(list)
        list[0].isRead = true
        assertEquals("m1", copy[0].messageId)
        assertFalse(copy[0].isRead)
    }

    @Test
    fun scheduleTimesAreInTheirTimeZone() {
        val button = NotificationActionButtonListData.arrayFromData("""[{"action_type":"2","schedule_data":
            {"start_date_time":"03/01/2024 09:30","end_date_time":"bad","time_zone":"Asia/Taipei","all_day":true}}]""")[0]
        val start = button.scheduleData.startDateTimeWithTimeZone
        assertEquals(ZoneId.of("Asia/Taipei"), start.zone)
        // The start is read as month/day/year, so 09:30 at UTC+8 is 01:30 UTC, which gives
        // 1709256600000 ms.
        assertEquals(1709256600000L, start.toInstant().toEpochMilli())
        assertNull(button.scheduleData.endDateTimeWithTimeZone)
    }

    @Test
    fun classesDataTypeAndWorkoutData() {
        val data = Gson().fromJson("""{"class_id":"c1","class_type":"SV","duration":"00:30:00","video_id":"v1"}""", ClassesData::class.java)
        assertEquals(ClassesType.SV, data.classesType)
        // A class_type with no matching ClassesType gives a null classesType rather than an
        // exception.
        assertNull(data.copy(classType = "XX").classesType)
        val detail = data.toVideoClassesDetailData()
        // The duration is read as hours:minutes:seconds, so 00:30:00 becomes 30 × 60 = 1800
        // seconds.
        assertEquals(1800, detail.realClassTime)
        assertEquals("v1", detail.videoId)
    }
}
