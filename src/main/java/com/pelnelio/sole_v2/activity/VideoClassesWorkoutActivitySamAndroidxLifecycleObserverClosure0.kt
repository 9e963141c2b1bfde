/*
 * Wraps a plain function as a lifecycle Observer, passing each onChanged value straight to it.
 */
package com.pelnelio.sole_v2.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VideoClassesWorkoutActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode depend only on the wrapped function, so two adapters around the same
     * function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
