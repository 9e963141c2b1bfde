/*
 * Break kinds SEGMENT and EXERCISE, with no API code attached.
 */
package com.pelnelio.sole_v2.type

enum class SrvoProgramBreakType {
    SEGMENT,
    EXERCISE
}
