package com.eldarix.envelope_sdk.analytics

import com.eldarix.envelope_sdk.ExperienceType

/**
 * Helper class to relay analytics events from the sdk.
 */
internal object Analytics {

    /**
     * Method to track an analytics event
     * @param event the event key that is tracked
     * @param experience the experience that triggered the event
     * @param data the data included with the event
     */
    fun trackAnalyticsEvent(
        event: String,
        experience: ExperienceType,
        data: Map<String, Any?> = emptyMap()
    ) {
        // Map plus lets the right side win, so a caller's "experience" entry is always replaced by
        // the experience name.
        val fullData: Map<String, Any?> = data + mapOf(AnalyticsInfoKeys.experience to experience.name)
        experience.envelope.eventHandler.didReceiveAnalyticsEvent(event, fullData, experience.name)
    }

}
