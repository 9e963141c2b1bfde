/*
 * Wear message data kinds HR, CMD and ASK_CONNECT, with no payload attached.
 */
package com.pelnelio.sole_v2.type

enum class WearMsgDataType {
    HR,
    CMD,
    ASK_CONNECT
}
