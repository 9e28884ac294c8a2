package com.eldarix.settings

import envelope.EnvelopePath

/**
 * Private constructor, so the shared instance below is the only one, always entering below.
 */
class SettingsPath private constructor() : EnvelopePath(R.layout.home_settings_page,
    EnvelopePath.Transition.ENTER_BELOW) {

  companion object {
    @JvmField
    val instance = SettingsPath()
  }
}
