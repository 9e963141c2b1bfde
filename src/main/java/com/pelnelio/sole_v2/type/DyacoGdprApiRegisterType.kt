/*
 * Registration methods, each with the string code sent to the API.
 */
package com.pelnelio.sole_v2.type

enum class DyacoGdprApiRegisterType(val apiValue: String) {
    EMAIL_PWD("1"),
    GOOGLE("2"),
    APPLE("3"),
    FACEBOOK("4"),
}
