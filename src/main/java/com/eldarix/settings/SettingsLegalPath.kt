package com.eldarix.settings

import analytics.AnalyticsEvent
import analytics.TrackingEvent
import envelope.EnvelopePath

class SettingsLegalPath : EnvelopePath(R.layout.settings_legal_page) {
  /**
   * Opening this page reports the profile legal impression for analytics.
   */
  override fun getImpressionEvent(): TrackingEvent? = AnalyticsEvent.IA_PROFILE_LEGAL_IMPRESSION
}
