package com.android.utils.reflection

import kotlin.reflect.KProperty

/**
 * access variable name at runtime [qualifiedName]
 */
val KProperty<*>.qualifiedName: String
    get() = this.javaClass.name + "." + this.name
