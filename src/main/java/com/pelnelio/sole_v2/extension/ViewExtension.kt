/*
 * Kotlin helpers that read a view's parent group, its id and the app's application object.
 */
package com.pelnelio.sole_v2.extension

import android.view.View
import android.view.ViewGroup
import com.pelnelio.sole_v2.MyApplication

val View.parentView: ViewGroup?
    get() = parent as? ViewGroup

/**
 * Without a different JVM name, this would clash with the parentView getter, which also compiles
 * to getParentView(View).
 */
@JvmName("getParentViewOf")
fun View.getParentView(): ViewGroup? = parentView

val View.parentViewId: Int?
    get() = parentView?.id

val View.myApplication: MyApplication
    get() = context.applicationContext as MyApplication
