/*
 * Gives the Wi-Fi states as one-byte codes from 0x01 to 0x08. The sequence skips 0x06.
 */
package com.valtedor.ble.type

enum class SrvoWifiStatusType(val value: Byte) {
    TURN_OFF(0x01),
    OPENING(0x02),
    TURN_ON(0x03),
    CONNECTING(0x04),
    CONNECTED(0x05),
    NETWORK_CONNECTED(0x07),
    DISCONNECT(0x08),
}
