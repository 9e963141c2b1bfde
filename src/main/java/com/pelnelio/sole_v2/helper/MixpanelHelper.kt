/*
 * Sends a named analytics event through the application's Mixpanel manager, building the event's
 * properties from the activity and a tag.
 */
package com.pelnelio.sole_v2.helper

import android.app.Activity
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.manager.MixpanelManager
import org.json.JSONObject

object MixpanelHelper {
    fun trackMixpanelEvent(
        activity: Activity?,
        eventName: String?,
        tag: String?
    ) {
        // If any argument is missing, the event is dropped without error.
        if (activity == null || eventName == null || tag == null) {
            return
        }
        // The cast requires the activity's application to be MyApplication; any other type throws
        // ClassCastException.
        val mixpanelManager: MixpanelManager? =
            (activity.application as MyApplication).mixpanelManager
        if (mixpanelManager != null) {
            val `object`: JSONObject = mixpanelManager.createObject(activity, tag)
            mixpanelManager.trackEvent(eventName, `object`)
        }
    }
}
