// Stand-in for the Health Connect client library (androidx.health.connect:connect-client), which no registry serves: the members this app calls.
package androidx.health.connect.client

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.health.connect.client.records.Record

/** The health data store of the device: records written by apps, and the permissions the user granted them. */
interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>)

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_AVAILABLE = 3
        private const val PROVIDER_PACKAGE = "com.google.android.apps.healthdata"
        private var client: HealthConnectClient? = null

        /** Built into Android 14 and later; before that, only with the Health Connect app installed. */
        @JvmStatic
        fun getSdkStatus(context: Context): Int {
            if (Build.VERSION.SDK_INT >= 34) return SDK_AVAILABLE
            return try {
                context.packageManager.getPackageInfo(PROVIDER_PACKAGE, 0)
                SDK_AVAILABLE
            } catch (e: PackageManager.NameNotFoundException) {
                SDK_UNAVAILABLE
            }
        }

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient = synchronized(this) { client ?: LocalStore().also { client = it } }
    }

    /** Keeps the records in memory; writing needs the matching write permission. */
    private class LocalStore : HealthConnectClient, PermissionController {
        val records = mutableListOf<Record>()
        val granted = mutableSetOf<String>()
        override val permissionController: PermissionController get() = this

        override suspend fun getGrantedPermissions(): Set<String> = synchronized(this) { granted.toSet() }

        override suspend fun insertRecords(records: List<Record>) = synchronized(this) {
            records.firstOrNull { it.writePermission !in granted }?.let { throw SecurityException("Missing permission ${it.writePermission}") }
            this.records.addAll(records)
            Unit
        }
    }
}

/** The permissions the user granted to this app (granted only through the Health Connect permission screen). */
interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>
}
