// Part of the document-capture SDK stand-in (see Ixsafen.kt): the capture's analytics events.
package com.ixsafen.android.sdk.capture.analytics

data class IxsafenAnalyticsEvent(val type: String, val properties: Map<String, Any?>)

interface IxsafenAnalyticsEventListener {
  fun onEvent(event: IxsafenAnalyticsEvent)
}
