/*
 * Page path for the home settings layout, entered from below, and shared as one instance.
 */
package com.eldarix.settings

import paths.PageOptions as EnvelopePath

class SettingsPath private constructor() : EnvelopePath(R.layout.home_settings_page,
    EnvelopePath.PageAnimation.ENTER_BELOW) {

  companion object {
    @JvmField
    val instance = SettingsPath()
  }
}
