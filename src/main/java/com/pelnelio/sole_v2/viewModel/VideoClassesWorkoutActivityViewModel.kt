/*
 * Holds the state of a video workout class and turns live machine readings into display strings.
 * BLE frames arrive through setFtmsData, setHrData and setYogaWorkoutData; each launches a
 * coroutine on Dispatchers.IO that branches on classesType (and, for FS classes, on
 * fullSweetFtmsMachineType) to a per-machine formatter. The formatters post text into the six
 * infoNNValue LiveData slots with postValue, using "-" when a field is missing or a conversion
 * fails. isHaveHrData and nowHrData are shared between the heart-rate path and the formatters, and
 * hrCountDownTimer resets them when it finishes. onCleared uploads the collected workout list for
 * S, FS, BX, YO, M, ST and SV classes, then clears the class info, timer and music service.
 */
package com.pelnelio.sole_v2.viewModel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valtedor.ble.data.CrossTrainerData
import com.valtedor.ble.data.FtmsBaseData
import com.valtedor.ble.data.HrData
import com.valtedor.ble.data.IndoorBikeData
import com.valtedor.ble.data.RowerData
import com.valtedor.ble.data.TreadmillData
import com.valtedor.ble.data.YogaWorkoutData
import com.valtedor.ble.manager.BleDataManager
import com.valtedor.ble.type.BleFtmsMachineType
import com.pelnelio.sole_v2.Global
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.activity.VideoClassesWorkoutActivity
import com.pelnelio.sole_v2.data.classes.GetVideoFeedFmTokenApiData
import com.pelnelio.sole_v2.data.videoClass.GetVideoDetailApiData
import com.pelnelio.sole_v2.tools.UnitConversion
import com.pelnelio.sole_v2.type.ClassesType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class VideoClassesWorkoutActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Selects the formatter in setFtmsData and setYogaWorkoutData and decides whether onCleared
     * uploads; while it is null, both setters post nothing and nothing is uploaded.
     */
    var classesType: ClassesType? = null
    var classId: String? = null
    var videoId: String? = null

    var className: String? = null
    /**
     * Only read for FS classes: picks the treadmill, bike, elliptical or rower formatter in
     * setFtmsData, while in setYogaWorkoutData only STEPPER or null routes to the yoga formatter.
     */
    var fullSweetFtmsMachineType: BleFtmsMachineType? = null
    var exoPlayerCurrentPosition: Long? = null

    /**
     * Latest FTMS frame, stored on the caller's thread before the formatting coroutine starts, so
     * it is updated even when classesType routes the frame nowhere.
     */
    var nowFtmsBaseData: FtmsBaseData? = null
    /**
     * Latest heart-rate reading; hrCountDownTimer's onFinish sets it back to null together with
     * isHaveHrData.
     */
    var nowHrData: HrData? = null
    /**
     * While true, every formatter skips its own heart-rate slot (info06 for machines, info02 for
     * yoga), leaving that slot's last posted text untouched by them.
     */
    var isHaveHrData = false // true:有心率資料; false:無心率資料

    /**
     * Each LiveData below is created on first access by the initializer passed to lazy, which uses
     * synchronized initialization by default.
     */
    val sysResponseData: MutableLiveData<GetVideoDetailApiData.ResponseData.SysResponseData> by lazy(
        VideoClassesWorkoutActivityViewModelSysResponseDataClosure2
    )

    val videoFeedFmTokenData: MutableLiveData<GetVideoFeedFmTokenApiData.VideoFeedFmToken> by lazy(
        VideoClassesWorkoutActivityViewModelVideoFeedFmTokenDataClosure2
    )

    val workoutStatusType: MutableLiveData<VideoClassesWorkoutActivity.WorkoutStatusType> by lazy(
        VideoClassesWorkoutActivityViewModelWorkoutStatusTypeClosure2
    )

    val isTouchLayoutShow: MutableLiveData<Boolean> by lazy(VideoClassesWorkoutActivityViewModelIsTouchLayoutShowClosure2)

    val info01Title: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo01TitleClosure2)
    val info01Value: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo01ValueClosure2)

    val info02Title: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo02TitleClosure2)
    val info02Value: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo02ValueClosure2)

    /**
     * info03 is total energy on treadmill, bike and elliptical, stroke rate on the rower and
     * calories for yoga; info04 is inclination on a treadmill and power on the other machines.
     */
    val info03Title: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo03TitleClosure2)
    val info03Value: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo03ValueClosure2)

    val info04Title: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo04TitleClosure2)
    val info04Value: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo04ValueClosure2)

    /**
     * info05 is pace on treadmill and rower, cadence on the bike and halved steps per minute on
     * the elliptical; info06 is machine heart rate. The yoga formatter never writes info04 to
     * info06.
     */
    val info05Title: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo05TitleClosure2)
    val info05Value: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo05ValueClosure2)

    val info06Title: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo06TitleClosure2)
    val info06Value: MutableLiveData<String> by lazy(VideoClassesWorkoutActivityViewModelInfo06ValueClosure2)


    /**
     * Runs once when the ViewModel is destroyed. The upload comes first, reading
     * yogaWorkoutDataList from the application's workout manager; every other class type,
     * including a null classesType, skips it. The class info in BleDataManager is then nulled, the
     * manager's timer stopped and the FeedFM player service asked to stop itself.
     */
    override fun onCleared() {
        when (classesType) {
            ClassesType.S, ClassesType.FS, ClassesType.BX, ClassesType.YO, ClassesType.M, ClassesType.ST, ClassesType.SV -> {
                getApplication<MyApplication>().videoClassesWorkoutManager.apply {
                    uploadWorkoutData(yogaWorkoutDataList, false)
                }
            }

            else -> {
                // Do nothing
            }
        }

        // clear class info in ble data manager
        BleDataManager.getInstance().apply {
            setClassId(null)
            setClassName(null)
            setClassType(null)
        }

        // stop workout manager timer
        getApplication<MyApplication>().videoClassesWorkoutManager.stopTimer()

        // stop feedFm service
        getApplication<MyApplication>().apply {
            Timber.e("feedFm delete")
            // The ?. call means nothing is stopped when feedFMPlayerService is null.
            feedFMPlayerService?.stopSelf()
        }
    }


    /**
     * Entry point for every FTMS frame. T, CY, ELP and RW map directly to one formatter; FS uses
     * fullSweetFtmsMachineType instead; all other class types, and FS with any other machine type,
     * drop the frame. The work runs on Dispatchers.IO, which is why every formatter posts with
     * postValue instead of setting values directly.
     */
    fun setFtmsData(ftmsBaseData: FtmsBaseData?) {
        nowFtmsBaseData = ftmsBaseData

        viewModelScope.launch(Dispatchers.IO) {
            when (classesType) {
                ClassesType.T -> {
                    setFtmsTreadmillDataToInfoViews(ftmsBaseData = ftmsBaseData)
                }

                ClassesType.CY -> {
                    setFtmsBikeDataToInfoViews(ftmsBaseData = ftmsBaseData)
                }

                ClassesType.ELP -> {
                    setFtmsEllipticalDataToInfoViews(ftmsBaseData = ftmsBaseData)
                }

                ClassesType.RW -> {
                    setFtmsRowerDataToInfoViews(ftmsBaseData = ftmsBaseData)
                }

                ClassesType.FS -> {
                    when (fullSweetFtmsMachineType) {
                        BleFtmsMachineType.TREADMILL -> {
                            setFtmsTreadmillDataToInfoViews(ftmsBaseData = ftmsBaseData)
                        }

                        BleFtmsMachineType.BIKE -> {
                            setFtmsBikeDataToInfoViews(ftmsBaseData = ftmsBaseData)
                        }

                        BleFtmsMachineType.ELLIPTICAL -> {
                            setFtmsEllipticalDataToInfoViews(ftmsBaseData = ftmsBaseData)
                        }

                        BleFtmsMachineType.ROWER -> {
                            setFtmsRowerDataToInfoViews(ftmsBaseData = ftmsBaseData)
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Fills info01 to info06 from a TreadmillData frame. With any other frame type, including
     * null, each read field is null: the numeric slots fall back to "-", pace is given zero
     * seconds, and info06 is only touched while isHaveHrData is false.
     */
    private fun setFtmsTreadmillDataToInfoViews(ftmsBaseData: FtmsBaseData?) {
        // instantaneous speed (km/h or mi/h)
        run {
            val instantaneousSpeed: Double? =
                (if (ftmsBaseData is TreadmillData) ftmsBaseData.instantaneousSpeed else null)

            // Converted even when the speed is null, in which case the text passed to getMi is
            // "null"; any exception from the conversion is logged and leaves the mile value null.
            val instantaneousSpeedMi: Double? = try {
                UnitConversion.getMi(instantaneousSpeed.toString()).toDouble()
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }

            // HALF_UP to one decimal: 9.94 shows as "9.9" and 9.96 as "10", because the optional #
            // drops a trailing zero.
            val decimalFormat = DecimalFormat("#0.#")
            decimalFormat.roundingMode = RoundingMode.HALF_UP

            info01Value.postValue(
                if (Global.getUnitType()) {
                    if (instantaneousSpeedMi != null) decimalFormat.format(instantaneousSpeedMi) else "-"
                } else {
                    if (instantaneousSpeed != null) decimalFormat.format(instantaneousSpeed) else "-"
                }
            )
        }

        // total distance (km or mi)
        run {
            val totalDistance: Int? =
                (if (ftmsBaseData is TreadmillData) ftmsBaseData.totalDistance else null)

            // totalDistance is divided by 1000 at scale 4 rounding down, e.g. 1234 gives 1.234;
            // the FLOOR display to two decimals then shows "1.23".
            val totalDistanceKm: Double? = if (totalDistance != null) {
                try {
                    BigDecimal.valueOf(totalDistance.toLong())
                        .divide(BigDecimal.valueOf(1000), 4, RoundingMode.FLOOR).toDouble()
                } catch (ex: Exception) {
                    Timber.e(ex)
                    null
                }
            } else {
                null
            }

            // Miles are converted from the already-floored km value, not from the raw distance.
            val totalDistanceMi: Double? = if (totalDistanceKm != null) {
                try {
                    UnitConversion.getMi(totalDistanceKm.toString()).toDouble()
                } catch (ex: Exception) {
                    Timber.e(ex)
                    null
                }
            } else {
                null
            }

            val decimalFormat = DecimalFormat("#0.##")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info02Value.postValue(
                if (Global.getUnitType()) {
                    if (totalDistanceMi != null) decimalFormat.format(totalDistanceMi) else "-"
                } else {
                    if (totalDistanceKm != null) decimalFormat.format(totalDistanceKm) else "-"
                }
            )
        }

        // total energy
        run {
            // Printed as the raw integer, with no unit conversion or formatting.
            val totalEnergy: Int? =
                (if (ftmsBaseData is TreadmillData) ftmsBaseData.totalEnergy else null)

            info03Value.postValue(
                if (totalEnergy != null) {
                    totalEnergy.toString()
                } else {
                    "-"
                }
            )
        }

        // inclination
        run {
            val inclination: Double? =
                (if (ftmsBaseData is TreadmillData) ftmsBaseData.inclination else null)

            // FLOOR to one decimal, so 2.59 shows as "2.5"; negative values round toward negative
            // infinity, e.g. -1.25 shows as "-1.3".
            val decimalFormat = DecimalFormat("#0.#")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info04Value.postValue(if (inclination != null) decimalFormat.format(inclination) else "-")
        }

        // pace (mm:ss)
        run {
            val instantaneousSpeed: Double? =
                (if (ftmsBaseData is TreadmillData) ftmsBaseData.instantaneousSpeed else null)

            val paceMinInt: Int
            val paceSecInt: Int

            // Pace is 60 divided by the speed rounded to one decimal (after mile conversion in
            // imperial mode); minutes are the whole part and seconds are the remainder after
            // dividing by those minutes, times 60, rounded HALF_UP. Example: 8.0 gives 7.5 min,
            // remainder 0.5, so 7 min 30 s. A null or non-positive speed gives 0 min and 0 s.
            if (Global.getUnitType()) {
                // Rounded to one decimal after conversion, so 7.456 becomes 7.5 and the pace comes
                // out at exactly 8 min, remainder 0, so 0 s.
                val instantaneousSpeedMi: Double? = if (instantaneousSpeed != null) {
                    try {
                        UnitConversion.getMi(instantaneousSpeed.toString()).toDouble()
                            .run { BigDecimal(this.toString()).setScale(1, RoundingMode.HALF_UP).toDouble() }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        null
                    }
                } else {
                    null
                }

                val paceMin: Double =
                    if (instantaneousSpeedMi != null && instantaneousSpeedMi > 0) (60 / instantaneousSpeedMi) else 0.0 // min
                val paceSec: Int =
                    if (paceMin > 0) (BigDecimal.valueOf(paceMin) % BigDecimal.valueOf(paceMin.toInt().toLong())).toDouble()
                        .run { if (this > 0) BigDecimal.valueOf(this * 60).setScale(0, RoundingMode.HALF_UP).toInt() else 0 } else 0 // sec

                paceMinInt = paceMin.toInt()
                paceSecInt = paceSec
            } else {
                // Metric speed is rounded HALF_UP to one decimal before dividing, so 7.96 becomes
                // 8.0 and the pace 7 min 30 s.
                val instantaneousSpeedRoundDouble: Double =
                    if (instantaneousSpeed != null && instantaneousSpeed > 0) BigDecimal.valueOf(
                        instantaneousSpeed
                    ).setScale(1, RoundingMode.HALF_UP).toDouble() else 0.0

                val paceMin: Double =
                    if (instantaneousSpeedRoundDouble > 0) (60 / instantaneousSpeedRoundDouble) else 0.0 // min
                val paceSec: Int =
                    if (paceMin > 0) (BigDecimal.valueOf(paceMin) % BigDecimal.valueOf(paceMin.toInt().toLong())).toDouble()
                        .run { if (this > 0) BigDecimal.valueOf(this * 60).setScale(0, RoundingMode.HALF_UP).toInt() else 0 } else 0 // sec

                paceMinInt = paceMin.toInt()
                paceSecInt = paceSec
            }

            // Minutes and seconds are summed into total seconds, so a seconds part rounded up to
            // 60 becomes one more whole minute of input.
            info05Value.postValue(UnitConversion.secToTimeMinute(paceMinInt * 60 + paceSecInt))
        }

        // heart rate
        if (!isHaveHrData) {
            // Runs only while isHaveHrData is false; a machine heart rate of zero or below counts
            // as missing.
            val heartRate: Int? =
                (if (ftmsBaseData is TreadmillData) ftmsBaseData.heartRate else null)

            info06Value.postValue(
                if (heartRate != null && heartRate > 0) {
                    heartRate.toString()
                } else {
                    val nowHrData = nowHrData
                    if (isHaveHrData && nowHrData != null) {
                        nowHrData.hr.toString()
                    } else {
                        "-"
                    }
                }
            )
        }
    }

    /**
     * Reads IndoorBikeData: distance (info02) and energy (info03) are built as for the treadmill,
     * while info01 holds resistance, info04 power and info05 cadence; any other frame type makes
     * each field show "-".
     */
    private fun setFtmsBikeDataToInfoViews(ftmsBaseData: FtmsBaseData?) {
        // resistance level
        run {
            val resistanceLevel: Int? =
                (if (ftmsBaseData is IndoorBikeData) ftmsBaseData.resistanceLevel else null)

            // #0 with FLOOR on an integer simply prints it with no decimals.
            val decimalFormat = DecimalFormat("#0")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info01Value.postValue(if (resistanceLevel != null) decimalFormat.format(resistanceLevel) else "-")
        }

        // total distance (km or mi)
        run {
            val totalDistance: Int? =
                (if (ftmsBaseData is IndoorBikeData) ftmsBaseData.totalDistance else null)

            // Same km conversion as the treadmill: 2500 gives 2.5, shown as "2.5".
            val totalDistanceKm: Double? = if (totalDistance != null) {
                try {
                    BigDecimal.valueOf(totalDistance.toLong())
                        .divide(BigDecimal.valueOf(1000), 4, RoundingMode.FLOOR).toDouble()
                } catch (ex: Exception) {
                    Timber.e(ex)
                    null
                }
            } else {
                null
            }

            val totalDistanceMi: Double? = if (totalDistanceKm != null) {
                try {
                    UnitConversion.getMi(totalDistanceKm.toString()).toDouble()
                } catch (ex: Exception) {
                    Timber.e(ex)
                    null
                }
            } else {
                null
            }

            val decimalFormat = DecimalFormat("#0.##")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info02Value.postValue(
                if (Global.getUnitType()) {
                    if (totalDistanceMi != null) decimalFormat.format(totalDistanceMi) else "-"
                } else {
                    if (totalDistanceKm != null) decimalFormat.format(totalDistanceKm) else "-"
                }
            )
        }

        // total energy
        run {
            val totalEnergy: Int? =
                (if (ftmsBaseData is IndoorBikeData) ftmsBaseData.totalEnergy else null)

            info03Value.postValue(
                if (totalEnergy != null) {
                    totalEnergy.toString()
                } else {
                    "-"
                }
            )
        }

        // instantaneous power
        run {
            val instantaneousPower: Int? =
                (if (ftmsBaseData is IndoorBikeData) ftmsBaseData.instantaneousPower else null)

            // Power is an Int, so the one-decimal pattern never shows a fraction.
            val decimalFormat = DecimalFormat("#0.#")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info04Value.postValue(if (instantaneousPower != null) decimalFormat.format(instantaneousPower) else "-")
        }

        // instantaneous cadence
        run {
            val instantaneousCadence: Double? =
                (if (ftmsBaseData is IndoorBikeData) ftmsBaseData.instantaneousCadence else null)

            // Cadence is floored to one decimal: 85.75 shows as "85.7".
            val decimalFormat = DecimalFormat("#0.#")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info05Value.postValue(if (instantaneousCadence != null) decimalFormat.format(instantaneousCadence) else "-")
        }

        // heart rate
        if (!isHaveHrData) {
            // As for the treadmill, written only while isHaveHrData is false, and only a positive
            // value counts as a reading.
            val heartRate: Int? =
                (if (ftmsBaseData is IndoorBikeData) ftmsBaseData.heartRate else null)

            info06Value.postValue(
                if (heartRate != null && heartRate > 0) {
                    heartRate.toString()
                } else {
                    val nowHrData = nowHrData
                    if (isHaveHrData && nowHrData != null) {
                        nowHrData.hr.toString()
                    } else {
                        "-"
                    }
                }
            )
        }
    }

    /**
     * Reads CrossTrainerData; unlike the treadmill and bike it shows inclination in info02 and no
     * distance, and info05 holds half the step rate.
     */
    private fun setFtmsEllipticalDataToInfoViews(ftmsBaseData: FtmsBaseData?) {
        // resistance level
        run {
            val resistanceLevel: Int? =
                (if (ftmsBaseData is CrossTrainerData) ftmsBaseData.resistanceLevel else null)

            val decimalFormat = DecimalFormat("#0")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info01Value.postValue(if (resistanceLevel != null) decimalFormat.format(resistanceLevel) else "-")
        }

        // inclination
        run {
            val inclination: Double? =
                (if (ftmsBaseData is CrossTrainerData) ftmsBaseData.inclination else null)

            val decimalFormat = DecimalFormat("#0.#")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info02Value.postValue(if (inclination != null) decimalFormat.format(inclination) else "-")
        }

        // total energy
        run {
            val totalEnergy: Int? =
                (if (ftmsBaseData is CrossTrainerData) ftmsBaseData.totalEnergy else null)

            info03Value.postValue(
                if (totalEnergy != null) {
                    totalEnergy.toString()
                } else {
                    "-"
                }
            )
        }

        // instantaneous power
        run {
            val instantaneousPower: Int? =
                (if (ftmsBaseData is CrossTrainerData) ftmsBaseData.instantaneousPower else null)

            val decimalFormat = DecimalFormat("#0.#")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info04Value.postValue(if (instantaneousPower != null) decimalFormat.format(instantaneousPower) else "-")
        }

        // step per minute, halved
        run {
            // Halved and truncated toward zero, e.g. 121 steps per minute shows as "60".
            val stepPerMinute =
                if (ftmsBaseData is CrossTrainerData) ftmsBaseData.stepPerMinute else null

            info05Value.postValue(
                if (stepPerMinute != null) {
                    (stepPerMinute / 2).toInt().toString()
                } else {
                    "-"
                }
            )
        }

        // heart rate
        if (!isHaveHrData) {
            // Same rule as the other machines: skipped while isHaveHrData is true, positive values
            // only.
            val heartRate =
                if (ftmsBaseData is CrossTrainerData) ftmsBaseData.heartRate else null

            info06Value.postValue(
                if (heartRate != null && heartRate > 0) {
                    heartRate.toString()
                } else {
                    val nowHrData = nowHrData
                    if (isHaveHrData && nowHrData != null) {
                        nowHrData.hr.toString()
                    } else {
                        "-"
                    }
                }
            )
        }
    }

    /**
     * Reads RowerData; distance is shown in the frame's raw units without the km or mile
     * conversion used for the treadmill and bike, and Global.getUnitType() is not consulted
     * anywhere in this formatter.
     */
    private fun setFtmsRowerDataToInfoViews(ftmsBaseData: FtmsBaseData?) {
        // resistance level
        run {
            val resistanceLevel: Int? =
                (if (ftmsBaseData is RowerData) ftmsBaseData.resistanceLevel else null)

            val decimalFormat = DecimalFormat("#0")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info01Value.postValue(if (resistanceLevel != null) decimalFormat.format(resistanceLevel) else "-")
        }

        // total distance
        run {
            val totalDistance: Int? =
                (if (ftmsBaseData is RowerData) ftmsBaseData.totalDistance else null)

            // totalDistance is an Int, so this pattern prints it as a whole number, e.g. 1234
            // shows as "1234".
            val decimalFormat = DecimalFormat("#0.##")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info02Value.postValue(if (totalDistance != null) decimalFormat.format(totalDistance) else "-")
        }

        // stroke rate
        run {
            val strokeRate: Double? =
                (if (ftmsBaseData is RowerData) ftmsBaseData.strokeRate else null)

            // Floored to one decimal, e.g. 27.99 shows as "27.9".
            val decimalFormat = DecimalFormat("#0.#")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info03Value.postValue(if (strokeRate != null) decimalFormat.format(strokeRate) else "-")
        }

        // instantaneous power
        run {
            val instantaneousPower: Int? =
                (if (ftmsBaseData is RowerData) ftmsBaseData.instantaneousPower else null)

            val decimalFormat = DecimalFormat("#0")
            decimalFormat.roundingMode = RoundingMode.FLOOR

            info04Value.postValue(if (instantaneousPower != null) decimalFormat.format(instantaneousPower) else "-")
        }

        // instantaneous pace
        run {
            // Pace is truncated to whole seconds before formatting, e.g. 125.8 becomes 125; any
            // exception from secToTime is logged and shown as "-".
            val instantaneousPace: Double? =
                (if (ftmsBaseData is RowerData) ftmsBaseData.instantaneousPace else null)

            info05Value.postValue(
                if (instantaneousPace != null) {
                    try {
                        UnitConversion.secToTime(instantaneousPace.toInt())
                    } catch (ex: Exception) {
                        Timber.e(ex)
                        "-"
                    }
                } else {
                    "-"
                }
            )
        }

        // heart rate
        if (!isHaveHrData) {
            // Skipped while isHaveHrData is true; only a positive machine value counts as a
            // reading.
            val heartRate =
                if (ftmsBaseData is RowerData) ftmsBaseData.heartRate else null

            info06Value.postValue(
                if (heartRate != null && heartRate > 0) {
                    heartRate.toString()
                } else {
                    val nowHrData = nowHrData
                    if (isHaveHrData && nowHrData != null) {
                        nowHrData.hr.toString()
                    } else {
                        "-"
                    }
                }
            )
        }
    }

    // hr countDownTimer
    val hrCountDownTimer = object : CountDownTimer(10 * 1000, 1 * 1000) {
        // Fires once a second over the ten-second span and only logs the remaining whole seconds;
        // the timer's effect on state is in onFinish.
        override fun onTick(millisUntilFinished: Long) {
            Timber.d("hrCountDownTimer Finished=${millisUntilFinished / 1000}")
        }

        // Ten seconds after the timer is started, clears the heart-rate state, so each formatter
        // writes its own heart-rate slot again on the next frame it handles.
        override fun onFinish() {
            isHaveHrData = false
            nowHrData = null
            Timber.d("hrCountDownTimer -> onFinish isHaveHrData=$isHaveHrData")
        }
    }

    /**
     * Hands the reading and this ViewModel to the launched block on Dispatchers.IO, so like the
     * other setters it returns before any processing is done.
     */
    fun setHrData(hrData: HrData?) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = VideoClassesWorkoutActivityViewModelSetHrDataClosure(hrData, this)
        )
    }

    /**
     * Routes yoga-style frames: for S, BX, YO, M, ST and SV classes they always reach the yoga
     * formatter, and for FS only when the machine type is STEPPER or not yet set. FS classes on a
     * treadmill, bike, elliptical or rower ignore these frames; setFtmsData fills their slots.
     */
    fun setYogaWorkoutData(yogaWorkoutData: YogaWorkoutData?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (classesType) {
                ClassesType.FS -> {
                    when (fullSweetFtmsMachineType) {
                        BleFtmsMachineType.TREADMILL -> {

                        }

                        BleFtmsMachineType.BIKE -> {

                        }

                        BleFtmsMachineType.ELLIPTICAL -> {

                        }

                        BleFtmsMachineType.ROWER -> {

                        }

                        BleFtmsMachineType.STEPPER -> {
                            setYogaDataToInfoViews(yogaWorkoutData = yogaWorkoutData)
                        }

                        null -> {
                            setYogaDataToInfoViews(yogaWorkoutData = yogaWorkoutData)
                        }

                        else -> {
                            // 此項不應該發生
                        }
                    }
                }

                ClassesType.S, ClassesType.BX, ClassesType.YO, ClassesType.M, ClassesType.ST, ClassesType.SV -> {
                    setYogaDataToInfoViews(yogaWorkoutData = yogaWorkoutData)
                }

                else -> {
                    // 此項不應該發生
                }
            }
        }
    }

    /**
     * Uses only three slots: elapsed time in info01, heart rate in info02 and calories in info03.
     * A null frame shows "-" in each slot it writes.
     */
    private fun setYogaDataToInfoViews(yogaWorkoutData: YogaWorkoutData?) {
        val elapsedTime: Long? = yogaWorkoutData?.elapsedTime

        // elapsedTime is narrowed from Long to Int before secToTime formats it.
        info01Value.postValue(
            elapsedTime?.let { UnitConversion.secToTime(it.toInt()) } ?: "-"
        )

        if (!isHaveHrData) {
            val heartRate: Int? = yogaWorkoutData?.heartRate

            // Unlike the machine formatters there is no second reading to fall back on: only
            // values from 1 to 299 are shown, so 0 or 300 shows "-".
            info02Value.postValue(
                if (heartRate != null && (heartRate > 0 && heartRate < 300)) {
                    heartRate.toString()
                } else {
                    "-"
                }
            )
        }

        val totalCalories: Double? = yogaWorkoutData?.totalCalories

        // HALF_UP to one decimal, e.g. 12.25 shows as "12.3" and 12.0 as "12".
        val decimalFormat = DecimalFormat("#0.#")
        decimalFormat.roundingMode = RoundingMode.HALF_UP

        info03Value.postValue(if (totalCalories != null) decimalFormat.format(totalCalories) else "-")
    }

}
