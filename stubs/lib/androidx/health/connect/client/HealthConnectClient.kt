// Stand-in for the Health Connect client library (androidx.health.connect:connect-client), which no registry serves: the members this app calls.
package androidx.health.connect.client

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.health.connect.client.records.Record

/** The health data store of the device: records written by apps, and the permissions the user granted them. */
interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>)

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_AVAILABLE = 3
        private const val PROVIDER_PACKAGE = "com.google.android.apps.healthdata"
        private var client: LocalStore? = null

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
        fun getOrCreate(context: Context): HealthConnectClient = synchronized(this) {
            client?.takeIf { it.context == context.applicationContext } ?: LocalStore(context.applicationContext).also { client = it }
        }
    }

    /** Keeps the records in memory; writing needs the matching write permission. */
    private class LocalStore(val context: Context) : HealthConnectClient, PermissionController {
        val records = mutableListOf<Record>()
        override val permissionController: PermissionController get() = this

        /** As on Android 14 and later: the health permissions of the app's manifest that the user granted. */
        override suspend fun getGrantedPermissions(): Set<String> =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
                .filter { it.startsWith("android.permission.health.") && context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }.toSet()

        override suspend fun insertRecords(records: List<Record>) {
            val granted = getGrantedPermissions()
            records.firstOrNull { it.writePermission !in granted }?.let { throw SecurityException("Missing permission ${it.writePermission}") }
            synchronized(this) { this.records.addAll(records) }
        }
    }
}

/** The permissions the user granted to this app (granted only through the Health Connect permission screen). */
interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>

    companion object {
        /** Asks as Android 14 and later do, through the system's permission request; the result is the permissions granted. */
        @JvmStatic
        fun createRequestPermissionResultContract(): ActivityResultContract<Set<String>, Set<String>> = object : ActivityResultContract<Set<String>, Set<String>>() {
            private val request = ActivityResultContracts.RequestMultiplePermissions()

            override fun createIntent(context: Context, input: Set<String>): Intent = request.createIntent(context, input.toTypedArray())

            override fun parseResult(resultCode: Int, intent: Intent?): Set<String> = request.parseResult(resultCode, intent).filterValues { it }.keys
        }
    }
}
