/*
 * Page path for the legal settings layout, reporting a legal-page impression event.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import paths.PageOptions as EnvelopePath

class SettingsLegalPath : EnvelopePath(R.layout.settings_legal_page) {
  override fun getError(): AnalyticsEvent2? = AnalyticsEvent2.IA_PROFILE_LEGAL_IMPRESSION
}
