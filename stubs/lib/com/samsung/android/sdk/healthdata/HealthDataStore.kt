// Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no registry serves: the members this app calls.
package com.samsung.android.sdk.healthdata

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import java.util.UUID

/** A connection to the Samsung Health app; it connects only when that app is installed, and tells so on the main thread. */
class HealthDataStore(private val context: Context, private val listener: ConnectionListener) {
    interface ConnectionListener {
        fun onConnected()
        fun onConnectionFailed(error: HealthConnectionErrorResult)
        fun onDisconnected()
    }

    internal var isConnected = false
        private set

    fun connectService() {
        val isInstalled = try {
            context.packageManager.getPackageInfo("com.sec.android.app.shealth", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        Handler(Looper.getMainLooper()).post {
            isConnected = isInstalled
            if (isInstalled) listener.onConnected() else listener.onConnectionFailed(HealthConnectionErrorResult(HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED))
        }
    }

    internal fun checkConnected() = check(isConnected) { "The store is not connected" }

    /** Data written through this store, by data type. */
    internal val stored = mutableMapOf<String, MutableList<HealthData>>()
}

class HealthConnectionErrorResult(val errorCode: Int) {
    companion object {
        const val PLATFORM_NOT_INSTALLED = 2
    }
}

/**
 * Permissions are granted only on the Samsung Health consent screen; until then none is acquired. The screen offers
 * the data types that the app's manifest declares (meta-data "com.samsung.android.health.permission.read" / ".write",
 * separated by ";"), and the user allows them, as the host answers Android's own permission requests.
 */
class HealthPermissionManager(private val store: HealthDataStore) {
    enum class PermissionType { READ, WRITE }

    data class PermissionKey(val dataType: String, val permissionType: PermissionType)

    class PermissionResult(val resultMap: Map<PermissionKey, Boolean>) : BaseResult(STATUS_SUCCESSFUL, resultMap.size)

    fun isPermissionAcquired(keys: Set<PermissionKey>): Map<PermissionKey, Boolean> {
        store.checkConnected()
        return keys.associateWith { synchronized(granted) { it in granted } }
    }

    /** Opens the consent screen; the listener gets what is acquired once the user has answered. */
    fun requestPermissions(keys: Set<PermissionKey>, activity: Activity): HealthResultHolder<PermissionResult> {
        store.checkConnected()
        val metaData = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData
        val declared = keys.filter { metaData?.getString("com.samsung.android.health.permission." + it.permissionType.name.lowercase())
            .orEmpty().split(";").contains(it.dataType) }
        val holder = HealthResultHolder<PermissionResult>(null)
        Handler(Looper.getMainLooper()).post {
            synchronized(granted) { granted.addAll(declared) }
            holder.deliver(PermissionResult(isPermissionAcquired(keys)))
        }
        return holder
    }

    private companion object {
        /** what the user allowed this app in Samsung Health, which keeps it while the app is closed */
        val granted = mutableSetOf<PermissionKey>()
    }
}

class HealthDeviceManager(private val store: HealthDataStore) {
    class HealthDevice(val uuid: String)

    val localDevice: HealthDevice
        get() {
            store.checkConnected()
            return HealthDevice(LOCAL_DEVICE_UUID)
        }

    private companion object {
        val LOCAL_DEVICE_UUID: String = UUID.randomUUID().toString()
    }
}

object HealthConstants {
    object Exercise {
        const val HEALTH_DATA_TYPE = "com.samsung.health.exercise"
        const val START_TIME = "start_time"
        const val END_TIME = "end_time"
        const val TIME_OFFSET = "time_offset"
        const val EXERCISE_TYPE = "exercise_type"
        const val DURATION = "duration"
        const val CALORIE = "calorie"
        const val DISTANCE = "distance"
        const val COUNT = "count"
        const val COUNT_TYPE = "count_type"
        const val COMMENT = "comment"
    }
}

/** One data item: named values and the device that measured it. */
class HealthData {
    internal val values = mutableMapOf<String, Any>()
    var sourceDevice: String? = null

    fun putLong(key: String, value: Long) {
        values[key] = value
    }

    fun putInt(key: String, value: Int) {
        values[key] = value
    }

    fun putFloat(key: String, value: Float) {
        values[key] = value
    }

    fun putString(key: String, value: String) {
        values[key] = value
    }

}

open class BaseResult(val status: Int, val count: Int) {
    companion object {
        const val STATUS_SUCCESSFUL = 1
        const val STATUS_FAILED = 4
    }
}

class HealthResultHolder<T : BaseResult>(private var result: T?) {
    fun interface ResultListener<T : BaseResult> {
        fun onResult(result: T)
    }

    private var listener: ResultListener<T>? = null

    fun await(): T = requireNotNull(result) { "The result comes later, to the result listener" }

    fun setResultListener(listener: ResultListener<T>) {
        this.listener = listener
        result?.let { listener.onResult(it) }
    }

    internal fun deliver(result: T) {
        this.result = result
        listener?.onResult(result)
    }
}

/** Writes data items; each needs its source device, the store's write permission, and a start time. */
class HealthDataResolver(private val store: HealthDataStore, @Suppress("UNUSED_PARAMETER") handler: Handler?) {
    class InsertRequest private constructor(internal val dataType: String) {
        internal val data = mutableListOf<HealthData>()

        fun addHealthData(healthData: HealthData) {
            data.add(healthData)
        }

        class Builder {
            private var dataType: String? = null
            fun setDataType(type: String) = apply { dataType = type }
            fun build() = InsertRequest(requireNotNull(dataType) { "No data type" })
        }
    }

    fun insert(request: InsertRequest): HealthResultHolder<BaseResult> {
        store.checkConnected()
        val key = HealthPermissionManager.PermissionKey(request.dataType, HealthPermissionManager.PermissionType.WRITE)
        val isAllowed = HealthPermissionManager(store).isPermissionAcquired(setOf(key))[key] == true
        val isValid = request.data.all { it.sourceDevice != null && it.values.containsKey(HealthConstants.Exercise.START_TIME) }
        if (!isAllowed || !isValid) return HealthResultHolder(BaseResult(BaseResult.STATUS_FAILED, 0))
        store.stored.getOrPut(request.dataType) { mutableListOf() }.addAll(request.data)
        return HealthResultHolder(BaseResult(BaseResult.STATUS_SUCCESSFUL, request.data.size))
    }
}
