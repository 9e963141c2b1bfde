/*
 * Gives the measurement unit systems as one-byte codes: metric 0, imperial 1.
 */
package com.valtedor.ble.type

enum class SrvoUnitsType(val value: Byte) {
    METRIC(0x00),
    IMPERIAL(0x01)
}
