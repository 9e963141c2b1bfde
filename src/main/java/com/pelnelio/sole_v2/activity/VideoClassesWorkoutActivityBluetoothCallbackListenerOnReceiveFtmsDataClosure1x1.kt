/*
 * Runs as a suspend block that turns a JSON string of machine data into an object of a class named
 * at runtime. It then hands that object to the activity's view model, or null if parsing failed.
 */
package com.pelnelio.sole_v2.activity

import com.valtedor.ble.data.FtmsBaseData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.lang.reflect.Type

internal class VideoClassesWorkoutActivityBluetoothCallbackListenerOnReceiveFtmsDataClosure1x1(
    private val className: String,
    private val ftmsDataStr: String,
    private val activity: VideoClassesWorkoutActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var ftmsData:FtmsBaseData? = null
        // A failed lookup is logged and leaves kClass null instead of aborting, and the parse
        // below still runs.
        val kClass = try{
            Class.forName(className)
        }catch(e: Exception) {
            Timber.e(e)
            null
        }

        try{
            ftmsData = Gson().fromJson<FtmsBaseData>(ftmsDataStr, kClass as Type?)
        }catch (e: Exception) {
            Timber.e(e)
        }
        // This runs even when parsing failed, so the view model can receive null.
        activity.viewModel.setFtmsData(ftmsData)
    }
}
