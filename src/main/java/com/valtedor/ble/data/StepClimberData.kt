/*
 * FTMS base values plus floors and a step count, both null until set.
 */
package com.valtedor.ble.data

class StepClimberData : FtmsBaseData() {
    var floors: Int? = null
    var stepCount: Int? = null
}
