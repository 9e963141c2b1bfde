/*
 * Holds a mutable list of WearHRListener objects that callers add and remove; the class itself
 * never calls them.
 */
package com.pelnelio.sole_v2.manager

import com.pelnelio.sole_v2.listener.WearHRListener

class WearServiceManager {

    var listenerArray : MutableList<WearHRListener> = arrayListOf()


    fun addListener(listener : WearHRListener) {
        listenerArray.add(listener)
    }

    fun removeListener(listener : WearHRListener) {
        listenerArray.remove(listener)
    }

}
