/*
 * Twelve trend metrics, each tied only to the string resource used as its display label; no API
 * code is attached.
 */
package com.pelnelio.sole_v2.type

import com.pelnelio.sole_v2.R

enum class TrendsType(val displayTextId: Int) {
    Time(R.string.time),
    Distance(R.string.distance),
    Calories(R.string.calories),
    Step(R.string.steps),
    Hr(R.string.hr),
    Speed(R.string.speed),
    Mets(R.string.met),
    Pace(R.string.pace),
    Cadence(R.string.cadence),
    Power(R.string.power),
    Level(R.string.level),
    Other(R.string.other)
}
