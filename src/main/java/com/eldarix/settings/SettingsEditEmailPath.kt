package com.eldarix.settings

import paths.PageOptions

/**
 * The constructor is protected. It passes 0 for the first option and null for the other four.
 */
class SettingsEditEmailPath protected constructor() : PageOptions(0, null, null, null, null)
