/*
 * Five subscription method constants, carrying nothing beyond each name and ordinal.
 */
package com.pelnelio.sole_v2.type

enum class ApiSubscriptionMethodType {
    MM,
    MSN,
    MFT,
    PM,
    PY
}
