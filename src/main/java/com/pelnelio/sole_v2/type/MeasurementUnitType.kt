/*
 * Unit systems with the integer code sent to the API: metric 0, imperial 1.
 */
package com.pelnelio.sole_v2.type

enum class MeasurementUnitType(val apiValue: Int) {
    METRIC(0),
    IMPERIAL(1)
}
