/*
 * Program progress states: next segment, next exercise or end, with no codes.
 */
package com.pelnelio.sole_v2.type

enum class SrvoProgramProcessStatusType {
    NEXT_SEGMENT,
    NEXT_EXERCISE,
    END
}
