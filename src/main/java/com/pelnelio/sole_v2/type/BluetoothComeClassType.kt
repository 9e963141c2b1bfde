/*
 * Two constants named after fragments, carrying no data beyond name and ordinal.
 */
package com.pelnelio.sole_v2.type

enum class BluetoothComeClassType {
    ClassesContentFragment,
    SubscriptionBluetoothFragment
}
