/*
 * Sets the more-information page's layout and reports its impression event through getError.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import paths.PageOptions
import app.resources7.LayoutResources

class SettingsMoreInformationPath : PageOptions(LayoutResources.settings_more_information_page) {
    override fun getError(): StandardNamed? = AnalyticsEvent2.IA_PROFILE_MORE_INFO_IMPRESSION
}
