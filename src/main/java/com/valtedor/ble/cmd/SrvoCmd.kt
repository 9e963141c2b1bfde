/*
 * Builds command frames for a BLE device as Nordic `Data` objects. Each frame starts with the two
 * bytes 0xAB 0xCD, then a command id from `SrvoCmdIdType`, then usually a length byte and the
 * payload. Multi-byte integers go through `write4BytesToBuffer`, which returns the bytes in
 * little-endian order. Callers then copy indexes 3 down to 0, so the integer goes on the wire most
 * significant byte first. The object holds no state between calls, and most of its builders lock
 * on the object's monitor.
 */
package com.valtedor.ble.cmd

import com.valtedor.ble.type.SrvoCmdIdType
import com.valtedor.ble.type.SrvoMotorStateType
import com.valtedor.ble.type.SrvoMotorType
import com.valtedor.ble.type.SrvoTrainingModeType
import com.valtedor.ble.type.SrvoUnitsType
import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized
import no.nordicsemi.android.ble.data.Data
import timber.log.Timber

object SrvoCmd {
	/**
	 * Splits an Int into four bytes with the lowest byte at index 0, e.g. 1234 = 0x000004D2 gives
	 * [D2, 04, 00, 00]. `ushr` shifts in zeros, so negative values keep their two's-complement
	 * bytes, e.g. -1 gives four 0xFF.
	 */
	@Synchronized
	fun write4BytesToBuffer(data: Int): ByteArray {
		val buffer = ByteArray(4)
		try {
			buffer[0] = (data and 0xFF).toByte()
		} catch (e: Exception) {
			Timber.e(e.fillInStackTrace())
		}
		try {
			buffer[1] = (data ushr 8 and 0xFF).toByte()
		} catch (e: Exception) {
			Timber.e(e.fillInStackTrace())
		}
		try {
			buffer[2] = (data ushr 16 and 0xFF).toByte()
		} catch (e: Exception) {
			Timber.e(e.fillInStackTrace())
		}
		try {
			buffer[3] = (data ushr 24 and 0xFF).toByte()
		} catch (e: Exception) {
			Timber.e(e.fillInStackTrace())
		}

		return buffer
	}

	//Set Payload Weight in Left, Right
	//Metric values are sent multiplied by 10

	@JvmStatic
	@Synchronized
	fun setMotorPayloadWeight(left: Float, right: Float, unitsType: SrvoUnitsType): Data {
		Timber.d("setMotorPayloadWeight left=$left | right=$right | unitsType=$unitsType")

		// Metric weight is scaled by 10 and then truncated toward zero, e.g. 12.5 gives 125.
		// Imperial weight is only truncated, e.g. 25.9 gives 25. A Float beyond the Int range
		// saturates, and NaN becomes 0.
		var buffer: ByteArray = when (unitsType) {
			SrvoUnitsType.METRIC -> write4BytesToBuffer((left * 10).toInt())
			SrvoUnitsType.IMPERIAL -> write4BytesToBuffer(left.toInt())
		}

		var buffer2: ByteArray = when (unitsType) {
			SrvoUnitsType.METRIC -> write4BytesToBuffer((right * 10).toInt())
			SrvoUnitsType.IMPERIAL -> write4BytesToBuffer(right.toInt())
		}

		// The length byte 8 covers the two 4-byte values. For example, a metric left weight of
		// 12.5 is sent as 00 00 00 7D, followed by the right weight in the same order.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_ONE_MOTOR_PAYLOAD_WEIGHT.id,
				0x08.toByte(),
				buffer[3],
				buffer[2],
				buffer[1],
				buffer[0],
				buffer2[3],
				buffer2[2],
				buffer2[1],
				buffer2[0],
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setTrainingMode(trainingModeType: SrvoTrainingModeType): Data {
		Timber.d("setTrainingMode trainingModeType=$trainingModeType")

		// Single-value command: a length of 1 followed by the enum's byte.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_TRAINING_MODE.id,
				0x01.toByte(),
				trainingModeType.value,
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setMotorState(motorStateType: SrvoMotorStateType): Data {
		Timber.d("setTrainingMode motorStateType=$motorStateType")

		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_MOTOR_STATE.id,
				0x01.toByte(),
				motorStateType.getValue(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setReps(reps: Int, motorType: SrvoMotorType): Data {
		Timber.d("setReps reps=$reps | motorType=$motorType")
		// The count goes after the motor byte, most significant byte first, e.g. 300 is sent as 00
		// 00 01 2C.
		var buffer = write4BytesToBuffer(reps)

		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.REPS.id,
				0x0A.toByte(),
				motorType.getValue(),
				buffer[3],
				buffer[2],
				buffer[1],
				buffer[0],
			)
		)
	}

	fun repsReset(): Data {
		Timber.d("repsReset")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.REPS_RESET.id,
				0x01.toByte(),
				0x00.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun getUnit(): Data {
		Timber.d("getUnit")
		// This frame is only three bytes: the header and the id, with no length byte or payload.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.GET_RESISTANCE_UNITS.id
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setUnit(unitsType: SrvoUnitsType): Data {
		Timber.d("setUnit unitsType=$unitsType")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_RESISTANCE_UNIT.id,
				0x01.toByte(),
				unitsType.value,
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setWifi(ssid: String, password: String): Data {
		// Only the SSID is logged, so the password stays out of the log output.
		Timber.d("setWifi ssid=$ssid")
		// Counts the characters of both strings but not their two length bytes. `toByte` keeps
		// only the low 8 bits of each length, so a total of 300 is sent as 0x2C.
		var size = ssid.length + password.length

		// Layout: header, id, total size, SSID length, SSID bytes, password length, password
		// bytes. For example, SSID "home" with an 8-character password gives size 12 and an
		// 18-byte frame.
		var list = mutableListOf<Byte>()
		list.add(0xAB.toByte())
		list.add(0xCD.toByte())
		list.add(SrvoCmdIdType.SET_WIFI_SSID_AND_PASSWORD.id)
		list.add(size.toByte())
		list.add(ssid.length.toByte())
		// Encoding to US-ASCII writes each non-ASCII character as '?'.
		list.addAll(ssid.toByteArray(Charsets.US_ASCII).toList())
		list.add(password.length.toByte())
		list.addAll(password.toByteArray(Charsets.US_ASCII).toList())
		return Data(
			list.toByteArray()
		)
	}

	@JvmStatic
	@Synchronized
	fun disconnectWifi(): Data {
		Timber.d("disconnectWifi")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.DISCONNECT_WIFI.id,
				0x01.toByte(),
				0x01.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun startOTA(): Data {
		Timber.d("startOTA")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.START_OTA_UPGRADE.id,
				0x01.toByte(),
				0x01.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun getMotorStatus(): Data {
		Timber.d("getMotorStatus")
		// Query frames like this one still carry a length of 1 and a single payload byte, unlike
		// `getUnit`.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.GET_MOTOR_STATUS.id,
				0x01.toByte(),
				0x00.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun getDeviceState(): Data {
		Timber.d("getDeviceState")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.GET_DEVICE_STATE.id,
				0x01.toByte(),
				0x01.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setVolumeLevel(volumeLevel: Int): Data {
		Timber.d("setVolumeLevel volumeLevel=$volumeLevel")
		// `toByte` keeps only the low 8 bits and there is no range check here, e.g. 300 is sent as
		// 44.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_VOLUME_LEVEL.id,
				0x01.toByte(),
				volumeLevel.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setStaticSafetyFeatureEnable(isEnable: Boolean): Data {
		Timber.d("setStaticSafetyFeatureEnable isEnable=$isEnable")
		// The flag is encoded as 1 for enabled and 0 for disabled.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_STATIC_SAFETY_FEATURE_ENABLE.id,
				0x01.toByte(),
				if (isEnable) 0x01.toByte() else 0x00.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setStaticSafetyFeatureParameter(timeTrigger: Int, resistanceReduction: Int, retractAfter: Int): Data {
		Timber.d("setStaticSafetyFeatureParameter timeTrigger=$timeTrigger | resistanceReduction=$resistanceReduction | retractAfter=$retractAfter")
		// Both times are multiplied by 1000 before encoding, e.g. 5 becomes 5000, sent as 00 00 13
		// 88. Inputs above 2147483 overflow the Int multiplication.
		var buffer = write4BytesToBuffer(timeTrigger * 1000)
		var buffer2 = write4BytesToBuffer(retractAfter * 1000)

		// Nine payload bytes: four for the time trigger, one for the resistance reduction (low 8
		// bits only), and four for the retract time.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_STATIC_SAFETY_FEATURE_PARAMETER.id,
				0x09.toByte(),
				buffer[3],
				buffer[2],
				buffer[1],
				buffer[0],
				resistanceReduction.toByte(),
				buffer2[3],
				buffer2[2],
				buffer2[1],
				buffer2[0],
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun getStaticSafetyFeatureParameter(): Data {
		Timber.d("getStaticSafetyFeatureParameter")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.GET_STATIC_SAFETY_FEATURE_PARAMETER.id,
				0x01.toByte(),
				0x01.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setTiltSafetyFeatureEnable(isEnable: Boolean): Data {
		Timber.d("setTiltSafetyFeatureEnable isEnable=$isEnable")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_TILT_SAFETY_FEATURE_ENABLE.id,
				0x01.toByte(),
				if (isEnable) 0x01.toByte() else 0x00.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setTiltSafetyFeatureParameter(tractionDifference: Int, resistanceReduction: Int, retractAfter: Int): Data {
		Timber.d("setTiltSafetyFeatureParameter tractionDifference=$tractionDifference | resistanceReduction=$resistanceReduction | retractAfter=$retractAfter")
		// Only `retractAfter` is scaled by 1000 here. The other two values go out as single bytes,
		// giving 1 + 1 + 4 = 6 payload bytes.
		var buffer2 = write4BytesToBuffer(retractAfter * 1000)

		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.SET_TILT_SAFETY_FEATURE_PARAMETER.id,
				0x06.toByte(),
				tractionDifference.toByte(),
				resistanceReduction.toByte(),
				buffer2[3],
				buffer2[2],
				buffer2[1],
				buffer2[0],
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun getTiltSafetyFeatureParameter(): Data {
		Timber.d("getTiltSafetyFeatureParameter")
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.GET_TILT_SAFETY_FEATURE_PARAMETER.id,
				0x01.toByte(),
				0x01.toByte(),
			)
		)
	}

	@JvmStatic
	@Synchronized
	fun setIsokinetic(value: Int): Data {
		Timber.d("setIsokinetic value=$value")
		// The speed is sent as one byte, so only its low 8 bits survive.
		return Data(
			byteArrayOf(
				0xAB.toByte(),
				0xCD.toByte(),
				SrvoCmdIdType.ISOKINETIC_MODE_SPEED.id,
				0x01.toByte(),
				value.toByte()
			)
		)
	}

	// The ratio is clamped to 40..90
	fun setCentrifugalForceRatio(value: Int): Data {
		// Examples of the clamp: 30 sends 40, 95 sends 90, and 65 is sent unchanged. After
		// clamping, the value always fits in a positive byte.
		return Data(
				byteArrayOf(
					0xAB.toByte(),
					0xCD.toByte(),
					SrvoCmdIdType.SET_CENTRIFUGAL_FORCE_RATIO.id,
					0x01.toByte(),
					if(value < 40) {
						(40).toByte()
					} else if (value > 90 ) 90.toByte() else value.toByte()
				)
		)
	}

	/**
	 * Uses the same command id as `setCentrifugalForceRatio`. The frame differs only in carrying a
	 * length of 0 and no value byte.
	 */
	fun getCentrifugalForceRatio(): Data {
		return Data(
				byteArrayOf(
						0xAB.toByte(),
						0xCD.toByte(),
						SrvoCmdIdType.SET_CENTRIFUGAL_FORCE_RATIO.id,
						0x00.toByte()
				)
		)
	}
}
