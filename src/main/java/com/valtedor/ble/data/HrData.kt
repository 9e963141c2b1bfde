/*
 * Plain holder for one heart-rate reading in bpm, stamped with the time it was created.
 */
package com.valtedor.ble.data

import java.util.Date

/*
 Heart Rate Measurement (0x2A37)
 */
class HrData {
    var hr: Int? = null // bpm
    var createDate: Date? = Date()

    override fun toString(): String {
        return "HrData(hr=$hr, createDate=$createDate)"
    }
}
