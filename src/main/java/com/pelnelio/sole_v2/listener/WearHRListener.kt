/*
 * Receives integer heart-rate values, plus start and stop notifications.
 */
package com.pelnelio.sole_v2.listener

interface WearHRListener {
    fun wearDataReceive(heartRate: Int)
    fun onStart()
    fun onStop()
}
