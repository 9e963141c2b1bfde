/*
 * Pairs each Samsung Health count kind with its fixed integer id.
 */
package com.pelnelio.sole_v2.manager

//步數
enum class SamsungHealthCountType(val id:Int) {
    COUNT_TYPE_STRIDE(30002),
    //Rower
    COUNT_TYPE_STROKE(30003)
}
