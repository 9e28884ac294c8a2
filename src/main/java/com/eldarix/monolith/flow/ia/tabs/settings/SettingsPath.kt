/*
 * Route to the settings page layout, animated in from below.
 */
package com.eldarix.monolith.flow.ia.tabs.settings

import paths.FlowPath
import com.eldarix.central.R.layout as PageName

internal class SettingsPath() : FlowPath(PageName.home_settings_page, FlowPath.EnterAnimation.ENTER_BELOW)
