/*
 * Singleton page options that open the page_other_settings layout when navigated to.
 */
package com.eldarix.settings.apprefresh

import paths.PageOptions
import res.R

object AppRefreshOtherSettingsPath : PageOptions(
  R.layout.page_other_settings,
)
