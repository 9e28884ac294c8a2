/*
 * Navigation path for the ACH confirmation page. It carries the Ach shown there and names its
 * layout, and it supplies the screen's analytics properties and impression event.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.events5.AnalyticsEvent2 as AnalyticsEventType
import com.eldarix.instruments.network.api.models.Ach
import paths.FlowPath

class AchConfirmationPath(val ach: Ach) : FlowPath(R.layout.ach_confirmation_page) {
    /**
     * This map is rebuilt on every access, using the Ach's current id.
     */
    val properties: Map<String, Any?>
        get() = mapOf(
            "flow" to "settings",
            "instrument_ari" to ach.id
        )
    val impressionEvent: AnalyticsEventType?
        get() = AnalyticsEvent2.CONFIRM_INSTRUMENT_IMPRESSION
}
