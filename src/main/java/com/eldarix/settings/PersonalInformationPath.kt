/*
 * Describes the personal information screen by its layout and reports the personal-info impression
 * event from getError.
 */
package com.eldarix.settings

import analytics.events5.StandardNamed
import analytics.events5.AnalyticsEvent2
import paths.PageOptions
import resources.R

class PersonalInformationPath : PageOptions(R.layout.personal_information_page) {
  override fun getError(): StandardNamed? = AnalyticsEvent2.IA_PROFILE_PERSONAL_INFO_IMPRESSION
}
