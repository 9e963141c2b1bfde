package com.valtedor.ble.data

/*
 Response (op code 0x80) of the Fitness Machine Control Point (0x2AD9)
 */
class FitnessMachineControlPointResponseData(
    var requestOpCode: Int? = null,
    var resultCode: Int? = null // 0x01 success, 0x02 not supported, 0x03 invalid parameter, 0x04 failed, 0x05 not permitted
) {
    val isSuccess: Boolean
        get() = resultCode == 0x01

    override fun toString(): String {
        return "FitnessMachineControlPointResponseData(requestOpCode=$requestOpCode, resultCode=$resultCode)"
    }
}
