// Stand-in for the Health Connect client library (androidx.health.connect:connect-client), which no registry serves: the members this app calls.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

object HealthPermission {
    /** "android.permission.health.WRITE_" + the record type in upper snake case, without "Record" and "Session" (WRITE_EXERCISE). */
    @JvmStatic
    fun getWritePermission(recordType: KClass<out Record>): String =
        "android.permission.health.WRITE_" + recordType.java.simpleName.removeSuffix("Record").removeSuffix("Session").replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
}
