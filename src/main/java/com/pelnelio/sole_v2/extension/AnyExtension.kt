package com.pelnelio.sole_v2.extension

import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * 取得私有屬性實例
 *
 * @param [name] 私有屬性名稱
 * @return 回傳實例
 */
fun Any.getPrivateObject(name: String): Any? {
    // Only fields declared on the runtime class itself are searched, not inherited ones; an
    // unknown name throws NoSuchFieldException.
    val filed = this::class.java.getDeclaredField(name)
    filed.isAccessible = true
    return filed.get(this)
}

/**
 * 呼叫私有函式
 *
 * @param [name] 私有函式名稱
 * @param [args] 要傳入的參數
 * @return 回傳函式結果
 */
inline fun <reified T> T.callPrivateFunc(name: String, vararg args: Any?): Any? {
    // Returns null when no declared function has that name; with overloads, only the first match
    // is called.
    return T::class
        .declaredMemberFunctions // kotlin.reflect 擴充
        .firstOrNull { it.name == name }
        ?.apply { isAccessible = true }
        ?.call(this, *args)
}

/**
 * 取得私有屬性值
 *
 * @param [name] 私有屬性名稱
 * @return 回傳屬性值
 */
inline fun <reified T : Any, R : Any> T.getPrivateProperty(name: String): R? {
    @Suppress("UNCHECKED_CAST") // R 的泛型在執行期被擦除，無法檢查型別
    return T::class
        .memberProperties // kotlin.reflect 擴充
        .firstOrNull { it.name == name }
        ?.apply { isAccessible = true }
        ?.get(this) as R
}
