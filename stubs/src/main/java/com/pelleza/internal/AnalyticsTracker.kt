// Stand-in for the bank-link SDK's analytics tracker (no registry serves the SDK; its upload
// goes to the SDK's own server): each event goes to the log.
package com.pelleza.internal

import timber.log.Timber

class AnalyticsTracker {
    fun track(event: AnalyticsEvent) {
        Timber.d("Link %s %s (session %s)", event.category, event.name, event.linkSessionId)
    }
}

enum class EventCategory { TRACK }

data class AnalyticsEvent(val category: EventCategory, val linkSessionId: String, val name: String)
