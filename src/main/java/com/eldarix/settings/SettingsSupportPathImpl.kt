/*
 * Route key for the support page: its origin plus the support layout id.
 */
package com.eldarix.settings

import app.resources7.LayoutResources
import origin.Origin
import paths.PageOptions

class SettingsSupportPathImpl(
  val originPage: Origin
) : PageOptions(
  pageId = LayoutResources.layout_settings_support_page
)
